// Stand-in for com.ahzy.common.DataBinderMapperImpl (a library's data binding mapper): maps no layouts.
package com.ahzy.common;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
