/*
 * Output subcomponent with no members, built only from the empty OutputModule.
 */
package com.vallazo.licenses.presentation.di.component

import com.vallazo.licenses.presentation.di.module.OutputModule
import dagger.Subcomponent

@Subcomponent(modules = [OutputModule::class])
interface OutputComponent
