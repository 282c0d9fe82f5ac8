package com.ralnotra.mcduikit.widget.util;

/**
 * The kind of in-app notification shown to the user; it decides its colour and icon.
 */
public enum AlertType {
    ERROR, WARNING, INFO, SUCCESS
}
