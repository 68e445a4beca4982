/*
 * Connects one SqlDriver to the Database interface and defines the schema that driver must hold.
 * The class builds 22 query objects over the same driver and exposes them as Database properties,
 * and it inherits transaction handling from TransacterImpl. The nested Schema object implements
 * SqlDriver.Schema, the SqlDelight interface a driver uses to set up or upgrade a database. create
 * builds all 22 tables on an empty database. migrate runs version-gated steps that bring an older
 * database up to version 16. The query objects and the schema code share only the driver and the
 * table names they use.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.Database
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * The driver reaches this class twice: through the TransacterImpl base, which supplies the
 * inherited transaction methods, and through each query object. Every query object gets this
 * instance and the same driver, so they all share one transacter and one driver.
 */
internal class DatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), Database {
  /**
   * All query objects are created eagerly, in declaration order, when DatabaseImpl is constructed.
   * They are val properties, so each lives as long as this instance. The override keyword marks
   * each one as a member that Database declares.
   */
  public override val conversionAdEventsQueries: ConversionAdEventsQueriesImpl =
      ConversionAdEventsQueriesImpl(this, driver)

  public override val customFieldsQueries: CustomFieldsQueriesImpl =
      CustomFieldsQueriesImpl(this, driver)

  public override val customPageQueries: CustomPageQueriesImpl = CustomPageQueriesImpl(this,
      driver)

  public override val eventConfigQueries: EventConfigQueriesImpl = EventConfigQueriesImpl(this,
      driver)

  public override val fileQueries: FileQueriesImpl = FileQueriesImpl(this, driver)

  public override val filterQueries: FilterQueriesImpl = FilterQueriesImpl(this, driver)

  public override val filterOptionQueries: FilterOptionQueriesImpl = FilterOptionQueriesImpl(this,
      driver)

  public override val filterPreferencesQueries: FilterPreferencesQueriesImpl =
      FilterPreferencesQueriesImpl(this, driver)

  public override val geoMapQueries: GeoMapQueriesImpl = GeoMapQueriesImpl(this, driver)

  public override val mapFeatureQueries: MapFeatureQueriesImpl = MapFeatureQueriesImpl(this, driver)

  public override val personQueries: PersonQueriesImpl = PersonQueriesImpl(this, driver)

  public override val personRoleQueries: PersonRoleQueriesImpl = PersonRoleQueriesImpl(this, driver)

  public override val registrationFieldsQueries: RegistrationFieldsQueriesImpl =
      RegistrationFieldsQueriesImpl(this, driver)

  public override val sessionQueries: SessionQueriesImpl = SessionQueriesImpl(this, driver)

  public override val sessionFilterQueries: SessionFilterQueriesImpl =
      SessionFilterQueriesImpl(this, driver)

  public override val sessionTypeQueries: SessionTypeQueriesImpl = SessionTypeQueriesImpl(this,
      driver)

  public override val subtypeQueries: SubtypeQueriesImpl = SubtypeQueriesImpl(this, driver)

  public override val typeQueries: TypeQueriesImpl = TypeQueriesImpl(this, driver)

  public override val userQueries: UserQueriesImpl = UserQueriesImpl(this, driver)

  public override val userPreferenceQueries: UserPreferenceQueriesImpl =
      UserPreferenceQueriesImpl(this, driver)

  public override val userSessionQueries: UserSessionQueriesImpl = UserSessionQueriesImpl(this,
      driver)

  public override val venueQueries: VenueQueriesImpl = VenueQueriesImpl(this, driver)

  /**
   * Keeps the current table shape in two places: create for new databases and migrate for existing
   * ones. Any table or column change must go into both, and the change to migrate needs a new
   * gated step plus a higher version.
   */
  public object Schema : SqlDriver.Schema {
    // This is the target that upgrades use as newVersion. It must be exactly one above the highest
    // gate in migrate (15) so that the last step runs. Raising it without adding a step would skip
    // nothing, but it would also change nothing.
    public override val version: Int
      get() = 16

