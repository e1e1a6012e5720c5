/*
 * Declares the binding type for the registration layout: final fields for its views, a bindable
 * RegistrationViewModel slot, and static factories. The factories mirror the other data-binding
 * classes. Each one sends inflation or binding through ViewDataBinding with the default component,
 * and the layout id fixes which concrete subclass comes back. The view model is written through
 * the abstract setViewmodel and read back through getViewmodel from the shared mViewmodel field.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zone.ludo.game.R;
import zone.ludo.game.viewmodel.RegistrationViewModel;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final EditText referralET;

  @NonNull
  public final Button registrationButton;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final EditText userEmailET;

  @NonNull
  public final EditText userPasswordET;

  @NonNull
  public final EditText usernameET;

  @Bindable
  public RegistrationViewModel mViewmodel;

  /**
   * Like the other bindings, only stores the view references; the view model is not set here.
   */
  public ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogBackground, EditText referralET, Button registrationButton,
      LinearLayout titleLL, EditText userEmailET, EditText userPasswordET, EditText usernameET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBackground = dialogBackground;
    this.referralET = referralET;
    this.registrationButton = registrationButton;
    this.titleLL = titleLL;
    this.userEmailET = userEmailET;
    this.userPasswordET = userPasswordET;
    this.usernameET = usernameET;
  }

  /**
   * Subclasses decide how the new value is stored and whether a rebind follows. A null argument is
   * allowed.
   */
  public abstract void setViewmodel(@Nullable RegistrationViewModel viewmodel);

  @Nullable
  public RegistrationViewModel getViewmodel() {
    // Returns whatever mViewmodel holds, which is null if no view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the supplied component.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is fixed by the type argument, which must match the class registered for
    // activity_registration.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // For a view already inflated from activity_registration; the view model still has to be set
    // afterwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps activity_registration to a subclass of this type.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
