/*
 * Only the fee's source and the results listener differ from LudoBoardActivity.
 */
package zone.ludo.game.view

import android.app.Dialog
import android.view.View

// A private table's game, played as the online game; the room hands on the table's fee, the service charge is the admin node's.
class PrivateGameActivity : LudoBoardActivity() {

    override fun loadFeeAndServiceCharge() {
        super.loadFeeAndServiceCharge()
        // The parent call still starts the service charge read; the SelectedCoin value it read is
        // then replaced by the SelectedGem extra.
        selectedGem = intent.getIntExtra("SelectedGem", 0)
    }

    override fun resultsClickListener(action: Int, dialog: Dialog): View.OnClickListener = PrivateGameClickListener(action, this, dialog)
}
