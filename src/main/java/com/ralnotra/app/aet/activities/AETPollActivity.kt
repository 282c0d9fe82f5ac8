/*
 * Runs a poll screen. onCreate reads the campaign id, builds the asset path and binds the views,
 * then either loads the campaign's strings, poll and analytics JSON or prompts for an app update.
 * loadFromJson picks the scheduled poll whose dates contain now and keeps its choices, and
 * populateViewsFromJson fills the question and up to three choice rows. A tap goes through
 * selectChoice, which locks in the index, adds completion listeners on firebaseAuth and starts the
 * results animation; the companion's static functions turn the vote counts into percentages, bars,
 * labels and the deal hand-off, and onDestroy detaches the vote listener.
 */
package com.ralnotra.app.aet.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.ralnotra.app.R
import com.ralnotra.app.aet.common.AETButtonView
import com.ralnotra.app.aet.common.AETLabelView
import com.ralnotra.app.aet.common.AETTextureView
import com.ralnotra.app.aet.fragments.AETEndScreenFragment
import com.ralnotra.app.aet.models.AETPoll
import com.ralnotra.app.aet.models.AETPollChoiceModel
import com.ralnotra.app.aet.models.AETPollModel
import com.ralnotra.app.aet.models.AETPollResponseModel
import com.ralnotra.app.aet.util.AETAnalyticsReporter
import com.ralnotra.app.aet.util.AETEngagementTracker
import com.ralnotra.app.aet.util.AETStringFormatter
import com.ralnotra.mcdcoreapp.aet.util.CoreDateUtil
import com.ralnotra.mcdcoreapp.aet.util.DLCHandlerService
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import org.json.JSONObject

/**
 * The poll's voting screen: today's question with its two or three choices; a tap counts the vote
 * in the realtime database, then the choices give way to result bars with each choice's share of
 * the votes, and the chosen choice's deal.
 */
@Instrumented
class AETPollActivity : AETBaseActivity(), AETEndScreenFragment.EndScreenListener {

    lateinit var closeButton: ImageView
    lateinit var textureView: AETTextureView
    lateinit var noContentError: TextView

    lateinit var questionText: AETLabelView
    lateinit var transitionText: AETLabelView
    lateinit var voteText: AETLabelView
    lateinit var resultMessage: AETLabelView
    lateinit var dealShareBar: ImageView
    lateinit var dealButton: AETButtonView
    lateinit var firebaseAuth: FirebaseAuth

    /**
     * Parallel lists with one entry per choice slot, in order 0 to 2, filled by initViews; the
     * companion functions index them by choice position, so their order must match choices.
     */
    private val responseLayouts = ArrayList<LinearLayout>()
    private val responseTexts = ArrayList<AETLabelView>()
    private val resultLayouts = ArrayList<LinearLayout>()
    private val responseCircles = ArrayList<ImageView>()
    private val percentageTexts = ArrayList<AETLabelView>()
    private val resultTexts = ArrayList<AETLabelView>()

    @JvmField var contentJson: JSONObject? = null
    @JvmField var assetsPath: String? = null
    /**
     * Empty when the intent has no campaign extra; the asset path and every JSON lookup still run
     * with it.
     */
    @JvmField var campaignId: String = ""
    @JvmField var pollResponse: AETPollResponseModel? = null
    @JvmField var todaysPoll: AETPoll? = null
    @JvmField var pollOpen: AETPollModel? = null
    /**
     * Replaced in loadFromJson by the open poll's choices; it stays empty when no poll is open, so
     * the loops over choices.indices do nothing.
     */
    @JvmField var choices: ArrayList<AETPollChoiceModel> = ArrayList()
    @JvmField var analyticsReporter: AETAnalyticsReporter? = null
    /**
     * Set by dlcComplete before it re-runs setup, so a poll file that is still empty does not
     * request the missing content a second time.
     */
    @JvmField var dlcCompleted: Boolean = false

    // Index of the tapped choice; -1 until the vote is cast.
    @JvmField var selectedIndex: Int = -1

