/*
 * Supplies the error text logged when reading a system property through getprop fails.
 */
package app.internal

internal object SystemPropertyReadErrorMessage : Function0<String> {
    override fun invoke() =
        "Caught exception while trying to read BrazeLogger tag from system properties."
}
