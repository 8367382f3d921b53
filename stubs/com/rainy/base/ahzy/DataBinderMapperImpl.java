// Stand-in for com.rainy.base.ahzy.DataBinderMapperImpl (a library's data binding mapper): maps no layouts.
package com.rainy.base.ahzy;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
