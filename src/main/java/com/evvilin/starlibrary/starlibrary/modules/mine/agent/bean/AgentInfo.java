/*
 * Holds the agent details answer as a read-only bean: data wraps one DataBean, and every field is
 * reached only through a getter that returns it unchanged. There are no setters or constructors,
 * so the fields are filled only by code that writes fields directly, such as a JSON parser, and
 * stay at Java defaults otherwise.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.agent.bean;

/**
 * The answer of AgentInfo: the agent's details record (data.id is the bid the app keeps), with the
 * personal data, contacts, company and the document images the agent screens show and edit.
 */
public class AgentInfo {
    /**
     * Null when the answer has no data object, so callers check it before reading the record.
     */
    private DataBean data;

    /**
     * Returns the stored record itself, not a copy.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * A string field absent from the answer reads back as null, and an absent gender or birthday
     * as 0, so a zero or null here can mean either unset or missing.
     */
    public static class DataBean {
        /**
         * Used as the bid the app keeps once the agent's details record exists.
         */
        private String id;
        private String name;
        private String oldname;
        private String ename;
        private int gender;
        private String height;
        private String weight;
        private String nfamily;
        private String nation;
        private String birthplace;
        private String place;
        /**
         * A long, unlike the other personal fields, which are kept as text even where they hold
         * numbers such as height and weight.
         */
        private long birthday;
        private String constellation;
        private String blood;
        private String school;
        private String hobby;
        private String selfass;
        private String headimg;
        private String qq;
        private String wx;
        private String weibo;
        private String email;
        private String bname;
        private String biznum;
        private String positive;
        private String proxy;
        /**
         * This and the next two fields hold the document images the agent screens show and edit.
         */
        private String positiveidimg;
        private String reveside;
        private String holdidimg;
        private String groupcode;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOldname() {
            return oldname;
        }

        public String getEname() {
            return ename;
        }

        public int getGender() {
            return gender;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getNfamily() {
            return nfamily;
        }

        public String getNation() {
            return nation;
        }

        public String getBirthplace() {
            return birthplace;
        }

        public String getPlace() {
            return place;
        }

        public long getBirthday() {
            return birthday;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getBlood() {
            return blood;
        }

        public String getSchool() {
            return school;
        }

        public String getHobby() {
            return hobby;
        }

        public String getSelfass() {
            return selfass;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getQq() {
            return qq;
        }

        public String getWx() {
            return wx;
        }

        public String getWeibo() {
            return weibo;
        }

        public String getEmail() {
            return email;
        }

        public String getBname() {
            return bname;
        }

        public String getBiznum() {
            return biznum;
        }

        public String getPositive() {
            return positive;
        }

        public String getProxy() {
            return proxy;
        }

        public String getPositiveidimg() {
            return positiveidimg;
        }

        public String getReveside() {
            return reveside;
        }

        public String getHoldidimg() {
            return holdidimg;
        }

        public String getGroupcode() {
            return groupcode;
        }
    }
}
