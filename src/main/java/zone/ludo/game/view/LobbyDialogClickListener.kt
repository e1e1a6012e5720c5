/*
 * Routes a lobby dialog click by its action code. 0 opens the shop, 1 opens the send-gems dialog
 * and 2 plays a rewarded video; each first dismisses the dialog.
 */
package zone.ludo.game.view

import android.app.Dialog
import android.view.View

class LobbyDialogClickListener(val action: Int, val activity: Any, val dialog: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (dialog as Dialog).dismiss()
                (activity as LobbyActivity).shopDialog()
            }
            1 -> {
                (dialog as Dialog).dismiss()
                (activity as LobbyActivity).showSendGemsDialog()
            }
            2 -> {
                (dialog as Dialog).dismiss()
                // The video plays only if it has loaded and adsSeenToday is below 10, so at 10 the
                // click just closes the dialog.
                if ((activity as LobbyActivity).rewardedVideoAd!!.isLoaded) {
                    if (activity.adsSeenToday < 10) {
                        activity.rewardedVideoAd!!.show()
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
