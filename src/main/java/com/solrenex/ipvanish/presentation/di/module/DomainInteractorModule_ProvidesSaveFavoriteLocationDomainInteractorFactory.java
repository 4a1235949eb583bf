/*
 * Supplies the SaveFavoriteLocationContract.DomainInteractor binding from DomainInteractorModule,
 * built on a FavoritesRepository. get() draws the repository from favoritesRepositoryProvider and
 * hands it to the static providesSaveFavoriteLocationDomainInteractor, which invokes the module
 * method and guards against a null return. Construction only stores the module and the provider,
 * so no repository is touched until the first get().
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.domain.interactor.SaveFavoriteLocationContract;
import com.solrenex.ipvanish.domain.repository.FavoritesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainInteractorModule_ProvidesSaveFavoriteLocationDomainInteractorFactory implements Factory<SaveFavoriteLocationContract.DomainInteractor> {
  private final DomainInteractorModule module;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public DomainInteractorModule_ProvidesSaveFavoriteLocationDomainInteractorFactory(
      DomainInteractorModule module,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.module = module;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public SaveFavoriteLocationContract.DomainInteractor get() {
    // Every get() does a new provider lookup and a new module call. Whether the same interactor
    // comes back depends on the module and the provider, not on this factory.
    return providesSaveFavoriteLocationDomainInteractor(module, favoritesRepositoryProvider.get());
  }

  public static DomainInteractorModule_ProvidesSaveFavoriteLocationDomainInteractorFactory create(
      DomainInteractorModule module,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new DomainInteractorModule_ProvidesSaveFavoriteLocationDomainInteractorFactory(module, favoritesRepositoryProvider);
  }

  public static SaveFavoriteLocationContract.DomainInteractor providesSaveFavoriteLocationDomainInteractor(
      DomainInteractorModule module, FavoritesRepository favoritesRepository) {
    return Preconditions.checkNotNullFromProvides(module.providesSaveFavoriteLocationDomainInteractor(favoritesRepository));
  }
}
