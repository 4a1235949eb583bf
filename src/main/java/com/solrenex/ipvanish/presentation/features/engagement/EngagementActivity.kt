/*
 * Shows a pager of onboarding slides that moves forward on its own, with login and sign-up buttons
 * below it. Every page change, whether from a swipe, an indicator tap, the back key, the timer or
 * a slide fragment's result, ends in restartAutoSlideTimer. That method drops the pending runnable
 * and posts it again, with a delay chosen from currentPagerPosition. The page-change callback
 * writes that position and the timer reads it. onDestroy cancels the runnable and disposes the
 * button subscriptions, so nothing fires after the views are gone.
 */
package com.solrenex.ipvanish.presentation.features.engagement

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ActivityEngagementBinding
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator
import com.solrenex.ipvanish.presentation.widget.FadeInFadeOutPagerTransformer
import com.solrenex.ipvanish.presentation.widget.PageIndicatorLayout
import com.solrenex.ipvanish.util.setVisible
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EngagementActivity : AppCompatActivity(), PageIndicatorLayout.PageIndicatorListener {

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    private lateinit var binding: ActivityEngagementBinding

    /**
     * Written only by onPageChange. It starts at 0, so the first timer uses the 8000 ms delay.
     */
    private var currentPagerPosition: Int = 0
    private lateinit var pagerAdapter: EngagementPagerAdapter

    private val viewDisposables = CompositeDisposable()

    /**
     * Keeps the stored position and the indicator dots in step with the pager, however the page
     * was changed.
     */
    private val onPageChange = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPagerPosition = position
            binding.engagementPagerIndicator.selectedPageIndex = position
            restartAutoSlideTimer()
        }
    }

    /**
     * Runs on the main looper, so the runnable may touch the pager directly.
     */
    private val autoSlideHandler = Handler(Looper.getMainLooper())
    private val autoSlideRunnable = Runnable { goToNextSlide() }

    /**
     * With the four slides, item 1 moves with animation to item 2, but item 3 fails 3 < 3 and
     * jumps back to 0 without animation.
     */
    private fun goToNextSlide() {
        if (binding.engagementViewPager.currentItem < slideList.size - 1) {
            binding.engagementViewPager.setCurrentItem(binding.engagementViewPager.currentItem + 1)
        } else {
            binding.engagementViewPager.setCurrentItem(0, false)
        }
        restartAutoSlideTimer()
    }

    /**
     * Removing the callback first keeps a single queued advance, so repeated restarts do not stack
     * timers.
     */
    private fun restartAutoSlideTimer() {
        autoSlideHandler.removeCallbacks(autoSlideRunnable)
        startAutoSlideTimer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.initViewComponent(this).inject(this)
        binding = ActivityEngagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupVisibility()
        setupPager()
        setupButtonListeners()
        startAutoSlideTimer()
        setEngagementFragmentResultListener()
        // This navigation call goes through the injected navigator, so injection on the line above
        // must come first.
        featureNavigator.navigateToLogin(savedInstanceState)
        finishActivityOnStop()
    }

    override fun onDestroy() {
        // Cancels a pending advance, which would otherwise run against a destroyed binding.
        autoSlideHandler.removeCallbacks(autoSlideRunnable)
        binding.engagementViewPager.adapter = null
        viewDisposables.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // On the first slide the default back behaviour applies; on any later slide back steps one
        // slide left.
        if (binding.engagementViewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            binding.engagementViewPager.setCurrentItem(binding.engagementViewPager.currentItem - 1)
            restartAutoSlideTimer()
        }
    }

    private fun setupButtonListeners() {
        // throttleFirst accepts a tap, then drops further taps for 500 ms, so a double tap opens
        // one screen. observeOn keeps the handler on the main thread.
        binding.engagementLoginButton
            .clicks()
            .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::openLogin)
            .addTo(viewDisposables)

        binding.engagementSignUpButton
            .clicks()
            .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::openSignUp)
            .addTo(viewDisposables)
    }

    private fun setupVisibility() {
        // The sign-up button is shown only when the build's boolean resource is true.
        binding.engagementSignUpButton.setVisible(resources.getBoolean(R.bool.signup_button_visibility))
    }

    private fun openLogin(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        // The transition name pairs the login button with a view of the same name on the next
        // screen, which animates between them.
        val options = ActivityOptionsCompat
            .makeSceneTransitionAnimation(
                this,
                binding.engagementLoginButton,
                getString(R.string.shared_element_transition_login_button)
            )
            .toBundle()
        featureNavigator.navigateToLogin(options)
        // Once the login screen covers this one, the activity finishes.
        finishActivityOnStop()
    }

    private fun openSignUp(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        featureNavigator.navigateToSignUp()
    }

    private fun setupPager() {
        pagerAdapter = EngagementPagerAdapter(this, slideList)
        binding.engagementViewPager.adapter = pagerAdapter
        binding.engagementViewPager.setPageTransformer(FadeInFadeOutPagerTransformer())
        setupPagerIndicator()
    }

    private fun setupPagerIndicator() {
        // The dot count comes from the same list the adapter uses, so dots and pages match.
        binding.engagementPagerIndicator.preparePages(slideList.size)
        binding.engagementPagerIndicator.onPageIndicatorClick = this
        binding.engagementViewPager.registerOnPageChangeCallback(onPageChange)
    }

    override fun onIndicatorClick(index: Int) {
        binding.engagementViewPager.setCurrentItem(index)
        restartAutoSlideTimer()
    }

    private fun startAutoSlideTimer() {
        // For example, on the features slide (position 3) the delay is 12000 ms; on positions 0 to
        // 2 it is 8000 ms.
        val interval =
            if (currentPagerPosition == FEATURES_SLIDE_POSITION) AUTO_SLIDE_DELAY_MILLISECONDS_FEATURES
            else AUTO_SLIDE_DELAY_MILLISECONDS
        // The delayed post is itself queued through the pager view.
        binding.engagementViewPager.post {
            autoSlideHandler.postDelayed(autoSlideRunnable, interval)
        }
    }

    private fun finishActivityOnStop() {
        // At the first ON_STOP the activity finishes and the observer removes itself.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_STOP) {
                    finish()
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    private fun setEngagementFragmentResultListener() {
        // A slide fragment that sends this key with the boolean set to true advances the pager by
        // one slide. Results are delivered only while this activity's lifecycle allows it.
        supportFragmentManager.setFragmentResultListener(
            "ENGAGEMENT_FRAGMENT_REQUEST_KEY",
            this
        ) { _, bundle ->
            if (bundle.getBoolean("ENGAGEMENT_SLIDE_CLICK_RESULT_KEY", false)) {
                goToNextSlide()
            }
        }
    }
}
