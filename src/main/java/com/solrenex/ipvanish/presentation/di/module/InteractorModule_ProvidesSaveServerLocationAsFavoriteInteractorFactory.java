/*
 * Supplies a SaveServerLocationAsFavoriteContract.Interactor to Dagger. It pairs a domain
 * interactor that saves favorite locations with one that converts a server location into a
 * favorite location. The module and both providers are fixed at construction. On each get() the
 * two domain interactors are resolved and passed, in that order, to InteractorModule through the
 * static helper, which rejects a null interactor. This factory follows the same shape as the
 * connection-target one and shares its save-favorite dependency type, differing only in the
 * converter it takes.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.location.favorites.SaveServerLocationAsFavoriteContract;
import com.solrenex.ipvanish.domain.interactor.ConvertServerLocationToFavoriteLocationContract;
import com.solrenex.ipvanish.domain.interactor.SaveFavoriteLocationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesSaveServerLocationAsFavoriteInteractorFactory implements Factory<SaveServerLocationAsFavoriteContract.Interactor> {
  private final InteractorModule module;

  /**
   * Same SaveFavoriteLocationContract.DomainInteractor type as the connection-target favorite
   * factory uses, so both favorite paths can end in one binding for saving.
   */
  private final Provider<SaveFavoriteLocationContract.DomainInteractor> saveFavoriteLocationDomainInteractorProvider;

  /**
   * Converter specific to server locations. Its contract differs from the connection-target
   * converter, so the two cannot be swapped.
   */
  private final Provider<ConvertServerLocationToFavoriteLocationContract.DomainInteractor> convertServerLocationToFavoriteLocationDomainInteractorProvider;

  public InteractorModule_ProvidesSaveServerLocationAsFavoriteInteractorFactory(
      InteractorModule module,
      Provider<SaveFavoriteLocationContract.DomainInteractor> saveFavoriteLocationDomainInteractorProvider,
      Provider<ConvertServerLocationToFavoriteLocationContract.DomainInteractor> convertServerLocationToFavoriteLocationDomainInteractorProvider) {
    this.module = module;
    this.saveFavoriteLocationDomainInteractorProvider = saveFavoriteLocationDomainInteractorProvider;
    this.convertServerLocationToFavoriteLocationDomainInteractorProvider = convertServerLocationToFavoriteLocationDomainInteractorProvider;
  }

  @Override
  public SaveServerLocationAsFavoriteContract.Interactor get() {
    // Resolves the save interactor before the converter on every call. A failure in the first
    // provider leaves the second unqueried.
    return providesSaveServerLocationAsFavoriteInteractor(module, saveFavoriteLocationDomainInteractorProvider.get(), convertServerLocationToFavoriteLocationDomainInteractorProvider.get());
  }

  public static InteractorModule_ProvidesSaveServerLocationAsFavoriteInteractorFactory create(
      InteractorModule module,
      Provider<SaveFavoriteLocationContract.DomainInteractor> saveFavoriteLocationDomainInteractorProvider,
      Provider<ConvertServerLocationToFavoriteLocationContract.DomainInteractor> convertServerLocationToFavoriteLocationDomainInteractorProvider) {
    // Takes the same three arguments as the constructor in the same order, and only stores them.
    return new InteractorModule_ProvidesSaveServerLocationAsFavoriteInteractorFactory(module, saveFavoriteLocationDomainInteractorProvider, convertServerLocationToFavoriteLocationDomainInteractorProvider);
  }

  public static SaveServerLocationAsFavoriteContract.Interactor providesSaveServerLocationAsFavoriteInteractor(
      InteractorModule instance,
      SaveFavoriteLocationContract.DomainInteractor saveFavoriteLocationDomainInteractor,
      ConvertServerLocationToFavoriteLocationContract.DomainInteractor convertServerLocationToFavoriteLocationDomainInteractor) {
    // A null interactor from the module is turned into a NullPointerException here, so consumers
    // receive either a real instance or an error.
    return Preconditions.checkNotNullFromProvides(instance.providesSaveServerLocationAsFavoriteInteractor(saveFavoriteLocationDomainInteractor, convertServerLocationToFavoriteLocationDomainInteractor));
  }
}
