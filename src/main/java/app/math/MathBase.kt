/*
 * Declares an empty open base class that MathJvm extends.
 */
package app.math

public open class MathBase
