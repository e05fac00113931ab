/*
 * Holds one agent of PrpDagent as a serializable pair of strings, code and name, each "" until
 * set.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 代理人表 PrpDagent: an agent and its name.</p>
 */
public class PrpDagentDto implements Serializable {

    /**
     * 序列设置
     */
    private static final long serialVersionUID = PrpDagentDto.class.getName().hashCode();

    /** 代理人代码 */
    private String agentCode = "";
    /** 代理人名称 */
    private String agentName = "";

    public PrpDagentDto() {
    }

    /**
     * Stores the reference as given, so passing null replaces the "" default and getAgentCode then
     * returns null.
     */
    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentName() {
        return agentName;
    }
}
