/*
 * Holds one row of currency code data as seven String properties covering the currency's code,
 * names, book code and status. Each setter and getter passes its value through Str.rightTrim.
 * setSchema copies a whole row from another instance through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: prpDcurrencySchema </p>
 * <p>Description: Schema class </p>
 * <p>Table: Storage collector currency code table </p>
 */

public class PrpDcurrencySchema implements Serializable {
    /** currency code */
    private String CurrencyCode;
    /** currency cname */
    private String CurrencyCName;
    /** currency ename */
    private String CurrencyEName;
    /** new currency code */
    private String NewCurrencyCode;
    /** acc book code */
    private String AccBookCode;
    /** valid status */
    private String ValidStatus;
    /** flag */
    private String Flag;

    /**
     * Empty-string defaults keep every field non-null until a setter replaces it.
     */
    public PrpDcurrencySchema() {
        CurrencyCode = "";
        CurrencyCName = "";
        CurrencyEName = "";
        NewCurrencyCode = "";
        AccBookCode = "";
        ValidStatus = "";
        Flag = "";
    }

    /**
     * Stores the code only after Str.rightTrim, the same treatment every property in this class
     * gets on write and again on read.
     */
    public void setCurrencyCode(String aCurrencyCode) {
        CurrencyCode = Str.rightTrim(aCurrencyCode);
    }

    public String getCurrencyCode() {
        return Str.rightTrim(CurrencyCode);
    }

    public void setCurrencyCName(String aCurrencyCName) {
        CurrencyCName = Str.rightTrim(aCurrencyCName);
    }

    public String getCurrencyCName() {
        return Str.rightTrim(CurrencyCName);
    }

    public void setCurrencyEName(String aCurrencyEName) {
        CurrencyEName = Str.rightTrim(aCurrencyEName);
    }

    public String getCurrencyEName() {
        return Str.rightTrim(CurrencyEName);
    }

    public void setNewCurrencyCode(String aNewCurrencyCode) {
        NewCurrencyCode = Str.rightTrim(aNewCurrencyCode);
    }

    public String getNewCurrencyCode() {
        return Str.rightTrim(NewCurrencyCode);
    }

    public void setAccBookCode(String aAccBookCode) {
        AccBookCode = Str.rightTrim(aAccBookCode);
    }

    public String getAccBookCode() {
        return Str.rightTrim(AccBookCode);
    }

    public void setValidStatus(String aValidStatus) {
        ValidStatus = Str.rightTrim(aValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    /**
     * Copies all fields from the given schema
     * @param iSchema PrpDcurrencySchema
     */
    public void setSchema(PrpDcurrencySchema iSchema) {
        // Reads from the source's getters, so the copied values are the normalized forms. A null
        // iSchema throws NullPointerException on this first call and leaves this object unchanged.
        this.CurrencyCode = iSchema.getCurrencyCode();
        this.CurrencyCName = iSchema.getCurrencyCName();
        this.CurrencyEName = iSchema.getCurrencyEName();
        this.NewCurrencyCode = iSchema.getNewCurrencyCode();
        this.AccBookCode = iSchema.getAccBookCode();
        this.ValidStatus = iSchema.getValidStatus();
        // This is the last of seven assignments, one per field, so after the call every field of
        // this object holds the source's value.
        this.Flag = iSchema.getFlag();
    }
}
