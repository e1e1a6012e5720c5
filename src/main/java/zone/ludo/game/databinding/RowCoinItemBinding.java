/*
 * Wraps the coin row layout, whose RelativeLayout root doubles as the coinRow field, with one
 * required child, entryGem. inflate reads R.layout.row_coin_item and bind checks only that child.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zone.ludo.game.R;

public final class RowCoinItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout coinRow;

  @NonNull
  public final TextView entryGem;

  public RowCoinItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout coinRow,
      @NonNull TextView entryGem) {
    this.rootView = rootView;
    this.coinRow = coinRow;
    this.entryGem = entryGem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCoinItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // coinRow is the root view itself, not a lookup, so it cannot be missing; a root of any
      // other type fails this cast with ClassCastException before entryGem is searched.
      RelativeLayout coinRow = (RelativeLayout) rootView;

      // id is assigned here before the only lookup, so the throw below always has a real id to
      // name.
      id = R.id.entryGem;
      TextView entryGem = rootView.findViewById(id);
      if (entryGem == null) {
        break missingId;
      }

      // rootView and coinRow end up as the same object.
      return new RowCoinItemBinding((RelativeLayout) rootView, coinRow, entryGem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
