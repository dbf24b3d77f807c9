/*
 * Request body carrying one nullable reward ID for an exchange.
 */
package com.galdalio.lib_framework.network.model

class ExchangeRewardBody(val rewardID: String?)
