/*
 * Shows a category page built from three intent extras: a title, a drawable resource id and a JSON
 * list of string pairs that fills a RecyclerView through UndertakeAdapter. Tapping a row first
 * goes through NewAdJyUtils.showReward, whose callback passes the row's string to jump. jump turns
 * the title and the row's position into the bundle that opens PicActivity. A separate button leads
 * to VipActivity and is shown or hidden again on every resume.
 */
package com.obvomex.jgaottbd.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.adapter.UndertakeAdapter
import com.obvomex.jgaottbd.databinding.ActivityComUndertakeBinding
import com.obvomex.jgaottbd.jy.AdJyUtils
import com.obvomex.jgaottbd.jy.base.BaseMvvmActivity
import com.obvomex.jgaottbd.jy.base.BaseViewModel
import com.obvomex.jgaottbd.jy.ext.isShow
import com.obvomex.jgaottbd.util.NewAdJyUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hfd.common.CApplication
import com.hfd.common.activity.VipActivity

class ComUndertakeActivity :BaseMvvmActivity<ActivityComUndertakeBinding,BaseViewModel>() {

    private var mViewModel: BaseViewModel? = null

    override fun getMViewModel(): BaseViewModel? {
        return mViewModel
    }

    override fun setView() {
    mBinding.page = this
    }

    /**
     * These are the extra keys callers must use when starting this activity; DATA is expected to
     * be a Gson-serialised ArrayList of Pair<String, String>.
     */
    companion object {
        const val TITLE = "TITLE"
        const val PIC = "PIC"
        const val DATA = "DATA"
    }
    var customTitle = ""
    var pic = 0
    var dataList = arrayListOf<Pair<String, String>>()

    /**
     * Built on first use in setData; the click lambda receives a String that is handed to jump
     * only from inside the reward callback.
     */
    val mAdapter by lazy {
        UndertakeAdapter().apply {
            click = {
                NewAdJyUtils.showReward(this@ComUndertakeActivity){
                    jump(it)
                }
            }
        }
    }

    override fun setData() {
        setBack()
        AdJyUtils.showInsert(this,"插屏")
        customTitle = intent.getStringExtra(TITLE) ?: ""
        mBinding.tvTitle.text = customTitle
        mBinding.tvJx.text = customTitle
        setTitle(customTitle)
        // PIC defaults to 0 when absent, and that value goes straight to setImageResource.
        pic = intent.getIntExtra(PIC, 0)
        mBinding.iv.setImageResource(pic)
        // The anonymous TypeToken keeps the generic list type so Gson can rebuild the Pair
        // entries.
        dataList = Gson().fromJson(intent.getStringExtra(DATA), object :
            TypeToken<ArrayList<Pair<String, String>>>() {}.getType())
        mBinding.rv.layoutManager = LinearLayoutManager(this)
        mBinding.rv.adapter = mAdapter
        mAdapter.setList(dataList)
    }

    fun jump(it: String) {
        // The clicked string is matched against each entry's first value in order, so with
        // duplicate first values the earlier index wins. Index 0 sends size 300, and indices 1 and
        // 2 send 100. Reaching index 2 needs DATA to hold at least three entries. Titles other
        // than these two open nothing.
        if(customTitle == "精选500题"){
            if(it == dataList[0].first){
                val bundle = Bundle()
                bundle.putString("typeString", "type_1")
                bundle.putInt("typeStringSize", 300)
                toClass(PicActivity::class.java, bundle)
            }else if(it == dataList[1].first){
                val bundle = Bundle()
                bundle.putString("typeString", "type_1")
                bundle.putInt("typeStringSize", 100)
                toClass(PicActivity::class.java, bundle)
            }else if(it == dataList[2].first){
                val bundle = Bundle()
                bundle.putString("typeString", "type_1")
                bundle.putInt("typeStringSize", 100)
                toClass(PicActivity::class.java, bundle)
            }
        }
        if(customTitle == "名师筛选"){
            if(it == dataList[0].first){
                val bundle = Bundle()
                // Same row mapping as above, but with typeString type_18.
                bundle.putString("typeString", "type_18")
                bundle.putInt("typeStringSize", 300)
                toClass(PicActivity::class.java, bundle)
            }else if(it == dataList[1].first){
                val bundle = Bundle()
                bundle.putString("typeString", "type_18")
                bundle.putInt("typeStringSize", 100)
                toClass(PicActivity::class.java, bundle)
            }else if(it == dataList[2].first){
                val bundle = Bundle()
                bundle.putString("typeString", "type_18")
                bundle.putInt("typeStringSize", 100)
                toClass(PicActivity::class.java, bundle)
            }
        }

    }

    override fun setClick() {
        mBinding.btn.setOnClickListener {
            toClass(VipActivity::class.java)
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_com_undertake
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on each resume so the button hides once isVip is true or isSDKOpen is false.
        if(!CApplication.getInstance().isVip&&CApplication.getInstance().isSDKOpen()){
            mBinding.btn.isShow(true)
        } else {
            mBinding.btn.isShow(false)
        }
    }

    override fun getPlacementId(): String {
        return CApplication.getInstance().getPlacementId("热启动开屏1")
    }

    override fun getScenarioId(): String {
        return CApplication.getInstance().getSceneId("热启动开屏1")
    }

    override fun isShowAd(): Boolean {
        return CApplication.getInstance().isShowAd("热启动开屏1")
    }

}
