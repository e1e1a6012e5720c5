/*
 * Binds the views of the dialog_profile layout: a ConstraintLayout root, one button, one close
 * image, a rounded profile image and thirteen text views. inflate builds the tree from the layout
 * resource and hands the root to bind. bind looks up all sixteen children in field order and
 * throws on the first one missing, naming it by resource name. Only after every lookup succeeds is
 * the holder built, so each public field is non-null for the life of the object.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import zone.ludo.game.R;

public final class DialogProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout before it lands here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeProfile;

  @NonNull
  public final Button editProfileButton;

  /**
   * Several views come in pairs whose ids differ only by a TV suffix, such as fourPlayerWin and
   * fourPlayerWinTV; they are separate views, each looked up and checked on its own.
   */
  @NonNull
  public final TextView fourPlayerWin;

  @NonNull
  public final TextView fourPlayerWinTV;

  @NonNull
  public final TextView gamesWon;

  @NonNull
  public final TextView gamesWonTV;

  @NonNull
  public final TextView playerEmailTV;

  @NonNull
  public final TextView playerNameTV;

  /**
   * Typed as the RoundedImageView from the roundedimageview library, so the view under
   * profilePicIV must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView profilePicIV;

  @NonNull
  public final TextView threePlayerWin;

  @NonNull
  public final TextView threePlayerWinTV;

  @NonNull
  public final TextView totalWinning;

  @NonNull
  public final TextView totalWinningTV;

  @NonNull
  public final TextView twoPlayerWin;

  @NonNull
  public final TextView twoPlayerWinTV;

  /**
   * Copies seventeen references in parameter order, which must match the field order bind passes
   * them in; swapping two same-typed TextView arguments would compile and bind the wrong views.
   */
  public DialogProfileBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull ImageView closeProfile, @NonNull Button editProfileButton,
      @NonNull TextView fourPlayerWin, @NonNull TextView fourPlayerWinTV,
      @NonNull TextView gamesWon, @NonNull TextView gamesWonTV,
      @NonNull TextView playerEmailTV, @NonNull TextView playerNameTV,
      @NonNull RoundedImageView profilePicIV, @NonNull TextView threePlayerWin,
      @NonNull TextView threePlayerWinTV, @NonNull TextView totalWinning,
      @NonNull TextView totalWinningTV, @NonNull TextView twoPlayerWin,
      @NonNull TextView twoPlayerWinTV) {
    this.rootView = rootView;
    this.base = base;
    this.closeProfile = closeProfile;
    this.editProfileButton = editProfileButton;
    this.fourPlayerWin = fourPlayerWin;
    this.fourPlayerWinTV = fourPlayerWinTV;
    this.gamesWon = gamesWon;
    this.gamesWonTV = gamesWonTV;
    this.playerEmailTV = playerEmailTV;
    this.playerNameTV = playerNameTV;
    this.profilePicIV = profilePicIV;
    this.threePlayerWin = threePlayerWin;
    this.threePlayerWinTV = threePlayerWinTV;
    this.totalWinning = totalWinning;
    this.totalWinningTV = totalWinningTV;
    this.twoPlayerWin = twoPlayerWin;
    this.twoPlayerWinTV = twoPlayerWinTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflation from attaching; when attachToParent is true the addView
    // after it does so, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces sixteen separate throws: every check breaks to one shared error
    // path, and id records which lookup failed. For example, if gamesWonTV is missing, six lookups
    // succeed and the seventh breaks with id set to gamesWonTV.
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeProfile;
      ImageView closeProfile = rootView.findViewById(id);
      if (closeProfile == null) {
        break missingId;
      }

      id = R.id.editProfileButton;
      Button editProfileButton = rootView.findViewById(id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.fourPlayerWin;
      TextView fourPlayerWin = rootView.findViewById(id);
      if (fourPlayerWin == null) {
        break missingId;
      }

      id = R.id.fourPlayerWinTV;
      TextView fourPlayerWinTV = rootView.findViewById(id);
      if (fourPlayerWinTV == null) {
        break missingId;
      }

      id = R.id.gamesWon;
      TextView gamesWon = rootView.findViewById(id);
      if (gamesWon == null) {
        break missingId;
      }

      id = R.id.gamesWonTV;
      TextView gamesWonTV = rootView.findViewById(id);
      if (gamesWonTV == null) {
        break missingId;
      }

      id = R.id.playerEmailTV;
      TextView playerEmailTV = rootView.findViewById(id);
      if (playerEmailTV == null) {
        break missingId;
      }

      id = R.id.playerNameTV;
      TextView playerNameTV = rootView.findViewById(id);
      if (playerNameTV == null) {
        break missingId;
      }

      id = R.id.profilePicIV;
      // If the view under this id exists but is a plain ImageView rather than a RoundedImageView,
      // this assignment throws ClassCastException instead of breaking to the missing-id path.
      RoundedImageView profilePicIV = rootView.findViewById(id);
      if (profilePicIV == null) {
        break missingId;
      }

      id = R.id.threePlayerWin;
      TextView threePlayerWin = rootView.findViewById(id);
      if (threePlayerWin == null) {
        break missingId;
      }

      id = R.id.threePlayerWinTV;
      TextView threePlayerWinTV = rootView.findViewById(id);
      if (threePlayerWinTV == null) {
        break missingId;
      }

      id = R.id.totalWinning;
      TextView totalWinning = rootView.findViewById(id);
      if (totalWinning == null) {
        break missingId;
      }

      id = R.id.totalWinningTV;
      TextView totalWinningTV = rootView.findViewById(id);
      if (totalWinningTV == null) {
        break missingId;
      }

      id = R.id.twoPlayerWin;
      TextView twoPlayerWin = rootView.findViewById(id);
      if (twoPlayerWin == null) {
        break missingId;
      }

      id = R.id.twoPlayerWinTV;
      TextView twoPlayerWinTV = rootView.findViewById(id);
      if (twoPlayerWinTV == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast to ConstraintLayout
      // is the last check and throws ClassCastException on a root of any other type.
      return new DialogProfileBinding((ConstraintLayout) rootView, base, closeProfile,
          editProfileButton, fourPlayerWin, fourPlayerWinTV, gamesWon, gamesWonTV, playerEmailTV,
          playerNameTV, profilePicIV, threePlayerWin, threePlayerWinTV, totalWinning, totalWinningTV,
          twoPlayerWin, twoPlayerWinTV);
    }
    // Reached only by a break, so id is the first of the sixteen ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
