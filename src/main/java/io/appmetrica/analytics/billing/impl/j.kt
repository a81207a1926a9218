/*
 * Sends each product info as its own counter report with type 40976, serialising it with o's a
 * into the value bytes.
 */
package io.appmetrica.analytics.billing.impl

import io.appmetrica.analytics.billinginterface.internal.ProductInfo
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoSender
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ServiceComponentModuleReporter
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ServiceModuleCounterReport
import java.util.concurrent.Executor

internal class j(
    private val a: ServiceComponentModuleReporter,
    private val b: Executor,
    private val c: o = o(),
) : BillingInfoSender {

    override fun sendInfo(allProductInfo: List<ProductInfo>) {
        for (productInfo in allProductInfo) {
            // Each product is a separate task on the executor, so the order and threading of
            // reports follow that executor; an empty list sends nothing.
            b.execute {
                a.handleReport(
                    ServiceModuleCounterReport.newBuilder()
                        .withType(40976)
                        .withValueBytes(c.a(productInfo))
                        .build()
                )
            }
        }
    }
}
