/*
 * Holds string key/value pairs in a HashMap that callers fill through put and read through getMap.
 * Both methods also test and rewrite static counters shared by every instance, but those checks
 * never alter what is stored or returned.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

import java.util.HashMap;

public class SectionEntry {

    /**
     * Key/value data
     */
    public final HashMap<String,String> map;

    public static int modulus = 2;
    public static int stateCount = 62;
    public static int stateFlag;
    /**
     * step starts at 1, so the tests below compute n*(n+1), which is always even and gives 0 mod
     * 2.
     */
    public static int step = getOne();

    public SectionEntry() {
        this.map = new HashMap<String, String>();
    }

    public HashMap<String,String> getMap(){
        // Opaque state updates; they do not affect the result
        if ((stateCount + step) * stateCount % modulus !=
                stateFlag) {
            stateCount = getEleven();
            stateFlag =16;
        }
        HashMap<String,String> map = this.map;
        if ((stateCount + step) * stateCount % modulus !=
                stateFlag) {
            stateCount = 91;
            stateFlag =getEleven();
        }
        return map;
    }

    public static int getEleven() {
        return 11;
    }

    public static int getOne() {
        return 1;
    }

    public void put(String key, String value){
        if ((stateCount + step) * stateCount % modulus !=
                stateFlag) {
            if (stateCount * (stateCount + getOne()) % modulus != 0) {
                stateCount = getEleven();
                stateFlag = getEleven();
            }
            stateCount = 92;
            stateFlag = getEleven();
        }
        // A key already present has its value replaced.
        map.put(key, value);
    }
}
