/*
 * Binds each track to one row: its goal title and image, a mean score, a progress bar of completed
 * lessons against the track's total, and a ScoreChartView. The score and the chart come from the
 * same series, looked up in graphData by track id. A track with no entry gets an empty series,
 * which gives the no-answers text and a chart that draws nothing.
 */
package com.fennotra.news.view.performance

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.fennotra.news.R
import com.fennotra.news.databinding.AdapterActiveGoalsParentItemBinding
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.model.Track
import kotlin.math.roundToInt
import org.achartengine.model.XYSeries

/** One row per active track: its goal, mean score, lessons done and the chart of its per-lesson scores. */
class ActiveGoalsAdapter(private val graphData: HashMap<String, XYSeries>, private val tracks: List<Track>) :
    RecyclerView.Adapter<ActiveGoalsAdapter.Holder>() {

    class Holder(val binding: AdapterActiveGoalsParentItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = tracks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(AdapterActiveGoalsParentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
        val track = tracks[position]
        val series = graphData[track.id] ?: XYSeries("scores")
        val context = root.context
        txtSkillUnitsActiveGoalTitle.text = track.goal?.displayName
        ImageInteractor.setImage(track.goal?.image, imgSkillUnitsActiveGoalImage)
        // The score is the mean of the Y values, rounded to the nearest integer: scores 70, 85 and
        // 90 average 81.67 and show 82. The empty case is tested first because the average of an
        // empty list is NaN, and roundToInt throws on NaN.
        txtSkillUnitsActiveGoalScore.text = if (series.itemCount == 0) context.getString(R.string.goal_no_answers)
        else context.getString(R.string.goal_score, (0 until series.itemCount).map { series.getY(it) }.average().roundToInt())
        progressSkillUnitsActiveGoalProgress.max = track.totalLessonCount
        progressSkillUnitsActiveGoalProgress.progress = track.lessons.count { it.complete }
        // Rows are recycled, so the chart of the track last bound to this holder is removed first;
        // without this, charts would pile up in one row.
        chartSkillUnitsActiveGoalChart.removeAllViews()
        // The chart is 96 dp tall, turned into pixels by the screen density: 96 × 2.0 gives 192 px
        // on a density-2 screen.
        chartSkillUnitsActiveGoalChart.addView(ScoreChartView(context, series),
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (96 * context.resources.displayMetrics.density).toInt()))
    }
}
