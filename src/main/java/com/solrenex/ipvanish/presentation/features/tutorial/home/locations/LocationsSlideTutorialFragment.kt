/*
 * Shows a tutorial slide built to look like the locations list. It observes the activity-scoped
 * view model and copies the loaded countries. It picks the saved country, or the middle one, as
 * the target and, once layout has measured, fits as many rows around it as the free space holds.
 * Rows are inflated into the root ConstraintLayout one at a time, each chained below the previous
 * one. The target row is raised, highlighted and pointed at by an animated connector and message.
 * A throttled tap on the cover view reports a fragment result, and the connector animation resets
 * on pause and replays on resume.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home.locations

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.FragmentTutorialSlideLocationsBinding
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder.CountryLocationViewHolder
import com.solrenex.ipvanish.presentation.util.anim.FadeInAnimationType
import com.solrenex.ipvanish.presentation.util.anim.accelerateDecelerateFadeInAnimation
import com.solrenex.ipvanish.presentation.util.anim.fadeIn
import com.solrenex.ipvanish.presentation.util.anim.playDrawableAnimatedVector
import com.solrenex.ipvanish.presentation.util.anim.stopDrawableAnimatedVector
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.floor

private const val CLICK_DELAY_MILLISECONDS = 500L
private const val FADE_IN_MILLISECONDS = 800L
private const val FULL_ALPHA = 0F

/**
 * Tutorial slide that renders the country locations list around the saved connection target.
 */
class LocationsSlideTutorialFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses safe calls, so posted
     * callbacks that run after the view is gone do nothing.
     */
    private var binding: FragmentTutorialSlideLocationsBinding? = null

    /**
     * Generated id of the highlighted target row, recorded while rows are generated.
     */
    private var targetViewId: Int = 0
    /**
     * False right after the view is created, so the first resume does not animate before any rows
     * exist; set on pause so a later resume replays the connector animation.
     */
    private var showAnimationOnResume: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so the loaded list and its last LiveData event outlive this view and
     * are delivered again to a recreated view, which rebuilds the rows.
     */
    private val viewModel: LocationsSlideTutorialViewModel by activityViewModels { viewModelFactory }
    /**
     * Holds the cover view click subscription of the current view only.
     */
    private val viewDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before viewModel is first read, because the delegate's factory lambda reads the
        // injected viewModelFactory.
        Injector.initViewComponent(requireActivity()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTutorialSlideLocationsBinding.inflate(inflater, container, false)

        binding?.tutorialLocationsBottomNavigation?.selectedItemId = R.id.main_bottom_navigation_locations

        return binding?.root
    }

    override fun onDestroyView() {
        // clear rather than dispose. A disposed CompositeDisposable disposes anything added later,
        // so a recreated view's click subscription would be cancelled at once.
        viewDisposables.clear()

        binding = null

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Records that the slide left the screen; onResume checks this flag to replay the
        // animation.
        showAnimationOnResume = true

        // Hides the connector and message so they do not stay in their finished state while away.
        resetAnimationParameters()
    }

    override fun onResume() {
        super.onResume()

        // True only after a pause; on first display the animation is started from
        // generateLocationRows instead, once the connector's constraint to the target row exists.
        if (showAnimationOnResume) {
            resetAnimationParameters()
            showConnectorMessageAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showAnimationOnResume = false

        // The observer is tied to viewLifecycleOwner, so it stops with this view, and a new view
        // receives the latest event again.
        setupObservables()
        setupClickListeners()
    }

    private fun setupObservables() {
        viewModel.locationsEvent.observe(viewLifecycleOwner, tutorialLocationsSlideEvent())
    }

    /**
     * Posted to the root so it runs after pending layout. The cover view fades in over 800 ms;
     * only when that ends does the connector become visible and play its animated vector, and the
     * message fade in over a duration read from an integer resource.
     */
    private fun showConnectorMessageAnimation() {
        binding?.root?.post {
            binding?.tutorialLocationsCoverView?.fadeIn(800) {
                binding?.tutorialLocationsAnimatedConnector?.visibility = View.VISIBLE
                binding?.tutorialLocationsAnimatedConnector?.playDrawableAnimatedVector()

                binding?.tutorialLocationsMessageTextview?.accelerateDecelerateFadeInAnimation(
                    duration = resources.getInteger(R.integer.tutorial_slide_connection_connected_animation_milliseconds_duration).toLong(),
                    type = FadeInAnimationType.StartToEnd
                )
            }
        }
    }

    /**
     * A loaded list builds the rows; the loading event shows the progress bar, which stays until a
     * row is placed; a failure shows a long toast and leaves the progress bar as it is.
     */
    private fun tutorialLocationsSlideEvent() = Observer<LocationSlideTutorialEvent> { event ->
        when (event) {
            is LocationSlideTutorialEvent.CountryLocationsLoaded -> {
                setCountryList(
                    countryLocationList = event.countryLocations,
                    selectedTarget = event.savedTarget
                )
            }
            is LocationSlideTutorialEvent.ListLoadingInProgress -> binding?.tutorialLocationsProgressBar?.show()
            is LocationSlideTutorialEvent.UnableToLoadLocationsFailure -> {
                Toast.makeText(
                    requireContext(),
                    R.string.locations_fragment_toast_load_list_failure,
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> {
                // No-op
            }
        }
    }

    private fun resetAnimationParameters() {
        binding?.tutorialLocationsAnimatedConnector?.stopDrawableAnimatedVector()
        binding?.tutorialLocationsAnimatedConnector?.setImageResource(R.drawable.avd_l_shape_long_connector_accelerate_anim)
        binding?.tutorialLocationsAnimatedConnector?.visibility = View.INVISIBLE
        // The message starts fully transparent so the later fade-in reveals it.
        binding?.tutorialLocationsMessageTextview?.alpha = 0f
    }

    private fun setCountryList(
        countryLocationList: List<ServerLocation.Country>,
        selectedTarget: ConnectionTarget.Country
    ) {
        // Widened to ServerLocation for the row helpers; the cast back to Country in
        // generateLocationRows holds because only countries are added.
        val countryList: ArrayList<ServerLocation> = ArrayList<ServerLocation>(countryLocationList.size).apply {
            addAll(countryLocationList)
        }

        // Index of the saved country, matched by code; with no match (-1) the middle index is used
        // instead, e.g. 9 countries give 4 and 10 give 5.
        val targetLocationIndex = Ref.IntRef().apply {
            element =
                countryList.indexOfFirst { (it as? ServerLocation.Country)?.code == selectedTarget.code }
        }
        targetLocationIndex.element =
            if (targetLocationIndex.element == -1) countryList.size / 2 else targetLocationIndex.element

        // Posted so the heights are read after the space has been measured; a zero height skips
        // row generation.
        binding?.tutorialLocationsCalculatedSpace?.post {
            positionLocationRows(countryList, targetLocationIndex)
        }
    }

    private fun positionLocationRows(
        locationList: ArrayList<ServerLocation>,
        targetLocationIndex: Ref.IntRef
    ) {
        // Height of one row, taken from the fastest row on the slide and used as the unit for how
        // many country rows fit.
        val fastestItemViewHeight = binding?.tutorialLocationsFastestRow?.fastestContainer?.height ?: 0
        val viewHeight = binding?.tutorialLocationsCalculatedSpace?.height ?: 0

        // Both heights must be positive, which also avoids dividing by zero; otherwise nothing is
        // generated and the progress bar stays shown.
        if (fastestItemViewHeight != 0 && viewHeight > 0) {
            // e.g. a 730 px space with 100 px rows gives floor(7.3) = 7 rows.
            val availableRows = floor(viewHeight.toDouble() / fastestItemViewHeight).toInt()

            // Not enough locations to fill the available rows, so no rows are generated
            if (availableRows > locationList.size) {
                return
            }

            // When availableRows equals the list size every country is shown. Half the row count
            // stays fractional so that odd and even counts split differently below.
            val totalVisibleRows = availableRows / 2.0f

            // Rows are taken as evenly as possible on each side of the target: with 7 available
            // rows, totalVisibleRows is 3.5, so the range is target-3 to target+3 (seven rows).
            // With 8 rows, the range is target-4 to target+3 (eight rows).
            var lowRangeIndex = targetLocationIndex.element - floor(totalVisibleRows).toInt()
            var highRangeIndex =
                targetLocationIndex.element + (availableRows - 1 - floor(totalVisibleRows).toInt())

            // If we cannot represent the selected server correctly, we fill the missing rows below/above
            if (lowRangeIndex < 0) {
                // Shifts the window down: with 7 rows and target 1, the range -2..4 becomes 0..6,
                // still seven rows.
                highRangeIndex += abs(lowRangeIndex)
                lowRangeIndex = 0
            } else if (highRangeIndex >= locationList.size) {
                // Shifts the window up by the overflow: with 10 countries, 7 rows and target 8,
                // the range 5..11 moves up by 2 to 3..9.
                lowRangeIndex -= (highRangeIndex - (locationList.size - 1))
                highRangeIndex = locationList.size - 1

                // When the target lands on the last row, the window loses its first row: with
                // target 9, 6..12 becomes 3..9 and then 4..9, six rows.
                if (highRangeIndex == targetLocationIndex.element) {
                    lowRangeIndex += 1
                }
            }

            // Both bounds are inclusive.
            generateLocationRows(locationList, targetLocationIndex.element, lowRangeIndex, highRangeIndex)
        }
    }

    /**
     * This creates a location row with a layout inflater.
     */
    private fun generateLocationRows(
        locationList: List<ServerLocation>,
        targetLocationIndex: Int,
        listLowRangeIndex: Int,
        listHighRangeIndex: Int
    ) {
        // Id of the view the next row is placed under. It starts at the filter chip group and then
        // becomes each newly added row, which builds a vertical chain; a zero chip group or root
        // id skips generation.
        var targetRowId = binding?.tutorialLocationsFilterChipGroup?.id ?: 0
        val constraintLayoutId = binding?.root?.id ?: 0

        if (targetRowId != 0 && constraintLayoutId != 0) {
            for (index in listLowRangeIndex until listHighRangeIndex + 1) {
                // With a parent given and no attach flag, inflate attaches the row to the root, so
                // the new row is the root's last child, which is read back below.
                layoutInflater.inflate(R.layout.view_location_country_tutorial, binding?.root)

                val newRowId = binding?.root?.let { constraintLayout ->
                    constraintLayout
                        .getChildAt(constraintLayout.childCount - 1)
                        .apply {
                            // ConstraintSet links views by id, so each row gets its own generated
                            // id before it is constrained.
                            id = View.generateViewId()
                        }
                        .apply rowView@{
                            // Bound through the same view holder helper as the main locations
                            // list; only the target index is bound as selected.
                            CountryLocationViewHolder.bindCountryLocationView(
                                itemView = this,
                                item = LocationsListAdapterRowItem.CountryRowItem(
                                    isSelected = targetLocationIndex == index,
                                    location = locationList[index] as ServerLocation.Country
                                ),
                                isTutorial = true
                            )

                            if (targetLocationIndex == index) {
                                // The target row is raised above its neighbours, and an animator
                                // set inflated from a resource is started on it as a highlight.
                                translationZ = this@LocationsSlideTutorialFragment.resources.getDimension(R.dimen.spacing_medium)
                                targetViewId = id

                                AnimatorInflater.loadAnimator(this@LocationsSlideTutorialFragment.context, R.animator.highlight).run {
                                    (this as AnimatorSet).apply {
                                        setTarget(this@rowView)
                                        start()
                                    }
                                }
                            }
                        }
                        .id
                } ?: 0

                // Clones the current constraints of the whole root, including rows added before,
                // adds this row's top-to-bottom link and applies them again; this is done per row
                // so the next clone includes it.
                ConstraintSet().apply {
                    clone(binding?.root)
                    connect(
                        newRowId,
                        ConstraintSet.TOP,
                        targetRowId,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    // Pins the animated connector's bottom just above the target row so the
                    // connector points at it.
                    if (targetLocationIndex == index) {
                        connect(
                            R.id.tutorial_locations_animated_connector,
                            ConstraintSet.BOTTOM,
                            newRowId,
                            ConstraintSet.TOP,
                            resources.getDimension(R.dimen.spacing_xxsmall).toInt()
                        )
                    }
                    applyTo(binding?.root)
                }

                targetRowId = newRowId

                // Hidden as soon as any row is placed; with an empty range it stays visible.
                binding?.tutorialLocationsProgressBar?.hide()
            }

            showConnectorMessageAnimation()
            setupTalkBackRequirements()
        }
    }

    private fun setupClickListeners() {
        // throttleFirst passes the first click and drops others for 500 ms; each passed click
        // sends a true flag under literal keys, the same ones the split tunneling slide uses.
        binding?.tutorialLocationsCoverView?.clicks()
            ?.throttleFirst(500, TimeUnit.MILLISECONDS)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                setFragmentResult(
                    "HOME_TUTORIAL_FRAGMENT_REQUEST_KEY",
                    bundleOf("HOME_TUTORIAL_SLIDE_CLICK_RESULT_KEY" to true)
                )
            }
            ?.addTo(viewDisposables)
    }

    private fun setupTalkBackRequirements() {
        // Gives the cover view's click action a custom spoken label and sets its description; this
        // runs only after rows are generated.
        binding?.tutorialLocationsCoverView?.let { coverView ->
            ViewCompat.replaceAccessibilityAction(
                coverView,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                getString(R.string.talkback_locations_label_sort_navigate_tutorial),
                null
            )
        }

        binding?.tutorialLocationsCoverView?.contentDescription =
            getString(R.string.tutorial_location_slide_label_message)
    }

    companion object {
        fun newInstance() = LocationsSlideTutorialFragment()
    }
}
