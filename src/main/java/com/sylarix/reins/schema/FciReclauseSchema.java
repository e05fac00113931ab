/*
 * Holds one clause row as six text fields, with no validation or database access of its own. Every
 * setter and getter passes the value through Str.rightTrim, so trailing blanks are stripped both
 * when a value is stored and when it is read. setSchema copies another instance field by field
 * through these getters.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class FciReclauseSchema implements Serializable {
    
    // @Field
    /** Repolicyno */
    private String RepolicyNo;

    /** Serialno */
    private String SerialNo;

    /** Yourpolicyno */
    private String YourPolicyNo;

    /** Clausecode */
    private String ClauseCode;

    /** Clausetitle */
    private String ClauseTitle;

    /** Flag */
    private String Flag;


    /**
     * Starts every field as an empty string rather than null, so a freshly built row reads back
     * empty values.
     */
    public FciReclauseSchema() {
        RepolicyNo = "";
        SerialNo = "";
        YourPolicyNo = "";
        ClauseCode = "";
        ClauseTitle = "";
        Flag = "";
    }

    public void setRepolicyNo(String RepolicyNo) {
        this.RepolicyNo = Str.rightTrim(RepolicyNo);
    }

    public String getRepolicyNo() {
        return Str.rightTrim(this.RepolicyNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setYourPolicyNo(String YourPolicyNo) {
        this.YourPolicyNo = Str.rightTrim(YourPolicyNo);
    }

    public String getYourPolicyNo() {
        return Str.rightTrim(this.YourPolicyNo);
    }

    public void setClauseCode(String ClauseCode) {
        this.ClauseCode = Str.rightTrim(ClauseCode);
    }

    public String getClauseCode() {
        return Str.rightTrim(this.ClauseCode);
    }

    public void setClauseTitle(String ClauseTitle) {
        this.ClauseTitle = Str.rightTrim(ClauseTitle);
    }

    public String getClauseTitle() {
        return Str.rightTrim(this.ClauseTitle);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }
    
    


    //设置对应的Schema
    public void setSchema(FciReclauseSchema iSchema){
        // Reads the source through its getters, so copied values are already trimmed; a null
        // iSchema throws NullPointerException on this first call, before any field changes.
        this.RepolicyNo = iSchema.getRepolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.YourPolicyNo = iSchema.getYourPolicyNo();
        this.ClauseCode = iSchema.getClauseCode();
        this.ClauseTitle = iSchema.getClauseTitle();
        this.Flag = iSchema.getFlag();
    }
}
