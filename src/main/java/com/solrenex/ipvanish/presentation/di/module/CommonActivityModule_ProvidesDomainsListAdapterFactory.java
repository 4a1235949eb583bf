/*
 * Provides the split-tunneling domains adapter from CommonActivityModule with no further
 * dependencies. The factory keeps only the module, and get and the static
 * providesDomainsListAdapter reach the same module call and null check.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.presentation.features.splittunneling.adapter.SplitTunnelingDomainsAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommonActivityModule_ProvidesDomainsListAdapterFactory implements Factory<SplitTunnelingDomainsAdapter> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvidesDomainsListAdapterFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public SplitTunnelingDomainsAdapter get() {
    // Nothing is memoized, so each get asks the module again; whether that yields a fresh adapter
    // is decided by the module method.
    return providesDomainsListAdapter(module);
  }

  public static CommonActivityModule_ProvidesDomainsListAdapterFactory create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvidesDomainsListAdapterFactory(module);
  }

  public static SplitTunnelingDomainsAdapter providesDomainsListAdapter(
      CommonActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDomainsListAdapter());
  }
}
