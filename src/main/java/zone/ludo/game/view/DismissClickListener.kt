/*
 * Closes the given dialog on click; a null dialog throws on click.
 */
package zone.ludo.game.view

import android.app.Dialog
import android.view.View

class DismissClickListener(private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog!!.dismiss()
    }
}
