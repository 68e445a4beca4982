/*
 * Builds the SQLDelight database for Dagger in three singleton steps: an AndroidDbDriver from the
 * Context, a SqlDriver obtained from it, and then the Database created from both. Each query
 * provider returns the matching queries property of that Database, so all query objects rest on
 * one driver. Another table's queries need another provider of the same shape.
 */
package com.ixroro.di.module

import android.content.Context
import com.ixroro.persistence.AndroidDbDriver
import com.ixroro.persistence.ConversionAdEventsQueries
import com.ixroro.persistence.CustomFieldsQueries
import com.ixroro.persistence.CustomPageQueries
import com.ixroro.persistence.Database
import com.ixroro.persistence.EventConfigQueries
import com.ixroro.persistence.FileQueries
import com.ixroro.persistence.FilterOptionQueries
import com.ixroro.persistence.FilterPreferencesQueries
import com.ixroro.persistence.FilterQueries
import com.ixroro.persistence.GeoMapQueries
import com.ixroro.persistence.MapFeatureQueries
import com.ixroro.persistence.PersonQueries
import com.ixroro.persistence.PersonRoleQueries
import com.ixroro.persistence.RegistrationFieldsQueries
import com.ixroro.persistence.SessionFilterQueries
import com.ixroro.persistence.SessionQueries
import com.ixroro.persistence.SessionTypeQueries
import com.ixroro.persistence.SubtypeQueries
import com.ixroro.persistence.TypeQueries
import com.ixroro.persistence.UserPreferenceQueries
import com.ixroro.persistence.UserQueries
import com.ixroro.persistence.UserSessionQueries
import com.ixroro.persistence.VenueQueries
import com.squareup.sqldelight.db.SqlDriver
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Internal because AndroidDbDriver is internal. One driver and one Database serve the whole app;
 * the *Queries are unscoped and read from that Database.
 */
@Module
internal class DatabaseModule {

    /**
     * Singleton, so provideSqlDriver and provideDatabase both receive the same AndroidDbDriver
     * instance.
     */
    @Provides
    @Singleton
    fun provideAndroidDbDriver(context: Context): AndroidDbDriver = AndroidDbDriver(context)

    /**
     * Singleton, so the Database and anything that injects SqlDriver directly share one driver
     * instance.
     */
    @Provides
    @Singleton
    fun provideSqlDriver(driver: AndroidDbDriver): SqlDriver = driver.provideDriver()

    /**
     * Takes the SqlDriver binding instead of asking the AndroidDbDriver for a new one, so Dagger
     * resolves provideSqlDriver first and the Database uses that same singleton driver.
     */
    @Provides
    @Singleton
    fun provideDatabase(driver: AndroidDbDriver, sqlDriver: SqlDriver): Database =
        driver.createDatabase(sqlDriver)

    /**
     * Unscoped, so each injection reads database.conversionAdEventsQueries again. Dagger binds by
     * return type, so the singular method name has no effect.
     */
    @Provides
    fun provideConversionAdEventQueries(database: Database): ConversionAdEventsQueries =
        database.conversionAdEventsQueries

    @Provides
    fun provideCustomFieldQueries(database: Database): CustomFieldsQueries =
        database.customFieldsQueries

    @Provides
    fun provideCustomPageQueries(database: Database): CustomPageQueries =
        database.customPageQueries

    @Provides
    fun provideEventConfigQueries(database: Database): EventConfigQueries =
        database.eventConfigQueries

    @Provides
    fun provideFileQueries(database: Database): FileQueries =
        database.fileQueries

    @Provides
    fun provideFilterOptionQueries(database: Database): FilterOptionQueries =
        database.filterOptionQueries

    @Provides
    fun provideFilterPreferencesQueries(database: Database): FilterPreferencesQueries =
        database.filterPreferencesQueries

    @Provides
    fun provideFilterQueries(database: Database): FilterQueries =
        database.filterQueries

    @Provides
    fun provideGeoMapQueries(database: Database): GeoMapQueries =
        database.geoMapQueries

    @Provides
    fun provideMapFeatureQueries(database: Database): MapFeatureQueries =
        database.mapFeatureQueries

    @Provides
    fun providePersonQueries(database: Database): PersonQueries =
        database.personQueries

    @Provides
    fun providePersonRoleQueries(database: Database): PersonRoleQueries =
        database.personRoleQueries

    /**
     * The method name is singular while the type and property are RegistrationFieldsQueries;
     * Dagger matches only the return type.
     */
    @Provides
    fun provideRegistrationFieldQueries(database: Database): RegistrationFieldsQueries =
        database.registrationFieldsQueries

    @Provides
    fun provideSessionFilterQueries(database: Database): SessionFilterQueries =
        database.sessionFilterQueries

    @Provides
    fun provideSessionQueries(database: Database): SessionQueries =
        database.sessionQueries

    @Provides
    fun provideSessionTypeQueries(database: Database): SessionTypeQueries =
        database.sessionTypeQueries

    @Provides
    fun provideSubtypeQueries(database: Database): SubtypeQueries =
        database.subtypeQueries

    @Provides
    fun provideTypeQueries(database: Database): TypeQueries =
        database.typeQueries

    @Provides
    fun provideUserPreferenceQueries(database: Database): UserPreferenceQueries =
        database.userPreferenceQueries

    @Provides
    fun provideUserQueries(database: Database): UserQueries =
        database.userQueries

    @Provides
    fun provideUserSessionQueries(database: Database): UserSessionQueries =
        database.userSessionQueries

    /**
     * Like every provider here, this needs the singleton Database, so the first injection of any
     * queries type creates the driver and the database.
     */
    @Provides
    fun provideVenueQueries(database: Database): VenueQueries =
        database.venueQueries
}
