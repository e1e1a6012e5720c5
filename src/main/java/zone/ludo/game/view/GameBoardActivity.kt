/*
 * Runs one game's turn loop on a main-thread handler: nextTurn starts a turn with a 30-tick clock,
 * and applyMove ends it by playing the move in game, moving the token views and calling nextTurn
 * again. The local roll and token click pass through submitLocal to submitMove, which a subclass
 * may route elsewhere before applyMove runs. Bot seats get botMove posted instead. rolled and the
 * posted tick and botMove runnables are the shared state, and every path that ends a turn cancels
 * the tick first. startGame needs binding from onCreate and must run before any other game call,
 * because it sets game and tokenViews.
 */
package zone.ludo.game.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import zone.ludo.game.R
import zone.ludo.game.addClickAnim
import zone.ludo.game.databinding.ActivityPrivateGameBinding
import zone.ludo.game.databinding.DialogExitConfirmationBinding
import zone.ludo.game.databinding.DialogResultsBinding
import zone.ludo.game.loadPicture
import zone.ludo.game.lobbyStyleDialog
import zone.ludo.game.model.LudoGame
import kotlin.random.Random

/**
 * The board the game screens share, on activity_private_game: the rules in [game], the tokens laid
 * over ludoBasePrivate at their cells, each seat's die and 30 s turn clock, the exit and results
 * dialogs. A subclass sets [totalPlayers] and [localSeat], calls [startGame], and says which seats
 * are bots, the seats' names and pictures, the results dialog's listeners and how a local move is
 * submitted. Seat i uses the player views (One..Four) at its corner of the board, [LudoGame.corner].
 */
abstract class GameBoardActivity : AppCompatActivity() {
    lateinit var binding: ActivityPrivateGameBinding
    lateinit var game: LudoGame
    lateinit var tokenViews: List<List<View>>
    var totalPlayers = 2
    var localSeat = 0
    var interstitialAd: InterstitialAd? = null
    /**
     * Returns 1 to 6 inclusive; both the local roll and bot moves use it, and a subclass can
     * replace it.
     */
    var rollDice: () -> Int = { Random.nextInt(1, 7) }

    // The local roll: 0 before it, 1..6 while a token is to be chosen, -1 once the move is submitted.
    private var rolled = 0
    private var cellSide = 0
    private val handler = Handler(Looper.getMainLooper())
    private val dice by lazy { binding.run { listOf(playerOneDicePrivate, playerTwoDicePrivate, playerThreeDicePrivate, playerFourDicePrivate) } }
    private val pictures by lazy { binding.run { listOf(playerOnePPPrivate, playerTwoPPPrivate, playerThreePPPrivate, playerFourPPPrivate) } }
    private val clocks by lazy {
        binding.run { listOf(playerOnePPProgressPrivate, playerTwoPPProgressPrivate, playerThreePPProgressPrivate, playerFourPPProgressPrivate) }
    }
    private val faces = listOf(R.drawable.dice_1, R.drawable.dice_2, R.drawable.dice_3, R.drawable.dice_4, R.drawable.dice_5, R.drawable.dice_6)
    private val colours = listOf(Color.RED, Color.GREEN, Color.YELLOW, Color.BLUE)

    // The seat to move loses a second each second; the local seat's turn passes when its clock runs out.
    private val tick = object : Runnable {
        override fun run() {
            // Only the clock at the moving seat's corner counts down, reaching 0 after 30 ticks; a
            // remote seat's clock just stops there, and a local timeout before rolling submits
            // dice 0 with token -1.
            val clock = clocks[game.corner(game.turn)]
            clock.progress--
            if (clock.progress > 0) handler.postDelayed(this, 1000)
            else if (game.turn == localSeat) submitLocal(-1)
        }
    }

    private val botMove = Runnable {
        // A bot rolls with the same rollDice, and game.botChoice picks its token; the move is
        // applied directly, without submitMove.
        val value = rollDice()
        applyMove(value, game.botChoice(value))
    }

    abstract fun seatName(seat: Int): String

    abstract fun resultsClickListener(action: Int, dialog: Dialog): View.OnClickListener

    open fun seatPicture(seat: Int) = ""

    open fun isBot(seat: Int) = false

    open fun gemsWon() = 0

