/*
 * Billing stand-in for the common module's VIP purchase screen: no purchase can be made here, so it only
 * says so and closes; CApplication.getIsVip() keeps answering unpaid.
 */
package com.hfd.common.activity

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class VipActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "此版本不能购买VIP" })
            addView(Button(context).apply {
                id = android.R.id.closeButton
                text = "关闭"
                setOnClickListener { finish() }
            })
        })
    }
}
