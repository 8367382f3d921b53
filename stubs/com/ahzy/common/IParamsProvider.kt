// Stand-in for the maker's common library: what the Application tells the library.
package com.ahzy.common

interface IParamsProvider {
    fun isDebug(): Boolean
}
