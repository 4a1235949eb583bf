/*
 * Yields the QR contact support presenter for a Dagger graph by calling
 * PresenterModule.providesQrCodeSupportPresenter with no arguments. The factory holds only the
 * module. get() and the static method share one null-checked path, so every call asks the module
 * again.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.presentation.feature.qr.QrContactSupportContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvidesQrCodeSupportPresenterFactory implements Factory<QrContactSupportContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesQrCodeSupportPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public QrContactSupportContract.Presenter get() {
    return providesQrCodeSupportPresenter(module);
  }

  public static PresenterModule_ProvidesQrCodeSupportPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvidesQrCodeSupportPresenterFactory(module);
  }

  public static QrContactSupportContract.Presenter providesQrCodeSupportPresenter(
      PresenterModule instance) {
    // A null return from the module becomes a NullPointerException here rather than reaching the
    // presenter's consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesQrCodeSupportPresenter());
  }
}
