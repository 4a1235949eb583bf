/*
 * Injects the ApplicationController bound as WIDGET_APP_CONTROLLER into the widgetAppController
 * field of a ConnectionWidget. It follows the small widget's injector but uses the other named
 * binding, so the two widgets get their controllers from separate bindings even though both fields
 * have the same type.
 */
package com.solrenex.ipvanish.presentation.features.connectionwidget;

import com.solrenex.ipvanish.presentation.controller.ApplicationController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionWidget_MembersInjector implements MembersInjector<ConnectionWidget> {
  private final Provider<ApplicationController> widgetAppControllerProvider;

  public ConnectionWidget_MembersInjector(
      Provider<ApplicationController> widgetAppControllerProvider) {
    this.widgetAppControllerProvider = widgetAppControllerProvider;
  }

  public static MembersInjector<ConnectionWidget> create(
      Provider<ApplicationController> widgetAppControllerProvider) {
    return new ConnectionWidget_MembersInjector(widgetAppControllerProvider);
  }

  @Override
  public void injectMembers(ConnectionWidget instance) {
    // The provider is read at each injection, and its result replaces whatever the field held.
    injectWidgetAppController(instance, widgetAppControllerProvider.get());
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.connectionwidget.ConnectionWidget.widgetAppController")
  @Named("WIDGET_APP_CONTROLLER")
  public static void injectWidgetAppController(ConnectionWidget instance,
      ApplicationController widgetAppController) {
    instance.widgetAppController = widgetAppController;
  }
}
