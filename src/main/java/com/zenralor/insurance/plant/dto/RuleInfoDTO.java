/*
 * Describes one rule as five strings: its judgement type, code, name, description and combined
 * conditions. Each field starts empty and each setter skips null, so for objects filled through
 * this class the getters return empty text rather than null.
 */
package com.zenralor.insurance.plant.dto;

import java.io.Serializable;

public class RuleInfoDTO implements Serializable {
    
    /**
	 * Serial
	 */
	private static final long serialVersionUID = 272764524233L;
	
    /**
     * 规则判定类型
     */
    private String resultType = "";
    /**
     *规则编码 
     */
    private String rulecode = "";
    /**
     * 规则名称
     */
    private String ruleName = "";
    /**
     * 规则描述
     */
    private String description = "";
    /**
     * 规则组合条件
     */
    private String argument = "";
    
    /**
     * 规则判定类型
     * @return
     */
    public String getResultType() {
    	return resultType;
    }
    
    /**
     * 规则判定类型
     * @param resultType
     */
    public void setResultType(String resultType) {
    	// Null leaves the previous value in place, so passing an empty string is the only way to
    	// clear a field.
    	if(resultType != null){
    		this.resultType = resultType;
    	}
    }
    
    /**
     *规则编码 
     * @return
     */
    public String getRulecode() {
    	return rulecode;
    }
    
    /**
     * 规则编码 
     * @param rulecode
     */
    public void setRulecode(String rulecode) {
    	// Because the field is spelled rulecode, bean tools that map by property name see this
    	// pair as the property rulecode.
    	if(rulecode != null){
    		this.rulecode = rulecode;
    	}
    }
    
    /**
     * 规则名称
     * @return
     */
    public String getRuleName() {
    	return ruleName;
    }
    
    /**
     * 规则名称
     * @param ruleName
     */
    public void setRuleName(String ruleName) {
    	if(ruleName != null){
    		this.ruleName = ruleName;
    	}
    	
    }
    
    /**
     * 规则描述
     * @return
     */
    public String getDescription() {
    	return description;
    }
    
    /**
     * 规则描述
     * @param description
     */
    public void setDescription(String description) {
    	if(description != null){
    		this.description = description;
    	}
    }
    
    /**
     * 规则组合条件
     * @return
     */
    public String getArgument() {
    	return argument;
    }
    
    /**
     * 规则组合条件
     * @param argument
     */
    public void setArgument(String argument) {
    	// The combined conditions are held as one string; nothing here parses or validates it.
    	if(argument != null){
    		this.argument = argument;
    	}
    }

}
