package com.ralnotra.homedashboard.viewmodel;

/**
 * One menu category tile of the home menu section (kept in the home menu UI cache as JSON).
 */
public class MenuViewModel {
    private String categoryId;
    private String name;
    private String imageName;
    private String imageUrl;
    /** The trailing "full menu" tile (its own layout in the home menu carousel). */
    private boolean fullMenu;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getImageName() {
        return imageName;
    }

    public MenuViewModel(String categoryId, String name, String imageName, String imageUrl, boolean fullMenu) {
        this.categoryId = categoryId;
        this.name = name;
        this.imageName = imageName;
        this.imageUrl = imageUrl;
        this.fullMenu = fullMenu;
    }

    public boolean isFullMenu() {
        return fullMenu;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
