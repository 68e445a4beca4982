package com.ixroro.repositories.person

import com.ixroro.models.user.Person
import com.ixroro.models.user.UserType
import com.ixroro.network.user.UserApi
import com.ixroro.persistence.PersonQueries
import com.ixroro.repositories.person.role.PersonRole
import com.ixroro.repositories.person.role.PersonRoleRepository
import com.ixroro.repositories.utils.dbPersonToPerson
import com.ixroro.repositories.utils.toDbPerson
import com.ixroro.repositories.utils.toPerson
import com.ixroro.utils.extensions.toLongValue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Reads and writes people. Which roles a person holds in an event or session is stored through
 * PersonRoleRepository.
 */
class PersonRepository @Inject constructor(
    private val userApi: UserApi,
    private val personQueries: PersonQueries,
    private val personRoleRepository: PersonRoleRepository
) {

    /**
     * Fetches everyone holding the role. When saved, each person gets the role once for every
     * session listed with them, or once for the event alone (empty session id) when none is
     * listed. The saves finish before the people are emitted.
     */
    fun fetchPeopleForRoleForEvent(
        eventId: String,
        userType: UserType,
        saveDataLocally: Boolean,
        hidePrivateProfiles: Boolean = false
    ): Single<List<Person>> {
        return userApi.fetchUsersForRole(
            role = userType.role,
            hidePrivate = if (hidePrivateProfiles) "y" else "n"
        )
            .flatMap { response ->
                val people = response.result.map { it.toPerson() }
                if (saveDataLocally) {
                    val personRoles = response.result.zip(people).flatMap { (networkPerson, person) ->
                        networkPerson.sessions.ifEmpty { listOf("") }.map { sessionId ->
                            PersonRole(eventId, sessionId, person.id, userType.role)
                        }
                    }
                    Completable.mergeArray(
                        savePeople(people),
                        personRoleRepository.savePersonRoles(personRoles)
                    ).toSingleDefault(people)
                } else {
                    Single.just(people)
                }
            }
    }

    /**
     * executeAsOne throws when the person is not stored, which fails the Single.
     */
    fun getPerson(personId: String): Single<Person> =
        Single.fromCallable {
            personQueries.getForId(personId, ::dbPersonToPerson).executeAsOne()
        }

    /**
     * Ids with no stored person are skipped. As in PersonRoleRepository, lists of more than 980
     * ids are queried in chunks of 980.
     */
    fun getPeopleForIds(ids: List<String>): Single<List<Person>> =
        if (ids.size <= 980) {
            Single.fromCallable {
                personQueries.getForIds(ids, ::dbPersonToPerson).executeAsList()
            }
        } else {
            Observable.fromIterable(ids.chunked(980))
                .flatMapSingle { chunkedIds ->
                    Single.fromCallable {
                        personQueries.getForIds(chunkedIds, ::dbPersonToPerson).executeAsList()
                    }
                }
                .toList()
                .map { it.flatten() }
        }

    /**
     * Null fields of the update leave the stored values as they are.
     */
    fun updatePerson(update: PersonUpdate): Completable =
        Completable.fromCallable {
            personQueries.update(
                chatUserId = update.chatUserId,
                username = update.username,
                name = update.name,
                firstName = update.firstName,
                lastName = update.lastName,
                email = update.email,
                company = update.company,
                position = update.position,
                level = update.level,
                location = update.location,
                booth = update.booth,
                about = update.about,
                url = update.url,
                avatarUrl = update.avatarUrl,
                facebookUrl = update.facebookUrl,
                twitterUrl = update.twitterUrl,
                linkedinUrl = update.linkedinUrl,
                instagramUrl = update.instagramUrl,
                snapchatUrl = update.snapchatUrl,
                shortLink = update.shortLink,
                videoStreamUrl = update.videoStreamUrl,
                isPrivate = update.isPrivate.toLongValue(),
                customOrder = update.customOrder?.toLong(),
                id = update.id
            )
        }

    /**
     * Only the person rows are deleted; their roles are left to PersonRoleRepository.
     */
    fun deletePeople(ids: List<String>): Completable =
        Observable.fromIterable(ids.chunked(980))
            .flatMapCompletable { chunkedIds ->
                Completable.fromCallable { personQueries.deleteForIds(chunkedIds) }
            }

    /**
     * All rows are written in one transaction; a stored person with the same id is replaced.
     */
    private fun savePeople(people: List<Person>): Completable =
        Completable.fromCallable {
            personQueries.transaction {
                people.forEach { personQueries.insertOrReplace(it.toDbPerson()) }
            }
        }
}
