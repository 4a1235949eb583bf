/*
 * Supplies the tag strings for chats and for new tickets.
 */
package com.vallazo.application.provider

import io.reactivex.Single

interface SupportTagsProvider {

    fun getSupportChatTag(): Single<String>
    fun getSupportNewTicketTag(): Single<String>
}
