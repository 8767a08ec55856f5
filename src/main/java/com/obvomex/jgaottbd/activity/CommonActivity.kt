/*
 * Shows a titled screen whose body is a RegularFragment chosen by an integer type from the
 * launching intent. setView binds the title view, then setData shows an interstitial ad, reads the
 * "TYPE" extra, sets the title from that type and adds the fragment to the container. initTitle
 * writes to the lateinit tvTitle, so it needs setView to have run first, or Kotlin throws
 * UninitializedPropertyAccessException. The three ad overrides query the application with the same
 * key.
 */
package com.obvomex.jgaottbd.activity

import android.widget.ImageView
import android.widget.TextView
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.fragment.RegularFragment
import com.obvomex.jgaottbd.jy.AdJyUtils
import com.hfd.common.CApplication
import com.hfd.common.base.BaseActivity

/**
 * 通用界面
 */
class CommonActivity : BaseActivity() {

    lateinit var tvTitle: TextView
    /**
     * Stays 0 until setData reads the extra; 0 matches no branch of initTitle, so the title would
     * be empty.
     */
    var type: Int = 0


    override fun setLayout(): Int = R.layout.activity_common

    override fun setView() {
        tvTitle = fvbi(R.id.tv_title)
    }

    override fun setData() {
        AdJyUtils.showInsert(this, "插屏")

        type = intent.getIntExtra("TYPE", 0)
        initTitle()

        // 初始化界面
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The same type is passed to the fragment, so the title and the fragment body follow one
        // value.
        fragmentTransaction.add(R.id.fragment_container, RegularFragment(type))
        fragmentTransaction.commit()
    }

    private fun initTitle() {
        // Values with no branch, such as the default 0, give an empty title. 20 and 201 map to the
        // same text, and so do 25 and 35.
        tvTitle.text = when (type) {
            5 -> {
                "科目二考试流程"
            }
            6 -> {
                "科目三考试流程"
            }
            201 -> {
                "驾考法规"
            }
            20 -> {
                "驾考法规"
            }
            21 -> {
                "安全带"
            }
            22 -> {
                "点火开关"
            }
            23 -> {
                "方向盘"
            }
            24 -> {
                "离合器"
            }
            25 -> {
                "加速踏板"
            }
            26 -> {
                "制动踏板"
            }
            27 -> {
                "驻车制动"
            }
            28 -> {
                "座椅调整"
            }
            29 -> {
                "后视镜"
            }
            30 -> {
                "指示灯"
            }
            31 -> {
                "车距判断"
            }
            32 -> {
                "挡位操作"
            }
            33 -> {
                "灯光"
            }
            34 -> {
                "直行"
            }
            35 -> {
                "加速踏板"
            }
            else -> ""
        }
    }

    override fun setClick() {
        // The back icon only closes this activity; nothing is returned to the caller.
        fvbi<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun isShowAd(): Boolean {
        return CApplication.getInstance().isShowAd("热启动开屏1")
    }

    override fun getPlacementId(): String? {
        return CApplication.getInstance().getPlacementId("热启动开屏1")
    }

    override fun getScenarioId(): String? {
        return CApplication.getInstance().getSceneId("热启动开屏1")
    }
}
