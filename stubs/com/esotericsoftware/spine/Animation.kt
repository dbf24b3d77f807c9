// Plain stand-in for the Spine runtime (a renderer; not served here, not rebuilt): an animation's name.
package com.esotericsoftware.spine

class Animation(val name: String)
