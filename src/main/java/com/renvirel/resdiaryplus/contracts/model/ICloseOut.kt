package com.renvirel.resdiaryplus.contracts.model

import java.util.Date

/**
 * areaId, serviceId and tableID are each nullable, so a close-out may name any mix of them or
 * none. closeOutDate, startDateTime and endDateTime are separate Dates, and the type does not
 * relate them to each other.
 */
interface ICloseOut {

    /**
     * tableID is capitalised differently from areaId and serviceId. Implementations must match
     * that exact name.
     */
    val id: Int
        /**
         * Gets the identifier.
         * @return Returns {@link Int}
         */
    val areaId: Int?
        /**
         * Gets the area identifier.
         * @return Returns {@link Int}
         */
    val closeOutDate: Date
        /**
         * Gets the close out date.
         * @return Returns {@link Date}
         */
    val closeOutType: String
        /**
         * Gets the type of the close out.
         * @return Returns {@link String}
         */
    val colour: String
        /**
         * Gets the colour.
         * @return Returns {@link String}
         */
    val createdByUserName: String
        /**
         * Gets the created by user name.
         * @return Returns {@link String}
         */
    val createdOn: Date
        /**
         * Gets the created on.
         * @return Returns {@link Date}
         */
    val description: String
        /**
         * Gets the description.
         * @return Returns {@link String}
         */
    val endDateTime: Date
        /**
         * Gets the end date time.
         * @return Returns {@link Date}
         */
    val name: String
        /**
         * Gets the name.
         * @return Returns {@link String}
         */
    val serviceId: Int?
        /**
         * Gets the service identifier.
         * @return Returns {@link Int}
         */
    val startDateTime: Date
        /**
         * Gets the start date time.
         * @return Returns {@link Date}
         */
    val tableID: Int?
        /**
         * Gets the table identifier.
         * @return Returns {@link Int}
         */
}
