/*
 * Shows the winning choice of the poll before the current one in a campaign's poll schedule, using
 * downloaded campaign JSON for content and Firebase for vote totals. onCreate reads the campaign
 * id and, if the app meets the campaign's minimum version, runs proceedWithScreenSetup, which
 * records today's date, parses poll.json and picks the poll whose winner is shown. When such a
 * poll exists, an anonymous Firebase sign-in starts three vote reads; each answer decrements
 * pendingVoteReads, and the last one fills the views with the choice picked by whoWon. dlcComplete
 * reruns the setup on the UI thread once downloaded content arrives, while onStart and onStop set
 * up and release the texture view's background.
 */
package com.ralnotra.app.aet.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.ralnotra.app.R
import com.ralnotra.app.aet.common.AETButtonView
import com.ralnotra.app.aet.common.AETImageView
import com.ralnotra.app.aet.common.AETLabelView
import com.ralnotra.app.aet.common.AETTextureView
import com.ralnotra.app.aet.fragments.AETEndScreenFragment
import com.ralnotra.app.aet.models.AETPoll
import com.ralnotra.app.aet.models.AETPollResponseModel
import com.ralnotra.app.aet.models.AETPollWinnerChoiceModel
import com.ralnotra.app.aet.models.AETPollWinnerModel
import com.ralnotra.app.aet.util.AETAnalyticsReporter
import com.ralnotra.app.aet.util.AETEngagementTracker
import com.ralnotra.mcdcoreapp.aet.util.AETTelemetryTracker
import com.ralnotra.mcdcoreapp.aet.util.CoreDateUtil
import com.ralnotra.mcdcoreapp.aet.util.DLCHandlerService
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import org.json.JSONObject

@Instrumented
class AETPollWinnerActivity : AETBaseActivity(), AETEndScreenFragment.EndScreenListener {

    lateinit var closeButton: ImageView

    lateinit var textureView: AETTextureView
    lateinit var noContentError: TextView

    lateinit var topIcon: AETImageView
    lateinit var todaysWinnerLabel: AETLabelView
    lateinit var dealWinnerLabel: AETLabelView
    lateinit var winnerIcon: AETImageView
    lateinit var winnerDetailLabel: AETLabelView
    lateinit var dealDisclaimerLabel: AETLabelView
    lateinit var firebaseAuth: FirebaseAuth
    lateinit var pollWinnerDealFrame: FrameLayout
    lateinit var winnerIconFrame: FrameLayout

    lateinit var winnerDealsButton: AETButtonView

    /**
     * Campaign state filled by loadFromJson: todaysPoll is the poll whose winner is displayed and
     * pollWinner is taken from it, so both stay null until a schedule is parsed.
     */
    @JvmField var contentJson: JSONObject? = null
    @JvmField var assetsPath: String? = null
    @JvmField var pollWinner: AETPollWinnerModel? = null
    @JvmField var pollSchedule: ArrayList<AETPoll>? = null
    @JvmField var pollResponse: AETPollResponseModel? = null
    @JvmField var todaysPoll: AETPoll? = null
    @JvmField var currentDate: String? = null
    @JvmField var campaignId: String = ""

    /**
     * Per-choice vote totals written by the listeners in singleValueEvent and compared by whoWon;
     * a read that is cancelled leaves its total unchanged, which is 0 on a fresh screen.
     */
    @JvmField var item1VoteCount: Int = 0
    @JvmField var item2VoteCount: Int = 0
    @JvmField var item3VoteCount: Int = 0
    /**
     * onDestroy pairs entry i of databaseReferences with entry i of valueEventListeners, so both
     * lists must keep the same length and order.
     */
    @JvmField var valueEventListeners: ArrayList<ValueEventListener>? = null
    @JvmField var databaseReferences: ArrayList<DatabaseReference>? = null
    @JvmField var analyticsReporter: AETAnalyticsReporter? = null
    override fun getContentPageLayoutId(): Int = R.layout.activity_aet_poll_winner

    override fun getFragmentContainerId(): Int = 0

