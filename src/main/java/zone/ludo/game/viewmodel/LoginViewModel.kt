/*
 * Validates the bound e-mail and password, reporting bad input through loginState, and otherwise
 * starts an e-mail sign-in whose result is handled by a LoginCompleteListener given this view
 * model.
 */
package zone.ludo.game.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.auth.task.listener.LoginCompleteListener

import zone.ludo.game.getEmailError
import zone.ludo.game.getPasswordError
import zone.ludo.game.interfaces.LoginState
import zone.ludo.game.repository.AuthRepository

class LoginViewModel: ViewModel() {

    var email: ObservableField<String> = ObservableField("")
    var password: ObservableField<String> = ObservableField("")
    var loginState = MutableLiveData<LoginState>()
    var authRepository  = AuthRepository()

    fun loginOnClick(){
        // Checks stop at the first failure, so input bad in both fields reports only
        // INVALID_EMAIL.
        if(getEmailError(email.get()!!)){
            loginState.value = LoginState.INVALID_EMAIL;
            return
        }
        if(getPasswordError(password.get()!!)){
            loginState.value = LoginState.INVALID_PASSWORD;
            return
        }

        // the admin account's password is checked by the server, as any other's; its e-mail then opens the control panel
        val admin = email.get()!! == "admin@mail.example"

        // No state is set here on success; the listener gets this view model and the admin flag
        // when the task completes.
        authRepository.loginWithEmail(email.get()!!, password.get()!!).addOnCompleteListener(
            LoginCompleteListener(this, admin)
        )
    }

}
