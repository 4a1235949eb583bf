/*
 * Wires the graphics component's object graph: a core component built from a provider module,
 * which creates view subcomponents that inject output locators. The builder must receive a
 * provider module before build. The core component keeps one lazily created render animator
 * provider, shared by every view subcomponent it creates. Each injection builds a fresh renderer
 * and surface view from the view module.
 */
package com.vallazo.graphicscomponent.presentation.di.component;

import com.vallazo.graphicscomponent.core.provider.RenderAnimatorProvider;
import com.vallazo.graphicscomponent.implementation.output.ParametricRenderOutputLocator;
import com.vallazo.graphicscomponent.implementation.output.ParametricRenderOutputLocator_MembersInjector;
import com.vallazo.graphicscomponent.presentation.di.module.CoreModule;
import com.vallazo.graphicscomponent.presentation.di.module.ProviderModule;
import com.vallazo.graphicscomponent.presentation.di.module.ProviderModule_ProvidesRenderAnimatorProviderFactory;
import com.vallazo.graphicscomponent.presentation.di.module.ProviderModule_ProvidesRenderObjectProviderFactory;
import com.vallazo.graphicscomponent.presentation.di.module.ViewModule;
import com.vallazo.graphicscomponent.presentation.di.module.ViewModule_ProvidesParametricRendererFactory;
import com.vallazo.graphicscomponent.presentation.di.module.ViewModule_ProvidesRenderSurfaceViewFactory;
import com.vallazo.graphicscomponent.presentation.di.module.ViewModule_ProvidesViewContextFactory;
import com.vallazo.graphicscomponent.presentation.rendering.ParametricRenderer;
import com.vallazo.graphicscomponent.presentation.rendering.RenderSurfaceView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoreComponent implements CoreComponent {
  private final ProviderModule providerModule;

  /**
   * Wrapped in DoubleCheck, so the first get creates the animator provider and later gets return
   * that same object, with creation guarded against concurrent first calls.
   */
  private Provider<RenderAnimatorProvider> providesRenderAnimatorProvider;

  private DaggerCoreComponent(ProviderModule providerModuleParam) {
    this.providerModule = providerModuleParam;
    initialize(providerModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ProviderModule providerModuleParam) {
    this.providesRenderAnimatorProvider = DoubleCheck.provider(ProviderModule_ProvidesRenderAnimatorProviderFactory.create(providerModuleParam));
  }

  @Override
  public OutputComponent getOutputComponent() {
    // Returns a new, empty subcomponent on every call; it holds no bindings.
    return new OutputComponentImpl();
  }

  @Override
  public void setOutputComponent(OutputComponent component) {
  }

  @Override
  public ViewComponent plus(ViewModule viewModule) {
    // A null view module fails here with NullPointerException instead of later during injection.
    Preconditions.checkNotNull(viewModule);
    return new ViewComponentImpl(viewModule);
  }

  public final class OutputComponentImpl implements OutputComponent {
    private OutputComponentImpl() {
    }
  }

  public final class ViewComponentImpl implements ViewComponent {
    private final ViewModule viewModule;

    private ViewComponentImpl(ViewModule viewModuleParam) {
      this.viewModule = viewModuleParam;
    }

    private ParametricRenderer getParametricRenderer() {
      // The animator provider comes from the core's cached binding, but the render object provider
      // is requested from the provider module anew on each call, not cached.
      return ViewModule_ProvidesParametricRendererFactory.providesParametricRenderer(viewModule, DaggerCoreComponent.this.providesRenderAnimatorProvider.get(), ProviderModule_ProvidesRenderObjectProviderFactory.providesRenderObjectProvider(DaggerCoreComponent.this.providerModule));
    }

    private RenderSurfaceView getRenderSurfaceView(ParametricRenderer parametricRenderer) {
      // The surface view displays the renderer it is given.
      return ViewModule_ProvidesRenderSurfaceViewFactory.providesRenderSurfaceView(viewModule, ViewModule_ProvidesViewContextFactory.providesViewContext(viewModule), parametricRenderer);
    }

    private ParametricRenderOutputLocator injectParametricRenderOutputLocator(
        ParametricRenderOutputLocator instance) {
      // One renderer is built and shared, so the locator's renderer is the surface view's renderer.
      ParametricRenderer parametricRenderer = getParametricRenderer();
      ParametricRenderOutputLocator_MembersInjector.injectParametricRenderer(instance, parametricRenderer);
      // The surface view is built only after the renderer exists, since it takes that renderer as
      // an argument.
      ParametricRenderOutputLocator_MembersInjector.injectRenderSurfaceView(instance, getRenderSurfaceView(parametricRenderer));
      return instance;
    }

    @Override
    public void inject(ParametricRenderOutputLocator parametricRenderOutputLocator) {
      // Each call builds a new renderer and surface view, so injecting the same locator twice
      // replaces both fields with freshly provided ones.
      injectParametricRenderOutputLocator(parametricRenderOutputLocator);
    }
  }

  public static final class Builder {
    private ProviderModule providerModule;

    private Builder() {
    }

    /**
     * The module is null-checked and then discarded; nothing in this graph uses it.
     */
    @Deprecated
    public Builder coreModule(CoreModule coreModule) {
      Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder providerModule(ProviderModule providerModuleParam) {
      this.providerModule = Preconditions.checkNotNull(providerModuleParam);
      return this;
    }

    public CoreComponent build() {
      // Throws IllegalStateException when providerModule was never set, so a missing module
      // surfaces at build time.
      Preconditions.checkBuilderRequirement(providerModule, ProviderModule.class);
      return new DaggerCoreComponent(providerModule);
    }
  }
}
