/*
 * A do-nothing callback that takes a string and ignores it.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

internal val ButlerChatStartWebSocketLambda2: (String) -> Unit = {}
