/*
 * Shows one engagement slide, with an image, a title and a subtitle read from an EngagementSlide
 * in the fragment arguments. It reports taps on the slide to its host through the fragment result
 * API. newInstance stores the slide as a parcelable under a private key. onCreateView reads it
 * back, inflates the binding and calls setupView, which binds the texts and subscribes to clicks.
 * The click subscription lives in viewDisposables and the binding is cleared in onDestroyView, so
 * both are tied to the view.
 */
package com.solrenex.ipvanish.presentation.features.engagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.solrenex.ipvanish.databinding.FragmentEngagementSlideBinding
import com.solrenex.ipvanish.presentation.di.Injector
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

private const val ENGAGEMENT_SLIDE_KEY = "ENGAGEMENT_SLIDE_KEY"

class EngagementSlideFragment : Fragment() {

    companion object {
        /**
         * Request key for click results; the host registers a result listener under this key to
         * receive taps.
         */
        const val ENGAGEMENT_FRAGMENT_REQUEST_KEY = "ENGAGEMENT_FRAGMENT_REQUEST_KEY"
        /**
         * Bundle key in the posted result; its value is always true, so a listener only learns
         * that a tap happened.
         */
        const val ENGAGEMENT_SLIDE_CLICK_RESULT_KEY = "ENGAGEMENT_SLIDE_CLICK_RESULT_KEY"

        /**
         * The slide travels through arguments, which Android keeps when it recreates the fragment,
         * rather than through a constructor parameter.
         */
        internal fun newInstance(engagementSlide: EngagementSlide) = EngagementSlideFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ENGAGEMENT_SLIDE_KEY, engagementSlide)
            }
        }
    }

    private var binding: FragmentEngagementSlideBinding? = null
    private lateinit var engagementSlide: EngagementSlide
    private val viewDisposables = CompositeDisposable()

    private fun setupView() {
        // Only the first tap in each CLICK_DELAY_MILLISECONDS window gets through; taps later in
        // that window post nothing.
        binding?.engagementSlideContainer?.clicks()
            ?.throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                // The result carries no slide identity, so a listener cannot tell from it which
                // slide was tapped.
                setFragmentResult(
                    ENGAGEMENT_FRAGMENT_REQUEST_KEY, bundleOf(
                        ENGAGEMENT_SLIDE_CLICK_RESULT_KEY to true
                    )
                )
            }
            ?.addTo(viewDisposables)
        binding?.engagementSlideImage?.setImageResource(engagementSlide.imageResId)
        binding?.engagementSlideTitle?.text = getString(engagementSlide.titleResId)
        binding?.engagementSlideSubtitle?.text = getString(engagementSlide.subtitleResId)
        binding?.engagementSlideSubtitle?.gravity = engagementSlide.subtitleGravity

        // The subtitle gets a separate content description only when a TalkBack text is set;
        // otherwise screen readers read the visible subtitle.
        engagementSlide.talkBackSubtitleResId?.let { descriptionResId ->
            binding?.engagementSlideSubtitle?.contentDescription = getString(descriptionResId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.initViewComponent(activity as AppCompatActivity).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Falls back to a default EngagementSlide when the arguments or the parcelable are
        // missing, so engagementSlide is set before setupView reads it.
        engagementSlide = arguments?.getParcelable(ENGAGEMENT_SLIDE_KEY) ?: EngagementSlide()
        binding = FragmentEngagementSlideBinding.inflate(inflater, container, false)
        setupView()
        return binding?.root
    }

    override fun onDestroyView() {
        // Ends the click subscription, and dropping the binding leaves the fragment holding no
        // reference to the destroyed view.
        viewDisposables.dispose()
        binding = null
        super.onDestroyView()
    }
}
