/*
 * Top-level eventViewModel, lazily read once from App.eventViewModelInstance.
 */
@file:JvmName("AppKt")

package com.ixvitro.weStar

import com.ixvitro.weStar.event.EventViewModel

val eventViewModel: EventViewModel by lazy { App.eventViewModelInstance }
