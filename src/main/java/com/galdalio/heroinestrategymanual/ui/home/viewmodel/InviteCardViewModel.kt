/*
 * Exposes invite-card text as read-only LiveData, each backed by a private MutableLiveData seeded
 * with a fixed starting value that no code here changes.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvirix.framework.network.vm.BaseViewModel

class InviteCardViewModel : BaseViewModel() {

    private val _identity = MutableLiveData<String>("美貌野心家")
    val identity: LiveData<String> = _identity

    private val _startDate = MutableLiveData<String>("2025.05.01")
    val startDate: LiveData<String> = _startDate

    /**
     * Main tasks are held as one list, so observers receive the whole list whenever it is set.
     */
    private val _mainTasks = MutableLiveData<List<String>>(listOf("职场王者", "读书破万卷"))
    val mainTasks: LiveData<List<String>> = _mainTasks

    private val _userName = MutableLiveData<String>("用户名六个字")
    val userName: LiveData<String> = _userName
}
