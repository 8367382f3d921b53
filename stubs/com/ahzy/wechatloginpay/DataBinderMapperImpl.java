// Stand-in for com.ahzy.wechatloginpay.DataBinderMapperImpl (a library's data binding mapper): maps no layouts.
package com.ahzy.wechatloginpay;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
