/*
 * Wraps the reward id in an ExchangeRewardBody and suspends on the shared API exchange call,
 * returning its Reply unchanged.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.ExchangeRewardBody
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

suspend fun requestExchange(rewardId: String): Reply<String> = ApiManager.api.exchangeReward(ExchangeRewardBody(rewardId))
