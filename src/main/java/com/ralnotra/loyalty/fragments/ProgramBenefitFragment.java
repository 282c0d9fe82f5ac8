/*
 * Shows one of four benefit pages, chosen by the "item_no" argument that newInstance stores.
 * onCreate reads the index, and onCreateView inflates the matching layout. Pages 0, 2 and 3 also
 * get accessibility descriptions built by joining string resources. Page 3 wires the terms and
 * privacy links: each tap is logged to analytics and forwarded to the host, which onAttach keeps
 * as clickListener only if it implements TncAndPrivacyClickListener.
 */
package com.ralnotra.loyalty.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.ui.CoinView;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;

public class ProgramBenefitFragment extends McDBaseFragment {

    /**
     * Stays 0 when no arguments were set, so the first page is shown.
     */
    public int itemNo = 0;
    public TncAndPrivacyClickListener clickListener;

    public ProgramBenefitFragment() {
    }

    public static ProgramBenefitFragment newInstance(int itemNo) {
        ProgramBenefitFragment programStepFragment = new ProgramBenefitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("item_no", itemNo);
        programStepFragment.setArguments(bundle);
        return programStepFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the interface leaves clickListener null. Link taps then
        // only track analytics and are otherwise ignored by handleLinkClick.
        if (context instanceof TncAndPrivacyClickListener) {
            clickListener = (TncAndPrivacyClickListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            itemNo = getArguments().getInt("item_no");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any index outside 0 to 3 falls back to the first layout, but without the coin
        // description that page 0 receives.
        switch (itemNo) {
            case 0:
                View view = inflater.inflate(R.layout.fragment_program_benefits_first_section, container,  false);
                setCoinViewDescription(view);
                return view;
            case 1:
                return inflater.inflate(R.layout.fragment_program_benefits_second_section, container,  false);
            case 2:
                View thirdView = inflater.inflate(R.layout.fragment_program_benefits_third_section, container,  false);
                setPtsDescription(thirdView);
                return thirdView;
            case 3:
                View fourthView = inflater.inflate(R.layout.fragment_program_benefits_fourth_section, container, false);
                setCoinDescriptions(fourthView);
                bindTncClick(fourthView);
                bindPrivacyClick(fourthView);
                return fourthView;
            default:
                return inflater.inflate(R.layout.fragment_program_benefits_first_section, container,  false);
        }
    }

    public final void bindPrivacyClick(View fourthView) {
        TextView tnc = fourthView.findViewById(R.id.privacy_statement);
        // handleLinkClick runs before the analytics event, and the event is tracked even when no
        // listener is attached.
        tnc.setOnClickListener(v -> {
            handleLinkClick("privacy");
            AnalyticsHelper.getOrInitInstance().trackEvent("Privacy Statement", "Loyalty Benefits");
        });
    }

    public final void bindTncClick(View fourthView) {
        TextView tnc = fourthView.findViewById(R.id.tnc);
        tnc.setOnClickListener(v -> {
            handleLinkClick("tnc");
            AnalyticsHelper.getOrInitInstance().trackEvent("Terms & Conditions", "Loyalty Benefits");
        });
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so the fragment no longer references the host once it is
        // detached.
        if (clickListener != null) {
            clickListener = null;
        }
        super.onDetach();
    }

    /**
     * The key is compared ignoring case, so "TNC" and "tnc" both reach onTncClick. Any other key
     * does nothing.
     */
    public final void handleLinkClick(String clickedUrl) {
        if (null != clickListener) {
            if (clickedUrl.equalsIgnoreCase("tnc")) {
                clickListener.onTncClick();
            } else if (clickedUrl.equalsIgnoreCase("privacy")) {
                clickListener.onPrivacyClick();
            }
        }
    }

    public final void setCoinViewDescription(View view) {
        View coinView = view.findViewById(R.id.coin_view_group);
        // Concatenates the five resources in this order with no separator, so any spacing in the
        // spoken text must come from the strings themselves.
        String content = String.format("%s%s%s%s%s", getString(R.string.loyalty_currency_symbol),
                getString(R.string.loyalty_currency_value),
                getString(R.string.loyalty_currency_equal),
                getString(R.string.loyalty_currency_pt_value),
                getString(R.string.loyalty_acs_currency_points));

        coinView.setContentDescription(content);
    }

    public final void setPtsDescription(View thirdView) {
        View pts = thirdView.findViewById(R.id.pts);
        // Joins the section value and the shared points suffix directly, with no separator.
        String content = String.format("%s%s", getString(R.string.loyalty_pts_section2_value),
                getString(R.string.loyalty_acs_currency_points));
        pts.setContentDescription(content);
    }

    /**
     * Each coin's description is its own value string followed directly by the shared points
     * suffix, so the three differ only in their first part.
     */
    public final void setCoinDescriptions(View fourthView) {
        CoinView coin1 = fourthView.findViewById(R.id.coin1);
        CoinView coin2 = fourthView.findViewById(R.id.coin2);
        CoinView coin3 = fourthView.findViewById(R.id.coin3);
        String contentCoin1 = String.format("%s%s", getString(R.string.loyalty_coin1_value),
                getString(R.string.loyalty_acs_currency_points));
        String contentCoin2 = String.format("%s%s", getString(R.string.loyalty_coin2_value),
                getString(R.string.loyalty_acs_currency_points));
        String contentCoin3 = String.format("%s%s", getString(R.string.loyalty_coin3_value),
                getString(R.string.loyalty_acs_currency_points));
        coin1.setContentDescription(contentCoin1);
        coin2.setContentDescription(contentCoin2);
        coin3.setContentDescription(contentCoin3);
    }

    /**
     * Implemented by the host activity, which onAttach receives as its Context.
     */
    public interface TncAndPrivacyClickListener {

        void onTncClick();

        void onPrivacyClick();
    }
}
