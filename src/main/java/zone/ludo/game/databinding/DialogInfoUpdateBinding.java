/*
 * Binds the six child views of the dialog_info_update layout to typed final fields alongside its
 * ConstraintLayout root. The path runs from inflate to bind to the constructor. bind checks that
 * every child exists before anything is stored, so an instance is never built over an incomplete
 * tree.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zone.ludo.game.R;

public final class DialogInfoUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeInfoUpdate;

  @NonNull
  public final EditText displayNameET;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final ImageView userImageIV;

  /**
   * Takes every view as an argument and keeps each reference as given; callers normally reach it
   * only through bind.
   */
  public DialogInfoUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeInfoUpdate, @NonNull EditText displayNameET,
      @NonNull EditText emailET, @NonNull Button signUpButton, @NonNull LinearLayout titleLL,
      @NonNull ImageView userImageIV) {
    this.rootView = rootView;
    this.closeInfoUpdate = closeInfoUpdate;
    this.displayNameET = displayNameET;
    this.emailET = emailET;
    this.signUpButton = signUpButton;
    this.titleLL = titleLL;
    this.userImageIV = userImageIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use
    // layout-specific methods.
    return rootView;
  }

  @NonNull
  public static DialogInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching is done by hand below, so in both cases the
    // returned root is the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.dialog_info_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.closeInfoUpdate;
      ImageView closeInfoUpdate = rootView.findViewById(id);
      if (closeInfoUpdate == null) {
        // The block label lets one shared exit report whichever lookup failed: id was assigned
        // just before the search, so at this point it names the absent view.
        break missingId;
      }

      id = R.id.displayNameET;
      EditText displayNameET = rootView.findViewById(id);
      if (displayNameET == null) {
        break missingId;
      }

      id = R.id.emailET;
      EditText emailET = rootView.findViewById(id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      Button signUpButton = rootView.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.userImageIV;
      ImageView userImageIV = rootView.findViewById(id);
      if (userImageIV == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView must also be a ConstraintLayout, or
      // the cast throws.
      return new DialogInfoUpdateBinding((ConstraintLayout) rootView, closeInfoUpdate,
          displayNameET, emailET, signUpButton, titleLL, userImageIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, carrying the resolved resource name, so the failure
    // points to the layout entry to add rather than to a later null use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
