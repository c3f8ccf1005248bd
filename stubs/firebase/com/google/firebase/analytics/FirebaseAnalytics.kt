// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here); no part of the app.
// Keeps the events the app logs in memory instead of sending them to the analytics service.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val events = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        events += name to params
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
