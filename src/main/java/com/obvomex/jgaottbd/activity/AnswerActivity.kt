package com.obvomex.jgaottbd.activity

import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.hfd.common.base.BaseActivity
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.model.QuestionData
import org.litepal.LitePal

/**
 * 顺序练习: the subject's ("type") questions in order, one at a time. Tapping an option stores "正确" or
 * "错误" in the question's result, says which, and moves on; after the last it says so and finishes.
 */
open class AnswerActivity : BaseActivity() {

    protected var subject = 0
    protected var questions: List<QuestionData> = emptyList()
    protected var rightCount = 0
    private var index = 0
    private lateinit var tvQuestion: TextView
    private lateinit var options: LinearLayout
    private lateinit var tvState: TextView

    override fun setLayout(): Int = R.layout.activity_answer

    override fun setView() {
        setBack()
        tvQuestion = fvbi(R.id.tv_question)
        options = fvbi(R.id.options)
        tvState = fvbi(R.id.tv_state)
    }

    override fun setData() {
        subject = intent.getIntExtra(subjectKey(), 1)
        questions = loadQuestions()
        if (questions.isEmpty()) {
            tvState.text = "本科目暂无题目"
        } else {
            showQuestion()
        }
    }

    override fun setClick() {
    }

    /** The extra that names the subject. */
    protected open fun subjectKey() = "type"

    protected open fun loadQuestions(): List<QuestionData> =
        LitePal.where("subject = ?", subject.toString()).find(QuestionData::class.java)

    /** Stores the answer to one question. */
    protected open fun onAnswered(question: QuestionData, right: Boolean) {
        question.result = if (right) "正确" else "错误"
        question.save()
    }

    /** Called once the last question is answered. */
    protected open fun onFinished() {
        Toast.makeText(this, "已完成全部题目", Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun showQuestion() {
        val question = questions[index]
        tvQuestion.text = "${index + 1}/${questions.size}  ${question.question}"
        options.removeAllViews()
        question.options.split("|").forEachIndexed { i, option ->
            options.addView(TextView(this).apply {
                text = "${'A' + i}. $option"
                textSize = 16f
                setPadding(16, 24, 16, 24)
                setOnClickListener { answer(i) }
            })
        }
    }

    private fun answer(option: Int) {
        val question = questions[index]
        val right = option == question.answer
        if (right) rightCount++
        onAnswered(question, right)
        tvState.text = if (right) "回答正确" else "回答错误，正确答案是 ${'A' + question.answer}"
        if (++index < questions.size) showQuestion() else onFinished()
    }
}
