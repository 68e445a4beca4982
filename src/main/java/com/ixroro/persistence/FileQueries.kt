/*
 * Reads and writes files attached to sessions, each row holding a sessionId, a name and a path.
 * Files are found by name, by path, by one session or by a collection of session ids. Single rows
 * are inserted, and deletes clear all files of a set of sessions at once.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface FileQueries : Transacter {
  /**
   * name is nullable here even though the stored name is non-null.
   */
  public fun <T : Any> getByName(name: String?, mapper: (
    sessionId: String,
    name: String,
    path: String
  ) -> T): Query<T>

  public fun getByName(name: String?): Query<DbFile>

  public fun <T : Any> getByPath(path: String, mapper: (
    sessionId: String,
    name: String,
    path: String
  ) -> T): Query<T>

  public fun getByPath(path: String): Query<DbFile>

  /**
   * Also accepts a null sessionId even though the stored sessionId is non-null.
   */
  public fun <T : Any> getAllForSession(sessionId: String?, mapper: (
    sessionId: String,
    name: String,
    path: String
  ) -> T): Query<T>

  public fun getAllForSession(sessionId: String?): Query<DbFile>

  /**
   * A collection argument lets one query cover many sessions, for example all the ids from
   * SessionQueries.getAllIdsForEvent.
   */
  public fun <T : Any> getAllForSessions(sessionIds: Collection<String>, mapper: (
    sessionId: String,
    name: String,
    path: String
  ) -> T): Query<T>

  public fun getAllForSessions(sessionIds: Collection<String>): Query<DbFile>

  public fun insert(file: DbFile): Unit

  /**
   * Works on the same collection shape as getAllForSessions, so both can be called with one id
   * list.
   */
  public fun deleteAllForSessions(sessionIds: Collection<String>): Unit
}
