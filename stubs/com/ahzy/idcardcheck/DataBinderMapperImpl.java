// Stand-in for com.ahzy.idcardcheck.DataBinderMapperImpl (a library's data binding mapper): maps no layouts.
package com.ahzy.idcardcheck;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
