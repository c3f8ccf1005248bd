/*
 * Feeds a RecyclerView with one row per remembered user from the LoginViewModel and a single
 * add-user row at the end. The count, view-type and bind methods all treat the last position as
 * the add-user slot. So n users give n + 1 rows, and a null or empty list gives only the add-user
 * row. Tapping any row writes the selection back to the view model, scrolls to that row and
 * rebinds the list.
 */
package com.renvirel.resdiaryplus.ui.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.contracts.model.IUser
import com.renvirel.resdiaryplus.databinding.AddUserItemLayoutBinding
import com.renvirel.resdiaryplus.databinding.UserHistoryItemLayoutBinding

/** Adapter that populates the History of users who have logged into the app */
class UserHistoryAdapter(var loginViewModel: LoginViewModel) : RecyclerView.Adapter<UserHistoryAdapter.UserHistoryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHistoryViewHolder {
        // View type 0 inflates the user history layout, and every other type inflates the add-user
        // layout.
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<UserHistoryItemLayoutBinding>(LayoutInflater.from(parent.context), R.layout.user_history_item_layout, parent, false)
            return UserHistoryViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<AddUserItemLayoutBinding>(LayoutInflater.from(parent.context), R.layout.add_user_item_layout, parent, false)
            binding.viewModel = binding.viewModel
            return UserHistoryViewHolder(binding)
        }

    }

    /** Num of users in History plus the trailing add-user item*/
    override fun getItemCount(): Int {
        // A null or empty list falls through to 1, so the add-user row is always present; three
        // users give 4.
        if (!loginViewModel.users.isNullOrEmpty()) {
            return loginViewModel.users?.size?.plus(1) ?: 1
        }
        return 1
    }

    /** Bind the data to the view holder */
    override fun onBindViewHolder(holder: UserHistoryViewHolder, position: Int) {
        // Every position before the last holds a user, so users is non-empty here and both the !!
        // and the index are in range.
        if (position < itemCount - 1) {
            holder.bind(loginViewModel.users!![position])
            holder.itemView.setOnClickListener {
                loginViewModel.setSelectedUser(position)
                val recyclerView = holder.itemView.parent as RecyclerView
                recyclerView.smoothScrollToPosition(position)
                // Rebinds every row so each layout re-reads the selection from the view model.
                this.notifyDataSetChanged()
            }
        } else {
            holder.bindViewModelOnly()
            holder.itemView.setOnClickListener {
                // The add-user row clears the selection and turns rememberMe off.
                loginViewModel.setSelectedUser(null)
                loginViewModel.rememberMe = false
                val recyclerView = holder.itemView.parent as RecyclerView
                recyclerView.smoothScrollToPosition(position)
                this.notifyDataSetChanged()
            }
        }
    }

    /** Conditional to return the correct view type*/
    override fun getItemViewType(position: Int): Int {
        // With 3 users itemCount is 4, so positions 0 to 2 give 0 and position 3 gives 1; with a
        // null list itemCount is 1, so position 0 gives 1.
        return if ((loginViewModel.users?.isEmpty() == true) || (position >= itemCount - 1)) {
            1
        } else {
            0
        }
    }

    /**
     * Inner so that bind can reach the adapter's loginViewModel; each holder keeps one binding and
     * leaves the other null, so the other type's bind method does nothing.
     */
    inner class UserHistoryViewHolder : RecyclerView.ViewHolder {

        constructor(userHistoryItemLayoutBinding: UserHistoryItemLayoutBinding) : this(userHistoryItemLayoutBinding.root) {
            this.userHistoryItemLayoutBinding = userHistoryItemLayoutBinding
        }

        constructor(addUserItemLayoutBinding: AddUserItemLayoutBinding) : this(addUserItemLayoutBinding.root) {
            this.addUserItemLayoutBinding = addUserItemLayoutBinding
        }

        /**
         * These initializers run inside the View constructor that both binding constructors
         * delegate to, before those bodies assign, so the assigned binding is kept.
         */
        private var userHistoryItemLayoutBinding: UserHistoryItemLayoutBinding? = null
        private var addUserItemLayoutBinding: AddUserItemLayoutBinding? = null


        constructor(view: View) : super(view)

        /** Bind the user item data to the view item layout*/
        fun bind(currentUser: IUser) {
            userHistoryItemLayoutBinding?.currentUser = currentUser
            userHistoryItemLayoutBinding?.loginViewModel = loginViewModel
        }

        /** Bind specifically only the viewmodel component*/
        fun bindViewModelOnly() {
            addUserItemLayoutBinding?.viewModel = loginViewModel
        }
    }
}
