// Part of the backend stand-in (see StandIn.kt): one user's state in memory and the views the
// replies are computed from (day tasks, user info, period info).
package standin

import java.time.LocalDate
import java.time.temporal.ChronoUnit

class User(val id: String, var mobile: String?) {
    var token: String? = null
    var nickname = "新用户$id"
    var avatarId: String? = null
    var roleId: String? = null
    var period = 1
    var start: LocalDate = StandIn.today()
    var hourglass = 0; var coins = 0; var exp = 0; var level = 1; var power = Seed.POWER; var totalPower = Seed.POWER
    var memberUntil: LocalDate? = null
    var inviter: String? = null
    var deviceToken: String? = null
    var menstruation = 0
    var attention = false
    var giftState = 0
    var memberDayGot: LocalDate? = null
    var systemTasksDay = 0
    var slots = mutableMapOf("collection" to Seed.COLLECTIONS, "reward" to Seed.REWARDS, "template" to Seed.TEMPLATES)
    var unlimitedCollection = false; var yearlyAvatar = false; var blindBox = 0
    var finalReward: String? = null; var finalImage: String? = null; var finalDone = false
    var levelTestFree = 1
    /** The current period's save state: 1 not saved, 5 saved (paid). */
    var saveState = 1
    var oppoChosen: String? = null; var oppoIgnored = false; val oppoUnlocked = mutableSetOf<String>()
    val targets = mutableSetOf<String>()
    val props = linkedMapOf<String, Int>()
    val tasks = mutableListOf<M>()
    val done = linkedMapOf<String, M>()
    val signs = sortedSetOf<Int>()
    val groups = mutableListOf<M>(); val templates = mutableListOf<M>(); val rewards = mutableListOf<M>()
    val materials = mutableListOf<M>(); val hg = mutableListOf<M>(); val messages = mutableListOf<M>()
    val boxRecords = mutableListOf<M>(); val boxesOpened = mutableMapOf(1 to 0, 2 to 0, 3 to 0)
    val courses = mutableListOf<M>(); val owned = mutableSetOf<String>(); val achGot = mutableSetOf<String>()
    val noviceDone = mutableSetOf<Int>(); val noviceGot = mutableSetOf<String>()
    val emails = mutableListOf<M>(); val chats = linkedMapOf<String, MutableList<M>>(); val plots = linkedMapOf<String, M>()
    var settings: M = o("all" to 1, "systemTask" to 1, "selfTask" to 1, "attention" to 1, "opportunity" to 1, "other" to 1, "plot" to 1)

    init {
        groups += o("id" to StandIn.id(), "title" to "默认分组", "isMain" to true)
        emails += letter()
    }

    fun day(): Int = ChronoUnit.DAYS.between(start, StandIn.today()).toInt() + 1
    fun date(d: Int): LocalDate = start.plusDays(d - 1L)
    fun dayOf(date: LocalDate): Int = ChronoUnit.DAYS.between(start, date).toInt() + 1
    fun periodId() = "$id-$period"
    fun isMember() = memberUntil?.let { !it.isBefore(StandIn.today()) } == true
    fun periodState() = if (roleId == null) 1 else if (day() > 90) 3 else 2

    fun addHg(n: Int, remark: String) {
        hourglass += n
        hg += o("id" to StandIn.id(), "date" to StandIn.today().toString(), "time" to StandIn.now(), "val" to n, "remark" to remark)
    }

    fun spend(n: Int, remark: String) {
        if (hourglass < n) throw Fail(1, "沙漏不足")
        if (n > 0) addHg(-n, remark)
    }

    fun paid(p: Array<out Any>) {
        val months = p[5] as Int
        if (months > 0) memberUntil = (memberUntil?.takeIf { isMember() } ?: StandIn.today()).plusMonths(months.toLong())
        if (p[4] as Int > 0) addHg(p[4] as Int, "购买" + p[2])
        when (p[1]) { 7 -> unlimitedCollection = true; 9 -> yearlyAvatar = true; 1 -> blindBox = 1 }
    }

