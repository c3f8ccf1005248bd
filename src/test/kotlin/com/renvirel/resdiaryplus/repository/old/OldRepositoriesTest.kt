/*
 * Exercises the older repositories and the BaseRepository sync logic without any network. Some
 * tests write through UserRepository, RenteVexRepository and the customer and booking repositories
 * into the Room database, then read rows back. Others drive BaseRepository over in-memory stores
 * keyed by id, with a connectivity service whose event channel the test sends to. Offline
 * behaviour comes from IConnectivityService objects whose isConnected returns false. Tests that
 * read repository.result run the call on an IO coroutine while the test thread idles the main
 * looper; the rest use runBlocking(Dispatchers.IO).
 */
package com.renvirel.resdiaryplus.repository.old

import android.os.Looper
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerRequest
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingDto
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingItemDto
import com.renvirel.resdiaryplus.repository.booking.CreateBookingRepository
import com.renvirel.resdiaryplus.repository.customer.CreateCustomerRepository
import com.renvirel.resdiaryplus.repository.customer.UpdateCustomerRepository
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCreateBookingClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCreateCustomerClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateCustomerClient
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import com.renvirel.resdiaryplus.models.renteVex.AreasItem
import com.renvirel.resdiaryplus.models.renteVex.RenteVex
import com.renvirel.resdiaryplus.models.renteVex.SectionsItem
import com.renvirel.resdiaryplus.models.renteVex.TablesItem
import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummaryDto
import com.renvirel.resdiaryplus.models.user.UserDto
import com.renvirel.resdiaryplus.models.BaseDbo
import com.renvirel.resdiaryplus.repository.BaseRepository
import com.renvirel.resdiaryplus.repository.IDbo
import com.renvirel.resdiaryplus.repository.IDboHandler
import com.renvirel.resdiaryplus.repository.IDto
import com.renvirel.resdiaryplus.repository.IDtoHandler
import com.renvirel.resdiaryplus.repository.SyncAction
import com.renvirel.resdiaryplus.repository.RepositoryMode
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.di.modules.DatabaseModule
import com.renvirel.resdiaryplus.repository.renteVex.RenteVexRepository
import com.renvirel.resdiaryplus.repository.restaurantSetup.dbo.RestaurantInterfaceSettingsDao_Impl
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantInterfaceSettings
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAuthenticationClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitRenteVexClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUserClient
import com.renvirel.resdiaryplus.repository.user.UserRepository
import com.renvirel.resdiaryplus.services.ConnectivityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.util.Date

