/*
 * Handles the leave dialog of a private game. Action 0 leaves and reopens the private room, and
 * action 1 leaves and returns to the lobby with an interstitial ad if loaded. In both cases the
 * dialog is dismissed and leaveGame is called before the next activity starts.
 */
package zone.ludo.game.view

import android.app.Dialog
import android.content.Intent
import android.view.View

class PrivateGameClickListener(val action: Int, val activity: Any, val dialog: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (dialog as Dialog).dismiss()
                (activity as PrivateGameActivity).leaveGame()
                val intent = Intent(activity, PrivateRoomActivity::class.java)
                intent.putExtra("User", activity.currentUser)
                // The gem goes under the key SelectedGem here, while the public board uses
                // SelectedCoin.
                intent.putExtra("SelectedGem", activity.selectedGem)
                intent.putExtra("Table", "1")
                activity.startActivity(intent)
                activity.finish()
            }
            1 -> {
                (dialog as Dialog).dismiss()
                (activity as PrivateGameActivity).leaveGame()
                val intent = Intent(activity, LobbyActivity::class.java)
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
