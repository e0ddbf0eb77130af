/*
 * Holds one page of recharge history from the server: success flag, error text, total count and
 * order items. Each item's status and isRefreshing are mutable so a row can be updated in place
 * after its order state is re-queried.
 */
package com.milafen.common.model

data class PayHistoryData(val errorlog: String,
                      val items: List<Item>,
                      val success: Boolean,
                      val total: Int){
    data class Item(val activityType: Int,
               val channelName: String,
               val channelid: Int,
                val charge_time: Long,
                val desc: String,
                val goods: Int,
                val money: Int,  //分
                val order_number: String,
                val phone_number: String,
                var status: Int, //0---处理中   1--充值成功  2--充值失败    刷新的时候更新
                var isRefreshing :Boolean) //用于是否正在请求订单状态以刷新  刷新的结果更新到status
}
