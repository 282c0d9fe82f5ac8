package com.ralnotra.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.activity.SplashActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start, not a test (surefire's patterns don't name it): a user's first launch under Robolectric with the
 * backend stand-in. Launches SplashActivity, follows the intents the app starts, saves a PNG of each screen it
 * shows into target/app-start/ and prints the screens it reached. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun start() {
        // On a device the library's provider sets Firebase up from the project's settings; Robolectric runs no provider.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
            .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        val folder = File(System.getProperty("app.start.dir", "target/app-start")).apply { mkdirs() }
        var intent: Intent? = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        var count = 0
        while (intent != null && count < 5) {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            val file = File(folder, "${++count}-${screen.javaClass.simpleName}.png")
            save(screen, file)
            println("reached ${screen.javaClass.name} -> ${file.path}")
            // the first launch's tutorial waits for its continue button, tapped as a user would
            screen.findViewById<View>(com.ralnotra.mcdcoreapp.R.id.continue_to_home)?.performClick()
            intent = shadowOf(screen).nextStartedActivity?.takeIf { it.component != null }
        }
    }

    private fun save(screen: Activity, file: File) {
        val view = screen.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
