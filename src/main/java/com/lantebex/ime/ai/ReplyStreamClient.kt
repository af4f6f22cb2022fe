package com.lantebex.ime.ai

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** 云端回复：按 OpenAI 风格的 chat-completions 接口流式读取三条候选。 */
class ReplyStreamClient(
    private val base: String,
    private val key: String,
) {
    suspend fun generate(
        quote: String,
        style: String,
        customPersona: JSONObject?,
        affinity: String,
        intimacy: Int,
        onUpdate: (List<String>) -> Unit,
    ): List<String> {
        val body = JSONObject()
            .put("model", MODEL)
            .put("stream", true)
            .put(
                "messages", JSONArray()
                    .put(message("system", PersonaPrompts.system(style, affinity)))
                    .put(message("user", PersonaPrompts.user(quote, style, customPersona, affinity, intimacy)))
            )
        var text = ""
        // The network runs on IO; collect, and so onUpdate, runs on the caller's dispatcher.
        flow {
            val conn = URL(base.trimEnd('/') + "/v1/chat/completions").openConnection() as HttpURLConnection
            try {
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.connectTimeout = TIMEOUT_MS
                conn.readTimeout = TIMEOUT_MS
                conn.setRequestProperty("Content-Type", "application/json")
                conn.setRequestProperty("Authorization", "Bearer $key")
                conn.outputStream.use { it.write(body.toString().toByteArray()) }
                if (conn.responseCode !in 200..299) throw IOException("HTTP ${conn.responseCode}")
                conn.inputStream.bufferedReader().useLines { lines ->
                    for (line in lines) {
                        if (!line.startsWith("data:")) continue
                        val data = line.removePrefix("data:").trim()
                        if (data == "[DONE]") break
                        val delta = JSONObject(data).getJSONArray("choices").getJSONObject(0).optJSONObject("delta")
                        emit(delta?.optString("content").orEmpty())
                    }
                }
            } finally {
                conn.disconnect()
            }
        }.flowOn(Dispatchers.IO).collect { piece ->
            text += piece
            // Close the unfinished array (and its last string) to show what is readable so far.
            listOf("\"]", "]").firstNotNullOfOrNull { runCatching { strings(text + it) }.getOrNull() }
                ?.let(onUpdate)
        }
        return strings(text)
    }

    private fun message(role: String, content: String) = JSONObject().put("role", role).put("content", content)

    /** Throws unless the text is a JSON array of strings. */
    private fun strings(json: String): List<String> {
        val array = JSONArray(json)
        return List(array.length()) { array.get(it) as? String ?: throw JSONException("not a string at $it") }
    }

    private companion object {
        const val MODEL = "gpt-4o-mini"
        // Below ReplyGenerator's 3 s, so a silent server fails before the overall timeout.
        const val TIMEOUT_MS = 2500
    }
}
