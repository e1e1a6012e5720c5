package zone.ludo.game.model

// One line of the user's transaction list.
data class Transaction(var type: String = "", var details: String = "", var date: String = "", var amount: String = "")
