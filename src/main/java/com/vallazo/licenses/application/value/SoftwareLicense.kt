package com.vallazo.licenses.application.value

/**
 * One entry per component; licenses holds several license texts or names.
 */
data class SoftwareLicense(
    val name: String,
    val copyrightNotice: String,
    val licenses: List<String>,
    val website: String
)
