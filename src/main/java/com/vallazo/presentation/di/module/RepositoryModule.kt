/*
 * Dagger module that builds the chat configuration repository as a
 * ClientChatConfigurationRepository from two tag providers and a ZenDeskModule.Configure, all
 * resolved from the graph.
 */
package com.vallazo.presentation.di.module

import com.vallazo.application.provider.SupportTagsProvider
import com.vallazo.application.provider.TagInformationProvider
import com.vallazo.application.repository.ChatConfigurationRepository
import com.vallazo.data.repository.ClientChatConfigurationRepository
import com.vallazo.implementation.ZenDeskModule
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    /**
     * Unscoped, so Dagger builds a new repository for every injection.
     */
    @Provides
    fun providesChatConfigurationRepository(
        tagInformationProvider: TagInformationProvider,
        supportTagsProvider: SupportTagsProvider,
        configuration: ZenDeskModule.Configure
    ): ChatConfigurationRepository =
        ClientChatConfigurationRepository(
            tagInformationProvider,
            supportTagsProvider,
            configuration
        )
}
