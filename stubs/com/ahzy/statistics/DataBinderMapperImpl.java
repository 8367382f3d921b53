// Stand-in for com.ahzy.statistics.DataBinderMapperImpl (a library's data binding mapper): maps no layouts.
package com.ahzy.statistics;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
