// Stand-in for com.ahzy.topon.DataBinderMapperImpl (a library's data binding mapper): maps no layouts.
package com.ahzy.topon;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
