/*
 * Maps explore categories to string keys; getByValue returns the first exact, case-sensitive
 * match, or null.
 */
package com.fennotra.news.view.realMedia

enum class ExploreCategory (val stringValue: String) {
    READ("article"),
    CONVERSE("conversation"),
    IMAGES("image"),
    VIDEOS("video");
    companion object {
        fun getByValue(value: String): ExploreCategory? {
            return values().firstOrNull { v -> v.stringValue == value}
        }
    }
}
