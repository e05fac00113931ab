/*
 * Pairs an agent code with a single agency type, so each object stands for one agent and type
 * pair; both strings start as "" and are serialized with the object.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 代理人代理类型表 PrpDagentRelateType: an agency type an agent may do business in.</p>
 */
public class PrpDagentRelateTypeDto implements Serializable {

    /**
     * 序列设置
     */
    private static final long serialVersionUID = PrpDagentRelateTypeDto.class.getName().hashCode();

    /** 代理人代码 */
    private String agentCode = "";
    /** 代理类型 */
    private String agentType = "";

    public PrpDagentRelateTypeDto() {
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentCode() {
        return agentCode;
    }

    /**
     * No check is made on the type value; whatever string is passed, null included, is kept.
     */
    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public String getAgentType() {
        return agentType;
    }
}
