package zone.ludo.game.model

// A player's name and total winnings, as the leaderboard lists them.
data class LeaderboardEntry(var name: String = "", var totalWinning: Long = 0)
