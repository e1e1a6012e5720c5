/*
 * Gives typed access to the wallet dialog's views: both inflate overloads read
 * R.layout.dialog_wallet and pass the tree to bind, which looks up nine required children by id
 * and builds the binding only when all are found. The first missing child ends binding with a
 * NullPointerException naming its resource, and getRoot returns the ConstraintLayout root.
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

public final class DialogWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final TextView bonusBalanceTV;

  @NonNull
  public final TextView buyGemsBtn;

  @NonNull
  public final ImageView closeWallet;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final TextView gemBalanceTV;

  @NonNull
  public final TextView sendGemsBtn;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final TextView watchAdsBtn;

  /**
   * Stores the views as given without checks; bind is the path that makes sure none is null.
   */
  public DialogWalletBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull TextView bonusBalanceTV, @NonNull TextView buyGemsBtn,
      @NonNull ImageView closeWallet, @NonNull TextView exchangeBtn,
      @NonNull TextView gemBalanceTV, @NonNull TextView sendGemsBtn,
      @NonNull LinearLayout titleLL, @NonNull TextView watchAdsBtn) {
    this.rootView = rootView;
    this.base = base;
    this.bonusBalanceTV = bonusBalanceTV;
    this.buyGemsBtn = buyGemsBtn;
    this.closeWallet = closeWallet;
    this.exchangeBtn = exchangeBtn;
    this.gemBalanceTV = gemBalanceTV;
    this.sendGemsBtn = sendGemsBtn;
    this.titleLL = titleLL;
    this.watchAdsBtn = watchAdsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflation from attaching while still letting parent shape the layout
    // params; attachToParent alone decides addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Lookups run in a fixed order and break out of this labeled block at the first null, skipping
    // the return; if buyGemsBtn is absent, id equals R.id.buyGemsBtn and the views after it are
    // never searched.
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.bonusBalanceTV;
      TextView bonusBalanceTV = rootView.findViewById(id);
      if (bonusBalanceTV == null) {
        break missingId;
      }

      id = R.id.buyGemsBtn;
      TextView buyGemsBtn = rootView.findViewById(id);
      if (buyGemsBtn == null) {
        break missingId;
      }

      id = R.id.closeWallet;
      ImageView closeWallet = rootView.findViewById(id);
      if (closeWallet == null) {
        break missingId;
      }

      id = R.id.exchangeBtn;
      TextView exchangeBtn = rootView.findViewById(id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.gemBalanceTV;
      TextView gemBalanceTV = rootView.findViewById(id);
      if (gemBalanceTV == null) {
        break missingId;
      }

      id = R.id.sendGemsBtn;
      TextView sendGemsBtn = rootView.findViewById(id);
      if (sendGemsBtn == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.watchAdsBtn;
      TextView watchAdsBtn = rootView.findViewById(id);
      if (watchAdsBtn == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // all lookups pass.
      return new DialogWalletBinding((ConstraintLayout) rootView, base, bonusBalanceTV, buyGemsBtn,
          closeWallet, exchangeBtn, gemBalanceTV, sendGemsBtn, titleLL, watchAdsBtn);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
