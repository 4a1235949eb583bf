/*
 * Supplies the Context that ViewModule exposes, turning a null from its provides method into a
 * NullPointerException with a fixed message. Every get() calls the module again, since no value is
 * stored.
 */
package com.vallazo.graphicscomponent.presentation.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_ProvidesViewContextFactory implements Factory<Context> {
  private final ViewModule module;

  public ViewModule_ProvidesViewContextFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesViewContext(module);
  }

  public static ViewModule_ProvidesViewContextFactory create(ViewModule module) {
    return new ViewModule_ProvidesViewContextFactory(module);
  }

  public static Context providesViewContext(ViewModule instance) {
    return Preconditions.checkNotNull(
        instance.providesViewContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
