/*
 * Handles profile dialog clicks: 0 opens profile editing and 1 picks a profile image. Both run
 * only when the current user has a non-empty name and otherwise show an internet error toast; the
 * dialog is dismissed either way.
 */
package zone.ludo.game.view

import android.app.Dialog
import android.view.View
import zone.ludo.game.toastError

class LobbyProfileClickListener(val action: Int, val activity: Any, val dialog: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // An empty name gets the no-connection message.
                if ((activity as LobbyActivity).currentUser.name.isNotEmpty()) {
                    activity.showEditProfileDialog()
                } else {
                    activity.toastError("Please connect to the internet!")
                }
                (dialog as Dialog).dismiss()
            }
            1 -> {
                if ((activity as LobbyActivity).currentUser.name.isNotEmpty()) {
                    activity.pickProfileImage()
                } else {
                    activity.toastError("Please connect to the internet!")
                }

                (dialog as Dialog).dismiss()
            }
            else -> throw NullPointerException()
        }

    }
}
