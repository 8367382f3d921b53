// Stand-in for com.ahzy.huifualipay.DataBinderMapperImpl (a library's data binding mapper): maps no layouts.
package com.ahzy.huifualipay;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
