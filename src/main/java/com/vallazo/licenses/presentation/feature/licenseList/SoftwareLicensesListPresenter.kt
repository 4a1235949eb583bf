/*
 * Loads the license list through the interactor and pushes it to the view each time start is
 * called. Clicks open https websites in the app, and any other address gets a toast. execute() is
 * called once, at construction, and wrapped in cache(). Subscriptions are held in a
 * CompositeDisposable, which cleanUp clears before unbinding the view.
 */
package com.vallazo.licenses.presentation.feature.licenseList

import android.webkit.URLUtil

import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesContract
import com.vallazo.licenses.application.value.SoftwareLicense

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class SoftwareLicensesListPresenter(
    obtainSoftwareLicensesInteractor: ObtainSoftwareLicensesContract.Interactor
) : SoftwareLicensesListContract.Presenter {

    override var view: SoftwareLicensesListContract.View? = null

    private val disposables = CompositeDisposable()
    /**
     * cache() subscribes upstream on the first subscription and replays the result to later ones,
     * so the list is fetched once per presenter.
     */
    private val cachedSoftwareLicenses = obtainSoftwareLicensesInteractor.execute().cache()

    override fun cleanUp() {
        // clear() disposes the current subscriptions but leaves the container usable, so a later
        // start can subscribe again.
        disposables.clear()
        super.cleanUp()
    }

    override fun onSoftwareLicenseItemClick(softwareLicense: SoftwareLicense) {
        if (URLUtil.isHttpsUrl(softwareLicense.website)) {
            view?.showSoftwareLicenceWebsite(softwareLicense.website)
        } else {
            view?.showVisitWebsiteToast(softwareLicense.website)
        }

    }

    override fun start() {
        disposables.add(
            cachedSoftwareLicenses
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { softwareLicenseList ->
                        view?.showLicenses(softwareLicenseList)
                    },
                    { exception ->
                        Timber.e(exception, "Error getting software licenses.")
                    }
                )
        )
    }

}
