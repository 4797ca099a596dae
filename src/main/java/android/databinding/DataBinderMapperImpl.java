/*
 * Builds the app's mapper by adding the community module's mapper once, at construction, to the
 * merge.
 */
package android.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: it merges the community mapper, which in turn
 * brings in the adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalvator.community.DataBinderMapperImpl());
    }
}
