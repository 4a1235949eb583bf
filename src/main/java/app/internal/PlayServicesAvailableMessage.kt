/*
 * Supplies the log text for a successful Play Services availability check.
 */
package app.internal

internal object PlayServicesAvailableMessage : Function0<String> {
    override fun invoke() = "Google Play Services is available."
}
