/*
 * Gives typed access to the nine child views of the dialog_gem_not_available layout and to its
 * ConstraintLayout root. Both inflate overloads build that layout and hand its root to bind. bind
 * finds each child by ID and either returns an instance holding all of them or throws as soon as
 * one is absent. The fields are final and set only by the constructor, so a binding always refers
 * to the one view tree it was built from.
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

public final class DialogGemNotAvailableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final TextView beanBalanceTV;

  @NonNull
  public final ImageView buyGems;

  @NonNull
  public final ImageView closeWallet;

  @NonNull
  public final ImageView earnBean;

  @NonNull
  public final TextView gemBalanceTV;

  @NonNull
  public final ImageView sendGemsBtn;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final ImageView watchAdsBtn;

  /**
   * Stores the views without any lookup or check; only bind guarantees that every argument is
   * non-null and comes from the same tree.
   */
  public DialogGemNotAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout base, @NonNull TextView beanBalanceTV, @NonNull ImageView buyGems,
      @NonNull ImageView closeWallet, @NonNull ImageView earnBean, @NonNull TextView gemBalanceTV,
      @NonNull ImageView sendGemsBtn, @NonNull LinearLayout titleLL,
      @NonNull ImageView watchAdsBtn) {
    this.rootView = rootView;
    this.base = base;
    this.beanBalanceTV = beanBalanceTV;
    this.buyGems = buyGems;
    this.closeWallet = closeWallet;
    this.earnBean = earnBean;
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
  public static DialogGemNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to turn the layout root's layout attributes
    // into LayoutParams, so whatever view later receives this root decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGemNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gem_not_available, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGemNotAvailableBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        // Breaking out leaves id holding the lookup that just failed. For example, if base and
        // beanBalanceTV are found but buyGems is not, id equals R.id.buyGems and the later views
        // are never searched.
        break missingId;
      }

      id = R.id.beanBalanceTV;
      TextView beanBalanceTV = rootView.findViewById(id);
      if (beanBalanceTV == null) {
        break missingId;
      }

      id = R.id.buyGems;
      ImageView buyGems = rootView.findViewById(id);
      if (buyGems == null) {
        break missingId;
      }

      id = R.id.closeWallet;
      ImageView closeWallet = rootView.findViewById(id);
      if (closeWallet == null) {
        break missingId;
      }

      id = R.id.earnBean;
      ImageView earnBean = rootView.findViewById(id);
      if (earnBean == null) {
        break missingId;
      }

      id = R.id.gemBalanceTV;
      TextView gemBalanceTV = rootView.findViewById(id);
      if (gemBalanceTV == null) {
        break missingId;
      }

      id = R.id.sendGemsBtn;
      ImageView sendGemsBtn = rootView.findViewById(id);
      if (sendGemsBtn == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.watchAdsBtn;
      ImageView watchAdsBtn = rootView.findViewById(id);
      if (watchAdsBtn == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogGemNotAvailableBinding((ConstraintLayout) rootView, base, beanBalanceTV,
          buyGems, closeWallet, earnBean, gemBalanceTV, sendGemsBtn, titleLL, watchAdsBtn);
    }
    // Turns the numeric ID into its full package:type/entry resource name so that the message can
    // be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
