// Stand-in for the rewarded video of Google Mobile Ads (an ad service, not served): loadAd loads an ad and tells the
// listener; show() runs the listener's opened, started, completed, onRewarded and closed, in that order.
package com.google.android.gms.ads.reward

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest

class RewardedVideoAd internal constructor() {
    var rewardedVideoAdListener: RewardedVideoAdListener? = null
    var isLoaded = false
        private set

    fun loadAd(adUnitId: String, request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            isLoaded = true
            rewardedVideoAdListener?.onRewardedVideoAdLoaded()
        }
    }

    fun show() {
        if (!isLoaded) return
        isLoaded = false
        // Runs every callback at once inside show(), reward included. The library calls them
        // later, as the user watches, and rewards only a video watched to the end.
        rewardedVideoAdListener?.run {
            onRewardedVideoAdOpened()
            onRewardedVideoStarted()
            onRewardedVideoCompleted()
            onRewarded(object : RewardItem {})
            onRewardedVideoAdClosed()
        }
    }

    fun pause(context: Context) {}

    fun resume(context: Context) {}

    fun destroy(context: Context) {}
}

interface RewardItem

interface RewardedVideoAdListener {
    fun onRewarded(rewardItem: RewardItem)

    fun onRewardedVideoAdLeftApplication()

    fun onRewardedVideoAdClosed()

    fun onRewardedVideoAdFailedToLoad(errorCode: Int)

    fun onRewardedVideoAdLoaded()

    fun onRewardedVideoAdOpened()

    fun onRewardedVideoStarted()

    fun onRewardedVideoCompleted()
}
