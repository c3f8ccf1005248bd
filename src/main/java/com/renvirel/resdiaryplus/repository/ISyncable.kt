/*
 * Requires each implementer to expose a mutable Long id.
 */
package com.renvirel.resdiaryplus.repository

interface ISyncable {
    var id: Long
}
