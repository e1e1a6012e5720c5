package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import zone.ludo.game.R;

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

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return (ActivitySearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
