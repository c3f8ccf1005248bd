package app.ui.login

/**
 * Function object that always supplies the constant value `0.1f`.
 */
internal object DisabledAlphaSupplier : () -> Float {

    /**
     * Returns the fixed value.
     *
     * @return Always 0.1f.
     */
    override fun invoke(): Float {
        // Every call returns the same 0.1f, independent of any state.
        return 0.1f
    }
}
