/*
 * Lets the user choose how the city list is sorted, by city name or by country, ascending or
 * descending, and returns the choice through the Fragment Result API. show() puts the current
 * LocationsSort into the arguments, and onCreate reads it back. Once the view is inflated, the
 * click listeners are wired and the active column's arrow is drawn. A click on either row works
 * out the next sort from the row's id and the current state, posts it under the request key with
 * the result key, then dismisses the sheet. currentSortState must be set in onCreate before any
 * view setup reads it.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.FragmentCitySortModalBottomSheetBinding
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

private const val CITY_SORT_STATE_KEY = "CITY_SORT_STATE_KEY"

/**
 * Throttle window per row: after a click gets through, further clicks on the same row within 1000
 * ms are dropped, so a double tap posts only one result.
 */
private const val BUTTON_CLICK_DELAY_MILLISECONDS = 1000L

class CitySortModalBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "CitySortModalBottomSheetFragment"

        /**
         * Callers listen on the same fragment manager with
         * CITY_SORT_MODAL_BOTTOM_SHEET_REQUEST_KEY and read the chosen LocationsSort under
         * CITY_SORT_MODAL_BOTTOM_SHEET_RESULT_KEY.
         */
        fun show(fragmentManager: FragmentManager, currentSortState: LocationsSort) {
            val sortDialog = CitySortModalBottomSheetFragment()
            sortDialog.arguments = bundleOf(CITY_SORT_STATE_KEY to currentSortState)
            sortDialog.show(fragmentManager, TAG)
        }

        const val CITY_SORT_MODAL_BOTTOM_SHEET_REQUEST_KEY = "CITY_SORT_MODAL_BOTTOM_SHEET_REQUEST_KEY"
        const val CITY_SORT_MODAL_BOTTOM_SHEET_RESULT_KEY = "CITY_SORT_MODAL_BOTTOM_SHEET_RESULT_KEY"
    }

    /**
     * Holds the sort that was in force when the sheet opened; it is lateinit, so reading it before
     * onCreate throws.
     */
    private lateinit var currentSortState: LocationsSort

    private var binding: FragmentCitySortModalBottomSheetBinding? = null
    private val viewDisposables = CompositeDisposable()

    private fun setupListeners() {
        // If the binding or a row is missing, the elvis branch dismisses the dialog rather than
        // leaving a sheet with a row that does nothing.
        binding?.citySortNameButton?.let { button ->
            button.clicks()
                .throttleFirst(BUTTON_CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onSortNameClicked(button) }
                .addTo(viewDisposables)
        } ?: dialog?.dismiss()

        binding?.citySortCountryButton?.let { button ->
            button.clicks()
                .throttleFirst(BUTTON_CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onSortCountryClicked(button) }
                .addTo(viewDisposables)
        } ?: dialog?.dismiss()
    }

    private fun onSortCountryClicked(button: LinearLayout) {
        // The row's own id picks the branch in getSortTypeForSortButton, so this handler and
        // onSortNameClicked differ only in which row they receive.
        val resultBundle = bundleOf(CITY_SORT_MODAL_BOTTOM_SHEET_RESULT_KEY to getSortTypeForSortButton(button.id))
        setFragmentResult(CITY_SORT_MODAL_BOTTOM_SHEET_REQUEST_KEY, resultBundle)
        dialog?.dismiss()
    }

    private fun onSortNameClicked(button: LinearLayout) {
        val resultBundle = bundleOf(CITY_SORT_MODAL_BOTTOM_SHEET_RESULT_KEY to getSortTypeForSortButton(button.id))
        setFragmentResult(CITY_SORT_MODAL_BOTTOM_SHEET_REQUEST_KEY, resultBundle)
        dialog?.dismiss()
    }

    /**
     * An id that matches neither row falls back to ByCityCountryAsc.
     */
    private fun getSortTypeForSortButton(buttonId: Int) = when (buttonId) {
        R.id.city_sort_name_button -> {
            // Tapping the column already in use flips its direction, while switching column keeps
            // the direction: ByCityNameAsc gives ByCityNameDesc, and ByCityCountryDesc gives
            // ByCityNameDesc.
            when (currentSortState) {
                is LocationsSort.ByCityNameAsc,
                is LocationsSort.ByCityCountryDesc -> LocationsSort.ByCityNameDesc
                is LocationsSort.ByCityNameDesc,
                is LocationsSort.ByCityCountryAsc -> LocationsSort.ByCityNameAsc
            }
        }
        R.id.city_sort_country_button -> {
            when (currentSortState) {
                is LocationsSort.ByCityCountryAsc,
                is LocationsSort.ByCityNameDesc -> LocationsSort.ByCityCountryDesc
                is LocationsSort.ByCityCountryDesc,
                is LocationsSort.ByCityNameAsc -> LocationsSort.ByCityCountryAsc
            }
        }
        else -> LocationsSort.ByCityCountryAsc
    }

    /**
     * Only the active column's icon gets an arrow, up for ascending and down for descending; the
     * other icon is made invisible, so it still takes up its space in the layout.
     */
    private fun setupSortButtons() {
        when (currentSortState) {
            is LocationsSort.ByCityNameAsc -> {
                binding?.citySortNameIcon?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_upward, 0, 0, 0)
                binding?.citySortCountryIcon?.visibility = View.INVISIBLE
            }
            is LocationsSort.ByCityNameDesc -> {
                binding?.citySortNameIcon?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down, 0, 0, 0)
                binding?.citySortCountryIcon?.visibility = View.INVISIBLE
            }
            is LocationsSort.ByCityCountryAsc -> {
                binding?.citySortCountryIcon?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_upward, 0, 0, 0)
                binding?.citySortNameIcon?.visibility = View.INVISIBLE
            }
            is LocationsSort.ByCityCountryDesc -> {
                binding?.citySortCountryIcon?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down, 0, 0, 0)
                binding?.citySortNameIcon?.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments are read before the saved state; if both give null, the cast to
        // LocationsSort throws.
        currentSortState = (requireArguments().getParcelable<LocationsSort>(CITY_SORT_STATE_KEY)
            ?: savedInstanceState?.getParcelable<LocationsSort>(CITY_SORT_STATE_KEY)) as LocationsSort
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept so that setupListeners and setupSortButtons can reach the rows and
        // icons.
        return FragmentCitySortModalBottomSheetBinding
            .inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This depends on onCreateView having set the binding; without it every lookup would be
        // null and the sheet would dismiss itself.
        setupListeners()
        setupSortButtons()
    }
}
