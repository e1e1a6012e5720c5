// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served): builds the long form of the
// link from the given link, domain prefix and Android parameters; with no service to shorten it, that is the shortLink.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {
    fun createDynamicLink() = DynamicLink.Builder()

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance() = instance
    }
}

class DynamicLink private constructor() {
    class Builder internal constructor() {
        private var link: Uri? = null
        private var domainUriPrefix = ""
        private var androidParameters: AndroidParameters? = null

        fun setLink(link: Uri) = apply { this.link = link }

        fun setDomainUriPrefix(domainUriPrefix: String) = apply { this.domainUriPrefix = domainUriPrefix }

        fun setAndroidParameters(androidParameters: AndroidParameters) = apply { this.androidParameters = androidParameters }

        /**
         * Unlike Firebase, which asks its service for a short link, this returns an already
         * completed task whose shortLink is the long link built here.
         */
        fun buildShortDynamicLink(): Task<ShortDynamicLink> {
            val builder = Uri.parse(domainUriPrefix).buildUpon().appendQueryParameter("link", link.toString())
            androidParameters?.let {
                builder.appendQueryParameter("apn", it.packageName).appendQueryParameter("amv", it.minimumVersion.toString())
            }
            return Tasks.forResult(ShortDynamicLink(builder.build()))
        }
    }

    class AndroidParameters internal constructor(val packageName: String, val minimumVersion: Int) {
        class Builder(private val packageName: String) {
            private var minimumVersion = 0

            fun setMinimumVersion(minimumVersion: Int) = apply { this.minimumVersion = minimumVersion }

            fun build() = AndroidParameters(packageName, minimumVersion)
        }
    }
}

class ShortDynamicLink internal constructor(val shortLink: Uri)
