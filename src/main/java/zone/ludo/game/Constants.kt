/*
 * App-wide constants; the order of languages fixes what each saved languageIndex means.
 */
package zone.ludo.game

object Constants {
    // The languages offered by the settings spinner; the chosen position is saved as languageIndex.
    val languages = arrayOf("English", "Bangla", "Hindi", "Urdu", "Arabic")
}
