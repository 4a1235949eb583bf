/*
 * Drives the onboarding carousel under Robolectric: its slides, its buttons to sign up and log in,
 * its timed advance and its back handling, plus the PageIndicatorLayout tint. open builds the
 * activity through setup and idles the main looper so that posted work has run. pager finds the
 * ViewPager2. idleFor advances the main looper's clock by the given time, which runs the
 * carousel's timed page changes.
 */
package com.solrenex.ipvanish.presentation.features.engagement

import android.graphics.Color
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.nextStartedActivity
import com.solrenex.ipvanish.presentation.features.login.LoginActivity
import com.solrenex.ipvanish.presentation.features.signup.SignUpActivity
import com.solrenex.ipvanish.presentation.widget.PageIndicatorLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EngagementActivityTest {

    private fun open(): EngagementActivity {
        val engagement = Robolectric.buildActivity(EngagementActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return engagement
    }

    private fun EngagementActivity.pager() = findViewById<ViewPager2>(R.id.engagement_view_pager)

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun theSlidesShowAndTheButtonsLeadToSignUpAndLogin() {
        val engagement = open()
        // The screen opens login as it appears.
        assertEquals(LoginActivity::class.java.name, nextStartedActivity().component!!.className)

        // The adapter holds four slides and the indicator four dots, one for each page.
        assertEquals(4, engagement.pager().adapter!!.itemCount)
        assertEquals(4, engagement.findViewById<PageIndicatorLayout>(R.id.engagement_pager_indicator).size)
        val title = engagement.findViewById<TextView>(R.id.engagement_slide_title)
        assertTrue(title.isShown)
        assertEquals(app.getString(R.string.engagement_slide_label_privacy_title), title.text.toString())
        assertEquals(
            app.getString(R.string.engagement_slide_label_privacy_subtitle),
            engagement.findViewById<TextView>(R.id.engagement_slide_subtitle).text.toString()
        )

        engagement.findViewById<TextView>(R.id.engagement_sign_up_button).performClick()
        assertEquals(SignUpActivity::class.java.name, nextStartedActivity().component!!.className)
        engagement.findViewById<TextView>(R.id.engagement_login_button).performClick()
        assertEquals(LoginActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    @Test
    fun openingLoginLeavesTheCarouselOnceItStops() {
        val controller = Robolectric.buildActivity(EngagementActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // After login is tapped and the looper idles, stopping the activity is expected to leave
        // it finishing.
        controller.get().findViewById<TextView>(R.id.engagement_login_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun anIndicatorGivenASelectedColourKeepsTheOtherPagesInTheirOwnColour() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.selected_color, "#FFFF0000").build()
        val indicator = PageIndicatorLayout(app, attrs)
        indicator.preparePages(2)
        // Only the selected index takes the selected_color attribute, here #FFFF0000, which equals
        // Color.RED; index 0 keeps white_24.
        indicator.selectedPageIndex = 1
        fun tint(index: Int) = ImageViewCompat.getImageTintList(indicator.getChildAt(index) as ImageView)!!.defaultColor
        assertEquals(Color.RED, tint(1))
        assertEquals(ContextCompat.getColor(app, R.color.white_24), tint(0))
    }

    @Test
    fun slidesAdvanceOnTheirOwnTheFeaturesSlideStaysLongerAndBackStepsBack() {
        val engagement = open()
        val pager = engagement.pager()

        // Half a second past each due time, for the page changes' own frames.
        idleFor(8_500)
        // The times add up: page 1 at 8.5 s, the features slide at 24.5 s, the features slide
        // still at 32.5 s, and back to page 0 by 36.5 s, so the carousel wraps from there to the
        // first page.
        assertEquals(1, pager.currentItem)
        idleFor(16_000)
        assertEquals(FEATURES_SLIDE_POSITION, pager.currentItem)
        idleFor(8_000)
        assertEquals(FEATURES_SLIDE_POSITION, pager.currentItem)
        idleFor(4_000)
        assertEquals(0, pager.currentItem)

        pager.setCurrentItem(2, false)
        // Back steps one page at a time: from 2 to 1 with the activity kept, then to 0. Only a
        // back press on the first page finishes the activity.
        engagement.onBackPressed()
        assertEquals(1, pager.currentItem)
        assertFalse(engagement.isFinishing)
        engagement.onBackPressed()
        engagement.onBackPressed()
        assertTrue(engagement.isFinishing)
    }
}
