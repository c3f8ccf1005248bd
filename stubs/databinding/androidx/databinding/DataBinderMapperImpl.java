// Stand-in for the data-binding runtime (not served here): no part of the app. See stubs/databinding/README.md.
// The build tools generate this class in each app; it joins the app's own mapper to the runtime.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renvirel.resdiaryplus.DataBinderMapperImpl());
    }
}
