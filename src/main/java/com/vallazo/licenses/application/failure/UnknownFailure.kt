package com.vallazo.licenses.application.failure

/**
 * Concrete Failure with an empty message and no extra data.
 */
class UnknownFailure : Failure()
