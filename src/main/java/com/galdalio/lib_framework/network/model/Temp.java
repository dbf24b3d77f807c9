/*
 * Plain data holders with public fields and no behaviour, nested to mirror one payload: DataDTO
 * holds a day, a slogan, a list of task entries and a list of finish-opportunity entries. Each
 * task entry wraps a TaskDTO with its second-level tasks and reward lists, and each opportunity
 * carries its chosen option and the options offered. Nothing here validates or fills in values, so
 * any field may be null.
 */
package com.galdalio.lib_framework.network.model;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class has no fields of its own and only namespaces DataDTO, so callers write
 * Temp.DataDTO.
 */
public class Temp {

    public static class DataDTO {
        /**
         * Boxed rather than int so a missing value stays null; unboxing it without a null check
         * throws NullPointerException.
         */
        public Integer day;
        public String slogan;
        /**
         * Either list may be null rather than empty when the payload omits it, so check for null
         * before iterating.
         */
        public List<TasksDTO> tasks;
        public List<FinishOpportunityDTO> finishOpportunity;

        public static class TasksDTO {
            public String id;
            public String userId;
            public String lifeId;
            public Integer days;
            public String taskId;
            public String subTaskId;
            /**
             * Unlike SecondTasksDTO.task, which is a String, this is a nested object with the full
             * task detail.
             */
            public TaskDTO task;
            public String taskLink;
            public String gainedKnowledge;
            /**
             * Timestamps stay as raw strings; no format is parsed or checked here.
             */
            public String finishAt;
            public String title;
            public String linkTitle;
            public String label;
            public String taskTip;
            public String slogan;
            public Integer state;
            public Integer taskType;

            /**
             * reward and gainedReward use two separate types with identical fields, so a value of
             * one cannot be assigned to the other without copying each field.
             */
            public List<RewardDTO> reward;
            public List<GainedRewardDTO> gainedReward;

            public static class TaskDTO {
                /**
                 *  任务id
                 */
                public String id;
                /**
                 * 名称
                 */
                public String title;

                /**
                 * 描述
                 */
                public String desc;

                /**
                 * 是否主任务
                 */
                public Boolean isMain;
                /**
                 * 主任务表现值类型
                 */
                public Integer taskType;
                public String valueUnit;
                public String icon;
                /**
                 * 当前表现值基准值(用户某项表现值)
                 */
                public Integer value;
                /**
                 * 当前所在等级
                 */
                public Integer state;
                /**
                 * 用户在该类目下的数值
                 */
                public Integer userValue;
                /**
                 * 当前等级标准值
                 */
                public Integer mainValue;
                /**
                 * 全部任务标准值
                 */
                public Integer totalValue;
                /**
                 * 下一等级标准值
                 */
                public Integer normalValue;
                public String achieveAt;
                /**
                 * 是否开启
                 */
                public Boolean enabled;
                /**
                 * 是否在今天完成
                 */
                public Boolean isTodayFinish;

                /**
                 * 最大子任务显示数量
                 */
                public Integer childrenDisplayNum;
                /**
                 * childrenDisplayNum above is stored alongside this list, but nothing here trims
                 * the list to that count.
                 */
                public List<SecondTasksDTO> secondTasks;
                /**
                 * RewardsDTO is a fourth type with the same id, value, title and gained fields as
                 * the other reward classes in this file.
                 */
                public List<RewardsDTO> rewards;

                public static class SecondTasksDTO {
                    public String id;
                    public String task;
                    public String taskId;
                    public Integer taskType;
                    public String title;
                    public String taskLink;
                    public String taskTip;
                    public String linkTitle;
                    public Integer weight;
                    public Integer state;

                    public List<RewardDTO> reward;

                    /**
                     * Nested in SecondTasksDTO, so it is a different type from TasksDTO.RewardDTO
                     * despite the same simple name; imports must say which one is meant.
                     */
                    public static class RewardDTO {
                        public String id;
                        public Integer value;
                        public String title;
                        public Integer gained;
                    }
                }

                public static class RewardsDTO {
                    public Integer value;
                    public String id;
                    public String title;
                    public Integer gained;
                }
            }

            public static class RewardDTO {
                public String id;
                public Integer value;
                public String title;
                public Integer gained;
            }

            public static class GainedRewardDTO {
                public String id;
                public Integer value;
                public String title;
                public Integer gained;
            }
        }

        /**
         * Implements Serializable, and so do both nested classes it holds, which Java
         * serialization needs because chosenOption and options are written with it; a field of a
         * non-serializable type would make writing fail with NotSerializableException.
         */
        public static class FinishOpportunityDTO implements Serializable {
            public String id;
            public String title;
            public String desc;
            public String thresholdProperty;
            public Integer thresholdValue;
            public ChosenOptionDTO chosenOption;
            /**
             * Serializes only if the List instance assigned here is itself serializable, as
             * ArrayList is.
             */
            public List<OptionsDTO> options;

            public static class ChosenOptionDTO implements Serializable {
                public String id;
                public String userId;
                public String userLifeId;
                public String opportunityId;
                public String opportunityOptionId;
                public String title;
                public String label;
                public String chooseAt;
                public Integer choose;
                public String result;
                /**
                 * Three fixed property slots each pair a property string with an Integer value and
                 * a name further down; they are separate fields, not a list.
                 */
                public String firstProperty;
                public Integer firstPropertyValue;
                public String secondProperty;
                public Integer secondPropertyValue;
                public String thirdProperty;
                public Integer thirdPropertyValue;
                public Integer trigger;
                public String thresholdProperty;
                public Integer thresholdValue;
                public String firstPropertyName;
                public String secondPropertyName;
                public String thirdPropertyName;
            }

            /**
             * Shares most fields with ChosenOptionDTO but is a separate type, and adds
             * thresholdName and isSelect.
             */
            public static class OptionsDTO implements Serializable {
                public String id;
                public String userId;
                public String userLifeId;
                public String opportunityId;
                public String opportunityOptionId;
                public String title;
                public String label;
                public String result;
                public String thresholdProperty;
                public Integer thresholdValue;
                public Integer trigger;
                public String thresholdName;
                /**
                 * Boxed Boolean: null, true and false are distinct, so test with
                 * Boolean.TRUE.equals rather than unboxing.
                 */
                public Boolean isSelect;
            }
        }
    }

}
