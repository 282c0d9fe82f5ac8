/*
 * Runs a daily trivia screen for one campaign. It loads the campaign's strings and trivia.json,
 * picks the schedule entry whose date is today, and shows the question at a per-day index kept in
 * the local cache. Setup runs from onCreate into proceedWithScreenSetup (initSequence, then
 * loadFromJson, then populateViewsFromJson). After that, onStart or dlcComplete calls
 * startEngagement to show the background and post a delayed runnable. A tap on one of four
 * response layouts counts only while canAnswer is true: it animates the choice, keeps that
 * choice's end-screen model and advances the cached index. Companion functions take the activity
 * as an argument so helper classes can read private fields and run private steps.
 */
package com.ralnotra.app.aet.activities

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.ralnotra.app.R
import com.ralnotra.app.aet.common.AETLabelView
import com.ralnotra.app.aet.common.AETTextureView
import com.ralnotra.app.aet.fragments.AETEndScreenFragment
import com.ralnotra.app.aet.models.AETEndScreenModel
import com.ralnotra.app.aet.models.AETTriviaChoiceModel
import com.ralnotra.app.aet.models.AETTriviaModel
import com.ralnotra.app.aet.models.AETTriviaQuestionModel
import com.ralnotra.app.aet.models.AETTriviaWrapperModel
import com.ralnotra.app.aet.util.AETEngagementTracker
import com.ralnotra.mcdcoreapp.aet.util.CoreDateUtil
import com.ralnotra.mcdcoreapp.aet.util.DLCHandlerService
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager

import java.util.ArrayList
import java.util.Collections

import org.json.JSONException
import org.json.JSONObject

public class AETTriviaActivity : AETBaseActivity(), AETEndScreenFragment.EndScreenListener {
    /**
     * Dimming overlay whose alpha goes from 0 to 0.8 as the question appears, and from 0.8 to 1.0
     * once a choice is tapped.
     */
    private var backgroundTransparency: ImageView? = null

    private var closeButton: ImageView? = null

    private var sourceText: AETLabelView? = null

    private var questionText: AETLabelView? = null

    private var response1Text: AETLabelView? = null

    private var response2Text: AETLabelView? = null

    private var response3Text: AETLabelView? = null

    private var response4Text: AETLabelView? = null

    private var response1Layout: LinearLayout? = null

    private var response2Layout: LinearLayout? = null

    private var response3Layout: LinearLayout? = null

    private var response4Layout: LinearLayout? = null

    /**
     * Kept index-parallel with responseTexts: entry i of each list is layout i and its label, and
     * populateViewsFromJson fills entry i from choice i.
     */
    private var responseLayouts: ArrayList<LinearLayout>? = null

    private var responseTexts: ArrayList<AETLabelView>? = null

    private var responseHolder: LinearLayout? = null

    private var questionResponseWrapper: LinearLayout? = null

    /**
     * The views animateSelection dims to half alpha on a tap, except the tapped layout; the
     * question text is included, so the question dims too.
     */
    private var animatedViews: ArrayList<View>? = null

    private var triviaModel: AETTriviaModel? = null

    private var currentQuestion: AETTriviaQuestionModel? = null

    private var currentChoices: ArrayList<AETTriviaChoiceModel>? = null

    /**
     * Campaign strings JSON, passed with each label model to setViewFromModel and on to the
     * background and the end screen.
     */
    private var triviaJson: JSONObject? = null

    private var textureView: AETTextureView? = null

    private var assetsPath: String? = null

    /**
     * Index into today's questions, persisted under TRIVIA_SEQUENCE and reset to 0 when the stored
     * play date is not today.
     */
    private var sequence: Int = 0

    private var fragmentContainer: FrameLayout? = null

    private var noContentError: TextView? = null

    /**
     * Comes from today's model end when every question is used, or from the tapped choice's end in
     * tapResponse; bringInResponseFeedback needs it non-null.
     */
    private var endScreenModel: AETEndScreenModel? = null

    /**
     * Set when loadFromJson goes straight to the end screen; onStart and dlcComplete then skip
     * startEngagement.
     */
    private var endScreenShown: Boolean = false

