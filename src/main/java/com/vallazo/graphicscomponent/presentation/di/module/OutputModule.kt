/*
 * Empty Dagger module, the only module of OutputComponent.
 */
package com.vallazo.graphicscomponent.presentation.di.module

import dagger.Module

@Module
class OutputModule
{

}
