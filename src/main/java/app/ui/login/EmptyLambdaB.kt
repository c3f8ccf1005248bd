package app.ui.login

/**
 * Returns Unit with no other effect.
 */
internal object EmptyLambdaB : () -> Any? {
    override fun invoke(): Any? = Unit
}
