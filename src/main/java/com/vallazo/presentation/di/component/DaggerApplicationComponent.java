/*
 * Builds and holds the object graph for the support screens at three levels, each created from the
 * one above. The Builder collects six modules and passes them to the private constructor, whose
 * initialize chains module factories into application-wide Provider fields. Each
 * getPresenterComponent call creates a PresentationComponentImpl, which reads those fields
 * directly to build presenter and view-model providers. Each plus(ActivityModule) call on that
 * creates a ViewComponentImpl, which calls get() on the providers and hands the results to the
 * members injectors of activities and fragments. Each factory captures its dependency providers
 * when it is created, so the assignment order inside every initialize matters.
 */
package com.vallazo.presentation.di.component;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.vallazo.application.gateway.ContactSupportGateway;
import com.vallazo.application.gateway.DiagnosticsGateway;
import com.vallazo.application.gateway.DiagnosticsPathGateway;
import com.vallazo.application.gateway.HeaderGateway;
import com.vallazo.application.gateway.PhoneSupportGateway;
import com.vallazo.application.gateway.SupportIssuesGateway;
import com.vallazo.application.gateway.SupportRequestGateway;
import com.vallazo.application.gateway.SupportTagsGateway;
import com.vallazo.application.gateway.UserConfigurationGateway;
import com.vallazo.application.interactor.ClearDiagnosticsContract;
import com.vallazo.application.interactor.GetLogsContract;
import com.vallazo.application.interactor.GetTicketConfigurationContract;
import com.vallazo.application.interactor.RetrieveChatConfigurationContract;
import com.vallazo.application.interactor.RetrieveDiagnosticsPathContract;
import com.vallazo.application.interactor.RetrieveUserConfigurationContract;
import com.vallazo.application.interactor.ValidatePhoneSupportContract;
import com.vallazo.application.interactor.support.CreateSupportRequestContract;
import com.vallazo.application.interactor.support.RetrieveContactSupportPhoneEntriesContract;
import com.vallazo.application.interactor.support.RetrieveIssuesContract;
import com.vallazo.application.provider.AnalyticsProvider;
import com.vallazo.application.provider.ContactSupportProvider;
import com.vallazo.application.provider.DiagnosticsPathProvider;
import com.vallazo.application.provider.HeaderProvider;
import com.vallazo.application.provider.PhoneSupportProvider;
import com.vallazo.application.provider.SupportIssuesProvider;
import com.vallazo.application.provider.SupportTagsProvider;
import com.vallazo.application.provider.TagInformationProvider;
import com.vallazo.application.provider.UserConfigurationProvider;
import com.vallazo.application.repository.ChatConfigurationRepository;
import com.vallazo.application.value.validator.SupportRequestValidator;
import com.vallazo.implementation.CustomResourcesProvider;
import com.vallazo.implementation.ZenDeskModule;
import com.vallazo.presentation.di.factory.ViewModelFactory;
import com.vallazo.presentation.di.module.ActivityModule;
import com.vallazo.presentation.di.module.ActivityModule_ProvidesFeatureNavigatorFactory;
import com.vallazo.presentation.di.module.ActivityModule_ProvidesPhoneSupportRecyclerAdapterFactory;
import com.vallazo.presentation.di.module.AppModule;
import com.vallazo.presentation.di.module.AppModule_ProvideResourcesFactory;
import com.vallazo.presentation.di.module.AppModule_ProvidesConfigurationFactory;
import com.vallazo.presentation.di.module.GatewayModule;
import com.vallazo.presentation.di.module.GatewayModule_ProvideSupportTagsGatewayFactory;
import com.vallazo.presentation.di.module.GatewayModule_ProvidesClearDiagnosticsGatewayFactory;
import com.vallazo.presentation.di.module.GatewayModule_ProvidesContactSupportGatewayFactory;
import com.vallazo.presentation.di.module.GatewayModule_ProvidesDiagnosticsPathGatewayFactory;
import com.vallazo.presentation.di.module.GatewayModule_ProvidesHeaderGatewayFactory;
import com.vallazo.presentation.di.module.GatewayModule_ProvidesPhoneSupportGatewayFactory;
import com.vallazo.presentation.di.module.GatewayModule_ProvidesSupportIssuesGatewayFactory;
import com.vallazo.presentation.di.module.GatewayModule_ProvidesSupportRequestGatewayFactory;
import com.vallazo.presentation.di.module.GatewayModule_ProvidesUserConfigurationGatewayFactory;
import com.vallazo.presentation.di.module.InteractorModule;
import com.vallazo.presentation.di.module.InteractorModule_GetClearDiagnosticsInteractorFactory;
import com.vallazo.presentation.di.module.InteractorModule_GetDiagnosticsPathInteractorFactory;
import com.vallazo.presentation.di.module.InteractorModule_GetLogsInteractorFactory;
import com.vallazo.presentation.di.module.InteractorModule_ProvideRetrieveContactSupportPhoneEntriesInteractorFactory;
import com.vallazo.presentation.di.module.InteractorModule_ProvidesCreateSupportRequestInteractorFactory;
import com.vallazo.presentation.di.module.InteractorModule_ProvidesGetTicketConfigurationInteractorFactory;
import com.vallazo.presentation.di.module.InteractorModule_ProvidesRetrieveChatConfigurationContractFactory;
import com.vallazo.presentation.di.module.InteractorModule_ProvidesRetrieveIssuesInteractorFactory;
import com.vallazo.presentation.di.module.InteractorModule_ProvidesRetrieveUserEmailInteractorFactory;
import com.vallazo.presentation.di.module.InteractorModule_ProvidesValidatePhoneSupportInteractorFactory;
import com.vallazo.presentation.di.module.PresenterModule;
import com.vallazo.presentation.di.module.PresenterModule_ProvidesMainMenuPreferencePresenterFactory;
import com.vallazo.presentation.di.module.PresenterModule_ProvidesMainMenuPresenterFactory;
import com.vallazo.presentation.di.module.PresenterModule_ProvidesQrCodeSupportPresenterFactory;
import com.vallazo.presentation.di.module.ProviderModule;
import com.vallazo.presentation.di.module.ProviderModule_ProvidesAnalyticsProviderFactory;
import com.vallazo.presentation.di.module.ProviderModule_ProvidesContactSupportProviderFactory;
import com.vallazo.presentation.di.module.ProviderModule_ProvidesCustomResourcesProviderFactory;
import com.vallazo.presentation.di.module.ProviderModule_ProvidesHeaderProviderFactory;
import com.vallazo.presentation.di.module.ProviderModule_ProvidesIssuesProviderFactory;
import com.vallazo.presentation.di.module.ProviderModule_ProvidesLogProviderFactory;
import com.vallazo.presentation.di.module.ProviderModule_ProvidesPhoneSupportProviderFactory;
import com.vallazo.presentation.di.module.ProviderModule_ProvidesSupportTagsProviderFactory;
import com.vallazo.presentation.di.module.ProviderModule_ProvidesTagProviderFactory;
import com.vallazo.presentation.di.module.ProviderModule_ProvidesUserConfigurationProviderFactory;
import com.vallazo.presentation.di.module.RepositoryModule;
import com.vallazo.presentation.di.module.RepositoryModule_ProvidesChatConfigurationRepositoryFactory;
import com.vallazo.presentation.di.module.ValidatorModule;
import com.vallazo.presentation.di.module.ValidatorModule_ProvidesSupportRequestValidatorFactory;
import com.vallazo.presentation.feature.menu.MainMenuContract;
import com.vallazo.presentation.feature.menu.MainMenuPreferenceContract;
import com.vallazo.presentation.feature.menu.ZendeskMainMenuFragment;
import com.vallazo.presentation.feature.menu.ZendeskMainMenuFragment_MembersInjector;
import com.vallazo.presentation.feature.menu.ZendeskModuleMainMenuActivity;
import com.vallazo.presentation.feature.qr.QrContactSupportContract;
import com.vallazo.presentation.feature.qr.ZendeskModuleQrContactSupportActivity;
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity;
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity_MembersInjector;
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileViewModel;
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileViewModel_Factory;
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity;
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity_MembersInjector;
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportViewModel;
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportViewModel_Factory;
import com.vallazo.presentation.feature.support.phone.adapter.ZendeskPhoneSupportRecyclerAdapter;
import com.vallazo.presentation.feature.support.tv.ZendeskDiagnosticFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskDiagnosticFragment_MembersInjector;
import com.vallazo.presentation.feature.support.tv.ZendeskIssueMessageFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskIssueMessageFragment_MembersInjector;
import com.vallazo.presentation.feature.support.tv.ZendeskRequestSupportSuccessFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskRequestSupportSuccessFragment_MembersInjector;
import com.vallazo.presentation.feature.support.tv.ZendeskSelectIssueFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskSelectIssueFragment_MembersInjector;
import com.vallazo.presentation.feature.support.tv.ZendeskSupportRequestActivity;
import com.vallazo.presentation.feature.support.tv.ZendeskSupportRequestActivity_MembersInjector;
import com.vallazo.presentation.feature.support.tv.viewmodel.ZendeskSupportRequestViewModel;
import com.vallazo.presentation.feature.support.tv.viewmodel.ZendeskSupportRequestViewModel_Factory;
import com.vallazo.presentation.navigation.FeatureNavigator;
import com.vallazo.presentation.owner.presenter.PresenterOwnerActivity_MembersInjector;
import com.vallazo.presentation.owner.presenter.PresenterOwnerFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Self-reference handed to the nested components so they can read this object's private provider
  // fields without a getter per dependency.
  private final DaggerApplicationComponent applicationComponent = this;

  // Apart from providesConfigurationProvider, every Provider field here is a plain module factory
  // that calls its module method again on each get(); whether that yields a new object depends on
  // the module, not on this class.
  private Provider<SupportRequestGateway> providesSupportRequestGatewayProvider;

  private Provider<SupportTagsProvider> providesSupportTagsProvider;

  private Provider<SupportTagsGateway> provideSupportTagsGatewayProvider;

  // Despite its name, this provider supplies the DiagnosticsPathProvider, and both the diagnostics
  // path gateway and the clear diagnostics gateway are built on it.
  private Provider<DiagnosticsPathProvider> providesLogProvider;

  private Provider<DiagnosticsPathGateway> providesDiagnosticsPathGatewayProvider;

  private Provider<SupportRequestValidator> providesSupportRequestValidatorProvider;

  private Provider<CreateSupportRequestContract.Interactor> providesCreateSupportRequestInteractorProvider;

  private Provider<SupportIssuesProvider> providesIssuesProvider;

  private Provider<SupportIssuesGateway> providesSupportIssuesGatewayProvider;

  private Provider<RetrieveIssuesContract.Interactor> providesRetrieveIssuesInteractorProvider;

  private Provider<HeaderProvider> providesHeaderProvider;

  private Provider<HeaderGateway> providesHeaderGatewayProvider;

  private Provider<GetLogsContract.Interactor> getLogsInteractorProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<CustomResourcesProvider> providesCustomResourcesProvider;

  private Provider<UserConfigurationProvider> providesUserConfigurationProvider;

  private Provider<UserConfigurationGateway> providesUserConfigurationGatewayProvider;

  private Provider<RetrieveUserConfigurationContract.Interactor> providesRetrieveUserEmailInteractorProvider;

  private Provider<RetrieveDiagnosticsPathContract.Interactor> getDiagnosticsPathInteractorProvider;

  private Provider<DiagnosticsGateway> providesClearDiagnosticsGatewayProvider;

  private Provider<ClearDiagnosticsContract.Interactor> getClearDiagnosticsInteractorProvider;

  private Provider<ContactSupportProvider> providesContactSupportProvider;

  private Provider<ContactSupportGateway> providesContactSupportGatewayProvider;

  private Provider<RetrieveContactSupportPhoneEntriesContract.Interactor> provideRetrieveContactSupportPhoneEntriesInteractorProvider;

  private Provider<AnalyticsProvider> providesAnalyticsProvider;

  private Provider<TagInformationProvider> providesTagProvider;

  // The only application-level provider wrapped in DoubleCheck, so one ZenDeskModule.Configure
  // instance is shared by every chat configuration repository this component produces.
  private Provider<ZenDeskModule.Configure> providesConfigurationProvider;

  private Provider<ChatConfigurationRepository> providesChatConfigurationRepositoryProvider;

  private Provider<RetrieveChatConfigurationContract.Interactor> providesRetrieveChatConfigurationContractProvider;

  private Provider<GetTicketConfigurationContract.Interactor> providesGetTicketConfigurationInteractorProvider;

  private Provider<PhoneSupportProvider> providesPhoneSupportProvider;

  private Provider<PhoneSupportGateway> providesPhoneSupportGatewayProvider;

  private Provider<ValidatePhoneSupportContract.Interactor> providesValidatePhoneSupportInteractorProvider;

  // Private, so Builder.build is the only way in; the arguments arrive non-null because build
  // either checked them or filled in defaults.
  private DaggerApplicationComponent(AppModule appModuleParam,
      InteractorModule interactorModuleParam, RepositoryModule repositoryModuleParam,
      ProviderModule providerModuleParam, GatewayModule gatewayModuleParam,
      ValidatorModule validatorModuleParam) {

    // All providers are assigned here, before any caller can reach a nested component, so the
    // nested components never see an unset field.
    initialize(appModuleParam, interactorModuleParam, repositoryModuleParam, providerModuleParam, gatewayModuleParam, validatorModuleParam);

  }

  // Returns an empty Builder each time; appModule and providerModule must be set on it before
  // build.
  public static Builder builder() {
    return new Builder();
  }

  // Each create call stores the provider objects it is given, so every dependency field must be
  // assigned on an earlier line. If a line moved above the line that assigns its dependency,
  // create would receive a null field and the failure would only show later, when get() runs.
  private void initialize(final AppModule appModuleParam, final InteractorModule interactorModuleParam, final RepositoryModule repositoryModuleParam, final ProviderModule providerModuleParam, final GatewayModule gatewayModuleParam, final ValidatorModule validatorModuleParam) {
    this.providesSupportRequestGatewayProvider = GatewayModule_ProvidesSupportRequestGatewayFactory.create(gatewayModuleParam);
    this.providesSupportTagsProvider = ProviderModule_ProvidesSupportTagsProviderFactory.create(providerModuleParam);
    // The same providesSupportTagsProvider is also given to the chat configuration repository
    // further down, so both read tags through one source.
    this.provideSupportTagsGatewayProvider = GatewayModule_ProvideSupportTagsGatewayFactory.create(gatewayModuleParam, providesSupportTagsProvider);
    this.providesLogProvider = ProviderModule_ProvidesLogProviderFactory.create(providerModuleParam);
    // This diagnostics path gateway provider feeds four consumers: the create support request,
    // logs, diagnostics path and ticket configuration interactors.
    this.providesDiagnosticsPathGatewayProvider = GatewayModule_ProvidesDiagnosticsPathGatewayFactory.create(gatewayModuleParam, providesLogProvider);
    this.providesSupportRequestValidatorProvider = ValidatorModule_ProvidesSupportRequestValidatorFactory.create(validatorModuleParam);
    // Needs the request gateway, tags gateway, diagnostics path gateway and validator, which is
    // why all four are assigned above it.
    this.providesCreateSupportRequestInteractorProvider = InteractorModule_ProvidesCreateSupportRequestInteractorFactory.create(interactorModuleParam, providesSupportRequestGatewayProvider, provideSupportTagsGatewayProvider, providesDiagnosticsPathGatewayProvider, providesSupportRequestValidatorProvider);
    this.providesIssuesProvider = ProviderModule_ProvidesIssuesProviderFactory.create(providerModuleParam);
    this.providesSupportIssuesGatewayProvider = GatewayModule_ProvidesSupportIssuesGatewayFactory.create(gatewayModuleParam, providesIssuesProvider);
    this.providesRetrieveIssuesInteractorProvider = InteractorModule_ProvidesRetrieveIssuesInteractorFactory.create(interactorModuleParam, providesSupportIssuesGatewayProvider);
    this.providesHeaderProvider = ProviderModule_ProvidesHeaderProviderFactory.create(providerModuleParam);
    this.providesHeaderGatewayProvider = GatewayModule_ProvidesHeaderGatewayFactory.create(gatewayModuleParam, providesHeaderProvider);
    // Combines the diagnostics path gateway with the header gateway built on the line above.
    this.getLogsInteractorProvider = InteractorModule_GetLogsInteractorFactory.create(interactorModuleParam, providesDiagnosticsPathGatewayProvider, providesHeaderGatewayProvider);
    // Resources come from AppModule, which is why the Builder refuses to build without an
    // appModule.
    this.provideResourcesProvider = AppModule_ProvideResourcesFactory.create(appModuleParam);
    // Wraps the Resources provider, so the custom resources factory depends on AppModule as well
    // as ProviderModule.
    this.providesCustomResourcesProvider = ProviderModule_ProvidesCustomResourcesProviderFactory.create(providerModuleParam, provideResourcesProvider);
    this.providesUserConfigurationProvider = ProviderModule_ProvidesUserConfigurationProviderFactory.create(providerModuleParam);
    this.providesUserConfigurationGatewayProvider = GatewayModule_ProvidesUserConfigurationGatewayFactory.create(gatewayModuleParam, providesUserConfigurationProvider);
    // Typed as RetrieveUserConfigurationContract.Interactor; it is reused by the support request
    // view model and the main menu preference presenter.
    this.providesRetrieveUserEmailInteractorProvider = InteractorModule_ProvidesRetrieveUserEmailInteractorFactory.create(interactorModuleParam, providesUserConfigurationGatewayProvider);
    this.getDiagnosticsPathInteractorProvider = InteractorModule_GetDiagnosticsPathInteractorFactory.create(interactorModuleParam, providesDiagnosticsPathGatewayProvider);
    // Reuses providesLogProvider instead of a separate one, so the clear diagnostics gateway and
    // the diagnostics path gateway draw on the same provider.
    this.providesClearDiagnosticsGatewayProvider = GatewayModule_ProvidesClearDiagnosticsGatewayFactory.create(gatewayModuleParam, providesLogProvider);
    this.getClearDiagnosticsInteractorProvider = InteractorModule_GetClearDiagnosticsInteractorFactory.create(interactorModuleParam, providesClearDiagnosticsGatewayProvider);
    this.providesContactSupportProvider = ProviderModule_ProvidesContactSupportProviderFactory.create(providerModuleParam);
    this.providesContactSupportGatewayProvider = GatewayModule_ProvidesContactSupportGatewayFactory.create(gatewayModuleParam, providesContactSupportProvider);
    this.provideRetrieveContactSupportPhoneEntriesInteractorProvider = InteractorModule_ProvideRetrieveContactSupportPhoneEntriesInteractorFactory.create(interactorModuleParam, providesContactSupportGatewayProvider);
    this.providesAnalyticsProvider = ProviderModule_ProvidesAnalyticsProviderFactory.create(providerModuleParam);
    this.providesTagProvider = ProviderModule_ProvidesTagProviderFactory.create(providerModuleParam);
    // DoubleCheck calls the module once on the first get() and returns that same instance
    // afterwards, with locking so concurrent first calls still yield one instance.
    this.providesConfigurationProvider = DoubleCheck.provider((Provider) AppModule_ProvidesConfigurationFactory.create(appModuleParam));
    // Takes the tag information provider, the shared support tags provider and the memoized
    // configuration, so every repository built sees the same Configure object.
    this.providesChatConfigurationRepositoryProvider = RepositoryModule_ProvidesChatConfigurationRepositoryFactory.create(repositoryModuleParam, providesTagProvider, providesSupportTagsProvider, providesConfigurationProvider);
    // Pairs the chat configuration repository with the user configuration gateway, which is also
    // shared with the user email interactor above.
    this.providesRetrieveChatConfigurationContractProvider = InteractorModule_ProvidesRetrieveChatConfigurationContractFactory.create(interactorModuleParam, providesChatConfigurationRepositoryProvider, providesUserConfigurationGatewayProvider);
    // Built from the same diagnostics path and support tags gateways used by the create support
    // request interactor.
    this.providesGetTicketConfigurationInteractorProvider = InteractorModule_ProvidesGetTicketConfigurationInteractorFactory.create(interactorModuleParam, providesDiagnosticsPathGatewayProvider, provideSupportTagsGatewayProvider);
    this.providesPhoneSupportProvider = ProviderModule_ProvidesPhoneSupportProviderFactory.create(providerModuleParam);
    this.providesPhoneSupportGatewayProvider = GatewayModule_ProvidesPhoneSupportGatewayFactory.create(gatewayModuleParam, providesPhoneSupportProvider);
    // Last link of the phone support chain: provider, then gateway, then interactor, each assigned
    // on the line before it uses it.
    this.providesValidatePhoneSupportInteractorProvider = InteractorModule_ProvidesValidatePhoneSupportInteractorFactory.create(interactorModuleParam, providesPhoneSupportGatewayProvider);
  }

  @Override
  public PresentationComponent getPresenterComponent() {
    // Returns a new PresentationComponentImpl on every call, so presenters memoized inside it are
    // shared only among views injected through the same returned instance, not across calls.
    return new PresentationComponentImpl(applicationComponent);
  }

  @Override
  public void setPresenterComponent(PresentationComponent presenterComponent) {
  }

  // Middle level of the graph: owns a PresenterModule of its own and builds presenter and
  // view-model providers on top of the parent's fields.
  public static final class PresentationComponentImpl implements PresentationComponent {
    private final PresenterModule presenterModule;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Self-reference passed to each ViewComponentImpl so injection can reach this level's
     * providers and viewModelFactory.
     */
    private final PresentationComponentImpl presentationComponentImpl = this;

    private Provider<MainMenuContract.Presenter> providesMainMenuPresenterProvider;

    private Provider<QrContactSupportContract.Presenter> providesQrCodeSupportPresenterProvider;

    /**
     * The three view-model providers are unscoped factories; each get() builds a view model from
     * the current parent providers.
     */
    private Provider<ZendeskSupportRequestViewModel> zendeskSupportRequestViewModelProvider;

    private Provider<ContactSupportMobileViewModel> contactSupportMobileViewModelProvider;

    private Provider<ZendeskPhoneSupportViewModel> zendeskPhoneSupportViewModelProvider;

    /**
     * Memoized per presentation component, like the other two presenter providers.
     */
    private Provider<MainMenuPreferenceContract.Presenter> providesMainMenuPreferencePresenterProvider;

    /**
     * The PresenterModule is always created here with its no-arg constructor; no caller can supply
     * a different one.
     */
    private PresentationComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.presenterModule = new PresenterModule();
      this.applicationComponent = applicationComponent;

      // Must run after applicationComponent is assigned, since initialize reads the parent's
      // provider fields.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapping in DoubleCheck means the first activity injected through this presentation
      // component creates the presenter, and every later one receives that same instance.
      this.providesMainMenuPresenterProvider = DoubleCheck.provider((Provider) PresenterModule_ProvidesMainMenuPresenterFactory.create(presenterModule));
      this.providesQrCodeSupportPresenterProvider = DoubleCheck.provider((Provider) PresenterModule_ProvidesQrCodeSupportPresenterFactory.create(presenterModule));
      // Five parent providers feed the support request view model; it is the only view model here
      // that takes the custom resources and user email providers.
      this.zendeskSupportRequestViewModelProvider = ZendeskSupportRequestViewModel_Factory.create(applicationComponent.providesCreateSupportRequestInteractorProvider, applicationComponent.providesRetrieveIssuesInteractorProvider, applicationComponent.getLogsInteractorProvider, applicationComponent.providesCustomResourcesProvider, applicationComponent.providesRetrieveUserEmailInteractorProvider);
      // Shares the issues, logs and create request interactors with the support request view
      // model, and adds diagnostics path and clear diagnostics interactors.
      this.contactSupportMobileViewModelProvider = ContactSupportMobileViewModel_Factory.create(applicationComponent.providesRetrieveIssuesInteractorProvider, applicationComponent.getLogsInteractorProvider, applicationComponent.getDiagnosticsPathInteractorProvider, applicationComponent.providesCreateSupportRequestInteractorProvider, applicationComponent.getClearDiagnosticsInteractorProvider);
      // The only view model here that needs the analytics provider; it is also passed to the main
      // menu preference presenter.
      this.zendeskPhoneSupportViewModelProvider = ZendeskPhoneSupportViewModel_Factory.create(applicationComponent.provideRetrieveContactSupportPhoneEntriesInteractorProvider, applicationComponent.providesAnalyticsProvider);
      // Unlike the other two presenters, this one draws five dependencies from the parent
      // component, and DoubleCheck makes it one instance per presentation component.
      this.providesMainMenuPreferencePresenterProvider = DoubleCheck.provider((Provider) PresenterModule_ProvidesMainMenuPreferencePresenterFactory.create(presenterModule, applicationComponent.providesAnalyticsProvider, applicationComponent.providesRetrieveChatConfigurationContractProvider, applicationComponent.providesGetTicketConfigurationInteractorProvider, applicationComponent.providesValidatePhoneSupportInteractorProvider, applicationComponent.providesRetrieveUserEmailInteractorProvider));
    }

    @Override
    public ViewComponent plus(ActivityModule activityModule) {
      // A null activityModule throws NullPointerException here, before any view component is
      // built.
      Preconditions.checkNotNull(activityModule);
      // Each call yields a new ViewComponentImpl, so its memoized navigator and adapter are
      // separate per activity module.
      return new ViewComponentImpl(applicationComponent, presentationComponentImpl, activityModule);
    }

    /**
     * Built anew on every call, with room for exactly the three entries below; a view-model class
     * missing from this map has no provider to create it from.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(ZendeskSupportRequestViewModel.class, (Provider) zendeskSupportRequestViewModelProvider).put(ContactSupportMobileViewModel.class, (Provider) contactSupportMobileViewModelProvider).put(ZendeskPhoneSupportViewModel.class, (Provider) zendeskPhoneSupportViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      // Called once per injected target, so each activity or fragment gets its own
      // ViewModelFactory, though all of them share the same three view-model providers.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Innermost level, tied to one ActivityModule; it injects screens using its own navigator and
     * adapter plus the presentation component's presenters and factories.
     */
    public static final class ViewComponentImpl implements ViewComponent {
      private final DaggerApplicationComponent applicationComponent;

      private final PresentationComponentImpl presentationComponentImpl;

      private final ViewComponentImpl viewComponentImpl = this;

      /**
       * Memoized per view component, so the main menu fragment and the phone support activity
       * injected through the same one receive the same navigator.
       */
      private Provider<FeatureNavigator> providesFeatureNavigatorProvider;

      /**
       * Memoized per view component; only the phone support activity consumes this adapter.
       */
      private Provider<ZendeskPhoneSupportRecyclerAdapter> providesPhoneSupportRecyclerAdapterProvider;

      private ViewComponentImpl(DaggerApplicationComponent applicationComponent,
          PresentationComponentImpl presentationComponentImpl, ActivityModule activityModule) {
        this.applicationComponent = applicationComponent;
        this.presentationComponentImpl = presentationComponentImpl;

        initialize(activityModule);

      }

      @SuppressWarnings("unchecked")
      private void initialize(ActivityModule activityModuleParam) {
        // DoubleCheck makes the module method run at most once for this view component, on the
        // first injection that asks for a navigator.
        this.providesFeatureNavigatorProvider = DoubleCheck.provider((Provider) ActivityModule_ProvidesFeatureNavigatorFactory.create(activityModuleParam));
        this.providesPhoneSupportRecyclerAdapterProvider = DoubleCheck.provider((Provider) ActivityModule_ProvidesPhoneSupportRecyclerAdapterFactory.create(activityModuleParam));
      }

      /**
       * Each public inject overload forwards to a private helper that does the field assignments;
       * the helper's return value is discarded here.
       */
      @Override
      public void inject(ZendeskModuleMainMenuActivity activity) {
        injectZendeskModuleMainMenuActivity(activity);
      }

      @Override
      public void inject(ZendeskModuleQrContactSupportActivity activity) {
        injectZendeskModuleQrContactSupportActivity(activity);
      }

      @Override
      public void inject(ZendeskSupportRequestActivity activity) {
        injectZendeskSupportRequestActivity(activity);
      }

      @Override
      public void inject(ZendeskSelectIssueFragment fragment) {
        injectZendeskSelectIssueFragment(fragment);
      }

      @Override
      public void inject(ZendeskIssueMessageFragment fragment) {
        injectZendeskIssueMessageFragment(fragment);
      }

      @Override
      public void inject(ZendeskDiagnosticFragment fragment) {
        injectZendeskDiagnosticFragment(fragment);
      }

      @Override
      public void inject(ZendeskRequestSupportSuccessFragment fragment) {
        injectZendeskRequestSupportSuccessFragment(fragment);
      }

      @Override
      public void inject(ZendeskMainMenuFragment fragment) {
        injectZendeskMainMenuFragment(fragment);
      }

      @Override
      public void inject(ContactSupportMobileActivity activity) {
        injectContactSupportMobileActivity(activity);
      }

      @Override
      public void inject(ZendeskPhoneSupportActivity activity) {
        injectZendeskPhoneSupportActivity(activity);
      }

      private ZendeskModuleMainMenuActivity injectZendeskModuleMainMenuActivity(ZendeskModuleMainMenuActivity instance) {
        // Uses get() on the memoized provider, so repeated injections through the same
        // presentation component share one main menu presenter.
        PresenterOwnerActivity_MembersInjector.injectPresenter(instance, presentationComponentImpl.providesMainMenuPresenterProvider.get());
        return instance;
      }

      private ZendeskModuleQrContactSupportActivity injectZendeskModuleQrContactSupportActivity(ZendeskModuleQrContactSupportActivity instance) {
        // The QR activity receives only its presenter; it needs nothing from this view component's
        // own providers.
        PresenterOwnerActivity_MembersInjector.injectPresenter(instance, presentationComponentImpl.providesQrCodeSupportPresenterProvider.get());
        return instance;
      }

      private ZendeskSupportRequestActivity injectZendeskSupportRequestActivity(ZendeskSupportRequestActivity instance) {
        // Only a ViewModelFactory is injected; the view model is created later, when the activity
        // asks that factory.
        ZendeskSupportRequestActivity_MembersInjector.injectViewModelFactory(instance, presentationComponentImpl.viewModelFactory());
        return instance;
      }

      private ZendeskSelectIssueFragment injectZendeskSelectIssueFragment(ZendeskSelectIssueFragment instance) {
        // The four fragment helpers below inject only a ViewModelFactory; each factory is new, but
        // they all draw on the same three view-model providers.
        ZendeskSelectIssueFragment_MembersInjector.injectViewModelFactory(instance, presentationComponentImpl.viewModelFactory());
        return instance;
      }

      private ZendeskIssueMessageFragment injectZendeskIssueMessageFragment(ZendeskIssueMessageFragment instance) {
        ZendeskIssueMessageFragment_MembersInjector.injectViewModelFactory(instance, presentationComponentImpl.viewModelFactory());
        return instance;
      }

      private ZendeskDiagnosticFragment injectZendeskDiagnosticFragment(ZendeskDiagnosticFragment instance) {
        ZendeskDiagnosticFragment_MembersInjector.injectViewModelFactory(instance, presentationComponentImpl.viewModelFactory());
        return instance;
      }

      private ZendeskRequestSupportSuccessFragment injectZendeskRequestSupportSuccessFragment(ZendeskRequestSupportSuccessFragment instance) {
        ZendeskRequestSupportSuccessFragment_MembersInjector.injectViewModelFactory(instance, presentationComponentImpl.viewModelFactory());
        return instance;
      }

      private ZendeskMainMenuFragment injectZendeskMainMenuFragment(ZendeskMainMenuFragment instance) {
        // The presenter is assigned through the shared fragment injector and the navigator through
        // the fragment's own injector; the two assignments are independent, so their order does
        // not matter.
        PresenterOwnerFragment_MembersInjector.injectPresenter(instance, presentationComponentImpl.providesMainMenuPreferencePresenterProvider.get());
        ZendeskMainMenuFragment_MembersInjector.injectFeatureNavigator(instance, providesFeatureNavigatorProvider.get());
        return instance;
      }

      private ContactSupportMobileActivity injectContactSupportMobileActivity(ContactSupportMobileActivity instance) {
        ContactSupportMobileActivity_MembersInjector.injectViewModelFactory(instance, presentationComponentImpl.viewModelFactory());
        return instance;
      }

      private ZendeskPhoneSupportActivity injectZendeskPhoneSupportActivity(ZendeskPhoneSupportActivity instance) {
        // This helper injects three members, the only one here that takes the factory, the adapter
        // and the navigator together.
        ZendeskPhoneSupportActivity_MembersInjector.injectViewModelFactory(instance, presentationComponentImpl.viewModelFactory());
        ZendeskPhoneSupportActivity_MembersInjector.injectAdapter(instance, providesPhoneSupportRecyclerAdapterProvider.get());
        ZendeskPhoneSupportActivity_MembersInjector.injectFeatureNavigator(instance, providesFeatureNavigatorProvider.get());
        return instance;
      }
    }
  }

  // Collects the six modules; appModule and providerModule are mandatory, and the other four fall
  // back to no-arg instances in build.
  public static final class Builder {
    private AppModule appModule;

    private InteractorModule interactorModule;

    private RepositoryModule repositoryModule;

    private ProviderModule providerModule;

    private GatewayModule gatewayModule;

    private ValidatorModule validatorModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once with NullPointerException, so a null never reaches build; each setter
      // below does the same.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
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

    public Builder validatorModule(ValidatorModule validatorModule) {
      this.validatorModule = Preconditions.checkNotNull(validatorModule);
      return this;
    }

    /**
     * Checks the mandatory modules first: checkBuilderRequirement throws IllegalStateException
     * naming AppModule or ProviderModule if that setter was never called.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // An unset interactor module is replaced with a default instance; it is stored back on the
      // builder, so a second build reuses that same default.
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // ProviderModule has no default here, so skipping providerModule fails even though
      // gatewayModule and validatorModule can be left unset.
      Preconditions.checkBuilderRequirement(providerModule, ProviderModule.class);
      if (gatewayModule == null) {
        this.gatewayModule = new GatewayModule();
      }
      if (validatorModule == null) {
        this.validatorModule = new ValidatorModule();
      }
      // Each build call makes a separate component with its own providers, so two components never
      // share memoized instances such as the configuration.
      return new DaggerApplicationComponent(appModule, interactorModule, repositoryModule, providerModule, gatewayModule, validatorModule);
    }
  }
}
