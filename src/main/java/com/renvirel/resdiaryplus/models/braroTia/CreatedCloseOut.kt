/*
 * Holds the data of a newly created close-out behind the CloseOut2 interface. Its equals and
 * hashCode replace the data-class defaults. They compare closeOutDate by calendar day only and
 * skip createdOn and createdByUserName entirely. checkCloseoutDate is the day comparison used by
 * equals, and hashCode hashes the same year, month and day fields. Two close-outs saved at
 * different times on the same date by different users can therefore still be equal.
 */
package com.renvirel.resdiaryplus.models.braroTia

import app.booking.model.CloseOut2
import java.util.Calendar
import java.util.Date

data class CreatedCloseOut(
        override var closeOutType: String = "",
        override var name: String ? = null,
        override var description: String ? = null,
        override var colour: String = "",
        override var createdOn: Date = Date(),
        override var createdByUserName: String = "",
        override var closeOutDate: Date = Date(),
        override var serviceId: Int ? = null,
        override var startDateTime: Date ? = null,
        override var endDateTime: Date ? = null,
        override var areaId: Int ? = null,
        override var tableID: Int ? = null) : CloseOut2 {
    /**
     * Returns true when the dates differ, which inverts the usual "same" sense. Both dates are
     * read in the default time zone and locale of Calendar.getInstance(). For example, 10:00 and
     * 23:00 on one day give false, while 23:59 and 00:01 the next day give true.
     */
    fun checkCloseoutDate(closeOutDate: Date, otherCloseOutDate: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        
        calendar1.time = closeOutDate
        calendar2.time = otherCloseOutDate
        
        return calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR) ||
                calendar1.get(Calendar.MONTH) != calendar2.get(Calendar.MONTH) ||
                calendar1.get(Calendar.DAY_OF_MONTH) != calendar2.get(Calendar.DAY_OF_MONTH)
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        other as CreatedCloseOut
        
        if (closeOutType != other.closeOutType) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (colour != other.colour) return false
        // A true result means the dates fall on different days, which makes the objects unequal.
        if (checkCloseoutDate(closeOutDate, other.closeOutDate)) return false
        // A close-out without a service id never equals another one
        if (serviceId == null || serviceId != other.serviceId) return false
        if (startDateTime != other.startDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (areaId != other.areaId) return false
        if (tableID != other.tableID) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        var result = closeOutType.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + colour.hashCode()
        // The date is hashed by year, month and day rather than by Date.hashCode. Objects that
        // equals treats as the same day therefore get the same hash.
        val closeOutDay = Calendar.getInstance().apply { time = closeOutDate }
        result = 31 * result + closeOutDay.get(Calendar.YEAR)
        result = 31 * result + closeOutDay.get(Calendar.MONTH)
        result = 31 * result + closeOutDay.get(Calendar.DAY_OF_MONTH)
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (areaId?.hashCode() ?: 0)
        result = 31 * result + (tableID?.hashCode() ?: 0)
        return result
    }
}
