/*
 * Word categories as a plain enum, not marked for serialization.
 */
package com.fennotra.news.model


enum class Category { NOUNS, VERBS, ADJECTIVES, ADVERBS, PHRASES }
