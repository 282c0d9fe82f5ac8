package com.ralnotra.mcdcoreapp.helper.interfaces


abstract class RememberMeInteractor : McdModuleInteractor() {
    abstract fun isRememberMeEnabled(): Boolean
}
