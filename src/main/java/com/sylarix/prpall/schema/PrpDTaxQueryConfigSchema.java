/*
 * Holds one configuration row: a period, a rule code and name, a rule statement, a start date, a
 * spare text field and a validity status, all Strings that start empty. Text setters and getters
 * both pass values through Str.rightTrim. setStartDate instead formats through ChgDate and cuts
 * the result to ten characters. setSchema copies all seven fields from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDTaxQueryConfigSchema implements Serializable {
    // @Field
    /** 期间 */
    private String Period = "";
    /** 规则代码 */
    private String RuleCode = "";
    /** 规则名称 */
    private String RuleName = "";
    /** 规则语句 */
    private String Statement = "";
    /** 起期 */
    private String StartDate = "";
    /** 备用字段1 */
    private String ExtendChar1 = "";
    /** 有效标识 */
    private String ValidStatus = "";


    public void setPeriod(String aPeriod) {
        Period =  Str.rightTrim(aPeriod);
    }

    public String getPeriod() {
        return Str.rightTrim(this.Period);
    }

    public void setRuleCode(String aRuleCode) {
        RuleCode =  Str.rightTrim(aRuleCode);
    }

    public String getRuleCode() {
        return Str.rightTrim(this.RuleCode);
    }

    public void setRuleName(String aRuleName) {
        RuleName =  Str.rightTrim(aRuleName);
    }

    public String getRuleName() {
        return Str.rightTrim(this.RuleName);
    }

    /**
     * The statement is kept as plain text after Str.rightTrim; nothing here parses or runs it.
     */
    public void setStatement(String aStatement) {
        Statement =  Str.rightTrim(aStatement);
    }

    public String getStatement() {
        return Str.rightTrim(this.Statement);
    }

    /**
     * Formats with a new ChgDate and keeps the first ten characters of the trimmed result, or
     * stores an empty string when the result is null or empty. A trimmed result shorter than ten
     * characters makes substring throw StringIndexOutOfBoundsException.
     */
    public void setStartDate(String aStartDate) {
        ChgDate chgDate=new ChgDate();
		aStartDate = chgDate.toFormat(aStartDate);
            if(aStartDate != null && aStartDate.length() != 0) {
                StartDate = aStartDate.trim().substring(0,10);
            }else
                StartDate = "";

        }

    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    public void setExtendChar1(String aExtendChar1) {
        ExtendChar1 =  Str.rightTrim(aExtendChar1);
    }

    public String getExtendChar1() {
        return Str.rightTrim(this.ExtendChar1);
    }

    /**
     * The validity status is stored as given after Str.rightTrim; no set of allowed values is
     * enforced.
     */
    public void setValidStatus(String aValidStatus) {
        ValidStatus =  Str.rightTrim(aValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(this.ValidStatus);
    }
/**
	 * 使用另外一个 PrpDTaxQueryConfigSchema 对象给 Schema 赋值
	 * @param iSchema PrpDTaxQueryConfigSchema
	 **/
	public void setSchema(PrpDTaxQueryConfigSchema iSchema) {
            // Reads through iSchema's getters, so the copied values are already normalised; a null
            // iSchema throws NullPointerException here before any field changes.
            this.Period = iSchema.getPeriod();
            this.RuleCode = iSchema.getRuleCode();
            this.RuleName = iSchema.getRuleName();
            this.Statement = iSchema.getStatement();
            this.StartDate = iSchema.getStartDate();
            this.ExtendChar1 = iSchema.getExtendChar1();
            this.ValidStatus = iSchema.getValidStatus();
	}
}
