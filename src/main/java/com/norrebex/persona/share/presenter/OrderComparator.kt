/*
 * Sorts share requests in ascending order of their order value.
 */
package com.norrebex.persona.share.presenter

import unnamed.ShareRequest

class OrderComparator : Comparator<ShareRequest> {
    override fun compare(o1: ShareRequest, o2: ShareRequest): Int {
        return  o1.order.compareTo(o2.order)
    }
}
