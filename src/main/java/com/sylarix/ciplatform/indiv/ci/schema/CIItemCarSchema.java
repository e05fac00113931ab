/*
 * Holds the vehicle data of one certificate as strings for exchange with the commercial insurance
 * platform. The data covers the request, proposal, policy and endorsement numbers together with
 * the vehicle's model, price and equipment details. Every setter except setRISK_FLAG passes its
 * value through Str.rightTrim before storing it, and every getter applies Str.rightTrim again on
 * the way out, so values are normalised when set and again when read. Fields start as empty
 * strings rather than null. setSchema copies values from another instance through that instance's
 * getters, so copied values arrive already normalised.
 */
package com.sylarix.ciplatform.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The class implements Serializable so instances can be passed or stored as serialized objects,
 * and all of its state is held in String fields.
 */
public class CIItemCarSchema implements Serializable {

    private String DemandNo = "";//出单请求编号
    
    private String CertiType = "";//单证类型.1-投保单2-保单
    
    private String SerialNo = "";//车辆序号
    
    private String ProposalNo = "";//投保单号
    
    private String PolicyNo = "";//保单号
    
    private String EndorseNo = "";//批单号
    
    private String VEHICLE_CODE = "";//品牌型号代码
    
    private String R_VEHICLE_NAME = "";//品牌型号名称
    
    private String R_VEHICLE_BRAND = "";//车辆品牌
    
    private String R_VEHICLE_FAMILY = "";//厂商系列
    
    private String R_IMPORT_FLAG = "";//是否进口车
    
    /**
     * Numeric details such as seat count, load weight, tonnage, airbag count and price are kept as
     * text like every other field. No number parsing or range checking happens in this class.
     */
    private String R_LIMIT_LOAD_PERSON = "";//车辆核定载客
    
    private String R_VEHICLE_WEIGHT = "";//车辆核定载质量
    
    private String R_VEHICLE_TONNAGE = "";//车辆吨位
    
    private String TRANSMISSION_TYPE = "";//车辆变速箱类型
    
    private String ABS_FLAG = "";//abs防抱死
    
    private String ALARM_FLAG = "";//防盗系统
    
    private String AIRBAG_NUM = "";//安全气囊个数
    
    private String VEHICLE_DESCRIPTION = "";//车辆辅助说明
    
    private String VEHICLE_PRICE = "";//车辆新车价格
    
    private String REFCODE1 = "";//参考险别代码1(核心可不传)
    
    private String REFCODE2 = "";//参考险别代码2(核心可不传)
    
    private String R_EXHAUST_CAPACITY = "";//车辆排量
    
    private String R_MARKET_DATE = "";//车辆生产日期
    
    private String IS_PRICED = "";//新车购置价是否核定
    
    private String Flag = "";//标识字段
    
    private String RISK_FLAG = "";//商业险安信平台业务标识


	public String getRISK_FLAG() {
		// This value is trimmed only on the way out, because its setter stores the argument
		// unchanged.
		return Str.rightTrim(RISK_FLAG);
	}

	public void setRISK_FLAG(String RiskFlag) {
		// Unlike the other setters, this one stores the argument as given without calling
		// Str.rightTrim.
		RISK_FLAG = RiskFlag;
	}

    /**
     * The constructor leaves every field at its empty-string initial value.
     */
    public CIItemCarSchema() {

    }

    public void setDemandNo(String DemandNo) {
        // Because values are trimmed on set as well as on get, a value stored through a setter is
        // already normalised when setSchema or a getter reads it.
        this.DemandNo = Str.rightTrim(DemandNo);
    }

    public String getDemandNo() {
        return Str.rightTrim(DemandNo);
    }

    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(CertiType);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    public void setPolicyNo(String PolicyNo) {
        // Proposal, policy and endorsement numbers are held side by side. This class does not
        // check CertiType against which of these numbers are filled.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setVEHICLE_CODE(String VEHICLE_CODE) {
        this.VEHICLE_CODE = Str.rightTrim(VEHICLE_CODE);
    }

    public String getVEHICLE_CODE() {
        return Str.rightTrim(VEHICLE_CODE);
    }

