package com.obvomex.jgaottbd.model

/** bgColor and pic are drawable resource ids; num is how many of 20 are done. */
data class ChallengeData(val bgColor: Int, val pic: Int, val title: String, val title1: String, val num: Int)
