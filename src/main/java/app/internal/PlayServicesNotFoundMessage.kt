/*
 * Supplies the log text used when reading the Play Services availability API throws.
 */
package app.internal

internal object PlayServicesNotFoundMessage : Function0<String> {
    override fun invoke() =
        "Google Play Services Availability API not found. Google Play Services not enabled."
}
