/*
 * Holds one goods detail line under an AssureNo: serial number, policy and lading numbers, goods
 * name, marks, piece count, currency and amount, all as strings. Each setter stores its argument
 * through Str.rightTrim, and each getter trims again on read. setSchema copies all nine fields
 * from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLassureDetailSchema implements Serializable {
    private String AssureNo = "";

    private String SerialNo = "";//序列号

    private String PolicyNo = "";//保单号

    private String LadingNo = "";//提单号

    private String GoodsDetailName = "";//货物明细名称

    private String Marks = "";//唛头

    /**
     * The piece count is text; it is not parsed or checked to be a whole number, and Amount is not
     * derived from it.
     */
    private String Count = "";//件数

    private String Currency = "";//币种

    private String Amount = "";//金额

    /**
     * AssureNo and SerialNo are stored separately; nothing here generates a serial number or
     * checks that it is unique within an AssureNo.
     */
    public void setAssureNo(String AssureNo) {
        this.AssureNo = Str.rightTrim(AssureNo);
    }

    public String getAssureNo() {
        return Str.rightTrim(this.AssureNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setLadingNo(String LadingNo) {
        this.LadingNo = Str.rightTrim(LadingNo);
    }

    public String getLadingNo() {
        return Str.rightTrim(this.LadingNo);
    }

    public void setGoodsDetailName(String GoodsDetailName) {
        this.GoodsDetailName = Str.rightTrim(GoodsDetailName);
    }

    public String getGoodsDetailName() {
        return Str.rightTrim(this.GoodsDetailName);
    }

    public void setMarks(String Marks) {
        this.Marks = Str.rightTrim(Marks);
    }

    public String getMarks() {
        return Str.rightTrim(this.Marks);
    }

    public void setCount(String Count) {
        this.Count = Str.rightTrim(Count);
    }

    public String getCount() {
        return Str.rightTrim(this.Count);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    /**
     * Overwrites all nine fields with the results of iSchema's getters, so each copied value has
     * been trimmed again; a null iSchema throws NullPointerException before any field changes.
     */
    public void setSchema(PrpLassureDetailSchema iSchema) {
        this.AssureNo = iSchema.getAssureNo();
        this.SerialNo = iSchema.getSerialNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.LadingNo = iSchema.getLadingNo();
        this.GoodsDetailName = iSchema.getGoodsDetailName();
        this.Marks = iSchema.getMarks();
        this.Count = iSchema.getCount();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
    }
}
