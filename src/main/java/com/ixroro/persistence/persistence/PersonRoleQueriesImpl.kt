/*
 * Reads and writes rows of the DbPersonRole table through a SqlDriver, where each row links an
 * event, a session, a person and a role. Every read method returns a Query subclass that holds its
 * arguments and a mapper. The SQL runs in execute() each time that Query is evaluated, and the
 * mapper turns cursor columns into strings or into DbPersonRole and similar row objects. Each read
 * type registers with its own listener list. Every write runs its statement and then calls
 * notifyQueries over all seventeen lists, so any live query on this table is told its results may
 * have changed. Statements with an IN list build their placeholder text on each call from the
 * collection size.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbPersonRole
import com.ixroro.persistence.GetAllRolesForPeopleForEvent
import com.ixroro.persistence.GetAllRolesForPeopleForSession
import com.ixroro.persistence.PersonRoleQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Implements PersonRoleQueries on top of TransacterImpl, which supplies notifyQueries,
 * createArguments and transaction support. The database field is used only in the notifyQueries
 * lambdas, to reach the listener lists held by database.personRoleQueries.
 */
internal class PersonRoleQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), PersonRoleQueries {
  /**
   * Listener list for queries made by getAllForPersons. GetAllForPersonsQuery hands it to the
   * Query base constructor, and every write in this class includes it in the lists it notifies.
   * Each list below follows the same pattern of one list per read method.
   */
  internal val getAllForPersons: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllSessionIdsForPerson: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllSessionIdsForPersonForEvent: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllSessionIdsForPersonForRoleForEvent: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllPersonIdsForEvent: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllPersonIdsForRoleForEvent: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllPersonIdsForSession: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllPersonIdsForRoleForSession: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllRolesForPersonForEvent: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllRolesForPeopleForEvent: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllRolesForPeopleForSession: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Paired with GetAllRolesForSessionsQuery. That query returns whole rows, although the name
   * speaks only of roles.
   */
  internal val getAllRolesForSessions: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllRolesForPersonForSession: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllForEvent: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllForSession: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Paired with GetAllForRoleForEventQuery, one of the two reads that bind a LIMIT.
   */
  internal val getAllForRoleForEvent: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Paired with GetAllPersonIdForPersonForRoleForSessionQuery, the other read that binds a LIMIT.
   */
  internal val getAllPersonIdForPersonForRoleForSession: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Nothing touches the database until the returned Query is evaluated. Columns 0 to 3 of SELECT *
   * are read as eventId, sessionId, personId and role, so the mapper depends on the table
   * returning its columns in that order. A null in any of them makes !! throw while the row is
   * mapped.
   */
  override fun <T : Any> getAllForPersons(personIds: Collection<String>, mapper: (
    eventId: String,
    sessionId: String,
    personId: String,
    role: String
  ) -> T): Query<T> = GetAllForPersonsQuery(personIds) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  /**
   * Maps each row straight into a DbPersonRole by delegating to the generic overload. Every
   * non-generic overload in this class does the same.
   */
  override fun getAllForPersons(personIds: Collection<String>): Query<DbPersonRole> = getAllForPersons(personIds) { eventId, sessionId, personId, role ->
    DbPersonRole(
      eventId,
      sessionId,
      personId,
      role
    )
  }

  /**
   * Single-column reads like this one return column 0 as a non-null String, and a null there would
   * throw at the !! during mapping. DISTINCT in the SQL means a session appears once even if the
   * person holds several roles in it.
   */
  override fun getAllSessionIdsForPerson(personId: String): Query<String> = GetAllSessionIdsForPersonQuery(personId) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * eventId comes first here and is bound at index 1, with personId at index 2, to match the WHERE
   * clause in GetAllSessionIdsForPersonForEventQuery.
   */
  override fun getAllSessionIdsForPersonForEvent(eventId: String, personId: String):
      Query<String> = GetAllSessionIdsForPersonForEventQuery(eventId, personId) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Filters on all three of event, person and role, and returns each matching session once because
   * of DISTINCT.
   */
  override fun getAllSessionIdsForPersonForRoleForEvent(
    eventId: String,
    personId: String,
    role: String
  ): Query<String> = GetAllSessionIdsForPersonForRoleForEventQuery(eventId, personId, role) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * A person who holds several roles or sessions in the event still appears once, because the SQL
   * uses DISTINCT.
   */
  override fun getAllPersonIdsForEvent(eventId: String): Query<String> = GetAllPersonIdsForEventQuery(eventId) { cursor ->
    cursor.getString(0)!!
  }

