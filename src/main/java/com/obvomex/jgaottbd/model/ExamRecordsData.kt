package com.obvomex.jgaottbd.model

import org.litepal.crud.LitePalSupport

/** One finished exam: type is the subject as text, score 0 to 100. */
class ExamRecordsData(var type: String = "", var score: Int = 0) : LitePalSupport()
