/*
 * Supplies the phone support adapter from ActivityModule. Each get calls the module's
 * providesPhoneSupportRecyclerAdapter and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.presentation.feature.support.phone.adapter.ZendeskPhoneSupportRecyclerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_ProvidesPhoneSupportRecyclerAdapterFactory implements Factory<ZendeskPhoneSupportRecyclerAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesPhoneSupportRecyclerAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ZendeskPhoneSupportRecyclerAdapter get() {
    // No caching happens here: two get calls return whatever the module returns on each call,
    // which may be two distinct adapters.
    return providesPhoneSupportRecyclerAdapter(module);
  }

  public static ActivityModule_ProvidesPhoneSupportRecyclerAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesPhoneSupportRecyclerAdapterFactory(module);
  }

  /**
   * Shares its body with get, so direct callers and factory users get the same null check.
   */
  public static ZendeskPhoneSupportRecyclerAdapter providesPhoneSupportRecyclerAdapter(
      ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPhoneSupportRecyclerAdapter());
  }
}
