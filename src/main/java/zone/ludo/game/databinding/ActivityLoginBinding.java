/*
 * Abstract data-binding base for the login layout. It holds the email and password fields, the
 * login, Facebook and Google buttons, the sign-up text and a bindable LoginViewModel. The inflate
 * and bind overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind through ViewDataBinding. Binding goes through the
 * data binding mapper, and for this layout DataBinderMapperImpl requires the root tag
 * "layout/activity_login_0".
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zone.ludo.game.R;
import zone.ludo.game.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final ImageView fbButton;

  @NonNull
  public final ImageView googleButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView signUpTV;

  @NonNull
  public final EditText userEmailET;

  @NonNull
  public final EditText userPasswordET;

  /**
   * getViewmodel returns this field as it stands, so it is null until something assigns it.
   */
  @Bindable
  public LoginViewModel mViewmodel;

  /**
   * _localFieldCount is passed on unchanged to ViewDataBinding, which uses it to size its tracking
   * of observable fields.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogBackground, ImageView fbButton, ImageView googleButton, Button loginButton,
      TextView signUpTV, EditText userEmailET, EditText userPasswordET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBackground = dialogBackground;
    this.fbButton = fbButton;
    this.googleButton = googleButton;
    this.loginButton = loginButton;
    this.signUpTV = signUpTV;
    this.userEmailET = userEmailET;
    this.userPasswordET = userPasswordET;
  }

  /**
   * Abstract here, so every concrete binding has to provide how a new view model is stored and
   * applied.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login and then binds the result, so a wrong root
    // tag fails inside this call.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the registered mapper. For this layout DataBinderMapperImpl throws
    // IllegalArgumentException unless the tag is "layout/activity_login_0", and the cast holds
    // only if the object it builds is an ActivityLoginBinding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
