package com.fennotra.news.model


/** Posted on RxBus when there is no signed-in user any more. */
object LogoutEvent
