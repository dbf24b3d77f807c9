/*
 * Base for a popup action queued in PopupMgr: run shows it, and ordering by priority makes lower
 * numbers poll first.
 */
package com.galdalio.lib_framework.manager;

public abstract class PriorityTask implements Comparable<PriorityTask> {

    public static final String TAG = "PriorityTask";
    private int priority;

    public PriorityTask(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public int compareTo(PriorityTask priorityTask) {
        // Negative when this priority is smaller; for example, 10 against 60 gives -50.
        return this.priority - priorityTask.priority;
    }

    //执行后续操作
    public abstract void onPostRun();

    public abstract void run();
}
