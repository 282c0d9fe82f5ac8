package com.ralnotra.mcdcoreapp.common.model;

/**
 * One entry of a filter list (store locator facilities, menu filters): its title, whether it is
 * ticked, the value and type it filters by, and the icons shown for it.
 */
public class FilterCategory {

    private final String title;
    private String filterValue;
    private String filterType;
    private boolean checked;
    private int drawable;
    private int filterDrawable;
    private int grayDrawable;
    private boolean alwaysEnabled;

    public FilterCategory(String title, boolean checked) {
        this.title = title;
        this.checked = checked;
    }

    public FilterCategory(String title, String filterValue, String filterType) {
        this.title = title;
        this.filterValue = filterValue;
        this.filterType = filterType;
    }

    public String getTitle() {
        return title;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public String getFilterType() {
        return filterType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** A filter that always applies: a tap neither unticks it nor reports it. */
    public boolean isAlwaysEnabled() {
        return alwaysEnabled;
    }

    /** The icon shown beside the title. */
    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    /** The icon of a ticked filter. */
    public int getFilterDrawable() {
        return filterDrawable;
    }

    public void setFilterDrawable(int filterDrawable) {
        this.filterDrawable = filterDrawable;
    }

    /** The icon of an unticked filter. */
    public int getGrayDrawable() {
        return grayDrawable;
    }

    public void setGrayDrawable(int grayDrawable) {
        this.grayDrawable = grayDrawable;
    }
}
