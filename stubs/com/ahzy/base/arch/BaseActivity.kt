// Stand-in for the maker's base library: the activity base that every page extends.
package com.ahzy.base.arch

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity()
