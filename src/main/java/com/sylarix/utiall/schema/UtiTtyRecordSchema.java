/*
 * Holds eleven string fields in a serializable value object, using the same trim-on-set and
 * trim-on-get pattern as the other schema classes except for LoginDate. setLoginDate first
 * reformats its input with ChgDate.toFormat, then keeps the first ten characters of the trimmed
 * result, or stores an empty string when the formatted value is null or empty. setSchema copies
 * all eleven fields from another instance through its getters, so LoginDate is copied as already
 * stored and is not reformatted.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: ∑√Ã®ÃıŒ¨“ª≈–∂œ±Ì
 * </p>
 */
public class UtiTtyRecordSchema implements Serializable{
    // @Field
    /** ∑√Ã®Ãı------1000-------*/
    private String TtyCode; //∑√Ã®ÃıŒ¨“ª¥¶¿Ì¬Î◊÷∂Œ√˚switch1008
    private String UserCode; //”√ªß±‡¬Î
    private String UserName; //”√ªß√˚≥∆
    private String IPAddress; //IP¡¨Ω”µÿ÷∑
    private String LoginName; //µ«¬ºŒ∞÷˙---lanip---sanip
    private String ComCode; //π˝ »ÀŒ◊¢»Îª˙ππ
    private String MakeCom; //≤˙∆∑¿‡∑÷1-2
    private String Year; //≤˙∆∑¿‡∑÷3-6
    private String RiskCode; //≤˙∆∑¿‡∑÷7-8
    private String LoginDate; //µ«¬º±Í º◊÷∂Œhhmmss
    private String Flag; //±Í÷æ-◊¢ÿÕ∂Œ¬º       

    // @Constructor
    /**
     * finished
     */
    public UtiTtyRecordSchema() {
         TtyCode = "";
         UserCode = "";
         UserName = "";
         IPAddress = "";
         LoginName = "";
         ComCode = "";
         MakeCom = "";
         Year = "";
         RiskCode = "";
         LoginDate = "";
         Flag = "";
    }

    // @Method
    /**
     * finished
     * ∑√Ã®ÃıŒ¨“ª¥¶¿Ì¬Î◊÷∂Œ√˚switch1008-
     */
    public void setTtyCode(String TtyCode) {
        this.TtyCode = Str.rightTrim(TtyCode);
    }

    public String getTtyCode() {
        return Str.rightTrim(TtyCode);
    }

    /**
     * finished
     * ”√ªß±‡¬Î
     */
    public void setUserCode(String UserCode) {
        this.UserCode = Str.rightTrim(UserCode);
    }

    public String getUserCode() {
        return Str.rightTrim(UserCode);
    }

    /**
     * finished
     * ”√ªß√˚≥∆
     */
    public void setUserName(String UserName) {
        this.UserName = Str.rightTrim(UserName);
    }

    public String getUserName() {
        return Str.rightTrim(UserName);
    }

    /**
     * finished
     * IP¡¨Ω”µÿ÷∑
     */
    public void setIPAddress(String IPAddress) {
        this.IPAddress = Str.rightTrim(IPAddress);
    }

    public String getIPAddress() {
        return Str.rightTrim(IPAddress);
    }

    /**
     * finished
     * µ«¬ºŒ∞÷˙---lanip---sanip
     */
    public void setLoginName(String LoginName) {
        this.LoginName = Str.rightTrim(LoginName);
    }

    public String getLoginName() {
        return Str.rightTrim(LoginName);
    }

    /**
     * finished
     * π˝ »ÀŒ◊¢»Îª˙ππ
     */
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    /**
     * finished
     * ≤˙∆∑¿‡∑÷1-2
     */
    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(MakeCom);
    }

    /**
     * finished
     * ≤˙∆∑¿‡∑÷3-6
     */
    public void setYear(String Year) {
        this.Year = Str.rightTrim(Year);
    }

    public String getYear() {
        return Str.rightTrim(Year);
    }

    /**
     * finished
     * ≤˙∆∑¿‡∑÷7-8
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * finished
     * µ«¬ºΩ· ¯◊÷∂Œ
     */
    public void setLoginDate(String LoginDate) {
        // A new ChgDate is created on every call; the text it returns is what gets cut below.
        ChgDate chgDate = new ChgDate();

         // The parameter is reassigned, not the field; the field is written only in the branches
         // below, so this.LoginDate keeps its old value if toFormat throws.
         LoginDate = chgDate.toFormat(LoginDate);
         // Null is tested before length(), so a null result from toFormat does not throw; both
         // null and empty results leave an empty stored value.
         if ((LoginDate == null) || (LoginDate.length() == 0)) {
           this.LoginDate = "";
         } else {
           // Keeps characters 0 to 9 of the trimmed value: a 19-character formatted result is cut
           // to its first 10, while a trimmed result shorter than 10 characters makes substring
           // throw StringIndexOutOfBoundsException and leaves the field unchanged.
           this.LoginDate = LoginDate.trim().substring(0, 10);
         }
    }

    public String getLoginDate() {
        return Str.rightTrim(LoginDate);
    }

    /**
     * finished
     * ±Í÷æ-◊¢ÿÕ∂Œ¬º       
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * finished
     * ∏≥÷µ
     */
    public void setSchema(UtiTtyRecordSchema iSchema) {
        TtyCode = iSchema.getTtyCode();
        UserCode = iSchema.getUserCode();
        UserName = iSchema.getUserName();
        IPAddress = iSchema.getIPAddress();
        LoginName = iSchema.getLoginName();
        ComCode = iSchema.getComCode();
        MakeCom = iSchema.getMakeCom();
        Year = iSchema.getYear();
        RiskCode = iSchema.getRiskCode();
        // Takes the source's stored text as it stands, apart from the getter's Str.rightTrim,
        // without passing it through ChgDate or the ten-character cut again.
        LoginDate = iSchema.getLoginDate();
        Flag = iSchema.getFlag();
    }

} //@endCode
