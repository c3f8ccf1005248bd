/*
 * Builds the duration-picker dialog. It inflates a data-bound layout, attaches a `MainViewModel`
 * from the injected factory, wires the close button and wraps the view in an `AlertDialog`.
 */
package com.renvirel.resdiaryplus.ui.main.bookingProcess

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.BookingProcessDurationDialogBinding
import app.di2.ViewModelFactory
import com.renvirel.resdiaryplus.ui.main.MainViewModel

import dagger.android.support.DaggerAppCompatDialogFragment

import javax.inject.Inject

class DurationDialogFragment : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var viewModelFactory : ViewModelFactory
    lateinit var viewModel : MainViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // `activity!!` requires the fragment to be attached when the dialog is created.
        val bind = DataBindingUtil.inflate<BookingProcessDurationDialogBinding>(
            activity!!.layoutInflater, R.layout.booking_process_duration_dialog, null, false)
        // The view model comes from `ViewModelProviders.of(this, ...)` and so is scoped to this
        // fragment; `viewModelFactory` is injected by the Dagger base class before the dialog is
        // created.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[MainViewModel::class.java]
        bind.setViewModel(viewModel)

        // `dialog` refers to the `AlertDialog` returned below, once it has been created.
        bind.durationDialogCloseButton.setOnClickListener { dialog?.dismiss() }

        return AlertDialog.Builder(activity!!).setView(bind.root).create()
    }
}