    public void setR_VEHICLE_NAME(String R_VEHICLE_NAME) {
        this.R_VEHICLE_NAME = Str.rightTrim(R_VEHICLE_NAME);
    }

    public String getR_VEHICLE_NAME() {
        return Str.rightTrim(R_VEHICLE_NAME);
    }

    public void setR_VEHICLE_BRAND(String R_VEHICLE_BRAND) {
        this.R_VEHICLE_BRAND = Str.rightTrim(R_VEHICLE_BRAND);
    }

    public String getR_VEHICLE_BRAND() {
        return Str.rightTrim(R_VEHICLE_BRAND);
    }

    public void setR_VEHICLE_FAMILY(String R_VEHICLE_FAMILY) {
        this.R_VEHICLE_FAMILY = Str.rightTrim(R_VEHICLE_FAMILY);
    }

    public String getR_VEHICLE_FAMILY() {
        return Str.rightTrim(R_VEHICLE_FAMILY);
    }

    public void setR_IMPORT_FLAG(String R_IMPORT_FLAG) {
        this.R_IMPORT_FLAG = Str.rightTrim(R_IMPORT_FLAG);
    }

    public String getR_IMPORT_FLAG() {
        return Str.rightTrim(R_IMPORT_FLAG);
    }

    public void setR_LIMIT_LOAD_PERSON(String R_LIMIT_LOAD_PERSON) {
        this.R_LIMIT_LOAD_PERSON = Str.rightTrim(R_LIMIT_LOAD_PERSON);
    }

    public String getR_LIMIT_LOAD_PERSON() {
        return Str.rightTrim(R_LIMIT_LOAD_PERSON);
    }

    public void setR_VEHICLE_WEIGHT(String R_VEHICLE_WEIGHT) {
        this.R_VEHICLE_WEIGHT = Str.rightTrim(R_VEHICLE_WEIGHT);
    }

    public String getR_VEHICLE_WEIGHT() {
        return Str.rightTrim(R_VEHICLE_WEIGHT);
    }

    public void setR_VEHICLE_TONNAGE(String R_VEHICLE_TONNAGE) {
        this.R_VEHICLE_TONNAGE = Str.rightTrim(R_VEHICLE_TONNAGE);
    }

    public String getR_VEHICLE_TONNAGE() {
        return Str.rightTrim(R_VEHICLE_TONNAGE);
    }

    public void setTRANSMISSION_TYPE(String TRANSMISSION_TYPE) {
        this.TRANSMISSION_TYPE = Str.rightTrim(TRANSMISSION_TYPE);
    }

    public String getTRANSMISSION_TYPE() {
        return Str.rightTrim(TRANSMISSION_TYPE);
    }

    public void setABS_FLAG(String ABS_FLAG) {
        this.ABS_FLAG = Str.rightTrim(ABS_FLAG);
    }

    public String getABS_FLAG() {
        return Str.rightTrim(ABS_FLAG);
    }

    public void setALARM_FLAG(String ALARM_FLAG) {
        this.ALARM_FLAG = Str.rightTrim(ALARM_FLAG);
    }

    public String getALARM_FLAG() {
        return Str.rightTrim(ALARM_FLAG);
    }

    public void setAIRBAG_NUM(String AIRBAG_NUM) {
        this.AIRBAG_NUM = Str.rightTrim(AIRBAG_NUM);
    }

    public String getAIRBAG_NUM() {
        return Str.rightTrim(AIRBAG_NUM);
    }

    public void setVEHICLE_DESCRIPTION(String VEHICLE_DESCRIPTION) {
        this.VEHICLE_DESCRIPTION = Str.rightTrim(VEHICLE_DESCRIPTION);
    }

    public String getVEHICLE_DESCRIPTION() {
        return Str.rightTrim(VEHICLE_DESCRIPTION);
    }

    public void setVEHICLE_PRICE(String VEHICLE_PRICE) {
        // The price is held as text, so any formatting or decimal places the caller supplies are
        // kept as they are, apart from Str.rightTrim.
        this.VEHICLE_PRICE = Str.rightTrim(VEHICLE_PRICE);
    }

