package com.ralnotra.mcdcoreapp.helper.interfaces;


public interface CloudPushHelperInteractor {


}
