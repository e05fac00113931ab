/*
 * Holds one management fee rate row, keyed by company, risk and business nature, as fourteen
 * string fields with a constructor, accessors and setSchema. Eleven setters store their argument
 * after Str.rightTrim. The three date setters, for ValidDate, InputDate and UpdateDate, pass the
 * input through ChgDate.toFormat and keep its first ten characters. Each getter trims again, and
 * setSchema copies all fourteen fields through those getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 管理费用率表
 *
 */
public class PrpDmanageFeeRateSchema implements Serializable {
    // @Field
    /** 机构代码 */
    private String ComCode;
    /** 险种代码 */
    private String RiskCode;
    /** 业务性质类别代码 */
    private String BusinessNature;
    /** 生效时间 */
    private String ValidDate;
    /**
     * 生效状态
     * <p/>
     * 1-生效 <br>
     */
    private String ValidStatus;
    /** 管理费率 */
    private String ManageFeeRate;
    /** 净费率 */
    private String PureRate;
    /** 手续费率 */
    private String PayRate;
    /** 录入日前 */
    private String InputDate;
    /** 修改日期 */
    private String UpdateDate;
    /** 创建人代码 */
    private String InputCode;
    /** 修改人代码 */
    private String UpdateCode;
    /** 备注 */
    private String Remark;
    /**
     * 状态标志
     * <p/>
     * 0-对应的账号未审批没权处理， <br> 1-对应的账号处理,但未审核 <br> 2-对应的账号审核 <br>
     */
    private String Flag;

    /**
     * Gives all fourteen fields an empty-string start, so the rates and status codes read as empty
     * rather than null until they are set.
     */
    public PrpDmanageFeeRateSchema() {
        ComCode = "";
        RiskCode = "";
        BusinessNature = "";
        ValidDate = "";
        ValidStatus = "";
        ManageFeeRate = "";
        PureRate = "";
        PayRate = "";
        InputDate = "";
        UpdateDate = "";
        InputCode = "";
        UpdateCode = "";
        Remark = "";
        Flag = "";
    }

