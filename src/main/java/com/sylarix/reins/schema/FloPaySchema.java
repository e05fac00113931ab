/*
 * Holds one claim payment record as a flat set of text fields, each starting as the empty string.
 * Each setter cleans its input before storing it. Null or empty input becomes the empty string.
 * The six date setters pass the value through ChgDate.toFormat and keep its first 10 characters,
 * and the create and update time setters keep the first 16 characters of the raw value. Getters
 * return the stored text unchanged. setSchema copies a whole record from another instance through
 * its getters, so the values arrive already cleaned and are not formatted a second time.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, so serializing an instance writes out all
 * of its field values.
 */
public class FloPaySchema implements Serializable {

    /**
     * Every field starts as "" and every setter maps null or empty input to "". Through the
     * methods shown, a getter therefore never returns null, and callers can compare against ""
     * without a null check.
     */
    private String ClaimNo = "";                             //赔案号
    private String PayNo = "";                               //领取给付号码
    private String CompensateNo = "";                        //立案号
    private String NoticeNo = "";                            //事故编号
    private String PolicyNo = "";                            //保单号
    private String ClassCode = "";                           //险类代码
    private String RiskCode = "";                            //险种
    private String ComCode = "";                             //公司机构
    private String UwYear = "";                              //承保年度
    private String ReportDate = "";                          //报案日期
    private String InsuredName = "";                         //被保险人
    private String ItemName = "";                            //物质名称
    private String StartDate = "";                           //保险起期
    private String EndDate = "";                             //保险止期
    private String DamageDate = "";                          //出险日期
    private String DamageCode = "";                          //出险地点
    private String DamageReason = "";                        //出险原因
    private String Currency = "";                            //币种
    /**
     * Amount through SumFee hold amounts, estimates and totals as text, stored exactly as given.
     * No setter parses or validates them, so "1000" and "1000.00" stay distinct, and any
     * arithmetic must parse the strings first.
     */
    private String Amount = "";                              //保额
    private String SumClaim = "";                            //总估损
    private String Outstanding = "";                         //最新估损
    private String SumPay = "";                              //总赔款
    private String SumFee = "";                              //费用合计
    private String PayDate = "";                             //赔付日期
    private String EndCaseFlag = "";                         //结案标志
    private String EndCaseDate = "";                         //结案日期
    private String Remarks = "";                             //备注
    private String MakeComCode = "";                         //大公司机构
    private String CreaterCode = "";                         //制单人
    private String CreateDTime = "";                         //制单时间
    private String UpdaterCode = "";                         //修改人
    private String UpdateDTime = "";                         //修改时间
    private String Flag = "";                                //标志
    private String ComName = "";                             //制单机构

    public FloPaySchema() {
    }

    /**
     * Stores the argument unchanged when it has at least one character, while null and "" both
     * become "". Whitespace-only input such as " " is non-empty, so it is stored as is. Every
     * setter here that is not a date or time setter follows this same rule.
     */
    public void setClaimNo(String ClaimNo) {
        if (ClaimNo != null && ClaimNo.length() != 0) {
            this.ClaimNo = ClaimNo;
        } else {
            this.ClaimNo = "";
        }
    }

    public String getClaimNo() {
        return ClaimNo;
    }

    public void setPayNo(String PayNo) {
        if (PayNo != null && PayNo.length() != 0) {
            this.PayNo = PayNo;
        } else {
            this.PayNo = "";
        }
    }

    public String getPayNo() {
        return PayNo;
    }

    public void setCompensateNo(String CompensateNo) {
        if (CompensateNo != null && CompensateNo.length() != 0) {
            this.CompensateNo = CompensateNo;
        } else {
            this.CompensateNo = "";
        }
    }

    public String getCompensateNo() {
        return CompensateNo;
    }

    public void setNoticeNo(String NoticeNo) {
        if (NoticeNo != null && NoticeNo.length() != 0) {
            this.NoticeNo = NoticeNo;
        } else {
            this.NoticeNo = "";
        }
    }

    public String getNoticeNo() {
        return NoticeNo;
    }

