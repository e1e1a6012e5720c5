/*
 * Shows the login form bound to LoginViewModel and reacts to each LoginState the view model posts.
 * Input errors and failed sign-ins become error toasts, success opens the lobby, and the admin
 * state opens the control panel dialog instead. The sign-up link opens registration without ending
 * this screen.
 */
package zone.ludo.game.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import zone.ludo.game.R
import zone.ludo.game.databinding.ActivityLoginBinding
import zone.ludo.game.databinding.DialogControllPanelBinding
import zone.ludo.game.interfaces.LoginState
import zone.ludo.game.lobbyStyleDialog
import zone.ludo.game.toastError
import zone.ludo.game.viewmodel.LoginViewModel

// The launcher: sign-in with e-mail and password through LoginViewModel.
class LoginActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        val viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        binding.viewmodel = viewModel
        binding.signUpTV.setOnClickListener { startActivity(Intent(this, RegistrationActivity::class.java)) }
        viewModel.loginState.observe(this) { state ->
            when (state!!) {
                LoginState.INVALID_EMAIL -> toastError("Please enter a valid email!")
                LoginState.INVALID_PASSWORD -> toastError("The password needs at least 6 characters!")
                // An admin sign-in stays on this screen and only opens the panel.
                LoginState.LOGIN_ADMIN -> showControlPanel()
                LoginState.LOGIN_FAILED -> toastError("Wrong email or password!")
                LoginState.LOGIN_SUCCESS -> {
                    startActivity(Intent(this, LobbyActivity::class.java))
                    // The login screen is finished so that back from the lobby does not return to
                    // it.
                    finish()
                }
            }
        }
    }

    private fun showControlPanel() {
        val panel = DialogControllPanelBinding.inflate(layoutInflater)
        val dialog = lobbyStyleDialog(panel.root)
        panel.closeControlPanel.setOnClickListener(DismissClickListener(dialog))
        dialog.show()
    }
}
