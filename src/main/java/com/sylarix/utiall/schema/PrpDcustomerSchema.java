package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Flat holder for one customer record: fifteen text fields, each starting as an empty string
 * rather than null. Every value passes through Str.rightTrim on the way in and again on the way
 * out, so callers always see values after right-trimming, whichever path filled the field.
 */
public class PrpDcustomerSchema implements Serializable{
    // @Field
    /** 客户类型 */
    private String CustomerType = "";
    /** 客户代码 */
    private String CustomerCode = "";
    /** 客户简码 */
    private String ShortHandCode = "";
    /** 客户中文名称 */
    private String CustomerCName = "";
    /** 客户英文名称 */
    private String CustomerEName = "";
    /** 中文地址 */
    private String AddressCName = "";
    /** 英文地址 */
    private String AddressEName = "";
    /** 所属机构代码 */
    private String OrganizeCode = "";
    /** 父供应商 */
    private String FatherCode = "";
    /** 黑名单状态 */
    private String BlackState = "";
    /** 客户类别 */
    private String CustomerKind = "";
    /** 客户标识 */
    private String CustomerFlag = "";
    /** 物品类别代码 */
    private String ArticleCode = "";
    /** 有效状态 */
    private String ValidStatus = "";
    /** IHG业务代码 */
    private String IHGCode = "";

	public PrpDcustomerSchema(){		
	}

    /**
     * Trims on write. The matching getter trims again, so a field that bypasses this setter (as in
     * setSchema) still comes out trimmed.
     */
    public void setCustomerType(String CustomerType){
        this.CustomerType = Str.rightTrim(CustomerType);
    }
    public String getCustomerType(){
        return Str.rightTrim(CustomerType);
    }

    public void setCustomerCode(String CustomerCode){
        this.CustomerCode = Str.rightTrim(CustomerCode);
    }
    public String getCustomerCode(){
        return Str.rightTrim(CustomerCode);
    }

    public void setShortHandCode(String ShortHandCode){
        this.ShortHandCode = Str.rightTrim(ShortHandCode);
    }
    public String getShortHandCode(){
        return Str.rightTrim(ShortHandCode);
    }

    public void setCustomerCName(String CustomerCName){
        this.CustomerCName = Str.rightTrim(CustomerCName);
    }
    public String getCustomerCName(){
        return Str.rightTrim(CustomerCName);
    }

    public void setCustomerEName(String CustomerEName){
        this.CustomerEName = Str.rightTrim(CustomerEName);
    }
    public String getCustomerEName(){
        return Str.rightTrim(CustomerEName);
    }

    public void setAddressCName(String AddressCName){
        this.AddressCName = Str.rightTrim(AddressCName);
    }
    public String getAddressCName(){
        return Str.rightTrim(AddressCName);
    }

    public void setAddressEName(String AddressEName){
        this.AddressEName = Str.rightTrim(AddressEName);
    }
    public String getAddressEName(){
        return Str.rightTrim(AddressEName);
    }

    public void setOrganizeCode(String OrganizeCode){
        this.OrganizeCode = Str.rightTrim(OrganizeCode);
    }
    public String getOrganizeCode(){
        return Str.rightTrim(OrganizeCode);
    }

    public void setFatherCode(String FatherCode){
        this.FatherCode = Str.rightTrim(FatherCode);
    }
    public String getFatherCode(){
        return Str.rightTrim(FatherCode);
    }

    public void setBlackState(String BlackState){
        this.BlackState = Str.rightTrim(BlackState);
    }
    public String getBlackState(){
        return Str.rightTrim(BlackState);
    }

    public void setCustomerKind(String CustomerKind){
        this.CustomerKind = Str.rightTrim(CustomerKind);
    }
    public String getCustomerKind(){
        return Str.rightTrim(CustomerKind);
    }

    public void setCustomerFlag(String CustomerFlag){
        this.CustomerFlag = Str.rightTrim(CustomerFlag);
    }
    public String getCustomerFlag(){
        return Str.rightTrim(CustomerFlag);
    }

    public void setArticleCode(String ArticleCode){
        this.ArticleCode = Str.rightTrim(ArticleCode);
    }
    public String getArticleCode(){
        return Str.rightTrim(ArticleCode);
    }

    public void setValidStatus(String ValidStatus){
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }
    public String getValidStatus(){
        return Str.rightTrim(ValidStatus);
    }
    public void setIHGCode(String IHGCode){
        this.IHGCode = Str.rightTrim(IHGCode);
    }
    public String getIHGCode(){
        return Str.rightTrim(IHGCode);
    }


    /**
     * Overwrites all fifteen fields of this object with the values read from iSchema's getters,
     * so the copied values are already trimmed. A null iSchema throws NullPointerException on the
     * first getter call, after no field has changed. A field added to the class must also get a
     * line here, or setSchema will leave it untouched.
     */
    public void setSchema(PrpDcustomerSchema iSchema){
        // Fields are assigned directly from getters rather than through setters. This skips a
        // second trim, and the result is the same because the getter has already trimmed the
        // value.
        this.CustomerType = iSchema.getCustomerType();
        this.CustomerCode = iSchema.getCustomerCode();
        this.ShortHandCode = iSchema.getShortHandCode();
        this.CustomerCName = iSchema.getCustomerCName();
        this.CustomerEName = iSchema.getCustomerEName();
        this.AddressCName = iSchema.getAddressCName();
        this.AddressEName = iSchema.getAddressEName();
        this.OrganizeCode = iSchema.getOrganizeCode();
        this.FatherCode = iSchema.getFatherCode();
        this.BlackState = iSchema.getBlackState();
        this.CustomerKind = iSchema.getCustomerKind();
        this.CustomerFlag = iSchema.getCustomerFlag();
        this.ArticleCode = iSchema.getArticleCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.IHGCode = iSchema.getIHGCode();
    }
}
