package com.obvomex.jgaottbd.activity

/** The picture set of a study-round subject ("subject", 4 to 7), shown as PicActivity shows a set. */
class SRActivity : PicActivity() {

    override fun setName() = "sr_" + intent.getIntExtra("subject", 4)
}
