/*
 * Hosts the walk-in booking screen. It inflates a data-bound layout and binds a MainViewModel to
 * it. It then starts the full-screen booking process and removes itself when the view model
 * reports CloseWalkInBookingProcess. Injection in onCreateView must come before onViewCreated,
 * which needs viewModelFactory.
 */
package com.renvirel.resdiaryplus.ui.walkInBookingProcess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.WalkInContainerBinding
import app.di2.ViewModelFactory
import com.renvirel.resdiaryplus.ui.main.MainViewModel
import com.renvirel.resdiaryplus.ui.main.UILiveDataResponse
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class WalkInFragment : DaggerFragment() {

    private lateinit var binding: WalkInContainerBinding
    private lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Fills viewModelFactory before onViewCreated uses it to build the view model.
        AndroidSupportInjection.inject(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.walk_in_container, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing this fragment as the scope ties the view model's lifetime to this fragment
        // rather than to its activity.
        mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)
        binding.viewModel = mainViewModel
        // Runs on every view creation, so a recreated view starts the booking process again.
        mainViewModel.initialiseFullScreenBookingProcess()
        setUpLiveDataObservers()

    }

    private fun setUpLiveDataObservers() {
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        mainViewModel.responseLiveData.observe(this, Observer {

            when (it) {
                is UILiveDataResponse.CloseWalkInBookingProcess -> {
                    // Each ?. step makes this do nothing if the fragment has no activity; apply
                    // commits the removal transaction.
                    activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.apply {
                        commit()
                    }
                }
                else -> {}
            }

        })
    }

}
