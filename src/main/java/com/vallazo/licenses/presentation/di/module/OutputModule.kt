/*
 * Module with no bindings, installed only in OutputComponent.
 */
package com.vallazo.licenses.presentation.di.module

import dagger.Module

@Module
class OutputModule
