package com.lantebex.ime.ai

import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonaPromptsTest {
    @Test
    fun promptsCarryPersonaAffinityAndIntimacy() {
        val flirty = PersonaPrompts.system("flirty", "热恋")
        assertTrue(flirty.contains("暧昧撩人") && flirty.contains("关系热恋"))
        val unknown = PersonaPrompts.system("nobody", "陌生")
        assertTrue(unknown.contains("高情商稳妥") && unknown.contains("关系初识"))
        val user = PersonaPrompts.user("在吗", "humor", JSONObject("""{"relation":"同学"}"""), "亲近", 70)
        assertTrue(user, user.contains("亲密度=亲近（70%）") && user.contains("与对方的关系：同学") && user.contains("称呼偏好：（"))
    }
}
