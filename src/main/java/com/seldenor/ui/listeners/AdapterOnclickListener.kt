package com.seldenor.ui.listeners

/** A tap on the list row at position. */
interface AdapterOnclickListener {
    fun onClick(position: Int)
}
