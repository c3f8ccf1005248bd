package repository.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renvirel.resdiaryplus.models.user.CountryCode

/** The country_code table: the phone country codes CountryCodeRepository stores and reads back. */
@Dao
abstract class CountryCodeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(countryCodes: List<CountryCode>)

    @Query("SELECT * FROM country_code")
    abstract fun getAll(): List<CountryCode>
}
