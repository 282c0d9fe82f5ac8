package androidx.databinding;

/** The app's mapper list, which DataBindingUtil loads by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's mapper brings in the module mappers; the old loyalty module's, which it doesn't name, follows.
    addMapper(new com.ralnotra.app.DataBinderMapperImpl());
    addMapper(new com.ralnotra.loyalty.DataBinderMapperImpl());
  }
}
