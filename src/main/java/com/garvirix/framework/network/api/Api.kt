/*
 * Declares the app's backend HTTP endpoints as a Retrofit service, covering login and accounts,
 * roles and avatars, tasks and templates, life courses, sign-in, payments, butler chat and mail,
 * topics and comments, messages, plot chats, rewards and boxes, achievements, collections, tests
 * and image upload. Retrofit builds the implementation of the interface, so each method is one
 * request whose path and verb come from its annotations. Nearly every call is a POST whose single
 * argument is serialized as the request body, and some calls send none. The exceptions are one GET
 * that puts its two arguments into the URL path and one multipart upload. Every response is
 * unwrapped into a Reply of the declared payload type, so callers read the result through that
 * wrapper. The methods share no state and can be called in any order, though the server may expect
 * some calls to come before others.
 */
package com.garvirix.framework.network.api

import com.galdalio.lib_framework.network.model.AddCommentBody
import com.galdalio.lib_framework.network.model.AddCustomRewardBody
import com.galdalio.lib_framework.network.model.AddTaskGroupBody
import com.galdalio.lib_framework.network.model.AllCourseDto
import com.galdalio.lib_framework.network.model.AskButlerBody
import com.galdalio.lib_framework.network.model.AskButlerDto
import com.galdalio.lib_framework.network.model.AvatarInviteBody
import com.galdalio.lib_framework.network.model.AvatarInviteDto
import com.galdalio.lib_framework.network.model.BindPhoneBody
import com.galdalio.lib_framework.network.model.BoxRecordsBody
import com.galdalio.lib_framework.network.model.BoxRecordsResp
import com.galdalio.lib_framework.network.model.BoxesDto
import com.galdalio.lib_framework.network.model.BoxesReqBody
import com.galdalio.lib_framework.network.model.ButlerEmailDto
import com.galdalio.lib_framework.network.model.BuyCharacterBody
import com.galdalio.lib_framework.network.model.BuyMaterialSizeDto
import com.galdalio.lib_framework.network.model.BuyOrderRecordDto
import com.galdalio.lib_framework.network.model.CalendarStatsBody
import com.galdalio.lib_framework.network.model.CalendarStatsResp
import com.galdalio.lib_framework.network.model.CalendarTaskListBody
import com.galdalio.lib_framework.network.model.CancelMaterialBody
import com.galdalio.lib_framework.network.model.ChallengeAchievementEntity
import com.galdalio.lib_framework.network.model.ChangeNickNameBody
import com.galdalio.lib_framework.network.model.ChangeTargetBody
import com.galdalio.lib_framework.network.model.CharacterMallBody
import com.galdalio.lib_framework.network.model.CharacterMallDto
import com.galdalio.lib_framework.network.model.ChatMessageBody
import com.galdalio.lib_framework.network.model.ChatMessageDto
import com.galdalio.lib_framework.network.model.ChooseOppoBody
import com.galdalio.lib_framework.network.model.ChooseOppoRes
import com.galdalio.lib_framework.network.model.CommentBody
import com.galdalio.lib_framework.network.model.ComponentConfigDto
import com.galdalio.lib_framework.network.model.ContinueSignDaysBody
import com.galdalio.lib_framework.network.model.ContinueSignDaysResp
import com.galdalio.lib_framework.network.model.CourseDetailBody
import com.galdalio.lib_framework.network.model.CourseDetailDto
import com.galdalio.lib_framework.network.model.CourseListBody
import com.galdalio.lib_framework.network.model.CourseListDto
import com.galdalio.lib_framework.network.model.CreateOrderBody
import com.galdalio.lib_framework.network.model.CreateOrderDto
import com.galdalio.lib_framework.network.model.CreateTaskBody
import com.galdalio.lib_framework.network.model.CreateTemplateTaskBody
import com.galdalio.lib_framework.network.model.CurrentStatDto
import com.galdalio.lib_framework.network.model.DanMaBody
import com.galdalio.lib_framework.network.model.DanMaDto
import com.galdalio.lib_framework.network.model.DayTask
import com.galdalio.lib_framework.network.model.DeletePeriodTaskBody
import com.galdalio.lib_framework.network.model.DeleteTaskBody
import com.galdalio.lib_framework.network.model.DeleteTaskGroupBody
import com.galdalio.lib_framework.network.model.DoTaskBody
import com.galdalio.lib_framework.network.model.DoTaskRes
import com.galdalio.lib_framework.network.model.EndConditionsDto
import com.galdalio.lib_framework.network.model.ExchangeRewardBody
import com.galdalio.lib_framework.network.model.ExtendRewardDto
import com.galdalio.lib_framework.network.model.ExtendTaskTemplateDto
import com.galdalio.lib_framework.network.model.FailAchievementEntity
import com.galdalio.lib_framework.network.model.GetAllAchievementTargetsBody
import com.galdalio.lib_framework.network.model.GetAllAchievementTargetsResp
import com.galdalio.lib_framework.network.model.GetAvatarLevelConditionsBody
import com.galdalio.lib_framework.network.model.GetCanUnlockAchievementTargetsBody
import com.galdalio.lib_framework.network.model.GetCanUnlockAchievementTargetsResp
import com.galdalio.lib_framework.network.model.GetTaskGroupBody
import com.galdalio.lib_framework.network.model.GetUserInfoBody
import com.galdalio.lib_framework.network.model.GetUserInfoDto
import com.galdalio.lib_framework.network.model.GrowProgressResp
import com.galdalio.lib_framework.network.model.GrowTargetBody
import com.galdalio.lib_framework.network.model.GrowTargetResp
import com.galdalio.lib_framework.network.model.HabitDto
import com.galdalio.lib_framework.network.model.HightLightQuoteBody
import com.galdalio.lib_framework.network.model.HightLightQuoteDto
import com.galdalio.lib_framework.network.model.HourGlassRecordBody
import com.galdalio.lib_framework.network.model.HourGlassRecordEntity
import com.galdalio.lib_framework.network.model.InviteReceiveBody
import com.galdalio.lib_framework.network.model.LoginBody
import com.galdalio.lib_framework.network.model.LoginByWechatBody
import com.galdalio.lib_framework.network.model.LoginCodeBody
import com.galdalio.lib_framework.network.model.LoginRes
import com.galdalio.lib_framework.network.model.LongTermListDto
import com.galdalio.lib_framework.network.model.MaterialListBody
import com.galdalio.lib_framework.network.model.MaterialListDto
import com.galdalio.lib_framework.network.model.MessageDto
import com.galdalio.lib_framework.network.model.MessageSettingDto
import com.galdalio.lib_framework.network.model.MyAchievementDto
import com.galdalio.lib_framework.network.model.NoviceTaskDto
import com.galdalio.lib_framework.network.model.OpenBoxDto
import com.galdalio.lib_framework.network.model.OpenBoxReqBody
import com.galdalio.lib_framework.network.model.OpportunityDto
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.network.model.PlotBindTaskBody
import com.galdalio.lib_framework.network.model.PlotRoleDto
import com.galdalio.lib_framework.network.model.PlotStartChatDto
import com.galdalio.lib_framework.network.model.PlotUnbindTaskBody
import com.galdalio.lib_framework.network.model.QrRes
import com.galdalio.lib_framework.network.model.QueryOrderBody
import com.galdalio.lib_framework.network.model.QueryOrderDto
import com.galdalio.lib_framework.network.model.ReChooseOptionBody
import com.galdalio.lib_framework.network.model.ReadButlerEmailBody
import com.galdalio.lib_framework.network.model.ReadMessageBody
import com.galdalio.lib_framework.network.model.ReceiveMemberHourglassDto
import com.galdalio.lib_framework.network.model.ReceiveNewUserGiftDto
import com.galdalio.lib_framework.network.model.ReceiveNoviceTaskDto
import com.galdalio.lib_framework.network.model.ReceiveTaskBody
import com.galdalio.lib_framework.network.model.RewardListDto
import com.galdalio.lib_framework.network.model.RewardRes
import com.galdalio.lib_framework.network.model.RoleBody
import com.galdalio.lib_framework.network.model.RoleChooseRes
import com.galdalio.lib_framework.network.model.RoleListBody
import com.galdalio.lib_framework.network.model.RolePlotDetailBody
import com.galdalio.lib_framework.network.model.RoleRes
import com.galdalio.lib_framework.network.model.SaveAchievementExperienceBody
import com.galdalio.lib_framework.network.model.SaveCourseBody
import com.galdalio.lib_framework.network.model.SaveCourseDto
import com.galdalio.lib_framework.network.model.SaveTaskKnowledgeBody
import com.galdalio.lib_framework.network.model.SendTextHelloBody
import com.galdalio.lib_framework.network.model.SetRewardBody
import com.galdalio.lib_framework.network.model.ShareInfoDto
import com.galdalio.lib_framework.network.model.ShareSuccessDto
import com.galdalio.lib_framework.network.model.SignDayBody
import com.galdalio.lib_framework.network.model.SignDayDto
import com.galdalio.lib_framework.network.model.SignInBody
import com.galdalio.lib_framework.network.model.SignInfoDto
import com.galdalio.lib_framework.network.model.StartAttentionBody
import com.galdalio.lib_framework.network.model.StartAttentionDto
import com.galdalio.lib_framework.network.model.StartExamBody
import com.galdalio.lib_framework.network.model.StartExamResp
import com.galdalio.lib_framework.network.model.SubmitExamBody
import com.galdalio.lib_framework.network.model.SubmitExamResp
import com.galdalio.lib_framework.network.model.SwitchButlerEmailBody
import com.galdalio.lib_framework.network.model.TargetsDto
import com.galdalio.lib_framework.network.model.TaskBody
import com.galdalio.lib_framework.network.model.TaskDoneBody
import com.galdalio.lib_framework.network.model.TaskGroupDto
import com.galdalio.lib_framework.network.model.TaskTemplateBody
import com.galdalio.lib_framework.network.model.TaskTemplateDto
import com.galdalio.lib_framework.network.model.TodayAchievementBody
import com.galdalio.lib_framework.network.model.TodayChallengeDto
import com.galdalio.lib_framework.network.model.TopicBody
import com.galdalio.lib_framework.network.model.TopicCommentListBody
import com.galdalio.lib_framework.network.model.TopicCommentListEntity
import com.galdalio.lib_framework.network.model.TopicDetailBody
import com.galdalio.lib_framework.network.model.TopicDto
import com.galdalio.lib_framework.network.model.TopicEntity
import com.galdalio.lib_framework.network.model.UnlockGrowTargetBody
import com.galdalio.lib_framework.network.model.UnlockGrowTargetResp
import com.galdalio.lib_framework.network.model.UnlockOptionBody
import com.galdalio.lib_framework.network.model.UpdatePushBody
import com.galdalio.lib_framework.network.model.UpdateTaskBody
import com.galdalio.lib_framework.network.model.UpdateTaskGroupBody
import com.galdalio.lib_framework.network.model.UploadRes
import com.galdalio.lib_framework.network.model.UserAttributeDto
import com.galdalio.lib_framework.network.model.UserInfoDto
import com.galdalio.lib_framework.network.model.VipPackageDto
import com.galdalio.lib_framework.network.model.WxOrderArgumentDto
import com.garvirix.framework.network.model.Reply
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Each method is a suspend function, so it must be called from a coroutine and returns only after
 * the response has arrived and been parsed. Because the return type is the parsed body rather than
 * a Retrofit Response, a non-2xx status or a network failure is thrown as an exception instead of
 * being returned. Every path starts with "/", so Retrofit resolves it against the host of the base
 * URL and ignores any path segment in that base URL. getUserInfo is overloaded: the version with
 * no argument posts to getMyInfo, and the version with a body posts to getUserInfo. signIn and
 * doSign both post to /api/sign/do, but each uses its own body and reply type.
 */
