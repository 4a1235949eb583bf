/*
 * Open base class that keeps the Application it receives as applicationContext for its subclasses.
 */
package com.solrenex.ipvanish.presentation.controller

import android.app.Application

open class ApplicationController(
    val applicationContext: Application
)
