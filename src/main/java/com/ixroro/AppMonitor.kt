package com.ixroro

import javax.inject.Inject

/**
 * Held by App for the whole process; App calls nothing on it.
 */
class AppMonitor @Inject constructor()
