// Part of the backend stand-in (see StandIn.kt): the fixed catalogue a fresh user needs (roles,
// attributes, avatars, achievements, packages, prices, protocol texts), built in code.
package standin

object Seed {
    fun img(name: String) = StandIn.base + "static/$name.png"

    /** Attributes a task can raise: id to title. */
    val props = listOf("wisdom" to "智慧", "charm" to "魅力", "body" to "体魄", "wealth" to "财富")
    fun propTitle(id: String?) = props.firstOrNull { it.first == id }?.second ?: id

    /** Roles: id, title, story, final reward, missions (title, attribute, points). */
    class Role(val id: String, val title: String, val story: String, val reward: String, val missions: List<Triple<String, String, Int>>)

    val roles = listOf(
        Role("1", "独立女性", "她靠自己的双手过上想要的生活。", "一次独自旅行",
            listOf(Triple("晨读三十分钟", "wisdom", 2), Triple("记一笔账", "wealth", 1), Triple("运动打卡", "body", 2))),
        Role("2", "魅力女王", "她让每一天都闪闪发光。", "一支心仪的口红",
            listOf(Triple("护肤一次", "charm", 2), Triple("练习微笑", "charm", 1), Triple("拉伸十分钟", "body", 1))),
        Role("3", "学霸少女", "她相信知识改变命运。", "一套想读的书",
            listOf(Triple("背二十个单词", "wisdom", 2), Triple("整理笔记", "wisdom", 1), Triple("早睡早起", "body", 1))),
    )
    fun role(id: String?) = roles.firstOrNull { it.id == id } ?: roles[0]
    const val TARGET_COIN = 100
    const val MAX_LEVEL = 5

    /** Avatars: id, role (99999999 = by invite), title, level, price (hourglass, or friends for invite). */
    val avatars = roles.flatMap { r ->
        listOf(arrayOf("${r.id}01", r.id, r.title + "·初见", 1, 0), arrayOf("${r.id}02", r.id, r.title + "·盛装", 2, 30), arrayOf("${r.id}03", r.id, r.title + "·加冕", 3, 60))
    } + listOf(arrayOf("9901", "99999999", "好友之约", 1, 3))
    fun avatar(id: String?) = avatars.firstOrNull { it[0] == id }

    /** Achievements: id, title, what is counted, threshold, hourglass on first unlock. */
    val achievements = listOf(
        arrayOf("a1", "初出茅庐", "finishTasks", 1, 5), arrayOf("a2", "持之以恒", "finishTasks", 10, 10),
        arrayOf("a3", "签到达人", "signDays", 3, 5), arrayOf("a4", "七日坚持", "taskDays", 7, 20),
        arrayOf("a5", "心得作者", "knowledge", 1, 5),
    )
    fun countName(k: String) = mapOf("finishTasks" to "完成任务数", "signDays" to "签到天数", "taskDays" to "完成任务天数", "knowledge" to "心得数")[k]

    /** Shop packages: id, type (3 month, 10 quarter, 5 year, 6 hourglass, 1 small pack, 7 unlimited collection, 9 yearly avatar), title, price in fen, hourglass, member months. */
    val packs = listOf(
        arrayOf("p3", 3, "月度会员", 2500, 30, 1), arrayOf("p10", 10, "季度会员", 6800, 100, 3), arrayOf("p5", 5, "年度会员", 19800, 400, 12),
        arrayOf("p6", 6, "60沙漏", 600, 60, 0), arrayOf("p1", 1, "一元小礼包", 100, 10, 0),
        arrayOf("p7", 7, "无限藏品栏", 1200, 0, 0), arrayOf("p9", 9, "年度形象卡", 3000, 0, 0),
    )
    fun pack(id: String) = packs.firstOrNull { it[0] == id } ?: throw Fail(1, "商品不存在")

    /** Prices in hourglass, and what one purchase adds. */
    const val ATTENTION = 5; const val SYSTEM_TASKS = 10; const val UNLOCK_OPPO = 5; const val RECHECK_OPPO = 5
    const val SAVE_PERIOD = 20; const val LEVEL_TEST = 10; const val NEW_USER_GIFT = 20; const val MEMBER_DAY = 5
    const val INVITE_REWARD = 10; const val BOX_PRIMARY = 5; const val BOX_MIDDLE = 10; const val BOX_ADVANCED = 20
    val extend = mapOf("collection" to (5 to 10), "reward" to (3 to 10), "template" to (3 to 10), "power" to (5 to 5))
    const val POWER = 10; const val TEMPLATES = 3; const val REWARDS = 3; const val COLLECTIONS = 5

    val weal = listOf(2, 2, 3, 3, 5, 5, 10)

    val protocols = mapOf(
        "1" to "签到规则：每日签到可领取沙漏，连续七天奖励递增；宝箱在完成任务后可开启。",
        "2" to "更新说明：修复已知问题，提升稳定性。", "3" to "邀请规则：好友用你的邀请码注册，你得到沙漏奖励。",
        "5" to "体力规则：每次与管家对话消耗1点体力，体力可用沙漏购买。", "7" to "用户协议", "8" to "隐私政策",
    )

    /** Level-test questions: title, options A/B/C, answer. */
    val questions = listOf(
        arrayOf("养成一个习惯最重要的是？", "坚持", "运气", "天赋", "A"),
        arrayOf("任务完成后应该？", "忘掉它", "写下心得", "删除它", "B"),
        arrayOf("沙漏可以用来？", "吃", "扔掉", "解锁功能", "C"),
    )

    /** Opportunities: title, desc, attribute, threshold; options (title, label, result, attribute points). */
    val oppo = listOf("o1", "偶遇导师", "一位前辈愿意指点你。", "wisdom", 4)
    val oppoOptions = listOf(
        arrayOf("o1a", "虚心请教", "A", "你收获了宝贵的经验。", "wisdom", 3, 0),
        arrayOf("o1b", "请她喝咖啡", "B", "你们成了朋友。", "charm", 2, 0),
        arrayOf("o1c", "展示你的作品", "C", "她对你刮目相看。", "wisdom", 5, 4),
    )

    /** Story roles: id, title, scenes (title, goal keyword); scenes past the third are for members. */
    val plots = listOf(
        Triple("r1", "林夏", listOf("初遇" to "你好", "误会" to "对不起", "和解" to "谢谢", "远行" to "再见")),
        Triple("r2", "沈舟", listOf("咖啡馆" to "咖啡", "雨夜" to "伞", "告白" to "喜欢", "约定" to "未来")),
    )
    /** The protagonist aura a scene needs (one per goal keyword said). */
    const val SCENE_ARMOR = 1

    /** Novice tasks: id, type (as the app's NoviceTaskActivity routes it: 1, 2 tasks, 5 plaza, 7 a guide page, 8 rewards, 16 favorites), title, hourglass. */
    val novice = listOf(arrayOf("n1", 1, "创建一个自设任务", 5), arrayOf("n2", 2, "完成一个任务", 5), arrayOf("n3", 7, "阅读新手指南", 5), arrayOf("n4", 5, "发布一条心得", 10),
        arrayOf("n5", 8, "添加一个自定义奖励", 5), arrayOf("n6", 16, "收藏一篇文章", 5))
}
