/*
 * Wraps a single string id as a value type compared by content.
 */
package com.solrenex.ipvanish.domain.value.signup

data class UserInfo(
    val id: String,
)
