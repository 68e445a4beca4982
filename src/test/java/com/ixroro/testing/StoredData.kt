package com.ixroro.testing

import android.content.Context
import com.ixroro.di.module.DatabaseModule
import com.squareup.moshi.Moshi
import java.net.URL
import java.net.URLEncoder

/** The first column of [sql] run on the app's own database file, read through the app's DatabaseModule. */
fun storedRows(context: Context, sql: String): List<String?> {
    val module = DatabaseModule()
    val driver = module.provideSqlDriver(module.provideAndroidDbDriver(context))
    val cursor = driver.executeQuery(null, sql, 0)
    val rows = mutableListOf<String?>()
    while (cursor.next()) rows += cursor.getString(0)
    return rows.also { cursor.close() }
}

/** Calls the backend stand-in as another client of it would, returning the "result" of its JSON answer. */
fun callStandIn(baseUrl: String, path: String, vararg params: Pair<String, String>): Any? {
    val query = params.joinToString("&") { (k, v) -> "$k=" + URLEncoder.encode(v, "UTF-8") }
    val text = URL("$baseUrl/$path?$query").readText()
    return (Moshi.Builder().build().adapter(Map::class.java).fromJson(text) as Map<*, *>)["result"]
}

/** Signs [username] in on the stand-in's main site and returns its token. */
fun standInToken(mainUrl: String, username: String, password: String): String =
    (callStandIn(mainUrl, "api/auth/token/get", "username" to username, "password" to password) as Map<*, *>)["token"] as String
