/*
 * Four strength grades, declared from WEAK up to EXCELLENT.
 */
package com.fennotra.news.model


enum class Strength { WEAK, GOOD, STRONG, EXCELLENT }