    // The local player's move; another screen may send it away and apply moves as they come back.
    open fun submitMove(dice: Int, token: Int) = applyMove(dice, token)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivateGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        interstitialAd = InterstitialAd(this).apply {
            adUnitId = getString(R.string.admob_interstitial_id)
            loadAd(AdRequest.Builder().build())
        }
        binding.adView2.loadAd(AdRequest.Builder().build())
        binding.pauseGameBtnPrivate.setOnClickListener { showExitDialog() }
    }

    fun startGame() {
        game = LudoGame(totalPlayers)
        // The board is 15 cells across, so its layout width in pixels sets the cell side; e.g. 900
        // gives 60.
        cellSide = binding.ludoBasePrivate.layoutParams.width / 15
        // tokenViews[seat][token] holds four round views per seat, coloured red, green, yellow and
        // blue by seat number.
        tokenViews = (0 until totalPlayers).map { seat ->
            (0..3).map { token ->
                View(this).apply {
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(colours[seat])
                        setStroke(2, Color.BLACK)
                    }
                    layoutParams = RelativeLayout.LayoutParams(cellSide, cellSide)
                    // A click counts only on the local seat's tokens, only after a roll and before
                    // submitting (rolled > 0), and only for a token that game.movableTokens
                    // allows.
                    setOnClickListener { if (seat == localSeat && rolled > 0 && token in game.movableTokens(rolled)) submitLocal(token) }
                }
            }
        }
        // The local tokens go on last, so they lie over the others on a shared cell.
        (0 until totalPlayers).sortedBy { it == localSeat }.forEach { seat -> tokenViews[seat].forEach { binding.ludoBasePrivate.addView(it) } }
        // Maps each board corner to the seat sitting there; a corner with no seat hides its die,
        // picture and clock.
        val seats = (0 until totalPlayers).associateBy { game.corner(it) }
        for (corner in 0..3) {
            val seat = seats[corner]
            listOf(dice[corner], pictures[corner], clocks[corner]).forEach { it.visibility = if (seat != null) View.VISIBLE else View.GONE }
            clocks[corner].max = 30
            if (seat != null) pictures[corner].loadPicture(seatPicture(seat))
        }
        dice[game.corner(localSeat)].addClickAnim()
        dice[game.corner(localSeat)].setOnClickListener { rollLocal() }
        placeTokens()
        nextTurn()
    }

    // Applies a move of the seat to move (token -1: none) and goes on to the next turn.
    fun applyMove(dice: Int, token: Int) {
        // The running clock is cancelled first so it cannot fire a second, timed-out move for the
        // same turn.
        handler.removeCallbacks(tick)
        rolled = 0
        // The face is set before game.play, while game.turn is still the seat that rolled; dice 0
        // from a timeout leaves the old face showing.
        if (dice in 1..6) this.dice[game.corner(game.turn)].setImageResource(faces[dice - 1])
        game.play(dice, token)
        placeTokens()
        nextTurn()
    }

    // Takes a seat out of a game still on; if it was to move, or only one seat is left in, the game goes on from there.
    fun leaveSeat(seat: Int) {
        // These guards make repeat calls do nothing, such as the ones each update of the left list
        // brings.
        if (game.winner != -1 || game.left[seat]) return
        val turn = game.turn
        game.leave(seat)
        // When the leaver was not the seat to move and the game goes on, the running clock and any
        // posted bot move stay as they are.
        if (game.winner == -1 && game.turn == turn) return
        handler.removeCallbacks(tick)
        rolled = 0
        nextTurn()
    }

    private fun rollLocal() {
        // Ignores taps when it is not the local turn, when a roll was already made, or once the
        // game is won.
        if (game.turn != localSeat || rolled != 0 || game.winner != -1) return
        rolled = rollDice()
        dice[game.corner(localSeat)].setImageResource(faces[rolled - 1])
        val movable = game.movableTokens(rolled)
        // With no movable token the turn is submitted as token -1, and with exactly one that token
        // moves by itself; with two or more the player taps one.
        if (movable.size < 2) submitLocal(movable.firstOrNull() ?: -1)
    }

    private fun submitLocal(token: Int) {
        val value = rolled
        // Set to -1 before submitting so further die taps and token clicks are ignored until
        // applyMove resets it to 0.
        rolled = -1
        handler.removeCallbacks(tick)
        submitMove(value, token)
    }

    private fun nextTurn() {
        clocks.forEach { it.progress = 0 }
        if (game.winner != -1) return showResults()
        clocks[game.corner(game.turn)].progress = 30
        handler.postDelayed(tick, 1000)
        // Both tick and botMove wait a second; botMove's applyMove cancels the tick before it can
        // count the bot down.
        if (isBot(game.turn)) handler.postDelayed(botMove, 1000)
    }

    private fun placeTokens() = tokenViews.forEachIndexed { seat, views ->
        views.forEachIndexed { token, view ->
            val cell = game.cell(seat, token)
            view.layoutParams = (view.layoutParams as RelativeLayout.LayoutParams).apply {
                // cell is [row, column] in board cells; e.g. cell (6, 2) with a 60-pixel side sets
                // top 360 and left 120.
                topMargin = cell[0] * cellSide
                leftMargin = cell[1] * cellSide
            }
        }
    }

    private fun showExitDialog() {
        val exit = DialogExitConfirmationBinding.inflate(layoutInflater)
        val dialog = lobbyStyleDialog(exit.root)
        exit.closeExitDialog.setOnClickListener(DismissClickListener(dialog))
        exit.exitGameBtn.setOnClickListener(resultsClickListener(1, dialog))
        dialog.show()
    }

    private fun showResults() {
        handler.removeCallbacksAndMessages(null)
        val results = DialogResultsBinding.inflate(layoutInflater)
        val dialog = lobbyStyleDialog(results.root)
        // Not cancelable, so the dialog closes only through the subclass's play (0) or lobby (1)
        // listeners.
        dialog.setCancelable(false)
        results.winnerNameTV.text = seatName(game.winner)
        results.gemsWonTV.text = "Gems won: " + gemsWon()
        results.playBtn.setOnClickListener(resultsClickListener(0, dialog))
        results.lobbyBtn.setOnClickListener(resultsClickListener(1, dialog))
        dialog.show()
    }

    override fun onBackPressed() = showExitDialog()

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
