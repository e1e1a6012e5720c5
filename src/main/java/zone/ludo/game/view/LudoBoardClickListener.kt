/*
 * Handles the board's leave dialog. Action 0 leaves the game and starts a new search with the same
 * user, player count and gem. Action 1 leaves and returns to the lobby, showing an interstitial ad
 * if one is loaded. Any other code throws NullPointerException.
 */
package zone.ludo.game.view

import android.app.Dialog
import android.content.Intent
import android.view.View

class LudoBoardClickListener(val action: Int, val activity: Any, val dialog: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (dialog as Dialog).dismiss()
                (activity as LudoBoardActivity).leaveGame()
                val intent = Intent(activity, SearchActivity::class.java)
                intent.putExtra("User", activity.currentUser)
                intent.putExtra("TotalPlayers", activity.totalPlayers)
                // selectedGem is sent under the key SelectedCoin.
                intent.putExtra("SelectedCoin", activity.selectedGem)
                activity.startActivity(intent)
                activity.finish()
            }
            1 -> {
                (dialog as Dialog).dismiss()
                (activity as LudoBoardActivity).leaveGame()
                val intent = Intent(activity, LobbyActivity::class.java)
                activity.startActivity(intent)
                // If the ad has not loaded, the player goes straight to the lobby.
                if (activity.interstitialAd!!.isLoaded) {
                    activity.interstitialAd!!.show()
                }
                activity.finish()
            }
            else -> throw NullPointerException()
        }
    }
}
