/*
 * Acts as the RxJava Consumer for results and failures of SplitTunnelingViewModel's operations,
 * each instance bound to one view model and one index. accept casts the received object and passes
 * it, with the view model, to a static handler, so a single class serves all fourteen callbacks.
 * Indexes pair up by operation: 0 and 1 for VPN state, 2 and 3 for updating a domain, 4 and 5 for
 * app data, and 6 and 7 for domain data. After that come 8 and 9 for removing all domains, 10 and
 * 11 for saving one, and 12 with the default branch for removing one.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling;

import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateContract;
import com.solrenex.ipvanish.application.interactor.splittunneling.RetrieveSplitTunnelingAppListContract;
import com.solrenex.ipvanish.application.interactor.tunneling.RemoveAllSplitTunnelWebAddressesContract;
import com.solrenex.ipvanish.application.interactor.tunneling.RemoveSplitTunnelWebAddressContract;
import com.solrenex.ipvanish.application.interactor.tunneling.RetrieveSplitTunnelWebAddressesContract;
import com.solrenex.ipvanish.application.interactor.tunneling.SaveSplitTunnelWebAddressContract;
import com.solrenex.ipvanish.application.interactor.tunneling.UpdateSplitTunnelWebAddressContract;

import io.reactivex.functions.Consumer;

/**
 *
 * An implementation of {@link Consumer} that routes results and errors
 * to the view model's handlers, chosen by case index.
 *
 */

public final class SplitTunnelingViewModelConsumer implements Consumer
{
	public final int caseIndex;
	public final SplitTunnelingViewModel viewModel;

	public SplitTunnelingViewModelConsumer(SplitTunnelingViewModel viewModel, int caseIndex)
	{
		this.caseIndex = caseIndex;
		this.viewModel = viewModel;
	}

	@Override public final void accept(Object observedObject)
	{
		// Even indexes from 0 to 12 cast the object to an interactor's Status, and odd indexes
		// from 1 to 11 cast it to Throwable. Because Consumer is raw, an index paired with the
		// wrong kind of value fails only at run time, with a ClassCastException thrown from
		// accept.
		switch (caseIndex)
		{
			case 0:
				SplitTunnelingViewModel.handleVpnStateStatus(viewModel, (RetrieveCurrentVpnStateContract.Status) observedObject);
				return;
			case 1:
				SplitTunnelingViewModel.handleVpnStateError(viewModel, (Throwable) observedObject);
				return;
			case 2:
				SplitTunnelingViewModel.handleUpdateDomainStatus(viewModel, (UpdateSplitTunnelWebAddressContract.Status) observedObject);
				return;
			case 3:
				SplitTunnelingViewModel.handleUpdateDomainError(viewModel, (Throwable) observedObject);
				return;
			case 4:
				SplitTunnelingViewModel.handleAppDataStatus(viewModel, (RetrieveSplitTunnelingAppListContract.Status) observedObject);
				return;
			case 5:
				SplitTunnelingViewModel.handleAppDataError(viewModel, (Throwable) observedObject);
				return;
			case 6:
				SplitTunnelingViewModel.handleDomainDataStatus(viewModel, (RetrieveSplitTunnelWebAddressesContract.Status) observedObject);
				return;
			case 7:
				SplitTunnelingViewModel.handleDomainDataError(viewModel, (Throwable) observedObject);
				return;
			case 8:
				SplitTunnelingViewModel.handleRemoveAllDomainStatus(viewModel, (RemoveAllSplitTunnelWebAddressesContract.Status) observedObject);
				return;
			case 9:
				SplitTunnelingViewModel.handleRemoveAllDomainError(viewModel, (Throwable) observedObject);
				return;
			case 10:
				SplitTunnelingViewModel.handleSaveDomainStatus(viewModel, (SaveSplitTunnelWebAddressContract.Status) observedObject);
				return;
			case 11:
				SplitTunnelingViewModel.handleSaveDomainError(viewModel, (Throwable) observedObject);
				return;
			case 12:
				SplitTunnelingViewModel.handleRemoveDomainStatus(viewModel, (RemoveSplitTunnelWebAddressContract.Status) observedObject);
				return;
			// Reached by 13 and by any unlisted index, such as 14 or -1. All of these route to
			// handleRemoveDomainError and expect a Throwable.
			default:
				SplitTunnelingViewModel.handleRemoveDomainError(viewModel, (Throwable) observedObject);
				return;
		}
	}
}
