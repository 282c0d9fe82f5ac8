/*
 * Keeps a name-keyed map of campaign overlays and shows them as dialog fragments above a
 * CampaignFragment. Every instance, EMPTY_INSTANCE included, registers a built-in image-only
 * overlay under "internal.imageOnly" during init. withParent binds the map to a host fragment
 * through an OverlayOpener. Each open call checks that the host is attached, dismisses the top
 * overlay, then builds a CampaignOverLayFragment and shows it on the host's parent fragment
 * manager back stack. openImage writes the URL into the built-in overlay's media before opening
 * it, so that media object is state shared across calls.
 */
package com.ralnotra.app.fragments

import android.os.Bundle
import com.ralnotra.app.campaigns.CampaignAnalytics
import com.ralnotra.app.campaigns.data.CampaignImage
import com.ralnotra.app.campaigns.data.CampaignOverlay

open class OverlayManager(@JvmField val overlays: MutableMap<String, CampaignOverlay> = HashMap())  {

    init {
        addInternalImageOnlyOverlay()
    }

    // Built-in overlay that openImage reuses to show a single image by URL
    private fun addInternalImageOnlyOverlay() {
        val overlay = CampaignOverlay(true, false)
        overlay.media = CampaignImage()
        overlays["internal.imageOnly"] = overlay
    }

    open fun withParent(campaignFragment: CampaignFragment): OverlayOpener {
        return OverlayOpener(campaignFragment, overlays)
    }

    companion object {

        @JvmField
        val EMPTY_INSTANCE = OverlayManager()

        @JvmStatic
        fun with(overlays: Map<String, CampaignOverlay>?): OverlayManager {
            // A non-null map is used as is, not copied, so init adds the built-in entry to the
            // caller's map.
            return OverlayManager(if (overlays == null) HashMap() else overlays as MutableMap<String, CampaignOverlay>)
        }
    }

    open fun getRawData(overlayName: String): CampaignOverlay? {
        return overlays[overlayName]
    }

    /**
     * Returns null when the name is absent, otherwise the overlay's cloneItem result rather than
     * the stored instance.
     */
    open fun getRawDataClone(overlayName: String): CampaignOverlay? {
        val overlay = getRawData(overlayName)
        return overlay?.cloneItem()
    }

    open class OverlayOpener(@JvmField var fragment: CampaignFragment, @JvmField var overlays: Map<String, CampaignOverlay>) {

        open fun open(overlayName: String) {
            open(overlayName, null, null)
        }

        open fun open(overlayName: String, bundle: Bundle) {
            open(overlayName, null, bundle)
        }

        open fun openImage(url: String) {
            // Does nothing if the built-in entry or its media is missing.
            val overlay = overlays["internal.imageOnly"]
            if (overlay != null) {
                val media = overlay.media
                if (media != null) {
                    media.url = url
                    open("internal.imageOnly", null, null)
                }
            }
        }

        open fun open(overlayName: String, onOverlaySubmit: CampaignOverLayFragment.OnOverlaySubmit?, bundle: Bundle?) {
            // Returns silently when the host has no activity, the activity is finishing, or the
            // fragment is not added, so no transaction is started on a detached host.
            if (fragment.getLifecycleActivity() == null || fragment.getLifecycleActivity().isFinishing || !fragment.isAdded) {
                return
            }
            // An unknown name is ignored and leaves any current overlay open.
            if (overlays[overlayName] == null) return
            // Dismissing first keeps a single overlay on top.
            dismissCurrentOverlay()
            openCampaignOverlay(overlayName, onOverlaySubmit, bundle)
        }

        private fun openCampaignOverlay(overlayName: String, onOverlaySubmit: CampaignOverLayFragment.OnOverlaySubmit?, bundle: Bundle?) {
            val indexDialogFragment = CampaignOverLayFragment.newInstance(overlayName)
            // Analytics page name falls back from campaignPage's pageName to fragment.pageName to
            // an empty string.
            val parentPageName = fragment.campaignPage?.pageName ?: fragment.pageName ?: ""
            indexDialogFragment.analytics = CampaignAnalytics(fragment.campaignName, parentPageName, overlayName)
            if (bundle != null) {
                // The caller's bundle becomes the arguments if none exist; otherwise its keys are
                // merged in and overwrite matching keys set by newInstance.
                if (indexDialogFragment.arguments == null) {
                    indexDialogFragment.setArguments(bundle)
                } else {
                    indexDialogFragment.requireArguments().putAll(bundle)
                }
            }
            indexDialogFragment.setAdapter(fragment.getAdapter())
            indexDialogFragment.onOverlaySubmit = onOverlaySubmit
            indexDialogFragment.setParentView(fragment.getView())


            // If this check fails, the dialog is built but never shown and no view is tracked.
            if (fragment.getLifecycleActivity() != null && fragment.isSafeForTransaction()) {
                val transaction = fragment.parentFragmentManager.beginTransaction()

                // The back stack entry is named after the overlay.
                transaction.addToBackStack(overlayName)
                indexDialogFragment.show(transaction, overlayName)

                indexDialogFragment.analytics.trackView()
            }
        }

        open fun dismissCurrentOverlay() {
            // Exceptions are swallowed, for example when parentFragmentManager throws because the
            // host is not attached to a fragment manager.
            try {
                val fragmentManager = fragment.parentFragmentManager
                if (fragmentManager.fragments.size > 0) {
                    // Only the last fragment in the manager's list is checked, and it is dismissed
                    // only if it is an overlay.
                    val fragment = fragmentManager.fragments[fragmentManager.fragments.size - 1]
                    if (fragment is CampaignOverLayFragment) {
                        fragment.dismissAllowingStateLoss()
                    }
                }
            } catch (e: Exception) {
            }


        }
    }
}
