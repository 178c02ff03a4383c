/*
 * A quiz screen that shows an image and a target word, and the learner must tap the region of the
 * image that matches the word. newInstance packs the word, the strike limit and a resource id into
 * arguments, which onCreate reads back. onCreateView binds the views and prepares the word's
 * audio. onActivityCreated starts the timer and waits for layout to place hotspot views. onTouch
 * counts misses on the image background or accepts a tap on a matching hotspot, then posts hide,
 * which reveals the bottom word panel and later posts finish to report the result to the parent
 * ImageTaggerFragment.
 */
package com.fennotra.news.view.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.exoplayer2.Player
import com.fennotra.news.R
import com.fennotra.news.datalayer.ResourceHelperRx
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.mediaPlayer
import com.fennotra.news.mixin.postDelayed
import com.fennotra.news.mixin.visible
import com.fennotra.news.model.HotSpot
import com.fennotra.news.model.VoxyString
import com.fennotra.news.view.base.VoxyFragment

class ImageTaggerQuestionFragment : VoxyFragment(), View.OnClickListener,
    View.OnTouchListener {

    /**
     * Gates onTouch so only one tap is handled at a time: it is cleared on every handled
     * ACTION_DOWN and set again only after a miss that stays under the strike limit.
     */
    private var enabled: Boolean = false
    private var isCorrect = false
    /**
     * Set once the result is decided; if the view is rebuilt, onActivityCreated skips setup and
     * only reposts finish.
     */
    private var isFinishing = false
    /**
     * Replaced by the "strikes" argument; with a value of 0 or 1 the first miss ends the question.
     */
    private var strikesAllowed = 1
    private var strikes: Int = 0
    private lateinit var testString: VoxyString
    private lateinit var imageWrapper: View
    private lateinit var wordWrapper: View
    private lateinit var check: View
    private lateinit var wordWrapperBottom: View
    private var image: RelativeLayout? = null
    private var audioButton: ImageButton? = null
    private var resourceHelper: ResourceHelperRx? = null
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var set: AnimatorSet? = null
    private lateinit var mediaPlayer: Player
    /**
     * Maps a hotspot key to its views, since one word may own several regions; all of them are
     * highlighted when the answer is revealed.
     */
    private val spots = HashMap<String, ArrayList<View>>()

    /**
     * Any exception, such as a missing parent or a parent of another type, is discarded, so the
     * result is then simply not reported.
     */
    private val finish = Runnable {
        try {
            (parentFragment as ImageTaggerFragment).endWord(testString, isCorrect, startTime, endTime)
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Swaps the top word panel for the bottom one with a one-second fade-in, then waits two
     * seconds before reporting.
     */
    private val hide = Runnable {
        gone(wordWrapper)
        val animator = ObjectAnimator.ofFloat(wordWrapperBottom, "alpha",
            0f, 1f)
        animator.duration = 1000

        // Cancels a running set if one exists, otherwise creates and stores a new set, so repeated
        // runs reuse a single AnimatorSet.
        set?.cancel() ?: AnimatorSet().also { set = it }
        set?.playTogether(animator)
        set?.start()

        visible(wordWrapperBottom)
        isFinishing = true
        postDelayed(2000, finish)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        strikesAllowed = requireArguments().getInt("strikes")
        testString = requireArguments().getSerializable("string") as VoxyString
        resourceHelper = ResourceHelperRx(requireArguments().getString("resId")!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.image_tagger_question, container, false)

        wordWrapper = v.findViewById(R.id.wordWrapper)
        imageWrapper = v.findViewById(R.id.imageWrapper)
        wordWrapperBottom = v.findViewById(R.id.wordWrapperBottom)
        check = v.findViewById(R.id.check)

        resourceHelper!!.setImgPreview(v.findViewById(R.id.image))
        val keyword = v.findViewById<TextView>(R.id.keyword)
        keyword.text = testString.text

        val keywordBottom = v.findViewById<TextView>(R.id.keywordBottom)
        keywordBottom.text = testString.text

        val definition = v.findViewById<TextView>(R.id.definition)
        definition.text = testString.definition
        audioButton = v.findViewById(R.id.audioButton)
        val bottomAudioButton = v.findViewById<ImageButton>(R.id.audioButtonBottom)
        bottomAudioButton.setOnClickListener(this)
        audioButton!!.setOnClickListener(this)
        // Stays disabled until the player reports STATE_READY, so a tap never plays unprepared
        // audio.
        audioButton!!.isEnabled = false
        mediaPlayer = mediaPlayer(requireContext(), resourceHelper!!.getAudioUrlForString(testString)!!)
        mediaPlayer.prepare()
        mediaPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Rewinds and pauses at the end so the next click replays the clip from its start.
                if (playbackState == Player.STATE_ENDED) {
                    mediaPlayer.seekToPrevious()
                    mediaPlayer.pause()
                }
                if (playbackState == Player.STATE_READY) {
                    audioButton!!.isEnabled = true
                }
            }

        })
        return v
    }

    override fun onDestroyView() {
        // The player lives only as long as the view; onCreateView builds a new one each time.
        mediaPlayer.release()
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isFinishing) {
            requireView().postDelayed(finish, 1000)
        } else {
            // Keeps the first start time if the view is recreated, so the measured time covers the
            // whole question.
            if (startTime == 0L)
                startTime = System.currentTimeMillis()
            image = imageWrapper as RelativeLayout
            image!!.setOnTouchListener(this)
            // Hotspot sizes need the measured image size, so hotspots are added on the first
            // layout with a non-zero height, and the listener is then removed so they are added
            // only once.
            image!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (image!!.measuredHeight > 0) {
                        addHotSpots()
                        image!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
            enabled = true
        }
    }

    private fun addHotSpots() {
        for (hs in resourceHelper!!.hotspots!!) {
            // Only regions for the tested word get views; regions for other words remain plain
            // background, so tapping them counts as a miss.
            if (hs.key == testString.key) {
                addHotSpotToImage(hs)
            }
        }
    }

    private fun addHotSpotToImage(hs: HotSpot) {
        val height = image!!.measuredHeight
        val width = image!!.measuredWidth

        // Corners are fractions of the image size: ul (0.25, 0.1), lr (0.5, 0.3) on an 800×600
        // image give a 200×120 spot at left 200, top 60.
        val sh = hs.lr!!.y - hs.ul!!.y
        val sw = hs.lr!!.x - hs.ul!!.x
        val sl = hs.ul!!.x * width
        val st = hs.ul!!.y * height

        val inflater = image!!.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(R.layout.question_hotspot, null)
        val params = RelativeLayout.LayoutParams((sw * width).toInt(), (sh * height).toInt())
        v.tag = hs.key
        v.isFocusable = true
        v.isClickable = true
        v.isFocusableInTouchMode = true
        // Because the hotspot is clickable, it consumes the touch itself, so the image's listener
        // does not also count the tap as a miss.
        v.setOnTouchListener(this)
        if (spots[hs.key] == null) {
            spots[hs.key!!] = ArrayList()
        }
        spots[hs.key]!!.add(v)
        params.topMargin = st.toInt()
        params.leftMargin = sl.toInt()
        image!!.addView(v, params)
    }

    override fun onClick(v: View?) {
        mediaPlayer.play()
    }

    /**
     * Acts only on ACTION_DOWN while enabled, and returns false so the touched view's own handling
     * still runs.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && enabled) {
            enabled = false
            when (v.id) {
                R.id.imageWrapper -> {
                    showStrike(event, false, image!!)
                    strikes++
                    if (strikes >= strikesAllowed) {
                        wordWrapper.setBackgroundColor(
                            ContextCompat.getColor(requireActivity(),
                                R.color.btn_incorrect_default)
                        )
                        isFinishing = true
                        postDelayed(2000, hide)
                        endTime = System.currentTimeMillis()
                        for (b in spots[testString.key]!!) {
                            b.setBackgroundResource(R.drawable.hotspot_focused)
                        }
                    } else {
                        enabled = true
                    }
                }
                else -> {
                    // A matching tap stops the timer, highlights every region for the word, shows
                    // the check mark and runs hide almost at once.
                    if (v.tag == testString.key) {
                        showStrike(event, true, v as ViewGroup)
                        endTime = System.currentTimeMillis()
                        for (b in spots[testString.key]!!) {
                            b.setBackgroundResource(R.drawable.hotspot_focused)
                        }
                        isCorrect = true
                        isFinishing = true
                        visible(check)
                        postDelayed(1, hide)
                    }
                }
            }
        }
        return false
    }

    /**
     * Event coordinates are relative to the touched view, which is also the view the marker is
     * added to, so the icon's top-left corner lands at the touch point.
     */
    private fun showStrike(event: MotionEvent, correct: Boolean, view: ViewGroup) {
        val strikeX = event.x
        val strikeY = event.y

        val im = ImageView(activity)
        if (correct) {
            im.setImageResource(R.drawable.ic_correct)
        } else {
            im.setImageResource(R.drawable.ic_incorrect)
        }

        // MULTIPLY tints the icon with the pressed correct or incorrect colour.
        im.setColorFilter(
            ContextCompat.getColor(requireActivity(),
                if (correct) R.color.btn_correct_pressed else R.color.btn_incorrect_pressed),
            PorterDuff.Mode.MULTIPLY)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.leftMargin = strikeX.toInt()
        params.topMargin = strikeY.toInt()
        view.addView(im, params)
    }

    companion object {
        /**
         * Builds the argument bundle that onCreate reads back; resId may be null here, but
         * onCreate requires it to be non-null.
         */
        fun newInstance(
            string: VoxyString,
            strikes: Int,
            resId: String?
        ): ImageTaggerQuestionFragment {
            val bundle = Bundle()
            bundle.putSerializable("string", string)
            bundle.putInt("strikes", strikes)
            bundle.putString("resId", resId)

            return ImageTaggerQuestionFragment().apply {
                arguments = bundle
            }
        }
    }
}