    // ---- tasks ----
    fun task(id: String?): M = tasks.firstOrNull { it["id"] == id?.substringBefore('-') } ?: throw Fail(1, "任务不存在")
    fun dayOfId(id: String?): Int = id?.substringAfter('-', "")?.toIntOrNull() ?: day()

    fun activeOn(t: M, d: Int): Boolean {
        if (d < (t["fromDay"] as Int) || (t["toDay"] as Int?)?.let { d > it } == true) return false
        if (d in (t["skip"] as MutableSet<*>)) return false
        val date = date(d)
        (t["endAt"] as String?)?.takeIf { it.length == 10 }?.let { if (date.isAfter(LocalDate.parse(it))) return false }
        if (t["repeatType"] != 1) return d == t["fromDay"]
        val week = t["repeatWeek"] as List<*>
        return week.isEmpty() || (date.dayOfWeek.value % 7) in week
    }

    fun tasksOn(d: Int): List<M> = tasks.filter { activeOn(it, d) }.sortedBy { it["sort"] as Int }.map { dayTask(it, d) }

    fun rewardList(t: M, gained: Boolean): List<M> = (t["rewards"] as List<M>).map {
        o("id" to it["id"], "title" to Seed.propTitle(it["id"] as String?), "value" to it["value"], "gained" to if (gained) it["value"] else 0, "checked" to true)
    }

    fun dayTask(t: M, d: Int): M {
        val rec = done["${t["id"]}-$d"]
        val group = groups.firstOrNull { it["id"] == t["groupId"] }
        return o(
            "id" to "${t["id"]}-$d", "taskId" to t["id"], "subTaskId" to "${t["id"]}-$d", "userId" to id, "lifeId" to periodId(),
            "days" to d, "isSelf" to t["isSelf"], "title" to t["title"], "taskTip" to t["desc"], "slogan" to t["desc"],
            "label" to if (group?.get("isMain") == true || t["isSelf"] == 0) "主线" else "支线",
            "taskLink" to t["linkUrl"], "linkTitle" to t["title"], "taskType" to (t["type"] ?: if ((t["linkUrl"] as String?).isNullOrEmpty()) 1 else 2), "coin" to t["coin"],
            "state" to if (rec != null) 2 else if (d >= day()) 1 else 0,
            "finishAt" to rec?.get("finishAt"), "gainedKnowledge" to rec?.get("gainedKnowledge"), "images" to rec?.get("images"),
            "currentValue" to rec?.get("diffValue"), "diffValue" to rec?.get("diffValue"),
            "reward" to rewardList(t, false), "gainedReward" to if (rec != null) rewardList(t, true) else emptyList<M>(),
            "endAt" to t["endAt"], "notifyTimes" to t["notifyTimes"], "repeatType" to t["repeatType"], "repeatWeek" to t["repeatWeek"],
            "isCollection" to if (materials.any { it["collectionId"] == t["id"] }) 1 else 0,
            "task" to group?.let { o("id" to it["id"], "title" to it["title"], "isMain" to it["isMain"]) },
        )
    }

    fun dayTasksList(from: Int = day()): List<M> = (from downTo 1).map { d ->
        o("day" to d, "slogan" to Seed.role(roleId).story, "tasks" to tasksOn(d), "finishOpportunity" to if (d == day() && oppoChosen != null) listOf(opportunity()) else emptyList<M>())
    }

