/*
 * Completion callback for a Firebase sign-in task that writes the outcome into LoginViewModel's
 * loginState. A failed task gives LOGIN_FAILED even when admin is true; admin only picks
 * LOGIN_ADMIN over LOGIN_SUCCESS and defaults to false.
 */
package app.auth.task.listener

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import zone.ludo.game.interfaces.LoginState
import zone.ludo.game.viewmodel.LoginViewModel

// Sets the login state from the result of the sign-in task; the admin account signed in gets the control panel.
class LoginCompleteListener(private val viewModel: LoginViewModel, private val admin: Boolean = false) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        viewModel.loginState.value = if (!task.isSuccessful) LoginState.LOGIN_FAILED
            else if (admin) LoginState.LOGIN_ADMIN else LoginState.LOGIN_SUCCESS
    }
}
