// Stand-in for the app's server, which can't be had here: a small HTTP server on the JDK's
// com.sun.net.httpserver that answers every path of the app's service interface (unnamed.ApiService)
// from state kept in memory and the data in stubs/appserver/dramas.json (dramas, products, offers, promotion, ad config).
// Start: StandInServer.main (port argument, default 8080) or StandInServer.start(port) from tests.
package appserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class StandInServer private constructor(private val http: HttpServer, data: JsonObject) {
    class Episode(val sort: Int, val price: Int)
    class Drama(val gid: Long, val name: String, val author: String, val category: String, val desc: String,
                val foreshow: Int, val languages: List<String>, val episodes: List<Episode>)
    class Order(val invoice: String, val uid: Int, val product: JsonObject, val channel: Int) {
        var status = WAITING // the app's codes: -1 waiting, 1 paid, -2 cancelled
        val time = System.currentTimeMillis()
    }
    class User(val uid: Int, val udid: String) {
        var session = "s$uid-${System.nanoTime()}"
        var nickname = "Guest $uid"
        var imageUrl = ""
        var socialUid: String? = null
        var balance = 0
        var vipExpire = 0L
        var subscription: JsonObject? = null // the subscription product bought last
        var autoRenew = false
        var pushId: String? = null
        var channel: Int? = null
        val unlocked = mutableSetOf<String>()
        val adsWatched = mutableMapOf<Long, Int>() // per drama: ads watched toward its next locked episode
        val adDays = mutableListOf<String>() // the day of each ad watched for an unlock
        val spent = mutableListOf<Map<String, Any?>>()
        val collected = linkedSetOf<Long>()
        val reserved = linkedSetOf<Long>()
        val watched = mutableMapOf<Long, Int>()
        val tasksDone = mutableSetOf<String>()
        val feedback = mutableListOf<Map<String, Any?>>()
        val roles = mutableListOf<MutableMap<String, Any?>>()
        val chats = mutableListOf<Map<String, Any?>>()
    }

    private val gson = Gson()
    private val dramas: List<Drama> = data.getAsJsonArray("dramas").map { gson.fromJson(it, Drama::class.java) }
    private val products = data.getAsJsonArray("products").map { it.asJsonObject }
    private val offers = data.getAsJsonObject("offers")
    private val sampleRoles = data.getAsJsonArray("roles").map { gson.fromJson(it, Map::class.java) }
    private val newUserBalance = data.get("newUserBalance").asInt
    private val inviteInfo = gson.fromJson(data.getAsJsonObject("inviteInfo"), Map::class.java)
    private val adConfig = data.getAsJsonObject("adConfig")
    private val promotion = data.getAsJsonObject("promotion")
    private val taskRewards = data.getAsJsonObject("taskRewards")
    private val renditions = data.getAsJsonArray("renditions").map { it.asJsonObject.let { r -> Triple(r["width"].asInt, r["height"].asInt, r["bandwidth"].asInt) } }
    private val users = mutableListOf<User>()
    private val orders = mutableMapOf<String, Order>()
    private val tokens = mutableSetOf<String>()
    private val avatars = mutableMapOf<Int, ByteArray>()
    private val pushReports = mutableListOf<String>()

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** The only way a Play purchase token becomes acceptable to pay/verify (used once). */
    @Synchronized fun registerPurchaseToken(token: String) { tokens += token }

    /** The push ids the app has reported (user/push), in order, one entry per report. */
    @Synchronized fun pushReports(): List<String> = pushReports.toList()

    fun stop() = http.stop(0)

    private class Refused(message: String) : Exception(message)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        try {
            if (path.startsWith("media/")) return media(ex, path.removePrefix("media/"))
            if (path.startsWith("avatar/")) {
                val bytes = synchronized(this) { avatars[path.substringAfter('/').toIntOrNull()] }
                return if (bytes == null) send(ex, 404, "text/plain", "no avatar".toByteArray()) else send(ex, 200, "image/jpeg", bytes)
            }
            val body = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val p = if (type.startsWith("multipart/")) multipart(body, type) else form(String(body))
            val answer = synchronized(this) { answer(path, p) } ?: return send(ex, 404, "text/plain", "no such path".toByteArray())
            send(ex, 200, "application/json", gson.toJson(mapOf("success" to true, "errorlog" to "") + answer).toByteArray())
        } catch (e: Refused) {
            send(ex, 200, "application/json", gson.toJson(mapOf("success" to false, "errorlog" to e.message)).toByteArray())
        } catch (e: Exception) {
            send(ex, 500, "text/plain", e.toString().toByteArray())
        }
    }

    /**
     * An episode as HLS, one variant per rendition of the data: `<gid>-<sort>.m3u8` lists the variants, `<gid>-<sort>/<height>p.m3u8`
     * is a variant's VOD playlist of one segment, `<gid>-<sort>/<height>p/000000.ts` that segment (see [segment]).
     */
    private fun media(ex: HttpExchange, name: String) {
        val (gid, sort) = name.substringBefore('/').removeSuffix(".m3u8").split('-').map { it.toLongOrNull() ?: 0 } + listOf(0L, 0L)
        if (synchronized(this) { dramas.find { it.gid == gid }?.episodes?.none { it.sort.toLong() == sort } ?: true })
            return send(ex, 404, "text/plain", "no such episode".toByteArray())
        val rendition = renditions.find { name.substringAfter('/').startsWith("${it.second}p") }
        val playlist = when {
            !name.contains('/') -> "#EXTM3U\n" + renditions.joinToString("") { (w, h, bandwidth) ->
                "#EXT-X-STREAM-INF:BANDWIDTH=$bandwidth,RESOLUTION=${w}x$h,CODECS=\"avc1.42C01E,mp4a.40.2\"\n$gid-$sort/${h}p.m3u8\n" }
            rendition != null && name.endsWith(".m3u8") -> "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n" +
                "#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:${SEGMENT_FRAMES * 1024 / 8000.0},\n${rendition.second}p/000000.ts\n#EXT-X-ENDLIST\n"
            rendition != null && name.endsWith("/000000.ts") -> return send(ex, 200, "video/mp2t", segment(rendition.first, rendition.second))
            else -> return send(ex, 404, "text/plain", "no such media".toByteArray())
        }
        send(ex, 200, "application/vnd.apple.mpegurl", playlist.toByteArray())
    }

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun answer(path: String, p: Map<String, String>): Map<String, Any?>? {
        val gid = p["gid"]?.toLongOrNull() ?: 0
        return when (path) {
            "user/info" -> userInfo(user(p, create = true).also { if (it.session.isEmpty()) it.session = "s${it.uid}-${System.nanoTime()}" })
            "user/login" -> {
                val social = p["socialUid"].orEmpty().ifEmpty { throw Refused("no account") }
                val u = users.find { it.socialUid == social } ?: user(p, create = true).also { it.socialUid = social }
                u.session = "s${u.uid}-${System.nanoTime()}"
                p["nickname"]?.takeIf { it.isNotEmpty() }?.let { u.nickname = it }
                p["imgUrl"]?.let { u.imageUrl = it }
                userInfo(u)
            }
            "user/logout" -> { val u = user(p); u.session = ""; mapOf("num" to 0, "tuid" to u.uid) }
            "user/nickname" -> { user(p).nickname = p["nickname"].orEmpty().trim().ifEmpty { throw Refused("empty nickname") }; mapOf() }
            "user/icon" -> {
                val u = user(p)
                avatars[u.uid] = p["image"]?.toByteArray(Charsets.ISO_8859_1)?.takeIf { it.isNotEmpty() } ?: throw Refused("no image")
                u.imageUrl = "${baseUrl}avatar/${u.uid}"
                mapOf("imageUrl" to u.imageUrl)
            }
            "user/scene" -> mapOf("status" to (p["postScene"]?.toIntOrNull() ?: 0), "area" to p["area"])
            "user/channel" -> { val u = user(p); u.channel = p["channelid"]?.toIntOrNull(); if (u.channel == 24) u.autoRenew = false; mapOf() }
            "user/push" -> { user(p).pushId = p["pushid"]; pushReports += p["pushid"].orEmpty(); mapOf() }
            "user/from" -> mapOf("item" to p["from"])
            "home/list" -> homePage(p)
            "home/recommend" -> { val u = user(p); mapOf("items" to dramas.filter { it.foreshow == 0 && it.gid !in u.watched }.take(1).map { episode(u, it, it.episodes[0]) }) }
            "home/entrance" -> entrance(user(p), p["ids"].orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() })
            "home/campaign" -> campaign(p)
            "task/report" -> {
                val u = user(p)
                val key = p["taskKey"].orEmpty().ifEmpty { throw Refused("no task") }
                if (!u.tasksDone.add(key)) throw Refused("task already done")
                u.balance += p["taskNum"]?.toIntOrNull() ?: 0
                mapOf("item" to "${u.balance}", "adNum" to "0", "collect" to false)
            }
            "task/reward" -> {
                val u = user(p)
                val amount = taskRewards[p["type"].orEmpty()]?.asInt ?: throw Refused("no such reward")
                if (!u.tasksDone.add("reward-${p["type"]}")) throw Refused("reward already taken")
                u.balance += amount
                mapOf("item" to "$amount", "adNum" to "0", "collect" to false)
            }
            "chat/roles" -> { val ids = p["roleIds"].orEmpty().split("!@"); mapOf("items" to allRoles(user(p)).filter { "${it["roleId"]}" in ids }) }
            "chat/myroles" -> page(user(p).roles, p, "items").plus("isLast" to (pageEnd(p) >= user(p).roles.size))
            "chat/delete" -> { if (!user(p).roles.removeIf { "${it["roleId"]}" == p["roleId"] }) throw Refused("no such role"); mapOf() }
            "chat/create" -> {
                val u = user(p)
                val id = (sampleRoles + users.flatMap { it.roles }).maxOfOrNull { (it["roleId"] as Number).toInt() }.let { (it ?: 0) + 1 }
                val role = mutableMapOf<String, Any?>("roleId" to id, "uid" to u.uid, "type" to 0)
                u.roles += role.also { roleFields(it, p) }
                mapOf("item" to role)
            }
            "chat/edit" -> { val role = user(p).roles.find { "${it["roleId"]}" == p["roleId"] } ?: throw Refused("no such role"); mapOf("item" to roleFields(role, p)) }
            "chat/start" -> {
                val u = user(p)
                val roleId = p["roleId"].orEmpty().ifEmpty { throw Refused("no role") }
                val chat = u.chats.find { it["roleId"] == roleId } ?: mapOf("conversationId" to "c${u.uid}-$roleId", "id" to "${u.uid}-$roleId",
                    "createdAt" to System.currentTimeMillis(), "roleId" to roleId, "roleName" to p["roleName"], "photoPath" to p["photoPath"].orEmpty(),
                    "title" to "Chat with ${p["roleName"]}", "userId" to "${u.uid}").also { u.chats += it }
                mapOf("item" to chat)
            }
            "chat/history" -> mapOf("items" to user(p).chats.reversed())
            "chat/history/delete" -> { val ids = p["roleIds"].orEmpty().split("!@"); user(p).chats.removeIf { it["roleId"] in ids }; mapOf() }
            "feedback/list" -> { val since = p["time"]?.toLongOrNull() ?: 0L; mapOf("items" to user(p).feedback.filter { (it["intime"] as Long) > since }.reversed()) }
            "feedback/submit" -> {
                val u = user(p)
                val text = (p["content"] ?: p["text"]).orEmpty().ifEmpty { throw Refused("empty feedback") }
                val f = mapOf("id" to u.feedback.size + 1, "intime" to System.currentTimeMillis(), "content" to text, "type" to (p["type"]?.toIntOrNull() ?: 0))
                u.feedback += f
                f
            }
            "video/info" -> {
                val u = user(p); val d = drama(gid)
                u.watched[gid] = p["sort"]?.toIntOrNull() ?: 1
                val eps = d.episodes.map { episode(u, d, it) }
                item(u, d) + adCounts(u, d) + mapOf("episodes" to eps, "usableEpisodes" to eps,
                    "favoriteCnt" to users.count { gid in it.collected }, "filmClipCount" to 0, "freeVideoBalanceEnough" to (u.balance > 0))
            }
            "video/unlock" -> unlock(user(p), drama(gid), p["sort"]?.toIntOrNull() ?: 0, p["adLock"] == "1")
            "video/next" -> { val seen = p["gid"].orEmpty().split("!@"); val u = user(p); mapOf("items" to dramas.filter { "${it.gid}" !in seen }.map { item(u, it) }) }
            "video/similar" -> { val u = user(p); mapOf("items" to dramas.filter { it.gid != gid }.map { episode(u, it, it.episodes[0]).let { e -> e + ("firstVideoUrl" to e["url"]) } }) }
            "video/states" -> mapOf("items" to p["gid"].orEmpty().split("!@").mapNotNull { g -> dramas.find { "${it.gid}" == g } }
                .map { mapOf("gid" to it.gid, "playletCharge" to charged(it), "foreshow" to it.foreshow, "episodeCount" to it.episodes.size) })
            "collect/add" -> {
                val u = user(p); val d = drama(gid)
                if (p["foreshow"] == "1" || d.foreshow == 1) u.reserved += gid else u.collected += gid
                mapOf()
            }
            "collect/list" -> { val u = user(p); val list = (u.collected + u.reserved).map { item(u, drama(it)) }; page(list, p, "mediaItems") + ("total" to list.size) }
            "collect/remove" -> { val u = user(p); p["gid"].orEmpty().split("!@").mapNotNull { it.toLongOrNull() }.forEach { u.collected -= it; u.reserved -= it }; mapOf() }
            "collect/state" -> { val u = user(p); mapOf("collect" to (gid in u.collected || gid in u.reserved)) }
            "pay/products" -> {
                val prices = products.mapIndexed { i, it -> mapOf("id" to i + 1, "productId" to it["productId"].asString, "money" to it["money"].asString,
                    "gold" to "${gold(it)}", "present" to "0", "appFeeId" to i + 1, "name" to (it["name"]?.asString ?: "${gold(it)} coins"), "type" to it["type"].asInt,
                    "days" to (it["days"]?.asInt ?: 0), "unit" to "USD", "num" to (it["num"]?.asInt ?: 1), "defaultSelect" to if (i == 0) 1 else 0) }
                // coins in the price group, VIP and subscriptions in the VIP group
                val groups = prices.groupBy { if (it["type"] == 1) 0 else 1 }.map { (vip, items) -> mapOf("vip" to vip, "items" to items) }
                mapOf("items" to groups, "payGiftList" to listOf<Any>(),
                    "first" to if (orders.values.none { it.uid == user(p).uid && it.status == 1 }) 1 else 0)
            }
            "pay/create" -> {
                val u = user(p)
                val product = products.find { it["productId"].asString == p["productId"] } ?: throw Refused("unknown product")
                val o = Order("INV${orders.size + 1}-${u.uid}", u.uid, product, p["channelid"]?.toIntOrNull() ?: 0)
                orders[o.invoice] = o
                mapOf("invoice" to o.invoice, "url" to "", "balance" to u.balance, "couponValue" to 0, "ebean" to 0, "timeMillis" to 0) + vipParts(u)
            }
            "pay/verify" -> {
                val o = order(p)
                if (o.status != WAITING) throw Refused("order is not open")
                if (!tokens.remove(p["purchaseToken"])) throw Refused("purchase not verified")
                o.status = 1
                deliver(users.first { it.uid == o.uid }, o.product)
                mapOf("item" to 2)
            }
            "pay/result" -> { val o = order(p); if (o.status != 1) throw Refused("order not paid"); val u = user(p)
                mapOf("invoice" to o.invoice, "balance" to u.balance, "couponValue" to 0, "ebean" to 0, "url" to "") + vipParts(u) }
            "pay/cancel" -> { val o = order(p); if (o.status != WAITING) throw Refused("order is not open"); o.status = CANCELLED; mapOf() }
            "pay/status" -> { val o = orders[p["orderNum"]] ?: throw Refused("no such order"); mapOf("num" to o.status) }
            "pay/records" -> { val list = orders.values.filter { it.uid == user(p).uid }.reversed().map {
                mapOf("activityType" to 0, "channelName" to "Google Play", "channelid" to it.channel, "charge_time" to it.time, "desc" to it.product["productId"].asString,
                    "goods" to gold(it.product), "money" to it.product["money"].asBigDecimal.movePointRight(2).toInt(), // in cents
                    "order_number" to it.invoice, "phone_number" to "", "status" to it.status) }
                page(list, p, "items") + ("total" to list.size) }
            "pay/consume" -> { val list = user(p).spent.reversed(); page(list, p, "items") + ("total" to list.size) }
            else -> null
        }
    }

    private fun user(p: Map<String, String>, create: Boolean = false): User {
        p["session_id"]?.takeIf { it.isNotEmpty() }?.let { s -> users.find { it.session == s }?.let { return it } }
        val udid = p["udid"].orEmpty()
        users.find { it.udid == udid && it.socialUid == null && udid.isNotEmpty() }?.let { return it }
        if (!create && udid.isEmpty()) throw Refused("not signed in")
        return User(users.size + 1, udid).also { it.balance = newUserBalance; users += it }
    }

    private fun userInfo(u: User) = mapOf("uid" to u.uid, "session_id" to u.session, "nickname" to u.nickname, "image_url" to u.imageUrl,
        "balance" to u.balance, "couponValue" to 0, "isTempUser" to if (u.socialUid == null) 1 else 0, "loginType" to if (u.socialUid == null) 0 else 1,
        // the parts the app stores with the user (it can't store a user without them)
        "freeInfo" to mapOf("uid" to u.uid, "expired" to true, "freePrivilege" to false, "expireTime" to 0),
        "level_vo" to mapOf("credit" to 0, "exp" to 0, "level" to 0, "nextExp" to 0, "remainingTime" to 0),
        "inviteInfo" to inviteInfo) + vipParts(u, stored = true)

    /**
     * VIP (any VIP product, until it expires) and the subscription with its auto-renewal: vipInfo, svipInfo, hpItem.
     * hpItem only with a subscription, but always in the user as the app stores it.
     */
    private fun vipParts(u: User, stored: Boolean = false): Map<String, Any?> {
        val renewing = if (u.autoRenew && vip(u)) 1 else 0
        val autoTime = if (renewing == 1) u.vipExpire else 0L
        val sub = u.subscription
        return mapOf("vipInfo" to mapOf("uid" to u.uid, "vip" to vip(u), "expireTime" to u.vipExpire, "vipStatus" to renewing, "autoTime" to autoTime),
            "svipInfo" to mapOf("uid" to u.uid, "svip" to vip(u), "expireTime" to u.vipExpire, "vipStatus" to renewing, "autoTime" to autoTime),
            "hpItem" to if (sub == null && !stored) null else mapOf("status" to renewing, "type" to (sub?.get("type")?.asInt ?: 0), "num" to (sub?.get("num")?.asInt ?: 0),
                "nextDurationMoney" to (sub?.get("renew")?.asDouble ?: 0), "autoTime" to autoTime))
    }

    private fun vip(u: User) = u.vipExpire > System.currentTimeMillis()
    private fun gold(product: JsonObject) = product["gold"]?.asInt ?: 0

    /** A paid order's goods: coins, or VIP days (type 2), or a subscription period (types 7 months, 9 weeks, 11 years) that renews. */
    private fun deliver(u: User, product: JsonObject) {
        u.balance += gold(product)
        val type = product["type"].asInt
        val num = product["num"]?.asInt ?: 1
        val days = when (type) { 2 -> product["days"].asInt; 7 -> 30 * num; 9 -> 7 * num; 11 -> 365 * num; else -> return }
        u.vipExpire = maxOf(u.vipExpire, System.currentTimeMillis()) + days * 86_400_000L
        if (type != 2) { u.subscription = product; u.autoRenew = true }
    }

    private fun drama(gid: Long) = dramas.find { it.gid == gid } ?: throw Refused("no such drama: $gid")
    private fun order(p: Map<String, String>) = orders[p["invoice"]] ?: throw Refused("no such order")
    private fun charged(d: Drama) = if (d.episodes.any { it.price > 0 }) 1 else 0
    private fun open(u: User, d: Drama, e: Episode) = e.price == 0 || vip(u) || "${d.gid}:${e.sort}" in u.unlocked

    /** Ad unlocking from the ad config: allAdNum ads open one locked episode, adNum of them are still to watch, limit ads are left today. */
    private fun adCounts(u: User, d: Drama): Map<String, Any?> {
        val all = if (charged(d) == 0 || adConfig["pay_advertisements_status"].asInt == 1) adConfig["advertisements_count"].asInt else 0
        return mapOf("allAdNum" to all, "adNum" to (all - (u.adsWatched[d.gid] ?: 0)).coerceAtLeast(0),
            "limit" to (adConfig["dailyLimit"].asInt - u.adDays.count { it == today() }).coerceAtLeast(0))
    }

    private fun today() = java.time.LocalDate.now().toString()

    private fun item(u: User, d: Drama) = mapOf("gid" to d.gid, "nid" to d.gid * 100 + 1, "name" to d.name, "author" to d.author, "desc" to d.desc,
        "category" to d.category, "imgUrl" to "", "status" to 1, "episodeCount" to d.episodes.size, "price" to (d.episodes.maxOf { it.price }),
        "unitPrice" to (d.episodes.maxOf { it.price }), "playletCharge" to charged(d), "foreshow" to d.foreshow, "charge" to charged(d),
        "sequence" to (u.watched[d.gid] ?: 0), "sort" to (u.watched[d.gid] ?: 1), "collect" to (d.gid in u.collected || d.gid in u.reserved))

    private fun episode(u: User, d: Drama, e: Episode): Map<String, Any?> {
        val open = open(u, d, e)
        val showTwoBtn = !open && e.sort >= adConfig["free_unlock_episode"].asInt && adCounts(u, d)["allAdNum"] != 0
        return mapOf("id" to d.gid * 100 + e.sort, "nid" to d.gid * 100 + e.sort, "gid" to d.gid, "sort" to e.sort, "rootOrder" to d.episodes.indexOf(e), "name" to "${d.name} ${e.sort}",
            "gold" to e.price, "charge" to if (e.price > 0) 1 else 0, "playletCharge" to charged(d), "paid" to if (open) 1 else 0, "status" to 1,
            "url" to if (open) "${baseUrl}media/${d.gid}-${e.sort}.m3u8" else "", "width" to 0, "height" to 0, "imgUrl" to "", "desc" to d.desc, "type" to d.foreshow,
            "showTwoBtn" to showTwoBtn, "shouldPayPage" to (!open && !showTwoBtn))
    }

    private fun unlock(u: User, d: Drama, sort: Int, byAd: Boolean): Map<String, Any?> {
        val e = d.episodes.find { it.sort == sort } ?: throw Refused("no such episode")
        var cost = 0
        if (!open(u, d, e)) {
            if (byAd) {
                val counts = adCounts(u, d)
                if (counts["allAdNum"] == 0 || sort < adConfig["free_unlock_episode"].asInt) throw Refused("no ad unlock for this episode")
                if (counts["limit"] == 0) throw Refused("no ad unlocks left today")
                u.adDays += today()
                val watched = (u.adsWatched[d.gid] ?: 0) + 1
                u.adsWatched[d.gid] = if (watched >= counts["allAdNum"] as Int) 0 else watched
                if (watched < counts["allAdNum"] as Int) return payAnswer(u, d, 0)
            } else {
                if (u.balance < e.price) throw Refused("balance too low: ${u.balance} < ${e.price}")
                cost = e.price
                u.balance -= cost
                u.spent += mapOf("novelId" to d.gid, "novelName" to d.name, "product" to d.name, "chapters" to "$sort", "chapterCount" to 1, "expenseEbean" to cost,
                    "price" to cost, "createTime" to System.currentTimeMillis(), "type" to 1, "detail" to "episode $sort")
            }
            u.unlocked += "${d.gid}:$sort"
        }
        return payAnswer(u, d, cost)
    }

    private fun payAnswer(u: User, d: Drama, cost: Int) = mapOf("needPay" to false, "goldExpense" to "$cost", "couponExpense" to "0", "balance" to u.balance,
        "couponValue" to 0, "lockEpisodes" to d.episodes.count { !open(u, d, it) }, "free_unlock_episode" to adConfig["free_unlock_episode"].asInt) + adCounts(u, d)

    /** The promotion info: the data's promotion block, the ad config, the invite info, and the campaign the request's ids name as deepItem. */
    private fun campaign(p: Map<String, String>): Map<String, Any?> {
        val ids = listOf("campaignId", "adId", "adgroupId").filter { !p[it].isNullOrEmpty() }
        val deep = promotion.getAsJsonArray("campaigns").map { it.asJsonObject }
            .firstOrNull { c -> ids.isNotEmpty() && ids.all { c[it]?.asString == p[it] } }
        val info = promotion.entrySet().filter { it.key != "campaigns" }.associate { it.key to it.value }
        return info + mapOf("inviteInfo" to inviteInfo,
            "playletAdViewInfo" to adConfig.entrySet().filter { it.key != "dailyLimit" }.associate { it.key to it.value }, "deepItem" to deep)
    }

    private fun homePage(p: Map<String, String>): Map<String, Any?> {
        val u = user(p, create = true)
        val language = p["locale"]?.removePrefix("CN_")
        val items = dramas.filter { language == null || language in it.languages }.map { item(u, it) }
        val start = p["start"]?.toIntOrNull()
        if (start != null || p["source"] != null) {
            val from = (start ?: 0).coerceAtMost(items.size)
            val page = items.subList(from, (from + (p["size"]?.toIntOrNull() ?: items.size)).coerceAtMost(items.size))
            return mapOf("modules" to listOf<Any>(), "items" to page, "isLast" to (from + page.size >= items.size))
        }
        // module ids are the app's module types: 1 banner (every drama, trailers too), 2 horizontal, 3 vertical;
        // the vertical one is the waterfall, its first page here and the next ones through start/size
        val modules = listOf(Triple(1, "", items), Triple(2, "Now showing", items.filter { it["foreshow"] == 0 }), Triple(3, "More dramas", items.take(WATERFALL_PAGE)))
            .filter { it.third.isNotEmpty() }
            .mapIndexed { i, (id, name, list) -> mapOf("id" to id, "name" to name, "order" to i, "count" to list.size, "items" to list,
                "start" to 0, "recommend" to 0, "waterfall" to if (id == 3) 1 else 0, "androidStartVersion" to 0, "androidEndVersion" to 0) }
        return mapOf("modules" to modules, "items" to listOf<Any>(), "isLast" to false)
    }

    private fun entrance(u: User, ids: List<Int>): Map<String, Any?> {
        fun items(id: Int) = if (id in ids) dramas.filter { it.foreshow == 0 }.map { item(u, it) } else listOf()
        return mapOf("floatItems" to items(10001), "bookShelfItems" to items(10003), "endPageItems" to items(10004), "myPageitems" to items(10005),
            "tickets" to if (10006 in ids) (1..7).map { mapOf("day" to it, "ticket" to it * 5, "today" to if ("checkin-$it" in u.tasksDone) 1 else 0, "type" to 0) } else listOf(),
            // the campaign offers: first top-up until the user has paid once, the others until their product is bought
            "intPrice" to offers["intPrice"].takeIf { orders.values.none { it.uid == u.uid && it.status == 1 } },
            "unSubPrice" to offer(u, "unSubPrice", "disProductId"), "activityCharge" to offer(u, "activityCharge", "productId"))
    }

    private fun offer(u: User, name: String, productKey: String): JsonObject? {
        val o = offers.getAsJsonObject(name)
        return o.takeIf { orders.values.none { it.uid == u.uid && it.status == 1 && it.product["productId"].asString == o[productKey].asString } }
    }

    private fun allRoles(u: User): List<Map<*, *>> = sampleRoles + u.roles

    private fun roleFields(role: MutableMap<String, Any?>, p: Map<String, String>): MutableMap<String, Any?> {
        role["nickname"] = p["nickname"]?.trim().orEmpty().ifEmpty { throw Refused("empty nickname") }
        for (key in listOf("age", "job", "personality", "description", "avatarUrl")) role[key] = p[key].orEmpty()
        role["open"] = p["open"]?.toIntOrNull() ?: 0
        return role
    }

    private fun pageEnd(p: Map<String, String>) = (p["page"]?.toIntOrNull() ?: 1) * (p["size"]?.toIntOrNull() ?: 20)
    private fun page(list: List<*>, p: Map<String, String>, key: String): Map<String, Any?> {
        val size = p["size"]?.toIntOrNull() ?: 20
        val from = ((p["page"]?.toIntOrNull() ?: 1) - 1).coerceAtLeast(0) * size
        return mapOf(key to list.drop(from).take(size))
    }

    companion object {
        private const val WATERFALL_PAGE = 2
        private const val WAITING = -1
        private const val CANCELLED = -2

        fun form(body: String): Map<String, String> = body.split("&").filter { "=" in it }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }

        /** Text parts as they are; a file part's bytes kept as ISO-8859-1 text. */
        fun multipart(body: ByteArray, type: String): Map<String, String> {
            val boundary = "--" + type.substringAfter("boundary=").trim('"')
            return String(body, Charsets.ISO_8859_1).split(boundary).mapNotNull { part ->
                val head = part.substringBefore("\r\n\r\n", "")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
                val value = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
                name to if ("filename=" in head) value else String(value.toByteArray(Charsets.ISO_8859_1))
            }.toMap()
        }

        private const val SEGMENT_FRAMES = 8

        /** Bits written high bit first, with the Exp-Golomb codes of H.264 headers. */
        private class Bits {
            private val out = ByteArrayOutputStream()
            private var byte = 0
            private var count = 0
            fun u(bits: Int, value: Int) = apply {
                for (i in bits - 1 downTo 0) {
                    byte = (byte shl 1) or ((value shr i) and 1)
                    if (++count == 8) { out.write(byte); byte = 0; count = 0 }
                }
            }
            fun ue(value: Int) = apply { val len = 32 - Integer.numberOfLeadingZeros(value + 1); u(len - 1, 0); u(len, value + 1) }
            fun se(value: Int) = ue(if (value > 0) 2 * value - 1 else -2 * value)
            /** rbsp_trailing_bits, then the bytes. */
            fun end(): ByteArray { u(1, 1); while (count != 0) u(1, 0); return out.toByteArray() }
        }

        /** A NAL unit with its start code (nal_ref_idc 3), emulation prevention bytes inserted. */
        private fun nal(type: Int, rbsp: ByteArray): ByteArray {
            val out = ByteArrayOutputStream()
            out.write(byteArrayOf(0, 0, 0, 1, (0x60 or type).toByte()))
            var zeros = 0
            for (b in rbsp) {
                val v = b.toInt() and 0xFF
                if (zeros >= 2 && v <= 3) { out.write(3); zeros = 0 }
                out.write(v)
                zeros = if (v == 0) zeros + 1 else 0
            }
            return out.toByteArray()
        }

        /**
         * One grey H.264 picture (Baseline, level 3.0) of [width] x [height]: access unit delimiter, SPS (cropped to the height),
         * PPS (CAVLC), and an IDR slice whose macroblocks are all I_16x16 with DC prediction and no residual (one byte each), then a
         * delimiter that ends the picture and an end of stream, which ends that delimiter (a reader takes a picture as whole once
         * the delimiter after it has ended).
         */
        fun greyPicture(width: Int, height: Int): ByteArray {
            val mbWidth = (width + 15) / 16
            val mbHeight = (height + 15) / 16
            val sps = Bits().u(8, 66).u(8, 0xC0).u(8, 30).ue(0).ue(0).ue(2).ue(1).u(1, 0).ue(mbWidth - 1).ue(mbHeight - 1).u(1, 1).u(1, 1)
            if (mbHeight * 16 == height) sps.u(1, 0) else sps.u(1, 1).ue(0).ue(0).ue(0).ue((mbHeight * 16 - height) / 2)
            val pps = Bits().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).se(0).se(0).se(0).u(1, 0).u(1, 0).u(1, 0)
            // first_mb 0, slice_type 7 (I), pps 0, frame_num 0, idr_pic_id 0, no_output_of_prior_pics 0, long_term_reference 0, qp delta 0
            val slice = Bits().ue(0).ue(7).ue(0).u(4, 0).ue(0).u(1, 0).u(1, 0).se(0)
            // mb_type 3 (I_16x16, DC prediction, no coded blocks), chroma DC prediction, mb_qp_delta 0, luma DC coeff_token: none
            repeat(mbWidth * mbHeight) { slice.ue(3).ue(0).se(0).u(1, 1) }
            val aud = Bits().u(3, 0).end()
            return nal(9, aud) + nal(7, sps.u(1, 0).end()) + nal(8, pps.end()) + nal(5, slice.end()) + nal(9, aud) + nal(11, ByteArray(0))
        }

        /** CRC-32/MPEG-2 of a PSI section. */
        private fun crc(bytes: ByteArray): ByteArray {
            var c = -1
            for (b in bytes) { c = c xor ((b.toInt() and 0xFF) shl 24); repeat(8) { c = if (c < 0) (c shl 1) xor 0x04C11DB7 else c shl 1 } }
            return byteArrayOf((c ushr 24).toByte(), (c ushr 16).toByte(), (c ushr 8).toByte(), c.toByte())
        }

        /** A PES packet of [stream] with its PTS. */
        private fun pes(stream: Int, pts: Long, data: ByteArray): ByteArray {
            val length = 8 + data.size
            return byteArrayOf(0, 0, 1, stream.toByte(), (length shr 8).toByte(), length.toByte(), 0x80.toByte(), 0x80.toByte(), 5,
                (0x21L or ((pts shr 29) and 0x0EL)).toByte(), (pts shr 22).toByte(), (((pts shr 14) and 0xFEL) or 1L).toByte(),
                (pts shr 7).toByte(), (((pts shl 1) and 0xFEL) or 1L).toByte()) + data
        }

        /**
         * A media segment as MPEG-TS: PAT, PMT (H.264 on PID 0x100, ADTS AAC on 0x101), then the grey picture and the silent
         * audio ([silentAdts]) as one PES each, cut into 188-byte packets, the last of each padded by its adaptation field.
         */
        fun segment(width: Int, height: Int): ByteArray {
            val out = ByteArrayOutputStream()
            val counters = mutableMapOf<Int, Int>()
            fun packets(pid: Int, payload: ByteArray) {
                var at = 0
                while (at < payload.size) {
                    val n = minOf(184, payload.size - at)
                    val cc = counters.getOrDefault(pid, 0)
                    counters[pid] = (cc + 1) and 15
                    out.write(byteArrayOf(0x47, ((if (at == 0) 0x40 else 0) or (pid shr 8)).toByte(), pid.toByte(), ((if (n < 184) 0x30 else 0x10) or cc).toByte()))
                    if (n < 184) { out.write(183 - n); if (n < 183) { out.write(0); repeat(182 - n) { out.write(0xFF) } } }
                    out.write(payload, at, n)
                    at += n
                }
            }
            fun section(vararg bytes: Int) = bytes.map { it.toByte() }.toByteArray().let { byteArrayOf(0) + it + crc(it) }
            packets(0, section(0x00, 0xB0, 13, 0, 1, 0xC1, 0, 0, 0, 1, 0xF0, 0x00))
            packets(0x1000, section(0x02, 0xB0, 23, 0, 1, 0xC1, 0, 0, 0xE1, 0x00, 0xF0, 0, 0x1B, 0xE1, 0x00, 0xF0, 0, 0x0F, 0xE1, 0x01, 0xF0, 0))
            packets(0x100, pes(0xE0, 90_000, greyPicture(width, height)))
            packets(0x101, pes(0xC0, 90_000, silentAdts()))
            return out.toByteArray()
        }

        /**
         * The episodes' media segment: about a second of silence as AAC-LC, 8 kHz mono, in ADTS frames (HLS packed audio).
         * Each frame is a 7-byte ADTS header (no CRC) and one raw data block: a mono channel element with max_sfb 0,
         * so no spectral data (silence), then the end element.
         */
        fun silentAdts(): ByteArray {
            val block = byteArrayOf(0x01, 0x40, 0x20, 0x07)
            val length = 7 + block.size
            val header = intArrayOf(0xFF, 0xF1, // sync word, MPEG-4, layer 0, no CRC
                (1 shl 6) or (11 shl 2), // profile LC, sampling index 11 (8000 Hz), channels (high bit) 0
                (1 shl 6) or (length shr 11), // channel configuration 1
                (length shr 3) and 0xFF, ((length and 7) shl 5) or 0x1F, 0xFC) // frame length, buffer fullness 0x7FF, one block
            val out = ByteArrayOutputStream()
            repeat(SEGMENT_FRAMES) { header.forEach { out.write(it) }; out.write(block) }
            return out.toByteArray()
        }

        @JvmStatic @JvmOverloads
        fun start(port: Int, dataFile: File = File("stubs/appserver/dramas.json")): StandInServer {
            val data = Gson().fromJson(dataFile.readText(), JsonObject::class.java)
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = StandInServer(http, data)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toIntOrNull() ?: 8080)
            println("stand-in server on ${server.baseUrl} (set -D${"app.server.url"}=${server.baseUrl})")
        }
    }
}
