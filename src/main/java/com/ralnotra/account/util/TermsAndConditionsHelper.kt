package com.ralnotra.account.util

import com.ralnotra.androidsdk.account.network.model.AcceptancePolicy
import com.ralnotra.androidsdk.account.network.model.CustomerPolicy
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import io.reactivex.Single

/**
 * The customer's acceptance of the terms and conditions: the version the market publishes (the
 * subscriptions configuration's "acceptancePoliciesVersion") against the one the profile's
 * acceptance policy holds.
 */
object TermsAndConditionsHelper {

    /** The terms' policy type, as the login's terms check and the policy version read name it. */
    private const val TERMS_POLICY_TYPE = "1"

    /** The registration screens' terms text: a tap on each of its linked parts. */
    interface OnSpanClickListener {
        fun onFirstSpanClicked()

        fun onSecondSpanClicked()

        fun onThirdSpanClicked(s: String)

        fun onFourthSpanClicked(s: String)

        fun onDeliveryProgramTermsSpanClicked()

        fun onMobileOrderAndPayTermsSpanClicked()
    }

    /** The terms of the profile's policy are accepted at the new version. */
    @JvmStatic
    fun setPolicy(policy: CustomerPolicy, updatedPolicyVersion: String?) {
        for (acceptancePolicy in policy.policies.orEmpty()) {
            if (acceptancePolicy.type == TERMS_POLICY_TYPE) {
                acceptancePolicy.version = updatedPolicyVersion
                acceptancePolicy.acceptanceInd = "Y"
            }
        }
    }

    /** The cached profile with the terms accepted at this version (the policy is added when it has none). */
    @JvmStatic
    fun updateAcceptancePolicies(policyVersion: String?): CustomerProfile {
        val profile = AccountHelper.getCachedCustomerProfile()!!
        val policy = profile.policy ?: CustomerPolicy()
        if (policy.policies.orEmpty().none { it.type == TERMS_POLICY_TYPE }) {
            val terms = AcceptancePolicy()
            terms.type = TERMS_POLICY_TYPE
            policy.setPolicies(PersistenceUtil.getAsRealmList(policy.policies.orEmpty() + terms))
        }
        setPolicy(policy, policyVersion)
        profile.policy = policy
        return profile
    }

    @JvmStatic
    fun areNewTermsAndConditionsAvailable(tncType: String?, policyTncType: Int): Single<Boolean> =
        areNewTermsAndConditionsAvailable(tncType, policyTncType, true, false)

    /**
     * New terms wait for the customer when the published version of tncType differs from the one the
     * profile accepted for policyTncType (checkVersion) or that acceptance has expired (checkExpired).
     * The answer is kept for AccountHelper.areNewTermsAndConditionsAvailable().
     */
    @JvmStatic
    fun areNewTermsAndConditionsAvailable(tncType: String?, policyTncType: Int, checkVersion: Boolean, checkExpired: Boolean): Single<Boolean> =
        AccountHelperExtended.getPolicyVersion(tncType).flatMap { version ->
            AccountHelper.getCustomerProfile(null).map { profile ->
                val accepted = profile.policy?.policies.orEmpty().firstOrNull { it.type == policyTncType.toString() }
                (checkVersion && !version.isNullOrEmpty() && accepted?.version != version)
                        || (checkExpired && "true".equals(accepted?.isExpired(), ignoreCase = true))
            }
        }.doOnSuccess { DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("areNewTermsAndConditionsAvailable", it) }
}
