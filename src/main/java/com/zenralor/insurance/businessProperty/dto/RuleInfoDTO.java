/*
 * Carries one rule entry as a Serializable holder: result type, code, name, description and an
 * argument string. Every field is a String that starts as "" and whose setter ignores null.
 */
package com.zenralor.insurance.businessProperty.dto;

import java.io.Serializable;

public class RuleInfoDTO implements Serializable {
    /**
     * Explicit stream identifier; changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID=272764524233L;
    /**
     * 规则返回类型
     */
    private String resultType = "";
    /**
     * 规则代码
     */
    private String rulecode = "";
    /**
     * 规则明细
     */
    private String ruleName = "";
    /**
     * 规则描述
     */
    private String description = "";
    /**
     * 参数列表
     */
    private String argument = "";

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        if(null != resultType){
            this.resultType = resultType;
        }
    }

    public String getRulecode() {
        return rulecode;
    }

    /**
     * Null leaves the code unchanged, so a code that has been set can only be replaced, never
     * cleared with null.
     */
    public void setRulecode(String rulecode) {
        if(null != rulecode){
            this.rulecode = rulecode;
        }
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        if(null != ruleName){
            this.ruleName = ruleName;
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        if(null != description){
            this.description = description;
        }
    }

    public String getArgument() {
        return argument;
    }

    /**
     * The argument list is kept as one raw string; nothing here splits or parses it.
     */
    public void setArgument(String argument) {
        if(null != argument){
            this.argument = argument;
        }
    }
}
