/*
 * The innermost Dagger subcomponent, scoped per view. It adds ActivityModule bindings to those
 * inherited from its parent components and injects members into the listed activities and
 * fragments. ZendeskInjector.initViewComponent creates one on each call.
 */
package com.vallazo.presentation.di.component

import com.vallazo.presentation.di.module.ActivityModule
import com.vallazo.presentation.di.scope.PerView
import com.vallazo.presentation.feature.menu.ZendeskMainMenuFragment
import com.vallazo.presentation.feature.menu.ZendeskModuleMainMenuActivity
import com.vallazo.presentation.feature.qr.ZendeskModuleQrContactSupportActivity
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity
import com.vallazo.presentation.feature.support.tv.ZendeskDiagnosticFragment
import com.vallazo.presentation.feature.support.tv.ZendeskIssueMessageFragment
import com.vallazo.presentation.feature.support.tv.ZendeskRequestSupportSuccessFragment
import com.vallazo.presentation.feature.support.tv.ZendeskSelectIssueFragment
import com.vallazo.presentation.feature.support.tv.ZendeskSupportRequestActivity
import dagger.Subcomponent

@PerView
@Subcomponent(
    modules = [
        ActivityModule::class
    ]
)
interface ViewComponent {

    /**
     * Dagger picks the overload by the argument's static type and injects only members of that
     * type and its supertypes. A subclass therefore gets none of its own fields injected, and each
     * new screen needs its own overload here.
     */
    fun inject(into: ZendeskMainMenuFragment)
    fun inject(into: ZendeskModuleMainMenuActivity)
    fun inject(into: ZendeskModuleQrContactSupportActivity)
    fun inject(into: ContactSupportMobileActivity)
    fun inject(into: ZendeskPhoneSupportActivity)
    fun inject(into: ZendeskDiagnosticFragment)
    fun inject(into: ZendeskIssueMessageFragment)
    fun inject(into: ZendeskRequestSupportSuccessFragment)
    fun inject(into: ZendeskSelectIssueFragment)
    fun inject(into: ZendeskSupportRequestActivity)

}
