/*
 * Declares one method through which a view supplies device data as a String.
 */
package com.ralnotra.mcdcoreapp.view;

public interface BaseView {

    String getDeviceDataViaBrainTree();

}
