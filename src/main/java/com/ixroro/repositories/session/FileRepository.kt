/*
 * Stores and loads files attached to sessions, with each query deferred inside an RxJava Single or
 * Completable until subscription. Rows are read through the private mapper into SessionFile pairs.
 * They are then reduced to File lists or grouped into a map keyed by session id, which is the same
 * shape saveFiles accepts.
 */
package com.ixroro.repositories.session

import com.ixroro.models.File
import com.ixroro.persistence.DbFile
import com.ixroro.persistence.FileQueries
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FileRepository @Inject constructor(
    private val fileQueries: FileQueries
) {

    fun getFilesForSession(sessionId: String): Single<List<File>> = Single.fromCallable {
        fileQueries.getAllForSession(sessionId, this::dbFileToSessionFile)
            .executeAsList()
            .map { it.file }
    }

    fun getFilesForSessions(sessionIds: List<String>): Single<Map<String, List<File>>> = Single.fromCallable {
        // Sessions with no files are absent from the resulting map, not mapped to an empty list.
        fileQueries.getAllForSessions(sessionIds, this::dbFileToSessionFile)
            .executeAsList()
            .groupBy { it.sessionId }
            .mapValues { it.value.map { sessionFile -> sessionFile.file } }
    }

    fun saveFile(sessionId: String, file: File): Completable = Completable.fromCallable {
        fileQueries.insert(file.toDbFile(sessionId))
    }

    fun saveFiles(sessionFiles: Map<String, List<File>>): Completable = Completable.fromCallable {
        // Unlike saveFile, the batch inserts share one transaction block.
        fileQueries.transaction {
            sessionFiles.forEach { (sessionId, files) ->
                files.forEach { file -> fileQueries.insert(file.toDbFile(sessionId)) }
            }
        }
    }

    fun deleteFilesForSessions(sessionIds: List<String>): Completable = Completable.fromCallable {
        fileQueries.deleteAllForSessions(sessionIds)
    }

    /**
     * A missing session id or name becomes an empty string, while path is non-null in the row and
     * passed straight through.
     */
    private fun dbFileToSessionFile(sessionId: String?, name: String?, path: String): SessionFile
        = SessionFile(sessionId.orEmpty(), File(path, name.orEmpty()))

    private fun File.toDbFile(sessionId: String) = DbFile(sessionId, name, path)

    private data class SessionFile(
        val sessionId: String,
        val file: File
    )
}
