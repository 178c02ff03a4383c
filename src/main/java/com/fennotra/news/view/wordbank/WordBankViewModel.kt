/*
 * Drives a word-bank screen with paged word loading plus a card-by-card review mode. The wordsData
 * builder fetches the first page of 20 and advances offset; shouldLoadMore and loadWords append
 * later pages into that same LiveData, and refresh or applyFilters restart paging from offset 0.
 * viewState switches between WordBank, Review and Finish. A 15-second timer reports time on task
 * only in WordBank while isResumed is true, and it is cancelled on entering review. knowWord
 * updates the known counters, advances the card and reports the answer and the elapsed time to
 * Interactors.client.
 */
package com.fennotra.news.view.wordbank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.SingleLiveEvent
import com.fennotra.news.mixin.Utility
import com.fennotra.news.mixin.VMResult
import com.fennotra.news.mixin.toInt
import com.fennotra.news.model.Category
import com.fennotra.news.model.Strength
import com.fennotra.news.model.TimeOnTaskObject
import com.fennotra.news.model.Word
import com.fennotra.news.model.WordKnownObject
import com.fennotra.news.view.base.VoxyViewModel

import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import timber.log.Timber

class WordBankViewModel : VoxyViewModel() {

    /**
     * Start position sent with the next page request; it grows by wordsLoadingLimit after each
     * fetch.
     */
    var offset = 0
    /**
     * Count of cards moved through in review. It can go negative or past the list size, so card
     * positions are derived from it with mod.
     */
    var reviewOffset = 0
    var filters = WordsFilters()
    private val wordsLoadingLimit = 20
    private var isAllWordsLoaded = false

    val viewState = MutableLiveData<ViewState>(ViewState.WordBank)
    val isLoading = MutableLiveData(true)
    val filtersClicked = SingleLiveEvent<Boolean>()
    val wordsCounter = MutableLiveData(WordsCounter())
    val wordsTotal = MutableLiveData<Int>()

    /**
     * The builder runs when wordsData is first observed. The cast lets loadWords, refresh and
     * applyFilters post later results into this same LiveData.
     */
    val wordsData = liveData {
        emit(VMResult.Loading)

        try {
            val newWords = callWordsRequest()

            if (newWords.isEmpty()) {
                emit(VMResult.Empty)
            } else {
                emit(VMResult.Success(newWords))
            }

        } catch (e: Exception) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            emit(VMResult.Error(e))
        }

