/*
 * Binds a leaderboard row: inflate reads R.layout.row_leaderboard_item, and bind finds the winner
 * name and winnings TextViews by id under the ConstraintLayout root. Both must exist; the first
 * absent one, checked name first, ends in a NullPointerException with its resource name.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zone.ludo.game.R;

public final class RowLeaderboardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView winnerNameTV;

  @NonNull
  public final TextView winningsTV;

  public RowLeaderboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView winnerNameTV, @NonNull TextView winningsTV) {
    this.rootView = rootView;
    this.winnerNameTV = winnerNameTV;
    this.winningsTV = winningsTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent alone decides whether the root joins parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.row_leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaderboardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it pointing at the view not found.
      id = R.id.winnerNameTV;
      TextView winnerNameTV = rootView.findViewById(id);
      if (winnerNameTV == null) {
        break missingId;
      }

      id = R.id.winningsTV;
      TextView winningsTV = rootView.findViewById(id);
      if (winningsTV == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires a ConstraintLayout root.
      return new RowLeaderboardItemBinding((ConstraintLayout) rootView, winnerNameTV, winningsTV);
    }
    // A view found at the right id but of another type fails earlier, as ClassCastException at its
    // assignment, not here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
