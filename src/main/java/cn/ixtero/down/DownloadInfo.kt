package cn.ixtero.down

import java.io.Serializable

/**
 * One download's progress. status: 0 new, 1 waiting, 2 loading, 3 paused, 4 failed, 5 completed.
 * A contentLength below 0 means the size is not known yet.
 */
class DownloadInfo(
    var url: String,
    var fileDir: String? = null,
    var fileName: String? = null,
    var data: Serializable? = null
) : Serializable {
    var status: Int = 0
    var currentLength: Long = 0L
    var contentLength: Long = -1L
    var path: String? = null
    var fraction: Float = 0f
    var lastRefreshTime: Long = 0L

    /**
     * Back to a new download. The path stays, so the caller can still delete the partial file.
     */
    fun reset() {
        status = 0
        currentLength = 0L
        contentLength = -1L
        fraction = 0f
        lastRefreshTime = 0L
    }
}
