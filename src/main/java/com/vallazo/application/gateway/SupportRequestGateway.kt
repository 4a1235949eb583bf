/*
 * Declares creation of a support request from a ticket configuration as a Completable. Its two
 * Failure types have default messages that can be replaced per instance.
 */
package com.vallazo.application.gateway

import com.vallazo.application.failure.Failure
import com.vallazo.implementation.value.SupportRequestTicketConfiguration
import io.reactivex.Completable
import java.io.IOException

interface SupportRequestGateway {

    class CreateRequestFailure(override val message: String = "Failed to create support request") : Failure(message)
    class AttachmentUploadFailure(override val message: String = "Failed to upload attachment") : Failure(message)

    @Throws(IOException::class)
    fun createSupportRequest(supportRequestTicketConfiguration: SupportRequestTicketConfiguration): Completable
}