interface Api {

    //验证码登录
    @POST("/api/user/loginCode")
    suspend fun loginCode(@Body loginCodeBody: LoginCodeBody): Reply<String>

    //俩账号登录
    @POST("/api/user/login")
    suspend fun login(@Body loginBody: LoginBody): Reply<LoginRes>

    //微信登录
    @POST("/api/user/loginByWechat")
    suspend fun loginByWechat(@Body byWechatBody: LoginByWechatBody): Reply<LoginRes>

    //绑定手机号
    @POST("/api/user/bindMobile")
    suspend fun bindPhone(@Body bindPhoneBody: BindPhoneBody): Reply<LoginRes>

    //注销账号
    @POST("/api/user/remove")
    suspend fun removeAccount(): Reply<String>

    //用户信息
    @POST("/api/user/getMyInfo")
    suspend fun getUserInfo(): Reply<UserInfoDto>

    //获取指定用户信息
    @POST("/api/user/getUserInfo")
    suspend fun getUserInfo(@Body getUserInfoBody: GetUserInfoBody): Reply<GetUserInfoDto>

    //获取人物
    @POST("/api/role/get")
    suspend fun getRoleList(@Body growTargetBody: GrowTargetBody): Reply<GrowTargetResp>

    //获取人物角色列表
    @POST("/api/role/list")
    suspend fun getRoles(@Body roleListBody: RoleListBody): Reply<List<RoleRes>>

