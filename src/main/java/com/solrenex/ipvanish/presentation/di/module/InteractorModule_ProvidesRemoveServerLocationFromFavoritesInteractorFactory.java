/*
 * Produces RemoveServerLocationFromFavoritesContract.Interactor for the Dagger graph from a
 * FavoritesRepository and a ConvertServerLocationToFavoriteLocationContract.DomainInteractor. The
 * second dependency is another interactor, so the graph must bind it as well. On every get both
 * providers are resolved and passed to
 * InteractorModule.providesRemoveServerLocationFromFavoritesInteractor through a static helper
 * that fails on null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveServerLocationFromFavoritesContract;
import com.solrenex.ipvanish.domain.interactor.ConvertServerLocationToFavoriteLocationContract;
import com.solrenex.ipvanish.domain.repository.FavoritesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caches nothing between calls; whether repeated gets return the same interactor depends on how
 * the component scopes this factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidesRemoveServerLocationFromFavoritesInteractorFactory implements Factory<RemoveServerLocationFromFavoritesContract.Interactor> {
  private final InteractorModule module;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  // Held as a provider, so the conversion interactor is built lazily, once per get unless its own
  // binding is scoped.
  private final Provider<ConvertServerLocationToFavoriteLocationContract.DomainInteractor> convertServerLocationToFavoriteLocationDomainInteractorProvider;

  public InteractorModule_ProvidesRemoveServerLocationFromFavoritesInteractorFactory(
      InteractorModule module, Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ConvertServerLocationToFavoriteLocationContract.DomainInteractor> convertServerLocationToFavoriteLocationDomainInteractorProvider) {
    this.module = module;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.convertServerLocationToFavoriteLocationDomainInteractorProvider = convertServerLocationToFavoriteLocationDomainInteractorProvider;
  }

  @Override
  public RemoveServerLocationFromFavoritesContract.Interactor get() {
    // Resolves the repository before the conversion interactor, so an exception from the
    // repository provider leaves the second provider untouched.
    return providesRemoveServerLocationFromFavoritesInteractor(module, favoritesRepositoryProvider.get(), convertServerLocationToFavoriteLocationDomainInteractorProvider.get());
  }

  public static InteractorModule_ProvidesRemoveServerLocationFromFavoritesInteractorFactory create(
      InteractorModule module, Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ConvertServerLocationToFavoriteLocationContract.DomainInteractor> convertServerLocationToFavoriteLocationDomainInteractorProvider) {
    return new InteractorModule_ProvidesRemoveServerLocationFromFavoritesInteractorFactory(module, favoritesRepositoryProvider, convertServerLocationToFavoriteLocationDomainInteractorProvider);
  }

  public static RemoveServerLocationFromFavoritesContract.Interactor providesRemoveServerLocationFromFavoritesInteractor(
      InteractorModule module, FavoritesRepository favoritesRepository,
      ConvertServerLocationToFavoriteLocationContract.DomainInteractor convertServerLocationToFavoriteLocationDomainInteractor) {
    // A null from the module becomes a NullPointerException here; otherwise the module's
    // interactor is returned unchanged.
    return Preconditions.checkNotNullFromProvides(module.providesRemoveServerLocationFromFavoritesInteractor(favoritesRepository, convertServerLocationToFavoriteLocationDomainInteractor));
  }
}
