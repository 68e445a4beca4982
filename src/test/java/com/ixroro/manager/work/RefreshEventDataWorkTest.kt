/*
 * Checks that opening an event enqueues the unique RefreshEventData periodic work every two hours
 * on a connected network, then runs that worker by hand and checks it refetches the event's people
 * into the local database. The WorkSpec is read from WorkManager's own Room database on a separate
 * executor. The worker is built through the configured WorkerFactory with hand-made
 * WorkerParameters whose progress and foreground updaters complete at once.
 */
package com.ixroro.manager.work

import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.Data
import com.ixroro.testing.FreshAppTest
import com.ixroro.testing.callStandIn
import com.ixroro.testing.standInToken
import com.ixroro.testing.storedRows
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefreshEventDataWorkTest : FreshAppTest() {

    @Test
    fun importSchedulesATwoHourlyRefreshWhoseRunRefetchesTheEvent() {
        openEvent()

        // The import queued the unique periodic work, on network only.
        val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork("RefreshEventData").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        val workManager = WorkManagerImpl.getInstance(app)
        val executor = Executors.newSingleThreadExecutor()
        // Room refuses the main thread.
        val spec = executor.submit<androidx.work.impl.model.WorkSpec> { workManager.workDatabase.workSpecDao().getWorkSpec(info.id.toString()) }.get()
        assertEquals(RefreshEventDataWorker::class.java.name, spec.workerClassName)
        // intervalDuration is in milliseconds: two hours is 7,200,000.
        assertEquals(TimeUnit.HOURS.toMillis(2), spec.intervalDuration)
        assertEquals(NetworkType.CONNECTED, spec.constraints.requiredNetworkType)

        // Grace renames herself on the backend; a run of the worker WorkManager's factory makes refetches her.
        val eventUrl = server.eventUrl("demo-2026")
        callStandIn(eventUrl, "api/v2.0/user/mod", "token" to standInToken(server.mainUrl, "grace", "hopper42"), "full_name" to "Grace B. Hopper")
        // Both updaters return futures already set, so any progress or foreground call from the
        // worker returns without waiting.
        val done = ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }
        val foreground = ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }
        val factory = workManager.configuration.workerFactory
        // The two zeros are the run attempt count and generation; the one executor serves as both
        // background executor and task executor.
        val params = WorkerParameters(info.id, Data.EMPTY, info.tags, WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), factory, done, foreground)
        // createWorkerWithDefaultFallback asks the app's factory first and, if it returns null,
        // instantiates the class by name.
        val worker = factory.createWorkerWithDefaultFallback(app, spec.workerClassName, params)!!
        assertTrue(worker is RefreshEventDataWorker)
        val result = worker.startWork()
        // get() is called only after the future is done, so it cannot block the test thread.
        waitFor { result.isDone }
        assertEquals(ListenableWorker.Result.success(), result.get())
        assertTrue("Grace B. Hopper" in storedRows(app, "SELECT name FROM DbPerson"))
        executor.shutdown()
    }
}