    //获取商店人物角色列表
    @POST("/api/avatars")
    suspend fun getCharacterMallList(@Body roleListBody: CharacterMallBody): Reply<CharacterMallDto>

    //人物选择
    @POST("/api/role/choose")
    suspend fun chooseRole(@Body roleListBody: RoleBody): Reply<RoleChooseRes>

    //机遇选择
    @POST("/api/opportunity/choose")
    suspend fun chooseOppo(@Body chooseOppoBody: ChooseOppoBody): Reply<ChooseOppoRes>

    //重新选择机遇选项
    @POST("/api/opportunity/reChoose")
    suspend fun reChooseOption(@Body reChooseOptionBody: ReChooseOptionBody): Reply<ChooseOppoRes>

    //人物角色结算
    @POST("/api/task/calcCoin")
    suspend fun calcCoin(@Body roleBody: RoleBody): Reply<Int>

    //购买角色
    @POST("/api/avatar/buy")
    suspend fun buyCharacter(@Body buyCharacterBody: BuyCharacterBody): Reply<String>

    //使用人物
    @POST("/api/avatar/use")
    suspend fun useCharacter(@Body buyCharacterBody: BuyCharacterBody): Reply<String>

    //邀请人物
    @POST("/api/avatar/invite")
    suspend fun avatarInvite(@Body avatarInviteBody: AvatarInviteBody): Reply<AvatarInviteDto>

