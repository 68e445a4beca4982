/*
 * Supplies the Android side of DbDriver: provideDriver opens an SQLite driver for the named
 * database, and createDatabase wraps a driver in Database.
 */
package com.ixroro.persistence

import android.content.Context
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

/**
 * Provides database access on an Android device
 */
internal class AndroidDbDriver constructor(
    private val context: Context
) : DbDriver {
    /**
     * Each call builds a new driver; passing Database.Schema lets it create or migrate the file
     * named by databaseName, "sched.db" by default.
     */
    override fun provideDriver(): SqlDriver {
        return AndroidSqliteDriver(
            schema = Database.Schema,
            context = context,
            name = databaseName
        )
    }

    override fun createDatabase(driver: SqlDriver): Database {
        return Database(driver)
    }
}
