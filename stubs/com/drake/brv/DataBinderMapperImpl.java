// Stand-in for com.drake.brv.DataBinderMapperImpl (a library's data binding mapper): maps no layouts.
package com.drake.brv;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
