// Part of the backend stand-in (see StandIn.kt): the endpoint table, path to handler, for every
// path in com.garvirix.framework.network.api.Api. Each handler reads the body and the caller's
// state and gives the reply's data; Fail gives an error code.
package standin

import java.time.LocalDate

object Routes {
    private fun page(list: List<Any?>, q: Q, sizeKey: String = "pageSize"): M {
        val p = (q.i("page") ?: 1).coerceAtLeast(1); val n = (q.i(sizeKey) ?: 10).coerceAtLeast(1)
        return o("items" to list.drop((p - 1) * n).take(n), "page" to p, "page_size" to n, "pageSize" to n, "size" to n, "total" to list.size)
    }

    private fun login(u: User, extra: M = o()): M {
        u.token = "t" + StandIn.id() + java.util.UUID.randomUUID().toString().take(8)
        return o("token" to u.token, "theState" to u.periodState()).apply { putAll(extra) }
    }

    private fun checkCode(mobile: String?, code: String?) {
        if (mobile.isNullOrBlank()) throw Fail(1, "请输入手机号")
        if (code.isNullOrBlank() || StandIn.codes[mobile] != code) throw Fail(1, "验证码错误")
        StandIn.codes.remove(mobile)
    }

    private fun User.topic(d: M, q: Q? = null): M {
        val t = o("id" to StandIn.id(), "userId" to id, "content" to q?.s("knowledge"), "images" to (q?.strs("images") ?: emptyList<String>()),
            "createdAt" to StandIn.now(), "state" to if (q?.i("publish") == 1) 1 else 2, "stars" to mutableSetOf<String>(), "comments" to mutableListOf<M>(),
            "periodName" to Seed.role(roleId).title, "day" to d["day"], "taskKey" to d["key"], "achievementId" to null)
        StandIn.topics += t
        return t
    }

    private fun topicView(t: M, viewer: User): M {
        val owner = StandIn.users[t["userId"]]
        val stars = t["stars"] as Set<*>
        val key = t["taskKey"] as String?
        return o("id" to t["id"], "content" to t["content"], "images" to t["images"], "createdAt" to t["createdAt"], "userId" to t["userId"],
            "state" to t["state"], "stars" to stars.size, "isStar" to if (viewer.id in stars) 1 else 0, "comments" to (t["comments"] as List<*>).size,
            "signDays" to owner?.signs?.size, "totalDays" to t["day"], "periodName" to t["periodName"], "achievementId" to t["achievementId"],
            "userInfo" to owner?.let { o("nickname" to it.nickname, "avatar" to it.userInfo()["avatar"], "isMember" to if (it.isMember()) 1 else 0) },
            "userDayTask" to key?.let { k -> owner?.tasks?.firstOrNull { it["id"] == k.substringBefore('-') }?.let { owner.dayTask(it, k.substringAfter('-').toInt()) } },
            "achievement" to (t["achievementId"] as String?)?.let { a -> Seed.achievements.firstOrNull { it[0] == a }?.let { viewer.achievement(it) } },
            "aiReplyState" to 0, "isAiReply" to 0, "maxLines" to 4)
    }

    private fun Call.topicOf(): M {
        val t = StandIn.topics.firstOrNull { it["id"] == q.s("topicID") } ?: fail("本帖已下线", 3)
        if (t["state"] != 1 && t["userId"] != u.id) fail("本帖已下线", 3)
        return t
    }

    private fun Call.mine(): M = StandIn.topics.firstOrNull { it["id"] == q.s("topicID") && it["userId"] == u.id } ?: fail("话题不存在")

    private fun Call.doTask(): M {
        val u = u
        val t = u.task(q.s("id"))
        val d = u.dayOfId(q.s("id"))
        val key = "${t["id"]}-$d"
        if (!u.activeOn(t, d) || d > u.day()) fail("该任务今天不可完成")
        if (u.done.containsKey(key)) fail("任务已完成")
        val firstToday = u.tasksOn(u.day()).none { it["state"] == 2 }
        val rec = o("id" to StandIn.id(), "key" to key, "day" to d, "finishAt" to StandIn.now(), "gainedKnowledge" to q.s("gainedKnowledge")?.takeIf { it.isNotBlank() },
            "images" to q.strs("images"), "diffValue" to q.s("diffValue")?.toFloatOrNull(), "coin" to t["coin"], "exp" to 10)
        u.done[key] = rec
        (t["rewards"] as List<M>).forEach { u.props.merge(it["id"] as String, it["value"] as Int, Int::plus) }
        u.coins += t["coin"] as Int; u.exp += 10
        if (rec["gainedKnowledge"] != null) {
            rec["topicId"] = u.topic(rec, Q(q.j.deepCopy().apply { addProperty("knowledge", q.s("gainedKnowledge")) }))["id"]
            u.emails += u.letter() // the butler answers the note
        }
        val unlocked = u.newAchievements()
        return o("star" to 1, "task" to u.dayTask(t, d)["task"], "reward" to u.rewardList(t, true), "coinProgress" to u.coins * 100 / Seed.TARGET_COIN,
            "isTodayFirstDone" to firstToday, "coinState" to if (u.coins >= Seed.TARGET_COIN) 1 else 0, "exp" to 10,
            "rewardName" to (u.finalReward ?: Seed.role(u.roleId).reward), "rewardImage" to u.periodInfo()["rewardImage"],
            "opportunityNum" to if (firstToday) 1 else 0, "unlockPlotRole" to if (u.done.size == 1) 1 else 0,
            "achievements" to unlocked, "achieve" to unlocked.isNotEmpty(), "achievement" to unlocked.firstOrNull(), "achieveReward" to unlocked.map { o("id" to "hourglass", "title" to "沙漏", "value" to it["firstOnHourglass"]) },
            "habit" to o("totalTimes" to u.done.keys.count { it.startsWith("${t["id"]}-") }, "order" to t["sort"]))
    }

    private fun Call.undo(): String {
        val u = u
        val t = u.task(q.s("id"))
        val rec = u.done.remove("${t["id"]}-${u.dayOfId(q.s("id"))}") ?: fail("任务未完成")
        (t["rewards"] as List<M>).forEach { u.props.merge(it["id"] as String, -(it["value"] as Int), Int::plus) }
        u.coins -= rec["coin"] as Int; u.exp -= rec["exp"] as Int
        StandIn.topics.removeIf { it["id"] == rec["topicId"] }
        return "ok"
    }

    private fun Call.template(t: M): M {
        t["title"] = q.s("title") ?: t["title"] ?: fail("请填写任务名称")
        t["desc"] = q.s("desc") ?: t["desc"]
        q.s("taskId")?.let { t["taskId"] = it }
        if (q.j.has("rewards")) t["rewards"] = q.a("rewards").map { Q(it.asJsonObject) }.map { o("id" to it.s("id"), "title" to Seed.propTitle(it.s("id")), "value" to (it.i("value") ?: 0), "gained" to 0) }
        for (k in listOf("taskLink", "endAt")) q.s(k)?.let { t[k] = it }
        for (k in listOf("repeatType", "coin", "isMain")) q.i(k)?.let { t[k] = it }
        if (q.j.has("repeatWeek")) t["repeatWeek"] = q.ints("repeatWeek")
        if (q.j.has("notifyTimes")) t["notifyTimes"] = q.strs("notifyTimes")
        t["task"] = u.groups.firstOrNull { it["id"] == t["taskId"] }
        return t
    }

