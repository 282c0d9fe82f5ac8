/*
 * Offers one shared RxJava BiFunction that takes an emitted Long and an emitted List, hands both
 * to ProductRequestWithCategory.takePage, and emits that same List object.
 */
package ordering.hydra.evaluators;

import com.ralnotra.androidsdk.ordering.hydra.ProductRequestWithCategory;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class LongListMerger implements BiFunction
{
    public static final ordering.hydra.evaluators.LongListMerger INSTANCE;

    private LongListMerger()
    {
    }

    static
    {
        ordering.hydra.evaluators.LongListMerger instance = new ordering.hydra.evaluators.LongListMerger();
        INSTANCE = instance;
    }

    @Override
    public final Object apply(Object emittedLong, Object emittedList) throws Exception {
        Long value = (Long) emittedLong;
        List list = (List) emittedList;
        // Any result of takePage is ignored. If it throws, the exception goes to the stream's
        // error path and nothing is emitted.
        ProductRequestWithCategory.takePage(value, list);
        return list;
    }
}
