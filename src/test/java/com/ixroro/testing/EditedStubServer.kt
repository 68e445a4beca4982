package com.ixroro.testing

import com.ixroro.stubserver.StubServer
import com.squareup.moshi.Moshi
import java.io.File

/**
 * Restarts the backend stand-in for a test class on its data with [start]'s edit applied to the current event's
 * (demo-2026) JSON: called from the class's own @BeforeClass (after AppTest's), it points the app at the new
 * server, so the App that Robolectric creates for each of its tests talks to it; AppTest's @AfterClass stops it.
 */
object EditedStubServer {

    @Suppress("UNCHECKED_CAST")
    fun start(edit: (event: MutableMap<String, Any?>) -> Unit) {
        val json = Moshi.Builder().build().adapter(Any::class.java)
        val data = json.fromJson(File(StubServer.DATA_FILE).readText()) as MutableMap<String, Any?>
        edit((data["events"] as List<MutableMap<String, Any?>>).first { it["id"] == "demo-2026" })
        val file = File.createTempFile("stub-data", ".json").apply { deleteOnExit(); writeText(json.toJson(data)) }
        AppTest.server.stop()
        AppTest.server = StubServer(file).start()
        System.setProperty("ixroro.baseUrl", AppTest.server.mainUrl)
    }

    @Suppress("UNCHECKED_CAST")
    fun MutableMap<String, Any?>.config() = this["config"] as MutableMap<String, Any?>
}
