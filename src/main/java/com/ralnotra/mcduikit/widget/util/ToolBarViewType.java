package com.ralnotra.mcduikit.widget.util;

/**
 * The toolbar slot an icon is set for.
 */
public enum ToolBarViewType {
    LEFT_ICON, RIGHT_ICON, LOCATION_SEARCH
}