/** The old repositories over the DAOs AppDatabase holds (no network call is made). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OldRepositoriesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = DatabaseModule().provideAppDatabase(context)
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()

    /**
     * A second insert of user 7 with privileges [Cancel] replaces [Book]. Restaurants come back by
     * name, and an unknown user name gives null.
     */
    @Test
    fun userIsStoredWithRestaurantsAndItsPrivilegesReplacedOnUpdate() = runBlocking(Dispatchers.IO) {
        val repository = UserRepository(db, retrofit.create(RetrofitUserClient::class.java), ConnectivityService(context),
            retrofit.create(RetrofitAuthenticationClient::class.java), SharedPreferencesRepo(context))
        val harbour = RestaurantSummaryDto(name = "Harbour", deploymentId = 1, id = 12, providerGroupId = 3)
        repository.insertOrUpdateIntoDatabase(UserDto(7, 12, "staff", "Staff", arrayListOf(harbour), arrayListOf("Book")))
        repository.insertOrUpdateIntoDatabase(UserDto(7, 12, "staff", "Staff", arrayListOf(harbour), arrayListOf("Cancel")))

        val user = repository.getUserAsync("staff")!!
        assertEquals(listOf("Harbour"), user.restaurants!!.map { it.name })
        assertEquals(listOf("Cancel"), user.privileges)
        assertEquals(null, repository.getUserAsync("nobody"))
    }

    /**
     * Segment 5 for restaurant 12 comes back with its area and table T1, and
     * checkSegmentLocallyStored reports it. The same segment id under restaurant 13 yields a
     * segment with id 0 rather than null.
     */
    @Test
    fun segmentIsStoredAndReadBackWithAreasAndTables() = runBlocking(Dispatchers.IO) {
        val repository = RenteVexRepository(db, SharedPreferencesRepo(context), retrofit.create(RetrofitRenteVexClient::class.java))
        val terrace = AreasItem(id = 4, name = "Terrace", tables = listOf(TablesItem(id = 8, number = "T1", capacity = 2)))
        repository.insertIntoLocalRepository(RenteVex(id = 5, name = "Lunch", areas = listOf(terrace)), restaurantId = 12)

        val segment = repository.getAndSetupRestaurantSegmentsByRestaurantId(12, 5)
        assertEquals(listOf("T1"), segment.areas.single().tables.map { it.number })
        assertEquals(true, repository.checkSegmentLocallyStored(12, 5))
        assertEquals(0, repository.getAndSetupRestaurantSegmentsByRestaurantId(13, 5).id)
    }

    /**
     * Saving the same segment twice must leave the section's table ids as [8, 9], not [8, 9, 8,
     * 9].
     */
    @Test
    fun segmentSavedAgainListsEachSectionTableOnce() = runBlocking(Dispatchers.IO) {
        val repository = RenteVexRepository(db, SharedPreferencesRepo(context), retrofit.create(RetrofitRenteVexClient::class.java))
        val window = SectionsItem(id = 3, segmentId = 6, tableIds = listOf(8, 9))
        repeat(2) { repository.insertIntoLocalRepository(RenteVex(id = 6, name = "Dinner", sections = listOf(window)), restaurantId = 12) }

        assertEquals(listOf(8, 9), repository.getAndSetupRestaurantSegmentsByRestaurantId(12, 6).sections.single().tableIds)
    }

    /**
     * Always offline. Each call returns a new channel that nothing is ever sent on.
     */
    private val offline = object : IConnectivityService {
        override fun isConnected() = false
        override fun getIPAddress(): String? = null
        override fun getConnectivityEventChannel() = kotlinx.coroutines.channels.Channel<Boolean>()
    }

    /**
     * A customer saved while offline is stored with inUploadQueue set.
     */
    @Test
    fun customerEditedOfflineIsQueuedForUpload() = runBlocking(Dispatchers.IO) {
        val repository = UpdateCustomerRepository(db, retrofit.create(RetrofitUpdateCustomerClient::class.java), SharedPreferencesRepo(context), offline)
        repository.insertIntoLocalRepository(Customer(id = 31, firstName = "Ada", surname = "Lane"))

        assertEquals(true, db.customerDetailsDao.getCustomerById(31)!!.inUploadQueue)
    }

    /**
     * The loop idles the main looper until the call ends, so main-thread work queued by the
     * repository runs before result is read.
     */
    @Test
    fun customerCreatedOfflineIsReported() {
        val repository = CreateCustomerRepository(db, retrofit.create(RetrofitCreateCustomerClient::class.java),
            retrofit.create(RetrofitUpdateCustomerClient::class.java), SharedPreferencesRepo(context), offline)
        val call = GlobalScope.async(Dispatchers.IO) { repository.createCustomerOffline(CustomerRequest(Customer(firstName = "Ada", surname = "Lane"))) }
        while (!call.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        call.getCompleted()

        assertEquals("Ada", (repository.result.value as RepositoryResult.Success).result.firstName)
    }

    /**
     * 300 offline creations in a row must add 300 rows. Counting from the size before ignores rows
     * already there, and any creation that replaced an earlier row would leave the difference
     * short. This loop idles without sleeping.
     */
    @Test
    fun customersCreatedOfflineAreAllKept() {
        val repository = CreateCustomerRepository(db, retrofit.create(RetrofitCreateCustomerClient::class.java),
            retrofit.create(RetrofitUpdateCustomerClient::class.java), SharedPreferencesRepo(context), offline)
        val call = GlobalScope.async(Dispatchers.IO) {
            val before = db.customerDetailsDao.getAll().size
            repeat(300) { repository.createCustomerOffline(CustomerRequest(Customer(firstName = "Ada", surname = "Lane"))) }
            db.customerDetailsDao.getAll().size - before
        }
        while (!call.isCompleted) shadowOf(Looper.getMainLooper()).idle()

        assertEquals(300, call.getCompleted())
    }

    /**
     * The same count for offline bookings, read back under the selected restaurant id from the
     * preferences.
     */
    @Test
    fun bookingsCreatedOfflineAreAllKept() {
        val preferences = SharedPreferencesRepo(context)
        val repository = CreateBookingRepository(db, preferences, retrofit.create(RetrofitCreateBookingClient::class.java), offline)
        val item = ProvisionalBookingItemDto(Date(), Date(), 90, 2, emptyList(), null, null, null, false, false, null, null)
        val call = GlobalScope.async(Dispatchers.IO) {
            val before = db.customerDao.getBookingsByRestaurantId(preferences.selectedRestaurantId).size
            repeat(300) { repository.createBookingOffline(ProvisionalBookingDto(item)) }
            db.customerDao.getBookingsByRestaurantId(preferences.selectedRestaurantId).size - before
        }
        while (!call.isCompleted) shadowOf(Looper.getMainLooper()).idle()

        assertEquals(300, call.getCompleted())
    }

    /**
     * Both rows carry id 70, so the second insert replaces the first and only restaurantId 13 is
     * left under that id. The DAO implementation is constructed directly over db.
     */
    @Test
    fun interfaceSettingsSavedAgainReplaceTheStoredRow() = runBlocking(Dispatchers.IO) {
        val dao = RestaurantInterfaceSettingsDao_Impl(db)
        dao.insert(RestaurantInterfaceSettings(restaurantId = 12).apply { id = 70 })
        dao.insert(RestaurantInterfaceSettings(restaurantId = 13).apply { id = 70 })

        assertEquals(listOf(13L), dao.getAll().filter { it.id == 70L }.map { it.restaurantId })
    }

    /**
     * The smallest IDto: an id and nothing else.
     */
    private class Remote(override val id: Long) : IDto

    /** A remote-only repository (no local store) keeps taking connectivity events after the connection comes back. */
    @Test
    fun remoteOnlyRepositoryKeepsListeningWhenTheConnectionComesBack() = runBlocking {
        val events = Channel<Boolean>()
        val connectivity = object : IConnectivityService {
            override fun isConnected() = false
            override fun getIPAddress(): String? = null
            override fun getConnectivityEventChannel() = events
        }
        val remote = object : IDtoHandler<Remote> {
            override suspend fun save(t: Remote) = t
            override suspend fun read(predicate: ((Remote) -> Boolean)?): List<Remote>? = null
            override suspend fun delete(t: Remote) = true
        }
        // Created and discarded; nothing is called on it after construction.
        object : BaseRepository<Remote>(RepositoryMode.NoSync, remote, null, Remote::class, connectivity) {
            override fun create(args: Map<String, Any>) = Remote(0)
        }
        withTimeout(5000) { repeat(2) { events.send(true) } }

        assertEquals(false, events.isClosedForSend)
    }

    /**
     * BaseDbo holds the id, so it is assigned in init. syncAction is what the repository reads to
     * decide what to upload.
     */
    private class Row(id: Long, override var syncAction: SyncAction) : BaseDbo(), IDto, IDbo { init { this.id = id } }

    /**
     * One in-memory map keyed by id serves as either store. save replaces by id, read with a null
     * predicate returns every row, and delete reports whether a row was there.
     */
    private class Rows(vararg rows: Row) : IDboHandler<Row>, IDtoHandler<Row> {
        val rows = rows.associateBy { it.id }.toMutableMap()
        override suspend fun save(t: Row) = t.also { rows[t.id] = it }
        override suspend fun read(predicate: ((Row) -> Boolean)?) = rows.values.filter { predicate?.invoke(it) ?: true }
        override suspend fun delete(t: Row) = rows.remove(t.id) != null
    }

    /**
     * The test flips connected by hand. events is a rendezvous channel, so each send waits until
     * the repository receives it.
     */
    private class Link : IConnectivityService {
        var connected = false
        val events = Channel<Boolean>()
        override fun isConnected() = connected
        override fun getIPAddress(): String? = null
        override fun getConnectivityEventChannel() = events
    }

    /** Starts [mode] over the stores offline, then brings the connection back. */
    private fun reconnect(mode: RepositoryMode, local: Rows, remote: Rows, whileOffline: suspend (BaseRepository<Row>) -> Unit = {}) = runBlocking {
        val link = Link()
        val repository = object : BaseRepository<Row>(mode, remote, local, Row::class, link, 60_000) {
            override fun create(args: Map<String, Any>) = Row(0, SyncAction.None)
        }
        withTimeout(5000) {
            link.events.send(false)
            whileOffline(repository)
            link.connected = true
            repeat(2) { link.events.send(true) }
        }
    }

    /**
     * Row 1 is in both stores. Deleted offline under TwoWaySync, it must be gone from both once
     * the connection is back.
     */
    @Test
    fun rowDeletedOfflineIsDeletedRemotelyOnReconnect() {
        val local = Rows(Row(1, SyncAction.None))
        val remote = Rows(Row(1, SyncAction.None))
        reconnect(RepositoryMode.TwoWaySync, local, remote) { it.delete(Row(1, SyncAction.None)) }

        assertEquals(listOf<Long>(), remote.rows.keys.toList() + local.rows.keys)
    }

    /**
     * Local row 2 is marked Create, but under DownloadOnlySync reconnecting uploads nothing, so
     * the remote store stays empty.
     */
    @Test
    fun downloadOnlyRepositoryUploadsNothingOnReconnect() {
        val remote = Rows()
        reconnect(RepositoryMode.DownloadOnlySync, Rows(Row(2, SyncAction.Create)), remote)

        assertEquals(listOf<Long>(), remote.rows.keys.toList())
    }
}