    override fun getNavigationActivity(): String {
        return "AET_POLL_ACTIVITY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseAuth = FirebaseAuth.getInstance()

        // A missing or empty "campaign" extra becomes "", and that value is still used to build
        // assetsPath.
        campaignId = if (!TextUtils.isEmpty(intent.getStringExtra("campaign"))) {
            intent.getStringExtra("campaign") ?: ""
        } else ""

        assetsPath = DLCHandlerService.buildPathToAssets(campaignId)

        setContentView(R.layout.activity_aet_poll_winner)

        initViews()

        setClickListeners()

        // Below the campaign's minimum version nothing is loaded and currentDate stays null; the
        // user is only prompted to update.
        if (doesAppMeetMinVersion(campaignId)) {
           currentDate = CoreDateUtil.getCurrentDate()
            proceedWithScreenSetup()
        } else
            AETEngagementTracker.promptAETUpdate(this)
    }

    /**
     * Read by loadFromJson so that missing content is requested only while no download has
     * completed.
     */
    @JvmField var dlcCompleted: Boolean = false

    /**
     * The content is shown on the UI thread; dlcCompleted is set on the calling thread before
     * that block is posted.
     */
    override fun dlcComplete() {
        dlcCompleted = true
        runOnUiThread {
            showPollContent()
        }
    }

    /**
     * Once set to true it is never reset, and it blocks the Firebase sign-in in
     * proceedWithScreenSetup.
     */
    @JvmField var noPollToday: Boolean = false

    private fun initSequence() {
        // The date is rewritten only when the stored value is empty or differs, compared without
        // regard to case.
        val lastDatePlayed = DataSourceHelper.getLocalCacheManagerDataSource().getString("POLL_LAST_PLAYED_DATE", null as String?)
        if(TextUtils.isEmpty(lastDatePlayed)
            || !lastDatePlayed.equals(currentDate, ignoreCase = true)) {
            DataSourceHelper.getLocalCacheManagerDataSource().putString("POLL_LAST_PLAYED_DATE", currentDate)
        }
    }

    private fun initViews() {
        closeButton = findViewById(R.id.close_button)

        textureView = findViewById(R.id.texture_view)
        noContentError = findViewById(R.id.trivia_model_error_text)

        topIcon = findViewById(R.id.top_icon)
        todaysWinnerLabel = findViewById(R.id.todays_winner)
        dealWinnerLabel = findViewById(R.id.deal_winner)
        winnerIcon = findViewById(R.id.winner_icon)
        winnerDetailLabel = findViewById(R.id.winner_detail)
        dealDisclaimerLabel = findViewById(R.id.deal_disclaimer)
        pollWinnerDealFrame = findViewById(R.id.poll_winner_deal)
        winnerDealsButton = findViewById(R.id.winner_deals)
        winnerIconFrame = findViewById(R.id.winner_icon_frame)
    }

