/*
 * Follows a chain of no-argument public method names from a starting object, calling each on the
 * previous result. A Collection is mapped element by element into an ArrayList of results. A null
 * along the way, or an exception other than the handled missing-method case, yields null.
 */
package com.ralnotra.mcdglobaltelemetry.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;

public class ReflectionExtractor {

    @Nullable
    public static Object getActualData(@Nullable Object object, @NonNull ArrayList<String> levels) {
        if (object == null) return null;
        if(levels.size() == 0) return object;

        try {

            try {
                if(object instanceof Collection) {
                    Collection collection = (Collection)object;
                    ArrayList<Object> returnCollection = new ArrayList<>();
                    for(Object obj: collection) {
                        // Each element gets its own copy of the remaining names, since the
                        // recursion removes names from the list it is given.
                        ArrayList<String> levelCollection = (ArrayList<String>) levels.clone();
                        Object nextLevel = obj.getClass().getMethod(levelCollection.get(0)).invoke(obj);
                        levelCollection.remove(0);
                        Object value = getActualData(nextLevel, levelCollection);
                        returnCollection.add(value);
                    }
                    return returnCollection;
                }
                throw new NoSuchMethodException();
            } catch (NoSuchMethodException e) {
                // Reached for a non-Collection, or when an element lacks the method; the name is
                // then called on the collection itself, so ["size"] on a list of Strings gives its
                // size. This path removes names from the caller's list.
                Object nextLevel = object.getClass().getMethod(levels.get(0)).invoke(object);
                levels.remove(0);

                return getActualData(nextLevel, levels);
            }

        } catch (Exception e) {
            return null;
        }

    }

    @Nullable
    public static Object getActualDataFromObject(@Nullable final Object finalDataObject, @NonNull ArrayList<String> finalData) {
        if(finalDataObject == null) return null;
        return getActualData(finalDataObject, finalData);
    }
}
