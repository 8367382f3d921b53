// Stand-in for com.ahzy.teenager.DataBinderMapperImpl (a library's data binding mapper): maps no layouts.
package com.ahzy.teenager;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
