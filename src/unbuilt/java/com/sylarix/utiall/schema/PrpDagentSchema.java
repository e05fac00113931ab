/*
 * Holds one record of seventeen text fields as a serializable value object, with a getter and
 * setter per field and a setSchema bulk copy. Every setter except setBargainDate stores the
 * argument as returned by Str.rightTrim, and every getter passes the stored value through
 * Str.rightTrim again. BargainDate is formatted by ChgDate and cut to ten characters. Codes that
 * point to other records, such as UpperAgentCode and NewAgentCode, are stored as plain strings
 * without any lookup.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 组件名称: PrpDagentSchema
 *
 * 说明：代理人
 * 
 */

public class PrpDagentSchema implements Serializable {

	/**
	 * All seventeen fields are strings, including BargainDate, which holds the ten-character
	 * prefix of the formatted date.
	 */
	private String AgentCode;
	private String AgentName;
	private String AddressName;
	private String PostCode;
	private String AgentType;
	private String PermitNo;
	private String LinkerName;
	private String BargainDate;
	private String PhoneNumber;
	private String FaxNumber;
	private String ComCode;
	private String HandlerCode;
	private String UpperAgentCode;
	private String NewAgentCode;
	private String ValidStatus;
	private String ArticleCode;
	private String Flag;

    /**
     * Sets each of the seventeen fields to "", giving a blank record whose getters return empty
     * strings until the setters or setSchema fill them.
     */
    public PrpDagentSchema() {
        AgentCode = "";
        AgentName = "";
        AddressName = "";
        PostCode = "";
        AgentType = "";
        PermitNo = "";
        LinkerName = "";
        BargainDate = "";
        PhoneNumber = "";
        FaxNumber = "";
        ComCode = "";
        HandlerCode = "";
        UpperAgentCode = "";
        NewAgentCode = "";
        ValidStatus = "";
        ArticleCode = "";
        Flag = "";
    }

    /**
     * Stores the argument as returned by Str.rightTrim; the getter applies the same helper again.
     */
    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }
    public String getAgentCode() {
        return Str.rightTrim(this.AgentCode);
    }
    public void setAgentName(String AgentName) {
        this.AgentName = Str.rightTrim(AgentName);
    }
    public String getAgentName() {
        return Str.rightTrim(this.AgentName);
    }
    public void setAddressName(String AddressName) {
        this.AddressName = Str.rightTrim(AddressName);
    }
    public String getAddressName() {
        return Str.rightTrim(this.AddressName);
    }
    public void setPostCode(String PostCode) {
        this.PostCode = Str.rightTrim(PostCode);
    }
    public String getPostCode() {
        return Str.rightTrim(this.PostCode);
    }
    public void setAgentType(String AgentType) {
        this.AgentType = Str.rightTrim(AgentType);
    }
    public String getAgentType() {
        return Str.rightTrim(this.AgentType);
    }
    public void setPermitNo(String PermitNo) {
        this.PermitNo = Str.rightTrim(PermitNo);
    }
    public String getPermitNo() {
        return Str.rightTrim(this.PermitNo);
    }
    public void setLinkerName(String LinkerName) {
        this.LinkerName = Str.rightTrim(LinkerName);
    }
    public String getLinkerName() {
        return Str.rightTrim(this.LinkerName);
    }
    /**
     * Builds a new ChgDate on each call and converts the input. A null or empty result stores "".
     * Otherwise the trimmed text keeps its first ten characters, so a nineteen-character value
     * becomes its leading ten. A trimmed result shorter than ten characters makes substring throw
     * StringIndexOutOfBoundsException before BargainDate is assigned.
     */
    public void setBargainDate(String BargainDate) {
    	ChgDate chgDate = new ChgDate();
		// Reassigns the parameter with the converted text, so the null and length checks below
		// apply to the converted value, not to the raw input.
		BargainDate = chgDate.toFormat(BargainDate); // 转换日期类型
		if(BargainDate != null && BargainDate.length() != 0)
			this.BargainDate = BargainDate.trim().substring(0,10);
		else
			this.BargainDate = "";
    }
    public String getBargainDate() {
        return Str.rightTrim(this.BargainDate);
    }
    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = Str.rightTrim(PhoneNumber);
    }
    public String getPhoneNumber() {
        return Str.rightTrim(this.PhoneNumber);
    }
    public void setFaxNumber(String FaxNumber) {
        this.FaxNumber = Str.rightTrim(FaxNumber);
    }
    public String getFaxNumber() {
        return Str.rightTrim(this.FaxNumber);
    }
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }
    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }
    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }
    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }
    /**
     * Stores the code as text with no check that it differs from AgentCode or names an existing
     * record; the same holds for NewAgentCode.
     */
    public void setUpperAgentCode(String UpperAgentCode) {
        this.UpperAgentCode = Str.rightTrim(UpperAgentCode);
    }
    public String getUpperAgentCode() {
        return Str.rightTrim(this.UpperAgentCode);
    }
    public void setNewAgentCode(String NewAgentCode) {
        this.NewAgentCode = Str.rightTrim(NewAgentCode);
    }
    public String getNewAgentCode() {
        return Str.rightTrim(this.NewAgentCode);
    }
    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }
    public String getValidStatus() {
        return Str.rightTrim(this.ValidStatus);
    }
    public void setArticleCode(String ArticleCode) {
        this.ArticleCode = Str.rightTrim(ArticleCode);
    }
    public String getArticleCode() {
        return Str.rightTrim(this.ArticleCode);
    }
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies each field through iSchema's getters, so values arrive already passed through
     * Str.rightTrim. BargainDate is taken in its stored ten-character form and is not reformatted.
     * A null iSchema throws NullPointerException at the first getter call, before any field
     * changes.
     */
    public void setSchema(PrpDagentSchema iSchema) {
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
    }
}
