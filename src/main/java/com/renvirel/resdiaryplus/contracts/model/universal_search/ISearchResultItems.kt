/*
 * One search hit: display texts, an action string and a nullable entity id.
 */
package com.renvirel.resdiaryplus.contracts.model.universal_search

interface ISearchResultItems {
    var type : String
    val display : String
    val alternateDisplay : String
    val action : String
    val entityId : Int?
}
