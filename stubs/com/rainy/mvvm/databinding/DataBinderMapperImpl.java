// Stand-in for com.rainy.mvvm.databinding.DataBinderMapperImpl (a library's data binding mapper): maps no layouts.
package com.rainy.mvvm.databinding;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
