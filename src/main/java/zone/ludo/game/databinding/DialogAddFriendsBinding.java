/*
 * Wraps an inflated dialog_add_friends layout so callers reach its root and four child views
 * through final fields. Both inflate overloads end in bind, and bind is also the entry point when
 * the layout already exists. Every field is set once in the constructor, so one instance stays
 * tied to one view tree.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zone.ludo.game.R;

/**
 * View Binding for DialogAddFriendsBinding to allow in activity to
 * access components in the dialog_add_friends. It helps UI elements
 * without using `findViewById`.
 */
public final class DialogAddFriendsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeAddFriendDialog;

  @NonNull
  public final EditText friendEmailET;

  @NonNull
  public final ImageView friendRequestBtn;

  public DialogAddFriendsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout base, @NonNull ImageView closeAddFriendDialog,
      @NonNull EditText friendEmailET, @NonNull ImageView friendRequestBtn) {
    this.rootLayout = rootLayout;
    this.base = base;
    this.closeAddFriendDialog = closeAddFriendDialog;
    this.friendEmailET = friendEmailET;
    this.friendRequestBtn = friendRequestBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout parameters
    // and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeAddFriendDialog;
      ImageView closeAddFriendDialog = rootView.findViewById(id);
      if (closeAddFriendDialog == null) {
        break missingId;
      }

      id = R.id.friendEmailET;
      EditText friendEmailET = rootView.findViewById(id);
      if (friendEmailET == null) {
        break missingId;
      }

      id = R.id.friendRequestBtn;
      ImageView friendRequestBtn = rootView.findViewById(id);
      if (friendRequestBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new DialogAddFriendsBinding((ConstraintLayout) rootView, base, closeAddFriendDialog,
          friendEmailET, friendRequestBtn);
    }
    // id still holds the first lookup that failed. If base was found but closeAddFriendDialog was
    // not, the message gives closeAddFriendDialog's package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
