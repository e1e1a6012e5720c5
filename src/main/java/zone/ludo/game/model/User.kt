package zone.ludo.game.model

import java.io.Serializable

// The player as stored in the user's document; it travels between screens as the "User" extra.
data class User(var uid: String = "", var name: String = "", var profilePic: String = "") : Serializable
