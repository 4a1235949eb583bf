/*
 * Hands the graph a ContactSupportProvider by calling
 * ProviderModule.providesContactSupportProvider on the stored module. Nothing is cached: each
 * get() goes back to the module through the static null-checked method.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.ContactSupportProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderModule_ProvidesContactSupportProviderFactory implements Factory<ContactSupportProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesContactSupportProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public ContactSupportProvider get() {
    return providesContactSupportProvider(module);
  }

  public static ProviderModule_ProvidesContactSupportProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesContactSupportProviderFactory(module);
  }

  public static ContactSupportProvider providesContactSupportProvider(ProviderModule instance) {
    // Throws NullPointerException if the module method yields null, so callers can rely on a
    // non-null ContactSupportProvider.
    return Preconditions.checkNotNullFromProvides(instance.providesContactSupportProvider());
  }
}
