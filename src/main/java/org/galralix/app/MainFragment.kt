package org.galralix.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.main.MainViewModel
import org.galralix.app.databinding.FragmentMainBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The main screen: its tabs, chosen in the bottom navigation view. */
class MainFragment : Fragment() {

    val viewModel by viewModel<MainViewModel>()
    lateinit var binding: FragmentMainBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }
}
