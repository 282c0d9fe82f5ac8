package com.ralnotra.nutrition.viewmodel.items;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One row of the nutrition product grid. The view type picks the layout (0 a product cell,
 * 1 the hero card, 2 the category banner); each constructor fills the fields its layout shows.
 */
public class NutritionGridItemModel {
    private boolean requestFocus;
    private ImageView.ScaleType scaleType;
    private String heroImgBottomText;
    private int spanCount;
    private final String text;
    private final String contentDescription;
    private String url;
    private int placeHolderId;
    private Function1<Integer, Unit> onClick;
    private final int position;
    private final int viewType;

    /** Banner: the category name as a heading. */
    public NutritionGridItemModel(boolean requestFocus, String text, String contentDescription, int position, int viewType) {
        this.requestFocus = requestFocus;
        this.text = text;
        this.contentDescription = contentDescription;
        this.position = position;
        this.viewType = viewType;
    }

    /** Hero card: a large image with a line of text under it. */
    public NutritionGridItemModel(ImageView.ScaleType scaleType, String heroImgBottomText, String text, String contentDescription,
                                  String url, int placeHolderId, Function1<Integer, Unit> onClick, int position, int viewType) {
        this(false, text, contentDescription, position, viewType);
        this.scaleType = scaleType;
        this.heroImgBottomText = heroImgBottomText;
        this.url = url;
        this.placeHolderId = placeHolderId;
        this.onClick = onClick;
    }

    /** Product cell. */
    public NutritionGridItemModel(int spanCount, String text, String contentDescription, String url, int placeHolderId,
                                  Function1<Integer, Unit> onClick, int position, int viewType) {
        this(false, text, contentDescription, position, viewType);
        this.spanCount = spanCount;
        this.url = url;
        this.placeHolderId = placeHolderId;
        this.onClick = onClick;
    }

    public void onClick(int position) {
        if (onClick != null) {
            onClick.invoke(position);
        }
    }

    public boolean isRequestFocus() {
        return requestFocus;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public String getHeroImgBottomText() {
        return heroImgBottomText;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public String getText() {
        return text;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public String getUrl() {
        return url;
    }

    public int getPlaceHolderId() {
        return placeHolderId;
    }

    public int getPosition() {
        return position;
    }

    public int getViewType() {
        return viewType;
    }
}
