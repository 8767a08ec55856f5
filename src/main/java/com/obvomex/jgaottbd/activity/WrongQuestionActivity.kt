package com.obvomex.jgaottbd.activity

import com.obvomex.jgaottbd.model.QuestionData
import org.litepal.LitePal

/**
 * 错题本: the questions of the subject ("subject") last answered wrong, practised as in AnswerActivity;
 * one answered right again is stored as "正确".
 */
class WrongQuestionActivity : AnswerActivity() {

    override fun subjectKey() = "subject"

    override fun loadQuestions(): List<QuestionData> =
        LitePal.where("subject = ? and result = ?", subject.toString(), "错误").find(QuestionData::class.java)
}
