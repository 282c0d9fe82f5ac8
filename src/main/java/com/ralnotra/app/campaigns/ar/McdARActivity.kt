/*
 * Decides whether this device can show an AR scene, checking the OpenGL ES version, the API level,
 * ArCoreApk availability and the camera permission, and either loads an AR fragment or leaves
 * through the fallback deep link from the AR options. Once the fragment reports ready, each scene
 * update checks camera tracking and runs a hit test at the screen centre against detected planes,
 * and the first hit that lands on a plane leads to one attempt to anchor the 3D model there.
 * Tapping the model cancels the countdown. For a logged-in user it then reports the found object
 * through the view model; otherwise it opens registration. The flags isAdded, isTracking,
 * isHitting and isARObjectTapped carry state between these callbacks.
 */
package com.ralnotra.app.campaigns.ar

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.ar.core.ArCoreApk
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Scene
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.CampaignAnalytics
import com.ralnotra.app.campaigns.ar.helper.ARHelper
import com.ralnotra.app.campaigns.ar.listener.ThreeDObjectListener
import com.ralnotra.app.campaigns.ar.model.ARObjInfo
import com.ralnotra.app.campaigns.ar.viewmodel.ARViewModel
import com.ralnotra.app.campaigns.data.AROptions
import com.ralnotra.app.util.CampaignUtils
import com.ralnotra.app.util.DeepLinkUtil
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat

