/*
 * Starts a reallocation of all bookings for a date and publishes the outcome on reallocationState.
 * The constructor subscribes to the repository's LiveData. That subscription turns Error and
 * Success into API failure and success values and ignores other states. execute returns nothing,
 * so results reach callers only through that LiveData.
 */
package app.usecase

import androidx.lifecycle.MutableLiveData
import app.usecase.SyncDateCall
import app.model.booking.ReallocationCounts
import app.repository.DateBlockService
import app.resource.Resource
import java.util.Date

class ReallocateAllBookingsUseCaseImpl(
  private val reallocateAllBookingsRepository: DateBlockService<Resource<ReallocationCounts, String, String>>
): SyncDateCall<ReallocationCounts, String, String, Date> {
  /**
   * Holds no value until the first repository result or a null-date failure.
   */
  override var reallocationState =
    MutableLiveData<Resource<ReallocationCounts, String, String>>()

  init {
    // observeForever has no lifecycle owner, so this observer stays attached for as long as the
    // repository's LiveData lives. LiveData requires this call on the main thread.
    reallocateAllBookingsRepository
      .asLiveData()
      .observeForever {
        when (it) {
          is Resource.Error -> {
            reallocationState.value = Resource.ApiResultFailure(it.message)
          }
          is Resource.Success -> {
            reallocationState.value = Resource.ApiResultSuccess(it.data)
          }
            else -> {}
        }
      }
  }

  override suspend fun execute(
    args: Date?,
    invocation:  (Resource<ReallocationCounts, String, String>) -> Unit
  ) {
    // TODO: we don't use this invocation
    if(args == null) {
      // A null date fails at once without calling the repository. Setting value needs the main
      // thread, so execute must run there.
      reallocationState.value = Resource.ApiResultFailure("Date cannot be null")
    } else {
      // The outcome arrives later through the observer set up in init.
      reallocateAllBookingsRepository.reallocateAllBookings(args)
    }
  }
}
