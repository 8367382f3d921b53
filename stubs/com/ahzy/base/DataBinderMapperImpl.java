// Stand-in for com.ahzy.base.DataBinderMapperImpl (a library's data binding mapper): maps no layouts.
package com.ahzy.base;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
