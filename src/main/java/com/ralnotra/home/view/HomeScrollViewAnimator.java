package com.ralnotra.home.view;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import com.meldelio.Meldelio;

import java.lang.ref.WeakReference;

/**
 * Runnable for a background thread that eases a ScrollView toward a target scroll position,
 * posting each step to the main thread.
 */
public class HomeScrollViewAnimator implements Runnable {

	private static final String TAG = "HomeScrollViewAnimator";

	/**
	 * Used as the sleep in milliseconds between steps, so a step runs at most about 33 times a
	 * second.
	 */
	private static final long FPS = 30;

	private static final String METHOD_NOT_USED = "Un-used Method";

	private static final int TWO = 2;

	/**
	 * Each step closes 30% of the remaining gap, e.g. scroll 0 to target 100 moves to 30, then 51,
	 * then 65.
	 */
	private static final float M_DAMPERING_X = 0.30f;
	private static final float M_DAMPERING_Y = 0.30f;


	private ScrollViewAnimatorListener mListener;
	private boolean mRunning = true;

	private float mTargetX = 0.0f;
	private float mTargetY = 0.0f;

	//Listener
	public static interface ScrollViewAnimatorListener {
		void onTargetReached(HomeScrollViewAnimator homeScrollViewAnimator);
	}

	//The view we're animating
    private WeakReference<ScrollView> mSourceView;

    /**
     * Runs on the main looper because view scroll changes must happen on the UI thread.
     */
    private Runnable mCallbackRunnable = new Runnable() {
		@Override
		public void run() {
            Meldelio.evaluateEvent(this, "run", null);
            /**
             * Move the view some amount each frame and check if we're done
			 */
			ScrollView vTargetView = mSourceView.get();

			// The int cast truncates, so the last pixel of a small gap may never be closed by
			// easing alone; the snap below covers it.
			vTargetView.setScrollX((int) (vTargetView.getScrollX() + (mTargetX - vTargetView.getScrollX()) * M_DAMPERING_X));
			vTargetView.setScrollY((int) (vTargetView.getScrollY() + (mTargetY - vTargetView.getScrollY()) * M_DAMPERING_Y));
			// Within 2px on both axes the view is snapped exactly onto the target and the listener
			// is told.
			if(reachedTargetX() && reachedTargetY()) {
				//pop you are home
				vTargetView.setScrollX((int)mTargetX);
				vTargetView.setScrollY((int)mTargetY);
				// Skipped if no listener was set, as with the view-only constructor.
				if (mListener != null) {
					mListener.onTargetReached(HomeScrollViewAnimator.this);
				}
			}
		}
	};

	private Handler mCallbackHandler = new Handler(Looper.getMainLooper());


	/**
	 * ScrollViewAnimator Constructor
	 * @param pSourceView View to animate
	 */
	public HomeScrollViewAnimator(ScrollView pSourceView) {
		setSourceView(pSourceView);
	}


	/**
	 * ScrollViewAnimator Constructor
	 * @param pSourceView View to animate
	 * @param pListener ScrollViewAnimatorListener
	 */
	public HomeScrollViewAnimator(ScrollView pSourceView, ScrollViewAnimatorListener pListener) {
		mListener = pListener;
		setSourceView(pSourceView);
	}


	/**
	 * ScrollViewAnimator Constructor
	 * @param pListener ScrollViewAnimatorListener
	 */
	public HomeScrollViewAnimator(ScrollViewAnimatorListener pListener) {
		mListener = pListener;
	}


	public ScrollViewAnimatorListener getListener() {
        Meldelio.evaluateEvent(this, "getListener", null);
        return mListener;
	}

	public void setListener(ScrollViewAnimatorListener pListener) {
        Meldelio.evaluateEvent(this, "setListener", new Object[]{pListener});
        // Replaces the handler, which setSourceView nulls when given no view, so posting can
        // resume once a listener is set.
        mCallbackHandler = new Handler(Looper.getMainLooper());
		mListener = pListener;
	}

    public synchronized View getSourceView() {
        Meldelio.evaluateEvent(this, "getSourceView", null);
        return mSourceView.get();
	}

	public synchronized void setSourceView(ScrollView view) {
        Meldelio.evaluateEvent(this, "setSourceView", new Object[]{view});
        // Resets targets to the old view's position before switching views.
        stopAnimating();
		mSourceView = new WeakReference<>(view);
        // With no view the loop stops and the handler is dropped; animate then skips posting
        // while the handler is null.
        if (mSourceView.get() == null) {
            setRunning(false);
            mCallbackHandler = null;
        }
    }

	/**
	 * Stops animator motion by resetting the target to the current state
	 */
	public void stopAnimating() {
        Meldelio.evaluateEvent(this, "stopAnimating", null);
		resetTargets();
	}


