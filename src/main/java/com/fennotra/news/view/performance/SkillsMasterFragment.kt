package com.fennotra.news.view.performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fennotra.news.R
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.ToResearchSMFException
import com.fennotra.news.mixin.Utility
import com.fennotra.news.model.ProgressResponse
import com.fennotra.news.view.base.VoxyFragment
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import org.achartengine.model.TimeSeries
import org.jetbrains.anko.longToast

class SkillsMasterFragment : VoxyFragment() {

    /**
     * Icon drawables matched by index to slugs and to the two title arrays; index 0 ("total") gets
     * a transparent drawable, and the seven entries must stay in the same order as the seven
     * slugs.
     */
    private val mSkillIcons = intArrayOf(R.drawable.transparent,
                                         R.drawable.ic_skill_reading_bg,
                                         R.drawable.ic_skill_writing_bg,
                                         R.drawable.ic_skill_listening_bg,
                                         R.drawable.ic_skill_speaking_bg,
                                         R.drawable.ic_skill_vocab_bg,
                                         R.drawable.ic_skill_grammar_bg)

    /**
     * One row of the skills list; name is the slug used to look up a day's activities, and
     * mSkillEngTitle, lowercased, is the key into the scores map.
     */
    class SkillsItem(var name: String,
                     var mSkillTitle: String,
                     var mSkillEngTitle: String,
                     var mSkillIcon: Int) {
        // The score stays at -1 until a scores response assigns a value; @JvmField exposes it as a
        // plain field with no getter or setter.
        @JvmField
        var mScore: Long = -1
    }

    private val mSkillsItem = java.util.ArrayList<SkillsItem>()
    /**
     * The index of each slug in this array also picks its entry in skill_titles, skill_titles_eng
     * and mSkillIcons, so those arrays need at least seven entries in this order.
     */
    private val slugs = arrayOf("total", "reading", "writing", "listening", "speaking", "vocabulary", "grammar")

    var adapter: SkillsMasterAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeping the instance across configuration changes keeps mSkillsItem as well; the isEmpty
        // check below then stops the rows from being added a second time.
        retainInstance = true

