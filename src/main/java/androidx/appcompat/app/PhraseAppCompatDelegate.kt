/*
 * Wraps an AppCompatDelegate so that the context it attaches is passed through a supplied wrapper
 * function, and the views and menus it inflates go through Phrase helpers. Layout inflation
 * reaches createView only after installViewFactory places factory2 on the inflater. createView
 * then tries the base delegate, falls back to direct construction, and hands each non-null result
 * to a shared ViewTransformer. A WebView skips both steps.
 */
package androidx.appcompat.app

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.webkit.WebView

import androidx.core.view.LayoutInflaterCompat

import com.phrase.android.sdk.inject.LegacyLayoutInflater
import com.phrase.android.sdk.inject.PhraseMenuInflater
import com.phrase.android.sdk.inject.ViewTransformer

internal class PhraseAppCompatDelegate(private val baseDelegate: AppCompatDelegate, private val baseContext: Context, private val wrapper: (Context) -> Context) : PhraseBaseAppCompatDelegate(baseDelegate) {
    private val viewTransformer = ViewTransformer()

    // Routes both inflater callbacks through this delegate's createView.
    private val factory2 = object : LayoutInflater.Factory2 {
        override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
            return this@PhraseAppCompatDelegate.createView(parent, name, context, attrs)
        }

        override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
            return this@PhraseAppCompatDelegate.createView(null, name, context, attrs)
        }
    }

    override fun attachBaseContext2(context: Context): Context {
        val result = super.attachBaseContext2(context)
        // The wrapper is applied to the base delegate's result, so it becomes the outermost
        // context layer.
        return wrapper(result)
    }

    override fun createView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {

        // A WebView is created with the context produced by the base delegate.
        if (name == "WebView") {
            return WebView(baseDelegate.attachBaseContext2(context), attrs)
        }

        var view: View? = super.createView(parent, name, context, attrs)

        if (view == null) {
            // Any exception from the fallback becomes null, so a failed fallback returns null
            // instead of throwing.
            view = runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    LayoutInflater.from(context).createView(context, name, null, attrs)
                } else {
                    // The context-taking LayoutInflater.createView needs API 29, so older
                    // versions use the legacy inflater; a ViewStub is not created here.
                    when (name) {
                        "ViewStub" -> {
                            null
                        }
                        else -> {
                            LegacyLayoutInflater(context).createView(context, name, attrs)
                        }
                    }
                }
            }.getOrNull()
        }
        if(view != null) {
            // Views from both the base delegate and the fallback are transformed, but the WebView
            // returned earlier is not.
            viewTransformer.transform(view, attrs)
        }
        return view
    }

    override fun getMenuInflater(): MenuInflater {
        // Menus are inflated by a wrapper built on the base context and the menu inflater from the
        // parent delegate.
        return PhraseMenuInflater(baseContext, super.getMenuInflater())
    }

    // Installs this delegate's factory on the base context's inflater unless one is already set.
    override fun installViewFactory() {
        val li = LayoutInflater.from(baseContext)
        if (li.factory == null) {
            // When another factory is already present, this inflater never reaches this delegate's
            // createView.
            LayoutInflaterCompat.setFactory2(li, factory2)
        }
    }
}
