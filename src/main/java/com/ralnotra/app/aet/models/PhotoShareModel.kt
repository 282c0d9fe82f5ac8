/*
 * Holds the four sections of a photo-share flow, filled by Gson from the JSON keys "photoPicker",
 * "edit", "share" and "end"; a section stays null when its key is absent. The getters and setters
 * only read and write these public fields.
 */
package com.ralnotra.app.aet.models

import com.google.gson.annotations.SerializedName

class PhotoShareModel {

    @JvmField
    @SerializedName("photoPicker")
    var pickerModel: PhotoSharePickerModel? = null
    @JvmField
    @SerializedName("edit")
    var editModel: PhotoShareEditModel? = null
    @JvmField
    @SerializedName("share")
    var shareModel: PhotoShareSocialModel? = null
    @JvmField
    @SerializedName("end")
    var endScreenModel: AETEndScreenModel? = null

    public fun getPickerModel(): PhotoSharePickerModel? {
        return pickerModel
    }

    public fun setPickerModel(pickerModel: PhotoSharePickerModel?) {
        this.pickerModel = pickerModel
    }

    public fun getEditModel(): PhotoShareEditModel? {
        return editModel
    }

    public fun setEditModel(editModel: PhotoShareEditModel?) {
        this.editModel = editModel
    }

    public fun getShareModel(): PhotoShareSocialModel? {
        return shareModel
    }

    public fun setShareModel(shareModel: PhotoShareSocialModel?) {
        this.shareModel = shareModel
    }

    public fun getEndScreenModel(): AETEndScreenModel? {
        return endScreenModel
    }

    public fun setEndScreenModel(endScreenModel: AETEndScreenModel?) {
        this.endScreenModel = endScreenModel
    }
}
