/*
 * Stacks two empty classes; MathFacade's private constructor blocks construction from outside.
 */
package app.math

public open class MathJvm : MathBase()

public class MathFacade private constructor() : MathJvm()
