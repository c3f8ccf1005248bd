package com.renvirel.resdiaryplus.repository

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.contracts.repository.IRepository
import com.renvirel.resdiaryplus.contracts.repository.IStore
import com.renvirel.resdiaryplus.models.BaseDbo
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

abstract class BaseRepository<T : Any> : IRepository<T> {

    private val repositoryMode: RepositoryMode
    private val dtoHandler: IDtoHandler<T>?
    private val dboHandler: IDboHandler<T>?
    private val modelType: KClass<T>
    private val connectivityService: IConnectivityService?
    private val downstreamSyncInterval: Long
    private var upstreamSyncRunning: Boolean
    private var downstreamSyncRunning: Boolean
    private var downstreamSyncRequired: Boolean
    private var downstreamSyncCountdown: Job?

    constructor(
        repositoryMode: RepositoryMode,
        dtoHandler: IDtoHandler<T>?,
        dboHandler: IDboHandler<T>?,
        modelType: KClass<T>,
        connectivityService: IConnectivityService?,
        downstreamSyncInterval: Long = 5000L
    ) {
        this.repositoryMode = repositoryMode
        this.dtoHandler = dtoHandler
        this.dboHandler = dboHandler
        this.modelType = modelType
        this.connectivityService = connectivityService
        this.downstreamSyncInterval = downstreamSyncInterval
        upstreamSyncRunning = false
        downstreamSyncRunning = false
        downstreamSyncRequired = false
        downstreamSyncCountdown = null

        // A model type counts as local when it subclasses BaseDbo and as remote when it implements
        // IDto; both handlers and the connectivity service are required for whichever side
        // applies, and the sync modes need both sides.
        if (isLocal() && dboHandler == null) {
            throw Exception("$TAG: $missingDboExceptionMessage")
        }
        else if (isRemote() && dtoHandler == null) {
            throw Exception("$TAG: $missingDtoExceptionMessage")
        }
        else if (isRemote() && connectivityService == null) {
            throw Exception("$TAG: $missingConnectivityService")
        }
        else if ((repositoryMode == RepositoryMode.TwoWaySync || repositoryMode == RepositoryMode.DownloadOnlySync) && (!isLocal() || !isRemote())) {
            throw Exception("$TAG: $syncableRepoMustBeBothLocalAndRemote")
        }

        // Downloads once at startup when online, otherwise flags the download for the next
        // reconnect. Every later reconnect pushes pending local changes (never in download-only
        // mode), after downloading first when a download is due.
        connectivityService?.let {
            GlobalScope.launch {
                if (it.isConnected()) {
                    runDownstreamSync()
                }
                else {
                    downstreamSyncRequired = true
                }
                it.getConnectivityEventChannel().consumeEach {
                    if (it) {
                        if (downstreamSyncRequired) {
                            runDownstreamSync()
                        }
                        if (repositoryMode != RepositoryMode.DownloadOnlySync) runUpstreamSync()
                    }
                }
            }
        }
    }

    /**
     * Returns true if this repository is storing data locally to the device,
     * otherwise false.
     */
    fun isLocal(): Boolean {
        return modelType.isSubclassOf(BaseDbo::class)
    }

    /**
     * Returns true if this repository is storing data remotely, eg. on a server,
     * otherwise false.
     */
    fun isRemote(): Boolean {
        return modelType.isSubclassOf(IDto::class)
    }

    /**
     * Saves the data to this repository. The data may be stored locally, remotely, or both.
     */
    override suspend fun save(data: T): T? {
        // Local storage wins when both sides exist: the row is written locally and returned even
        // when offline, and the upload waits for a later sync.
        if (isLocal()) {
            dboHandler!!.save(data)
            if (isRemote() && repositoryMode != RepositoryMode.DownloadOnlySync) {
                if (connectivityService!!.isConnected()) {
                    runUpstreamSync()
                }
            }
            return data
        }
        else if (isRemote()) {
            // A remote-only repository saves nothing while offline and returns null.
            if (connectivityService!!.isConnected()) {
                return dtoHandler!!.save(data)
            }
        }

        return null
    }

    /**
     * Reads the data from the repository that matches the predicate.
     *
     * If the predicate returns true then that field will be present in the result set, if it is false then
     * the field will not be present in the result set.
     */
    override suspend fun read(predicate: ((T) -> Boolean)?): List<T>? {

        var result = if (!isLocal()) null else {
            (dboHandler as IStore<T>).read(predicate)
        }

        // The remote side is asked only when the local read returns null; an empty local list is
        // returned as is.
        return if (result == null) {
            if (isRemote()) {
                if (connectivityService!!.isConnected()) {
                    (dtoHandler as IStore<T>).read(predicate)
                }
                else null
            }
            else null
        }
        else result
    }

