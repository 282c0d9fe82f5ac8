/*
 * Empty serializable class with no fields or methods of its own.
 */
package com.ralnotra.sdk.modules;

import java.io.Serializable;

public class AppModel implements Serializable {
}
