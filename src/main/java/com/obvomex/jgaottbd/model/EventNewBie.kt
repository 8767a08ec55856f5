package com.obvomex.jgaottbd.model

/** A newbie guide asked for from the launcher: 1 or 2. */
class EventNewBie(val type: Int)
