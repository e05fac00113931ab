/*
 * Holds one PrpJFeeUpdateTrace row as thirteen string fields, with fee amounts, user codes and the
 * update time all kept as text. Each plain setter stores its argument through Str.rightTrim, and
 * each getter applies Str.rightTrim again when the value is read. The update time is handled
 * differently: it goes through ChgDate.toFormat and is cut to its first ten characters. setSchema
 * fills this instance from another one, reading that one's values through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description:表PrpJFeeUpdateTrace的Schema文件</p>
 */
public class PrpJFeeUpdateTraceSchema implements Serializable {
    /**
     * Every field starts as an empty string, so a property that is never set holds "" rather than
     * null.
     */
    private String CertiNo = "";
    private String SerialNo = "";
    private String UpdateUserCode = "";
    private String UpdateUserName = "";
    private String UpdateUserComCode = "";
    private String UpdateTime = "";
    private String ValidStatus = "";
    /**
     * The four fee fields are plain text; nothing here parses them, checks them as numbers or
     * relates them to one another.
     */
    private String PlanFee = "";
    private String DisplanFee = "";
    private String ReceivedPlanFee = "";
    private String ThisplanFee = "";
    private String CertiType = "";
    private String PayWay = "";

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(CertiNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setUpdateUserCode(String UpdateUserCode) {
        this.UpdateUserCode = Str.rightTrim(UpdateUserCode);
    }

    public String getUpdateUserCode() {
        return Str.rightTrim(UpdateUserCode);
    }

    public void setUpdateUserName(String UpdateUserName) {
        this.UpdateUserName = Str.rightTrim(UpdateUserName);
    }

    public String getUpdateUserName() {
        return Str.rightTrim(UpdateUserName);
    }

    public void setUpdateUserComCode(String UpdateUserComCode) {
        this.UpdateUserComCode = Str.rightTrim(UpdateUserComCode);
    }

    public String getUpdateUserComCode() {
        return Str.rightTrim(UpdateUserComCode);
    }

    public void setUpdateTime(String UpdateTime) {
        // A new ChgDate is made on each call, and the formatted result replaces the parameter, so
        // only that result is tested and stored.
        ChgDate chgDate = new ChgDate();
        UpdateTime = chgDate.toFormat(UpdateTime);
        // A null or empty formatted value stores "". Any other value is trimmed at both ends and
        // cut to its first ten characters, so a 19-character value keeps its 10-character prefix.
        // A trimmed value shorter than ten characters makes substring throw
        // StringIndexOutOfBoundsException.
        if (UpdateTime != null && UpdateTime.length() != 0)
            this.UpdateTime = UpdateTime.trim().substring(0, 10);
        else
            this.UpdateTime = "";
    }

    public String getUpdateTime() {
        return Str.rightTrim(UpdateTime);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    public void setPlanFee(String PlanFee) {
        this.PlanFee = Str.rightTrim(PlanFee);
    }

    public String getPlanFee() {
        return Str.rightTrim(PlanFee);
    }

    public void setDisplanFee(String DisplanFee) {
        this.DisplanFee = Str.rightTrim(DisplanFee);
    }

    public String getDisplanFee() {
        return Str.rightTrim(DisplanFee);
    }

    public void setReceivedPlanFee(String ReceivedPlanFee) {
        this.ReceivedPlanFee = Str.rightTrim(ReceivedPlanFee);
    }

    public String getReceivedPlanFee() {
        return Str.rightTrim(ReceivedPlanFee);
    }

    public void setThisplanFee(String ThisplanFee) {
        this.ThisplanFee = Str.rightTrim(ThisplanFee);
    }

    public String getThisplanFee() {
        return Str.rightTrim(ThisplanFee);
    }

    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(CertiType);
    }

    public void setPayWay(String PayWay) {
        this.PayWay = Str.rightTrim(PayWay);
    }

    public String getPayWay() {
        return Str.rightTrim(PayWay);
    }

    /**
     *  取得给定对象的一份拷贝
     * @param iSchema PrpJFeeUpdateTraceSchema
     **/
    public void setSchema(PrpJFeeUpdateTraceSchema iSchema) {
        // Values come through the source's getters and are assigned directly to the fields,
        // bypassing this object's setters, so UpdateTime is not formatted or cut again. A null
        // iSchema throws NullPointerException on the first getter call, before any field changes.
        this.CertiNo = iSchema.getCertiNo();
        this.SerialNo = iSchema.getSerialNo();
        this.UpdateUserCode = iSchema.getUpdateUserCode();
        this.UpdateUserName = iSchema.getUpdateUserName();
        this.UpdateUserComCode = iSchema.getUpdateUserComCode();
        this.UpdateTime = iSchema.getUpdateTime();
        this.ValidStatus = iSchema.getValidStatus();
        this.PlanFee = iSchema.getPlanFee();
        this.DisplanFee = iSchema.getDisplanFee();
        this.ReceivedPlanFee = iSchema.getReceivedPlanFee();
        this.ThisplanFee = iSchema.getThisplanFee();
        this.CertiType = iSchema.getCertiType();
        this.PayWay = iSchema.getPayWay();
    }
}