    // The vote listener keeps the last count read here and hands it to the choice it belongs to.
    @JvmField var savedChoice: Int = 0
    /**
     * Raw counts per choice; a two-choice poll leaves choice3Votes at 0, which adds nothing to the
     * totals below.
     */
    @JvmField var choice1Votes: Int = 0
    @JvmField var choice2Votes: Int = 0
    @JvmField var choice3Votes: Int = 0

    // Each choice's share of the votes in percent, read by the bar animation while it runs.
    @JvmField val percentages = FloatArray(3)

    /**
     * One listener instance is registered on every choice's count reference, so onDestroy can
     * remove that same instance from each.
     */
    private val voteListener = PollVoteListener(this)
    /**
     * Null until the counts are read; it then holds exactly the references the listener was added
     * to.
     */
    private var databaseReferences: ArrayList<DatabaseReference>? = null
    private var barAnimator: ValueAnimator? = null
    /**
     * Bar height in pixels, 40 dp times the screen density (80 px at density 2.0); set in
     * onCreate.
     */
    private var barHeight: Int = 0

    override fun getContentPageLayoutId(): Int = R.layout.activity_aet_poll

    override fun getFragmentContainerId(): Int = 0

    override fun getNavigationActivity(): String {
        return "AET_POLL_ACTIVITY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseAuth = FirebaseAuth.getInstance()

        // TextUtils.isEmpty treats a missing extra and an empty one alike, so both give an empty
        // campaign id.
        campaignId = if (!TextUtils.isEmpty(intent.getStringExtra("campaign"))) {
            intent.getStringExtra("campaign") ?: ""
        } else ""

        assetsPath = DLCHandlerService.buildPathToAssets(campaignId)
        barHeight = (40 * resources.displayMetrics.density).toInt()

        // The layout is set before initViews, so every findViewById there finds its view.
        setContentView(R.layout.activity_aet_poll)

        initViews()

        setClickListeners()

        // Setup runs only when the app meets the campaign's minimum version; otherwise the user is
        // prompted to update and the views stay unfilled.
        if (doesAppMeetMinVersion(campaignId)) {
            proceedWithScreenSetup()
        } else
            AETEngagementTracker.promptAETUpdate(this)
    }

    override fun dlcComplete() {
        dlcCompleted = true
        // Setup touches views, so it is posted to the UI thread.
        runOnUiThread {
            proceedWithScreenSetup()
        }
    }

    private fun initViews() {
        closeButton = findViewById(R.id.close_button)
        textureView = findViewById(R.id.texture_view)
        noContentError = findViewById(R.id.trivia_model_error_text)

        questionText = findViewById(R.id.question_text)
        transitionText = findViewById(R.id.transition_text)
        voteText = findViewById(R.id.vote_text)
        resultMessage = findViewById(R.id.result_message)
        dealShareBar = findViewById(R.id.deal_share_bar)
        dealButton = findViewById(R.id.deal_button)

        responseLayouts.add(findViewById(R.id.response_1_layout))
        responseLayouts.add(findViewById(R.id.response_2_layout))
        responseLayouts.add(findViewById(R.id.response_3_layout))
        responseTexts.add(findViewById(R.id.response_1_text))
        responseTexts.add(findViewById(R.id.response_2_text))
        responseTexts.add(findViewById(R.id.response_3_text))
        resultLayouts.add(findViewById(R.id.result_1_layout))
        resultLayouts.add(findViewById(R.id.result_2_layout))
        resultLayouts.add(findViewById(R.id.result_3_layout))
        responseCircles.add(findViewById(R.id.response_1_circle))
        responseCircles.add(findViewById(R.id.response_2_circle))
        responseCircles.add(findViewById(R.id.response_3_circle))
        percentageTexts.add(findViewById(R.id.percentage_1_text))
        percentageTexts.add(findViewById(R.id.percentage_2_text))
        percentageTexts.add(findViewById(R.id.percentage_3_text))
        resultTexts.add(findViewById(R.id.result_1_text))
        resultTexts.add(findViewById(R.id.result_2_text))
        resultTexts.add(findViewById(R.id.result_3_text))
    }

