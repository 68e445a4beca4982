/*
 * Exercises the generated session and person-role queries against the database that DatabaseModule
 * builds under Robolectric. The driver, the SQL driver and the database are built in field
 * initialisers for each test instance, in the order the module's provider methods need. The SQL
 * driver is closed after each test. The test inserts a session and two roles, reads them back
 * through the query objects and checks that a delete by role removes only the matching rows.
 */
package com.ixroro.persistence

import androidx.test.core.app.ApplicationProvider
import com.ixroro.di.module.DatabaseModule
import com.squareup.sqldelight.db.SqlDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs the queries on the app's own database: DatabaseModule -> AndroidDbDriver -> AndroidSqliteDriver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatabaseTest {

    private val module = DatabaseModule()
    /**
     * The database is opened on Robolectric's application context, so no device is needed.
     */
    private val driver = module.provideAndroidDbDriver(ApplicationProvider.getApplicationContext())
    private val sqlDriver: SqlDriver = module.provideSqlDriver(driver)
    private val database = module.provideDatabase(driver, sqlDriver)

    @After
    fun closeDriver() = sqlDriver.close()

    @Test
    fun sessionsAndPersonRolesReadBack() {
        val sessionQueries = module.provideSessionQueries(database)
        val session = DbSession("e1", "s1", 2, "Keynote", "Hall", null, null, 10, null, 1000L, 2000L,
            "2024-01-01", null, null, "1.5", "2.5", null, null, null, true)
        sessionQueries.insertOrReplace(session)
        assertEquals(session, sessionQueries.getSession("s1").executeAsOne())
        assertEquals(listOf("s1"), sessionQueries.getAllIdsForEvent("e1").executeAsList())

        val roles = module.providePersonRoleQueries(database)
        roles.insertPersonRole(DbPersonRole("e1", "s1", "p1", "speaker"))
        roles.insertPersonRole(DbPersonRole("e1", "s1", "p2", "artist"))
        assertEquals(listOf("p1", "p2"), roles.getAllPersonIdsForSession("s1").executeAsList().sorted())
        assertEquals(listOf(GetAllRolesForPeopleForEvent("p2", "artist")),
            roles.getAllRolesForPeopleForEvent("e1", listOf("p2")).executeAsList())

        // Only p1 holds the speaker role, so deleting speaker rows for p1 and p2 leaves p2's
        // artist row as the event's only role.
        roles.deleteAllForPeopleForRoleForEvent("e1", listOf("p1", "p2"), "speaker")
        assertEquals(listOf(DbPersonRole("e1", "s1", "p2", "artist")), roles.getAllForEvent("e1").executeAsList())
    }
}
