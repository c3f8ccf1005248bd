package app.bookings.viewstate

import app.model.booking.Customer2
import b0.m0_2
import li.u_2

/**
 * State interface for managing edit customer state.
 * Extends CustomerDetailsState with additional edit-specific functionality.
 */
interface EditCustomerState : CustomerDetailsState {
    /**
     * The currently selected customer for editing.
     */
    override var selectedCustomer: Customer2
    /**
     * The original customer data before any edits.
     */
    val originalSelectedCustomer: m0_2<Customer2>
    /**
     * Indicates if we're editing a customer for a new booking.
     */
    val editForNewCustomer: u_2<Boolean>
    }
