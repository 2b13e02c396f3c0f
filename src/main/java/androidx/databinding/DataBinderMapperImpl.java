/*
 * Feeds the app package's binding mapper into the merged mapper that layout lookups go through.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelnolin.home2s.DataBinderMapperImpl());
    }
}
