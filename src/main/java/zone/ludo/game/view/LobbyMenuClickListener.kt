/*
 * Handles lobby menu clicks by action code: 0 opens this app's store page, 1 dismisses a dialog
 * and 2 signs out and returns to login. The activity field holds a LobbyActivity for codes 0 and 2
 * but a Dialog for code 1, so a mismatched object makes the cast throw.
 */
package zone.ludo.game.view

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import zone.ludo.game.toastInfo

class LobbyMenuClickListener(val action: Int, val activity: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val uri = Uri.parse("market://details?id=" + (activity as LobbyActivity).packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                // If no installed app handles the market URI, the same package page opens as a web
                // URL instead.
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)))
                }
            }
            1 -> {
                (activity as Dialog).dismiss()
            }
            2 -> {
                FirebaseAuth.getInstance().signOut()
                (activity as LobbyActivity).toastInfo("Successfully signed out!")
                val signOut = Intent(activity, LoginActivity::class.java)
                activity.startActivity(signOut)
                // Finishing the lobby after starting login takes the signed-out lobby off the back
                // stack.
                activity.finish()
            }
            else -> throw NullPointerException()
        }
    }
}
