/*
 * Holds five string values for one claim approval record: report number, approver code, approval
 * date, transfer status and a flag. Setters and getters apply Str.rightTrim, except that the date
 * setter formats through ChgDate.toFormat and keeps the first ten trimmed characters. setSchema
 * copies another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 案件审批表
 */
public class PrpLclaimApprovSchema implements Serializable {

    private String RegistNo = "";//报案号
    private String ApproverCode = "";//审批人代码
    private String ApprovDate = "";//审批日期
    private String TransferStatus = "";//传输状态
    private String Flag = "";//标志

    public void setRegistNo(String RegistNo) {
        this.RegistNo = Str.rightTrim(RegistNo);
    }

    public String getRegistNo() {
        return Str.rightTrim(RegistNo);
    }

    public void setApproverCode(String ApproverCode) {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    public String getApproverCode() {
        return Str.rightTrim(ApproverCode);
    }

    /**
     * Null or empty output of ChgDate.toFormat clears the field. Otherwise the trimmed result must
     * be at least ten characters long or substring throws StringIndexOutOfBoundsException, and a
     * longer value, such as a 19-character one, keeps only characters 0 to 9.
     */
    public void setApprovDate(String ApprovDate) {
        ChgDate chgDate = new ChgDate();
        ApprovDate = chgDate.toFormat(ApprovDate);
        if (ApprovDate == null || ApprovDate.length() == 0) {
            this.ApprovDate = "";
        }
        else {
            this.ApprovDate = ApprovDate.trim().substring(0, 10);
        }
    }

    public String getApprovDate() {
        return Str.rightTrim(ApprovDate);
    }

    public void setTransferStatus(String TransferStatus) {
        this.TransferStatus = Str.rightTrim(TransferStatus);
    }

    public String getTransferStatus() {
        return Str.rightTrim(TransferStatus);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * The copied ApprovDate is taken as the source stored it, without passing through
     * ChgDate.toFormat again.
     */
    public void setSchema(PrpLclaimApprovSchema iSchema) {

        this.RegistNo = iSchema.getRegistNo();
        this.ApproverCode = iSchema.getApproverCode();
        this.ApprovDate = iSchema.getApprovDate();
        this.TransferStatus = iSchema.getTransferStatus();
        this.Flag = iSchema.getFlag();
    }

}
