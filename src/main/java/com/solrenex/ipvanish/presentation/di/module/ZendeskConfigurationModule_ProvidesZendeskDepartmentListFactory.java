/*
 * Supplies a List<String> by calling the module's providesZendeskDepartmentList method with an
 * Android Context drawn from a Provider on each get() call.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskConfigurationModule_ProvidesZendeskDepartmentListFactory implements Factory<List<String>> {
  private final ZendeskConfigurationModule module;

  private final Provider<Context> contextProvider;

  public ZendeskConfigurationModule_ProvidesZendeskDepartmentListFactory(
      ZendeskConfigurationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    // The module is called again with whatever Context the provider yields at that moment, and
    // this factory keeps no copy of the list.
    return providesZendeskDepartmentList(module, contextProvider.get());
  }

  public static ZendeskConfigurationModule_ProvidesZendeskDepartmentListFactory create(
      ZendeskConfigurationModule module, Provider<Context> contextProvider) {
    return new ZendeskConfigurationModule_ProvidesZendeskDepartmentListFactory(module, contextProvider);
  }

  public static List<String> providesZendeskDepartmentList(ZendeskConfigurationModule instance,
      Context context) {
    // A null list from the module fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesZendeskDepartmentList(context));
  }
}
