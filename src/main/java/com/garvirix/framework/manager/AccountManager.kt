/*
 * Keeps per-install account state: the login token, cached device and phone values, consent flags,
 * a chosen-task list and per-day hint counters. The data is split between MMKV (kv) and ACache,
 * and ACache is reached through AppHelper's Application, so AppHelper.init must run first.
 * getToken reads the token from three layers in order: MMKV, then ACache, then the in-memory
 * memoryToken. cacheToken writes to MMKV and falls back to ACache, and clearToken empties all
 * three layers. isLogin, logout and restart build on getToken and clearToken, then call the
 * optional handlers that callers set.
 */
package com.garvirix.framework.manager

import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.network.model.QrRes
import com.galdalio.lib_framework.network.model.UserInfoDto
import com.galdalio.lib_framework.utils.ACache
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.garvirix.framework.helper.AppHelper
import java.io.Serializable
import java.util.Date

class AccountManager {

    companion object {
        /**
         * memoryToken, memoryMobile, the handlers and the cached DTOs live on the instance, so
         * callers must use this same instance to see them.
         */
        val shared: AccountManager = AccountManager()
        private const val TAG_HAS_AGREE_PRIVACY = "TAG_HAS_AGREE_PRIVACY"
        private const val TAG_HAS_LOGIN_AGREE_PRIVACY = "TAG_HAS_LOGIN_AGREE_PRIVACY"
        private const val TAG_ENV = "TAG_ENV"
        /**
         * The same key holds the token in both MMKV and ACache.
         */
        private const val TAG_TOKEN = "TAG_TOKEN1"
        const val TAG_COURSE_HINT = "TAG_COURSE_HINT"
        const val TAG_VIP_HINT = "TAG_VIP_HINT"
        private const val TAG_FAVORITE_HINT = "TAG_FAVORITE_HINT"
        private const val TAG_TASK_HINT = "TAG_TASK_HINT"
        private const val TAG_BLIND_HINT = "TAG_BLIND_HINT"
        private const val TAG_TODAY_FINISH = "TAG_TODAY_FINISH"
    }

    fun cacheUDID(udid: String) {
        ACache.get(AppHelper.getApplication()).put("udid", udid)
    }

    fun getUDID(): String {
        val udid = ACache.get(AppHelper.getApplication()).getAsString("udid")

        // A null or empty cache value becomes "", so callers never receive null.
        if (StringUtils.isEmpty(udid)) return ""
        return udid
    }

    /**
     * Reads, changes and rewrites the whole set; adding an id that is already present leaves the
     * stored set unchanged.
     */
    fun cacheOppo(id: String) {
        val it = getOppo()
        it.add(id)
        kv.encode("oppo", it)
    }

    fun hasOppo(id: String?): Boolean {
        // A null id counts as already present.
        if(id == null ) return true
        return getOppo().contains(id)
    }

    fun getOppo(): MutableSet<String> {
        // toMutableSet returns a new set, so edits to the result are stored only through
        // cacheOppo.
        val get = kv.getStringSet("oppo", emptySet())
        return (get ?: emptySet()).toMutableSet()
    }


    /**
     * Counts calls per day per direction: the map under TAG_FAVORITE_HINT + direction maps a
     * yyyy/MM/dd string to a count. For example, a third call today turns today's 2 into 3, and a
     * new day has no entry yet so it starts from 0. Entries for earlier days stay in the map.
     */
    fun cacheFavoriteHint(direction: String) {
        var list: HashMap<String, Int>? = ACache.get(AppHelper.getApplication())
            .getAsObject(TAG_FAVORITE_HINT + direction) as HashMap<String, Int>?
        if (list == null) {
            list = hashMapOf()
        }
        val key = TimeUtils.date2String(Date(), "yyyy/MM/dd")
        val value = list.getOrDefault(key, 0)
        list[key] = value + 1

        ACache.get(AppHelper.getApplication()).put(TAG_FAVORITE_HINT + direction, list)

    }

