package crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

/** Default [FirebaseCrashlytics] instance. */
val Firebase.crashlytics: FirebaseCrashlytics
	get() = FirebaseCrashlytics.getInstance()