class McdARActivity : McDBaseActivity(),
    McdARListener,
    ThreeDObjectListener {

    /**
     * Created in showTimer once the AR fragment is placed, and cancelled on a model tap and in
     * onDestroy; it stays null if the AR view never loads.
     */
    private var countDownTimer: CountDownTimer? = null
    internal val decimalFormat = DecimalFormat("00")
    /**
     * Set after the first placement attempt so later frames never try again; it is never reset.
     */
    private var isAdded = false
    /**
     * isTracking and isHitting hold the previous frame's results, so updateTracking and
     * updateHitTest can report whether the state changed on this frame.
     */
    private var isTracking = false
    private var isHitting = false
    private var campaignAnalytics: CampaignAnalytics ?= null
    internal val TIMER_FORMAT = "%s : %s"
    /**
     * Parsed into a Uri in onUpdate and handed to ARHelper.add3dModelWithTexture as the model
     * source.
     */
    private val FILE_NAME = "mcdonalds_easter_demo_bigmac.sfb"
    /**
     * onRequestPermissionsResult handles only this code and passes any other code to the
     * superclass.
     */
    private val REQ_CODE = 165
    internal lateinit var viewModel: ARViewModel
    /**
     * Makes onClick run the found-object flow at most once per activity instance.
     */
    private var isARObjectTapped: Boolean = false
    internal var arOptions: AROptions? = null
    private var arObjInfo: ARObjInfo? = null
    /**
     * Holds the delayed availability re-checks so onDestroy can remove them all at once.
     */
    private val availabilityHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mcd_ar_activity)
        // arOptions must be read before checkAndLoadARScreen, because every unsupported branch
        // there reads fallbackARPage from it.
        viewModel = ViewModelProvider(this).get(ARViewModel::class.java)
        arOptions = intent.extras?.getSerializable("AR_OPTIONS") as AROptions
        arObjInfo = intent.extras?.getSerializable("GET_AR_OBJECT") as ARObjInfo
        checkAndLoadARScreen()
        findViewById<ImageView>(R.id.close_btn).setOnClickListener(CloseClickListener(this))
        loadImage()
        // Analytics exist only when both the campaignName and track_page_name extras are present;
        // otherwise campaignAnalytics stays null and trackView and trackClick are skipped.
        if (intent.extras != null && intent.extras?.getString("campaignName") != null) {
            intent.extras?.getString("track_page_name")?.let {
                campaignAnalytics = CampaignAnalytics(
                    intent.extras?.getString(
                        "campaignName")!!,
                    it,
                    null)
            }
        }
        campaignAnalytics?.trackView()
    }

    /**
     * Callback for the result from requesting permissions. This method
     * is invoked for every call on [.requestPermissions].
     *
     *
     * **Note:** It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     *
     *
     * @param requestCode  The request code passed in [.requestPermissions].
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     * which is either [PackageManager.PERMISSION_GRANTED]
     * or [PackageManager.PERMISSION_DENIED]. Never null.
     * @see .requestPermissions
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        when (requestCode) {
            REQ_CODE -> {
                // An interrupted request gives an empty grantResults, which falls to the else
                // branch and is treated like a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadARView()
                } else {
                    navigateToScreen(arOptions?.fallbackARPage)
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onArReady(fragment: McdARFragment) {
        // Hides the plane discovery hint and the plane rendering so no plane visuals appear, then
        // registers the per-frame listener that drives onUpdate.
        fragment.planeDiscoveryController.hide()
        fragment.planeDiscoveryController.setInstructionView(null)
        val planeRenderer = fragment.arSceneView.planeRenderer
        planeRenderer.isVisible = false
        fragment.arSceneView.scene.addOnUpdateListener(ArSceneUpdateListener(this,
            fragment))
    }

    @RequiresApi(Build.VERSION_CODES.N)
    internal fun onUpdate(fragment: McdARFragment) {
        // Runs on every scene frame. updateHitTest is evaluated only while tracking, and it
        // returns true only when the hit state flips. For example, frame 1 is tracking with no
        // plane hit, so isHitting stays false and nothing happens. On frame 2 the centre hits a
        // plane, the state flips to true and the model is added.
        updateTracking(fragment)

        // The hit test only runs while tracking
        if (isTracking && updateHitTest(fragment) && !isAdded) {
            val uri = Uri.parse(FILE_NAME)
            addObject(uri, fragment)
            isAdded = true
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun addObject(uri: Uri, fragment: McdARFragment) {
        // Repeats the centre hit test on the current frame instead of reusing updateHitTest's
        // result. If the frame is null or no hit qualifies, nothing is added, but onUpdate has
        // still set isAdded.
        val frame = fragment.arSceneView.arFrame
        val pt = getScreenCenter()
        val hits: List<HitResult>
        if (frame != null) {
            hits = frame.hitTest(pt.x.toFloat(), pt.y.toFloat())
            for (hit in hits) {
                val trackable = hit.trackable
                // isPoseInPolygon keeps only hits inside the plane's detected boundary, not hits
                // on the plane's infinite extension.
                if (trackable is Plane && trackable.isPoseInPolygon(hit.hitPose)) {
                    val anchor = hit.createAnchor()
                    // The texture is chosen from the AR object's type. The loop then breaks, so at
                    // most one anchor is created.
                    ARHelper.add3dModelWithTexture(fragment,
                        anchor,
                        uri,
                        ARHelper.getTextureByType(arObjInfo?.type),
                        this,
                        false,
                        this)

                    break
                }
            }
        }
    }

    private fun updateTracking(fragment: McdARFragment): Boolean {
        val frame = fragment.arSceneView.arFrame
        val wasTracking = isTracking
        // A null frame or camera compares unequal and counts as not tracking.
        isTracking = frame?.camera?.trackingState === TrackingState.TRACKING
        // Returns true only when the tracking state changed since the previous frame.
        return isTracking != wasTracking
    }

    private fun updateHitTest(fragment: McdARFragment): Boolean {
        val frame = fragment.arSceneView.arFrame
        val pt = getScreenCenter()
        val hits: List<HitResult>
        val wasHitting = isHitting
        // Reset on each call, so a null frame or a frame with no qualifying hit reads as not
        // hitting.
        isHitting = false
        if (frame != null) {
            hits = frame.hitTest(pt.x.toFloat(), pt.y.toFloat())
            for (hit in hits) {
                val trackable = hit.trackable
                if (trackable is Plane && trackable.isPoseInPolygon(hit.hitPose)) {
                    isHitting = true
                    break
                }
            }
        }
        // The previous value is false and a plane is now hit, so this returns true. A second
        // consecutive hit returns false.
        return wasHitting != isHitting
    }

    private fun getScreenCenter(): Point {
        val vw = findViewById<View>(android.R.id.content)
        // Half the content view's size. For a 1080x1920 view the point is (540, 960), which
        // hitTest uses as screen coordinates.
        return Point(vw.width / 2, vw.height / 2)
    }

    /**
     * The nested runnables and listeners only hold the activity and forward each callback to one
     * of its methods.
     */
    class CheckAvailabilityRunnable(private val mcdARActivity: McdARActivity) : Runnable {
        override fun run() {
            mcdARActivity.checkAndLoadARScreen()
        }
    }

    class ErrorRetryRunnable(private val mcdARActivity: McdARActivity) : Runnable {
        override fun run() {
            mcdARActivity.closeScreen(null)
        }
    }

    class CloseClickListener(private val mcdARActivity: McdARActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            mcdARActivity.closeScreen(null)
        }
    }

    class ArSceneUpdateListener(private val mcdARActivity: McdARActivity,
                                private val fragment: McdARFragment) : Scene.OnUpdateListener {
        override fun onUpdate(frameTime: FrameTime?) {
            mcdARActivity.onUpdate(fragment)
        }
    }

    /**
     * The glEsVersion string is parsed as a Double, so "3.1" passes and "2.0" routes to the
     * fallback. API 24 is then required. A transient ArCoreApk answer, meaning it is still being
     * determined, re-runs this method after 200 ms and keeps repeating until the answer is final.
     */
    internal fun checkAndLoadARScreen() {
        val openGlVersionString =
            (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).deviceConfigurationInfo.glEsVersion
        if (openGlVersionString.toDouble() < 3.0) {
            navigateToScreen(arOptions?.fallbackARPage)
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            navigateToScreen(arOptions?.fallbackARPage)
            return
        }

        val availability = ArCoreApk.getInstance().checkAvailability(this)
        if (availability.isTransient) {
            availabilityHandler.postDelayed(CheckAvailabilityRunnable(this), 200)
        } else {
            if (availability.isSupported) {
                startARScreen()
            } else {
                navigateToScreen(arOptions?.fallbackARPage)
            }
        }
    }

    /**
     * With a message, the result carries ERROR_OCCURRED plus every original extra. With null, as
     * from the close button or an error, no result is set, so a caller receives RESULT_CANCELED.
     */
    internal fun closeScreen(errorMessage: String?) {
        if (errorMessage != null) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putString("ERROR_OCCURRED", errorMessage)
            bundle.putAll(getIntent().extras)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.mcd_ar_activity
    }

    override fun getFragmentContainerId(): Int {
        return R.id.containerId
    }

    /**
     * Returns the same id as getFragmentContainerId; loadARView places the AR fragment in it.
     */
    fun getContainerId(): Int {
        return R.id.containerId
    }

    @SuppressLint("WrongConstant")
    override fun getNavigationActivity(): String {
        return "CAMPAIGN"
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown and any pending availability re-check so their callbacks cannot
        // reach a destroyed activity.
        countDownTimer?.cancel()
        availabilityHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Called from the 3D object listener when the model is tapped. The flag is set before the
     * login check, so a user sent to registration cannot trigger this again in this activity.
     */
    override fun onClick() {
        if(isARObjectTapped) {
            return
        }
        isARObjectTapped = true
        countDownTimer?.cancel()
        if(DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn) {
            AppDialogUtilsExtended.startActivityIndicator(this, R.string.loading)
            arObjectFound()
        } else {
            launchRegistrationLandingPage(Intent.FLAG_ACTIVITY_CLEAR_TOP, true)
        }
    }

    private fun arObjectFound() {
        campaignAnalytics?.trackClick(arObjInfo?.type, arOptions?.foundARObjectUrl)
        // The request runs on the io scheduler, and ArObjectFoundObserver receives the result on
        // the main thread.
        viewModel.foundARObject(arOptions?.foundARObjectUrl, arObjInfo?.id, arOptions?.formId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ArObjectFoundObserver(this))
    }

    /**
     * After logging and showing a notification, the screen closes 200 ms later through
     * closeScreen(null), so no result extras are returned.
     */
    override fun onError(e: Throwable?) {
        if (e != null) {
            viewModel.logException(java.lang.Exception(e))
        }
        showErrorNotification(CampaignUtils.getDefaultError(), false, false, AlertType.ERROR)
        android.os.Handler().postDelayed(ErrorRetryRunnable(this), 200)
    }

    override fun onObjectAppear() {
        findViewById<ImageView>(R.id.footer_image).visibility = View.GONE
    }

    private fun startARScreen() {
        // startARScreen is reached only after checkAndLoadARScreen has confirmed API 24 or higher,
        // so the API 23 check here always passes. The user's answer arrives in
        // onRequestPermissionsResult.
        if (ARHelper.checkCameraPermission(this)) {
            loadARView()
        } else {
            if (Build.VERSION.SDK_INT >= 23) requestPermissions(
                arrayOf<String>(Manifest.permission.CAMERA), REQ_CODE)
        }
    }

    private fun loadARView() {
        val fragment = McdARFragment.newInstance()
        fragment.setListener(this)
        // commitAllowingStateLoss lets the transaction commit even after the activity state is
        // saved, for example when the permission result arrives late. The timer starts as soon as
        // the fragment is placed.
        supportFragmentManager.beginTransaction().replace(getContainerId(), fragment).commitAllowingStateLoss()
        showTimer()
    }

    private fun loadImage() {
        // Glide is given the application context, so these loads are not tied to this activity's
        // lifecycle.
        Glide.with(ApplicationContext.getAppContext())
            .load(arOptions?.headerImage)
            .into(findViewById<ImageView>(R.id.header_image))
        Glide.with(ApplicationContext.getAppContext())
            .load(arOptions?.footerImage)
            .into(findViewById<ImageView>(R.id.footer_image))
    }


    internal fun navigateToScreen(deepLink: String?,
                                 bundle: Bundle? = null) {
        // When no caller is waiting for a result, the deep link is routed directly. Otherwise it
        // is returned under DEEP_LINK_URL along with campaignData, GET_AR_OBJECT and campaignName
        // from the launching intent. The optional bundle is copied first, so these keys overwrite
        // any with the same name. Both paths finish the activity.
        if (callingActivity == null) {
            DeepLinkUtil.routeMeTo(this, deepLink)
        } else {
            val intent = Intent()
            val bundleInner = Bundle()
            if (bundle != null) {
                bundle.let { bundleInner.putAll(it) }
            }
            bundleInner.putString("DEEP_LINK_URL", deepLink)
            bundleInner.putSerializable("campaignData",
                getIntent().extras?.getSerializable("campaignData"))
            bundleInner.putSerializable(
                "GET_AR_OBJECT", getIntent().extras?.getSerializable(
                    "GET_AR_OBJECT"))
            bundleInner.putString("campaignName",
                getIntent().extras?.getString("campaignName")
            )
            intent.putExtras(bundleInner)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    private fun showTimer() {
        // A null or non-numeric timeout falls back to 60. For example, "45" passes 45 and 45000L
        // to ArTimer, along with a 1000 ms step.
        val timoutTimeInSeconds: Int = arObjInfo?.timeoutInSeconds?.toIntOrNull() ?: 60
        countDownTimer =  ArTimer(this, timoutTimeInSeconds, timoutTimeInSeconds * 1000L, 1000L)
        countDownTimer?.start()
    }
}