    public void setPolicyNo(String PolicyNo) {
        if (PolicyNo != null && PolicyNo.length() != 0) {
            this.PolicyNo = PolicyNo;
        } else {
            this.PolicyNo = "";
        }
    }

    public String getPolicyNo() {
        return PolicyNo;
    }

    public void setClassCode(String ClassCode) {
        if (ClassCode != null && ClassCode.length() != 0) {
            this.ClassCode = ClassCode;
        } else {
            this.ClassCode = "";
        }
    }

    public String getClassCode() {
        return ClassCode;
    }

    public void setRiskCode(String RiskCode) {
        if (RiskCode != null && RiskCode.length() != 0) {
            this.RiskCode = RiskCode;
        } else {
            this.RiskCode = "";
        }
    }

    public String getRiskCode() {
        return RiskCode;
    }

    public void setComCode(String ComCode) {
        if (ComCode != null && ComCode.length() != 0) {
            this.ComCode = ComCode;
        } else {
            this.ComCode = "";
        }
    }

    public String getComCode() {
        return ComCode;
    }

    public void setUwYear(String UwYear) {
        if (UwYear != null && UwYear.length() != 0) {
            this.UwYear = UwYear;
        } else {
            this.UwYear = "";
        }
    }

    public String getUwYear() {
        return UwYear;
    }

    public void setReportDate(String ReportDate) {
        // Unlike the plain setters, this one first passes the value through ChgDate.toFormat, and
        // the null/empty check below tests that formatted result rather than the raw argument.
        ChgDate chgDate = new ChgDate();
        ReportDate = chgDate.toFormat(ReportDate);
        if (ReportDate != null && ReportDate.length() != 0) {
            // Keeps only characters 0 to 9 of the formatted value, so a 19-character result keeps
            // its first 10 and drops the remaining 9. A non-empty result shorter than 10
            // characters makes substring throw StringIndexOutOfBoundsException, so callers must
            // pass values that format to at least 10 characters.
            this.ReportDate = ReportDate.substring(0, 10);
        } else {
            this.ReportDate = "";
        }
    }

    public String getReportDate() {
        return ReportDate;
    }

    public void setInsuredName(String InsuredName) {
        if (InsuredName != null && InsuredName.length() != 0) {
            this.InsuredName = InsuredName;
        } else {
            this.InsuredName = "";
        }
    }

    public String getInsuredName() {
        return InsuredName;
    }

    public void setItemName(String ItemName) {
        if (ItemName != null && ItemName.length() != 0) {
            this.ItemName = ItemName;
        } else {
            this.ItemName = "";
        }
    }

    public String getItemName() {
        return ItemName;
    }

    /**
     * Uses the same format-then-truncate rule as setReportDate, so the stored start date is either
     * "" or exactly 10 characters long.
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        if (StartDate != null && StartDate.length() != 0) {
            this.StartDate = StartDate.substring(0, 10);
        } else {
            this.StartDate = "";
        }
    }

    public String getStartDate() {
        return StartDate;
    }

    /**
     * Same rule as setStartDate: the formatted value is cut to 10 characters, and a non-empty
     * result shorter than that throws.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate != null && EndDate.length() != 0) {
            this.EndDate = EndDate.substring(0, 10);
        } else {
            this.EndDate = "";
        }
    }

    public String getEndDate() {
        return EndDate;
    }

    /**
     * Same ChgDate formatting and 10-character cut as the other date setters, so a damage date
     * read back is either "" or 10 characters.
     */
    public void setDamageDate(String DamageDate) {
        ChgDate chgDate = new ChgDate();
        DamageDate = chgDate.toFormat(DamageDate);
        if (DamageDate != null && DamageDate.length() != 0) {
            this.DamageDate = DamageDate.substring(0, 10);
        } else {
            this.DamageDate = "";
        }
    }

    public String getDamageDate() {
        return DamageDate;
    }

    public void setDamageCode(String DamageCode) {
        if (DamageCode != null && DamageCode.length() != 0) {
            this.DamageCode = DamageCode;
        } else {
            this.DamageCode = "";
        }
    }

