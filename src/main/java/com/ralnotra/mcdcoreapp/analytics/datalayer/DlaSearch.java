package com.ralnotra.mcdcoreapp.analytics.datalayer;

/**
 * One search for the data layer (AnalyticsHelper.trackSearch): its type, number of results, term
 * and the filters applied.
 */
public class DlaSearch {

    public String mSearchType;
    public String mSearchNumResults;
    public String mSearchTerm;
    public String[] mSearchFilter;

    public DlaSearch(String searchType, String searchNumResults, String searchTerm, String[] searchFilter) {
        mSearchType = searchType;
        mSearchNumResults = searchNumResults;
        mSearchTerm = searchTerm;
        mSearchFilter = searchFilter;
    }

    public String getType() {
        return mSearchType;
    }

    public String getResults() {
        return mSearchNumResults;
    }

    public String getTerm() {
        return mSearchTerm;
    }

    public String[] getFilters() {
        return mSearchFilter;
    }
}
