/*
 * Declares the binding type for the private-room layout: final fields for its views with ids, plus
 * static factories. Every factory goes through the data binding library, either
 * ViewDataBinding.inflateInternal to build the layout or the library's bind helper to attach to an
 * existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, the object returned is a
 * concrete subclass, and that subclass's constructor fills in the fields.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import zone.ludo.game.R;

/**
 * Adds no variables or bindable properties, so it only offers typed view references on top of
 * ViewDataBinding.
 */
public abstract class ActivityPrivateRoomBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final Button getFriendsButton;

  @NonNull
  public final RoundedImageView sPlayerFourPP1;

  @NonNull
  public final RoundedImageView sPlayerOnePP1;

  @NonNull
  public final RoundedImageView sPlayerThreePP1;

  @NonNull
  public final RoundedImageView sPlayerTwoPP1;

  @NonNull
  public final Button startTableButton;

  @NonNull
  public final TextView tableIDTV;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final TextView topTitle;

  /**
   * Passes the component, the root and the count of observed local fields up to ViewDataBinding,
   * then stores the views resolved by the subclass.
   */
  public ActivityPrivateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, RelativeLayout dialogBackground, Button getFriendsButton,
      RoundedImageView sPlayerFourPP1, RoundedImageView sPlayerOnePP1,
      RoundedImageView sPlayerThreePP1, RoundedImageView sPlayerTwoPP1, Button startTableButton,
      TextView tableIDTV, LinearLayout titleLL, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.dialogBackground = dialogBackground;
    this.getFriendsButton = getFriendsButton;
    this.sPlayerFourPP1 = sPlayerFourPP1;
    this.sPlayerOnePP1 = sPlayerOnePP1;
    this.sPlayerThreePP1 = sPlayerThreePP1;
    this.sPlayerTwoPP1 = sPlayerTwoPP1;
    this.startTableButton = startTableButton;
    this.tableIDTV = tableIDTV;
    this.titleLL = titleLL;
    this.topTitle = topTitle;
  }

  @NonNull
  public static ActivityPrivateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set for the application; it stays null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. The cast target is fixed by the type
    // argument.
    return ViewDataBinding.<ActivityPrivateRoomBinding>inflateInternal(inflater, R.layout.activity_private_room, null, false, component);
  }

  @NonNull
  public static ActivityPrivateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root as part of inflation.
    return ViewDataBinding.<ActivityPrivateRoomBinding>inflateInternal(inflater, R.layout.activity_private_room, root, attachToRoot, component);
  }

  public static ActivityPrivateRoomBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_private_room, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static ActivityPrivateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns an instance of this class for this layout id.
    return (ActivityPrivateRoomBinding)bind(component, view, R.layout.activity_private_room);
  }
}
