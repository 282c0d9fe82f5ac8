package androidx.databinding;

/** The app's mapper list, which DataBindingUtil loads by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The module mappers that compile so far; com.ralnotra.app.DataBinderMapperImpl brings in all of them once it compiles.
    addMapper(new com.ralnotra.mcduikit.DataBinderMapperImpl());
    addMapper(new com.ralnotra.mcdcoreapp.DataBinderMapperImpl());
    addMapper(new com.ralnotra.delivery.DataBinderMapperImpl());
    addMapper(new com.ralnotra.homedashboard.DataBinderMapperImpl());
    addMapper(new com.ralnotra.order.DataBinderMapperImpl());
    addMapper(new com.ralnotra.oneappdelivery.DataBinderMapperImpl());
    addMapper(new com.ralnotra.nutrition.DataBinderMapperImpl());
    addMapper(new com.ralnotra.loyalty.DataBinderMapperImpl());
    addMapper(new com.ralnotra.loyalty.dashboard.DataBinderMapperImpl());
    addMapper(new com.ralnotra.account.DataBinderMapperImpl());
    addMapper(new com.ralnotra.payments.DataBinderMapperImpl());
  }
}
