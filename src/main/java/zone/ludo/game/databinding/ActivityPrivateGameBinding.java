/*
 * Gives typed access to the views of the private-game screen's layout. The inflate overloads build
 * the layout from R.layout.activity_private_game and hand the root to bind. bind looks up each
 * required child by id and passes them all to the constructor, so a binding only exists when every
 * view was found. If any lookup fails, bind throws a NullPointerException that names the missing
 * resource instead of returning a partial binding.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.makeramen.roundedimageview.RoundedImageView;

import zone.ludo.game.R;

/**
 * Holds one final reference per view with an id in the layout, plus the root. Each reference is
 * assigned once in the constructor and never changes.
 */
public final class ActivityPrivateGameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to RelativeLayout in bind, and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final LottieAnimationView allTokenUpViewPrivate;

  @NonNull
  public final RelativeLayout ludoBasePrivate;

  @NonNull
  public final Button pauseGameBtnPrivate;

  @NonNull
  public final ImageView playerFourDicePrivate;

  @NonNull
  public final RoundedImageView playerFourPPPrivate;

  @NonNull
  public final ProgressBar playerFourPPProgressPrivate;

  @NonNull
  public final ImageView playerOneDicePrivate;

  @NonNull
  public final RoundedImageView playerOnePPPrivate;

  @NonNull
  public final ProgressBar playerOnePPProgressPrivate;

  @NonNull
  public final ImageView playerThreeDicePrivate;

  @NonNull
  public final RoundedImageView playerThreePPPrivate;

  @NonNull
  public final ProgressBar playerThreePPProgressPrivate;

  @NonNull
  public final ImageView playerTwoDicePrivate;

  @NonNull
  public final RoundedImageView playerTwoPPPrivate;

  @NonNull
  public final ProgressBar playerTwoPPProgressPrivate;

  @NonNull
  public final LottieAnimationView tokenUpViewPrivate;

  @NonNull
  public final LottieAnimationView turnPointerPrivate;

  @NonNull
  public final LottieAnimationView winAnimViewPrivate;

  /**
   * Copies each view into its field without checking for null. The non-null guarantee comes from
   * bind, which only calls this after every lookup succeeded.
   */
  public ActivityPrivateGameBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView2,
      @NonNull LottieAnimationView allTokenUpViewPrivate,
      @NonNull RelativeLayout ludoBasePrivate, @NonNull Button pauseGameBtnPrivate,
      @NonNull ImageView playerFourDicePrivate, @NonNull RoundedImageView playerFourPPPrivate,
      @NonNull ProgressBar playerFourPPProgressPrivate, @NonNull ImageView playerOneDicePrivate,
      @NonNull RoundedImageView playerOnePPPrivate,
      @NonNull ProgressBar playerOnePPProgressPrivate,
      @NonNull ImageView playerThreeDicePrivate, @NonNull RoundedImageView playerThreePPPrivate,
      @NonNull ProgressBar playerThreePPProgressPrivate, @NonNull ImageView playerTwoDicePrivate,
      @NonNull RoundedImageView playerTwoPPPrivate,
      @NonNull ProgressBar playerTwoPPProgressPrivate,
      @NonNull LottieAnimationView tokenUpViewPrivate, @NonNull LottieAnimationView turnPointerPrivate,
      @NonNull LottieAnimationView winAnimViewPrivate) {
    this.rootView = rootView;
    this.adView2 = adView2;
    this.allTokenUpViewPrivate = allTokenUpViewPrivate;
    this.ludoBasePrivate = ludoBasePrivate;
    this.pauseGameBtnPrivate = pauseGameBtnPrivate;
    this.playerFourDicePrivate = playerFourDicePrivate;
    this.playerFourPPPrivate = playerFourPPPrivate;
    this.playerFourPPProgressPrivate = playerFourPPProgressPrivate;
    this.playerOneDicePrivate = playerOneDicePrivate;
    this.playerOnePPPrivate = playerOnePPPrivate;
    this.playerOnePPProgressPrivate = playerOnePPProgressPrivate;
    this.playerThreeDicePrivate = playerThreeDicePrivate;
    this.playerThreePPPrivate = playerThreePPPrivate;
    this.playerThreePPProgressPrivate = playerThreePPProgressPrivate;
    this.playerTwoDicePrivate = playerTwoDicePrivate;
    this.playerTwoPPPrivate = playerTwoPPPrivate;
    this.playerTwoPPProgressPrivate = playerTwoPPProgressPrivate;
    this.tokenUpViewPrivate = tokenUpViewPrivate;
    this.turnPointerPrivate = turnPointerPrivate;
    this.winAnimViewPrivate = winAnimViewPrivate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller gets a detached root to place
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. LayoutInflater.inflate
    // returns the parent rather than the inflated view when it attaches, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_private_game, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateGameBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out of it to the throw below, skipping the
    // constructor call.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if the first three
      // views exist but the pause button does not, id is R.id.pauseGameBtnPrivate at the break,
      // and only that view is reported.
      id = R.id.ad_view2;
      AdView adView2 = rootView.findViewById(id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.allTokenUpViewPrivate;
      LottieAnimationView allTokenUpViewPrivate = rootView.findViewById(id);
      if (allTokenUpViewPrivate == null) {
        break missingId;
      }

      id = R.id.ludoBasePrivate;
      RelativeLayout ludoBasePrivate = rootView.findViewById(id);
      if (ludoBasePrivate == null) {
        break missingId;
      }

      id = R.id.pauseGameBtnPrivate;
      Button pauseGameBtnPrivate = rootView.findViewById(id);
      if (pauseGameBtnPrivate == null) {
        break missingId;
      }

      id = R.id.player_four_dice_private;
      ImageView playerFourDicePrivate = rootView.findViewById(id);
      if (playerFourDicePrivate == null) {
        break missingId;
      }

      id = R.id.player_four_p_p_private;
      RoundedImageView playerFourPPPrivate = rootView.findViewById(id);
      if (playerFourPPPrivate == null) {
        break missingId;
      }

      id = R.id.player_four_p_p_progress_private;
      ProgressBar playerFourPPProgressPrivate = rootView.findViewById(id);
      if (playerFourPPProgressPrivate == null) {
        break missingId;
      }

      id = R.id.player_one_dice_private;
      ImageView playerOneDicePrivate = rootView.findViewById(id);
      if (playerOneDicePrivate == null) {
        break missingId;
      }

      id = R.id.player_one_p_p_private;
      RoundedImageView playerOnePPPrivate = rootView.findViewById(id);
      if (playerOnePPPrivate == null) {
        break missingId;
      }

      id = R.id.player_one_p_p_progress_private;
      ProgressBar playerOnePPProgressPrivate = rootView.findViewById(id);
      if (playerOnePPProgressPrivate == null) {
        break missingId;
      }

      id = R.id.player_three_dice_private;
      ImageView playerThreeDicePrivate = rootView.findViewById(id);
      if (playerThreeDicePrivate == null) {
        break missingId;
      }

      id = R.id.player_three_p_p_private;
      RoundedImageView playerThreePPPrivate = rootView.findViewById(id);
      if (playerThreePPPrivate == null) {
        break missingId;
      }

      id = R.id.player_three_p_p_progress_private;
      ProgressBar playerThreePPProgressPrivate = rootView.findViewById(id);
      if (playerThreePPProgressPrivate == null) {
        break missingId;
      }

      id = R.id.player_two_dice_private;
      ImageView playerTwoDicePrivate = rootView.findViewById(id);
      if (playerTwoDicePrivate == null) {
        break missingId;
      }

      id = R.id.player_two_p_p_private;
      RoundedImageView playerTwoPPPrivate = rootView.findViewById(id);
      if (playerTwoPPPrivate == null) {
        break missingId;
      }

      id = R.id.player_two_p_p_progress_private;
      ProgressBar playerTwoPPProgressPrivate = rootView.findViewById(id);
      if (playerTwoPPProgressPrivate == null) {
        break missingId;
      }

      id = R.id.tokenUpViewPrivate;
      LottieAnimationView tokenUpViewPrivate = rootView.findViewById(id);
      if (tokenUpViewPrivate == null) {
        break missingId;
      }

      id = R.id.turn_pointer_private;
      LottieAnimationView turnPointerPrivate = rootView.findViewById(id);
      if (turnPointerPrivate == null) {
        break missingId;
      }

      id = R.id.win_anim_view_private;
      LottieAnimationView winAnimViewPrivate = rootView.findViewById(id);
      if (winAnimViewPrivate == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a RelativeLayout. Any other root type fails
      // here with a ClassCastException.
      return new ActivityPrivateGameBinding((RelativeLayout) rootView, adView2,
          allTokenUpViewPrivate, ludoBasePrivate, pauseGameBtnPrivate, playerFourDicePrivate,
          playerFourPPPrivate, playerFourPPProgressPrivate, playerOneDicePrivate, playerOnePPPrivate,
          playerOnePPProgressPrivate, playerThreeDicePrivate, playerThreePPPrivate,
          playerThreePPProgressPrivate, playerTwoDicePrivate, playerTwoPPPrivate,
          playerTwoPPProgressPrivate, tokenUpViewPrivate, turnPointerPrivate, winAnimViewPrivate);
    }
    // Turns the numeric id into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
