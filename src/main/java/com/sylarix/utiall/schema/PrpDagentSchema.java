/*
 * Holds one agent record as twenty-one string fields that all start empty, with getter and setter
 * pairs and a setSchema copy method. Seventeen fields pass through Str.rightTrim both when set and
 * when read, so a value is normalised the same way whichever path put it in the field. The bargain
 * date is the exception among those seventeen on the way in: its setter formats it with ChgDate
 * and cuts it to ten characters. The four credential and channel fields are stored and returned
 * exactly as given. setSchema fills this instance from another one field by field through the
 * source's getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDagentSchema
        implements Serializable
{
    // @Field
    /** 代理人代码 */
    private String AgentCode;
    /** 代理人姓名 */
    private String AgentName;
    /** 所在地址 */
    private String AddressName;
    /** 邮政编码 */
    private String PostCode;
    /** 代理人类别 */
    private String AgentType;
    /** 许可证书号 */
    private String PermitNo;
    /** 负责人姓名 */
    private String LinkerName;
    /** 签约日期 */
    private String BargainDate;
    /** 电话号码 */
    private String PhoneNumber;
    /** 传真号码 */
    private String FaxNumber;
    /** 管理机构代码 */
    private String ComCode;
    /** 经办人代码 */
    private String HandlerCode;
    /** 上级代理人代码 */
    private String UpperAgentCode;
    /** 升级代理人代码 */
    private String NewAgentCode;
    /** 代理人状态 */
    private String ValidStatus;
    /** 代理人条款代码 */
    private String ArticleCode;
    /** 对应标志 */
    private String Flag;

    /** 证 件 号 码 */
    private String Credentials;

    /** 证件开始 时 间 */
    private String CreStartDate;

    /** 证件结束 时 间 */
    private String CreEndDate;

    /** 渠 道 类 型 */
    private String AgentKindCode;

    /**
     * Every field starts as "" rather than null, so a fresh instance reads "" everywhere, and the
     * four untrimmed fields stay non-null until a setter assigns null to them.
     */
    public PrpDagentSchema()
    {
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
        Credentials="";
        CreStartDate="";
        CreEndDate="";
        AgentKindCode="";
    }

    /**
     * The same Str.rightTrim call runs on the way in and again on the way out, so a getter's
     * result does not depend on whether the field was filled by this setter, the constructor or
     * setSchema.
     */
    public void setAgentCode(String AgentCode)
    {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode()
    {
        return Str.rightTrim(AgentCode);
    }

    public void setAgentName(String AgentName)
    {
        this.AgentName = Str.rightTrim(AgentName);
    }

    public String getAgentName()
    {
        return Str.rightTrim(AgentName);
    }

    public void setAddressName(String AddressName)
    {
        this.AddressName = Str.rightTrim(AddressName);
    }

    public String getAddressName()
    {
        return Str.rightTrim(AddressName);
    }

    public void setPostCode(String PostCode)
    {
        this.PostCode = Str.rightTrim(PostCode);
    }

    public String getPostCode()
    {
        return Str.rightTrim(PostCode);
    }

    public void setAgentType(String AgentType)
    {
        this.AgentType = Str.rightTrim(AgentType);
    }

    public String getAgentType()
    {
        return Str.rightTrim(AgentType);
    }

    public void setPermitNo(String PermitNo)
    {
        this.PermitNo = Str.rightTrim(PermitNo);
    }

    public String getPermitNo()
    {
        return Str.rightTrim(PermitNo);
    }

    public void setLinkerName(String LinkerName)
    {
        this.LinkerName = Str.rightTrim(LinkerName);
    }

    public String getLinkerName()
    {
        return Str.rightTrim(LinkerName);
    }

    /**
     * Date text is first normalised by ChgDate.toFormat; a null or empty result clears the field
     * to "" instead of storing null.
     */
    public void setBargainDate(String BargainDate)
    {
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted value, so the raw input is not kept and
        // only the formatted form reaches the checks below.
        BargainDate = chgDate.toFormat(BargainDate) ;
        if(BargainDate==null || BargainDate.length() ==0)
     	{
     		this.BargainDate ="";
     	}
     	else{
    	 	 // The formatted text is trimmed on both ends and only its first 10 characters are
    	 	 // kept, so a formatted value of 19 characters loses its last 9. After trimming it
    	 	 // must have at least 10 characters, or substring throws
    	 	 // StringIndexOutOfBoundsException and the field keeps its previous value.
    	 	 this.BargainDate = BargainDate.trim().substring(0, 10);
        }
    }

    /**
     * Reading applies Str.rightTrim like the other fields and does not run ChgDate again, so the
     * formatting happens only in the setter.
     */
    public String getBargainDate()
    {
        return Str.rightTrim(BargainDate);
    }

    public void setPhoneNumber(String PhoneNumber)
    {
        this.PhoneNumber = Str.rightTrim(PhoneNumber);
    }

    public String getPhoneNumber()
    {
        return Str.rightTrim(PhoneNumber);
    }

    public void setFaxNumber(String FaxNumber)
    {
        this.FaxNumber = Str.rightTrim(FaxNumber);
    }

    public String getFaxNumber()
    {
        return Str.rightTrim(FaxNumber);
    }

    public void setComCode(String ComCode)
    {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode()
    {
        return Str.rightTrim(ComCode);
    }

    public void setHandlerCode(String HandlerCode)
    {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode()
    {
        return Str.rightTrim(HandlerCode);
    }

    public void setUpperAgentCode(String UpperAgentCode)
    {
        this.UpperAgentCode = Str.rightTrim(UpperAgentCode);
    }

    public String getUpperAgentCode()
    {
        return Str.rightTrim(UpperAgentCode);
    }

    public void setNewAgentCode(String NewAgentCode)
    {
        this.NewAgentCode = Str.rightTrim(NewAgentCode);
    }

    public String getNewAgentCode()
    {
        return Str.rightTrim(NewAgentCode);
    }

    public void setValidStatus(String ValidStatus)
    {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus()
    {
        return Str.rightTrim(ValidStatus);
    }

    public void setArticleCode(String ArticleCode)
    {
        this.ArticleCode = Str.rightTrim(ArticleCode);
    }

    public String getArticleCode()
    {
        return Str.rightTrim(ArticleCode);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    /**
     * Credentials and the three fields after it bypass Str.rightTrim and ChgDate entirely, so null
     * or padded input is returned exactly as it was set.
     */
    public String getCredentials() {
        return Credentials;
    }

    public void setCredentials(String credentials) {
        Credentials = credentials;
    }

    public String getCreStartDate() {
        return CreStartDate;
    }

    public void setCreStartDate(String creStartDate) {
        CreStartDate = creStartDate;
    }

    public String getCreEndDate() {
        return CreEndDate;
    }

    public void setCreEndDate(String creEndDate) {
        CreEndDate = creEndDate;
    }

    public String getAgentKindCode() {
        return AgentKindCode;
    }

    public void setAgentKindCode(String agentKindCode) {
        AgentKindCode = agentKindCode;
    }

    /**
     * 取得数据库表的一个记录
     * @param iSchema 另一个Schema表的一个记录
     */
    public void setSchema(PrpDagentSchema iSchema)
    {
        // Copying goes through the source's getters, so the first seventeen values arrive already
        // passed through Str.rightTrim, and BargainDate is not reformatted by ChgDate. A null
        // iSchema throws NullPointerException here before any field changes.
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
        // The last four values are copied raw, including any null. They are assigned in a
        // different order from their declarations, which changes nothing because each assignment
        // is independent.
        this.Credentials=iSchema.getCredentials();
        this.AgentKindCode=iSchema.getAgentKindCode();
        this.CreStartDate=iSchema.getCreStartDate();
        this.CreEndDate=iSchema.getCreEndDate();
    }

}
