/*
 * Describes the license list screen. The presenter receives item clicks. The view shows the list,
 * opens an https website in the app, or shows a toast for any other address.
 */
package com.vallazo.licenses.presentation.feature.licenseList

import com.vallazo.licenses.application.value.SoftwareLicense
import com.vallazo.licenses.presentation.feature.BaseContract

interface SoftwareLicensesListContract {
    interface Presenter : BaseContract.Presenter<View> {
        fun onSoftwareLicenseItemClick(softwareLicense: SoftwareLicense)
    }

    interface View : BaseContract.View {
        fun showLicenses(licenses: List<SoftwareLicense>)
        fun showVisitWebsiteToast(website: String)

        fun showSoftwareLicenceWebsite(website: String)
    }
}
