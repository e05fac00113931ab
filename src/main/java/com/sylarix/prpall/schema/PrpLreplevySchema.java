/*
 * Holds one record of 29 string fields, each starting as the empty string, and normalises every
 * value on the way in and again on the way out. Text fields pass through Str.rightTrim in both
 * setter and getter. The seven date fields (RightTransferDate, ReclaimDate, ValidDate,
 * StatisticsYM, InputDate, EndCaseDate, CancelDate) are first run through ChgDate.toFormat, then
 * trimmed and cut to their first 10 characters, or stored as empty when the formatted value is
 * null or empty. setSchema copies every field from another instance through that instance's
 * getters, writing the fields directly rather than calling this object's setters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Is a plain value holder with no constructor logic, validation or cross-field rules, so callers
 * may set fields in any order. Because it implements Serializable, all its String fields take part
 * in Java serialization.
 */
public class PrpLreplevySchema implements Serializable {
    //案件编码
    private String ClaimNo = "";
    //追偿案件编号
    private String Times = "";
    //保单号
    private String PolicyNo = "";
    //追偿类型
    private String ReplevyTypeCode = "";
    //首次追偿转让日期
    private String RightTransferDate = "";
    //被追偿方名称
    private String RepleviedName = "";
    //追偿事由
    private String ReplevyReason = "";
    //追偿方式
    private String ReplevyWay = "";
    //再追偿日期
    private String ReclaimDate = "";
    //追偿最后有效日期
    private String ValidDate = "";
    //币种
    private String Currency = "";
    //追偿总应收
    private String SumReplevyFee = "";
    //追偿总实收
    private String SumValidFee = "";
    //摊回方式
    private String AmortizeWay = "";
    //实收地点
    private String MakeCom = "";
    //立案机构
    private String ComCode = "";
    //案件审批人
    private String ApproverCode = "";
    //承办人
    private String HandlerCode = "";
    //协办人
    private String Handler1Code = "";
    //统计年月
    private String StatisticsYM = "";
    //录入人员
    private String OperatorCode = "";
    //录入日期
    private String InputDate = "";
    //结案日期
    private String EndCaseDate = "";
    //结案人员
    private String EndCaseCode = "";
    //注销日期
    private String CancelDate = "";
    //注销原因
    private String CancelReason = "";
    //处理机构
    private String DealerCode = "";
    //备注
    private String Note = "";
    //标志位
    private String Flag = "";

    /**
     * Text setters and getters both apply Str.rightTrim, so a value is normalised whether it
     * arrives through the setter or is read back after setSchema. Keep both calls if you add a
     * field, or values copied by setSchema will differ from those set directly.
     */
    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    /**
     * Trims again on read, so even a field still holding its initial empty string goes through
     * Str.rightTrim before it is returned.
     */
    public String getClaimNo() {
        return Str.rightTrim(ClaimNo);
    }

    public void setTimes(String Times) {
        this.Times = Str.rightTrim(Times);
    }

