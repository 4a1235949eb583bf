/*
 * Shows the help tab by inflating a layout with one container and placing the support menu
 * fragment in it as a child fragment. Injection in onCreate uses the hosting activity's view
 * component, so the host must be an AppCompatActivity. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.solrenex.ipvanish.presentation.features.main.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.solrenex.ipvanish.databinding.FragmentHelpBinding
import com.solrenex.ipvanish.presentation.di.Injector
import com.vallazo.presentation.feature.menu.ZendeskMainMenuFragment

/**
 * The help tab: holds the support module's menu.
 */
class HelpFragment : Fragment() {

    /**
     * Non-null only while the view exists, and cleared in onDestroyView so the fragment keeps no
     * reference to a destroyed view.
     */
    private var binding: FragmentHelpBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.initViewComponent(activity as AppCompatActivity).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHelpBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a restore, the child fragment manager re-creates the menu fragment itself, so
        // adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            binding?.let {
                childFragmentManager.beginTransaction()
                    .replace(it.helpContainer.id, ZendeskMainMenuFragment.newInstance(), ZendeskMainMenuFragment.TAG)
                    .commit()
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
