/*
 * Loads, saves and deletes an event's filters and their options through two query objects, and
 * wraps each operation in an RxJava type. Filters and options sit in separate tables and are
 * linked by filter id. A read queries both tables and joins the rows in memory. Saves and deletes
 * run one Completable per table and merge them.
 */
package com.ixroro.repositories.filter

import com.ixroro.models.filter.Filter
import com.ixroro.models.filter.FilterOption
import com.ixroro.persistence.DbFilter
import com.ixroro.persistence.DbFilterOption
import com.ixroro.persistence.FilterOptionQueries
import com.ixroro.persistence.FilterQueries
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class FilterRepository @Inject constructor(
  private val filterQueries: FilterQueries,
  private val filterOptionQueries: FilterOptionQueries
) {

  fun getAllFiltersForEvent(eventId: String): Single<List<Filter>> {
    val filtersSingle = Single.fromCallable {
      filterQueries
          .getAllForEvent(eventId, mapper = this::mapDbFilterToFilter)
          .executeAsList()
    }

    val filterOptionsSingle = Single.fromCallable {
      filterOptionQueries
          .getAllForEvent(eventId, mapper = this::mapDbFilterOptionToFilterOptionWithIds)
          .executeAsList()
    }

    // Both queries run when the zipped Single is subscribed. If either query throws, the whole
    // result fails.
    return Singles.zip(filtersSingle, filterOptionsSingle)
        .map {
          val filters = it.first
          val filterOptionsWithIds = it.second

          // Groups options under their owning filter id. For example, option rows (a, f1), (b, f1)
          // and (c, f2) become f1 → [a, b] and f2 → [c].
          val filterIdToOptions = mutableMapOf<String, MutableList<FilterOption>>()
          filterOptionsWithIds.forEach {
            filterIdToOptions
                .getOrPut(it.filterId) { mutableListOf<FilterOption>() }
                .add(it.filterOption)
          }

          filters.map {
            // A filter with no option rows gets an empty list. Options whose filterId matches no
            // loaded filter are left out of the result.
            it.copy(options = filterIdToOptions[it.id] ?: listOf())
          }
        }
  }

  fun saveAllFiltersForEvent(
    eventId: String,
    filters: List<Filter>
  ): Completable {
    // Filters and options are written in two separate transactions. A failure in one does not roll
    // back the other. The Completable completes only after both complete.
    return Completable
        .mergeArray(
            Completable.fromCallable {
              filterQueries.transaction {
                filters.forEach {
                  filterQueries.insertOrReplace(it.toDbFilter(eventId))
                }
              }
            },
            Completable.fromCallable {
              filterOptionQueries.transaction {
                filters.forEach { filter ->
                  filter.options.forEach {
                    // Each option is stored with its parent filter's id, which is the key the read
                    // path groups by.
                    filterOptionQueries.insertOrReplace(it.toDbFilterOption(eventId, filter.id))
                  }
                }
              }
            })
  }

  /**
   * The two tables are cleared independently, with no transaction spanning both deletes.
   */
  fun deleteAllFiltersForEvent(eventId: String): Completable {
    return Completable
        .mergeArray(
            Completable.fromCallable {
              filterQueries.deleteAllForEvent(eventId)
            },
            Completable.fromCallable {
              filterOptionQueries.deleteAllForEvent(eventId)
            })
  }

  private fun mapDbFilterToFilter(
    id: String,
    eventId: String?,
    name: String?
  ): Filter {
    // A null name becomes an empty string. The stored eventId is not carried into the model.
    return Filter(
        id = id,
        name = name ?: "",
        // Options are populated when joined.
        options = listOf()
    )
  }

  private fun mapDbFilterOptionToFilterOptionWithIds(
    id: String,
    eventId: String?,
    filterId: String?,
    name: String?
  ): FilterOptionWithIds {
    // Null column values are replaced with empty strings.
    return FilterOptionWithIds(
        eventId = eventId ?: "",
        filterId = filterId ?: "",
        filterOption = FilterOption(
            id = id,
            name = name ?: ""
        )
    )
  }

  /**
   * Keeps the owning filter id beside each option until the options are grouped onto their
   * filters.
   */
  private data class FilterOptionWithIds(
    val eventId: String,
    val filterId: String,
    val filterOption: FilterOption
  )

  /**
   * Options are not part of this row. They are saved separately through toDbFilterOption.
   */
  private fun Filter.toDbFilter(eventId: String): DbFilter {
    return DbFilter(
        id = id,
        eventId = eventId,
        name = name
    )
  }

  private fun FilterOption.toDbFilterOption(eventId: String, filterId: String): DbFilterOption {
    return DbFilterOption(
        id = id,
        eventId = eventId,
        filterId = filterId,
        name = name
    )
  }
}