    public String getTimes() {
        return Str.rightTrim(Times);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setReplevyTypeCode(String ReplevyTypeCode) {
        this.ReplevyTypeCode = Str.rightTrim(ReplevyTypeCode);
    }

    public String getReplevyTypeCode() {
        return Str.rightTrim(ReplevyTypeCode);
    }

    /**
     * Date setters reformat before they check for emptiness, so the null and length tests apply to
     * the output of ChgDate.toFormat, not to the caller's raw argument.
     */
    public void setRightTransferDate(String RightTransferDate) {
        // A new ChgDate is built on each call and never kept, so no formatter state is shared
        // between setters or between instances.
        ChgDate chgDate = new ChgDate();
        RightTransferDate = chgDate.toFormat(RightTransferDate);

        // A null or zero-length formatted value is stored as the empty string instead of being
        // cut, which keeps the field non-null for the getter and for setSchema.
        if (RightTransferDate != null && RightTransferDate.length() != 0) {
            // Keeps only the first 10 characters after trimming: a formatted value 19 characters
            // long keeps characters 0 to 9 and drops the other 9. If the trimmed value has fewer
            // than 10 characters, substring throws StringIndexOutOfBoundsException and the field
            // keeps its previous value.
            this.RightTransferDate = RightTransferDate.trim().substring(0, 10);
        } else {
            this.RightTransferDate = "";
        }
    }

    public String getRightTransferDate() {
        return Str.rightTrim(RightTransferDate);
    }

    public void setRepleviedName(String RepleviedName) {
        this.RepleviedName = Str.rightTrim(RepleviedName);
    }

    public String getRepleviedName() {
        return Str.rightTrim(RepleviedName);
    }

    public void setReplevyReason(String ReplevyReason) {
        this.ReplevyReason = Str.rightTrim(ReplevyReason);
    }

    public String getReplevyReason() {
        return Str.rightTrim(ReplevyReason);
    }

    public void setReplevyWay(String ReplevyWay) {
        this.ReplevyWay = Str.rightTrim(ReplevyWay);
    }

    public String getReplevyWay() {
        return Str.rightTrim(ReplevyWay);
    }

    /**
     * Follows the same format, null-check and 10-character cut as setRightTransferDate. Only the
     * target field differs.
     */
    public void setReclaimDate(String ReclaimDate) {
        ChgDate chgDate = new ChgDate();
        ReclaimDate = chgDate.toFormat(ReclaimDate);

        if (ReclaimDate != null && ReclaimDate.length() != 0) {
            this.ReclaimDate = ReclaimDate.trim().substring(0, 10);
        } else {
            this.ReclaimDate = "";
        }
    }

    public String getReclaimDate() {
        return Str.rightTrim(ReclaimDate);
    }

    /**
     * Applies the same reformat-then-truncate rule, so the stored value is either empty or exactly
     * 10 characters long.
     */
    public void setValidDate(String ValidDate) {
        ChgDate chgDate = new ChgDate();
        ValidDate = chgDate.toFormat(ValidDate);

        if (ValidDate != null && ValidDate.length() != 0) {
            this.ValidDate = ValidDate.trim().substring(0, 10);
        } else {
            this.ValidDate = "";
        }
    }

    public String getValidDate() {
        return Str.rightTrim(ValidDate);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * Amounts are kept as trimmed text and never parsed or rounded here, so whether the value is
     * numeric must be checked wherever it is used in arithmetic.
     */
    public void setSumReplevyFee(String SumReplevyFee) {
        this.SumReplevyFee = Str.rightTrim(SumReplevyFee);
    }

    public String getSumReplevyFee() {
        return Str.rightTrim(SumReplevyFee);
    }

    /**
     * Is handled exactly like SumReplevyFee: trimmed text with no comparison against that field
     * and no range check.
     */
    public void setSumValidFee(String SumValidFee) {
        this.SumValidFee = Str.rightTrim(SumValidFee);
    }

    public String getSumValidFee() {
        return Str.rightTrim(SumValidFee);
    }

    public void setAmortizeWay(String AmortizeWay) {
        this.AmortizeWay = Str.rightTrim(AmortizeWay);
    }

    public String getAmortizeWay() {
        return Str.rightTrim(AmortizeWay);
    }

    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(MakeCom);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    public void setApproverCode(String ApproverCode) {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    public String getApproverCode() {
        return Str.rightTrim(ApproverCode);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }

    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    public String getHandler1Code() {
        return Str.rightTrim(Handler1Code);
    }

    /**
     * Although the field holds a year-month value, it goes through the same date path as the other
     * date setters and is cut to 10 characters. A formatted value shorter than that makes
     * substring throw instead of storing it.
     */
    public void setStatisticsYM(String StatisticsYM) {
        ChgDate chgDate = new ChgDate();
        StatisticsYM = chgDate.toFormat(StatisticsYM);

        if (StatisticsYM != null && StatisticsYM.length() != 0) {
            this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
        } else {
            this.StatisticsYM = "";
        }
    }

    public String getStatisticsYM() {
        return Str.rightTrim(StatisticsYM);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(OperatorCode);
    }

    /**
     * Applies the same reformat, null-check and 10-character truncation as the other date setters.
     */
    public void setInputDate(String InputDate) {
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);

        if (InputDate != null && InputDate.length() != 0) {
            this.InputDate = InputDate.trim().substring(0, 10);
        } else {
            this.InputDate = "";
        }
    }

    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    /**
     * Works the same way as the other date setters. An empty or null formatted value clears the
     * field to the empty string.
     */
    public void setEndCaseDate(String EndCaseDate) {
        ChgDate chgDate = new ChgDate();
        EndCaseDate = chgDate.toFormat(EndCaseDate);

        if (EndCaseDate != null && EndCaseDate.length() != 0) {
            this.EndCaseDate = EndCaseDate.trim().substring(0, 10);
        } else {
            this.EndCaseDate = "";
        }
    }

    public String getEndCaseDate() {
        return Str.rightTrim(EndCaseDate);
    }

    public void setEndCaseCode(String EndCaseCode) {
        this.EndCaseCode = Str.rightTrim(EndCaseCode);
    }

    public String getEndCaseCode() {
        return Str.rightTrim(EndCaseCode);
    }

    /**
     * Works the same way as the other date setters, so a later getCancelDate returns either empty
     * text or the 10-character prefix.
     */
    public void setCancelDate(String CancelDate) {
        ChgDate chgDate = new ChgDate();
        CancelDate = chgDate.toFormat(CancelDate);

        if (CancelDate != null && CancelDate.length() != 0) {
            this.CancelDate = CancelDate.trim().substring(0, 10);
        } else {
            this.CancelDate = "";
        }
    }

    public String getCancelDate() {
        return Str.rightTrim(CancelDate);
    }

    public void setCancelReason(String CancelReason) {
        this.CancelReason = Str.rightTrim(CancelReason);
    }

    public String getCancelReason() {
        return Str.rightTrim(CancelReason);
    }

    public void setDealerCode(String DealerCode) {
        this.DealerCode = Str.rightTrim(DealerCode);
    }

    public String getDealerCode() {
        return Str.rightTrim(DealerCode);
    }

    public void setNote(String Note) {
        this.Note = Str.rightTrim(Note);
    }

    public String getNote() {
        return Str.rightTrim(Note);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies field by field from the source's getters, so each copied value is right-trimmed once
     * more but date fields are not passed through ChgDate again. The source must be non-null, or
     * the first getter call throws NullPointerException. Afterwards both objects refer to the same
     * String values, which is harmless because String is immutable.
     */
    public void setSchema(PrpLreplevySchema iSchema) {
        this.ClaimNo = iSchema.getClaimNo();
        this.Times = iSchema.getTimes();
        this.PolicyNo = iSchema.getPolicyNo();
        this.ReplevyTypeCode = iSchema.getReplevyTypeCode();
        // A date copied here skips the 10-character cut, which holds only when the source stored
        // it through its own setter.
        this.RightTransferDate = iSchema.getRightTransferDate();
        this.RepleviedName = iSchema.getRepleviedName();
        this.ReplevyReason = iSchema.getReplevyReason();
        this.ReplevyWay = iSchema.getReplevyWay();
        this.ReclaimDate = iSchema.getReclaimDate();
        this.ValidDate = iSchema.getValidDate();
        this.Currency = iSchema.getCurrency();
        this.SumReplevyFee = iSchema.getSumReplevyFee();
        this.SumValidFee = iSchema.getSumValidFee();
        this.AmortizeWay = iSchema.getAmortizeWay();
        this.MakeCom = iSchema.getMakeCom();
        this.ComCode = iSchema.getComCode();
        this.ApproverCode = iSchema.getApproverCode();
        this.HandlerCode = iSchema.getHandlerCode();
        this.Handler1Code = iSchema.getHandler1Code();
        this.StatisticsYM = iSchema.getStatisticsYM();
        this.OperatorCode = iSchema.getOperatorCode();
        this.InputDate = iSchema.getInputDate();
        this.EndCaseDate = iSchema.getEndCaseDate();
        this.EndCaseCode = iSchema.getEndCaseCode();
        this.CancelDate = iSchema.getCancelDate();
        this.CancelReason = iSchema.getCancelReason();
        this.DealerCode = iSchema.getDealerCode();
        this.Note = iSchema.getNote();
        this.Flag = iSchema.getFlag();
    }

}
