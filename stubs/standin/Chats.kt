// Part of the backend stand-in (see StandIn.kt): butler and story-role chat (the socket's replies,
// built from each sent message), story-role state, sign-in week and messages.
package standin

object Chats {
    fun say(u: User, chatId: String, role: String, text: String, armor: Int = 0, last: String? = null): M {
        val m = o("id" to StandIn.id(), "chatId" to chatId, "role" to role, "message" to text, "type" to if (role == "user") 3 else 4,
            "chatAt" to StandIn.now(), "plotArmor" to armor, "lastMessageId" to last, "noPower" to 0)
        u.chats.getOrPut(chatId) { mutableListOf() } += m
        return m
    }

    private fun dto(u: User, state: Int, msgs: List<M>, extra: M = o()): M =
        o("messages" to msgs, "power" to u.power, "totalPower" to u.totalPower, "aiAnswerState" to state).apply { putAll(extra) }

    private fun frame(type: String, data: Any) = o("eventType" to type, "data" to StandIn.json(data))

    /** The frames one socket request gets: the API answer (with the user's message) and the new reply. */
    fun answer(u: User, api: String, q: Q): List<M> {
        val text = q.s("message")?.trim().orEmpty()
        return when (api) {
            "/api/chat/call", "/api/chat/howToDoTask" -> {
                val task = q.s("taskId")?.let { id -> runCatching { u.task(id)["title"] }.getOrNull() }
                val reply = say(u, "butler", "assistant", if (task != null) "关于「$task」：先定一个最小的开始，今天做五分钟就好。" else "${u.nickname}，今天想聊点什么？")
                listOf(frame("EventTypeApiResponse", o("code" to 0, "message" to "ok", "data" to dto(u, 0, emptyList()))), frame("EventTypeChatNewMessage", dto(u, 1, listOf(reply))))
            }
            "/api/chat/ask", "/api/plot/chat" -> {
                if (text.isEmpty()) return listOf(frame("EventTypeApiResponse", o("code" to 1, "message" to "消息不能为空")))
                val plot = q.s("chatId")?.let { c -> u.plots.values.firstOrNull { c.startsWith(it["id"] as String) } }
                val chatId = if (api == "/api/chat/ask") "butler" else q.s("chatId") ?: "free"
                if (u.power <= 0) {
                    val m = say(u, chatId, "user", text) .also { it["noPower"] = 1 }
                    return listOf(frame("EventTypeApiResponse", o("code" to 0, "message" to "体力不足", "data" to dto(u, 2, listOf(m)))))
                }
                u.power--
                val goal = plot?.let { Seed.plots.first { p -> p.first == it["id"] }.third.getOrNull((it["sort"] as Int) - 1)?.second }
                val armor = if (goal != null && text.contains(goal)) 1 else 0
                val mine = say(u, chatId, "user", text, armor)
                plot?.let { it["armor"] = (it["armor"] as Int) + armor }
                val total = plot?.get("armor")
                val who = plot?.let { Seed.plots.first { p -> p.first == it["id"] }.second } ?: "管家"
                val reply = say(u, chatId, "assistant", "$who：你说「$text」，我记下了。" + if (armor > 0) "谢谢你这么说。" else "", last = mine["id"] as String)
                val extra = if (plot != null) o("plotArmor" to armor, "totalPlotArmor" to total, "plotArmorPoint" to if (armor > 0) "说出了「$goal」" else "",
                    "reachSubGoal" to armor, "subGoal" to u.subGoals(plot)) else o()
                if (plot != null && plot["state"] == 1 && (total as Int) >= Seed.SCENE_ARMOR) u.nextScene(plot)
                listOf(frame("EventTypeApiResponse", o("code" to 0, "message" to "ok", "data" to dto(u, 0, listOf(mine)))), frame("EventTypeChatNewMessage", dto(u, 1, listOf(reply), extra)))
            }
            else -> listOf(frame("EventTypeChatAnswerFail", o("api" to api)))
        }
    }
}

fun User.plotOf(id: String?): M {
    val p = Seed.plots.firstOrNull { it.first == id?.substringBefore('-') } ?: throw Fail(1, "角色不存在")
    return plots.getOrPut(p.first) { o("id" to p.first, "sort" to 1, "chatId" to "${p.first}-1", "armor" to 0, "state" to null, "taskId" to null, "taskTitle" to null, "newScene" to 1) }
}

/** A scene's aura is reached: the next scene opens with its opening lines, or the last one ends the story (free talk). */
fun User.nextScene(p: M) {
    val n = Seed.plots.first { it.first == p["id"] }.third.size
    val sort = p["sort"] as Int
    if (sort < n) { p["sort"] = sort + 1; p["chatId"] = "${p["id"]}-${sort + 1}"; p["armor"] = 0; p["newScene"] = 1 } else p["state"] = 2
}

