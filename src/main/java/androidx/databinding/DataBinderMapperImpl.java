/*
 * Builds the merged binding mapper with one entry: the app's own mapper, added in the constructor.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: the app's own mapper, merged with the ones it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.radarpro.DataBinderMapperImpl());
  }
}