    // Builds the whole current schema in one pass. The statements have no IF NOT EXISTS, so the
    // call fails at the first table that already exists and is only valid on an empty database. No
    // table declares a foreign key, so the order of statements is not constrained. Each call
    // passes a null statement identifier and zero bound parameters. trimMargin removes the
    // indentation up to each '|' before the SQL reaches the driver.
    public override fun create(driver: SqlDriver): Unit {
      // A single unique, non-null column, so the table is a set of event ids. Inserting the same
      // id a second time violates the constraint.
      driver.execute(null, """CREATE TABLE DbConversionAdEvents(
          |  eventId TEXT UNIQUE NOT NULL
          |)""".trimMargin(), 0)
      // Only id is constrained. eventId is nullable and belongs to no key, so no constraint scopes
      // types by event.
      driver.execute(null, """CREATE TABLE DbType(
          |  id TEXT UNIQUE NOT NULL,
          |  eventId TEXT,
          |  name TEXT,
          |  sortOrder INTEGER,
          |  color TEXT
          |)""".trimMargin(), 0)
      // eventId is UNIQUE by itself, so each eventId can have at most one row even though the
      // primary key also includes mapType. Example: inserting (E1, A) and then (E1, B) fails on
      // the UNIQUE constraint. Migrated databases get this shape only through the drop and
      // recreate at step 9.
      driver.execute(null, """CREATE TABLE DbGeoMap(
          |  eventId TEXT UNIQUE NOT NULL,
          |  mapType TEXT NOT NULL,
          |  location TEXT,
          |  centerLatitude REAL,
          |  centerLongitude REAL,
          |  defaultZoom REAL,
          |  timeZone TEXT,
          |  PRIMARY KEY (eventId, mapType)
          |)""".trimMargin(), 0)
      // Migrate reaches the same column set from the step 5 table plus columns appended at steps
      // 6, 10, 11, 13 and 15. In a migrated table those appended columns therefore come last, not
      // in the order listed here.
      driver.execute(null, """CREATE TABLE DbEventConfig(
          |  id TEXT UNIQUE NOT NULL,
          |  chatApplicationId TEXT,
          |  chatRevoked INTEGER,
          |  title TEXT,
          |  baseUrl TEXT,
          |  bannerUrl TEXT,
          |  sponsorUrl TEXT,
          |  sponsorBannerUrl TEXT,
          |  fileMapUrl TEXT,
          |  status TEXT,
          |  location TEXT,
          |  locale TEXT,
          |  startTime INTEGER,
          |  endTime INTEGER,
          |  timezone TEXT,
          |  customMessage TEXT,
          |  twitterHandle TEXT,
          |  twitterHashTag TEXT,
          |  lastModified INTEGER,
          |  enableAttendees INTEGER,
          |  enableAuthenticationForFiles INTEGER,
          |  enableChat INTEGER,
          |  enableCustomPage INTEGER,
          |  enableDirectoryArtists INTEGER,
          |  enableDirectoryAttendees INTEGER,
          |  enableDirectoryExhibitors INTEGER,
          |  enableDirectoryVolunteers INTEGER,
          |  enableDeviceTime INTEGER,
          |  enableFreezeSchedule INTEGER,
          |  enableGeoMap INTEGER,
          |  enableMap INTEGER,
          |  enableRequireSignIn INTEGER,
          |  enableSignUp INTEGER,
          |  enableSurvey INTEGER,
          |  enableTwitter INTEGER,
          |  enableWaitlist INTEGER,
          |  registrationRequired INTEGER,
          |  showRegistrationForm INTEGER,
          |  isRegistrationFormSkippable INTEGER,
          |  videoStreamRequireSignIn INTEGER,
          |  videoStreamRequireSessionRegistration INTEGER,
          |  videoStreamMinsBeforeSessionStart INTEGER,
          |  registrationIntro TEXT,
          |  textLimited TEXT,
          |  textFilling TEXT,
          |  textFree TEXT,
          |  textFull TEXT,
          |  textWaitlisted TEXT,
          |  textTicketingWaitlisted TEXT,
          |  textSponsorLevelZero TEXT,
          |  textSponsorLevelOne TEXT,
          |  textSponsorLevelTwo TEXT,
          |  textSponsorLevelThree TEXT,
          |  textArtists TEXT,
          |  textModerators TEXT,
          |  textAttendees TEXT,
          |  textExhibitors TEXT,
          |  textSponsors TEXT,
          |  textSpeakers TEXT,
          |  textVolunteers TEXT,
          |  textRsvp TEXT,
          |  selfCheckInEnabled INTEGER,
          |  selfCheckInMargin INTEGER
          |)""".trimMargin(), 0)
      // Has no primary or unique key, so duplicate rows are allowed. All three identifying columns
      // are NOT NULL.
      driver.execute(null, """CREATE TABLE DbMapFeature(
          |  sessionId TEXT NOT NULL,
          |  eventId TEXT NOT NULL,
          |  mapType TEXT NOT NULL,
          |  name TEXT,
          |  title TEXT,
          |  latitude REAL,
          |  longitude REAL
          |)""".trimMargin(), 0)
      driver.execute(null, """CREATE TABLE DbUserPreference(
          |  id TEXT UNIQUE NOT NULL,
          |  currentEventId TEXT,
          |  currentUserId TEXT
          |)""".trimMargin(), 0)
      // The UNIQUE constraint allows one preferences row per eventId.
      driver.execute(null, """CREATE TABLE DbFilterPreferences(
          |  eventId TEXT UNIQUE NOT NULL,
          |  date TEXT,
          |  venue TEXT,
          |  types TEXT,
          |  custom TEXT
          |)""".trimMargin(), 0)
      // id is the only unique column. latitude and longitude are TEXT here, while DbMapFeature and
      // DbGeoMap store coordinates as REAL, so readers of this table get strings.
      driver.execute(null, """CREATE TABLE DbSession(
          |  eventId TEXT,
          |  id TEXT UNIQUE NOT NULL,
          |  sortType INTEGER,
          |  name TEXT,
          |  venue TEXT,
          |  address TEXT,
          |  description TEXT,
          |  availableSeats INTEGER,
          |  rsvpUrl TEXT,
          |  startTime INTEGER,
          |  endTime INTEGER,
          |  sortDate TEXT,
          |  mediaUrl TEXT,
          |  videoStreamUrl TEXT,
          |  latitude TEXT,
          |  longitude TEXT,
          |  shortLink TEXT,
          |  seatStatus TEXT,
          |  seatsTitle TEXT,
          |  isPinned INTEGER
          |)""".trimMargin(), 0)
      // The key (id, eventId) lets one field id appear once per event. Migrated databases get
      // description from the step gated on 13.
      driver.execute(null, """CREATE TABLE DbRegistrationFields(
          |  id TEXT NOT NULL,
          |  eventId TEXT NOT NULL,
          |  name TEXT,
          |  type TEXT,
          |  length INTEGER,
          |  required INTEGER,
          |  enabled INTEGER,
          |  description TEXT,
          |  PRIMARY KEY(id, eventId)
          |)""".trimMargin(), 0)
      // Holds at most one status row for each (userId, eventId, sessionId) combination.
      driver.execute(null, """CREATE TABLE DbUserSession(
          |  userId TEXT,
          |  eventId TEXT,
          |  sessionId TEXT,
          |  status TEXT,
          |  PRIMARY KEY(userId, eventId, sessionId)
          |)""".trimMargin(), 0)
      // path is the only unique column, so each path maps to exactly one row and therefore one
      // sessionId.
      driver.execute(null, """CREATE TABLE DbFile(
          |  sessionId TEXT,
          |  name TEXT,
          |  path TEXT UNIQUE NOT NULL
          |)""".trimMargin(), 0)
      // All four columns are NOT NULL and make up the key. A person can hold several roles in the
      // same session, but each role only once.
      driver.execute(null, """CREATE TABLE DbPersonRole(
          |  eventId TEXT NOT NULL,
          |  sessionId TEXT NOT NULL,
          |  personId TEXT NOT NULL,
          |  role TEXT NOT NULL,
          |  PRIMARY KEY(eventId, sessionId, personId, role)
          |)""".trimMargin(), 0)
      // Has the same shape as DbSessionType. Each (sessionId, type, value) triple is stored once.
      driver.execute(null, """CREATE TABLE DbSessionFilter(
          |  sessionId TEXT,
          |  type TEXT,
          |  value TEXT,
          |  PRIMARY KEY(sessionId, type, value)
          |)""".trimMargin(), 0)
      // Because name is part of the key, one type can have several subtypes per event. The step 5
      // table used the key (eventId, typeId), and step 12 replaces it with this one.
      driver.execute(null, """CREATE TABLE DbSubtype(
          |  eventId TEXT,
          |  typeId TEXT,
          |  name TEXT,
          |  PRIMARY KEY(eventId, typeId, name)
          |)""".trimMargin(), 0)
      driver.execute(null, """CREATE TABLE DbSessionType(
          |  sessionId TEXT,
          |  type TEXT,
          |  value TEXT,
          |  PRIMARY KEY(sessionId, type, value)
          |)""".trimMargin(), 0)
      // Migrated databases reach the same column names by recreating this table at step 5, adding
      // the social URL columns at step 8 and adding chatUserId at step 13. In those tables the
      // added columns sit at the end.
      driver.execute(null, """CREATE TABLE DbPerson(
          |  id TEXT UNIQUE NOT NULL,
          |  chatUserId TEXT,
          |  username TEXT,
          |  name TEXT,
          |  firstName TEXT,
          |  lastName TEXT,
          |  email TEXT,
          |  company TEXT,
          |  position TEXT,
          |  level TEXT,
          |  location TEXT,
          |  booth TEXT,
          |  about TEXT,
          |  url TEXT,
          |  avatarUrl TEXT,
          |  facebookUrl TEXT,
          |  twitterUrl TEXT,
          |  linkedinUrl TEXT,
          |  instagramUrl TEXT,
          |  snapchatUrl TEXT,
          |  shortLink TEXT,
          |  videoStreamUrl TEXT,
          |  isPrivate INTEGER,
          |  customOrder INTEGER
          |)""".trimMargin(), 0)
      driver.execute(null, """CREATE TABLE DbFilterOption(
          |  id TEXT UNIQUE NOT NULL,
          |  eventId TEXT,
          |  filterId TEXT,
          |  name TEXT
          |)""".trimMargin(), 0)
      // Migrated databases reach this column set from the step 5 table plus social URLs (step 8),
      // registrationRequired (step 10), and chatUserId and chatToken (step 13).
      driver.execute(null, """CREATE TABLE DbUser(
          |  id TEXT UNIQUE NOT NULL,
          |  username TEXT,
          |  name TEXT,
          |  firstName TEXT,
          |  lastName TEXT,
          |  email TEXT,
          |  company TEXT,
          |  position TEXT,
          |  level TEXT,
          |  location TEXT,
          |  booth TEXT,
          |  about TEXT,
          |  url TEXT,
          |  avatarUrl TEXT,
          |  facebookUrl TEXT,
          |  twitterUrl TEXT,
          |  linkedinUrl TEXT,
          |  instagramUrl TEXT,
          |  snapchatUrl TEXT,
          |  shortLink TEXT,
          |  videoStreamUrl TEXT,
          |  chatUserId TEXT,
          |  chatToken TEXT,
          |  isPrivate INTEGER,
          |  emailNotificationsEnabled INTEGER,
          |  individualEmailsEnabled INTEGER,
          |  registrationRequired INTEGER
          |)""".trimMargin(), 0)
      // eventId is declared both PRIMARY KEY and UNIQUE, which allows one page row per event.
      driver.execute(null, """CREATE TABLE DbCustomPage(
          |  eventId TEXT PRIMARY KEY UNIQUE NOT NULL,
          |  status TEXT,
          |  caption TEXT,
          |  content TEXT
          |)""".trimMargin(), 0)
      // Uses a four-column key. Before step 14 the key was only (name, value), and step 14 drops
      // the table to switch to this key.
      driver.execute(null, """CREATE TABLE DbCustomField(
          |  eventId TEXT,
          |  sessionId TEXT,
          |  name TEXT,
          |  value TEXT,
          |  PRIMARY KEY (eventId, sessionId, name, value)
          |)""".trimMargin(), 0)
      driver.execute(null, """CREATE TABLE DbFilter(
          |  id TEXT UNIQUE NOT NULL,
          |  eventId TEXT,
          |  name TEXT
          |)""".trimMargin(), 0)
      // The key is (eventId, name, address). name and address can be NULL.
      driver.execute(null, """CREATE TABLE DbVenue(
          |  eventId TEXT NOT NULL,
          |  name TEXT,
          |  address TEXT,
          |  capacity INTEGER,
          |  PRIMARY KEY(eventId, name, address)
          |)""".trimMargin(), 0)
    }

