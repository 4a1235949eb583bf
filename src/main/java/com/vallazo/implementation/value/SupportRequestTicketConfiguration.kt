/*
 * Models support ticket settings as a sealed hierarchy, so a `when` over it can branch on whether
 * a diagnostics path is attached, without an else branch.
 */
package com.vallazo.implementation.value

sealed class SupportRequestTicketConfiguration(
    open val supportEmailTags: List<String>,
    open val issueDescription: String,
    open val userMessage: String? = null
) {
    /**
     * Unlike WithDiagnostics, userMessage has no default here, so callers must pass it, even as
     * null.
     */
    data class DefaultConfiguration(override val supportEmailTags: List<String>,
                                    override val issueDescription: String,
                                    override val userMessage: String?) : SupportRequestTicketConfiguration(
        supportEmailTags,
        issueDescription,
        userMessage)

    /**
     * diagnosticsPath joins the inherited fields in the generated equals, hashCode and copy.
     */
    data class WithDiagnostics(override val supportEmailTags: List<String>,
                               override val issueDescription: String,
                               override val userMessage: String? = null,
                               val diagnosticsPath: String) : SupportRequestTicketConfiguration(
        supportEmailTags, issueDescription, userMessage)
}