  override fun getAllPersonIdsForRoleForEvent(eventId: String, role: String):
      Query<String> = GetAllPersonIdsForRoleForEventQuery(eventId, role) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Returns each person linked to the session once, whatever roles they hold there.
   */
  override fun getAllPersonIdsForSession(sessionId: String): Query<String> =
      GetAllPersonIdsForSessionQuery(sessionId) { cursor ->
    cursor.getString(0)!!
  }

  override fun getAllPersonIdsForRoleForSession(sessionId: String, role: String):
      Query<String> = GetAllPersonIdsForRoleForSessionQuery(sessionId, role) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Unlike the person-id and session-id reads, this SQL has no DISTINCT. A role held in three
   * sessions of the event therefore comes back three times.
   */
  override fun getAllRolesForPersonForEvent(eventId: String, personId: String):
      Query<String> = GetAllRolesForPersonForEventQuery(eventId, personId) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Columns 0 and 1 are personId and role, the order of the SELECT list in
   * GetAllRolesForPeopleForEventQuery. The Query keeps the personIds collection itself, so each
   * evaluation binds whatever the collection holds at that moment.
   */
  override fun <T : Any> getAllRolesForPeopleForEvent(
    eventId: String,
    personIds: Collection<String>,
    mapper: (personId: String, role: String) -> T
  ): Query<T> = GetAllRolesForPeopleForEventQuery(eventId, personIds) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  /**
   * Wraps each (personId, role) pair in the GetAllRolesForPeopleForEvent row type.
   */
  override fun getAllRolesForPeopleForEvent(eventId: String, personIds: Collection<String>):
      Query<GetAllRolesForPeopleForEvent> = getAllRolesForPeopleForEvent(eventId, personIds) { personId, role ->
    GetAllRolesForPeopleForEvent(
      personId,
      role
    )
  }

