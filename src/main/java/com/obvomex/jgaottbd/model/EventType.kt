package com.obvomex.jgaottbd.model

/** Posted when VipActivity closes after a VIP gate: the page that opened it makes its deferred jump. */
class EventType
