// Stand-in for the maker's common library: the HTTP log page (the stand-in keeps no log).
package com.ahzy.common.module.mine.httplog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.base.arch.textPage

class HttpLogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(textPage(this, "暂无网络日志"))
    }
}
