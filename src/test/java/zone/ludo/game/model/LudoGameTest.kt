/*
 * Pins down LudoGame's rules through its public state. tokens[seat][token] is progress: -1 in
 * base, 0 on the seat's entry square, up to 50 on the shared ring of 52, then a home column, with
 * 56 meaning home. Seat entries are 13 squares apart with four seats and 26 with two. play(roll,
 * token) moves and returns whether the same seat rolls again, and token -1 passes. leave, winner,
 * botChoice and cell expose the rest of the rules.
 */
package zone.ludo.game.model

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LudoGameTest {

    @Test
    fun tokenLeavesBaseOnlyOnSix() {
        // A token in base can move only on a 6, and a 6 offers all four tokens.
        val game = LudoGame(4)
        assertEquals(emptyList<Int>(), game.movableTokens(5))
        assertEquals(listOf(0, 1, 2, 3), game.movableTokens(6))
        game.play(6, 2)
        // Leaving base puts the token at progress 0, its seat's entry.
        assertEquals(0, game.tokens[0][2])
    }

    @Test
    fun landingOnOpponentSendsItToBase() {
        val game = LudoGame(4)
        game.tokens[0][0] = 3
        game.tokens[1][0] = 44 // square (13 + 44) % 52 = 5
        // Seat 0 goes from 3 to square 5, where seat 1's token stands, so that token goes back to
        // base.
        game.play(2, 0)
        assertEquals(5, game.tokens[0][0])
        assertEquals(-1, game.tokens[1][0])
    }

    @Test
    fun safeSquareProtectsOpponent() {
        val game = LudoGame(4)
        game.tokens[0][0] = 3
        game.tokens[1][0] = 47 // square 8
        // Seat 0 goes from 3 to 8 and lands beside seat 1 on square 8, which protects seat 1's
        // token.
        game.play(5, 0)
        assertEquals(47, game.tokens[1][0])
    }

    @Test
    fun moveMayNotPassHome() {
        val game = LudoGame(2)
        // From 53 a roll of 3 reaches 56 exactly, while a 4 would overshoot, so nothing may move.
        game.tokens[0][0] = 53
        assertEquals(emptyList<Int>(), game.movableTokens(4))
        assertEquals(listOf(0), game.movableTokens(3))
    }

    @Test
    fun sixCaptureOrHomeRollsAgainElseTurnPasses() {
        val game = LudoGame(4)
        game.tokens[0][0] = 10
        game.tokens[0][1] = 54
        game.tokens[0][2] = 2
        game.tokens[1][0] = 44 // square 5
        // One turn with four rolls. The 6 moves token 0 from 10 to 16 and rolls again. Going 54+2
        // reaches home and rolls again. Going 2+3 captures on square 5 and rolls again. A plain 2
        // passes the turn to seat 1, and seat 1's pass with -1 passes the turn on, even on a 6.
        assertTrue(game.play(6, 0))
        assertTrue(game.play(2, 1))
        assertTrue(game.play(3, 2))
        assertFalse(game.play(2, 0))
        assertEquals(1, game.turn)
        assertFalse(game.play(6, -1))
        assertEquals(2, game.turn)
    }

    @Test
    fun turnSkipsSeatsThatLeft() {
        val game = LudoGame(4)
        // Seat 1 leaves during seat 0's turn. Seat 0's pass then goes to seat 2.
        game.leave(1)
        game.play(3, -1)
        assertEquals(2, game.turn)
        // Leaving during one's own turn moves the turn on at once.
        game.leave(2)
        assertEquals(3, game.turn)
        game.play(3, -1)
        // Seat 3 passes past the two departed seats back to 0, and with two seats still in there
        // is no winner.
        assertEquals(0, game.turn)
        assertEquals(-1, game.winner)
    }

    @Test
    fun allTokensHomeWinsAndLastSeatInWins() {
        val game = LudoGame(3)
        game.tokens[0].fill(56)
        game.tokens[0][3] = 52
        // The last token goes from 52 to 56, so all four are home: seat 0 wins, and the winning
        // move does not roll again.
        assertFalse(game.play(4, 3))
        assertEquals(0, game.winner)

        val deserted = LudoGame(3)
        // Seat 1 wins only once every other seat has left.
        deserted.leave(0)
        assertEquals(-1, deserted.winner)
        deserted.leave(2)
        assertEquals(1, deserted.winner)
    }

    @Test
    fun botPrefersCaptureThenBaseThenHomeThenFurthest() {
        val game = LudoGame(2)
        game.tokens[0] = intArrayOf(-1, 10, 50, 5)
        game.tokens[1][0] = 42 // square (26 + 42) % 52 = 16, where token 1 lands
        // With a 6, token 1 moves from 10 to 16 and captures seat 1, so it is chosen over leaving
        // base.
        assertEquals(1, game.botChoice(6))
        game.tokens[1][0] = -1
        // With no capture, leaving base comes next.
        assertEquals(0, game.botChoice(6))
        game.tokens[0][0] = 20
        // With nothing in base, token 2 reaching 56 from 50 is chosen.
        assertEquals(2, game.botChoice(6))
        game.tokens[0][2] = 56
        // With token 2 already home, the furthest token, 20 over 5, is chosen.
        assertEquals(0, game.botChoice(6))
        game.tokens[0].fill(56)
        // With every token home, no move is possible and the result is -1.
        assertEquals(-1, game.botChoice(6))
    }

    @Test
    fun cellsFollowTheCross() {
        val game = LudoGame(2)
        // The four tokens in base get four separate cells.
        assertEquals(4, (0..3).map { game.cell(0, it).toList() }.distinct().size)
        game.tokens[1][0] = 0
        assertArrayEquals(intArrayOf(8, 13), game.cell(1, 0)) // corner 2's entry, beside its base
        val track = mutableSetOf<List<Int>>()
        var previous = intArrayOf(6, 0)
        // Walks seat 0 through every progress from 0 to 56 and checks that each step moves by
        // exactly one cell.
        for (progress in 0..55) {
            game.tokens[0][0] = progress
            game.tokens[1][0] = progress
            val cell = game.cell(0, 0)
            // each step goes to a neighbouring cell (diagonally round the centre's corners)
            assertEquals(1, maxOf(Math.abs(cell[0] - previous[0]), Math.abs(cell[1] - previous[1])))
            // Seat 1 walks along in step. Two seats 26 apart, each covering 51 ring positions (0
            // to 50), together cover all 52 squares.
            if (progress <= 50) track += listOf(cell.toList(), game.cell(1, 0).toList())
            previous = cell
        }
        assertEquals(52, track.size)
        game.tokens[0][0] = 56
        // Progress 56 is the centre cell.
        assertArrayEquals(intArrayOf(7, 7), game.cell(0, 0))
    }
}
