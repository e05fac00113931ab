/*
 * Carries seven string columns as a serializable value object and does no validation or parsing of
 * any of them, IPAddress included. Construction sets every field to an empty string, every setter
 * stores Str.rightTrim of its argument, and every getter returns Str.rightTrim of the stored
 * value. setSchema copies a whole record from another instance through that instance's getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: ¬∑”…”≥…‰
 * </p>
 */
public class UtiRouteSchema implements Serializable{
    // @Field
    /** ”≥…‰±£¡Ù2Œª£¨µ´Ã˙–ı∞—≥§∂»…Ë¡ø≥…8Œª£¨¡Ù…œƒ⁄¿¥£¨œ¬≤ﬂ◊‘”––ﬁ∏ƒ---------------------------- */
    private String ComCode; //–£—È¬Î1-2
    private String ComName; //–£—È√˚≥∆3-6
    private String HostName; //◊Â ÷ª˙√˚7-14
    private String IPAddress; //πÿ”⁄ip÷∑÷–µƒΩÁœﬁ÷∑µÿ÷∑
    private String ServerName; //π‹¿Ì√˚81-98
    private String ValidStatus; //”––ßª÷∏¥±Í÷æ99-101
    private String Flag; //±Í÷Ω102-107

    // @Constructor
    /**
     * finished
     */
    public UtiRouteSchema() {
         // Empty-string defaults mean each getter has a non-null field to pass to Str.rightTrim
         // even if its setter was never called.
         ComCode = "";
         ComName = "";
         HostName = "";
         IPAddress = "";
         ServerName = "";
         ValidStatus = "";
         Flag = "";
    }

    // @Method
    /**
     * finished
     * ”≥…‰±£¡Ù2Œª£¨µ´Ã˙–ı∞—≥§∂»…Ë¡ø≥…8Œª£¨¡Ù…œƒ⁄¿¥£¨œ¬≤ﬂ◊‘”––ﬁ∏ƒ----------------------------
     */
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    /**
     * finished
     * –£—È√˚≥∆3-6
     */
    public void setComName(String ComName) {
        this.ComName = Str.rightTrim(ComName);
    }

    public String getComName() {
        return Str.rightTrim(ComName);
    }

    /**
     * finished
     * ◊Â ÷ª˙√˚7-14
     */
    public void setHostName(String HostName) {
        this.HostName = Str.rightTrim(HostName);
    }

    public String getHostName() {
        return Str.rightTrim(HostName);
    }

    /**
     * finished
     * πÿ”⁄ip÷∑÷–µƒΩÁœﬁ÷∑µÿ÷∑
     */
    public void setIPAddress(String IPAddress) {
        // No format check is made on the address; whatever text is passed in is kept after
        // Str.rightTrim.
        this.IPAddress = Str.rightTrim(IPAddress);
    }

    public String getIPAddress() {
        return Str.rightTrim(IPAddress);
    }

    /**
     * finished
     * π‹¿Ìÿ—81-98
     */
    public void setServerName(String ServerName) {
        this.ServerName = Str.rightTrim(ServerName);
    }

    public String getServerName() {
        return Str.rightTrim(ServerName);
    }

    /**
     * finished
     * ”––ßª÷∏¥±Í÷æ99-101
     */
    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    /**
     * finished
     * ±Í÷Ω102-107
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
    public void setSchema(UtiRouteSchema iSchema) {
        // Assigns fields directly from the source getters, bypassing this object's setters; with a
        // null iSchema the NullPointerException is thrown before any field is overwritten, so the
        // target stays unchanged.
        ComCode = iSchema.getComCode();
        ComName = iSchema.getComName();
        HostName = iSchema.getHostName();
        IPAddress = iSchema.getIPAddress();
        ServerName = iSchema.getServerName();
        ValidStatus = iSchema.getValidStatus();
        Flag = iSchema.getFlag();
    }

} //@endCode
