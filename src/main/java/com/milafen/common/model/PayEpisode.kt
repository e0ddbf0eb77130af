package com.milafen.common.model

// 订阅分集类，用于订阅接口的返回
data class PayEpisode(
                val success: Boolean,
                val errorlog: String,
                val goldExpense: String,
                val couponExpense: String,
                val balance: Int,
                val couponValue: Int,
                var adNum: Int,
                var allAdNum:Int,       //当前章分集配置的广告点数
                var limit: Int,
                var episode: Episode,
                var adLock: Int,    //1--广告锁 -2906 也作为广告锁 0--非 -2909 作为非广告锁 -1 表示订阅
                val lockEpisodes: Int,
                val free_unlock_episode: Int){
    //adLock取值：订阅：-1 广告：-2906 非广告：-2909

}
