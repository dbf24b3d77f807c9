/*
 * Maps a fixed set of prop names to the mipmap icon shown for each prop.
 */
package com.galdalio.heroinestrategymanual.util

import com.galdalio.heroinestrategymanual.R

object PropUtil {
    /**
     * Seven exact string matches each return one mipmap id. Any other name, including null, yields
     * null, so callers must handle a missing icon.
     */
    fun getPropImageRes(propName:String?):Int?{
        when (propName){
            "\u91d1\u5e01" ->{
                return R.mipmap.ic_home_section_1
            }
            "\u8d85\u80fd\u529b" ->{
                return R.mipmap.ic_score_1
            }
            "\u5065\u5eb7" ->{
                return R.mipmap.ic_score_2
            }
            "\u81ea\u4fe1" ->{
                return R.mipmap.ic_score_3
            }
            "\u4e13\u4e1a" ->{
                return R.mipmap.ic_score_4
            }
            "\u9b45\u529b" ->{
                return R.mipmap.ic_score_5
            }
            "\u8ba4\u77e5" ->{
                return R.mipmap.ic_score_6
            }
            else ->{
                return null
            }
        }
    }
}
