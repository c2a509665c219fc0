package androidx.databinding;

/**
 * The entry point that DataBindingUtil loads by this exact name; the data-binding compiler, which
 * is not served, would generate it. It hands every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quatelio.aovcolorstatusbar.DataBinderMapperImpl());
  }
}
