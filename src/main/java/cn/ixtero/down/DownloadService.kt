package cn.ixtero.down

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {

    /**
     * Streams the file from the given byte range on, e.g. "bytes=1024-".
     */
    @Streaming
    @GET
    suspend fun getDownloadFile(@Header("Range") range: String, @Url url: String): Response<ResponseBody>
}