    //领取邀请
    @POST("/api/avatar/inviteReceive")
    suspend fun inviteReceive(@Body inviteReceiveBody: InviteReceiveBody): Reply<String>

    //获取角色等级结束条件
    @POST("/api/role/getAvatarLevelConditions")
    suspend fun getAvatarLevelConditions(@Body getAvatarLevelConditionsBody: GetAvatarLevelConditionsBody): Reply<List<EndConditionsDto>>

    //获取当前状态
    @POST("/api/role/currentStat")
    suspend fun currentStat(): Reply<CurrentStatDto>

    //获取自定义任务可选属性
    @POST("/api/task/getPropertiesForSelfTask")
    suspend fun getProperties(): Reply<List<UserAttributeDto>>

    //创建自定义任务
    @POST("/api/task/addSelf")
    suspend fun createTask(@Body createTaskBody: CreateTaskBody): Reply<String>

    //编辑自定义任务
    @POST("/api/task/updateSelf")
    suspend fun updateSelfTask(@Body createTaskBody: CreateTaskBody): Reply<String>


    //获取任务模板列表
    @POST("/api/task/templates")
    suspend fun getTaskTemplateList(@Body taskTemplateBody: TaskTemplateBody): Reply<TaskTemplateDto>


    //删除任务
    @POST("/api/task/delete")
    suspend fun deleteTask(@Body deleteTaskBody: DeleteTaskBody): Reply<String>

    //删除周期任务里的子任务
    @POST("/api/task/deleteSubTask")
    suspend fun deletePeriodTask(@Body deleteTaskBody: DeletePeriodTaskBody): Reply<String>

    //获取等级1的任务
    @POST("/api/task/getUserCheckedLevelOneTasks")
    suspend fun getUserCheckedLevelOneTasks(@Body taskBody: GetTaskGroupBody): Reply<List<TaskGroupDto>>

    //任务选择
    @POST("/api/task/choose")
    suspend fun chooseTask(@Body taskBody: TaskBody): Reply<String>

    //重置目标
    @POST("/api/task/reset")
    suspend fun resetTargets(@Body createTaskBody: TaskBody): Reply<String>

    //更换目标
    @POST("/api/task/changeTarget")
    suspend fun changeTarget(@Body changeTargetBody: ChangeTargetBody): Reply<String>

    //保存题库
    @POST("/api/index/updateKnowledge")
    suspend fun saveTaskKnowledge(@Body saveTaskKnowledgeBody: SaveTaskKnowledgeBody): Reply<String>


    //更新成就题库
    @POST("/api/achievement/updateKnowledge")
    suspend fun updateKnowledge(@Body saveTaskKnowledgeBody: SaveTaskKnowledgeBody): Reply<String>


    //保存成就心得
    @POST("/api/achievement/save")
    suspend fun saveAchievementExperience(@Body saveAchievementExperienceBody: SaveAchievementExperienceBody): Reply<String>

    //获取首页周期信息
    @POST("/api/index/info")
    suspend fun getPeriodInfo(): Reply<PeriodInfo>

    //任务完成
    @POST("/api/task/do")
    suspend fun doTask(@Body doTaskBody: DoTaskBody): Reply<DoTaskRes>

    //长期任务列表
    @POST("/api/task/longTerm/list")
    suspend fun longTermList(): Reply<List<LongTermListDto>>

    //新手任务列表
    @POST("/api/task/new/list")
    suspend fun getNoviceTaskList(): Reply<NoviceTaskDto>

    //日历任务统计
    @POST("/api/task/calendar/stats")
    suspend fun getCalendarStats(@Body body: CalendarStatsBody): Reply<CalendarStatsResp>

    //日历任务列表
    @POST("/api/task/calendar/list")
    suspend fun getCalendarTaskList(@Body body: CalendarTaskListBody): Reply<LongTermListDto>