fun User.subGoals(p: M): List<M> {
    val scene = Seed.plots.first { it.first == p["id"] }.third[(p["sort"] as Int) - 1]
    val said = chats[p["chatId"]].orEmpty().any { it["role"] == "user" && (it["message"] as String).contains(scene.second) }
    return listOf(o("title" to "说出「${scene.second}」", "reached" to if (said) 1 else 0))
}

/** A story role as the app reads it (state 0 locked, 3 open for the first meeting, 1 met, 2 ended; taskId "0" when none is bound);
 *  the first opens once a task is done, the next once the first is met. */
fun User.plotView(p: M): M {
    val seed = Seed.plots.first { it.first == p["id"] }
    val i = Seed.plots.indexOf(seed)
    val open = if (i == 0) done.isNotEmpty() else plots[Seed.plots[i - 1].first]?.get("state").let { it == 1 || it == 2 }
    val state = p["state"] as Int? ?: if (open) 3 else 0
    val sort = p["sort"] as Int
    return o("id" to p["id"], "title" to seed.second, "slogan" to "${seed.second}在等你", "state" to state, "taskId" to (p["taskId"] ?: "0"), "taskTitle" to p["taskTitle"],
        "background" to Seed.img("plot_bg_${p["id"]}"), "characterImage" to Seed.img("plot_${p["id"]}"), "plotArmor" to p["armor"],
        "startPlotArmor" to 0, "target" to "和${seed.second}成为朋友", "thresholdPropertyName" to "魅力", "thresholdValue" to "3",
        "dialogue" to listOf(o("title" to seed.second, "text" to "你好，我是${seed.second}。"), o("title" to "我", "text" to "很高兴认识你。")), "currentSceneSort" to sort,
        "currentSceneTitle" to seed.third[sort - 1].first, "finishCurrentScene" to if (state == 2) 1 else 0, "chatId" to p["chatId"],
        "hasNewScene" to if (state == 1) p["newScene"] else 0, "guide" to "绑定一个任务，完成后来找${seed.second}",
        "scene" to seed.third.mapIndexed { k, s -> o("id" to "${p["id"]}-${k + 1}", "sort" to k + 1, "title" to s.first, "desc" to s.first, "summaryDesc" to s.first,
            "chatId" to "${p["id"]}-${k + 1}", "subGoal" to if (k + 1 == sort) subGoals(p) else emptyList<M>(), "characterImage" to Seed.img("plot_${p["id"]}"),
            "avatar" to Seed.img("plot_${p["id"]}"), "plotArmor" to Seed.SCENE_ARMOR, "sceneBackground" to Seed.img("plot_bg_${p["id"]}"), "isNew" to 0,
            "unlockAt" to if (k + 1 <= sort) StandIn.now() else null) })
}

/** Today's sign-in as the app reads it: 1 no task done yet, 2 to claim, 3 claimed. */
fun User.signState(): Int = if (day() in signs) 3 else if (tasksOn(day()).any { it["state"] == 2 }) 2 else 1

/** The seven-day sign cycle of the current streak, days "1".."7" with the hourglass sign/do gives on each
 *  (day state 3 signed, 2 to claim today, 1 not yet). */
fun User.signInfo(): M {
    val signed = streak { it in signs }.let { if (day() in signs) (it - 1) % 7 + 1 else it % 7 }
    val cur = if (day() in signs) signed else signed + 1
    return o("signState" to signState(), "lastSignAt" to signs.lastOrNull()?.let { date(it).toString() },
        "signDays" to (1..7).map { k ->
            val date = StandIn.today().plusDays(k.toLong() - cur)
            o("day" to "$k", "label" to "${date.monthValue}.${date.dayOfMonth}", "state" to if (k <= signed) 3 else if (k == cur && signState() == 2) 2 else 1, "rewardType" to 1, "rewardId" to "hourglass",
                "rewardValue" to Seed.weal[k - 1], "receivedAt" to date.toString(), "isCurrentDay" to (k == cur))
        })
}

/** A message to the owner of topic [t] (2 comment, 4 like), not to oneself; state 1 unread, 2 read (as the app reads it). */
fun User.notify(t: M, type: Int, text: String) {
    val owner = StandIn.users[t["userId"]] ?: return
    if (owner.id == id) return
    owner.messages += o("id" to StandIn.id(), "content" to text, "createdAt" to StandIn.now(), "state" to 1, "messageType" to type, "messageTypeId" to t["id"])
}
