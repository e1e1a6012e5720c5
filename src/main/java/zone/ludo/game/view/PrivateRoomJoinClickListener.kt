/*
 * Drives joining a private room by code. Action 0 hides the two image views passed as host and
 * target and shows the layout passed as dialog. Action 1 reads the code typed into target and
 * opens the room. What host, target and dialog must be changes with the action code.
 */
package zone.ludo.game.view

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import zone.ludo.game.getHashToOrigin
import zone.ludo.game.toastError

class PrivateRoomJoinClickListener(val action: Int, val host: Any, val target: Any, val dialog: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (host as ImageView).visibility = View.GONE
                (target as ImageView).visibility = View.GONE
                (dialog as LinearLayout).visibility = View.VISIBLE
            }
            1 -> {
                val code = (target as EditText).text.toString()
                // Only the length is checked. A 4-character code such as "A1b2" passes, while
                // "123" shows Invalid Table ID and leaves the dialog open.
                if (code.length == 4) {
                    (dialog as Dialog).dismiss()
                    val intent = Intent(host as LobbyActivity, PrivateRoomActivity::class.java)
                    intent.putExtra("User", host.currentUser)
                    intent.putExtra("SelectedGem", host.selectedGem)
                    intent.putExtra("Table", code)
                    // Both balances go through getHashToOrigin, and gemHash and beanHash must be
                    // non-null or the !! throws.
                    intent.putExtra("GemBalance", getHashToOrigin(host.gemHash!!))
                    intent.putExtra("BonusWallet", getHashToOrigin(host.beanHash!!))
                    intent.putExtra("ServiceCharge", host.serviceCharge)
                    host.startActivity(intent)
                } else {
                    (host as LobbyActivity).toastError("Invalid Table ID")
                }
            }
            else -> throw NullPointerException()
        }
    }
}
