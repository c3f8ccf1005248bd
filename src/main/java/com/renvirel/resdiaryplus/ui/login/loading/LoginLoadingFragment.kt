/*
 * Shows a loading screen that starts the fetch chosen by loadingType for restaurantSummary once
 * its view exists, then reacts to the view model's response. On success it waits one second on the
 * main looper. Then it either removes itself and requests the table plan, when a fragment tagged
 * MainFragment already exists, or swaps a new MainFragment into main_layout. On failure it shows
 * an error dialog whose OK button resets the view model and returns to LoginFragment. The factory
 * is injected in onAttach, the view model is created in onCreateView, and both lateinit inputs
 * must be set before onViewCreated runs.
 */
package com.renvirel.resdiaryplus.ui.login.loading

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary
import com.renvirel.resdiaryplus.contracts.sealed.Response
import com.renvirel.resdiaryplus.databinding.FragmentLoginLoadingDialogBinding
import app.di2.ViewModelFactory
import com.renvirel.resdiaryplus.ui.login.LoginFragment
import com.renvirel.resdiaryplus.ui.main.MainFragment
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class LoginLoadingFragment : DaggerFragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach, which runs before onCreateView reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: LoginLoadingViewModel

    /**
     * Read on every onViewCreated, so whoever creates the fragment must set it first;
     * restaurantSummary is read only for the two fetching types.
     */
    lateinit var loadingType: LoadingType
    lateinit var restaurantSummary: IRestaurantSummary

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentLoginLoadingDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_login_loading_dialog, container, false)
        viewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(LoginLoadingViewModel::class.java)
        val view = binding.root
        binding.viewModel = viewModel
        return view
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.responseLiveData.observe(this, Observer {
            when (it) {
                is Response.Success -> {
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The lookup tag matches the tag given to MainFragment in the replace
                        // below, so a second success finds the existing instance instead of adding
                        // another.
                        val frag = activity?.supportFragmentManager?.findFragmentByTag("MainFragment")
                        if (frag != null) {
                            // Remove loading dialog
                            viewModel.getTablePlan()
                            activity?.supportFragmentManager
                                ?.beginTransaction()
                                ?.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                                ?.remove(this)
                                ?.commitAllowingStateLoss()
                        } else {
                            activity?.supportFragmentManager?.let { fragmentActivity ->
                                fragmentActivity.beginTransaction()
                                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                                    .replace(R.id.main_layout, MainFragment(), "MainFragment")
                                    .commitNowAllowingStateLoss()
                                // commitNowAllowingStateLoss applies only this transaction, so any other queued
                                // transactions are flushed here too.
                                fragmentActivity.executePendingTransactions()
                            }
                        }
                    }, 1000)

                }

                is Response.Fail -> {
                    // The failure's error text becomes the dialog message.
                    showDialog(it.error)

                }
                else -> {}
            }
        })

        // The observer is registered before the fetch starts; DEFAULT_NONE starts nothing and only
        // waits for a response posted elsewhere.
        when (loadingType) {
            LoadingType.LOAD_RESTAURANT -> {
                viewModel.getRestaurantData(restaurantSummary)
            }
            LoadingType.FETCH_SEGMENT -> {
                viewModel.getSegmentData(restaurantSummary)
            }
            else -> {}
        }
    }

    /** Error Dialog for whenever there is failure during loading**/
    private fun showDialog(errorMessage: String) {
        context?.let {
            val builder = AlertDialog.Builder(it, R.style.LightDialogTheme)
            val dialog = builder.create()
            dialog.setTitle("Unable to proceed")
            dialog.setMessage("$errorMessage\n\nIf this problem persists, please contact ExampleCo Support.")
            // OK dismisses the dialog, resets the view model and replaces the content with a fresh
            // LoginFragment, using a plain commit rather than the state-loss-tolerant commits of
            // the success path.
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK") { it, _ ->
                it.dismiss()
                viewModel.reset()
                activity?.supportFragmentManager
                    ?.beginTransaction()
                    ?.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    ?.replace(R.id.main_layout, LoginFragment())
                    ?.commit()
            }
            dialog.show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs removeObserver and then reset on destroy, so the view model is reset whether the
        // screen exits through success or through the failure dialog.
        viewModel.removeObserver()
        viewModel.reset()
    }
}
