/*
 * Builds the chat configuration. It fetches the support chat tag, joins that tag to the device
 * brand, device model and platform identifier in turn, and pairs the resulting three tags with the
 * configured departments.
 */
package com.vallazo.data.repository

import com.vallazo.application.provider.SupportTagsProvider
import com.vallazo.application.provider.TagInformationProvider
import com.vallazo.application.repository.ChatConfigurationRepository
import com.vallazo.application.value.ChatConfiguration
import com.vallazo.implementation.ZenDeskModule
import io.reactivex.Single

class ClientChatConfigurationRepository(
    private val tagInformationProvider: TagInformationProvider,
    private val supportTagsProvider: SupportTagsProvider,
    private val configuration: ZenDeskModule.Configure
) : ChatConfigurationRepository {
    override fun getChatConfiguration(): Single<ChatConfiguration> {
        return supportTagsProvider.getSupportChatTag().flatMap(::chatConfigurationForTag).map(::buildChatConfiguration)
    }

    private fun chatConfigurationForTag(chatTag: String): Single<List<String>> {
        // Single.concatWith subscribes to the three sources one after another, so the list order
        // is always brand, model, platform. An error from any source fails the whole
        // configuration.
        return tagInformationProvider.getDeviceBrand().concatWith(tagInformationProvider.getDeviceModel())
            .concatWith(tagInformationProvider.getPlatformIdentifier()).map { concatChatTag(chatTag, it) }
            .toList()
    }

    private fun buildChatConfiguration(tags: List<String>): ChatConfiguration =
        ChatConfiguration(tags, configuration.getDepartments())

}

@Suppress("NOTHING_TO_INLINE")
private inline fun concatChatTag(chatTag: String, suffix: String): String {
    // The chat tag comes first, so the tag "vz_" with the brand "Acme" gives "vz_Acme".
    return chatTag + suffix
}
