/*
 * Supplies a security parameter object of a chosen SecurityParameters type.
 */
package app.security;

public interface ParametersSource<T extends SecurityParameters> {
    T getParameters();
}
