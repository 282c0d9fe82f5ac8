package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.modules.AppModel;

/**
 * An order as the restaurant reports it.
 */
public class OrderView extends AppModel {
}