    /**
     * 属性赋值函数
     * @param cComCode String
     */
    public void setComCode(String cComCode) {
        // ComCode is one of the three key fields described above; it is trimmed like the rest but
        // not otherwise validated.
        ComCode = Str.rightTrim(cComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    /**
     * 属性赋值函数
     * @param cRiskCode String
     */
    public void setRiskCode(String cRiskCode) {
        RiskCode = Str.rightTrim(cRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * 属性赋值函数
     * @param cBusinessNature String
     */
    public void setBusinessNature(String cBusinessNature) {
        BusinessNature = Str.rightTrim(cBusinessNature);
    }

    public String getBusinessNature() {
        return Str.rightTrim(BusinessNature);
    }

    /**
     * 属性赋值函数
     * @param cValidDate String
     */
    public void setValidDate(String cValidDate) {
        // The date value is decided by toFormat's output; the raw argument is never stored
        // directly.
        ChgDate tChgDate = new ChgDate();
        cValidDate = tChgDate.toFormat(cValidDate);
        // A null or empty conversion result clears ValidDate to "" and stops before substring is
        // reached.
        if (cValidDate == null || cValidDate.length() == 0) {
            ValidDate = "";
            return;
        }
        // After trimming, toFormat's output must have at least ten characters, or substring throws
        // StringIndexOutOfBoundsException; an 11-character result drops only its last character.
        ValidDate = cValidDate.trim().substring(0, 10);
    }

    public String getValidDate() {
        return Str.rightTrim(ValidDate);
    }

    /**
     * 属性赋值函数
     * 生效状态 1-生效 <br>
     * @param cValidStatus String
     */
    public void setValidStatus(String cValidStatus) {
        // Only the value 1 is documented, but the setter accepts any string and stores its
        // Str.rightTrim result.
        ValidStatus = Str.rightTrim(cValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    /**
     * 属性赋值函数
     * @param cManageFeeRate String
     */
    public void setManageFeeRate(String cManageFeeRate) {
        // The three rate fields are held as strings. ManageFeeRate, PureRate and PayRate are not
        // parsed or compared with one another here.
        ManageFeeRate = Str.rightTrim(cManageFeeRate);
    }

    public String getManageFeeRate() {
        return Str.rightTrim(ManageFeeRate);
    }

    /**
     * 属性赋值函数
     * @param cPureRate String
     */
    public void setPureRate(String cPureRate) {
        PureRate = Str.rightTrim(cPureRate);
    }

    public String getPureRate() {
        return Str.rightTrim(PureRate);
    }

    /**
     * 属性赋值函数
     * @param cPayRate String
     */
    public void setPayRate(String cPayRate) {
        PayRate = Str.rightTrim(cPayRate);
    }

    public String getPayRate() {
        return Str.rightTrim(PayRate);
    }

    /**
     * 属性赋值函数
     * @param cInputDate String
     */
    public void setInputDate(String cInputDate) {
        // InputDate follows the ValidDate rule: empty or null conversion output becomes "", and
        // anything else is cut to ten characters.
        ChgDate tChgDate = new ChgDate();
        cInputDate = tChgDate.toFormat(cInputDate);
        if (cInputDate == null || cInputDate.length() == 0) {
            InputDate = "";
            return;
        }
        InputDate = cInputDate.trim().substring(0, 10);
    }

    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    /**
     * 属性赋值函数
     * @param cUpdateDate String
     */
    public void setUpdateDate(String cUpdateDate) {
        // UpdateDate uses the same conversion and cut. A result shorter than ten characters after
        // trimming makes substring throw.
        ChgDate tChgDate = new ChgDate();
        cUpdateDate = tChgDate.toFormat(cUpdateDate);
        if (cUpdateDate == null || cUpdateDate.length() == 0) {
            UpdateDate = "";
            return;
        }
        UpdateDate = cUpdateDate.trim().substring(0, 10);
    }

    public String getUpdateDate() {
        return Str.rightTrim(UpdateDate);
    }

    /**
     * 属性赋值函数
     * @param cInputCode String
     */
    public void setInputCode(String cInputCode) {
        InputCode = Str.rightTrim(cInputCode);
    }

    public String getInputCode() {
        return Str.rightTrim(InputCode);
    }

    /**
     * 属性赋值函数
     * @param cUpdateCode String
     */
    public void setUpdateCode(String cUpdateCode) {
        UpdateCode = Str.rightTrim(cUpdateCode);
    }

    public String getUpdateCode() {
        return Str.rightTrim(UpdateCode);
    }

    /**
     * 属性赋值函数
     * @param cRemark String
     */
    public void setRemark(String cRemark) {
        Remark = Str.rightTrim(cRemark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * 属性赋值函数
     * 状态标志 0-对应的账号未审批没权处理， <br> 1-对应的账号处理,但未审核 <br> 2-对应的账号审核 <br>
     * @param cFlag String
     */
    public void setFlag(String cFlag) {
        // The three documented states, 0, 1 and 2, are not checked; any trimmed string is stored
        // as Flag.
        Flag = Str.rightTrim(cFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all fourteen fields through aSchema's getters, so the date fields arrive already in
     * their stored ten-character form and skip ChgDate. A null aSchema throws
     * NullPointerException.
     */
    public void setSchema(PrpDmanageFeeRateSchema aSchema) {
        this.ComCode = aSchema.getComCode();
        this.RiskCode = aSchema.getRiskCode();
        this.BusinessNature = aSchema.getBusinessNature();
        this.ValidDate = aSchema.getValidDate();
        this.ValidStatus = aSchema.getValidStatus();
        this.ManageFeeRate = aSchema.getManageFeeRate();
        this.PureRate = aSchema.getPureRate();
        this.PayRate = aSchema.getPayRate();
        this.InputDate = aSchema.getInputDate();
        this.UpdateDate = aSchema.getUpdateDate();
        this.InputCode = aSchema.getInputCode();
        this.UpdateCode = aSchema.getUpdateCode();
        this.Remark = aSchema.getRemark();
        this.Flag = aSchema.getFlag();
    }

}
