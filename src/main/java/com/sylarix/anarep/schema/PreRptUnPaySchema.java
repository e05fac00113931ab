/*
 * Holds one per-policy row of premium-collection figures: codes and names for class, risk,
 * company, handler, agent and business source, policy number, party names, three dates, and four
 * amount fields, all kept as Strings. The constructor fills text fields with "" and the amount
 * fields with "0". Plain setters and every getter pass values through Str.rightTrim, so a value is
 * processed once on the way in and again on the way out. The three date setters first reformat
 * their input with ChgDate.toFormat, then keep the first ten characters of the trimmed result.
 * setSchema copies every field from another instance through its getters.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PreRptUnPaySchema implements Serializable{
    /**险类代码*/
    private String ClassCode;
    /**险类名称*/
    private String ClassName;
    /**险种代码*/
    private String RiskCode;
    /**险种名称*/
    private String RiskName;
    /**公司代码*/
    private String ComCode;
    /**公司名称*/
    private String ComName;
    /**承续核保人代码*/
    private String Handler1code;
    /**承续核保人名称*/
    private String Handler1Name;
    /**业务员代码*/
    private String AgentCode;
    /**业务员名称*/
    private String AgentName;
    /**保单号*/
    private String PolicyNo;
    /**投保人姓名*/
    private String AppliName;
    /**被保险人姓名*/
    private String InsuredName;
    /**保险生效日期*/
    private String StartDate;
    /**保险截止日期*/
    private String EndDate;
    /**业务来源*/
    private String BusinessNature;
    /**业务来源名称*/
    private String BusinessNatureName;
    /**承保结案日期*/
    private String UnderWriteEndDate;
    /**保险金额*/
    private String SumAmount;
    /**应收保费*/
    private String SumPremium;
    /**实收保费*/
    private String RealPremium;
    /**
     * Changed only through setUnPayPremium or setSchema; nothing in this class works it out from
     * SumPremium and RealPremium, so the caller supplies the figure.
     */
    private String UnPayPremium;
    /**表格列的NAME与数据库列对应表*/
    private String Tcol;

    /**
     * Gives every field a non-null start, so a getter called before any setter still passes text
     * to Str.rightTrim; the four amount fields start as "0" and all others as "".
     */
    public PreRptUnPaySchema() {
        ClassCode="";
        ClassName="";
        RiskCode="";
        RiskName="";
        ComCode="";
        ComName="";
        Handler1code="";
        Handler1Name="";
        AgentCode="";
        AgentName="";
        PolicyNo="";
        AppliName="";
        InsuredName="";
        StartDate="";
        EndDate="";
        BusinessNature="";
        BusinessNatureName="";
        UnderWriteEndDate="";
        SumAmount="0";
        SumPremium="0";
        RealPremium="0";
        UnPayPremium="0";
        Tcol="";
    }

    /**
     * No null or empty check is made here, unlike the date setters; the field takes whatever
     * Str.rightTrim returns for the argument.
     */
    public void setClassCode(String vClassCode) {
            this.ClassCode = Str.rightTrim(vClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }
    public void setClassName(String vClassName) {
            this.ClassName = Str.rightTrim(vClassName);
    }

    public String getClassName() {
        return Str.rightTrim(this.ClassName);
    }
    public void setRiskCode(String vRiskCode) {
            this.RiskCode = Str.rightTrim(vRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }
    public void setRiskName(String vRiskName) {
            this.RiskName = Str.rightTrim(vRiskName);
    }

    public String getRiskName() {
        return Str.rightTrim(this.RiskName);
    }
    public void setComCode(String vComCode) {
            this.ComCode = Str.rightTrim(vComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }
    public void setComName(String vComName) {
            this.ComName = Str.rightTrim(vComName);
    }

    public String getComName() {
        return Str.rightTrim(this.ComName);
    }
    public void setHandler1code(String vHandler1code) {
            this.Handler1code = Str.rightTrim(vHandler1code);
    }

    public String getHandler1code() {
        return Str.rightTrim(this.Handler1code);
    }
    public void setHandler1Name(String vHandler1Name) {
            this.Handler1Name = Str.rightTrim(vHandler1Name);
    }

    public String getHandler1Name() {
        return Str.rightTrim(this.Handler1Name);
    }
    public void setAgentCode(String vAgentCode) {
            this.AgentCode = Str.rightTrim(vAgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(this.AgentCode);
    }
    public void setAgentName(String vAgentName) {
            this.AgentName = Str.rightTrim(vAgentName);
    }

    public String getAgentName() {
        return Str.rightTrim(this.AgentName);
    }
    public void setPolicyNo(String vPolicyNo) {
            this.PolicyNo = Str.rightTrim(vPolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }
    public void setAppliName(String vAppliName) {
            this.AppliName = Str.rightTrim(vAppliName);
    }

    public String getAppliName() {
        return Str.rightTrim(this.AppliName);
    }
    public void setInsuredName(String vInsuredName) {
            this.InsuredName = Str.rightTrim(vInsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(this.InsuredName);
    }
    /**
     * A new ChgDate is built on each call, and the null or empty test and the ten-character cut
     * are applied to its toFormat result, not to the raw argument.
     */
    public void setStartDate(String startDate) {
        ChgDate chgDate = new ChgDate();
        startDate = chgDate.toFormat(startDate);
        if (startDate != null && startDate.length() != 0) {
            // substring(0, 10) throws StringIndexOutOfBoundsException when the formatted, trimmed
            // text is shorter than ten characters; a longer value, such as one with a time part,
            // keeps only its first ten characters.
            this.StartDate = startDate.trim().substring(0, 10);
        } else {
            this.StartDate = "";
        }
    }
    /**
     * The stored value is either "" or exactly ten characters already cut by setStartDate, and the
     * getter passes it through Str.rightTrim once more.
     */
    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * Same steps as setStartDate: reformat with ChgDate, test the result for null or empty, then
     * trim and keep ten characters, which throws on a shorter result.
     */
    public void setEndDate(String endDate) {
        ChgDate chgDate = new ChgDate();
        endDate = chgDate.toFormat(endDate);
        if (endDate != null && endDate.length() != 0) {
            this.EndDate = endDate.trim().substring(0, 10);
        } else {
            this.EndDate = "";
        }
    }
    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    public void setBusinessNature(String vBusinessNature) {
            this.BusinessNature = Str.rightTrim(vBusinessNature);
    }

    public String getBusinessNature() {
        return Str.rightTrim(this.BusinessNature);
    }
    public void setBusinessNatureName(String vBusinessNatureName) {
            this.BusinessNatureName = Str.rightTrim(vBusinessNatureName);
    }

    public String getBusinessNatureName() {
        return Str.rightTrim(this.BusinessNatureName);
    }
    /**
     * Same reformat-then-cut sequence as the other two date setters, with the same exception when
     * the formatted value has fewer than ten characters.
     */
    public void setUnderWriteEndDate(String underWriteEndDate) {
        ChgDate chgDate = new ChgDate();
        underWriteEndDate = chgDate.toFormat(underWriteEndDate);
        if (underWriteEndDate != null && underWriteEndDate.length() != 0) {
            this.UnderWriteEndDate = underWriteEndDate.trim().substring(0, 10);
        } else {
            this.UnderWriteEndDate = "";
        }
    }
    public String getUnderWriteEndDate() {
        return Str.rightTrim(this.UnderWriteEndDate);
    }

    /**
     * Amounts are stored as text after Str.rightTrim and are never parsed here, so a non-numeric
     * string is accepted as it is.
     */
    public void setSumAmount(String vSumAmount) {
            this.SumAmount = Str.rightTrim(vSumAmount);
    }

    public String getSumAmount() {
        return Str.rightTrim(this.SumAmount);
    }
    public void setSumPremium(String vSumPremium) {
            this.SumPremium = Str.rightTrim(vSumPremium);
    }

    public String getSumPremium() {
        return Str.rightTrim(this.SumPremium);
    }
    public void setRealPremium(String vRealPremium) {
            this.RealPremium = Str.rightTrim(vRealPremium);
    }

    public String getRealPremium() {
        return Str.rightTrim(this.RealPremium);
    }
    public void setUnPayPremium(String vUnPayPremium) {
            this.UnPayPremium = Str.rightTrim(vUnPayPremium);
    }

    public String getUnPayPremium() {
        return Str.rightTrim(this.UnPayPremium);
    }
    public void setTcol(String vTcol) {
            this.Tcol = Str.rightTrim(vTcol);
    }

    public String getTcol() {
        return Str.rightTrim(this.Tcol);
    }

    /**
     * 复制另一个schema的全部字段
     * @param iSchema PreRptUnPaySchema
     */
    public void setSchema(PreRptUnPaySchema iSchema){
        // Each value passes through the source's Str.rightTrim getter before assignment, and the
        // date fields are assigned directly without running ChgDate.toFormat or the ten-character
        // cut again; a null iSchema throws NullPointerException at this first getter call.
        this.ClassCode = iSchema.getClassCode();
        this.ClassName = iSchema.getClassName();
        this.RiskCode = iSchema.getRiskCode();
        this.RiskName = iSchema.getRiskName();
        this.ComCode = iSchema.getComCode();
        this.ComName = iSchema.getComName();
        this.Handler1code = iSchema.getHandler1code();
        this.Handler1Name = iSchema.getHandler1Name();
        this.AgentCode = iSchema.getAgentCode();
        this.AgentName = iSchema.getAgentName();
        this.PolicyNo = iSchema.getPolicyNo();
        this.AppliName = iSchema.getAppliName();
        this.InsuredName = iSchema.getInsuredName();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.BusinessNature = iSchema.getBusinessNature();
        this.BusinessNatureName = iSchema.getBusinessNatureName();
        this.UnderWriteEndDate = iSchema.getUnderWriteEndDate();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.RealPremium = iSchema.getRealPremium();
        this.UnPayPremium = iSchema.getUnPayPremium();
        // Tcol is the last field copied; a field added to the class needs its own line in this
        // method, or the copy keeps this object's previous value for it.
        this.Tcol = iSchema.getTcol();
    }
}
