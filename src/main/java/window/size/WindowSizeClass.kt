package window.size

import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowWidthSizeClass

/**
 * Holds width & height information for a window.
 */
class WindowSizeClass private constructor(
    /**
     * Width size class of the window.
     */
    val windowWidthSizeClass: WindowWidthSizeClass,

    /**
     * Height size class of the window.
     */
    val windowHeightSizeClass: WindowHeightSizeClass

) {

    /**
     * Two instances are equal when both width and height classes match; the exact runtime class
     * must match too, so null or another type gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WindowSizeClass

        if (windowWidthSizeClass != other.windowWidthSizeClass) return false
        if (windowHeightSizeClass != other.windowHeightSizeClass) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = windowWidthSizeClass.hashCode()
        result = 31 * result + windowHeightSizeClass.hashCode()
        return result
    }

    override fun toString(): String = "WindowSizeClass {" +
        "windowWidthSizeClass=${windowWidthSizeClass}, " +
        "windowHeightSizeClass=${windowHeightSizeClass} }"

    companion object {
        /**
         * Helper function that receives window width and height in Dp and returns window size class.
         */
        fun a(dpWidth: Float, dpHeight: Float): WindowSizeClass {
            // The constructor is private, so this is the only way to build an instance.
            val sizeClass = androidx.window.core.layout.WindowSizeClass.compute(dpWidth, dpHeight)
            return WindowSizeClass(
                sizeClass.windowWidthSizeClass,
                sizeClass.windowHeightSizeClass
            )
        }

    }

}
