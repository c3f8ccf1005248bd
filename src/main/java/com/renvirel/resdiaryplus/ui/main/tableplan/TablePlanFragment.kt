/*
 * Shows the table plan screen through data binding. It uses the MainViewModel instance scoped to
 * the parent fragment, so it shares state with that parent. After the view exists, it gives the
 * table plan view the view model's controller and whatever long-click listener was assigned to
 * this fragment.
 */
package com.renvirel.resdiaryplus.ui.main.tableplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.TablePlanLayoutBinding
import app.di2.ViewModelFactory
import com.renvirel.resdiaryplus.ui.main.MainViewModel
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class TablePlanFragment : DaggerFragment() {
    /**
     * Read only in onViewCreated, so it must be assigned before the view is created to take
     * effect.
     */
    var longClickListener: View.OnLongClickListener? = null

    lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must come first because the factory used on the next line is filled in by it.
        AndroidSupportInjection.inject(this)
        // Scoping to parentFragment makes this the parent's instance; this throws if the fragment
        // is not hosted inside another fragment.
        mainViewModel = ViewModelProviders.of(
            parentFragment!!, viewModeFactory
        ).get(MainViewModel::class.java)
        val binder = DataBindingUtil.inflate<TablePlanLayoutBinding>(inflater, R.layout.table_plan_layout, container, false)
        binder.mainViewModel = mainViewModel
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TablePlanView>(R.id.table_plan_view)!!.setTableParser(mainViewModel.tablePlanViewController)
        requireView().findViewById<TablePlanView>(R.id.table_plan_view)!!.setOnLongClickListener(longClickListener)
        mainViewModel.renteVexData
    }
}
