/*
 * Copies the admin node's settings into the lobby activity when the database value arrives. Every
 * path then continues to loading user data from Firestore, including null data and cancellation.
 */
package zone.ludo.game.view

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import zone.ludo.game.model.AdminData
import zone.ludo.game.toastError

class GemListValueListener(private val activity: LobbyActivity) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        val data = snapshot.getValue(AdminData::class.java)
        if (data != null) {
            // coinList holds comma-separated integers, so "10,50,100" adds 10, 50 and 100; a
            // non-numeric entry throws.
            data.coinList.split(",").forEach { activity.gemArray.add(it.toInt()) }
            Log.d(activity.log, "Selected - ${activity.gemArray[0]}")
            // The first gem becomes the default stake, and every gem starts unselected.
            activity.selectedGem = activity.gemArray[0]
            activity.gemSelected = Array(activity.gemArray.size) { false }
            activity.beanExchangeRate = data.beanExchangeRate
            activity.serviceCharge = data.serviceCharge
            activity.signupBonusBeans = data.signupBonus
            activity.signupGem = data.signupGem
            activity.referBonus = data.referBonus
            activity.beansPerAd = data.beansPerAd
            val shopGem = data.shopGem.split(",")
            val shopAmount = data.shopAmount.split(",")
            // Entries are paired by position, so shopAmount needs at least as many entries as
            // shopGem; "100,500" with "0.99,3.99" pairs 100 with 0.99 and 500 with 3.99.
            for (i in shopGem.indices) {
                activity.shopGemList.add(shopGem[i].toInt())
                activity.shopAmountList.add(shopAmount[i].toDouble())
            }

            activity.getUserDataFirestore()

            Log.d(activity.log, "Getting user data from IF.")
        } else {
            activity.toastError("Check your internet!")
            activity.getUserDataFirestore()
        }
    }

    override fun onCancelled(error: DatabaseError) {
        activity.toastError("Check your internet")
        activity.getUserDataFirestore()
    }
}
