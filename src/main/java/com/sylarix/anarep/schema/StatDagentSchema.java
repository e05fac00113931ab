/*
 * Holds one agent record as text fields, covering codes and names, contact, bank and status
 * values. Each setter and getter passes its value through Str.rightTrim, except setBargainDate.
 * That setter first reformats its input with ChgDate.toFormat and keeps only the first ten
 * characters. setSchema copies every field from another instance through its getters. All fields
 * start as empty strings rather than null, and since all state is held in String fields, Java
 * serialization covers the whole record.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class StatDagentSchema implements Serializable {
    private String AgentCode = "";
    private String AgentName = "";
    private String AddressName = "";
    private String PostCode = "";
    private String AgentType = "";
    private String PermitNo = "";
    private String LinkerName = "";
    /**
     * setBargainDate leaves either "" or the first ten characters of the formatted date here.
     * setSchema copies the source's value as its getter returns it, without reformatting.
     */
    private String BargainDate = "";
    private String PhoneNumber = "";
    private String FaxNumber = "";
    private String ComCode = "";
    private String HandlerCode = "";
    private String UpperAgentCode = "";
    private String NewAgentCode = "";
    private String ValidStatus = "";
    private String ArticleCode = "";
    private String Flag = "";
    private String AgentEName = "";
    private String PerMitFlag = "";
    private String PrincipalName = "";
    private String Mobile = "";
    private String Email = "";
    private String NetAddress = "";
    private String Bank = "";
    private String Account = "";
    private String LowerViewFlag = "";
    private String AgentShortName = "";

    public StatDagentSchema() {
    }

    /**
     * Like every setter here except setBargainDate, this passes the argument through Str.rightTrim
     * before storing it, and the getter applies it again on read.
     */
    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(AgentCode);
    }

    public void setAgentName(String AgentName) {
        this.AgentName = Str.rightTrim(AgentName);
    }

    public String getAgentName() {
        return Str.rightTrim(AgentName);
    }

    public void setAddressName(String AddressName) {
        this.AddressName = Str.rightTrim(AddressName);
    }

    public String getAddressName() {
        return Str.rightTrim(AddressName);
    }

    public void setPostCode(String PostCode) {
        this.PostCode = Str.rightTrim(PostCode);
    }

    public String getPostCode() {
        return Str.rightTrim(PostCode);
    }

    public void setAgentType(String AgentType) {
        this.AgentType = Str.rightTrim(AgentType);
    }

    public String getAgentType() {
        return Str.rightTrim(AgentType);
    }

    public void setPermitNo(String PermitNo) {
        this.PermitNo = Str.rightTrim(PermitNo);
    }

    public String getPermitNo() {
        return Str.rightTrim(PermitNo);
    }

    public void setLinkerName(String LinkerName) {
        this.LinkerName = Str.rightTrim(LinkerName);
    }

    public String getLinkerName() {
        return Str.rightTrim(LinkerName);
    }

    /**
     * A new ChgDate is created on each call, and the value stored comes from its toFormat result,
     * not from the raw argument.
     */
    public void setBargainDate(String BargainDate) {
        ChgDate tChgDate = new ChgDate();
        BargainDate = tChgDate.toFormat(BargainDate);
        // A null or empty formatted result clears the field to "" instead of failing, so a blank
        // date leaves the record with no date.
        if ((BargainDate == null) || (BargainDate.length() == 0)) {
            this.BargainDate = "";
        } else {
            // Precondition: after surrounding whitespace is trimmed, the formatted text must have
            // at least ten characters, or substring throws StringIndexOutOfBoundsException.
            // Anything after the tenth character is dropped; for example, a 19-character result
            // keeps its first 10.
            this.BargainDate = BargainDate.trim().substring(0, 10);
        }
    }

    /**
     * Returns the stored empty or ten-character value through Str.rightTrim, like the other
     * getters.
     */
    public String getBargainDate() {
        return Str.rightTrim(this.BargainDate);
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = Str.rightTrim(PhoneNumber);
    }

    public String getPhoneNumber() {
        return Str.rightTrim(PhoneNumber);
    }

    public void setFaxNumber(String FaxNumber) {
        this.FaxNumber = Str.rightTrim(FaxNumber);
    }

    public String getFaxNumber() {
        return Str.rightTrim(FaxNumber);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }

    /**
     * UpperAgentCode and NewAgentCode are stored as given after Str.rightTrim; nothing here ties
     * them to AgentCode or to any other record.
     */
    public void setUpperAgentCode(String UpperAgentCode) {
        this.UpperAgentCode = Str.rightTrim(UpperAgentCode);
    }

    public String getUpperAgentCode() {
        return Str.rightTrim(UpperAgentCode);
    }

    public void setNewAgentCode(String NewAgentCode) {
        this.NewAgentCode = Str.rightTrim(NewAgentCode);
    }

    public String getNewAgentCode() {
        return Str.rightTrim(NewAgentCode);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    public void setArticleCode(String ArticleCode) {
        this.ArticleCode = Str.rightTrim(ArticleCode);
    }

    public String getArticleCode() {
        return Str.rightTrim(ArticleCode);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setAgentEName(String AgentEName) {
        this.AgentEName = Str.rightTrim(AgentEName);
    }

    public String getAgentEName() {
        return Str.rightTrim(AgentEName);
    }

    public void setPerMitFlag(String PerMitFlag) {
        this.PerMitFlag = Str.rightTrim(PerMitFlag);
    }

    public String getPerMitFlag() {
        return Str.rightTrim(PerMitFlag);
    }

    public void setPrincipalName(String PrincipalName) {
        this.PrincipalName = Str.rightTrim(PrincipalName);
    }

    public String getPrincipalName() {
        return Str.rightTrim(PrincipalName);
    }

    public void setMobile(String Mobile) {
        this.Mobile = Str.rightTrim(Mobile);
    }

    public String getMobile() {
        return Str.rightTrim(Mobile);
    }

    public void setEmail(String Email) {
        this.Email = Str.rightTrim(Email);
    }

    public String getEmail() {
        return Str.rightTrim(Email);
    }

    public void setNetAddress(String NetAddress) {
        this.NetAddress = Str.rightTrim(NetAddress);
    }

    public String getNetAddress() {
        return Str.rightTrim(NetAddress);
    }

    public void setBank(String Bank) {
        this.Bank = Str.rightTrim(Bank);
    }

    public String getBank() {
        return Str.rightTrim(Bank);
    }

    public void setAccount(String Account) {
        this.Account = Str.rightTrim(Account);
    }

    public String getAccount() {
        return Str.rightTrim(Account);
    }

    /**
     * LowerViewFlag is stored like the other flags, with no check on its value.
     */
    public void setLowerViewFlag(String LowerViewFlag) {
        this.LowerViewFlag = Str.rightTrim(LowerViewFlag);
    }

    public String getLowerViewFlag() {
        return Str.rightTrim(LowerViewFlag);
    }

    public void setAgentShortName(String AgentShortName) {
        this.AgentShortName = Str.rightTrim(AgentShortName);
    }

    public String getAgentShortName() {
        return Str.rightTrim(AgentShortName);
    }

    /**
     * iSchema must not be null. Values are read through the source's getters and assigned straight
     * to the fields, so BargainDate is copied as the source already holds it and does not pass
     * through ChgDate again.
     */
    public void setSchema(StatDagentSchema iSchema) {
        this.AgentCode = iSchema.getAgentCode();
        this.AgentName = iSchema.getAgentName();
        this.AddressName = iSchema.getAddressName();
        this.PostCode = iSchema.getPostCode();
        this.AgentType = iSchema.getAgentType();
        this.PermitNo = iSchema.getPermitNo();
        this.LinkerName = iSchema.getLinkerName();
        this.BargainDate = iSchema.getBargainDate();
        this.PhoneNumber = iSchema.getPhoneNumber();
        this.FaxNumber = iSchema.getFaxNumber();
        this.ComCode = iSchema.getComCode();
        this.HandlerCode = iSchema.getHandlerCode();
        this.UpperAgentCode = iSchema.getUpperAgentCode();
        this.NewAgentCode = iSchema.getNewAgentCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.ArticleCode = iSchema.getArticleCode();
        this.Flag = iSchema.getFlag();
        this.AgentEName = iSchema.getAgentEName();
        this.PerMitFlag = iSchema.getPerMitFlag();
        this.PrincipalName = iSchema.getPrincipalName();
        this.Mobile = iSchema.getMobile();
        this.Email = iSchema.getEmail();
        this.NetAddress = iSchema.getNetAddress();
        this.Bank = iSchema.getBank();
        this.Account = iSchema.getAccount();
        this.LowerViewFlag = iSchema.getLowerViewFlag();
        this.AgentShortName = iSchema.getAgentShortName();
    }
}
