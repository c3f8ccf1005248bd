package app.ui.login

/**
 * Returns Unit with no other effect.
 */
internal object EmptyLambdaA : () -> Any? {
    override fun invoke(): Any? = Unit
}
