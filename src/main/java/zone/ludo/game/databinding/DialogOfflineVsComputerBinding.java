/*
 * Holds direct references to the views of the dialog_offline_vs_computer layout so callers can
 * reach them without repeated lookups. Both inflate overloads turn the layout into a view tree and
 * hand its root to bind. bind finds each required child by id and either builds the holder or
 * throws, naming the first id it could not find. The root must be a RelativeLayout, because bind
 * casts it to that type and getRoot returns it as one.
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

public final class DialogOfflineVsComputerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns this same object, so showing
   * it shows every child held below.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeGameMode;

  @NonNull
  public final TextView fourPlayersTV;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView threePlayersTV;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final TextView twoPlayersTV;

  /**
   * Stores the views as given without checking them; going through bind is what guarantees each
   * one was found first.
   */
  public DialogOfflineVsComputerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout base, @NonNull ImageView closeGameMode,
      @NonNull TextView fourPlayersTV, @NonNull ImageView playBtn,
      @NonNull TextView threePlayersTV, @NonNull LinearLayout titleLL,
      @NonNull TextView twoPlayersTV) {
    this.rootView = rootView;
    this.base = base;
    this.closeGameMode = closeGameMode;
    this.fourPlayersTV = fourPlayersTV;
    this.playBtn = playBtn;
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
  public static DialogOfflineVsComputerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineVsComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call itself never attaches; the root is added afterwards when asked, so
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_offline_vs_computer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineVsComputerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the one that
    // failed; with both closeGameMode and playBtn absent, the message names closeGameMode because
    // it is checked first.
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

      id = R.id.fourPlayersTV;
      TextView fourPlayersTV = rootView.findViewById(id);
      if (fourPlayersTV == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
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

      return new DialogOfflineVsComputerBinding((RelativeLayout) rootView, base, closeGameMode,
          fourPlayersTV, playBtn, threePlayersTV, titleLL, twoPlayersTV);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
