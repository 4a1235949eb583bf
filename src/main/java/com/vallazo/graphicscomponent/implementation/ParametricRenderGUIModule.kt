/*
 * Sets up logging and the dependency graph for the parametric renderer. Configure is a singleton:
 * its init block plants the default LOGGER tree in Timber the first time Configure is touched.
 * Configure.init then installs the injector and logs once. setLoggingPolicy returns Configure, so
 * calls can be chained.
 */
package com.vallazo.graphicscomponent.implementation

import android.app.Application
import com.vallazo.graphicscomponent.implementation.input.DefaultParametricRenderInputLocator
import com.vallazo.graphicscomponent.implementation.input.ParametricRenderInputLocator
import com.vallazo.graphicscomponent.presentation.di.ParametricRenderGUIComponentInjector
import com.vallazo.graphicscomponent.utility.LogPolicy
import timber.log.Timber

class ParametricRenderGUIModule {

    object Configure {
        // Replacing the logger uproots the previously planted tree
        var LOGGER: Timber.Tree = LogPolicy(false)
            set(value) {
                Timber.uproot(field)
                Timber.plant(value)
                field = value
            }

        init {
            Timber.tag(PARAMETRIC_RENDERER_LOG_TAG)
            Timber.plant(LOGGER)
        }

        /**
         * A null locator is replaced by a new DefaultParametricRenderInputLocator, so the injector
         * never receives null.
         */
        fun init(application: Application, externalInputLocator: ParametricRenderInputLocator?) {

            ParametricRenderGUIComponentInjector.install(
                app = application,
                externalInputLocator = externalInputLocator ?: DefaultParametricRenderInputLocator()
            )
            LOGGER.d("Logs enabled for $PARAMETRIC_RENDERER_LOG_TAG")
        }

        fun  setLoggingPolicy(loggingPolicy: Timber.Tree) : Configure {
            Timber.tag(PARAMETRIC_RENDERER_LOG_TAG)
            LOGGER = loggingPolicy
            Timber.plant(loggingPolicy)
            return this
        }
    }
}
