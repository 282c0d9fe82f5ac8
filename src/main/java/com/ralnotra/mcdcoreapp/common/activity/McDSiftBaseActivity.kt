/*
 * Base activity that forwards its start, resume, pause and destroy events to the shared SiftHelper
 * instance, each after the superclass callback has run; only start and resume pass the activity
 * itself.
 */
package com.ralnotra.mcdcoreapp.common.activity

import com.ralnotra.mcdcoreapp.sift.SiftHelper

abstract class McDSiftBaseActivity : McDBaseActivity() {
    override fun onStart() {
        super.onStart()
        SiftHelper.getInstance().onStart(this)
    }

    override fun onResume() {
        super.onResume()
        SiftHelper.getInstance().onResume(this)
    }

    override fun onPause() {
        super.onPause()
        SiftHelper.getInstance().onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        SiftHelper.getInstance().onDestroy()
    }
}
