package com.vallazo.presentation.feature.support.mobile

private const val CLICK_MILLISECONDS = 100L
/**
 * Appended to the package name to form the file provider authority used to share files.
 */
private const val AUTHORITY_SUFFIX = ".zendeskmodule.fileprovider"
