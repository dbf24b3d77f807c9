/*
 * Holds the screen state and server calls for picking a role, choosing tasks, uploading a reward
 * image, computing coins, setting a reward and loading or resetting targets. Each method hands a
 * suspend API call to launchUIWithResult along with the optional loading toggle, and reports
 * results through its callbacks or LiveData. State is shared between calls. roleInfoLiveData
 * supplies the role id for chooseTask and calcCoin, and imageUrl is written by upload and then
 * sent by setReward. For the uploaded picture to be used, upload must succeed before setReward is
 * called.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.galdalio.lib_framework.network.model.RewardRes
import com.galdalio.lib_framework.network.model.RoleBody
import com.galdalio.lib_framework.network.model.RoleChooseRes
import com.galdalio.lib_framework.network.model.RoleListBody
import com.galdalio.lib_framework.network.model.RoleRes
import com.galdalio.lib_framework.network.model.SetRewardBody
import com.galdalio.lib_framework.network.model.TargetsDto
import com.galdalio.lib_framework.network.model.TaskBody
import com.galdalio.lib_framework.network.model.TaskWithValue
import com.elvishew.xlog.XLog
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class IdentifyViewModel:BaseViewModel() {

    /**
     * Read by chooseTask and calcCoin for the role id. While it holds null, both methods return
     * without a request, without toggling the loading indicator and without calling either
     * callback.
     */
    val roleInfoLiveData = MutableLiveData<RoleChooseRes>()
    /**
     * Written only by a successful getRoles.
     */
    val rolesLiveData = MutableLiveData<List<RoleRes>>()
    /**
     * Holds the last role returned by a successful chooseRole.
     */
    var chooseRes:RoleChooseRes? = null
    /**
     * Starts at a fixed default address and is replaced by each successful upload. setReward sends
     * whatever value it holds at call time.
     */
    var imageUrl = "https://oss-static.rewards.example//reward/2023/12/17/ba8ffd6895914f64a30fcc93754416b7.png"

    var hasChoose:Boolean = false
    /**
     * 获取角色列表
     */
    fun getRoles(body: RoleListBody,
                 onFail:((errMsg:String)->Unit)? = null,
                 showLoading: ((show:Boolean) -> Unit)? = null) {
        launchUIWithResult(
            showLoading,
            block = {
                ApiManager.api.getRoles(body)
            },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // onFail is optional here, and a null error message becomes an empty string.
                    onFail?.invoke(error?:"")
                    //发生错误
                    XLog.e("error:${error}")
                }
            },
            onSuccess = {
                it?.data?.let {
                    // A response without data leaves the previously posted list in place.
                    rolesLiveData.value = it
                }
            }
        )
    }


    /**
     * 选择角色
     */
    fun chooseRole(roleId:String,
                 onSuccess:((RoleChooseRes)->Unit),
                 onFail:((errMsg:String)->Unit),
                 showLoading: ((show:Boolean) -> Unit)? = null) {
        XLog.i("测试chooseRole")
        launchUIWithResult(
            showLoading,
            block = {
                ApiManager.api.chooseRole(RoleBody(roleId))
            },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // A null server message is replaced by a fixed fallback text. The same rule
                    // applies in the other methods below.
                    onFail.invoke(error?:"发生错误")
                }
            },
            onSuccess = {
                it?.data?.let {
                    // Stored before the callback runs, so the callback can already read chooseRes.
                    chooseRes = it
                    onSuccess.invoke(it)
                }
            }
        )
    }


    /**
     * 选择任务
     */
    fun chooseTask(selected:List<TaskWithValue>,
                   onSuccess:((String?)->Unit),
                   onFail:((errMsg:String)->Unit),
                   showLoading: ((show:Boolean) -> Unit)? = null) {
        XLog.i("测试chooseTask")
        // The request only goes out when role info is present, and it sends roleId converted with
        // toString.
        roleInfoLiveData.value?.let {
            launchUIWithResult(
                showLoading,
                block = {
                    ApiManager.api.chooseTask(TaskBody(it.roleId.toString(),selected))
                },
                onError = object : IApiErrorCallback {
                    override fun onError(code: Int, error: String?) {
                        XLog.i("测试 onError:$code/$error")
                        onFail.invoke(error?:"发生错误")
                    }
                },
                onSuccess = {
                    XLog.i("测试 success:${it}")
                    val idList = selected.map {
                        // Only the ids of the submitted tasks are cached, and only after the
                        // server accepts them. The callback then receives the response's data,
                        // which may be null.
                        it.id
                    }
                    AccountManager.shared.cacheChosenTasks(idList)
                    onSuccess.invoke(it?.data)
                }
            )
        }
    }


    /**
     * 上传奖励图片
     */
    fun upload(file:File,
               onSuccess:((String)->Unit),
               onFail: (errMsg: String) -> Unit,
               showLoading: ((show:Boolean) -> Unit)? = null) {
        // Builds a form with one field named "file" that carries the file name and the image/jpg
        // media type. part(0) pulls out that single part so it can be passed to uploadImage
        // together with the "reward" category.
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val body = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        builder.addFormDataPart("file", file.name, body)
        val part = builder.build().part(0)
        launchUIWithResult(
            showLoading,
            block = {
                ApiManager.api.uploadImage(part,"reward")
            },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail.invoke(error?:"发生错误")
                }
            },
            onSuccess = {
                it?.data?.let {
                    // Saved before the callback runs so that a later setReward sends this address.
                    imageUrl = it.imageUrl
                    onSuccess.invoke(it.imageUrl)
                }
            }
        )
    }

    /**
     * 计算金币
     */
    fun calcCoin(onSuccess:((Int)->Unit),
                   onFail:((errMsg:String)->Unit),
                   showLoading: ((show:Boolean) -> Unit)? = null) {
        XLog.i("测试calcCoin")
        // Same guard as chooseTask: with no role info, nothing is sent and no callback fires.
        roleInfoLiveData.value?.let {
            launchUIWithResult(
                showLoading,
                block = {
                    ApiManager.api.calcCoin(RoleBody(it.roleId.toString()))
                },
                onError = object : IApiErrorCallback {
                    override fun onError(code: Int, error: String?) {
                        onFail.invoke(error?:"发生错误")
                    }
                },
                onSuccess = {
                    it?.data?.let {
                        // A response with null data calls neither onSuccess nor onFail.
                        onSuccess.invoke(it)
                    }
                }
            )
        }
    }


    /**
     * 设置公主的补偿
     */
    fun setReward(roleId:String,
                   name:String,
                 onSuccess:((RewardRes)->Unit),
                 onFail:((errMsg:String)->Unit),
                 showLoading: ((show:Boolean) -> Unit)? = null) {
        XLog.i("测试setReward")
        launchUIWithResult(
            showLoading,
            block = {
                ApiManager.api.setReward(SetRewardBody(roleId,name,imageUrl))
            },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail.invoke(error?:"发生错误")
                }
            },
            onSuccess = {
                it?.let {
                    // If a token is still held only in memory, it is persisted together with the
                    // mobile number, and both in-memory copies are then cleared so later calls
                    // skip this step. The caching must happen before the clearing, because
                    // clearing first would persist empty strings. This step runs even when the
                    // response carries no data.
                    if (!StringUtils.isEmpty(AccountManager.shared.memoryToken)){
                        AccountManager.shared.cacheToken(AccountManager.shared.memoryToken)
                        AccountManager.shared.cacheMobile(AccountManager.shared.memoryMobile)
                        AccountManager.shared.memoryMobile = ""
                        AccountManager.shared.memoryToken = ""
                    }
                    it.data?.let { data ->
                        onSuccess.invoke(data)
                    }
                }
            }
        )
    }

    /**
     * 获取目标养成列表
     */
    fun getGoalList(onSuccess:((TargetsDto)->Unit),
                 onFail:((errMsg:String)->Unit),
                 showLoading: ((show:Boolean) -> Unit)? = null) {
        XLog.i("测试setReward")
        launchUIWithResult(
            showLoading,
            block = {
                ApiManager.api.getTargetsList()
            },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    onFail.invoke(error?:"发生错误")
                }
            },
            onSuccess = {
                it?.let {
                    // The response's data is passed directly to onSuccess.
                    onSuccess.invoke(it.data!!)
                }
            }
        )
    }

    /**
     * 修改公主目标
     */
    fun resetTargets(body: TaskBody,
                   onSuccess:((String?)->Unit),
                   onFail:((errMsg:String)->Unit),
                   showLoading: ((show:Boolean) -> Unit)? = null) {
        // Unlike chooseTask, this call takes a ready-made TaskBody and does not update the cached
        // task ids.
        launchUIWithResult(
            showLoading,
            block = {
                ApiManager.api.resetTargets(body)
            },
            onError = object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    XLog.i("测试 onError:$code/$error")
                    onFail.invoke(error?:"发生错误")
                }
            },
            onSuccess = {
                XLog.i("测试 success:${it}")
                onSuccess.invoke(it?.message)
            }
        )
    }

}
