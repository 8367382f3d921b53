// Stand-in for com.ahzy.huifuwepay.DataBinderMapperImpl (a library's data binding mapper): maps no layouts.
package com.ahzy.huifuwepay;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
