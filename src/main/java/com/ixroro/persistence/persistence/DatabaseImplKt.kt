/*
 * Extension members on the Database class object that build a DatabaseImpl from a driver and
 * expose its schema.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.Database
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

public fun KClass<Database>.newInstance(driver: SqlDriver): Database =
    DatabaseImpl(driver)

public val KClass<Database>.schema: SqlDriver.Schema
    get() = DatabaseImpl.Schema
