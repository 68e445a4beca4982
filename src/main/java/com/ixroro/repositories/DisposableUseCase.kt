package com.ixroro.repositories

interface DisposableUseCase {

    /**
     * Releases whatever the use case holds open. Call this when it is no longer needed.
     */
    fun dispose()
}
