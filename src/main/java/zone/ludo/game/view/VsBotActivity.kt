package zone.ludo.game.view

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.InterstitialAd

class VsBotActivity : AppCompatActivity() {
    var totalPlayers = 2
    var interstitialAd: InterstitialAd? = null
}
