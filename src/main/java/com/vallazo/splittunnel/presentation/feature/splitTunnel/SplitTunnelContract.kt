package com.vallazo.splittunnel.presentation.feature.splitTunnel

import com.vallazo.splittunnel.presentation.feature.BaseContract
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps

interface SplitTunnelContract {

  interface View : BaseContract.View {
    /** Displays the apps that can be split tunneled */
    fun displayList(list: List<ApplicationInfoModel>)

    /** Shows the available filters and listens for their selection events */
    fun displayAvailableFilters(filterList: List<SplitTunnelFilterApps>)

    /** Shows or hides the loading indicator */
    fun setLoadingViewVisibility(loadingVisibility: Boolean)

    /** Displays the searched apps */
    fun displaySearchResults(resultsList: List<ApplicationInfoModel>)

    /**
     * Makes the filter chip group visible again after it was hidden.
     */
    fun showFilterBar()

    fun hideFilterBar()

    /**
     * Marks every listed app as not split tunneled in the view.
     */
    fun deselectAllApps()

    /**
     * Marks every listed app as split tunneled in the view.
     */
    fun selectAllApps()
  }

  interface Presenter : BaseContract.Presenter<SplitTunnelContract.View> {

    /**
     * Reports one app's toggle, keyed by its package id, with its new checked state.
     */
    fun onAppSelected(packageId: String, isActive: Boolean)

    /** Handles the filter selection index event. */
    fun onFilterSelected(filterIndex: Int)

    /** Handles a filter being deselected. */
    fun onFilterDisabled()

    /** Called when the search bar is opened */
    fun onSearchBarOpen()

    /** Called when the search bar is closed */
    fun onSearchBarClose()

    /**
     * Called on every text change in the search view, including an empty string once the query is
     * cleared.
     */
    fun onSearch(searchInput: String)

    /**
     * Receives only apps that were DISABLED; the view never sends an empty list.
     */
    fun onMultipleAppsSelected(applicationInfoList: List<ApplicationInfoModel>)

    /**
     * Receives only apps that were ENABLED; the view never sends an empty list.
     */
    fun onMultipleAppsDeselected(applicationInfoList: List<ApplicationInfoModel>)
  }
}
