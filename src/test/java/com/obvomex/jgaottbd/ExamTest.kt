/*
 * Robolectric tests of the exam path. They cover the walk from the home screen through
 * ExamUndertakeActivity into ExamActivity, RealExamActivity's subject extra, and how stored
 * records are summarized and listed newest first.
 */
package com.obvomex.jgaottbd

import android.view.View
import android.widget.ListView
import com.obvomex.jgaottbd.activity.ExamActivity
import com.obvomex.jgaottbd.activity.ExamUndertakeActivity
import com.obvomex.jgaottbd.activity.RealExamActivity
import com.obvomex.jgaottbd.activity.RecordActivity
import com.obvomex.jgaottbd.model.ExamRecordsData
import com.obvomex.jgaottbd.model.QuestionData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.litepal.LitePal

class ExamTest : AppTestBase() {

    @Test
    fun examStoresItsScore() {
        val main = launch()
        main.click(R.id.icon_jx_ks)
        val undertake = follow(main, ExamUndertakeActivity::class.java).get()
        undertake.click(R.id.shunxu)
        val exam = follow(undertake, ExamActivity::class.java).get()
        // This is the same query that AnswerActivity makes, so the answers line up with the
        // questions in the order they are shown.
        val questions = LitePal.where("subject = ?", "1").find(QuestionData::class.java)
        questions.forEachIndexed { i, q ->
            val option = if (i < 3) q.answer else q.answer + 1
            exam.answer(option)
        }
        val record = LitePal.findAll(ExamRecordsData::class.java).single()
        // The type is "1" because the exam was reached from the subject-1 entry.
        assertEquals("1" to 300 / questions.size, record.type to record.score)
        assertEquals(true, exam.isFinishing)
        // Exam answers must leave every result null, because ExamActivity does not store practice
        // results.
        assertEquals(listOf(null), LitePal.findAll(QuestionData::class.java).map { it.result }.distinct())
    }

    @Test
    fun realExamTakesItsSubjectFromSubject() {
        val exam = start(RealExamActivity::class.java, intent(RealExamActivity::class.java).putExtra("subject", 4)).get()
        LitePal.where("subject = ?", "4").find(QuestionData::class.java).forEach {
            exam.answer(it.answer)
        }
        val record = LitePal.findAll(ExamRecordsData::class.java).single()
        // Every answer is right, so the score is 100.
        assertEquals("4" to 100, record.type to record.score)
    }

    @Test
    fun recordsAreSummedAndListedNewestFirst() {
        ExamRecordsData("1", 90).save()
        ExamRecordsData("1", 85).save()
        val undertake = start(ExamUndertakeActivity::class.java, intent(ExamUndertakeActivity::class.java).putExtra("type", 1)).get()
        // tv2 shows the mean of the two scores, (90 + 85) / 2 = 87.5.
        assertEquals(listOf("1", "87.5", "1"), listOf(R.id.tv1, R.id.tv2, R.id.tv3).map { undertake.text(it) })

        val main = launch()
        main.click(R.id.icon_jx_6)
        val records = follow(main, RecordActivity::class.java).get()
        val list = records.findViewById<ListView>(R.id.list)
        // 85 was saved after 90, so it is listed first.
        assertEquals(listOf("科目一    85分", "科目一    90分"), (0 until list.count).map { list.getItemAtPosition(it) })
        // While rows are present, the empty view stays hidden.
        assertEquals(View.GONE, records.findViewById<View>(R.id.tv_empty).visibility)
    }

    @Test
    fun noRecordsSaysSo() {
        val records = start(RecordActivity::class.java).get()
        // With no stored records, the ListView shows tv_empty.
        assertEquals(View.VISIBLE, records.findViewById<View>(R.id.tv_empty).visibility)
    }
}
