// Stand-in for androidx.compose.animation:animation-graphics (not served here); no part of the app.
package androidx.compose.animation.graphics

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalAnimationGraphicsApi
