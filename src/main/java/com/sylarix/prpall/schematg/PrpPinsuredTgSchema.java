/*
 * Adds fourteen text columns of PrpPinsuredTg to the inherited PrpPinsured row, each in its own
 * field behind a setter and getter that pass the value through Str.rightTrim. The added methods
 * touch only their own field, so they can be called in any order and leave the inherited fields
 * alone.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utility.string.Str;

/**
 * Row of table PrpPinsuredTg, which has the columns of PrpPinsured; the fields and accessors come
 * from PrpPinsuredSchema, plus the columns Iscareclaim, Cashfocus, Validperiod3, Jobtitle,
 * Nationality, Businesscode, Revenueregistno, Businessvalidperiod, Revenueregistvalidperiod,
 * Othercodeno, Othercodevalidperiod, Sex, RiskLevel, CustomerSequenceNo that only the Tg table has.
 */
public class PrpPinsuredTgSchema extends PrpPinsuredSchema {
    /**
     * All fourteen added fields start as the empty string, so a row filled only through the
     * inherited setters still passes non-null strings to Str.rightTrim in these getters.
     */
    private String Iscareclaim = "";
    private String Cashfocus = "";
    private String Validperiod3 = "";
    private String Jobtitle = "";
    private String Nationality = "";
    private String Businesscode = "";
    private String Revenueregistno = "";
    /**
     * The validity periods are plain text, and no setter parses them or compares
     * Businessvalidperiod with Revenueregistvalidperiod or Othercodevalidperiod.
     */
    private String Businessvalidperiod = "";
    private String Revenueregistvalidperiod = "";
    private String Othercodeno = "";
    private String Othercodevalidperiod = "";
    private String Sex = "";
    /**
     * RiskLevel and CustomerSequenceNo are text, so ordering rows by CustomerSequenceNo compares
     * strings, and "10" sorts before "9".
     */
    private String RiskLevel = "";
    private String CustomerSequenceNo = "";

    /**
     * Stores the result of Str.rightTrim, not the argument itself, and every added setter works
     * the same way.
     */
    public void setIscareclaim(String Iscareclaim) {
        this.Iscareclaim = Str.rightTrim(Iscareclaim);
    }

    public String getIscareclaim() {
        return Str.rightTrim(this.Iscareclaim);
    }

    public void setCashfocus(String Cashfocus) {
        this.Cashfocus = Str.rightTrim(Cashfocus);
    }

    public String getCashfocus() {
        return Str.rightTrim(this.Cashfocus);
    }

    public void setValidperiod3(String Validperiod3) {
        this.Validperiod3 = Str.rightTrim(Validperiod3);
    }

    public String getValidperiod3() {
        return Str.rightTrim(this.Validperiod3);
    }

    public void setJobtitle(String Jobtitle) {
        this.Jobtitle = Str.rightTrim(Jobtitle);
    }

    public String getJobtitle() {
        return Str.rightTrim(this.Jobtitle);
    }

    public void setNationality(String Nationality) {
        this.Nationality = Str.rightTrim(Nationality);
    }

    public String getNationality() {
        return Str.rightTrim(this.Nationality);
    }

    public void setBusinesscode(String Businesscode) {
        this.Businesscode = Str.rightTrim(Businesscode);
    }

    public String getBusinesscode() {
        return Str.rightTrim(this.Businesscode);
    }

    public void setRevenueregistno(String Revenueregistno) {
        this.Revenueregistno = Str.rightTrim(Revenueregistno);
    }

    public String getRevenueregistno() {
        return Str.rightTrim(this.Revenueregistno);
    }

    public void setBusinessvalidperiod(String Businessvalidperiod) {
        this.Businessvalidperiod = Str.rightTrim(Businessvalidperiod);
    }

    public String getBusinessvalidperiod() {
        return Str.rightTrim(this.Businessvalidperiod);
    }

    public void setRevenueregistvalidperiod(String Revenueregistvalidperiod) {
        this.Revenueregistvalidperiod = Str.rightTrim(Revenueregistvalidperiod);
    }

    public String getRevenueregistvalidperiod() {
        return Str.rightTrim(this.Revenueregistvalidperiod);
    }

    public void setOthercodeno(String Othercodeno) {
        this.Othercodeno = Str.rightTrim(Othercodeno);
    }

    public String getOthercodeno() {
        return Str.rightTrim(this.Othercodeno);
    }

    public void setOthercodevalidperiod(String Othercodevalidperiod) {
        this.Othercodevalidperiod = Str.rightTrim(Othercodevalidperiod);
    }

    public String getOthercodevalidperiod() {
        return Str.rightTrim(this.Othercodevalidperiod);
    }

    public void setSex(String Sex) {
        this.Sex = Str.rightTrim(Sex);
    }

    public String getSex() {
        return Str.rightTrim(this.Sex);
    }

    public void setRiskLevel(String RiskLevel) {
        this.RiskLevel = Str.rightTrim(RiskLevel);
    }

    public String getRiskLevel() {
        return Str.rightTrim(this.RiskLevel);
    }

    public void setCustomerSequenceNo(String CustomerSequenceNo) {
        this.CustomerSequenceNo = Str.rightTrim(CustomerSequenceNo);
    }

    /**
     * Only the initializer and setCustomerSequenceNo write this field, so the trim here repeats
     * the one done on set.
     */
    public String getCustomerSequenceNo() {
        return Str.rightTrim(this.CustomerSequenceNo);
    }
}
