/*
 * Shows one row per photo, each holding the photo's plain bitmap and its effect bitmap, with
 * exactly one row marked as selected. The constructor loads every bitmap up front through the
 * content resolver, so both bitmap lists line up with photoUris by index before any binding
 * happens. Binding uses selectedPosition to pick which of the row's two image views is visible.
 * Tapping the visible view on an unselected row moves the selection, rebinds every row, and then
 * reports the new index to the listener.
 */
package com.ralnotra.app.aet.adapters

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.login.widget.ProfilePictureView
import com.ralnotra.app.R

import java.io.IOException

class PhotoShareEffectAdapter(photoUris: ArrayList<Uri>, effectUris: ArrayList<Uri>, effectOnClickListener: EffectOnClickListener, contentResolver: ContentResolver) : RecyclerView.Adapter<PhotoShareEffectAdapter.ViewHolder>() {

    /**
     * Index of the single row that shows effectOnImage; it starts at the first photo and changes
     * only when a row is tapped.
     */
    var selectedPosition: Int = 0

    var photoUris: ArrayList<Uri>

    /**
     * Filled in init at the same indices as photoUris, and binding indexes it by adapter position,
     * so it must hold at least photoUris.size entries.
     */
    var originalBitmaps = ArrayList<Bitmap>()

    var effectBitmaps = ArrayList<Bitmap>()

    var effectOnClickListener: EffectOnClickListener

    override fun getItemCount(): Int {
        return photoUris.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // For each row, effectOnImage shows the original bitmap and effectOffImage shows the
        // effect bitmap.
        viewHolder.effectOnImage.setImageBitmap(originalBitmaps[position])
        viewHolder.effectOffImage.setImageBitmap(effectBitmaps[position])
        if (position == selectedPosition) {
            viewHolder.effectOnImage.visibility = View.VISIBLE
            viewHolder.effectOffImage.visibility = View.GONE
        } else {
            viewHolder.effectOffImage.visibility = View.VISIBLE
            viewHolder.effectOnImage.visibility = View.GONE
        }

        // Only effectOffImage takes clicks, and it is hidden on the selected row, so tapping the
        // current selection does nothing. The listener keeps the position it was bound with.
        viewHolder.effectOffImage.setOnClickListener {
            selectedPosition = position
            // Every row is rebound so the previously selected row switches back to its
            // effectOffImage.
            notifyDataSetChanged()
            effectOnClickListener.onEffectSelected(position)
        }
    }

    init {
        this.photoUris = photoUris
        for (i in 0 until photoUris.size) {
            try {
                // Both loads share one try, so if either throws, neither bitmap for this index is
                // kept and both lists get the placeholder instead.
                val originalBitmap = MediaStore.Images.Media.getBitmap(contentResolver, photoUris[i])
                val effectBitmap = MediaStore.Images.Media.getBitmap(contentResolver, effectUris[i])
                originalBitmaps.add(originalBitmap)
                effectBitmaps.add(effectBitmap)
            } catch (e: IOException) {
                val tag = ProfilePictureView.TAG
                Log.e(tag, StringBuilder().append("PhotoShareEffectAdapter: ").append(e.toString()).toString())
                // Keep both lists aligned with photoUris using an empty bitmap for this position.
                val placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                originalBitmaps.add(placeholder)
                // The same 1x1 bitmap object is stored in both lists at this index.
                effectBitmaps.add(placeholder)
            }
        }
        this.effectOnClickListener = effectOnClickListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_photoshare_effect_icon, viewGroup, false)
        return ViewHolder(itemView)
    }

    /**
     * The host implements this to learn which row index was tapped; it is called after the
     * selection has moved and the rows are rebound.
     */
    interface EffectOnClickListener {

        fun onEffectSelected(position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val effectOnImage: ImageView = itemView.findViewById(R.id.icon_image_on)

        val effectOffImage: ImageView = itemView.findViewById(R.id.icon_image_off)
    }

}
