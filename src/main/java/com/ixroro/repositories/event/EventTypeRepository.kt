/*
 * Reads and writes event types and their subtypes, which live in two separate tables reached
 * through TypeQueries and SubtypeQueries. Reads run both queries separately and zip the results,
 * attaching each subtype list to its type by type id. Saves and deletes build one Completable per
 * table and merge them. Subtypes have no id of their own and are linked to their parent only
 * through eventId and typeId.
 */
package com.ixroro.repositories.event

import com.ixroro.models.Subtype
import com.ixroro.models.Type
import com.ixroro.persistence.DbSubtype
import com.ixroro.persistence.DbType
import com.ixroro.persistence.SubtypeQueries
import com.ixroro.persistence.TypeQueries
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class EventTypeRepository @Inject constructor(
    private val subtypeQueries: SubtypeQueries,
    private val typeQueries: TypeQueries,
) {
    fun getAllTypesForEvent(eventId: String): Single<List<Type>> {
        val allTypesSingle = Single.fromCallable {
            typeQueries.getAllForEvent(eventId, ::mapDbTypeToType)
                .executeAsList()
        }

        val allSubtypesSingle = Single.fromCallable {
            subtypeQueries.getAllForEvent(eventId, ::mapDbSubtypeToSubtypeWithTypeId)
                .executeAsList()
        }

        return Singles.zip(
            allTypesSingle,
            allSubtypesSingle,
        ) { dbTypes, subtypeWithTypeId ->
            val subtypesByTypeId = mutableMapOf<String, MutableList<Subtype>>()
            // Groups subtypes by type id, keeping query order within each list: rows
            // (t1,a),(t2,b),(t1,c) give t1→[a,c] and t2→[b].
            subtypeWithTypeId.forEach { (typeId, subtype) ->
                subtypesByTypeId.getOrPut(typeId) { mutableListOf() }.add(subtype)
            }

            // A type with no matching subtypes gets an empty list, and subtypes whose type id
            // matches no type are dropped.
            dbTypes.map { dbType ->
                dbType.copy(subtypes = subtypesByTypeId[dbType.id].orEmpty())
            }
        }
    }

    fun getAllSubtypesForType(typeId: String): Single<List<Subtype>> {
        return Single.fromCallable {
            // Reuses the with-type-id mapper and discards the type id, since the caller already
            // supplied it.
            subtypeQueries.getAllForType(typeId, ::mapDbSubtypeToSubtypeWithTypeId)
                .executeAsList()
                .map { (_, subtype) -> subtype }
        }
    }

    fun saveAllTypesForEvent(eventId: String, types: List<Type>): Completable {
        val saveTypesCompletable = Completable.fromCallable {
            // Types and subtypes are written in separate transactions, so the two tables are not
            // updated atomically together.
            typeQueries.transaction {
                types.forEach { type ->
                    typeQueries.insertOrReplace(type.toDbType(eventId))
                }
            }
        }

        val saveSubtypesCompletable = Completable.fromCallable {
            subtypeQueries.transaction {
                types.forEach { type ->
                    type.subtypes.forEach { subtype ->
                        subtypeQueries.insertOrReplace(
                            subtype.toDbSubtype(eventId, typeId = type.id)
                        )
                    }
                }
            }
        }

        // mergeArray completes once both writes complete and fails with the first error either one
        // raises.
        return Completable.mergeArray(
            saveTypesCompletable,
            saveSubtypesCompletable,
        )
    }

    fun deleteAllTypesForEvent(eventId: String): Completable {
        val deleteTypesCompletable = Completable.fromCallable {
            typeQueries.deleteAllForEvent(eventId)
        }

        val deleteSubtypesCompletable = Completable.fromCallable {
            subtypeQueries.deleteAllForEvent(eventId)
        }

        return Completable.mergeArray(
            deleteTypesCompletable,
            deleteSubtypesCompletable,
        )
    }

    /**
     * Null columns become empty strings or a sort order of 0, and subtypes start empty until
     * getAllTypesForEvent fills them in.
     */
    private fun mapDbTypeToType(
        id: String,
        eventId: String?,
        name: String?,
        sortOrder: Int?,
        color: String?,
    ) = Type(
        id = id,
        eventId = eventId.orEmpty(),
        name = name.orEmpty(),
        sortOrder = sortOrder ?: 0,
        subtypes = emptyList(),
        color = color.orEmpty(),
    )

    private fun mapDbSubtypeToSubtypeWithTypeId(
        eventId: String?,
        typeId: String?,
        name: String?,
    ) = SubtypeWithTypeId(
        typeId = typeId.orEmpty(),
        subtype = Subtype(name = name.orEmpty())
    )

    private fun Type.toDbType(eventId: String) =
        DbType(
            id = id,
            eventId = eventId,
            name = name,
            sortOrder = sortOrder,
            color = color,
        )

    /**
     * The caller supplies the event id and the parent type's id because Subtype holds only a name.
     */
    private fun Subtype.toDbSubtype(eventId: String, typeId: String): DbSubtype =
        DbSubtype(
            eventId = eventId,
            typeId = typeId,
            name = name,
        )

    /**
     * Pairs a subtype with its parent type id so query rows can be regrouped, and is destructured
     * in the lambdas above.
     */
    private data class SubtypeWithTypeId(
        val typeId: String,
        val subtype: Subtype,
    )
}