    private fun showPollContent() {
        // With poll.json present the whole setup runs again, now with downloaded content;
        // otherwise the error text is shown, and telemetry is sent only if the campaign is not
        // cached.
        if (dlcCompleted(campaignId, "poll.json")) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            proceedWithScreenSetup()
            startEngagement()
            // The delay indicator is stopped only when the load left the error text visible or
            // invisible, not gone.
            if (noContentError.visibility != View.GONE) {
                AppDialogUtilsExtended.stopDelayActivityIndicator()
            }
        } else {
            if (!AETEngagementTracker.isCampaignInCache(campaignId)) {
                AETTelemetryTracker.trackAETCampaigns("The playlist is invalid because the playlist configuration does not contain the current item",
                        "", campaignId, "", "", "", "")
            }
            noContentError.visibility = View.VISIBLE
            AppDialogUtilsExtended.stopDelayActivityIndicator()
        }
    }

    // Returns the poll running today and stores the one before it in todaysPoll,
    // whose winner is shown; flags noPollToday when there is no earlier poll.
    private fun getTodaysPoll() : AETPoll {
        if (pollSchedule != null) {
            // Stops at the first poll whose start and end dates contain now; with three polls and
            // index 1 current, index 1 is returned and the poll at index 0 becomes todaysPoll.
            for(i in 0 until (pollSchedule?.size?:0)) {
                if (java.lang.Boolean.TRUE == CoreDateUtil.isWithinTime(pollSchedule!![i].startDate!!, pollSchedule!![i].endDate!!)) {
                    val todays = pollResponse!!.schedule!![i]
                    if (i != 0)
                        todaysPoll = pollResponse!!.schedule!![i -1]
                    else
                        noPollToday = true
                    return todays
                }
            }
        } else noPollToday = true

        // No results found for active campaign, show last item anyway
        val todays = pollResponse!!.schedule!![pollResponse!!.schedule!!.size -1]
        // When no poll is current, the last poll serves as both the returned value and todaysPoll,
        // so the newest winner is shown.
        todaysPoll = pollResponse!!.schedule!![pollResponse!!.schedule!!.size -1]
        return todays
    }

    private fun getVoteCount() {
        val databaseReference = FirebaseDatabase.getInstance().a(todaysPoll!!.pollID)
        // The counter starts at 0 and rises once per read, reaching 3 after the loop; each answer
        // counts it back down.
        databaseReferences = ArrayList()
        valueEventListeners = ArrayList()
        pendingVoteReads = 0
        for (i in 1..3) {
            pendingVoteReads ++
            singleValueEvent(databaseReference.child("item" + i + "Votes"))
        }
    }

    /**
     * Shared buffer for the latest read; each listener copies it into the matching itemNVoteCount.
     */
    @JvmField var voteCount: Int = 0

    // Number of this screen's vote reads still waiting for an answer.
    private var pendingVoteReads: Int = 0

    private fun loadFromJson() {
        val gson = Gson()
        // All three JSON sources come from assetsPath, so this needs onCreate to have set it.
        contentJson = getStringsJson(assetsPath!!, campaignId)
        val pollJson = getEngagementJson(assetsPath!!, "poll.json", campaignId)
        val analyticsJson = getAnalyticsJson(assetsPath!!, campaignId)
        // Without analytics JSON the reporter stays null and populateViewsFromJson skips all
        // reporting.
        if (analyticsJson.length() != 0) {
            analyticsReporter = AETAnalyticsReporter(analyticsJson)
        }
        when {
            pollJson.length() > 0 -> {
                 noContentError.visibility = View.GONE
                // A JSONObject goes through the instrumented toString; any other value uses its
                // own toString.
                val pollJsonStr = if(pollJson is JSONObject) JSONObjectInstrumentation.toString(pollJson) else pollJson.toString()
                pollResponse = GsonInstrumentation.fromJson(gson,pollJsonStr, AETPollResponseModel::class.java)
                pollSchedule = pollResponse!!.schedule
                // An empty schedule sets noPollToday without picking a poll, so todaysPoll and
                // pollWinner stay as they were.
                if (pollSchedule.isNullOrEmpty()) noPollToday = true else getTodaysPoll()
                pollWinner = todaysPoll?.pollWinner
                if(noPollToday) {
                    noContentError.visibility = View.VISIBLE
                } else {
                    noContentError.visibility = View.GONE
                    textureView.visibility = View.VISIBLE
                }
            }
            // When poll.json is empty after a download has completed, neither branch runs and the
            // views are left unchanged.
            !dlcCompleted -> getMissingContent(campaignId)
        }
    }

    private fun populateViewsFromJson() {
        // proceedWithScreenSetup signs in only when pollWinner is non-null, so this assertion
        // holds on the normal path.
        val winner = pollWinner!!

        if (winner.navigation != null) {
            handleNavigationJSON(winner.navigation, closeButton, null)
        } else {
            closeButton.setColorFilter(resources.getColor(R.color.mcd_white))
        }
        // whoWon returns 0, 1 or 2, used below as the index into winner.choices.
        val choice = whoWon()

        topIcon.setViewFromModel(winner.primaryImage, contentJson, assetsPath)
        topIcon.visibility = View.VISIBLE

        todaysWinnerLabel.setViewFromModel(winner.primaryLabel, contentJson)
        todaysWinnerLabel.visibility = View.VISIBLE

        // The cast requires every entry in choices to be an AETPollWinnerChoiceModel.
        val choiceModel = winner.choices!![choice] as AETPollWinnerChoiceModel

        dealWinnerLabel.setViewFromModel(choiceModel.winnerLabel, contentJson)
        dealWinnerLabel.visibility = View.VISIBLE

        winnerIcon.setViewFromModel(choiceModel.winnerIcon, contentJson, assetsPath)
        winnerIconFrame.visibility = View.VISIBLE

        winnerDetailLabel.setViewFromModel(choiceModel.descriptionLabel, contentJson)
        winnerDetailLabel.visibility = View.VISIBLE

        dealDisclaimerLabel.setViewFromModel(choiceModel.legalLabel, contentJson)
        dealDisclaimerLabel.visibility = View.VISIBLE

        pollWinnerDealFrame.visibility = View.VISIBLE

        winnerDealsButton.setViewFromModel(choiceModel.button, contentJson, assetsPath)
        val analytics = analyticsReporter
        if (analytics != null) {
            // The analytics action is the winner label's text, or the detail label's text when
            // that is empty.
            val action = if (AppCoreUtils.isNotEmpty(dealWinnerLabel.text.toString())) {
                dealWinnerLabel.text.toString()
            } else {
                winnerDetailLabel.text.toString()
            }
            analytics.report(winner.analytics, action)
            winnerDealsButton.registerAnalyticsReporter(analytics)
            winnerDealsButton.addPollWinner(action)
        }
    }

    private fun proceedWithScreenSetup() {
        initSequence()
        loadFromJson()

        // The sign-in is skipped when there is no winner model or no earlier poll, so the winner
        // views stay hidden.
        if(pollWinner != null && !noPollToday) {
            signInAnonymously()
        }
    }

    private fun setClickListeners() {
        closeButton.setOnClickListener(closeButtonListener)
    }

    private fun signInAnonymously() {
        // The completion listener is bound to this activity; success starts the vote reads, and
        // failure only shows the error text.
        firebaseAuth.b()
            .addOnCompleteListener(this) {
                if (it.isSuccessful) {
                    getVoteCount()
                } else {
                    noContentError.visibility = View.VISIBLE
                }
            }
    }

    private fun startEngagement() {
        if (pollWinner != null) {
            // Called from onStart and from showPollContent, so the background is set again each
            // time the screen starts.
            textureView.visibility = View.VISIBLE
            textureView.updateBackground(pollWinner!!.background, contentJson, assetsPath)
        }
    }

    // Shows the winner once all vote listeners have answered.
    private fun updateCallCountAndPopulateViews() {
        // Reaches 0 only after the last of the three reads answers, whether with data or
        // cancelled, so populateViewsFromJson runs once per getVoteCount.
        pendingVoteReads--
        if(pendingVoteReads == 0)
            populateViewsFromJson()
    }

    private fun whoWon(): Int {
        val choiceCount = pollWinner!!.choices!!.size
        // Ties with choice 0 go to choice 0: votes 5, 7, 7 give 1; 5, 5, 2 give 0; 5, 3, 9 with
        // three choices give 2; and 3, 4, 9 with two choices give 0.
        if(item2VoteCount > item1VoteCount && item2VoteCount >= item3VoteCount)
            return 1
        else if(choiceCount > 2 && item3VoteCount > item1VoteCount && item3VoteCount > item2VoteCount)
            return 2
        return 0
    }

    private fun singleValueEvent(databaseReference: DatabaseReference) {

        databaseReference.a(object : ValueEventListener {

            override fun onDataChange(snapshot: DataSnapshot) {

                // When snapshot.d() returns null, voteCount keeps the value from an earlier read,
                // and that value goes to this snapshot's item.
                if (snapshot.d() != null) {
                    voteCount = snapshot.getValue(Int::class.java)!!
                }

                // The snapshot key picks which total is set, and the key must also pass
                // snapshot.a().
                if(snapshot.key.equals("item1Votes") && snapshot.a()) {
                    item1VoteCount = voteCount
                } else if(snapshot.key.equals("item2Votes") && snapshot.a()) {
                    item2VoteCount = voteCount
                } else if(snapshot.key.equals("item3Votes") && snapshot.a()) {
                    item3VoteCount = voteCount
                }

                updateCallCountAndPopulateViews()
            }

            override fun onCancelled(databaseError: DatabaseError) {
                // A cancelled read still counts down, so the screen populates even when some
                // totals were never read.
                StringBuilder().append("onCancelled: ").append(databaseError.b())
                updateCallCountAndPopulateViews()
            }
        })

    }

    override fun onStart() {
        super.onStart()
        startEngagement()
    }

    override fun onStop() {
        super.onStop()
        // Paired with startEngagement in onStart, which sets the background up again after a stop.
        textureView.cleanUpMediaPlayer()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal runs only when both lists are non-null, and both are then cleared and set to
        // null so a second pass does nothing.
        databaseReferences?.let {
            valueEventListeners?.let { listeners ->
                for(i in it.indices) {
                    it[i].removeEventListener(listeners[i])
                }
                it.clear()
                databaseReferences = null
                listeners.clear()
                valueEventListeners = null
            }
        }
    }
}
