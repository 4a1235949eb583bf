/*
 * Widget provider that redraws the widget from current state on every update broadcast, ignoring
 * the passed manager and ids.
 */
package com.solrenex.ipvanish.presentation.features.connectionwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.solrenex.ipvanish.presentation.controller.ApplicationController
import com.solrenex.ipvanish.presentation.controller.WidgetAppController
import com.solrenex.ipvanish.presentation.di.Injector
import javax.inject.Inject
import javax.inject.Named

class ConnectionWidget : AppWidgetProvider() {

    @Inject
    @Named("WIDGET_APP_CONTROLLER")
    lateinit var widgetAppController: ApplicationController

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // Injection must run before the lateinit field is read; if the injected controller is not
        // a WidgetAppController, the safe cast yields null and no redraw happens.
        Injector.applicationComponent?.inject(this)
        (widgetAppController as? WidgetAppController)?.updateWithCurrentState()
    }
}
