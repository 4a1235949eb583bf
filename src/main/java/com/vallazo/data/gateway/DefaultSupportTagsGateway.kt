/*
 * Forwards both support tag lookups, the new-ticket tag and the chat tag, directly to the tags
 * provider, adding no caching, defaults or error mapping.
 */
package com.vallazo.data.gateway

import com.vallazo.application.gateway.SupportTagsGateway
import com.vallazo.application.provider.SupportTagsProvider
import io.reactivex.Single

class DefaultSupportTagsGateway(
    private val supportTagsProvider: SupportTagsProvider
) : SupportTagsGateway {

    override fun getSupportNewTicketTag(): Single<String> =
        supportTagsProvider.getSupportNewTicketTag()

    override fun getSupportChatTag(): Single<String> =
        supportTagsProvider.getSupportChatTag()
}
