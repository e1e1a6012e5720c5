// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, an ad service, not served): a plain stand-in that
// lets the app's code run. An ad loads when asked and tells its listener; there is no ad network and nothing is shown.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.ads.reward.RewardedVideoAd

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, applicationCode: String) {}

    @JvmStatic
    fun getRewardedVideoAdInstance(context: Context) = RewardedVideoAd()
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun loadAd(request: AdRequest) {}
}

class InterstitialAd(context: Context) {
    var adUnitId = ""
    var isLoaded = false
        private set

    fun loadAd(request: AdRequest) {
        // Only marks itself loaded on the next main-loop turn, and show() just clears the flag.
        // The library fetches an ad over the network and shows it full screen.
        Handler(Looper.getMainLooper()).post { isLoaded = true }
    }

    fun show() {
        isLoaded = false
    }
}
