package com.ixroro.testing

import com.ixroro.stubserver.StubServer
import com.squareup.moshi.Moshi
import java.io.File

/**
 * A second backend stand-in on the stand-in's data with [edit] applied to the current event's (demo-2026)
 * JSON: a test class starts it in its own @BeforeClass (after AppTest's) and points the app at it, so
 * the App that Robolectric creates for each of its tests talks to it.
 */
object EditedStubServer {
    private var server: StubServer? = null

    @Suppress("UNCHECKED_CAST")
    fun start(edit: (event: MutableMap<String, Any?>) -> Unit) {
        val json = Moshi.Builder().build().adapter(Any::class.java)
        val data = json.fromJson(File(StubServer.DATA_FILE).readText()) as MutableMap<String, Any?>
        edit((data["events"] as List<MutableMap<String, Any?>>).first { it["id"] == "demo-2026" })
        val file = File.createTempFile("stub-data", ".json").apply { deleteOnExit(); writeText(json.toJson(data)) }
        server = StubServer(file).start().also { System.setProperty("ixroro.baseUrl", it.mainUrl) }
    }

    fun stop() {
        server?.stop()
        System.setProperty("ixroro.baseUrl", AppTest.server.mainUrl)
    }

    @Suppress("UNCHECKED_CAST")
    fun MutableMap<String, Any?>.config() = this["config"] as MutableMap<String, Any?>
}
