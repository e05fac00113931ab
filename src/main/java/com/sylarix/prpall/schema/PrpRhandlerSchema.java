/*
 * Carries eight String fields for one handler record: an organisation code and name, a handler
 * code and name, a performance percentage, a remark, a usage flag and ReNewalNo. The constructor
 * sets every field to "", each setter stores through Str.rightTrim and each getter applies it
 * again. setSchema copies all fields from another instance by calling its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 经办人
 */
public class PrpRhandlerSchema implements Serializable {
    /**
     * Like the other fields, this is a plain String with no validation. Only its setter and
     * setSchema change it after construction.
     */
    private String ReNewalNo;
    /**	机构代码 */
    private String ComCode;
    /**	机构名称 */
    private String ComName;
    /**	办理人代码 */
    private String HandlerCode;
    /**	办理人姓名 */
    private String HandlerName;
    /**	业绩百分比 */
    private String PerforPercentAge;
    /**	备注 */
    private String Remark;
    /**	使用标记 */
    private String Flag;

    /**
     * Starting every field at "" keeps getters and setSchema away from null values on an instance
     * that has not been filled in.
     */
    public PrpRhandlerSchema() {
        ReNewalNo = "";
        ComCode = "";
        ComName = "";
        HandlerCode = "";
        HandlerName = "";
        PerforPercentAge = "";
        Remark = "";
        Flag = "";
    }

    /**
     * @param	String aReNewalNo.
     */
    public void setReNewalNo(String aReNewalNo) {
        ReNewalNo = Str.rightTrim(aReNewalNo);
    }
    /**
     * @return	String
     */
    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    /**
     * @param	String aComCode.
     */
    public void setComCode(String aComCode) {
        ComCode = Str.rightTrim(aComCode);
    }
    /**
     * @return	String
     */
    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    /**
     * @param	String aComName.
     */
    public void setComName(String aComName) {
        ComName = Str.rightTrim(aComName);
    }
    /**
     * @return	String
     */
    public String getComName() {
        return Str.rightTrim(ComName);
    }

    /**
     * @param	String aHandlerCode.
     */
    public void setHandlerCode(String aHandlerCode) {
        HandlerCode = Str.rightTrim(aHandlerCode);
    }
    /**
     * @return	String
     */
    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }

    /**
     * @param	String aHandlerName.
     */
    public void setHandlerName(String aHandlerName) {
        HandlerName = Str.rightTrim(aHandlerName);
    }
    /**
     * @return	String
     */
    public String getHandlerName() {
        return Str.rightTrim(HandlerName);
    }

    /**
     * @param	String aPerforPercentAge.
     */
    public void setPerforPercentAge(String aPerforPercentAge) {
        // The percentage is stored as text. It is not parsed, range-checked, or summed against
        // other handler records, so keeping shares consistent is left to the caller.
        PerforPercentAge = Str.rightTrim(aPerforPercentAge);
    }
    /**
     * @return	String
     */
    public String getPerforPercentAge() {
        return Str.rightTrim(PerforPercentAge);
    }

    /**
     * @param	String aRemark.
     */
    public void setRemark(String aRemark) {
        // Remark is free text and gets no handling beyond Str.rightTrim.
        Remark = Str.rightTrim(aRemark);
    }
    /**
     * @return	String
     */
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * @param	String aFlag.
     */
    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }
    /**
     * @return	String
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     *SetSchema function
     */
    public void setSchema(PrpRhandlerSchema	 iSchema) {
        // Copies through iSchema's getters, so a null argument throws NullPointerException before
        // any field changes. Afterwards both instances hold the same immutable String objects.
        ReNewalNo = iSchema.getReNewalNo();
        ComCode = iSchema.getComCode();
        ComName = iSchema.getComName();
        HandlerCode = iSchema.getHandlerCode();
        HandlerName = iSchema.getHandlerName();
        PerforPercentAge = iSchema.getPerforPercentAge();
        Remark = iSchema.getRemark();
        Flag = iSchema.getFlag();
    }
}
