/*
 * Maps this module's layout resource ids to ViewDataBinding classes for the androidx data binding
 * runtime, and maps tag strings and BR ids back to ids and names. A static SparseIntArray turns
 * each R.layout id into a dense internal number from 1 to 215. getDataBinder requires the root
 * view to carry a tag, then picks one of five chunk methods by computing (internalId - 1) / 50. In
 * that method's switch, the case for the id builds the matching binding only if the tag equals one
 * exact string, and throws otherwise. getLayoutId goes from a tag string to an R.layout id through
 * a lazily built HashMap, convertBrIdToString names the three BR ids, and collectDependencies
 * returns four mappers from other packages.
 */
package com.galdalio.heroinestrategymanual;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalio.heroinestrategymanual.databinding.ActivityAchievement90DaysBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityAchievementListBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityBindPhoneBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityButlerChatBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityChangeNickNameBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityCharacterMallBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityCommonWebBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityCourseBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityCourseDetailBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityFavoriteBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityFocusCompanyBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityGoalBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityGrowProgressBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityIdentityBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityInviteFriendBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityLoginBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityLoginV2BindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityMainBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityMemberEquitesBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityMessageBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityMyAchievementBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityNoviceTaskBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityPictureBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityPlazaBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityPlotBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityPlotRoleListBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityPosterShareBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityProfileInviteBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityRewardBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityRewardDetailBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityRewardListBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityRoleChatBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityRoleLoadingBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityRoleStoryBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivitySearchExperienceBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivitySearchMaterialBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivitySettingsBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivitySplashBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityTemplateManageBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityTestBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityTopicDetailBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ActivityUserInfoBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogAchievementChallengeResultBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogActivityRuleBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogAdvanceSetBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogAmountBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogAnimationBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogAskButlerBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogAttentionPayBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogBindTaskBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogButlerReplyBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogBuyAnnualAvatarBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogBuyCharacterBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogBuyCollectSizeBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogBuyMaterialSizeBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogBuySandClockBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogBuyTaskTemplateBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogBuyVipBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogBuyVipResultBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogCancelBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogCommonBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogCongratulationBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogCustomRewardBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogCustomTaskBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogDateSelectBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogDayHourglassResultBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogDayPosterBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogDayWealBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogDeleteCourseBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogDeletePeriodTaskBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogEpisodeTargetBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogExaminationBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogExchangeBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogExperienceShareBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogFinishGoalBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogFinishPlanBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogGiftRecordBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogGoalTaskBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogGroupTaskBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogHighlightQuoteBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogHintBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogInputBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogInputTimeBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogNoviceTaskRewardBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogOneMoneyBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogOneMoneyResultBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogOpenBoxBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogOpenBoxCharacterBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogOpenBoxItemBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogOpportunityBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogPermissionBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogPlusSignBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogPosterBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogPreCancelBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogPrivacyAgreementBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogPrivacyBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogQrBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogQuitTestBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogReceiveDayHourglassBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogRegisterGiftBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogRestartBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogRestartLifeBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogResultBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogRoleEpisodeBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogRoleProgressRewardBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogSandClockRecordBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogSaveCourseBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogSelectGroupTaskBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogSelectTaskTypeBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogSelectionBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogSignWelfareBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogSigninExplainBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogSystemMessageSettingBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogTaskInputBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogTimeSelectBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogUnlockAchievementBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogUnlockNewRoleBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogUpgradeGiftBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogUpgradeResultBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogUpgradeSuccessBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogUserAchievementBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogUserHomeBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogVersionUpdateBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogWealReceiveBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.DialogWidgetHintBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentAchievementResultBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentChangeGoalBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentCharacterMallBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentExperienceBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentGrowTargetBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentHabitBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentHomeBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentIdentity1BindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentIdentity2BindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentIdentity3BindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentIdentityStoryBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentInviteCardBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentLongTermTaskBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentMainBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentMyAchievementBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentTaskBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentTodayTaskBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentUnlockAchievementAvatarResultBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.FragmentUnlockGrowTargetBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemAbilityListBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemAchievementChallengeResultBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemAchievementListBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemAchievementMedalBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemAddPhotoBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemAdvanceSetDayBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemAdvanceSetTimeBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemAvatarSelectBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemBindTaskBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemBuyVipBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemCharacterMallBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemCodeBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemCourseBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemCourseCalendarBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemDay1BindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemDayWealBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemEpisodeChatBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemEpisodeTargetBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemExaminationBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemFavoriteBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemGiftBoxBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemGoalBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemGoalTaskBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemGrowAttributeBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemGrowTargetPageBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemHabitBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemHabitCalendarBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemHomeRoleAchievementBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemIdentifyTaskBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemInviteFriendBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemMessageBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemMyAchievementBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemNoviceTaskBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemOppoBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemPlazaBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemPlotRoleListBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemProfileInviteBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemProgressBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemPropsBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemRewardListBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemRoleEpisodeBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemSandClockRecordBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemSandClockRecordTitleBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemScoreBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemScoreSmallBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemSelectAttributeBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemSelectGroupBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemSelectTaskTypeBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemSettingsBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemSignRewardBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemSpecialDayWealBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemTaskGrowProgressBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemTaskPosterBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemTopicDetailBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemUnlockAchievementBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemUnsaveCourseBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ItemUpgradeGiftBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.PopupCodeBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.PopupwindowExperienceEllipsisBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ViewAvatarSelectionBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ViewGrowTargetCardBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ViewHabitDetailBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ViewHomeTaskBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ViewOppoBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ViewProgressBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ViewPropBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ViewRoleAchievementBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ViewRoleCourseDetailBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ViewRoleScoreBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ViewTaskItemBindingImpl;
import com.galdalio.heroinestrategymanual.databinding.ViewUserCalendarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
* DataBinder mapper for mapping from layouts to the corresponding DataBinding classes.
*/
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are dense, from 1 up to 215, in the order declared here. 0 is left unused because
   * SparseIntArray.get answers 0 for a key it lacks, and getDataBinder treats 0 as a layout that
   * does not belong to this mapper. Id 1 lands in chunk (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYACHIEVEMENT90DAYS = 1;

  private static final int LAYOUT_ACTIVITYACHIEVEMENTLIST = 2;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 3;

  private static final int LAYOUT_ACTIVITYBUTLERCHAT = 4;

  private static final int LAYOUT_ACTIVITYCHANGENICKNAME = 5;

  private static final int LAYOUT_ACTIVITYCHARACTERMALL = 6;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 7;

  private static final int LAYOUT_ACTIVITYCOURSE = 8;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYFAVORITE = 10;

  private static final int LAYOUT_ACTIVITYFOCUSCOMPANY = 11;

  private static final int LAYOUT_ACTIVITYGOAL = 12;

  private static final int LAYOUT_ACTIVITYGROWPROGRESS = 13;

  private static final int LAYOUT_ACTIVITYIDENTITY = 14;

  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 15;

  /**
   * LAYOUT_ACTIVITYLOGIN (16) and LAYOUT_ACTIVITYLOGINV2 (17) are separate ids with separate tag
   * strings and binding classes, and nothing here lets one layout fall back to the other's
   * binding.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYLOGINV2 = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMEMBEREQUITES = 19;

  private static final int LAYOUT_ACTIVITYMESSAGE = 20;

  private static final int LAYOUT_ACTIVITYMYACHIEVEMENT = 21;

  private static final int LAYOUT_ACTIVITYNOVICETASK = 22;

  private static final int LAYOUT_ACTIVITYPICTURE = 23;

  private static final int LAYOUT_ACTIVITYPLAZA = 24;

  private static final int LAYOUT_ACTIVITYPLOT = 25;

  private static final int LAYOUT_ACTIVITYPLOTROLELIST = 26;

  private static final int LAYOUT_ACTIVITYPOSTERSHARE = 27;

  private static final int LAYOUT_ACTIVITYPROFILEINVITE = 28;

  private static final int LAYOUT_ACTIVITYREWARD = 29;

  private static final int LAYOUT_ACTIVITYREWARDDETAIL = 30;

  private static final int LAYOUT_ACTIVITYREWARDLIST = 31;

  private static final int LAYOUT_ACTIVITYROLECHAT = 32;

  private static final int LAYOUT_ACTIVITYROLELOADING = 33;

  private static final int LAYOUT_ACTIVITYROLESTORY = 34;

  private static final int LAYOUT_ACTIVITYSEARCHEXPERIENCE = 35;

  private static final int LAYOUT_ACTIVITYSEARCHMATERIAL = 36;

  private static final int LAYOUT_ACTIVITYSETTINGS = 37;

  private static final int LAYOUT_ACTIVITYSPLASH = 38;

  private static final int LAYOUT_ACTIVITYTEMPLATEMANAGE = 39;

  private static final int LAYOUT_ACTIVITYTEST = 40;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 41;

  /**
   * This is the last activity layout, at 42, and the dialog layouts continue at 43 without a gap.
   * The numbering ignores the prefix groups; only the block size of 50 decides which chunk method
   * handles an id.
   */
  private static final int LAYOUT_ACTIVITYUSERINFO = 42;

  private static final int LAYOUT_DIALOGACHIEVEMENTCHALLENGERESULT = 43;

  private static final int LAYOUT_DIALOGACTIVITYRULE = 44;

  private static final int LAYOUT_DIALOGADVANCESET = 45;

  private static final int LAYOUT_DIALOGAMOUNT = 46;

  private static final int LAYOUT_DIALOGANIMATION = 47;

  private static final int LAYOUT_DIALOGASKBUTLER = 48;

  private static final int LAYOUT_DIALOGATTENTIONPAY = 49;

  /**
   * Id 50 is the highest value chunk 0 takes, since (50 - 1) / 50 = 0. So LAYOUT_DIALOGBINDTASK is
   * handled in internalGetViewDataBinding0, although most dialog layouts sit in later chunks.
   */
  private static final int LAYOUT_DIALOGBINDTASK = 50;

  /**
   * Id 51 starts chunk 1, since (51 - 1) / 50 = 1. Renumbering these constants would move ids
   * across chunk boundaries, so each case must stay in the method whose range covers its value.
   */
  private static final int LAYOUT_DIALOGBUTLERREPLY = 51;

  private static final int LAYOUT_DIALOGBUYANNUALAVATAR = 52;

  private static final int LAYOUT_DIALOGBUYCHARACTER = 53;

  private static final int LAYOUT_DIALOGBUYCOLLECTSIZE = 54;

  private static final int LAYOUT_DIALOGBUYMATERIALSIZE = 55;

  private static final int LAYOUT_DIALOGBUYSANDCLOCK = 56;

  private static final int LAYOUT_DIALOGBUYTASKTEMPLATE = 57;

  private static final int LAYOUT_DIALOGBUYVIP = 58;

  private static final int LAYOUT_DIALOGBUYVIPRESULT = 59;

  private static final int LAYOUT_DIALOGCANCEL = 60;

  private static final int LAYOUT_DIALOGCOMMON = 61;

  private static final int LAYOUT_DIALOGCONGRATULATION = 62;

  private static final int LAYOUT_DIALOGCUSTOMREWARD = 63;

  private static final int LAYOUT_DIALOGCUSTOMTASK = 64;

  private static final int LAYOUT_DIALOGDATESELECT = 65;

  private static final int LAYOUT_DIALOGDAYHOURGLASSRESULT = 66;

  private static final int LAYOUT_DIALOGDAYPOSTER = 67;

  private static final int LAYOUT_DIALOGDAYWEAL = 68;

  private static final int LAYOUT_DIALOGDELETECOURSE = 69;

  private static final int LAYOUT_DIALOGDELETEPERIODTASK = 70;

  private static final int LAYOUT_DIALOGEPISODETARGET = 71;

  private static final int LAYOUT_DIALOGEXAMINATION = 72;

  private static final int LAYOUT_DIALOGEXCHANGE = 73;

  private static final int LAYOUT_DIALOGEXPERIENCESHARE = 74;

  private static final int LAYOUT_DIALOGFINISHGOAL = 75;

  private static final int LAYOUT_DIALOGFINISHPLAN = 76;

  private static final int LAYOUT_DIALOGGIFTRECORD = 77;

  private static final int LAYOUT_DIALOGGOALTASK = 78;

  private static final int LAYOUT_DIALOGGROUPTASK = 79;

  private static final int LAYOUT_DIALOGHIGHLIGHTQUOTE = 80;

  private static final int LAYOUT_DIALOGHINT = 81;

  private static final int LAYOUT_DIALOGINPUT = 82;

  private static final int LAYOUT_DIALOGINPUTTIME = 83;

  private static final int LAYOUT_DIALOGNOVICETASKREWARD = 84;

  private static final int LAYOUT_DIALOGONEMONEY = 85;

  private static final int LAYOUT_DIALOGONEMONEYRESULT = 86;

  private static final int LAYOUT_DIALOGOPENBOX = 87;

  private static final int LAYOUT_DIALOGOPENBOXCHARACTER = 88;

  private static final int LAYOUT_DIALOGOPENBOXITEM = 89;

  private static final int LAYOUT_DIALOGOPPORTUNITY = 90;

  private static final int LAYOUT_DIALOGPERMISSION = 91;

  private static final int LAYOUT_DIALOGPLUSSIGN = 92;

  private static final int LAYOUT_DIALOGPOSTER = 93;

  private static final int LAYOUT_DIALOGPRECANCEL = 94;

  private static final int LAYOUT_DIALOGPRIVACY = 95;

  private static final int LAYOUT_DIALOGPRIVACYAGREEMENT = 96;

  private static final int LAYOUT_DIALOGQR = 97;

  private static final int LAYOUT_DIALOGQUITTEST = 98;

  private static final int LAYOUT_DIALOGRECEIVEDAYHOURGLASS = 99;

  /**
   * Id 100 still falls in chunk 1, since (100 - 1) / 50 = 1 under integer division. It is the last
   * case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGREGISTERGIFT = 100;

  /**
   * Id 101 opens chunk 2, since (101 - 1) / 50 = 2, and is handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGRESTART = 101;

  private static final int LAYOUT_DIALOGRESTARTLIFE = 102;

  private static final int LAYOUT_DIALOGRESULT = 103;

  private static final int LAYOUT_DIALOGROLEEPISODE = 104;

  private static final int LAYOUT_DIALOGROLEPROGRESSREWARD = 105;

  private static final int LAYOUT_DIALOGSANDCLOCKRECORD = 106;

  private static final int LAYOUT_DIALOGSAVECOURSE = 107;

  private static final int LAYOUT_DIALOGSELECTGROUPTASK = 108;

  private static final int LAYOUT_DIALOGSELECTTASKTYPE = 109;

  private static final int LAYOUT_DIALOGSELECTION = 110;

  private static final int LAYOUT_DIALOGSIGNWELFARE = 111;

  private static final int LAYOUT_DIALOGSIGNINEXPLAIN = 112;

  private static final int LAYOUT_DIALOGSYSTEMMESSAGESETTING = 113;

  private static final int LAYOUT_DIALOGTASKINPUT = 114;

  private static final int LAYOUT_DIALOGTIMESELECT = 115;

  private static final int LAYOUT_DIALOGUNLOCKACHIEVEMENT = 116;

  private static final int LAYOUT_DIALOGUNLOCKNEWROLE = 117;

  private static final int LAYOUT_DIALOGUPGRADEGIFT = 118;

  private static final int LAYOUT_DIALOGUPGRADERESULT = 119;

  private static final int LAYOUT_DIALOGUPGRADESUCCESS = 120;

  private static final int LAYOUT_DIALOGUSERACHIEVEMENT = 121;

  private static final int LAYOUT_DIALOGUSERHOME = 122;

  private static final int LAYOUT_DIALOGVERSIONUPDATE = 123;

  private static final int LAYOUT_DIALOGWEALRECEIVE = 124;

  private static final int LAYOUT_DIALOGWIDGETHINT = 125;

  /**
   * Fragment layouts occupy 126 through 144. All of them are in chunk 2, because 125 / 50 and 143
   * / 50 both give 2.
   */
  private static final int LAYOUT_FRAGMENTACHIEVEMENTRESULT = 126;

  private static final int LAYOUT_FRAGMENTCHANGEGOAL = 127;

  private static final int LAYOUT_FRAGMENTCHARACTERMALL = 128;

  private static final int LAYOUT_FRAGMENTEXPERIENCE = 129;

  private static final int LAYOUT_FRAGMENTGROWTARGET = 130;

  private static final int LAYOUT_FRAGMENTHABIT = 131;

  private static final int LAYOUT_FRAGMENTHOME = 132;

  /**
   * The three numbered identity fragments take 133, 134 and 135. Their digits belong to the layout
   * names, so their tags end in _1_0, _2_0 and _3_0.
   */
  private static final int LAYOUT_FRAGMENTIDENTITY1 = 133;

  private static final int LAYOUT_FRAGMENTIDENTITY2 = 134;

  private static final int LAYOUT_FRAGMENTIDENTITY3 = 135;

  private static final int LAYOUT_FRAGMENTIDENTITYSTORY = 136;

  private static final int LAYOUT_FRAGMENTINVITECARD = 137;

  private static final int LAYOUT_FRAGMENTLONGTERMTASK = 138;

  private static final int LAYOUT_FRAGMENTMAIN = 139;

  private static final int LAYOUT_FRAGMENTMYACHIEVEMENT = 140;

  private static final int LAYOUT_FRAGMENTTASK = 141;

  private static final int LAYOUT_FRAGMENTTODAYTASK = 142;

  private static final int LAYOUT_FRAGMENTUNLOCKACHIEVEMENTAVATARRESULT = 143;

  private static final int LAYOUT_FRAGMENTUNLOCKGROWTARGET = 144;

  /**
   * Item layouts start at 145 and run to 201, so they span three chunks. Ids 145 to 150 go to
   * internalGetViewDataBinding2, 151 to 200 go to internalGetViewDataBinding3, and 201 goes to
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMABILITYLIST = 145;

  private static final int LAYOUT_ITEMACHIEVEMENTCHALLENGERESULT = 146;

  private static final int LAYOUT_ITEMACHIEVEMENTLIST = 147;

  private static final int LAYOUT_ITEMACHIEVEMENTMEDAL = 148;

  private static final int LAYOUT_ITEMADDPHOTO = 149;

  /**
   * Id 150 is the top of chunk 2, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMADVANCESETDAY = 150;

  /**
   * Id 151 starts chunk 3, since (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMADVANCESETTIME = 151;

  private static final int LAYOUT_ITEMAVATARSELECT = 152;

  private static final int LAYOUT_ITEMBINDTASK = 153;

  private static final int LAYOUT_ITEMBUYVIP = 154;

  private static final int LAYOUT_ITEMCHARACTERMALL = 155;

  private static final int LAYOUT_ITEMCODE = 156;

  private static final int LAYOUT_ITEMCOURSE = 157;

  private static final int LAYOUT_ITEMCOURSECALENDAR = 158;

  /**
   * The 1 in LAYOUT_ITEMDAY1 comes from the layout name item_day_1. Its value is 159, which is in
   * chunk (159 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMDAY1 = 159;

  private static final int LAYOUT_ITEMDAYWEAL = 160;

  private static final int LAYOUT_ITEMEPISODECHAT = 161;

  private static final int LAYOUT_ITEMEPISODETARGET = 162;

  private static final int LAYOUT_ITEMEXAMINATION = 163;

  private static final int LAYOUT_ITEMFAVORITE = 164;

  private static final int LAYOUT_ITEMGIFTBOX = 165;

  private static final int LAYOUT_ITEMGOAL = 166;

  private static final int LAYOUT_ITEMGOALTASK = 167;

  private static final int LAYOUT_ITEMGROWATTRIBUTE = 168;

  private static final int LAYOUT_ITEMGROWTARGETPAGE = 169;

  private static final int LAYOUT_ITEMHABIT = 170;

  private static final int LAYOUT_ITEMHABITCALENDAR = 171;

  private static final int LAYOUT_ITEMHOMEROLEACHIEVEMENT = 172;

  private static final int LAYOUT_ITEMIDENTIFYTASK = 173;

  private static final int LAYOUT_ITEMINVITEFRIEND = 174;

  private static final int LAYOUT_ITEMMESSAGE = 175;

  private static final int LAYOUT_ITEMMYACHIEVEMENT = 176;

  private static final int LAYOUT_ITEMNOVICETASK = 177;

  private static final int LAYOUT_ITEMOPPO = 178;

  private static final int LAYOUT_ITEMPLAZA = 179;

  private static final int LAYOUT_ITEMPLOTROLELIST = 180;

  private static final int LAYOUT_ITEMPROFILEINVITE = 181;

  private static final int LAYOUT_ITEMPROGRESS = 182;

  private static final int LAYOUT_ITEMPROPS = 183;

  private static final int LAYOUT_ITEMREWARDLIST = 184;

  private static final int LAYOUT_ITEMROLEEPISODE = 185;

  private static final int LAYOUT_ITEMSANDCLOCKRECORD = 186;

  private static final int LAYOUT_ITEMSANDCLOCKRECORDTITLE = 187;

  private static final int LAYOUT_ITEMSCORE = 188;

  private static final int LAYOUT_ITEMSCORESMALL = 189;

  private static final int LAYOUT_ITEMSELECTATTRIBUTE = 190;

  private static final int LAYOUT_ITEMSELECTGROUP = 191;

  private static final int LAYOUT_ITEMSELECTTASKTYPE = 192;

  private static final int LAYOUT_ITEMSETTINGS = 193;

  private static final int LAYOUT_ITEMSIGNREWARD = 194;

  private static final int LAYOUT_ITEMSPECIALDAYWEAL = 195;

  private static final int LAYOUT_ITEMTASKGROWPROGRESS = 196;

  private static final int LAYOUT_ITEMTASKPOSTER = 197;

  private static final int LAYOUT_ITEMTOPICDETAIL = 198;

  private static final int LAYOUT_ITEMUNLOCKACHIEVEMENT = 199;

  /**
   * Id 200 closes chunk 3, since (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMUNSAVECOURSE = 200;

  /**
   * Id 201 is the first of chunk 4, since (201 - 1) / 50 = 4; that is the highest chunk
   * getDataBinder dispatches.
   */
  private static final int LAYOUT_ITEMUPGRADEGIFT = 201;

  /**
   * The two popup layouts take 202 and 203, and both are handled in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_POPUPCODE = 202;

  private static final int LAYOUT_POPUPWINDOWEXPERIENCEELLIPSIS = 203;

  /**
   * View layouts fill 204 to 215, the tail of chunk 4.
   */
  private static final int LAYOUT_VIEWAVATARSELECTION = 204;

  private static final int LAYOUT_VIEWGROWTARGETCARD = 205;

  private static final int LAYOUT_VIEWHABITDETAIL = 206;

  private static final int LAYOUT_VIEWHOMETASK = 207;

  private static final int LAYOUT_VIEWOPPO = 208;

  private static final int LAYOUT_VIEWPROGRESS = 209;

  private static final int LAYOUT_VIEWPROP = 210;

  private static final int LAYOUT_VIEWROLEACHIEVEMENT = 211;

  private static final int LAYOUT_VIEWROLECOURSEDETAIL = 212;

  private static final int LAYOUT_VIEWROLESCORE = 213;

  private static final int LAYOUT_VIEWTASKITEM = 214;

  /**
   * 215 is the highest id and equals the number of layouts, which is also the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Chunk 4 can take ids up to 250,
   * because (250 - 1) / 50 = 4. Id 251 would give 5, which would need a sixth chunk method and a
   * new case in getDataBinder.
   */
  private static final int LAYOUT_VIEWUSERCALENDAR = 215;

  /**
   * Maps an R.layout id, whose value the resource build assigns, to the dense internal id above.
   * The capacity of 215 matches the number of put calls in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(215);

  static {
    // Fills the layout lookup once, when the class is initialised. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these calls does not affect lookups.
    // What matters is that each R.layout id is paired with the constant whose case builds the
    // matching binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_achievement_90_days, LAYOUT_ACTIVITYACHIEVEMENT90DAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_achievement_list, LAYOUT_ACTIVITYACHIEVEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_butler_chat, LAYOUT_ACTIVITYBUTLERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_change_nick_name, LAYOUT_ACTIVITYCHANGENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_character_mall, LAYOUT_ACTIVITYCHARACTERMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_focus_company, LAYOUT_ACTIVITYFOCUSCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_goal, LAYOUT_ACTIVITYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_grow_progress, LAYOUT_ACTIVITYGROWPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_identity, LAYOUT_ACTIVITYIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_login_v2, LAYOUT_ACTIVITYLOGINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_member_equites, LAYOUT_ACTIVITYMEMBEREQUITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_my_achievement, LAYOUT_ACTIVITYMYACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_novice_task, LAYOUT_ACTIVITYNOVICETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_plaza, LAYOUT_ACTIVITYPLAZA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_plot, LAYOUT_ACTIVITYPLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_plot_role_list, LAYOUT_ACTIVITYPLOTROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_poster_share, LAYOUT_ACTIVITYPOSTERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_profile_invite, LAYOUT_ACTIVITYPROFILEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_reward, LAYOUT_ACTIVITYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_reward_detail, LAYOUT_ACTIVITYREWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_reward_list, LAYOUT_ACTIVITYREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_role_chat, LAYOUT_ACTIVITYROLECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_role_loading, LAYOUT_ACTIVITYROLELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_role_story, LAYOUT_ACTIVITYROLESTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_search_experience, LAYOUT_ACTIVITYSEARCHEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_search_material, LAYOUT_ACTIVITYSEARCHMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_template_manage, LAYOUT_ACTIVITYTEMPLATEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    // Pairs activity_user_info with 42, the last activity entry; getDataBinder sends it to chunk
    // (42 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    // From here the dialog layouts are registered, with values 43 to 125 spread over chunks 0, 1
    // and 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_achievement_challenge_result, LAYOUT_DIALOGACHIEVEMENTCHALLENGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_activity_rule, LAYOUT_DIALOGACTIVITYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_advance_set, LAYOUT_DIALOGADVANCESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_amount, LAYOUT_DIALOGAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_animation, LAYOUT_DIALOGANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_ask_butler, LAYOUT_DIALOGASKBUTLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_attention_pay, LAYOUT_DIALOGATTENTIONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_bind_task, LAYOUT_DIALOGBINDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_butler_reply, LAYOUT_DIALOGBUTLERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_buy_annual_avatar, LAYOUT_DIALOGBUYANNUALAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_buy_character, LAYOUT_DIALOGBUYCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_buy_collect_size, LAYOUT_DIALOGBUYCOLLECTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_buy_material_size, LAYOUT_DIALOGBUYMATERIALSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_buy_sand_clock, LAYOUT_DIALOGBUYSANDCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_buy_task_template, LAYOUT_DIALOGBUYTASKTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_buy_vip, LAYOUT_DIALOGBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_buy_vip_result, LAYOUT_DIALOGBUYVIPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_cancel, LAYOUT_DIALOGCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_congratulation, LAYOUT_DIALOGCONGRATULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_custom_reward, LAYOUT_DIALOGCUSTOMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_custom_task, LAYOUT_DIALOGCUSTOMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_date_select, LAYOUT_DIALOGDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_day_hourglass_result, LAYOUT_DIALOGDAYHOURGLASSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_day_poster, LAYOUT_DIALOGDAYPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_day_weal, LAYOUT_DIALOGDAYWEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_delete_course, LAYOUT_DIALOGDELETECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_delete_period_task, LAYOUT_DIALOGDELETEPERIODTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_episode_target, LAYOUT_DIALOGEPISODETARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_examination, LAYOUT_DIALOGEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_exchange, LAYOUT_DIALOGEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_experience_share, LAYOUT_DIALOGEXPERIENCESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_finish_goal, LAYOUT_DIALOGFINISHGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_finish_plan, LAYOUT_DIALOGFINISHPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_gift_record, LAYOUT_DIALOGGIFTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_goal_task, LAYOUT_DIALOGGOALTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_group_task, LAYOUT_DIALOGGROUPTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_highlight_quote, LAYOUT_DIALOGHIGHLIGHTQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_input_time, LAYOUT_DIALOGINPUTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_novice_task_reward, LAYOUT_DIALOGNOVICETASKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_one_money, LAYOUT_DIALOGONEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_one_money_result, LAYOUT_DIALOGONEMONEYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_open_box, LAYOUT_DIALOGOPENBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_open_box_character, LAYOUT_DIALOGOPENBOXCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_open_box_item, LAYOUT_DIALOGOPENBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_opportunity, LAYOUT_DIALOGOPPORTUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_plus_sign, LAYOUT_DIALOGPLUSSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_poster, LAYOUT_DIALOGPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_pre_cancel, LAYOUT_DIALOGPRECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_privacy_agreement, LAYOUT_DIALOGPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_qr, LAYOUT_DIALOGQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_quit_test, LAYOUT_DIALOGQUITTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_receive_day_hourglass, LAYOUT_DIALOGRECEIVEDAYHOURGLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_register_gift, LAYOUT_DIALOGREGISTERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_restart, LAYOUT_DIALOGRESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_restart_life, LAYOUT_DIALOGRESTARTLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_result, LAYOUT_DIALOGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_role_episode, LAYOUT_DIALOGROLEEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_role_progress_reward, LAYOUT_DIALOGROLEPROGRESSREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_sand_clock_record, LAYOUT_DIALOGSANDCLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_save_course, LAYOUT_DIALOGSAVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_select_group_task, LAYOUT_DIALOGSELECTGROUPTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_select_task_type, LAYOUT_DIALOGSELECTTASKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_selection, LAYOUT_DIALOGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_sign_welfare, LAYOUT_DIALOGSIGNWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_signin_explain, LAYOUT_DIALOGSIGNINEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_system_message_setting, LAYOUT_DIALOGSYSTEMMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_task_input, LAYOUT_DIALOGTASKINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_time_select, LAYOUT_DIALOGTIMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_unlock_achievement, LAYOUT_DIALOGUNLOCKACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_unlock_new_role, LAYOUT_DIALOGUNLOCKNEWROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_upgrade_gift, LAYOUT_DIALOGUPGRADEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_upgrade_result, LAYOUT_DIALOGUPGRADERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_upgrade_success, LAYOUT_DIALOGUPGRADESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_user_achievement, LAYOUT_DIALOGUSERACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_user_home, LAYOUT_DIALOGUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_weal_receive, LAYOUT_DIALOGWEALRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.dialog_widget_hint, LAYOUT_DIALOGWIDGETHINT);
    // Fragment entries 126 to 144 all resolve to chunk 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_achievement_result, LAYOUT_FRAGMENTACHIEVEMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_change_goal, LAYOUT_FRAGMENTCHANGEGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_character_mall, LAYOUT_FRAGMENTCHARACTERMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_experience, LAYOUT_FRAGMENTEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_grow_target, LAYOUT_FRAGMENTGROWTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_habit, LAYOUT_FRAGMENTHABIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_identity_1, LAYOUT_FRAGMENTIDENTITY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_identity_2, LAYOUT_FRAGMENTIDENTITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_identity_3, LAYOUT_FRAGMENTIDENTITY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_identity_story, LAYOUT_FRAGMENTIDENTITYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_invite_card, LAYOUT_FRAGMENTINVITECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_long_term_task, LAYOUT_FRAGMENTLONGTERMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_my_achievement, LAYOUT_FRAGMENTMYACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_today_task, LAYOUT_FRAGMENTTODAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_unlock_achievement_avatar_result, LAYOUT_FRAGMENTUNLOCKACHIEVEMENTAVATARRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.fragment_unlock_grow_target, LAYOUT_FRAGMENTUNLOCKGROWTARGET);
    // Item entries 145 to 201 follow. A new layout needs four things: a constant, a put here, a
    // case in the chunk method its value selects, and an entry in InnerLayoutIdLookup. Without all
    // four, getDataBinder and getLayoutId would disagree about it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_ability_list, LAYOUT_ITEMABILITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_achievement_challenge_result, LAYOUT_ITEMACHIEVEMENTCHALLENGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_achievement_list, LAYOUT_ITEMACHIEVEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_achievement_medal, LAYOUT_ITEMACHIEVEMENTMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_add_photo, LAYOUT_ITEMADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_advance_set_day, LAYOUT_ITEMADVANCESETDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_advance_set_time, LAYOUT_ITEMADVANCESETTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_avatar_select, LAYOUT_ITEMAVATARSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_bind_task, LAYOUT_ITEMBINDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_buy_vip, LAYOUT_ITEMBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_character_mall, LAYOUT_ITEMCHARACTERMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_code, LAYOUT_ITEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_course_calendar, LAYOUT_ITEMCOURSECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_day_1, LAYOUT_ITEMDAY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_day_weal, LAYOUT_ITEMDAYWEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_episode_chat, LAYOUT_ITEMEPISODECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_episode_target, LAYOUT_ITEMEPISODETARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_examination, LAYOUT_ITEMEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_gift_box, LAYOUT_ITEMGIFTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_goal, LAYOUT_ITEMGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_goal_task, LAYOUT_ITEMGOALTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_grow_attribute, LAYOUT_ITEMGROWATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_grow_target_page, LAYOUT_ITEMGROWTARGETPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_habit, LAYOUT_ITEMHABIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_habit_calendar, LAYOUT_ITEMHABITCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_home_role_achievement, LAYOUT_ITEMHOMEROLEACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_identify_task, LAYOUT_ITEMIDENTIFYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_invite_friend, LAYOUT_ITEMINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_my_achievement, LAYOUT_ITEMMYACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_novice_task, LAYOUT_ITEMNOVICETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_oppo, LAYOUT_ITEMOPPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_plaza, LAYOUT_ITEMPLAZA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_plot_role_list, LAYOUT_ITEMPLOTROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_profile_invite, LAYOUT_ITEMPROFILEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_props, LAYOUT_ITEMPROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_reward_list, LAYOUT_ITEMREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_role_episode, LAYOUT_ITEMROLEEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_sand_clock_record, LAYOUT_ITEMSANDCLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_sand_clock_record_title, LAYOUT_ITEMSANDCLOCKRECORDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_score, LAYOUT_ITEMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_score_small, LAYOUT_ITEMSCORESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_select_attribute, LAYOUT_ITEMSELECTATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_select_group, LAYOUT_ITEMSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_select_task_type, LAYOUT_ITEMSELECTTASKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_sign_reward, LAYOUT_ITEMSIGNREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_special_day_weal, LAYOUT_ITEMSPECIALDAYWEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_task_grow_progress, LAYOUT_ITEMTASKGROWPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_task_poster, LAYOUT_ITEMTASKPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_topic_detail, LAYOUT_ITEMTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_unlock_achievement, LAYOUT_ITEMUNLOCKACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_unsave_course, LAYOUT_ITEMUNSAVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.item_upgrade_gift, LAYOUT_ITEMUPGRADEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.popup_code, LAYOUT_POPUPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.popupwindow_experience_ellipsis, LAYOUT_POPUPWINDOWEXPERIENCEELLIPSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.view_avatar_selection, LAYOUT_VIEWAVATARSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.view_grow_target_card, LAYOUT_VIEWGROWTARGETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.view_habit_detail, LAYOUT_VIEWHABITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.view_home_task, LAYOUT_VIEWHOMETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.view_oppo, LAYOUT_VIEWOPPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.view_progress, LAYOUT_VIEWPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.view_prop, LAYOUT_VIEWPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.view_role_achievement, LAYOUT_VIEWROLEACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.view_role_course_detail, LAYOUT_VIEWROLECOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.view_role_score, LAYOUT_VIEWROLESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.view_task_item, LAYOUT_VIEWTASKITEM);
    // This is the last entry: view_user_calendar maps to 215, which getDataBinder routes to
    // internalGetViewDataBinding4 because (215 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdalio.heroinestrategymanual.R.layout.view_user_calendar, LAYOUT_VIEWUSERCALENDAR);
  }

  /**
   * Builds bindings for internal ids 1 to 50, the ids that getDataBinder maps to chunk 0. Each
   * case accepts exactly one tag string and throws IllegalArgumentException for any other, so a
   * view tagged for another layout is rejected instead of being bound to the wrong class. The tag
   * is never null here, because getDataBinder checks for null first.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // and no break statements are needed.
    switch(internalId) {
      // Id 1 is the first case, since (1 - 1) / 50 = 0. The literal's equals is called rather than
      // the tag's, so a tag of another type, such as an Integer, just fails the match and reaches
      // the throw.
      case  LAYOUT_ACTIVITYACHIEVEMENT90DAYS: {
        if ("layout/activity_achievement_90_days_0".equals(tag)) {
          return new ActivityAchievement90DaysBindingImpl(component, view);
        }
        // The message names the layout and appends the received tag through string concatenation,
        // so a tag meant for another layout shows up in the error text.
        throw new IllegalArgumentException("The tag for activity_achievement_90_days is invalid. Received: " + tag);
      }
      // Id 2, chunk 0. Its tag differs from that of item_achievement_list (147) by the prefix, so
      // the two list layouts cannot be bound with each other's class.
      case  LAYOUT_ACTIVITYACHIEVEMENTLIST: {
        if ("layout/activity_achievement_list_0".equals(tag)) {
          return new ActivityAchievementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_achievement_list is invalid. Received: " + tag);
      }
      // Id 3, chunk 0. On a match the binding is built from the component and view passed in,
      // unchanged; this method keeps no reference to either.
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      // Id 4, since (4 - 1) / 50 = 0. The butler dialogs dialog_ask_butler (48) and
      // dialog_butler_reply (51) have their own ids, and the reply dialog lands in the next chunk.
      case  LAYOUT_ACTIVITYBUTLERCHAT: {
        if ("layout/activity_butler_chat_0".equals(tag)) {
          return new ActivityButlerChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_butler_chat is invalid. Received: " + tag);
      }
      // Id 5, chunk 0. The expected tag spells out the whole layout name, change_nick_name, so the
      // comparison is on the full string, not a prefix.
      case  LAYOUT_ACTIVITYCHANGENICKNAME: {
        if ("layout/activity_change_nick_name_0".equals(tag)) {
          return new ActivityChangeNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_nick_name is invalid. Received: " + tag);
      }
      // Id 6. The name character_mall also appears in fragment_character_mall (128) and
      // item_character_mall (155), handled in chunks 2 and 3, each with its own tag.
      case  LAYOUT_ACTIVITYCHARACTERMALL: {
        if ("layout/activity_character_mall_0".equals(tag)) {
          return new ActivityCharacterMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_character_mall is invalid. Received: " + tag);
      }
      // Id 7, since (7 - 1) / 50 = 0. A tag that differs only in letter case fails, because
      // String.equals is case-sensitive.
      case  LAYOUT_ACTIVITYCOMMONWEB: {
        if ("layout/activity_common_web_0".equals(tag)) {
          return new ActivityCommonWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
      }
      // Id 8, chunk 0. activity_course and activity_course_detail (9) are distinct entries; the
      // shorter tag does not match the detail layout even though one name starts the other.
      case  LAYOUT_ACTIVITYCOURSE: {
        if ("layout/activity_course_0".equals(tag)) {
          return new ActivityCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
      }
      // Id 9, chunk 0. view_role_course_detail (212) shares part of this name but is handled in
      // chunk 4, since (212 - 1) / 50 = 4.
      case  LAYOUT_ACTIVITYCOURSEDETAIL: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      // Id 10. item_favorite (164) uses a tag that starts with layout/item_ and is matched in
      // chunk 3; this case accepts only the activity tag.
      case  LAYOUT_ACTIVITYFAVORITE: {
        if ("layout/activity_favorite_0".equals(tag)) {
          return new ActivityFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
      }
      // Id 11, since (11 - 1) / 50 = 0. A mismatch throws IllegalArgumentException, an unchecked
      // exception, so callers are not forced to declare or catch it.
      case  LAYOUT_ACTIVITYFOCUSCOMPANY: {
        if ("layout/activity_focus_company_0".equals(tag)) {
          return new ActivityFocusCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_focus_company is invalid. Received: " + tag);
      }
      // Id 12. The goal name recurs in dialog_goal_task (78), fragment_change_goal (127),
      // item_goal (166) and item_goal_task (167), each matched by its own full tag.
      case  LAYOUT_ACTIVITYGOAL: {
        if ("layout/activity_goal_0".equals(tag)) {
          return new ActivityGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goal is invalid. Received: " + tag);
      }
      // Id 13, chunk 0. item_task_grow_progress (196) contains grow_progress too but is matched in
      // chunk 3, with a tag that begins with layout/item_.
      case  LAYOUT_ACTIVITYGROWPROGRESS: {
        if ("layout/activity_grow_progress_0".equals(tag)) {
          return new ActivityGrowProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grow_progress is invalid. Received: " + tag);
      }
      // Id 14, since (14 - 1) / 50 = 0. The three numbered identity fragments and
      // fragment_identity_story (133 to 136) are separate layouts in chunk 2.
      case  LAYOUT_ACTIVITYIDENTITY: {
        if ("layout/activity_identity_0".equals(tag)) {
          return new ActivityIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity is invalid. Received: " + tag);
      }
      // Id 15, chunk 0. The tag of item_invite_friend (174) starts with layout/item_, so it cannot
      // match here.
      case  LAYOUT_ACTIVITYINVITEFRIEND: {
        if ("layout/activity_invite_friend_0".equals(tag)) {
          return new ActivityInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
      }
      // Id 16, since (16 - 1) / 50 = 0. The v2 tag does not equal this one, so the two login
      // layouts never reach each other's binding.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 17, chunk 0. The v2 in the name sits before the _0 that every tag in this mapper ends
      // with.
      case  LAYOUT_ACTIVITYLOGINV2: {
        if ("layout/activity_login_v2_0".equals(tag)) {
          return new ActivityLoginV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_v2 is invalid. Received: " + tag);
      }
      // Id 18. fragment_main (139) is a different layout with its own tag, handled in chunk 2.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 19, since (19 - 1) / 50 = 0. The constant and the tag both use the layout name
      // member_equites as it stands.
      case  LAYOUT_ACTIVITYMEMBEREQUITES: {
        if ("layout/activity_member_equites_0".equals(tag)) {
          return new ActivityMemberEquitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_equites is invalid. Received: " + tag);
      }
      // Id 20, chunk 0. item_message (175) is matched in chunk 3, and
      // dialog_system_message_setting (113) in chunk 2.
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      // Id 21. fragment_my_achievement (140) and item_my_achievement (176) share this name; the
      // prefix in each tag keeps the three apart.
      case  LAYOUT_ACTIVITYMYACHIEVEMENT: {
        if ("layout/activity_my_achievement_0".equals(tag)) {
          return new ActivityMyAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_achievement is invalid. Received: " + tag);
      }
      // Id 22, since (22 - 1) / 50 = 0. dialog_novice_task_reward (84) and item_novice_task (177)
      // carry their own tags and fall in chunks 1 and 3.
      case  LAYOUT_ACTIVITYNOVICETASK: {
        if ("layout/activity_novice_task_0".equals(tag)) {
          return new ActivityNoviceTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_novice_task is invalid. Received: " + tag);
      }
      // Id 23, chunk 0. If the tag check fails, the method throws before any binding object is
      // created for the view.
      case  LAYOUT_ACTIVITYPICTURE: {
        if ("layout/activity_picture_0".equals(tag)) {
          return new ActivityPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
      }
      // Id 24. item_plaza (179) is matched in internalGetViewDataBinding3, since (179 - 1) / 50 =
      // 3.
      case  LAYOUT_ACTIVITYPLAZA: {
        if ("layout/activity_plaza_0".equals(tag)) {
          return new ActivityPlazaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plaza is invalid. Received: " + tag);
      }
      // Id 25, since (25 - 1) / 50 = 0. activity_plot and activity_plot_role_list (26) are
      // compared as whole strings, so the shorter name never matches the longer tag.
      case  LAYOUT_ACTIVITYPLOT: {
        if ("layout/activity_plot_0".equals(tag)) {
          return new ActivityPlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plot is invalid. Received: " + tag);
      }
      // Id 26, chunk 0. item_plot_role_list (180) repeats this name with the item_ prefix in chunk
      // 3.
      case  LAYOUT_ACTIVITYPLOTROLELIST: {
        if ("layout/activity_plot_role_list_0".equals(tag)) {
          return new ActivityPlotRoleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plot_role_list is invalid. Received: " + tag);
      }
      // Id 27. The poster name also appears in dialog_day_poster (67), dialog_poster (93) and
      // item_task_poster (197), each a separate case.
      case  LAYOUT_ACTIVITYPOSTERSHARE: {
        if ("layout/activity_poster_share_0".equals(tag)) {
          return new ActivityPosterShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_share is invalid. Received: " + tag);
      }
      // Id 28, since (28 - 1) / 50 = 0. item_profile_invite (181) is the only other layout with
      // profile_invite in its name.
      case  LAYOUT_ACTIVITYPROFILEINVITE: {
        if ("layout/activity_profile_invite_0".equals(tag)) {
          return new ActivityProfileInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_invite is invalid. Received: " + tag);
      }
      // Id 29, chunk 0. activity_reward, activity_reward_detail (30) and activity_reward_list (31)
      // are three adjacent ids in the same switch.
      case  LAYOUT_ACTIVITYREWARD: {
        if ("layout/activity_reward_0".equals(tag)) {
          return new ActivityRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward is invalid. Received: " + tag);
      }
      // Id 30, since (30 - 1) / 50 = 0. Its tag adds _detail before the shared _0 ending, so the
      // plain reward tag fails here.
      case  LAYOUT_ACTIVITYREWARDDETAIL: {
        if ("layout/activity_reward_detail_0".equals(tag)) {
          return new ActivityRewardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_detail is invalid. Received: " + tag);
      }
      // Id 31, chunk 0. item_reward_list (184) is matched in chunk 3.
      case  LAYOUT_ACTIVITYREWARDLIST: {
        if ("layout/activity_reward_list_0".equals(tag)) {
          return new ActivityRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_list is invalid. Received: " + tag);
      }
      // Id 32, since (32 - 1) / 50 = 0. The activity role layouts, role_chat, role_loading and
      // role_story, take 32 to 34.
      case  LAYOUT_ACTIVITYROLECHAT: {
        if ("layout/activity_role_chat_0".equals(tag)) {
          return new ActivityRoleChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_chat is invalid. Received: " + tag);
      }
      // Id 33, chunk 0. The whole tag object is compared with one literal, so only a String with
      // exactly this content passes.
      case  LAYOUT_ACTIVITYROLELOADING: {
        if ("layout/activity_role_loading_0".equals(tag)) {
          return new ActivityRoleLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_loading is invalid. Received: " + tag);
      }
      // Id 34, since (34 - 1) / 50 = 0. fragment_identity_story (136) is the other layout whose
      // name ends in _story.
      case  LAYOUT_ACTIVITYROLESTORY: {
        if ("layout/activity_role_story_0".equals(tag)) {
          return new ActivityRoleStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_story is invalid. Received: " + tag);
      }
      // Id 35, chunk 0. dialog_experience_share (74), fragment_experience (129) and
      // popupwindow_experience_ellipsis (203) also name experience, and fall in chunks 1, 2 and 4.
      case  LAYOUT_ACTIVITYSEARCHEXPERIENCE: {
        if ("layout/activity_search_experience_0".equals(tag)) {
          return new ActivitySearchExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_experience is invalid. Received: " + tag);
      }
      // Id 36, since (36 - 1) / 50 = 0. dialog_buy_material_size (55) is the other layout naming
      // material.
      case  LAYOUT_ACTIVITYSEARCHMATERIAL: {
        if ("layout/activity_search_material_0".equals(tag)) {
          return new ActivitySearchMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_material is invalid. Received: " + tag);
      }
      // Id 37, chunk 0. item_settings (193) matches only its own item tag, in chunk 3.
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      // Id 38, since (38 - 1) / 50 = 0. A null tag would fail equals here without an exception,
      // but getDataBinder has already rejected null.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Id 39, chunk 0. dialog_buy_task_template (57) is the only other layout with template in
      // its name, and it sits in chunk 1.
      case  LAYOUT_ACTIVITYTEMPLATEMANAGE: {
        if ("layout/activity_template_manage_0".equals(tag)) {
          return new ActivityTemplateManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_manage is invalid. Received: " + tag);
      }
      // Id 40, since (40 - 1) / 50 = 0. dialog_quit_test (98) is a different layout in chunk 1.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      // Id 41, chunk 0. item_topic_detail (198) uses the topic_detail name with an item_ prefix,
      // in chunk 3.
      case  LAYOUT_ACTIVITYTOPICDETAIL: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new ActivityTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      // Id 42 is the last activity layout, in chunk (42 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      // Id 43 is the first dialog layout. Since (43 - 1) / 50 = 0, it shares chunk 0 with the
      // activities. item_achievement_challenge_result (146) carries the same name in chunk 2.
      case  LAYOUT_DIALOGACHIEVEMENTCHALLENGERESULT: {
        if ("layout/dialog_achievement_challenge_result_0".equals(tag)) {
          return new DialogAchievementChallengeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_achievement_challenge_result is invalid. Received: " + tag);
      }
      // Id 44, chunk 0. The word activity inside dialog_activity_rule is part of the layout name,
      // not the activity_ prefix; the tag starts with layout/dialog_.
      case  LAYOUT_DIALOGACTIVITYRULE: {
        if ("layout/dialog_activity_rule_0".equals(tag)) {
          return new DialogActivityRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_rule is invalid. Received: " + tag);
      }
      // Id 45, since (45 - 1) / 50 = 0. item_advance_set_day (150) and item_advance_set_time (151)
      // share this name but fall on either side of the boundary between chunks 2 and 3.
      case  LAYOUT_DIALOGADVANCESET: {
        if ("layout/dialog_advance_set_0".equals(tag)) {
          return new DialogAdvanceSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_advance_set is invalid. Received: " + tag);
      }
      // Id 46, chunk 0. Because this case returns or throws in every path, control never reaches
      // the method's final return from here.
      case  LAYOUT_DIALOGAMOUNT: {
        if ("layout/dialog_amount_0".equals(tag)) {
          return new DialogAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_amount is invalid. Received: " + tag);
      }
      // Id 47, since (47 - 1) / 50 = 0. The tag is checked before construction, so a mismatched
      // view never reaches the binding constructor.
      case  LAYOUT_DIALOGANIMATION: {
        if ("layout/dialog_animation_0".equals(tag)) {
          return new DialogAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_animation is invalid. Received: " + tag);
      }
      // Id 48, chunk 0. activity_butler_chat (4) and dialog_butler_reply (51) also name butler;
      // the reply dialog is the first case of chunk 1.
      case  LAYOUT_DIALOGASKBUTLER: {
        if ("layout/dialog_ask_butler_0".equals(tag)) {
          return new DialogAskButlerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask_butler is invalid. Received: " + tag);
      }
      // Id 49, since (49 - 1) / 50 = 0. This is the second-to-last case of chunk 0.
      case  LAYOUT_DIALOGATTENTIONPAY: {
        if ("layout/dialog_attention_pay_0".equals(tag)) {
          return new DialogAttentionPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attention_pay is invalid. Received: " + tag);
      }
      // Id 50 is the last case of chunk 0, since (50 - 1) / 50 = 0. item_bind_task (153) shares
      // the name and is handled in chunk 3.
      case  LAYOUT_DIALOGBINDTASK: {
        if ("layout/dialog_bind_task_0".equals(tag)) {
          return new DialogBindTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_task is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. Every id that getDataBinder sends here,
    // 1 to 50, has a case, so a call from that method does not end here.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, chunk 1 of getDataBinder's dispatch. It follows the same rule
   * as chunk 0: one accepted tag per layout, a new binding on a match, and
   * IllegalArgumentException naming the received tag otherwise.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases here run from LAYOUT_DIALOGBUTLERREPLY (51) to LAYOUT_DIALOGREGISTERGIFT (100),
    // and all are dialog layouts.
    switch(internalId) {
      // Id 51 is the first case of chunk 1, since (51 - 1) / 50 = 1. Without the subtraction in
      // getDataBinder, 50 / 50 = 1 would send id 50 here, where it has no case.
      case  LAYOUT_DIALOGBUTLERREPLY: {
        if ("layout/dialog_butler_reply_0".equals(tag)) {
          return new DialogButlerReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_butler_reply is invalid. Received: " + tag);
      }
      // Id 52, since (52 - 1) / 50 = 1. The buy_ dialogs take 52 to 59, all in this chunk.
      case  LAYOUT_DIALOGBUYANNUALAVATAR: {
        if ("layout/dialog_buy_annual_avatar_0".equals(tag)) {
          return new DialogBuyAnnualAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_annual_avatar is invalid. Received: " + tag);
      }
      // Id 53, chunk 1. dialog_open_box_character (88) and item_character_mall (155) are other
      // layouts naming character.
      case  LAYOUT_DIALOGBUYCHARACTER: {
        if ("layout/dialog_buy_character_0".equals(tag)) {
          return new DialogBuyCharacterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_character is invalid. Received: " + tag);
      }
      // Id 54, since (54 - 1) / 50 = 1. collect_size and material_size (55) are adjacent ids with
      // separate tags.
      case  LAYOUT_DIALOGBUYCOLLECTSIZE: {
        if ("layout/dialog_buy_collect_size_0".equals(tag)) {
          return new DialogBuyCollectSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_collect_size is invalid. Received: " + tag);
      }
      // Id 55, chunk 1. The tag must include the whole buy_material_size name; a shorter prefix
      // fails.
      case  LAYOUT_DIALOGBUYMATERIALSIZE: {
        if ("layout/dialog_buy_material_size_0".equals(tag)) {
          return new DialogBuyMaterialSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_material_size is invalid. Received: " + tag);
      }
      // Id 56, since (56 - 1) / 50 = 1. dialog_sand_clock_record (106), item_sand_clock_record
      // (186) and item_sand_clock_record_title (187) also name sand_clock, and fall in chunks 2, 3
      // and 3.
      case  LAYOUT_DIALOGBUYSANDCLOCK: {
        if ("layout/dialog_buy_sand_clock_0".equals(tag)) {
          return new DialogBuySandClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_sand_clock is invalid. Received: " + tag);
      }
      // Id 57, chunk 1. A mismatch throws before any binding exists, so this method does nothing
      // to the view.
      case  LAYOUT_DIALOGBUYTASKTEMPLATE: {
        if ("layout/dialog_buy_task_template_0".equals(tag)) {
          return new DialogBuyTaskTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_task_template is invalid. Received: " + tag);
      }
      // Id 58, since (58 - 1) / 50 = 1. dialog_buy_vip_result (59) and item_buy_vip (154) also
      // start from buy_vip, but only this dialog's exact tag passes.
      case  LAYOUT_DIALOGBUYVIP: {
        if ("layout/dialog_buy_vip_0".equals(tag)) {
          return new DialogBuyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_vip is invalid. Received: " + tag);
      }
      // Id 59, chunk 1. The result dialogs, this one, dialog_one_money_result (86) and
      // dialog_upgrade_result (119), are separate cases with separate tags.
      case  LAYOUT_DIALOGBUYVIPRESULT: {
        if ("layout/dialog_buy_vip_result_0".equals(tag)) {
          return new DialogBuyVipResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_vip_result is invalid. Received: " + tag);
      }
      // Id 60, since (60 - 1) / 50 = 1. dialog_pre_cancel (94) also ends in cancel but has a
      // different tag.
      case  LAYOUT_DIALOGCANCEL: {
        if ("layout/dialog_cancel_0".equals(tag)) {
          return new DialogCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel is invalid. Received: " + tag);
      }
      // Id 61, chunk 1. On a mismatch, the exception message carries the name dialog_common, which
      // identifies the case that rejected the tag.
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      // Id 62, since (62 - 1) / 50 = 1. A matching tag yields a new binding on each call; this
      // method caches nothing.
      case  LAYOUT_DIALOGCONGRATULATION: {
        if ("layout/dialog_congratulation_0".equals(tag)) {
          return new DialogCongratulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_congratulation is invalid. Received: " + tag);
      }
      // Id 63, chunk 1. dialog_custom_reward and dialog_custom_task (64) are neighbouring ids
      // compared as whole strings.
      case  LAYOUT_DIALOGCUSTOMREWARD: {
        if ("layout/dialog_custom_reward_0".equals(tag)) {
          return new DialogCustomRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_reward is invalid. Received: " + tag);
      }
      // Id 64, since (64 - 1) / 50 = 1. dialog_select_task_type (109) and dialog_task_input (114)
      // also name task and are in chunk 2.
      case  LAYOUT_DIALOGCUSTOMTASK: {
        if ("layout/dialog_custom_task_0".equals(tag)) {
          return new DialogCustomTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_task is invalid. Received: " + tag);
      }
      // Id 65, chunk 1. dialog_time_select (115) is the other layout ending in _select, handled in
      // chunk 2.
      case  LAYOUT_DIALOGDATESELECT: {
        if ("layout/dialog_date_select_0".equals(tag)) {
          return new DialogDateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_select is invalid. Received: " + tag);
      }
      // Id 66, since (66 - 1) / 50 = 1. dialog_receive_day_hourglass (99) shares the day_hourglass
      // name and is also in this chunk.
      case  LAYOUT_DIALOGDAYHOURGLASSRESULT: {
        if ("layout/dialog_day_hourglass_result_0".equals(tag)) {
          return new DialogDayHourglassResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_day_hourglass_result is invalid. Received: " + tag);
      }
      // Id 67, chunk 1. The dialogs whose names start with day_ take 66 to 68 in sequence.
      case  LAYOUT_DIALOGDAYPOSTER: {
        if ("layout/dialog_day_poster_0".equals(tag)) {
          return new DialogDayPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_day_poster is invalid. Received: " + tag);
      }
      // Id 68, since (68 - 1) / 50 = 1. item_day_weal (160), item_special_day_weal (195) and
      // dialog_weal_receive (124) also name weal.
      case  LAYOUT_DIALOGDAYWEAL: {
        if ("layout/dialog_day_weal_0".equals(tag)) {
          return new DialogDayWealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_day_weal is invalid. Received: " + tag);
      }
      // Id 69, chunk 1. dialog_save_course (107) and item_unsave_course (200) are other course
      // layouts; the latter is the last case of chunk 3.
      case  LAYOUT_DIALOGDELETECOURSE: {
        if ("layout/dialog_delete_course_0".equals(tag)) {
          return new DialogDeleteCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_course is invalid. Received: " + tag);
      }
      // Id 70, since (70 - 1) / 50 = 1. dialog_delete_course, one id below, does not match this
      // tag.
      case  LAYOUT_DIALOGDELETEPERIODTASK: {
        if ("layout/dialog_delete_period_task_0".equals(tag)) {
          return new DialogDeletePeriodTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_period_task is invalid. Received: " + tag);
      }
      // Id 71, chunk 1. dialog_role_episode (104) and item_episode_target (162) also name episode.
      case  LAYOUT_DIALOGEPISODETARGET: {
        if ("layout/dialog_episode_target_0".equals(tag)) {
          return new DialogEpisodeTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_episode_target is invalid. Received: " + tag);
      }
      // Id 72, since (72 - 1) / 50 = 1. item_examination (163) is matched in chunk 3.
      case  LAYOUT_DIALOGEXAMINATION: {
        if ("layout/dialog_examination_0".equals(tag)) {
          return new DialogExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_examination is invalid. Received: " + tag);
      }
      // Id 73, chunk 1. A view inflated from another layout but passed with this layout id fails
      // the tag check and throws.
      case  LAYOUT_DIALOGEXCHANGE: {
        if ("layout/dialog_exchange_0".equals(tag)) {
          return new DialogExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange is invalid. Received: " + tag);
      }
      // Id 74, since (74 - 1) / 50 = 1. The layout id given to getDataBinder and the view's tag
      // must both point at dialog_experience_share; this case checks that they agree.
      case  LAYOUT_DIALOGEXPERIENCESHARE: {
        if ("layout/dialog_experience_share_0".equals(tag)) {
          return new DialogExperienceShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_experience_share is invalid. Received: " + tag);
      }
      // Id 75, chunk 1. dialog_finish_goal and dialog_finish_plan (76) differ only in the last
      // word before _0.
      case  LAYOUT_DIALOGFINISHGOAL: {
        if ("layout/dialog_finish_goal_0".equals(tag)) {
          return new DialogFinishGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_finish_goal is invalid. Received: " + tag);
      }
      // Id 76, since (76 - 1) / 50 = 1. Case labels must be compile-time constants, which is why
      // every LAYOUT_ constant is a static final int set from a literal.
      case  LAYOUT_DIALOGFINISHPLAN: {
        if ("layout/dialog_finish_plan_0".equals(tag)) {
          return new DialogFinishPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_finish_plan is invalid. Received: " + tag);
      }
      // Id 77, chunk 1. item_gift_box (165), dialog_register_gift (100) and dialog_upgrade_gift
      // (118) also name gift.
      case  LAYOUT_DIALOGGIFTRECORD: {
        if ("layout/dialog_gift_record_0".equals(tag)) {
          return new DialogGiftRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_record is invalid. Received: " + tag);
      }
      // Id 78, since (78 - 1) / 50 = 1. item_goal_task (167) repeats goal_task with an item_
      // prefix in chunk 3.
      case  LAYOUT_DIALOGGOALTASK: {
        if ("layout/dialog_goal_task_0".equals(tag)) {
          return new DialogGoalTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goal_task is invalid. Received: " + tag);
      }
      // Id 79, chunk 1. dialog_select_group_task (108) contains group_task as well but has a
      // different tag, in chunk 2.
      case  LAYOUT_DIALOGGROUPTASK: {
        if ("layout/dialog_group_task_0".equals(tag)) {
          return new DialogGroupTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_task is invalid. Received: " + tag);
      }
      // Id 80, since (80 - 1) / 50 = 1. It is the only case whose tag names highlight_quote.
      case  LAYOUT_DIALOGHIGHLIGHTQUOTE: {
        if ("layout/dialog_highlight_quote_0".equals(tag)) {
          return new DialogHighlightQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_highlight_quote is invalid. Received: " + tag);
      }
      // Id 81, chunk 1. dialog_widget_hint (125) also ends in hint and is in chunk 2, since (125 -
      // 1) / 50 = 2.
      case  LAYOUT_DIALOGHINT: {
        if ("layout/dialog_hint_0".equals(tag)) {
          return new DialogHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
      }
      // Id 82, since (82 - 1) / 50 = 1. dialog_input and dialog_input_time (83) are adjacent ids;
      // equals compares whole strings, so neither tag passes in the other's case.
      case  LAYOUT_DIALOGINPUT: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      // Id 83, chunk 1. A tag for dialog_input arriving here throws, with dialog_input_time in the
      // message.
      case  LAYOUT_DIALOGINPUTTIME: {
        if ("layout/dialog_input_time_0".equals(tag)) {
          return new DialogInputTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_time is invalid. Received: " + tag);
      }
      // Id 84, since (84 - 1) / 50 = 1. The constant name drops the underscores of
      // novice_task_reward, but the tag keeps them.
      case  LAYOUT_DIALOGNOVICETASKREWARD: {
        if ("layout/dialog_novice_task_reward_0".equals(tag)) {
          return new DialogNoviceTaskRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_novice_task_reward is invalid. Received: " + tag);
      }
      // Id 85, chunk 1. dialog_one_money and its result dialog (86) are consecutive ids in the
      // same switch.
      case  LAYOUT_DIALOGONEMONEY: {
        if ("layout/dialog_one_money_0".equals(tag)) {
          return new DialogOneMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_money is invalid. Received: " + tag);
      }
      // Id 86, since (86 - 1) / 50 = 1. Like every case, it builds the binding only after the tag
      // has matched.
      case  LAYOUT_DIALOGONEMONEYRESULT: {
        if ("layout/dialog_one_money_result_0".equals(tag)) {
          return new DialogOneMoneyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_money_result is invalid. Received: " + tag);
      }
      // Id 87, chunk 1. The open_box dialogs run from 87 to 89. Each tag names the full layout, so
      // open_box does not match open_box_item.
      case  LAYOUT_DIALOGOPENBOX: {
        if ("layout/dialog_open_box_0".equals(tag)) {
          return new DialogOpenBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_box is invalid. Received: " + tag);
      }
      // Id 88, since (88 - 1) / 50 = 1. dialog_open_box_character has no alternative accepted tag.
      case  LAYOUT_DIALOGOPENBOXCHARACTER: {
        if ("layout/dialog_open_box_character_0".equals(tag)) {
          return new DialogOpenBoxCharacterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_box_character is invalid. Received: " + tag);
      }
      // Id 89, chunk 1. getDataBinder does not catch the IllegalArgumentException thrown on a
      // mismatch, so it reaches that method's caller.
      case  LAYOUT_DIALOGOPENBOXITEM: {
        if ("layout/dialog_open_box_item_0".equals(tag)) {
          return new DialogOpenBoxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_box_item is invalid. Received: " + tag);
      }
      // Id 90, since (90 - 1) / 50 = 1. The case sits between the open_box dialogs and
      // dialog_permission.
      case  LAYOUT_DIALOGOPPORTUNITY: {
        if ("layout/dialog_opportunity_0".equals(tag)) {
          return new DialogOpportunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_opportunity is invalid. Received: " + tag);
      }
      // Id 91, chunk 1. A mismatch throws and a match returns, so the switch never goes on to the
      // permission dialog's neighbour at 92.
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      // Id 92, since (92 - 1) / 50 = 1. The tag names plus_sign in full.
      case  LAYOUT_DIALOGPLUSSIGN: {
        if ("layout/dialog_plus_sign_0".equals(tag)) {
          return new DialogPlusSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_plus_sign is invalid. Received: " + tag);
      }
      // Id 93, chunk 1. The poster layouts dialog_day_poster (67), this one and item_task_poster
      // (197) are each checked against their own tag.
      case  LAYOUT_DIALOGPOSTER: {
        if ("layout/dialog_poster_0".equals(tag)) {
          return new DialogPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_poster is invalid. Received: " + tag);
      }
      // Id 94, since (94 - 1) / 50 = 1. dialog_cancel (60) sits earlier in this same switch.
      case  LAYOUT_DIALOGPRECANCEL: {
        if ("layout/dialog_pre_cancel_0".equals(tag)) {
          return new DialogPreCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pre_cancel is invalid. Received: " + tag);
      }
      // Id 95, chunk 1. dialog_privacy and dialog_privacy_agreement (96) are neighbours whose tags
      // differ by the _agreement part.
      case  LAYOUT_DIALOGPRIVACY: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new DialogPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      // Id 96, since (96 - 1) / 50 = 1. The plain privacy tag throws here, naming
      // dialog_privacy_agreement in the message.
      case  LAYOUT_DIALOGPRIVACYAGREEMENT: {
        if ("layout/dialog_privacy_agreement_0".equals(tag)) {
          return new DialogPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_agreement is invalid. Received: " + tag);
      }
      // Id 97, since (97 - 1) / 50 = 1. Its tag is the shortest dialog tag in this chunk but still
      // has to match character for character.
      case  LAYOUT_DIALOGQR: {
        if ("layout/dialog_qr_0".equals(tag)) {
          return new DialogQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr is invalid. Received: " + tag);
      }
      // Id 98, chunk 1. activity_test (40) is handled in chunk 0.
      case  LAYOUT_DIALOGQUITTEST: {
        if ("layout/dialog_quit_test_0".equals(tag)) {
          return new DialogQuitTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quit_test is invalid. Received: " + tag);
      }
      // Id 99, since (99 - 1) / 50 = 1. dialog_day_hourglass_result (66) shares the hourglass name
      // in the same switch.
      case  LAYOUT_DIALOGRECEIVEDAYHOURGLASS: {
        if ("layout/dialog_receive_day_hourglass_0".equals(tag)) {
          return new DialogReceiveDayHourglassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_day_hourglass is invalid. Received: " + tag);
      }
      // Id 100 is the last case of chunk 1. (100 - 1) / 50 = 1, because integer division drops the
      // remainder of 99 / 50; that is why 100 is not in chunk 2.
      case  LAYOUT_DIALOGREGISTERGIFT: {
        if ("layout/dialog_register_gift_0".equals(tag)) {
          return new DialogRegisterGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_gift is invalid. Received: " + tag);
      }
    }
    // The cases cover all of 51 to 100, so a call from getDataBinder does not end here; this null
    // only answers ids outside that span.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, chunk 2. It holds the remaining dialog layouts, all fragment
   * layouts and the first six item layouts.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases run from LAYOUT_DIALOGRESTART (101) to LAYOUT_ITEMADVANCESETDAY (150), crossing
    // the dialog, fragment and item groups.
    switch(internalId) {
      // Id 101 is the first case of chunk 2, since (101 - 1) / 50 = 2. dialog_restart and
      // dialog_restart_life (102) are matched by their full tags.
      case  LAYOUT_DIALOGRESTART: {
        if ("layout/dialog_restart_0".equals(tag)) {
          return new DialogRestartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_restart is invalid. Received: " + tag);
      }
      // Id 102, chunk 2. The restart tag is one id below and does not pass here.
      case  LAYOUT_DIALOGRESTARTLIFE: {
        if ("layout/dialog_restart_life_0".equals(tag)) {
          return new DialogRestartLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_restart_life is invalid. Received: " + tag);
      }
      // Id 103, since (103 - 1) / 50 = 2. Many layouts end in _result, but this case accepts only
      // the plain dialog_result tag.
      case  LAYOUT_DIALOGRESULT: {
        if ("layout/dialog_result_0".equals(tag)) {
          return new DialogResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_result is invalid. Received: " + tag);
      }
      // Id 104, chunk 2. item_role_episode (185) shares role_episode and is handled in chunk 3.
      case  LAYOUT_DIALOGROLEEPISODE: {
        if ("layout/dialog_role_episode_0".equals(tag)) {
          return new DialogRoleEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_role_episode is invalid. Received: " + tag);
      }
      // Id 105, since (105 - 1) / 50 = 2. The tag names the full role_progress_reward layout.
      case  LAYOUT_DIALOGROLEPROGRESSREWARD: {
        if ("layout/dialog_role_progress_reward_0".equals(tag)) {
          return new DialogRoleProgressRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_role_progress_reward is invalid. Received: " + tag);
      }
      // Id 106, chunk 2. item_sand_clock_record (186) has the item_ prefix and is a case in chunk
      // 3.
      case  LAYOUT_DIALOGSANDCLOCKRECORD: {
        if ("layout/dialog_sand_clock_record_0".equals(tag)) {
          return new DialogSandClockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sand_clock_record is invalid. Received: " + tag);
      }
      // Id 107, since (107 - 1) / 50 = 2. item_unsave_course (200) also ends in save_course but
      // starts with layout/item_unsave, so it cannot match.
      case  LAYOUT_DIALOGSAVECOURSE: {
        if ("layout/dialog_save_course_0".equals(tag)) {
          return new DialogSaveCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_course is invalid. Received: " + tag);
      }
      // Id 108, chunk 2. item_select_group (191) has a shorter name and its own case in chunk 3.
      case  LAYOUT_DIALOGSELECTGROUPTASK: {
        if ("layout/dialog_select_group_task_0".equals(tag)) {
          return new DialogSelectGroupTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_group_task is invalid. Received: " + tag);
      }
      // Id 109, since (109 - 1) / 50 = 2. item_select_task_type (192) shares the select_task_type
      // name and is in chunk 3.
      case  LAYOUT_DIALOGSELECTTASKTYPE: {
        if ("layout/dialog_select_task_type_0".equals(tag)) {
          return new DialogSelectTaskTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_task_type is invalid. Received: " + tag);
      }
      // Id 110, chunk 2. dialog_selection is a whole name of its own, not a select_ prefix, so
      // none of the select_ tags match it.
      case  LAYOUT_DIALOGSELECTION: {
        if ("layout/dialog_selection_0".equals(tag)) {
          return new DialogSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection is invalid. Received: " + tag);
      }
      // Id 111, since (111 - 1) / 50 = 2. dialog_signin_explain (112) and item_sign_reward (194)
      // have distinct tags; sign_ and signin_ are different strings.
      case  LAYOUT_DIALOGSIGNWELFARE: {
        if ("layout/dialog_sign_welfare_0".equals(tag)) {
          return new DialogSignWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_welfare is invalid. Received: " + tag);
      }
      // Id 112, chunk 2. The tag spells signin as one word followed by _explain.
      case  LAYOUT_DIALOGSIGNINEXPLAIN: {
        if ("layout/dialog_signin_explain_0".equals(tag)) {
          return new DialogSigninExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signin_explain is invalid. Received: " + tag);
      }
      // Id 113, since (113 - 1) / 50 = 2. It is the longest dialog name in this chunk, matched in
      // full.
      case  LAYOUT_DIALOGSYSTEMMESSAGESETTING: {
        if ("layout/dialog_system_message_setting_0".equals(tag)) {
          return new DialogSystemMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_system_message_setting is invalid. Received: " + tag);
      }
      // Id 114, chunk 2. dialog_custom_task (64) and item_bind_task (153) are other task layouts,
      // in chunks 1 and 3.
      case  LAYOUT_DIALOGTASKINPUT: {
        if ("layout/dialog_task_input_0".equals(tag)) {
          return new DialogTaskInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_input is invalid. Received: " + tag);
      }
      // Id 115, since (115 - 1) / 50 = 2. dialog_date_select (65) is the other dialog ending in
      // _select.
      case  LAYOUT_DIALOGTIMESELECT: {
        if ("layout/dialog_time_select_0".equals(tag)) {
          return new DialogTimeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_select is invalid. Received: " + tag);
      }
      // Id 116, since (116 - 1) / 50 = 2. fragment_unlock_achievement_avatar_result (143) and
      // item_unlock_achievement (199) also begin with unlock_achievement, and each needs its own
      // exact tag.
      case  LAYOUT_DIALOGUNLOCKACHIEVEMENT: {
        if ("layout/dialog_unlock_achievement_0".equals(tag)) {
          return new DialogUnlockAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_achievement is invalid. Received: " + tag);
      }
      // Id 117, chunk 2. It is the only layout naming unlock_new_role.
      case  LAYOUT_DIALOGUNLOCKNEWROLE: {
        if ("layout/dialog_unlock_new_role_0".equals(tag)) {
          return new DialogUnlockNewRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_new_role is invalid. Received: " + tag);
      }
      // Id 118, since (118 - 1) / 50 = 2. item_upgrade_gift (201) opens chunk 4, so the dialog and
      // the item with this name are handled by different methods.
      case  LAYOUT_DIALOGUPGRADEGIFT: {
        if ("layout/dialog_upgrade_gift_0".equals(tag)) {
          return new DialogUpgradeGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade_gift is invalid. Received: " + tag);
      }
      // Id 119, chunk 2. The upgrade dialogs run from 118 to 120 and differ only in their final
      // word.
      case  LAYOUT_DIALOGUPGRADERESULT: {
        if ("layout/dialog_upgrade_result_0".equals(tag)) {
          return new DialogUpgradeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade_result is invalid. Received: " + tag);
      }
      // Id 120, since (120 - 1) / 50 = 2. A tag for dialog_upgrade_result throws here with
      // dialog_upgrade_success in the message.
      case  LAYOUT_DIALOGUPGRADESUCCESS: {
        if ("layout/dialog_upgrade_success_0".equals(tag)) {
          return new DialogUpgradeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade_success is invalid. Received: " + tag);
      }
      // Id 121, chunk 2. item_home_role_achievement (172) and view_role_achievement (211) also
      // name achievement, in chunks 3 and 4.
      case  LAYOUT_DIALOGUSERACHIEVEMENT: {
        if ("layout/dialog_user_achievement_0".equals(tag)) {
          return new DialogUserAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_achievement is invalid. Received: " + tag);
      }
      // Id 122, since (122 - 1) / 50 = 2. fragment_home (132) is in the same chunk with a
      // different tag.
      case  LAYOUT_DIALOGUSERHOME: {
        if ("layout/dialog_user_home_0".equals(tag)) {
          return new DialogUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_home is invalid. Received: " + tag);
      }
      // Id 123, chunk 2. It is the only layout naming version_update.
      case  LAYOUT_DIALOGVERSIONUPDATE: {
        if ("layout/dialog_version_update_0".equals(tag)) {
          return new DialogVersionUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
      }
      // Id 124, since (124 - 1) / 50 = 2. dialog_day_weal (68) and item_day_weal (160) name weal
      // from other chunks.
      case  LAYOUT_DIALOGWEALRECEIVE: {
        if ("layout/dialog_weal_receive_0".equals(tag)) {
          return new DialogWealReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weal_receive is invalid. Received: " + tag);
      }
      // Id 125 is the last dialog layout, in chunk (125 - 1) / 50 = 2.
      case  LAYOUT_DIALOGWIDGETHINT: {
        if ("layout/dialog_widget_hint_0".equals(tag)) {
          return new DialogWidgetHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_widget_hint is invalid. Received: " + tag);
      }
      // Id 126 is the first fragment layout, in chunk (126 - 1) / 50 = 2.
      // dialog_achievement_challenge_result (43) is in chunk 0.
      case  LAYOUT_FRAGMENTACHIEVEMENTRESULT: {
        if ("layout/fragment_achievement_result_0".equals(tag)) {
          return new FragmentAchievementResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievement_result is invalid. Received: " + tag);
      }
      // Id 127, chunk 2. activity_goal (12) and item_goal (166) are separate cases in chunks 0 and
      // 3.
      case  LAYOUT_FRAGMENTCHANGEGOAL: {
        if ("layout/fragment_change_goal_0".equals(tag)) {
          return new FragmentChangeGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_goal is invalid. Received: " + tag);
      }
      // Id 128, since (128 - 1) / 50 = 2. activity_character_mall (6) uses the activity_ prefix,
      // so its tag fails here.
      case  LAYOUT_FRAGMENTCHARACTERMALL: {
        if ("layout/fragment_character_mall_0".equals(tag)) {
          return new FragmentCharacterMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_character_mall is invalid. Received: " + tag);
      }
      // Id 129, chunk 2. activity_search_experience (35) ends in experience but has a different
      // prefix and more words.
      case  LAYOUT_FRAGMENTEXPERIENCE: {
        if ("layout/fragment_experience_0".equals(tag)) {
          return new FragmentExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience is invalid. Received: " + tag);
      }
      // Id 130, since (130 - 1) / 50 = 2. fragment_unlock_grow_target (144) and
      // view_grow_target_card (205) also name grow_target.
      case  LAYOUT_FRAGMENTGROWTARGET: {
        if ("layout/fragment_grow_target_0".equals(tag)) {
          return new FragmentGrowTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grow_target is invalid. Received: " + tag);
      }
      // Id 131, chunk 2. item_habit (170), item_habit_calendar (171) and view_habit_detail (206)
      // are in chunks 3 and 4.
      case  LAYOUT_FRAGMENTHABIT: {
        if ("layout/fragment_habit_0".equals(tag)) {
          return new FragmentHabitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_habit is invalid. Received: " + tag);
      }
      // Id 132, since (132 - 1) / 50 = 2. item_home_role_achievement (172) and view_home_task
      // (207) also begin with home after their prefixes.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 133, chunk 2. The tag ends in _1_0, where the _1 comes from the layout name and the _0
      // follows it.
      case  LAYOUT_FRAGMENTIDENTITY1: {
        if ("layout/fragment_identity_1_0".equals(tag)) {
          return new FragmentIdentity1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identity_1 is invalid. Received: " + tag);
      }
      // Id 134, since (134 - 1) / 50 = 2. A tag for identity_1 or identity_3 throws here.
      case  LAYOUT_FRAGMENTIDENTITY2: {
        if ("layout/fragment_identity_2_0".equals(tag)) {
          return new FragmentIdentity2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identity_2 is invalid. Received: " + tag);
      }
      // Id 135, chunk 2. This is the last of the three numbered identity fragments.
      case  LAYOUT_FRAGMENTIDENTITY3: {
        if ("layout/fragment_identity_3_0".equals(tag)) {
          return new FragmentIdentity3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identity_3 is invalid. Received: " + tag);
      }
      // Id 136, since (136 - 1) / 50 = 2. activity_role_story (34) is the other story layout, in
      // chunk 0.
      case  LAYOUT_FRAGMENTIDENTITYSTORY: {
        if ("layout/fragment_identity_story_0".equals(tag)) {
          return new FragmentIdentityStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identity_story is invalid. Received: " + tag);
      }
      // Id 137, chunk 2. It is the only layout naming invite_card.
      case  LAYOUT_FRAGMENTINVITECARD: {
        if ("layout/fragment_invite_card_0".equals(tag)) {
          return new FragmentInviteCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_card is invalid. Received: " + tag);
      }
      // Id 138, since (138 - 1) / 50 = 2. The tag keeps long_term_task with its underscores.
      case  LAYOUT_FRAGMENTLONGTERMTASK: {
        if ("layout/fragment_long_term_task_0".equals(tag)) {
          return new FragmentLongTermTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_long_term_task is invalid. Received: " + tag);
      }
      // Id 139, chunk 2. activity_main (18) is the other main layout, in chunk 0.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // Id 140, since (140 - 1) / 50 = 2. Its activity and item namesakes are at 21 and 176.
      case  LAYOUT_FRAGMENTMYACHIEVEMENT: {
        if ("layout/fragment_my_achievement_0".equals(tag)) {
          return new FragmentMyAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_achievement is invalid. Received: " + tag);
      }
      // Id 141, chunk 2. fragment_task is a whole name; fragment_today_task (142) and
      // fragment_long_term_task (138) do not match it.
      case  LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      // Id 142, since (142 - 1) / 50 = 2. The tag names today_task in full.
      case  LAYOUT_FRAGMENTTODAYTASK: {
        if ("layout/fragment_today_task_0".equals(tag)) {
          return new FragmentTodayTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_task is invalid. Received: " + tag);
      }
      // Id 143, chunk 2. This has the longest tag in the mapper, and it is still compared as one
      // whole string.
      case  LAYOUT_FRAGMENTUNLOCKACHIEVEMENTAVATARRESULT: {
        if ("layout/fragment_unlock_achievement_avatar_result_0".equals(tag)) {
          return new FragmentUnlockAchievementAvatarResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_achievement_avatar_result is invalid. Received: " + tag);
      }
      // Id 144 is the last fragment layout, in chunk (144 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTUNLOCKGROWTARGET: {
        if ("layout/fragment_unlock_grow_target_0".equals(tag)) {
          return new FragmentUnlockGrowTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_grow_target is invalid. Received: " + tag);
      }
      // Id 145 is the first item layout; it is in chunk 2 because (145 - 1) / 50 = 2.
      case  LAYOUT_ITEMABILITYLIST: {
        if ("layout/item_ability_list_0".equals(tag)) {
          return new ItemAbilityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ability_list is invalid. Received: " + tag);
      }
      // Id 146, chunk 2. The dialog of the same name (43) is handled in chunk 0.
      case  LAYOUT_ITEMACHIEVEMENTCHALLENGERESULT: {
        if ("layout/item_achievement_challenge_result_0".equals(tag)) {
          return new ItemAchievementChallengeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement_challenge_result is invalid. Received: " + tag);
      }
      // Id 147, since (147 - 1) / 50 = 2. activity_achievement_list (2) uses the activity_ prefix
      // and fails here.
      case  LAYOUT_ITEMACHIEVEMENTLIST: {
        if ("layout/item_achievement_list_0".equals(tag)) {
          return new ItemAchievementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement_list is invalid. Received: " + tag);
      }
      // Id 148, chunk 2. It is the only layout naming achievement_medal.
      case  LAYOUT_ITEMACHIEVEMENTMEDAL: {
        if ("layout/item_achievement_medal_0".equals(tag)) {
          return new ItemAchievementMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement_medal is invalid. Received: " + tag);
      }
      // Id 149, since (149 - 1) / 50 = 2. It is the only layout naming add_photo.
      case  LAYOUT_ITEMADDPHOTO: {
        if ("layout/item_add_photo_0".equals(tag)) {
          return new ItemAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_photo is invalid. Received: " + tag);
      }
      // Id 150 is the last case of chunk 2, since (150 - 1) / 50 = 2. Its sibling
      // item_advance_set_time (151) is in chunk 3.
      case  LAYOUT_ITEMADVANCESETDAY: {
        if ("layout/item_advance_set_day_0".equals(tag)) {
          return new ItemAdvanceSetDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advance_set_day is invalid. Received: " + tag);
      }
    }
    // The cases cover all of 101 to 150, so from getDataBinder this null is not reached.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, chunk 3, which is made up only of item layouts.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases run from LAYOUT_ITEMADVANCESETTIME (151) to LAYOUT_ITEMUNSAVECOURSE (200).
    switch(internalId) {
      // Id 151 is the first case of chunk 3, since (151 - 1) / 50 = 3. item_advance_set_day (150)
      // is in the previous method.
      case  LAYOUT_ITEMADVANCESETTIME: {
        if ("layout/item_advance_set_time_0".equals(tag)) {
          return new ItemAdvanceSetTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advance_set_time is invalid. Received: " + tag);
      }
      // Id 152, chunk 3. view_avatar_selection (204) is in chunk 4, and dialog_buy_annual_avatar
      // (52) is in chunk 1.
      case  LAYOUT_ITEMAVATARSELECT: {
        if ("layout/item_avatar_select_0".equals(tag)) {
          return new ItemAvatarSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_avatar_select is invalid. Received: " + tag);
      }
      // Id 153, since (153 - 1) / 50 = 3. dialog_bind_task (50) is in chunk 0.
      case  LAYOUT_ITEMBINDTASK: {
        if ("layout/item_bind_task_0".equals(tag)) {
          return new ItemBindTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_task is invalid. Received: " + tag);
      }
      // Id 154, chunk 3. dialog_buy_vip (58) and dialog_buy_vip_result (59) are in chunk 1.
      case  LAYOUT_ITEMBUYVIP: {
        if ("layout/item_buy_vip_0".equals(tag)) {
          return new ItemBuyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_vip is invalid. Received: " + tag);
      }
      // Id 155, since (155 - 1) / 50 = 3. The activity and fragment versions of character_mall are
      // at 6 and 128.
      case  LAYOUT_ITEMCHARACTERMALL: {
        if ("layout/item_character_mall_0".equals(tag)) {
          return new ItemCharacterMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_mall is invalid. Received: " + tag);
      }
      // Id 156, chunk 3. popup_code (202) also names code, in chunk 4.
      case  LAYOUT_ITEMCODE: {
        if ("layout/item_code_0".equals(tag)) {
          return new ItemCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_code is invalid. Received: " + tag);
      }
      // Id 157, since (157 - 1) / 50 = 3. item_course_calendar (158) is the next id and has a
      // longer tag.
      case  LAYOUT_ITEMCOURSE: {
        if ("layout/item_course_0".equals(tag)) {
          return new ItemCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      // Id 158, chunk 3. item_habit_calendar (171) and view_user_calendar (215) also end in
      // calendar.
      case  LAYOUT_ITEMCOURSECALENDAR: {
        if ("layout/item_course_calendar_0".equals(tag)) {
          return new ItemCourseCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_calendar is invalid. Received: " + tag);
      }
      // Id 159, since (159 - 1) / 50 = 3. The tag ends in _1_0 because the layout name itself ends
      // in _1.
      case  LAYOUT_ITEMDAY1: {
        if ("layout/item_day_1_0".equals(tag)) {
          return new ItemDay1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_1 is invalid. Received: " + tag);
      }
      // Id 160, chunk 3. item_special_day_weal (195) contains day_weal but starts with special_,
      // so it fails here.
      case  LAYOUT_ITEMDAYWEAL: {
        if ("layout/item_day_weal_0".equals(tag)) {
          return new ItemDayWealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_weal is invalid. Received: " + tag);
      }
      // Id 161, since (161 - 1) / 50 = 3. activity_role_chat (32) and activity_butler_chat (4) are
      // other chat layouts, in chunk 0.
      case  LAYOUT_ITEMEPISODECHAT: {
        if ("layout/item_episode_chat_0".equals(tag)) {
          return new ItemEpisodeChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_episode_chat is invalid. Received: " + tag);
      }
      // Id 162, chunk 3. dialog_episode_target (71) shares the name and is in chunk 1.
      case  LAYOUT_ITEMEPISODETARGET: {
        if ("layout/item_episode_target_0".equals(tag)) {
          return new ItemEpisodeTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_episode_target is invalid. Received: " + tag);
      }
      // Id 163, since (163 - 1) / 50 = 3. dialog_examination (72) is in chunk 1.
      case  LAYOUT_ITEMEXAMINATION: {
        if ("layout/item_examination_0".equals(tag)) {
          return new ItemExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examination is invalid. Received: " + tag);
      }
      // Id 164, chunk 3. activity_favorite (10) is in chunk 0.
      case  LAYOUT_ITEMFAVORITE: {
        if ("layout/item_favorite_0".equals(tag)) {
          return new ItemFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
      }
      // Id 165, since (165 - 1) / 50 = 3. It is the only layout naming gift_box.
      case  LAYOUT_ITEMGIFTBOX: {
        if ("layout/item_gift_box_0".equals(tag)) {
          return new ItemGiftBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_box is invalid. Received: " + tag);
      }
      // Id 166, chunk 3. item_goal_task (167) has a longer tag that does not equal this one.
      case  LAYOUT_ITEMGOAL: {
        if ("layout/item_goal_0".equals(tag)) {
          return new ItemGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goal is invalid. Received: " + tag);
      }
      // Id 167, since (167 - 1) / 50 = 3. dialog_goal_task (78) is in chunk 1.
      case  LAYOUT_ITEMGOALTASK: {
        if ("layout/item_goal_task_0".equals(tag)) {
          return new ItemGoalTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goal_task is invalid. Received: " + tag);
      }
      // Id 168, chunk 3. item_select_attribute (190) also ends in attribute.
      case  LAYOUT_ITEMGROWATTRIBUTE: {
        if ("layout/item_grow_attribute_0".equals(tag)) {
          return new ItemGrowAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grow_attribute is invalid. Received: " + tag);
      }
      // Id 169, since (169 - 1) / 50 = 3. It is the only layout naming grow_target_page.
      case  LAYOUT_ITEMGROWTARGETPAGE: {
        if ("layout/item_grow_target_page_0".equals(tag)) {
          return new ItemGrowTargetPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grow_target_page is invalid. Received: " + tag);
      }
      // Id 170, chunk 3. fragment_habit (131) is in chunk 2.
      case  LAYOUT_ITEMHABIT: {
        if ("layout/item_habit_0".equals(tag)) {
          return new ItemHabitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_habit is invalid. Received: " + tag);
      }
      // Id 171, since (171 - 1) / 50 = 3. The plain item_habit tag throws here.
      case  LAYOUT_ITEMHABITCALENDAR: {
        if ("layout/item_habit_calendar_0".equals(tag)) {
          return new ItemHabitCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_habit_calendar is invalid. Received: " + tag);
      }
      // Id 172, chunk 3. view_role_achievement (211) shares role_achievement and is in chunk 4.
      case  LAYOUT_ITEMHOMEROLEACHIEVEMENT: {
        if ("layout/item_home_role_achievement_0".equals(tag)) {
          return new ItemHomeRoleAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_role_achievement is invalid. Received: " + tag);
      }
      // Id 173, since (173 - 1) / 50 = 3. The constant and the tag both use identify as the layout
      // name has it.
      case  LAYOUT_ITEMIDENTIFYTASK: {
        if ("layout/item_identify_task_0".equals(tag)) {
          return new ItemIdentifyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_identify_task is invalid. Received: " + tag);
      }
      // Id 174, chunk 3. activity_invite_friend (15) is in chunk 0.
      case  LAYOUT_ITEMINVITEFRIEND: {
        if ("layout/item_invite_friend_0".equals(tag)) {
          return new ItemInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_friend is invalid. Received: " + tag);
      }
      // Id 175, since (175 - 1) / 50 = 3. activity_message (20) is in chunk 0.
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      // Id 176, chunk 3. This is the third my_achievement layout, after ids 21 and 140.
      case  LAYOUT_ITEMMYACHIEVEMENT: {
        if ("layout/item_my_achievement_0".equals(tag)) {
          return new ItemMyAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_achievement is invalid. Received: " + tag);
      }
      // Id 177, since (177 - 1) / 50 = 3. activity_novice_task (22) is in chunk 0.
      case  LAYOUT_ITEMNOVICETASK: {
        if ("layout/item_novice_task_0".equals(tag)) {
          return new ItemNoviceTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_novice_task is invalid. Received: " + tag);
      }
      // Id 178, chunk 3. The view_ layout with the same name after its prefix is id 208, in chunk
      // 4.
      case  LAYOUT_ITEMOPPO: {
        if ("layout/item_oppo_0".equals(tag)) {
          return new ItemOppoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oppo is invalid. Received: " + tag);
      }
      // Id 179, since (179 - 1) / 50 = 3. activity_plaza (24) is in chunk 0.
      case  LAYOUT_ITEMPLAZA: {
        if ("layout/item_plaza_0".equals(tag)) {
          return new ItemPlazaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plaza is invalid. Received: " + tag);
      }
      // Id 180, chunk 3. activity_plot_role_list (26) is in chunk 0.
      case  LAYOUT_ITEMPLOTROLELIST: {
        if ("layout/item_plot_role_list_0".equals(tag)) {
          return new ItemPlotRoleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plot_role_list is invalid. Received: " + tag);
      }
      // Id 181, since (181 - 1) / 50 = 3. activity_profile_invite (28) is in chunk 0.
      case  LAYOUT_ITEMPROFILEINVITE: {
        if ("layout/item_profile_invite_0".equals(tag)) {
          return new ItemProfileInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_invite is invalid. Received: " + tag);
      }
      // Id 182, chunk 3. view_progress (209) and activity_grow_progress (13) are other progress
      // layouts.
      case  LAYOUT_ITEMPROGRESS: {
        if ("layout/item_progress_0".equals(tag)) {
          return new ItemProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
      }
      // Id 183, since (183 - 1) / 50 = 3. view_prop (210) is singular and has a different tag.
      case  LAYOUT_ITEMPROPS: {
        if ("layout/item_props_0".equals(tag)) {
          return new ItemPropsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_props is invalid. Received: " + tag);
      }
      // Id 184, chunk 3. activity_reward_list (31) is in chunk 0.
      case  LAYOUT_ITEMREWARDLIST: {
        if ("layout/item_reward_list_0".equals(tag)) {
          return new ItemRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_list is invalid. Received: " + tag);
      }
      // Id 185, since (185 - 1) / 50 = 3. dialog_role_episode (104) is in chunk 2.
      case  LAYOUT_ITEMROLEEPISODE: {
        if ("layout/item_role_episode_0".equals(tag)) {
          return new ItemRoleEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_role_episode is invalid. Received: " + tag);
      }
      // Id 186, chunk 3. item_sand_clock_record_title (187) has a longer tag, and this one does
      // not match it.
      case  LAYOUT_ITEMSANDCLOCKRECORD: {
        if ("layout/item_sand_clock_record_0".equals(tag)) {
          return new ItemSandClockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sand_clock_record is invalid. Received: " + tag);
      }
      // Id 187, since (187 - 1) / 50 = 3. The plain record tag throws here.
      case  LAYOUT_ITEMSANDCLOCKRECORDTITLE: {
        if ("layout/item_sand_clock_record_title_0".equals(tag)) {
          return new ItemSandClockRecordTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sand_clock_record_title is invalid. Received: " + tag);
      }
      // Id 188, chunk 3. item_score_small (189) and view_role_score (213) also name score.
      case  LAYOUT_ITEMSCORE: {
        if ("layout/item_score_0".equals(tag)) {
          return new ItemScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score is invalid. Received: " + tag);
      }
      // Id 189, since (189 - 1) / 50 = 3. The plain item_score tag does not pass here.
      case  LAYOUT_ITEMSCORESMALL: {
        if ("layout/item_score_small_0".equals(tag)) {
          return new ItemScoreSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_small is invalid. Received: " + tag);
      }
      // Id 190, chunk 3. item_grow_attribute (168) also ends in attribute.
      case  LAYOUT_ITEMSELECTATTRIBUTE: {
        if ("layout/item_select_attribute_0".equals(tag)) {
          return new ItemSelectAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_attribute is invalid. Received: " + tag);
      }
      // Id 191, since (191 - 1) / 50 = 3. dialog_select_group_task (108) is in chunk 2.
      case  LAYOUT_ITEMSELECTGROUP: {
        if ("layout/item_select_group_0".equals(tag)) {
          return new ItemSelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_group is invalid. Received: " + tag);
      }
      // Id 192, chunk 3. dialog_select_task_type (109) is in chunk 2.
      case  LAYOUT_ITEMSELECTTASKTYPE: {
        if ("layout/item_select_task_type_0".equals(tag)) {
          return new ItemSelectTaskTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_task_type is invalid. Received: " + tag);
      }
      // Id 193, since (193 - 1) / 50 = 3. activity_settings (37) is in chunk 0.
      case  LAYOUT_ITEMSETTINGS: {
        if ("layout/item_settings_0".equals(tag)) {
          return new ItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      // Id 194, chunk 3. dialog_sign_welfare (111) is in chunk 2.
      case  LAYOUT_ITEMSIGNREWARD: {
        if ("layout/item_sign_reward_0".equals(tag)) {
          return new ItemSignRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_reward is invalid. Received: " + tag);
      }
      // Id 195, since (195 - 1) / 50 = 3. item_day_weal (160) is a shorter name in the same
      // switch.
      case  LAYOUT_ITEMSPECIALDAYWEAL: {
        if ("layout/item_special_day_weal_0".equals(tag)) {
          return new ItemSpecialDayWealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_day_weal is invalid. Received: " + tag);
      }
      // Id 196, chunk 3. activity_grow_progress (13) is in chunk 0.
      case  LAYOUT_ITEMTASKGROWPROGRESS: {
        if ("layout/item_task_grow_progress_0".equals(tag)) {
          return new ItemTaskGrowProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_grow_progress is invalid. Received: " + tag);
      }
      // Id 197, since (197 - 1) / 50 = 3. dialog_poster (93) is in chunk 1.
      case  LAYOUT_ITEMTASKPOSTER: {
        if ("layout/item_task_poster_0".equals(tag)) {
          return new ItemTaskPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_poster is invalid. Received: " + tag);
      }
      // Id 198, chunk 3. activity_topic_detail (41) is in chunk 0.
      case  LAYOUT_ITEMTOPICDETAIL: {
        if ("layout/item_topic_detail_0".equals(tag)) {
          return new ItemTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_detail is invalid. Received: " + tag);
      }
      // Id 199, since (199 - 1) / 50 = 3. dialog_unlock_achievement (116) is in chunk 2.
      case  LAYOUT_ITEMUNLOCKACHIEVEMENT: {
        if ("layout/item_unlock_achievement_0".equals(tag)) {
          return new ItemUnlockAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unlock_achievement is invalid. Received: " + tag);
      }
      // Id 200 is the last case of chunk 3, since (200 - 1) / 50 = 3.
      case  LAYOUT_ITEMUNSAVECOURSE: {
        if ("layout/item_unsave_course_0".equals(tag)) {
          return new ItemUnsaveCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unsave_course is invalid. Received: " + tag);
      }
    }
    // The cases cover all of 151 to 200, so a call from getDataBinder does not end here.
    return null;
  }

  /**
   * Handles internal ids 201 to 215, chunk 4, which is only partly filled: the last item layout,
   * the two popup layouts and the twelve view layouts.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases run from LAYOUT_ITEMUPGRADEGIFT (201) to LAYOUT_VIEWUSERCALENDAR (215).
    switch(internalId) {
      // Id 201 is the first case of chunk 4, since (201 - 1) / 50 = 4. dialog_upgrade_gift (118)
      // is in chunk 2.
      case  LAYOUT_ITEMUPGRADEGIFT: {
        if ("layout/item_upgrade_gift_0".equals(tag)) {
          return new ItemUpgradeGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upgrade_gift is invalid. Received: " + tag);
      }
      // Id 202, chunk 4. item_code (156) is in chunk 3.
      case  LAYOUT_POPUPCODE: {
        if ("layout/popup_code_0".equals(tag)) {
          return new PopupCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_code is invalid. Received: " + tag);
      }
      // Id 203, since (203 - 1) / 50 = 4. popupwindow is one word in the layout name, so the
      // popup_ tag of 202 cannot match.
      case  LAYOUT_POPUPWINDOWEXPERIENCEELLIPSIS: {
        if ("layout/popupwindow_experience_ellipsis_0".equals(tag)) {
          return new PopupwindowExperienceEllipsisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_experience_ellipsis is invalid. Received: " + tag);
      }
      // Id 204 is the first view layout, in chunk (204 - 1) / 50 = 4. item_avatar_select (152) is
      // in chunk 3.
      case  LAYOUT_VIEWAVATARSELECTION: {
        if ("layout/view_avatar_selection_0".equals(tag)) {
          return new ViewAvatarSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_avatar_selection is invalid. Received: " + tag);
      }
      // Id 205, chunk 4. fragment_grow_target (130) is in chunk 2.
      case  LAYOUT_VIEWGROWTARGETCARD: {
        if ("layout/view_grow_target_card_0".equals(tag)) {
          return new ViewGrowTargetCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grow_target_card is invalid. Received: " + tag);
      }
      // Id 206, since (206 - 1) / 50 = 4. fragment_habit (131) is in chunk 2.
      case  LAYOUT_VIEWHABITDETAIL: {
        if ("layout/view_habit_detail_0".equals(tag)) {
          return new ViewHabitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_habit_detail is invalid. Received: " + tag);
      }
      // Id 207, chunk 4. fragment_task (141) is in chunk 2.
      case  LAYOUT_VIEWHOMETASK: {
        if ("layout/view_home_task_0".equals(tag)) {
          return new ViewHomeTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_task is invalid. Received: " + tag);
      }
      // Id 208, since (208 - 1) / 50 = 4. The item_ layout with the same name after its prefix is
      // id 178, in chunk 3.
      case  LAYOUT_VIEWOPPO: {
        if ("layout/view_oppo_0".equals(tag)) {
          return new ViewOppoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oppo is invalid. Received: " + tag);
      }
      // Id 209, chunk 4. item_progress (182) is in chunk 3.
      case  LAYOUT_VIEWPROGRESS: {
        if ("layout/view_progress_0".equals(tag)) {
          return new ViewProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_progress is invalid. Received: " + tag);
      }
      // Id 210, since (210 - 1) / 50 = 4. item_props (183) is plural and has a different tag.
      case  LAYOUT_VIEWPROP: {
        if ("layout/view_prop_0".equals(tag)) {
          return new ViewPropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_prop is invalid. Received: " + tag);
      }
      // Id 211, chunk 4. item_home_role_achievement (172) is in chunk 3.
      case  LAYOUT_VIEWROLEACHIEVEMENT: {
        if ("layout/view_role_achievement_0".equals(tag)) {
          return new ViewRoleAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_role_achievement is invalid. Received: " + tag);
      }
      // Id 212, since (212 - 1) / 50 = 4. activity_course_detail (9) is in chunk 0.
      case  LAYOUT_VIEWROLECOURSEDETAIL: {
        if ("layout/view_role_course_detail_0".equals(tag)) {
          return new ViewRoleCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_role_course_detail is invalid. Received: " + tag);
      }
      // Id 213, chunk 4. item_score (188) is in chunk 3.
      case  LAYOUT_VIEWROLESCORE: {
        if ("layout/view_role_score_0".equals(tag)) {
          return new ViewRoleScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_role_score is invalid. Received: " + tag);
      }
      // Id 214, since (214 - 1) / 50 = 4. It is the only layout naming task_item.
      case  LAYOUT_VIEWTASKITEM: {
        if ("layout/view_task_item_0".equals(tag)) {
          return new ViewTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_item is invalid. Received: " + tag);
      }
      // Id 215 is the last internal id, in chunk (215 - 1) / 50 = 4.
      case  LAYOUT_VIEWUSERCALENDAR: {
        if ("layout/view_user_calendar_0".equals(tag)) {
          return new ViewUserCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_calendar is invalid. Received: " + tag);
      }
    }
    // Every id from 201 to 215 has a case above, and no lookup value exceeds 215, so this null is
    // not reached from getDataBinder.
    return null;
  }

  /**
   * This is the entry point for a single root view. The layout id becomes an internal id, the
   * view's tag is required, and the chunk method for that id builds the binding. Trace for
   * R.layout.dialog_qr: it looks up to 97, (97 - 1) / 50 = 1, and internalGetViewDataBinding1
   * compares the tag with "layout/dialog_qr_0" and returns a DialogQrBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put into INTERNAL_LAYOUT_ID_LOOKUP comes back as 0,
    // SparseIntArray's default for a missing key.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids belong to this mapper. For 0 the method skips the tag check and returns
    // null, so a view of an unknown layout need not carry a tag for this call.
    if(internalId > 0) {
      // The tag is read once and passed down; the chunk methods compare it with their expected
      // strings.
      Object tag = view.getTag();
      // A missing tag fails with RuntimeException before any chunk method runs, so those methods
      // never see null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 215 ids into blocks of 50: 1 to 50 give 0, 51 to 100 give 1, 101 to 150 give 2,
      // 151 to 200 give 3, and 201 to 215 give 4. For example, id 150 gives 149 / 50 = 2 and id
      // 151 gives 150 / 50 = 3. Subtracting 1 keeps each multiple of 50 in the lower block.
      switch((internalId - 1) / 50) {
        case 0: {
          // Chunk 0 holds the 42 activity layouts and the first eight dialog layouts.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          // Chunk 1 holds dialog layouts only, ids 51 to 100.
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          // Chunk 2 mixes dialog, fragment and item layouts, ids 101 to 150.
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          // Chunk 3 holds item layouts 151 to 200.
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        case 4: {
          // Chunk 4 holds ids 201 to 215. No internal id exceeds 215, so the quotient never
          // reaches 5.
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
      }
    }
    // Returned for a layout id this mapper does not know. It would also be returned if the
    // quotient matched no case, which the range of 1 to 215 rules out.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up an R.layout id from a tag string through InnerLayoutIdLookup. The tag must match a
   * key exactly, including the layout/ prefix and the _0 suffix. For example,
   * "layout/item_score_0" yields R.layout.item_score, while "item_score" or "layout/item_score"
   * yield 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key comes back as null rather than 0. The first
    // access to InnerLayoutIdLookup also runs its static block, so the map is built only when a
    // non-null tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id of this module from InnerBrLookup: 0 gives "_all", 1 gives "call" and 2 gives
   * "item".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any other id, and that null is returned to the caller as
    // is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers from four other packages: androidx base adapters, com.galdalio.lib_framework
   * and two library packages. Each call builds a new list with new instances, so callers may
   * change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.didichuxing.doraemonkit.DataBinderMapperImpl());
    // INTERNAL_LAYOUT_ID_LOOKUP holds only this module's R.layout ids, so getDataBinder here
    // returns null for layouts outside it.
    result.add(new com.galdalio.lib_framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout map, which only getLayoutId uses. As a nested static class it is
   * initialised on first use, not when DataBinderMapperImpl loads, so the 215 string keys are
   * built only once getLayoutId is called with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings the chunk methods accept, and the values are the R.layout
     * ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP. So the result of getLayoutId can be passed to
     * getDataBinder to reach the matching case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(215);

    static {
      // Each key has the form layout/ followed by the layout name and _0. HashMap.put replaces the
      // value of a repeated key, so a duplicated line would leave one entry instead of failing.
      sKeys.put("layout/activity_achievement_90_days_0", com.galdalio.heroinestrategymanual.R.layout.activity_achievement_90_days);
      sKeys.put("layout/activity_achievement_list_0", com.galdalio.heroinestrategymanual.R.layout.activity_achievement_list);
      sKeys.put("layout/activity_bind_phone_0", com.galdalio.heroinestrategymanual.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_butler_chat_0", com.galdalio.heroinestrategymanual.R.layout.activity_butler_chat);
      sKeys.put("layout/activity_change_nick_name_0", com.galdalio.heroinestrategymanual.R.layout.activity_change_nick_name);
      sKeys.put("layout/activity_character_mall_0", com.galdalio.heroinestrategymanual.R.layout.activity_character_mall);
      sKeys.put("layout/activity_common_web_0", com.galdalio.heroinestrategymanual.R.layout.activity_common_web);
      sKeys.put("layout/activity_course_0", com.galdalio.heroinestrategymanual.R.layout.activity_course);
      sKeys.put("layout/activity_course_detail_0", com.galdalio.heroinestrategymanual.R.layout.activity_course_detail);
      sKeys.put("layout/activity_favorite_0", com.galdalio.heroinestrategymanual.R.layout.activity_favorite);
      sKeys.put("layout/activity_focus_company_0", com.galdalio.heroinestrategymanual.R.layout.activity_focus_company);
      sKeys.put("layout/activity_goal_0", com.galdalio.heroinestrategymanual.R.layout.activity_goal);
      sKeys.put("layout/activity_grow_progress_0", com.galdalio.heroinestrategymanual.R.layout.activity_grow_progress);
      sKeys.put("layout/activity_identity_0", com.galdalio.heroinestrategymanual.R.layout.activity_identity);
      sKeys.put("layout/activity_invite_friend_0", com.galdalio.heroinestrategymanual.R.layout.activity_invite_friend);
      sKeys.put("layout/activity_login_0", com.galdalio.heroinestrategymanual.R.layout.activity_login);
      sKeys.put("layout/activity_login_v2_0", com.galdalio.heroinestrategymanual.R.layout.activity_login_v2);
      sKeys.put("layout/activity_main_0", com.galdalio.heroinestrategymanual.R.layout.activity_main);
      sKeys.put("layout/activity_member_equites_0", com.galdalio.heroinestrategymanual.R.layout.activity_member_equites);
      sKeys.put("layout/activity_message_0", com.galdalio.heroinestrategymanual.R.layout.activity_message);
      sKeys.put("layout/activity_my_achievement_0", com.galdalio.heroinestrategymanual.R.layout.activity_my_achievement);
      sKeys.put("layout/activity_novice_task_0", com.galdalio.heroinestrategymanual.R.layout.activity_novice_task);
      sKeys.put("layout/activity_picture_0", com.galdalio.heroinestrategymanual.R.layout.activity_picture);
      sKeys.put("layout/activity_plaza_0", com.galdalio.heroinestrategymanual.R.layout.activity_plaza);
      sKeys.put("layout/activity_plot_0", com.galdalio.heroinestrategymanual.R.layout.activity_plot);
      sKeys.put("layout/activity_plot_role_list_0", com.galdalio.heroinestrategymanual.R.layout.activity_plot_role_list);
      sKeys.put("layout/activity_poster_share_0", com.galdalio.heroinestrategymanual.R.layout.activity_poster_share);
      sKeys.put("layout/activity_profile_invite_0", com.galdalio.heroinestrategymanual.R.layout.activity_profile_invite);
      sKeys.put("layout/activity_reward_0", com.galdalio.heroinestrategymanual.R.layout.activity_reward);
      sKeys.put("layout/activity_reward_detail_0", com.galdalio.heroinestrategymanual.R.layout.activity_reward_detail);
      sKeys.put("layout/activity_reward_list_0", com.galdalio.heroinestrategymanual.R.layout.activity_reward_list);
      sKeys.put("layout/activity_role_chat_0", com.galdalio.heroinestrategymanual.R.layout.activity_role_chat);
      sKeys.put("layout/activity_role_loading_0", com.galdalio.heroinestrategymanual.R.layout.activity_role_loading);
      sKeys.put("layout/activity_role_story_0", com.galdalio.heroinestrategymanual.R.layout.activity_role_story);
      sKeys.put("layout/activity_search_experience_0", com.galdalio.heroinestrategymanual.R.layout.activity_search_experience);
      sKeys.put("layout/activity_search_material_0", com.galdalio.heroinestrategymanual.R.layout.activity_search_material);
      sKeys.put("layout/activity_settings_0", com.galdalio.heroinestrategymanual.R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", com.galdalio.heroinestrategymanual.R.layout.activity_splash);
      sKeys.put("layout/activity_template_manage_0", com.galdalio.heroinestrategymanual.R.layout.activity_template_manage);
      sKeys.put("layout/activity_test_0", com.galdalio.heroinestrategymanual.R.layout.activity_test);
      sKeys.put("layout/activity_topic_detail_0", com.galdalio.heroinestrategymanual.R.layout.activity_topic_detail);
      sKeys.put("layout/activity_user_info_0", com.galdalio.heroinestrategymanual.R.layout.activity_user_info);
      sKeys.put("layout/dialog_achievement_challenge_result_0", com.galdalio.heroinestrategymanual.R.layout.dialog_achievement_challenge_result);
      sKeys.put("layout/dialog_activity_rule_0", com.galdalio.heroinestrategymanual.R.layout.dialog_activity_rule);
      sKeys.put("layout/dialog_advance_set_0", com.galdalio.heroinestrategymanual.R.layout.dialog_advance_set);
      sKeys.put("layout/dialog_amount_0", com.galdalio.heroinestrategymanual.R.layout.dialog_amount);
      sKeys.put("layout/dialog_animation_0", com.galdalio.heroinestrategymanual.R.layout.dialog_animation);
      sKeys.put("layout/dialog_ask_butler_0", com.galdalio.heroinestrategymanual.R.layout.dialog_ask_butler);
      sKeys.put("layout/dialog_attention_pay_0", com.galdalio.heroinestrategymanual.R.layout.dialog_attention_pay);
      // The keys carry no chunk information; only INTERNAL_LAYOUT_ID_LOOKUP and the arithmetic in
      // getDataBinder decide which method handles a layout.
      sKeys.put("layout/dialog_bind_task_0", com.galdalio.heroinestrategymanual.R.layout.dialog_bind_task);
      sKeys.put("layout/dialog_butler_reply_0", com.galdalio.heroinestrategymanual.R.layout.dialog_butler_reply);
      sKeys.put("layout/dialog_buy_annual_avatar_0", com.galdalio.heroinestrategymanual.R.layout.dialog_buy_annual_avatar);
      sKeys.put("layout/dialog_buy_character_0", com.galdalio.heroinestrategymanual.R.layout.dialog_buy_character);
      sKeys.put("layout/dialog_buy_collect_size_0", com.galdalio.heroinestrategymanual.R.layout.dialog_buy_collect_size);
      sKeys.put("layout/dialog_buy_material_size_0", com.galdalio.heroinestrategymanual.R.layout.dialog_buy_material_size);
      sKeys.put("layout/dialog_buy_sand_clock_0", com.galdalio.heroinestrategymanual.R.layout.dialog_buy_sand_clock);
      sKeys.put("layout/dialog_buy_task_template_0", com.galdalio.heroinestrategymanual.R.layout.dialog_buy_task_template);
      sKeys.put("layout/dialog_buy_vip_0", com.galdalio.heroinestrategymanual.R.layout.dialog_buy_vip);
      sKeys.put("layout/dialog_buy_vip_result_0", com.galdalio.heroinestrategymanual.R.layout.dialog_buy_vip_result);
      sKeys.put("layout/dialog_cancel_0", com.galdalio.heroinestrategymanual.R.layout.dialog_cancel);
      sKeys.put("layout/dialog_common_0", com.galdalio.heroinestrategymanual.R.layout.dialog_common);
      sKeys.put("layout/dialog_congratulation_0", com.galdalio.heroinestrategymanual.R.layout.dialog_congratulation);
      sKeys.put("layout/dialog_custom_reward_0", com.galdalio.heroinestrategymanual.R.layout.dialog_custom_reward);
      sKeys.put("layout/dialog_custom_task_0", com.galdalio.heroinestrategymanual.R.layout.dialog_custom_task);
      sKeys.put("layout/dialog_date_select_0", com.galdalio.heroinestrategymanual.R.layout.dialog_date_select);
      sKeys.put("layout/dialog_day_hourglass_result_0", com.galdalio.heroinestrategymanual.R.layout.dialog_day_hourglass_result);
      sKeys.put("layout/dialog_day_poster_0", com.galdalio.heroinestrategymanual.R.layout.dialog_day_poster);
      sKeys.put("layout/dialog_day_weal_0", com.galdalio.heroinestrategymanual.R.layout.dialog_day_weal);
      sKeys.put("layout/dialog_delete_course_0", com.galdalio.heroinestrategymanual.R.layout.dialog_delete_course);
      sKeys.put("layout/dialog_delete_period_task_0", com.galdalio.heroinestrategymanual.R.layout.dialog_delete_period_task);
      sKeys.put("layout/dialog_episode_target_0", com.galdalio.heroinestrategymanual.R.layout.dialog_episode_target);
      sKeys.put("layout/dialog_examination_0", com.galdalio.heroinestrategymanual.R.layout.dialog_examination);
      sKeys.put("layout/dialog_exchange_0", com.galdalio.heroinestrategymanual.R.layout.dialog_exchange);
      sKeys.put("layout/dialog_experience_share_0", com.galdalio.heroinestrategymanual.R.layout.dialog_experience_share);
      sKeys.put("layout/dialog_finish_goal_0", com.galdalio.heroinestrategymanual.R.layout.dialog_finish_goal);
      sKeys.put("layout/dialog_finish_plan_0", com.galdalio.heroinestrategymanual.R.layout.dialog_finish_plan);
      sKeys.put("layout/dialog_gift_record_0", com.galdalio.heroinestrategymanual.R.layout.dialog_gift_record);
      sKeys.put("layout/dialog_goal_task_0", com.galdalio.heroinestrategymanual.R.layout.dialog_goal_task);
      sKeys.put("layout/dialog_group_task_0", com.galdalio.heroinestrategymanual.R.layout.dialog_group_task);
      sKeys.put("layout/dialog_highlight_quote_0", com.galdalio.heroinestrategymanual.R.layout.dialog_highlight_quote);
      sKeys.put("layout/dialog_hint_0", com.galdalio.heroinestrategymanual.R.layout.dialog_hint);
      sKeys.put("layout/dialog_input_0", com.galdalio.heroinestrategymanual.R.layout.dialog_input);
      sKeys.put("layout/dialog_input_time_0", com.galdalio.heroinestrategymanual.R.layout.dialog_input_time);
      sKeys.put("layout/dialog_novice_task_reward_0", com.galdalio.heroinestrategymanual.R.layout.dialog_novice_task_reward);
      sKeys.put("layout/dialog_one_money_0", com.galdalio.heroinestrategymanual.R.layout.dialog_one_money);
      sKeys.put("layout/dialog_one_money_result_0", com.galdalio.heroinestrategymanual.R.layout.dialog_one_money_result);
      sKeys.put("layout/dialog_open_box_0", com.galdalio.heroinestrategymanual.R.layout.dialog_open_box);
      sKeys.put("layout/dialog_open_box_character_0", com.galdalio.heroinestrategymanual.R.layout.dialog_open_box_character);
      sKeys.put("layout/dialog_open_box_item_0", com.galdalio.heroinestrategymanual.R.layout.dialog_open_box_item);
      sKeys.put("layout/dialog_opportunity_0", com.galdalio.heroinestrategymanual.R.layout.dialog_opportunity);
      sKeys.put("layout/dialog_permission_0", com.galdalio.heroinestrategymanual.R.layout.dialog_permission);
      sKeys.put("layout/dialog_plus_sign_0", com.galdalio.heroinestrategymanual.R.layout.dialog_plus_sign);
      sKeys.put("layout/dialog_poster_0", com.galdalio.heroinestrategymanual.R.layout.dialog_poster);
      sKeys.put("layout/dialog_pre_cancel_0", com.galdalio.heroinestrategymanual.R.layout.dialog_pre_cancel);
      sKeys.put("layout/dialog_privacy_0", com.galdalio.heroinestrategymanual.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_privacy_agreement_0", com.galdalio.heroinestrategymanual.R.layout.dialog_privacy_agreement);
      sKeys.put("layout/dialog_qr_0", com.galdalio.heroinestrategymanual.R.layout.dialog_qr);
      sKeys.put("layout/dialog_quit_test_0", com.galdalio.heroinestrategymanual.R.layout.dialog_quit_test);
      sKeys.put("layout/dialog_receive_day_hourglass_0", com.galdalio.heroinestrategymanual.R.layout.dialog_receive_day_hourglass);
      sKeys.put("layout/dialog_register_gift_0", com.galdalio.heroinestrategymanual.R.layout.dialog_register_gift);
      sKeys.put("layout/dialog_restart_0", com.galdalio.heroinestrategymanual.R.layout.dialog_restart);
      sKeys.put("layout/dialog_restart_life_0", com.galdalio.heroinestrategymanual.R.layout.dialog_restart_life);
      sKeys.put("layout/dialog_result_0", com.galdalio.heroinestrategymanual.R.layout.dialog_result);
      sKeys.put("layout/dialog_role_episode_0", com.galdalio.heroinestrategymanual.R.layout.dialog_role_episode);
      sKeys.put("layout/dialog_role_progress_reward_0", com.galdalio.heroinestrategymanual.R.layout.dialog_role_progress_reward);
      sKeys.put("layout/dialog_sand_clock_record_0", com.galdalio.heroinestrategymanual.R.layout.dialog_sand_clock_record);
      sKeys.put("layout/dialog_save_course_0", com.galdalio.heroinestrategymanual.R.layout.dialog_save_course);
      sKeys.put("layout/dialog_select_group_task_0", com.galdalio.heroinestrategymanual.R.layout.dialog_select_group_task);
      sKeys.put("layout/dialog_select_task_type_0", com.galdalio.heroinestrategymanual.R.layout.dialog_select_task_type);
      sKeys.put("layout/dialog_selection_0", com.galdalio.heroinestrategymanual.R.layout.dialog_selection);
      sKeys.put("layout/dialog_sign_welfare_0", com.galdalio.heroinestrategymanual.R.layout.dialog_sign_welfare);
      sKeys.put("layout/dialog_signin_explain_0", com.galdalio.heroinestrategymanual.R.layout.dialog_signin_explain);
      sKeys.put("layout/dialog_system_message_setting_0", com.galdalio.heroinestrategymanual.R.layout.dialog_system_message_setting);
      sKeys.put("layout/dialog_task_input_0", com.galdalio.heroinestrategymanual.R.layout.dialog_task_input);
      sKeys.put("layout/dialog_time_select_0", com.galdalio.heroinestrategymanual.R.layout.dialog_time_select);
      sKeys.put("layout/dialog_unlock_achievement_0", com.galdalio.heroinestrategymanual.R.layout.dialog_unlock_achievement);
      sKeys.put("layout/dialog_unlock_new_role_0", com.galdalio.heroinestrategymanual.R.layout.dialog_unlock_new_role);
      sKeys.put("layout/dialog_upgrade_gift_0", com.galdalio.heroinestrategymanual.R.layout.dialog_upgrade_gift);
      sKeys.put("layout/dialog_upgrade_result_0", com.galdalio.heroinestrategymanual.R.layout.dialog_upgrade_result);
      sKeys.put("layout/dialog_upgrade_success_0", com.galdalio.heroinestrategymanual.R.layout.dialog_upgrade_success);
      sKeys.put("layout/dialog_user_achievement_0", com.galdalio.heroinestrategymanual.R.layout.dialog_user_achievement);
      sKeys.put("layout/dialog_user_home_0", com.galdalio.heroinestrategymanual.R.layout.dialog_user_home);
      sKeys.put("layout/dialog_version_update_0", com.galdalio.heroinestrategymanual.R.layout.dialog_version_update);
      sKeys.put("layout/dialog_weal_receive_0", com.galdalio.heroinestrategymanual.R.layout.dialog_weal_receive);
      sKeys.put("layout/dialog_widget_hint_0", com.galdalio.heroinestrategymanual.R.layout.dialog_widget_hint);
      sKeys.put("layout/fragment_achievement_result_0", com.galdalio.heroinestrategymanual.R.layout.fragment_achievement_result);
      sKeys.put("layout/fragment_change_goal_0", com.galdalio.heroinestrategymanual.R.layout.fragment_change_goal);
      sKeys.put("layout/fragment_character_mall_0", com.galdalio.heroinestrategymanual.R.layout.fragment_character_mall);
      sKeys.put("layout/fragment_experience_0", com.galdalio.heroinestrategymanual.R.layout.fragment_experience);
      sKeys.put("layout/fragment_grow_target_0", com.galdalio.heroinestrategymanual.R.layout.fragment_grow_target);
      sKeys.put("layout/fragment_habit_0", com.galdalio.heroinestrategymanual.R.layout.fragment_habit);
      sKeys.put("layout/fragment_home_0", com.galdalio.heroinestrategymanual.R.layout.fragment_home);
      sKeys.put("layout/fragment_identity_1_0", com.galdalio.heroinestrategymanual.R.layout.fragment_identity_1);
      sKeys.put("layout/fragment_identity_2_0", com.galdalio.heroinestrategymanual.R.layout.fragment_identity_2);
      sKeys.put("layout/fragment_identity_3_0", com.galdalio.heroinestrategymanual.R.layout.fragment_identity_3);
      sKeys.put("layout/fragment_identity_story_0", com.galdalio.heroinestrategymanual.R.layout.fragment_identity_story);
      sKeys.put("layout/fragment_invite_card_0", com.galdalio.heroinestrategymanual.R.layout.fragment_invite_card);
      sKeys.put("layout/fragment_long_term_task_0", com.galdalio.heroinestrategymanual.R.layout.fragment_long_term_task);
      sKeys.put("layout/fragment_main_0", com.galdalio.heroinestrategymanual.R.layout.fragment_main);
      sKeys.put("layout/fragment_my_achievement_0", com.galdalio.heroinestrategymanual.R.layout.fragment_my_achievement);
      sKeys.put("layout/fragment_task_0", com.galdalio.heroinestrategymanual.R.layout.fragment_task);
      sKeys.put("layout/fragment_today_task_0", com.galdalio.heroinestrategymanual.R.layout.fragment_today_task);
      sKeys.put("layout/fragment_unlock_achievement_avatar_result_0", com.galdalio.heroinestrategymanual.R.layout.fragment_unlock_achievement_avatar_result);
      sKeys.put("layout/fragment_unlock_grow_target_0", com.galdalio.heroinestrategymanual.R.layout.fragment_unlock_grow_target);
      sKeys.put("layout/item_ability_list_0", com.galdalio.heroinestrategymanual.R.layout.item_ability_list);
      sKeys.put("layout/item_achievement_challenge_result_0", com.galdalio.heroinestrategymanual.R.layout.item_achievement_challenge_result);
      sKeys.put("layout/item_achievement_list_0", com.galdalio.heroinestrategymanual.R.layout.item_achievement_list);
      sKeys.put("layout/item_achievement_medal_0", com.galdalio.heroinestrategymanual.R.layout.item_achievement_medal);
      sKeys.put("layout/item_add_photo_0", com.galdalio.heroinestrategymanual.R.layout.item_add_photo);
      sKeys.put("layout/item_advance_set_day_0", com.galdalio.heroinestrategymanual.R.layout.item_advance_set_day);
      sKeys.put("layout/item_advance_set_time_0", com.galdalio.heroinestrategymanual.R.layout.item_advance_set_time);
      sKeys.put("layout/item_avatar_select_0", com.galdalio.heroinestrategymanual.R.layout.item_avatar_select);
      sKeys.put("layout/item_bind_task_0", com.galdalio.heroinestrategymanual.R.layout.item_bind_task);
      sKeys.put("layout/item_buy_vip_0", com.galdalio.heroinestrategymanual.R.layout.item_buy_vip);
      sKeys.put("layout/item_character_mall_0", com.galdalio.heroinestrategymanual.R.layout.item_character_mall);
      sKeys.put("layout/item_code_0", com.galdalio.heroinestrategymanual.R.layout.item_code);
      sKeys.put("layout/item_course_0", com.galdalio.heroinestrategymanual.R.layout.item_course);
      sKeys.put("layout/item_course_calendar_0", com.galdalio.heroinestrategymanual.R.layout.item_course_calendar);
      sKeys.put("layout/item_day_1_0", com.galdalio.heroinestrategymanual.R.layout.item_day_1);
      sKeys.put("layout/item_day_weal_0", com.galdalio.heroinestrategymanual.R.layout.item_day_weal);
      sKeys.put("layout/item_episode_chat_0", com.galdalio.heroinestrategymanual.R.layout.item_episode_chat);
      sKeys.put("layout/item_episode_target_0", com.galdalio.heroinestrategymanual.R.layout.item_episode_target);
      sKeys.put("layout/item_examination_0", com.galdalio.heroinestrategymanual.R.layout.item_examination);
      sKeys.put("layout/item_favorite_0", com.galdalio.heroinestrategymanual.R.layout.item_favorite);
      sKeys.put("layout/item_gift_box_0", com.galdalio.heroinestrategymanual.R.layout.item_gift_box);
      sKeys.put("layout/item_goal_0", com.galdalio.heroinestrategymanual.R.layout.item_goal);
      sKeys.put("layout/item_goal_task_0", com.galdalio.heroinestrategymanual.R.layout.item_goal_task);
      sKeys.put("layout/item_grow_attribute_0", com.galdalio.heroinestrategymanual.R.layout.item_grow_attribute);
      sKeys.put("layout/item_grow_target_page_0", com.galdalio.heroinestrategymanual.R.layout.item_grow_target_page);
      sKeys.put("layout/item_habit_0", com.galdalio.heroinestrategymanual.R.layout.item_habit);
      sKeys.put("layout/item_habit_calendar_0", com.galdalio.heroinestrategymanual.R.layout.item_habit_calendar);
      sKeys.put("layout/item_home_role_achievement_0", com.galdalio.heroinestrategymanual.R.layout.item_home_role_achievement);
      sKeys.put("layout/item_identify_task_0", com.galdalio.heroinestrategymanual.R.layout.item_identify_task);
      sKeys.put("layout/item_invite_friend_0", com.galdalio.heroinestrategymanual.R.layout.item_invite_friend);
      sKeys.put("layout/item_message_0", com.galdalio.heroinestrategymanual.R.layout.item_message);
      sKeys.put("layout/item_my_achievement_0", com.galdalio.heroinestrategymanual.R.layout.item_my_achievement);
      sKeys.put("layout/item_novice_task_0", com.galdalio.heroinestrategymanual.R.layout.item_novice_task);
      sKeys.put("layout/item_oppo_0", com.galdalio.heroinestrategymanual.R.layout.item_oppo);
      sKeys.put("layout/item_plaza_0", com.galdalio.heroinestrategymanual.R.layout.item_plaza);
      sKeys.put("layout/item_plot_role_list_0", com.galdalio.heroinestrategymanual.R.layout.item_plot_role_list);
      sKeys.put("layout/item_profile_invite_0", com.galdalio.heroinestrategymanual.R.layout.item_profile_invite);
      sKeys.put("layout/item_progress_0", com.galdalio.heroinestrategymanual.R.layout.item_progress);
      sKeys.put("layout/item_props_0", com.galdalio.heroinestrategymanual.R.layout.item_props);
      sKeys.put("layout/item_reward_list_0", com.galdalio.heroinestrategymanual.R.layout.item_reward_list);
      sKeys.put("layout/item_role_episode_0", com.galdalio.heroinestrategymanual.R.layout.item_role_episode);
      sKeys.put("layout/item_sand_clock_record_0", com.galdalio.heroinestrategymanual.R.layout.item_sand_clock_record);
      sKeys.put("layout/item_sand_clock_record_title_0", com.galdalio.heroinestrategymanual.R.layout.item_sand_clock_record_title);
      sKeys.put("layout/item_score_0", com.galdalio.heroinestrategymanual.R.layout.item_score);
      sKeys.put("layout/item_score_small_0", com.galdalio.heroinestrategymanual.R.layout.item_score_small);
      sKeys.put("layout/item_select_attribute_0", com.galdalio.heroinestrategymanual.R.layout.item_select_attribute);
      sKeys.put("layout/item_select_group_0", com.galdalio.heroinestrategymanual.R.layout.item_select_group);
      sKeys.put("layout/item_select_task_type_0", com.galdalio.heroinestrategymanual.R.layout.item_select_task_type);
      sKeys.put("layout/item_settings_0", com.galdalio.heroinestrategymanual.R.layout.item_settings);
      sKeys.put("layout/item_sign_reward_0", com.galdalio.heroinestrategymanual.R.layout.item_sign_reward);
      sKeys.put("layout/item_special_day_weal_0", com.galdalio.heroinestrategymanual.R.layout.item_special_day_weal);
      sKeys.put("layout/item_task_grow_progress_0", com.galdalio.heroinestrategymanual.R.layout.item_task_grow_progress);
      sKeys.put("layout/item_task_poster_0", com.galdalio.heroinestrategymanual.R.layout.item_task_poster);
      sKeys.put("layout/item_topic_detail_0", com.galdalio.heroinestrategymanual.R.layout.item_topic_detail);
      sKeys.put("layout/item_unlock_achievement_0", com.galdalio.heroinestrategymanual.R.layout.item_unlock_achievement);
      sKeys.put("layout/item_unsave_course_0", com.galdalio.heroinestrategymanual.R.layout.item_unsave_course);
      sKeys.put("layout/item_upgrade_gift_0", com.galdalio.heroinestrategymanual.R.layout.item_upgrade_gift);
      sKeys.put("layout/popup_code_0", com.galdalio.heroinestrategymanual.R.layout.popup_code);
      sKeys.put("layout/popupwindow_experience_ellipsis_0", com.galdalio.heroinestrategymanual.R.layout.popupwindow_experience_ellipsis);
      sKeys.put("layout/view_avatar_selection_0", com.galdalio.heroinestrategymanual.R.layout.view_avatar_selection);
      sKeys.put("layout/view_grow_target_card_0", com.galdalio.heroinestrategymanual.R.layout.view_grow_target_card);
      sKeys.put("layout/view_habit_detail_0", com.galdalio.heroinestrategymanual.R.layout.view_habit_detail);
      sKeys.put("layout/view_home_task_0", com.galdalio.heroinestrategymanual.R.layout.view_home_task);
      sKeys.put("layout/view_oppo_0", com.galdalio.heroinestrategymanual.R.layout.view_oppo);
      sKeys.put("layout/view_progress_0", com.galdalio.heroinestrategymanual.R.layout.view_progress);
      sKeys.put("layout/view_prop_0", com.galdalio.heroinestrategymanual.R.layout.view_prop);
      sKeys.put("layout/view_role_achievement_0", com.galdalio.heroinestrategymanual.R.layout.view_role_achievement);
      sKeys.put("layout/view_role_course_detail_0", com.galdalio.heroinestrategymanual.R.layout.view_role_course_detail);
      sKeys.put("layout/view_role_score_0", com.galdalio.heroinestrategymanual.R.layout.view_role_score);
      sKeys.put("layout/view_task_item_0", com.galdalio.heroinestrategymanual.R.layout.view_task_item);
      // This is the last of the 215 entries and matches the last put into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_user_calendar_0", com.galdalio.heroinestrategymanual.R.layout.view_user_calendar);
    }
  }

  /**
   * Holds the names of this module's BR ids, read by convertBrIdToString. Like
   * InnerLayoutIdLookup, it is built on first access.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 3 matches the three entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 carries the name "_all", the only name here with a leading underscore.
      sKeys.put(0, "_all");
      sKeys.put(1, "call");
      sKeys.put(2, "item");
    }
  }
}
