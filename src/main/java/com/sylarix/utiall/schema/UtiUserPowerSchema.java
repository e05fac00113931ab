/*
 * Holds fourteen string fields in a serializable value object: a UserCode and LoginSystem, permit
 * and exception code values, and seven Max amount or fee values. Nothing here interprets them;
 * every setter stores Str.rightTrim of its argument and every getter returns Str.rightTrim of the
 * field. The constructor fills all fourteen fields with empty strings, and setSchema overwrites
 * all fourteen from another instance through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: ”√ªßœﬁ’∆±Ì
 * </p>
 */
public class UtiUserPowerSchema implements Serializable{
    // @Field
    /** •˚◊÷∂Œ®0029¡Ÿ ±±Ì ÷π∞—˘¡∑”√£¨ «Œ“◊‘º∫◊ˆµƒ--------*/
    private String UserCode; //”√ªß¥˙¬Î
    private String LoginSystem; //µ«¬ºœµÕ≥µ«¬ºœµÕ≥
    /**
     * PermitComCode and ExceptComCode are independent strings; the class does not check whether a
     * code appears in both.
     */
    private String PermitComCode; //‘ –Ìœﬁ÷∆µƒª˙ππ
    private String ExceptComCode; //“Ï≥£œﬁ÷∆µƒª˙ππ5-36
    /**
     * Any separators inside PermitClassCode stay part of the text; the class never splits the
     * value into a list.
     */
    private String PermitClassCode; //‘ –Ìœﬁ÷∆µƒ‰Ø÷÷,”√∑÷∫≈[‘⁄π¶ƒ‹ø‚÷–]
    private String ExceptRiskCode; //±»Ωœ“Ï≥£œﬁ÷∆≤˙∆∑-100
    private String ExceptFieldCode; //“Ï≥£œﬁ÷∆…˙∏¥£˛øÚﬂÛ††
    /**
     * The seven Max fields from here on are strings, not numbers: inputs such as 1000 or 1,000.00
     * are both stored as given after Str.rightTrim, so comparing them as amounts requires the
     * caller to parse them.
     */
    private String MaxAmount; //÷ßø–«∞µ•¥Œ±£∂Ó
    private String MaxPremium; //÷ßø–«∞µ•¥Œ±£∑—
    private String MaxEndorAmount; //«∞µ•¥Œ–ﬁ∏ƒ±£∂Ó
    private String MaxEndorPremium; //«∞µ•¥Œ–ﬁ∏ƒ±£∑—
    private String MaxDefLossFee; //◊Ó¥Û∂®À Ω·∞∏ƒÓ
    private String MaxVerifyLossFee; //◊Ó¥Û∂®À Ω·∞∏ƒÓ
    private String MaxPaid; //◊Ó¥Û≥–±£“ÚÀÿ±£–•

    // @Constructor
    /**
     * finished
     */
    public UtiUserPowerSchema() {
         // Empty-string defaults mean an unset limit reads back as text rather than null, so a
         // caller parsing a Max field must handle an empty value itself.
         UserCode = "";
         LoginSystem = "";
         PermitComCode = "";
         ExceptComCode = "";
         PermitClassCode = "";
         ExceptRiskCode = "";
         ExceptFieldCode = "";
         MaxAmount = "";
         MaxPremium = "";
         MaxEndorAmount = "";
         MaxEndorPremium = "";
         MaxDefLossFee = "";
         MaxVerifyLossFee = "";
         MaxPaid = "";
    }

    // @Method
    /**
     * finished
     * ”√ªß¥˙¬Î
     */
    public void setUserCode(String UserCode) {
        this.UserCode = Str.rightTrim(UserCode);
    }

    public String getUserCode() {
        return Str.rightTrim(UserCode);
    }

    /**
     * finished
     * µ«¬ºœµÕ≥µ«¬ºœµÕ≥
     */
    public void setLoginSystem(String LoginSystem) {
        this.LoginSystem = Str.rightTrim(LoginSystem);
    }

    public String getLoginSystem() {
        return Str.rightTrim(LoginSystem);
    }

    /**
     * finished
     * ‘ –Ìœﬁ÷∆µƒª˙ππ
     */
    public void setPermitComCode(String PermitComCode) {
        this.PermitComCode = Str.rightTrim(PermitComCode);
    }

    public String getPermitComCode() {
        return Str.rightTrim(PermitComCode);
    }

    /**
     * finished
     * “Ï≥£œﬁ÷∆µƒª˙ππ5-36
     */
    public void setExceptComCode(String ExceptComCode) {
        this.ExceptComCode = Str.rightTrim(ExceptComCode);
    }

    public String getExceptComCode() {
        return Str.rightTrim(ExceptComCode);
    }

    /**
     * finished
     * ‘ –Ìœﬁ÷∆µƒ‰Ø÷÷,”√∑÷∫≈[‘⁄π¶ƒ‹ø‚÷–]
     */
    public void setPermitClassCode(String PermitClassCode) {
        this.PermitClassCode = Str.rightTrim(PermitClassCode);
    }

