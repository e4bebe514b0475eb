package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. The Android build normally generates it; here
 * it merges this app's mapper, whose collectDependencies adds the databinding-adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalrefen.media.newslink.DataBinderMapperImpl());
  }
}