    private fun setClickListeners() {
        closeButton.setOnClickListener(closeButtonListener)
        // The third choice's view stays gone in a two-choice poll, so its listener is never
        // reached there.
        responseLayouts[0].setOnClickListener(FirstChoiceClickListener(this))
        responseLayouts[1].setOnClickListener(SecondChoiceClickListener(this))
        responseLayouts[2].setOnClickListener(ThirdChoiceClickListener(this))
    }

    /**
     * populateViewsFromJson dereferences pollOpen with !!, so it is called only when loadFromJson
     * left an open poll.
     */
    private fun proceedWithScreenSetup() {
        loadFromJson()
        if (pollOpen != null) {
            populateViewsFromJson()
        }
    }

    private fun loadFromJson() {
        // assetsPath is set in onCreate before any setup runs, so the !! here holds on these
        // paths.
        contentJson = getStringsJson(assetsPath!!, campaignId)
        val pollJson = getEngagementJson(assetsPath!!, "poll.json", campaignId)
        val analyticsJson = getAnalyticsJson(assetsPath!!, campaignId)
        // An empty analytics object leaves analyticsReporter null, and every report call through
        // ?. is then skipped.
        if (analyticsJson.length() != 0) {
            analyticsReporter = AETAnalyticsReporter(analyticsJson)
        }
        when {
            // A non-empty poll file is parsed. An empty one means the content is not on the device
            // yet, and it is requested unless the download has already finished.
            pollJson.length() > 0 -> {
                pollResponse = GsonInstrumentation.fromJson(Gson(), JSONObjectInstrumentation.toString(pollJson), AETPollResponseModel::class.java)
                todaysPoll = getTodaysPoll()
                pollOpen = todaysPoll?.pollOpen
                // Without an open poll today there is nothing to vote on.
                if (pollOpen?.choices != null) {
                    noContentError.visibility = View.GONE
                    choices = pollOpen!!.choices!!
                } else {
                    // Cleared so that proceedWithScreenSetup skips filling the views even when
                    // today's poll exists but has no choices.
                    pollOpen = null
                    noContentError.visibility = View.VISIBLE
                }
            }
            !dlcCompleted -> getMissingContent(campaignId)
        }
    }

    // The scheduled poll running now, if any.
    private fun getTodaysPoll(): AETPoll? {
        // The first schedule entry with both dates set whose window contains now wins; the result
        // is compared to TRUE, so a null answer counts as not running.
        return pollResponse?.schedule?.firstOrNull {
            it.startDate != null && it.endDate != null && java.lang.Boolean.TRUE == CoreDateUtil.isWithinTime(it.startDate!!, it.endDate!!)
        }
    }

    private fun populateViewsFromJson() {
        val poll = pollOpen!!
        if (poll.navigation != null) {
            handleNavigationJSON(poll.navigation, closeButton, null)
        } else {
            // Without navigation settings, the close icon is tinted white.
            closeButton.setColorFilter(resources.getColor(R.color.mcd_white))
        }
        questionText.setViewFromModel(poll.primaryLabel, contentJson)
        // The question is shown twice: in the voting view and in the transition text that comes in
        // with the results.
        transitionText.setViewFromModel(poll.primaryLabel, contentJson)
        // Choices beyond the third have no row and are skipped.
        for (i in choices.indices) {
            if (i < responseLayouts.size) {
                responseLayouts[i].visibility = View.VISIBLE
                responseTexts[i].setViewFromModel(choices[i].voteLabel, contentJson)
                resultTexts[i].setViewFromModel(choices[i].voteLabel, contentJson)
            }
        }
        analyticsReporter?.report(poll.analytics)
    }

    private fun startEngagement() {
        if (pollOpen != null) {
            textureView.visibility = View.VISIBLE
            textureView.updateBackground(pollOpen!!.background, contentJson, assetsPath)
        }
    }

