// Stand-in for com.rainy.dialog.DataBinderMapperImpl (a library's data binding mapper): maps no layouts.
package com.rainy.dialog;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
