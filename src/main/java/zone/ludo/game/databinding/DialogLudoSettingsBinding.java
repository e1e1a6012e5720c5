/*
 * Gives typed references to the eleven required views of the dialog_ludo_settings layout, among
 * them a Spinner, a TextView and several ImageViews, under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and call bind on its root. bind looks each view up in a fixed order
 * and either builds the binding or throws a NullPointerException naming the first view it could
 * not find. The constructor only stores what bind resolved, so the fields share one view tree.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zone.ludo.game.R;

public final class DialogLudoSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeSetting;

  @NonNull
  public final TextView logOutButton;

  @NonNull
  public final Spinner selectLanguage;

  @NonNull
  public final ImageView settingMusic;

  @NonNull
  public final ImageView settingNoti;

  @NonNull
  public final ImageView settingRateUs;

  @NonNull
  public final ImageView settingSound;

  @NonNull
  public final ImageView settingSupport;

  @NonNull
  public final ImageView settingVibration;

  @NonNull
  public final LinearLayout titleLL;

  /**
   * Accepts the root and all eleven children in this fixed order, matching the argument order bind
   * uses when it calls it.
   */
  public DialogLudoSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull ImageView closeSetting, @NonNull TextView logOutButton,
      @NonNull Spinner selectLanguage, @NonNull ImageView settingMusic,
      @NonNull ImageView settingNoti, @NonNull ImageView settingRateUs,
      @NonNull ImageView settingSound, @NonNull ImageView settingSupport,
      @NonNull ImageView settingVibration, @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.base = base;
    this.closeSetting = closeSetting;
    this.logOutButton = logOutButton;
    this.selectLanguage = selectLanguage;
    this.settingMusic = settingMusic;
    this.settingNoti = settingNoti;
    this.settingRateUs = settingRateUs;
    this.settingSound = settingSound;
    this.settingSupport = settingSupport;
    this.settingVibration = settingVibration;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout stored at construction, which is the view a dialog or
    // container shows.
    return rootView;
  }

  @NonNull
  public static DialogLudoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives a detached root whose layout width and height attributes have
    // no parent to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLudoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater produce LayoutParams for that container, while the false
    // flag keeps the inflated root unattached until the branch below.
    View root = inflater.inflate(R.layout.dialog_ludo_settings, parent, false);
    if (attachToParent) {
      // Attaching by hand means a null parent combined with attachToParent set to true fails here
      // with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLudoSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        // Each failed check jumps past every remaining lookup, so at most one missing view is ever
        // reported, even when several are absent.
        break missingId;
      }

      id = R.id.closeSetting;
      ImageView closeSetting = rootView.findViewById(id);
      if (closeSetting == null) {
        break missingId;
      }

      id = R.id.logOutButton;
      TextView logOutButton = rootView.findViewById(id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.selectLanguage;
      // The lookup assigns to a Spinner variable, so a view found under this ID that is not a
      // Spinner throws ClassCastException here rather than taking the missing-view path.
      Spinner selectLanguage = rootView.findViewById(id);
      if (selectLanguage == null) {
        break missingId;
      }

      id = R.id.settingMusic;
      ImageView settingMusic = rootView.findViewById(id);
      if (settingMusic == null) {
        break missingId;
      }

      id = R.id.settingNoti;
      ImageView settingNoti = rootView.findViewById(id);
      if (settingNoti == null) {
        break missingId;
      }

      id = R.id.settingRateUs;
      ImageView settingRateUs = rootView.findViewById(id);
      if (settingRateUs == null) {
        break missingId;
      }

      id = R.id.settingSound;
      ImageView settingSound = rootView.findViewById(id);
      if (settingSound == null) {
        break missingId;
      }

      id = R.id.settingSupport;
      ImageView settingSupport = rootView.findViewById(id);
      if (settingSupport == null) {
        break missingId;
      }

      id = R.id.settingVibration;
      ImageView settingVibration = rootView.findViewById(id);
      if (settingVibration == null) {
        break missingId;
      }

      // titleLL is checked last, so it is reported only when all ten earlier views are present.
      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      // Reached only once all eleven lookups returned non-null; the cast requires rootView to be a
      // ConstraintLayout.
      return new DialogLudoSettingsBinding((ConstraintLayout) rootView, base, closeSetting,
          logOutButton, selectLanguage, settingMusic, settingNoti, settingRateUs, settingSound,
          settingSupport, settingVibration, titleLL);
    }
    // Resolves the ID still held in id, which is the one that failed. For example, a missing
    // settingSound gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
