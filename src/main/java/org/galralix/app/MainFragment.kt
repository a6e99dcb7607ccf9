package org.galralix.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dashboard.DashboardFragment
import app.learn.LearnFragment
import app.main.MainViewModel
import app.panel.ProfileFragment
import discovery.DiscoveryFragment
import org.galralix.app.databinding.FragmentMainBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The main screen: its tabs, chosen in the bottom navigation view, each a child fragment. */
class MainFragment : Fragment() {

    val viewModel by viewModel<MainViewModel>()
    lateinit var binding: FragmentMainBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        binding.bottomNavView.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        // The bottom navigation starts on its selected item, whose tab is shown at once.
        if (savedInstanceState == null) showTab(binding.bottomNavView.selectedItemId)
        return binding.root
    }

    /** The courses tab shows the learn screen, the profile tab the profile screen, the dashboard tab the home dashboard, the discover tab the course discovery. */
    private fun showTab(itemId: Int) {
        val transaction = childFragmentManager.beginTransaction()
        if (itemId == R.id.profile) {
            transaction.replace(R.id.main_container, ProfileFragment())
        } else if (itemId == R.id.courses) {
            transaction.replace(R.id.main_container, LearnFragment())
        } else if (itemId == R.id.discover) {
            transaction.replace(R.id.main_container, DiscoveryFragment())
        } else if (itemId == R.id.mainDashboard) {
            transaction.replace(R.id.main_container, DashboardFragment())
        } else {
            childFragmentManager.findFragmentById(R.id.main_container)?.let { transaction.remove(it) }
        }
        transaction.commit()
    }
}
