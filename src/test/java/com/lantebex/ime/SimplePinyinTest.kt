package com.lantebex.ime

import org.junit.Assert.assertEquals
import org.junit.Test

class SimplePinyinTest {
    @Test
    fun exactKeyBeatsPrefixAndPrefixesMergeInOrderWithoutRepeats() {
        assertEquals(listOf("哈"), SimplePinyin.candidatesFor("ha"))
        assertEquals(listOf("咋", "炸", "扎", "摘", "窄", "站", "占", "战"), SimplePinyin.candidatesFor("zh"))
        val d = SimplePinyin.candidatesFor("d", 100)
        assertEquals(d.distinct(), d)
        assertEquals(listOf("大", "打", "答", "带"), d.take(4))
    }

    @Test
    fun aSyllableOffersItsOwnReadingFirst() {
        assertEquals("米", SimplePinyin.candidatesFor("mi").first())
        assertEquals("句", SimplePinyin.candidatesFor("ju").first())
    }

    @Test
    fun longestKeyWinsPastEveryKeyAndNonLettersAreDropped() {
        assertEquals(listOf("你好", "您好"), SimplePinyin.candidatesFor("nihaoma"))
        assertEquals(listOf("你好", "您好"), SimplePinyin.candidatesFor("Ni'hao 1"))
        assertEquals(emptyList<String>(), SimplePinyin.candidatesFor("v"))
    }

    @Test
    fun nineKeyDigitsExpandToFirstLettersAndDropZeroAndOne() {
        assertEquals("mg", SimplePinyin.expandNineDigits("61104"))
    }
}
