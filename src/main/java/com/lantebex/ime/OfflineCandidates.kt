/*
 * Returns three canned replies chosen by the hash of a seed string, so the same seed always gives
 * the same three.
 */
package com.lantebex.ime

object OfflineCandidates {
    private val bank = listOf(
        "收到啦，我认真想想再回你～",
        "这句话好有意思，你是怎么想到的？",
        "我也有同感，要不我们晚点细聊？",
        "你这样说我有点心动诶。",
        "谢谢你愿意跟我说这些。",
        "那我们约个时间好好聊聊好不好？",
        "我懂你的意思，先抱抱。",
        "给你点赞，今天状态超好。",
        "哈哈被你逗笑了，再说一点呗。",
    )

    fun three(seed: String = ""): List<String> {
        // Masking the sign bit keeps the index non-negative. With nine entries, start 2 yields
        // entries 2, 5 and 8.
        val h = seed.hashCode().and(0x7fffffff)
        val start = h % bank.size
        return listOf(
            bank[start % bank.size],
            bank[(start + 3) % bank.size],
            bank[(start + 6) % bank.size],
        )
    }
}
