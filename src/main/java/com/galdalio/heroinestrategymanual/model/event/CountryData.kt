/*
 * Holds one country's id, code, English and Chinese names and ab as mutable strings set by the
 * constructor. Hashing uses only countryId, while equals keeps the inherited reference comparison.
 */
package com.galdalio.heroinestrategymanual.model.event

class CountryData{
    var countryId = ""
    var countryCode = ""
    var countryNameEn = ""
    var countryNameCn = ""
    var ab = ""
    constructor(countryId:String,countryCode:String,countryNameEn:String,countryNameCn:String,ab:String){
        this.countryId = countryId
        this.countryCode = countryCode
        this.countryNameEn = countryNameEn
        this.countryNameCn = countryNameCn
        this.ab = ab
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return countryId.hashCode()
    }
}