    // Runs each step whose gate k satisfies oldVersion <= k < newVersion, in ascending order of k.
    // Every step between the stored version and the target therefore runs once per call. Example:
    // oldVersion 11 with newVersion 16 runs steps 11 to 15; oldVersion 16 runs none, and so does
    // any newVersion at or below oldVersion. This method opens no transaction itself, and an
    // exception thrown by one statement stops all later ones. Later steps depend on tables from
    // earlier steps. ADD COLUMN fails on a column that already exists, so a step must never run on
    // a database that already has its changes.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
      // Steps 1, 2 and 3 issue the same four CREATE statements. IF NOT EXISTS turns the repeats
      // into no-ops, so an upgrade from version 1 runs them three times without error. This
      // DbPerson includes the email notification columns, and step 5 drops the table along with
      // them.
      if (oldVersion <= 1 && newVersion > 1) {
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbPerson(
                            |  id TEXT UNIQUE NOT NULL,
                            |  username TEXT,
                            |  name TEXT,
                            |  firstName TEXT,
                            |  lastName TEXT,
                            |  email TEXT,
                            |  company TEXT,
                            |  position TEXT,
                            |  level TEXT,
                            |  location TEXT,
                            |  booth TEXT,
                            |  about TEXT,
                            |  url TEXT,
                            |  avatarUrl TEXT,
                            |  shortLink TEXT,
                            |  videoStreamUrl TEXT,
                            |  isPrivate INTEGER,
                            |  customOrder INTEGER,
                            |  emailNotificationsEnabled INTEGER,
                            |  individualEmailsEnabled INTEGER
                            |)
                          """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbPersonRole(
                            |  eventId TEXT NOT NULL,
                            |  sessionId TEXT NOT NULL,
                            |  personId TEXT NOT NULL,
                            |  role TEXT NOT NULL,
                            |  PRIMARY KEY(eventId, sessionId, personId, role)
                            |)
                          """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbFile(
                            |  sessionId TEXT,
                            |  name TEXT,
                            |  path TEXT UNIQUE NOT NULL
                            |)
                          """.trimMargin(), 0)
          // Keyed only on (name, value) and has no eventId. Step 5 adds eventId as a plain column,
          // and step 14 replaces the table.
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbCustomField(
                            |  sessionId TEXT,
                            |  name TEXT,
                            |  value TEXT,
                            |  PRIMARY KEY (name, value)
                            |)
                          """.trimMargin(), 0)
      }
      // Repeats step 1's statements, so a database stored at version 2 gets the same four tables
      // as one at version 1.
      if (oldVersion <= 2 && newVersion > 2) {
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbPerson(
                            |  id TEXT UNIQUE NOT NULL,
                            |  username TEXT,
                            |  name TEXT,
                            |  firstName TEXT,
                            |  lastName TEXT,
                            |  email TEXT,
                            |  company TEXT,
                            |  position TEXT,
                            |  level TEXT,
                            |  location TEXT,
                            |  booth TEXT,
                            |  about TEXT,
                            |  url TEXT,
                            |  avatarUrl TEXT,
                            |  shortLink TEXT,
                            |  videoStreamUrl TEXT,
                            |  isPrivate INTEGER,
                            |  customOrder INTEGER,
                            |  emailNotificationsEnabled INTEGER,
                            |  individualEmailsEnabled INTEGER
                            |)
                          """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbPersonRole(
                            |  eventId TEXT NOT NULL,
                            |  sessionId TEXT NOT NULL,
                            |  personId TEXT NOT NULL,
                            |  role TEXT NOT NULL,
                            |  PRIMARY KEY(eventId, sessionId, personId, role)
                            |)
                          """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbFile(
                            |  sessionId TEXT,
                            |  name TEXT,
                            |  path TEXT UNIQUE NOT NULL
                            |)
                          """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbCustomField(
                            |  sessionId TEXT,
                            |  name TEXT,
                            |  value TEXT,
                            |  PRIMARY KEY (name, value)
                            |)
                          """.trimMargin(), 0)
      }
      // Repeats step 1's four tables, then adds the custom page, geo map and map feature tables.
      if (oldVersion <= 3 && newVersion > 3) {
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbPerson(
                            |  id TEXT UNIQUE NOT NULL,
                            |  username TEXT,
                            |  name TEXT,
                            |  firstName TEXT,
                            |  lastName TEXT,
                            |  email TEXT,
                            |  company TEXT,
                            |  position TEXT,
                            |  level TEXT,
                            |  location TEXT,
                            |  booth TEXT,
                            |  about TEXT,
                            |  url TEXT,
                            |  avatarUrl TEXT,
                            |  shortLink TEXT,
                            |  videoStreamUrl TEXT,
                            |  isPrivate INTEGER,
                            |  customOrder INTEGER,
                            |  emailNotificationsEnabled INTEGER,
                            |  individualEmailsEnabled INTEGER
                            |)
                          """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbPersonRole(
                            |  eventId TEXT NOT NULL,
                            |  sessionId TEXT NOT NULL,
                            |  personId TEXT NOT NULL,
                            |  role TEXT NOT NULL,
                            |  PRIMARY KEY(eventId, sessionId, personId, role)
                            |)
                          """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbFile(
                            |  sessionId TEXT,
                            |  name TEXT,
                            |  path TEXT UNIQUE NOT NULL
                            |)
                          """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbCustomField(
                            |  sessionId TEXT,
                            |  name TEXT,
                            |  value TEXT,
                            |  PRIMARY KEY (name, value)
                            |)
                          """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbCustomPage(
                            |  eventId TEXT PRIMARY KEY UNIQUE NOT NULL,
                            |  status TEXT,
                            |  caption TEXT,
                            |  content TEXT
                            |)
                          """.trimMargin(), 0)
          // Has no primary key in this shape. Step 9 drops and recreates the table, and its rows
          // are lost.
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbGeoMap(
                            |  eventId TEXT UNIQUE NOT NULL,
                            |  mapType TEXT NOT NULL,
                            |  location TEXT,
                            |  centerLatitude REAL,
                            |  centerLongitude REAL,
                            |  defaultZoom REAL,
                            |  timeZone TEXT
                            |)
                          """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbMapFeature(
                            |  sessionId TEXT NOT NULL,
                            |  eventId TEXT NOT NULL,
                            |  mapType TEXT NOT NULL,
                            |  name TEXT,
                            |  title TEXT,
                            |  latitude REAL,
                            |  longitude REAL
                            |)
                          """.trimMargin(), 0)
      }
      // Creates the session, user-session and venue tables in the same shape create uses, and no
      // later step alters them.
      if (oldVersion <= 4 && newVersion > 4) {
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbSessionFilter(
                            |  sessionId TEXT,
                            |  type TEXT,
                            |  value TEXT,
                            |  PRIMARY KEY(sessionId, type, value)
                            |)
                          """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbSessionType(
                            |  sessionId TEXT,
                            |  type TEXT,
                            |  value TEXT,
                            |  PRIMARY KEY(sessionId, type, value)
                            |)
                          """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbSession(
                            |  eventId TEXT,
                            |  id TEXT UNIQUE NOT NULL,
                            |  sortType INTEGER,
                            |  name TEXT,
                            |  venue TEXT,
                            |  address TEXT,
                            |  description TEXT,
                            |  availableSeats INTEGER,
                            |  rsvpUrl TEXT,
                            |  startTime INTEGER,
                            |  endTime INTEGER,
                            |  sortDate TEXT,
                            |  mediaUrl TEXT,
                            |  videoStreamUrl TEXT,
                            |  latitude TEXT,
                            |  longitude TEXT,
                            |  shortLink TEXT,
                            |  seatStatus TEXT,
                            |  seatsTitle TEXT,
                            |  isPinned INTEGER
                            |)
                          """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbUserSession(
                            |  userId TEXT,
                            |  eventId TEXT,
                            |  sessionId TEXT,
                            |  status TEXT,
                            |  PRIMARY KEY(userId, eventId, sessionId)
                            |)
                          """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbVenue(
                            |  eventId TEXT NOT NULL,
                            |  name TEXT,
                            |  address TEXT,
                            |  capacity INTEGER,
                            |  PRIMARY KEY(eventId, name, address)
                            |)
                          """.trimMargin(), 0)
      }
      // Creates the type, filter, event config, preference and user tables, adds eventId to
      // DbCustomField and rebuilds DbPerson. Within the step, order matters only for DbPerson: the
      // drop must come before CREATE IF NOT EXISTS or the old shape would remain.
      if (oldVersion <= 5 && newVersion > 5) {
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbType(
                          |  id TEXT UNIQUE NOT NULL,
                          |  eventId TEXT,
                          |  name TEXT,
                          |  sortOrder INTEGER,
                          |  color TEXT
                          |)
                      """.trimMargin(), 0)
          // The key (eventId, typeId) allows one subtype name per type per event. Step 12 replaces
          // this key.
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbSubtype(
                          |  eventId TEXT,
                          |  typeId TEXT,
                          |  name TEXT,
                          |  PRIMARY KEY(eventId, typeId)
                          |)
                      """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbFilter(
                          |  id TEXT UNIQUE NOT NULL,
                          |  eventId TEXT,
                          |  name TEXT
                          |)
                      """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbFilterOption(
                          |  id TEXT UNIQUE NOT NULL,
                          |  eventId TEXT,
                          |  filterId TEXT,
                          |  name TEXT
                          |)
                      """.trimMargin(), 0)
          // Needs DbCustomField from steps 1 to 3. Step 14 later drops the table, so this column
          // lasts only in databases upgraded to a target between 6 and 14.
          driver.execute(null, "ALTER TABLE DbCustomField ADD COLUMN eventId TEXT", 0)
          // This shape lacks the chat, start and end time, registration and self check-in columns.
          // Steps 6, 10, 11, 13 and 15 append those in that order.
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbEventConfig(
                          |  id TEXT UNIQUE NOT NULL,
                          |  title TEXT,
                          |  baseUrl TEXT,
                          |  bannerUrl TEXT,
                          |  sponsorUrl TEXT,
                          |  sponsorBannerUrl TEXT,
                          |  fileMapUrl TEXT,
                          |  status TEXT,
                          |  location TEXT,
                          |  locale TEXT,
                          |  timezone TEXT,
                          |  customMessage TEXT,
                          |  twitterHandle TEXT,
                          |  twitterHashTag TEXT,
                          |  lastModified INTEGER,
                          |  enableAttendees INTEGER,
                          |  enableAuthenticationForFiles INTEGER,
                          |  enableCustomPage INTEGER,
                          |  enableDirectoryArtists INTEGER,
                          |  enableDirectoryAttendees INTEGER,
                          |  enableDirectoryExhibitors INTEGER,
                          |  enableDirectoryVolunteers INTEGER,
                          |  enableDeviceTime INTEGER,
                          |  enableFreezeSchedule INTEGER,
                          |  enableGeoMap INTEGER,
                          |  enableMap INTEGER,
                          |  enableRequireSignIn INTEGER,
                          |  enableSignUp INTEGER,
                          |  enableSurvey INTEGER,
                          |  enableTwitter INTEGER,
                          |  enableWaitlist INTEGER,
                          |  videoStreamRequireSignIn INTEGER,
                          |  videoStreamRequireSessionRegistration INTEGER,
                          |  videoStreamMinsBeforeSessionStart INTEGER,
                          |  textLimited TEXT,
                          |  textFilling TEXT,
                          |  textFree TEXT,
                          |  textFull TEXT,
                          |  textWaitlisted TEXT,
                          |  textTicketingWaitlisted TEXT,
                          |  textSponsorLevelZero TEXT,
                          |  textSponsorLevelOne TEXT,
                          |  textSponsorLevelTwo TEXT,
                          |  textSponsorLevelThree TEXT,
                          |  textArtists TEXT,
                          |  textModerators TEXT,
                          |  textAttendees TEXT,
                          |  textExhibitors TEXT,
                          |  textSponsors TEXT,
                          |  textSpeakers TEXT,
                          |  textVolunteers TEXT,
                          |  textRsvp TEXT
                          |)
                      """.trimMargin(), 0)
          // These two tables already have the shape create uses, and no later step alters them.
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbUserPreference(
                            |  id TEXT UNIQUE NOT NULL,
                            |  currentEventId TEXT,
                            |  currentUserId TEXT
                            |)
                          """.trimMargin(), 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbFilterPreferences(
                            |  eventId TEXT UNIQUE NOT NULL,
                            |  date TEXT,
                            |  venue TEXT,
                            |  types TEXT,
                            |  custom TEXT
                            |)
                          """.trimMargin(), 0)
          // Lacks the social URL, registrationRequired and chat columns, which steps 8, 10 and 13
          // add.
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbUser(
                            |  id TEXT UNIQUE NOT NULL,
                            |  username TEXT,
                            |  name TEXT,
                            |  firstName TEXT,
                            |  lastName TEXT,
                            |  email TEXT,
                            |  company TEXT,
                            |  position TEXT,
                            |  level TEXT,
                            |  location TEXT,
                            |  booth TEXT,
                            |  about TEXT,
                            |  url TEXT,
                            |  avatarUrl TEXT,
                            |  shortLink TEXT,
                            |  videoStreamUrl TEXT,
                            |  isPrivate INTEGER,
                            |  emailNotificationsEnabled INTEGER,
                            |  individualEmailsEnabled INTEGER
                            |)
                          """.trimMargin(), 0)
          // Drops DbPerson and all its rows. Without the drop, the CREATE IF NOT EXISTS below
          // would keep the step 1 table, email columns included, and later ALTER statements would
          // extend that older table.
          driver.execute(null, "DROP TABLE IF EXISTS DbPerson", 0)
          // Recreated without emailNotificationsEnabled and individualEmailsEnabled. The table is
          // empty after this step.
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbPerson(
                            |  id TEXT UNIQUE NOT NULL,
                            |  username TEXT,
                            |  name TEXT,
                            |  firstName TEXT,
                            |  lastName TEXT,
                            |  email TEXT,
                            |  company TEXT,
                            |  position TEXT,
                            |  level TEXT,
                            |  location TEXT,
                            |  booth TEXT,
                            |  about TEXT,
                            |  url TEXT,
                            |  avatarUrl TEXT,
                            |  shortLink TEXT,
                            |  videoStreamUrl TEXT,
                            |  isPrivate INTEGER,
                            |  customOrder INTEGER
                            |)
                          """.trimMargin(), 0)
      }
      // Appends startTime and endTime to the step 5 DbEventConfig. Existing rows get NULL in both
      // columns.
      if (oldVersion <= 6 && newVersion > 6) {
          driver.execute(null, "ALTER TABLE DbEventConfig ADD COLUMN startTime INTEGER", 0)
          driver.execute(null, "ALTER TABLE DbEventConfig ADD COLUMN endTime INTEGER", 0)
      }
      // Matches the table create builds.
      if (oldVersion <= 7 && newVersion > 7) {
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbConversionAdEvents(
                            |  eventId TEXT UNIQUE NOT NULL
                            |)
                          """.trimMargin(), 0)
      }
      // Appends five social URL columns to DbPerson. Existing rows get NULL. This depends on the
      // DbPerson recreated at step 5, because adding a column that already exists fails.
      if (oldVersion <= 8 && newVersion > 8) {
          driver.execute(null, "ALTER TABLE DbPerson ADD COLUMN facebookUrl TEXT", 0)
          driver.execute(null, "ALTER TABLE DbPerson ADD COLUMN twitterUrl TEXT", 0)
          driver.execute(null, "ALTER TABLE DbPerson ADD COLUMN linkedinUrl TEXT", 0)
          driver.execute(null, "ALTER TABLE DbPerson ADD COLUMN instagramUrl TEXT", 0)
          driver.execute(null, "ALTER TABLE DbPerson ADD COLUMN snapchatUrl TEXT", 0)

          // Appends the same five columns to the DbUser table from step 5.
          driver.execute(null, "ALTER TABLE DbUser ADD COLUMN facebookUrl TEXT", 0)
          driver.execute(null, "ALTER TABLE DbUser ADD COLUMN twitterUrl TEXT", 0)
          driver.execute(null, "ALTER TABLE DbUser ADD COLUMN linkedinUrl TEXT", 0)
          driver.execute(null, "ALTER TABLE DbUser ADD COLUMN instagramUrl TEXT", 0)
          driver.execute(null, "ALTER TABLE DbUser ADD COLUMN snapchatUrl TEXT", 0)
      }
      // The drop has no IF EXISTS, so it depends on DbGeoMap from step 3 being present. The
      // recreated table gains the (eventId, mapType) key and starts with no rows.
      if (oldVersion <= 9 && newVersion > 9) {
          driver.execute(null, "DROP TABLE DbGeoMap", 0)
          driver.execute(null, """CREATE TABLE DbGeoMap(
                            |  eventId TEXT UNIQUE NOT NULL,
                            |  mapType TEXT NOT NULL,
                            |  location TEXT,
                            |  centerLatitude REAL,
                            |  centerLongitude REAL,
                            |  defaultZoom REAL,
                            |  timeZone TEXT,
                            |  PRIMARY KEY (eventId, mapType)
                            |)
                          """.trimMargin(), 0)
      }
      // registrationRequired goes on both DbEventConfig and DbUser. DbRegistrationFields is
      // created here without description, which step 13 adds.
      if (oldVersion <= 10 && newVersion > 10) {
          driver.execute(null, "ALTER TABLE DbEventConfig ADD COLUMN registrationIntro TEXT", 0)
          driver.execute(null, "ALTER TABLE DbEventConfig ADD COLUMN registrationRequired INTEGER", 0)
          driver.execute(null, "ALTER TABLE DbUser ADD COLUMN registrationRequired INTEGER", 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbRegistrationFields(
                            |  id TEXT NOT NULL,
                            |  eventId TEXT NOT NULL,
                            |  name TEXT,
                            |  type TEXT,
                            |  length INTEGER,
                            |  required INTEGER,
                            |  enabled INTEGER,
                            |  PRIMARY KEY(id, eventId)
                            |)
                          """.trimMargin(), 0)
      }
      // Both columns are appended to DbEventConfig and start as NULL in existing rows.
      if (oldVersion <= 11 && newVersion > 11) {
          driver.execute(null, "ALTER TABLE DbEventConfig ADD COLUMN showRegistrationForm INTEGER", 0)
          driver.execute(null, "ALTER TABLE DbEventConfig ADD COLUMN isRegistrationFormSkippable INTEGER", 0)
      }
      // SQLite matches table names without regard to case, so on SQLite this drop removes the
      // DbSubtype table from step 5 along with its rows. The create below then rebuilds it with
      // name in the key.
      if (oldVersion <= 12 && newVersion > 12) {
          driver.execute(null, "DROP TABLE IF EXISTS DbSubType", 0)
          driver.execute(null, """CREATE TABLE IF NOT EXISTS DbSubtype(
                          |  eventId TEXT,
                          |  typeId TEXT,
                          |  name TEXT,
                          |  PRIMARY KEY(eventId, typeId, name)
                          |)
                      """.trimMargin(), 0)
      }
      // Appends description to DbRegistrationFields and the chat columns to event config, user and
      // person. All of these depend on the tables from steps 5 and 10.
      if (oldVersion <= 13 && newVersion > 13) {
          driver.execute(null, "ALTER TABLE DbRegistrationFields ADD COLUMN description TEXT", 0)
          driver.execute(null, "ALTER TABLE DbEventConfig ADD COLUMN chatApplicationId TEXT", 0)
          driver.execute(null, "ALTER TABLE DbEventConfig ADD COLUMN chatRevoked INTEGER", 0)
          driver.execute(null, "ALTER TABLE DbEventConfig ADD COLUMN enableChat INTEGER", 0)
          driver.execute(null, "ALTER TABLE DbUser ADD COLUMN chatUserId TEXT", 0)
          driver.execute(null, "ALTER TABLE DbUser ADD COLUMN chatToken TEXT", 0)
          driver.execute(null, "ALTER TABLE DbPerson ADD COLUMN chatUserId TEXT", 0)
      }
      // Drops and recreates DbCustomField with eventId in the key, discarding all custom field
      // rows. Because the drop comes first, the plain CREATE TABLE cannot hit an existing table.
      if (oldVersion <= 14 && newVersion > 14) {
          driver.execute(null, "DROP TABLE IF EXISTS DbCustomField", 0)
          driver.execute(null, """CREATE TABLE DbCustomField(
                            |  eventId TEXT,
                            |  sessionId TEXT,
                            |  name TEXT,
                            |  value TEXT,
                            |  PRIMARY KEY (eventId, sessionId, name, value)
                            |)
                          """.trimMargin(), 0)
      }
      // The last step. Its gate of 15 is one below Schema.version, so every upgrade to 16 from an
      // older version ends here.
      if (oldVersion <= 15 && newVersion > 15) {
          driver.execute(null, "ALTER TABLE DbEventConfig ADD COLUMN selfCheckInEnabled INTEGER", 0)
          driver.execute(null, "ALTER TABLE DbEventConfig ADD COLUMN selfCheckInMargin INTEGER", 0)
      }
    }
  }
}
