/*
 * Binds the dialog_friends layout to an object that holds its ConstraintLayout root, a
 * RecyclerView and three other children in final fields. Both inflate overloads pass the new tree
 * to bind, which resolves the children in a fixed order. bind either returns a complete binding or
 * throws naming the first child that is absent.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zone.ludo.game.R;

/**
 * View Binding for DialogFriendsBinding to allow in activity to
 * access components in the dialog_friends. It helps UI elements
 * without using `findViewById`.
 */
public final class DialogFriendsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeInviteFriends;

  /**
   * Only the RecyclerView widget is bound here; adapters and layout managers are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView friendListRes;

  @NonNull
  public final LinearLayout titleLL;

  public DialogFriendsBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout base,
      @NonNull ImageView closeInviteFriends, @NonNull RecyclerView friendListRes,
      @NonNull LinearLayout titleLL) {
    this.rootLayout = rootLayout;
    this.base = base;
    this.closeInviteFriends = closeInviteFriends;
    this.friendListRes = friendListRes;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters because attachToRoot is false, so the call
    // returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeInviteFriends;
      ImageView closeInviteFriends = rootView.findViewById(id);
      if (closeInviteFriends == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so friendListRes may sit at any
      // depth in the layout, not only as a direct child.
      id = R.id.friendListRes;
      RecyclerView friendListRes = rootView.findViewById(id);
      if (friendListRes == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      // Reached only if base, closeInviteFriends, friendListRes and titleLL were all found. The
      // root cast needs a ConstraintLayout at the top of the layout.
      return new DialogFriendsBinding((ConstraintLayout) rootView, base, closeInviteFriends,
          friendListRes, titleLL);
    }
    // id keeps the value from the failed lookup. If titleLL alone is missing, the message gives
    // titleLL's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
