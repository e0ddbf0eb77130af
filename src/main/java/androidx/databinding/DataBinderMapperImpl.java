package androidx.databinding;

/** The app's entry mapper, which DataBindingUtil loads by this name: the application module's mapper and all it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.milafen.dt.DataBinderMapperImpl());
  }
}