    /**
     * Returns today's count, or 0 when nothing is stored for this direction or today has no entry
     * yet.
     */
    fun getFavoriteHint(direction: String): Int {
        val list = ACache.get(AppHelper.getApplication())
            .getAsObject(TAG_FAVORITE_HINT + direction) as HashMap<String, Int>? ?: return 0

        return list.getOrDefault(TimeUtils.date2String(Date(), "yyyy/MM/dd"), 0)
    }


    /**
     * Same per-day counting as cacheFavoriteHint, under TAG_TASK_HINT + direction, so favorite and
     * task counts never share a map.
     */
    fun cacheTaskHint(direction: String) {
        var list: HashMap<String, Int>? = ACache.get(AppHelper.getApplication())
            .getAsObject(TAG_TASK_HINT + direction) as HashMap<String, Int>?
        if (list == null) {
            list = hashMapOf()
        }
        val key = TimeUtils.date2String(Date(), "yyyy/MM/dd")
        val value = list.getOrDefault(key, 0)
        list[key] = value + 1

        ACache.get(AppHelper.getApplication()).put(TAG_TASK_HINT + direction, list)

    }

    fun getTaskHint(direction: String): Int {
        val list = ACache.get(AppHelper.getApplication())
            .getAsObject(TAG_TASK_HINT + direction) as HashMap<String, Int>? ?: return 0

        return list.getOrDefault(TimeUtils.date2String(Date(), "yyyy/MM/dd"), 0)
    }

    /**
     * Per-day counter keyed by the caller's tag with no prefix; read it back with getTodayHint
     * using the same tag.
     */
    fun cacheTodayHint(tag: String) {
        var list: HashMap<String, Int>? = ACache.get(AppHelper.getApplication())
            .getAsObject(tag) as HashMap<String, Int>?
        if (list == null) {
            list = hashMapOf()
        }
        val key = TimeUtils.date2String(Date(), "yyyy/MM/dd")
        val value = list.getOrDefault(key, 0)
        list[key] = value + 1

        ACache.get(AppHelper.getApplication()).put(tag, list)

    }

    fun getTodayHint(tag: String): Int {
        val list = ACache.get(AppHelper.getApplication())
            .getAsObject(tag) as HashMap<String, Int>? ?: return 0

        return list.getOrDefault(TimeUtils.date2String(Date(), "yyyy/MM/dd"), 0)
    }

    /**
     * A single per-day counter under TAG_BLIND_HINT, with no direction suffix.
     */
    fun cacheBlindHint(){
        var list: HashMap<String, Int>? = ACache.get(AppHelper.getApplication())
            .getAsObject(TAG_BLIND_HINT) as HashMap<String, Int>?
        if (list == null) {
            list = hashMapOf()
        }
        val key = TimeUtils.date2String(Date(), "yyyy/MM/dd")
        val value = list.getOrDefault(key, 0)
        list[key] = value + 1

        ACache.get(AppHelper.getApplication()).put(TAG_BLIND_HINT, list)
    }

    fun getBlindHint(): Int{
        val list = ACache.get(AppHelper.getApplication())
            .getAsObject(TAG_BLIND_HINT) as HashMap<String, Int>? ?: return 0

        return list.getOrDefault(TimeUtils.date2String(Date(), "yyyy/MM/dd"), 0)
    }

    /**
     * Per-day counter under TAG_TODAY_FINISH; getTodayFinish reads back today's value.
     */
    fun cacheTodayFinish() {
        var list: HashMap<String, Int>? = ACache.get(AppHelper.getApplication())
            .getAsObject(TAG_TODAY_FINISH) as HashMap<String, Int>?
        if (list == null) {
            list = hashMapOf()
        }
        val key = TimeUtils.date2String(Date(), "yyyy/MM/dd")
        val value = list.getOrDefault(key, 0)
        list[key] = value + 1

        ACache.get(AppHelper.getApplication()).put(TAG_TODAY_FINISH, list)

    }

    fun getTodayFinish(): Int {
        val list = ACache.get(AppHelper.getApplication())
            .getAsObject(TAG_TODAY_FINISH) as HashMap<String, Int>? ?: return 0

        return list.getOrDefault(TimeUtils.date2String(Date(), "yyyy/MM/dd"), 0)
    }

    fun cacheEvn(env: String) {
        kv.encode(TAG_ENV, env)
    }

    fun getEvn(): String {
        // When nothing is stored, the fixed default string is returned instead of "".
        return kv.getString(TAG_ENV, "生产")
    }

    /**
     * Writes "" rather than removing the keys; getToken tests only for emptiness, so "" acts as
     * absent.
     */
    fun clearToken() {
        try {
            // 使用 MMKV 清除 token（设置为空字符串）
            val result = kv.encode(TAG_TOKEN, "")
            // 同时清除 ACache 中的备份
            ACache.get(AppHelper.getApplication()).put(TAG_TOKEN, "")
            memoryToken = ""
            XLog.d("clearToken MMKV success: $result")
        } catch (e: Exception) {
            XLog.e("clearToken 失败: ${e.message}", e)
        }
    }

    /**
     * 缓存 token，优先使用 MMKV，失败时使用 ACache 作为备份
     * @return 是否保存成功
     */
    fun cacheToken(token: String): Boolean {
        XLog.d("cacheToken 准备保存 token")
        try {
            // 主要使用 MMKV
            val mmkvResult = kv.encode(TAG_TOKEN, token)
            if (!mmkvResult) {
                XLog.e("MMKV encode token 失败")
                return false
            }
            // Reads the value back to confirm the write. On a mismatch the token goes to ACache
            // and the result is still false, so false does not always mean the token is lost.
            val savedToken = kv.getString(TAG_TOKEN, "")
            if (savedToken != token) {
                XLog.e("Token 保存验证失败!")
                // 如果 MMKV 验证失败，使用 ACache 作为备用
                ACache.get(AppHelper.getApplication()).put(TAG_TOKEN, token)
                XLog.w("已使用 ACache 作为备份存储")
                return false
            }
            XLog.d("Token 保存成功并验证通过")
            return true
        } catch (e: Exception) {
            // Any exception lands here, including the IllegalStateException from kv when MMKV is
            // missing. The ACache write is attempted and the result is false either way.
            XLog.e("cacheToken 异常: ${e.message}", e)
            // 尝试使用 ACache 保存
            try {
                ACache.get(AppHelper.getApplication()).put(TAG_TOKEN, token)
                XLog.w("异常情况下使用 ACache 保存")
            } catch (e2: Exception) {
                XLog.e("ACache 保存也失败: ${e2.message}", e2)
            }
            return false
        }
    }

    /**
     * 获取缓存的 token
     * 优先从 MMKV 读取，为空则从 ACache 读取，仍为空时使用 memoryToken
     */
    fun getToken(): String {
        // For example, if MMKV holds "" and ACache holds "abc", this returns "abc", re-saves it
        // through cacheToken, then blanks the ACache copy.
        return try {
            // 优先从 MMKV 读取（使用默认值 ""）
            var token = kv.getString(TAG_TOKEN, "")
            XLog.d("getToken from MMKV: ${if (token.isNullOrEmpty()) "空" else "有值(${token.length}字符)"}")
            
            // TextUtils.isEmpty treats both null and "" from MMKV as empty.
            if (TextUtils.isEmpty(token)) {
                // 如果 MMKV 中没有，尝试从 ACache 读取
                token = ACache.get(AppHelper.getApplication()).getAsString(TAG_TOKEN)
                XLog.d("MMKV为空，从ACache读取: ${if (token.isNullOrEmpty()) "空" else "有值"}")
                // The migration happens as a side effect of reading, so isLogin and restart can
                // write to storage.
                if (!TextUtils.isEmpty(token)) {
                    // 如果 ACache 有值，迁移到 MMKV
                    XLog.i("发现ACache中的token，迁移到MMKV")
                    cacheToken(token)
                }
                // 清除 ACache 中的 token
                ACache.get(AppHelper.getApplication()).put(TAG_TOKEN, "")
            }
            if(StringUtils.isEmpty(token)){
                XLog.d("持久化存储为空，使用 memoryToken: ${if (memoryToken.isEmpty()) "空" else "有值"}")
                token = memoryToken
            }
            token ?: ""
        } catch (e: Exception) {
            XLog.e("getToken 异常: ${e.message}", e)
            // On any exception the in-memory token is returned, so a value set in memoryToken
            // still works when MMKV is unavailable.
            memoryToken
        }
    }
    fun cacheMobile(mobile: String){
        ACache.get(AppHelper.getApplication()).put("mobile",mobile)
    }
    /**
     * Falls back to memoryMobile when ACache holds nothing; cacheMobile never sets memoryMobile.
     */
    fun getCachedMobile(): String {
        val mobile = ACache.get(AppHelper.getApplication()).getAsString("mobile")

        if(StringUtils.isEmpty(mobile)){
            return memoryMobile
        }
        return mobile
    }

