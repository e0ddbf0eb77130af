/*
 * Drives in-app and subscription payments through Google Play Billing, from price lookup to server
 * order creation, purchase launch, verification and result sync. connect must run first. It stores
 * the activity and builds the BillingClient, and every query and startPay returns early until
 * connected is true. startPay fills a PayParams, whose createOrder asks PaymentService for an
 * invoice. It then either opens a returned web URL or runs PurchaseFlow, which registers a
 * PayCallback on the shared PurchaseUpdateListener before opening the billing screen. Purchase
 * updates flow back through that callback into PurchaseVerifier and then syncPayResult, while
 * PurchaseRestorer re-verifies already purchased items found on each successful connect.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.milafen.common.base.BaseActivity
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.PayData
import com.milafen.common.model.PayDataConstruct
import com.milafen.common.model.PayInfo
import com.milafen.common.model.PayOrder
import com.milafen.common.model.CampaignDataKt.discountTimeInDate
import com.milafen.common.model.PayDataKt.isContinuePayType
import com.milafen.common.model.CampaignDataKt.timeOutDiscount
import com.milafen.common.provider.RechargeServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.recharge.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume

/**
 * Wraps Google Play Billing: connection, price queries, order creation, the purchase flow
 * and verification of purchases with the server.
 */
class PayManager {
  /**
   * One listener instance is passed to every BillingClient built in connect, so all purchase
   * updates reach it. It ignores them unless PurchaseFlow has set a PayCallback on it.
   */
  private val purchaseListener = PurchaseUpdateListener()
  private var billingClient: BillingClient? = null
  /**
   * Invoice that syncPayResult asks the server about. It is written by createOrder when the server
   * accepts an order and again by onPaySuccess; syncPayResult does nothing while it is null.
   */
  private var lastInvoice: String? = null
  /**
   * The activity used for loading dialogs, toasts and launching the billing flow.
   */
  private var activity: AppCompatActivity? = null
  /**
   * Parameters of the most recent startPay call, replaced on each call. retryOrder, reportCharge,
   * syncPayResult and the PayCallback all read this field, so callbacks still running for an
   * earlier purchase see the newer values.
   */
  private var payParams: PayParams? = null
  /**
   * Becomes true only after a BillingClient was found ready or reported setup OK. Every price
   * query, startPay and PurchaseRestorer check it and return early when false. It is reset by a
   * failed setup, onBillingServiceDisconnected and disconnect.
   */
  private var connected = false
  /**
   * Set when createOrder opened a web URL instead of the billing flow. syncPayResult clears it: a
   * successful result also triggers reportCharge, a failed one triggers retryOrder.
   */
  private var resultPending = false
  private var pendingSubject = ""
  /**
   * appFeeId of the last startPay. PayCallback.getPendingProductId and PurchaseRestorer pass it to
   * Analytics.reportOrder.
   */
  private var pendingProductId = ""
  /**
   * Recreated on every successful connect and on a pending purchase result. disconnect ends the
   * connection only when this exists and its isRestored is false.
   */
  private var restorer: PurchaseRestorer? = null

  /**
   * Channel type codes sent to the server. startPay picks inAppTypeCode when payType equals
   * defaultTypeCode and subsTypeCode otherwise; retryOrder always uses inAppTypeCode.
   */
  private val inAppTypeCode = "18"
  private val subsTypeCode = "24"
  private val defaultTypeCode = 6

