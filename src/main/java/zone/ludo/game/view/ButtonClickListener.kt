/*
 * Routes a lobby button click to a LobbyActivity dialog or action chosen by an integer kind. The
 * owner is cast on every click, so an owner that is not a LobbyActivity fails only when a button
 * is clicked.
 */
package zone.ludo.game.view

import android.view.View
import zone.ludo.game.toastError
import zone.ludo.game.toastInfo

// One listener shared by the lobby buttons; kind picks the button's action.
class ButtonClickListener(private val kind: Int, private val owner: Any) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        val activity = owner as LobbyActivity
        when (kind) {
            0 -> {
                // An empty uid is treated as offline, so the shop, online, wallet and private
                // table dialogs need a uid; the table dialogs also need the admin node's entry fees.
                if (activity.currentUser.uid != "") activity.shopDialog()
                else activity.toastError("Connect to the internet!")
            }
            1 -> activity.showLeaderboardDialog()
            2 -> activity.generateRefLink()
            3 -> {
                // rewardedVideoAd must be non-null here. The ad shows only when it is loaded and
                // fewer than 10 have been seen today.
                if (activity.rewardedVideoAd!!.isLoaded && (activity.adsSeenToday < 10))
                    activity.rewardedVideoAd!!.show()
            }
            4 -> {
                // Same as kind 3, plus a toast once the daily count reaches 10; at 9 seen, the ad
                // still shows.
                if (activity.rewardedVideoAd!!.isLoaded && (activity.adsSeenToday < 10))
                    activity.rewardedVideoAd!!.show()
                if (activity.adsSeenToday >= 10) {
                    activity.toastInfo("No More Ads Available Today!")
                }
            }
            5 -> {
                // Online play also needs a non-empty gemArray, which is filled from the admin
                // node's coin list.
                if (activity.currentUser.uid != "" && activity.gemArray.isNotEmpty()) activity.showOnlineDialog()
                else activity.toastError("Connect to the internet!")
            }
            // Kinds 6 and 9 both open the offline dialog.
            6 -> activity.showOfflineDialog()
            7 -> {
                if (activity.currentUser.uid != "") activity.showWalletDialog()
                else activity.toastError("Connect to the internet!")
            }
            8 -> {
                // Same gate as kind 5.
                if (activity.currentUser.uid != "" && activity.gemArray.isNotEmpty()) activity.showPrivateTableDialog()
                else activity.toastError("Connect to the internet!")
            }
            9 -> activity.showOfflineDialog()
            10 -> activity.showFriendRequestDialog()
            11 -> activity.showSettingDialog()
            12 -> activity.showProfileDialog()
            13 -> activity.showTransactionDialog()
            else -> throw NullPointerException()
        }
    }
}
