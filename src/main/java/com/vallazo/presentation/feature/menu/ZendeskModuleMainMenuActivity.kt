/*
 * Shows the support menu screen. onCreate inflates the layout, runs injection and sets the toolbar
 * as the action bar with an up arrow. On a first creation only, it places the menu fragment in the
 * container under its tag. The up arrow is handled as a back press, and bindPresenter hands this
 * view to the presenter.
 */
package com.vallazo.presentation.feature.menu

import android.os.Bundle
import android.view.MenuItem
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.owner.presenter.PresenterOwnerActivity
import com.vallazo.zendeskmodule.databinding.ZendeskActivityMainMenuBinding

/**
 * Support menu screen: a toolbar over the [ZendeskMainMenuFragment], which holds the sections.
 */
class ZendeskModuleMainMenuActivity : PresenterOwnerActivity<MainMenuContract.Presenter>(),
    MainMenuContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ZendeskActivityMainMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ZendeskInjector.initViewComponent(this).inject(this)
        setSupportActionBar(binding.toolbarMainMenu)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, ZendeskMainMenuFragment.newInstance(), ZendeskMainMenuFragment.TAG)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back, but the item still goes to the superclass, and its result is
        // what gets returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun bindPresenter() = presenter.bind(this)
}
