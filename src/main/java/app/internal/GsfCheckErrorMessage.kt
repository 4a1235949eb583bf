/*
 * Supplies the warning text logged when the gsf package lookup fails unexpectedly.
 */
package app.internal

internal object GsfCheckErrorMessage : Function0<String> {
    override fun invoke() = "Unexpected exception while checking for com.google.android.gsf"
}
