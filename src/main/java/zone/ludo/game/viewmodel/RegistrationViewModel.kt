/*
 * Validates e-mail, password and username in that order, stopping at the first failure with a
 * RegistrationState, then creates the account through AuthRepository. RegistrationCompleteListener
 * receives this view model when the task finishes. saveUserData builds the profile from the same
 * bound fields plus authRepository.userID and writes it through UserDataRepository, so it needs
 * the account to exist first.
 */
package zone.ludo.game.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.auth.task.listener.RegistrationCompleteListener

import zone.ludo.game.getEmailError
import zone.ludo.game.getPasswordError
import zone.ludo.game.getSecureHash
import zone.ludo.game.getUsernameError
import zone.ludo.game.interfaces.RegistrationState
import zone.ludo.game.repository.AuthRepository
import zone.ludo.game.repository.UserDataRepository

class RegistrationViewModel: ViewModel() {

    var email: ObservableField<String> = ObservableField("")
    var password: ObservableField<String> = ObservableField("")
    var username: ObservableField<String> = ObservableField("")
    /**
     * Not validated; saveUserData stores it as-is under Referral, an empty string if never edited.
     */
    var referralCode: ObservableField<String> = ObservableField("")
    var registrationState = MutableLiveData<RegistrationState>()
    var authRepository  = AuthRepository()
    var userDataRepository = UserDataRepository()

    fun registerOnClick(){
        if(getEmailError(email.get()!!)){
            registrationState.value = RegistrationState.INVALID_EMAIL; return
        }
        if(getPasswordError(password.get()!!)){
            registrationState.value = RegistrationState.INVALID_PASSWORD; return
        }
        if(getUsernameError(username.get()!!)){
            registrationState.value = RegistrationState.INVALID_USERNAME; return
        }

        authRepository.registerWithEmail(email.get()!!, password.get()!!).addOnCompleteListener(
            RegistrationCompleteListener(this)
        )
    }

    // stores the initial profile of the newly registered user
    fun saveUserData(){
        // Every value is a String: gem and bean counts are stored as getSecureHash(0) and the
        // bonus flag as the text false.
        val userData = HashMap<String, String>()
        // The same id also keys the Firestore write below, so both places hold one id.
        userData["uid"] = authRepository.userID
        userData["name"] = username.get()!!
        userData["Referral"] = referralCode.get()!!
        userData["email"] = email.get()!!
        userData["profilePic"] = ""
        userData["gem"] = getSecureHash(0)
        userData["bean"] = getSecureHash(0)
        userData["SignupBonusIssued"] = "false"
        userDataRepository.userDataToFirestore(userData, authRepository.userID)
    }

}