    fun putTask(t: M, q: Q) {
        q.s("title")?.let { if (it.isBlank()) throw Fail(1, "请填写任务名称"); t["title"] = it }
        if (t["title"] == null) throw Fail(1, "请填写任务名称")
        t["desc"] = q.s("desc") ?: t["desc"]
        q.s("taskId")?.let { g -> if (groups.any { it["id"] == g }) t["groupId"] = g }
        // a custom task's checked attributes (value 0) get a point each
        if (q.j.has("rewards")) t["rewards"] = q.a("rewards").map { Q(it.asJsonObject) }.filter { (it.i("value") ?: 0) > 0 || it.s("checked") == "true" }.map { o("id" to it.s("id"), "value" to ((it.i("value") ?: 0).takeIf { v -> v > 0 } ?: 1)) }
        t["linkUrl"] = q.s("linkUrl") ?: q.s("taskLink") ?: t["linkUrl"]
        t["type"] = q.i("type") ?: t["type"] // the task type a template gives (3: a quantity to enter)
        t["repeatType"] = q.i("repeatType") ?: t["repeatType"] ?: 0
        if (q.j.has("repeatWeek")) t["repeatWeek"] = q.ints("repeatWeek")
        if (q.j.has("notifyTimes")) t["notifyTimes"] = q.strs("notifyTimes")
        t["endAt"] = q.s("endAt")?.takeIf { it.isNotEmpty() } ?: t["endAt"]
        t["coin"] = (q.i("coin") ?: t["coin"] as Int? ?: 1).coerceIn(1, 10)
    }

    fun newTask(q: Q, isSelf: Int = 1): M {
        val t = o("id" to StandIn.id(), "isSelf" to isSelf, "fromDay" to day(), "toDay" to null, "skip" to mutableSetOf<Int>(),
            "sort" to tasks.size, "rewards" to emptyList<M>(), "repeatWeek" to emptyList<Int>(), "notifyTimes" to emptyList<String>(), "groupId" to groups.first()["id"])
        putTask(t, q)
        tasks += t
        return t
    }

    // ---- counts, achievements ----
    fun count(k: String): Int = when (k) {
        "finishTasks" -> done.size
        "signDays" -> signs.size
        "taskDays" -> done.values.map { it["day"] }.distinct().size
        else -> StandIn.topics.count { it["userId"] == id }
    }

    fun achievement(a: Array<out Any>): M {
        val on = if (count(a[2] as String) >= a[3] as Int) 1 else 0
        return o("achievementID" to a[0], "achievementId" to a[0], "id" to a[0], "title" to a[1], "desc" to "${Seed.countName(a[2] as String)}达到${a[3]}",
            "iconBadge" to Seed.img("badge_${a[0]}"), "on" to on, "state" to if (on == 1) 5 else 1, "thresholdProperty" to a[2], "thresholdPropertyName" to Seed.countName(a[2] as String),
            "thresholdValue" to a[3], "currentDays" to count(a[2] as String), "signDays" to a[3], "days" to a[3], "finishTimes" to on, "firstOnHourglass" to a[4], "wear" to 0)
    }

    /** Achievements reached since the last look; each gives its hourglass once. */
    fun newAchievements(): List<M> = Seed.achievements.filter { count(it[2] as String) >= it[3] as Int && achGot.add(it[0] as String) }
        .map { addHg(it[4] as Int, "成就" + it[1]); achievement(it) }

    // ---- views ----
    fun roleRes(r: Seed.Role = Seed.role(roleId)): M = o(
        "id" to r.id, "title" to r.title, "story" to r.story, "avatar" to Seed.img("role${r.id}"), "halfLengthPhoto" to Seed.img("role${r.id}_half"),
        "loadingPic" to Seed.img("role${r.id}_loading"),
        "properties" to Seed.props.map { (pid, title) -> o("id" to pid, "title" to title, "originValue" to 0, "value" to (props[pid] ?: 0)) },
        "mainMission" to r.missions.mapIndexed { i, m -> mission(r, i, m) }, "normalMission" to emptyList<M>(),
    )

    fun mission(r: Seed.Role, i: Int, m: Triple<String, String, Int>): M {
        val mid = "${r.id}m$i"
        return o("id" to mid, "title" to m.first, "desc" to m.first, "icon" to Seed.img("mission"), "taskType" to 2, "value" to m.third, "valueUnit" to "次",
            "rewards" to listOf(o("id" to m.second, "title" to Seed.propTitle(m.second), "value" to m.third, "gained" to 0)),
            "isMain" to true, "enabled" to (mid in targets), "state" to if (mid in targets) 1 else 0)
    }

