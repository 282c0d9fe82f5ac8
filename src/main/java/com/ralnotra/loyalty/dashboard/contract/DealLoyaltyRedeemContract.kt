package com.ralnotra.loyalty.dashboard.contract

/** Listener a reward row layout is bound to (the "rewardsListener" variable). */
interface DealLoyaltyRedeemContract
