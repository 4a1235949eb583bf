/*
 * Holds a whitelist output repository that is field-injected while the instance is being
 * constructed.
 */
package com.vallazo.single_app.implementation.output

import com.vallazo.single_app.presentation.di.SingleAppInjector
import com.vallazo.splittunnel.implementation.output.WhitelistOutputRepo

import javax.inject.Inject

class SingleAppOutputLocator {

    @Inject
    lateinit var whiteListOutputRepo: WhitelistOutputRepo

    init {
        // If no output component is returned, nothing is injected and reading the field then
        // throws.
        SingleAppInjector.initOutputComponent()?.inject(this)
    }
}
