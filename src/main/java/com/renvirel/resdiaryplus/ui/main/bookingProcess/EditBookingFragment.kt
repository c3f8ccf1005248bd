/*
 * Shows the edit-booking screen through data binding and sends its close and update taps to a
 * MainViewModel obtained from the injected factory. The binding is created in onCreateView and is
 * used in onViewCreated, so those two steps must run in that order. The view model is requested
 * with this fragment as owner, so it is scoped to this fragment. When the view model's response
 * LiveData emits CloseEditBookingProcess, the fragment removes itself from the activity's fragment
 * manager.
 */
package com.renvirel.resdiaryplus.ui.main.bookingProcess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.EditBookingMainBinding
import app.di2.ViewModelFactory
import com.renvirel.resdiaryplus.ui.main.MainViewModel
import com.renvirel.resdiaryplus.ui.main.UILiveDataResponse
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class EditBookingFragment : DaggerFragment() {

    private lateinit var binding: EditBookingMainBinding

    private lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AndroidSupportInjection.inject(this)
        // The false argument leaves attaching the root view to the fragment manager; the root is
        // returned as this fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_booking_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must be assigned before the observers are set up, or the lateinit read would throw.
        mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)
        binding.viewModel = mainViewModel

        setUpLiveDataObservers()

        // The !! throws if the inflated layout has no view with this id.
        view.findViewById<View>(R.id.close_button)!!.setOnClickListener {
            mainViewModel.closeEditBookingProcess()
        }

        view.findViewById<View>(R.id.update_button)!!.setOnClickListener {
            mainViewModel.updateBookingButtonClicked()
        }
    }

    private fun setUpLiveDataObservers() {
        mainViewModel.responseLiveData.observe(this, Observer {
            when (it) {
                is UILiveDataResponse.CloseEditBookingProcess -> {
                    // When the fragment is no longer attached to an activity, activity is null and
                    // nothing is removed.
                    activity?.supportFragmentManager?.apply {
                        beginTransaction().remove(this@EditBookingFragment).commit()
                    }
                }
                else -> {}
            }
        })
    }
}
