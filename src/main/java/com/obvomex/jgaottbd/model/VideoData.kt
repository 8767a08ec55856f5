package com.obvomex.jgaottbd.model

/** picture is a drawable resource id. */
data class VideoData(val title: String, val tong: String, val bo: String, val picture: Int)
