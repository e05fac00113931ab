/*
 * Carries one configuration row of a loss reserve setting as seven string fields, keyed by product
 * code and item code. Each field has a setter that stores the argument after StringUtils.rightTrim
 * and a getter that returns the stored value. Fields start as empty strings, and no method links
 * one field to another, so setters may be called in any order.
 */
package com.sylarix.reserve.common.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
******************************************************************
* <p>Title: PrpLossReserveConfig理赔准备金计提配置表</p>
* <p>Description: PrpLossReserveConfig理赔准备金计提配置表信息结构DTO类</p>
******************************************************************
*/
public class PrpLossReserveConfigDtoBase implements Serializable {

/**
 * Hashing the class name gives this base a UID independent of its subclass's. On deserialization
 * each class in the hierarchy is checked separately, so renaming either one breaks previously
 * stored streams.
 */
private static final long serialVersionUID = PrpLossReserveConfigDtoBase.class.getName().hashCode();

/** 产品代码 */
private String riskCode = "";

/** 信息代码 */
private String itemCode = "";

/** 信息名称 */
private String itemName = "";

/** 信息值 */
private String itemValue = "";

/** 信息值意义 */
private String itemFlag = "";

/** 信息状态 */
private String validStatus = "";

/** 标识符标志 */
private String flag = "";


// set方法


/**设置产品代码*/
public void setRiskCode(String riskCode){
	this.riskCode=StringUtils.rightTrim(riskCode);
}

/**设置信息代码*/
public void setItemCode(String itemCode){
	this.itemCode=StringUtils.rightTrim(itemCode);
}

/**设置信息名称*/
public void setItemName(String itemName){
	this.itemName=StringUtils.rightTrim(itemName);
}

/**设置信息值*/
public void setItemValue(String itemValue){
	// itemValue is kept as a String whatever it encodes, so no parsing or format check happens
	// when it is set.
	this.itemValue=StringUtils.rightTrim(itemValue);
}

/**设置信息值意义*/
public void setItemFlag(String itemFlag){
	this.itemFlag=StringUtils.rightTrim(itemFlag);
}

/**设置信息状态*/
public void setValidStatus(String validStatus){
	this.validStatus=StringUtils.rightTrim(validStatus);
}

/**设置标识符标志*/
public void setFlag(String flag){
	this.flag=StringUtils.rightTrim(flag);
}


// get方法


/**获取产品代码*/
public String getRiskCode(){
	return riskCode;
}

/**获取信息代码*/
public String getItemCode(){
	return itemCode;
}

/**获取信息名称*/
public String getItemName(){
	return itemName;
}

/**获取信息值*/
public String getItemValue(){
	return itemValue;
}

/**获取信息值意义*/
public String getItemFlag(){
	return itemFlag;
}

/**获取信息状态*/
public String getValidStatus(){
	return validStatus;
}

/**获取标识符标志*/
public String getFlag(){
	return flag;
}


}
