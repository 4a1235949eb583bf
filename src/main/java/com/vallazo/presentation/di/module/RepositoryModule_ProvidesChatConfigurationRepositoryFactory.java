/*
 * Assembles the ChatConfigurationRepository for a Dagger graph from tag information, support tags
 * and ZenDeskModule.Configure settings. It resolves these from providers and passes them to
 * RepositoryModule.providesChatConfigurationRepository. Construction only stores the providers.
 * Each get() call resolves all three again and asks the module for a repository, so this factory
 * never caches one. The static method is the shared path that applies the null check.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.SupportTagsProvider;
import com.vallazo.application.provider.TagInformationProvider;
import com.vallazo.application.repository.ChatConfigurationRepository;
import com.vallazo.implementation.ZenDeskModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesChatConfigurationRepositoryFactory implements Factory<ChatConfigurationRepository> {
  private final RepositoryModule module;

  private final Provider<TagInformationProvider> tagInformationProvider;

  private final Provider<SupportTagsProvider> supportTagsProvider;

  // Yields the ZenDeskModule.Configure value passed to the module as its configuration argument.
  private final Provider<ZenDeskModule.Configure> configurationProvider;

  public RepositoryModule_ProvidesChatConfigurationRepositoryFactory(RepositoryModule module,
      Provider<TagInformationProvider> tagInformationProvider,
      Provider<SupportTagsProvider> supportTagsProvider,
      Provider<ZenDeskModule.Configure> configurationProvider) {
    this.module = module;
    this.tagInformationProvider = tagInformationProvider;
    this.supportTagsProvider = supportTagsProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ChatConfigurationRepository get() {
    // Resolves the providers in the order tag information, support tags, configuration. If any
    // provider throws, the call stops before the module is reached.
    return providesChatConfigurationRepository(module, tagInformationProvider.get(), supportTagsProvider.get(), configurationProvider.get());
  }

  public static RepositoryModule_ProvidesChatConfigurationRepositoryFactory create(
      RepositoryModule module, Provider<TagInformationProvider> tagInformationProvider,
      Provider<SupportTagsProvider> supportTagsProvider,
      Provider<ZenDeskModule.Configure> configurationProvider) {
    return new RepositoryModule_ProvidesChatConfigurationRepositoryFactory(module, tagInformationProvider, supportTagsProvider, configurationProvider);
  }

  public static ChatConfigurationRepository providesChatConfigurationRepository(
      RepositoryModule instance, TagInformationProvider tagInformationProvider,
      SupportTagsProvider supportTagsProvider, ZenDeskModule.Configure configuration) {
    // Throws NullPointerException rather than returning null if the module yields no repository.
    return Preconditions.checkNotNullFromProvides(instance.providesChatConfigurationRepository(tagInformationProvider, supportTagsProvider, configuration));
  }
}
