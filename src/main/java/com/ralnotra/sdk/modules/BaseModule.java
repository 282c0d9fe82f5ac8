/*
 * Empty class with no fields, constructors or methods declared.
 */
package com.ralnotra.sdk.modules;

public class BaseModule {

}
