/*
 * Turns a list of tutorial slides into pager pages, building a new fragment for each position from
 * the slide at that index.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrenex.ipvanish.presentation.features.tutorial.home.connection.ConnectionSlideTutorialFragment
import com.solrenex.ipvanish.presentation.features.tutorial.home.locations.LocationsSlideTutorialFragment
import com.solrenex.ipvanish.presentation.features.tutorial.home.splitTunneling.SplitTunnelingSlideTutorialFragment

class HomeTutorialPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val slideList: List<HomeTutorialSlide>
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * The page count follows the list size, so the positions passed to createFragment stay within
     * the list's indices.
     */
    override fun getItemCount() = slideList.size

    /**
     * The when is exhaustive over the sealed slide type, so a new slide subtype will not compile
     * here until it maps to a fragment; a Connection slide passes its state, e.g. Connected for
     * index 2 of the shared slide order.
     */
    override fun createFragment(position: Int): Fragment =
        when (val slide = slideList[position]) {
            is HomeTutorialSlide.Connection -> ConnectionSlideTutorialFragment.newInstance(slide.state)
            is HomeTutorialSlide.Locations -> LocationsSlideTutorialFragment.newInstance()
            is HomeTutorialSlide.SplitTunnel -> SplitTunnelingSlideTutorialFragment.newInstance()
        }
}