    /**
     * Replaced by the "campaign" intent extra only when that extra is non-empty; it keys the asset
     * path and every JSON lookup.
     */
    private var campaign: String = ""

    /**
     * Lets only the first tap per question count; tapResponse clears it, and dlcComplete or
     * setCanAnswer sets it again.
     */
    private var canAnswer: Boolean = true

    /**
     * Filled by generateTopOffset and subtracted from window coordinates in both slide animations,
     * so it must be computed before either runs.
     */
    private var screenOffset: Int = 0

    /**
     * Captured once in onCreate and compared with the stored last-played date to decide whether
     * today's index carries over.
     */
    private var currentDate: String? = null

    /**
     * Becomes true once a content download has finished, so an empty trivia.json after that shows
     * nothing instead of requesting content again.
     */
    private var dlcCompleted: Boolean = false

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_aet_trivia
    }

    override fun getFragmentContainerId(): Int {
        return 0
    }

    override fun getNavigationActivity(): String {
        return "AET_TRIVIA_ACTIVITY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extra, or an empty one, campaign keeps its initial value.
        if (!TextUtils.isEmpty(intent.getStringExtra("campaign"))) {
            campaign = intent.getStringExtra("campaign")!!
        }
        assetsPath = DLCHandlerService.buildPathToAssets(campaign)
        // Views must exist before initViews, and initViews must run before the next two calls,
        // which dereference its fields with !!.
        setContentView(R.layout.activity_aet_trivia)
        initViews()
        setClickListeners()
        setUpViewArray()
        // When the version check fails, nothing loads and currentQuestion stays null, so onStart
        // starts nothing.
        if (doesAppMeetMinVersion(campaign)) {
            currentDate = CoreDateUtil.getCurrentDate()
            proceedWithScreenSetup()
        } else {
            AETEngagementTracker.promptAETUpdate(this)
        }
    }

    public override fun onStart() {
        super.onStart()
        // Runs on every start, including a return after onStop released the media player, so the
        // background and the delayed runnable are set up again.
        if (!endScreenShown && currentQuestion != null) {
            startEngagement()
        }
    }

    public override fun onStop() {
        super.onStop()
        textureView!!.cleanUpMediaPlayer()
    }

    /**
     * Each lookup is cast to a non-null type, so a missing id or a view of another type throws
     * here, before any listener is attached.
     */
    fun initViews() {
        closeButton = findViewById<View>(R.id.close_button) as ImageView
        questionText = findViewById<View>(R.id.question_text) as AETLabelView
        response1Text = findViewById<View>(R.id.response_1_text) as AETLabelView
        response2Text = findViewById<View>(R.id.response_2_text) as AETLabelView
        response3Text = findViewById<View>(R.id.response_3_text) as AETLabelView
        response4Text = findViewById<View>(R.id.response_4_text) as AETLabelView
        sourceText = findViewById<View>(R.id.source_text) as AETLabelView
        response1Layout = findViewById<View>(R.id.response_1_layout) as LinearLayout
        response2Layout = findViewById<View>(R.id.response_2_layout) as LinearLayout
        response3Layout = findViewById<View>(R.id.response_3_layout) as LinearLayout
        response4Layout = findViewById<View>(R.id.response_4_layout) as LinearLayout
        responseHolder = findViewById<View>(R.id.response_holder) as LinearLayout
        questionResponseWrapper = findViewById<View>(R.id.question_response_wrapper) as LinearLayout
        backgroundTransparency = findViewById<View>(R.id.background_transparency) as ImageView
        textureView = findViewById<View>(R.id.texture_view) as AETTextureView
        fragmentContainer = findViewById<View>(R.id.fragment_container) as FrameLayout
        // The order of these lists fixes which choice index each layout shows and answers with.
        responseLayouts = ArrayList()
        responseLayouts!!.add(response1Layout!!)
        responseLayouts!!.add(response2Layout!!)
        responseLayouts!!.add(response3Layout!!)
        responseLayouts!!.add(response4Layout!!)
        responseTexts = ArrayList()
        responseTexts!!.add(response1Text!!)
        responseTexts!!.add(response2Text!!)
        responseTexts!!.add(response3Text!!)
        responseTexts!!.add(response4Text!!)
        noContentError = findViewById<View>(R.id.trivia_model_error_text) as TextView
    }

    fun setUpViewArray() {
        animatedViews = ArrayList()
        animatedViews!!.add(questionText!!)
        animatedViews!!.add(response1Layout!!)
        animatedViews!!.add(response2Layout!!)
        animatedViews!!.add(response3Layout!!)
        animatedViews!!.add(response4Layout!!)
    }

    /**
     * Each listener reads currentChoices at a fixed index when tapped, not when attached, so it
     * sees the list after populateViewsFromJson shuffled it; layout i always answers with the
     * choice whose label it shows.
     */
    fun setClickListeners() {
        response1Layout!!.setOnClickListener { v -> tapResponse(response1Layout!!, response1Text!!, currentChoices!![0]) }
        response2Layout!!.setOnClickListener { v -> tapResponse(response2Layout!!, response2Text!!, currentChoices!![1]) }
        response3Layout!!.setOnClickListener { v -> tapResponse(response3Layout!!, response3Text!!, currentChoices!![2]) }
        response4Layout!!.setOnClickListener { v -> tapResponse(response4Layout!!, response4Text!!, currentChoices!![3]) }
        closeButton!!.setOnClickListener(closeButtonListener)
    }

    /**
     * Does nothing until loadFromJson has found today's model, and currentQuestion must also be
     * set because its background is read with !!. The no-argument Handler binds to the calling
     * thread's Looper, so this must run on a thread that has one, as onStart and the runOnUiThread
     * block in dlcComplete do.
     */
    fun startEngagement() {
        if (triviaModel != null) {
            questionResponseWrapper!!.visibility = View.VISIBLE
            textureView!!.visibility = View.VISIBLE
            textureView!!.updateBackground(currentQuestion!!.background, triviaJson, assetsPath)
            Handler().postDelayed(ResponseLayoutRunnable(this), 1000)
        }
    }

    /**
     * Uses the end model stored by tapResponse, so it must follow a tap on a choice that has an
     * end model; the close button is hidden while the end screen is up.
     */
    fun bringInResponseFeedback() {
        closeButton!!.visibility = View.GONE
        goToEndScreen(fragmentContainer!!, endScreenModel!!, campaign, "", assetsPath!!, triviaJson!!, null, textureView!!.getMediaPlayer())
    }

    fun fadeAndSlideUp() {
        val fadeAnimatorQuestion = AnimatorInflater.loadAnimator(this, R.animator.fade_in)
        val fadeAnimatorAnswerWrapper = AnimatorInflater.loadAnimator(this, R.animator.fade_in)
        val fadeAnimatorSourceText = AnimatorInflater.loadAnimator(this, R.animator.fade_in)
        fadeAnimatorQuestion.setTarget(questionText)
        fadeAnimatorQuestion.duration = 600
        fadeAnimatorAnswerWrapper.setTarget(responseHolder)
        fadeAnimatorAnswerWrapper.duration = 600
        fadeAnimatorSourceText.setTarget(sourceText)
        fadeAnimatorSourceText.duration = 600
        // getLocationInWindow gives each view's top-left in window coordinates; subtracting
        // screenOffset gives the y value each slide ends at. Example: window y 400 with offset 75
        // slides from 525 to 325.
        val questionLocation = IntArray(2)
        questionText!!.getLocationInWindow(questionLocation)
        val questionBottom = questionLocation[1] - screenOffset
        val sourceLocation = IntArray(2)
        sourceText!!.getLocationInWindow(sourceLocation)
        val sourceBottom = sourceLocation[1] - screenOffset
        val answersLocation = IntArray(2)
        responseHolder!!.getLocationInWindow(answersLocation)
        val answersBottom = answersLocation[1] - screenOffset
        // Each block slides up from 200px below its laid-out position
        val questionSlide = ObjectAnimator.ofFloat(questionText, "y", (questionBottom + 200).toFloat(), questionBottom.toFloat())
        questionSlide.duration = 600
        questionSlide.interpolator = DecelerateInterpolator()
        val sourceSlide = ObjectAnimator.ofFloat(sourceText, "y", (sourceBottom + 200).toFloat(), sourceBottom.toFloat())
        sourceSlide.duration = 600
        sourceSlide.interpolator = DecelerateInterpolator()
        val answersSlide = ObjectAnimator.ofFloat(responseHolder, "y", (answersBottom + 200).toFloat(), answersBottom.toFloat())
        answersSlide.duration = 600
        answersSlide.interpolator = DecelerateInterpolator()
        // Timing: the overlay starts at 2000 ms, question and source at 2150 ms, responses at 2300
        // ms, each lasting 600 ms, so the blocks rise in that order once the overlay begins.
        val backgroundAnimator = ObjectAnimator.ofFloat(backgroundTransparency, "alpha", 0.0f, 0.8f)
        backgroundAnimator.duration = 600
        backgroundAnimator.startDelay = 2000
        backgroundAnimator.start()
        val questionSet = AnimatorSet()
        questionSet.play(fadeAnimatorQuestion).with(questionSlide)
        questionSet.startDelay = 2150
        questionSet.start()
        val sourceSet = AnimatorSet()
        sourceSet.play(fadeAnimatorSourceText).with(sourceSlide)
        sourceSet.startDelay = 2150
        sourceSet.start()
        val responseSet = AnimatorSet()
        responseSet.play(fadeAnimatorAnswerWrapper).with(answersSlide)
        responseSet.startDelay = 2300
        responseSet.start()
    }

    // Height of the window area above the content view, used to turn window coordinates into view coordinates
    fun generateTopOffset() {
        val parentView = findViewById<View>(R.id.parent_view)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Example: a display 1920 px tall with a 1794 px parent gives 126. Before layout the
        // parent height is 0 and the offset becomes the whole display height, so this must run
        // after layout.
        screenOffset = displayMetrics.heightPixels - parentView.height
    }

    /**
     * A null or empty stored value gives 0; any other value is parsed, so a stored value that
     * isn't an integer makes parseInt throw NumberFormatException.
     */
    fun getSequence(): Int {
        val cachedValue = LocalCacheManager.getInstance().getString("TRIVIA_SEQUENCE", null)
        return if (TextUtils.isEmpty(cachedValue)) {
            0
        } else {
            Integer.parseInt(cachedValue)
        }
    }

    /**
     * Reads the stored value rather than the field and writes one more, while the field keeps the
     * value read. Example: a stored "2" sets sequence to 2 and stores "3".
     */
    fun incrementSequence() {
        sequence = getSequence()
        LocalCacheManager.getInstance().putString("TRIVIA_SEQUENCE", (sequence + 1).toString())
    }

    fun initSequence() {
        val lastPlayed = LocalCacheManager.getInstance().getString("TRIVIA_LAST_PLAYED_DATE", null)
        // The date match ignores case. On the first play of a day, or with no stored date, the
        // date and index 0 are both written, so each day starts at the first question.
        if (!TextUtils.isEmpty(lastPlayed) && lastPlayed.equals(currentDate, true)) {
            sequence = getSequence()
        } else {
            sequence = 0
            LocalCacheManager.getInstance().putString("TRIVIA_LAST_PLAYED_DATE", currentDate)
            LocalCacheManager.getInstance().putString("TRIVIA_SEQUENCE", sequence.toString())
        }
    }

    /**
     * length() counts the object's keys, so an empty object means content is missing and
     * getMissingContent runs unless a download has already finished. With three questions, indexes
     * 0 to 2 pick a question; index 3 opens the end screen if the model has one, and otherwise
     * wraps to 0 and saves that.
     */
    @Throws(JSONException::class)
    fun loadFromJson() {
        val gson = Gson()
        triviaJson = getStringsJson(assetsPath!!, campaign!!)
        val model = getEngagementJson(assetsPath!!, "trivia.json", campaign!!)
        if (model.length() > 0) {
            noContentError!!.visibility = View.GONE
            val wrapper = gson.fromJson<AETTriviaWrapperModel>(model.toString(), AETTriviaWrapperModel::class.java)
            // getTodaysModel returns null when no schedule entry is dated today, which shows the
            // error text below.
            triviaModel = getTodaysModel(wrapper.schedule!!)
            if (triviaModel != null) {
                if (sequence < triviaModel!!.questions!!.size) {
                    currentQuestion = triviaModel!!.questions!![sequence]
                    currentChoices = currentQuestion!!.choices
                    endScreenShown = false
                } else if (triviaModel!!.end != null) {
                    endScreenModel = triviaModel!!.end
                    goToEndScreen(fragmentContainer!!, endScreenModel!!, campaign, "", assetsPath!!, triviaJson!!, null, textureView!!.getMediaPlayer())
                    closeButton!!.visibility = View.GONE
                    endScreenShown = true
                } else {
                    sequence = 0
                    LocalCacheManager.getInstance().putString("TRIVIA_SEQUENCE", sequence.toString())
                    currentQuestion = triviaModel!!.questions!![sequence]
                    currentChoices = currentQuestion!!.choices
                    endScreenShown = false
                }
            } else {
                noContentError!!.visibility = View.VISIBLE
            }
        } else if (!dlcCompleted) {
            getMissingContent(campaign!!)
        }
    }

    fun populateViewsFromJson() {
        val question = currentQuestion!!
        questionText!!.setViewFromModel(question.questionLabel, triviaJson)
        // The shuffle happens before labels are set, so labels and the tap listeners' index
        // lookups both see the new order.
        if (question.randomize) {
            Collections.shuffle(currentChoices!!)
        }
        sourceText!!.setViewFromModel(question.sourceLabel, triviaJson)
        // A navigation block styles the close button; without one the button is only tinted white.
        if (question.navigation != null) {
            handleNavigationJSON(question.navigation!!, closeButton, null)
        } else {
            closeButton!!.setColorFilter(resources.getColor(R.color.mcd_white))
        }
        // Only the first four choices are shown; layouts past the last choice are left as they
        // are.
        for (i in currentChoices!!.indices) {
            if (i < responseLayouts!!.size) {
                responseLayouts!![i].visibility = View.VISIBLE
                responseTexts!![i].setViewFromModel(currentChoices!![i].label, triviaJson)
            }
        }
    }

    /**
     * A JSONException while loading shows the error text. Views are filled only when a question
     * was picked and the end screen was not opened. Because initSequence runs first, every call
     * rereads the stored index, so a rerun picks up answers already given today.
     */
    fun proceedWithScreenSetup() {
        initSequence()
        try {
            loadFromJson()
        } catch (e: JSONException) {
            Log.d(TAG, "onCreate: " + e.toString())
            noContentError!!.visibility = View.VISIBLE
        }

        if (currentQuestion != null && !endScreenShown) {
            populateViewsFromJson()
        }
    }

    override fun dlcComplete() {
        // Setup touches views, so it runs on the UI thread. dlcCompleted is set before that
        // block is posted. On a second empty load it stops loadFromJson from requesting content again, which
        // would otherwise loop.
        dlcCompleted = true
        runOnUiThread {
            // Reopens answering for the question this rerun loads.
            canAnswer = true
            proceedWithScreenSetup()
            if (!endScreenShown && currentQuestion != null) {
                startEngagement()
            }
        }
    }

    /**
     * Example: a wrapper top of 300 with offset 75 slides from 225 to 2025 over 1000 ms after a
     * 500 ms delay. The tapped text fades out in the first 500 ms; then the wrapper, background
     * and close button fade while the wrapper slides. The close-button fade carries
     * CanAnswerAnimationEndListener and the background fade carries MediaStopAnimationEndListener.
     */
    fun fadeOutSlideDown(responseText: TextView) {
        val location = IntArray(2)
        questionResponseWrapper!!.getLocationInWindow(location)
        val desiredBottom = location[1] - screenOffset + 1800
        val bottomOfScreen = location[1] - screenOffset
        val responseTextFadeAnimator = AnimatorInflater.loadAnimator(this, R.animator.fade_out)
        responseTextFadeAnimator.setTarget(responseText)
        responseTextFadeAnimator.duration = 500
        val answersFadeAnimator = AnimatorInflater.loadAnimator(this, R.animator.fade_out)
        answersFadeAnimator.setTarget(questionResponseWrapper)
        answersFadeAnimator.duration = 1000
        answersFadeAnimator.startDelay = 500
        val backgroundFadeAnimator = AnimatorInflater.loadAnimator(this, R.animator.fade_out)
        backgroundFadeAnimator.setTarget(textureView)
        backgroundFadeAnimator.duration = 1000
        backgroundFadeAnimator.startDelay = 500
        val transparencyFadeAnimator = AnimatorInflater.loadAnimator(this, R.animator.fade_out)
        transparencyFadeAnimator.setTarget(closeButton)
        transparencyFadeAnimator.duration = 1000
        transparencyFadeAnimator.startDelay = 500
        transparencyFadeAnimator.addListener(CanAnswerAnimationEndListener(this))
        val questionsSlide = ObjectAnimator.ofFloat(questionResponseWrapper, "y", bottomOfScreen.toFloat(), desiredBottom.toFloat())
        questionsSlide.duration = 1000
        questionsSlide.startDelay = 500
        questionsSlide.interpolator = AccelerateDecelerateInterpolator()
        backgroundFadeAnimator.addListener(MediaStopAnimationEndListener(this))
        questionsSlide.start()
        answersFadeAnimator.start()
        backgroundFadeAnimator.start()
        responseTextFadeAnimator.start()
        transparencyFadeAnimator.start()
    }

    /**
     * Taps while canAnswer is false are ignored, so the stored end model always belongs to the
     * first choice tapped for this question.
     */
    private fun tapResponse(responseLayout: LinearLayout, responseTextView: AETLabelView, tappedChoice: AETTriviaChoiceModel) {
        if (canAnswer) {
            animateSelection(responseLayout, responseTextView, tappedChoice)
            endScreenModel = tappedChoice.end
            canAnswer = false
        }
    }

    /**
     * Each animated view is compared with the tapped layout. The others, the question included,
     * fade from 1.0 to 0.5 over 800 ms while the overlay goes from 0.8 to 1.0; the tapped layout
     * gets resetText and a translucent white background.
     */
    private fun animateSelection(tappedLayout: View, textToChange: AETLabelView, tappedChoice: AETTriviaChoiceModel) {
        val transparencyAnimator = ObjectAnimator.ofFloat(backgroundTransparency, "alpha", 0.8f, 1.0f)
        transparencyAnimator.duration = 800
        transparencyAnimator.start()
        for (animatedView in animatedViews!!) {
            if (!animatedView.equals(tappedLayout)) {
                val fadeAnimator = ObjectAnimator.ofFloat(animatedView, "alpha", 1.0f, 0.5f)
                fadeAnimator.duration = 800
                fadeAnimator.start()
            } else {
                resetText(textToChange, 800, tappedChoice)
                tappedLayout.setBackgroundColor(resources.getColor(R.color.trivia_transparent_white))
            }
        }
    }

    /**
     * With 800 ms, the fade-out lasts 400 ms, and the 400 ms fade-in and the 1600 ms overshoot
     * scale to 1.15 are built but not started here; they are handed to
     * FeedbackAnimationEndListener along with the fade-out. The index is saved at tap time, before
     * any animation ends, so leaving mid-animation still counts the question as answered.
     */
    fun resetText(tv: AETLabelView, transitionDuration: Int, tappedChoice: AETTriviaChoiceModel) {
        val fadeAnimatorBefore = AnimatorInflater.loadAnimator(this, R.animator.fade_out)
        fadeAnimatorBefore.setTarget(tv)
        fadeAnimatorBefore.duration = (transitionDuration / 2).toLong()
        val fadeAnimatorAfter = AnimatorInflater.loadAnimator(this, R.animator.fade_in)
        fadeAnimatorAfter.setTarget(tv)
        fadeAnimatorAfter.duration = (transitionDuration / 2).toLong()
        val scaleXAnimator = ObjectAnimator.ofFloat(tv, "scaleX", 1.15f)
        val scaleYAnimator = ObjectAnimator.ofFloat(tv, "scaleY", 1.15f)
        scaleXAnimator.interpolator = OvershootInterpolator()
        scaleYAnimator.interpolator = OvershootInterpolator()
        scaleXAnimator.duration = (transitionDuration * 2).toLong()
        scaleYAnimator.duration = (transitionDuration * 2).toLong()
        fadeAnimatorBefore.addListener(FeedbackAnimationEndListener(this, tappedChoice, tv, fadeAnimatorAfter, scaleXAnimator, scaleYAnimator))
        fadeAnimatorBefore.start()
        scaleXAnimator.addListener(LabelAnimationEndListener(this, tv))
        incrementSequence()
    }

    /**
     * Returns the first entry whose date equals the current date, ignoring case, or null when none
     * matches. It reads the date again rather than using currentDate.
     */
    private fun getTodaysModel(triviaModels: ArrayList<AETTriviaModel>): AETTriviaModel? {
        for (model in triviaModels) {
            if (model.date.equals(CoreDateUtil.getCurrentDate(), true)) {
                return model
            }
        }
        return null
    }

    companion object {
        /**
         * Log tag used when loading the JSON fails.
         */
        private val TAG: String = AETTriviaActivity::class.java.simpleName

        // Reached by the animation listeners beside this screen.
        @JvmStatic
        fun getTriviaJson(activity: AETTriviaActivity): JSONObject? = activity.triviaJson

        @JvmStatic
        fun getTextureView(activity: AETTriviaActivity): AETTextureView = activity.textureView!!

        @JvmStatic
        fun setCanAnswer(activity: AETTriviaActivity, canAnswer: Boolean) {
            activity.canAnswer = canAnswer
        }

        @JvmStatic
        fun invokeGenerateTopOffset(activity: AETTriviaActivity) = activity.generateTopOffset()

        @JvmStatic
        fun invokeFadeAndSlideUp(activity: AETTriviaActivity) = activity.fadeAndSlideUp()

        @JvmStatic
        fun invokeProceedWithScreenSetup(activity: AETTriviaActivity) = activity.proceedWithScreenSetup()

        @JvmStatic
        fun invokeStartEngagement(activity: AETTriviaActivity) = activity.startEngagement()

        @JvmStatic
        fun getCampaign(activity: AETTriviaActivity): String = activity.campaign

        @JvmStatic
        fun getNoContentError(activity: AETTriviaActivity): TextView? = activity.noContentError

        @JvmStatic
        fun invokeFadeOutSlideDown(activity: AETTriviaActivity, responseText: TextView) = activity.fadeOutSlideDown(responseText)

        @JvmStatic
        fun invokeBringInResponseFeedback(activity: AETTriviaActivity) = activity.bringInResponseFeedback()

        // Reached by the choice click listeners.
        @JvmStatic
        fun invokeTapResponse(activity: AETTriviaActivity, responseLayout: LinearLayout, responseTextView: AETLabelView, tappedChoice: AETTriviaChoiceModel) =
            activity.tapResponse(responseLayout, responseTextView, tappedChoice)

        @JvmStatic
        fun getCurrentChoices(activity: AETTriviaActivity): ArrayList<AETTriviaChoiceModel> = activity.currentChoices!!

        @JvmStatic
        fun getResponse1Layout(activity: AETTriviaActivity): LinearLayout = activity.response1Layout!!

        @JvmStatic
        fun getResponse2Layout(activity: AETTriviaActivity): LinearLayout = activity.response2Layout!!

        @JvmStatic
        fun getResponse3Layout(activity: AETTriviaActivity): LinearLayout = activity.response3Layout!!

        @JvmStatic
        fun getResponse4Layout(activity: AETTriviaActivity): LinearLayout = activity.response4Layout!!

        @JvmStatic
        fun getResponse1Text(activity: AETTriviaActivity): AETLabelView = activity.response1Text!!

        @JvmStatic
        fun getResponse2Text(activity: AETTriviaActivity): AETLabelView = activity.response2Text!!

        @JvmStatic
        fun getResponse3Text(activity: AETTriviaActivity): AETLabelView = activity.response3Text!!

        @JvmStatic
        fun getResponse4Text(activity: AETTriviaActivity): AETLabelView = activity.response4Text!!
    }
}
