/*
 * A do-nothing callback that takes no arguments and has no effect.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

internal val ButlerChatStartWebSocketLambda4: () -> Unit = {}
