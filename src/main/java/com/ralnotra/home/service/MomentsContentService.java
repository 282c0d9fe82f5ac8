/*
 * Downloads one content file per queued intent into the Moments content folder and posts a
 * notification when the file is ready. onHandleWork reads the URL, destination filename and notify
 * flag from the intent; if the file already exists it only notifies, otherwise it builds a
 * VideoRequest and adds it to one process-wide Volley queue.
 * MomentsHelper.IN_PROGRESS_REQUEST_QUEUE is the shared state that stops a second download of the
 * same URL: a request marks its URL while being constructed and clears it on error or after
 * parsing. The body is written to disk inside parseNetworkResponse, and deliverResponse only logs.
 */
package com.ralnotra.home.service;

import android.content.Context;
import android.content.Intent;
import androidx.core.app.JobIntentService;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
import com.meldelio.Meldelio;
import com.ralnotra.home.util.MomentsHelper;
import com.ralnotra.sdk.services.notifications.NotificationCenter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * This service handles caching for contents of type image, video etc
 */

public class MomentsContentService extends JobIntentService {

    private static final String TAG = "MomentsContentService";
    /**
     * JobIntentService expects the same job ID for every enqueue of one service class, so this
     * constant is reused by each enqueueWork call.
     */
    private static final int JOB_ID = 6000;
    /**
     * Together with RETRY_COUNT this gives each download a 5000 ms socket timeout and no retries,
     * so a timed-out request goes straight to the error listener.
     */
    private static final int SOCKET_TIMEOUT = 5000;
    private static final int RETRY_COUNT = 0;
    private static final int STATUS_CODE_RESPONSE_OK = 200;

