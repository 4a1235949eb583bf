package com.cyvano.log

import java.util.regex.Pattern

/**
 * Matches trailing anonymous-class markers such as "$1$2".
 */
internal val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")

internal const val MAX_TAG_LENGTH = 23
/**
 * Shared tag prefix, replaced by setTag.
 */
internal val TAG = StringBuilder()

/**
 * Index of the logging caller's frame in a stack trace taken inside [TimberBreeze].
 */
internal const val CALL_STACK_INDEX = 3
