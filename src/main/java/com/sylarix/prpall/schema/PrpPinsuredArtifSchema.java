/*
 * Holds one row of legal-person details for an insured party: the endorsement, policy and serial
 * numbers, the leader's name and ID, contact, business and tax codes, and a flag. Every field
 * starts as an empty string, and each setter and getter passes its value through Str.rightTrim, so
 * a value is normalised both when it is stored and when it is read. setSchema fills this object
 * from another instance by reading that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 被保险人法人信息
 */
public class PrpPinsuredArtifSchema implements Serializable{

	//********表字段名定义部分(开始)********
	/**保全批改号*/
	private String EndorseNo="";
	/**保单号*/
	private String PolicyNo="";
	/**SerialNo*/
	private String SerialNo="";
	/**投保单位标志*/
	private String InsuredFlag = "";
	/**负责人姓名*/
	private String LeaderName = "";
	/**负责人身份证*/
	private String LeaderID = "";
	/**联系电话*/
	private String PhoneNumber = "";
	/**邮政编码*/
	private String PostCode = "";
	/**核工业经营行业分类代码*/
	private String BusinessCode = "";
	/**税务登记号*/
	private String RevenueRegistNo = "";
	/**企业性质*/
	private String CarType = "";
	/**Flag*/
	private String Flag = "";
    //********表字段名定义部分(结束)********

	//********属性赋值部分(开始)********
	public void setEndorseNo(String EndorseNo) {
		// EndorseNo, PolicyNo and SerialNo are the same three identifying fields that the
		// extension and natural-person schemas in this package carry, and they are stored the same
		// way.
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		// Getters apply Str.rightTrim again on read, so a value written straight to a field, as
		// setSchema does, still comes back through it.
		return Str.rightTrim(EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}
	
	/**
     * 投保单位标记
     */
    public void setInsuredFlag(String InsuredFlag){
        this.InsuredFlag = Str.rightTrim(InsuredFlag);
    }
    public String getInsuredFlag(){
        return Str.rightTrim(InsuredFlag);
    }
    /**
     * 负责人
     */
    public void setLeaderName(String LeaderName){
        this.LeaderName = Str.rightTrim(LeaderName);
    }
    public String getLeaderName(){
        return Str.rightTrim(LeaderName);
    }
    /**
     * 负责人身份证号
     */
    public void setLeaderID(String LeaderID){
        this.LeaderID = Str.rightTrim(LeaderID);
    }
    public String getLeaderID(){
        return Str.rightTrim(LeaderID);
    }
    /**
     * 联系电话
     */
    public void setPhoneNumber(String PhoneNumber){
        this.PhoneNumber = Str.rightTrim(PhoneNumber);
    }
    public String getPhoneNumber(){
        return Str.rightTrim(PhoneNumber);
    }
    /**
     * 邮政编码
     */
    public void setPostCode(String PostCode){
        this.PostCode = Str.rightTrim(PostCode);
    }
    public String getPostCode(){
        return Str.rightTrim(PostCode);
    }
    /**
     * 核工业经营行业代码
     */
    public void setBusinessCode(String BusinessCode){
        this.BusinessCode = Str.rightTrim(BusinessCode);
    }
    public String getBusinessCode(){
        return Str.rightTrim(BusinessCode);
    }
    /**
     * 税务登记号
     */
    public void setRevenueRegistNo(String RevenueRegistNo){
        this.RevenueRegistNo = Str.rightTrim(RevenueRegistNo);
    }
    public String getRevenueRegistNo(){
        return Str.rightTrim(RevenueRegistNo);
    }
    /**
     * Like every other setter, this one applies no validation or length limit; whatever
     * Str.rightTrim returns is stored as is.
     */
    public void setCarType(String CarType){
        this.CarType = Str.rightTrim(CarType);
    }
    public String getCarType(){
        return Str.rightTrim(CarType);
    }
    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag(){
        return Str.rightTrim(Flag);
    }
	//********属性赋值部分(结束)********

    /**
     * 赋值函数，从传入的PrpPinsuredArtifSchema中取得所有属性
     */
    public void setSchema(PrpPinsuredArtifSchema iSchema) {
    	// Each value is read through iSchema's getters and written directly to the field,
    	// bypassing this object's setters; a null iSchema throws NullPointerException on this
    	// first call.
    	this.EndorseNo=iSchema.getEndorseNo();
    	this.PolicyNo=iSchema.getPolicyNo();
    	this.SerialNo=iSchema.getSerialNo();
    	this.InsuredFlag = iSchema.getInsuredFlag();
    	this.LeaderName = iSchema.getLeaderName();
    	this.LeaderID = iSchema.getLeaderID();
    	this.PhoneNumber = iSchema.getPhoneNumber();
    	this.PostCode = iSchema.getPostCode();
    	this.BusinessCode = iSchema.getBusinessCode();
    	this.RevenueRegistNo = iSchema.getRevenueRegistNo();
    	this.CarType = iSchema.getCarType();
    	// This is the last of twelve assignments; a field added to the class must also be copied
    	// here, or setSchema leaves it at this object's earlier value.
    	this.Flag = iSchema.getFlag();
    }
}
