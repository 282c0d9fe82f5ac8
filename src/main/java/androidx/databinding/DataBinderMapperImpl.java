package androidx.databinding;

/** The app's mapper list, which DataBindingUtil loads by this name; the app mapper brings in the modules' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralnotra.app.DataBinderMapperImpl());
  }
}
