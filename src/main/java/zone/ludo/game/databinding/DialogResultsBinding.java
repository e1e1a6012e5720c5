/*
 * Gathers the views of the dialog_results layout, including a Lottie animation view, two image
 * buttons and two text views. inflate builds the tree from the layout resource and sends its root
 * to bind. bind checks seven required children in field order, throwing with the name of the first
 * missing one. It builds the holder only when all are found.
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

import com.airbnb.lottie.LottieAnimationView;

import zone.ludo.game.R;

public final class DialogResultsBinding implements ViewBinding {
  /**
   * Root handed back by getRoot, stored after bind casts it to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final TextView gemsWonTV;

  @NonNull
  public final ImageView lobbyBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final LinearLayout titleLL;

  /**
   * Typed as LottieAnimationView from the Lottie library; the reference is only stored here, and
   * nothing in this class starts or stops an animation on it.
   */
  @NonNull
  public final LottieAnimationView winView;

  @NonNull
  public final TextView winnerNameTV;

  public DialogResultsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull TextView gemsWonTV, @NonNull ImageView lobbyBtn, @NonNull ImageView playBtn,
      @NonNull LinearLayout titleLL, @NonNull LottieAnimationView winView,
      @NonNull TextView winnerNameTV) {
    this.rootView = rootView;
    this.base = base;
    this.gemsWonTV = gemsWonTV;
    this.lobbyBtn = lobbyBtn;
    this.playBtn = playBtn;
    this.titleLL = titleLL;
    this.winView = winView;
    this.winnerNameTV = winnerNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflate call, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failed view; if winView is
    // absent, five lookups succeed and the sixth breaks, skipping winnerNameTV.
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.gemsWonTV;
      TextView gemsWonTV = rootView.findViewById(id);
      if (gemsWonTV == null) {
        break missingId;
      }

      id = R.id.lobbyBtn;
      ImageView lobbyBtn = rootView.findViewById(id);
      if (lobbyBtn == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.winView;
      LottieAnimationView winView = rootView.findViewById(id);
      if (winView == null) {
        break missingId;
      }

      id = R.id.winnerNameTV;
      TextView winnerNameTV = rootView.findViewById(id);
      if (winnerNameTV == null) {
        break missingId;
      }

      return new DialogResultsBinding((ConstraintLayout) rootView, base, gemsWonTV, lobbyBtn,
          playBtn, titleLL, winView, winnerNameTV);
    }
    // getResourceName renders the failed id as a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
