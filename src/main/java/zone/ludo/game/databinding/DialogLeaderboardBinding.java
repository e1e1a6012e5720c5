/*
 * Binds the dialog_leaderboard layout: a ConstraintLayout root with four required children, one of
 * them a RecyclerView. The inflate overloads inflate the layout and pass the root to bind. bind
 * checks the children one at a time, either constructing the holder object or throwing on the
 * first gap. Callers then read the final fields, for example to attach an adapter to the list.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zone.ludo.game.R;

public final class DialogLeaderboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeLeaderboard;

  @NonNull
  public final RecyclerView leaderboardResView;

  @NonNull
  public final LinearLayout titleLL;

  /**
   * Assigns the four children and the root once; the fields are final, so re-binding needs a new
   * instance.
   */
  public DialogLeaderboardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull ImageView closeLeaderboard, @NonNull RecyclerView leaderboardResView,
      @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.base = base;
    this.closeLeaderboard = closeLeaderboard;
    this.leaderboardResView = leaderboardResView;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created detached whatever attachToParent says; the separate addView call below
    // makes attaching explicit and keeps the return value the layout root.
    View root = inflater.inflate(R.layout.dialog_leaderboard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since the null check is left
      // to the call itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaderboardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        // On failure id still holds R.id.base, so the code after the block reports base as
        // missing; leaderboardResView and the rest are not searched.
        break missingId;
      }

      id = R.id.closeLeaderboard;
      ImageView closeLeaderboard = rootView.findViewById(id);
      if (closeLeaderboard == null) {
        break missingId;
      }

      id = R.id.leaderboardResView;
      RecyclerView leaderboardResView = rootView.findViewById(id);
      if (leaderboardResView == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the cast to ConstraintLayout fails if the given
      // root is any other view type.
      return new DialogLeaderboardBinding((ConstraintLayout) rootView, base, closeLeaderboard,
          leaderboardResView, titleLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
