package zone.ludo.game.view

import android.app.Dialog
import android.view.View
import unnamed.PrivateGameClickListener

// A private table's game, played as the online game; the room hands on the table's fee and the service charge.
class PrivateGameActivity : LudoBoardActivity() {

    override fun loadFeeAndServiceCharge() {
        selectedGem = intent.getIntExtra("SelectedGem", 0)
        serviceCharge = intent.getIntExtra("ServiceCharge", 0)
    }

    override fun resultsClickListener(action: Int, dialog: Dialog): View.OnClickListener = PrivateGameClickListener(action, this, dialog)
}
