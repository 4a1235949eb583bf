/*
 * Screen that shows the QR support layout with its toolbar serving as the action bar and an up
 * arrow that goes back. onCreate sets the layout, injects dependencies, then installs the toolbar,
 * and bindPresenter attaches this activity to the presenter.
 */
package com.vallazo.presentation.feature.qr

import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.appbar.MaterialToolbar
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.owner.presenter.PresenterOwnerActivity
import com.vallazo.zendeskmodule.R

class ZendeskModuleQrContactSupportActivity : PresenterOwnerActivity<QrContactSupportContract.Presenter>(),
    QrContactSupportContract.View {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zendesk_activity_qr_support)
        ZendeskInjector.initViewComponent(this).inject(this)
        // The toolbar is looked up in the layout set above, so setContentView has to run before
        // this line.
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar_main_menu))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow acts like the back key, then the call still falls through to the
                // superclass.
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun bindPresenter() = presenter.bind(this)
}
