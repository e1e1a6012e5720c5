/*
 * Reacts to the billing client's setup result: on an OK response it asks the lobby activity to
 * load all SKUs, otherwise it only logs the response code.
 */
package zone.ludo.game.view

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class BillingSetupListener(private val activity: LobbyActivity) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(activity.log, "The BillingClientSetup Finished")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d(activity.log, "The BillingClient is setup successfully")
            activity.loadAllSKUs()
        } else
            Log.d(activity.log, "Response Error, Response Code : ${billingResult.responseCode}")
    }

    /**
     * A dropped connection is ignored, and no reconnect is attempted here.
     */
    override fun onBillingServiceDisconnected() {}
}
