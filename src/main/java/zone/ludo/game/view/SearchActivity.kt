package zone.ludo.game.view

import androidx.appcompat.app.AppCompatActivity

class SearchActivity : AppCompatActivity()
