/*
 * Runs one resumable HTTP download in its own coroutine scope and publishes its progress through a
 * LiveData that holds a single DownloadInfo. start waits for the first info value, marks it
 * waiting (1) and passes this scope to AppDownload.launchScope; launch runs download on the IO
 * dispatcher and finally calls AppDownload.launchNext. Every status change goes through change,
 * which posts on the main dispatcher, so observers see updates in main-thread order. pause and
 * remove cancel the stored job, and remove also resets the info and deletes the file at its path.
 */
package cn.renladex.down

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cn.ixtero.RetrofitManager
import cn.ixtero.Url
import cn.ixtero.down.AppDownload
import cn.ixtero.down.DownloadInfo
import cn.ixtero.down.DownloadService
import cn.beldelix.IOUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The CoroutineScope factory adds a fresh Job, and only downloadJob is ever cancelled, so change
 * can still launch on this scope after a pause or remove.
 */
class DownloadScope(url: String, fileDir: String? = null, fileName: String? = null, data: Serializable? = null) :
    CoroutineScope by CoroutineScope(EmptyCoroutineContext) {

    var url: String = url
    var fileDir: String? = fileDir
    var fileName: String? = fileName
    private var downloadJob: Job? = null
    /**
     * The same DownloadInfo instance is mutated in place and then set again, which is what
     * notifies observers.
     */
    private val downloadData = MutableLiveData<DownloadInfo>()

    init {
        downloadData.value = DownloadInfo(url, fileDir, fileName, data = data)
    }

    fun downloadInfo() = downloadData.value
    fun observer(lifecycleOwner: LifecycleOwner, observer: Observer<DownloadInfo>) =
        downloadData.observe(lifecycleOwner, observer)

    fun start() {
        // observeForever must be called on the main thread and delivers an existing value at once;
        // the observer removes itself after the first non-null value, so each start call acts
        // once. Only status 0, 3 (paused) or 4 (failed) is queued again.
        downloadData.observeForever(object : Observer<DownloadInfo?> {
            override fun onChanged(t: DownloadInfo?) {
                t?.let {
                    downloadData.removeObserver(this)
                    if (it.status == 0 || it.status == 3 || it.status == 4) {
                        change(1)
                        AppDownload.launchScope(this@DownloadScope)
                    }
                }
            }
        })
    }

    fun launch(): Job {
        // Cancellation from pause or remove is not mapped to failed (4), so the paused status set
        // by pause stays in place.
        return launch {
            try {
                download()
                change(5)
            } catch (e: Throwable) {
                Log.w("DownloadScope", "error:" + e.message)
                if (e !is CancellationException) {
                    change(4)
                }
            } finally {
                // Runs after success, failure or cancellation alike, so the queue advances in
                // every case.
                AppDownload.launchNext(url)
            }
        }.also { downloadJob = it }
    }

    suspend fun download() {
        withContext(Dispatchers.IO) {
            change(2)
            val downloadInfo = downloadData.value ?: throw IOException("Download info is null")
            val currentLength = downloadInfo.currentLength
            if (currentLength < 0) throw IOException("Start position less than zero")
            // A resume needs the file at the stored path to still exist, otherwise the partial
            // bytes are lost.
            if (currentLength > 0) {
                if (!TextUtils.isEmpty(downloadInfo.path) && !File(downloadInfo.path).exists())
                    throw IOException("File does not exist")
            }
            val downloadService = RetrofitManager.initRetrofit(Url.getUrlBuilder(true), false, 0).getService(DownloadService::class.java)
            // The Range header asks for bytes from currentLength on; for example currentLength
            // 1000 sends "bytes=1000-". The body length is taken as the total only while
            // contentLength is still negative.
            val response = downloadService.getDownloadFile("bytes=$currentLength-", downloadInfo.url)
            val responseBody = response.body() ?: throw IOException("ResponseBody is null")
            try {
            if (downloadInfo.contentLength < 0L) {
                downloadInfo.contentLength = responseBody.contentLength()
            }
            if (TextUtils.isEmpty(downloadInfo.fileName)) {
                downloadInfo.fileName = getUrlFileName(downloadInfo.url)
            }
            // Choose the target: a new file in AppDownload.downloadFolder when no path is stored,
            // the stored file when resuming, or else a fresh file in fileDir after deleting any
            // old one.
            val targetFile = if (TextUtils.isEmpty(downloadInfo.path)) {
                File(AppDownload.downloadFolder, downloadInfo.fileName).also { downloadInfo.path = it.absolutePath }
            } else if (currentLength > 0) {
                // Resuming reuses the partly written file at the stored path.
                File(downloadInfo.path)
            } else {
                IOUtils.createFolder(fileDir)
                File(fileDir, fileName).also { IOUtils.delFileOrFolder(it) }
            }
            if (currentLength > 0 && !targetFile.exists()) throw IOException("File does not exist")
            when {
                // With contentLength 500, a start of 600 fails, while a start of 500 on a 500-byte
                // file counts as complete without reading.
                downloadInfo.contentLength >= 0L && currentLength > downloadInfo.contentLength -> throw IOException("Start position greater than content length")
                currentLength == downloadInfo.contentLength && currentLength > 0 -> {
                    if (targetFile.exists() && currentLength == targetFile.length()) {
                        change(5)
                    } else {
                        throw IOException("The content length is not the same as the file length")
                    }
                }
                else -> {
                    // Mode "rw" creates the file if it is missing; seeking to currentLength
                    // appends new bytes after the ones already written.
                    val randomAccessFile = RandomAccessFile(targetFile, "rw")
                    randomAccessFile.seek(currentLength)
                    downloadInfo.currentLength = currentLength
                    val inputStream: InputStream = responseBody.byteStream()
                    val buffer = ByteArray(8192)
                    val bis = BufferedInputStream(inputStream, buffer.size)
                    var start = 0
                    try {
                        // The loop ends at end of stream, when the status leaves 2 (as after
                        // pause's change(3)), or when the coroutine is cancelled. For example,
                        // 4096 of 8192 bytes gives a fraction of 0.5.
                        while ((bis.read(buffer, 0, buffer.size).also { start = it }) != -1 && downloadInfo.status == 2 && isActive) {
                            randomAccessFile.write(buffer, 0, start)
                            downloadInfo.currentLength += start
                            downloadInfo.fraction = downloadInfo.currentLength * 1f / downloadInfo.contentLength
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - downloadInfo.lastRefreshTime > 0) {
                                change(2)
                                downloadInfo.lastRefreshTime = currentTimeMillis
                            }
                        }
                    } finally {
                        inputStream.close()
                        randomAccessFile.close()
                        bis.close()
                    }
                }
            }
            } finally {
                // Closes the body whether writing succeeded or threw.
                responseBody.close()
            }
        }
    }

    /**
     * Status values: 1 waiting, 2 loading, 3 paused, 4 failed, 5 completed.
     */
    private fun change(statue: Int) = launch(Dispatchers.Main) {
        // Runs on Main because the LiveData value setter requires the main thread; a null info is
        // skipped.
        val downloadInfo = downloadData.value ?: return@launch
        downloadInfo.status = statue
        downloadData.value = downloadInfo
    }

    fun pause() {
        cancel(CancellationException("pause"))
        downloadData.value?.let {
            // Only a waiting or loading task becomes paused; completed or failed statuses are left
            // as they are.
            if (it.status == 2 || it.status == 1) change(3)
        }
    }

    fun remove() = launch(Dispatchers.Main) {
        cancel(CancellationException("remove"))
        val downloadInfo = downloadData.value
        downloadInfo?.reset()
        downloadData.value = downloadInfo
        // The file is deleted on the IO dispatcher, after the reset info has been published on
        // Main.
        withContext(Dispatchers.IO) {
            val downloadInfo1 = downloadInfo ?: return@withContext
            downloadInfo1.path?.let {
                val targetFile = File(it)
                if (targetFile.exists()) targetFile.delete()
            }
        }
    }

    private fun cancel(cause: CancellationException) {
        // Before launch has run, downloadJob is null and this does nothing.
        downloadJob?.cancel(cause)
    }

    fun isWaiting(): Boolean {
        return downloadData.value?.let { it.status == 1 } ?: false
    }

    fun isLoading(): Boolean {
        return downloadData.value?.let { it.status == 2 } ?: false
    }

    /**
     * 格式：test.jpg?attname=abc.jpg
     * 需要对？进行切割，切割之后名称为前面部分
     *
     * @param url url
     * @return 返回名称
     */
    private fun getUrlFileName(url: String?): String {
        // For "h/a/test.jpg?attname=abc.jpg" the first segment holding "?" is
        // "test.jpg?attname=abc.jpg", which yields "test.jpg"; without any "?" the last segment is
        // used, and a null url gets a timestamped fallback name.
        if (url != null) {
            val split = url.split("/").toTypedArray()
            for (name in split) {
                if (name.contains("?")) {
                    val index = name.indexOf("?")
                    if (index != -1) return name.substring(0, index)
                }
            }
            return split.getOrNull(split.size - 1) ?: "unknownfile_" + System.currentTimeMillis()
        }
        return "unknownfile_" + System.currentTimeMillis()
    }
}
