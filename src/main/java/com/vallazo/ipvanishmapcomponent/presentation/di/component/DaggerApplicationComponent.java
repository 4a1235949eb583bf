/*
 * Wires the map view's dependency graph with Dagger. The builder takes a ProviderModule and builds
 * this component. Each getPresenterComponent call creates a new presentation subcomponent with its
 * own PresenterModule and a cached presenter provider. Its plus(ActivityModule) returns a view
 * subcomponent whose inject fills a ParametricRenderGUIMapView. On every injection, the renderer,
 * surface view, animator, object and scene providers are fetched again from the one shared
 * ProviderModule. The presenter is created once per presentation component, so every view injected
 * through that component gets the same presenter.
 */
package com.vallazo.ipvanishmapcomponent.presentation.di.component;

import com.vallazo.graphicscomponent.presentation.features.BaseContract;
import com.vallazo.graphicscomponent.presentation.presenter.PresenterOwnerSurfaceView_MembersInjector;
import com.vallazo.ipvanishmapcomponent.presentation.di.module.ActivityModule;
import com.vallazo.ipvanishmapcomponent.presentation.di.module.AppModule;
import com.vallazo.ipvanishmapcomponent.presentation.di.module.PresenterModule;
import com.vallazo.ipvanishmapcomponent.presentation.di.module.PresenterModule_ProvidesParametricRenderGUIPresenterFactory;
import com.vallazo.ipvanishmapcomponent.presentation.di.module.ProviderModule;
import com.vallazo.ipvanishmapcomponent.presentation.di.module.ProviderModule_ProvidesParametricRendererFactory;
import com.vallazo.ipvanishmapcomponent.presentation.di.module.ProviderModule_ProvidesRenderAnimatorProviderFactory;
import com.vallazo.ipvanishmapcomponent.presentation.di.module.ProviderModule_ProvidesRenderObjectProviderFactory;
import com.vallazo.ipvanishmapcomponent.presentation.di.module.ProviderModule_ProvidesRenderSceneProviderFactory;
import com.vallazo.ipvanishmapcomponent.presentation.di.module.ProviderModule_ProvidesRenderSurfaceViewFactory;
import com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapContract;
import com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapView;
import com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Every nested subcomponent reads this field through the enclosing instance, each time it
  // injects a view.
  private final ProviderModule providerModule;

  private DaggerApplicationComponent(ProviderModule providerModuleParam) {
    this.providerModule = providerModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void setPresenterComponent(PresentationComponent presentationComponent) {
  }

  // Each call builds a new PresentationComponentImpl with its own PresenterModule and presenter
  // provider, so two calls give two separate presenters.
  @Override
  public PresentationComponent getPresenterComponent() {
    return new PresentationComponentImpl();
  }

  public static final class Builder {
    private ProviderModule providerModule;

    private Builder() {
    }

    /**
     * Only checks the argument for null and keeps no reference to it, so the built component never
     * uses the AppModule passed here.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * A null module is rejected here with a NullPointerException, before build is called.
     */
    public Builder providerModule(ProviderModule providerModule) {
      this.providerModule = Preconditions.checkNotNull(providerModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException when providerModule was never set,
     * so providerModule must be called before build.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(providerModule, ProviderModule.class);
      return new DaggerApplicationComponent(providerModule);
    }
  }

  // A non-static inner class, so it can reach the enclosing component's providerModule.
  public final class PresentationComponentImpl implements PresentationComponent {
    private final PresenterModule presenterModule;

    /**
     * Set once in initialize. Because it is wrapped in DoubleCheck, the first get calls the
     * module's provides method and every later get returns that same presenter.
     */
    private Provider<ParametricRenderGUIMapContract.Presenter> providesParametricRenderGUIPresenterProvider;

    private PresentationComponentImpl() {
      this.presenterModule = new PresenterModule();

      // Must run after presenterModule is assigned, because the presenter factory is created
      // around that module.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.providesParametricRenderGUIPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesParametricRenderGUIPresenterFactory.create(presenterModule));


    }

    @Override
    public ViewComponent plus(ActivityModule module) {
      // The module is only null-checked; ViewComponentImpl does not keep it.
      Preconditions.checkNotNull(module);
      return new ViewComponentImpl(module);
    }

    public final class ViewComponentImpl implements ViewComponent {
      private ViewComponentImpl(ActivityModule module) {
      }

      /**
       * The base-class fields (renderer, surface view, presenter) are set first, then the map
       * view's own animator, object and scene providers. Each ProviderModule value comes from a
       * fresh call through its factory's static method, which throws a NullPointerException if the
       * module returns null.
       */
      private ParametricRenderGUIMapView injectParametricRenderGUIMapView(ParametricRenderGUIMapView instance) {
        PresenterOwnerSurfaceView_MembersInjector.injectParametricRenderer(instance, ProviderModule_ProvidesParametricRendererFactory.providesParametricRenderer(providerModule));
        PresenterOwnerSurfaceView_MembersInjector.injectRenderSurfaceView(instance, ProviderModule_ProvidesRenderSurfaceViewFactory.providesRenderSurfaceView(providerModule));
        // Going through PresentationComponentImpl.this gives the enclosing component's cached
        // presenter rather than a new one.
        PresenterOwnerSurfaceView_MembersInjector.injectPresenter(instance, PresentationComponentImpl.this.providesParametricRenderGUIPresenterProvider.get());


        ParametricRenderGUIMapView_MembersInjector.injectAnimatorProvider(instance, ProviderModule_ProvidesRenderAnimatorProviderFactory.providesRenderAnimatorProvider(providerModule));

        ParametricRenderGUIMapView_MembersInjector.injectRenderObjectProvider(instance, ProviderModule_ProvidesRenderObjectProviderFactory.providesRenderObjectProvider(providerModule));


        ParametricRenderGUIMapView_MembersInjector.injectRenderSceneProvider(instance, ProviderModule_ProvidesRenderSceneProviderFactory.providesRenderSceneProvider(providerModule));
        return instance;
      }

      @Override
      public void inject(ParametricRenderGUIMapView view) {
        // The view is filled in place, so the returned reference is not needed.
        injectParametricRenderGUIMapView(view);
      }
    }
  }
}
