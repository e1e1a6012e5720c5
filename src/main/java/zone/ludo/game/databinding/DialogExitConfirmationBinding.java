/*
 * Binds the dialog_exit_confirmation layout and exposes its ConstraintLayout root, the base
 * container, a close ImageView and two TextViews as final fields. inflate creates the tree and
 * delegates to bind. bind checks the four children in order and either constructs the binding or
 * throws naming the first absent one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zone.ludo.game.R;

/**
 * View Binding for DialogExitConfirmationBinding to allow in activity to
 * access components in the dialog_exit_confirmation. It helps UI elements
 * without using `findViewById`.
 */
public final class DialogExitConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeExitDialog;

  @NonNull
  public final TextView exitDetails;

  @NonNull
  public final TextView exitGameBtn;

  /**
   * Assigns each view once; nothing here reassigns them, so an instance always refers to the tree
   * bind received.
   */
  public DialogExitConfirmationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout base, @NonNull ImageView closeExitDialog,
      @NonNull TextView exitDetails, @NonNull TextView exitGameBtn) {
    this.rootLayout = rootLayout;
    this.base = base;
    this.closeExitDialog = closeExitDialog;
    this.exitDetails = exitDetails;
    this.exitGameBtn = exitGameBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogExitConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters from that parent
    // without adding it, and the call returns the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_exit_confirmation, parent, false);
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeExitDialog;
      ImageView closeExitDialog = rootView.findViewById(id);
      if (closeExitDialog == null) {
        break missingId;
      }

      id = R.id.exitDetails;
      TextView exitDetails = rootView.findViewById(id);
      if (exitDetails == null) {
        break missingId;
      }

      id = R.id.exitGameBtn;
      TextView exitGameBtn = rootView.findViewById(id);
      if (exitGameBtn == null) {
        break missingId;
      }

      // All four views were found. The root must itself be a ConstraintLayout, because it is cast
      // rather than searched for.
      return new DialogExitConfirmationBinding((ConstraintLayout) rootView, base, closeExitDialog,
          exitDetails, exitGameBtn);
    }
    // id was left at the lookup that broke out. If exitDetails is missing, exitGameBtn is never
    // checked and the message names exitDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
