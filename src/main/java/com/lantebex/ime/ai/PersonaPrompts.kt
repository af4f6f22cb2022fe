/*
 * Builds the two prompt texts for a reply model. system() turns a persona id and an affinity label
 * into style and intimacy rules, and demands a JSON array of three short Chinese replies. user()
 * carries the quoted message plus optional relation details.
 */
package com.lantebex.ime.ai

import org.json.JSONObject

object PersonaPrompts {
    fun system(
        personaId: String,
        affinity: String = "初识"
    ): String {
        // Any id not listed falls back to the default steady, safe style description.
        val persona = when (personaId) {
            "flirty" -> "暧昧撩人，轻松带甜，不油腻"
            "direct" -> "直球真诚，不绕弯"
            "mature" -> "成熟理性，把话说清楚"
            "humor" -> "幽默轻松，会接梗"
            "cool" -> "清冷克制，话少但戳心"
            "gentle" -> "温柔体贴，情绪价值拉满"
            "long" -> "长情细水长流"
            "date" -> "邀约自然不尴尬"
            "sweet" -> "软萌撒娇"
            "repair" -> "哄哄安抚，先认感受"
            "resume" -> "复合认真、尊重边界"
            else -> "高情商稳妥，不翻车"
        }
        // Only three affinity labels are matched; any other value, including the default, gets the
        // first-acquaintance constraint.
        val intimacy = when (affinity) {
            "热恋" -> "关系热恋：可甜蜜直接，情绪价值拉满，仍保持尊重。"
            "亲近" -> "关系亲近：可更温暖主动，适度表达在意。"
            "熟悉" -> "关系熟悉：可轻松聊日常，略带亲近，别太越界。"
            else -> "关系初识：自然克制，先接住对方，避免过度亲密。"
        }
        return """
            你是恋爱聊天助手。人设风格：$persona。
            亲密度约束：$intimacy
            根据对方原话，生成恰好 3 条可直接发送的中文回复。
            硬性要求：
            1) 只输出 JSON 数组，例如 ["回复1","回复2","回复3"]
            2) 每条不超过 30 字
            3) 三条语气略有差异
            4) 不含解释、编号、markdown
            """.trimIndent()
    }

    fun user(
        quote: String,
        personaId: String,
        custom: JSONObject? = null,
        affinity: String = "初识",
        intimacy: Int = 30
    ): String {
        return buildString {
            append("人设风格=$personaId").append('\n')
            // Here the raw persona id is sent, not its description, and the affinity label is
            // paired with the number, for example 初识（30%）.
            append("亲密度=$affinity（$intimacy%）").append('\n')
            custom?.let {
                // If the relation or name key is absent, optString yields an empty string, so the
                // line is still emitted with a blank value.
                append("与对方的关系：${it.optString("relation")}").append('\n')
                append("称呼偏好：${it.optString("name")}（仅在自然时使用）").append('\n')
            }
            append("对方说：$quote")
            append("\n请给出三条候选回复。")
        }
    }
}
