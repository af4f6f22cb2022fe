package com.lantebex.ime

import android.content.Context
import android.graphics.Color
import org.json.JSONObject

/**
 * 键盘皮肤表：把当前键盘的整套颜色系统抽成数据，读 assets/skins/&lt;id&gt;.json。
 *
 * 六套皮肤：brand、rose、peach、mint、night、aurora。
 */
data class SkinTheme(
    val id: String,
    val name: String,
    // 键盘容器
    val bg: Int,             // 容器底色
    val key: Int,            // 默认按键面
    val line: Int,           // 按键描边
    val fg: Int,             // 键文字
    val keyActive: Int,      // shift/delete/123/符号 键底
    // 候选条
    val candBg: Int,         // 候选条底
    val candFg: Int,         // 候选词
    // 发送键
    val send1: Int,          // 渐变起始色
    val send2: Int,          // 渐变结束色
    // 收藏句条
    val chipBg: Int,
    val chipFg: Int,
    val barFg: Int,          // 收藏条标签文字
    // 候选预览文字（preview chip）
    val preview: Int,
) {
    companion object {
        /**
         * Looks up the cache first, then reads and parses assets/skins/<id>.json. Any exception
         * along that path, such as a missing file, malformed JSON, an absent key or an unparseable
         * color, sends control to the fallback branch.
         */
        fun load(context: Context, id: String): SkinTheme {
            val cached = cache[id]
            if (cached != null) return cached
            val theme = runCatching {
                val text = context.assets.open("skins/$id.json").bufferedReader().use { it.readText() }
                fromJson(JSONObject(text))
            }.getOrElse {
                // Only brand and rose have built-in colors. Any other id recurses once into
                // load(context, "brand"), and that call stops because brand's own fallback is
                // defaultBrand. For example, a missing mint.json yields the brand theme, cached
                // under both "brand" and "mint".
                when (id) {
                    "brand" -> defaultBrand()
                    "rose" -> defaultRose()
                    else -> load(context, "brand")
                }
            }
            // Fallback results are also cached under the requested id, so a failed asset is not
            // read again while this map holds the entry.
            cache[id] = theme
            return theme
        }

        /**
         * Only the first two of these six ids have built-in fallbacks in load; the other four show
         * brand colors when their asset fails.
         */
        fun allIds(): List<String> = listOf("brand", "rose", "peach", "mint", "night", "aurora")

        /**
         * Keyed by the requested id, not by the theme's own id field; nothing in this class
         * removes entries.
         */
        private val cache = mutableMapOf<String, SkinTheme>()

        /**
         * Every key is required: getString throws when one is missing, and load catches that. The
         * id comes from the JSON, so it can differ from the id the theme is cached under.
         */
        private fun fromJson(o: JSONObject): SkinTheme = SkinTheme(
            id = o.getString("id"),
            name = o.getString("name"),
            bg = parseColor(o.getString("bg")),
            key = parseColor(o.getString("key")),
            line = parseColor(o.getString("line")),
            fg = parseColor(o.getString("fg")),
            keyActive = parseColor(o.getString("keyActive")),
            candBg = parseColor(o.getString("candBg")),
            candFg = parseColor(o.getString("candFg")),
            send1 = parseColor(o.getString("send1")),
            send2 = parseColor(o.getString("send2")),
            chipBg = parseColor(o.getString("chipBg")),
            chipFg = parseColor(o.getString("chipFg")),
            barFg = parseColor(o.getString("barFg")),
            preview = parseColor(o.getString("preview")),
        )

        /**
         * Color.parseColor takes #RRGGBB or #AARRGGBB and throws IllegalArgumentException
         * otherwise, which also falls through to the fallback in load.
         */
        private fun parseColor(hex: String): Int = Color.parseColor(hex)

        // 两套兜底：高情商黄（brand）+ 玫瑰暖粉（rose），其余缺失时回退 brand
        private fun defaultBrand(): SkinTheme = SkinTheme(
            id = "brand", name = "高情商黄",
            bg = Color.parseColor("#FFF9C4"),
            key = Color.parseColor("#FFFFFF"),
            line = Color.parseColor("#E8E6DC"),
            fg = Color.parseColor("#151513"),
            keyActive = Color.parseColor("#5B606D"),
            candBg = Color.parseColor("#F4F4F1"),
            candFg = Color.parseColor("#151513"),
            send1 = Color.parseColor("#FFF134"),
            send2 = Color.parseColor("#151513"),
            chipBg = Color.parseColor("#FFF134"),
            chipFg = Color.parseColor("#151513"),
            barFg = Color.parseColor("#6B6B66"),
            preview = Color.parseColor("#FFF134"),
        )

        /**
         * Used only when rose.json cannot be read or parsed.
         */
        private fun defaultRose(): SkinTheme = SkinTheme(
            id = "rose", name = "玫瑰暖粉",
            bg = Color.parseColor("#FFE0E7"),
            key = Color.parseColor("#FFFDFD"),
            line = Color.parseColor("#F4C8D4"),
            fg = Color.parseColor("#5A172D"),
            keyActive = Color.parseColor("#F7CED8"),
            candBg = Color.parseColor("#FFF0F4"),
            candFg = Color.parseColor("#651C36"),
            send1 = Color.parseColor("#FF7E9E"),
            send2 = Color.parseColor("#BE2E58"),
            chipBg = Color.parseColor("#F7CED8"),
            chipFg = Color.parseColor("#B03456"),
            barFg = Color.parseColor("#855064"),
            preview = Color.parseColor("#BE2E58"),
        )
    }
}
