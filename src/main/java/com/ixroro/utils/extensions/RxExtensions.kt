/*
 * Adds a plus operator for collecting disposables into a CompositeDisposable, and error logging
 * through Logger for Rx streams.
 */
package com.ixroro.utils.extensions

import com.ixroro.utils.Logger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

operator fun CompositeDisposable.plus(disposable: Disposable) {
  add(disposable)
}

/**
 * doOnError only logs; the error still reaches downstream subscribers.
 */
fun Completable.logError() = doOnError { Logger.logError(it) }

fun <T : Any> Single<T>.logError() = doOnError { Logger.logError(it) }

fun <T : Any> Observable<T>.logError() = doOnError { Logger.logError(it) }
