/*
 * Carries one push token string, fixed at construction, to whoever receives this event.
 */
package com.galdalio.heroinestrategymanual.model.event

class UpdatePushTokenEvent(val token: String)
