/*
 * Holds one record of twenty-six string fields on top of PrpTtrafficRecordSchema, each starting as
 * an empty string. Six setters pass the value through ChgDate.toFormat and keep only the first ten
 * characters after trimming: AccidentDate, PreOperateDate, NowOperateDate, ClaimDate,
 * PreYestOperateDate and PrePreYestOperateDate. Every other setter stores Str.rightTrim of its
 * argument, and all getters return their field through Str.rightTrim. setSchema copies all
 * twenty-six fields from another instance through its getters rather than through this class's
 * setters, so the date rules are not applied again during a copy.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName:PrpZtrafficRecordSchema.java</p>
 */

public class PrpZtrafficRecordSchema extends PrpTtrafficRecordSchema
        implements Serializable {

    // @Field
    /** 暂存号 */
    private String ProvisonalNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 机动车牌照号 */
    private String LicenseNo = "";
    /** 序号 */
    private String SerialNo = "";
    /** 记录类型 */
    private String RecordType = "";
    /** 事故类型 */
    private String AccidentType = "";
    /** 事故发生日期 */
    private String AccidentDate = "";
    /** 上期日期 */
    private String PreOperateDate = "";
    /** 本期日期 */
    private String NowOperateDate = "";
    /** 是否死亡 */
    private String DeathFlag = "";
    /** 是否有浮动 */
    private String FloatFlag = "";
    /** 无事故年限 */
    private String NoAccidentYears = "";
    /** 无违法年限 */
    private String NoOffensYears = "";
    /** 事故浮动率 */
    private String AccidentFloat = "";
    /** 违规浮动率 */
    private String OffensFloat = "";
    /** 理赔日期 */
    private String ClaimDate = "";
    /** 上期承保公司 */
    private String PreInsuredComCode = "";
    /** 上期保单号码 */
    private String PrePolicyNo = "";
    /** 上上期日期 */
    private String PreYestOperateDate = "";
    /** 上上期承保公司 */
    private String PreYestInsuredComCode = "";
    /** 上上期保单号码 */
    private String PreYestPolicyNo = "";
    /** 再往上期日期 */
    private String PrePreYestOperateDate = "";
    /** 再往上期承保公司 */
    private String PrePreYestInsuredComCode = "";
    /** 再往上期保单号码 */
    private String PrePreYestPolicyNo = "";
    /** 标志 */
    private String Flag = "";
    /** 备注 */
    private String Remark = "";

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * The parameter name is lower-case, so the bare name Flag here refers to the field. The field
     * receives Str.rightTrim of the argument.
     */
    public void setFlag(String flag) {
        Flag = Str.rightTrim(flag);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    /**
     * As with setFlag, the lower-case parameter leaves the bare name Remark referring to the
     * field.
     */
    public void setRemark(String remark) {
        Remark = Str.rightTrim(remark);
    }

    /**
     * Plain setters like this one store Str.rightTrim of the argument, and the matching getter
     * applies Str.rightTrim again when reading.
     */
    public void setProvisonalNo(String ProvisonalNo) {
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo() {
        return Str.rightTrim(this.ProvisonalNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setPreYestOperateDate(String PreYestOperateDate) {
        // Formats through a fresh ChgDate first; the null and empty checks below apply to that
        // formatted result, not to the raw argument.
        ChgDate chgDate = new ChgDate();
        PreYestOperateDate = chgDate.toFormat(PreYestOperateDate);
        // A null or empty value after formatting clears the field to an empty string. Otherwise
        // the value is trimmed at both ends and cut to ten characters, so a 19-character value
        // keeps characters 0 to 9. A value under ten characters makes substring throw
        // StringIndexOutOfBoundsException, and the field keeps its previous value.
        if (PreYestOperateDate == null || PreYestOperateDate.length() == 0)
            this.PreYestOperateDate = "";
        else
            this.PreYestOperateDate = PreYestOperateDate.trim().substring(0,
                    10);
    }

    /**
     * Getters for the date fields add no formatting; they return the stored ten-character or empty
     * value through Str.rightTrim.
     */
    public String getPreYestOperateDate() {
        return Str.rightTrim(this.PreYestOperateDate);
    }

    public void setPreYestInsuredComCode(String PreYestInsuredComCode) {
        this.PreYestInsuredComCode = Str.rightTrim(PreYestInsuredComCode);
    }

    public String getPreYestInsuredComCode() {
        return Str.rightTrim(this.PreYestInsuredComCode);
    }

    public void setPreYestPolicyNo(String PreYestPolicyNo) {
        this.PreYestPolicyNo = Str.rightTrim(PreYestPolicyNo);
    }

    public String getPreYestPolicyNo() {
        return Str.rightTrim(this.PreYestPolicyNo);
    }

    public void setPrePreYestOperateDate(String PrePreYestOperateDate) {
        ChgDate chgDate = new ChgDate();
        PrePreYestOperateDate = chgDate.toFormat(PrePreYestOperateDate);
        // Follows the same rule as setPreYestOperateDate: the field is emptied on a null or empty
        // formatted value. Otherwise it takes the first ten characters of the trimmed value, which
        // must be at least that long.
        if (PrePreYestOperateDate == null || PrePreYestOperateDate.length() == 0)
            this.PrePreYestOperateDate = "";
        else
            this.PrePreYestOperateDate = PrePreYestOperateDate.trim().
                    substring(0, 10);
    }

    public String getPrePreYestOperateDate() {
        return Str.rightTrim(this.PrePreYestOperateDate);
    }

    public void setPrePreYestInsuredComCode(String PrePreYestInsuredComCode) {
        this.PrePreYestInsuredComCode = Str.rightTrim(PrePreYestInsuredComCode);
    }

    public String getPrePreYestInsuredComCode() {
        return Str.rightTrim(this.PrePreYestInsuredComCode);
    }

    public void setPrePreYestPolicyNo(String PrePreYestPolicyNo) {
        this.PrePreYestPolicyNo = Str.rightTrim(PrePreYestPolicyNo);
    }

    public String getPrePreYestPolicyNo() {
        return Str.rightTrim(this.PrePreYestPolicyNo);
    }

    public void setLicenseNo(String LicenseNo) {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    public String getLicenseNo() {
        return Str.rightTrim(this.LicenseNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setRecordType(String RecordType) {
        this.RecordType = Str.rightTrim(RecordType);
    }

    public String getRecordType() {
        return Str.rightTrim(this.RecordType);
    }

    public void setAccidentType(String AccidentType) {
        this.AccidentType = Str.rightTrim(AccidentType);
    }

    public String getAccidentType() {
        return Str.rightTrim(this.AccidentType);
    }

    public void setAccidentDate(String AccidentDate) {
        ChgDate chgDate = new ChgDate();
        AccidentDate = chgDate.toFormat(AccidentDate);
        // Applies the same format, clear-on-empty and ten-character rule. An accident date shorter
        // than ten characters after formatting and trimming throws instead of being stored.
        if (AccidentDate == null || AccidentDate.length() == 0)
            this.AccidentDate = "";
        else
            this.AccidentDate = AccidentDate.trim().substring(0, 10);
    }

    public String getAccidentDate() {
        return Str.rightTrim(this.AccidentDate);
    }

    public void setPreOperateDate(String PreOperateDate) {
        ChgDate chgDate = new ChgDate();
        PreOperateDate = chgDate.toFormat(PreOperateDate);
        // Uses the same rule as the other date setters. PreOperateDate and NowOperateDate are set
        // independently, and nothing here compares the two values.
        if (PreOperateDate == null || PreOperateDate.length() == 0)
            this.PreOperateDate = "";
        else
            this.PreOperateDate = PreOperateDate.trim().substring(0, 10);
    }

    public String getPreOperateDate() {
        return Str.rightTrim(this.PreOperateDate);
    }

    public void setNowOperateDate(String NowOperateDate) {
        ChgDate chgDate = new ChgDate();
        NowOperateDate = chgDate.toFormat(NowOperateDate);
        // Uses the same format, clear-on-empty and ten-character cut as setPreOperateDate.
        if (NowOperateDate == null || NowOperateDate.length() == 0)
            this.NowOperateDate = "";
        else
            this.NowOperateDate = NowOperateDate.trim().substring(0, 10);
    }

    public String getNowOperateDate() {
        return Str.rightTrim(this.NowOperateDate);
    }

    public void setDeathFlag(String DeathFlag) {
        this.DeathFlag = Str.rightTrim(DeathFlag);
    }

    public String getDeathFlag() {
        return Str.rightTrim(this.DeathFlag);
    }

    public void setFloatFlag(String FloatFlag) {
        this.FloatFlag = Str.rightTrim(FloatFlag);
    }

    public String getFloatFlag() {
        return Str.rightTrim(this.FloatFlag);
    }

    /**
     * NoAccidentYears is kept as a string with no numeric check, so any text passed in is stored
     * after Str.rightTrim without being parsed.
     */
    public void setNoAccidentYears(String NoAccidentYears) {
        this.NoAccidentYears = Str.rightTrim(NoAccidentYears);
    }

    public String getNoAccidentYears() {
        return Str.rightTrim(this.NoAccidentYears);
    }

    public void setNoOffensYears(String NoOffensYears) {
        this.NoOffensYears = Str.rightTrim(NoOffensYears);
    }

    public String getNoOffensYears() {
        return Str.rightTrim(this.NoOffensYears);
    }

    /**
     * AccidentFloat and OffensFloat are also plain strings; nothing in this class parses or
     * range-checks them.
     */
    public void setAccidentFloat(String AccidentFloat) {
        this.AccidentFloat = Str.rightTrim(AccidentFloat);
    }

    public String getAccidentFloat() {
        return Str.rightTrim(this.AccidentFloat);
    }

    public void setOffensFloat(String OffensFloat) {
        this.OffensFloat = Str.rightTrim(OffensFloat);
    }

    public String getOffensFloat() {
        return Str.rightTrim(this.OffensFloat);
    }

    public void setClaimDate(String ClaimDate) {
        ChgDate chgDate = new ChgDate();
        ClaimDate = chgDate.toFormat(ClaimDate);
        // ClaimDate is cleared only when toFormat returns null or an empty string. Any other
        // result must be at least ten characters after trimming, and only those ten are kept.
        if (ClaimDate == null || ClaimDate.length() == 0)
            this.ClaimDate = "";
        else
            this.ClaimDate = ClaimDate.trim().substring(0, 10);
    }

    public String getClaimDate() {
        return Str.rightTrim(this.ClaimDate);
    }

    public void setPreInsuredComCode(String PreInsuredComCode) {
        this.PreInsuredComCode = Str.rightTrim(PreInsuredComCode);
    }

    public String getPreInsuredComCode() {
        return Str.rightTrim(this.PreInsuredComCode);
    }

    public void setPrePolicyNo(String PrePolicyNo) {
        this.PrePolicyNo = Str.rightTrim(PrePolicyNo);
    }

    public String getPrePolicyNo() {
        return Str.rightTrim(this.PrePolicyNo);
    }

    /**
     * setSchema
     *
     * @param iSchema PrpZtrafficRecordSchema
     */
    public void setSchema(PrpZtrafficRecordSchema iSchema) {
        // Assigns straight from iSchema's getters instead of calling this class's setters. The six
        // date fields therefore bypass ChgDate and the ten-character cut and take whatever
        // iSchema's getters return. A null iSchema throws NullPointerException on the first read,
        // before any field changes. The order of the assignments does not matter, because each one
        // reads a different getter and writes a different field.
        this.ProvisonalNo = iSchema.getProvisonalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.LicenseNo = iSchema.getLicenseNo();
        this.SerialNo = iSchema.getSerialNo();
        this.RecordType = iSchema.getRecordType();
        this.AccidentType = iSchema.getAccidentType();
        this.AccidentDate = iSchema.getAccidentDate();
        this.PreOperateDate = iSchema.getPreOperateDate();
        this.NowOperateDate = iSchema.getNowOperateDate();
        this.DeathFlag = iSchema.getDeathFlag();
        this.FloatFlag = iSchema.getFloatFlag();
        this.NoAccidentYears = iSchema.getNoAccidentYears();
        this.NoOffensYears = iSchema.getNoOffensYears();
        this.AccidentFloat = iSchema.getAccidentFloat();
        this.OffensFloat = iSchema.getOffensFloat();
        this.ClaimDate = iSchema.getClaimDate();
        this.PreInsuredComCode = iSchema.getPreInsuredComCode();
        this.PrePolicyNo = iSchema.getPrePolicyNo();
        this.PreYestOperateDate = iSchema.getPreYestOperateDate();
        this.PreYestInsuredComCode = iSchema.getPreYestInsuredComCode();
        this.PreYestPolicyNo = iSchema.getPreYestPolicyNo();
        this.PrePreYestOperateDate = iSchema.getPrePreYestOperateDate();
        this.PrePreYestInsuredComCode = iSchema.getPrePreYestInsuredComCode();
        this.PrePreYestPolicyNo = iSchema.getPrePreYestPolicyNo();
        this.Flag = iSchema.getFlag();
        this.Remark = iSchema.getRemark();
    }

}
