/*
 * Makes the same selection update as the online listener, without logging; exactly one flag must
 * be true beforehand.
 */
package zone.ludo.game.view

import zone.ludo.game.viewmodel.GameAdapter

class PrivateGemSelectListener(private val activity: LobbyActivity): GameAdapter.GameAdapterListener {
    override fun selectedNumber(number: Int, position: Int) {
        activity.selectedGem = number
        activity.gemSelected[activity.gemSelected.indexOf(true)] = false
        activity.gemSelected[position] = true
        activity.mAdapter.notifyDataSetChanged()
    }
}
