// Stand-in for Firebase Realtime Database's annotation (com.google.firebase:firebase-database, not served here);
// no part of the app. The app only marks its Firebase model classes with it; nothing reads it here.
package com.google.firebase.database

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreExtraProperties
