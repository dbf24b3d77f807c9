/*
 * A horizontal row of round-trip avatar images loaded with Glide, one per role. The selected
 * avatar is fully opaque and the rest are dimmed. Taps update the selection before notifying the
 * listener, and refilling the list keeps the old index.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.galdalio.lib_framework.network.model.RoleRes
import com.yalantis.ucrop.util.DensityUtil

/**
 * A row of role avatars; the selected one shows full size, the others dimmed. Tapping one selects
 * it and reports its index.
 */
class AvatarSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var onAvatarIndexChanged: ((Int) -> Unit)? = null

    /**
     * Setting the index restyles every child: the match gets alpha 1 and all others 0.4. With -1
     * or an index past the last child, every avatar is dimmed.
     */
    var selectedIndex = -1
        set(value) {
            field = value
            for (i in 0 until childCount) {
                getChildAt(i).alpha = if (i == value) 1f else 0.4f
            }
        }

    fun setNewInstance(list: MutableList<RoleRes>) {
        removeAllViews()
        // Each avatar is a 56dp square, and its end margin is a quarter of that, 14dp.
        val size = DensityUtil.dip2px(context, 56f)
        list.forEachIndexed { index, role ->
            addView(ImageView(context).apply {
                Glide.with(this).load(role.avatar).into(this)
                setOnClickListener {
                    // The selection is set before the listener runs, so the listener sees the new
                    // selectedIndex.
                    selectedIndex = index
                    onAvatarIndexChanged?.invoke(index)
                }
            }, LayoutParams(size, size).apply { marginEnd = size / 4 })
        }
        // Assigning the index to itself runs the setter again, so freshly added children get the
        // right alpha. An index beyond a shorter new list leaves them all dimmed.
        selectedIndex = selectedIndex
    }

    fun setOnAvatarIndexChanged(listener: (Int) -> Unit) {
        onAvatarIndexChanged = listener
    }
}
