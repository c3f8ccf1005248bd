/*
 * Reuses the full-booking party-size list, but a tap also writes the chosen size into the
 * edit-booking state, as a cover label and as the updated booking's party size.
 */
package com.renvirel.resdiaryplus.ui.main.bookingProcess

import com.renvirel.resdiaryplus.ui.main.MainViewModel

class EditBookingNumberOfDinersAdapter (
    override val mainViewModel: MainViewModel
) : FullBookingNumberOfDinersAdapter(mainViewModel) {

    override fun onBindViewHolder(
        holder: NumberOfDinersViewHolder,
        position: Int
    ) {
        // The parent sets a click listener, and the one set below replaces it.
        super.onBindViewHolder(holder, position)

        holder.itemView.setOnClickListener {
            dinerNumbers[holder.adapterPosition].also {
                mainViewModel.fullScreenBookingProcessNumberOfDinersSelected(it)
                // For example, 1 gives "1 cover" and 4 gives "4 covers".
                mainViewModel.editBookingStateModel.bookingDiner.value = "$it ${if (it == 1) "cover" else "covers"}"
                // Nothing is written when there is no updated booking item.
                mainViewModel.editBookingStateModel.updatedBookingItem.value?.partySize = it
            }
        }
    }
}
