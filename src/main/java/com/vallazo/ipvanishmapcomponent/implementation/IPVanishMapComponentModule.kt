package com.vallazo.ipvanishmapcomponent.implementation

import android.app.Application

import com.vallazo.graphicscomponent.implementation.ParametricRenderGUIModule
import com.vallazo.graphicscomponent.implementation.input.DefaultParametricRenderInputLocator
import com.vallazo.graphicscomponent.implementation.input.ParametricRenderInputLocator
import com.vallazo.graphicscomponent.utility.LogPolicy
import com.vallazo.ipvanishmapcomponent.presentation.di.IpVanishRenderGUIComponentInjector

import timber.log.Timber

class IPVanishMapComponentModule {

    /**
     * The [Configure] object provides functionality to configure and initialize the module.
     * This should be the first interaction with the Library and this library module.
     */
    object Configure {

        /**
         * @property LOGGER Provide a default debug tree or can be specified by client depending on the debug/release flavour.
         */
        var LOGGER: Timber.Tree = run {
            // The default tree is built with LogPolicy(false) and planted as soon as Configure is
            // first touched, so logging works even before init is called.
            val tree = LogPolicy(false)
            Timber.tag(MAP_COMPONENT_LOG_TAG)
            Timber.plant(tree)
            tree
        }
            set(value) {
                // The previous tree is uprooted before the new one is planted; otherwise both
                // would stay planted and every message would be logged twice.
                Timber.uproot(field)
                Timber.plant(value)
                field = value
            }

        /**
         * This call run the required initialisation and setup the injector for this module in full
         * @param application [Application] instance from the creation of the client android application
         * @param externalInputLocator , allows to inject the graphic
         * component input which will also depends on the image resource source that the client
         * want to pass to the graphic engine. A [DefaultParametricRenderInputLocator] is used when null.
         *
         */
        fun init(
            application: Application,
            externalInputLocator: ParametricRenderInputLocator? = null
        ) {
            // When no locator is given, a fresh DefaultParametricRenderInputLocator is created,
            // and this same instance is passed on to both this module and the graphics module.
            IpVanishRenderGUIComponentInjector.install( application, externalInputLocator ?: DefaultParametricRenderInputLocator())
            LOGGER.d("Logs enabled for IPVanishMapComponent")
        }

        /**
         * This will allow the client to enforce a log policy for the project mostly for debugging
         */
        fun setLoggingPolicy(loggingPolicy: Timber.Tree): Configure {
            // Assigning LOGGER runs its setter, which swaps the planted tree; the same tree is
            // then handed to the graphics module so both modules log through one policy.
            LOGGER = loggingPolicy
            ParametricRenderGUIModule.Configure.setLoggingPolicy(loggingPolicy)
            return this
        }

    }
}