        // Runs after both the success and the error branch, so the next request starts at 20.
        offset += wordsLoadingLimit
        isLoading.postValue(false)
    } as MutableLiveData<VMResult<List<Word>>>

    val currentWord = MutableLiveData<Pair<Int, Word>>()
    val audioClicked = SingleLiveEvent<Word>()

    var isResumed = true

    fun isFiltersUsed(): Boolean {
        return filters.starred || filters.strength.isNotEmpty() || filters.category.isNotEmpty()
    }

    /**
     * Returns an empty list for the Loading, Empty and Error results.
     */
    fun getWords(): List<Word> {
        return when (val result = wordsData.value) {
            is VMResult.Success -> result.data
            else -> emptyList()
        }
    }

    private var timer = Timer()

    init {
        startWordBank()
    }

    private fun startWordBank() {
        if (viewState.value != ViewState.WordBank) {
            viewState.postValue(ViewState.WordBank)
        }

        // Reports 15 seconds of time on task at every tick while the screen is resumed
        val delay = TimeUnit.SECONDS.toMillis(15)
        // A fresh Timer is needed because a cancelled java.util.Timer cannot schedule again, and
        // startWordBank runs again each time the user leaves review.
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Ticks that fire while paused are skipped rather than queued.
                if (isResumed)
                    launch {
                        Interactors.client.timeSpentOnTask(TimeOnTaskObject(15))
                    }
            }
        }, delay, delay)

        clearReviewInfo()
    }

    private fun startVocabularyReview() {
        timer.cancel()
        viewState.postValue(ViewState.Review)

        val pos = reviewOffset % getWords().size
        currentWord.postValue(reviewOffset to getWords()[pos])
    }

    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }

    fun knowWord(word: Word, isKnown: Boolean, timeStart: Long, timeShowMore: Long) {
        launch {
            // Giving the same answer again does nothing: no counter change, no card advance and no
            // report.
            if (word.isKnown == isKnown)
                return@launch

            val counter = wordsCounter.value!!
            // Moves a word between the two counts. For example, known 2 and notKnown 1 with a word
            // previously false become known 3 and notKnown 0. A word still null only adds to one
            // count.
            if (isKnown) {
                if (word.isKnown == false) counter.notKnown--
                ++counter.known
            } else {
                ++counter.notKnown
                if (word.isKnown == true) counter.known--
            }

            word.isKnown = isKnown

            // The same mutated counter instance is posted again so that observers are notified.
            wordsCounter.postValue(counter)

            onSwipeCardRight()

            val now = System.currentTimeMillis()
            val client = Interactors.client
            // Times are sent in float seconds. The timezone offset is reduced by integer division,
            // so -18000000 ms becomes -5.
            client.markAsKnown(
                wordKnownObject = WordKnownObject(
                    reviewOffset,
                    (now - timeStart) / 1000f,
                    (now - timeShowMore) / 1000f,
                    // timezone offset in hours
                    Utility.myTimezone.getOffset(Date().time) / 1000 / 60 / 60,
                    mapOf(word.stringKey to isKnown.toInt)
                )
            )
            Interactors.client.timeSpentOnTask(
                TimeOnTaskObject(
                    ((now - timeStart) / 1000).toInt()
                )
            )
        }
    }

    fun onSwipeCardLeft() {
        --reviewOffset

        // mod keeps the position non-negative. For example, reviewOffset -1 with 20 words gives
        // 19, which wraps to the last word.
        val pos = reviewOffset.mod(getWords().size)
        currentWord.postValue(reviewOffset to getWords()[pos])
    }

    fun onSwipeCardRight() {
        ++reviewOffset
        if (reviewOffset < getWords().size) {
            // Both arguments are reviewOffset, so loading starts halfway through the list. With 20
            // words, reviewOffset 10 gives 20 >= 20.
            shouldLoadMore(reviewOffset, reviewOffset)
        }

        val pos = reviewOffset.mod(getWords().size)
        currentWord.postValue(reviewOffset to getWords()[pos])
    }

    fun onAudioClicked(word: Word) {
        audioClicked.postValue(word)
    }

    /**
     * Forgets answers given in review so a new review starts from the first card with zero counts.
     */
    private fun clearReviewInfo() {
        getWords().forEach {
            it.isKnown = null
        }
        reviewOffset = 0
        wordsCounter.value = WordsCounter()
    }

    fun onFiltersClicked() {
        filtersClicked.call()
    }

    fun onVocabularyReviewClick() {
        startVocabularyReview()
    }

    fun onBackButtonClicked() {
        // From review, back returns to the word bank and restarts the timer. From the word bank,
        // it finishes the screen.
        if (viewState.value == ViewState.Review) {
            startWordBank()
        } else {
            viewState.postValue(ViewState.Finish)
        }
    }

    fun shouldLoadMore(visibleItemCount: Int, firstItemVisiblePosition: Int) {
        // Skips loading while a request is in flight, after a short page, or before any words
        // exist. Otherwise it loads once the visible end reaches the list size.
        if (isLoading.value != true && !isAllWordsLoaded && getWords().isNotEmpty() && visibleItemCount + firstItemVisiblePosition >= getWords().size) {
            loadWords()
        }
    }

    private fun loadWords() {
        launch {
            try {
                isLoading.postValue(true)
                val newWords = callWordsRequest()
                isLoading.postValue(false)

                // A page shorter than the limit marks the end. For example, 13 of 20 words sets
                // isAllWordsLoaded to true.
                isAllWordsLoaded = wordsLoadingLimit > newWords.size
                offset += wordsLoadingLimit
                // New words are appended to the current list. When the current value is not
                // Success, they start a new list.
                val wordsList = (if (wordsData.value is VMResult.Success) {
                    (wordsData.value as VMResult.Success<List<Word>>).data
                } else mutableListOf()) + newWords

                val result: VMResult<List<Word>> = if (wordsList.isEmpty()) {
                    VMResult.Empty
                } else {
                    VMResult.Success(wordsList)
                }

                wordsData.postValue(result)
            } catch (e: Throwable) {
                isLoading.postValue(false)
                // A failed later page keeps the words already shown. Error is posted only when
                // nothing has loaded.
                if (getWords().isEmpty()) wordsData.postValue(VMResult.Error())
            }
        }
    }

    private suspend fun callWordsRequest(): List<Word> {
        val result = Interactors.client.words(
            strength = filters.strength.joinToString(",").lowercase(),
            category = filters.category.joinToString(",").lowercase(),
            starred = filters.starred,
            limit = wordsLoadingLimit,
            offset = offset
        )
        // Publishes the server's total count, which the page size does not limit.
        wordsTotal.postValue(result.total)
        return result.words
    }

    fun refresh() {
        // Resets paging so the next request asks for the first page again under the current
        // filters.
        offset = 0
        isLoading.postValue(false)
        isAllWordsLoaded = false
        wordsData.postValue(VMResult.Loading)
        loadWords()
    }

    fun applyFilters(filters: WordsFilters) {
        this.filters = filters
        wordsData.postValue(VMResult.Loading)
        refresh()
    }

    /**
     * Mutable so that knowWord can adjust the counts in place before posting them again.
     */
    data class WordsCounter(
        var known: Int = 0,
        var notKnown: Int = 0
    )

    data class WordsFilters(
        val strength: MutableSet<Strength> = mutableSetOf(),
        val category: MutableSet<Category> = mutableSetOf(),
        var starred: Boolean = false,
    )

    sealed class ViewState {
        object WordBank : ViewState()
        object Review : ViewState()
        object Finish : ViewState()
    }

    fun onWordBankPaused() {
        isResumed = false
    }

    fun onWordBankResumed() {
        isResumed = true
    }
}
