/*
 * Result row of getAllRolesForPeopleForEvent: one person id paired with one role.
 */
package com.ixroro.persistence

public data class GetAllRolesForPeopleForEvent(
  public val personId: String,
  public val role: String
) {
  public override fun toString(): String = """
  |GetAllRolesForPeopleForEvent [
  |  personId: $personId
  |  role: $role
  |]
  """.trimMargin()
}
