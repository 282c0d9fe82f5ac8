/*
 * Orders the home page deal cards by a server-configured list of section types, and builds the
 * fixed card list shown to guests. prioritizeDealsCards walks the configured list in order and,
 * for each entry, appends the cards chosen by one of two filters: all cards except subtypes 12 and
 * 37, or only the cards of one exact subtype.
 */
package com.ralnotra.home.util;

import com.meldelio.Meldelio;
import com.ralnotra.home.R;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.HomeCardModel;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.sdk.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeDealCardHelper {

    /**
     * This method sorts the offer cards.
     *
     * @param offerCards {@link List<HomeCardModel>}
     *
     * @return {@link List<HomeCardModel>}
     */
    public List<HomeCardModel> prioritizeDealsCards(List<HomeCardModel> offerCards) {
        Meldelio.evaluateEvent(this, "prioritizeDealsCards", new Object[]{offerCards});
        // When this key yields null or an empty list, the input is returned unchanged as the same
        // instance.
        ArrayList<String> prioritizePromotions = (ArrayList) ServerConfig.getSharedInstance().getValueForKey("user_interface.home_page.deals_section.priority");

        if (!ListUtils.isEmpty(prioritizePromotions)) {
            // offerCards must be non-null here. Cards are appended per config entry, so order
            // follows the config: with entries promo_home_card, offer_card and cards A (subtype
            // 12), B (5), C (37), the result is C, B; A is dropped because see_all_deals is
            // absent, and a repeated entry adds its cards twice.
            List<HomeCardModel> cards = new ArrayList<>(offerCards.size());

            for (String type : prioritizePromotions) {
                // An entry that matches no case adds nothing.
                switch (type) {
                    case "offer_card":
                        cards.addAll(getNonAllDealsCards(offerCards));
                        break;

                    case "see_all_deals":
                        cards.addAll(getAllSpecificDeals(12, offerCards));
                        break;

                    case "promo_home_card":
                        cards.addAll(getAllSpecificDeals(37, offerCards));
                        break;

                }
            }
            return cards;

        }
        return offerCards;
    }

    /**
     * This method filters out the "see all deals" cards and the promo home cards
     */
    private List<HomeCardModel> getNonAllDealsCards(List<HomeCardModel> cards) {
        Meldelio.evaluateEvent(this, "getNonAllDealsCards", new Object[]{cards});
        List<HomeCardModel> list = new ArrayList<>();
        for (HomeCardModel card : cards) {
            // Null cards are skipped here and in getAllSpecificDeals, so they never reach the
            // result.
            if (card == null) {
                continue;
            }
            int subType = card.getSubType();
            if (subType == 12 || subType == 37) {
                continue;
            }
            list.add(card);
        }
        return list;
    }

    /**
     * This method returns all the deals that are of type <subType>
     */
    private List<HomeCardModel> getAllSpecificDeals(int subType, List<HomeCardModel> cards) {
        Meldelio.evaluateEvent(this, "getAllSpecificDeals", new Object[]{subType, cards});
        List<HomeCardModel> list = new ArrayList<>();
        for (HomeCardModel card : cards) {
            if (card == null) {
                continue;
            }
            int type = card.getSubType();
            if (type == subType) {
                list.add(card);
            }
        }
        return list;
    }

    public List<HomeCardModel> getDealsForGuest() {
        Meldelio.evaluateEvent(this, "getDealsForGuest", null);
        List<HomeCardModel> offerCards = new ArrayList<>();
        HomeCardModel homeCardModel = new HomeCardModel();
        homeCardModel.setType("Deals");
        // A new single-card list is built on every call; subtype 13 is neither 12 nor 37, so
        // prioritizeDealsCards would keep this card under an offer_card entry.
        homeCardModel.setSubType(13);
        homeCardModel.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_deals));
        homeCardModel.setTitle(ApplicationContext.getAppContext().getString(R.string.home_card_deals_title));
        homeCardModel.setButtonText(ApplicationContext.getAppContext().getString(R.string.home_card_deals_button_text));
        homeCardModel.setHeaderIconLeft(R.drawable.menu_deals);
        homeCardModel.setCentreImg(R.drawable.placeholder_food);
        offerCards.add(homeCardModel);
        return offerCards;

    }
}
