package com.solrenex.ipvanish.presentation.di.module

import android.app.Activity

import dagger.Module

/**
 * The module handed to PresentationComponent.plus for each activity; its bindings are those of
 * [CommonActivityModule].
 */
@Module
class ActivityModule(activity: Activity) : CommonActivityModule(activity)