        val skillTitles = resources.getStringArray(R.array.skill_titles)
        val skillEngTitles = resources.getStringArray(R.array.skill_titles_eng)
        if (mSkillsItem.isEmpty()) {
            slugs.forEachIndexed { i, skill ->
                mSkillsItem.add(SkillsItem(skill, skillTitles[i], skillEngTitles[i], mSkillIcons[i]))
            }
        }
        // Scores are requested on every onCreate.
        onGetScoresEvent()
    }

    private fun onGetScoresEvent() {
        // The request runs on the io scheduler and delivers on the main thread, so the adapter
        // update happens on the UI thread; the Disposable is kept for onDestroy.
        scoresDisposable = Interactors.client
                .getScores()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val scoresMap = it.getScoresMap()

                    // Each item is matched to its score by its lowercased English title; a skill
                    // the response leaves out (no answers yet) scores 0.
                    for (item in mSkillsItem) {
                        item.mScore = scoresMap[item.mSkillEngTitle.toLowerCase()] ?: 0
                    }

                    // The adapter is null if scores arrive before onCreateView; the items still
                    // get their scores, and the adapter built later reads them.
                    adapter?.notifyDataSetChanged()
                })
                {
                    // If the fragment is detached, context is null and no toast is shown.
                    context?.longToast(R.string.error_something_wrong)
                }
    }

    private lateinit var listView: ListView

    private var progressDisposable: Disposable? = null
    private var scoresDisposable: Disposable? = null

    /**
     * Disposing both subscriptions stops late responses from updating a destroyed fragment.
     */
    override fun onDestroy() {
        progressDisposable?.dispose()
        scoresDisposable?.dispose()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val root: View = inflater.inflate(R.layout.fragment_skills_master, container, false)

        // Progress is fetched only on a fresh creation, not when the view is rebuilt from saved
        // state.
        if (savedInstanceState == null) {
            Interactors.client
                    .getProgress()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ProgressResponse> {
                        override fun onComplete() { /* not used */
                        }

                        override fun onError(e: Throwable) { /* not used */
                        }

                        // The Disposable is captured here because subscribing with an Observer
                        // returns nothing to hold on to.
                        override fun onSubscribe(d: Disposable) {
                            progressDisposable = d
                        }

                        override fun onNext(response: ProgressResponse) {
                            // A response that arrives while the fragment is not visible is
                            // dropped.
                            if (this@SkillsMasterFragment.isVisible) updateProgresses(response)
                        }
                    })
        }

        listView = root.findViewById(R.id.list)
        listView.emptyView = root.findViewById(R.id.empty)

        // The adapter holds the same list instance, so score changes on the items appear after
        // notifyDataSetChanged.
        adapter = SkillsMasterAdapter(mSkillsItem)

        listView.adapter = adapter

        return root
    }

    /**
     * For each skill, this walks the days in the map's iteration order and groups their dated
     * percentages into TimeSeries. A new series starts on a zero-activity day or on a gap between
     * days.
     */
    fun updateProgresses(progress: ProgressResponse) {
        // index each day's activity types by skill slug
        for (activities in progress.days!!.values) {
            activities.types = HashMap()
            activities.types!!["grammar"] = activities.grammar!!
            activities.types!!["reading"] = activities.reading!!
            activities.types!!["listening"] = activities.listening!!
            activities.types!!["vocabulary"] = activities.vocabulary!!
            activities.types!!["total"] = activities.total!!
            activities.types!!["speaking"] = activities.speaking!!
            activities.types!!["writing"] = activities.writing!!
        }

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        for (item in mSkillsItem) {
            val countTypesOfSkill = java.util.ArrayList<TimeSeries>()
            val timeSeriesFirst = TimeSeries("0")
            countTypesOfSkill.add(timeSeriesFirst)
            var dateCurrent: Calendar? = Utility.calendar

            progress.days!!.values.forEach { activities ->
                val skill = activities.types!![item.name]
                val amount = skill!!.activitiesCompleted
                val skillLastModified = skill.lastModified
                var dateTemp: Date
                var date: Date? = null
                var calendarTemp: Calendar? = null
                try {
                    // A missing or malformed date ends up in the catch block: it is recorded and
                    // the day, which has no place in a series, is skipped.
                    dateTemp = sdf.parse(skillLastModified ?: "") ?: Date(0)
                    date = dateTemp
                    calendarTemp = Utility.calendar
                    calendarTemp.time = dateTemp
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ToResearchSMFException(e))
                    return@forEach
                }

                if (amount == 0) {
                    // A day with no completed activities opens a new empty series named by its
                    // index, so the points on either side are not joined.
                    val timeSeries = TimeSeries(countTypesOfSkill.size.toString())
                    countTypesOfSkill.add(timeSeries)
                    return@forEach
                }

                if (dateCurrent != null) {
                    // compareTo compares full instants. For example, if the last plotted day was
                    // the 10th, dateCurrent holds the 9th: a day dated the 9th stays in the
                    // current series, and any other date starts a new one.
                    if (dateCurrent!!.compareTo(calendarTemp) != 0) {
                        val timeSeries = TimeSeries(countTypesOfSkill.size.toString())
                        countTypesOfSkill.add(timeSeries)
                    }
                }

                // Shifting back one day makes the previous calendar day the expected next entry,
                // so days that arrive newest first stay in one series.
                calendarTemp!!.add(Calendar.DAY_OF_MONTH, -1)
                dateCurrent = calendarTemp

                // For example, 7 correct of 9 gives 77.8, rounded to 78; 0 of 0 gives 0, and
                // out-of-range results are clamped to 100.
                var percentCompleted = (skill.correctAnswers.toDouble() / skill.totalAnswers * 100.0).let { if (it.isNaN()) 0 else it.roundToInt() }
                if (percentCompleted > 100 || percentCompleted < 0) {
                    percentCompleted = 100
                }

                if (date != null) {
                    // The point always goes into the newest series in the list.
                    countTypesOfSkill[countTypesOfSkill.size - 1].add(date, percentCompleted.toDouble())
                }
            }
        }
        // This relies on onCreateView having created the adapter; the only call, from onNext, runs
        // after the visibility check.
        adapter!!.notifyDataSetChanged()
    }
}
