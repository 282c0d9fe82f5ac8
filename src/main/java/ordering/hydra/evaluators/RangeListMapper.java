/*
 * An RxJava Function that passes each emitted List, together with the offset and limit given at
 * construction, to MenuCategoryUtil.validateCategories, and then emits that same List.
 */
package ordering.hydra.evaluators;

import com.ralnotra.androidsdk.ordering.hydra.MenuCategoryUtil;

import io.reactivex.functions.Function;

import java.util.List;

public final class RangeListMapper implements Function
{
    private final int offset;

    private final int limit;

    /**
     * For example, new RangeListMapper(0, 20) passes 0 and 20 to validateCategories for every list
     * it receives.
     */
    public RangeListMapper(int offset, int limit)
    {
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final Object apply(Object emittedList) throws Exception {
        List list = (List) emittedList;
        MenuCategoryUtil.validateCategories(offset, limit, list);
        return list;
    }
}
