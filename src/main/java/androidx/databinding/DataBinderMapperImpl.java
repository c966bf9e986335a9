package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it holds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seldenor.DataBinderMapperImpl());
    }
}
