// Stand-in for com.lbj.licommon.DataBinderMapperImpl (a library's data binding mapper): maps no layouts.
package com.lbj.licommon;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
