/*
 * Models the kinds of tutorial slide as a parcelable sealed hierarchy; only the connection slide
 * carries data, its connection state, while the other two are singletons.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home

import android.os.Parcelable
import com.solrenex.ipvanish.presentation.features.tutorial.home.connection.ConnectionSlideTutorialState
import kotlinx.parcelize.Parcelize

sealed class HomeTutorialSlide : Parcelable {
    @Parcelize
    data class Connection(
        val state: ConnectionSlideTutorialState
    ) : HomeTutorialSlide()

    @Parcelize
    object Locations : HomeTutorialSlide()

    @Parcelize
    object SplitTunnel: HomeTutorialSlide()
}
