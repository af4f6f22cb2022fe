package com.lantebex.ime.ai

import ReplyServer
import android.content.Context
import com.lantebex.ime.OfflineCandidates
import com.lantebex.ime.SharedConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReplyGeneratorTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val updates = mutableListOf<List<String>>()

    private fun generate(quote: String) = runBlocking { ReplyGenerator.generate(app, quote) { updates += it } }

    @Test
    fun cloudOffStreamsTheMockReplies() {
        SharedConfig.writeFromApp(app, cloudEnabled = false)
        val result = generate("在吗")
        assertEquals("mock", result.source)
        assertEquals(OfflineCandidates.three("high_eq|在吗"), result.candidates)
        assertTrue(updates.size > 1)
        assertEquals(result.candidates, updates.last())
    }

    @Test
    fun cloudStreamsRepliesFromTheCustomPersonaAndQuote() {
        val server = ReplyServer.start(0)
        try {
            SharedConfig.writeFromApp(
                app,
                apiBaseUrl = "http://127.0.0.1:${server.address.port}",
                personaId = "custom",
                customPersona = """{"style":"humor","relation":"同学"}""",
            )
            val result = generate("在吗")
            assertEquals("cloud", result.source)
            assertEquals(3, result.candidates.size)
            result.candidates.forEach { assertTrue(it, it.contains("humor") && it.contains("在吗")) }
            assertTrue(updates.size > 1 && updates.first() != result.candidates)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun unreachableServerFallsBackOffline() {
        SharedConfig.writeFromApp(app, apiBaseUrl = "http://127.0.0.1:1")
        val result = generate("在吗")
        assertEquals("offline", result.source)
        assertNotNull(result.error)
        assertEquals(OfflineCandidates.three("high_eq|在吗"), result.candidates)
    }
}
