/*
 * Mirrors the agent-info response in three parts, each read through a getter: one InfoBean with
 * the agent's own figures, plus the lists of sub-agents and users. The fields are filled only by
 * deserialisation, since there are no setters.
 */
package com.zalnovex.xiamendada.view.agent.bean;

import java.util.List;

/**
 * The agent centre of one agent (/agent/info): the agent's own sales, the agents under it and the users it
 * brought in.
 */
public class AgentBaseBean {

    private InfoBean info;
    private List<AgentBean> agents;
    private List<AgentUserBean> users;

    public InfoBean getInfo() {
        return info;
    }

    public List<AgentBean> getAgents() {
        return agents;
    }

    public List<AgentUserBean> getUsers() {
        return users;
    }

    /** The agent: name, level and sales (count and total). */
    public static class InfoBean {

        private String name;
        private String levelName;
        /**
         * number counts the sales and totalMoney totals them; both are ints, so the total holds no
         * fractional amount.
         */
        private int number;
        private int totalMoney;

        public String getName() {
            return name;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getNumber() {
            return number;
        }

        public int getTotalMoney() {
            return totalMoney;
        }
    }
}