    fun cacheAgree(agree: String) {
        kv.encode(TAG_HAS_AGREE_PRIVACY, agree)
    }

    /**
     * Any non-empty stored string counts as agreement, whatever its content; only an empty string
     * reads as not agreed.
     */
    fun getAgree(): Boolean {
        val has = kv.getString(TAG_HAS_AGREE_PRIVACY, "")
        return (has ?: "").isNotEmpty()
    }

    fun cacheLoginAgree(agree: String) {
        kv.encode(TAG_HAS_LOGIN_AGREE_PRIVACY, agree)
    }

    /**
     * Same rule as getAgree, under a separate key.
     */
    fun getLoginAgree(): Boolean {
        val has = kv.getString(TAG_HAS_LOGIN_AGREE_PRIVACY, "")
        return (has ?: "").isNotEmpty()
    }


    fun cacheChosenTasks(list: List<String>) {
        // The cast throws ClassCastException if the runtime list type is not Serializable.
        ACache.get(AppHelper.getApplication()).put("chosenTask", list as Serializable)
    }

    fun getChosenTasks(): List<String> {
        // Unchecked cast of whatever was stored; returns an empty list when nothing is cached.
        return ACache.get(AppHelper.getApplication()).getAsObject("chosenTask") as List<String>?
            ?: emptyList()
    }

    /**
     * The token is cleared before the handler runs, so the handler sees an empty token unless
     * clearToken failed.
     */
    fun logout() {
        clearToken()

        if (logoutHandler != null) logoutHandler!!()
    }

    fun restart() {
        // The token is read only for the log line, but getToken may still migrate an ACache token
        // into MMKV.
        val token = getToken()
        XLog.i("restart token:" + if (token.isEmpty()) "空" else "有值")
        if (restartHandler != null) restartHandler!!()
    }

    fun isLogin(): Boolean {
        // True when any of the three token layers is non-empty.
        return getToken().isNotEmpty()
    }


    /**
     * These fields are held only in memory on this instance; nothing here saves or clears them,
     * logout included.
     */
    var pushToken: String? = null

    var qrRes: QrRes? = null
    var periodInfo: PeriodInfo? = null
    var userInfoDto: UserInfoDto? = null


    /**
     * Set by callers; a null handler makes logout or restart skip the callback.
     */
    var restartHandler: (() -> Unit)? = null
    var logoutHandler: (() -> Unit)? = null

    private val gson = Gson()

    /**
     * Created on first use. If defaultMMKV returns null the initializer throws, and because
     * Kotlin's lazy stores no value after a failed initializer, the next access tries again.
     */
    private val kv by lazy {
        // 直接使用 MMKV.defaultMMKV()，假设已经在 Application 中调用了 initialize()
        val instance: MMKV? = MMKV.defaultMMKV()
        
        if (instance == null) {
            val errorMsg = "⚠️⚠️⚠️ MMKV 初始化失败！可能导致数据无法持久化"
            XLog.e(errorMsg)
            // 如果返回 null，抛出异常，让调用者知道有问题
            throw IllegalStateException("MMKV 未正确初始化，请确保在 Application.onCreate() 中调用 MMKV.initialize()")
        } else {
            XLog.i("MMKV 初始化成功")
        }
        
        instance
    }

    /**
     * These are in-process fallbacks lost when the process ends; clearToken resets memoryToken,
     * but nothing here resets memoryMobile.
     */
    var memoryToken: String = ""
    var memoryMobile: String = ""


}
