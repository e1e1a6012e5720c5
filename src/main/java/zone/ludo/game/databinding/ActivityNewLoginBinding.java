package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zone.ludo.game.R;

/**
 * Binding for activity_new_login, a layout with no views of its own besides the root.
 */
public abstract class ActivityNewLoginBinding extends ViewDataBinding {
  public ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewLoginBinding bind(@NonNull View view) {
    return (ActivityNewLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_login);
  }
}
