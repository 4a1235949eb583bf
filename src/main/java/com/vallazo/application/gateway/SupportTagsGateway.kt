/*
 * Declares two tag lookups, one for new tickets and one for chat, each delivered as a Single.
 */
package com.vallazo.application.gateway

import io.reactivex.Single

interface SupportTagsGateway {

    fun getSupportNewTicketTag(): Single<String>

    fun getSupportChatTag(): Single<String>
}
