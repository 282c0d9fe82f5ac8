package com.ralnotra.delivery.viewmodel

import androidx.lifecycle.ViewModel

/** View model bound to one row of the address predictions list (PlaceItemBinding's variable). */
class PlaceItemViewModel : ViewModel()
