package com.ralnotra.homedashboard.viewmodel;

/**
 * One menu category tile of the home menu section (kept in the home menu UI cache as JSON).
 */
public class MenuViewModel {
    private String categoryId;
    private String name;
    private String imageName;
    private String imageUrl;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