    public String getDamageCode() {
        return DamageCode;
    }

    public void setDamageReason(String DamageReason) {
        if (DamageReason != null && DamageReason.length() != 0) {
            this.DamageReason = DamageReason;
        } else {
            this.DamageReason = "";
        }
    }

    public String getDamageReason() {
        return DamageReason;
    }

    public void setCurrency(String Currency) {
        if (Currency != null && Currency.length() != 0) {
            this.Currency = Currency;
        } else {
            this.Currency = "";
        }
    }

    public String getCurrency() {
        return Currency;
    }

    public void setAmount(String Amount) {
        if (Amount != null && Amount.length() != 0) {
            this.Amount = Amount;
        } else {
            this.Amount = "";
        }
    }

    public String getAmount() {
        return Amount;
    }

    public void setSumClaim(String SumClaim) {
        if (SumClaim != null && SumClaim.length() != 0) {
            this.SumClaim = SumClaim;
        } else {
            this.SumClaim = "";
        }
    }

    public String getSumClaim() {
        return SumClaim;
    }

    public void setOutstanding(String Outstanding) {
        if (Outstanding != null && Outstanding.length() != 0) {
            this.Outstanding = Outstanding;
        } else {
            this.Outstanding = "";
        }
    }

    public String getOutstanding() {
        return Outstanding;
    }

    public void setSumPay(String SumPay) {
        if (SumPay != null && SumPay.length() != 0) {
            this.SumPay = SumPay;
        } else {
            this.SumPay = "";
        }
    }

    public String getSumPay() {
        return SumPay;
    }

    public void setSumFee(String SumFee) {
        if (SumFee != null && SumFee.length() != 0) {
            this.SumFee = SumFee;
        } else {
            this.SumFee = "";
        }
    }

    public String getSumFee() {
        return SumFee;
    }

    /**
     * The pay date follows the same format-then-truncate rule, including the exception for a
     * non-empty formatted result under 10 characters.
     */
    public void setPayDate(String PayDate) {
        ChgDate chgDate = new ChgDate();
        PayDate = chgDate.toFormat(PayDate);
        if (PayDate != null && PayDate.length() != 0) {
            this.PayDate = PayDate.substring(0, 10);
        } else {
            this.PayDate = "";
        }
    }

    public String getPayDate() {
        return PayDate;
    }

    public void setEndCaseFlag(String EndCaseFlag) {
        if (EndCaseFlag != null && EndCaseFlag.length() != 0) {
            this.EndCaseFlag = EndCaseFlag;
        } else {
            this.EndCaseFlag = "";
        }
    }

    public String getEndCaseFlag() {
        return EndCaseFlag;
    }

    /**
     * The end-case date is formatted and cut to 10 characters like the other dates. EndCaseFlag is
     * set separately, and nothing here ties the two fields together.
     */
    public void setEndCaseDate(String EndCaseDate) {
        ChgDate chgDate = new ChgDate();
        EndCaseDate = chgDate.toFormat(EndCaseDate);
        if (EndCaseDate != null && EndCaseDate.length() != 0) {
            this.EndCaseDate = EndCaseDate.substring(0, 10);
        } else {
            this.EndCaseDate = "";
        }
    }

    public String getEndCaseDate() {
        return EndCaseDate;
    }

