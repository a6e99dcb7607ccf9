package org.galralix.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.main.MainViewModel
import app.panel.ProfileFragment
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
        return binding.root
    }

    /** The profile tab shows the profile screen; the others' screens are not in the build yet. */
    private fun showTab(itemId: Int) {
        val transaction = childFragmentManager.beginTransaction()
        if (itemId == R.id.profile) {
            transaction.replace(R.id.main_container, ProfileFragment())
        } else {
            childFragmentManager.findFragmentById(R.id.main_container)?.let { transaction.remove(it) }
        }
        transaction.commit()
    }
}
