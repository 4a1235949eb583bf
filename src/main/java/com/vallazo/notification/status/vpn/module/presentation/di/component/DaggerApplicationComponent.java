/*
 * Wires the VPN status module's object graph. A builder collects the modules; the root component
 * turns module methods into providers for the Application, repositories, gateways and interactors,
 * and injects the notification service itself. getPresenterComponent and getOutputComponent each
 * create a fresh child component that reads the root's providers and helpers to supply presenters,
 * a navigator and an initializer service. Only the Application is memoized at root level,
 * presenters are memoized per presentation component and the navigator per view component, while
 * every other dependency is rebuilt on each request. Use goes builder, build, child components,
 * then inject calls.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.component;

import android.app.Application;

import com.vallazo.notification.status.vpn.module.application.interactor.setting.ChangeStatusIndicatorTransparencyContract;
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveStatusIndicatorToggleStateContract;
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveStatusIndicatorTransparencyContract;
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveTransparencyResourcesContract;
import com.vallazo.notification.status.vpn.module.application.interactor.setting.ToggleStatusIndicatorContract;
import com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide.RetrieveHideOnConnectToggleContract;
import com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide.ToggleHideOnConnectContract;
import com.vallazo.notification.status.vpn.module.application.provider.AnalyticsProvider;
import com.vallazo.notification.status.vpn.module.application.provider.IconResourceProvider;
import com.vallazo.notification.status.vpn.module.domain.gateway.ConnectivityMonitorGateway;
import com.vallazo.notification.status.vpn.module.domain.gateway.VpnStatusIndicatorCommandGateway;
import com.vallazo.notification.status.vpn.module.domain.repository.GeneralSettingsRepository;
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository;
import com.vallazo.notification.status.vpn.module.implementation.output.VpnStatusNotificationInitializerContract;
import com.vallazo.notification.status.vpn.module.implementation.output.VpnStatusNotificationOutputLocator;
import com.vallazo.notification.status.vpn.module.implementation.output.VpnStatusNotificationOutputLocator_MembersInjector;
import com.vallazo.notification.status.vpn.module.presentation.di.module.ActivityModule;
import com.vallazo.notification.status.vpn.module.presentation.di.module.ActivityModule_ProvidesFeatureNavigatorFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.AppModule;
import com.vallazo.notification.status.vpn.module.presentation.di.module.AppModule_ProvidesApplicationFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.GatewayModule;
import com.vallazo.notification.status.vpn.module.presentation.di.module.GatewayModule_ProvideConnectivityMonitorGatewayFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.GatewayModule_ProvideVpnStatusIndicatorCommandGatewayFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.InteractorModule;
import com.vallazo.notification.status.vpn.module.presentation.di.module.InteractorModule_ProvideChangeStatusIndicatorTransparencyInteractorFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.InteractorModule_ProvideRetrieveHideOnConnectToggleStateInteractorFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.InteractorModule_ProvideRetrieveStatusIndicatorToggleStateInteractorFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.InteractorModule_ProvideRetrieveStatusIndicatorTransparencyInteractorFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.InteractorModule_ProvideRetrieveTransparencyResourcesInteractorFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.InteractorModule_ProvideToggleHideOnConnectInteractorFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.InteractorModule_ProvideToggleVpnStatusIndicatorInteractorFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.OutputModule;
import com.vallazo.notification.status.vpn.module.presentation.di.module.OutputModule_ProvideVpnStatusNotificationInitializerServiceFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.PresenterModule;
import com.vallazo.notification.status.vpn.module.presentation.di.module.PresenterModule_ProvideFeatureConfigurationPresenterFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.PresenterModule_ProvideHideOnConnectConfigurationPresenterFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.PresenterModule_ProvideToggleVpnStatusIndicatorPresenterFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.PresenterModule_ProvideTransparencyConfigurationPresenterFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.ProviderModule;
import com.vallazo.notification.status.vpn.module.presentation.di.module.ProviderModule_ProvidesAnalyticsProviderFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.ProviderModule_ProvidesIconResourceProviderFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.RepositoryModule;
import com.vallazo.notification.status.vpn.module.presentation.di.module.RepositoryModule_ProvideModuleGeneralSettingsRepositoryFactory;
import com.vallazo.notification.status.vpn.module.presentation.di.module.RepositoryModule_ProvideVpnStatusIndicatorConfigRepositoryFactory;
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.FeatureConfigurationActivity;
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.FeatureConfigurationActivity_MembersInjector;
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.FeatureConfigurationContract;
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.obtrusive.hide.HideOnConnectConfigurationContract;
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.obtrusive.hide.HideOnConnectConfigurationFragment;
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.toggle.ToggleVpnStatusIndicatorContract;
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.toggle.ToggleVpnStatusIndicatorFragment;
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.transparency.TransparencyConfigurationContract;
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.transparency.TransparencyConfigurationFragment;
import com.vallazo.notification.status.vpn.module.presentation.features.service.VpnStatusNotificationService;
import com.vallazo.notification.status.vpn.module.presentation.features.service.VpnStatusNotificationService_MembersInjector;
import com.vallazo.notification.status.vpn.module.presentation.navigation.FeatureNavigator;
import com.vallazo.notification.status.vpn.module.presentation.presenter.PresenterOwnerActivity_MembersInjector;
import com.vallazo.notification.status.vpn.module.presentation.presenter.PresenterOwnerFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The root component owns the modules its helper methods call directly and the provider fields
 * that the nested components read, so children hold no copies of these dependencies.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
    // Kept because getConnectivityMonitorGateway calls provideConnectivityManager on it each time
    // a service is injected, not through a cached provider.
    private final AppModule appModule;

    // Kept so injectVpnStatusNotificationService can ask it directly for an icon resource
    // provider.
    private final ProviderModule providerModule;

    // Used by the get helpers below, which build a new repository or gateway on every call instead
    // of going through the provider fields.
    private final RepositoryModule repositoryModule;

    private final GatewayModule gatewayModule;

    // The only root-level provider wrapped in DoubleCheck, so every repository and gateway built
    // by this component receives the same Application instance.
    private Provider<Application> providesApplicationProvider;

    // Unscoped: each get creates a new analytics provider.
    private Provider<AnalyticsProvider> providesAnalyticsProvider;

    private Provider<VpnStatusIndicatorCommandGateway> provideVpnStatusIndicatorCommandGatewayProvider;

    private Provider<GeneralSettingsRepository> provideModuleGeneralSettingsRepositoryProvider;

    // Interactor providers combine the gateway and repository providers above; being unscoped,
    // each get rebuilds the interactor along with fresh dependencies.
    private Provider<ToggleStatusIndicatorContract.Interactor> provideToggleVpnStatusIndicatorInteractorProvider;

    private Provider<RetrieveStatusIndicatorToggleStateContract.Interactor> provideRetrieveStatusIndicatorToggleStateInteractorProvider;

    private Provider<VpnStatusIndicatorConfigurationRepository> provideVpnStatusIndicatorConfigRepositoryProvider;

    private Provider<ChangeStatusIndicatorTransparencyContract.Interactor> provideChangeStatusIndicatorTransparencyInteractorProvider;

    private Provider<RetrieveStatusIndicatorTransparencyContract.Interactor> provideRetrieveStatusIndicatorTransparencyInteractorProvider;

    // Unscoped like the others, so the transparency resources interactor gets a new icon resource
    // provider whenever it is built.
    private Provider<IconResourceProvider> providesIconResourceProvider;

    private Provider<RetrieveTransparencyResourcesContract.Interactor> provideRetrieveTransparencyResourcesInteractorProvider;

    private Provider<ToggleHideOnConnectContract.Interactor> provideToggleHideOnConnectInteractorProvider;

    private Provider<RetrieveHideOnConnectToggleContract.Interactor> provideRetrieveHideOnConnectToggleStateInteractorProvider;

    // Private so construction always goes through Builder.build, which guarantees every module
    // argument is non-null.
    private DaggerApplicationComponent(AppModule appModuleParam,
            InteractorModule interactorModuleParam, RepositoryModule repositoryModuleParam,
            GatewayModule gatewayModuleParam, ProviderModule providerModuleParam) {

        // Only four modules are stored; the interactor module is needed only while initialize
        // builds the interactor providers.
        this.appModule = appModuleParam;
        this.gatewayModule = gatewayModuleParam;
        this.repositoryModule = repositoryModuleParam;
        this.providerModule = providerModuleParam;
        // Must run inside the constructor: child components and inject read the provider fields,
        // which stay null until this call fills them.
        initialize(appModuleParam, interactorModuleParam, repositoryModuleParam, gatewayModuleParam, providerModuleParam);

    }

    // Entry point; callers must set at least appModule and providerModule before build.
    public static Builder builder() {
        return new Builder();
    }

    // Setters may be called in any order, and a later call for the same module replaces the
    // earlier one.
    public static final class Builder {
        private RepositoryModule repositoryModule;

        private AppModule appModule;

        private GatewayModule gatewayModule;

        private ProviderModule providerModule;

        private InteractorModule interactorModule;

        private Builder() {
        }

        /**
         * Each setter rejects null with Preconditions.checkNotNull, so a missing module fails at
         * the setter call rather than at first use.
         */
        public Builder repositoryModule(RepositoryModule repositoryModule) {
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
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

        public Builder interactorModule(InteractorModule interactorModule) {
            this.interactorModule = Preconditions.checkNotNull(interactorModule);
            return this;
        }

        /**
         * Checks required modules and fills defaults:
         * builder().appModule(a).providerModule(p).build() gets new InteractorModule,
         * RepositoryModule and GatewayModule instances, while omitting providerModule makes
         * checkBuilderRequirement throw instead of returning a component.
         */
        public ApplicationComponent build() {
            // AppModule has no default because it supplies the Application and the connectivity
            // manager.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (interactorModule == null) {
                this.interactorModule = new InteractorModule();
            }
            if (repositoryModule == null) {
                this.repositoryModule = new RepositoryModule();
            }
            if (gatewayModule == null) {
                this.gatewayModule = new GatewayModule();
            }
            Preconditions.checkBuilderRequirement(providerModule, ProviderModule.class);
            return new DaggerApplicationComponent(appModule, interactorModule, repositoryModule, gatewayModule, providerModule);
        }
    }

    // Builds a new gateway per call, asking appModule for the connectivity manager each time; used
    // only when injecting the notification service.
    private ConnectivityMonitorGateway getConnectivityMonitorGateway() {
        return GatewayModule_ProvideConnectivityMonitorGatewayFactory.provideConnectivityMonitorGateway(gatewayModule, appModule.provideConnectivityManager());
    }

    // Bypasses the provider field but still takes the Application from the shared DoubleCheck
    // provider, so repeated calls give different repositories over the same Application.
    private VpnStatusIndicatorConfigurationRepository getVpnStatusIndicatorConfigurationRepository() {
        return RepositoryModule_ProvideVpnStatusIndicatorConfigRepositoryFactory.provideVpnStatusIndicatorConfigRepository(repositoryModule, providesApplicationProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
            final InteractorModule interactorModuleParam,
            final RepositoryModule repositoryModuleParam, final GatewayModule gatewayModuleParam,
            final ProviderModule providerModuleParam) {

        // Assigned first because the gateway and repository factories below capture this provider;
        // assigning them earlier would hand them a null provider.
        this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
        this.providesAnalyticsProvider = ProviderModule_ProvidesAnalyticsProviderFactory.create(providerModuleParam);
        // The command gateway provider is shared by the toggle, transparency and hide-on-connect
        // interactors, but each get still yields a new gateway.
        this.provideVpnStatusIndicatorCommandGatewayProvider = GatewayModule_ProvideVpnStatusIndicatorCommandGatewayFactory.create(gatewayModuleParam, this.providesApplicationProvider);
        this.provideModuleGeneralSettingsRepositoryProvider = RepositoryModule_ProvideModuleGeneralSettingsRepositoryFactory.create(repositoryModuleParam, this.providesApplicationProvider);
        // Order matters throughout: every provider passed as an argument here has already been
        // assigned above.
        this.provideToggleVpnStatusIndicatorInteractorProvider = InteractorModule_ProvideToggleVpnStatusIndicatorInteractorFactory.create(interactorModuleParam, this.provideVpnStatusIndicatorCommandGatewayProvider, this.provideModuleGeneralSettingsRepositoryProvider);
        this.provideRetrieveStatusIndicatorToggleStateInteractorProvider = InteractorModule_ProvideRetrieveStatusIndicatorToggleStateInteractorFactory.create(interactorModuleParam, this.provideModuleGeneralSettingsRepositoryProvider);
        // The configuration repository provider feeds four interactors: change and retrieve
        // transparency, and toggle and retrieve hide-on-connect.
        this.provideVpnStatusIndicatorConfigRepositoryProvider = RepositoryModule_ProvideVpnStatusIndicatorConfigRepositoryFactory.create(repositoryModuleParam, this.providesApplicationProvider);
        this.provideChangeStatusIndicatorTransparencyInteractorProvider = InteractorModule_ProvideChangeStatusIndicatorTransparencyInteractorFactory.create(interactorModuleParam, this.provideVpnStatusIndicatorCommandGatewayProvider, this.provideVpnStatusIndicatorConfigRepositoryProvider);
        this.provideRetrieveStatusIndicatorTransparencyInteractorProvider = InteractorModule_ProvideRetrieveStatusIndicatorTransparencyInteractorFactory.create(interactorModuleParam, this.provideVpnStatusIndicatorConfigRepositoryProvider);
        // Icon resources come only from the provider module; the retrieve transparency resources
        // interactor below depends on nothing else.
        this.providesIconResourceProvider = ProviderModule_ProvidesIconResourceProviderFactory.create(providerModuleParam);
        this.provideRetrieveTransparencyResourcesInteractorProvider = InteractorModule_ProvideRetrieveTransparencyResourcesInteractorFactory.create(interactorModuleParam, this.providesIconResourceProvider);
        // Hide-on-connect toggling uses the same command gateway and configuration repository
        // providers as the transparency change interactor, yet each get gives it its own
        // instances.
        this.provideToggleHideOnConnectInteractorProvider = InteractorModule_ProvideToggleHideOnConnectInteractorFactory.create(interactorModuleParam, this.provideVpnStatusIndicatorCommandGatewayProvider, this.provideVpnStatusIndicatorConfigRepositoryProvider);
        this.provideRetrieveHideOnConnectToggleStateInteractorProvider = InteractorModule_ProvideRetrieveHideOnConnectToggleStateInteractorFactory.create(interactorModuleParam, this.provideVpnStatusIndicatorConfigRepositoryProvider);

    }

    // Each call builds a new child, so presenters memoized inside it are not shared between two
    // calls; callers who need the same presenters must keep the returned component.
    @Override
    public PresentationComponent getPresenterComponent() {
        return new PresentationComponentImpl();
    }

    // Ignores its argument, so setting a component has no effect on what getPresenterComponent
    // returns.
    @Override
    public void setPresenterComponent(PresentationComponent presenterComponent) {

    }

    // Returns a new output component per call; it keeps no state besides its own OutputModule.
    @Override
    public OutputComponent getOutputComponent() {
        return new OutputComponentImpl();
    }

    // Like setPresenterComponent, this discards the given component.
    @Override
    public void setOutputComponent(OutputComponent outputComponent) {

    }

    // Fills the service's three injected members through the helper below.
    @Override
    public void inject(VpnStatusNotificationService vpnStatusNotificationService) {
        injectVpnStatusNotificationService(vpnStatusNotificationService);
    }

    // Used only by OutputComponentImpl.getService; gives a fresh repository over the shared
    // Application on each call.
    private GeneralSettingsRepository getGeneralSettingsRepository() {
        return RepositoryModule_ProvideModuleGeneralSettingsRepositoryFactory.provideModuleGeneralSettingsRepository(repositoryModule, providesApplicationProvider.get());
    }

    private VpnStatusIndicatorCommandGateway getVpnStatusIndicatorCommandGateway() {
        return GatewayModule_ProvideVpnStatusIndicatorCommandGatewayFactory.provideVpnStatusIndicatorCommandGateway(gatewayModule, providesApplicationProvider.get());
    }

    // Injects the connectivity gateway, the indicator configuration repository and the icon
    // resource provider, each newly built, so two services injected separately share no repository
    // or gateway instance.
    private VpnStatusNotificationService injectVpnStatusNotificationService(
            VpnStatusNotificationService instance) {
        VpnStatusNotificationService_MembersInjector.injectConnectivityMonitorGateway(instance, getConnectivityMonitorGateway());
        VpnStatusNotificationService_MembersInjector.injectVpnStatusIndicatorConfigurationRepository(instance, getVpnStatusIndicatorConfigurationRepository());
        VpnStatusNotificationService_MembersInjector.injectModuleInputProvider(instance, ProviderModule_ProvidesIconResourceProviderFactory.providesIconResourceProvider(providerModule));
        return instance;
    }

    // Inner class that reads the root's provider fields, so it cannot exist without the root
    // component that created it.
    public final class PresentationComponentImpl implements PresentationComponent {
        /**
         * Created here, not by the builder, so its presenter factories cannot be replaced through
         * DaggerApplicationComponent.Builder.
         */
        private final PresenterModule presenterModule = new PresenterModule();

        /**
         * Each presenter provider is memoized with DoubleCheck: the first get builds the
         * presenter, and later gets in this component return that same object.
         */
        private Provider<FeatureConfigurationContract.Presenter> provideFeatureConfigurationPresenterProvider;

        private Provider<ToggleVpnStatusIndicatorContract.Presenter> provideToggleVpnStatusIndicatorPresenterProvider;

        private Provider<TransparencyConfigurationContract.Presenter> provideTransparencyConfigurationPresenterProvider;

        private Provider<HideOnConnectConfigurationContract.Presenter> provideHideOnConnectConfigurationPresenterProvider;

        private PresentationComponentImpl() {

            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Must run before plus hands out a view component, since view components read these
            // fields during inject.
            this.provideFeatureConfigurationPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideFeatureConfigurationPresenterFactory.create(presenterModule));
            // Because the presenter is memoized, whatever it takes from these unscoped providers
            // when first built stays with it for the life of this presentation component.
            this.provideToggleVpnStatusIndicatorPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideToggleVpnStatusIndicatorPresenterFactory.create(presenterModule, providesAnalyticsProvider, provideToggleVpnStatusIndicatorInteractorProvider, provideRetrieveStatusIndicatorToggleStateInteractorProvider));
            this.provideTransparencyConfigurationPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideTransparencyConfigurationPresenterFactory.create(presenterModule, provideChangeStatusIndicatorTransparencyInteractorProvider, provideRetrieveStatusIndicatorTransparencyInteractorProvider, provideRetrieveTransparencyResourcesInteractorProvider));
            this.provideHideOnConnectConfigurationPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideHideOnConnectConfigurationPresenterFactory.create(presenterModule, provideToggleHideOnConnectInteractorProvider, provideRetrieveHideOnConnectToggleStateInteractorProvider));
        }

        /**
         * Rejects a null module with NullPointerException and returns a new view component per
         * call; each view component shares this presentation component's presenters but has its
         * own navigator.
         */
        @Override
        public ViewComponent plus(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return new ViewComponentImpl(activityModule);
        }

        public final class ViewComponentImpl implements ViewComponent {
            /**
             * Memoized per view component, so an activity injected twice through the same view
             * component gets one navigator.
             */
            private Provider<FeatureNavigator> providesFeatureNavigatorProvider;

            private ViewComponentImpl(ActivityModule activityModuleParam) {

                initialize(activityModuleParam);

            }

            @SuppressWarnings("unchecked")
            private void initialize(final ActivityModule activityModuleParam) {
                // The navigator comes only from the activity module given to plus.
                this.providesFeatureNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvidesFeatureNavigatorFactory.create(activityModuleParam));
            }

            /**
             * Each inject overload delegates to a private helper that returns the instance; the
             * returned value is not used here.
             */
            @Override
            public void inject(FeatureConfigurationActivity featureConfigurationActivity) {
                injectFeatureConfigurationActivity(featureConfigurationActivity);
            }

            @Override
            public void inject(ToggleVpnStatusIndicatorFragment toggleVpnStatusMonitoringFragment) {
                injectToggleVpnStatusIndicatorFragment(toggleVpnStatusMonitoringFragment);
            }

            @Override
            public void inject(
                    TransparencyConfigurationFragment statusMonitoringTransparencyFragment) {
                injectTransparencyConfigurationFragment(statusMonitoringTransparencyFragment);
            }

            @Override
            public void inject(
                    HideOnConnectConfigurationFragment statusMonitoringHideOnConnectFragment) {
                injectHideOnConnectConfigurationFragment(statusMonitoringHideOnConnectFragment);
            }

            /**
             * Sets the presenter through the base activity injector first, then the navigator that
             * FeatureConfigurationActivity adds.
             */
            private FeatureConfigurationActivity injectFeatureConfigurationActivity(
                    FeatureConfigurationActivity instance) {
                PresenterOwnerActivity_MembersInjector.injectPresenter(instance, provideFeatureConfigurationPresenterProvider.get());
                FeatureConfigurationActivity_MembersInjector.injectFeatureNavigation(instance, providesFeatureNavigatorProvider.get());
                return instance;
            }

            private ToggleVpnStatusIndicatorFragment injectToggleVpnStatusIndicatorFragment(
                    ToggleVpnStatusIndicatorFragment instance) {
                // Fragments receive only a presenter; two fragments of this type injected through
                // view components of the same presentation component get the same presenter
                // instance.
                PresenterOwnerFragment_MembersInjector.injectPresenter(instance, provideToggleVpnStatusIndicatorPresenterProvider.get());
                return instance;
            }

            private TransparencyConfigurationFragment injectTransparencyConfigurationFragment(
                    TransparencyConfigurationFragment instance) {
                PresenterOwnerFragment_MembersInjector.injectPresenter(instance, provideTransparencyConfigurationPresenterProvider.get());
                return instance;
            }

            private HideOnConnectConfigurationFragment injectHideOnConnectConfigurationFragment(
                    HideOnConnectConfigurationFragment instance) {
                PresenterOwnerFragment_MembersInjector.injectPresenter(instance, provideHideOnConnectConfigurationPresenterProvider.get());
                return instance;
            }
        }
    }

    // Inner class of the root, so getService can use the root's helper methods for the settings
    // repository and command gateway.
    public final class OutputComponentImpl implements OutputComponent {
        private final OutputModule outputModule = new OutputModule();

        private OutputComponentImpl() {
        }

        /**
         * Builds a new initializer service per call from a new general settings repository and a
         * new command gateway; nothing here is memoized.
         */
        private VpnStatusNotificationInitializerContract.Service getService() {
            return OutputModule_ProvideVpnStatusNotificationInitializerServiceFactory.provideVpnStatusNotificationInitializerService(outputModule, getGeneralSettingsRepository(), getVpnStatusIndicatorCommandGateway());
        }

        @Override
        public void inject(VpnStatusNotificationOutputLocator vpnStatusNotificationOutputLocator) {
            injectVpnStatusNotificationOutputLocator(vpnStatusNotificationOutputLocator);
        }

        private VpnStatusNotificationOutputLocator injectVpnStatusNotificationOutputLocator(
                VpnStatusNotificationOutputLocator instance) {
            // The locator receives its own service instance; injecting a second locator creates a
            // separate service.
            VpnStatusNotificationOutputLocator_MembersInjector.injectVpnStatusInitializerService(instance, getService());
            return instance;
        }
    }
}
