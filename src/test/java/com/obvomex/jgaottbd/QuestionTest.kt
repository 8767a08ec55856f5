/*
 * Drives the question screens over the subject-1 rows that LitePal holds. Practice goes through
 * AnswerUndertakeActivity's sequential entry into AnswerActivity, answers two questions, then
 * checks the undertake counters and the launcher's progress. Other checks answer a whole subject,
 * mark one stored question wrong, and open a subject with no questions.
 */
package com.obvomex.jgaottbd

import com.obvomex.jgaottbd.activity.AnswerActivity
import com.obvomex.jgaottbd.activity.AnswerUndertakeActivity
import com.obvomex.jgaottbd.activity.WrongQuestionActivity
import com.obvomex.jgaottbd.model.QuestionData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.litepal.LitePal

class QuestionTest : AppTestBase() {

    private fun subject1() = LitePal.where("subject = ?", "1").find(QuestionData::class.java)

    @Test
    fun practiceAnswersAreCounted() {
        val n = subject1().size
        val main = launch()
        main.click(R.id.icon_jx_lx)
        val undertake = follow(main, AnswerUndertakeActivity::class.java)
        undertake.get().click(R.id.shunxu)
        val answer = follow(undertake.get(), AnswerActivity::class.java).get()
        answer.answer(subject1()[0].answer)
        // Adding 1 to the stored answer index makes this answer wrong; the message names the right
        // option as a letter from 'A', so index 2 gives C.
        answer.answer(subject1()[1].answer + 1)
        assertEquals("回答错误，正确答案是 ${'A' + subject1()[1].answer}", answer.text(R.id.tv_state))

        undertake.pause().resume()
        idle()
        // Pause and resume let the undertake screen reread its counts: with n questions, one right
        // and one wrong answer must show n − 2, 2 and 1.
        assertEquals(listOf("${n - 2}", "2", "1"), listOf(R.id.tv1, R.id.tv2, R.id.tv3).map { undertake.get().text(it) })
        start(main.javaClass).get().let { assertEquals("2/$n", it.text(R.id.jx_444)) }
    }

    @Test
    fun lastAnswerFinishesPractice() {
        val answer = start(AnswerActivity::class.java, intent(AnswerActivity::class.java).putExtra("type", 4)).get()
        LitePal.where("subject = ?", "4").find(QuestionData::class.java).forEach { answer.answer(it.answer) }
        assertEquals(true, answer.isFinishing)
    }

    @Test
    fun wrongQuestionsOfferOnlyTheWrongOnes() {
        val wrong = subject1()[2].apply { result = "错误" }
        wrong.save()
        val activity = start(WrongQuestionActivity::class.java, intent(WrongQuestionActivity::class.java).putExtra("subject", 1)).get()
        assertEquals("1/1  ${wrong.question}", activity.text(R.id.tv_question))
        activity.answer(wrong.answer)
        // Read again from the database, so this checks what the correct answer saved, not the
        // object changed above.
        assertEquals("正确", subject1()[2].result)
    }

    @Test
    fun subjectWithoutQuestionsSaysSo() {
        val activity = start(WrongQuestionActivity::class.java, intent(WrongQuestionActivity::class.java).putExtra("subject", 4)).get()
        assertEquals("本科目暂无题目", activity.text(R.id.tv_state))
    }
}
