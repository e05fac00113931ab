/*
 * Holds one premium-rate condition as seven string fields, each starting as an empty string. Every
 * setter stores null or zero-length input as an empty string and otherwise stores the trimmed
 * value, so the getters never return null. setSchema copies all seven fields from another instance
 * through its getters.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class PremRateCondSchema implements Serializable {

	private String RiskCode = "";
    private String CondCode = "";
    private String CondValue = "";
    private String Split = "";
    private String Condition1 = "";
    private String Condition2 = "";
    private String StartDate = "";

    /**
     * Null and zero-length input both become an empty string, and other input is trimmed. For
     * example, "  A1 " is stored as "A1", and a blank "   " also ends up empty after trim. The
     * other six setters follow the same rule.
     */
    public void setRiskCode(String riskCode) {
        if (riskCode != null && riskCode.length() != 0) {
            RiskCode = riskCode.trim();
        } else
            RiskCode = "";
    }

    public String getRiskCode() {
        return RiskCode;
    }

    public void setCondCode(String condCode) {
        if (condCode != null && condCode.length() != 0) {
            CondCode = condCode.trim();
        } else
            CondCode = "";
    }

    public String getCondCode() {
        return CondCode;
    }

    public void setCondValue(String condValue) {
        if (condValue != null && condValue.length() != 0) {
            CondValue = condValue.trim();
        } else
            CondValue = "";
    }

    public String getCondValue() {
        return CondValue;
    }

    public void setSplit(String split) {
        if (split != null && split.length() != 0) {
            Split = split.trim();
        } else
            Split = "";
    }

    public String getSplit() {
        return Split;
    }

    public void setCondition1(String condition1) {
        if (condition1 != null && condition1.length() != 0) {
            Condition1 = condition1.trim();
        } else
            Condition1 = "";
    }

    public String getCondition1() {
        return Condition1;
    }

    public void setCondition2(String condition2) {
        if (condition2 != null && condition2.length() != 0) {
            Condition2 = condition2.trim();
        } else
            Condition2 = "";
    }

    public String getCondition2() {
        return Condition2;
    }

    public void setStartDate(String startDate) {
        if (startDate != null && startDate.length() != 0) {
            StartDate = startDate.trim();
        } else
            StartDate = "";
    }

    public String getStartDate() {
        return StartDate;
    }

    /**
     * Reads through the source's getters, whose values its setters have already normalized, so no
     * trimming is repeated here. A null pSchema throws NullPointerException on the first read,
     * before any field of this object changes.
     */
    public void setSchema(PremRateCondSchema pSchema) {
        this.RiskCode = pSchema.getRiskCode();
        this.CondCode = pSchema.getCondCode();
        this.CondValue = pSchema.getCondValue();
        this.Split = pSchema.getSplit();
        this.Condition1 = pSchema.getCondition1();
        this.Condition2 = pSchema.getCondition2();
        this.StartDate = pSchema.getStartDate();
    }

}
