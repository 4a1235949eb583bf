/*
 * Orders strings for a search query: prefix matches come first, sorted alphabetically. Next, if
 * either string contains the query, both are ranked by compareTo against it. All other pairs tie.
 */
package com.cyvano.vpn.http.interactor.function

import kotlin.text.contains
import kotlin.text.startsWith

class PopQuerySort {
    companion object {

        @JvmStatic
        fun compare(left: String, right: String, query: String): Int {
            val leftStartsWithQuery = left.startsWith(query)
            val rightStartsWithQuery = right.startsWith(query)

            if (leftStartsWithQuery && !rightStartsWithQuery) {
                return -1
            } else if (!leftStartsWithQuery && rightStartsWithQuery) {
                return 1
            } else if (leftStartsWithQuery && rightStartsWithQuery) {
                return left.compareTo(right)
            } else if (left.contains(query) || right.contains(query)) {
                // For query "ab", "cab" gives 2 and "dab" gives 3, so the result is -1 and "cab"
                // sorts first.
                return left.compareTo(query) - right.compareTo(query)
            }

            return 0
        }
    }
}
