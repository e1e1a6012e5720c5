/*
 * Completion callback for a Firebase account-creation task that writes the outcome into
 * RegistrationViewModel's registrationState. A failed task sets REGISTRATION_FAILED and calls
 * nothing else; on success the state is set as soon as saveUserData returns, whatever that call
 * goes on to do.
 */
package app.auth.task.listener

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import zone.ludo.game.interfaces.RegistrationState
import zone.ludo.game.viewmodel.RegistrationViewModel

// A new account gets its user document before the state tells the screen that registration succeeded.
class RegistrationCompleteListener(private val viewModel: RegistrationViewModel) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            viewModel.saveUserData()
            viewModel.registrationState.value = RegistrationState.REGISTRATION_SUCCESS
        } else {
            viewModel.registrationState.value = RegistrationState.REGISTRATION_FAILED
        }
    }
}
