package com.milafen.common.model

/**
 * The ad state object that comes with the balance answer (BalanceInfo.adStatus). Nothing reads
 * its fields yet, so it holds none; Gson skips the keys it has no field for.
 */
class AdStatus
