/*
 * Supplies the pager with one fragment per slide, built from the list passed in.
 */
package com.solrenex.ipvanish.presentation.features.engagement

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class EngagementPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val slideList: List<EngagementSlide>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return slideList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Each call builds a new fragment from the slide at that index.
        return EngagementSlideFragment.newInstance(slideList[position])
    }
}
