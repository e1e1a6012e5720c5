/*
 * Saves the chosen spinner position under languageIndex on each selection; apply writes
 * asynchronously, and clearing the selection changes nothing.
 */
package zone.ludo.game.view

import android.content.SharedPreferences
import android.view.View
import android.widget.AdapterView

class LanguageSelectListener(private val preferences: SharedPreferences): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val editor = preferences.edit()
        editor.putInt("languageIndex", position)
        editor.apply()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
