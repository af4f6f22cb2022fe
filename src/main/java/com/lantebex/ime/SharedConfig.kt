/*
 * Reads and writes one private SharedPreferences file that the keyboard and the main app share.
 * Each getter reads one key with a fixed fallback, so none returns null. writeFromApp gathers only
 * its non-null arguments into a single edit, clamps intimacy to 0–100 and increments
 * config_version, so comparing configVersion values shows whether the app has written since.
 * consumePendingCommit reads the pending text and then blanks it, so the text is handed over once.
 */
package com.lantebex.ime

import android.content.Context
import android.content.SharedPreferences

/**
 * 键盘与主 App 共享配置（SharedPreferences）。
 */
object SharedConfig {
    /**
     * Renaming the file or any key below hides the values already saved under the old name.
     */
    private const val PREF = "love_keyboard_shared"

    private const val KEY_PERSONA = "persona_id"
    private const val KEY_CUSTOM_PERSONA = "custom_persona"
    private const val KEY_SKIN = "skin_id"
    private const val KEY_FREE_LEFT = "free_left"
    private const val KEY_PRO = "is_pro"
    private const val KEY_PENDING = "pending_commit"
    private const val KEY_VERSION = "config_version"
    private const val KEY_API_BASE = "api_base_url"
    private const val KEY_API_KEY = "api_key"
    private const val KEY_CLOUD = "cloud_enabled"
    private const val KEY_KB_LAYOUT = "kb_layout"
    private const val KEY_FAVORITE_SCRIPTS = "favorite_scripts"
    private const val KEY_AFFINITY = "affinity"
    private const val KEY_INTIMACY = "intimacy"
    private const val KEY_AUTH_TOKEN = "auth_token"

    /** 用户未在 App 内改过时用此值 */
    private const val DEFAULT_API_BASE = "https://api.example"
    private const val DEFAULT_API_KEY = "YOUR_API_KEY"

    /**
     * Uses the application context, so the result does not depend on which Activity or service
     * passes its context in.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    /**
     * Reads 0 until the first writeFromApp call.
     */
    fun configVersion(context: Context): Int = prefs(context).getInt(KEY_VERSION, 0)

    /** 默认高情商体 */
    fun personaId(context: Context): String =
        prefs(context).getString(KEY_PERSONA, "high_eq") ?: "high_eq"

    fun customPersona(context: Context): String =
        prefs(context).getString(KEY_CUSTOM_PERSONA, "") ?: ""

    fun skinId(context: Context): String =
        prefs(context).getString(KEY_SKIN, "brand") ?: "brand"

    /**
     * The stored values match the ids used by KeyboardLayoutMode.
     */
    fun keyboardLayout(context: Context): String =
        prefs(context).getString(KEY_KB_LAYOUT, "nine") ?: "nine" // nine / full / hand

    fun favoriteScripts(context: Context): Set<String> =
        prefs(context).getStringSet(KEY_FAVORITE_SCRIPTS, emptySet()) ?: emptySet()

    /**
     * Reads 5 when the key was never written.
     */
    fun freeLeft(context: Context): Int = prefs(context).getInt(KEY_FREE_LEFT, 5)

    fun isPro(context: Context): Boolean = prefs(context).getBoolean(KEY_PRO, false)

    fun pendingCommit(context: Context): String =
        prefs(context).getString(KEY_PENDING, "") ?: ""

    fun apiBaseUrl(context: Context): String =
        prefs(context).getString(KEY_API_BASE, DEFAULT_API_BASE) ?: DEFAULT_API_BASE

    fun apiKey(context: Context): String =
        prefs(context).getString(KEY_API_KEY, DEFAULT_API_KEY) ?: DEFAULT_API_KEY

    /** 默认 true */
    fun cloudEnabled(context: Context): Boolean =
        prefs(context).getBoolean(KEY_CLOUD, true)

    /** 好感词 */
    fun affinity(context: Context): String =
        prefs(context).getString(KEY_AFFINITY, "初识") ?: "初识"

    /**
     * The fallback of 30 lies inside the 0–100 range that writes are clamped to.
     */
    fun intimacy(context: Context): Int = prefs(context).getInt(KEY_INTIMACY, 30)

    fun authToken(context: Context): String =
        prefs(context).getString(KEY_AUTH_TOKEN, "") ?: ""

    /** 读后清空 */
    fun consumePendingCommit(context: Context): String {
        val text = pendingCommit(context)
        // Writes only when there was text, so reading an empty value causes no write.
        if (text.isNotEmpty()) {
            prefs(context).edit().putString(KEY_PENDING, "").apply()
        }
        return text
    }

    /** 供主 App 写入；只写非 null 的项，并递增配置版本 */
    fun writeFromApp(
        context: Context,
        personaId: String? = null,
        skinId: String? = null,
        freeLeft: Int? = null,
        isPro: Boolean? = null,
        pendingCommit: String? = null,
        apiBaseUrl: String? = null,
        apiKey: String? = null,
        cloudEnabled: Boolean? = null,
        keyboardLayout: String? = null,
        favoriteScripts: Set<String>? = null,
        customPersona: String? = null,
        affinity: String? = null,
        intimacy: Int? = null,
        authToken: String? = null,
    ) {
        // All puts share one editor and are applied together.
        prefs(context).edit().apply {
            personaId?.let { putString(KEY_PERSONA, it) }
            customPersona?.let { putString(KEY_CUSTOM_PERSONA, it) }
            skinId?.let { putString(KEY_SKIN, it) }
            freeLeft?.let { putInt(KEY_FREE_LEFT, it) }
            isPro?.let { putBoolean(KEY_PRO, it) }
            pendingCommit?.let { putString(KEY_PENDING, it) }
            apiBaseUrl?.let { putString(KEY_API_BASE, it) }
            apiKey?.let { putString(KEY_API_KEY, it) }
            cloudEnabled?.let { putBoolean(KEY_CLOUD, it) }
            keyboardLayout?.let { putString(KEY_KB_LAYOUT, it) }
            favoriteScripts?.let { putStringSet(KEY_FAVORITE_SCRIPTS, it) }
            affinity?.let { putString(KEY_AFFINITY, it) }
            // For example, 150 is stored as 100 and -5 as 0.
            intimacy?.let { putInt(KEY_INTIMACY, it.coerceIn(0, 100)) }
            authToken?.let { putString(KEY_AUTH_TOKEN, it) }
            // Runs on every call, even when every argument is null. For example, version 4 becomes
            // 5.
            putInt(KEY_VERSION, configVersion(context) + 1)
        }.apply()
    }
}
