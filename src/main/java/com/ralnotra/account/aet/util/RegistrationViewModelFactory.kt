/*
 * Builds the view models of the registration flow so that each one gets the same navigation,
 * registration service and analytics objects. The constructor wraps the NavController in one
 * RegistrationNavigation and stores the service and analytics. A ViewModelProvider then calls
 * create with a requested class, and create picks the matching constructor and passes it those
 * stored instances.
 */
package com.ralnotra.account.aet.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

import com.ralnotra.account.aet.viewmodels.CheckEmailViewModel
import com.ralnotra.account.aet.viewmodels.ForgotPasswordViewModel
import com.ralnotra.account.aet.viewmodels.IntroCarouselViewModel
import com.ralnotra.account.aet.viewmodels.LogInViewModel
import com.ralnotra.account.aet.viewmodels.RegistrationParentViewModel
import com.ralnotra.account.aet.viewmodels.RegistrationViewModel
import com.ralnotra.account.aet.viewmodels.ResetPasswordViewModel

class RegistrationViewModelFactory(
    controller: NavController,
    registrationService: RegistrationService,
    analytics: RegistrationRedesignAnalytics
) : ViewModelProvider.Factory {
    /**
     * Created once per factory, so every view model from this factory shares one navigation object
     * around the same controller.
     */
    @JvmField
    var mNavigation: RegistrationNavigation =
        RegistrationNavigation(controller)
    @JvmField
    var mRegistrationService: RegistrationService
    @JvmField
    var mRegistrationRedesignAnalytics : RegistrationRedesignAnalytics

    init {
        this.mRegistrationService = registrationService
        this.mRegistrationRedesignAnalytics = analytics
    }

    /**
     * Branches are checked top to bottom, and the first class that modelClass is assignable from
     * wins. Asking for ViewModel itself therefore matches the first branch and returns a
     * RegistrationViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(RegistrationViewModel::class.java) ->    (RegistrationViewModel(mNavigation,mRegistrationService, mRegistrationRedesignAnalytics) as T)

            modelClass.isAssignableFrom(IntroCarouselViewModel::class.java) ->    (IntroCarouselViewModel(mNavigation, mRegistrationRedesignAnalytics) as T)
            modelClass.isAssignableFrom(CheckEmailViewModel::class.java) ->    (CheckEmailViewModel(mNavigation, mRegistrationRedesignAnalytics) as T)
            modelClass.isAssignableFrom(LogInViewModel::class.java) ->    (LogInViewModel(mNavigation,mRegistrationService, mRegistrationRedesignAnalytics) as T)
            // This is the only view model built from navigation alone, with no service or
            // analytics.
            modelClass.isAssignableFrom(RegistrationParentViewModel::class.java) ->    (RegistrationParentViewModel(mNavigation) as T)
            modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) -> (ForgotPasswordViewModel(mNavigation, mRegistrationService, mRegistrationRedesignAnalytics) as T)
            modelClass.isAssignableFrom(ResetPasswordViewModel::class.java) -> (ResetPasswordViewModel(mNavigation, mRegistrationService, mRegistrationRedesignAnalytics) as T)
            else -> {
                // Any class not listed above throws, including other ViewModel subclasses.
                throw IllegalArgumentException("Unknown ViewModelClass")
            }
        }
    }
}
