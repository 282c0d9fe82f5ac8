package com.ralnotra.mcdcoreapp.common.util

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.widget.ImageView
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import java.io.File
import java.util.ArrayList

object FileUtils {

    @JvmField
    val TAG: String = FileUtils::class.java.simpleName

    /**
     * function to check if the file of a url exists in the cache folder
     *
     * @param url The url of the content
     * @param rootDir The folder name of the cache
     * @return true if the cached file exists
     */
    @JvmStatic
    fun checkIfUrlIsCached(url: String?, rootDir: String?): Boolean {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(rootDir)) {
            // Calling getContentFolderPath creates the cache folder as a side effect, even when
            // the check returns false.
            return File(getContentFolderPath(rootDir!!), getCacheFileName(url)).exists()
        }
        return false
    }

    /**
     * Clears the cached files that don't belong to the given content
     *
     * @param contentUrls The URls of the content whose cached files are kept
     * @param root        The file where thw cached files are saved
     */
    @JvmStatic
    fun clearContentCache(contentUrls: List<String>?, root: File?) {
        val cacheFileName = ArrayList<String>()
        // With an empty or null URL list nothing is deleted, rather than clearing the whole
        // folder.
        if (AppCoreUtils.isNotEmpty(contentUrls) && root != null && root.exists()) {
            if (contentUrls != null) {
                for (contentUrl in contentUrls) {
                    cacheFileName.add(getCacheFileName(contentUrl))
                }
            }
            deleteFiles(cacheFileName, root.listFiles())
        }
    }

    /**
     * Deletes the saved files whose names are not in the provided list
     *
     * @param cdnFilesName The file names that are kept
     * @param savedFiles   The current saved files in the cache
     */
    @JvmStatic
    fun deleteFiles(cdnFilesName: ArrayList<String>?, savedFiles: Array<File>?) {
        if (savedFiles != null && AppCoreUtils.isNotEmpty(cdnFilesName)) {
            for (savedFile in savedFiles) {
                // Files are matched by bare name only, so two URLs ending in the same file name
                // share one cache entry.
                if (savedFile.exists() && !cdnFilesName!!.contains(savedFile.name)) {

                    if (!savedFile.delete()) {
                        McDLog.debug(TAG, "Failed to delete")
                    }
                }
            }
        }
    }

    /**
     * Gets the cached file name
     *
     * @param fileURL The full file URL
     * @return The file name
     */
    @JvmStatic
    fun getCacheFileName(fileURL: String?): String {
        if (!AppCoreUtils.isEmpty(fileURL)) {
            fileURL?.let {
                if (isLocalFile(fileURL)) {
                    return fileURL
                }

                val lastOccurrenceOfSeperator = fileURL.lastIndexOf('/')
                if (lastOccurrenceOfSeperator != -1) {
                    return fileURL.substring(lastOccurrenceOfSeperator + 1)
                }
            }
        }
        // Empty input, or a remote URL with no '/', yields "", which callers treat as "not
        // cached".
        return ""
    }

    /**
     * Gets the file path of a content if present in the cache folder
     * returns an Empty string if no path was found and returns the whole
     * content url if returnUrl is set and no cached file was found
     *
     * @param URL The url of the image
     * @return The file path of the cached image. This string can be directly used to get the cached file
     */
    @JvmStatic
    fun getCachedContentFilePath(URL: String?, rootDir: String?, returnUrl: Boolean): String? {
        var contentFilePath: String? = null
        // Remote URLs are looked up in the cache folder; local names (or a missing rootDir) go to
        // the raw resource path instead.
        if (!TextUtils.isEmpty(URL) && !isLocalFile(URL!!) && !TextUtils.isEmpty(rootDir)) {
            contentFilePath = getCachedFilepath(URL, rootDir!!)
        } else if (!TextUtils.isEmpty(URL)) {
            contentFilePath = getLocalFilePath(URL!!)
        }
        // A non-empty resource path is always built for local names, so the URL fallback only
        // applies when a remote file is not cached.
        if (AppCoreUtils.isEmpty(contentFilePath) && returnUrl) {
            contentFilePath = URL
        }
        return contentFilePath
    }

    /**
     * method for getting cached file path
     *
     * @param url The url of the content
     * @param rootDir The folder name of the cache
     * @return file path, or an empty string if the file isn't cached
     */
    @JvmStatic
    fun getCachedFilepath(url: String?, rootDir: String): String {
        var cachedFilePath = ""
        val contentPath = getContentFolderPath(rootDir)
        val imageName = getCacheFileName(url)
        val imageFile = File(contentPath, imageName)
        if (imageFile.exists()) {
            cachedFilePath = imageFile.path
        }
        return cachedFilePath
    }

    /**
     * Returns the folder inside the app's files directory, creating it if missing
     *
     * @param path The folder name
     * @return The folder
     */
    @JvmStatic
    fun getContentFolderPath(path: String): File {
        val contentPath =
            File(ApplicationContext.appContext.filesDir, path)
        // mkdir's result is ignored; it returns false when the folder already exists, and the File
        // is returned either way.
        contentPath.mkdir()
        return contentPath
    }

    /**
     * returns the file object from the URL
     *
     * @param contentUrl -> URL of content
     * @param rootDir -> Root directory where this file lies
     * @return File
     */
    @JvmStatic
    fun getFileFromUrl(contentUrl: String?, rootDir: String?): File? {
        val fileName =
            getCachedContentFilePath(contentUrl, rootDir, false)
        // A local name always yields a resource URI here, which File treats as a plain path that
        // may not exist.
        return if (!TextUtils.isEmpty(fileName)) File(fileName!!) else null
    }

    /**
     * Gets the file name without the extension
     *
     * @param file The name of the file
     * @return The name without the extension
     */
    @JvmStatic
    fun getFileNameWithoutExtension(file: String): String {
        val pos = file.lastIndexOf('.')
        // A dot at index 0 (e.g. ".png") or no dot at all gives an empty string, not the whole
        // name.
        return if (pos > 0) {
            file.substring(0, pos)
        } else ""
    }

    /**
     * Gets the file path from the mainUrl
     *
     * @param mainUrl The main url of the image
     * @return Returns the file path of the image
     */
    @JvmStatic
    fun getLocalFilePath(mainUrl: String): String {
        val localFile = if (!isLocalFile(mainUrl)) getCacheFileName(mainUrl) else mainUrl
        // For local names, only the part after the last '/' is kept, and the extension is dropped,
        // so the result matches a raw resource name.
        val fileName = getFileNameWithoutExtension(getCacheFileName(localFile))
        return "android.resource://" + ApplicationContext.appContext.packageName +
                "/raw/" + fileName
    }

    /**
     * Checks if the url passed has "http" in it
     *
     * @param filename The full url/file name
     * @return true if it is a local file, else it is not
     */
    @JvmStatic
    fun isLocalFile(filename: String): Boolean {
        // Any name containing "http" counts as remote, wherever it appears; the "https" check
        // never adds a case, since every "https" contains "http".
        return !(filename.contains("http") || filename.contains("https"))
    }

    /**
     * set image inside image view
     *
     * @param imageView The view to show the image in
     * @param imgFile The image file
     */
    @JvmStatic
    fun setImageInView(imageView: ImageView, imgFile: File) {
        if (imgFile.exists()) {
            try {
                // decodeFile can return null for an unreadable image, which clears the view.
                val myBitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                imageView.setImageBitmap(myBitmap)
            } catch (e: OutOfMemoryError) {
                McDLog.error(TAG, e.localizedMessage, e)
            }

        }
    }

}
