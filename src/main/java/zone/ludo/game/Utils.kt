/*
 * Extension and top-level helpers used across the app's screens: touch feedback, picture loading
 * with Glide, balance encoding, toasts, input checks and the lobby dialog. None keeps state; each
 * works only on its arguments and its receiver.
 */
package zone.ludo.game

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import java.util.Base64

// Shrinks the view while it is pressed. The touch is not consumed, so the click still fires.
@SuppressLint("ClickableViewAccessibility")
fun View.addClickAnim() {
    // setOnTouchListener replaces any touch listener the view already had.
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        false
    }
}

// A player's picture from its address, the placeholder while it loads or when there is none.
fun ImageView.loadPicture(url: String) {
    Glide.with(this).load(url.ifEmpty { null }).placeholder(R.drawable.placeholder).fallback(R.drawable.placeholder).into(this)
}

// A gem or bean balance is stored as getSecureHash(balance); getHashToOrigin reads it back. An empty text reads as 0.
fun getSecureHash(value: Int): String = Base64.getEncoder().encodeToString(value.toString().toByteArray())

/**
 * Decodes the Base64 to text and parses it as an Int, so getSecureHash(250) reads back as 250.
 * Text that is not Base64 throws IllegalArgumentException, and decoded text that is not a number
 * throws NumberFormatException.
 */
fun getHashToOrigin(hash: String): Int = if (hash.isEmpty()) 0 else String(Base64.getDecoder().decode(hash)).toInt()

/**
 * All three show the same short toast; only the name differs.
 */
fun Context.toastInfo(message: String) = toast(message)

fun Context.toastSuccess(message: String) = toast(message)

fun Context.toastError(message: String) = toast(message)

private fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

// Each returns true when the input is not acceptable.
fun getEmailError(email: String) = !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

/**
 * Unlike email and username, the password is not trimmed, so spaces count: "12345 " passes.
 */
fun getPasswordError(password: String) = password.length < 6

/**
 * Trimmed first: "  ab " has length 2 and is an error.
 */
fun getUsernameError(username: String) = username.trim().length < 3

// A dialog in the lobby's style: no title and no dimming, on a transparent window 6/7 of the screen wide.
fun Activity.lobbyStyleDialog(content: View) = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).apply {
    // Requested before setContentView below, which Android requires for window features.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setCanceledOnTouchOutside(true)
    window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // The width is multiplied before dividing: 1080 px gives 6480 / 7 = 925 px, while the height
    // follows the content.
    window!!.setLayout(resources.displayMetrics.widthPixels * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
    setContentView(content)
}
