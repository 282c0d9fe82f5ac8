/*
 * Offers one shared RxJava BiFunction that pairs an emitted Long with an emitted List. It hands
 * both to ProductSearch.passThrough and then emits the List object itself.
 */
package ordering.hydra.evaluators;

import com.ralnotra.androidsdk.ordering.hydra.ProductSearch;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class LongListCombiner implements BiFunction
{
    public static final ordering.hydra.evaluators.LongListCombiner INSTANCE;

    private LongListCombiner()
    {
    }

    static
    {
        ordering.hydra.evaluators.LongListCombiner instance = new ordering.hydra.evaluators.LongListCombiner();
        INSTANCE = instance;
    }

    @Override
    public final Object apply(Object emittedLong, Object emittedList) throws Exception {
        Long value = (Long) emittedLong;
        List list = (List) emittedList;
        // The Long reaches only this call. Any value the call returns is dropped, and the list
        // passed in is what gets emitted.
        ProductSearch.passThrough(value, list);
        return list;
    }
}
