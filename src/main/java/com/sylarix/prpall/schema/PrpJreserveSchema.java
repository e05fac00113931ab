/*
 * Holds one reserve row as nine private text fields, each starting as the empty string and changed
 * only through its own setter, so no call order is needed. ReserveMoney and Profit are strings, so
 * any sum or comparison needs parsing by the caller. The class is Serializable and has only String
 * fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpJreserve: a reserve row. Every text setter and getter right-trims.
 */
public class PrpJreserveSchema implements Serializable {
    private String ClassCode = "";
    private String RiskCode = "";
    private String LimitYear = "";
    private String ReserveTerm = "";
    private String Currency = "";
    /**
     * ReserveMoney is stored as text after trimming; "1000.00 " becomes "1000.00", with no
     * rounding or numeric check.
     */
    private String ReserveMoney = "";
    private String Profit = "";
    private String ComCode = "";
    private String Flag = "";

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * LimitYear and ReserveTerm are text as well, so "3" and "03" are kept as two different
     * values.
     */
    public void setLimitYear(String LimitYear) {
        this.LimitYear = Str.rightTrim(LimitYear);
    }

    public String getLimitYear() {
        return Str.rightTrim(this.LimitYear);
    }

    public void setReserveTerm(String ReserveTerm) {
        this.ReserveTerm = Str.rightTrim(ReserveTerm);
    }

    public String getReserveTerm() {
        return Str.rightTrim(this.ReserveTerm);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setReserveMoney(String ReserveMoney) {
        this.ReserveMoney = Str.rightTrim(ReserveMoney);
    }

    public String getReserveMoney() {
        return Str.rightTrim(this.ReserveMoney);
    }

    /**
     * Profit is set independently of ReserveMoney; nothing here derives one from the other.
     */
    public void setProfit(String Profit) {
        this.Profit = Str.rightTrim(Profit);
    }

    public String getProfit() {
        return Str.rightTrim(this.Profit);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }
}
