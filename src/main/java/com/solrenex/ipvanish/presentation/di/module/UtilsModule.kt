/*
 * Binds CustomTimer to a new DefaultCustomTimer per injection, so LoginService gets its own timer.
 */
package com.solrenex.ipvanish.presentation.di.module

import com.solrenex.ipvanish.util.timer.CustomTimer
import com.solrenex.ipvanish.util.timer.DefaultCustomTimer

import dagger.Module
import dagger.Provides

@Module
class UtilsModule {
  @Provides
  fun providesTimer(): CustomTimer =
          DefaultCustomTimer()
}
