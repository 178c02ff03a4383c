package com.fennotra.news.mixin

object Vars {
    /** The exercise types; slug is the type's name on the server (activity config keys, lesson activity sequence). */
    enum class EActivityType(val slug: String) {
        WORDMATCH("wordmatch"),
        VOCABQUIZ("flashcard"),
        MISSINGWORDS("missingwords"),
        READING_COMPREHENSION("quiz"),
        MEMORYGAME("memorygame"),
        SENTENCE_MIX("sentencejumble"),
        WORDSCRAMBLE("wordscramble"),
        AUDIO_MATCH("audiowordmatch"),
        LISTENINGCOMP("listeningcomprehension"),
        IMAGETAGGER("imagetagger"),
        BUBBLEGAME("bubblegame"),
        BUBBLEGAMEDEF("bubblegamedef"),
        TIMESTAMPQUIZ("timestampquiz"),
        TIMESTAMPQUIZ_ADVANCED("timestampquiz-advanced"),
    }

    /** Resource types; toString gives the server's `type` value. */
    enum class EResourceType(private val type: String) {
        ARTICLE("article"),
        MUSIC("music"),
        IMAGE("image"),
        POI("poi"),
        VIDEO("video");

        override fun toString() = type
    }
}
