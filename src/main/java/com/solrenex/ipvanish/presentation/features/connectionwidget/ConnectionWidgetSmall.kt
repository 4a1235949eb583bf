/*
 * Provider for the small widget variant, with the same update path as the larger widget but its
 * own separately named controller binding.
 */
package com.solrenex.ipvanish.presentation.features.connectionwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.solrenex.ipvanish.presentation.controller.ApplicationController
import com.solrenex.ipvanish.presentation.controller.WidgetAppControllerSmall
import com.solrenex.ipvanish.presentation.di.Injector
import javax.inject.Inject
import javax.inject.Named

class ConnectionWidgetSmall : AppWidgetProvider() {

    @Inject
    @Named("SMALL_WIDGET_APP_CONTROLLER")
    lateinit var smallWidgetAppController: ApplicationController

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // The field is filled here, so it is read only after this call; a controller of any type
        // other than WidgetAppControllerSmall is skipped by the safe cast.
        Injector.applicationComponent?.inject(this)
        (smallWidgetAppController as? WidgetAppControllerSmall)?.updateWithCurrentState()
    }
}
