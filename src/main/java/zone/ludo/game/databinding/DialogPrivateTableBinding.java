/*
 * Binds the views of the dialog_private_table layout, whose root is a ConstraintLayout. It holds a
 * RecyclerView, two buttons, an EditText and three image views among its ten children. inflate
 * turns the layout resource into a tree and forwards the root to bind. bind requires every child
 * to be present, checking them in field order and throwing on the first absent one. Callers use
 * the fields to attach listeners and adapters after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zone.ludo.game.R;

public final class DialogPrivateTableBinding implements ViewBinding {
  /**
   * The root passed to bind, stored after a cast to ConstraintLayout; getRoot returns it with that
   * static type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closePrivateTable;

  /**
   * Only the reference is kept; this class sets neither an adapter nor a layout manager on it, so
   * the list stays empty until a caller does.
   */
  @NonNull
  public final RecyclerView coinRecyclerView;

  @NonNull
  public final ImageView createTable;

  @NonNull
  public final Button createTableButton;

  @NonNull
  public final ImageView joinTable;

  @NonNull
  public final LinearLayout privateTableBase;

  @NonNull
  public final LinearLayout selectEntryFee;

  @NonNull
  public final Button tableIDConfirm;

  @NonNull
  public final EditText tableIDET;

  @NonNull
  public final LinearLayout titleLL;

  /**
   * Assigns all eleven references directly; null checks live in bind, not here.
   */
  public DialogPrivateTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closePrivateTable, @NonNull RecyclerView coinRecyclerView,
      @NonNull ImageView createTable, @NonNull Button createTableButton,
      @NonNull ImageView joinTable, @NonNull LinearLayout privateTableBase,
      @NonNull LinearLayout selectEntryFee, @NonNull Button tableIDConfirm,
      @NonNull EditText tableIDET, @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.closePrivateTable = closePrivateTable;
    this.coinRecyclerView = coinRecyclerView;
    this.createTable = createTable;
    this.createTableButton = createTableButton;
    this.joinTable = joinTable;
    this.privateTableBase = privateTableBase;
    this.selectEntryFee = selectEntryFee;
    this.tableIDConfirm = tableIDConfirm;
    this.tableIDET = tableIDET;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached tree the caller can place
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; attachToParent only triggers the addView that
    // follows, which fails with NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.dialog_private_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateTableBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, each setting id before searching, so a break leaves id
    // naming the failed view; if tableIDET alone is absent, nine lookups succeed and the
    // tenth-but-one breaks with that id, skipping titleLL entirely.
    missingId: {
      id = R.id.closePrivateTable;
      ImageView closePrivateTable = rootView.findViewById(id);
      if (closePrivateTable == null) {
        break missingId;
      }

      id = R.id.coinRecyclerView;
      // A view with this id that is not a RecyclerView makes this assignment throw
      // ClassCastException rather than take the missing-id path.
      RecyclerView coinRecyclerView = rootView.findViewById(id);
      if (coinRecyclerView == null) {
        break missingId;
      }

      id = R.id.createTable;
      ImageView createTable = rootView.findViewById(id);
      if (createTable == null) {
        break missingId;
      }

      id = R.id.createTableButton;
      Button createTableButton = rootView.findViewById(id);
      if (createTableButton == null) {
        break missingId;
      }

      id = R.id.joinTable;
      ImageView joinTable = rootView.findViewById(id);
      if (joinTable == null) {
        break missingId;
      }

      id = R.id.privateTableBase;
      LinearLayout privateTableBase = rootView.findViewById(id);
      if (privateTableBase == null) {
        break missingId;
      }

      id = R.id.selectEntryFee;
      LinearLayout selectEntryFee = rootView.findViewById(id);
      if (selectEntryFee == null) {
        break missingId;
      }

      id = R.id.tableIDConfirm;
      Button tableIDConfirm = rootView.findViewById(id);
      if (tableIDConfirm == null) {
        break missingId;
      }

      id = R.id.tableIDET;
      EditText tableIDET = rootView.findViewById(id);
      if (tableIDET == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a wrong root type surfaces as
      // ClassCastException, not as a missing-id error.
      return new DialogPrivateTableBinding((ConstraintLayout) rootView, closePrivateTable,
          coinRecyclerView, createTable, createTableButton, joinTable, privateTableBase,
          selectEntryFee, tableIDConfirm, tableIDET, titleLL);
    }
    // Turns the failed integer id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
