/*
 * Fetches the active tracks once when the fragment is created, on an IO thread with results on the
 * main thread, then turns each track's lessons into a score series and shows tracks and series in
 * a list. Because the instance is retained, onCreate and the load run once, and a recreated view
 * is filled from the cached fields without another request. Each read of adapterForView builds a
 * new adapter from the current fields, so the graph map must be built before it is read. The
 * subscription is kept so onDestroy can cancel a request still in flight.
 */
package com.fennotra.news.view.performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennotra.news.R
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.model.Track
import com.fennotra.news.model.TrackListResponse
import com.fennotra.news.view.base.VoxyFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.achartengine.model.XYSeries
import org.jetbrains.anko.longToast

class GoalsFragment : VoxyFragment() {

    private var mRecyclerView: RecyclerView? = null
    /**
     * Stays empty until the first successful response, so a view created earlier shows an empty
     * list.
     */
    private var mTrackData: List<Track> = emptyList()
    /**
     * Keyed by track id and replaced as a whole on each load, never edited in place.
     */
    private var mGraphData: HashMap<String, XYSeries> = HashMap()
    private var mDisposable: Disposable? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // With the instance retained, a configuration change skips onCreate and onDestroy, so the
        // request is neither repeated nor disposed.
        retainInstance = true

        loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_goals, container, false)

        mRecyclerView = view.findViewById(R.id.list)
        mRecyclerView!!.layoutManager = LinearLayoutManager(activity)
        // After a rotation this shows the previously loaded data at once.
        mRecyclerView!!.adapter = adapterForView
        return view
    }

    override fun onDestroy() {
        mDisposable?.dispose()
        super.onDestroy()
    }

    private fun loadData() {
        mDisposable = Interactors.client.getActiveTracks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: TrackListResponse ->
                mTrackData = response.tracks
                // Must run before the adapter is created, since the adapter is handed mGraphData
                // when it is built.
                setupGraphData()
                mRecyclerView!!.adapter = adapterForView
            },
                { error: Throwable? ->
                    context?.longToast(R.string.error_something_wrong)
                })
    }

    // Builds one series per track: the percentage of correct answers for each lesson that has activities
    private fun setupGraphData() {
        val graphData = HashMap<String, XYSeries>()
        for (track in mTrackData) {
            val scoreSeries = XYSeries("scores")

            var scoreCount = 0
            for (lesson in track.lessons) {
                // Lessons without activities get no point and use no x position, so x counts only
                // scored lessons.
                if (lesson.activities.isNotEmpty()) {
                    var totalAnswers = 0.0
                    var totalCorrectAnswers = 0.0
                    for (activity in lesson.activities) {
                        totalAnswers += activity.totalAnswers
                        totalCorrectAnswers += activity.correctAnswers

                    }

                    var score = 0.0
                    // A lesson whose activities hold zero answers scores 0 instead of dividing by
                    // zero.
                    if (totalAnswers != 0.0) {
                        score = (totalCorrectAnswers / totalAnswers) * 100
                    }
                    // Example: lesson A with activities 3/4 and 1/4 gives 4/8 = 50, lesson B is
                    // empty and skipped, lesson C with 9/10 gives 90, so the points are (1, 50)
                    // and (2, 90).
                    scoreSeries.add((++scoreCount).toDouble(), score)
                }
            }
            // A repeated track id overwrites the earlier track's series.
            graphData[track.id] = scoreSeries
        }

        mGraphData = graphData
    }

    private val adapterForView: ActiveGoalsAdapter
        get() = ActiveGoalsAdapter(mGraphData, mTrackData)
}
