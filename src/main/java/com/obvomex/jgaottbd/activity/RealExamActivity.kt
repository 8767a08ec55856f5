package com.obvomex.jgaottbd.activity

/** 真实考场: the exam of ExamActivity, its subject from "subject". */
class RealExamActivity : ExamActivity() {

    override fun subjectKey() = "subject"
}
