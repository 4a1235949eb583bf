/*
 * Creates AccountPreferencesViewModel, which takes no dependencies, so get and newInstance both
 * just call its no-argument constructor.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountPreferencesViewModel_Factory implements Factory<AccountPreferencesViewModel> {
  @Override
  public AccountPreferencesViewModel get() {
    return newInstance();
  }

  public static AccountPreferencesViewModel_Factory create() {
    // Hands out one shared factory, which the JVM builds lazily the first time InstanceHolder is
    // loaded; sharing works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static AccountPreferencesViewModel newInstance() {
    return new AccountPreferencesViewModel();
  }

  public static final class InstanceHolder {
    private static final AccountPreferencesViewModel_Factory INSTANCE = new AccountPreferencesViewModel_Factory();

    private InstanceHolder() {}
  }
}
