/*
 * Supports punch card deals on the dashboard: a fixed card limit, detection of more than one punch
 * card in a deal list, and a subtitle whose "learn more" part opens a loyalty screen. The subtitle
 * is rendered from an HTML string resource. A clickable link is attached only when accessibility
 * is off, and tapping it hands off to the deal loyalty module's sunset activity.
 */
package com.ralnotra.homedashboard.util;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralnotra.homedashboard.R;
import com.ralnotra.homedashboard.viewmodel.DealViewModel;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;

import java.util.List;

public class PunchCardHelper {

    public static int getMaxPunchCardNumber() {
        // A constant, not read from configuration or from the deals.
        return 3;
    }

    public static boolean isMultiplePunch(List<DealViewModel> dealViewModelList) {
        if (AppCoreUtils.isEmpty(dealViewModelList)) {
            return false;
        }
        int count = 0;
        for (DealViewModel model : dealViewModelList) {
            if (model.isPunchCard()) {
                count++;
            }
            // Returns as soon as a second punch card is seen, so one punch card among any number
            // of other deals gives false.
            if (count > 1) {
                return true;
            }
        }
        return false;
    }

    public static SpannableStringBuilder getPunchCardSubTitle(final Context context) {
        SpannableStringBuilder content = new SpannableStringBuilder();
        String subtitle = context.getString(R.string.punchcard_learnmore_subheader_android);
        // Html.fromHtml drops the markup, so span positions are measured in the displayed text
        // rather than in the resource string.
        content.append(Html.fromHtml(subtitle));
        String punchCardSubtitle = content.toString();
        // The link text is taken from after the first period of the rendered string, e.g. "Earn
        // rewards. Learn more" gives "Learn more". With no period it is empty and the span covers
        // nothing.
        String learnMore = punchCardSubtitle.contains(".") ? punchCardSubtitle.split("\\.", -1)[1].trim() : "";
        // With accessibility on, the text is returned with no span, so nothing in it is clickable.
        if (!AccessibilityUtil.isAccessibilityEnabled()) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    onLearnMoreClick(context);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    // Draws the link underlined in the shared link colour on top of the default
                    // text styling.
                    ds.setColor(context.getResources().getColor(com.ralnotra.mcdcoreapp.R.color.mcd_link_color));
                }
            };
            // The link text and its index both come from the rendered text.
            content.setSpan(clickableSpan, punchCardSubtitle.indexOf(learnMore),
                    punchCardSubtitle.indexOf(learnMore) + learnMore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return content;
    }

    public static void onLearnMoreClick(Context context) {
        // Launches the sunset learn-more activity with the module's own intent and request code 0.
        DataSourceHelper.getDealLoyaltyModuleInteractor().launch("PUNCHCARD_SUNSET_LEARN_MORE_ACTIVITY",
                DataSourceHelper.getDealLoyaltyModuleInteractor().getPunchCardSunsetIntent(context),
                context, 0, true);
    }

}
