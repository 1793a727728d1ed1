package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean;

import java.util.List;

/**
 * The answer of StockRightSpeed, the equity task progress of an enterprise (bid): its places and
 * results in the two task rankings, its nickname, the amount and task targets with what is done,
 * its signed stars and signings, and the two rankings.
 */
public class StockRightBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** Place in the completed-share ranking. */
        private String tranking;
        /** Completed share, e.g. "60%". */
        private String overtask;
        /** Place in the completed-amount ranking. */
        private String mranking;
        /** Completed amount (yuan). */
        private long overmoney;
        private BizinfoBean bizinfo;
        private MoneyBean money;
        private TaskBean task;
        private List<StatrsBean> statrs;
        private List<SiginBean> sigin;
        private List<OvertasklistBean> overtasklist;
        private List<OvermonrylistBean> overmonrylist;

        public String getTranking() {
            return tranking;
        }

        public String getOvertask() {
            return overtask;
        }

        public String getMranking() {
            return mranking;
        }

        public long getOvermoney() {
            return overmoney;
        }

        public BizinfoBean getBizinfo() {
            return bizinfo;
        }

        public MoneyBean getMoney() {
            return money;
        }

        public TaskBean getTask() {
            return task;
        }

        public List<StatrsBean> getStatrs() {
            return statrs;
        }

        public List<SiginBean> getSigin() {
            return sigin;
        }

        public List<OvertasklistBean> getOvertasklist() {
            return overtasklist;
        }

        public List<OvermonrylistBean> getOvermonrylist() {
            return overmonrylist;
        }

        /**
         * nickisexist 1: the nickname may still be changed.
         */
        public static class BizinfoBean {
            private int nickisexist;
            private String nickname;

            public int getNickisexist() {
                return nickisexist;
            }

            public String getNickname() {
                return nickname;
            }
        }

        /**
         * The amount target: as TaskBean, with the points (integral).
         */
        public static class MoneyBean extends TaskBean {
            private String integral;

            public String getIntegral() {
                return integral;
            }
        }

        public static class TaskBean {
            private String complete;
            private String target;
            private String percentage;

            public String getComplete() {
                return complete;
            }

            public String getTarget() {
                return target;
            }

            public String getPercentage() {
                return percentage;
            }
        }

        /**
         * A star of the task: how many of its target orders are done.
         */
        public static class StatrsBean {
            private String sname;
            private int complete;
            private int target;

            public String getSname() {
                return sname;
            }

            public int getComplete() {
                return complete;
            }

            public int getTarget() {
                return target;
            }
        }

        public static class SiginBean {
            private String content;

            public String getContent() {
                return content;
            }
        }

        public static class OvertasklistBean extends AllTaskBean.DataBean {
        }

        public static class OvermonrylistBean extends AllTaskBean.DataBean {
        }
    }
}
