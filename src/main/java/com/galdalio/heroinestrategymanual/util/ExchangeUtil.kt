/*
 * Declares an empty singleton object with no members.
 */
package com.galdalio.heroinestrategymanual.util

object ExchangeUtil
