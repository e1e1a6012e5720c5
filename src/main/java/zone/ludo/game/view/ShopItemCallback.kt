package zone.ludo.game.view

import android.util.Log
import com.android.billingclient.api.BillingFlowParams
import zone.ludo.game.viewmodel.ShopGemAdapter

class ShopItemCallback(private val activity: LobbyActivity): ShopGemAdapter.ShopAdapterCallback {
    override fun shopItemClicked(gem: Int, amount: Double, index: Int) {
        Log.d(activity.log, "shop item info: gem-> $gem, amount-> $amount, index-> $index")
        // index must match the skuDetailsList position. A pack whose SKU did not load starts no flow.
        val skuDetails = activity.skuDetailsList.getOrNull(index) ?: return
        val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()
        activity.billingClient.launchBillingFlow(activity, flowParams)
        // The index is recorded only after the flow has been launched.
        activity.purchaseItemIndex = index
    }
}
