package app.auth.task.listener

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import zone.ludo.game.interfaces.LoginState
import zone.ludo.game.viewmodel.LoginViewModel

// Sets the login state from the result of the sign-in task.
class LoginCompleteListener(private val viewModel: LoginViewModel) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        viewModel.loginState.value = if (task.isSuccessful) LoginState.LOGIN_SUCCESS else LoginState.LOGIN_FAILED
    }
}
