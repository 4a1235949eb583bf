/*
 * Builds the split-tunnel screen's presenter on demand from seven interactors. The constructor or
 * create() stores the module and one Provider per interactor. get() asks each provider for an
 * instance in parameter-list order and hands them all to the static providesSplitTunnelPresenter,
 * which calls the module's method of the same name and rejects a null result. The class keeps no
 * presenter of its own, so every get() repeats the whole sequence.
 */
package com.vallazo.splittunnel.presentation.di.module;

import com.vallazo.splittunnel.application.interactor.AppSelectedContract;
import com.vallazo.splittunnel.application.interactor.ApplyFilterToAppsContract;
import com.vallazo.splittunnel.application.interactor.GetAllAppsListContract;
import com.vallazo.splittunnel.application.interactor.GetApplicableFiltersAppsContract;
import com.vallazo.splittunnel.application.interactor.MultipleAppsSelectedContract;
import com.vallazo.splittunnel.application.interactor.SearchAppsByNameContract;
import com.vallazo.splittunnel.application.interactor.SearchAppsByPackageContract;
import com.vallazo.splittunnel.presentation.feature.splitTunnel.SplitTunnelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementing Factory lets this object stand wherever a Provider of the presenter contract is
 * expected. Its fields are final, so it never changes after construction.
 */
public final class PresenterModule_ProvidesSplitTunnelPresenterFactory implements Factory<SplitTunnelContract.Presenter> {

	/**
	 * Module whose providesSplitTunnelPresenter does the actual construction. Every get() call
	 * goes through this one module, so any state it holds carries over from one presenter to the
	 * next.
	 */
	private final PresenterModule module;
	/**
	 * The interactor providers are not resolved here but on each get(). A provider that creates
	 * objects therefore supplies fresh interactors for every presenter, while one that returns a
	 * shared instance hands all presenters the same one.
	 */
	private final Provider<GetAllAppsListContract.Interactor> getAllAppsListInteractorProvider;
	private final Provider<AppSelectedContract.Interactor> appSelectedInteractorProvider;
	private final Provider<SearchAppsByNameContract.Interactor> searchAppsByNameInteractorProvider;
	private final Provider<SearchAppsByPackageContract.Interactor> searchAppsByPackageInteractorProvider;
	private final Provider<ApplyFilterToAppsContract.Interactor> applyFilterToAppsInteractorProvider;
	private final Provider<GetApplicableFiltersAppsContract.Interactor> getApplicableFiltersAppsInteractorProvider;
	private final Provider<MultipleAppsSelectedContract.Interactor> multipleAppsSelectedInteractorProvider;

	/**
	 * Only stores its arguments and checks none of them. A null module or provider shows up later,
	 * as a NullPointerException inside get().
	 */
	public PresenterModule_ProvidesSplitTunnelPresenterFactory(PresenterModule module,
			Provider<GetAllAppsListContract.Interactor> getAllAppsListInteractorProvider,
			Provider<AppSelectedContract.Interactor> appSelectedInteractorProvider,
			Provider<SearchAppsByNameContract.Interactor> searchAppsByNameInteractorProvider,
			Provider<SearchAppsByPackageContract.Interactor> searchAppsByPackageInteractorProvider,
			Provider<ApplyFilterToAppsContract.Interactor> applyFilterToAppsInteractorProvider,
			Provider<GetApplicableFiltersAppsContract.Interactor> getApplicableFiltersAppsInteractorProvider,
			Provider<MultipleAppsSelectedContract.Interactor> multipleAppsSelectedInteractorProvider) {
		this.module = module;
		this.getAllAppsListInteractorProvider = getAllAppsListInteractorProvider;
		this.appSelectedInteractorProvider = appSelectedInteractorProvider;
		this.searchAppsByNameInteractorProvider = searchAppsByNameInteractorProvider;
		this.searchAppsByPackageInteractorProvider = searchAppsByPackageInteractorProvider;
		this.applyFilterToAppsInteractorProvider = applyFilterToAppsInteractorProvider;
		this.getApplicableFiltersAppsInteractorProvider = getApplicableFiltersAppsInteractorProvider;
		this.multipleAppsSelectedInteractorProvider = multipleAppsSelectedInteractorProvider;
	}

	@Override
	public SplitTunnelContract.Presenter get() {
		// Java evaluates arguments left to right, so the providers are asked in declaration order,
		// from getAllAppsList to multipleAppsSelected. If one throws, the later ones are never
		// called and no presenter is built.
		return providesSplitTunnelPresenter(module, getAllAppsListInteractorProvider.get(),
				appSelectedInteractorProvider.get(),
				searchAppsByNameInteractorProvider.get(),
				searchAppsByPackageInteractorProvider.get(),
				applyFilterToAppsInteractorProvider.get(),
				getApplicableFiltersAppsInteractorProvider.get(),
				multipleAppsSelectedInteractorProvider.get());
	}

	/**
	 * Static twin of the constructor: it takes the same parameters and does no extra work, so
	 * callers may use either.
	 */
	public static PresenterModule_ProvidesSplitTunnelPresenterFactory create(
			PresenterModule module,
			Provider<GetAllAppsListContract.Interactor> getAllAppsListInteractorProvider,
			Provider<AppSelectedContract.Interactor> appSelectedInteractorProvider,
			Provider<SearchAppsByNameContract.Interactor> searchAppsByNameInteractorProvider,
			Provider<SearchAppsByPackageContract.Interactor> searchAppsByPackageInteractorProvider,
			Provider<ApplyFilterToAppsContract.Interactor> applyFilterToAppsInteractorProvider,
			Provider<GetApplicableFiltersAppsContract.Interactor> getApplicableFiltersAppsInteractorProvider,
			Provider<MultipleAppsSelectedContract.Interactor> multipleAppsSelectedInteractorProvider) {
		return new PresenterModule_ProvidesSplitTunnelPresenterFactory(module,
				getAllAppsListInteractorProvider,
				appSelectedInteractorProvider,
				searchAppsByNameInteractorProvider,
				searchAppsByPackageInteractorProvider,
				applyFilterToAppsInteractorProvider,
				getApplicableFiltersAppsInteractorProvider,
				multipleAppsSelectedInteractorProvider);
	}

	/**
	 * Works without a factory instance, so a caller that already holds the seven interactors can
	 * pass them straight in. get() is one such caller, resolving them from providers first.
	 */
	public static SplitTunnelContract.Presenter providesSplitTunnelPresenter(
			PresenterModule instance,
			GetAllAppsListContract.Interactor getAllAppsListInteractor,
			AppSelectedContract.Interactor appSelectedInteractor,
			SearchAppsByNameContract.Interactor searchAppsByNameInteractor,
			SearchAppsByPackageContract.Interactor searchAppsByPackageInteractor,
			ApplyFilterToAppsContract.Interactor applyFilterToAppsInteractor,
			GetApplicableFiltersAppsContract.Interactor getApplicableFiltersAppsInteractor,
			MultipleAppsSelectedContract.Interactor multipleAppsSelectedInteractor) {
		SplitTunnelContract.Presenter presenter = instance.providesSplitTunnelPresenter(getAllAppsListInteractor,
				appSelectedInteractor,
				searchAppsByNameInteractor,
				searchAppsByPackageInteractor,
				applyFilterToAppsInteractor,
				getApplicableFiltersAppsInteractor,
				multipleAppsSelectedInteractor);
		// A null from the module becomes a NullPointerException carrying this message, so a null
		// presenter is never returned.
		return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
	}
}
