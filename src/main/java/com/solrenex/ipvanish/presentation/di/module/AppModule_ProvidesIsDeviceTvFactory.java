/*
 * Supplies AppModule's TV-device flag as an injectable Boolean, read from the module on each
 * get().
 */
package com.solrenex.ipvanish.presentation.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory for AppModule.providesIsDeviceTv.
 */
@DaggerGenerated
public final class AppModule_ProvidesIsDeviceTvFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvidesIsDeviceTvFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return providesIsDeviceTv(module);
  }

  public static AppModule_ProvidesIsDeviceTvFactory create(AppModule module) {
    return new AppModule_ProvidesIsDeviceTvFactory(module);
  }

  /**
   * The method returns a primitive boolean, which cannot be null, so no null check is made; get()
   * boxes it into a Boolean.
   */
  public static boolean providesIsDeviceTv(AppModule instance) {
    return instance.providesIsDeviceTv();
  }
}
