/*
 * Runs a paged tutorial in a ViewPager2, keeping a page indicator, a Skip button and a
 * Next/Continue button in step with the current page. Forward moves come from the Next button,
 * indicator taps and a fragment result posted under HOME_TUTORIAL_FRAGMENT_REQUEST_KEY. Back steps
 * one page back, or from the first page navigates to the begin destination. Skipping, or moving
 * forward from the last page, records an analytics event, opens the main screen and finishes the
 * activity. Every listener reaches the pager through the nullable binding, which exists only
 * between onCreateView and onDestroyView.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.FragmentTutorialHomeBinding
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator
import com.solrenex.ipvanish.presentation.widget.FadeInFadeOutPagerTransformer
import com.solrenex.ipvanish.presentation.widget.PageIndicatorLayout
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit.MILLISECONDS
import javax.inject.Inject

class HomeTutorialFragment : Fragment(),
                             PageIndicatorLayout.PageIndicatorListener {

    companion object {
        const val HOME_TUTORIAL_FRAGMENT_REQUEST_KEY = "HOME_TUTORIAL_FRAGMENT_REQUEST_KEY"
        const val HOME_TUTORIAL_SLIDE_CLICK_RESULT_KEY = "HOME_TUTORIAL_SLIDE_CLICK_RESULT_KEY"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * viewModelFactory is read lazily on first access, so the injection in onCreate must run
     * before the view model is used.
     */
    private val viewModel: HomeTutorialViewModel by viewModels { viewModelFactory }

    /**
     * Holds the click subscriptions. It is cleared rather than disposed in onDestroyView, so it
     * accepts new subscriptions when the view is recreated.
     */
    private val viewDisposables = CompositeDisposable()
    private var binding: FragmentTutorialHomeBinding? = null
    private var pagerAdapter: HomeTutorialPagerAdapter? = null

    /**
     * Reads currentItem rather than position to decide the last page. With four slides, page 3
     * hides Skip and shows the continue label, and any other page restores Skip and the next
     * label. isInvisible keeps Skip's layout space, so the buttons do not shift.
     */
    private val onPageChange = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            binding?.tutorialHomePagerIndicator?.selectedPageIndex = position
            val isLastPage = binding?.tutorialHomeViewPager?.currentItem == slideList.size - 1

            if (isLastPage) {
                binding?.tutorialHomeSkipButton?.isInvisible = true
                binding?.tutorialHomeNextButton?.text = getString(R.string.tutorial_button_continue)
            } else {
                binding?.tutorialHomeSkipButton?.isVisible = true
                binding?.tutorialHomeNextButton?.text = getString(R.string.tutorial_button_next)
            }
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A null binding falls back to 1, so the else branch runs and, with no pager, does
            // nothing instead of navigating.
            val currentItem = binding?.tutorialHomeViewPager?.currentItem ?: 1

            if (currentItem == 0) {
                findNavController().navigate(R.id.action_tutorial_home_to_begin)
            } else {
                binding?.tutorialHomeViewPager?.currentItem = currentItem - 1
            }
        }
    }

    private fun setupButtonListeners() {
        binding?.tutorialHomeSkipButton?.let { skipButton ->
            skipButton.clicks()
                .throttleFirst(500L, MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.trackAnalyticsEvent("tutorial_skipped")
                    featureNavigator.navigateToMain()
                    activity?.finish()
                }
                .addTo(viewDisposables)
        }

        binding?.tutorialHomeNextButton?.let { nextButton ->
            nextButton.clicks()
                .throttleFirst(500L, MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Example: with four slides, pages 0 to 2 advance by one and page 3 ends the
                    // tutorial.
                    val currentItem = binding?.tutorialHomeViewPager?.currentItem ?: 0
                    val isLastPage = currentItem == slideList.size - 1

                    if (isLastPage) {
                        viewModel.trackAnalyticsEvent("tutorial_completed")
                        featureNavigator.navigateToMain()
                        activity?.finish()
                    } else {
                        binding?.tutorialHomeViewPager?.currentItem = currentItem + 1
                    }
                }
                .addTo(viewDisposables)
        }
    }

    private fun setupPager() {
        pagerAdapter = HomeTutorialPagerAdapter(requireActivity(), slideList)

        binding?.tutorialHomeViewPager?.adapter = pagerAdapter
        binding?.tutorialHomeViewPager?.setPageTransformer(FadeInFadeOutPagerTransformer())

        setupPagerIndicator()
    }

    private fun setupPagerIndicator() {
        binding?.tutorialHomePagerIndicator?.preparePages(slideList.size)
        binding?.tutorialHomePagerIndicator?.onPageIndicatorClick = this

        binding?.tutorialHomeViewPager?.registerOnPageChangeCallback(onPageChange)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Injector.initViewComponent(requireActivity()).inject(this)

        activity?.window?.decorView?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.window_color))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTutorialHomeBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        // The callback was added to the activity's dispatcher without a lifecycle owner, so it is
        // removed here to stop it acting on a view that no longer exists.
        onBackPressedCallback.remove()
        viewDisposables.clear()

        // Detaching the adapter lets the pager release its pages before the binding is dropped.
        binding?.tutorialHomeViewPager?.adapter = null
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupButtonListeners()
        setupPager()
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
        setupTutorialSlideFragmentResultListener()
    }

    private fun setupTutorialSlideFragmentResultListener() {
        // Registered with this fragment as lifecycle owner, so results arrive only while it is at
        // least started, and the listener goes away when the fragment is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(HOME_TUTORIAL_FRAGMENT_REQUEST_KEY, this) { _, bundle ->
            val isNextPageClicked = bundle.getBoolean(HOME_TUTORIAL_SLIDE_CLICK_RESULT_KEY, false)

            if (isNextPageClicked) {
                // A null binding falls back to slideList.size, which fails both the forward check
                // and the last-page check, so the result is ignored. Example: with four slides,
                // item 2 moves to 3 and item 3 completes the tutorial.
                val currentItem = binding?.tutorialHomeViewPager?.currentItem ?: slideList.size

                if (currentItem < slideList.size - 1) {
                    binding?.tutorialHomeViewPager?.let { viewPager ->
                        viewPager.currentItem = viewPager.currentItem + 1
                    }
                } else {
                    val isLastPage = (binding?.tutorialHomeViewPager?.currentItem ?: slideList.size) == slideList.size - 1
                    if (isLastPage) {
                        viewModel.trackAnalyticsEvent("tutorial_completed")
                        featureNavigator.navigateToMain()
                        activity?.finish()
                    }
                }
            }
        }
    }

    override fun onIndicatorClick(index: Int) {
        // Jumps to the tapped page without a scroll animation. onPageChange still updates the
        // buttons and indicator.
        binding?.tutorialHomeViewPager?.setCurrentItem(index, false)
    }
}