    fun avatarOf(a: Array<out Any>): M = o(
        "id" to a[0], "roleId" to a[1], "roleTitle" to Seed.roles.firstOrNull { it.id == a[1] }?.title, "title" to a[2], "level" to a[3], "price" to a[4],
        "avatar" to Seed.img("avatar${a[0]}"), "isSystem" to 1, "type" to if (a[1] == "99999999") 2 else 1, "state" to if (a[0] in owned) 1 else 0, "stock" to 99, "num" to 1,
        "unlocked" to if (a[0] in owned) 1 else 0, "used" to if (a[0] == avatarId) 1 else 0, "isNew" to 0, "inviteNum" to a[4],
        "userCurrentRoleId" to roleId, "isSelect" to false, "createdAt" to StandIn.now(),
    )

    fun userInfo(): M = o(
        "id" to id, "nickname" to nickname, "mobile" to (mobile ?: ""), "avatar" to Seed.avatar(avatarId)?.let { Seed.img("avatar${it[0]}") },
        "isMember" to if (isMember()) 1 else 0, "isMember_2" to isMember(), "memberEndAt" to memberUntil?.toString(),
        "registeredAt" to start.toString(), "power" to power, "totalPower" to totalPower, "hourglass" to hourglass, "coins" to coins,
        "unlimitCollectionNumber" to if (unlimitedCollection) 1 else 0, "usedCollectionNumber" to materials.size, "totalCollectionNumber" to slots["collection"],
        "totalTaskTemplateNumber" to slots["template"], "usedTaskTemplateNumber" to templates.size,
        "totalRewardNumber" to slots["reward"], "usedRewardNumber" to rewards.size,
        "avatars" to Seed.avatars.filter { it[0] in owned }.map { avatarOf(it) }, "blindBoxState" to blindBox,
        "indexEmailNew" to emailDto(), "isYearlyAvatar" to if (yearlyAvatar) 1 else 0, "aiFreeExtractTargetNum" to 1, "showVipExpiredTip" to 0,
        "wearAchievementBadge" to 0, "newUserGiftSendState" to 2, "newUserGiftReceivedState" to giftState,
        "newUserTaskNotReceivedRewardCount" to novice().count { it["state"] == 2 }, "newUserTaskNotFinishedCount" to novice().count { it["state"] == 1 },
        "systemTaskReceivedState" to if (systemTasksDay == day()) 1 else 2,
        "isMemberSubscribed" to 0, "isMemberDaySend" to if (memberDayGot == StandIn.today()) 1 else 0, "memberDaySendNum" to Seed.MEMBER_DAY,
    )

    /** A letter with its neighbours' read states; by default the latest unread one (else the latest). */
    fun emailDto(cur: M = emails.lastOrNull { it["read"] == 0 } ?: emails.last()): M {
        val before = emails.getOrNull(emails.indexOf(cur) - 1); val after = emails.getOrNull(emails.indexOf(cur) + 1)
        return o("has" to if (emails.any { it["read"] == 0 }) 1 else 0, "hasBefore" to if (before != null) 1 else 0, "hasAfter" to if (after != null) 1 else 0,
            "beforeReadState" to (before?.get("read") ?: 1), "afterReadState" to (after?.get("read") ?: 1), "current" to cur)
    }

    /** A new butler letter: it answers the latest knowledge written, or welcomes before there is any. */
    fun letter(): M {
        val k = done.values.lastOrNull { it["gainedKnowledge"] != null }?.get("gainedKnowledge")
        return o("id" to StandIn.id(), "read" to 0, "createdAt" to StandIn.now(), "knowledge" to k,
            "content" to if (k == null) "$nickname，欢迎你！完成任务、写下心得，我会给你回信。" else "$nickname，读到你写的「$k」，真为你高兴，明天也继续加油。")
    }

    /** The novice tasks as the app reads them: state 1 to do, 2 reward to claim, 3 claimed. */
    fun novice(): List<M> = Seed.novice.map {
        val reached = when (it[1]) { 1 -> tasks.any { t -> t["isSelf"] == 1 }; 2 -> done.isNotEmpty(); 5 -> count("knowledge") > 0; 8 -> rewards.isNotEmpty(); 16 -> materials.isNotEmpty(); else -> false } || (it[1] as Int) in noviceDone
        o("id" to it[0], "type" to it[1], "title" to it[2], "doc" to StandIn.base + "guide", "hourglass" to it[3], "state" to if (it[0] in noviceGot) 3 else if (reached) 2 else 1)
    }

