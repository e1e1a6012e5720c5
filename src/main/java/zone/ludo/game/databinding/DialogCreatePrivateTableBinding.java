/*
 * Binds the dialog_create_private_table layout, exposing its root and five children, including an
 * EditText and two ImageViews, as final fields. inflate builds the view tree and hands it to bind.
 * bind resolves each child by id in a fixed order and either returns a fully populated instance or
 * throws naming the first child it could not find.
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
 * View Binding for DialogCreatePrivateTableBinding to allow in activity to
 * access components in the dialog_create_private_table. It helps UI elements
 * without using `findViewById`.
 */
public final class DialogCreatePrivateTableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeGameMode;

  @NonNull
  public final ImageView createTableBtn;

  @NonNull
  public final EditText playerEmailET;

  @NonNull
  public final LinearLayout titleLL;

  /**
   * Takes views that are already resolved. bind calls this only after every lookup returned
   * non-null, which is what makes the NonNull annotations hold.
   */
  public DialogCreatePrivateTableBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout base, @NonNull ImageView closeGameMode,
      @NonNull ImageView createTableBtn, @NonNull EditText playerEmailET,
      @NonNull LinearLayout titleLL) {
    this.rootLayout = rootLayout;
    this.base = base;
    this.closeGameMode = closeGameMode;
    this.createTableBtn = createTableBtn;
    this.playerEmailET = playerEmailET;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogCreatePrivateTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePrivateTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only shapes layout parameters because attachToRoot is false.
    // The returned view is therefore always the inflated root, whether or not it is added below.
    View root = inflater.inflate(R.layout.dialog_create_private_table, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePrivateTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. If both closeGameMode and titleLL
    // were absent, only closeGameMode would be reported.
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeGameMode;
      ImageView closeGameMode = rootView.findViewById(id);
      if (closeGameMode == null) {
        break missingId;
      }

      id = R.id.createTableBtn;
      ImageView createTableBtn = rootView.findViewById(id);
      if (createTableBtn == null) {
        break missingId;
      }

      id = R.id.playerEmailET;
      EditText playerEmailET = rootView.findViewById(id);
      if (playerEmailET == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout for the layout to
      // bind.
      return new DialogCreatePrivateTableBinding((ConstraintLayout) rootView, base, closeGameMode,
          createTableBtn, playerEmailET, titleLL);
    }
    // getResourceName converts the stored int id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
