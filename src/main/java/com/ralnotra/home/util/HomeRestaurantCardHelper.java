/*
 * Builds the ordered list of restaurant cards for the home screen and tracks when its restaurant
 * sections have finished loading. prioritizeRestaurantCards is the entry point: it stores the
 * location, nearby store, favorite store and favorites list in fields, then either appends a fixed
 * sequence of three cards or walks a server-configured list of card keys, calling one builder per
 * key. The builders read those fields and return HomeCardModel objects, and addRestaurantCards
 * drops null results. updateSectionForPerf keeps a map of section names to done flags and stops
 * the firstMeaningfulInteraction attribute through PerfAnalyticsInteractor once every recorded
 * section is done.
 */
package com.ralnotra.home.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldelio.Meldelio;
import com.google.android.gms.maps.model.LatLng;
import com.ralnotra.home.R;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.HomeCardModel;
import com.ralnotra.mcdcoreapp.common.util.LocationHelper;
import com.ralnotra.mcdcoreapp.common.util.LocationUtil;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeRestaurantCardHelper {

    /**
     * Section keys used in mPerfSections; prioritizeRestaurantCards registers both as pending (the
     * favorite one only for logged-in users), and the favorite builders mark the favorite one
     * done.
     */
    public static final String RESTAURANTS_NEAREST = "RESTAURANTS_NEAREST";
    public static final String RESTAURANTS_FAVORITE = "RESTAURANTS_FAVORITE";
    
    /**
     * Inputs for the card builders, overwritten by prioritizeRestaurantCards and also by the
     * public getFirstRestaurantCard and getSecondRestaurantCard, so a direct call to either
     * changes what later builders read.
     */
    LatLng mCurrentLocation;
    Store mNearByStore;
    Store mFavNearByStore;
    /**
     * Output list, null until prioritizeRestaurantCards first runs, so addRestaurantCards must not
     * be reached before then.
     */
    List<HomeCardModel> mRestaurantCards;

    /**
     * Latches after the analytics attribute is stopped, so it is stopped at most once per helper
     * instance; nothing resets it.
     */
    private boolean mPerfEventAllSectionsDone;

    /**
     * Section name to done flag; a section counts as pending until put with true, and
     * updateSectionForPerf never turns a true back to false.
     */
    HashMap<String, Boolean > mPerfSections = new HashMap<>();


    /**
     * Helper-owned copy of the caller's favorites, refilled on each prioritizeRestaurantCards
     * call, so the builders work on this list rather than the caller's.
     */
    List<Store> mFavoriteStoreList = new ArrayList<>();

    /**
     * Returns the cards in display order. Example: with config [nearby_restaurant_card,
     * favorite_restaurant_card, see_all_restaurants_card], location on and a logged-in user with
     * two favorites, the result is three cards of subtypes 22, 23 and 24; with location off the
     * nearby key adds nothing, giving two cards.
     */
    public  List<HomeCardModel> prioritizeRestaurantCards(LatLng currentLocation, Store store, Store favoriteStore, List<Store> favoriteStoreList){
        Meldelio.evaluateEvent(this, "prioritizeRestaurantCards",
                new Object[]{currentLocation, store, favoriteStore, favoriteStoreList});

        // Copy first, because the favorite builders read mFavoriteStoreList; ArrayList.addAll
        // throws NullPointerException if favoriteStoreList is null.
        mFavoriteStoreList.clear();
        mFavoriteStoreList.addAll(favoriteStoreList);

        mCurrentLocation = currentLocation;
        mNearByStore = store;
        mFavNearByStore = favoriteStore;

        // A fresh list per call, so cards from an earlier call are not kept; the caller receives
        // this list itself.
        mRestaurantCards = new ArrayList<>();

        // The config value is cast unchecked; a value under this key that is not an ArrayList
        // makes the cast throw ClassCastException.
        ArrayList<String> serverConfig = (ArrayList<String>)ServerConfig.getSharedInstance().getValueForKey("user_interface.home_page.restaurant_section.priority");

        // Sections are registered as pending before any builder runs; since updateSectionForPerf
        // ignores false for a key already present, a section marked done by an earlier call stays
        // done.
        updateSectionForPerf(RESTAURANTS_NEAREST, false );

        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            updateSectionForPerf(RESTAURANTS_FAVORITE, false );
        }

        // default order when no priority is configured
        if(ListUtils.isEmpty(serverConfig)){
            // Fallback order: the first card depends on whether location is on, the second on
            // login state, and see-all is always added.
            addRestaurantCards(getFirstRestaurantCard(mCurrentLocation, mNearByStore));
            addRestaurantCards(getSecondRestaurantCard(mCurrentLocation, mFavNearByStore));
            addRestaurantCards(getRestaurantSeeAll());
            return mRestaurantCards;
        }

        // order cards based on server config
        for(String cardKey : serverConfig){
            // Keys are handled in config order and each appends at most one card, so a repeated
            // key gives a repeated card; keys matched neither here nor in remainingRestaurantCards
            // add nothing.
            switch (cardKey){
                case "turnon_location_card": // location not enabled
                    addRestaurantCards(getFirstRestaurantCardNoLocationEnabled());
                    break;

                case "nearby_restaurant_card":
                    // Location is checked here as well as in the builder, so with location off
                    // this key is skipped instead of adding a card; turnon_location_card covers
                    // that case and adds nothing when location is on.
                    if(LocationUtil.isLocationEnabled()){
                        addRestaurantCards(getFirstRestaurantCardForLocationEnabled());
                    }
                    break;

                default: // remaining card types
                    remainingRestaurantCards(cardKey);
            }

        }

        return mRestaurantCards;
    }

    /**
     * Records a section's state and stops the analytics attribute once all recorded sections are
     * done. A false update is applied only to a key not yet present, so it can register a section
     * but never undo a done one. Example: NEAREST false and FAVORITE false registered, then
     * FAVORITE true leaves NEAREST false, so nothing fires; if the only recorded section is set
     * true, the attribute is stopped on that call.
     */
    public void updateSectionForPerf(String sectionName, boolean done) {
        Meldelio.evaluateEvent(this, "updateSectionForPerf", new Object[]{sectionName, Boolean.valueOf(done)});

        if (done || !mPerfSections.containsKey(sectionName)) {
            mPerfSections.put(sectionName, done);

            boolean allDone = true;
            for (Map.Entry<String, Boolean> entry : mPerfSections.entrySet()) {
                if (!entry.getValue()) {
                    allDone = false;
                    break;
                }
            }

            if (allDone) {
                if (!mPerfEventAllSectionsDone) {
                    mPerfEventAllSectionsDone = true;
                    PerfAnalyticsInteractor.getInstance().stopEventAttribute("Home Screen",
                            "firstMeaningfulInteraction");
                }
            }
        }
    }



    /**
     * Null builder results mean the card does not apply and are skipped, so the output never holds
     * nulls.
     */
    private void addRestaurantCards(HomeCardModel optionCard) {
        Meldelio.evaluateEvent(this, "addRestaurantCards", new Object[]{optionCard});
        if (null != optionCard)
            mRestaurantCards.add(optionCard);
    }

    /**
     * Returns null when location is on, so turnon_location_card adds nothing then; otherwise the
     * same subtype 25 card that getFirstRestaurantCard builds for the location-off case.
     */
    @Nullable
    private HomeCardModel getFirstRestaurantCardNoLocationEnabled() {
        HomeCardModel firstHomeOptionCard = null;
        Meldelio.evaluateEvent(this, "getFirstRestaurantCardNoLocationEnabled", null);
        //////////////////// 1st card //////////////////////////////////////////
        if (!LocationUtil.isLocationEnabled()) {
            firstHomeOptionCard = new HomeCardModel();
            firstHomeOptionCard.setType("Restaurants");
            firstHomeOptionCard.setSubType(25);
            firstHomeOptionCard.setButtonText(ApplicationContext.getAppContext().getString(R.string.home_card_deals_no_location_button_text));
            firstHomeOptionCard.setHeaderIconLeft(R.drawable.restaurants_card_icon);
            firstHomeOptionCard.setTitle(ApplicationContext.getAppContext().getString(R.string.home_card_Restaurant_no_location_title));
            firstHomeOptionCard.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_nearby_restaurant_header_nearby));
            firstHomeOptionCard.setCentreImg(R.drawable.no_location);
        }

        return firstHomeOptionCard;
    }

    /**
     * Always returns a card; if location is off when this runs, the card is returned with none of
     * its fields set and the caller still adds it.
     */
    private @NonNull HomeCardModel getFirstRestaurantCardForLocationEnabled() {
        Meldelio.evaluateEvent(this, "getFirstRestaurantCardForLocationEnabled", null);
        //////////////////// 1st card //////////////////////////////////////////
        HomeCardModel firstHomeOptionCard = new HomeCardModel();
        if (LocationUtil.isLocationEnabled()) {
            firstHomeOptionCard.setType("Restaurants");
            firstHomeOptionCard.setSubType(22);
            firstHomeOptionCard.setButtonText(ApplicationContext.getAppContext().getString(R.string.home_card_restaurant_button_view_map));
            firstHomeOptionCard.setHeaderIconLeft(R.drawable.restaurants_card_icon);
            firstHomeOptionCard.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_nearby_restaurant_header_nearby));
            firstHomeOptionCard.setCurrentLocation(mCurrentLocation);
            firstHomeOptionCard.setStore(mNearByStore);
        }
        return firstHomeOptionCard;
    }

    /**
     * If location is turned on returns the nearby restaurant card,
     * else a card asking to turn on location.
     */

    public HomeCardModel getFirstRestaurantCard(LatLng currentLocation, Store nearByStore) {
        // Arguments go into the shared fields first, because
        // getFirstRestaurantCardForLocationEnabled reads mCurrentLocation and mNearByStore rather
        // than parameters.
        Meldelio.evaluateEvent(this, "getFirstRestaurantCard", new Object[]{currentLocation, nearByStore});
        mCurrentLocation = currentLocation;
        mNearByStore = nearByStore;
        //////////////////// 1st card //////////////////////////////////////////

        final boolean hasToAddFirstCard = LocationUtil.isLocationEnabled();
        // Built before the branch; when location is on it is discarded and the location-enabled
        // builder's card is returned instead.
        final HomeCardModel firstHomeOptionCard = new HomeCardModel();
        firstHomeOptionCard.setType("Restaurants");

        if (hasToAddFirstCard) {
            return getFirstRestaurantCardForLocationEnabled();
        } else {
            firstHomeOptionCard.setSubType(25);
            firstHomeOptionCard.setButtonText(ApplicationContext.getAppContext().getString(R.string.home_card_deals_no_location_button_text));
            firstHomeOptionCard.setHeaderIconLeft(R.drawable.restaurants_card_icon);
            firstHomeOptionCard.setTitle(ApplicationContext.getAppContext().getString(R.string.home_card_Restaurant_no_location_title));
            firstHomeOptionCard.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_nearby_restaurant_header_nearby));
            firstHomeOptionCard.setCentreImg(R.drawable.no_location);
        }

        return firstHomeOptionCard;
    }


    /**
     * If the user is logged in, returns the favorite restaurant card,
     * else a card asking to register.
     */

    public HomeCardModel getSecondRestaurantCard(LatLng currentLocation, Store nearByStore ) {
        // The nearByStore parameter fills mFavNearByStore, which getFavRestaurantCardForLoggedIn
        // reads to choose between the favorite-store card and the no-favorite card.
        Meldelio.evaluateEvent(this, "getSecondRestaurantCard", new Object[]{currentLocation, nearByStore});

        mCurrentLocation = currentLocation;
        mFavNearByStore = nearByStore;

        final HomeCardModel secondHomeOptionCard = new HomeCardModel();
        // Set Header on top always
        secondHomeOptionCard.setType("Restaurants");

        // Header icon and title are set before the branch so both the logged-in and guest cards
        // carry them.
        secondHomeOptionCard.setHeaderIconLeft(R.drawable.restaurants_card_icon);
        secondHomeOptionCard.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_favorite_restaurants_header_title));

        // Logged-in users return here, before the line that marks RESTAURANTS_FAVORITE done; for
        // them the delegate marks it done only when mFavNearByStore is non-null, and only guests
        // reach that later line.
        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            return getFavRestaurantCardForLoggedIn(secondHomeOptionCard);

        } else {
            //Not Registered User
            secondHomeOptionCard.setSubType(26);
            secondHomeOptionCard.setTitle(ApplicationContext.getAppContext().getString(R.string.home_card_no_restaurant_title));
            secondHomeOptionCard.setCentreImg(R.drawable.placeholder_food);
            secondHomeOptionCard.setButtonText(ApplicationContext.getAppContext().getString(R.string.register));
        }

        updateSectionForPerf(RESTAURANTS_FAVORITE, true);

        return secondHomeOptionCard;
    }

    /**
     * Always non-null and independent of location and login, so see_all_restaurants_card always
     * adds a card.
     */
    private HomeCardModel getRestaurantSeeAll() {
        Meldelio.evaluateEvent(this, "getRestaurantSeeAll", null);
        final HomeCardModel seeAllCard = new HomeCardModel();
        seeAllCard.setType("Restaurants");
        seeAllCard.setSubType(24);
        seeAllCard.setHeaderIconLeft(R.drawable.restaurants_card_icon);
        seeAllCard.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_nearby_restaurants_header_nearby));
        seeAllCard.setTitle(ApplicationContext.getAppContext().getString(R.string.description_see_all_restaurants));

        return seeAllCard;
    }

    /**
     * Second-level dispatch for keys not handled in prioritizeRestaurantCards; unknown keys fall
     * through the switch without adding a card.
     */
    private void remainingRestaurantCards(String cardKey) {
       Meldelio.evaluateEvent(this, "remainingRestaurantCards", new Object[]{cardKey});
       switch (cardKey){
           // For a logged-in user this key and no_favorite_restaurant_card are complementary: this
           // one needs a non-empty favorites list, the other an empty one, so at most one of them
           // adds a card.
           case "favorite_restaurant_card" :
               if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
                   addRestaurantCards(getFavRestaurantForLoggedInUser());
               }
            break;

           case "no_favorite_restaurant_card":
               addRestaurantCards(getDefaultFavRestaurantForLoggedInUser());
           break;

           // Adds a card only for users who are not logged in.
           case "signup_restaurant_card":
               addRestaurantCards(getDefaultRestaurantCard());
           break;

           case "see_all_restaurants_card":
               addRestaurantCards(getRestaurantSeeAll());
           break;

       }
    }

    /**
     * Fills the card passed in instead of creating one, and returns it. The branch depends only on
     * mFavNearByStore: non-null gives subtype 23 with that store and the current location and
     * marks the favorite section done; null gives the subtype 27 no-favorite card and leaves the
     * section pending.
     */
    private @NonNull HomeCardModel getFavRestaurantCardForLoggedIn(HomeCardModel firstHomeOptionCard) {
        Meldelio.evaluateEvent(this, "getFavRestaurantCardForLoggedIn", new Object[]{firstHomeOptionCard});
        firstHomeOptionCard.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_favorite_restaurants_header_title));
        firstHomeOptionCard.setHeaderIconLeft(R.drawable.restaurants_card_icon);
        //Registered User
        if (mFavNearByStore != null) {
            firstHomeOptionCard.setSubType(23);
            firstHomeOptionCard.setButtonText(ApplicationContext.getAppContext().getString(R.string.home_card_favorite_restaurants_bottom_text));
            firstHomeOptionCard.setStore(mFavNearByStore);
            firstHomeOptionCard.setCurrentLocation(mCurrentLocation);
            updateSectionForPerf(RESTAURANTS_FAVORITE, true);

        } else {
            // no favorite restaurant
            firstHomeOptionCard.setSubType(27);
            firstHomeOptionCard.setTitle(ApplicationContext.getAppContext().getString(R.string.home_no_favorite_restaurants_txt));
            firstHomeOptionCard.setButtonText(ApplicationContext.getAppContext().getString(R.string.deals_begin));
        }
        return firstHomeOptionCard;
    }


    /**
     * Returns null unless the favorites list has entries. With a current location and a logged-in
     * user, the list is passed to LocationHelper.sortStores with the current position and its
     * first entry is shown; otherwise the first entry in received order is used, and
     * setCurrentLocation may receive null.
     */
    private @Nullable HomeCardModel getFavRestaurantForLoggedInUser() {
        HomeCardModel secondHomeOptionCard = null;
        Meldelio.evaluateEvent(this, "getFavRestaurantForLoggedInUser", null);
        boolean hasToAddSecondCard;

        hasToAddSecondCard = mFavoriteStoreList != null && !mFavoriteStoreList.isEmpty();

        if (mCurrentLocation != null && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && hasToAddSecondCard) {
            //Registered User, favorites sorted by distance
            secondHomeOptionCard = new HomeCardModel();
            secondHomeOptionCard.setType("Restaurants");
            secondHomeOptionCard.setHeaderIconLeft(R.drawable.marker);
            secondHomeOptionCard.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_favorite_restaurants_header_title));
            secondHomeOptionCard.setHeaderIconLeft(R.drawable.restaurants_card_icon);
            secondHomeOptionCard.setSubType(23);
            secondHomeOptionCard.setButtonText(ApplicationContext.getAppContext().getString(R.string.home_card_favorite_restaurants_bottom_text));
            LocationHelper.sortStores(mFavoriteStoreList, new LatLng(mCurrentLocation.latitude, mCurrentLocation.longitude));
            secondHomeOptionCard.setStore(mFavoriteStoreList.get(0));
            secondHomeOptionCard.setCurrentLocation(mCurrentLocation);

        } else {
            // no current location: first favorite unsorted
            hasToAddSecondCard = mFavoriteStoreList != null && !mFavoriteStoreList.isEmpty();
            // Same emptiness test as before the if, so this branch builds a card only when the
            // first condition failed on location or login.
            if (hasToAddSecondCard) {
                secondHomeOptionCard = new HomeCardModel();
                secondHomeOptionCard.setType("Restaurants");
                secondHomeOptionCard.setHeaderIconLeft(R.drawable.marker);
                secondHomeOptionCard.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_favorite_restaurants_header_title));
                secondHomeOptionCard.setHeaderIconLeft(R.drawable.restaurants_card_icon);
                secondHomeOptionCard.setSubType(23);
                secondHomeOptionCard.setButtonText(ApplicationContext.getAppContext().getString(R.string.home_card_favorite_restaurants_bottom_text));
                secondHomeOptionCard.setStore(mFavoriteStoreList.get(0));
                secondHomeOptionCard.setCurrentLocation(mCurrentLocation);

            }
        }

        return secondHomeOptionCard;
    }


    /**
     * Returns the subtype 27 card only for a logged-in user with no favorites, otherwise null, so
     * no_favorite_restaurant_card adds nothing in other cases.
     */
    private  @Nullable HomeCardModel getDefaultFavRestaurantForLoggedInUser(){
        HomeCardModel secondHomeOptionCard = null;
        Meldelio.evaluateEvent(this, "getDefaultFavRestaurantForLoggedInUser", null);
        boolean hasToAddSecondCard;
        //Registered User
        hasToAddSecondCard = mFavoriteStoreList == null || mFavoriteStoreList.isEmpty();
        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && hasToAddSecondCard) {
            // no favorite restaurant
            secondHomeOptionCard = new HomeCardModel();
            secondHomeOptionCard.setType("Restaurants");
            secondHomeOptionCard.setHeaderIconLeft(R.drawable.marker);
            secondHomeOptionCard.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_favorite_restaurants_header_title));
            secondHomeOptionCard.setHeaderIconLeft(R.drawable.restaurants_card_icon);
            secondHomeOptionCard.setSubType(27);
            secondHomeOptionCard.setTitle(ApplicationContext.getAppContext().getString(R.string.home_no_favorite_restaurants_txt));
            secondHomeOptionCard.setButtonText(ApplicationContext.getAppContext().getString(R.string.deals_begin));
        }

        return secondHomeOptionCard;
    }




    /**
     * Returns the subtype 26 register card only when no user is logged in, else null. It matches
     * the guest card of getSecondRestaurantCard except for the marker header icon, and unlike that
     * method it does not mark RESTAURANTS_FAVORITE done.
     */
    private  @Nullable HomeCardModel getDefaultRestaurantCard(){
        HomeCardModel secondHomeOptionCard = null;
        Meldelio.evaluateEvent(this, "getDefaultRestaurantCard", null);

        if (!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            //Not Registered User
            secondHomeOptionCard = new HomeCardModel();

            secondHomeOptionCard.setType("Restaurants");
            secondHomeOptionCard.setHeaderIconLeft(R.drawable.marker);
            secondHomeOptionCard.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_favorite_restaurants_header_title));
            secondHomeOptionCard.setSubType(26);
            secondHomeOptionCard.setTitle(ApplicationContext.getAppContext().getString(R.string.home_card_no_restaurant_title));
            secondHomeOptionCard.setCentreImg(R.drawable.placeholder_food);
            secondHomeOptionCard.setButtonText(ApplicationContext.getAppContext().getString(R.string.register));
        }

        return secondHomeOptionCard;
    }




}