  /**
   * Reads column 0 as personId and column 1 as role, the order of this query's SELECT DISTINCT
   * list.
   */
  override fun <T : Any> getAllRolesForPeopleForSession(sessionId: String, mapper: (
    personId: String,
    role: String
  ) -> T): Query<T> = GetAllRolesForPeopleForSessionQuery(sessionId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun getAllRolesForPeopleForSession(sessionId: String):
      Query<GetAllRolesForPeopleForSession> = getAllRolesForPeopleForSession(sessionId) { personId, role ->
    GetAllRolesForPeopleForSession(
      personId,
      role
    )
  }

  /**
   * The SQL behind this uses SELECT *, so the mapper gets all four columns for every row whose
   * sessionId is in the list, not just the role.
   */
  override fun <T : Any> getAllRolesForSessions(sessionIds: Collection<String>, mapper: (
    eventId: String,
    sessionId: String,
    personId: String,
    role: String
  ) -> T): Query<T> = GetAllRolesForSessionsQuery(sessionIds) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  override fun getAllRolesForSessions(sessionIds: Collection<String>):
      Query<DbPersonRole> = getAllRolesForSessions(sessionIds) { eventId, sessionId, personId, role ->
    DbPersonRole(
      eventId,
      sessionId,
      personId,
      role
    )
  }

  /**
   * The parameter order is personId then sessionId, and GetAllRolesForPersonForSessionQuery binds
   * them in that same order.
   */
  override fun getAllRolesForPersonForSession(personId: String, sessionId: String):
      Query<String> = GetAllRolesForPersonForSessionQuery(personId, sessionId) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Column 0 is the row's own eventId. Because the query filters on eventId, it always equals the
   * argument.
   */
  override fun <T : Any> getAllForEvent(eventId: String, mapper: (
    eventId: String,
    sessionId: String,
    personId: String,
    role: String
  ) -> T): Query<T> = GetAllForEventQuery(eventId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  /**
   * The lambda names its first parameter eventId_ because eventId is already the method parameter.
   * The value stored comes from the row.
   */
  override fun getAllForEvent(eventId: String): Query<DbPersonRole> = getAllForEvent(eventId) { eventId_, sessionId, personId, role ->
    DbPersonRole(
      eventId_,
      sessionId,
      personId,
      role
    )
  }

  /**
   * The mapper's second parameter is named sessionId_ to avoid clashing with the method's
   * sessionId. It receives column 1 of each row.
   */
  override fun <T : Any> getAllForSession(sessionId: String, mapper: (
    eventId: String,
    sessionId_: String,
    personId: String,
    role: String
  ) -> T): Query<T> = GetAllForSessionQuery(sessionId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  override fun getAllForSession(sessionId: String): Query<DbPersonRole> = getAllForSession(sessionId) { eventId, sessionId_, personId, role ->
    DbPersonRole(
      eventId,
      sessionId_,
      personId,
      role
    )
  }

  /**
   * limit goes straight into SQL LIMIT. In SQLite, 0 returns no rows and a negative value sets no
   * upper bound.
   */
  override fun <T : Any> getAllForRoleForEvent(
    eventId: String,
    role: String,
    limit: Long,
    mapper: (
      eventId: String,
      sessionId: String,
      personId: String,
      role: String
    ) -> T
  ): Query<T> = GetAllForRoleForEventQuery(eventId, role, limit) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  /**
   * The lambda renames eventId and role with a trailing underscore to avoid shadowing the method
   * parameters. The DbPersonRole fields come from the row columns.
   */
  override fun getAllForRoleForEvent(
    eventId: String,
    role: String,
    limit: Long
  ): Query<DbPersonRole> = getAllForRoleForEvent(eventId, role, limit) { eventId_, sessionId, personId, role_ ->
    DbPersonRole(
      eventId_,
      sessionId,
      personId,
      role_
    )
  }

  /**
   * Every returned value equals the personId argument, because that column is both selected and
   * filtered on. Only the number of rows varies, capped at limit. With limit 1 the result is
   * either one element or empty.
   */
  override fun getAllPersonIdForPersonForRoleForSession(
    sessionId: String,
    personId: String,
    role: String,
    limit: Long
  ): Query<String> = GetAllPersonIdForPersonForRoleForSessionQuery(sessionId, personId, role, limit) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Writes one row from the four fields of role, then notifies every listener list.
   */
  override fun insertPersonRole(role: DbPersonRole) {
    // With OR IGNORE, SQLite skips the row without an error when it would break a uniqueness
    // constraint on the table. notifyQueries runs afterwards in either case.
    driver.execute(707726908, """
        |INSERT OR IGNORE INTO DbPersonRole(
        |  eventId,
        |  sessionId,
        |  personId,
        |  role
        |)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          // Bind indexes follow the column list above: 1 is eventId, 2 is sessionId, 3 is personId
          // and 4 is role.
          bindString(1, role.eventId)
          bindString(2, role.sessionId)
          bindString(3, role.personId)
          bindString(4, role.role)
        }
    // The lambda joins all seventeen listener lists into one list, read through
    // database.personRoleQueries rather than this. notifyQueries uses it to tell each registered
    // listener that its results may have changed. The same number passed to execute is passed
    // here.
    notifyQueries(707726908, {database.personRoleQueries.getAllForRoleForEvent +
        database.personRoleQueries.getAllForPersons +
        database.personRoleQueries.getAllRolesForSessions +
        database.personRoleQueries.getAllSessionIdsForPersonForRoleForEvent +
        database.personRoleQueries.getAllRolesForPersonForSession +
        database.personRoleQueries.getAllSessionIdsForPerson +
        database.personRoleQueries.getAllRolesForPeopleForSession +
        database.personRoleQueries.getAllRolesForPersonForEvent +
        database.personRoleQueries.getAllRolesForPeopleForEvent +
        database.personRoleQueries.getAllForEvent +
        database.personRoleQueries.getAllPersonIdsForEvent +
        database.personRoleQueries.getAllPersonIdsForRoleForEvent +
        database.personRoleQueries.getAllPersonIdsForSession +
        database.personRoleQueries.getAllSessionIdsForPersonForEvent +
        database.personRoleQueries.getAllForSession +
        database.personRoleQueries.getAllPersonIdForPersonForRoleForSession +
        database.personRoleQueries.getAllPersonIdsForRoleForSession})
  }

  /**
   * Removes every row of the event, across all its sessions, people and roles.
   */
  override fun deleteAllForEvent(eventId: String) {
    driver.execute(-848727249, """DELETE FROM DbPersonRole WHERE eventId = ?""", 1) {
          bindString(1, eventId)
        }
    // Notifies the same seventeen lists as insertPersonRole, including the session-keyed and
    // person-keyed ones, because deleted rows may match any of those queries.
    notifyQueries(-848727249, {database.personRoleQueries.getAllForRoleForEvent +
        database.personRoleQueries.getAllForPersons +
        database.personRoleQueries.getAllRolesForSessions +
        database.personRoleQueries.getAllSessionIdsForPersonForRoleForEvent +
        database.personRoleQueries.getAllRolesForPersonForSession +
        database.personRoleQueries.getAllSessionIdsForPerson +
        database.personRoleQueries.getAllRolesForPeopleForSession +
        database.personRoleQueries.getAllRolesForPersonForEvent +
        database.personRoleQueries.getAllRolesForPeopleForEvent +
        database.personRoleQueries.getAllForEvent +
        database.personRoleQueries.getAllPersonIdsForEvent +
        database.personRoleQueries.getAllPersonIdsForRoleForEvent +
        database.personRoleQueries.getAllPersonIdsForSession +
        database.personRoleQueries.getAllSessionIdsForPersonForEvent +
        database.personRoleQueries.getAllForSession +
        database.personRoleQueries.getAllPersonIdForPersonForRoleForSession +
        database.personRoleQueries.getAllPersonIdsForRoleForSession})
  }

  /**
   * The SQL text changes with personIds.size, and null is passed as the first argument of execute
   * instead of a fixed number. With an empty collection no id is bound, and eventId goes to index
   * 1.
   */
  override fun deleteAllForPeopleForEvent(personIds: Collection<String>, eventId: String) {
    val personIdIndexes = createArguments(count = personIds.size)
    // The id placeholders come before the eventId placeholder. With three ids, the ids use indexes
    // 1 to 3, the eventId uses 4, and there are 4 arguments in all.
    driver.execute(null, """DELETE FROM DbPersonRole WHERE personId IN $personIdIndexes AND eventId = ?""", personIds.size + 1) {
      // Ids are bound in the collection's iteration order. The IN test does not depend on that
      // order, but the indexes must run contiguously from 1 so that eventId lands at size + 1.
      personIds.forEachIndexed { index, personId ->
        bindString(index + 1, personId)
      }
      // With three ids this binds eventId at index 4, the last placeholder.
      bindString(personIds.size + 1, eventId)
    }
    notifyQueries(1597504011, {database.personRoleQueries.getAllForRoleForEvent +
        database.personRoleQueries.getAllForPersons +
        database.personRoleQueries.getAllRolesForSessions +
        database.personRoleQueries.getAllSessionIdsForPersonForRoleForEvent +
        database.personRoleQueries.getAllRolesForPersonForSession +
        database.personRoleQueries.getAllSessionIdsForPerson +
        database.personRoleQueries.getAllRolesForPeopleForSession +
        database.personRoleQueries.getAllRolesForPersonForEvent +
        database.personRoleQueries.getAllRolesForPeopleForEvent +
        database.personRoleQueries.getAllForEvent +
        database.personRoleQueries.getAllPersonIdsForEvent +
        database.personRoleQueries.getAllPersonIdsForRoleForEvent +
        database.personRoleQueries.getAllPersonIdsForSession +
        database.personRoleQueries.getAllSessionIdsForPersonForEvent +
        database.personRoleQueries.getAllForSession +
        database.personRoleQueries.getAllPersonIdForPersonForRoleForSession +
        database.personRoleQueries.getAllPersonIdsForRoleForSession})
  }

  /**
   * Deletes one role for each listed person anywhere in the event. Their other roles are left in
   * place.
   */
  override fun deleteAllForPeopleForRoleForEvent(
    eventId: String,
    personIds: Collection<String>,
    role: String
  ) {
    // createArguments yields placeholders only for the IN list. eventId and role each have their
    // own ? written into the SQL text.
    val personIdIndexes = createArguments(count = personIds.size)
    // The argument count is the number of ids plus two. With two ids, index 1 is eventId, indexes
    // 2 and 3 are ids, and index 4 is role.
    driver.execute(null, """
    |DELETE FROM DbPersonRole
    |WHERE eventId = ?
    |AND personId IN $personIdIndexes
    |AND role = ?
    """.trimMargin(), personIds.size + 2) {
      bindString(1, eventId)
      // The ids are shifted by one because eventId takes index 1.
      personIds.forEachIndexed { index, personId ->
        bindString(index + 2, personId)
      }
      // With two ids this is index 4. It must equal the argument count passed to execute, or the
      // last placeholder stays unbound.
      bindString(personIds.size + 2, role)
    }
    // The notified lists match those of every other write in this class.
    notifyQueries(-1766850218, {database.personRoleQueries.getAllForRoleForEvent +
        database.personRoleQueries.getAllForPersons +
        database.personRoleQueries.getAllRolesForSessions +
        database.personRoleQueries.getAllSessionIdsForPersonForRoleForEvent +
        database.personRoleQueries.getAllRolesForPersonForSession +
        database.personRoleQueries.getAllSessionIdsForPerson +
        database.personRoleQueries.getAllRolesForPeopleForSession +
        database.personRoleQueries.getAllRolesForPersonForEvent +
        database.personRoleQueries.getAllRolesForPeopleForEvent +
        database.personRoleQueries.getAllForEvent +
        database.personRoleQueries.getAllPersonIdsForEvent +
        database.personRoleQueries.getAllPersonIdsForRoleForEvent +
        database.personRoleQueries.getAllPersonIdsForSession +
        database.personRoleQueries.getAllSessionIdsForPersonForEvent +
        database.personRoleQueries.getAllForSession +
        database.personRoleQueries.getAllPersonIdForPersonForRoleForSession +
        database.personRoleQueries.getAllPersonIdsForRoleForSession})
  }

  /**
   * Removes the rows that match one session, person and role. If nothing matches, the statement
   * still succeeds and listeners are still notified.
   */
  override fun deleteForPersonForRoleForSession(
    sessionId: String,
    personId: String,
    role: String
  ) {
    driver.execute(-2098304719, """
        |DELETE FROM DbPersonRole
        |WHERE sessionId = ?
        |AND personId = ?
        |AND role = ?
        """.trimMargin(), 3) {
          // Bind order follows the WHERE clause: sessionId, then personId, then role.
          bindString(1, sessionId)
          bindString(2, personId)
          bindString(3, role)
        }
    notifyQueries(-2098304719, {database.personRoleQueries.getAllForRoleForEvent +
        database.personRoleQueries.getAllForPersons +
        database.personRoleQueries.getAllRolesForSessions +
        database.personRoleQueries.getAllSessionIdsForPersonForRoleForEvent +
        database.personRoleQueries.getAllRolesForPersonForSession +
        database.personRoleQueries.getAllSessionIdsForPerson +
        database.personRoleQueries.getAllRolesForPeopleForSession +
        database.personRoleQueries.getAllRolesForPersonForEvent +
        database.personRoleQueries.getAllRolesForPeopleForEvent +
        database.personRoleQueries.getAllForEvent +
        database.personRoleQueries.getAllPersonIdsForEvent +
        database.personRoleQueries.getAllPersonIdsForRoleForEvent +
        database.personRoleQueries.getAllPersonIdsForSession +
        database.personRoleQueries.getAllSessionIdsForPersonForEvent +
        database.personRoleQueries.getAllForSession +
        database.personRoleQueries.getAllPersonIdForPersonForRoleForSession +
        database.personRoleQueries.getAllPersonIdsForRoleForSession})
  }

  /**
   * Holds personIds and runs the IN query on each execute, so the placeholder text is rebuilt from
   * the collection's current size every time the query re-runs.
   */
  internal inner class GetAllForPersonsQuery<out T : Any>(
    public val personIds: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForPersons, mapper) {
    override fun execute(): SqlCursor {
      val personIdIndexes = createArguments(count = personIds.size)
      // null is passed as the first argument, as in every statement here whose text varies with a
      // collection size.
      return driver.executeQuery(null, """SELECT * FROM DbPersonRole WHERE personId IN $personIdIndexes""",
          personIds.size) {
        // Binding indexes start at 1 and match the placeholder order.
        personIds.forEachIndexed { index, personId ->
          bindString(index + 1, personId)
        }
      }
    }

    /**
     * Label returned when the Query is printed, formed from the source file name and the query
     * name.
     */
    override fun toString(): String = "personRole.sq:getAllForPersons"
  }

  /**
   * This and the other fixed-text reads pass a number together with constant SQL to executeQuery,
   * and bind their arguments in WHERE-clause order.
   */
  internal inner class GetAllSessionIdsForPersonQuery<out T : Any>(
    public val personId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllSessionIdsForPerson, mapper) {
    /**
     * DISTINCT collapses the person's several roles in one session into a single sessionId.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-339326791, """SELECT DISTINCT sessionId FROM DbPersonRole WHERE personId = ?""",
        1) {
      bindString(1, personId)
    }

    override fun toString(): String = "personRole.sq:getAllSessionIdsForPerson"
  }

  internal inner class GetAllSessionIdsForPersonForEventQuery<out T : Any>(
    public val eventId: String,
    public val personId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllSessionIdsForPersonForEvent, mapper) {
    /**
     * eventId binds at index 1 and personId at index 2, matching the order of the conditions in
     * the SQL.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1214541610, """SELECT DISTINCT sessionId FROM DbPersonRole WHERE eventId = ? AND personId = ?""",
        2) {
      bindString(1, eventId)
      bindString(2, personId)
    }

    override fun toString(): String = "personRole.sq:getAllSessionIdsForPersonForEvent"
  }

  internal inner class GetAllSessionIdsForPersonForRoleForEventQuery<out T : Any>(
    public val eventId: String,
    public val personId: String,
    public val role: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllSessionIdsForPersonForRoleForEvent, mapper) {
    /**
     * Three string arguments, bound 1 to 3 in the order eventId, personId, role.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1043702953, """SELECT DISTINCT sessionId FROM DbPersonRole WHERE eventId = ? AND personId = ? AND role = ?""",
        3) {
      bindString(1, eventId)
      bindString(2, personId)
      bindString(3, role)
    }

    override fun toString(): String = "personRole.sq:getAllSessionIdsForPersonForRoleForEvent"
  }

  internal inner class GetAllPersonIdsForEventQuery<out T : Any>(
    public val eventId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllPersonIdsForEvent, mapper) {
    /**
     * Returns each person with any row in the event once.
     */
    override fun execute(): SqlCursor = driver.executeQuery(623282225, """SELECT DISTINCT personId FROM DbPersonRole WHERE eventId = ?""",
        1) {
      bindString(1, eventId)
    }

    override fun toString(): String = "personRole.sq:getAllPersonIdsForEvent"
  }

  internal inner class GetAllPersonIdsForRoleForEventQuery<out T : Any>(
    public val eventId: String,
    public val role: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllPersonIdsForRoleForEvent, mapper) {
    /**
     * Binds eventId and then role, following the order of the WHERE conditions.
     */
    override fun execute(): SqlCursor = driver.executeQuery(995253360, """SELECT DISTINCT personId FROM DbPersonRole WHERE eventId = ? AND role = ?""",
        2) {
      bindString(1, eventId)
      bindString(2, role)
    }

    override fun toString(): String = "personRole.sq:getAllPersonIdsForRoleForEvent"
  }

  internal inner class GetAllPersonIdsForSessionQuery<out T : Any>(
    public val sessionId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllPersonIdsForSession, mapper) {
    /**
     * Filters on sessionId alone. DISTINCT folds together a person's several roles in that
     * session.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1040289389, """SELECT DISTINCT personId FROM DbPersonRole WHERE sessionId = ?""",
        1) {
      bindString(1, sessionId)
    }

    override fun toString(): String = "personRole.sq:getAllPersonIdsForSession"
  }

  internal inner class GetAllPersonIdsForRoleForSessionQuery<out T : Any>(
    public val sessionId: String,
    public val role: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllPersonIdsForRoleForSession, mapper) {
    /**
     * Same as the session-wide person query, with an extra role filter bound at index 2.
     */
    override fun execute(): SqlCursor = driver.executeQuery(2022264556, """SELECT DISTINCT personId FROM DbPersonRole WHERE sessionId = ? AND role = ?""",
        2) {
      bindString(1, sessionId)
      bindString(2, role)
    }

    override fun toString(): String = "personRole.sq:getAllPersonIdsForRoleForSession"
  }

  internal inner class GetAllRolesForPersonForEventQuery<out T : Any>(
    public val eventId: String,
    public val personId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllRolesForPersonForEvent, mapper) {
    /**
     * With no DISTINCT, a role the person holds in several sessions of the event is returned once
     * per row.
     */
    override fun execute(): SqlCursor = driver.executeQuery(71418677, """SELECT role FROM DbPersonRole WHERE eventId = ? AND personId = ?""",
        2) {
      bindString(1, eventId)
      bindString(2, personId)
    }

    override fun toString(): String = "personRole.sq:getAllRolesForPersonForEvent"
  }

  /**
   * Combines a fixed eventId with a variable IN list. As in the other IN queries, the placeholder
   * string is built on each execute.
   */
  internal inner class GetAllRolesForPeopleForEventQuery<out T : Any>(
    public val eventId: String,
    public val personIds: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllRolesForPeopleForEvent, mapper) {
    override fun execute(): SqlCursor {
      val personIdIndexes = createArguments(count = personIds.size)
      // The argument count is the number of ids plus one. With two ids, index 1 is eventId and
      // indexes 2 and 3 are the ids.
      return driver.executeQuery(null, """SELECT DISTINCT personId, role FROM DbPersonRole WHERE eventId = ? AND personId IN $personIdIndexes""",
          personIds.size + 1) {
        bindString(1, eventId)
        // The ids are shifted by one because eventId takes index 1.
        personIds.forEachIndexed { index, personId ->
          bindString(index + 2, personId)
        }
      }
    }

    /**
     * The printed name matches the label pattern used by every Query class here.
     */
    override fun toString(): String = "personRole.sq:getAllRolesForPeopleForEvent"
  }

  internal inner class GetAllRolesForPeopleForSessionQuery<out T : Any>(
    public val sessionId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllRolesForPeopleForSession, mapper) {
    /**
     * Returns each (personId, role) pair for the session once, because of DISTINCT.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-17273045, """SELECT DISTINCT personId, role FROM DbPersonRole WHERE sessionId = ?""",
        1) {
      bindString(1, sessionId)
    }

    override fun toString(): String = "personRole.sq:getAllRolesForPeopleForSession"
  }

  internal inner class GetAllRolesForSessionsQuery<out T : Any>(
    public val sessionIds: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllRolesForSessions, mapper) {
    /**
     * Builds one placeholder per session id. The argument count equals sessionIds.size because no
     * other value is bound.
     */
    override fun execute(): SqlCursor {
      val sessionIdIndexes = createArguments(count = sessionIds.size)
      // SELECT * returns full rows, which the mappers read as eventId, sessionId, personId and
      // role.
      return driver.executeQuery(null, """SELECT * FROM DbPersonRole WHERE sessionId IN $sessionIdIndexes""",
          sessionIds.size) {
        sessionIds.forEachIndexed { index, sessionId ->
          bindString(index + 1, sessionId)
        }
      }
    }

    override fun toString(): String = "personRole.sq:getAllRolesForSessions"
  }

  internal inner class GetAllRolesForPersonForSessionQuery<out T : Any>(
    public val personId: String,
    public val sessionId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllRolesForPersonForSession, mapper) {
    /**
     * Binds personId at 1 and sessionId at 2, matching this WHERE clause rather than the table's
     * column order.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1019602831, """SELECT role FROM DbPersonRole WHERE personId = ? AND sessionId = ?""",
        2) {
      bindString(1, personId)
      bindString(2, sessionId)
    }

    override fun toString(): String = "personRole.sq:getAllRolesForPersonForSession"
  }

  internal inner class GetAllForEventQuery<out T : Any>(
    public val eventId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForEvent, mapper) {
    /**
     * Returns every row of the event, with all four columns, unfiltered by session or role.
     */
    override fun execute(): SqlCursor = driver.executeQuery(561074708, """SELECT * FROM DbPersonRole WHERE eventId = ?""", 1) {
      bindString(1, eventId)
    }

    override fun toString(): String = "personRole.sq:getAllForEvent"
  }

  internal inner class GetAllForSessionQuery<out T : Any>(
    public val sessionId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForSession, mapper) {
    /**
     * Returns every row of the session across all its people and roles.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1388407696, """SELECT * FROM DbPersonRole WHERE sessionId = ?""", 1) {
      bindString(1, sessionId)
    }

    override fun toString(): String = "personRole.sq:getAllForSession"
  }

  internal inner class GetAllForRoleForEventQuery<out T : Any>(
    public val eventId: String,
    public val role: String,
    public val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForRoleForEvent, mapper) {
    /**
     * Multi-line SQL is joined with trimMargin, which strips the leading whitespace and the |
     * markers.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1599193811, """
    |SELECT * FROM DbPersonRole
    |WHERE eventId = ?
    |AND role = ?
    |LIMIT ?
    """.trimMargin(), 3) {
      bindString(1, eventId)
      bindString(2, role)
      // The limit is bound as a long at index 3, after the two string filters.
      bindLong(3, limit)
    }

    override fun toString(): String = "personRole.sq:getAllForRoleForEvent"
  }

  internal inner class GetAllPersonIdForPersonForRoleForSessionQuery<out T : Any>(
    public val sessionId: String,
    public val personId: String,
    public val role: String,
    public val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllPersonIdForPersonForRoleForSession, mapper) {
    /**
     * Selects personId while also filtering on it, so the rows differ only in count. LIMIT caps
     * that count.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1812473441, """
    |SELECT personId FROM DbPersonRole
    |WHERE sessionId = ?
    |AND personId = ?
    |AND role = ?
    |LIMIT ?
    """.trimMargin(), 4) {
      bindString(1, sessionId)
      bindString(2, personId)
      bindString(3, role)
      // limit is bound as a long at index 4, the last of four arguments, after the three string
      // filters.
      bindLong(4, limit)
    }

    /**
     * The label follows the same file-and-query-name form as the other Query classes.
     */
    override fun toString(): String = "personRole.sq:getAllPersonIdForPersonForRoleForSession"
  }
}
