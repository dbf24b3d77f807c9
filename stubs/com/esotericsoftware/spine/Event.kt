// Plain stand-in for the Spine runtime (a renderer; not served here, not rebuilt): an animation's
// event and its data; the stand-in fires none.
package com.esotericsoftware.spine

class Event(val data: EventData)

class EventData(val name: String)
