/*
 * Module switch reporting whether the remember-me option is enabled.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;


public abstract class RememberMeInteractor extends McdModuleInteractor {

    public abstract boolean isRememberMeEnabled();
}
