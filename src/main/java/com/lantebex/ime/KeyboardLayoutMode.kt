/*
 * Maps each keyboard layout to a short stored id and back; fromId turns null or any unknown id
 * into NINE.
 */
package com.lantebex.ime

enum class KeyboardLayoutMode {
    NINE,
    FULL,
    HANDWRITE,
    ;

    val id: String
        get() = when (this) {
            NINE -> "nine"
            FULL -> "full"
            HANDWRITE -> "hand"
        }

    companion object {
        fun fromId(id: String?): KeyboardLayoutMode = when (id) {
            "full" -> FULL
            "hand" -> HANDWRITE
            else -> NINE
        }
    }
}