    private fun Call.calendarDay(date: LocalDate): M {
        val d = u.dayOf(date)
        val list = if (d in 1..u.day()) u.tasksOn(d) else emptyList()
        val done = list.count { it["state"] == 2 }
        return o("date" to date.toString(), "totalTasks" to list.size, "completedTasks" to done, "uncompletedTasks" to list.size - done, "supplementCompleteTasks" to 0)
    }

    private fun Call.plot(): M = u.plotOf(q.s("userPlotId") ?: q.s("id"))

    private fun Call.grow(): M {
        val u = u
        val need = u.level * 100
        val conds = listOf(o("type" to "1", "title" to "经验值达到$need", "currentValue" to u.exp, "targetValue" to need, "isFinish" to if (u.exp >= need) 1 else 0),
            o("type" to "2", "title" to "完成${u.level * 3}个任务", "currentValue" to u.done.size, "targetValue" to u.level * 3, "isFinish" to if (u.done.size >= u.level * 3) 1 else 0))
        val can = conds.all { it["isFinish"] == 1 } && u.level < Seed.MAX_LEVEL
        return o("canUpgrade" to if (can) 1 else 0, "currentLevel" to u.level, "nextLevel" to if (u.level >= Seed.MAX_LEVEL) 0 else u.level + 1, "maxLevel" to Seed.MAX_LEVEL,
            "exp" to u.exp, "finishLevelTest" to if (u.levelTestFree == 0) 1 else 0, "levelTestFree" to u.levelTestFree, "levelTestHourglass" to Seed.LEVEL_TEST,
            "nextConditionItems" to conds, "properties" to Seed.props.map { (id, t) -> o("id" to id, "title" to t, "originValue" to 0, "value" to (u.props[id] ?: 0)) },
            "rightItems" to rights(u.level), "testScore" to 0, "hasScore" to 0, "expDesc" to "完成任务获得经验", "periodState" to u.periodState(),
            "progressPercentage" to (u.exp * 100 / need).coerceAtMost(100), "unlockState" to 1)
    }

    /** Rights typed as GrowProgressActivity opens them: 2 the goal editor, 4 the treasure boxes (box n opens at level n). */
    private fun rights(level: Int) = listOf(o("icon" to Seed.img("right_goal"), "title" to "修改成长目标", "type" to "2", "desc" to "随时调整你的目标", "val" to 1)) +
        (1..level).map { o("icon" to Seed.img("right$it"), "title" to "等级${it}权益", "type" to "4", "desc" to "解锁宝箱等级$it", "val" to it) }

    private fun Call.course(c: M, detail: Boolean = false): M {
        val v = o("id" to c["id"], "title" to c["title"], "beginAt" to c["beginAt"], "endAt" to c["endAt"], "state" to c["state"], "saveState" to c["saveState"],
            "saveStatePrice" to Seed.SAVE_PERIOD, "totalFinishTask" to c["totalFinishTask"], "totalSignDays" to c["totalSignDays"], "totalKnowledge" to c["totalKnowledge"],
            "roleTitle" to c["title"], "roleAvatar" to Seed.img("role${c["roleId"]}"), "wearAvatar" to Seed.img("avatar${c["roleId"]}01"), "deleteTip" to "删除后不可恢复")
        if (detail) {
            val days = c["days"] as List<M>
            val last = (q.i("lastDay") ?: 0).coerceAtLeast(0)
            v += o("days" to days.drop(last).take(30), "lastDay" to (last + 30).coerceAtMost(days.size), "hasMoreDays" to if (last + 30 < days.size) 1 else 0,
                "dayTasks" to c["dayTasks"], "rewardImage" to Seed.img("reward${c["roleId"]}"), "roleInfo" to u.roleRes(Seed.role(c["roleId"] as String?)))
        }
        return v
    }

    /** The current period as it stands (also what a restart archives). */
    private fun User.currentCourse(): M = o("id" to periodId(), "title" to Seed.role(roleId).title, "roleId" to roleId, "beginAt" to start.toString().replace('-', '.'),
        "endAt" to StandIn.today().toString().replace('-', '.'), "state" to if (day() > 90) 2 else 1, "saveState" to saveState, "totalFinishTask" to done.size,
        "totalSignDays" to signs.size, "totalKnowledge" to count("knowledge"),
        "days" to (1..day()).map { d -> val l = tasksOn(d); o("dayOrder" to d, "finishTasks" to l.count { it["state"] == 2 }, "finishAll" to (l.isNotEmpty() && l.all { it["state"] == 2 }), "isEmpty" to l.isEmpty(), "isToday" to (d == day())) },
        "dayTasks" to dayTasksList())

    private fun Call.courseOf(): M = u.courses.firstOrNull { it["id"] == q.s("periodId") } ?: (if (q.s("periodId") == u.periodId() || q.s("periodId") == null) u.currentCourse() else fail("课程不存在"))

    private fun Call.box(): M {
        val u = u
        val taskDays = u.count("taskDays")
        fun left(t: Int) = (taskDays - u.boxesOpened.getValue(t)).coerceAtLeast(0)
        return o("days" to u.day(), "level" to u.level, "primaryBox" to left(1), "primaryBoxPrice" to Seed.BOX_PRIMARY,
            "middleBox" to left(2), "middleBoxPrice" to Seed.BOX_MIDDLE, "middleBoxUnlockLevel" to 2,
            "advancedBox" to left(3), "advancedBoxPrice" to Seed.BOX_ADVANCED, "advancedBoxUnlockLevel" to 3)
    }

