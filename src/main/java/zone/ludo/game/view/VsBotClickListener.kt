/*
 * Handles the leave dialog of a bot game. Action 0 restarts VsBotActivity with the same player
 * count, and action 1 returns to the lobby with an interstitial ad if loaded. Both dismiss the
 * dialog first and finish the current activity.
 */
package zone.ludo.game.view

import android.app.Dialog
import android.content.Intent
import android.view.View

class VsBotClickListener(val action: Int, val activity: Any, val dialog: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (dialog as Dialog).dismiss()
                val intent = Intent(activity as VsBotActivity, VsBotActivity::class.java)
                // The key here is lowercase totalPlayers, unlike the TotalPlayers key sent to
                // SearchActivity.
                intent.putExtra("totalPlayers", activity.totalPlayers)
                activity.startActivity(intent)
                activity.finish()
            }
            1 -> {
                (dialog as Dialog).dismiss()
                val intent = Intent(activity as VsBotActivity, LobbyActivity::class.java)
                activity.startActivity(intent)
                if (activity.interstitialAd!!.isLoaded) {
                    activity.interstitialAd!!.show()
                }
                activity.finish()
            }
            else -> throw NullPointerException()
        }
    }
}
