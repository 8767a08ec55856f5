package com.obvomex.jgaottbd.model

import org.litepal.crud.LitePalSupport

/** One question of the bank (assets/questions.json), with the user's last answer. */
class QuestionData : LitePalSupport() {
    var subject = 0
    var question = ""

    /** The options, separated by "|". */
    var options = ""

    /** The index of the right option. */
    var answer = 0

    /** "正确" or "错误" once answered in practice; null before. */
    var result: String? = null
}
