/*
 * Immutable value pairing chat tag strings with department names.
 */
package com.vallazo.application.value

data class ChatConfiguration(
    val tags: List<String>,
    val departments: List<String>
)
