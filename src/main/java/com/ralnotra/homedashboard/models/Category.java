package com.ralnotra.homedashboard.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One category tile of the home menu: its names per locale and its image.
 */
public class Category {
    @SerializedName("names")
    private List<Name> names;
    @SerializedName("imageName")
    private String imageName;
    @SerializedName("imageUrls")
    private List<CategoryImageUrl> imageUrls;

    public List<Name> getNames() {
        return names;
    }

    public String getImageName() {
        return imageName;
    }

    public List<CategoryImageUrl> getImageUrls() {
        return imageUrls;
    }
}
