/*
 * Simulates a streamed reply offline: it fetches the finished candidates, sends growing prefixes
 * of them to onUpdate every 28 ms, then returns the full list.
 */
package com.lantebex.ime.ai

import com.lantebex.ime.OfflineCandidates
import kotlinx.coroutines.delay

object MockReplyStreamer {
    // Reveals the offline candidates one character at a time to mimic a streamed reply.
    suspend fun stream(
        quote: String?,
        personaId: String?,
        onUpdate: (List<String>) -> Unit
    ): List<String> {
        val finalList = OfflineCandidates.three(personaId + "|" + quote)
        val current = mutableListOf("", "", "")
        val max = finalList.maxOf { it.length }
        // The tick count is the longest candidate's length; for example, lengths 3 and 5 give five
        // ticks, with the shorter candidate frozen after the third.
        for (i in 0 until max) {
            repeat(finalList.size) { idx ->
                if (i < finalList[idx].length) {
                    current[idx] = finalList[idx].substring(0, i + 1)
                }
            }
            onUpdate(current.toList())
            delay(28)
        }
        onUpdate(finalList)
        return finalList
    }
}