    public String getVEHICLE_PRICE() {
        return Str.rightTrim(VEHICLE_PRICE);
    }

    public void setREFCODE1(String REFCODE1) {
        this.REFCODE1 = Str.rightTrim(REFCODE1);
    }

    public String getREFCODE1() {
        return Str.rightTrim(REFCODE1);
    }

    public void setREFCODE2(String REFCODE2) {
        this.REFCODE2 = Str.rightTrim(REFCODE2);
    }

    public String getREFCODE2() {
        return Str.rightTrim(REFCODE2);
    }

    public void setR_EXHAUST_CAPACITY(String R_EXHAUST_CAPACITY) {
        this.R_EXHAUST_CAPACITY = Str.rightTrim(R_EXHAUST_CAPACITY);
    }

    public String getR_EXHAUST_CAPACITY() {
        return Str.rightTrim(R_EXHAUST_CAPACITY);
    }

    public void setR_MARKET_DATE(String R_MARKET_DATE) {
        // The date is kept as text with no format check, so the caller's format passes through
        // unchanged, apart from Str.rightTrim.
        this.R_MARKET_DATE = Str.rightTrim(R_MARKET_DATE);
    }

    public String getR_MARKET_DATE() {
        return Str.rightTrim(R_MARKET_DATE);
    }

    public void setIS_PRICED(String IS_PRICED) {
        this.IS_PRICED = Str.rightTrim(IS_PRICED);
    }

    public String getIS_PRICED() {
        return Str.rightTrim(IS_PRICED);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Each listed field is copied by calling iSchema's getters, so the values arrive normalised,
     * and this instance's setters are bypassed because the fields are assigned directly. A null
     * iSchema throws NullPointerException at the first getter call, before any field changes.
     */
    public void setSchema(CIItemCarSchema iSchema) {
        this.DemandNo = iSchema. getDemandNo() ;
        this.CertiType = iSchema. getCertiType() ;
        this.SerialNo = iSchema. getSerialNo() ;
        this.ProposalNo = iSchema. getProposalNo() ;
        this.PolicyNo = iSchema. getPolicyNo() ;
        this.EndorseNo = iSchema. getEndorseNo() ;
        this.VEHICLE_CODE = iSchema. getVEHICLE_CODE() ;
        this.R_VEHICLE_NAME = iSchema. getR_VEHICLE_NAME() ;
        this.R_VEHICLE_BRAND = iSchema. getR_VEHICLE_BRAND() ;
        this.R_VEHICLE_FAMILY = iSchema. getR_VEHICLE_FAMILY() ;
        this.R_IMPORT_FLAG = iSchema. getR_IMPORT_FLAG() ;
        this.R_LIMIT_LOAD_PERSON = iSchema. getR_LIMIT_LOAD_PERSON() ;
        this.R_VEHICLE_WEIGHT = iSchema. getR_VEHICLE_WEIGHT() ;
        this.R_VEHICLE_TONNAGE = iSchema. getR_VEHICLE_TONNAGE() ;
        this.TRANSMISSION_TYPE = iSchema. getTRANSMISSION_TYPE() ;
        this.ABS_FLAG = iSchema. getABS_FLAG() ;
        this.ALARM_FLAG = iSchema. getALARM_FLAG() ;
        this.AIRBAG_NUM = iSchema. getAIRBAG_NUM() ;
        this.VEHICLE_DESCRIPTION = iSchema. getVEHICLE_DESCRIPTION() ;
        this.VEHICLE_PRICE = iSchema. getVEHICLE_PRICE() ;
        this.REFCODE1 = iSchema. getREFCODE1() ;
        this.REFCODE2 = iSchema. getREFCODE2() ;
        this.R_EXHAUST_CAPACITY = iSchema. getR_EXHAUST_CAPACITY() ;
        this.R_MARKET_DATE = iSchema. getR_MARKET_DATE() ;
        this.IS_PRICED = iSchema. getIS_PRICED() ;
        this.Flag = iSchema. getFlag() ;
    }
}
