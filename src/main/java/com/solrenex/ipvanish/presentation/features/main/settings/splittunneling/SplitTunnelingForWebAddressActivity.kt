/*
 * Shows the split-tunneling list of web addresses and lets the user add, edit, delete one entry or
 * clear them all. onCreate injects dependencies, builds the view, wires the adapter, observers and
 * button, then asks the view model to load the list. Results come back as SplitTunnelingEvent
 * values through LiveData and either fill the list or show a toast. The dialogs, the bottom sheet
 * and the adapter call back into this activity through the listener interfaces it implements,
 * which reloads the list and asks for the VPN connection state. If the VPN is connected or
 * connecting, a snackbar asks the user to reconnect.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ActivitySplitTunnelingDomainsBinding
import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.features.main.settings.connection.VpnConnectionEvent
import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog.DomainCreationDialogFragment
import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog.RemoveAllDomainsDialogFragment
import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog.RemoveWebAddressListener
import com.solrenex.ipvanish.presentation.features.splittunneling.SplitTunnelingEvent
import com.solrenex.ipvanish.presentation.features.splittunneling.adapter.SplitTunnelingDomainsAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class SplitTunnelingForWebAddressActivity : AppCompatActivity(),
    SplitTunnelingDomainsAdapter.OnAdapterRowChanges<WebAddress>,
    SplitTunnelingManageDomainBottomSheetFragment.OnDomainBottomSheetChange,
    DomainCreationDialogFragment.OnManageDomainChange,
    RemoveWebAddressListener {

    private lateinit var binding: ActivitySplitTunnelingDomainsBinding

    @Inject
    lateinit var splitTunnelingViewModelFactory: ViewModelFactory

    private val splitTunnelingViewModel: SplitTunnelingViewModel by viewModels { splitTunnelingViewModelFactory }

    @Inject
    lateinit var domainsListAdapter: SplitTunnelingDomainsAdapter

    /**
     * Built once in onCreate and reused, so that isShownOrQueued can tell whether the same message
     * is already up. It must be set before the observers start, because the collector reads it.
     */
    internal lateinit var reconnectAfterSavingSnackbar: Snackbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the binding and before the viewModels delegate is first read,
        // because the factory and the adapter are lateinit fields filled here.
        Injector.initViewComponent(this).inject(this)
        binding = ActivitySplitTunnelingDomainsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created before setUpViewModelObservers, so the VPN event collector never reads an
        // uninitialised lateinit field.
        reconnectAfterSavingSnackbar = Snackbar.make(
            binding.root,
            R.string.settings_snackbar_label_please_reconnect,
            Snackbar.LENGTH_LONG
        )
        setupToolbar()
        setupRecyclerView()
        setUpViewModelObservers()
        setupListeners()
        // The load runs last, so the first event finds the adapter attached and the observers
        // registered.
        splitTunnelingViewModel.loadSplitTunnelingState()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_split_tunneling_domains, menu)
        return true
    }

    /**
     * After a deletion, reloads the list and asks the view model for the VPN state, which may
     * trigger the reconnect snackbar.
     */
    override fun onDomainDeleted() {
        splitTunnelingViewModel.loadSplitTunnelingState()
        splitTunnelingViewModel.notifyVpnConnectionState()
    }

    /**
     * Same steps as a deletion: refresh the list, then check the VPN state so the user can be told
     * to reconnect.
     */
    override fun onDomainSaved() {
        splitTunnelingViewModel.loadSplitTunnelingState()
        splitTunnelingViewModel.notifyVpnConnectionState()
    }

    override fun onEditCall(webAddress: WebAddress) {
        // Passing the existing address gives the dialog the entry to edit. The fragment is added
        // over android.R.id.content and put on the back stack, so Back closes it before it closes
        // the activity.
        DomainCreationDialogFragment(webAddress).apply {
            adapterListener = this@SplitTunnelingForWebAddressActivity
        }.also {
            supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(
                android.R.id.content,
                it
            ).addToBackStack(null).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            // This only opens a confirmation. The removal itself happens in
            // onRemoveAllDomainsResponse when the dialog reports RESULT_OK.
            R.id.delete_domains -> {
                RemoveAllDomainsDialogFragment().also {
                    it.onResultCallback = this
                    it.show(supportFragmentManager, "RemoveAllDomainsDialogFragment")
                }
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called by the adapter when a row is tapped, because setupRecyclerView registers this
     * activity as its listener. The bottom sheet reports back through onDomainDeleted or
     * onDomainSaved.
     */
    override fun onManageDomainClick(view: View, position: Int, item: WebAddress) {
        SplitTunnelingManageDomainBottomSheetFragment(item).apply {
            adapterListener = this@SplitTunnelingForWebAddressActivity
        }.show(supportFragmentManager, "SplitTunnelingManageDomainBottomSheetFragment")
    }

    private fun setupListeners() {
        binding.addDomainButton.setOnClickListener { onAddDomainButtonClick(it) }
    }

    /**
     * Any result other than RESULT_OK, such as a cancel, leaves the list unchanged. Both outcomes
     * return true.
     */
    override fun onRemoveAllDomainsResponse(resultCode: Int): Boolean {
        if (resultCode == Activity.RESULT_OK) {
            splitTunnelingViewModel.removeAllSplitTunnelingDomain()
        }
        return true
    }

    override fun onRemoveDomainResponse(resultCode: Int): Boolean {
        return true
    }

    private fun setUpViewModelObservers() {
        splitTunnelingViewModel.splitTunnelingDomainState.observe(this) { event ->
            onSplitTunnelingEvent(event)
        }
        // launchWhenStarted suspends collection while the activity is below STARTED, so the
        // snackbar only appears while the screen is visible. collectLatest drops the handling of
        // an older event once a newer one arrives.
        lifecycleScope.launchWhenStarted {
            splitTunnelingViewModel.vpnConnectionEvent.collectLatest {
                when (it) {
                    VpnConnectionEvent.ConnectedOrConnectingToVpn -> {
                        // Every save or delete asks for the connection state again, so this check
                        // keeps a second copy from queuing while the first is still shown.
                        if (!reconnectAfterSavingSnackbar.isShownOrQueued) {
                            reconnectAfterSavingSnackbar.show()
                        }
                    }
                    VpnConnectionEvent.DisconnectedFromVpn -> { }
                }
            }
        }
    }

    private fun onSplitTunnelingEvent(event: SplitTunnelingEvent) {
        // Deletion success triggers a reload, and each error type maps to its own toast. Any other
        // event type is ignored.
        when (event) {
            is SplitTunnelingEvent.SplitTunnelingWebAddressListRetrieved -> {
                // An empty list shows the message and hides the recycler view without calling the
                // adapter. A non-empty list reverses the visibility and passes the rows to the
                // adapter.
                if (event.splitTunnelingWebAddressList.isEmpty()) {
                    binding.splitTunnelingDomainsEmptyMessage.visibility = View.VISIBLE
                    binding.domainsRecyclerView.visibility = View.GONE
                } else {
                    binding.domainsRecyclerView.visibility = View.VISIBLE
                    binding.splitTunnelingDomainsEmptyMessage.visibility = View.GONE
                    domainsListAdapter.setDomainsList(event.splitTunnelingWebAddressList)
                }
            }
            is SplitTunnelingEvent.ErrorGettingSplitTunnelingWebAddressData -> showGettingSplitTunnelingDataError()
            is SplitTunnelingEvent.ErrorAddingSplitTunnelingWebAddressData -> showSavingSplitTunnelingDomainError()
            is SplitTunnelingEvent.WebAddressDeletionSuccess -> splitTunnelingViewModel.loadSplitTunnelingState()
            is SplitTunnelingEvent.ErrorDeletingSplitTunnelingWebAddressData -> showDeleteDomainError()
            else -> Unit
        }
    }

    /**
     * Same steps as the edit path, but no address is given, so the dialog opens with nothing
     * filled in for a new entry.
     */
    private fun onAddDomainButtonClick(view: View) {
        DomainCreationDialogFragment().apply {
            adapterListener = this@SplitTunnelingForWebAddressActivity
        }.also {
            supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(
                android.R.id.content,
                it
            ).addToBackStack(null).commit()
        }
    }

    private fun setupRecyclerView() {
        // The listener is set before the adapter is attached, so row taps reach
        // onManageDomainClick.
        domainsListAdapter.adapterListener = this
        binding.domainsRecyclerView.adapter = domainsListAdapter
    }

    private fun setupToolbar() {
        // Enabling the home button makes the toolbar send android.R.id.home, which
        // onOptionsItemSelected handles by finishing the activity.
        setSupportActionBar(binding.activityProtocolSelectionToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun showDeleteDomainError() {
        Toast.makeText(this, R.string.split_tunneling_domains_remove_error, Toast.LENGTH_LONG).show()
    }

    private fun showGettingSplitTunnelingDataError() {
        Toast.makeText(this, R.string.split_tunneling_selection_getting_app_list_error, Toast.LENGTH_LONG).show()
    }

    private fun showSavingSplitTunnelingDomainError() {
        Toast.makeText(this, R.string.split_tunneling_add_domain_error, Toast.LENGTH_LONG).show()
    }

}
