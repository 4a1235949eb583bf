/*
 * The states a connection tutorial slide can show, disconnected or connected, made parcelable so
 * they can travel inside a Connection slide.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home.connection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ConnectionSlideTutorialState : Parcelable {
    @Parcelize
    object Disconnected : ConnectionSlideTutorialState()

    @Parcelize
    object Connected : ConnectionSlideTutorialState()
}