    //新手任务完成
    @POST("/api/task/new/done")
    suspend fun noviceTaskDone(@Body body: TaskDoneBody): Reply<String>

    //领取任务的奖励
    @POST("/api/task/new/receive/reward")
    suspend fun receiveNoviceTaskReward(@Body receiveTaskBody: ReceiveTaskBody): Reply<ReceiveNoviceTaskDto>

    //发给用户会员沙漏
    @POST("/api/user/receiveMemberHourglass")
    suspend fun receiveMemberHourglass(): Reply<ReceiveMemberHourglassDto>

    //领取系统任务
    @POST("/api/task/system/receive")
    suspend fun receiveSystemTask(): Reply<String>

    //习惯任务
    @POST("/api/task/habit")
    suspend fun habitList(): Reply<HabitDto>

    //继续失败的任务
    @POST("/api/task/continueFailTasks")
    suspend fun doContinueTask(): Reply<String>

    //今日不再提示
    @POST("/api/task/doNotTipFailTasksToday")
    suspend fun doNotContinueTask(): Reply<String>

    //日常视图任务数据
    @POST("/api/index/dayTasks")
    suspend fun dayTasks(): Reply<List<DayTask>>

    //更新长期任务
    @POST("/api/task/longTerm/update")
    suspend fun updateLongTermTask(@Body createTaskBody: CreateTaskBody): Reply<List<LongTermListDto>>

    //删除长期任务
    @POST("/api/task/longTerm/delete")
    suspend fun deleteLongTermTask(@Body deleteTaskBody: DeleteTaskBody): Reply<List<LongTermListDto>>

    //更新任务排序
    @POST("/api/task/updateDayTaskSort")
    suspend fun updateDayTaskSort(@Body updateTaskBody: UpdateTaskBody): Reply<String>

    //取消(完成)任务
    @POST("/api/task/undo")
    suspend fun cancelFinishTask(@Body deleteTaskBody: DeleteTaskBody): Reply<String>


    //获取生活选择页任务课程
    @POST("/api/life/list")
    suspend fun getCourseList(@Body courseListBody: CourseListBody): Reply<CourseListDto>

    //生活课程计算
    @POST("/api/life/calculation")
    suspend fun getAllCourse(): Reply<AllCourseDto>

    //获取生活课程详情
    @POST("/api/life/get")
    suspend fun courseDetail(@Body courseDetailBody: CourseDetailBody): Reply<CourseDetailDto>


    //获取签到信息
    @POST("/api/sign/info")
    suspend fun getSignInfo(@Body saveCourseBody: SaveCourseBody): Reply<SignInfoDto>

    //保存生活选择课程
    @POST("/api/life/save")
    suspend fun saveCourse(@Body saveCourseBody: SaveCourseBody): Reply<SaveCourseDto>

    //删除一个生活课程
    @POST("/api/life/delete")
    suspend fun deleteCourse(@Body saveCourseBody: SaveCourseBody): Reply<String>

    //进行签到
    @POST("/api/sign/do")
    suspend fun signIn(@Body signInBody: SignInBody): Reply<SignInfoDto>

    //创建订单
    @POST("/api/pay/package/create")
    suspend fun createOrder(@Body createOrderBody: CreateOrderBody): Reply<CreateOrderDto>

    //查询订单状态
    @POST("/api/pay/hourglass/query/order")
    suspend fun queryOrder(@Body queryOrderBody: QueryOrderBody): Reply<QueryOrderDto>

    //获取系统聊天框
    @POST("/api/chat/messages")
    suspend fun getChatMessage(@Body chatMessageBody: ChatMessageBody): Reply<ChatMessageDto>

    //询问管家
    @POST("/api/chat/howToDoTask")
    suspend fun askButler(@Body chatMessageBody: AskButlerBody): Reply<AskButlerDto>

    //邮件标记已读
    @POST("/api/topic/index/email/read")
    suspend fun readButlerEmail(@Body readButlerEmailBody: ReadButlerEmailBody): Reply<String>

    //切换气泡标签
    @POST("/api/topic/index/email")
    suspend fun switchButlerEmail(@Body label: SwitchButlerEmailBody): Reply<ButlerEmailDto>

    //获取系统新邮件
    @POST("/api/topic/index/email/new")
    suspend fun getNewButlerEmail(): Reply<ButlerEmailDto>

    //获取系统二维码
    @POST("/api/index/configMaterial")
    suspend fun getQr(): Reply<QrRes>

    //购买耐力
    @POST("/api/chat/buyPower")
    suspend fun buyPower(): Reply<String>

