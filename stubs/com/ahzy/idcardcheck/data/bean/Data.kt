// Stand-in for the maker's ID-card check library: the check's result.
package com.ahzy.idcardcheck.data.bean

data class Data(val name: String? = null, val idCardNo: String? = null)
