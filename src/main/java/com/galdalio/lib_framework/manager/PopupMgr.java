/*
 * Queues popup tasks by priority and runs one at a time on request: running a task sets haveShow,
 * and the next task is polled only after executeNextTask clears it. Tasks can also be batched:
 * beginTransaction sets how many commit calls are expected, addLazyPriorityTask buffers tasks, and
 * the last commit runs endTransaction, which applies the filter pairs, moves the buffer into the
 * queue and starts a task if none is active. setAllowShow pauses or resumes showing through a
 * main-thread handler.
 */
package com.galdalio.lib_framework.manager;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Pair;

import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;

/**
 * @Description 弹框管理器
 */
public class PopupMgr {

    public static final String TAG = PriorityTask.TAG;

    private static volatile PopupMgr popupMgr;

    /**
     * True from when a task is started until executeNextTask or clear resets it; while true, new
     * tasks only queue.
     */
    private boolean haveShow;

    private PriorityQueue<PriorityTask> priorityQueue = new PriorityQueue<>();
    /**
     * Buffer for the current transaction; it keeps at most one task per priority.
     */
    private List<PriorityTask> lazyPriorityQueue = new LinkedList<>();
    /**
     * Each pair (first, second) means that if both priorities are buffered when the transaction
     * ends, the second one is dropped.
     */
    private List<Pair<Integer, Integer>> filterPairs = new LinkedList<>();

    private boolean allowShow = true;

    /**
     * Commits remaining before the buffer is flushed; for example, beginTransaction(3) flushes on
     * the third commit.
     */
    private int lazyCommitCount = 0;

    private final Handler handler;

    private PopupMgr() {
        handler = new Handler(Looper.getMainLooper());
        init();
    }

    private void init() {

    }

    public static PopupMgr getInstance() {
        // Double-checked locking on the volatile field so only the first caller builds the
        // instance.
        if (popupMgr == null) {
            synchronized (PopupMgr.class) {
                if (popupMgr == null) {
                    popupMgr = new PopupMgr();
                }
            }
        }
        return popupMgr;
    }


    //开启事务
    public void beginTransaction(int lazyCommitCount) {
        this.lazyCommitCount = lazyCommitCount;
    }

    //设置过滤规则
    public void addCustomFilter(Pair<Integer, Integer> pair) {
        filterPairs.add(pair);
    }

    //添加缓存任务
    public void addLazyPriorityTask(PriorityTask priorityTask) {
        for (PriorityTask task : lazyPriorityQueue) {
            // A task with a priority already buffered is ignored, keeping the first one added.
            if (task.getPriority() == priorityTask.getPriority()) return;
        }
        lazyPriorityQueue.add(priorityTask);
    }

    //提交事务
    public void commit() {
        lazyCommitCount--;
        // The <= 0 test also covers commit without beginTransaction: the count drops to -1, the
        // buffer flushes at once, and the count is reset to 0.
        if (lazyCommitCount <= 0) {
            endTransaction();
            lazyCommitCount = 0;
        }
    }

    //结束事务
    public void endTransaction() {
        //处理过滤规则
        for (Pair<Integer, Integer> pair : filterPairs) {
            PriorityTask leftPriorityTask = null;
            PriorityTask rightPriorityTask = null;
            for (PriorityTask priorityTask : lazyPriorityQueue) {
                if (priorityTask.getPriority() == pair.first) {
                    leftPriorityTask = priorityTask;
                }
                if (priorityTask.getPriority() == pair.second) {
                    rightPriorityTask = priorityTask;
                }
            }
            if (leftPriorityTask != null && rightPriorityTask != null) {
                // Example: with pair (10, 60) and buffered tasks of priority 10 and 60, the 60
                // task is removed; if only 60 is buffered, it stays.
                lazyPriorityQueue.remove(rightPriorityTask);
            }
        }

        priorityQueue.addAll(lazyPriorityQueue);
        lazyPriorityQueue.clear();

        // If a popup is already active, the flushed tasks wait in the queue for executeNextTask.
        if (!getHaveShow() && isAllowShow()) {
            executeTask();
        }
    }

    /**
     * 加入弹框队列中
     */
    public synchronized void addPriorityTask(PriorityTask priorityTask) {
        priorityQueue.add(priorityTask);
        if (!getHaveShow() && isAllowShow()) {
            executeTask();
        }
    }


    private synchronized PriorityTask pollPriorityTask() {
        return priorityQueue.poll();
    }

    //执行任务
    private void executeTask() {
        // poll removes the head, which is the smallest priority value according to compareTo.
        PriorityTask currentTask = pollPriorityTask();
        if (currentTask != null) {
            // Set before run, so addPriorityTask called from inside run only queues the new task.
            setHaveShow(true);
            currentTask.run();
        }
    }

    /**
     * 请求头部弹框
     */
    public void executeNextTask() {
        // Callers signal here that a popup is done; clearing haveShow lets the next queued task
        // run if showing is allowed.
        setHaveShow(false);
        if (isAllowShow()) {
            executeTask();
        }
    }

    /**
     * 设置是否已经展示过弹框
     */
    private void setHaveShow(boolean haveShow) {
        this.haveShow = haveShow;
    }


    /**
     * 是否已经展示过弹框
     */
    boolean getHaveShow() {
        return haveShow;
    }


    /**
     * 是否允许请求
     */
    boolean isAllowShow() {
        return allowShow;
    }

    /**
     * 是否允许请求
     *
     * @param allowShow
     */
    public void setAllowShow(boolean allowShow) {
        // Applied on the main looper, so the change takes effect after this call returns, not
        // during it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setAllowShowInner(allowShow);
            }
        });
    }

    public void setAllowShowInner(boolean allowShow) {
        // Does nothing when the value is unchanged, so repeated true does not start extra tasks.
        if (this.allowShow == allowShow) {
            return;
        }
        this.allowShow = allowShow;
        // Turning showing back on resumes the queue only when no popup is active.
        if (this.allowShow) {
            if (!getHaveShow()) {
                executeNextTask();
            }
        }
    }

    /**
     * 清除数据，重置。
     */
    public void clear() {
        setHaveShow(false);
        setAllowShow(true);
        priorityQueue.clear();
        // Dropping the singleton makes the next getInstance build a fresh manager with empty
        // queues.
        popupMgr = null;
        handler.removeCallbacksAndMessages(null);
    }


}
