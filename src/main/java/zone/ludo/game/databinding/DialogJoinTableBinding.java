/*
 * Maps the dialog_join_table layout to a binding with five typed child views under a
 * ConstraintLayout root. inflate creates the view tree and bind resolves each child by ID in a
 * fixed order, stopping at the first one absent. A complete lookup builds the instance; a failed
 * one throws with the missing view's resource name.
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

public final class DialogJoinTableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeSendGems;

  @NonNull
  public final ImageView exchangeBtn;

  @NonNull
  public final EditText tableID;

  @NonNull
  public final LinearLayout titleLL;

  /**
   * Only assigns fields; it performs no check that the views are related, which bind ensures by
   * finding them all under one root.
   */
  public DialogJoinTableBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull ImageView closeSendGems, @NonNull ImageView exchangeBtn, @NonNull EditText tableID,
      @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.base = base;
    this.closeSendGems = closeSendGems;
    this.exchangeBtn = exchangeBtn;
    this.tableID = tableID;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller owns the returned root and must add
    // it to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent still lets the inflater build LayoutParams suited to that container, even
    // though attaching is deferred.
    View root = inflater.inflate(R.layout.dialog_join_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinTableBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        // The order of these checks decides which ID is reported when several views are absent:
        // here base is checked first, so it wins over any later missing view.
        break missingId;
      }

      id = R.id.closeSendGems;
      ImageView closeSendGems = rootView.findViewById(id);
      if (closeSendGems == null) {
        break missingId;
      }

      id = R.id.exchangeBtn;
      ImageView exchangeBtn = rootView.findViewById(id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.tableID;
      // findViewById searches rootView and its descendants, so this input field may sit anywhere
      // inside the tree, not only as a direct child.
      EditText tableID = rootView.findViewById(id);
      if (tableID == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      return new DialogJoinTableBinding((ConstraintLayout) rootView, base, closeSendGems,
          exchangeBtn, tableID, titleLL);
    }
    // If the ID does not resolve to a resource name, getResourceName throws a resource-not-found
    // error before the intended message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