    fun opportunity(): M = o(
        "id" to Seed.oppo[0], "title" to Seed.oppo[1], "desc" to Seed.oppo[2], "thresholdProperty" to Seed.oppo[3], "thresholdValue" to Seed.oppo[4],
        "chosenOption" to oppoChosen?.let { chosen(it) },
        "options" to Seed.oppoOptions.map { op ->
            o("id" to op[0], "opportunityId" to Seed.oppo[0], "title" to op[1], "label" to op[2], "result" to op[3], "thresholdProperty" to op[4],
                "thresholdName" to Seed.propTitle(op[4] as String), "thresholdValue" to op[6],
                "trigger" to if ((props[op[4]] ?: 0) >= op[6] as Int || op[0] in oppoUnlocked) 1 else 0, "isSelect" to (op[0] == oppoChosen))
        },
    )

    fun chosen(optId: String): M {
        val op = Seed.oppoOptions.first { it[0] == optId }
        return o("id" to optId, "userId" to id, "userLifeId" to periodId(), "opportunityId" to Seed.oppo[0], "opportunityOptionId" to optId,
            "title" to op[1], "label" to op[2], "result" to op[3], "choose" to 1, "chooseAt" to StandIn.now(), "trigger" to 1,
            "firstProperty" to op[4], "firstPropertyName" to Seed.propTitle(op[4] as String), "firstPropertyValue" to op[5],
            "thresholdProperty" to op[4], "thresholdValue" to op[6])
    }

    fun periodInfo(): M {
        val r = Seed.role(roleId)
        val d = day()
        val todayDone = tasksOn(d).any { it["state"] == 2 }
        return o(
            "periodState" to periodState(), "level" to level, "maxLevel" to Seed.MAX_LEVEL, "currentCoin" to coins, "exp" to exp,
            "coinProgress" to coins * 100 / Seed.TARGET_COIN, "targetCoin" to Seed.TARGET_COIN, "coinState" to if (coins >= Seed.TARGET_COIN) 1 else 0,
            "rewardName" to (finalReward ?: r.reward), "rewardImage" to (finalImage ?: Seed.img("reward${r.id}")), "rewardID" to if (finalDone) "0" else r.id,
            "roleInfo" to if (roleId != null) roleRes() else null, "days" to d.toString(), "signState" to signState(),
            "periodId" to periodId(), "mobile" to (mobile ?: ""), "periodStartAt" to "$start 00:00:00+08:00", "periodEndAt" to start.plusDays(89).toString(),
            "gainOpportune" to (todayDone && oppoChosen == null && !oppoIgnored), "finishLevelTest" to if (levelTestFree == 0) 1 else 0,
            "slogan" to r.story, "hourglass" to hourglass, "isV21" to 1, "continuousTaskDays" to streak { dd -> tasksOn(dd).any { it["state"] == 2 } }.toString(),
            "opportunity" to if (todayDone && !oppoIgnored) opportunity() else null, "dayTasks" to dayTasksList().take(1), "menstruation" to menstruation,
            "RandKnowledge" to done.values.lastOrNull { it["gainedKnowledge"] != null }?.let { o("id" to it["id"], "date" to it["finishAt"], "knowledge" to it["gainedKnowledge"]) },
            "levelTestFree" to levelTestFree, "levelTestHourglass" to Seed.LEVEL_TEST, "hasFinishScene" to 0, "saveState" to saveState, "setPeriodState" to 0,
        )
    }

    /** Days in a row up to today (or yesterday when today isn't yet) that pass [ok]. */
    fun streak(ok: (Int) -> Boolean): Int {
        var d = if (ok(day())) day() else day() - 1
        var n = 0
        while (d >= 1 && ok(d)) { n++; d-- }
        return n
    }
}
