/*
 * Gives access to every query group of the stored data through one object, and as a Transacter it
 * also runs transactions that span those groups. The companion supplies the Schema and builds the
 * instance from a SqlDriver, so Database(driver) is how one is made. Both come from the schema and
 * newInstance extensions imported from the persistence.persistence package.
 */
package com.ixroro.persistence

import com.ixroro.persistence.persistence.newInstance
import com.ixroro.persistence.persistence.schema
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

public interface Database : Transacter {
  public val conversionAdEventsQueries: ConversionAdEventsQueries

  public val customFieldsQueries: CustomFieldsQueries

  public val customPageQueries: CustomPageQueries

  public val eventConfigQueries: EventConfigQueries

  public val fileQueries: FileQueries

  public val filterQueries: FilterQueries

  public val filterOptionQueries: FilterOptionQueries

  public val filterPreferencesQueries: FilterPreferencesQueries

  public val geoMapQueries: GeoMapQueries

  public val mapFeatureQueries: MapFeatureQueries

  public val personQueries: PersonQueries

  public val personRoleQueries: PersonRoleQueries

  public val registrationFieldsQueries: RegistrationFieldsQueries

  public val sessionQueries: SessionQueries

  public val sessionFilterQueries: SessionFilterQueries

  public val sessionTypeQueries: SessionTypeQueries

  public val subtypeQueries: SubtypeQueries

  public val typeQueries: TypeQueries

  public val userQueries: UserQueries

  public val userPreferenceQueries: UserPreferenceQueries

  public val userSessionQueries: UserSessionQueries

  public val venueQueries: VenueQueries

  public companion object {
    /**
     * Pass this Schema when creating the SqlDriver so the tables exist before the first query
     * runs.
     */
    public val Schema: SqlDriver.Schema
      get() = Database::class.schema

    public operator fun invoke(driver: SqlDriver): Database = Database::class.newInstance(driver)
  }
}
