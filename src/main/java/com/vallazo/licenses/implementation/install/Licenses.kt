/*
 * Setup entry point: init passes the application and input locator to LicensesInjector, which must
 * happen before any activity asks for its components.
 */
package com.vallazo.licenses.implementation.install

import android.app.Application
import com.vallazo.licenses.implementation.input.LicensesInputLocator
import com.vallazo.licenses.presentation.di.LicensesInjector

class Licenses {

    object Install {

        fun init(application: Application, inputLocator: LicensesInputLocator) {

            LicensesInjector.install(application, inputLocator)
        }
    }
}
