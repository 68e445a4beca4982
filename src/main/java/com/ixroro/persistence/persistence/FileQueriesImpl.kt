/*
 * Runs the SQL for the DbFile table and turns each result row into a type the caller chooses. Each
 * read method returns a private Query subclass that builds and binds its SQL when the query
 * executes, not when it is created. Each subclass joins one of four listener lists. Writes go
 * straight to the driver and then call notifyQueries on all four lists, so every live file query
 * is told to re-run. Convenience overloads pass a mapper that builds a DbFile.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbFile
import com.ixroro.persistence.FileQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class FileQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), FileQueries {
  /**
   * Listener lists, one per kind of read query. A Query joins its list through the Query
   * constructor, and insert and delete notify every list.
   */
  internal val getByName: MutableList<Query<*>> = copyOnWriteList()
  internal val getByPath: MutableList<Query<*>> = copyOnWriteList()
  internal val getAllForSession: MutableList<Query<*>> = copyOnWriteList()
  internal val getAllForSessions: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads columns 0, 1 and 2 of each row by position as sessionId, name and path. A null in any of
   * them throws at the !! check.
   */
  public override fun <T : Any> getByName(name: String?, mapper: (
    sessionId: String,
    name: String,
    path: String
  ) -> T): Query<T> = GetByNameQuery(name) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  public override fun getByName(name: String?): Query<DbFile> = getByName(name) { sessionId,
      name_, path ->
    DbFile(
      sessionId,
      name_,
      path
    )
  }

  public override fun <T : Any> getByPath(path: String, mapper: (
    sessionId: String,
    name: String,
    path: String
  ) -> T): Query<T> = GetByPathQuery(path) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  public override fun getByPath(path: String): Query<DbFile> = getByPath(path) { sessionId, name,
      path_ ->
    DbFile(
      sessionId,
      name,
      path_
    )
  }

  public override fun <T : Any> getAllForSession(sessionId: String?, mapper: (
    sessionId: String,
    name: String,
    path: String
  ) -> T): Query<T> = GetAllForSessionQuery(sessionId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  public override fun getAllForSession(sessionId: String?): Query<DbFile> = getAllForSession(sessionId)
      { sessionId_, name, path ->
    DbFile(
      sessionId_,
      name,
      path
    )
  }

  /**
   * The collection is kept as is and turned into placeholders only when the query executes, so its
   * size at that moment decides the SQL.
   */
  public override fun <T : Any> getAllForSessions(sessionIds: Collection<String>, mapper: (
    sessionId: String,
    name: String,
    path: String
  ) -> T): Query<T> = GetAllForSessionsQuery(sessionIds) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  public override fun getAllForSessions(sessionIds: Collection<String>): Query<DbFile> =
      getAllForSessions(sessionIds) { sessionId_, name, path ->
    DbFile(
      sessionId_,
      name,
      path
    )
  }

  /**
   * INSERT OR REPLACE means a row that clashes with an existing one on a uniqueness constraint
   * replaces it instead of failing.
   */
  public override fun insert(file: DbFile) {
    driver.execute(-1201604606, """
        |INSERT OR REPLACE INTO DbFile(
        |  sessionId,
        |  name,
        |  path
        |)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindString(1, file.sessionId)
          bindString(2, file.name)
          bindString(3, file.path)
        }
    // Every kind of file query is notified, since a new or replaced row can change the result of
    // any of them.
    notifyQueries(-1201604606) { database.fileQueries.getByName + database.fileQueries.getByPath +
        database.fileQueries.getAllForSessions + database.fileQueries.getAllForSession }
  }

  public override fun deleteAllForSessions(sessionIds: Collection<String>) {
    // createArguments builds one placeholder per id. For example, three ids give (?, ?, ?), bound
    // below as parameters 1 to 3.
    val sessionIdsIndexes = createArguments(count = sessionIds.size)
    // The identifier is null because the SQL text changes with the collection size, so no single
    // fixed statement fits it.
    driver.execute(null, """DELETE FROM DbFile WHERE sessionId IN $sessionIdsIndexes""",
        sessionIds.size) {
          sessionIds.forEachIndexed { index, sessionId ->
            bindString(index + 1, sessionId)
          }
        }
    notifyQueries(1764213817) { database.fileQueries.getByName + database.fileQueries.getByPath +
        database.fileQueries.getAllForSessions + database.fileQueries.getAllForSession }
  }

  private inner class GetByNameQuery<out T : Any>(
    public val name: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByName, mapper) {
    /**
     * An SQL comparison with = never matches NULL, so a null name switches the text to IS ?, which
     * matches rows whose name is null. Because the text varies, the identifier is null.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(null, """
    |SELECT * FROM DbFile WHERE name ${ if (name == null) "IS" else "=" } ?
    """.trimMargin(), 1) {
          bindString(1, name)
        }

    public override fun toString(): String = "file.sq:getByName"
  }

  private inner class GetByPathQuery<out T : Any>(
    public val path: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByPath, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-2039882199,
        """SELECT * FROM DbFile WHERE path = ?""", 1) {
          bindString(1, path)
        }

    public override fun toString(): String = "file.sq:getByPath"
  }

  private inner class GetAllForSessionQuery<out T : Any>(
    public val sessionId: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForSession, mapper) {
    /**
     * Same null handling as the name query: a null sessionId selects the rows whose sessionId IS
     * NULL.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(null, """
    |SELECT * FROM DbFile WHERE sessionId ${ if (sessionId == null) "IS" else "=" } ?
    """.trimMargin(), 1) {
          bindString(1, sessionId)
        }

    public override fun toString(): String = "file.sq:getAllForSession"
  }

  private inner class GetAllForSessionsQuery<out T : Any>(
    public val sessionIds: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForSessions, mapper) {
    public override fun execute(): SqlCursor {
      // Placeholders are rebuilt on each execute, so their count follows the current size of the
      // collection.
      val sessionIdsIndexes = createArguments(count = sessionIds.size)
      return driver.executeQuery(null, """SELECT * FROM DbFile WHERE sessionId IN $sessionIdsIndexes"""
          , sessionIds.size) {
            sessionIds.forEachIndexed { index, sessionId ->
              bindString(index + 1, sessionId)
            }
          }
    }

    public override fun toString(): String = "file.sq:getAllForSessions"
  }
}
