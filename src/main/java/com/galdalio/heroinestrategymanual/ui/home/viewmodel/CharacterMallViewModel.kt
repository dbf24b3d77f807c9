/*
 * Exposes five mall and invite requests to the UI, each built the same way. The request runs
 * inside launchUIWithResult from BaseViewModel, and its outcome goes to lambdas the caller
 * supplies rather than being kept in view-model state. Failures reach onFail with the server tip
 * or a fixed fallback text. Successes reach onSuccess with the response data, or with its message
 * for useCharacter. The optional showLoading lambda is passed through unchanged.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.AvatarInviteBody
import com.galdalio.lib_framework.network.model.AvatarInviteDto
import com.galdalio.lib_framework.network.model.BuyCharacterBody
import com.galdalio.lib_framework.network.model.CharacterMallBody
import com.galdalio.lib_framework.network.model.CharacterMallDto
import com.galdalio.lib_framework.network.model.InviteReceiveBody
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class CharacterMallViewModel : BaseViewModel() {
    fun getCharacterMallList(
        body: CharacterMallBody,
        onSuccess: (CharacterMallDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit?)? = null
    ) {
        // The error callback ignores its first argument and uses only tips; a null tips becomes
        // the fixed fallback string, so onFail always receives a non-null String.
        launchUIWithResult(
            showLoading,
            block = {
                ApiManager.api.getCharacterMallList(body)
            },
            IApiErrorCallback { _, tips ->
                onFail(tips ?: "发生错误")
            },
            {
                // The safe call means a null response reaches onSuccess as null instead of
                // throwing.
                onSuccess(it?.data)
            }
        )
    }

    fun buyCharacter(
        avatarId: String?,
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit?)? = null
    ) {
        // The body is built inside the block, so a null avatarId is assigned to it unchecked
        // rather than rejected here.
        launchUIWithResult(
            showLoading,
            block = {
                val body = BuyCharacterBody()
                body.avatarId = avatarId
                ApiManager.api.buyCharacter(body)
            },
            IApiErrorCallback { _, tips ->
                onFail(tips ?: "发生错误")
            },
            {
                onSuccess(it?.data)
            }
        )
    }

    fun useCharacter(
        body: BuyCharacterBody,
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit?)? = null
    ) {
        launchUIWithResult(
            showLoading,
            block = {
                ApiManager.api.useCharacter(body)
            },
            IApiErrorCallback { _, tips ->
                onFail(tips ?: "发生错误")
            },
            {
                // Unlike the other requests, success here passes the response's message, not its
                // data.
                onSuccess(it?.message)
            }
        )
    }

    fun avatarInvite(
        body: AvatarInviteBody,
        onSuccess: (AvatarInviteDto?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit?)? = null
    ) {
        launchUIWithResult(
            showLoading,
            block = {
                ApiManager.api.avatarInvite(body)
            },
            IApiErrorCallback { _, tips ->
                onFail(tips ?: "发生错误")
            },
            {
                onSuccess(it?.data)
            }
        )
    }

    fun inviteReceive(
        body: InviteReceiveBody,
        onSuccess: (String?) -> Unit,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit?)? = null
    ) {
        launchUIWithResult(
            showLoading,
            block = {
                ApiManager.api.inviteReceive(body)
            },
            IApiErrorCallback { _, tips ->
                onFail(tips ?: "发生错误")
            },
            {
                onSuccess(it?.data)
            }
        )
    }
}
