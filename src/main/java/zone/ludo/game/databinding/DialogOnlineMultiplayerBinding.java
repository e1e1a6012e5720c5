/*
 * Collects the views of the dialog_online_multiplayer layout into one holder, including an
 * EditText for typed input and an extra exchangeBtn image. inflate builds the tree from the layout
 * resource and passes its root to bind. bind looks up eight children by id, stopping at the first
 * absent one and reporting it by resource name. Callers then show getRoot and wire listeners
 * through the public fields.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zone.ludo.game.R;

public final class DialogOnlineMultiplayerBinding implements ViewBinding {
  /**
   * Same object getRoot hands back; bind casts the incoming view to RelativeLayout before storing
   * it, so any other root type fails with ClassCastException.
   */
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
  public final EditText playerEmailET;

  @NonNull
  public final TextView threePlayersTV;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final TextView twoPlayersTV;

  /**
   * Each argument is kept unchanged; bind only reaches this line after all eight lookups returned
   * non-null views.
   */
  public DialogOnlineMultiplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout base, @NonNull ImageView closeGameMode,
      @NonNull ImageView exchangeBtn, @NonNull TextView fourPlayersTV,
      @NonNull EditText playerEmailET, @NonNull TextView threePlayersTV,
      @NonNull LinearLayout titleLL, @NonNull TextView twoPlayersTV) {
    this.rootView = rootView;
    this.base = base;
    this.closeGameMode = closeGameMode;
    this.exchangeBtn = exchangeBtn;
    this.fourPlayersTV = fourPlayersTV;
    this.playerEmailET = playerEmailET;
    this.threePlayersTV = threePlayersTV;
    this.titleLL = titleLL;
    this.twoPlayersTV = twoPlayersTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineMultiplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form equal to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineMultiplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false still lets the parent supply layout parameters;
    // the explicit addView that follows is the only attaching step, and it needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_online_multiplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineMultiplayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set;
    // for example, if only playerEmailET is absent, the first four lookups succeed and the fifth
    // breaks with that id.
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
        break missingId;
      }

      id = R.id.playerEmailET;
      // findViewById is generic, so a view with this id that is not an EditText throws
      // ClassCastException at this assignment instead of reaching the missing-id error.
      EditText playerEmailET = rootView.findViewById(id);
      if (playerEmailET == null) {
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

      return new DialogOnlineMultiplayerBinding((RelativeLayout) rootView, base, closeGameMode,
          exchangeBtn, fourPlayersTV, playerEmailET, threePlayersTV, titleLL, twoPlayersTV);
    }
    // Reached only through a break, so id here is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
