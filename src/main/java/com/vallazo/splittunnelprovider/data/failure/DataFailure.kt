/*
 * Open base class for data-layer failures, carrying a message.
 */
package com.vallazo.splittunnelprovider.data.failure

import com.vallazo.splittunnelprovider.provider.failure.Failure

open class DataFailure(message: String) : Failure(message)
