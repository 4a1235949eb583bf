/*
 * Builds and holds the dependency graph that feeds the single-app selection screen and its output
 * locator, using Dagger's Provider wiring. The Builder gathers modules and defaults the optional
 * ones, then the constructor runs initialize, which chains providers from Application down through
 * the split-tunnel service to the interactors. Two kinds of child component reach back into this
 * instance's providers: the presentation side builds SingleAppViewModel for SingleAppActivity, and
 * the output side builds a WhitelistOutputRepo for SingleAppOutputLocator. Application and
 * PackageManager are cached per component, while the other graph objects are produced again on
 * each request.
 */
package com.vallazo.single_app.presentation.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.vallazo.single_app.implementation.output.SingleAppOutputLocator;
import com.vallazo.single_app.implementation.output.SingleAppOutputLocator_MembersInjector;
import com.vallazo.single_app.interactor.AppSelectedContract;
import com.vallazo.single_app.interactor.GetAllAppsContract;
import com.vallazo.single_app.interactor.data.gateway.AppProviderGateway;
import com.vallazo.single_app.presentation.di.factory.ViewModelFactory;
import com.vallazo.single_app.presentation.di.module.ActivityModule;
import com.vallazo.single_app.presentation.di.module.AppModule;
import com.vallazo.single_app.presentation.di.module.AppModule_ProvidesApplicationFactory;
import com.vallazo.single_app.presentation.di.module.AppModule_ProvidesPackageManagerFactory;
import com.vallazo.single_app.presentation.di.module.AppModule_ProvidesResourceFactory;
import com.vallazo.single_app.presentation.di.module.GatewayModule_ProvidesAppProviderGatewayFactory;
import com.vallazo.single_app.presentation.di.module.InteractorModule;
import com.vallazo.single_app.presentation.di.module.InteractorModule_ProvidesAppSelectedInteractorFactory;
import com.vallazo.single_app.presentation.di.module.InteractorModule_ProvidesGetAllAppsInteractorFactory;
import com.vallazo.single_app.presentation.di.module.InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory;
import com.vallazo.single_app.presentation.di.module.InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory;
import com.vallazo.single_app.presentation.di.module.SplitTunnelProviderModule;
import com.vallazo.single_app.presentation.di.module.SplitTunnelProviderModule_ProvidesSplitTunnelGatewayFactory;
import com.vallazo.single_app.presentation.di.module.SplitTunnelProviderModule_ProvidesSplitTunnelServiceFactory;
import com.vallazo.single_app.presentation.di.module.SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefFactory;
import com.vallazo.single_app.presentation.di.module.SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefRepositoryFactory;
import com.vallazo.single_app.presentation.feature.SingleAppActivity;
import com.vallazo.single_app.presentation.feature.SingleAppActivity_MembersInjector;
import com.vallazo.single_app.presentation.feature.SingleAppViewModel;
import com.vallazo.single_app.presentation.feature.SingleAppViewModel_Factory;
import com.vallazo.splittunnel.application.interactor.ApplyFilterToAppsContract;
import com.vallazo.splittunnel.application.interactor.GetApplicableFiltersAppsContract;
import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider;
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider;
import com.vallazo.splittunnel.application.provider.gateway.InternalFilteredAppsGateway;
import com.vallazo.splittunnel.implementation.output.WhitelistOutputRepo;
import com.vallazo.splittunnel.presentation.di.module.GatewayModule;
import com.vallazo.splittunnel.presentation.di.module.GatewayModule_ProvidesInternalFilteredAppsGatewayFactory;
import com.vallazo.splittunnel.presentation.di.module.OutputModule;
import com.vallazo.splittunnel.presentation.di.module.OutputModule_ProvidesWhitelistOutputRepositoryFactory;
import com.vallazo.splittunnel.presentation.di.module.ProviderModule;
import com.vallazo.splittunnel.presentation.di.module.ProviderModule_ProvidesRecommendedAppsFiltersProviderFactory;
import com.vallazo.splittunnel.presentation.di.module.ProviderModule_ProvidesSplitTunnelProviderFactory;
import com.vallazo.splittunnelprovider.provider.gateway.SplitTunnelGateway;
import com.vallazo.splittunnelprovider.provider.repository.SplitTunnelRepository;
import com.vallazo.splittunnelprovider.provider.service.SplitTunnelServiceContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component, built only through builder(), since the constructor is private; both child
 * components are inner classes so they can read the provider fields directly.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Kept past construction because getNamedSharedPreferences and getSplitTunnelRepository call the
  // module's factory methods directly rather than through a stored Provider.
  private final SplitTunnelProviderModule splitTunnelProviderModule;

  // Wrapped in DoubleCheck, so the Application from AppModule is fetched once and the same
  // instance is returned on each later get().
  private Provider<Application> providesApplicationProvider;

  private Provider<PackageManager> providesPackageManagerProvider;

  private Provider<SplitTunnelGateway> providesSplitTunnelGatewayProvider;

  private Provider<SharedPreferences> providesSplitTunnelSharedPrefProvider;

  private Provider<SplitTunnelRepository> providesSplitTunnelSharedPrefRepositoryProvider;

  private Provider<SplitTunnelServiceContract.Service> providesSplitTunnelServiceProvider;

  // Shared root for the app gateway, the default-filter interactor and the internal filtered-apps
  // gateway; each get() builds a new SplitTunnelProvider over a new service.
  private Provider<SplitTunnelProvider> providesSplitTunnelProvider;

  private Provider<AppProviderGateway> providesAppProviderGatewayProvider;

  private Provider<GetAllAppsContract.Interactor> providesGetAllAppsInteractorProvider;

  private Provider<AppSelectedContract.Interactor> providesAppSelectedInteractorProvider;

  private Provider<ApplyFilterToAppsContract.Interactor> providesGetDefaultFiltersAppsInteractorProvider;

  private Provider<RecommendedAppsFiltersProvider> providesRecommendedAppsFiltersProvider;

  private Provider<Resources> providesResourceProvider;

  private Provider<InternalFilteredAppsGateway> providesInternalFilteredAppsGatewayProvider;

  private Provider<GetApplicableFiltersAppsContract.Interactor> providesGetApplicableFiltersAppsInteractorProvider;

  // Stores only the split-tunnel module as a field; the other modules are passed straight into
  // initialize and are not kept afterwards.
  private DaggerApplicationComponent(AppModule appModule, InteractorModule interactorModule,
      ProviderModule providerModule, GatewayModule gatewayModule,
      com.vallazo.single_app.presentation.di.module.GatewayModule gatewayModule2,
      SplitTunnelProviderModule splitTunnelProviderModule) {
    this.splitTunnelProviderModule = splitTunnelProviderModule;
    initialize(appModule, interactorModule, providerModule, gatewayModule, gatewayModule2, splitTunnelProviderModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new SharedPreferences through the module on each call, using the cached Application;
  // it serves only the direct repository path below.
  private SharedPreferences getNamedSharedPreferences() {
    return SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefFactory.providesSplitTunnelSharedPref(splitTunnelProviderModule, providesApplicationProvider.get());
  }

  // Builds a fresh SplitTunnelRepository on each call from the cached Application and freshly
  // obtained preferences; OutputComponentImpl uses this instead of the stored repository provider.
  private SplitTunnelRepository getSplitTunnelRepository() {
    return SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefRepositoryFactory.providesSplitTunnelSharedPrefRepository(splitTunnelProviderModule, providesApplicationProvider.get(), getNamedSharedPreferences());
  }

  // Order matters: each create call receives the current value of earlier provider fields, so
  // moving a line above the provider it depends on would pass null into that factory.
  private void initialize(AppModule appModule, InteractorModule interactorModule,
      ProviderModule providerModule, GatewayModule gatewayModule,
      com.vallazo.single_app.presentation.di.module.GatewayModule gatewayModule2,
      SplitTunnelProviderModule splitTunnelProviderModule) {
    // DoubleCheck memoizes, so every consumer of the Application in this component sees one
    // instance.
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModule));
    // PackageManager depends on the cached Application provider and is itself cached, so both
    // split-tunnel gateway lookups share it.
    this.providesPackageManagerProvider = DoubleCheck.provider(AppModule_ProvidesPackageManagerFactory.create(appModule, providesApplicationProvider));
    // Not cached: each get() on this provider calls the module again with the current Application
    // and PackageManager.
    this.providesSplitTunnelGatewayProvider = SplitTunnelProviderModule_ProvidesSplitTunnelGatewayFactory.create(splitTunnelProviderModule, providesApplicationProvider, providesPackageManagerProvider);
    this.providesSplitTunnelSharedPrefProvider = SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefFactory.create(splitTunnelProviderModule, providesApplicationProvider);
    // The repository factory takes the preferences provider, so each repository request also
    // obtains its SharedPreferences afresh.
    this.providesSplitTunnelSharedPrefRepositoryProvider = SplitTunnelProviderModule_ProvidesSplitTunnelSharedPrefRepositoryFactory.create(splitTunnelProviderModule, providesApplicationProvider, providesSplitTunnelSharedPrefProvider);
    // The service combines the gateway and repository branches; this is where the package-manager
    // path and the preferences path join.
    this.providesSplitTunnelServiceProvider = SplitTunnelProviderModule_ProvidesSplitTunnelServiceFactory.create(splitTunnelProviderModule, providesSplitTunnelGatewayProvider, providesSplitTunnelSharedPrefRepositoryProvider);
    this.providesSplitTunnelProvider = ProviderModule_ProvidesSplitTunnelProviderFactory.create(providerModule, providesSplitTunnelServiceProvider);
    // The single-app GatewayModule instance (gatewayModule2) is used here, not the split-tunnel
    // GatewayModule, which feeds the filtered-apps gateway further down.
    this.providesAppProviderGatewayProvider = GatewayModule_ProvidesAppProviderGatewayFactory.create(gatewayModule2, providesSplitTunnelProvider);
    this.providesGetAllAppsInteractorProvider = InteractorModule_ProvidesGetAllAppsInteractorFactory.create(interactorModule, providesAppProviderGatewayProvider);
    this.providesAppSelectedInteractorProvider = InteractorModule_ProvidesAppSelectedInteractorFactory.create(interactorModule, providesAppProviderGatewayProvider);
    // Despite its field name, this provider supplies the ApplyFilterToAppsContract interactor,
    // built straight from the split-tunnel provider.
    this.providesGetDefaultFiltersAppsInteractorProvider = InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory.create(interactorModule, providesSplitTunnelProvider);
    // Needs only the provider module, so it has no dependency on the chain above.
    this.providesRecommendedAppsFiltersProvider = ProviderModule_ProvidesRecommendedAppsFiltersProviderFactory.create(providerModule);
    this.providesResourceProvider = AppModule_ProvidesResourceFactory.create(appModule);
    this.providesInternalFilteredAppsGatewayProvider = GatewayModule_ProvidesInternalFilteredAppsGatewayFactory.create(gatewayModule, providesSplitTunnelProvider, providesResourceProvider);
    // Last step because it needs three earlier providers: the split-tunnel provider, the
    // recommended filters provider and the internal filtered-apps gateway.
    this.providesGetApplicableFiltersAppsInteractorProvider = InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory.create(interactorModule, providesSplitTunnelProvider, providesRecommendedAppsFiltersProvider, providesInternalFilteredAppsGatewayProvider);
  }

  // Returns a new OutputComponentImpl on every call, each with its own OutputModule.
  @Override
  public OutputComponent getOutputComponent() {
    return new OutputComponentImpl();
  }

  // Returns a new PresentationComponentImpl on every call; all of them share this component's
  // providers.
  @Override
  public PresentationComponent getPresentationComponent() {
    return new PresentationComponentImpl();
  }

  @Override
  public void setOutputComponent(OutputComponent component) {
  }

  @Override
  public void setPresentationComponent(PresentationComponent component) {
  }

  // Setter-style builder: each setter replaces the stored module and returns the same Builder for
  // chaining.
  public static final class Builder {
    private AppModule appModule;

    private InteractorModule interactorModule;

    private ProviderModule providerModule;

    private GatewayModule gatewayModule;

    /**
     * Holds the single-app GatewayModule; the overload taking that type writes here, while the
     * other gatewayModule overload writes the split-tunnel one.
     */
    private com.vallazo.single_app.presentation.di.module.GatewayModule gatewayModule2;

    private SplitTunnelProviderModule splitTunnelProviderModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException at once, so a null module never reaches build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public Builder providerModule(ProviderModule providerModule) {
      this.providerModule = Preconditions.checkNotNull(providerModule);
      return this;
    }

    public Builder gatewayModule(GatewayModule gatewayModule) {
      this.gatewayModule = Preconditions.checkNotNull(gatewayModule);
      return this;
    }

    /**
     * Java picks this overload over the one above by the argument's static type; both are named
     * gatewayModule but fill different fields.
     */
    public Builder gatewayModule(
        com.vallazo.single_app.presentation.di.module.GatewayModule gatewayModule) {
      this.gatewayModule2 = Preconditions.checkNotNull(gatewayModule);
      return this;
    }

    public Builder splitTunnelProviderModule(SplitTunnelProviderModule splitTunnelProviderModule) {
      this.splitTunnelProviderModule = Preconditions.checkNotNull(splitTunnelProviderModule);
      return this;
    }

    public ApplicationComponent build() {
      // AppModule has no default: if it was never set, checkBuilderRequirement throws
      // IllegalStateException naming AppModule.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Optional module; when unset, a new InteractorModule created with its no-argument
      // constructor is used.
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      // ProviderModule is also required and fails the same way as AppModule when missing.
      Preconditions.checkBuilderRequirement(providerModule, ProviderModule.class);
      if (gatewayModule == null) {
        this.gatewayModule = new GatewayModule();
      }
      if (gatewayModule2 == null) {
        this.gatewayModule2 = new com.vallazo.single_app.presentation.di.module.GatewayModule();
      }
      if (splitTunnelProviderModule == null) {
        this.splitTunnelProviderModule = new SplitTunnelProviderModule();
      }
      // Each build() call yields a separate component with its own cached Application and
      // PackageManager.
      return new DaggerApplicationComponent(appModule, interactorModule, providerModule, gatewayModule, gatewayModule2, splitTunnelProviderModule);
    }
  }

  // Inner class, so each instance reaches the enclosing component's providers through
  // DaggerApplicationComponent.this.
  public final class PresentationComponentImpl implements PresentationComponent {

    private PresentationComponentImpl() {
    }

    @Override
    public ViewComponent plus(ActivityModule module) {
      // Rejects a null ActivityModule with NullPointerException before any view component is made.
      Preconditions.checkNotNull(module);
      return new ViewComponentImpl(module);
    }

    /**
     * One ViewComponentImpl per plus call, each with its own SingleAppViewModel provider.
     */
    public final class ViewComponentImpl implements ViewComponent {
      /**
       * Factory-backed, so every get() builds a new SingleAppViewModel with freshly provided
       * interactors.
       */
      private Provider<SingleAppViewModel> singleAppViewModelProvider;

      private ViewComponentImpl(ActivityModule module) {
        initialize(module);
      }

      private Map<Class<? extends ViewModel>,Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // Single-entry map; the raw Provider cast lets a Provider<SingleAppViewModel> stand in for
        // Provider<ViewModel>, which the generic types would otherwise reject.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SingleAppViewModel.class, ((Provider) singleAppViewModelProvider));
      }

      /**
       * A new ViewModelFactory is built on each call, so every injection hands over a different
       * factory instance backed by the same map contents.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(ActivityModule module) {
        // Passes four parent providers, not instances, so the interactors are only built when the
        // view model itself is requested.
        this.singleAppViewModelProvider = SingleAppViewModel_Factory.create(DaggerApplicationComponent.this.providesGetAllAppsInteractorProvider, DaggerApplicationComponent.this.providesAppSelectedInteractorProvider, DaggerApplicationComponent.this.providesGetDefaultFiltersAppsInteractorProvider, DaggerApplicationComponent.this.providesGetApplicableFiltersAppsInteractorProvider);
      }

      @Override
      public void inject(SingleAppActivity activity) {
        injectSingleAppActivity(activity);
      }

      private SingleAppActivity injectSingleAppActivity(SingleAppActivity instance) {
        // Sets the activity's ViewModelFactory member; this is the only member this component
        // injects into SingleAppActivity.
        SingleAppActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }
  }

  // Inner class, so whitelistOutputRepo can call the parent's private getSplitTunnelRepository.
  public final class OutputComponentImpl implements OutputComponent {
    /**
     * Created once per OutputComponentImpl and reused for every whitelistOutputRepo call on that
     * instance.
     */
    private final OutputModule outputModule = new OutputModule();

    private OutputComponentImpl() {
    }

    private WhitelistOutputRepo whitelistOutputRepo() {
      // Each call builds a new WhitelistOutputRepo over a new SplitTunnelRepository, so two
      // injections do not share a repository.
      return OutputModule_ProvidesWhitelistOutputRepositoryFactory.providesWhitelistOutputRepository(outputModule, DaggerApplicationComponent.this.getSplitTunnelRepository());
    }

    @Override
    public void inject(SingleAppOutputLocator service) {
      injectSingleAppOutputLocator(service);
    }

    private SingleAppOutputLocator injectSingleAppOutputLocator(SingleAppOutputLocator instance) {
      // Fills the locator's whitelist repository member; calling inject again replaces it with a
      // newly built repository.
      SingleAppOutputLocator_MembersInjector.injectWhiteListOutputRepo(instance, whitelistOutputRepo());
      return instance;
    }
  }
}