    public void setRemarks(String Remarks) {
        if (Remarks != null && Remarks.length() != 0) {
            this.Remarks = Remarks;
        } else {
            this.Remarks = "";
        }
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setMakeComCode(String MakeComCode) {
        if (MakeComCode != null && MakeComCode.length() != 0) {
            this.MakeComCode = MakeComCode;
        } else {
            this.MakeComCode = "";
        }
    }

    public String getMakeComCode() {
        return MakeComCode;
    }

    public void setCreaterCode(String CreaterCode) {
        if (CreaterCode != null && CreaterCode.length() != 0) {
            this.CreaterCode = CreaterCode;
        } else {
            this.CreaterCode = "";
        }
    }

    public String getCreaterCode() {
        return CreaterCode;
    }

    /**
     * No ChgDate formatting happens here. The raw value is cut to its first 16 characters, so a
     * 19-character input keeps characters 0 to 15. Any input of 1 to 15 characters makes substring
     * throw StringIndexOutOfBoundsException instead of being stored.
     */
    public void setCreateDTime(String CreateDTime) {
        if (CreateDTime != null && CreateDTime.length() != 0) {
            this.CreateDTime = CreateDTime.substring(0, 16);
        } else {
            this.CreateDTime = "";
        }
    }

    public String getCreateDTime() {
        return CreateDTime;
    }

    public void setUpdaterCode(String UpdaterCode) {
        if (UpdaterCode != null && UpdaterCode.length() != 0) {
            this.UpdaterCode = UpdaterCode;
        } else {
            this.UpdaterCode = "";
        }
    }

    public String getUpdaterCode() {
        return UpdaterCode;
    }

    /**
     * Applies the same 16-character cut as setCreateDTime, with no formatting. A non-empty input
     * shorter than 16 characters throws rather than being stored.
     */
    public void setUpdateDTime(String UpdateDTime) {
        if (UpdateDTime != null && UpdateDTime.length() != 0) {
            this.UpdateDTime = UpdateDTime.substring(0, 16);
        } else {
            this.UpdateDTime = "";
        }
    }

    public String getUpdateDTime() {
        return UpdateDTime;
    }

    public void setFlag(String Flag) {
        if (Flag != null && Flag.length() != 0) {
            this.Flag = Flag;
        } else {
            this.Flag = "";
        }
    }

    public String getFlag() {
        return Flag;
    }

    public void setComName(String ComName) {
        if (ComName != null && ComName.length() != 0) {
            this.ComName = ComName;
        } else {
            this.ComName = "";
        }
    }

    public String getComName() {
        return ComName;
    }

    /**
     * Copies all 34 fields from iSchema straight into this object's fields and skips the setters.
     * Dates therefore keep the 10- or 16-character form they already have and are not passed
     * through ChgDate again. Later setter calls on iSchema replace its references and do not
     * affect this copy. A null iSchema throws NullPointerException at the first getter call. A
     * field added to the class must also be added here, or this object keeps its old value for
     * that field.
     */
    public void setSchema(FloPaySchema iSchema) {
        this.ClaimNo = iSchema.getClaimNo();
        this.PayNo = iSchema.getPayNo();
        this.CompensateNo = iSchema.getCompensateNo();
        this.NoticeNo = iSchema.getNoticeNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.ComCode = iSchema.getComCode();
        this.UwYear = iSchema.getUwYear();
        // The six date fields are read back exactly as stored in the source. A source filled
        // through its setters gives either "" or a 10-character value here, with no second
        // truncation.
        this.ReportDate = iSchema.getReportDate();
        this.InsuredName = iSchema.getInsuredName();
        this.ItemName = iSchema.getItemName();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.DamageDate = iSchema.getDamageDate();
        this.DamageCode = iSchema.getDamageCode();
        this.DamageReason = iSchema.getDamageReason();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.SumClaim = iSchema.getSumClaim();
        this.Outstanding = iSchema.getOutstanding();
        this.SumPay = iSchema.getSumPay();
        this.SumFee = iSchema.getSumFee();
        this.PayDate = iSchema.getPayDate();
        this.EndCaseFlag = iSchema.getEndCaseFlag();
        this.EndCaseDate = iSchema.getEndCaseDate();
        this.Remarks = iSchema.getRemarks();
        this.MakeComCode = iSchema.getMakeComCode();
        this.CreaterCode = iSchema.getCreaterCode();
        // The create and update times are copied without the 16-character cut. A source holding ""
        // passes "" through, where calling the setter would also give "".
        this.CreateDTime = iSchema.getCreateDTime();
        this.UpdaterCode = iSchema.getUpdaterCode();
        this.UpdateDTime = iSchema.getUpdateDTime();
        this.Flag = iSchema.getFlag();
        this.ComName = iSchema.getComName();
    }
}
