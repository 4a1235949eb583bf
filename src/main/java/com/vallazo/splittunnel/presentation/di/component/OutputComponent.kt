/*
 * Child of the application graph that injects a SplitTunnelOutputLocator using OutputModule
 * bindings plus any the parent provides.
 */
package com.vallazo.splittunnel.presentation.di.component

import com.vallazo.splittunnel.implementation.output.SplitTunnelOutputLocator
import com.vallazo.splittunnel.presentation.di.module.OutputModule

import dagger.Subcomponent

@Subcomponent(modules = [OutputModule::class])
interface OutputComponent {
    fun inject(into: SplitTunnelOutputLocator)
}
