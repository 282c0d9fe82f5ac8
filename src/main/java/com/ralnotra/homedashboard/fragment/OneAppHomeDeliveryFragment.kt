package com.ralnotra.homedashboard.fragment

/**
 * The home delivery status section when flexible delivery is off (HomeDashboardFragment picks
 * one of the two). It shows the same status cards as FlexOneAppHomeDeliveryFragment;
 * OneAppHomeDeliveryClickHandler is the click handler the delivery card bindings take.
 */
class OneAppHomeDeliveryFragment : FlexOneAppHomeDeliveryFragment() {

    class OneAppHomeDeliveryClickHandler(outer: FlexOneAppHomeDeliveryFragment) {
        private val handler = FlexOneAppHomeDeliveryClickHandler(outer)

        fun onGetHelpClick(title: String?) = handler.onGetHelpClick(title)

        fun onTrackYourOrderClick(buttonText: String?, title: String?) = handler.onTrackYourOrderClick(buttonText, title)
    }

    companion object {
        @JvmStatic
        fun newInstance(): OneAppHomeDeliveryFragment = OneAppHomeDeliveryFragment()
    }
}
