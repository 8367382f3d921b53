// Stand-in for com.rainy.ui_view.DataBinderMapperImpl (a library's data binding mapper): maps no layouts.
package com.rainy.ui_view;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
