package zone.ludo.game.model

// The "admin" node: entry fees (coinList), shop packs (shopGem) and their prices (shopAmount) as comma-separated text, and
// the rates the lobby uses.
data class AdminData(
    var coinList: String = "",
    var shopGem: String = "",
    var shopAmount: String = "",
    var beanExchangeRate: Int = 0,
    var serviceCharge: Int = 0,
    var signupBonus: Int = 0,
    var signupGem: Int = 0,
    var referBonus: Int = 0,
    var beansPerAd: Int = 0
)
