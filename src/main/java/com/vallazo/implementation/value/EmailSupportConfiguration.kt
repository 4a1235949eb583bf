/*
 * The support URL and email address that ZenDeskModule.Configure stores.
 */
package com.vallazo.implementation.value

data class EmailSupportConfiguration(val supportURL: String,
                                     val supportEmail: String)