	//sets targetX/Y to the view's current scroll position
	protected synchronized void resetTargets() {
        Meldelio.evaluateEvent(this, "resetTargets", null);
		if(mSourceView == null) {
			return;
		}
		ScrollView vSourceView = mSourceView.get();
		if(vSourceView != null) {
			mTargetX = vSourceView.getScrollX();
			mTargetY = vSourceView.getScrollY();
		}

	}

	/**
	 * Translate the target position relative to it's current position
	 * @param pOffsetX x offset
	 * @param pOffsetY y offset
	 */
	public synchronized void translate(float pOffsetX, float pOffsetY) {
        Meldelio.evaluateEvent(this, "translate", new Object[]{pOffsetX, pOffsetY});
        mTargetX += pOffsetX;
		mTargetY += pOffsetY;
		// Wakes the animator thread if animate is parked in wait because the old target was
		// reached.
		synchronized (this) { notify(); }
	}


	/**
	 * Set the target position
	 * @param pTargetX x target
	 * @param pTargetY y target
	 */
	public synchronized void setTargets(float pTargetX, float pTargetY) {
        Meldelio.evaluateEvent(this, "setTargets", new Object[]{pTargetX, pTargetY});
        mTargetX = pTargetX;
		mTargetY = pTargetY;
		synchronized (this) { notify(); }
	}


	/**
	 * Translate the x target position relative to it's current position
	 * @param pOffsetX x offset
	 */
	public synchronized void translateX(float pOffsetX) {
        Meldelio.evaluateEvent(this, "translateX", new Object[]{pOffsetX});
        mTargetX += pOffsetX;
		synchronized (this) { notify(); }
	}

	/**
	 * Set the x target position
	 * @param pTargetX x target
	 */
	public synchronized void setTargetX(float pTargetX) {
        Meldelio.evaluateEvent(this, "setTargetX", new Object[]{pTargetX});
        mTargetX = pTargetX;
		synchronized (this) { notify(); }
	}


	/**
	 * Translate the y target position relative to it's current position
	 * @param pOffsetY y offset
	 */
	public synchronized void translateY(float pOffsetY) {
        Meldelio.evaluateEvent(this, "translateY", new Object[]{pOffsetY});
        mTargetY += pOffsetY;
		synchronized (this) { notify(); }
	}


	/**
	 * Set the y target position
	 * @param pTargetY y target
	 */
	public synchronized void setTargetY(float pTargetY) {
        Meldelio.evaluateEvent(this, "setTargetY", new Object[]{pTargetY});
        mTargetY = pTargetY;
		synchronized (this) { notify(); }
	}


	/**
	 * If the source view's scrollX is within 2px of it's target
	 * @return reachedTargetX
	 */
	public synchronized boolean reachedTargetX() {
        Meldelio.evaluateEvent(this, "reachedTargetX", null);
		ScrollView vTargetView = mSourceView.get();
		// The view must still be alive; a cleared weak reference makes this throw.
		return (Math.abs(mTargetX - vTargetView.getScrollX())) < TWO;
	}


	/**
	 * If the source view's scrollY is within 2px of it's target
	 * @return reachedTargetY
	 */
	public synchronized boolean reachedTargetY() {
        Meldelio.evaluateEvent(this, "reachedTargetY", null);
		ScrollView vTargetView = mSourceView.get();
		return (Math.abs(mTargetY - vTargetView.getScrollY())) < 2;
	}


	/**
	 *
	 * @return true if the animation thread is running
	 */
	public synchronized boolean isRunning() {
        Meldelio.evaluateEvent(this, "isRunning", null);
        return mRunning;
	}


	/**
	 * Stop or Start the animation thread
	 * @param pRunning true to start, false to stop
	 */
	public synchronized void setRunning(boolean pRunning) {
        Meldelio.evaluateEvent(this, "setRunning", new Object[]{pRunning});
        // Stopping resets targets to the current scroll so the waiting thread sees the target
        // reached, and notify lets it leave wait and see the stop flag.
        mRunning = pRunning;
		if(!mRunning) {
			resetTargets();
		}
		synchronized (this) { notify(); }
	}


	/**
	 * The animator thread.
	 */
	public void run() {
        Meldelio.evaluateEvent(this, "run", null);
        // Loops until setRunning(false); mRunning starts true, so the loop starts as soon as run
        // is called.
        while(isRunning()) {
			animate();
			try {
				Thread.sleep(FPS);
			} catch (InterruptedException e) {
				Log.i(TAG, METHOD_NOT_USED);
			}
		}
	}


	/**
	 * Called each loop cycle to update the animating view.
	 */
	private void animate() {
        Meldelio.evaluateEvent(this, "animate", null);
        // Blocks the animator thread while the target is already reached, until a setter calls
        // notify.
        synchronized (this) {
			if(reachedTargetX() && reachedTargetY()) {
				try {
					wait();
				} catch (InterruptedException e) {
					Log.i(TAG, METHOD_NOT_USED);
				}
			}
			// Posts one step even right after waking, so a post may still arrive after a stop.
			if (mCallbackHandler != null) {
				mCallbackHandler.post(mCallbackRunnable);
			}
		}
	}
}
