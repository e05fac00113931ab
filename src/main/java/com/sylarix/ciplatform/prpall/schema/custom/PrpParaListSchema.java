/*
 * Gathers the lookup parameters for one insurance document: risk, organisation, business nature,
 * car kind, kind and three dates. It also holds a document number, a document type, an action
 * position and two boolean switches. Values arrive one at a time through setters, or in bulk
 * through setSchema. The bulk form copies from another instance, or reads from a proposal, policy
 * or endorsement business object. Those loaders read row 0 of each record list they touch. String
 * getters pass values through Str.rightTrim. The HK switch is kept as a boolean but can also be
 * read or written as "1"/"0" text.
 */
package com.sylarix.ciplatform.prpall.schema.custom;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpParaListSchema implements Serializable
{
	// @Field
    private String	riskCode;	// 险种代码
    private String	comCode;	// 机构代码
    private String	businessNature;	// 业务性质
    private String	carKindCode;	// 车辆种类代码
    private String	kindCode;	// 险别代码
    private String	inputDate;	// 制单日期
    private String	startDate;	// 起保日期
    private String	operateDate;	// 操作日期
    
    /**
     * These three fields get their "" defaults here. The other eight strings get theirs in the
     * constructor.
     */
    private String businessNo = ""; 	//单号
    private String certiType = ""; 	//单据类型
    private String actionType = ""; 	//位置
    /**
     * Starts true. No setSchema overload copies or sets it, so only setIsPNP changes it.
     */
    private boolean isPNP = true;
    
    public boolean getIsPNP()
    {
    	return isPNP;
    }
    public void setIsPNP(boolean isPNP)
    {
    	this.isPNP = isPNP;
    }
    public String getBusinessNo() 
    {
    	return Str.rightTrim(businessNo);
    }
    public void setBusinessNo(String businessNo) 
    {
    	this.businessNo = Str.rightTrim(businessNo);
    }
    public String getCertiType() 
    {
    	return Str.rightTrim(certiType);
    }
    public void setCertiType(String certiType) 
    {
    	this.certiType = Str.rightTrim(certiType);
    }
    public String getActionType()
    {
    	return Str.rightTrim(actionType);
    }
    public void setActionType(String actionType)
    {
    	this.actionType = Str.rightTrim(actionType);
    }
    public String getRiskCode()
    {
    	return Str.rightTrim(riskCode);
    }
    public void setRiskCode(String riskCode)
    {
    	this.riskCode = Str.rightTrim(riskCode);
    }
    public String getComCode()
    {
    	return Str.rightTrim(comCode);
    }
    public void setComCode(String comCode)
    {
    	this.comCode = Str.rightTrim(comCode);
    }
    public String getBusinessNature()
    {
    	return Str.rightTrim(businessNature);
    }
    public void setBusinessNature(String businessNature)
    {
    	this.businessNature = Str.rightTrim(businessNature);
    }
    public String getCarKindCode()
    {
    	return Str.rightTrim(carKindCode);
    }
    public void setCarKindCode(String carKindCode)
    {
    	this.carKindCode = Str.rightTrim(carKindCode);
    }
    public String getKindCode()
    {
    	return Str.rightTrim(kindCode);
    }
    public void setKindCode(String kindCode)
    {
    	this.kindCode = Str.rightTrim(kindCode);
    }
    public String getInputDate()
    {
    	return Str.rightTrim(inputDate);
    }
    public void setInputDate(String inputDate)
    {
    	this.inputDate = Str.rightTrim(inputDate);
    }
    public String getOperateDate()
    {
    	return Str.rightTrim(operateDate);
    }
    public void setOperateDate(String operateDate)
    {
    	this.operateDate = Str.rightTrim(operateDate);
    }
    public String getStartDate()
    {
    	return Str.rightTrim(startDate);
    }
    public void setStartDate(String startDate)
    {
    	this.startDate = Str.rightTrim(startDate);
    }
    /**
     * Starts false. Although declared below the accessors, Java initialises it before the
     * constructor body runs.
     */
    private boolean isHK = false;
    public boolean getIsHK()
    {
    	return isHK;
    }
    public void setIsHK(boolean isHK)
    {
    	this.isHK = isHK;
    }
    
    /**
     * Maps true to "1" and false to "0", the same encoding that setIsHK(String) accepts.
     */
    public String getStringHK()
    {
    	if(isHK){
    		return "1";
    	} else {
    		return "0";
    	}
    }
    /**
     * Only the exact text "1" sets true. "0", "", " 1" or any other value gives false. A null
     * argument throws NullPointerException because equals is called on it.
     */
    public void setIsHK(String isHK)
    {
    	if(isHK.equals("1")){
    		this.isHK = true;
    	} else {
    		this.isHK = false;
    	}
    }
    
    // @Constructor
    public PrpParaListSchema()
    {
    	riskCode = "";
    	comCode = "";
    	businessNature = "";
    	carKindCode = "";
    	kindCode = "";
    	inputDate = "";
    	startDate = "";
    	operateDate = "";
    }
	// @Method
	public void setSchema(PrpParaListSchema aPrpParaListSchema)
    {
    	riskCode = aPrpParaListSchema.getRiskCode();
    	comCode = aPrpParaListSchema.getComCode();
    	businessNature = aPrpParaListSchema.getBusinessNature();
    	carKindCode = aPrpParaListSchema.getCarKindCode();
    	kindCode = aPrpParaListSchema.getKindCode();
    	inputDate = aPrpParaListSchema.getInputDate();
    	startDate = aPrpParaListSchema.getStartDate();
    	operateDate = aPrpParaListSchema.getOperateDate();
    	isHK = aPrpParaListSchema.getIsHK();
    }
    
 
	/**
	 * Main fields come from row 0 of the proposal's main list, and car kind comes from row 0 of
	 * its car item list. kindCode is not touched and keeps its previous value.
	 */
	public void setSchema(BLProposal blProposal)
	throws Exception
	{
	    	// These assignments bypass the setters, so the values are stored as read and are
	    	// normalised only when a getter returns them.
	    	riskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();
	    	comCode = blProposal.getBLPrpTmain().getArr(0).getComCode();
	    	businessNature = blProposal.getBLPrpTmain().getArr(0).getBusinessNature();
	    	carKindCode = blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode();
	    	inputDate = blProposal.getBLPrpTmain().getArr(0).getInputDate();
	    	startDate = blProposal.getBLPrpTmain().getArr(0).getStartDate();
	    	operateDate = blProposal.getBLPrpTmain().getArr(0).getOperateDate();
	    	// The HK flag goes through setIsHK, overwriting the current switch.
	    	setIsHK(blProposal.getBLPrpTitemCar().getArr(0).getHKFlag());
	}
	/**
	 * Same shape as the proposal loader, but reads the policy's main and car item lists. kindCode
	 * is again left as it was.
	 */
	public void setSchema(BLPolicy blPolicy)
	throws Exception
	{
		riskCode = blPolicy.getBLPrpCmain().getArr(0).getRiskCode();
    	comCode = blPolicy.getBLPrpCmain().getArr(0).getComCode();
    	businessNature = blPolicy.getBLPrpCmain().getArr(0).getBusinessNature();
    	carKindCode = blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
    	inputDate = blPolicy.getBLPrpCmain().getArr(0).getInputDate();
    	startDate = blPolicy.getBLPrpCmain().getArr(0).getStartDate();
    	operateDate = blPolicy.getBLPrpCmain().getArr(0).getOperateDate();
    	setIsHK(blPolicy.getBLPrpCitemCar().getArr(0).getHKFlag());
	}
	public void setSchema(BLEndorse blEndorse)
	throws Exception
	{
		// For an endorsement, risk and organisation come from row 0 of the head list. Business
		// nature and the three dates come from row 0 of the main list, and car kind comes from the
		// car item list.
		riskCode = blEndorse.getBLPrpPhead().getArr(0).getRiskCode();
    	comCode = blEndorse.getBLPrpPhead().getArr(0).getComCode();
    	businessNature = blEndorse.getBLPrpPmain().getArr(0).getBusinessNature();
    	carKindCode = blEndorse.getBLPrpPitemCar().getArr(0).getCarKindCode();
    	inputDate = blEndorse.getBLPrpPmain().getArr(0).getInputDate();
    	startDate = blEndorse.getBLPrpPmain().getArr(0).getStartDate();
    	operateDate = blEndorse.getBLPrpPmain().getArr(0).getOperateDate();
    	setIsHK(blEndorse.getBLPrpPitemCar().getArr(0).getHKFlag());
	}
}
