package com.seldenor.ui.discover

import com.seldenor.view.strictfliters.StrictFliterActivityNew

/** Background step run after a screen's save: mode 2 closes the strict-filter screen after its delay. */
class CityLayoutRunnable(private val owner: Any, private val mode: Int) : Runnable {
    override fun run() {
        if (mode == 2 && owner is StrictFliterActivityNew) StrictFliterActivityNew.finishAfterDelay(owner)
    }
}
