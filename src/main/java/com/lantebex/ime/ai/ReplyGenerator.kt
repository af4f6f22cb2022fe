/*
 * Produces exactly three reply candidates for a quoted message and streams partial lists to
 * onUpdate as they arrive. SharedConfig settings choose the reply style and whether the cloud
 * stream client or the local mock streamer runs; both run under one 3000 ms timeout. Any failure
 * other than the caller's cancellation falls back to offline candidates, and every list passes
 * through pad3 first.
 */
package com.lantebex.ime.ai

import android.content.Context
import android.util.Log
import com.lantebex.ime.OfflineCandidates
import com.lantebex.ime.SharedConfig
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

object ReplyGenerator {
    private const val TAG = "ReplyGenerator"
    private const val TIMEOUT_MS = 3000L

    data class GenerateResult(
        val candidates: List<String>,
        val source: String, // "cloud" | "mock" | "offline"
        val error: String? = null,
    )

    suspend fun generate(
        context: Context,
        quote: String,
        onUpdate: (List<String>) -> Unit,
    ): GenerateResult {
        val personaId = SharedConfig.personaId(context)
        /**
         * If the stored custom persona JSON fails to parse, customPersona is null and style
         * becomes the persona id itself, "custom".
         */
        val customPersona = if (personaId == "custom") {
            runCatching { JSONObject(SharedConfig.customPersona(context)) }.getOrNull()
        } else null
        // A custom persona with a blank style falls back to "high_eq"
        val style = customPersona?.optString("style")?.ifBlank { "high_eq" } ?: personaId
        val base = SharedConfig.apiBaseUrl(context)
        val token = SharedConfig.authToken(context)
        /**
         * A non-blank auth token takes precedence over the API key; when both are blank, the cloud
         * client is given "sapp" instead.
         */
        val key = token.ifBlank { SharedConfig.apiKey(context) }
        /**
         * Cloud mode needs both the setting and a non-blank base URL; otherwise the mock streamer
         * runs.
         */
        val cloudEnabled = SharedConfig.cloudEnabled(context) && base.isNotBlank()

        return try {
            // Exceeding 3000 ms throws TimeoutCancellationException, which the catch below turns
            // into offline candidates, as it does any other failure but the caller's cancellation.
            withTimeout(TIMEOUT_MS) {
                if (!cloudEnabled) {
                    val list = pad3(MockReplyStreamer.stream(quote, style, { onUpdate(pad3(it)) }))
                    GenerateResult(list, "mock")
                } else {
                    val client = ReplyStreamClient(base, if (key.isBlank()) "sapp" else key)
                    val affinity = SharedConfig.affinity(context)
                    val intimacy = SharedConfig.intimacy(context)
                    val list = pad3(
                        client.generate(quote.ifBlank { "你好" }, style, customPersona, affinity, intimacy, { onUpdate(pad3(it)) })
                    )
                    GenerateResult(list, "cloud")
                }
            }
        } catch (e: Throwable) {
            currentCoroutineContext().ensureActive()
            Log.w(TAG, "generate failed, fallback offline", e)
            // Style and quote are joined with "|" as the single input to the offline source.
            val list = pad3(OfflineCandidates.three("$style|$quote"))
            onUpdate(list)
            GenerateResult(list, "offline", e.message)
        }
    }

    /**
     * Forces exactly three entries: ["a"] becomes ["a", "", ""], and a five-item list keeps its
     * first three.
     */
    private fun pad3(list: List<String>): List<String> {
        val safe = list.toMutableList()
        while (safe.size < 3) safe.add("")
        return safe.take(3)
    }
}
