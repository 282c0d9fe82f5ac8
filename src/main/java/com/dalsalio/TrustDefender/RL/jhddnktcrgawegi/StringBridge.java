/*
 * Static front end for decoding strings and resolving enum names. decode picks the one-key or
 * two-key path of DecodeBridge, and putEntry records name mappings in the shared registry.
 * enumValueOf falls back to those mappings when Enum.valueOf rejects a name. All these methods
 * share the static guard fields.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public class StringBridge {

    public static int guard1 = 22, guard2 = 2, guard3 = 1;
    public static int guard4;

    public static final PropertyStore registry;

    static {
        // Opaque guard arithmetic; does not affect the registry
        int seedGuard = guardConstant();
        // guardConstant() returns 24, so 24 * 25 = 600 and (1 + 22) * 22 = 506 are both even, and
        // neither branch changes the guards.
        if (seedGuard * (guard3 + seedGuard) % guard2 != 0) {
            guard1 = guardConstant();
            guard4 = guardConstant();
        }
        PropertyStore store = new PropertyStore();
        if ((guard3 + guard1) * guard1 % guard2 != guard4) {
            guard1 = 21;
            guard4 = guardConstant();
        }
        registry = store;
    }

    /**
     * A c2 of -1 marks a one-key call that uses c1 as the key; any other c2 makes c1 and c2 both
     * keys. Each int is cast to char, which keeps only its low 16 bits, so 65601 becomes 65.
     */
    public static String decode(final String input, int c1, int c2, int c3) {
        if (c2 == -1) {
            // Opaque guard arithmetic; does not change the decoded result
            {
                int g = (guard1 * (guard3 + guard1)) % guardModulus();
                if (g != 0) { guard1 = 22; guard4 = 82; }
                g = (guard1 + guard3) * guard1 % guard2;
                if (g != guard4) { guard1 = 28; guard4 = 43; }
            }
            return DecodeBridge.decodeOneKey(input, (char) c1, (char) c3);
        }
        return DecodeBridge.decodeTwoKey(input, (char) c1, (char) c2, (char) c3);
    }

    /**
     * enumValueOf reads what is stored here. The category is matched against an enum's class name,
     * the key against a rejected constant name, and the value is the name that is tried instead.
     */
    public static void putEntry(String category, String key, String value) {
        // Opaque guard arithmetic; does not affect the stored data
        {
            int g = (guard1 * (guard3 + guard1)) % guard2;
            if (g != 0) { guard1 = 9; g = (9 * (guardUnit() + 9)) % guard2; if (g != 0) { guard1 = 22; guard3 = 32; } guard3 = 60; }
        }
        registry.putEntry(category, key, value);
    }

    public static <T extends Enum<T>> T enumValueOf(Class<T> enumType, String constant) {
        // Opaque guard arithmetic; does not affect the result
        {
            int g = (guard3 + guard1) * guard1 % guard2;
            if (g != guard4) { guard1 = 14; guard4 = guardConstant(); }
        }
        T result;
        try {
            result = Enum.valueOf(enumType, constant);
        } catch (IllegalArgumentException e) {
            SectionEntry entry;
            {
                int g = (guard3 + guard1) * guard1 % guard2;
                if (g != guard4) { guard1 = guardConstant(); guard4 = 6; }
            }
            // If the mapped name is not a constant either, its IllegalArgumentException
            // propagates. A null constant fails earlier with NullPointerException, which is not
            // caught.
            entry = registry.getSection(enumType.getName());
            if (entry == null)
                throw e;
            String mapped = (String) entry.getMappings().get(constant);
            if (mapped != null)
                result = Enum.valueOf(enumType, mapped);
            else
                throw e;
        }
        return result;
    }

    public static int guardConstant() {
        return 24;
    }

    public static int guardUnit() {
        return 1;
    }

    public static int guardModulus() {
        return 2;
    }

}
