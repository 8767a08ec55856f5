package com.obvomex.jgaottbd.activity

import android.widget.Toast
import com.obvomex.jgaottbd.model.ExamRecordsData
import com.obvomex.jgaottbd.model.QuestionData

/**
 * 模拟考试 over the subject's ("type") questions. Answers leave the practice results alone; when the last
 * is answered the score, 0 to 100 by the share answered right, is stored and shown.
 */
open class ExamActivity : AnswerActivity() {

    override fun onAnswered(question: QuestionData, right: Boolean) {
    }

    override fun onFinished() {
        val score = rightCount * 100 / questions.size
        ExamRecordsData(subject.toString(), score).save()
        Toast.makeText(this, "考试结束，得分 $score", Toast.LENGTH_LONG).show()
        finish()
    }
}
