/*
 * Abstract base holding the activity_search views as public final fields, each set once in the
 * constructor from what the generated subclass passes. The four pictures come as parameters in
 * alphabetical order of field name (Four, One, Three, Two), so a caller must pass them in that
 * order and not by seat.
 */
package zone.ludo.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for activity_search: the waiting players' pictures and the search's status line.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView sPlayerFourPP;

  @NonNull
  public final RoundedImageView sPlayerOnePP;

  @NonNull
  public final RoundedImageView sPlayerThreePP;

  @NonNull
  public final RoundedImageView sPlayerTwoPP;

  @NonNull
  public final TextView searchStatusTV;

  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView sPlayerFourPP, RoundedImageView sPlayerOnePP, RoundedImageView sPlayerThreePP,
      RoundedImageView sPlayerTwoPP, TextView searchStatusTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sPlayerFourPP = sPlayerFourPP;
    this.sPlayerOnePP = sPlayerOnePP;
    this.sPlayerThreePP = sPlayerThreePP;
    this.sPlayerTwoPP = sPlayerTwoPP;
    this.searchStatusTV = searchStatusTV;
  }
}