    /**
     * Deletes a single data item, if it exists.
     */
    override suspend fun delete(data: T): Boolean {
        if (isLocal() && !isRemote()) {
            return dboHandler!!.delete(data)
        }
        else if (isRemote() && !isLocal()) {
            if (connectivityService!!.isConnected()) {
                return dtoHandler!!.delete(data)
            }
        }
        else if (isLocal() && isRemote()) {
            // For a synced repository, deletion only marks the row and returns true; the row is
            // removed later by the upstream sync, once the remote delete succeeds.
            data as IDbo
            data.syncAction = SyncAction.Delete
            dboHandler!!.save(data)
            if (connectivityService!!.isConnected()) {
                runUpstreamSync()
            }
            return true
        }

        return false
    }

    /**
     * Schedule a synchronisation between local and remote copies of the data.
     *
     * Running this more than once before it completes will have no effect, it will only
     * run once.
     */
    override fun sync() {
        GlobalScope.launch {

            // A manual sync replaces the pending timed download, so the two don't both run.
            if (downstreamSyncCountdown?.isActive == true) {
                downstreamSyncCountdown?.cancel()
            }

            when(repositoryMode) {
                RepositoryMode.TwoWaySync -> {
                    runDownstreamSync()
                    runUpstreamSync()
                }
                RepositoryMode.DownloadOnlySync -> runDownstreamSync()
                else -> {}
            }
        }
    }

    private suspend fun runUpstreamSync() {
        // Runs are skipped, not queued, while one is already in progress. Pushing needs both
        // sides; a local-only or remote-only repository never runs it.
        if (upstreamSyncRunning || !isLocal() || !isRemote()) return
        upstreamSyncRunning = true

        val changes = dboHandler!!.read {
            (it as IDbo).syncAction != SyncAction.None
        }

        if (changes == null) {
            upstreamSyncRunning = false
            return
        }

        for (change in changes) {
            change as IDbo
            // Rows whose push fails keep their sync action and are retried on the next upstream
            // run.
            when(change.syncAction) {
                SyncAction.Create -> syncCreate(change)
                SyncAction.Delete -> syncDelete(change)
                else -> {}
            }
        }

        upstreamSyncRunning = false
    }

    private suspend fun runDownstreamSync() {
        // Downloading needs both sides; a local-only or remote-only repository never runs it.
        if (downstreamSyncRunning || !isLocal() || !isRemote()) return
        downstreamSyncRunning = true
        downstreamSyncRequired = false
        // Download remote data into local database
        var remoteDataStore = mutableListOf<Long>()

        val remoteData = (dtoHandler as IStore<T>).read()
        // Rows marked for deletion keep their mark until the upstream sync pushes the delete.
        val deletes = dboHandler!!.read { (it as IDbo).syncAction == SyncAction.Delete }.orEmpty().map { (it as IDbo).id }

        if (remoteData != null) {
            for (dto in remoteData) {
                dto as IDto
                remoteDataStore.add(dto.id)
                if (!deletes.contains(dto.id)) dboHandler!!.save(dto)
            }
        }

        // Purge any local data that is no longer on the remote
        var allLocalData = (dboHandler as IStore<T>).read()
        if (allLocalData != null) {
            for (dbo in allLocalData) {
                dbo as IDbo
                if (!remoteDataStore.contains(dbo.id)) {
                    // Rows still waiting for their first upload have no remote copy yet, so they
                    // are kept rather than purged.
                    if (dbo.syncAction != SyncAction.Create) {
                        dboHandler?.delete(dbo)
                    }
                }
            }
        }

        downstreamSyncRunning = false
        // Each completed download schedules the next one, which keeps a periodic download loop
        // going.
        countdownToNextDownstreamSync()
    }

    private suspend fun countdownToNextDownstreamSync() {
        downstreamSyncCountdown = GlobalScope.launch {
            delay(downstreamSyncInterval)
            // Set before the connectivity check, so a timer that fires while offline leaves the
            // download for the next reconnect.
            downstreamSyncRequired = true
            downstreamSyncCountdown = null
            if (connectivityService!!.isConnected()) {
                runDownstreamSync()
            }
        }
    }

    private suspend fun syncDelete(data: T): Boolean {
        // The local row is removed only after the remote delete succeeds, so a failed delete stays
        // marked and is retried.
        if (!dtoHandler!!.delete(data))
            return false
        return dboHandler!!.delete(data)
    }

    private suspend fun syncCreate(data: T): Boolean {
        data as IDbo
        var result = dtoHandler!!.save(data as T)
        result as IDto?
        if (result != null) {
            // Adopt the id assigned by the remote store
            data.id = result.id
            data.syncAction = SyncAction.None
            dboHandler!!.save(data)
            return true
        }
        return false
    }

    companion object {
        private val TAG = BaseRepository::class.simpleName

        private const val missingDboExceptionMessage =
            "A DboHandler object must be provided as modelType implements IDbo"
        private const val missingDtoExceptionMessage =
            "A DtoHandler object must be provided as modelType implements IDto"
        private const val syncableRepoMustBeBothLocalAndRemote =
            "Syncable repository must use a model type that subclasses BaseDbo and implements IDto"
        private const val missingConnectivityService =
            "Connectivity Service required to not be null when model type implements IDto"
    }
}
