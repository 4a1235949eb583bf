/*
 * Builds the object graph behind the license-list and web-view screens. A Builder gathers three
 * modules and the component keeps them; getPresenterComponent opens a PresentationComponentImpl,
 * whose plus(ActivityModule) yields a ViewComponentImpl that injects activities. Nothing is
 * cached, so each SoftwareLicensesActivity injection builds a new chain: the InputModule's license
 * Maybe goes into a new repository, that repository into a new interactor, and that interactor
 * into a new presenter. Calls go in the order builder(), the module setters, build(),
 * getPresenterComponent(), plus(...), then inject(...).
 */
package com.vallazo.licenses.presentation.di.component;

import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesContract;
import com.vallazo.licenses.application.repository.SoftwareLicenseeRepository;
import com.vallazo.licenses.presentation.di.module.ActivityModule;
import com.vallazo.licenses.presentation.di.module.ActivityModule_ProvidesFeatureNavigatorFactory;
import com.vallazo.licenses.presentation.di.module.AppModule;
import com.vallazo.licenses.presentation.di.module.InputModule;
import com.vallazo.licenses.presentation.di.module.InputModule_ProvidesSoftwareLicensesListFactory;
import com.vallazo.licenses.presentation.di.module.InteractorModule;
import com.vallazo.licenses.presentation.di.module.InteractorModule_ProvidesObtainSoftwareLicensesInteractorFactory;
import com.vallazo.licenses.presentation.di.module.PresenterModule;
import com.vallazo.licenses.presentation.di.module.PresenterModule_ProvidesCustomWebViewPresenterFactory;
import com.vallazo.licenses.presentation.di.module.PresenterModule_ProvidesSoftwareLicensesListPresenterFactory;
import com.vallazo.licenses.presentation.di.module.RepositoryModule;
import com.vallazo.licenses.presentation.di.module.RepositoryModule_ProvidesSoftwareLicenseeRepositoryFactory;
import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewActivity;
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity;
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity_MembersInjector;
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesListContract;
import com.vallazo.licenses.presentation.feature.owner.presenter.PresenterOwnerActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private final InteractorModule interactorModule;

  private final RepositoryModule repositoryModule;

  private final InputModule inputModule;

  private DaggerApplicationComponent(InteractorModule interactorModuleParam,
      RepositoryModule repositoryModuleParam, InputModule inputModuleParam) {
    this.inputModule = inputModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.interactorModule = interactorModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void setPresenterComponent(PresentationComponent presentationComponent) {
  }

  @Override
  public void setOutputComponent(OutputComponent outputComponent) {
  }

  /**
   * Each call returns a new PresentationComponentImpl with its own PresenterModule, so two calls
   * never share presenter-side state.
   */
  @Override
  public PresentationComponent getPresenterComponent() {
    return new PresentationComponentImpl();
  }

  /**
   * OutputComponentImpl declares no members, so the returned object only satisfies the
   * OutputComponent type.
   */
  @Override
  public OutputComponent getOutputComponent() {
    return new OutputComponentImpl();
  }

  /**
   * Builds a fresh repository first and passes it on, so each call gives an interactor with its
   * own repository.
   */
  private ObtainSoftwareLicensesContract.Interactor getInteractor() {
    return InteractorModule_ProvidesObtainSoftwareLicensesInteractorFactory.providesObtainSoftwareLicensesInteractor(interactorModule, getSoftwareLicenseeRepository());
  }

  /**
   * Reads the license-list Maybe from inputModule on every call and wraps it in a new repository;
   * the factory methods throw if either module method returns null.
   */
  private SoftwareLicenseeRepository getSoftwareLicenseeRepository() {
    return RepositoryModule_ProvidesSoftwareLicenseeRepositoryFactory.providesSoftwareLicenseeRepository(repositoryModule, InputModule_ProvidesSoftwareLicensesListFactory.providesSoftwareLicensesList(inputModule));
  }

  public static final class Builder {
    private InteractorModule interactorModule;

    private RepositoryModule repositoryModule;

    private InputModule inputModule;

    private Builder() {
    }

    /**
     * interactorModule and repositoryModule fall back to new instances when they are not supplied.
     * inputModule has no default, so build() throws if inputModule(...) was never called.
     */
    public ApplicationComponent build() {
      if(interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if(repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(inputModule, InputModule.class);
      return new DaggerApplicationComponent(interactorModule, repositoryModule, inputModule);
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each module setter rejects null at once and returns this for chaining; calling one twice
     * keeps the last module.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public Builder inputModule(InputModule inputModule) {
      this.inputModule = Preconditions.checkNotNull(inputModule);
      return this;
    }
  }

  public final class OutputComponentImpl implements OutputComponent {
    private OutputComponentImpl() {
    }
  }

  public final class PresentationComponentImpl implements PresentationComponent {
    private final PresenterModule presenterModule;

    private PresentationComponentImpl() {
      this.presenterModule = new PresenterModule();
    }

    /**
     * The ActivityModule is checked for null here rather than at injection time, and each call
     * gives a separate ViewComponentImpl bound to that module.
     */
    @Override
    public ViewComponent plus(ActivityModule presenterOwnerActivityModule) {
      Preconditions.checkNotNull(presenterOwnerActivityModule);
      return new ViewComponentImpl(presenterOwnerActivityModule);
    }

    /**
     * Goes through the outer component for the interactor, so every presenter gets a new
     * interactor and a new repository as well as a new presenter object.
     */
    private SoftwareLicensesListContract.Presenter getPresenter() {
      return PresenterModule_ProvidesSoftwareLicensesListPresenterFactory.providesSoftwareLicensesListPresenter(presenterModule, DaggerApplicationComponent.this.getInteractor());
    }

    public final class ViewComponentImpl implements ViewComponent {
      private final ActivityModule activityModule;

      @Override
      public void inject(CustomWebViewActivity target) {
        injectCustomWebViewActivity(target);
      }

      private CustomWebViewActivity injectCustomWebViewActivity(CustomWebViewActivity instance) {
        // The web-view presenter needs no interactor, so it comes straight from this component's
        // presenterModule.
        PresenterOwnerActivity_MembersInjector.injectPresenter(instance, PresenterModule_ProvidesCustomWebViewPresenterFactory.providesCustomWebViewPresenter(presenterModule));
        return instance;
      }

      @Override
      public void inject(SoftwareLicensesActivity target) {
        injectSoftwareLicensesActivity(target);
      }

      /**
       * Sets the presenter before the feature navigator. The navigator comes from the
       * ActivityModule passed to plus(...), so activities injected through different view
       * components can get navigators from different modules.
       */
      private SoftwareLicensesActivity injectSoftwareLicensesActivity(SoftwareLicensesActivity instance) {
        PresenterOwnerActivity_MembersInjector.injectPresenter(instance, getPresenter());
        SoftwareLicensesActivity_MembersInjector.injectFeatureNavigator(instance, ActivityModule_ProvidesFeatureNavigatorFactory.providesFeatureNavigator(activityModule));
        return instance;
      }

      private ViewComponentImpl(ActivityModule presenterOwnerActivityModuleParam) {
        this.activityModule = presenterOwnerActivityModuleParam;
      }
    }
  }
}
