/*
 * Hosts the full-screen booking flow and opens, switches between and closes its two table-picking
 * dialogs in response to events the main view model posts on responseLiveData. Setup runs in
 * order: injection supplies the factory, the view model is fetched and bound, observers are
 * registered, and only then is the flow initialised. Each dialog is a RenvirelAlertDialogFragment
 * built around a freshly inflated data-bound view whose buttons call back into the view model.
 * Moving between the two dialogs dismisses one and asks the view model to show the other, and the
 * join dialog's result lands in timesPromotionsDurationStateModel.selectedJoinTables.
 */
package com.renvirel.resdiaryplus.ui.fullBookingProcess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.FullBookingProcessContainerBinding
import com.renvirel.resdiaryplus.databinding.FullBookingProcessJoinTablesSelectDialogViewBinding
import com.renvirel.resdiaryplus.databinding.FullBookingProcessTableSelectDialogViewBinding
import app.di2.ViewModelFactory
import com.renvirel.resdiaryplus.ui.main.MainViewModel
import com.renvirel.resdiaryplus.ui.main.UILiveDataResponse
import com.renvirel.resdiaryplus.ui.main.bookingProcess.RenvirelAlertDialogFragment

import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment

import javax.inject.Inject

class FullBookingProcessContainerFragment : DaggerFragment() {

    private lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: FullBookingProcessContainerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // viewModelFactory has to be filled in here because onViewCreated reads it to build the
        // view model.
        AndroidSupportInjection.inject(this)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.full_booking_process_container,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)
        binding.viewModel = mainViewModel
        setUpLiveDataObservers()
        // Called after the observers exist, so responses posted from this point on reach
        // setUpLiveDataObservers.
        mainViewModel.initialiseFullScreenBookingProcess()
    }

    private fun setUpLiveDataObservers() {
        mainViewModel.responseLiveData.observe(this,{
            when(it) {
                is UILiveDataResponse.CloseFullBookingProcess -> {
                    // Removes this fragment from the activity's fragment manager; the safe calls
                    // make this do nothing once the fragment has no activity.
                    activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
                }
                is UILiveDataResponse.ShowTableSelectDialogFrgment -> {
                    showTableSelectionDialog()
                }
                is UILiveDataResponse.ShowJoinTablesSelectDialogFragment -> {
                    showJoinTablesSelectionDialog()
                }
                is UILiveDataResponse.CloseTablesSelectDialogFragment -> {
                    closeTableSelectionDialog()
                }
                else -> {}
            }
        })
    }

    private fun showJoinTablesSelectionDialog() {
        // Passing the fragment's view only supplies layout parameters, since attachToParent is
        // false; it is null when that view is not a ViewGroup.
        val binding = DataBindingUtil.inflate<FullBookingProcessJoinTablesSelectDialogViewBinding>(
            LayoutInflater.from(context),
            R.layout.full_booking_process_join_tables_select_dialog_view,
            view as? ViewGroup,
            false
        ).apply {
            viewModel = mainViewModel
        }

        val tableSelectionFragmentBuilder =
            RenvirelAlertDialogFragment().setCustomViewFromResource(binding.root)
                .shouldShowToolbar(false)

        // Back clears the adapter's choices before dismissing and asking the view model for the
        // single-table dialog; if the list holds another adapter type, the clearing is skipped.
        binding.root.findViewById<ImageButton>(R.id.join_tables_back_button)!!
            .setOnClickListener {
                (binding.root.findViewById<RecyclerView>(R.id.join_tables_selection)!!.adapter as? FullBookingProcessJoinTablesSelectionAdapter)?.clearSelectedTables()
                tableSelectionFragmentBuilder.dismiss(childFragmentManager)
                mainViewModel.fullBookingTableSelectClicked()
            }
        binding.root.findViewById<View>(R.id.join_tables_clear_button)!!
            .setOnClickListener {
                (binding.root.findViewById<RecyclerView>(R.id.join_tables_selection)!!.adapter as? FullBookingProcessJoinTablesSelectionAdapter)?.clearSelectedTables()
            }
        binding.root.findViewById<View>(R.id.complete_button)!!
            .setOnClickListener {
                tableSelectionFragmentBuilder.dismiss(childFragmentManager)
                // Replaces the stored join tables with the adapter's current selection, which is
                // read here before clearSelectedTables runs on the following line.
                mainViewModel.timesPromotionsDurationStateModel.selectedJoinTables.apply { clear(); addAll((binding.root.findViewById<RecyclerView>(R.id.join_tables_selection)!!.adapter as FullBookingProcessJoinTablesSelectionAdapter).selectedJoinTables) }
                mainViewModel.addCustomJoinTablesObject()
                (binding.root.findViewById<RecyclerView>(R.id.join_tables_selection)!!.adapter as FullBookingProcessJoinTablesSelectionAdapter).clearSelectedTables()
            }

        // The tag differs from the single-table dialog's tag, so closeTableSelectionDialog never
        // finds this one.
        tableSelectionFragmentBuilder.show(childFragmentManager,R.id.container,"Select Join Tables")
    }

    private fun showTableSelectionDialog() {
        val binding = DataBindingUtil.inflate<FullBookingProcessTableSelectDialogViewBinding>(
            LayoutInflater.from(context),
            R.layout.full_booking_process_table_select_dialog_view,
            view as? ViewGroup,
            false
        ).apply {
            viewModel = mainViewModel
        }

        val tableSelectionFragmentBuilder =
            RenvirelAlertDialogFragment().setCustomViewFromResource(binding.root)
                .shouldShowToolbar(false)

        binding.root.findViewById<View>(R.id.full_booking_process_close_button)!!
            .setOnClickListener {
                tableSelectionFragmentBuilder.dismiss(childFragmentManager)
                // Closing this dialog also drops any join tables chosen earlier.
                mainViewModel.clearSelectedJoinTables()
            }

        binding.root.findViewById<View>(R.id.join_tables_link_button)!!
            .setOnClickListener {
                tableSelectionFragmentBuilder.dismiss(childFragmentManager)
                // Expects at least one selected table, because index 0 is read; an empty list
                // fails here.
                mainViewModel.selectedTablesArePreselected(mainViewModel.timesPromotionsDurationStateModel.selectedTables[0])
                mainViewModel.selectedTablesOnTheTopOfList()
                mainViewModel.fullBookingJoinTablesSelectClicked()
            }

        tableSelectionFragmentBuilder.show(childFragmentManager,R.id.container,"Select Tables")
    }

    private fun closeTableSelectionDialog() {
        // Looks the dialog up by the tag passed to show in showTableSelectionDialog; if none is
        // found, or it is not a DaggerFragment, nothing is removed.
        val fragment = childFragmentManager.findFragmentByTag("Select Tables")
        if (fragment is DaggerFragment) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }
}