  /**
   * Fills formattedPrice of each matching PayData.Price in place and calls callback once on every
   * path. It gets FAIL for no network, no connection or an empty list, SUCCESS or FAIL from
   * awaitPrices, or TIMEOUT when the query exceeds 1000 ms.
   */
  suspend fun queryInAppPrices(
    productList: List<PayData.Price>,
    callback: (PayDataConstruct.FormattedPriceResult) -> Unit
  ) {
    if (!AppSwitches.isNetworkConnected()) {
      onBillingUnavailable()
      callback(PayDataConstruct.FormattedPriceResult.FAIL)
      return
    }
    if (!connected) {
      callback(PayDataConstruct.FormattedPriceResult.FAIL)
      return
    }
    if (productList.isEmpty()) {
      callback(PayDataConstruct.FormattedPriceResult.FAIL)
      return
    }

    try {
      // The 1000 ms limit also covers a null billingClient: awaitPrices then never resumes, and
      // the timeout reports TIMEOUT.
      withTimeout(1000) {
        val productIds = productList.map { price ->
          QueryProductDetailsParams.Product.newBuilder()
            .setProductId(price.productId)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
          .setProductList(productIds)
          .build()
        // Entries whose product id is missing from the returned details keep their previous
        // formattedPrice; SUCCESS only means at least one detail came back.
        callback(awaitPrices(params, productList))
      }
    } catch (ex: TimeoutCancellationException) {
      callback(PayDataConstruct.FormattedPriceResult.TIMEOUT)
    }
  }

  /**
   * Looks up one in-app product and passes its formatted price to callback only when found. A
   * failed check, an error response or a missing offer ends without calling callback, and no
   * timeout applies.
   */
  fun queryProductPrice(productId: String, callback: (String) -> Unit) {
    if (!AppSwitches.isNetworkConnected()) {
      onBillingUnavailable()
      return
    }
    if (!connected) {
      return
    }
    if (productId.isEmpty()) {
      return
    }
    val productIds = ArrayList<QueryProductDetailsParams.Product>()
    val product = QueryProductDetailsParams.Product.newBuilder()
      .setProductId(productId)
      .setProductType(BillingClient.ProductType.INAPP)
      .build()
    productIds.add(product)
    val params = QueryProductDetailsParams.newBuilder()
      .setProductList(productIds)
      .build()
    // Nothing is queried when billingClient is null; applySinglePrice decides whether callback
    // runs.
    billingClient?.queryProductDetailsAsync(
      params
    ) { billingResult1: BillingResult, productDetailsResult: QueryProductDetailsResult ->
      applySinglePrice(productId, callback, billingResult1, productDetailsResult)
    }
  }

  /**
   * Unlike queryInAppPrices, the early checks return without calling callback. Afterwards callback
   * receives SUCCESS with the price, FAIL with an empty price for an error response or empty list,
   * or TIMEOUT after 1000 ms. The TIMEOUT case also covers a returned product that has no price.
   */
  suspend fun queryInAppPriceFree(productId: String, callback: (PayDataConstruct.FormattedPriceResultFree) -> Unit) {
    if (!AppSwitches.isNetworkConnected()) {
      onBillingUnavailable()
      return
    }
    if (!connected) {
      return
    }
    if (productId.isEmpty()) {
      return
    }

    try {
      withTimeout(1000) {
        val productIdList = ArrayList<QueryProductDetailsParams.Product>()
        val product = QueryProductDetailsParams.Product.newBuilder()
          .setProductId(productId)
          .setProductType(BillingClient.ProductType.INAPP)
          .build()
        productIdList.add(product)

        val params = QueryProductDetailsParams.newBuilder()
          .setProductList(productIdList)
          .build()
        // false makes awaitFreePrice read the one-time purchase offer price.
        callback(awaitFreePrice(params, productId, false))
      }
    } catch (ex: TimeoutCancellationException) {
      callback(PayDataConstruct.FormattedPriceResultFree(PayDataConstruct.FormattedPriceResult.TIMEOUT, ""))
    }
  }

  /**
   * Same contract as queryInAppPriceFree, but the product is queried as SUBS, so awaitFreePrice
   * reads the first pricing phase of the first subscription offer.
   */
  suspend fun querySubsPriceFree(productId: String, callback: (PayDataConstruct.FormattedPriceResultFree) -> Unit) {
    if (!AppSwitches.isNetworkConnected()) {
      onBillingUnavailable()
      return
    }
    if (!connected) {
      return
    }
    if (productId.isEmpty()) {
      return
    }

    try {
      withTimeout(1000) {
        val productIdList = ArrayList<QueryProductDetailsParams.Product>()
        val product = QueryProductDetailsParams.Product.newBuilder()
          .setProductId(productId)
          .setProductType(BillingClient.ProductType.SUBS)
          .build()
        productIdList.add(product)
        val params = QueryProductDetailsParams.newBuilder()
          .setProductList(productIdList)
          .build()
        callback(awaitFreePrice(params, productId, true))
      }
    } catch (ex: TimeoutCancellationException) {
      callback(PayDataConstruct.FormattedPriceResultFree(PayDataConstruct.FormattedPriceResult.TIMEOUT, ""))
    }
  }

  /**
   * Subscription counterpart of queryInAppPrices with the same callback contract; prices come from
   * awaitSubsPrices.
   */
  suspend fun querySubsPrices(
    productList: List<PayData.Price>,
    callback: (PayDataConstruct.FormattedPriceResult) -> Unit
  ) {
    if (!AppSwitches.isNetworkConnected()) {
      onBillingUnavailable()
      callback(PayDataConstruct.FormattedPriceResult.FAIL)
      return
    }
    if (!connected) {
      callback(PayDataConstruct.FormattedPriceResult.FAIL)
      return
    }
    if (productList.isEmpty()) {
      callback(PayDataConstruct.FormattedPriceResult.FAIL)
      return
    }

    try {
      withTimeout(1000) {
        val productIds = productList.map { price ->
          QueryProductDetailsParams.Product.newBuilder()
            .setProductId(price.productId)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        }
        val params = QueryProductDetailsParams.newBuilder()
          .setProductList(productIds)
          .build()
        callback(awaitSubsPrices(params, productList))
      }
    } catch (ex: TimeoutCancellationException) {
      callback(PayDataConstruct.FormattedPriceResult.TIMEOUT)
    }
  }

  fun getPendingProductId(): String {
    return pendingProductId
  }

  fun getLastInvoice(): String? {
    return lastInvoice
  }

  fun setLastInvoice(invoice: String?) {
    lastInvoice = invoice
  }

  fun isResultPending(): Boolean {
    return resultPending
  }

  /**
   * Starts one purchase. It rejects the call when offline, not connected or without a product id,
   * each case tracked with its own Analytics code, then records a fresh PayParams and asks the
   * server for an order. Example: payType 6 equals defaultTypeCode, so the channel is
   * inAppTypeCode "18"; any other value, such as 7, gives subsTypeCode "24".
   */
  suspend fun startPay(
    sessionId: String, expandCode: String, charge: String, rechargeType: String, rechargeMode: Int,
    appFeeId: String, flagId: String, googleProductId: String, type: String,
    couponCode: String?, payType: Int = defaultTypeCode
  ) {
    // PurchaseUpdateListener sends this uid as the last reportOrder argument for purchases
    // completed after this call.
    purchaseListener.orderId = EasouHelp.getUid()
    EasouHelp.setTagValue("")
    //可选事件 埋点
    Analytics.trackEvent("282zh7", HashMap())

    Analytics.track("10000")
    if (!AppSwitches.isNetworkConnected()) {
      onBillingUnavailable()
      Analytics.track("1")
      return
    }
    if (!connected) {
      UserMessages.showToast(ResourceText.get(R.string.google_pay_init_fail))
      Analytics.track("2")
      return
    }
    if (TextUtils.isEmpty(googleProductId)) { //判断参数 无效立即退出
      UserMessages.showToast(R.string.google_pay_fail_order)
      Analytics.track("3")
      Logger.d(PayUtils.tag(), "googleProductId:$googleProductId")
      return
    }

    // Sets the loading message to a single space before the order request. Like every progress
    // helper, this casts activity to BaseActivity.
    clearProgressText()

    val channelType = if (payType == defaultTypeCode) inAppTypeCode else subsTypeCode
    // The fields mirror the arguments passed to createOrder below, so retryOrder, syncPayResult
    // and the callbacks can read them later from payParams.
    val payParams = PayParams()
    this.payParams = payParams
    payParams.channelid = channelType
    payParams.session_id = sessionId
    payParams.expandCode = expandCode //扩展字段
    payParams.charge = charge
    payParams.rechargeType = rechargeType
    payParams.rechargeMode = rechargeMode
    payParams.appFeeId = appFeeId
    payParams.flagId = flagId
    payParams.sku = googleProductId //商品id
    payParams.type = type
    payParams.couponCode = couponCode
    // Suspends until the server answers. By the time it returns, the web URL has been opened or
    // the product details query has been started, because launchBillingFlow does not wait for the
    // purchase itself.
    payParams.createOrder(
      channelType,
      sessionId,
      expandCode,
      charge,
      rechargeType,
      rechargeMode,
      appFeeId,
      flagId,
      googleProductId,
      type,
      couponCode
    )
    // Assigned even when createOrder failed, so it always holds the last requested appFeeId.
    pendingProductId = appFeeId
  }

  /**
   * Stores activity and makes sure a ready BillingClient exists. A client that is already ready is
   * reused, marked connected and triggers a purchase restore at once. Otherwise a new client is
   * built, only when online, and connected asynchronously. callback gets false right away when
   * offline and later receives every setup or disconnect outcome, so it may run more than once.
   */
  fun connect(activity: AppCompatActivity, callback: ((Boolean) -> Unit)? = null) {
    this.activity = activity
    val client = billingClient
    if (client != null && client.isReady) {
      connected = true
      Logger.d(
        PayUtils.tag(),
        "支付环境连接正常: " + activity.javaClass.name + " -------------  " + activity
      )
      restorer = PurchaseRestorer() //连接的时候就请求一次订单  这里是获取已有订单 未关闭订单

      restorer?.queryPurchases()
      callback?.invoke(connected)
      return
    }

    // Reset before reconnecting, so queries fail fast until onBillingSetupFinished reports OK.
    connected = false
    if (!AppSwitches.isNetworkConnected()) {
      callback?.invoke(connected)
      return
    }

    // enablePendingPurchases lets one-time purchases end in the PENDING state, which
    // PurchaseUpdateListener and PurchaseRestorer handle separately from PURCHASED.
    val billingClient = BillingClient.newBuilder(activity.applicationContext)
      .setListener(purchaseListener)
      .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
      .build()
    this.billingClient = billingClient

    // 连接结果回调：连接成功后查询一次已有的未完成购买
    val listener: BillingClientStateListener = object : BillingClientStateListener {
      override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
          Logger.d(
            PayUtils.tag(),
            "支付环境初始化成功: " + activity.javaClass.name + " -------------  " + activity
          )
          connected = true
          // A fresh restorer queries already purchased in-app items each time setup succeeds.
          restorer = PurchaseRestorer()
          restorer?.queryPurchases()
        } else {
          connected = false
        }
        callback?.invoke(connected)
      }

      override fun onBillingServiceDisconnected() {
        connected = false
        callback?.invoke(connected)
      }
    }
    billingClient.startConnection(listener)
  }

  /**
   * Ends the billing connection only when the client is ready and a restorer exists whose
   * isRestored is false. While a restored or pending purchase is being handled, or before any
   * restorer was created, the connection stays open and connected is unchanged.
   */
  fun disconnect() {
    val billingClient = this.billingClient
    if (billingClient != null && billingClient.isReady) {
      val purchaseRestorer = restorer
      if (purchaseRestorer != null && !purchaseRestorer.isRestored) {
        this.billingClient?.endConnection() //终止与 Google Play 服务的连接

        connected = false

        val ctx = activity
        if (ctx != null) {
          Logger.d(
            PayUtils.tag(),
            "支付环境断开连接: " + ctx.javaClass.name + " -------------  " + activity
          )
        }
      }
    }
  }

  /**
   * Writes formattedPrice into matching PayGift items in place through applyGiftPrices. There is
   * no callback or timeout, so callers see the result only by reading the list after the async
   * query finishes.
   */
  fun queryGiftPrices(giftList: List<PayData.PayGift>) {
    if (!AppSwitches.isNetworkConnected()) {
      onBillingUnavailable()
      return
    }
    if (!connected) {
      return
    }
    if (giftList.isEmpty()) {
      return
    }

    val productIds = ArrayList<QueryProductDetailsParams.Product>()
    for (gift in giftList) {
      val product =
        QueryProductDetailsParams.Product.newBuilder()
          .setProductId(gift.productId)
          .setProductType(BillingClient.ProductType.INAPP)
          .build()
      productIds.add(product)
    }

    val params = QueryProductDetailsParams.newBuilder()
      .setProductList(productIds)
      .build()
    billingClient?.queryProductDetailsAsync(
      params
    ) { billingResult: BillingResult, productDetailsResult: QueryProductDetailsResult ->
      applyGiftPrices(giftList, billingResult, productDetailsResult)
    }
  }

  fun setResultPendingFlag(isPending: Boolean) {
    resultPending = isPending
  }

  /**
   * Common failure exit: posts a FAIL RechargeResultEvent, toasts when asked, and hides the
   * loading view.
   */
  fun handlePayFailure(showToast: Boolean = true) {
    EventBus.post(UiEvent.RechargeResultEvent(RechargeServiceProvider.PayResult.FAIL))
    if (showToast) {
      UserMessages.showToast(R.string.pay_fail)
    }
    hideProgress()
  }

  /**
   * Asks the server for the result of lastInvoice on a Main-dispatcher coroutine and always hides
   * the loading view afterwards. A successful result refreshes the user, saves the returned
   * PayInfo, posts SUCCESS, notifies an activity implementing OnPaySuccessListener and reports the
   * order. A failed result either retries the order when resultPending is set or shows sync_error.
   * A null result or an exception changes nothing beyond logging.
   */
  fun syncPayResult(showToast: Boolean) {
    val invoice = lastInvoice
    if (invoice != null) {
      CoroutineScope(Dispatchers.Main).launch {
        try {
          val info = PaymentService.getPayResult(invoice)
          if (info != null) {
            if (info.success) {
              activity?.let { UserServiceProvider.refreshUser(it) }
              if (showToast) {
                // appFeeId "7" gets its own success message; every other value uses pay_success.
                if (payParams?.appFeeId == "7") {
                  UserMessages.showToast(R.string.pay_success_super_gift_package)
                } else {
                  UserMessages.showToast(R.string.pay_success)
                }
              }
              // The cached balance info is flagged as charged in place, before the new PayInfo is
              // saved.
              val value = UserServiceProvider.getBalanceInfo().value
              value?.charge = true
              val payInfo = PayInfo(info.balance, info.couponValue, null, info.svipInfo, info.hpItem)
              UserServiceProvider.savePayInfo(payInfo)
              EventBus.post(UiEvent.RechargeResultEvent(RechargeServiceProvider.PayResult.SUCCESS, payInfo))
              (activity as? OnPaySuccessListener)?.onPaySuccess()
              val params = payParams
              if (params != null) {
                Analytics.reportOrder(
                  "wbj9zc", params.charge.toDouble(), params.invoice,
                  "1", params.appFeeId, EasouHelp.getUid()
                )
              }
              // resultPending comes from createOrder's web URL path, so only those payments reach
              // reportCharge here.
              if (isResultPending()) {
                reportCharge()
              }
              setResultPendingFlag(false)
            } else if (isResultPending()) {
              setResultPendingFlag(false)
              retryOrder()
            } else {
              UserMessages.showToast(R.string.sync_error)
            }
          }
        } catch (e: Exception) {
          e.printStackTrace()
        } finally {
          hideProgress()
        }
      }
    }
  }

  /** Cancels the current order and creates it again with the in-app channel type. */
  suspend fun retryOrder() {
    hideProgress()
    val params = payParams
    if (params != null) {
      // The cancel request, with 10000 as its code, is launched on the activity's lifecycleScope
      // and not awaited. createOrder below therefore starts without waiting for it.
      params.pollOrderStatus(10000)
      clearProgressText()
      params.createOrder(
        inAppTypeCode,
        params.session_id,
        params.expandCode,
        params.charge,
        params.rechargeType,
        params.rechargeMode,
        params.appFeeId,
        params.flagId,
        params.sku,
        params.type,
        params.couponCode
      )
    }
  }

  fun reportCharge() {
    val tempParams = this.payParams
    if (tempParams != null) {
      val charge = tempParams.charge.toDouble()
      val paRate = EasouHelp.getPa()
      // Charges between getPa() and getPi(), both inclusive, are reported under the app
      // name, others under a fixed event name. Example: with bounds 1.0 and 50.0, a charge of 50.0
      // uses the app name and 50.01 does not.
      if (charge <= EasouHelp.getPi() && paRate <= charge) {
        Analytics.reportOrder(
          EasouHelp.getAppName(), charge, tempParams.invoice,
          "1", tempParams.appFeeId, EasouHelp.getUid()
        )
      } else {
        Analytics.reportOrder(
          "36ixdv", charge, tempParams.invoice,
          "1", tempParams.appFeeId, EasouHelp.getUid()
        )
      }
    }
  }

  /**
   * The three progress helpers cast activity to BaseActivity, so they depend on connect having
   * been called with such an activity.
   */
  fun showProgress() {
    val app = activity as BaseActivity
    app.showLoadingRes(R.string.pay_check_view_text_0, false)
  }

  fun clearProgressText() {
    val app = activity as BaseActivity
    app.showLoadingMessage(" ")
  }

  fun hideProgress() {
    val app = activity as BaseActivity
    app.hideLoading()
  }

  /**
   * Finds in-app purchases the store still lists, verifies the PURCHASED ones with the server, and
   * sets isRestored for PURCHASED or PENDING ones. Subscriptions are not queried.
   */
  inner class PurchaseRestorer {
    var isRestored = false

    fun queryPurchases() {
      if (connected) {
        val params = QueryPurchasesParams.newBuilder()
          .setProductType(BillingClient.ProductType.INAPP)
          .build()

        val listener = PurchasesResponseListener { billingResult, purchases ->
          handlePurchases(billingResult, purchases)
        }

        billingClient?.queryPurchasesAsync(params, listener)
      }
    }

    /**
     * Order id and charge come from PayUtils keyed by the purchase token, the same key the pending
     * branch of PurchaseUpdateListener passes to saveToken and saveAmount. Purchases for which
     * PayUtils.orderId returns an empty value are skipped.
     */
    private fun handlePurchases(billingResult: BillingResult, purchases: List<Purchase>) {
      if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) { // 操作成功
        for (purchase in purchases) {
          Logger.d(PayUtils.tag(), "getPurchaseState:" + purchase.purchaseState) //支付状态
          if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) { //已经结账
            val token = purchase.purchaseToken
            if (!TextUtils.isEmpty(token)) {
              val orderId = PayUtils.orderId(token) //订单号
              val charge = PayUtils.price(token).toDouble()
              if (!TextUtils.isEmpty(orderId)) {
                isRestored = true
                val verifier = PurchaseVerifier()
                Analytics.track("13")
                // showToast defaults to false here, so a refused verification shows no pay_fail
                // toast; it still posts FAIL and hides the loading view.
                verifier.verifyPurchase(orderId, token)

                // Restored purchases are reported only when getDelayPay() is 1, while pending
                // updates report through reportOrder only when it is 0.
                if (EasouHelp.getDelayPay() == 1) {
                  val paRate = EasouHelp.getPa()
                  if (charge <= EasouHelp.getPi() && paRate <= charge) {
                    Analytics.reportOrder(
                      EasouHelp.getAppName(), charge, orderId,
                      "2", getPendingProductId(), EasouHelp.getUid()
                    )
                  } else {
                    Analytics.reportOrder(
                      "36ixdv", charge, orderId,
                      "2", getPendingProductId(), EasouHelp.getUid()
                    )
                  }
                  Logger.d(PayUtils.tag(), "getPurchaseState3::" + orderId + ":" + charge)
                }
              }
            }
          } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            // A still pending purchase only blocks disconnect; nothing is verified until a later
            // query finds it PURCHASED.
            isRestored = true
          }
        }
      }
    }
  }

  /**
   * Holds the order fields of one startPay call plus the server invoice. invoice stays
   * uninitialized until createOrder gets a successful order.
   */
  inner class PayParams {
    lateinit var invoice: String
    lateinit var sku: String
    lateinit var charge: String
    lateinit var type: String
    var rechargeMode: Int = 0
    lateinit var rechargeType: String
    lateinit var expandCode: String
    lateinit var flagId: String
    lateinit var session_id: String
    var couponCode: String? = null
    lateinit var appFeeId: String
    lateinit var channelid: String

    /**
     * Sends a cancel request for invoice on the activity's lifecycleScope, with code passed along
     * to PaymentService.cancelOrder. Errors reach safeRequest's handler as a toast, and nothing is
     * sent without an activity.
     */
    fun pollOrderStatus(code: Int) {
      val ctx = activity
      if (ctx != null) {
        ctx.lifecycleScope.launch {
          safeRequest({ _, message -> UserMessages.showToast(message) }) {
            val success = invoice?.let { PaymentService.cancelOrder(payParams!!.channelid, it, code)?.success }
            if (success == true) {
              Logger.d(PayUtils.tag(), "cancelOrder 成功")
            } else {
              Logger.d(PayUtils.tag(), "cancelOrder 失败")
            }
          }
        }
      }
    }

    /**
     * Requests an order from PaymentService. A network exception ends in handlePayFailure, and a
     * server refusal also fails and tracks errorlog. On success the invoice is stored both here
     * and as lastInvoice before either branch runs, so syncPayResult and the billing flow use the
     * same invoice.
     */
    suspend fun createOrder(
      channelid: String, sessionId: String, expandCode: String, charge: String,
      rechargeType: String, rechargeMode: Int, appFeeId: String, flagId: String,
      sku: String, type: String, couponCode: String?
    ) {
      var paymentOrder: PayOrder? = null
      try {
        paymentOrder = PaymentService.createOrder(
          channelid,
          sessionId,
          expandCode,
          charge,
          rechargeType,
          rechargeMode,
          0,
          appFeeId,
          flagId,
          sku,
          type,
          couponCode
        )
      } catch (e: Exception) {
        Logger.d(PayUtils.tag(), "Order 失败--网络异常")
        e.printStackTrace()
        Analytics.track("4")
        handlePayFailure()
      }

      if (paymentOrder != null) {
        if (paymentOrder.success) {
          invoice = paymentOrder.invoice

          setLastInvoice(paymentOrder.invoice)

          //如果url 是网址 用浏览器打开，不发起 Google 支付流程
          if (Patterns.WEB_URL.matcher(paymentOrder.url).matches()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(paymentOrder.url)
            val ctx: Context? = activity
            ctx?.startActivity(intent)
            setResultPendingFlag(true)
          } else {
            //启动一个支付流程
            PurchaseFlow().launchBillingFlow()
          }
        } else {
          Logger.d(PayUtils.tag(), "Order 失败--返回失败")
          handlePayFailure()
          Analytics.trackWithMessage("5", paymentOrder.errorlog)
        }
      }
    }
  }

  inner class PurchaseFlow {
    /**
     * Queries details for payParams.sku as SUBS when isContinuePayType(rechargeMode) is true and
     * as INAPP otherwise; onProductDetails handles the answer.
     */
    suspend fun launchBillingFlow() {
      val continuePayType = isContinuePayType(payParams?.rechargeMode)
      val params = QueryProductDetailsParams.newBuilder()
        .setProductList(
          listOf(
            payParams?.let {
              QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it.sku)
                .setProductType(if (continuePayType) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP)
                .build()
            }
          )
        )
        .build()
      payParams?.let { Analytics.reportPurchaseStart(it.sku) }
      billingClient?.queryProductDetailsAsync(
        params
      ) { billingResult: BillingResult, productDetailsResult: QueryProductDetailsResult ->
        onProductDetails(
          continuePayType,
          this@PayManager,
          billingResult,
          productDetailsResult
        )
      }
    }

    /**
     * Builds launch parameters from the first returned product, registers a PayCallback on
     * purchaseListener and opens the billing screen. When no details arrive, it shows a toast,
     * cancels the server order with the billing response code, and ends with
     * handlePayFailure(false), since a toast was already shown.
     */
    private fun onProductDetails(
      isContinuePayType: Boolean,
      ti: PayManager,
      billingResult: BillingResult,
      productDetailsResult: QueryProductDetailsResult
    ) {
      val responseCode = billingResult.responseCode
      var billingFlowParams: BillingFlowParams? = null

      if (responseCode == BillingClient.BillingResponseCode.OK &&
        productDetailsResult.productDetailsList.isNotEmpty()
      ) {
        val productDetails = productDetailsResult.productDetailsList[0]
        val list: List<BillingFlowParams.ProductDetailsParams?>
        // A subscription purchase must name an offer, so the first offer's token is used.
        if (isContinuePayType) {
          //订阅商品需要带上 offerToken
          val offer = productDetails.subscriptionOfferDetails?.get(0)
          val productDetailParams = if (offer != null) BillingFlowParams.ProductDetailsParams
            .newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offer.offerToken)
            .build()
          else
            null

          list = listOf(productDetailParams)
        } else {
          val productDetailParams = BillingFlowParams.ProductDetailsParams
            .newBuilder()
            .setProductDetails(productDetails)
            .build()
          list = listOf(productDetailParams)
        }

        val params = ti.payParams
        if (params != null) {
          val token: String = params.invoice
          billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(list)
            .setObfuscatedAccountId(token)
            .build()
        }

        val payCallback: PurchaseUpdateListener.PayCallback =
          object : PurchaseUpdateListener.PayCallback {
            // RESULT_PENDING keeps this callback and payParams in place and only marks a new
            // restorer as restored, which stops disconnect from closing the client. Every other
            // code cancels the server order with that code, drops the callback and fails the
            // payment. Example: a user cancel arrives as BillingResponseCode.USER_CANCELED and
            // takes the second path.
            override fun pollOrderStatusFailed(errorCode: Int) {
              Logger.d(PayUtils.tag(), "Pay 失败: $errorCode")
              when (errorCode) {
                PurchaseUpdateListener.PayCallback.RESULT_PENDING -> {
                  ti.restorer = ti.PurchaseRestorer()
                  ti.restorer!!.isRestored = true
                  val ctx = ti.activity
                  if (ctx == null) {
                    UserMessages.showToast(ResourceText.get(R.string.google_pay_delay_fresh))
                  } else {
                    // The toast is posted to the activity's main looper.
                    Handler(ctx.mainLooper).post { showDelayFreshToast() }
                  }
                  Analytics.track("8")
                  ti.hideProgress()
                }

                else -> {
                  Analytics.trackWithMessage("7", "Pay 失败--$errorCode")
                  Logger.d(PayUtils.tag(), "Pay 失败--$errorCode")
                  ti.payParams?.pollOrderStatus(errorCode)
                  ti.purchaseListener.setCallback(null)
                  ti.handlePayFailure()
                }
              }
            }

            override fun getPendingProductId(): String {
              return ti.getPendingProductId()
            }

            // Swaps the loading view for the verification message and picks the invoice:
            // payParams.invoice, or one derived from the purchase token when payParams is null. It
            // stores that invoice as lastInvoice and verifies with showToast true. The callback is
            // then cleared, so later updates are ignored until the next purchase flow.
            override fun onPaySuccess(purchase: Purchase?) {
              Logger.d(PayUtils.tag(), "Pay 成功")
              ti.hideProgress()
              ti.showProgress()

              val token = purchase?.purchaseToken
              val purchaseVerifier = ti.PurchaseVerifier()
              val invoice: String? = if (ti.payParams == null) {
                if (token == null) null else PayUtils.orderId(token) //充值成功,获取订单号
              } else {
                ti.payParams!!.invoice //此次支付的订单号
              }
              ti.setLastInvoice(invoice)
              Analytics.track("14")

              purchaseVerifier.verifyPurchase(
                ti.getLastInvoice(), token,
                true
              )
              ti.purchaseListener.setCallback(null)
            }

            // Same invoice choice as onPaySuccess; it serves as the order id in analytics and as
            // the value saved for pending purchases.
            override fun getOrderToken(purchase: Purchase?): String? {
              return if (ti.payParams == null) {
                if (purchase == null) null else PayUtils.orderId(purchase.purchaseToken)
              } else {
                ti.payParams!!.invoice
              }
            }

            override fun getChargeAmount(): Double? {
              return ti.payParams?.charge?.toDouble()
            }
          }

        // Registered before launching, so the update for this purchase finds a target; it replaces
        // any earlier callback. If activity or billingFlowParams is null, the callback stays
        // registered but no billing screen opens.
        ti.purchaseListener.setCallback(payCallback)

        // Launch the billing flow
        val pActivity = ti.activity
        if (pActivity != null && billingFlowParams != null) {
          ti.billingClient!!.launchBillingFlow(pActivity, billingFlowParams)
        }
      } else {
        Logger.d(PayUtils.tag(), "Pay 失败--获取商品详情列表为空")

        val ctx = ti.activity
        if (ctx == null) {
          UserMessages.showToast(ResourceText.get(R.string.google_pay_fail_fresh))
        } else {
          Handler(ctx.mainLooper).post { showFreshFailToast() }
        }
        Analytics.track("6")

        ti.payParams?.pollOrderStatus(
          billingResult.responseCode
        )
        ti.purchaseListener.setCallback(null)
        ti.handlePayFailure(false)
      }
    }
  }

  /**
   * Sends invoice and purchase token to the server on a Main-dispatcher coroutine. Only success
   * together with item 2 counts as verified: that path syncs the result, clears
   * restorer.isRestored and calls timeOutDiscount for a subscription payment inside the discount
   * period. success with any other item fails the payment, and a null or unsuccessful reply does
   * nothing. A missing invoice or token only records Analytics.track("9").
   */
  inner class PurchaseVerifier {
    fun verifyPurchase(invoice: String?, token: String?, showToast: Boolean = false) {
      if (invoice != null && token != null) {
        CoroutineScope(Dispatchers.Main).launch {
          try {
            val info = PaymentService.verifyGooglePay(invoice, token)
            if (info != null && info.success) {
              if (info.item == 2) {
                Logger.d(PayUtils.tag(), "Verify 成功")
                Analytics.track("12")
                syncPayResult(showToast)
                restorer?.isRestored = false
                val params = payParams
                if (params != null && isContinuePayType(params.rechargeMode) && discountTimeInDate()) {
                  timeOutDiscount()
                }
              } else {
                Analytics.track("11")
                Logger.d(PayUtils.tag(), "Verify 失败--返回失败")
                handlePayFailure(showToast)
              }
            }
          } catch (e: Exception) {
            Analytics.track("10")
            Logger.d(PayUtils.tag(), "Verify 失败--网络异常")
            // Network failures always toast, whatever showToast was.
            handlePayFailure()
          }
        }
      } else {
        Analytics.track("9")
      }
    }
  }

  /**
   * Declared nested rather than inner, so it reaches PayManager only through the PayCallback. Only
   * the first purchase of an update is examined. PURCHASED reports the order and calls
   * onPaySuccess. PENDING with an order token saves token and amount, reports the order and
   * signals RESULT_PENDING. An OK result without purchases signals RESULT_FAIL, and any other
   * response passes its own code on.
   */
  class PurchaseUpdateListener : PurchasesUpdatedListener {
    private var payCallbackRef: PayCallback? = null
    /**
     * Set by startPay to the user id and sent as the last reportOrder argument.
     */
    var orderId: String = ""

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
      val payCallback = payCallbackRef ?: //回调为空说明当前没有进行中的支付
        return
      Analytics.trackWithMessage(
        "15",
        "pay:" + billingResult.responseCode
      )
      val responseCode = billingResult.responseCode
      if (responseCode == BillingClient.BillingResponseCode.OK) {
        if (purchases != null && purchases.size > 0) {
          val purchase = purchases[0]
          Logger.d(PayUtils.tag(), "getPurchaseState:" + purchase.purchaseState)
          if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val chargeAmount = payCallback.getChargeAmount()
            if (chargeAmount != null) {
              val charge: Double = chargeAmount
              val paRate = EasouHelp.getPa()
              // Same inclusive bounds rule as reportCharge.
              if (charge <= EasouHelp.getPi() && paRate <= charge) {
                Analytics.reportOrder(
                  EasouHelp.getAppName(),
                  charge, payCallback.getOrderToken(purchase),
                  "1", payCallback.getPendingProductId(),
                  orderId
                )
              } else {
                Analytics.reportOrder(
                  "36ixdv", charge,
                  payCallback.getOrderToken(purchase),
                  "1", payCallback.getPendingProductId(),
                  orderId
                )
              }
            }
            payCallback.onPaySuccess(purchase)
          } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            // Without an order token, nothing is saved or signalled and the callback stays
            // registered.
            if (!TextUtils.isEmpty(payCallback.getOrderToken(purchase))) {
              val saveToken =
                payCallback.getOrderToken(purchase)
              if (saveToken != null) {
                // Keyed by purchase token, so PurchaseRestorer can later look up order id and
                // charge with PayUtils.orderId and PayUtils.price. The amount is stored as the
                // Double's string, so 6.99 becomes "6.99".
                PayUtils.saveToken(
                  purchase.purchaseToken, saveToken
                )
                //还需要缓存一份价格
                PayUtils.saveAmount(
                  purchase.purchaseToken,
                  payCallback.getChargeAmount().toString()
                )
                val chargeAmount = payCallback.getChargeAmount()
                if (chargeAmount != null) {
                  val charge: Double = chargeAmount
                  if (EasouHelp.getDelayPay() == 0) {
                    val paRate = EasouHelp.getPa()
                    if (charge <= EasouHelp.getPi() && paRate <= charge) {
                      Analytics.reportOrder(
                        EasouHelp.getAppName(),
                        charge, payCallback.getOrderToken(purchase),
                        "2", payCallback.getPendingProductId(),
                        orderId
                      )
                    } else {
                      Analytics.reportOrder(
                        "36ixdv", charge,
                        payCallback.getOrderToken(purchase),
                        "2", payCallback.getPendingProductId(),
                        orderId
                      )
                    }
                    Logger.d(
                      PayUtils.tag(), "getPurchaseState3::" + payCallback.getOrderToken(purchase) + ":" +
                          payCallback.getChargeAmount()
                    )
                  } else {
                    // Any getDelayPay() value other than 0 sends an event map with order state "2"
                    // through trackEvent instead of reportOrder.
                    val event = HashMap<String, String?>()
                    event["event"] = EasouHelp.getAppName()
                    event["orderstate"] = "2"
                    event["orderid"] = payCallback.getOrderToken(purchase)
                    event["charge"] = charge.toString()
                    //pending 状态 第三方上报
                    Analytics.trackEvent("wqw8y5", event)
                  }
                }
              }
              // Signalled after saving, so the pending path leaves both the callback and the
              // server order open.
              payCallback.pollOrderStatusFailed(PayCallback.RESULT_PENDING)
            }
          }
        } else {
          payCallback.pollOrderStatusFailed(PayCallback.RESULT_FAIL)
        }
      } else {
        payCallback.pollOrderStatusFailed(billingResult.responseCode)
      }
    }

    fun setCallback(callback: PayCallback?) {
      payCallbackRef = callback
    }

    interface PayCallback {
      fun pollOrderStatusFailed(errorCode: Int)
      fun getPendingProductId(): String?
      fun onPaySuccess(purchase: Purchase?) //成功回调
      fun getOrderToken(purchase: Purchase?): String?
      fun getChargeAmount(): Double?

      companion object {
        // Local codes passed to pollOrderStatusFailed alongside raw billing response codes; only
        // RESULT_PENDING is handled separately there.
        const val RESULT_PENDING: Int = -1000
        const val RESULT_FAIL: Int = 99
      }
    }
  }

  /**
   * Turns queryProductDetailsAsync into a suspend call. It resumes SUCCESS after copying each
   * returned one-time price onto every PayData.Price with the same product id, or FAIL on an error
   * response or empty list. A product without one-time offer details gets a null formattedPrice.
   */
  private suspend fun awaitPrices(
    params: QueryProductDetailsParams,
    products: List<PayData.Price>
  ): PayDataConstruct.FormattedPriceResult = suspendCancellableCoroutine { cont ->
    billingClient?.queryProductDetailsAsync(params) { billingResult: BillingResult, productDetailsResult: QueryProductDetailsResult ->
      if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
        productDetailsResult.productDetailsList.isNotEmpty()
      ) {
        for (prodDets in productDetailsResult.productDetailsList) {
          val id = prodDets.productId
          val offerDetails = prodDets.oneTimePurchaseOfferDetails
          val formattedPrice = offerDetails?.formattedPrice
          for (product in products) {
            if (product.productId == id) {
              product.formattedPrice = formattedPrice
            }
          }
        }
        cont.resume(PayDataConstruct.FormattedPriceResult.SUCCESS)
      } else {
        cont.resume(PayDataConstruct.FormattedPriceResult.FAIL)
      }
    }
  }

  /**
   * Same as awaitPrices, but the price comes from the first pricing phase of the first
   * subscription offer; later offers and phases are ignored.
   */
  private suspend fun awaitSubsPrices(params: QueryProductDetailsParams, products: List<PayData.Price>): PayDataConstruct.FormattedPriceResult
      = suspendCancellableCoroutine { cont ->
    billingClient?.queryProductDetailsAsync(params) { billingResult: BillingResult, productDetailsResult: QueryProductDetailsResult ->
      if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
        productDetailsResult.productDetailsList.isNotEmpty()
      ) {
        for (prodDets in productDetailsResult.productDetailsList) {
          val id = prodDets.productId
          val offerDetails = prodDets.subscriptionOfferDetails
          val item = offerDetails?.get(0)
          val phases = item?.pricingPhases
          val pricingPhaseList = phases?.pricingPhaseList?.get(0)
          val formattedPrice = pricingPhaseList?.formattedPrice
          for (product in products) {
            if (product.productId == id) {
              product.formattedPrice = formattedPrice
            }
          }
        }
        cont.resume(PayDataConstruct.FormattedPriceResult.SUCCESS)
      } else {
        cont.resume(PayDataConstruct.FormattedPriceResult.FAIL)
      }
    }
  }

  /**
   * Resumes with SUCCESS only when a price is found; otherwise the caller's timeout ends the wait.
   */
  private suspend fun awaitFreePrice(params: QueryProductDetailsParams, productId: String, isSubscription: Boolean)
      : PayDataConstruct.FormattedPriceResultFree = suspendCancellableCoroutine { cont ->
    billingClient?.queryProductDetailsAsync(params) { billingResult: BillingResult, productDetailsResult: QueryProductDetailsResult ->
      if (billingResult.responseCode ==
        BillingClient.BillingResponseCode.OK &&
        productDetailsResult.productDetailsList.isNotEmpty()
      ) {
        // Picks the detail whose id equals productId, then reads the subscription or one-time
        // price as isSubscription selects.
        val product = productDetailsResult.productDetailsList
          .firstOrNull { productId == it.productId }
        val formattedPrice = if (isSubscription) product?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
          else product?.oneTimePurchaseOfferDetails?.formattedPrice
        if (formattedPrice != null) {
          cont.resume(PayDataConstruct.FormattedPriceResultFree(PayDataConstruct.FormattedPriceResult.SUCCESS, formattedPrice))
        }
      } else {
        cont.resume(PayDataConstruct.FormattedPriceResultFree(PayDataConstruct.FormattedPriceResult.FAIL, ""))
      }
    }
  }

  /**
   * Helpers that use no instance state; PurchaseFlow posts showFreshFailToast and
   * showDelayFreshToast through a Handler.
   */
  companion object {
    /**
     * Error responses and empty lists leave every gift unchanged; a matched gift without one-time
     * offer details gets a null price.
     */
    private fun applyGiftPrices(
      giftList: List<PayData.PayGift>, billingResult: BillingResult,
      productDetailsResult: QueryProductDetailsResult
    ) {
      if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
        productDetailsResult.productDetailsList.isNotEmpty()
      ) {
        for (prodDets in productDetailsResult.productDetailsList) {
          val id = prodDets.productId
          val offerDetails = prodDets.oneTimePurchaseOfferDetails
          val formattedPrice = offerDetails?.formattedPrice
          for (gift in giftList) {
            if (gift.productId == id) {
              gift.formattedPrice = formattedPrice
            }
          }
        }
      }
    }

    /**
     * callback runs at most once, and only with a non-null one-time price for the exact product
     * id.
     */
    private fun applySinglePrice(
      productId: String,
      callback: (String) -> Unit,
      billingResult: BillingResult,
      productDetailsResult: QueryProductDetailsResult
    ) {
      if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsResult.productDetailsList.isNotEmpty()) {
        val s = productDetailsResult.productDetailsList.firstOrNull { productId == it.productId }
          ?: return
        val offerDetails = s.oneTimePurchaseOfferDetails
        offerDetails?.formattedPrice?.let { callback(it) }
      }
    }

    private fun showFreshFailToast() {
      UserMessages.showToast(ResourceText.get(R.string.google_pay_fail_fresh))
    }

    private fun showDelayFreshToast() {
      UserMessages.showToast(ResourceText.get(R.string.google_pay_delay_fresh))
    }
  }
}