    public static void enqueueWork(Context context, Intent intent) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.service.MomentsContentService", "enqueueWork", new Object[]{context, intent});
        enqueueWork(context, MomentsContentService.class, JOB_ID, intent);
    }

    private String mUrl = "";
    private static RequestQueue sRequestQueue;

    /**
     * Created lazily on first use and kept for the life of the process; synchronized so two
     * concurrent first callers cannot build two queues, and built from the application context so
     * the queue does not hold on to this service.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    /**
     * Instance state, so each queued intent overwrites it; a download keeps its own copy taken
     * when its request is built.
     */
    private boolean shouldNotifyPostDownload;

    @Override
    protected void onHandleWork(Intent intent) {
        Meldelio.evaluateEvent(this, "onHandleWork", new Object[]{intent});
        // A null intent does nothing: no download and no notification.
        if (intent != null) {
            String url = intent.getStringExtra("MOMENTS_CACHING_CONTENT_URL");
            String destinationFilename = intent.getStringExtra("MOMENTS_CACHING_DESTINATION_FILENAME");
            shouldNotifyPostDownload = intent.getBooleanExtra("MOMENTS_CACHING_NOTIFY_POST_DOWNLOAD", false);

            // Checked before the URL, so an already cached file still triggers the notification
            // even if the URL extra is missing; a null filename makes checkIfFileExists return
            // false.
            if(checkIfFileExists(destinationFilename)) {
                publishBroadcast();
            } else if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(destinationFilename) &&
                    !MomentsHelper.IN_PROGRESS_REQUEST_QUEUE.containsKey(url)){
                // Reached only with a non-empty URL and filename and when no request for this URL
                // is in flight; an intent for a URL that is still downloading is dropped without
                // any notification.
                mUrl = url;
                downloadFileFromUrl(url, destinationFilename);
            }
        }
    }

    private void downloadFileFromUrl(final String url, final String destinationFilename) {
        Meldelio.evaluateEvent(this, "downloadFileFromUrl", new Object[]{url, destinationFilename});
        // The error listener clears the in-progress mark so a later intent for the same URL can
        // try again; success needs no listener because the file is written in
        // parseNetworkResponse.
        VideoRequest request = new VideoRequest(Request.Method.GET, url, destinationFilename, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Meldelio.evaluateEvent(this, "onErrorResponse", new Object[]{volleyError});
                MomentsHelper.IN_PROGRESS_REQUEST_QUEUE.remove(url);
                Log.d(TAG, volleyError.getLocalizedMessage(), volleyError);
            }
        });

        // One Volley queue is shared by all downloads of this process.
        getRequestQueue(this).add(request);
    }

    private boolean checkIfFileExists(String destinationFilename) {
        Meldelio.evaluateEvent(this, "checkIfFileExists", new Object[]{destinationFilename});
        // Returns true only when the file is present in the content folder; any exception,
        // including the NullPointerException a null filename causes in the File constructor, is
        // logged and treated as not existing.
        try {
            File parentDir = MomentsHelper.getMomentsContentFolderPath();
            File file = new File(parentDir, destinationFilename);

            if (file.exists()) {
                return true;
            }
        } catch (Exception ex){
            Log.d(TAG, ex.getLocalizedMessage(), ex);
        }
        return false;
    }

    private void publishBroadcast() {
        Meldelio.evaluateEvent(this, "publishBroadcast", null);
        publishBroadcast(shouldNotifyPostDownload);
    }

    /**
     * Takes the flag as a parameter so a finished download uses the value captured in its
     * VideoRequest rather than the instance field, which a later intent may have changed.
     */
    private void publishBroadcast(boolean notifyPostDownload) {
        if (notifyPostDownload) {
            // Notify listeners that the content is available
            NotificationCenter.getSharedInstance().postNotification("com.ralnotra.mcdcoreapp.intent.action.MESSAGE_PROCESSED");
        }
    }

    /**
     * Volley request whose parsed result is the NetworkResponse itself; constructing one already
     * marks its URL as in progress, before it is added to any queue.
     */
    class VideoRequest extends Request {

        String mUrl;
        String mDestinationFilePath;
        boolean mNotifyPostDownload;

        public VideoRequest(int method, String url, String destinationFilePath, Response.ErrorListener listener) {
            super(method, url, listener);
            mDestinationFilePath = destinationFilePath;
            mNotifyPostDownload = shouldNotifyPostDownload;
            setRetryPolicy(new DefaultRetryPolicy(SOCKET_TIMEOUT,
                    RETRY_COUNT, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            init(url);
        }

        private void init(String url) {
            Meldelio.evaluateEvent(this, "init", new Object[]{url});
            mUrl = url;

            // The mark is put before the request reaches the queue, so a second intent handled in
            // between already sees the URL as in flight.
            MomentsHelper.IN_PROGRESS_REQUEST_QUEUE.put(url, true);
        }

        /**
         * Runs on a Volley worker thread, so the disk write happens off the main thread. Only
         * status 200 or 304 saves the body; any other status writes nothing and posts no
         * notification, yet still returns success.
         */
        @Override
        protected Response parseNetworkResponse(NetworkResponse response) {
            Meldelio.evaluateEvent(this, "parseNetworkResponse", new Object[]{response});
            if(response == null) {
                MomentsHelper.IN_PROGRESS_REQUEST_QUEUE.remove(mUrl);
                return null;
            }

            if(response.statusCode == STATUS_CODE_RESPONSE_OK || response.statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                saveResponse(response.data);
            }

            // Cleared only after the save attempt, so while the file is being written a new intent
            // for this URL is still rejected.
            MomentsHelper.IN_PROGRESS_REQUEST_QUEUE.remove(mUrl);
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        }

        private void saveResponse(byte[] data) {
            Meldelio.evaluateEvent(this, "saveResponse", new Object[]{data});
            File parentDir = MomentsHelper.getMomentsContentFolderPath();
            // mkdir creates only the last directory level and its result is ignored; if the folder
            // cannot be made, createNewFile below throws and the error is logged.
            parentDir.mkdir();

            FileOutputStream fos = null;
            try {
                File file = new File(parentDir, mDestinationFilePath);
                // An existing file is never overwritten; listeners are still notified, so
                // downloading content that is already cached behaves like a completed download.
                if (file.exists()) {
                    publishBroadcast(mNotifyPostDownload);
                    return;
                }
                file.createNewFile();
                fos = new FileOutputStream(file);
                fos.write(data);
                fos.flush();
                fos.close();
                // The notification is posted only after the bytes are written, flushed and closed;
                // an exception before this point is logged and no notification is sent.
                publishBroadcast(mNotifyPostDownload);
            } catch (FileNotFoundException ex) {
                Log.d(TAG, ex.getLocalizedMessage(), ex);
            } catch (IOException ex) {
                Log.d(TAG, ex.getLocalizedMessage(), ex);
            } catch (Exception ex) {
                Log.d(TAG, ex.getLocalizedMessage(), ex);
            } finally {
                // Closes the stream when an exception left it open after it was created.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ex) {
                        Log.d(TAG, ex.getLocalizedMessage(), ex);
                    }
                }
            }
        }

        /**
         * Nothing is handed to a caller; every effect of the download happens in
         * parseNetworkResponse.
         */
        @Override
        protected void deliverResponse(Object response) {
            Meldelio.evaluateEvent(this, "deliverResponse", new Object[]{response});
            Log.d(TAG, "deliverResponse");
        }

        @Override
        public int compareTo(Object o) {
            Meldelio.evaluateEvent(this, "compareTo", new Object[]{o});
            return 0;
        }
    }
}
