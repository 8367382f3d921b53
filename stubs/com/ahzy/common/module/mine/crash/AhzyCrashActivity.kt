// Stand-in for the maker's common library: the crash page, showing the crash text (extra "crash")
// with a copy button.
package com.ahzy.common.module.mine.crash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.click.MultiClickListener
import com.ahzy.base.arch.textPage

class AhzyCrashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = intent.getStringExtra("crash") ?: "暂无崩溃信息"
        setContentView(textPage(this, text, "复制", MultiClickListener(0, text, this)))
    }
}
