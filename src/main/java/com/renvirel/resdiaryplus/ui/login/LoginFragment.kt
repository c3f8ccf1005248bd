/*
 * Hosts the login form: it inflates a data-bound layout tied to a LoginViewModel, fills in stored
 * credentials, and reacts to the view model's response stream. An Update hides the keyboard. A
 * Fail maps the codes "FAILED" and "LOCKED" to string resources, or shows the raw text in a
 * dialog. A Success records the login date and swaps in a LoginLoadingFragment that carries the
 * restaurant summary. A separately injected exception stream can also stop the spinner and show
 * the failure dialog. viewModel is assigned in onCreateView, and onViewCreated and onDestroy rely
 * on that having run first.
 */
package com.renvirel.resdiaryplus.ui.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.contracts.sealed.Response
import com.renvirel.resdiaryplus.databinding.FragmentLoginDialogBinding
import app.di2.ViewModelFactory
import com.renvirel.resdiaryplus.ui.login.loading.LoadingType
import com.renvirel.resdiaryplus.ui.login.loading.LoginLoadingFragment
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class LoginFragment : DaggerFragment() {

    /**
     * Injected in onAttach, and used only to build the LoginViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Shared exception stream, observed in onViewCreated to end a login attempt with the generic
     * failure dialog.
     */
    @Inject
    lateinit var retrofitLiveData: MutableLiveData<Exception>

    /**
     * Assigned in onCreateView; reading it before then throws an uninitialized-property error.
     */
    lateinit var viewModel : LoginViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach so the injected fields are set before onCreateView reads
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentLoginDialogBinding>(inflater, R.layout.fragment_login_dialog, container, false)
        // Scoped to this fragment, so the same instance is returned across view recreation while
        // the fragment lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
        val view = binding.root
        // The layout's binding expressions resolve against this instance.
        binding.viewModel = viewModel

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the password lookup reads the username set by the previous call.
        viewModel.setLastLoggedinUser()
        viewModel.setLastLoggedinUserPassword()
        // The fragment, not its view, is the lifecycle owner, so delivery continues until the
        // fragment is destroyed.
        viewModel.responseLiveData.observe(this, Observer {
            when (it) {
                // update event, hide the keyboard
                is Response.Update -> {
                    hideKeyboard()
                }
                // display alert dialog
                is Response.Fail -> {
                    // Known error codes map to localised messages; any other text is shown as it
                    // arrived.
                    if (it.error == "FAILED") {
                        val errorMessage = getString(R.string.login_failed_message)
                        showDialog(errorMessage)
                    } else if (it.error == "LOCKED"){
                        val errorMessage = getString(R.string.login_locked_out_message)
                        showDialog(errorMessage)
                    } else {
                        showDialog(it.error)
                    }
                }
                // navigate to next screen
                is Response.Success -> {
                    //Save login date
                    viewModel.setLastLoggedInDateToToday()

                    // If the fragment is detached, both lets skip navigation and nothing happens.
                    activity?.let { activity ->
                        activity.supportFragmentManager?.let { supportFragmentManager ->
                            val loadingFragment = LoginLoadingFragment()
                            // The loading fragment receives its input through properties set
                            // before the transaction.
                            loadingFragment.restaurantSummary = it.result
                            loadingFragment.loadingType = LoadingType.LOAD_RESTAURANT
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.main_layout, loadingFragment, "LoginLoadingFragment")
                                .commitNow()
                            // commitNow has already applied the replace; this also flushes any
                            // earlier queued transactions before the view model is reset.
                            supportFragmentManager.executePendingTransactions()

                            // reset login data
                            viewModel.reset()
                        }
                    }
                }
            }
        })

        // Stop the spinner and display the error dialog, unless the message contains "None"
        retrofitLiveData.observe(this, {
            // Ignores a null exception or an exception without a message.
            if (it?.message != null) {
                if (!it.message!!.contains("None")) {
                    // Cleared here because this path never passes through the view model's Fail
                    // handling.
                    viewModel.loginInProgress = false
                    val errorMessage = getString(R.string.login_failed_message)
                    showDialog(errorMessage)
                    // Clears the last response so it is not delivered again to a later observer.
                    viewModel.reset()
                }
            }
        })
    }

    /**
     * Delegates to the view model; results come back through the responseLiveData observer in
     * onViewCreated.
     */
    fun login(view: View) {
        viewModel.login()
    }

    // show a dialog
    private fun showDialog(errorMessage: String){
        context?.let {
            // Without a context, as when detached, no dialog is shown.
            val dlg = AlertDialog.Builder(it, R.style.LightDialogTheme).create()
            dlg.setTitle("Unable to proceed")
            dlg.setMessage("$errorMessage\n\nIf this problem persists, please contact Contoso Support.")
            // The single neutral button only dismisses the dialog and takes no further action.
            dlg.setButton(AlertDialog.BUTTON_NEUTRAL, "OK") { dialog, _ ->
                dialog.dismiss()
            }
            dlg.show()
        }
    }

    private fun hideKeyboard(){
        activity?.let {
            val inputManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // check if no view has focus:
            val currentFocusedView = it.currentFocus
            // When nothing has focus, it falls back to the token of a new, unattached View.
            inputManager.hideSoftInputFromWindow(currentFocusedView?.windowToken ?: View(it).windowToken, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the forever-observer that login added to the use case, which would otherwise
        // outlive this fragment.
        viewModel.removeObserver()
    }
}
