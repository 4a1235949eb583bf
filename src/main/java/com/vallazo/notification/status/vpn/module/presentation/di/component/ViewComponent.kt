/*
 * Child graph at @PerView scope, built from one ActivityModule, so scoped bindings such as the
 * navigator live as long as that component instance; it injects the configuration activity and its
 * three fragments.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.component

import com.vallazo.notification.status.vpn.module.presentation.di.module.ActivityModule
import com.vallazo.notification.status.vpn.module.presentation.di.scope.PerView
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.FeatureConfigurationActivity
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.obtrusive.hide.HideOnConnectConfigurationFragment
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.toggle.ToggleVpnStatusIndicatorFragment
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.transparency.TransparencyConfigurationFragment

import dagger.Subcomponent

@Subcomponent(
    modules = [
        ActivityModule::class
    ]
)
@PerView
interface ViewComponent {
    
    fun inject(target: FeatureConfigurationActivity)

    fun inject(target: TransparencyConfigurationFragment)

    fun inject(target: HideOnConnectConfigurationFragment)

    fun inject(target: ToggleVpnStatusIndicatorFragment)
}