    //分享成功列表
    @POST("/api/share/list")
    suspend fun shareSuccessList(@Body danMaBody: DanMaBody): Reply<ShareSuccessDto>

    //获取分享图片
    @POST("/api/index/poster")
    suspend fun getPoster(): Reply<String>

    //忽略机遇
    @POST("/api/opportunity/ignore")
    suspend fun ignoreOpportunity(@Body unlockOptionBody: UnlockOptionBody): Reply<String>

    //货币解锁机遇选项
    @POST("/api/opportunity/unlock")
    suspend fun unlockOption(@Body unlockOptionBody: UnlockOptionBody): Reply<OpportunityDto>

    //获取热门话题列表
    @POST("/api/topic/hot/list")
    suspend fun getHotTopicList(@Body getHotTopicListBody: TopicBody): Reply<TopicDto>

    //获取最新话题列表
    @POST("/api/topic/new/list")
    suspend fun getNewTopicList(@Body getHotTopicListBody: TopicBody): Reply<TopicDto>

    //获取话题详情
    @POST("/api/topic/get")
    suspend fun getTopicDetail(@Body getHotTopicListBody: TopicDetailBody): Reply<TopicEntity>

    //发布话题
    @POST("/api/topic/publish")
    suspend fun publishTopic(@Body topicDetailBody: TopicDetailBody): Reply<String>

    //藏起话题
    @POST("/api/topic/hide")
    suspend fun hideTopic(@Body topicDetailBody: TopicDetailBody): Reply<String>

    //删除话题
    @POST("/api/topic/delete")
    suspend fun deleteTopic(@Body topicDetailBody: TopicDetailBody): Reply<String>

    //获取弹幕
    @POST("/api/topic/my/newComments")
    suspend fun getDanMaList(@Body topicBody: TopicBody): Reply<DanMaDto>

    //获取分享信息
    @POST("/api/share/info")
    suspend fun getShareInfo(): Reply<ShareInfoDto>

    //获取我的话题列表
    @POST("/api/topic/knowledge/list")
    suspend fun getMyTopicList(@Body getHotTopicListBody: TopicBody): Reply<TopicDto>

    //新增话题评论
    @POST("/api/topic/comment/add")
    suspend fun addComment(@Body commentBody: AddCommentBody): Reply<String>

    //删除话题评论
    @POST("/api/topic/comment/delete")
    suspend fun deleteComment(@Body commentBody: CommentBody): Reply<String>

    //获取话题评论列表
    @POST("/api/topic/comments")
    suspend fun getTopicCommentList(@Body body: TopicCommentListBody): Reply<TopicCommentListEntity>

    //获取消息列表
    @POST("/api/message/list")
    suspend fun getMessageList(@Body messageBody: TopicBody): Reply<MessageDto>

    //获取未读消息数
    @POST("/api/message/unread")
    suspend fun unReadMessage(): Reply<Int>

    //标记已读状态
    @POST("/api/message/read")
    suspend fun readMessage(@Body readMessageBody: ReadMessageBody): Reply<String>

    //获取签到日期报告
    @POST("/api/task/continueSignDays")
    suspend fun getContinueSignDays(@Body signDayBody: ContinueSignDaysBody): Reply<ContinueSignDaysResp>

    //签到报告签到
    @POST("/api/sign/do")
    suspend fun doSign(@Body saveCourseBody: SignDayBody): Reply<SignDayDto>

    //获取每日剧情
    @POST("/api/plot/list")
    suspend fun plotRoleList(): Reply<List<PlotRoleDto>>

    //获取每日剧情详情
    @POST("/api/plot/detail")
    suspend fun plotRoleDetail(@Body detailBody: RolePlotDetailBody): Reply<PlotRoleDto>

    //开始剧情聊天
    @POST("/api/plot/startChat")
    suspend fun plotStartChat(@Body detailBody: RolePlotDetailBody): Reply<PlotStartChatDto>

    //发送任务问候
    @POST("/api/plot/sendTaskHello")
    suspend fun sendTaskHello(@Body detailBody: SendTextHelloBody): Reply<PlotRoleDto>

    //完成聊天
    @POST("/api/plot/finishConversation")
    suspend fun finishConversation(@Body detailBody: RolePlotDetailBody): Reply<PlotRoleDto>

    //重置剧情
    @POST("/api/plot/reset")
    suspend fun resetPlot(@Body detailBody: RolePlotDetailBody): Reply<PlotRoleDto>

    //第一次聊完天以后告诉系统
    @POST("/api/plot/finishFirstMeet")
    suspend fun finishFirstMeet(@Body detailBody: RolePlotDetailBody): Reply<PlotRoleDto>

