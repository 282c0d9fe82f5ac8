/*
 * Maps each bindable name to a fixed int id that data binding uses to set layout variables and to
 * signal property changes. The fields are compile-time constants, so callers compile the numbers
 * in.
 */
package com.ralnotra.loyalty;

/** Ids of the bindable variables and properties; one numbering for the whole app. */
public class BR {
  /**
   * _all, 0, stands for every property at once: a change notified with it makes a binding re-read
   * all its values.
   */
  public static final int _all = 0;
  public static final int bonusViewModel = 13;
  public static final int errorDescription = 35;
  public static final int errorHeading = 36;
  public static final int fragment = 41;
  public static final int listener = 59;
  public static final int loyaltyBonus = 62;
  public static final int loyaltyHistory = 63;
  public static final int model = 66;
  public static final int offerDetailViewModel = 69;
  public static final int offertype = 70;
  public static final int position = 85;
  public static final int product = 86;
  public static final int qrCodeType = 87;
  public static final int rewardsListener = 94;
  public static final int title = 104;
  public static final int viewModel = 109;
  /**
   * The ids are not contiguous: 109 is followed by 144, so no id can be derived from another by
   * counting.
   */
  public static final int allBonusViewModel = 144;
  public static final int allRewardViewModel = 145;
  public static final int arrowIcon = 146;
  public static final int bonus = 148;
  public static final int bonusProduct = 149;
  public static final int clickListener = 150;
  public static final int constant = 151;
  public static final int historyListModel = 153;
  public static final int loyaltyDashboardViewModel = 155;
  public static final int loyaltyReward = 156;
  public static final int message = 157;
  public static final int redeemTabModel = 160;
  public static final int reward = 161;
  public static final int rewardHeader = 162;
  public static final int rewardOffer = 163;
  public static final int rewardViewModel = 164;
  public static final int viewAll = 165;
}
