/*
 * Binds the dialog_exchange layout to an object holding its ConstraintLayout root and seven
 * children: two ImageViews, two TextViews, an EditText and two LinearLayouts. Callers either
 * inflate, which creates the tree and then binds it, or call bind on a tree they already have.
 * bind walks the children in a fixed order, sharing one id variable that ends up naming whichever
 * child is missing. A successful bind yields an instance whose final fields all point into that
 * single tree.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zone.ludo.game.R;

/**
 * View Binding for DialogExchangeBinding to allow in activity to
 * access components in the dialog_exchange. It helps UI elements
 * without using `findViewById`.
 */
public final class DialogExchangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeExchangeGems;

  @NonNull
  public final ImageView exchangeBtn;

  @NonNull
  public final TextView gemBalanceTV;

  @NonNull
  public final TextView gemExchangeRateTV;

  @NonNull
  public final EditText playerEmailET;

  @NonNull
  public final LinearLayout titleLL;

  /**
   * Stores the views without checking them; the null checks live in bind, which is the only path
   * shown that calls this with looked-up views.
   */
  public DialogExchangeBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout base,
      @NonNull ImageView closeExchangeGems, @NonNull ImageView exchangeBtn,
      @NonNull TextView gemBalanceTV, @NonNull TextView gemExchangeRateTV,
      @NonNull EditText playerEmailET, @NonNull LinearLayout titleLL) {
    this.rootLayout = rootLayout;
    this.base = base;
    this.closeExchangeGems = closeExchangeGems;
    this.exchangeBtn = exchangeBtn;
    this.gemBalanceTV = gemBalanceTV;
    this.gemExchangeRateTV = gemExchangeRateTV;
    this.playerEmailET = playerEmailET;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back and can be passed to
    // bind. The explicit addView then handles attachment.
    View root = inflater.inflate(R.layout.dialog_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Seven lookups guard the constructor. A break from any of them skips the return and falls
    // through to the throw with that lookup's id.
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeExchangeGems;
      ImageView closeExchangeGems = rootView.findViewById(id);
      if (closeExchangeGems == null) {
        break missingId;
      }

      id = R.id.exchangeBtn;
      ImageView exchangeBtn = rootView.findViewById(id);
      if (exchangeBtn == null) {
        break missingId;
      }

      // The two TextViews are resolved separately, so a layout that has gemBalanceTV but lacks
      // gemExchangeRateTV still fails at the second check.
      id = R.id.gemBalanceTV;
      TextView gemBalanceTV = rootView.findViewById(id);
      if (gemBalanceTV == null) {
        break missingId;
      }

      id = R.id.gemExchangeRateTV;
      TextView gemExchangeRateTV = rootView.findViewById(id);
      if (gemExchangeRateTV == null) {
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

      // The root cast assumes the dialog_exchange layout's top element is a ConstraintLayout;
      // otherwise this throws ClassCastException instead of the missing-view exception.
      return new DialogExchangeBinding((ConstraintLayout) rootView, base, closeExchangeGems,
          exchangeBtn, gemBalanceTV, gemExchangeRateTV, playerEmailET, titleLL);
    }
    // The message uses the resource name of the first absent child. For example, if only
    // playerEmailET is missing, id was last set to R.id.playerEmailET before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
