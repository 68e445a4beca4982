package com.ixroro.persistence

import com.squareup.sqldelight.db.SqlDriver

/**
 * databaseName defaults to "sched.db"; an implementation may override it to open a different file.
 */
public interface DbDriver {

    /**
     * The database name
     */
    public val databaseName: String
        get() = "sched.db"

    /**
     * Provide the platform specific implementation of SqlDriver
     * @return a fresh instance of SqlDriver
     */
    public fun provideDriver(): SqlDriver

    /**
     * Create a database with the provided SqlDriver
     */
    public fun createDatabase(driver: SqlDriver): Database

}
