/*
 * Holds one scheduling record of nine fields: seven strings that default to empty and two ints,
 * ScheduleID and InputHour, that default to 0. String setters pass values through Str.rightTrim.
 * setInputDate formats its input through ChgDate.toFormat and keeps an empty string or the first
 * ten characters. setInputHour replaces a negative hour with 0. setSchema copies all nine fields
 * from another instance through its getters, with the two ints copied as plain values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLregistScheduleSchema implements Serializable {
    /**  报案号 */
    private String RegistNo = "";
    /**  保单号 */
    private String PolicyNo = "";
    /**  序号 */
    private int ScheduleID = 0;
    /**  报案时间 */
    private String InputDate = "";
    /**  时间区间 */
    private int InputHour = 0;
    /**
     * Set and read through Str.rightTrim; ScheduleDeptName is set on its own, and neither is
     * looked up from the other.
     */
    private String ScheduleDeptCode = "";
    private String ScheduleDeptName = "";
    /**  替班标志 */
    private String AlternateFlag = "";
    /**  车牌号码 */
    private String LicenseNo = "";

    public PrpLregistScheduleSchema() {
    }

    public void setRegistNo(String RegistNo) {
        this.RegistNo = Str.rightTrim(RegistNo);
    }

    public String getRegistNo() {
        return Str.rightTrim(this.RegistNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * Stores any int unchanged, negative values included, so -5 is kept as -5.
     */
    public void setScheduleID(int ScheduleID) {
        if ((Integer) ScheduleID == null || ScheduleID >= 0)
            this.ScheduleID = ScheduleID;
        else
            this.ScheduleID = ScheduleID;
    }

    public int getScheduleID() {
        return this.ScheduleID;
    }

    public void setInputDate(String InputDate) {
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        // Null or empty toFormat output clears the field; otherwise the trimmed output is cut to
        // ten characters, and output shorter than ten characters after trimming makes substring
        // throw StringIndexOutOfBoundsException.
        if (InputDate == null || InputDate.length() == 0)
            this.InputDate = "";
        else
            this.InputDate = InputDate.trim().substring(0, 10);
    }

    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    /**
     * Negative input becomes 0 and anything from 0 up is kept, so -3 stores 0 and 14 stores 14; no
     * upper bound is applied, so 30 is stored as 30.
     */
    public void setInputHour(int InputHour) {
        if ((Integer) InputHour == null || InputHour >= 0)
            this.InputHour = InputHour;
        else
            this.InputHour = 0;
    }

    public int getInputHour() {
        return this.InputHour;
    }

    public void setScheduleDeptCode(String ScheduleDeptCode) {
        this.ScheduleDeptCode = Str.rightTrim(ScheduleDeptCode);
    }

    public String getScheduleDeptCode() {
        return Str.rightTrim(this.ScheduleDeptCode);
    }

    public void setScheduleDeptName(String ScheduleDeptName) {
        this.ScheduleDeptName = Str.rightTrim(ScheduleDeptName);
    }

    public String getScheduleDeptName() {
        return Str.rightTrim(this.ScheduleDeptName);
    }

    public void setAlternateFlag(String AlternateFlag) {
        this.AlternateFlag = Str.rightTrim(AlternateFlag);
    }

    public String getAlternateFlag() {
        return Str.rightTrim(this.AlternateFlag);
    }

    public void setLicenseNo(String LicenseNo) {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    public String getLicenseNo() {
        return Str.rightTrim(this.LicenseNo);
    }

    /**
     * The int fields are copied as plain values, while each string field passes through
     * Str.rightTrim again via the getters; a null iSchema throws NullPointerException before any
     * field changes.
     */
    public void setSchema(PrpLregistScheduleSchema iSchema) {
        this.RegistNo = iSchema.getRegistNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.ScheduleID = iSchema.getScheduleID();
        this.InputDate = iSchema.getInputDate();
        this.InputHour = iSchema.getInputHour();
        this.ScheduleDeptCode = iSchema.getScheduleDeptCode();
        this.ScheduleDeptName = iSchema.getScheduleDeptName();
        this.AlternateFlag = iSchema.getAlternateFlag();
        this.LicenseNo = iSchema.getLicenseNo();
    }

}
