/*
 * Binds the dialog_game_mood layout, whose children include a RecyclerView, a Button, a RadioGroup
 * and three RadioButtons, and exposes each through a final field. inflate builds the tree and
 * calls bind, which looks up nine children in declaration order through one shared id variable.
 * Any child that is absent stops the lookups and produces an exception naming it; otherwise the
 * constructor receives all nine views plus the root cast to ConstraintLayout. One instance thus
 * refers to exactly one inflated tree.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zone.ludo.game.R;

/**
 * View Binding for DialogGameMoodBinding to allow in activity to
 * access components in the dialog_game_mood. It helps UI elements
 * without using `findViewById`.
 */
public final class DialogGameMoodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeSelectPlayer;

  @NonNull
  public final RecyclerView coinRecyclerView;

  @NonNull
  public final Button play;

  @NonNull
  public final RadioButton player2;

  @NonNull
  public final RadioGroup player24;

  @NonNull
  public final RadioButton player3;

  @NonNull
  public final RadioButton player4;

  @NonNull
  public final LinearLayout selectTable;

  /**
   * Ten views are stored as given; bind performs the null checks before calling this, so direct
   * callers must supply non-null views themselves.
   */
  public DialogGameMoodBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout base,
      @NonNull ImageView closeSelectPlayer, @NonNull RecyclerView coinRecyclerView,
      @NonNull Button play, @NonNull RadioButton player2, @NonNull RadioGroup player24,
      @NonNull RadioButton player3, @NonNull RadioButton player4,
      @NonNull LinearLayout selectTable) {
    this.rootLayout = rootLayout;
    this.base = base;
    this.closeSelectPlayer = closeSelectPlayer;
    this.coinRecyclerView = coinRecyclerView;
    this.play = play;
    this.player2 = player2;
    this.player24 = player24;
    this.player3 = player3;
    this.player4 = player4;
    this.selectTable = selectTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogGameMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is what comes back. Adding it to the parent
    // afterwards still lets bind receive that root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_game_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameMoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Nine checks run before the return. The order matters only for reporting: when several
    // children are missing, the first in this sequence is the one named.
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeSelectPlayer;
      ImageView closeSelectPlayer = rootView.findViewById(id);
      if (closeSelectPlayer == null) {
        break missingId;
      }

      id = R.id.coinRecyclerView;
      RecyclerView coinRecyclerView = rootView.findViewById(id);
      if (coinRecyclerView == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.player2;
      RadioButton player2 = rootView.findViewById(id);
      if (player2 == null) {
        break missingId;
      }

      // player24 is looked up by its own id as a RadioGroup. bind does not check how player2,
      // player3 and player4 relate to it in the tree.
      id = R.id.player24;
      RadioGroup player24 = rootView.findViewById(id);
      if (player24 == null) {
        break missingId;
      }

      id = R.id.player3;
      RadioButton player3 = rootView.findViewById(id);
      if (player3 == null) {
        break missingId;
      }

      id = R.id.player4;
      RadioButton player4 = rootView.findViewById(id);
      if (player4 == null) {
        break missingId;
      }

      // The id here is select_table, while the field is selectTable, so renaming either the layout
      // id or the field means updating this line to match.
      id = R.id.select_table;
      LinearLayout selectTable = rootView.findViewById(id);
      if (selectTable == null) {
        break missingId;
      }

      // The root is cast, not searched for, so dialog_game_mood must have a ConstraintLayout at
      // its top or this throws ClassCastException.
      return new DialogGameMoodBinding((ConstraintLayout) rootView, base, closeSelectPlayer,
          coinRecyclerView, play, player2, player24, player3, player4, selectTable);
    }
    // id holds the failed lookup. For example, if player3 is missing, player4 and select_table are
    // never checked and the message names player3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