    //获取商店列表
    @POST("/api/pay/package/list")
    suspend fun getVipPackageList(): Reply<VipPackageDto>

    //商店查看订单
    @POST("/api/pay/package/myOrders")
    suspend fun buyOrderRecord(): Reply<BuyOrderRecordDto>

    //获取微信支付参数
    @POST("/api/pay/hourglass/create/weixin")
    suspend fun getWxOrderArgument(): Reply<WxOrderArgumentDto>

    //奖励列表
    @POST("/api/reward/list")
    suspend fun getRewardList(): Reply<RewardListDto>

    //开始专注
    @POST("/api/attention/start")
    suspend fun startAttention(@Body startAttentionBody: StartAttentionBody): Reply<StartAttentionDto>

    //结束专注
    @POST("/api/attention/end")
    suspend fun endAttention(): Reply<String>

    //获取组件配置
    @POST("/api/component-config/get")
    suspend fun getComponentConfig(): Reply<ComponentConfigDto>

    //设置奖励
    @POST("/api/role/setReward")
    suspend fun setReward(@Body setRewardBody: SetRewardBody): Reply<RewardRes>

    //添加自定义奖励
    @POST("/api/reward/add")
    suspend fun addCustomReward(@Body addCustomRewardBody: AddCustomRewardBody): Reply<String>

    //更新自定义奖励
    @POST("/api/reward/update")
    suspend fun updateCustomReward(@Body addCustomRewardBody: AddCustomRewardBody): Reply<String>

    //删除自定义奖励
    @POST("/api/reward/delete")
    suspend fun deleteCustomReward(@Body deleteTaskBody: DeleteTaskBody): Reply<String>

    //兑换奖励
    @POST("/api/reward/do")
    suspend fun exchangeReward(@Body exchangeRewardBody: ExchangeRewardBody): Reply<String>

    //扩容奖励栏
    @POST("/api/reward/extend")
    suspend fun extendReward(): Reply<ExtendRewardDto>

    //扩容任务栏
    @POST("/api/task/template/extend")
    suspend fun extendTaskTemplate(): Reply<ExtendTaskTemplateDto>

    //添加任务栏
    @POST("/api/task/template/add")
    suspend fun addTaskTemplate(@Body createTemplateTaskBody: CreateTemplateTaskBody): Reply<String>

    //删除任务栏
    @POST("/api/task/template/delete")
    suspend fun deleteTaskTemplate(@Body deleteTaskBody: DeleteTaskBody): Reply<String>

    //更新任务栏
    @POST("/api/task/template/update")
    suspend fun updateTaskTemplate(@Body createTemplateTaskBody: CreateTemplateTaskBody): Reply<String>

    // 模版排序: the template ids in their new order, as {"ids": [...]}
    @POST("/api/task/template/sort")
    suspend fun sortTaskTemplate(@Body body: Map<String, List<String?>>): Reply<String>

    //更新推送设备令牌
    @POST("/api/index/updateDeviceToken")
    suspend fun updatePushToken(@Body createTemplateTaskBody: UpdatePushBody): Reply<String>

    //获取人生目标
    @POST("/api/role/targets")
    suspend fun getTargetsList(): Reply<TargetsDto>

    //获取人生目标解锁前置条件
    @POST("/api/role/getCanUnlockAchievementTargets")
    suspend fun getCanUnlockAchievementTargets(@Body body: GetCanUnlockAchievementTargetsBody): Reply<GetCanUnlockAchievementTargetsResp>

    //解锁人生目标
    @POST("/api/role/unlockAchievementTarget")
    suspend fun unlockGrowTarget(@Body body: UnlockGrowTargetBody): Reply<UnlockGrowTargetResp>

    //获取所有人生目标
    @POST("/api/role/getAllAchievementTargets")
    suspend fun getAllAchievementTargets(@Body body: GetAllAchievementTargetsBody): Reply<GetAllAchievementTargetsResp>

    //今日成就任务
    @POST("/api/achievement/todayTasks")
    suspend fun todayAchievementList(@Body body: TodayAchievementBody): Reply<TodayChallengeDto>

    //我的成就
    @POST("/api/achievement/my")
    suspend fun getMyAchievement(): Reply<MyAchievementDto>

    //添加任务分组
    @POST("/api/task/group/add")
    suspend fun addTaskGroup(@Body addTaskGroupBody: AddTaskGroupBody): Reply<TaskGroupDto>

    //更新任务分组
    @POST("/api/task/group/update")
    suspend fun updateTaskGroup(@Body updateTaskGroupBody: UpdateTaskGroupBody): Reply<TaskGroupDto>

