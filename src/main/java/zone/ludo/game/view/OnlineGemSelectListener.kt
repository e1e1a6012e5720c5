/*
 * Moves the single gem selection to the tapped position, stores that gem's value as the stake and
 * redraws the adapter.
 */
package zone.ludo.game.view

import android.util.Log
import zone.ludo.game.viewmodel.GameAdapter

class OnlineGemSelectListener(private val activity: LobbyActivity): GameAdapter.GameAdapterListener {
    override fun selectedNumber(number: Int, position: Int) {
        activity.selectedGem = number
        // Clears the previously selected flag before setting the new one.
        activity.gemSelected[activity.gemSelected.indexOf(true)] = false
        activity.gemSelected[position] = true
        activity.mAdapter.notifyDataSetChanged()
        Log.d(activity.log, "Gem Selected - ${activity.selectedGem}")
    }
}
