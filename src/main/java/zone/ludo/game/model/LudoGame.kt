/*
 * play and leave change tokens, turn, winner and left in place. The screen asks movableTokens
 * which tokens may move, then passes play one of them or -1, possibly chosen by botChoice. play
 * relies on the token coming from that list to keep progress within 56. Captures compare absolute
 * track squares from square, and cell turns progress into board coordinates for drawing.
 */
package zone.ludo.game.model

/**
 * The rules of one Ludo game, shared by the game screens: 2 to 4 seats in turn order, four
 * tokens each. A token's progress is -1 in its base, 0..50 on the 52-square track, 51..55 in
 * its seat's home column and 56 home. The screen rolls the die and calls [play] with the move.
 */
class LudoGame(val totalPlayers: Int) {
    /**
     * tokens[seat][token] is that token's progress; all start at -1, in the base.
     */
    val tokens = Array(totalPlayers) { IntArray(4) { -1 } }
    var turn = 0
    var winner = -1
    val left = BooleanArray(totalPlayers)

    // With two seats they sit opposite each other.
    fun corner(seat: Int) = if (totalPlayers == 2) seat * 2 else seat

    /**
     * Only the seat to move is checked: progress 53 can move on a 3 (reaching 56) but not on a 4
     * (57).
     */
    fun movableTokens(dice: Int): List<Int> = (0..3).filter {
        val progress = tokens[turn][it]
        if (progress == -1) dice == 6 else progress + dice <= 56
    }

    /**
     * Moves [token] of the seat to move (-1: no move) and returns true when that seat rolls
     * again: after a 6, a capture or a token reaching home. Otherwise the turn passes; after a
     * win it stays and the game is over.
     */
    fun play(dice: Int, token: Int): Boolean {
        if (token == -1) {
            passTurn()
            return false
        }
        // Opponents are found before the token lands, and every token of theirs on that square
        // goes back to -1.
        val progress = target(token, dice)
        val captured = opponentsAt(progress)
        captured.forEach { (seat, other) -> tokens[seat][other] = -1 }
        tokens[turn][token] = progress
        // A win is checked before the extra roll, so a 6 that finishes the game still returns
        // false.
        if (tokens[turn].all { it == 56 }) {
            winner = turn
            return false
        }
        if (dice == 6 || captured.isNotEmpty() || progress == 56) return true
        passTurn()
        return false
    }

    /** A capture, else leaving the base, else reaching home, else the token furthest ahead. */
    fun botChoice(dice: Int): Int {
        val movable = movableTokens(dice)
        // An empty movable list falls through every choice to -1, which play takes as no move.
        return movable.firstOrNull { opponentsAt(target(it, dice)).isNotEmpty() }
            ?: movable.firstOrNull { tokens[turn][it] == -1 }
            ?: movable.firstOrNull { target(it, dice) == 56 }
            ?: movable.maxByOrNull { tokens[turn][it] }
            ?: -1
    }

    fun leave(seat: Int) {
        left[seat] = true
        if (winner != -1) return
        val inGame = (0 until totalPlayers).filter { !left[it] }
        // With one seat left, that seat wins; otherwise the turn passes on if the leaving seat was
        // to move. Once a winner exists, leaving only marks the seat.
        if (inGame.size == 1) winner = inGame[0]
        else if (seat == turn) passTurn()
    }

    /**
     * (row, column) on the 15x15 board, worked out for corner 0 (top-left) and turned clockwise
     * to the seat's corner: base cells (1,1), (1,4), (4,1), (4,4); each 13 track squares run as
     * (6,1)..(6,5), (5,6)..(0,6), (0,7), (0,8), turned once more for each quarter; home column
     * (7,1)..(7,5); home the centre (7,7).
     */
    fun cell(seat: Int, token: Int): IntArray {
        val progress = tokens[seat][token]
        val cell = when {
            progress == -1 -> intArrayOf(1 + token / 2 * 3, 1 + token % 2 * 3)
            // Progress 20 is quarter 1, index 7: quarterCell gives (3,6), one turn gives (6,11),
            // and the seat's corner then turns it further.
            progress <= 50 -> turned(quarterCell(progress % 13), progress / 13)
            progress <= 55 -> intArrayOf(7, progress - 50)
            else -> intArrayOf(7, 7)
        }
        return turned(cell, corner(seat))
    }

    /**
     * A token in the base always enters at 0, whatever the die shows.
     */
    private fun target(token: Int, dice: Int) =
        if (tokens[turn][token] == -1) 0 else tokens[turn][token] + dice

    // Track squares whose number % 13 is 0 (an entry) or 8 are safe.
    private fun opponentsAt(progress: Int): List<Pair<Int, Int>> {
        val square = square(turn, progress)
        // Progress past 50 is in the home column, out of others' reach. Seat 0 at progress 21 is
        // on square 21, and 21 % 13 = 8, so it is safe.
        if (progress > 50 || square % 13 == 0 || square % 13 == 8) return emptyList()
        return (0 until totalPlayers).filter { it != turn }.flatMap { seat ->
            (0..3).filter { tokens[seat][it] in 0..50 && square(seat, tokens[seat][it]) == square }
                .map { seat to it }
        }
    }

    private fun square(seat: Int, progress: Int) = (13 * corner(seat) + progress) % 52

    private fun passTurn() {
        // Tries the following seats in turn order, wrapping round; when no other seat remains, the
        // turn stays where it is.
        for (step in 1..totalPlayers) {
            val next = (turn + step) % totalPlayers
            if (!left[next]) {
                turn = next
                return
            }
        }
    }

    // Corner 0's quarter of the track, squares 0..12: (6,1)..(6,5), (5,6)..(0,6), (0,7), (0,8).
    private fun quarterCell(index: Int) = when {
        index < 5 -> intArrayOf(6, index + 1)
        index < 11 -> intArrayOf(10 - index, 6)
        else -> intArrayOf(0, index - 4)
    }

    private fun turned(cell: IntArray, quarters: Int): IntArray {
        var row = cell[0]
        var column = cell[1]
        repeat(quarters) {
            val oldRow = row
            row = column
            // One quarter clockwise on the 15x15 board maps (r, c) to (c, 14 - r): (6,1) becomes
            // (1,8).
            column = 14 - oldRow
        }
        return intArrayOf(row, column)
    }
}
