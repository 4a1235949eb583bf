/*
 * Makes the module's BillingFlow injectable; get forwards the stored CommonActivityModule to the
 * static providesBillingFlow, which callers may also invoke directly without a factory instance.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.presentation.util.subscription.BillingFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommonActivityModule_ProvidesBillingFlowFactory implements Factory<BillingFlow> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvidesBillingFlowFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public BillingFlow get() {
    return providesBillingFlow(module);
  }

  public static CommonActivityModule_ProvidesBillingFlowFactory create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvidesBillingFlowFactory(module);
  }

  public static BillingFlow providesBillingFlow(CommonActivityModule instance) {
    // The null check turns a missing BillingFlow into an immediate NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesBillingFlow());
  }
}