    private fun Call.order(pid: String): M {
        val p = Seed.pack(pid)
        val id = "o" + StandIn.id()
        StandIn.orders[id] = o("id" to id, "userId" to u.id, "packageID" to pid, "status" to 0, "createdAt" to StandIn.now())
        StandIn.log("order $id for ${p[2]} made, unpaid")
        return o("appid" to "wx-stand-in", "partnerid" to "stand-in", "prepayid" to "prepay$id", "package" to "Sign=WXPay", "noncestr" to id,
            "timestamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to "unsigned", "orderID" to id)
    }

    private fun Call.chat(id: String): M {
        val list = u.chats[id] ?: emptyList()
        val at = q.s("messageId")?.let { m -> list.indexOfFirst { it["id"] == m }.takeIf { it >= 0 } } ?: list.size
        val after = q.s("action") == "after" // forward from the given message, else backward
        val from = if (after) (at + 1).coerceAtMost(list.size) else (at - 20).coerceAtLeast(0)
        val to = if (after) (from + 20).coerceAtMost(list.size) else at
        return o("messages" to list.subList(from, to), "hasMore" to if (if (after) to < list.size else from > 0) 1 else 0, "power" to u.power, "totalPower" to u.totalPower, "aiAnswerState" to 2)
    }

    val table: Map<String, Call.() -> Any?> = mapOf(
        // ---- account ----
        "/api/user/loginCode" to {
            val mobile = q.s("mobile")?.takeIf { it.isNotBlank() } ?: fail("请输入手机号")
            val code = (100000 + java.util.Random().nextInt(900000)).toString()
            StandIn.codes[mobile] = code
            StandIn.log("SMS code for +${q.s("countryCode")} $mobile: $code")
            "验证码已发送"
        },
        "/api/user/login" to {
            val mobile = q.s("mobile")
            checkCode(mobile, q.s("code"))
            val u = StandIn.users.values.firstOrNull { it.mobile == mobile } ?: User(StandIn.id(), mobile).also { nu ->
                StandIn.users[nu.id] = nu
                q.s("inviteCode")?.let { c -> StandIn.users[c]?.let { inv -> nu.inviter = inv.id; inv.addHg(Seed.INVITE_REWARD, "邀请好友") } }
            }
            u.deviceToken = q.s("deviceToken") ?: u.deviceToken
            login(u)
        },
        "/api/user/loginByWechat" to { fail("微信登录不可用") },
        "/api/user/bindMobile" to {
            val mobile = q.s("mobile")
            val other = StandIn.users.values.firstOrNull { it.mobile == mobile && it.id != u.id }
            if (other != null && (q.i("merge") ?: 0) == 0) fail("该手机号已绑定其他账号", 111)
            checkCode(mobile, q.s("code"))
            val keep = if (other != null && q.i("merge") == 2) other else u
            if (other != null) StandIn.users.remove((if (keep === u) other else u).id)
            keep.mobile = mobile
            login(keep)
        },
        "/api/user/remove" to { StandIn.users.remove(u.id); StandIn.topics.removeIf { it["userId"] == u.id }; "ok" },
        "/api/user/getMyInfo" to { u.userInfo() },
        "/api/user/getUserInfo" to {
            val o = StandIn.users[q.s("userID")] ?: fail("用户不存在")
            o("avatar" to o.userInfo()["avatar"], "nickname" to o.nickname, "totalFinishedTasks" to o.done.size,
                "days" to (1..o.day()).map { d -> o("dayOrder" to d, "finishTasks" to o.tasksOn(d).count { it["state"] == 2 }) },
                "achievements" to Seed.achievements.map { o.achievement(it) }.filter { it["on"] == 1 })
        },
        "/api/user/updateNickname" to { u.nickname = q.s("nickname")?.trim()?.takeIf { it.isNotEmpty() } ?: fail("昵称不能为空"); "ok" },
        "/api/user/receiveMemberHourglass" to {
            if (!u.isMember()) fail("会员专享")
            if (u.memberDayGot == StandIn.today()) fail("今日已领取")
            u.memberDayGot = StandIn.today(); u.addHg(Seed.MEMBER_DAY, "会员每日沙漏"); o("memberDaySendNum" to Seed.MEMBER_DAY)
        },
        "/api/user/hourglass/v2" to {
            val ym = "%04d-%02d".format(q.i("year") ?: StandIn.today().year, q.i("month") ?: StandIn.today().monthValue)
            val items = u.hg.filter { (it["date"] as String).startsWith(ym) }.groupBy { it["date"] }.map { (d, l) ->
                o("date" to d, "in" to l.sumOf { maxOf(it["val"] as Int, 0) }, "out" to -l.sumOf { minOf(it["val"] as Int, 0) },
                    "items" to l.map { it + o("in" to maxOf(it["val"] as Int, 0), "out" to -minOf(it["val"] as Int, 0), "valShow" to "%+d".format(it["val"])) })
            }.reversed()
            o("willExpiredThisMonth" to 0, "items" to items)
        },
        "/api/index/updateDeviceToken" to { u.deviceToken = q.s("deviceToken"); "ok" },
        "/api/index/upload" to { null },

        // ---- roles and period ----
        "/api/role/list" to { Seed.roles.map { u.roleRes(it) } },
        "/api/role/choose" to {
            val r = Seed.roles.firstOrNull { it.id == q.s("roleId") } ?: fail("角色不存在")
            val u = u
            if (u.roleId != null) { u.courses += u.currentCourse(); u.period++; u.start = StandIn.today(); u.tasks.clear(); u.done.clear(); u.signs.clear(); u.coins = 0; u.props.clear(); u.finalDone = false; u.oppoChosen = null; u.saveState = 1 }
            u.roleId = r.id; u.owned += "${r.id}01"; u.avatarId = "${r.id}01"
            u.targets.clear(); u.targets += r.missions.indices.map { "${r.id}m$it" }
            o("id" to u.period.toLong(), "roleId" to r.id.toLong(), "userId" to u.id.toLong(), "days" to u.day(), "state" to 1, "createdAt" to StandIn.now(),
                "roleSelectedAt" to StandIn.now(), "rewardName" to r.reward, "rewardImage" to Seed.img("reward${r.id}"), "rewardNeedCoins" to Seed.TARGET_COIN,
                "rewardExchangeState" to 0, "roleInfo" to StandIn.json(u.roleRes(r)), "beginAt" to u.start.toString(), "endAt" to u.start.plusDays(89).toString())
        },
        "/api/role/get" to {
            val r = Seed.role(q.s("roleId") ?: u.roleId)
            o("id" to r.id, "title" to r.title, "story" to r.story, "avatar" to Seed.img("role${r.id}"), "halfLengthPhoto" to Seed.img("role${r.id}_half"),
                "loadingPic" to Seed.img("role${r.id}_loading"), "avatars" to Seed.avatars.filter { it[1] == r.id }.map { u.avatarOf(it) }, "endConditions" to grow()["nextConditionItems"])
        },
        "/api/role/getAvatarLevelConditions" to {
            val a = Seed.avatar(q.s("avatarId")) ?: fail("形象不存在")
            val need = a[3] as Int
            listOf(o("type" to "level", "title" to "等级达到$need", "currentValue" to u.level, "targetValue" to need, "isFinish" to if (u.level >= need) 1 else 0),
                o("type" to "taskDays", "title" to "完成任务${need * 3}天", "currentValue" to u.count("taskDays"), "targetValue" to need * 3, "isFinish" to if (u.count("taskDays") >= need * 3) 1 else 0))
        },
        "/api/role/currentStat" to {
            val u = u
            o("totalSignDays" to u.signs.size, "totalFinishedTasks" to u.done.size, "totalKnowledge" to u.count("knowledge"),
                "days" to (1..u.day()).map { d -> val l = u.tasksOn(d); o("dayOrder" to d, "day" to u.date(d).toString(), "finishTasks" to l.count { it["state"] == 2 }, "finishAll" to (l.isNotEmpty() && l.all { it["state"] == 2 })) })
        },
        "/api/role/targets" to { val r = Seed.role(u.roleId); o("items" to r.missions.mapIndexed { i, m -> u.mission(r, i, m) }) },
        "/api/task/reset" to {
            val ids = q.a("tasks").map { Q(it.asJsonObject).s("id")!! }
            if (ids.isEmpty()) fail("至少保留一个目标")
            u.targets.clear(); u.targets += ids; "ok"
        },
        "/api/task/changeTarget" to { "ok" },
        "/api/task/choose" to { u.targets.clear(); u.targets += q.a("tasks").map { Q(it.asJsonObject).s("id")!! }; "ok" },
        "/api/task/calcCoin" to { Seed.role(q.s("roleId")).missions.withIndex().filter { "${q.s("roleId")}m${it.index}" in u.targets }.sumOf { it.value.third } * 90 },
        "/api/role/setReward" to { u.finalReward = q.s("rewardName"); u.finalImage = q.s("rewardImage"); o("rewardName" to u.finalReward, "rewardImage" to u.finalImage, "rewardNeedCoin" to Seed.TARGET_COIN) },
        "/api/role/levelProgress" to { grow() },
        "/api/role/beginTest" to {
            if (q.i("confirm") == 1 && u.levelTestFree == 0) u.spend(Seed.LEVEL_TEST, "等级测试")
            o("hourglass" to u.hourglass, "questions" to Seed.questions.mapIndexed { i, x ->
                o("id" to "q$i", "seq" to i + 1, "title" to x[0], "optionA" to x[1], "optionB" to x[2], "optionC" to x[3], "score" to 100 / Seed.questions.size, "roleId" to u.roleId, "isSelect" to false)
            })
        },
        "/api/role/submitTest" to {
            val u = u
            val right = q.a("answers").map { Q(it.asJsonObject) }.count { a -> Seed.questions.getOrNull(a.s("questionId")?.removePrefix("q")?.toIntOrNull() ?: -1)?.let { x -> x[1 + "ABC".indexOf(x[4])] } == a.s("answer") }
            val can = grow()["canUpgrade"] == 1
            val passed = right == Seed.questions.size && can
            val before = grow()["nextConditionItems"]
            u.levelTestFree = 0
            if (passed) u.level++
            o("passed" to if (passed) 1 else 0, "score" to right * 100 / Seed.questions.size, "rightItems" to rights(u.level),
                "currentLevelConditions" to before, "nextConditionItems" to grow()["nextConditionItems"])
        },
        "/api/role/startMenstruation" to { u.menstruation = 1; "已开启经期模式" },
        "/api/role/endMenstruation" to { u.menstruation = 0; "已关闭经期模式" },
        "/api/role/getAllAchievementTargets" to { o("targets" to Seed.avatars.filter { it[1] == u.roleId }.map { u.avatarOf(it) }) },
        "/api/role/getCanUnlockAchievementTargets" to {
            o("targets" to Seed.avatars.filter { it[1] == u.roleId && it[0] !in u.owned && u.level >= it[3] as Int }.map { u.avatarOf(it) })
        },
        "/api/role/unlockAchievementTarget" to {
            val a = Seed.avatar(q.s("avatarId")) ?: fail("形象不存在")
            if (u.level < a[3] as Int) fail("未达到解锁条件")
            u.owned += a[0] as String
            o("avatar" to u.avatarOf(a))
        },
        "/api/index/info" to { u.periodInfo() },
        "/api/index/dayTasks" to { u.dayTasksList() },
        "/api/index/configMaterial" to {
            fun price(k: String) = Seed.extend.getValue(k).let { o("number" to it.first, "price" to it.second) }
            o("customerServiceQrCode" to Seed.img("service_qr"), "appDownloadQrCode" to Seed.img("download_qr"), "aiRandTxt" to listOf("今天也要加油", "一步一步来"),
                "androidAPKUrl" to StandIn.base + "static/app.apk", "androidVerifySwitch" to 1, "attentionPrice" to Seed.ATTENTION,
                "extendCollectionSetting" to price("collection"), "extendRewardSetting" to price("reward"), "extendTaskTemplateSetting" to price("template"),
                "powerPriceSetting" to price("power"), "hasNewVersion" to (version != null && version.isNotEmpty() && version < StandIn.latestVersion),
                "hourglassNumber" to 60, "hourglassPrice" to "6.00", "newsGiftHourglass" to Seed.NEW_USER_GIFT, "receiveSystemTaskPrice" to Seed.SYSTEM_TASKS,
                "recheckOpportunity" to Seed.RECHECK_OPPO, "unlockOpportunity" to Seed.UNLOCK_OPPO, "savePeriod" to Seed.SAVE_PERIOD, "shareKnowledgeTxtLimit" to 10,
                "operationAdConfig" to o("image" to Seed.img("banner"), "url" to StandIn.base + "h5/banner"))
        },
        "/api/index/poster" to { StandIn.base + "static/poster_${u.id}_${u.day()}_${u.tasksOn(u.day()).count { it["state"] == 2 }}.png" },
        "/api/component-config/get" to {
            val u = u
            o("id" to u.id, "day" to u.day(), "continuousSignDays" to u.streak { it in u.signs }, "continuousMissDays" to 0,
                "isTodayFinished" to u.tasksOn(u.day()).any { it["state"] == 2 }, "text" to Seed.role(u.roleId).story, "type" to 1, "continuousSignMessage" to "已连续签到${u.streak { it in u.signs }}天")
        },

        // ---- tasks ----
        "/api/task/getPropertiesForSelfTask" to { Seed.props.map { (id, t) -> o("id" to id, "title" to t, "value" to 0, "gained" to 0, "checked" to false) } },
        "/api/task/addSelf" to {
            val u = u
            if (q.i("saveToTemplate") == 1 && u.templates.size >= u.slots.getValue("template")) fail("模版数已满，请扩容模版数", 22)
            val t = u.newTask(q)
            if (q.i("saveToTemplate") == 1) u.templates += template(o("id" to StandIn.id(), "isSelf" to 1, "isNew" to 1, "taskLink" to q.s("linkUrl")))
            "创建成功"
        },
        "/api/task/updateSelf" to { u.putTask(u.task(q.s("id") ?: q.s("taskId")), q); "ok" },
        "/api/task/longTerm/update" to { u.putTask(u.task(q.s("id")), q); listOf(o("tasks" to u.tasks.filter { it["repeatType"] == 1 }.map { u.dayTask(it, u.day()) })) },
        "/api/task/delete" to { u.task(q.s("id"))["toDay"] = u.dayOfId(q.s("id")) - 1; "删除成功" },
        "/api/task/deleteSubTask" to { (u.task(q.s("subTaskId"))["skip"] as MutableSet<Int>) += u.dayOfId(q.s("subTaskId")); "删除成功" },
        "/api/task/longTerm/delete" to { u.task(q.s("id"))["toDay"] = u.day() - 1; listOf(o("tasks" to u.tasks.filter { it["repeatType"] == 1 && u.activeOn(it, u.day()) }.map { u.dayTask(it, u.day()) })) },
        "/api/task/longTerm/list" to { listOf(o("tasks" to u.tasks.filter { it["repeatType"] == 1 && (it["toDay"] as Int? ?: Int.MAX_VALUE) >= u.day() }.map { u.dayTask(it, u.day()) })) },
        "/api/task/updateDayTaskSort" to { q.a("items").map { Q(it.asJsonObject) }.forEach { e -> runCatching { u.task(e.s("id"))["sort"] = e.i("sort") ?: 0 } }; "ok" },
        "/api/task/undo" to { undo() },
        "/api/task/do" to { doTask() },
        "/api/task/system/receive" to {
            val u = u
            if (u.systemTasksDay == u.day()) fail("今日已领取")
            if (!u.isMember()) u.spend(Seed.SYSTEM_TASKS, "领取系统任务")
            u.systemTasksDay = u.day()
            val r = Seed.role(u.roleId)
            r.missions.forEachIndexed { i, m ->
                if ("${r.id}m$i" in u.targets) u.newTask(Q(com.google.gson.JsonParser.parseString(StandIn.json(o("title" to m.first, "desc" to m.first, "rewards" to listOf(o("id" to m.second, "value" to m.third)), "coin" to 2,
                    "linkUrl" to if (m.second == "wisdom") StandIn.base + "h5/article?id=${r.id}m$i" else null))).asJsonObject), 0) // wisdom missions read an article
            }
            "领取成功"
        },
        "/api/task/continueFailTasks" to {
            val u = u
            if (!u.isMember()) fail("会员专享")
            val y = u.day() - 1
            u.tasks.filter { y >= 1 && u.activeOn(it, y) && !u.done.containsKey("${it["id"]}-$y") && it["repeatType"] != 1 }.forEach { it["fromDay"] = u.day() }
            "ok"
        },
        "/api/task/doNotTipFailTasksToday" to { "ok" },
        "/api/task/getUserCheckedLevelOneTasks" to { u.tasks.filter { u.activeOn(it, u.day()) }.map { o("id" to it["id"], "title" to it["title"], "isMain" to (it["isSelf"] == 0)) } },
        "/api/task/group/list" to {
            val u = u
            u.groups.filter { q.i("onlyHasTemplates") != 1 || u.templates.any { t -> t["taskId"] == it["id"] } }.map { it + o("userValue" to u.tasks.count { t -> t["groupId"] == it["id"] }) }
        },
        "/api/task/group/add" to { val g = o("id" to StandIn.id(), "title" to (q.s("title")?.takeIf { it.isNotBlank() } ?: fail("请输入分组名")), "isMain" to false); u.groups += g; g },
        "/api/task/group/update" to { val g = u.groups.firstOrNull { it["id"] == q.s("id") } ?: fail("分组不存在"); g["title"] = q.s("title") ?: g["title"]; g },
        "/api/task/group/delete" to {
            val u = u
            if (u.groups.size <= 1) fail("至少保留一个分组")
            val g = u.groups.firstOrNull { it["id"] == q.s("id") } ?: fail("分组不存在")
            u.groups.remove(g); u.tasks.filter { it["groupId"] == g["id"] }.forEach { it["groupId"] = u.groups.first()["id"] }; "删除成功"
        },
        "/api/task/templates" to {
            val u = u
            o("items" to u.templates.filter { q.s("taskId").let { id -> id == null || id == "0" || it["taskId"] == id } }, "taskTemplateNumber" to u.slots["template"], "usedTaskTemplate" to u.templates.size)
        },
        "/api/task/template/add" to {
            if (u.templates.size >= u.slots.getValue("template")) fail("模版数已满，请扩容模版数", 22)
            template(o("id" to StandIn.id(), "isSelf" to 1, "isNew" to 1)).also { u.templates += it }["id"]
        },
        "/api/task/template/update" to { template(u.templates.firstOrNull { it["id"] == q.s("id") } ?: fail("模版不存在")); "ok" },
        "/api/task/template/sort" to { val ids = q.strs("ids"); u.templates.sortBy { ids.indexOf(it["id"]) }; "ok" },
        "/api/task/template/delete" to { if (!u.templates.removeIf { it["id"] == q.s("id") }) fail("模版不存在"); "删除成功" },
        "/api/task/template/extend" to { val (n, p) = Seed.extend.getValue("template"); u.spend(p, "扩容模版"); u.slots.merge("template", n, Int::plus); o() },
        "/api/task/habit" to {
            val u = u
            val items = u.tasks.filter { t -> u.done.keys.any { it.startsWith("${t["id"]}-") } }.mapIndexed { i, t ->
                val days = u.done.values.filter { (it["key"] as String).startsWith("${t["id"]}-") }
                o("title" to t["title"], "groupTitle" to u.groups.firstOrNull { it["id"] == t["groupId"] }?.get("title"), "lifeId" to u.periodId(), "subTaskId" to t["id"],
                    "seq" to i + 1, "total" to days.size, "totalKnowledge" to days.count { it["gainedKnowledge"] != null }, "days" to days.map { it["day"] })
            }
            o("total" to items.size, "items" to if (u.isMember()) items else items.take(1), "isMember" to if (u.isMember()) 1 else 0)
        },
        "/api/task/calendar/stats" to {
            val y = q.i("year") ?: StandIn.today().year; val m = q.i("month") ?: StandIn.today().monthValue
            val dates = if (q.i("type") == 2) LocalDate.parse(q.s("weekDate")!!).let { s -> (0L..6).map { s.plusDays(it) } }
            else LocalDate.of(y, m, 1).let { f -> (0L until f.lengthOfMonth()).map { f.plusDays(it) } }
            o("stats" to dates.map { calendarDay(it) })
        },
        "/api/task/calendar/list" to {
            val d = u.dayOf(LocalDate.parse(q.s("date") ?: StandIn.today().toString()))
            o("tasks" to if (d in 1..u.day() || d > u.day()) u.tasks.filter { d >= 1 && u.activeOn(it, d) }.map { u.dayTask(it, d) } else emptyList<M>())
        },
        "/api/task/new/list" to { val l = u.novice(); o("tasks" to l, "total" to l.size) },
        "/api/task/new/done" to { u.noviceDone += q.i("type") ?: fail("缺少type"); "ok" },
        "/api/task/new/receive/reward" to {
            val n = u.novice().firstOrNull { it["id"] == q.s("id") } ?: fail("任务不存在")
            if (n["state"] != 2) fail(if (n["state"] == 3) "奖励已领取" else "任务未完成")
            u.noviceGot += n["id"] as String; u.addHg(n["hourglass"] as Int, "新手任务")
            o("title" to n["title"], "reward" to o("id" to "hourglass", "title" to "沙漏", "value" to n["hourglass"], "gained" to n["hourglass"]))
        },
        "/api/index/updateKnowledge" to {
            val u = u
            val rec = u.done["${u.task(q.s("id"))["id"]}-${u.dayOfId(q.s("id"))}"] ?: fail("任务未完成")
            rec["gainedKnowledge"] = q.s("knowledge"); rec["images"] = q.strs("images")
            (StandIn.topics.firstOrNull { it["id"] == rec["topicId"] } ?: u.topic(rec).also { rec["topicId"] = it["id"] }).let { it["content"] = q.s("knowledge"); it["images"] = q.strs("images") }
            "ok"
        },
        "/api/achievement/updateKnowledge" to {
            val t = StandIn.topics.firstOrNull { it["id"] == q.s("id") && it["userId"] == u.id } ?: fail("心得不存在")
            t["content"] = q.s("knowledge"); t["images"] = q.strs("images"); "ok"
        },
        "/api/achievement/save" to {
            val t = u.topic(o("day" to u.day()), q)
            t["achievementId"] = q.strs("achievementsID").firstOrNull(); u.newAchievements(); "ok"
        },
        "/api/achievement/todayTasks" to {
            val a = Seed.achievements.firstOrNull { it[0] == q.s("achievementId") } ?: fail("成就不存在")
            o("id" to a[0], "tasks" to u.tasksOn(u.day()), "achievement" to u.achievement(a))
        },
        "/api/achievement/my" to { val l = Seed.achievements.map { u.achievement(it) }; o("items" to l, "on" to l.count { it["on"] == 1 }, "total" to l.size) },
        "/api/achievement/challenge/list" to { Seed.achievements.map { u.achievement(it) }.filter { it["on"] == 0 } },
        "/api/achievement/fail" to {
            val u = u
            if (u.day() < 2 || u.tasksOn(u.day() - 1).let { it.isEmpty() || it.any { t -> t["state"] == 2 } }) emptyList()
            else Seed.achievements.filter { it[2] == "taskDays" }.map { u.achievement(it) }.filter { it["on"] == 0 && (it["currentDays"] as Int) > 0 }
        },

        // ---- sign, boxes, gifts ----
        "/api/sign/info" to { u.signInfo() },
        "/api/sign/do" to {
            val u = u
            if (u.day() in u.signs) fail("今日已签到")
            if (u.signState() != 2) fail("完成任务即可领取")
            u.signs += u.day()
            val n = Seed.weal[(u.streak { it in u.signs } - 1) % 7]
            u.addHg(n, "签到"); u.newAchievements()
            u.signInfo() + o("lastSignDay" to u.day())
        },
        "/api/task/continueSignDays" to {
            val u = u
            val s = u.streak { it in u.signs }
            val mon = StandIn.today().minusDays(StandIn.today().dayOfWeek.value - 1L)
            o("continueSignDays" to s, "currentDay" to u.day()) + (1..7).associate { "day$it" to if (u.dayOf(mon.plusDays(it - 1L)) in u.signs) 1 else 0 }
        },
        "/api/reward/boxes" to { box() },
        "/api/reward/boxes/open" to {
            val u = u
            val t = q.i("boxType") ?: 1
            val left = box()[listOf("primaryBox", "middleBox", "advancedBox")[t.coerceIn(1, 3) - 1]] as Int
            val unlock = listOf(1, 2, 3)[t.coerceIn(1, 3) - 1]
            if (u.level < unlock) fail("等级${unlock}解锁")
            // confirm 0 is a free draw (one per task day), 1 pays the box price
            if (q.i("confirm") != 1) { if (left <= 0) fail("完成任务后可开启宝箱"); u.boxesOpened.merge(t, 1, Int::plus) }
            else u.spend(listOf(Seed.BOX_PRIMARY, Seed.BOX_MIDDLE, Seed.BOX_ADVANCED)[t.coerceIn(1, 3) - 1], "开宝箱")
            val k = u.boxRecords.count { it["boxType"] == t.toString() } + 1
            val av = Seed.avatars.firstOrNull { it[1] == u.roleId && it[0] !in u.owned && t == 3 }
            val n = 2 * t + k % 3
            if (av == null) u.addHg(n, "宝箱奖励") else u.owned += av[0] as String
            val res = o("type" to if (av != null) 5 else 1, "number" to n, "isConvert" to 0, "convertNumber" to 0,
                "avatarID" to av?.get(0), "avatarName" to (av?.get(2) ?: ""), "avatarImage" to (av?.let { Seed.img("avatar${it[0]}") } ?: ""))
            u.boxRecords += o("id" to StandIn.id(), "boxType" to t.toString(), "createdAt" to StandIn.now(), "days" to u.day(), "lifeId" to u.periodId(), "boxResult" to res)
            res + o("remainCount" to (3 - k % 3))
        },
        "/api/reward/boxes/records" to { page(u.boxRecords.filter { q.s("lifeId") == null || it["lifeId"] == q.s("lifeId") }.reversed(), q) },
        "/api/reward/newUserGift/receive" to {
            if (u.giftState != 0) fail("新人礼包已领取")
            u.giftState = 2; u.addHg(Seed.NEW_USER_GIFT, "新人礼包"); o("hourglass" to Seed.NEW_USER_GIFT.toString())
        },

        // ---- rewards ----
        "/api/reward/list" to {
            val u = u
            o("finalReward" to o("rewardMame" to (u.finalReward ?: Seed.role(u.roleId).reward), "rewardImage" to u.periodInfo()["rewardImage"], "price" to Seed.TARGET_COIN),
                "normalReward" to u.rewards)
        },
        "/api/reward/add" to {
            val u = u
            if (u.rewards.size >= u.slots.getValue("reward")) fail("奖励栏已满，请扩容")
            val p = q.i("price") ?: fail("请输入价格")
            if (p !in 1..10000) fail("价格需在1-10000之间")
            u.rewards += o("id" to StandIn.id(), "name" to (q.s("name") ?: fail("请输入奖励名称")), "image" to q.s("image"), "price" to p, "showIndex" to (q.i("showIndex") ?: 2), "exchangeTimes" to 0)
            "添加成功"
        },
        "/api/reward/update" to {
            val r = u.rewards.firstOrNull { it["id"] == q.s("id") } ?: fail("奖励不存在")
            q.s("name")?.let { r["name"] = it }; q.s("image")?.let { r["image"] = it }; q.i("price")?.let { r["price"] = it }; q.i("showIndex")?.let { r["showIndex"] = it }
            "修改成功"
        },
        "/api/reward/delete" to { if (!u.rewards.removeIf { it["id"] == q.s("id") }) fail("奖励不存在"); "删除成功" },
        "/api/reward/do" to {
            val u = u
            val r = u.rewards.firstOrNull { it["id"] == q.s("rewardID") }
            if (r == null) {
                if (u.coins < Seed.TARGET_COIN) fail("金币不足")
                if (u.finalDone) fail("奖励已兑换")
                u.coins -= Seed.TARGET_COIN; u.finalDone = true
            } else {
                if (u.coins < r["price"] as Int) fail("金币不足")
                u.coins -= r["price"] as Int; r["exchangeTimes"] = (r["exchangeTimes"] as Int) + 1
            }
            "兑换成功"
        },
        "/api/reward/extend" to { val (n, p) = Seed.extend.getValue("reward"); u.spend(p, "扩容奖励栏"); u.slots.merge("reward", n, Int::plus); o() },

        // ---- life periods (courses) ----
        "/api/life/list" to { page((listOf(u.currentCourse().apply { put("endAt", null) }) + u.courses.reversed()).map { course(it) }, q) },
        "/api/life/calculation" to {
            val all = u.courses + u.currentCourse()
            o("total" to all.size, "totalKnowledge" to all.sumOf { it["totalKnowledge"] as Int }, "totalDoneTaskDays" to all.sumOf { c -> (c["days"] as List<M>).count { (it["finishTasks"] as Int) > 0 } },
                "totalFinishTasks" to all.sumOf { it["totalFinishTask"] as Int })
        },
        "/api/life/get" to { course(courseOf(), true) },
        "/api/life/save" to {
            val u = u
            val c = u.courses.firstOrNull { it["id"] == q.s("periodId") }
            if (c == null && q.s("periodId") != u.periodId()) fail("课程不存在")
            if ((c?.get("saveState") ?: u.saveState) == 5) fail("已储存")
            u.spend(Seed.SAVE_PERIOD, "储存周期"); if (c != null) c["saveState"] = 5 else u.saveState = 5; o()
        },
        "/api/life/delete" to { if (!u.courses.removeIf { it["id"] == q.s("periodId") }) fail("课程不存在"); "删除成功" },

        // ---- opportunity ----
        "/api/opportunity/choose" to {
            val u = u
            val op = Seed.oppoOptions.firstOrNull { it[0] == q.s("id") } ?: fail("选项不存在")
            if (u.oppoChosen != null) fail("已做出选择")
            if ((u.props[op[4]] ?: 0) < op[6] as Int && op[0] !in u.oppoUnlocked) fail("属性不足，无法选择")
            u.oppoChosen = op[0] as String; u.props.merge(op[4] as String, op[5] as Int, Int::plus)
            u.chosen(op[0] as String)
        },
        "/api/opportunity/reChoose" to {
            val u = u
            val old = Seed.oppoOptions.firstOrNull { it[0] == u.oppoChosen } ?: fail("尚未选择")
            val op = Seed.oppoOptions.firstOrNull { it[0] == q.s("id") } ?: fail("选项不存在")
            u.spend(Seed.RECHECK_OPPO, "重新选择机遇")
            u.props.merge(old[4] as String, -(old[5] as Int), Int::plus); u.props.merge(op[4] as String, op[5] as Int, Int::plus)
            u.oppoChosen = op[0] as String
            u.chosen(op[0] as String)
        },
        "/api/opportunity/unlock" to {
            val id = q.s("id") ?: fail("缺少选项")
            u.spend(Seed.UNLOCK_OPPO, "解锁机遇选项")
            // the app unlocks by the opportunity's id: all its options open
            u.oppoUnlocked += if (id == Seed.oppo[0]) Seed.oppoOptions.map { it[0] as String } else listOf(id); u.opportunity()
        },
        "/api/opportunity/ignore" to { u.oppoIgnored = true; "ok" },

        // ---- shop, orders ----
        "/api/pay/package/list" to {
            o("vipCompareImage" to Seed.img("vip_compare"), "list" to Seed.packs.map { p ->
                o("id" to p[0], "type" to p[1], "title" to p[2], "subTitle" to p[2], "desc" to p[2], "price" to p[3], "originPrice" to (p[3] as Int) * 2,
                    "priceString" to "%.2f".format((p[3] as Int) / 100.0), "originPriceString" to "%.2f".format((p[3] as Int) / 50.0), "android" to 1,
                    "hourglass" to p[4], "hourglassMax" to p[4], "protocol1Title" to "会员服务协议", "protocol1Content" to Seed.protocols["7"], "isSelect" to false)
            })
        },
        "/api/pay/package/create" to { o("weixinAppPayParams" to order(q.s("packageID") ?: fail("请选择商品"))) },
        "/api/pay/hourglass/create/weixin" to { order("p6") },
        "/api/pay/hourglass/query/order" to {
            val od = StandIn.orders[q.s("orderID")]?.takeIf { it["userId"] == u.id } ?: fail("订单不存在")
            val paid = od["status"] == 1
            o("orderID" to od["id"], "status" to od["status"], "success" to paid, "hourglass" to if (paid) Seed.pack(od["packageID"] as String)[4] else 0)
        },
        "/api/pay/package/myOrders" to {
            o("items" to StandIn.orders.values.filter { it["userId"] == u.id && it["status"] == 1 }.reversed().map {
                val p = Seed.pack(it["packageID"] as String); o("createdAt" to it["paidAt"], "title" to p[2], "amount" to "%.2f".format((p[3] as Int) / 100.0))
            })
        },
        "/api/avatars" to {
            val u = u
            val list = Seed.avatars.filter { (q.i("mine") != 1 || it[0] in u.owned) && (q.s("roleId").let { it.isNullOrEmpty() || it == "0" } || it[1] == q.s("roleId") || it[1] == "99999999") }
            o("items" to list.map { u.avatarOf(it) }, "page" to 1, "page_size" to list.size, "total" to list.size)
        },
        "/api/avatar/buy" to {
            val u = u
            val a = Seed.avatar(q.s("avatarId")) ?: fail("形象不存在")
            if (a[0] in u.owned) fail("已拥有该形象")
            if (a[1] == "99999999") fail("邀请好友解锁")
            if (a[1] != u.roleId) fail("当前角色不可购买")
            if (u.level < a[3] as Int) fail("等级${a[3]}可购买")
            u.spend(a[4] as Int, "购买形象" + a[2]); u.owned += a[0] as String; "购买成功"
        },
        "/api/avatar/use" to { val a = q.s("avatarId"); if (a !in u.owned) fail("尚未拥有该形象"); u.avatarId = a; "使用成功" },
        "/api/avatar/invite" to {
            val u = u
            val a = Seed.avatar(q.s("avatarId")) ?: fail("形象不存在")
            val friends = StandIn.users.values.filter { it.inviter == u.id }
            o("state" to if (a[0] in u.owned) 1 else 0, "total" to friends.size, "price" to a[4], "used" to if (u.avatarId == a[0]) 1 else 0,
                "avatar" to Seed.img("avatar${a[0]}"), "title" to a[2], "shareUrl" to StandIn.base + "h5/invite?code=${u.id}", "shareTitle" to "一起来成长", "shareDesc" to "邀请码 ${u.id}",
                "inviteList" to (friends.map { o("type" to 1, "avatar" to it.userInfo()["avatar"], "nickname" to it.nickname, "isMember" to if (it.isMember()) 1 else 0) } +
                    List(((a[4] as Int) - friends.size).coerceAtLeast(0)) { o("type" to -1) }))
        },
        "/api/avatar/inviteReceive" to {
            val a = Seed.avatar(q.s("avatarId")) ?: fail("形象不存在")
            if (StandIn.users.values.count { it.inviter == u.id } < a[4] as Int) fail("邀请人数不足")
            u.owned += a[0] as String; "领取成功"
        },
        "/api/share/info" to {
            val u = u
            val n = StandIn.users.values.count { it.inviter == u.id }
            o("inviteCode" to u.id, "inviteRewardHourglass" to Seed.INVITE_REWARD, "shareTitle" to "一起来成长", "shareDesc" to "用我的邀请码 ${u.id} 注册", "shareImage" to Seed.img("share"),
                "shareUrl" to StandIn.base + "h5/invite?code=${u.id}", "totalInvited" to n, "totalHourglassInvite" to n * Seed.INVITE_REWARD)
        },
        "/api/share/list" to { page(StandIn.users.values.filter { it.inviter == u.id }.map { o("nickname" to it.nickname, "avatar" to it.userInfo()["avatar"]) }, q) },
        "/api/collection/extend" to { val (n, p) = Seed.extend.getValue("collection"); u.spend(p, "扩容藏品栏"); u.slots.merge("collection", n, Int::plus); o() },
        "/api/collection/material/do" to {
            val u = u
            val id = q.s("id") ?: fail("缺少id")
            if (u.materials.any { it["collectionId"] == id.substringBefore('-') }) fail("已收藏")
            if (!u.unlimitedCollection && u.materials.size >= u.slots.getValue("collection")) fail("藏品栏已满")
            val t = runCatching { u.task(id) }.getOrNull()
            u.materials += o("id" to StandIn.id(), "title" to (t?.get("title") ?: id), "linkUrl" to t?.get("linkUrl"), "collectionType" to "task", "collectionId" to id.substringBefore('-'))
            "收藏成功"
        },
        "/api/collection/material/delete" to { if (!u.materials.removeIf { it["id"] == q.s("id") || it["collectionId"] == q.s("id")?.substringBefore('-') }) fail("藏品不存在"); "已取消收藏" },
        "/api/collection/material/list" to {
            page(u.materials.filter { q.s("title").isNullOrEmpty() || (it["title"] as String).contains(q.s("title")!!) }.reversed(), q, "size")
        },
        "/api/attention/start" to {
            val u = u
            if (!u.isMember()) u.spend(Seed.ATTENTION, "专注")
            u.attention = true; o("helloTxt" to "${u.nickname}，专注开始，加油！")
        },
        "/api/attention/end" to { if (!u.attention) fail("未在专注"); u.attention = false; "ok" },

        // ---- chat (HTTP side) ----
        "/api/chat/messages" to { chat(q.s("chatId") ?: "butler") },
        "/api/chat/howToDoTask" to { Chats.answer(u, "/api/chat/howToDoTask", q); o() },
        "/api/chat/buyPower" to { val (n, p) = Seed.extend.getValue("power"); u.spend(p, "购买体力"); u.power = minOf(u.power + n, u.totalPower + n); "体力购买成功" },
        "/api/topic/index/email/new" to { u.emailDto() },
        "/api/topic/index/email" to {
            val i = u.emails.indexOfFirst { it["id"] == q.s("id") }
            u.emailDto(u.emails.getOrNull(if (q.s("action") == "before") i - 1 else i + 1)?.takeIf { i >= 0 } ?: fail("没有更多信件"))
        },
        "/api/topic/index/email/read" to { u.emails.firstOrNull { it["id"] == q.s("id") }?.set("read", 1); "ok" },

        // ---- story roles ----
        "/api/plot/list" to { Seed.plots.map { u.plotView(u.plotOf(it.first)) } },
        "/api/plot/detail" to { u.plotView(plot()) },
        "/api/plot/startChat" to {
            val p = plot()
            val seed = Seed.plots.first { it.first == p["id"] }
            val scene = seed.third[(p["sort"] as Int) - 1]
            o("conversations" to listOf(o("roleText" to "（${scene.first}）${seed.second}看着你。", "playerText" to "……", "plotArmor" to 0), o("roleText" to "${seed.second}：你想对我说什么？")))
        },
        "/api/plot/sendTaskHello" to {
            val p = plot()
            val task = p["taskTitle"] ?: "今天的任务"
            Chats.say(u, p["chatId"] as String, "user", q.s("text") ?: "我完成了$task")
            Chats.say(u, p["chatId"] as String, "assistant", "你完成了「$task」，真棒！")
            u.plotView(p)
        },
        "/api/plot/finishConversation" to {
            val p = plot()
            p["newScene"] = 0
            u.plotView(p)
        },
        "/api/plot/reset" to { val p = plot(); u.chats.remove(p["chatId"]); p["armor"] = 0; p["newScene"] = 1; u.plotView(p) },
        "/api/plot/finishFirstMeet" to { val p = plot(); p["state"] = 1; u.plotView(p) },
        "/api/plot/highPlotArmorMessage" to {
            val l = u.chats[q.s("chatId")] ?: emptyList()
            o("characterImage" to Seed.img("plot"), "avatar" to u.userInfo()["avatar"], "message" to l.filter { it["role"] == "user" && (it["plotArmor"] as Int? ?: 0) > 0 }.map { it["message"] },
                "aiReply" to l.filter { it["role"] == "assistant" }.map { it["message"] })
        },
        "/api/plot/bindTask" to {
            val p = plot()
            val t = u.task(q.s("taskId"))
            p["taskId"] = t["id"]; p["taskTitle"] = t["title"]; u.plotView(p)
        },
        "/api/plot/unBindTask" to { val p = plot(); p["taskId"] = null; p["taskTitle"] = null; u.plotView(p) },

        // ---- community ----
        "/api/topic/hot/list" to { page(StandIn.topics.filter { it["state"] == 1 && (it["content"] as String?)?.contains(q.s("keyword") ?: "") != false }.sortedByDescending { (it["stars"] as Set<*>).size }.map { topicView(it, u) }, q) },
        "/api/topic/new/list" to { page(StandIn.topics.filter { it["state"] == 1 && (it["content"] as String?)?.contains(q.s("keyword") ?: "") != false }.reversed().map { topicView(it, u) }, q) },
        "/api/topic/knowledge/list" to {
            val u = u
            page(StandIn.topics.filter { it["userId"] == u.id && (it["content"] as String?)?.contains(q.s("keyword") ?: "") != false }.reversed().map { topicView(it, u) }, q) +
                o("unsavedPeriod" to u.courses.filter { it["saveState"] == 1 }.map { o("id" to it["id"], "roleTitle" to it["title"], "beginAt" to it["beginAt"]) })
        },
        "/api/topic/get" to { topicView(topicOf(), u) },
        "/api/topic/publish" to {
            val u = u
            if (u.mobile.isNullOrEmpty()) fail("请先绑定手机号")
            mine()["state"] = 1; u.newAchievements(); "发布成功"
        },
        "/api/topic/hide" to { mine()["state"] = 2; "已隐藏" },
        "/api/topic/delete" to { StandIn.topics.remove(mine()); "删除成功" },
        "/api/topic/star/add" to {
            val t = topicOf()
            if (!(t["stars"] as MutableSet<String>).add(u.id)) fail("已点赞")
            u.notify(t, 4, "${u.nickname} 赞了你的心得"); "ok"
        },
        "/api/topic/star/delete" to { if (!(topicOf()["stars"] as MutableSet<String>).remove(u.id)) fail("尚未点赞"); "ok" },
        "/api/topic/comment/add" to {
            val u = u
            if (u.mobile.isNullOrEmpty()) fail("请先绑定手机号")
            val t = topicOf()
            val text = q.s("content")?.trim()?.takeIf { it.isNotEmpty() } ?: fail("请输入评论内容")
            (t["comments"] as MutableList<M>) += o("id" to StandIn.id(), "userId" to u.id, "content" to text, "createdAt" to StandIn.now())
            u.notify(t, 2, "${u.nickname} 评论了你：$text"); "评论成功"
        },
        "/api/topic/comment/delete" to {
            val u = u
            val ok = StandIn.topics.any { t -> (t["comments"] as MutableList<M>).removeIf { it["id"] == q.s("commentId") && (it["userId"] == u.id || t["userId"] == u.id) } }
            if (!ok) fail("评论不存在"); "删除成功"
        },
        "/api/topic/comments" to {
            val u = u
            val all = (topicOf()["comments"] as List<M>).reversed()
            val from = q.s("lastId")?.let { l -> all.indexOfFirst { it["id"] == l } + 1 } ?: 0
            val part = all.drop(from).take(10)
            o("comments" to part.map { c -> val w = StandIn.users[c["userId"]]; o("id" to c["id"], "content" to c["content"], "createdAt" to c["createdAt"], "userId" to c["userId"],
                "userInfo" to w?.let { o("nickname" to it.nickname, "avatar" to it.userInfo()["avatar"], "isMember" to if (it.isMember()) 1 else 0) }) },
                "hasMoreComments" to if (from + part.size < all.size) 1 else 0)
        },
        "/api/topic/my/newComments" to {
            val u = u
            page(StandIn.topics.filter { it["userId"] == u.id }.flatMap { it["comments"] as List<M> }.sortedByDescending { it["createdAt"] as String }.map { o("content" to it["content"]) }, q)
        },
        "/api/message/list" to { page(u.messages.reversed(), q) },
        "/api/message/unread" to { u.messages.count { it["state"] == 1 } },
        "/api/message/read" to {
            val id = q.s("messageID") ?: fail("缺少消息id")
            val l = u.messages.filter { id == "0" || it["id"] == id }
            if (l.isEmpty() && id != "0") fail("消息不存在")
            l.forEach { it["state"] = 2 }; "ok"
        },
        "/api/message/setting/get" to { u.settings },
        "/api/message/setting/update" to { q.j.keySet().filter { it in u.settings }.forEach { k -> u.settings[k] = q.i(k) }; u.settings },
        "/api/protocol" to { Seed.protocols[path.removePrefix("/api/protocol/").substringBefore('/')] ?: fail("协议不存在") },
    )
}
