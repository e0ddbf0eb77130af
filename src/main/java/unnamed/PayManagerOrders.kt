package unnamed

import androidx.appcompat.app.AppCompatActivity

/** Connects the billing client for [activity], which then shows the loading dialogs of the pay flow. */
fun PayManager.init(activity: AppCompatActivity) = connect(activity)

/**
 * Creates the server order for one price and, when the server accepts it, launches the Play
 * billing flow; the arguments go to [PayManager.startPay] in the same order.
 */
suspend fun PayManager.payOrder(
    sessionId: String, payType: String, feeMoney: String, src: String, feeCount: Int,
    feeId: String, goodsFeeId: String, clientFeeId: String, clientFeeCount: String, giftId: String,
) = startPay(
    sessionId, payType, feeMoney, src, feeCount,
    feeId, goodsFeeId, clientFeeId, clientFeeCount, giftId
)
