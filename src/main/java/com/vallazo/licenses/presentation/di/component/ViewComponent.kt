/*
 * View-scoped subcomponent built for each activity through PresentationComponent.plus. Its two
 * inject methods fill the injected fields of the license list and web view activities.
 */
package com.vallazo.licenses.presentation.di.component

import com.vallazo.licenses.presentation.di.module.ActivityModule
import com.vallazo.licenses.presentation.di.scope.PerView
import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewActivity
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity
import dagger.Subcomponent

@PerView
@Subcomponent(modules = [ActivityModule::class])
interface ViewComponent {

    fun inject(into: SoftwareLicensesActivity)

    fun inject(into: CustomWebViewActivity)
}
