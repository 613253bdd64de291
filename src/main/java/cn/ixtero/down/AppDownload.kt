package cn.ixtero.down

import cn.BaseSetting
import cn.renladex.down.DownloadScope
import java.io.File
import java.util.LinkedList

/**
 * Runs at most MAX_RUNNING downloads at a time; the others wait in order of their start.
 */
object AppDownload {

    private const val MAX_RUNNING = 3

    private val running = LinkedHashMap<String, DownloadScope>()
    private val waiting = LinkedList<DownloadScope>()

    /**
     * Where downloads go when no folder is given: "download" in the app's files.
     */
    val downloadFolder: String
        get() {
            val context = BaseSetting.getInstance().getContext()
            val base = context.getExternalFilesDir(null) ?: context.filesDir
            return File(base, "download").apply { mkdirs() }.absolutePath
        }

    @Synchronized
    fun launchScope(scope: DownloadScope) {
        if (running.size < MAX_RUNNING) {
            running[scope.url] = scope
            scope.launch()
        } else if (!waiting.contains(scope)) {
            waiting.add(scope)
        }
    }

    /**
     * Called when the download of url ends, however it ends; starts the next one still waiting.
     */
    @Synchronized
    fun launchNext(url: String) {
        running.remove(url)
        while (waiting.isNotEmpty()) {
            val next = waiting.removeFirst()
            if (next.isWaiting()) {
                launchScope(next)
                return
            }
        }
    }
}
