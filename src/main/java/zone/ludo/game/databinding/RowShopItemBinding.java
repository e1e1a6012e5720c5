/*
 * Binds a shop item row: inflate reads R.layout.row_shop_item and bind collects two images and the
 * gem and price TextViews by id, plus the RelativeLayout root, which also fills shopSingleItem.
 * Any missing child aborts with a NullPointerException naming it, and the root's type is checked
 * only after all four lookups pass.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zone.ludo.game.R;

public final class RowShopItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView shopItemGem;

  @NonNull
  public final TextView shopItemPrice;

  @NonNull
  public final RelativeLayout shopSingleItem;

  public RowShopItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull TextView shopItemGem,
      @NonNull TextView shopItemPrice, @NonNull RelativeLayout shopSingleItem) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.shopItemGem = shopItemGem;
    this.shopItemPrice = shopItemPrice;
    this.shopSingleItem = shopSingleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imageView2, imageView3, shopItemGem, shopItemPrice; at the first null control
    // breaks to the throw with id naming that view, so a missing shopItemPrice is reported even
    // though the three before it were found.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.shopItemGem;
      TextView shopItemGem = rootView.findViewById(id);
      if (shopItemGem == null) {
        break missingId;
      }

      id = R.id.shopItemPrice;
      TextView shopItemPrice = rootView.findViewById(id);
      if (shopItemPrice == null) {
        break missingId;
      }

      // shopSingleItem is the root itself, so it needs no id check and is the same object as
      // rootView.
      RelativeLayout shopSingleItem = (RelativeLayout) rootView;

      return new RowShopItemBinding((RelativeLayout) rootView, imageView2, imageView3, shopItemGem,
          shopItemPrice, shopSingleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
