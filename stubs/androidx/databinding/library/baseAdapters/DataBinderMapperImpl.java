// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl: maps no layouts.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
