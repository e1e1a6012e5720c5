/*
 * Holds typed, non-null references to the lobby screen's views: bean and gem bars with ticker
 * counters, play-mode buttons, profile picture, star background and action icons. inflate builds
 * the view hierarchy from R.layout.activity_lobby and passes its root to bind. bind looks up each
 * required view by id and calls the constructor only when all 27 lookups succeed; otherwise it
 * throws, naming the first id it could not find. The constructor only stores references, so bind
 * is where the non-null guarantee comes from.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.robinhood.ticker.TickerView;
import com.sofakingforever.stars.AnimatedStarsView;

import zone.ludo.game.R;

public final class ActivityLobbyBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout with a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addBean;

  @NonNull
  public final ImageView addFriendIV;

  @NonNull
  public final ImageView addGem;

  /**
   * beanBar and the bean fields after it form one currency bar, and gemBar with its fields forms
   * the matching gem bar.
   */
  @NonNull
  public final RelativeLayout beanBar;

  @NonNull
  public final ImageView beanBg;

  @NonNull
  public final ImageView beanIcon;

  /**
   * TickerView counters are typed fields here, so a view with this id of another class fails the
   * cast in bind.
   */
  @NonNull
  public final TickerView beanTV;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final RelativeLayout gemBar;

  @NonNull
  public final ImageView gemBg;

  @NonNull
  public final ImageView gemIcon;

  @NonNull
  public final TickerView gemViewTV;

  @NonNull
  public final ImageView leaderboardIV;

  @NonNull
  public final ImageView playOffline;

  @NonNull
  public final ImageView playOnline;

  @NonNull
  public final ImageView playWithBots;

  @NonNull
  public final ImageView privateGame;

  @NonNull
  public final RoundedImageView profilePicLobbyIV;

  @NonNull
  public final ImageView refIV;

  @NonNull
  public final ImageView settingAction;

  @NonNull
  public final ImageView shopGemIV;

  /**
   * Star-field background view from the animated stars library.
   */
  @NonNull
  public final AnimatedStarsView stars;

  @NonNull
  public final RelativeLayout subBottomBar;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView transactionIV;

  @NonNull
  public final ImageView walletIV;

  @NonNull
  public final ImageView watchAdsForBean;

  /**
   * Stores each argument as given with no checks. Callers other than bind must supply non-null
   * views themselves.
   */
  public ActivityLobbyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addBean,
      @NonNull ImageView addFriendIV, @NonNull ImageView addGem, @NonNull RelativeLayout beanBar,
      @NonNull ImageView beanBg, @NonNull ImageView beanIcon, @NonNull TickerView beanTV,
      @NonNull RelativeLayout bottomBar, @NonNull RelativeLayout gemBar, @NonNull ImageView gemBg,
      @NonNull ImageView gemIcon, @NonNull TickerView gemViewTV, @NonNull ImageView leaderboardIV,
      @NonNull ImageView playOffline, @NonNull ImageView playOnline,
      @NonNull ImageView playWithBots, @NonNull ImageView privateGame,
      @NonNull RoundedImageView profilePicLobbyIV, @NonNull ImageView refIV,
      @NonNull ImageView settingAction, @NonNull ImageView shopGemIV, @NonNull AnimatedStarsView stars,
      @NonNull RelativeLayout subBottomBar, @NonNull LinearLayout topBar,
      @NonNull ImageView transactionIV, @NonNull ImageView walletIV,
      @NonNull ImageView watchAdsForBean) {
    this.rootView = rootView;
    this.addBean = addBean;
    this.addFriendIV = addFriendIV;
    this.addGem = addGem;
    this.beanBar = beanBar;
    this.beanBg = beanBg;
    this.beanIcon = beanIcon;
    this.beanTV = beanTV;
    this.bottomBar = bottomBar;
    this.gemBar = gemBar;
    this.gemBg = gemBg;
    this.gemIcon = gemIcon;
    this.gemViewTV = gemViewTV;
    this.leaderboardIV = leaderboardIV;
    this.playOffline = playOffline;
    this.playOnline = playOnline;
    this.playWithBots = playWithBots;
    this.privateGame = privateGame;
    this.profilePicLobbyIV = profilePicLobbyIV;
    this.refIV = refIV;
    this.settingAction = settingAction;
    this.shopGemIV = shopGemIV;
    this.stars = stars;
    this.subBottomBar = subBottomBar;
    this.topBar = topBar;
    this.transactionIV = transactionIV;
    this.walletIV = walletIV;
    this.watchAdsForBean = watchAdsForBean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have no parent to resolve against, so
    // they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, if given, only supplies the LayoutParams type,
    // and the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_lobby, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after the view is attached, so a missing id still throws even though the
    // view has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLobbyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return and falls through to
    // the throw below.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both add_gem and stars are
      // missing, only add_gem is reported.
      id = R.id.add_bean;
      // findViewById searches rootView and all of its descendants, and returns null when no view
      // has the id.
      ImageView addBean = rootView.findViewById(id);
      if (addBean == null) {
        break missingId;
      }

      id = R.id.add_friend_i_v;
      ImageView addFriendIV = rootView.findViewById(id);
      if (addFriendIV == null) {
        break missingId;
      }

      id = R.id.add_gem;
      ImageView addGem = rootView.findViewById(id);
      if (addGem == null) {
        break missingId;
      }

      id = R.id.bean_bar;
      RelativeLayout beanBar = rootView.findViewById(id);
      if (beanBar == null) {
        break missingId;
      }

      id = R.id.bean_bg;
      ImageView beanBg = rootView.findViewById(id);
      if (beanBg == null) {
        break missingId;
      }

      id = R.id.bean_icon;
      ImageView beanIcon = rootView.findViewById(id);
      if (beanIcon == null) {
        break missingId;
      }

      id = R.id.bean_t_v;
      // The generic findViewById casts to the declared type when it assigns, so a view of the
      // wrong class with this id throws ClassCastException rather than breaking out.
      TickerView beanTV = rootView.findViewById(id);
      if (beanTV == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.gemBar;
      RelativeLayout gemBar = rootView.findViewById(id);
      if (gemBar == null) {
        break missingId;
      }

      id = R.id.gem_bg;
      ImageView gemBg = rootView.findViewById(id);
      if (gemBg == null) {
        break missingId;
      }

      id = R.id.gem_icon;
      ImageView gemIcon = rootView.findViewById(id);
      if (gemIcon == null) {
        break missingId;
      }

      id = R.id.gem_view_t_v;
      TickerView gemViewTV = rootView.findViewById(id);
      if (gemViewTV == null) {
        break missingId;
      }

      id = R.id.leaderboard_i_v;
      ImageView leaderboardIV = rootView.findViewById(id);
      if (leaderboardIV == null) {
        break missingId;
      }

      id = R.id.play_offline;
      ImageView playOffline = rootView.findViewById(id);
      if (playOffline == null) {
        break missingId;
      }

      id = R.id.play_online;
      ImageView playOnline = rootView.findViewById(id);
      if (playOnline == null) {
        break missingId;
      }

      id = R.id.play_with_bots;
      ImageView playWithBots = rootView.findViewById(id);
      if (playWithBots == null) {
        break missingId;
      }

      id = R.id.private_game;
      ImageView privateGame = rootView.findViewById(id);
      if (privateGame == null) {
        break missingId;
      }

      id = R.id.profile_pic_lobby_i_v;
      // RoundedImageView is the declared type here, so a plain ImageView with this id would fail
      // the cast instead of the null check.
      RoundedImageView profilePicLobbyIV = rootView.findViewById(id);
      if (profilePicLobbyIV == null) {
        break missingId;
      }

      id = R.id.ref_i_v;
      ImageView refIV = rootView.findViewById(id);
      if (refIV == null) {
        break missingId;
      }

      id = R.id.setting_action;
      ImageView settingAction = rootView.findViewById(id);
      if (settingAction == null) {
        break missingId;
      }

      id = R.id.shop_gem_i_v;
      ImageView shopGemIV = rootView.findViewById(id);
      if (shopGemIV == null) {
        break missingId;
      }

      id = R.id.stars;
      AnimatedStarsView stars = rootView.findViewById(id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.sub_bottom_bar;
      RelativeLayout subBottomBar = rootView.findViewById(id);
      if (subBottomBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.transaction_i_v;
      ImageView transactionIV = rootView.findViewById(id);
      if (transactionIV == null) {
        break missingId;
      }

      id = R.id.wallet_i_v;
      ImageView walletIV = rootView.findViewById(id);
      if (walletIV == null) {
        break missingId;
      }

      id = R.id.watch_ads_for_bean;
      ImageView watchAdsForBean = rootView.findViewById(id);
      if (watchAdsForBean == null) {
        break missingId;
      }

      // Reached only after all 27 lookups return non-null views, so each field of the new binding
      // is set.
      return new ActivityLobbyBinding((ConstraintLayout) rootView, addBean, addFriendIV, addGem,
          beanBar, beanBg, beanIcon, beanTV, bottomBar, gemBar, gemBg, gemIcon, gemViewTV,
          leaderboardIV, playOffline, playOnline, playWithBots, privateGame, profilePicLobbyIV,
          refIV, settingAction, shopGemIV, stars, subBottomBar, topBar, transactionIV, walletIV,
          watchAdsForBean);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "zone.ludo.game:id/add_gem".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not as a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
