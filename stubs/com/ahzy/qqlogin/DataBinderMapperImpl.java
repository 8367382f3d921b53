// Stand-in for com.ahzy.qqlogin.DataBinderMapperImpl (a library's data binding mapper): maps no layouts.
package com.ahzy.qqlogin;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
