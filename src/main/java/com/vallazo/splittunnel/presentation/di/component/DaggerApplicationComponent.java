/*
 * Wires the split-tunnel object graph for the application. The Builder collects modules, and the
 * constructor keeps the split-tunnel provider module and calls initialize, which chains factory
 * providers from the Application up to the interactors. Application and PackageManager providers
 * are wrapped in DoubleCheck, so each is created once per component; no other provider here is
 * cached by this class. Two non-static inner components reuse these providers: the presentation
 * component builds a cached presenter that a view component injects into SplitTunnelActivity, and
 * the output component injects repositories into SplitTunnelOutputLocator. Each subcomponent
 * getter returns a fresh instance.
 */
package com.vallazo.splittunnel.presentation.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.vallazo.splittunnel.application.interactor.AppSelectedContract;
import com.vallazo.splittunnel.application.interactor.ApplyFilterToAppsContract;
import com.vallazo.splittunnel.application.interactor.GetAllAppsListContract;
import com.vallazo.splittunnel.application.interactor.GetApplicableFiltersAppsContract;
import com.vallazo.splittunnel.application.interactor.MultipleAppsSelectedContract;
import com.vallazo.splittunnel.application.interactor.SearchAppsByNameContract;
import com.vallazo.splittunnel.application.interactor.SearchAppsByPackageContract;
import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider;
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider;
import com.vallazo.splittunnel.application.provider.gateway.InternalFilteredAppsGateway;
import com.vallazo.splittunnel.implementation.output.SplitTunnelMigrationContract;
import com.vallazo.splittunnel.implementation.output.SplitTunnelOutputLocator;
import com.vallazo.splittunnel.implementation.output.SplitTunnelOutputLocator_MembersInjector;
import com.vallazo.splittunnel.implementation.output.WhitelistOutputRepo;
import com.vallazo.splittunnel.presentation.di.module.ActivityModule;
import com.vallazo.splittunnel.presentation.di.module.AppModule;
import com.vallazo.splittunnel.presentation.di.module.AppModule_ProvidesApplicationFactory;
import com.vallazo.splittunnel.presentation.di.module.AppModule_ProvidesPackageManagerFactory;
import com.vallazo.splittunnel.presentation.di.module.AppModule_ProvidesResourceFactory;
import com.vallazo.splittunnel.presentation.di.module.GatewayModule;
import com.vallazo.splittunnel.presentation.di.module.GatewayModule_ProvidesInternalFilteredAppsGatewayFactory;
import com.vallazo.splittunnel.presentation.di.module.InteractorModule;
import com.vallazo.splittunnel.presentation.di.module.InteractorModule_ProvidesAppSelectedInteractorFactory;
import com.vallazo.splittunnel.presentation.di.module.InteractorModule_ProvidesGetAllAppsListInteractorFactory;
import com.vallazo.splittunnel.presentation.di.module.InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory;
import com.vallazo.splittunnel.presentation.di.module.InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory;
import com.vallazo.splittunnel.presentation.di.module.InteractorModule_ProvidesMultipleAppSelectedInteractorFactory;
import com.vallazo.splittunnel.presentation.di.module.InteractorModule_ProvidesSearchAppsByNameInteractorFactory;
import com.vallazo.splittunnel.presentation.di.module.InteractorModule_ProvidesSearchAppsByPackageInteractorFactory;
import com.vallazo.splittunnel.presentation.di.module.OutputModule;
import com.vallazo.splittunnel.presentation.di.module.OutputModule_ProvidesMigrationServiceFactory;
import com.vallazo.splittunnel.presentation.di.module.OutputModule_ProvidesWhitelistOutputRepositoryFactory;
import com.vallazo.splittunnel.presentation.di.module.PresenterModule;
import com.vallazo.splittunnel.presentation.di.module.PresenterModule_ProvidesSplitTunnelPresenterFactory;
import com.vallazo.splittunnel.presentation.di.module.ProviderModule;
import com.vallazo.splittunnel.presentation.di.module.ProviderModule_ProvidesRecommendedAppsFiltersProviderFactory;
import com.vallazo.splittunnel.presentation.di.module.ProviderModule_ProvidesSplitTunnelProviderFactory;
import com.vallazo.splittunnel.presentation.feature.BaseContract;
import com.vallazo.splittunnel.presentation.feature.splitTunnel.SplitTunnelActivity;
import com.vallazo.splittunnel.presentation.feature.splitTunnel.SplitTunnelContract;
import com.vallazo.splittunnel.presentation.owner.presenter.PresenterOwnerActivity_MembersInjector;
import com.vallazo.splittunnelprovider.implementation.di.SplitTunnelProviderModule;
import com.vallazo.splittunnelprovider.implementation.di.SplitTunnelProviderModule_ProvidesSplitTunnelGatewayFactory;
import com.vallazo.splittunnelprovider.implementation.di.SplitTunnelProviderModule_ProvidesSplitTunnelServiceFactory;
import com.vallazo.splittunnelprovider.implementation.di.SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefFactory;
import com.vallazo.splittunnelprovider.implementation.di.SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefRepositoryFactory;
import com.vallazo.splittunnelprovider.provider.gateway.SplitTunnelGateway;
import com.vallazo.splittunnelprovider.provider.repository.SplitTunnelRepository;
import com.vallazo.splittunnelprovider.provider.service.SplitTunnelServiceContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached through DoubleCheck, so every dependent factory receives the same Application for the
   * life of this component.
   */
  private Provider<Application> providesApplicationProvider;

  private Provider<PackageManager> providesPackageManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so this component caches no gateway; it is built from the cached
   * Application and PackageManager.
   */
  private Provider<SplitTunnelGateway> providesSplitTunnelGatewayProvider;

  private Provider<SharedPreferences> providesSplitTunnelSharedPrefProvider;

  private Provider<SplitTunnelRepository> providesSplitTunnelSharedPrefRepositoryProvider;

  /**
   * No DoubleCheck wraps this provider or the gateway and repository providers under it, so no
   * value in this chain is cached by the component.
   */
  private Provider<SplitTunnelServiceContract.Service> providesSplitTunnelServiceProvider;

  private Provider<SplitTunnelProvider> providesSplitTunnelProvider;

  private Provider<GetAllAppsListContract.Interactor> providesGetAllAppsListInteractorProvider;

  private Provider<AppSelectedContract.Interactor> providesAppSelectedInteractorProvider;

  private Provider<SearchAppsByNameContract.Interactor> providesSearchAppsByNameInteractorProvider;

  private Provider<SearchAppsByPackageContract.Interactor> providesSearchAppsByPackageInteractorProvider;

  /**
   * Holds the ApplyFilterToAppsContract interactor; it is built by the GetDefaultFiltersApps
   * factory and passed fifth to the presenter factory.
   */
  private Provider<ApplyFilterToAppsContract.Interactor> providesGetDefaultFiltersAppsInteractorProvider;

  private Provider<RecommendedAppsFiltersProvider> providesRecommendedAppsFiltersProvider;

  private Provider<Resources> providesResourceProvider;

  private Provider<InternalFilteredAppsGateway> providesInternalFilteredAppsGatewayProvider;

  private Provider<GetApplicableFiltersAppsContract.Interactor> providesGetApplicableFiltersAppsInteractorProvider;

  private Provider<MultipleAppsSelectedContract.Interactor> providesMultipleAppSelectedInteractorProvider;

  /**
   * Kept as a field, unlike the other modules, because getNamedSharedPreferences and
   * getSplitTunnelRepository call its methods after construction; the other modules are read only
   * inside initialize.
   */
  private final SplitTunnelProviderModule splitTunnelProviderModule;

  private DaggerApplicationComponent(AppModule appModuleParam, InteractorModule interactorModuleParam,
      GatewayModule gatewayModuleParam, ProviderModule providerModuleParam,
      SplitTunnelProviderModule splitTunnelProviderModuleParam) {
    this.splitTunnelProviderModule = splitTunnelProviderModuleParam;
    // All wiring happens once here, so every provider field is set before any subcomponent can be
    // requested.
    initialize(appModuleParam, interactorModuleParam, gatewayModuleParam, providerModuleParam, splitTunnelProviderModuleParam);
  }

  /**
   * Set at least appModule and providerModule on the returned builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module for SharedPreferences directly rather than through
   * providesSplitTunnelSharedPrefProvider; each call runs the module method again with the cached
   * Application.
   */
  private SharedPreferences getNamedSharedPreferences() {
    return SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefFactory.providesSplitTunnelSharedPref(splitTunnelProviderModule, providesApplicationProvider.get());
  }

  /**
   * Used by the output component; each call also fetches SharedPreferences through
   * getNamedSharedPreferences, and nothing is cached, so every caller triggers its own module
   * calls.
   */
  private SplitTunnelRepository getSplitTunnelRepository() {
    return SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefRepositoryFactory.providesSplitTunnelSharedPrefRepository(splitTunnelProviderModule, providesApplicationProvider.get(), getNamedSharedPreferences());
  }

  /**
   * Order matters: each create call receives the current value of earlier fields, so a provider
   * must be assigned before any line that passes it on; moving the PackageManager line above the
   * Application line, for example, would hand its factory a null provider.
   */
  private void initialize(final AppModule appModuleParam, final InteractorModule interactorModuleParam,
      final GatewayModule gatewayModuleParam, final ProviderModule providerModuleParam,
      final SplitTunnelProviderModule splitTunnelProviderModuleParam) {
    // DoubleCheck keeps the Application and PackageManager single per component, even when they
    // are read from many providers and threads.
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    this.providesPackageManagerProvider = DoubleCheck.provider(AppModule_ProvidesPackageManagerFactory.create(appModuleParam, providesApplicationProvider));
    this.providesSplitTunnelGatewayProvider = SplitTunnelProviderModule_ProvidesSplitTunnelGatewayFactory.create(splitTunnelProviderModuleParam, providesApplicationProvider, providesPackageManagerProvider);
    // This provider and the repository provider below are mirrored by getNamedSharedPreferences
    // and getSplitTunnelRepository, which call the same module methods without going through these
    // fields.
    this.providesSplitTunnelSharedPrefProvider = SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefFactory.create(splitTunnelProviderModuleParam, providesApplicationProvider);
    this.providesSplitTunnelSharedPrefRepositoryProvider = SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefRepositoryFactory.create(splitTunnelProviderModuleParam, providesApplicationProvider, providesSplitTunnelSharedPrefProvider);
    this.providesSplitTunnelServiceProvider = SplitTunnelProviderModule_ProvidesSplitTunnelServiceFactory.create(splitTunnelProviderModuleParam, providesSplitTunnelGatewayProvider, providesSplitTunnelSharedPrefRepositoryProvider);
    // Every interactor from here on shares this SplitTunnelProvider provider, but it is not cached
    // here, so sharing the provider object does not by itself mean sharing one
    // SplitTunnelProvider.
    this.providesSplitTunnelProvider = ProviderModule_ProvidesSplitTunnelProviderFactory.create(providerModuleParam, providesSplitTunnelServiceProvider);
    this.providesGetAllAppsListInteractorProvider = InteractorModule_ProvidesGetAllAppsListInteractorFactory.create(interactorModuleParam, providesSplitTunnelProvider);
    this.providesAppSelectedInteractorProvider = InteractorModule_ProvidesAppSelectedInteractorFactory.create(interactorModuleParam, providesSplitTunnelProvider);
    this.providesSearchAppsByNameInteractorProvider = InteractorModule_ProvidesSearchAppsByNameInteractorFactory.create(interactorModuleParam, providesSplitTunnelProvider);
    this.providesSearchAppsByPackageInteractorProvider = InteractorModule_ProvidesSearchAppsByPackageInteractorFactory.create(interactorModuleParam, providesSplitTunnelProvider);
    this.providesGetDefaultFiltersAppsInteractorProvider = InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory.create(interactorModuleParam, providesSplitTunnelProvider);
    // Needs nothing besides the module, unlike the gateway below, which also takes Resources.
    this.providesRecommendedAppsFiltersProvider = ProviderModule_ProvidesRecommendedAppsFiltersProviderFactory.create(providerModuleParam);
    // Resources is not wrapped in DoubleCheck, unlike the Application and PackageManager above.
    this.providesResourceProvider = AppModule_ProvidesResourceFactory.create(appModuleParam);
    this.providesInternalFilteredAppsGatewayProvider = GatewayModule_ProvidesInternalFilteredAppsGatewayFactory.create(gatewayModuleParam, providesSplitTunnelProvider, providesResourceProvider);
    // The only interactor with three dependencies: the split-tunnel provider, the recommended
    // filters and the internal filtered-apps gateway. All three must be assigned above this line.
    this.providesGetApplicableFiltersAppsInteractorProvider = InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory.create(interactorModuleParam, providesSplitTunnelProvider, providesRecommendedAppsFiltersProvider, providesInternalFilteredAppsGatewayProvider);
    this.providesMultipleAppSelectedInteractorProvider = InteractorModule_ProvidesMultipleAppSelectedInteractorFactory.create(interactorModuleParam, providesSplitTunnelProvider);
  }

  @Override
  public void setOutputComponent(OutputComponent outputComponent) {
  }

  @Override
  public void setPresenterComponent(PresentationComponent presentationComponent) {
  }

  /**
   * Each call builds a new OutputComponentImpl with its own OutputModule; nothing is cached
   * between calls.
   */
  @Override
  public OutputComponent getOutputComponent() {
    return new OutputComponentImpl();
  }

  /**
   * Each call builds a new PresentationComponentImpl and with it a new cached presenter provider,
   * so a presenter is shared only within one returned component.
   */
  @Override
  public PresentationComponent getPresenterComponent() {
    return new PresentationComponentImpl();
  }

  /**
   * Modules can be set in any order; each setter rejects null at once through Dagger's
   * Preconditions rather than waiting for build().
   */
  public static final class Builder {
    private AppModule appModule;

    private InteractorModule interactorModule;

    private GatewayModule gatewayModule;

    private ProviderModule providerModule;

    private SplitTunnelProviderModule splitTunnelProviderModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public Builder gatewayModule(GatewayModule gatewayModule) {
      this.gatewayModule = Preconditions.checkNotNull(gatewayModule);
      return this;
    }

    public Builder providerModule(ProviderModule providerModule) {
      this.providerModule = Preconditions.checkNotNull(providerModule);
      return this;
    }

    public Builder splitTunnelProviderModule(SplitTunnelProviderModule splitTunnelProviderModule) {
      this.splitTunnelProviderModule = Preconditions.checkNotNull(splitTunnelProviderModule);
      return this;
    }

    /**
     * build() throws IllegalStateException if appModule or providerModule is missing; the other
     * three modules fall back to new default instances.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (gatewayModule == null) {
        this.gatewayModule = new GatewayModule();
      }
      Preconditions.checkBuilderRequirement(providerModule, ProviderModule.class);
      if (splitTunnelProviderModule == null) {
        this.splitTunnelProviderModule = new SplitTunnelProviderModule();
      }
      // Each build() makes a separate component with its own cached Application and
      // PackageManager.
      return new DaggerApplicationComponent(appModule, interactorModule, gatewayModule, providerModule, splitTunnelProviderModule);
    }
  }

  /**
   * A non-static inner class, so it reads the interactor providers of the enclosing component
   * through DaggerApplicationComponent.this.
   */
  public final class PresentationComponentImpl implements PresentationComponent {
    private final PresenterModule presenterModule;

    private Provider<SplitTunnelContract.Presenter> providesSplitTunnelPresenterProvider;

    /**
     * Each instance gets its own PresenterModule; initialize runs here, so the presenter provider
     * is set before any view component can read it.
     */
    private PresentationComponentImpl() {
      this.presenterModule = new PresenterModule();
      initialize(presenterModule);
    }

    @Override
    public ViewComponent plus(ActivityModule activityModule) {
      // Throws NullPointerException on a null module; each call returns a new view component that
      // still shares this component's presenter provider.
      Preconditions.checkNotNull(activityModule);
      return new ViewComponentImpl(activityModule);
    }

    private void initialize(final PresenterModule presenterModuleParam) {
      // DoubleCheck caches the presenter on the first get(), so every SplitTunnelActivity injected
      // through this presentation component receives the same presenter, built from the seven
      // interactor providers in the order the factory takes them.
      this.providesSplitTunnelPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesSplitTunnelPresenterFactory.create(presenterModuleParam, DaggerApplicationComponent.this.providesGetAllAppsListInteractorProvider, DaggerApplicationComponent.this.providesAppSelectedInteractorProvider, DaggerApplicationComponent.this.providesSearchAppsByNameInteractorProvider, DaggerApplicationComponent.this.providesSearchAppsByPackageInteractorProvider, DaggerApplicationComponent.this.providesGetDefaultFiltersAppsInteractorProvider, DaggerApplicationComponent.this.providesGetApplicableFiltersAppsInteractorProvider, DaggerApplicationComponent.this.providesMultipleAppSelectedInteractorProvider));
    }

    /**
     * Inner class of the presentation component, so injection reaches back to that component's
     * cached presenter provider.
     */
    public final class ViewComponentImpl implements ViewComponent {
      private ViewComponentImpl(ActivityModule activityModuleParam) {
      }

      private SplitTunnelActivity injectSplitTunnelActivity(SplitTunnelActivity splitTunnelActivity) {
        // The activity is a PresenterOwnerActivity of SplitTunnelContract.Presenter, the type this
        // provider gives.
        PresenterOwnerActivity_MembersInjector.injectPresenter(splitTunnelActivity, PresentationComponentImpl.this.providesSplitTunnelPresenterProvider.get());
        return splitTunnelActivity;
      }

      @Override
      public void inject(SplitTunnelActivity splitTunnelActivity) {
        // Injection happens in place on the given activity; the helper's return value is not used.
        injectSplitTunnelActivity(splitTunnelActivity);
      }
    }
  }

  /**
   * Non-static like the presentation component; it owns one OutputModule and builds its two values
   * on demand without caching.
   */
  public final class OutputComponentImpl implements OutputComponent {
    private final OutputModule outputModule;

    private OutputComponentImpl() {
      this.outputModule = new OutputModule();
    }

    private SplitTunnelMigrationContract.Service getService() {
      return OutputModule_ProvidesMigrationServiceFactory.providesMigrationService(outputModule, DaggerApplicationComponent.this.getSplitTunnelRepository());
    }

    private WhitelistOutputRepo getWhitelistOutputRepo() {
      return OutputModule_ProvidesWhitelistOutputRepositoryFactory.providesWhitelistOutputRepository(outputModule, DaggerApplicationComponent.this.getSplitTunnelRepository());
    }

    /**
     * Each injection calls getSplitTunnelRepository twice, once per getter, so the repo and the
     * migration service get their repository from separate module calls. The repo is set first,
     * then the service.
     */
    private SplitTunnelOutputLocator injectSplitTunnelOutputLocator(SplitTunnelOutputLocator splitTunnelOutputLocator) {
      SplitTunnelOutputLocator_MembersInjector.injectWhiteListOutputRepo(splitTunnelOutputLocator, getWhitelistOutputRepo());
      SplitTunnelOutputLocator_MembersInjector.injectSplitTunnelMigrationService(splitTunnelOutputLocator, getService());
      return splitTunnelOutputLocator;
    }

    @Override
    public void inject(SplitTunnelOutputLocator splitTunnelOutputLocator) {
      // The fields are set on the passed locator; the helper's return value is discarded.
      injectSplitTunnelOutputLocator(splitTunnelOutputLocator);
    }
  }
}
