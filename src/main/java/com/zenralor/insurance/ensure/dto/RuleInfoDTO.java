/*
 * Holds one rule outcome as a serializable bean of five strings, each starting empty and replaced
 * only by a non-null setter argument.
 */
package com.zenralor.insurance.ensure.dto;

import java.io.Serializable;

public class RuleInfoDTO  implements Serializable{

	private static final long serialVersionUID = 7292131208818354049L;
	private String resultType = "";
	private String rulecode = "";
	private String ruleName = "";
	private String description = "";
	private String argument = "";
	
	public String getResultType() {
		return resultType;
	}
	public void setResultType(String resultType) {
		// A null argument is ignored instead of clearing the field, so no setter here can reset a
		// value to null; an empty string does clear it.
		if(resultType!=null)
			this.resultType = resultType;
	}
	public String getRulecode() {
		return rulecode;
	}
	public void setRulecode(String rulecode) {
		if(rulecode!=null)
			this.rulecode = rulecode;
	}
	public String getRuleName() {
		return ruleName;
	}
	public void setRuleName(String ruleName) {
		if(ruleName!=null)
			this.ruleName = ruleName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		if(description!=null)
			this.description = description;
	}
	public String getArgument() {
		return argument;
	}
	public void setArgument(String argument) {
		if(argument!=null)
			this.argument = argument;
	}
}
