/*
 * Binds the dialog_controll_panel layout and exposes its root plus the base and closeControlPanel
 * children as final fields. Both inflate overloads funnel into bind, which checks the children in
 * declaration order and builds an instance only once both are found.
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
import androidx.viewbinding.ViewBinding;

import zone.ludo.game.R;

/**
 * View Binding for DialogControllPanel to allow in activity to
 * access components in the dialog_controll_panel. It helps UI elements
 * without using `findViewById`.
 */
public final class DialogControllPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeControlPanel;

  public DialogControllPanelBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout base, @NonNull ImageView closeControlPanel) {
    this.rootLayout = rootLayout;
    this.base = base;
    this.closeControlPanel = closeControlPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogControllPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogControllPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself rather
    // than the parent. Adding it afterwards keeps that return value the same in both cases.
    View root = inflater.inflate(R.layout.dialog_controll_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogControllPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeControlPanel;
      ImageView closeControlPanel = rootView.findViewById(id);
      if (closeControlPanel == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. A layout whose top element is not a ConstraintLayout
      // throws ClassCastException on the cast.
      return new DialogControllPanelBinding((ConstraintLayout) rootView, base, closeControlPanel);
    }
    // Only reached through a break, with id naming the absent view; a missing closeControlPanel is
    // reported by its own name, not by base's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
