/*
 * Adds nothing to ViewDataBinding: the constructor only forwards the binding component, root view
 * and local field count.
 */
package zone.ludo.game.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_new_login, a layout with no views of its own besides the root.
 */
public abstract class ActivityNewLoginBinding extends ViewDataBinding {
  public ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
