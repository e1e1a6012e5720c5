package zone.ludo.game.view

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.InterstitialAd
import zone.ludo.game.model.User

class LudoBoardActivity : AppCompatActivity() {
    var currentUser = User()
    var totalPlayers = 2
    var selectedGem = 0
    var interstitialAd: InterstitialAd? = null

    fun leaveGame() {}
}
