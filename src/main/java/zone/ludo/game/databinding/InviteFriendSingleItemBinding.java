/*
 * Binds the invite-friend list item: inflate reads R.layout.invite_friend_single_item and hands
 * the tree to bind, which finds the rounded friend image, the name text and the invite button by
 * id and wraps them with the LinearLayout root. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import zone.ludo.game.R;

public final class InviteFriendSingleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView friendImageView;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final ImageView sendInviteBtn;

  public InviteFriendSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView friendImageView, @NonNull TextView playerName,
      @NonNull ImageView sendInviteBtn) {
    this.rootView = rootView;
    this.friendImageView = friendImageView;
    this.playerName = playerName;
    this.sendInviteBtn = sendInviteBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only lends layout params; attachment happens below
    // only when requested.
    View root = inflater.inflate(R.layout.invite_friend_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go friendImageView, playerName, sendInviteBtn; the first null breaks out with id
    // still set to that view's id, so later views are not searched.
    missingId: {
      id = R.id.friendImageView;
      RoundedImageView friendImageView = rootView.findViewById(id);
      if (friendImageView == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = rootView.findViewById(id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.sendInviteBtn;
      ImageView sendInviteBtn = rootView.findViewById(id);
      if (sendInviteBtn == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast fails.
      return new InviteFriendSingleItemBinding((LinearLayout) rootView, friendImageView, playerName,
          sendInviteBtn);
    }
    // The thrown message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
