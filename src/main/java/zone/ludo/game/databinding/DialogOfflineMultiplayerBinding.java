/*
 * Binds the dialog_offline_multiplayer layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, to seven typed child views. inflate produces the tree and passes it to bind.
 * bind resolves base, closeGameMode, exchangeBtn, the three player-count text views and titleLL by
 * ID, in that order. All found yields a new instance; the first miss ends in a
 * NullPointerException naming that ID.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zone.ludo.game.R;

public final class DialogOfflineMultiplayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeGameMode;

  @NonNull
  public final ImageView exchangeBtn;

  @NonNull
  public final TextView fourPlayersTV;

  @NonNull
  public final TextView threePlayersTV;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final TextView twoPlayersTV;

  /**
   * Stores each view once in a final field; it does not check that the views share a tree, which
   * bind ensures.
   */
  public DialogOfflineMultiplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout base, @NonNull ImageView closeGameMode, @NonNull ImageView exchangeBtn,
      @NonNull TextView fourPlayersTV, @NonNull TextView threePlayersTV,
      @NonNull LinearLayout titleLL, @NonNull TextView twoPlayersTV) {
    this.rootView = rootView;
    this.base = base;
    this.closeGameMode = closeGameMode;
    this.exchangeBtn = exchangeBtn;
    this.fourPlayersTV = fourPlayersTV;
    this.threePlayersTV = threePlayersTV;
    this.titleLL = titleLL;
    this.twoPlayersTV = twoPlayersTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, so callers using this binding get RelativeLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogOfflineMultiplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the caller to place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineMultiplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater always returns the layout root, whichever way
    // attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_offline_multiplayer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineMultiplayerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeGameMode;
      ImageView closeGameMode = rootView.findViewById(id);
      if (closeGameMode == null) {
        break missingId;
      }

      id = R.id.exchangeBtn;
      ImageView exchangeBtn = rootView.findViewById(id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.fourPlayersTV;
      TextView fourPlayersTV = rootView.findViewById(id);
      if (fourPlayersTV == null) {
        // If fourPlayersTV is missing, id equals R.id.fourPlayersTV on exit, and threePlayersTV,
        // titleLL and twoPlayersTV are left unchecked.
        break missingId;
      }

      id = R.id.threePlayersTV;
      TextView threePlayersTV = rootView.findViewById(id);
      if (threePlayersTV == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.twoPlayersTV;
      TextView twoPlayersTV = rootView.findViewById(id);
      if (twoPlayersTV == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout, so binding a view tree whose root is a
      // ConstraintLayout or other type throws ClassCastException.
      return new DialogOfflineMultiplayerBinding((RelativeLayout) rootView, base, closeGameMode,
          exchangeBtn, fourPlayersTV, threePlayersTV, titleLL, twoPlayersTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix to the resource name, so the exception text names the exact
    // layout entry that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