    //删除任务分组
    @POST("/api/task/group/delete")
    suspend fun deleteTaskGroup(@Body deleteTaskGroupBody: DeleteTaskGroupBody): Reply<String>

    //任务分组列表
    @POST("/api/task/group/list")
    suspend fun getTaskGroup(@Body getTaskGroupBody: GetTaskGroupBody): Reply<List<TaskGroupDto>>

    //宝箱列表
    @POST("/api/reward/boxes")
    suspend fun getBoxes(@Body getBoxesReqBody: BoxesReqBody): Reply<BoxesDto>

    //开宝箱
    @POST("/api/reward/boxes/open")
    suspend fun openBox(@Body openBoxReqBody: OpenBoxReqBody): Reply<OpenBoxDto>

    //领取新用户礼包
    @POST("/api/reward/newUserGift/receive")
    suspend fun receiveNewUserGift(): Reply<ReceiveNewUserGiftDto>

    //宝箱记录
    @POST("/api/reward/boxes/records")
    suspend fun getBoxRecords(@Body boxRecordsReqBody: BoxRecordsBody): Reply<BoxRecordsResp>

    //协议内容
    @GET("/api/protocol/{id}/{type}")
    suspend fun protocol(@Path("id") id: String, @Path("type") type: String): Reply<String>

    //等级进度
    @POST("/api/role/levelProgress")
    suspend fun getGrowProgress(): Reply<GrowProgressResp>

    //获取消息设置
    @POST("/api/message/setting/get")
    suspend fun getMessageSetting(): Reply<MessageSettingDto>

    //更新消息设置
    @POST("/api/message/setting/update")
    suspend fun updateMessageSetting(@Body messageSettingDto: MessageSettingDto): Reply<MessageSettingDto>

    //获取沙漏记录
    @POST("/api/user/hourglass/v2")
    suspend fun hourglassRecord(@Body hourGlassRecordBody: HourGlassRecordBody): Reply<HourGlassRecordEntity>

    //挑战成就列表
    @POST("/api/achievement/challenge/list")
    suspend fun getChallengeList(): Reply<List<ChallengeAchievementEntity>>

    //上传图片
    @Multipart
    @POST("/api/index/upload")
    suspend fun uploadImage(
        @Part file: MultipartBody.Part,
        @Part("savePath") savePath: String
    ): Reply<UploadRes>

    //失败的成就
    @POST("/api/achievement/fail")
    suspend fun getFailAchievement(): Reply<List<FailAchievementEntity>>

    //修改昵称
    @POST("/api/user/updateNickname")
    suspend fun saveNickName(@Body changeNickNameBody: ChangeNickNameBody): Reply<String>

    //剧情高亮消息
    @POST("/api/plot/highPlotArmorMessage")
    suspend fun highPlotArmorMessage(@Body body: HightLightQuoteBody): Reply<HightLightQuoteDto>

    //关联任务
    @POST("/api/plot/bindTask")
    suspend fun plotBindTask(@Body body: PlotBindTaskBody): Reply<PlotRoleDto>

    //取消关联任务
    @POST("/api/plot/unBindTask")
    suspend fun plotUnbindTask(@Body body: PlotUnbindTaskBody): Reply<PlotRoleDto>

    //开始生理期
    @POST("/api/role/startMenstruation")
    suspend fun startMenstruation(): Reply<String>

    //扩容藏品栏
    @POST("/api/collection/extend")
    suspend fun buyMaterialSize(): Reply<BuyMaterialSizeDto>

    //加入藏品
    @POST("/api/collection/material/do")
    suspend fun collectMaterial(@Body body: CancelMaterialBody): Reply<String>

    //取消藏品
    @POST("/api/collection/material/delete")
    suspend fun cancelMaterial(@Body body: CancelMaterialBody): Reply<String>

    //结束生理期
    @POST("/api/role/endMenstruation")
    suspend fun endMenstruation(): Reply<String>

    //藏品列表
    @POST("/api/collection/material/list")
    suspend fun getMaterialList(@Body materialListBody: MaterialListBody): Reply<MaterialListDto>

    //开始测试
    @POST("/api/role/beginTest")
    suspend fun getStartExam(@Body body: StartExamBody): Reply<StartExamResp>

    //提交测试
    @POST("/api/role/submitTest")
    suspend fun submitExam(@Body body: SubmitExamBody): Reply<SubmitExamResp>

    //收藏话题
    @POST("/api/topic/star/add")
    suspend fun addStart(@Body body: TopicDetailBody): Reply<String>

    //取消收藏话题
    @POST("/api/topic/star/delete")
    suspend fun cancelStart(@Body body: TopicDetailBody): Reply<String>

}
