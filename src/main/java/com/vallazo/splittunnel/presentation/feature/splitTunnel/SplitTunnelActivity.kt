/*
 * Hosts the split-tunnel app list: it wires a RecyclerView adapter, a search menu and a filter
 * chip group to the injected presenter, forwarding each user action to it, while the presenter
 * drives the screen back through the View methods below. onCreate must inject before setup and
 * before any menu or list callback reads presenter. The search menu item stays hidden until
 * displayList makes the list visible, and whichever of onCreateOptionsMenu or displayList runs
 * second brings the two into line.
 */
package com.vallazo.splittunnel.presentation.feature.splitTunnel

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar

import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.vallazo.splittunnel.presentation.di.SplitTunnelInjector
import com.vallazo.splittunnel.presentation.feature.splitTunnel.adapter.SplitTunnelAppsAdapter
import com.vallazo.splittunnel.presentation.feature.splitTunnel.view.AppFilterGroup
import com.vallazo.splittunnel.presentation.owner.presenter.PresenterOwnerActivity
import com.vallazo.splittunnelmodule.R
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps
import com.vallazo.splittunnelprovider.data.model.SplitTunnelState

/**
 * SplitTunnelActivity is an activity responsible for providing a view to an application to be
 * split.
 *
 * @see PresenterOwnerActivity
 * @see SplitTunnelContract
 * @see SplitTunnelAppsAdapter
 */
class SplitTunnelActivity :
  PresenterOwnerActivity<SplitTunnelContract.Presenter>(), SplitTunnelContract.View {
  /**
   * The lambda reads presenter only when a row is toggled, so it runs after injection in onCreate;
   * it passes the app's package and its new checked state.
   */
  private val adapter = SplitTunnelAppsAdapter { app, isChecked ->
    presenter.onAppSelected(app.applicationPackage, isChecked)
  }

  /**
   * Null until onCreateOptionsMenu runs; kept so displayList can reveal the search action once the
   * list is visible.
   */
  private var searchItem: MenuItem? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection comes before setContentView and setup so that the presenter exists before any view
    // can call back into it.
    SplitTunnelInjector.initViewComponent(this).inject(this)
    setContentView(R.layout.split_tunnel_activity_split_tunnel_module)
    setSupportActionBar(findViewById<MaterialToolbar>(R.id.split_tunnel_top_bar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    setup()
  }

  @Suppress("NullableProblems")
  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.split_tunnel_search_bar, menu)
    menu?.findItem(R.id.action_search)?.let {
      searchItem = it
      // Mirrors the list's current visibility, covering the case where the menu is built after
      // displayList already showed the list.
      searchItem?.isVisible = findViewById<RecyclerView>(R.id.apps_list_split_recycler_view).isVisible

      val searchView: SearchView = searchItem?.actionView as SearchView
      searchView.isFocusable = false

      searchView.setOnSearchClickListener { presenter.onSearchBarOpen() }
      // Returning false keeps SearchView's default close behaviour of clearing the query and
      // collapsing.
      searchView.setOnCloseListener {
        presenter.onSearchBarClose()
        false
      }
      searchView.setOnQueryTextListener(
        object : SearchView.OnQueryTextListener {
          // Submitting does nothing extra, since each keystroke already reaches the presenter
          // through onQueryTextChange.
          override fun onQueryTextSubmit(query: String?): Boolean {
            return false
          }

          override fun onQueryTextChange(newText: String?): Boolean {
            presenter.onSearch(newText!!)
            return false
          }
        }
      )
    }
    return super.onCreateOptionsMenu(menu)
  }

  @Suppress("NullableProblems")
  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
      // Only rows still DISABLED in the adapter's current list are sent, and no call is made when
      // there are none; with five rows shown and two disabled, the presenter gets just those two.
      // While a search is active, this list holds only the search results.
      R.id.action_menu_select_all -> {
        adapter.applicationInfoList
          .filter { it.splitTunnelState == SplitTunnelState.DISABLED }
          .also { if (it.isNotEmpty()) presenter.onMultipleAppsSelected(it) }
        true
      }
      // Mirrors select-all: only rows still ENABLED are passed on, and an empty list sends
      // nothing.
      R.id.action_menu_deselect_all -> {
        adapter.applicationInfoList
          .filter { it.splitTunnelState == SplitTunnelState.ENABLED }
          .also { if (it.isNotEmpty()) presenter.onMultipleAppsDeselected(it) }
        true
      }
      android.R.id.home -> {
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }

  /**
   * A single listener object is reused on every displayAvailableFilters call; selecting a chip
   * reports its index, and deselecting one reports no index.
   */
  private val sharedSelectionEventListener =
    object : AppFilterGroup.OnSelectionEventListener {
      override fun onSelectionEvent(index: Int, isSelected: Boolean) {
        if (isSelected) {
          presenter.onFilterSelected(index)
        } else {
          presenter.onFilterDisabled()
        }
      }
    }

  private fun setup() {
    findViewById<RecyclerView>(R.id.apps_list_split_recycler_view).adapter = adapter
  }

  /** Sends the very first instance of an UI element for the presenter to interact with. */
  override fun bindPresenter() {
    presenter.bind(this)
  }

  override fun deselectAllApps() {
    adapter.deselectAllApps()
  }

  override fun displaySearchResults(resultsList: List<ApplicationInfoModel>) {
    adapter.applicationInfoList = resultsList
  }

  override fun displayList(list: List<ApplicationInfoModel>) {
    findViewById<RecyclerView>(R.id.apps_list_split_recycler_view).apply {
      isVisible = true
      searchItem?.isVisible = isVisible
    }
    adapter.applicationInfoList = list
  }

  override fun hideFilterBar() {
    findViewById<AppFilterGroup>(R.id.split_tunnel_filter_chip_group).hide()
  }

  override fun showFilterBar() {
    findViewById<AppFilterGroup>(R.id.split_tunnel_filter_chip_group).show()
  }

  override fun selectAllApps() {
    adapter.selectAllApps()
  }

  override fun setLoadingViewVisibility(visibility: Boolean) {
    findViewById<ProgressBar>(R.id.loadingProgress).apply {
      isVisible = visibility
    }
  }

  /**
   * Clearing the chips first keeps repeated calls from stacking duplicates; chips are then added
   * in filterList order.
   */
  override fun displayAvailableFilters(filterList: List<SplitTunnelFilterApps>) {
    findViewById<AppFilterGroup>(R.id.split_tunnel_filter_chip_group).apply {
      removeAllViews()
      onSelectionEventListener = sharedSelectionEventListener
      filterList.forEach { appFilter ->
        findViewById<AppFilterGroup>(R.id.split_tunnel_filter_chip_group).addFilter(appFilter.filterName)
      }
    }
  }
}
