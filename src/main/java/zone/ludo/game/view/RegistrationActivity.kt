/*
 * Shows the registration form bound to RegistrationViewModel and turns each RegistrationState the
 * view model posts into a toast. The form's input and the sign-up call live in the view model;
 * this screen only reacts to the outcome. Only a success leaves the screen: it opens the lobby and
 * finishes this activity.
 */
package zone.ludo.game.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import zone.ludo.game.R
import zone.ludo.game.databinding.ActivityRegistrationBinding
import zone.ludo.game.interfaces.RegistrationState
import zone.ludo.game.toastError
import zone.ludo.game.toastSuccess
import zone.ludo.game.viewmodel.RegistrationViewModel

// Sign-up with e-mail, password, user name and an optional referral code through RegistrationViewModel.
class RegistrationActivity : AppCompatActivity() {
    lateinit var binding: ActivityRegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration)
        val viewModel = ViewModelProvider(this)[RegistrationViewModel::class.java]
        binding.viewmodel = viewModel
        // The state!! makes a null state throw instead of being ignored. The three validation
        // states and a failed registration only toast, so the player stays on the form to correct
        // it.
        viewModel.registrationState.observe(this) { state ->
            when (state!!) {
                RegistrationState.INVALID_EMAIL -> toastError("Please enter a valid email!")
                RegistrationState.INVALID_PASSWORD -> toastError("The password needs at least 6 characters!")
                RegistrationState.INVALID_USERNAME -> toastError("The user name needs at least 3 characters!")
                RegistrationState.REGISTRATION_FAILED -> toastError("Registration failed! Is this email already registered?")
                RegistrationState.REGISTRATION_SUCCESS -> {
                    toastSuccess("Registration successful!")
                    startActivity(Intent(this, LobbyActivity::class.java))
                    // Finishing removes the form from the back stack, so pressing back in the
                    // lobby does not return to registration.
                    finish()
                }
            }
        }
    }
}
