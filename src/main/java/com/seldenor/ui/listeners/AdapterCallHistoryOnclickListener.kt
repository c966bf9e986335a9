package com.seldenor.ui.listeners

/** A call-history row: a tap, and its Block and Report menu items. */
interface AdapterCallHistoryOnclickListener {
    fun onClick(position: Int)
    fun onBlockClick(position: Int)
    fun onReportClick(position: Int)
}