    // Counts the vote and reads the counts once signed in, while the choices make way for the
    // results.
    private fun selectChoice(choice: AETPollChoiceModel, index: Int) {
        // Only the first tap counts; later taps on any choice return here.
        if (selectedIndex != -1) return
        selectedIndex = index
        voteText.setViewFromModel(choice.voteLabel, contentJson)
        resultMessage.setViewFromModel(choice.resultLabel, contentJson)
        // Two completion listeners are added, one built with true and one with false, both tied to
        // this activity's lifecycle.
        firebaseAuth.b()
            .addOnCompleteListener(this, SignInCompleteListener(this, true))
            .addOnCompleteListener(this, SignInCompleteListener(this, false))
        // The animation starts at once, without waiting for the counts.
        startResultsAnimation()
    }

    // The choices fade out; then the bars grow (firstSet), the vote texts fade in (secondSet) and
    // the chosen deal follows (thirdSet).
    private fun startResultsAnimation() {
        val hide = AnimatorSet()
        // All three rows fade, including a hidden third row in a two-choice poll.
        hide.playTogether(responseLayouts.map { ObjectAnimator.ofFloat(it, "alpha", 1.0f, 0.0f) })
        hide.duration = 400
        hide.addListener(ResponseHideAnimationListener(this))

        // The bar animator runs from 0 to half the screen width, for example 0 to 540 px on a 1080
        // px wide screen.
        val bars = ValueAnimator.ofInt(0, resources.displayMetrics.widthPixels / 2)
        // Kept so that animateBars can attach the width listener to this same animator.
        barAnimator = bars
        val firstSet = AnimatorSet()
        firstSet.play(bars)
        firstSet.duration = 1000
        firstSet.addListener(PercentageAnimationListener(this))
        firstSet.addListener(AnalyticsAnimationListener(this))

        val secondSet = AnimatorSet()
        secondSet.play(ObjectAnimator.ofFloat(transitionText, "alpha", 0.0f, 1.0f))
            .with(ObjectAnimator.ofFloat(voteText, "alpha", 0.0f, 1.0f))
        secondSet.duration = 400
        secondSet.addListener(ResultsAnimationListener(this))

        val thirdSet = AnimatorSet()
        thirdSet.play(ObjectAnimator.ofFloat(resultMessage, "alpha", 0.0f, 1.0f))
        // The deal message waits 600 ms after its set starts, then fades in over 400 ms.
        thirdSet.startDelay = 600
        thirdSet.duration = 400
        thirdSet.addListener(PollDealShareListener(this))

        // Only hide is started here; the other three sets are passed to hide's end listener and
        // are not started in this method.
        hide.addListener(PollAnimationEndListener(this, firstSet, secondSet, thirdSet))
        hide.start()
    }

    private fun getVoteCount() {
        // Requires todaysPoll and its pollID; a null in either throws here.
        val pollReference = FirebaseDatabase.getInstance().a(todaysPoll!!.pollID!!)
        databaseReferences = ArrayList()
        // One child per choice, named item1Votes, item2Votes and, for three choices, item3Votes;
        // each child gets the shared vote listener.
        for (i in 1..choices.size) {
            val reference = pollReference.child("item" + i + "Votes")
            databaseReferences!!.add(reference)
            reference.a(voteListener)
        }
    }

    private fun barDrawable(color: String?, height: Int): ShapeDrawable {
        val radius = height / 2.0f
        // The radius is half the height, so the eight equal corner radii make a pill shape: 40 px
        // corners for an 80 px bar. A blank colour falls back to white.
        val drawable = ShapeDrawable(RoundRectShape(FloatArray(8) { radius }, null, null))
        drawable.paint.color = if (!TextUtils.isEmpty(color)) Color.parseColor(color) else resources.getColor(R.color.mcd_white)
        return drawable
    }

    // Bar colours: the chosen choice's selected colour, the others their own.
    private fun barColor(index: Int): String? {
        // An index with no choice, such as 2 in a two-choice poll, gives null and so a white bar.
        val choice = choices.getOrNull(index) ?: return null
        return if (index == selectedIndex && !TextUtils.isEmpty(choice.selectedBarColor)) choice.selectedBarColor else choice.barColor
    }

    override fun onStart() {
        super.onStart()
        // The background is set up again on every start, since onStop releases its media player.
        startEngagement()
    }

