package cn.ixtero

/**
 * File-private, so the same TAG name in RetrofitManager.kt does not clash.
 */
private const val TAG = "BaseRepository"
