/*
 * Loads the filter list for the schedule filter screen, exposes it to the view, and signals when
 * the screen should close. At construction it subscribes to the stored filters on the io scheduler
 * and pushes each list into a BehaviorSubject. Rows edit that list in place. Saving writes the
 * subject's current list, and resetting restores defaults for the current event. Either success
 * emits a close event. All subscriptions share one CompositeDisposable, which is disposed in
 * onCleared.
 */
package com.ixroro.schedule.filter

import androidx.lifecycle.ViewModel
import com.ixroro.models.filter.FilterData
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.preferences.GetFiltersUseCase
import com.ixroro.repositories.preferences.ModifyFiltersUseCase
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class ScheduleFilterViewModel @Inject constructor(
    getFiltersUseCase: GetFiltersUseCase,
    private val modifyFiltersUseCase: ModifyFiltersUseCase,
    private val modifyAnalyticsEventUseCase: ModifyAnalyticsEventUseCase,
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase
) : ViewModel(), LogScreenViewModel {

    private val disposables = CompositeDisposable()

    /**
     * Keeps the latest list, so a view that subscribes late still receives it, and save can read
     * it through value.
     */
    private val filterData = BehaviorSubject.create<List<FilterData>>()
    /**
     * Does not replay: a close event emitted while nothing is subscribed is lost.
     */
    private val closeScreenEvents = PublishSubject.create<Unit>()

    init {
        // Load errors are ignored. The subject then holds no list, and a later save falls back to
        // an empty list.
        disposables.plus(
            getFiltersUseCase.getFilters()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { filterData.onNext(it) },
                    {}
                )
        )
    }

    /**
     * hide() returns a read-only view so callers cannot push lists into the subject.
     */
    fun observeFilterData(): Observable<List<FilterData>> =
        filterData.hide()

    fun observeCloseScreenEvents(): Observable<Unit> =
        closeScreenEvents.hide()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logScheduleFilterScreen()
    }

    /**
     * On failure nothing is emitted and the screen stays open.
     */
    fun handleResetFilters() {
        disposables.plus(
            modifyFiltersUseCase.resetFiltersToDefaultForCurrentEvent()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { closeScreenEvents.onNext(Unit) },
                    {}
                )
        )
    }

    fun handleSaveFilters() {
        // The analytics event is logged before the save starts, whether or not the save succeeds.
        modifyAnalyticsEventUseCase.logScheduleFilter()

        disposables.plus(
            modifyFiltersUseCase.saveFiltersForCurrentEvent(filterData.value ?: listOf())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { closeScreenEvents.onNext(Unit) },
                    {}
                )
        )
    }

}
