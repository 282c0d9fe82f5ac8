/*
 * Keeps named sections, each a SectionEntry, in a map keyed by store name. putEntry creates a
 * section the first time a name is used and adds to it afterwards, getSection fetches one section,
 * and getEntries exposes the map itself. The static guard fields are shared by every instance, and
 * these methods rewrite them without locking.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

import java.util.HashMap;

public class PropertyStore {

    public static int guardOne = 1;
    public static int guardTwo = 2;
    public static int guardEleven = 11;
    public static int guardResult;

    public final HashMap<String, SectionEntry> entries = new HashMap<String, SectionEntry>();

    public PropertyStore() {
    }

    /**
     * A repeated store name reuses the existing section rather than replacing it.
     */
    public void putEntry(String store, String name, String value) {
        if (entries.containsKey(store)) {
            SectionEntry sectionEntry = entries.get(store);
            // Opaque guard arithmetic; does not affect the stored data
            {
                // With the starting values, 11 * (1 + 11) = 132 is even, so the branch is skipped.
                int guardV = guardEleven * (guardOne + guardEleven) % guardTwo;
                if (guardV != 0) { guardEleven = computeGuard(); guardOne = computeGuard(); }
            }
            sectionEntry.put(name, value);
        } else {
            SectionEntry sectionEntry = new SectionEntry();
            sectionEntry.put(name, value);
            entries.put(store, sectionEntry);
        }
    }

    public SectionEntry getSection(String store) {
        // Opaque guard arithmetic; does not affect the lookup
        {
            int guardV = (guardEleven + unitGuard()) * guardEleven % guardTwo;
            if (guardV != guardResult) {
                if ((guardOne + guardEleven) * guardEleven % guardTwo != guardResult) {
                    guardEleven = computeGuard();
                    guardResult = computeGuard();
                }
                guardEleven = 88;
                guardResult = computeGuard();
            }
        }
        // Returns null for a store name that was never passed to putEntry.
        return entries.get(store);
    }

    public HashMap<String, SectionEntry> getEntries() {
        int g = (guardOne + guardEleven) * guardEleven;
        if ((g % guardTwo) != guardResult) { guardEleven = 46; guardResult = computeGuard(); }
        // The field itself is returned, so changes made through the result alter this store.
        return entries;
    }

    public static int computeGuard() { return 35; }
    public static int unitGuard() { return 1; }

}