    override fun onStop() {
        super.onStop()
        textureView.cleanUpMediaPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only if the counts were read; it removes the listener from each reference and drops
        // the list.
        databaseReferences?.let {
            for (reference in it) {
                reference.removeEventListener(voteListener)
            }
            it.clear()
            databaseReferences = null
        }
    }

    /**
     * Static helpers that give code holding the activity access to its private views and state.
     */
    companion object {

        @JvmStatic
        fun getChoices(activity: AETPollActivity): ArrayList<AETPollChoiceModel> = activity.choices

        @JvmStatic
        fun getSelectedIndex(activity: AETPollActivity): Int = activity.selectedIndex

        /**
         * getPollModel and getPollAnalytics throw a NullPointerException if they are called before
         * a poll has loaded.
         */
        @JvmStatic
        fun getPollModel(activity: AETPollActivity): AETPoll = activity.todaysPoll!!

        @JvmStatic
        fun getPollAnalytics(activity: AETPollActivity): AETPollModel = activity.pollOpen!!

        @JvmStatic
        fun getAnalyticsReporter(activity: AETPollActivity): AETAnalyticsReporter? = activity.analyticsReporter

        /**
         * Whether the chosen choice leads the vote. Ties go to the lowest index, as on the winner
         * screen: counts 4, 4, 2 make choice 0 the winner.
         */
        @JvmStatic
        fun isWinner(activity: AETPollActivity): Boolean {
            // Counts 1, 5 and 5 make index 1 the winner: the second choice only has to match the
            // third, while the third must beat both. In a two-choice poll, index 2 can never win.
            val winner = if (activity.choice2Votes > activity.choice1Votes && activity.choice2Votes >= activity.choice3Votes) 1
                else if (activity.choices.size > 2 && activity.choice3Votes > activity.choice1Votes && activity.choice3Votes > activity.choice2Votes) 2
                else 0
            return activity.selectedIndex == winner
        }

        @JvmStatic
        fun onChoiceSelected(activity: AETPollActivity, choice: AETPollChoiceModel, index: Int) = activity.selectChoice(choice, index)

        // Signed in: the counts, the vote included, are read.
        @JvmStatic
        fun onSignInComplete(activity: AETPollActivity) = activity.getVoteCount()

        @JvmStatic
        fun getQuestionText(activity: AETPollActivity): View = activity.questionText

        @JvmStatic
        fun getTransitionText(activity: AETPollActivity): View = activity.transitionText

        @JvmStatic
        fun getVoteText(activity: AETPollActivity): View = activity.voteText

        @JvmStatic
        fun getFirstResponseView(activity: AETPollActivity): View = activity.responseLayouts[0]

        @JvmStatic
        fun getSecondResponseView(activity: AETPollActivity): View = activity.responseLayouts[1]

        @JvmStatic
        fun getThirdResponseView(activity: AETPollActivity): View = activity.responseLayouts[2]

        @JvmStatic
        fun getResponse1Circle(activity: AETPollActivity): ImageView = activity.responseCircles[0]

        @JvmStatic
        fun getResponse2Circle(activity: AETPollActivity): ImageView = activity.responseCircles[1]

        @JvmStatic
        fun getResponse3Circle(activity: AETPollActivity): ImageView = activity.responseCircles[2]

        /** Each choice's share of all votes, e.g. counts 1 and 3 give 25 and 75. */
        @JvmStatic
        fun applyItemPercentages(activity: AETPollActivity) {
            // Always three slots. In a two-choice poll the third count is 0, so the shares still
            // sum to 100: counts 3, 1 and 0 give 75, 25 and 0.
            val votes = intArrayOf(activity.choice1Votes, activity.choice2Votes, activity.choice3Votes)
            val total = votes.sum()
            for (i in votes.indices) {
                // With no votes yet, every share is 0 instead of a division by zero.
                activity.percentages[i] = if (total > 0) votes[i] * 100.0f / total else 0.0f
            }
        }

        // Writes each choice's percentage in its percentage label's style.
        @JvmStatic
        fun applyResultLabels(activity: AETPollActivity) {
            for (i in activity.choices.indices) {
                if (i < activity.percentageTexts.size) {
                    val view = activity.percentageTexts[i]
                    // Rounded to a whole percent, so 33.33 shows as 33%; a choice without a label
                    // gets the plain text.
                    val percentage = Math.round(activity.percentages[i]).toString() + "%"
                    val label = activity.choices[i].percentageLabel
                    view.text = if (label != null) AETStringFormatter.formatGivenString(label, activity, view.textSize.toInt(), percentage) else percentage
                }
            }
        }

        // The result rows come in when the choices have gone.
        @JvmStatic
        fun applyPercentageContent(activity: AETPollActivity) {
            for (i in activity.choices.indices) {
                if (i < activity.resultLayouts.size) {
                    activity.resultLayouts[i].visibility = View.VISIBLE
                }
            }
        }

        // Gives the bar animation its bars, sized from the percentages as they stand while it runs.
        @JvmStatic
        fun animateBars(activity: AETPollActivity) {
            val height = activity.barHeight
            // The listener gets the percentages array itself, so counts that change while the bars
            // run are drawn. Before startResultsAnimation has built the animator, this does
            // nothing.
            activity.barAnimator?.addUpdateListener(PollBarWidthListener(activity, activity.percentages,
                activity.barDrawable(activity.barColor(0), height), activity.barDrawable(activity.barColor(1), height),
                activity.barDrawable(activity.barColor(2), height), height, height, height))
        }

        @JvmStatic
        fun animatePercentages(activity: AETPollActivity) {
            val fades = AnimatorSet()
            fades.playTogether(activity.percentageTexts.map { ObjectAnimator.ofFloat(it, "alpha", 0.0f, 1.0f) })
            fades.duration = 400
            fades.start()
        }

        @JvmStatic
        fun showResultIcons(activity: AETPollActivity) {
            for (i in activity.choices.indices) {
                val image = activity.choices[i].resultIcon?.image
                if (image != null && i < activity.responseCircles.size) {
                    // The icon path is the asset directory joined directly with the image name; an
                    // image that cannot be decoded leaves the circle unchanged.
                    val drawable: Drawable? = Drawable.createFromPath(activity.assetsPath + image)
                    if (drawable != null) {
                        activity.responseCircles[i].setImageDrawable(drawable)
                    }
                }
            }
        }

        @JvmStatic
        fun showResultMessage(activity: AETPollActivity) {
            activity.resultMessage.visibility = View.VISIBLE
        }

        @JvmStatic
        fun showResultDetails(activity: AETPollActivity) {
            for (i in activity.choices.indices) {
                if (i < activity.resultTexts.size) {
                    activity.resultTexts[i].visibility = View.VISIBLE
                }
            }
        }

        // Shows the chosen choice's deal button under a bar that runs across the screen.
        @JvmStatic
        fun triggerDealShare(activity: AETPollActivity) {
            // Needs a cast vote; while selectedIndex is -1, this indexing throws.
            val choice = activity.choices[activity.selectedIndex]
            if (choice.button == null) return
            activity.dealButton.setViewFromModel(choice.button, activity.contentJson, activity.assetsPath)
            activity.dealButton.registerAnalyticsReporter(activity.analyticsReporter)
            activity.dealButton.visibility = View.VISIBLE
            // The deal bar is an eighth of the result bar height, 10 px when the bars are 80 px,
            // and it grows across the full screen width in 400 ms.
            val barHeight = activity.barHeight / 8
            val bar = ShapeDrawable(RectShape())
            bar.paint.color = if (!TextUtils.isEmpty(choice.selectedBarColor)) Color.parseColor(choice.selectedBarColor) else activity.resources.getColor(R.color.mcd_white)
            activity.dealShareBar.visibility = View.VISIBLE
            val grow = ValueAnimator.ofInt(0, activity.resources.displayMetrics.widthPixels)
            grow.addUpdateListener(PollBarDrawableListener(activity, bar, barHeight, activity.dealShareBar, barHeight))
            grow.duration = 400
            grow.start()
        }
    }
}
