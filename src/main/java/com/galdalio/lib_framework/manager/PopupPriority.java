/*
 * Priority values for popup tasks; PopupMgr polls smaller values first, so the version update
 * popup comes before the task popup.
 */
package com.galdalio.lib_framework.manager;

public final class PopupPriority {
    public static final int VERSION_UPDATE_PRIORITY = 10;

    public static final int EXAMINATION_PRIORITY = 11;
    public static final int FINISH_GOAL_PRIORITY = 20;
    public static final int RESTART_LIFE_PRIORITY = 30;
    public static final int NEW_USER_GIFT_PRIORITY = 40;
    public static final int ONE_MONEY_PRIORITY = 50;
    public static final int TASK_PRIORITY = 60;

}