    public String getPermitClassCode() {
        return Str.rightTrim(PermitClassCode);
    }

    /**
     * finished
     * ±»Ωœ“Ï≥£œﬁ÷∆≤˙∆∑-100
     */
    public void setExceptRiskCode(String ExceptRiskCode) {
        this.ExceptRiskCode = Str.rightTrim(ExceptRiskCode);
    }

    public String getExceptRiskCode() {
        return Str.rightTrim(ExceptRiskCode);
    }

    /**
     * finished
     * “Ï≥£œﬁ÷∆…˙∏¥£˛øÚﬂÛ††
     */
    public void setExceptFieldCode(String ExceptFieldCode) {
        this.ExceptFieldCode = Str.rightTrim(ExceptFieldCode);
    }

    public String getExceptFieldCode() {
        return Str.rightTrim(ExceptFieldCode);
    }

    /**
     * finished
     * ÷ßø–«∞µ•¥Œ±£∂Ó
     */
    public void setMaxAmount(String MaxAmount) {
        // Stores the limit unchanged apart from Str.rightTrim; there is no range or sign check, so
        // a zero or negative amount is kept as written.
        this.MaxAmount = Str.rightTrim(MaxAmount);
    }

    public String getMaxAmount() {
        return Str.rightTrim(MaxAmount);
    }

    /**
     * finished
     * ÷ßø–«∞µ•¥Œ±£∑—
     */
    public void setMaxPremium(String MaxPremium) {
        this.MaxPremium = Str.rightTrim(MaxPremium);
    }

    public String getMaxPremium() {
        return Str.rightTrim(MaxPremium);
    }

    /**
     * finished
     * «∞µ•¥Œ–ﬁ∏ƒ±£∂Ó
     */
    public void setMaxEndorAmount(String MaxEndorAmount) {
        this.MaxEndorAmount = Str.rightTrim(MaxEndorAmount);
    }

    public String getMaxEndorAmount() {
        return Str.rightTrim(MaxEndorAmount);
    }

    /**
     * finished
     * «∞µ•¥Œ–ﬁ∏ƒ±£∑—
     */
    public void setMaxEndorPremium(String MaxEndorPremium) {
        this.MaxEndorPremium = Str.rightTrim(MaxEndorPremium);
    }

    public String getMaxEndorPremium() {
        return Str.rightTrim(MaxEndorPremium);
    }

    /**
     * finished
     * ◊Ó¥Û∂®À Ω·∞∏ƒÓ
     */
    public void setMaxDefLossFee(String MaxDefLossFee) {
        this.MaxDefLossFee = Str.rightTrim(MaxDefLossFee);
    }

    public String getMaxDefLossFee() {
        return Str.rightTrim(MaxDefLossFee);
    }

    /**
     * finished
     * ◊Ó¥Û∂®À Ω·∞∏ƒÓ
     */
    public void setMaxVerifyLossFee(String MaxVerifyLossFee) {
        this.MaxVerifyLossFee = Str.rightTrim(MaxVerifyLossFee);
    }

    public String getMaxVerifyLossFee() {
        return Str.rightTrim(MaxVerifyLossFee);
    }

    /**
     * finished
     * ◊Ó¥Û≥–±£“ÚÀÿ±£–•
     */
    public void setMaxPaid(String MaxPaid) {
        this.MaxPaid = Str.rightTrim(MaxPaid);
    }

    public String getMaxPaid() {
        return Str.rightTrim(MaxPaid);
    }

    /**
     * finished
     * ∏≥÷µ
     */
    public void setSchema(UtiUserPowerSchema iSchema) {
        // Copies field by field through the source getters, bypassing this object's setters; these
        // fourteen assignments cover every declared field, so a new field must be added here too
        // or it will not be copied.
        UserCode = iSchema.getUserCode();
        LoginSystem = iSchema.getLoginSystem();
        PermitComCode = iSchema.getPermitComCode();
        ExceptComCode = iSchema.getExceptComCode();
        PermitClassCode = iSchema.getPermitClassCode();
        ExceptRiskCode = iSchema.getExceptRiskCode();
        ExceptFieldCode = iSchema.getExceptFieldCode();
        MaxAmount = iSchema.getMaxAmount();
        MaxPremium = iSchema.getMaxPremium();
        MaxEndorAmount = iSchema.getMaxEndorAmount();
        MaxEndorPremium = iSchema.getMaxEndorPremium();
        // MaxDefLossFee and MaxVerifyLossFee are both plain strings, so swapping these two lines
        // would silently exchange the two limits without any compile error.
        MaxDefLossFee = iSchema.getMaxDefLossFee();
        MaxVerifyLossFee = iSchema.getMaxVerifyLossFee();
        MaxPaid = iSchema.getMaxPaid();
    }

} //@endCode
