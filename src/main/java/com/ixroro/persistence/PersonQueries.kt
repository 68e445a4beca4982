/*
 * Reads and writes people profiles: names, contact, company details, booth, social links, avatar,
 * a privacy flag and a custom order. Profiles are read one by id or many by a collection of ids,
 * either through a column mapper or as DbPerson. They are written whole with insertOrReplace or
 * field by field with update, and removed in bulk by id.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface PersonQueries : Transacter {
  /**
   * Only id is non-null; every other column may reach the mapper as null.
   */
  public fun <T : Any> getForId(id: String, mapper: (
    id: String,
    chatUserId: String?,
    username: String?,
    name: String?,
    firstName: String?,
    lastName: String?,
    email: String?,
    company: String?,
    position: String?,
    level: String?,
    location: String?,
    booth: String?,
    about: String?,
    url: String?,
    avatarUrl: String?,
    facebookUrl: String?,
    twitterUrl: String?,
    linkedinUrl: String?,
    instagramUrl: String?,
    snapchatUrl: String?,
    shortLink: String?,
    videoStreamUrl: String?,
    isPrivate: Boolean?,
    customOrder: Int?
  ) -> T): Query<T>

  public fun getForId(id: String): Query<DbPerson>

  /**
   * Takes a collection of ids, so one query loads a whole batch of people, for example the ids
   * returned by PersonRoleQueries.getAllPersonIdsForEvent.
   */
  public fun <T : Any> getForIds(ids: Collection<String>, mapper: (
    id: String,
    chatUserId: String?,
    username: String?,
    name: String?,
    firstName: String?,
    lastName: String?,
    email: String?,
    company: String?,
    position: String?,
    level: String?,
    location: String?,
    booth: String?,
    about: String?,
    url: String?,
    avatarUrl: String?,
    facebookUrl: String?,
    twitterUrl: String?,
    linkedinUrl: String?,
    instagramUrl: String?,
    snapchatUrl: String?,
    shortLink: String?,
    videoStreamUrl: String?,
    isPrivate: Boolean?,
    customOrder: Int?
  ) -> T): Query<T>

  public fun getForIds(ids: Collection<String>): Query<DbPerson>

  public fun insertOrReplace(DbPerson: DbPerson): Unit

  /**
   * isPrivate and customOrder are Long? here while reads give Boolean? and Int?, so a caller
   * converts, for example true to 1L and order 3 to 3L. id, passed last, picks the row to change.
   */
  public fun update(
    chatUserId: String?,
    username: String?,
    name: String?,
    firstName: String?,
    lastName: String?,
    email: String?,
    company: String?,
    position: String?,
    level: String?,
    location: String?,
    booth: String?,
    about: String?,
    url: String?,
    avatarUrl: String?,
    facebookUrl: String?,
    twitterUrl: String?,
    linkedinUrl: String?,
    instagramUrl: String?,
    snapchatUrl: String?,
    shortLink: String?,
    videoStreamUrl: String?,
    isPrivate: Long?,
    customOrder: Long?,
    id: String
  ): Unit

  /**
   * Removes every listed id with a single call.
   */
  public fun deleteForIds(ids: Collection<String>): Unit
}
