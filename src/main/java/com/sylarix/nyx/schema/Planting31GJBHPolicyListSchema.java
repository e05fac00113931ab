/*
 * Holds one row of a policy-list record for a crop insurance product as plain string fields, each
 * defaulting to the empty string, with a getter and setter per field and a bulk copy method.
 * Ordinary setters and all getters pass values through Str.rightTrim, so a value is right-trimmed
 * both when stored and again when read. The two date setters instead reformat their input with
 * ChgDate.toFormat and keep a ten-character prefix of the trimmed result. setSchema copies all
 * fields from another instance through its getters, and no amount or premium is computed from
 * another field here.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 国检农业植保险O&K,保单清单表
 */
public class Planting31GJBHPolicyListSchema implements Serializable{
	
	 /** 保单清单号 */
    private String InusreListCode = "";

    /** 批改流水号 */
    private String EndorseNo = "";

    /** 客户编号 */
    private String FCode = "";

    /** 险种编号 */
    private String KindCode = "";

    /** 档次 */
    private String ItemCode = "";

    /** 标的编号 */
    private String IndexCode = "";

    /** 手机号码 */
    private String Phone = "";

    /** 电汇账号 */
    private String Bank = "";

    /** 直补卡号 */
    private String ZhiBuKa = "";

    /** 客户名称 */
    private String FName = "";

    /** 证件号码 */
    private String FidCard = "";

    /** 产品分类代码 */
    private String ClassCode = "";

    /** 产品代码 */
    private String RiskCode = "";

    /** 展业机构编码(销售机构) */
    private String FAreaCode = "";

    /** 财务机构编码(出单机构) */
    private String TaxArea = "";

    /** 承保机构编码 */
    private String InsureArea = "";

    /** 保险金额/数量 */
    private String Amount = "";

    /** 费率 */
    private String Rate = "";

    /** 短期费率标志 */
    private String ShortRateFlag = "";

    /** 短期费率 */
    private String ShortRate = "";

    /** 总保额 */
    private String SumAmount = "";

    /** 总保费 */
    private String SumPremium = "";

    /** 保险起期 */
    private String StartDate = "";

    /** 保险止期 */
    private String EndDate = "";

    /** 计算标志 */
    private String CalculateFlag = "";

    /** 录单人代码 */
    private String OpCode = "";

    /** 录单时间 */
    private String OpTime = "";

    /** 保单生效/失效标志  0—失效 1—生效2-投保单变更                3-保单批改*/
    private String Validity = "";

    /** 备注 */
    private String Remark = "";

    /** 投保时会员保费 */
    private String FPremium = "";

    /** 乡镇名称 */
    private String TeamName = "";

    /** 中央财政补贴保费 */
    private String CentralPremium = "";

    /** 省级财政补贴保费 */
    private String ProvincePremium = "";

    /** 市级 */
    private String CityPremium = "";

    /** 自乡镇政府补贴保费 */
    private String TownPremium = "";

    /** 其他补贴保费 */
    private String OtherPremium = "";

    /** 变更后承保机构 */
    private String ChgInsureArea = "";

    /** 保单状态变更后保险金额 */
    private String ChgSumAmount = "";

    /** 保单状态变更后保险费 */
    private String ChgSumPremium = "";

    /** 数据来源 */
    private String FieldSource = "";

    /** 复制标志 */
    private String Flag = "";

    /** 覆盖日期 */
    private String MulchDate = "";

    /** 覆盖形式 */
    private String MulchType = "";


    /**
     * This is the pattern for every field except StartDate and EndDate: the argument is
     * right-trimmed on the way in, and the getter right-trims it again on the way out, so callers
     * see values as Str.rightTrim leaves them regardless of how the field was filled.
     */
    public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getInusreListCode() {
        return Str.rightTrim(this.InusreListCode);
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setFCode(String FCode) {
        this.FCode = Str.rightTrim(FCode);
    }

    public String getFCode() {
        return Str.rightTrim(this.FCode);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(this.ItemCode);
    }

    public void setIndexCode(String IndexCode) {
        this.IndexCode = Str.rightTrim(IndexCode);
    }

    public String getIndexCode() {
        return Str.rightTrim(this.IndexCode);
    }

    public void setPhone(String Phone) {
        this.Phone = Str.rightTrim(Phone);
    }

    public String getPhone() {
        return Str.rightTrim(this.Phone);
    }

    public void setBank(String Bank) {
        this.Bank = Str.rightTrim(Bank);
    }

    public String getBank() {
        return Str.rightTrim(this.Bank);
    }

    public void setZhiBuKa(String ZhiBuKa) {
        this.ZhiBuKa = Str.rightTrim(ZhiBuKa);
    }

    public String getZhiBuKa() {
        return Str.rightTrim(this.ZhiBuKa);
    }

    public void setFName(String FName) {
        this.FName = Str.rightTrim(FName);
    }

    public String getFName() {
        return Str.rightTrim(this.FName);
    }

    public void setFidCard(String FidCard) {
        this.FidCard = Str.rightTrim(FidCard);
    }

    public String getFidCard() {
        return Str.rightTrim(this.FidCard);
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setFAreaCode(String FAreaCode) {
        this.FAreaCode = Str.rightTrim(FAreaCode);
    }

    public String getFAreaCode() {
        return Str.rightTrim(this.FAreaCode);
    }

    public void setTaxArea(String TaxArea) {
        this.TaxArea = Str.rightTrim(TaxArea);
    }

    public String getTaxArea() {
        return Str.rightTrim(this.TaxArea);
    }

    public void setInsureArea(String InsureArea) {
        this.InsureArea = Str.rightTrim(InsureArea);
    }

    public String getInsureArea() {
        return Str.rightTrim(this.InsureArea);
    }

    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    public void setRate(String Rate) {
        this.Rate = Str.rightTrim(Rate);
    }

    public String getRate() {
        return Str.rightTrim(this.Rate);
    }

    public void setShortRateFlag(String ShortRateFlag) {
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    public String getShortRateFlag() {
        return Str.rightTrim(this.ShortRateFlag);
    }

    public void setShortRate(String ShortRate) {
        this.ShortRate = Str.rightTrim(ShortRate);
    }

    public String getShortRate() {
        return Str.rightTrim(this.ShortRate);
    }

    /**
     * SumAmount is stored exactly as supplied; nothing in this class derives it from Amount, Rate
     * or ShortRate, so keeping them consistent is up to callers.
     */
    public void setSumAmount(String SumAmount) {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    public String getSumAmount() {
        return Str.rightTrim(this.SumAmount);
    }

    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium() {
        return Str.rightTrim(this.SumPremium);
    }

    public void setStartDate(String StartDate) {
    	// A fresh ChgDate is created on each call, and its toFormat result replaces the argument,
    	// so the null and empty checks below test the formatted value, not what the caller passed.
    	ChgDate chgDate =new ChgDate();
    	StartDate =chgDate.toFormat(StartDate);
    	// A null or empty formatted value stores the empty string, the same as the field's
    	// default, so an unset start date reads back as empty rather than null.
    	if(StartDate == null || StartDate.length()==0){
            this.StartDate = "";
        }else{
       	 // Trimming both ends and keeping characters 0 to 9 stores only a ten-character prefix;
       	 // for example, a trimmed value of 19 characters keeps its first 10 and drops the other 9.
       	 // A non-empty value under 10 characters after trimming makes substring throw
       	 // StringIndexOutOfBoundsException, so toFormat has to yield at least ten characters
       	 // whenever it yields anything.
       	 this.StartDate = (StartDate.trim()).substring(0, 10);
        }
    }

    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * Same steps as setStartDate: reformat with a new ChgDate, store the empty string for a null
     * or empty result, and otherwise keep the first ten characters of the trimmed value, with the
     * same exception when fewer than ten remain.
     */
    public void setEndDate(String EndDate) {
    	ChgDate chgDate =new ChgDate();
    	EndDate =chgDate.toFormat(EndDate);
    	if(EndDate == null || EndDate.length()==0){
            this.EndDate = "";
        }else{
       	 this.EndDate = (EndDate.trim()).substring(0, 10);
        }
    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(this.CalculateFlag);
    }

    public void setOpCode(String OpCode) {
        this.OpCode = Str.rightTrim(OpCode);
    }

    public String getOpCode() {
        return Str.rightTrim(this.OpCode);
    }

    public void setOpTime(String OpTime) {
        this.OpTime = Str.rightTrim(OpTime);
    }

    public String getOpTime() {
        return Str.rightTrim(this.OpTime);
    }

    /**
     * Any string is accepted; the codes listed in the field comment are not checked here.
     */
    public void setValidity(String Validity) {
        this.Validity = Str.rightTrim(Validity);
    }

    public String getValidity() {
        return Str.rightTrim(this.Validity);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    /**
     * FPremium and the central, province, city, town and other premium fields below are
     * independent strings; none is summed or compared with SumPremium in this class.
     */
    public void setFPremium(String FPremium) {
        this.FPremium = Str.rightTrim(FPremium);
    }

    public String getFPremium() {
        return Str.rightTrim(this.FPremium);
    }

    public void setTeamName(String TeamName) {
        this.TeamName = Str.rightTrim(TeamName);
    }

    public String getTeamName() {
        return Str.rightTrim(this.TeamName);
    }

    public void setCentralPremium(String CentralPremium) {
        this.CentralPremium = Str.rightTrim(CentralPremium);
    }

    public String getCentralPremium() {
        return Str.rightTrim(this.CentralPremium);
    }

    public void setProvincePremium(String ProvincePremium) {
        this.ProvincePremium = Str.rightTrim(ProvincePremium);
    }

    public String getProvincePremium() {
        return Str.rightTrim(this.ProvincePremium);
    }

    public void setCityPremium(String CityPremium) {
        this.CityPremium = Str.rightTrim(CityPremium);
    }

    public String getCityPremium() {
        return Str.rightTrim(this.CityPremium);
    }

    public void setTownPremium(String TownPremium) {
        this.TownPremium = Str.rightTrim(TownPremium);
    }

    public String getTownPremium() {
        return Str.rightTrim(this.TownPremium);
    }

    public void setOtherPremium(String OtherPremium) {
        this.OtherPremium = Str.rightTrim(OtherPremium);
    }

    public String getOtherPremium() {
        return Str.rightTrim(this.OtherPremium);
    }

    /**
     * The Chg fields record values after a policy state change next to the original InsureArea,
     * SumAmount and SumPremium; setting one leaves its original field unchanged.
     */
    public void setChgInsureArea(String ChgInsureArea) {
        this.ChgInsureArea = Str.rightTrim(ChgInsureArea);
    }

    public String getChgInsureArea() {
        return Str.rightTrim(this.ChgInsureArea);
    }

    public void setChgSumAmount(String ChgSumAmount) {
        this.ChgSumAmount = Str.rightTrim(ChgSumAmount);
    }

    public String getChgSumAmount() {
        return Str.rightTrim(this.ChgSumAmount);
    }

    public void setChgSumPremium(String ChgSumPremium) {
        this.ChgSumPremium = Str.rightTrim(ChgSumPremium);
    }

    public String getChgSumPremium() {
        return Str.rightTrim(this.ChgSumPremium);
    }
    
    
	public void setFieldSource(String FieldSource) {
		this.FieldSource= Str.rightTrim(FieldSource);
	}
	
	public String getFieldSource() {
		return Str.rightTrim(this.FieldSource);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Although MulchDate holds a date, it goes through plain rightTrim with no ChgDate formatting
	 * or ten-character cut, so it keeps whatever layout the caller supplies.
	 */
	public void setMulchDate(String MulchDate) {
		this.MulchDate = Str.rightTrim(MulchDate);
	}
	
	public String getMulchDate() {
		return Str.rightTrim(this.MulchDate);
	}

    public void setMulchType(String MulchType) {
        this.MulchType = Str.rightTrim(MulchType);
    }
    
    public String getMulchType() {
        return Str.rightTrim(this.MulchType);
    }

    
    
    /**
     * Overwrites every field of this object with what iSchema's getters return, so the copy holds
     * right-trimmed values. A null iSchema throws NullPointerException at the first getter call,
     * before any field here has changed. Fields are assigned directly, bypassing this object's
     * setters.
     */
    public void setSchema(Planting31GJBHPolicyListSchema iSchema) {
        this.InusreListCode = iSchema.getInusreListCode();
        this.EndorseNo = iSchema.getEndorseNo();
        this.FCode = iSchema.getFCode();
        this.KindCode = iSchema.getKindCode();
        this.ItemCode = iSchema.getItemCode();
        this.IndexCode = iSchema.getIndexCode();
        this.Phone = iSchema.getPhone();
        this.Bank = iSchema.getBank();
        this.ZhiBuKa = iSchema.getZhiBuKa();
        this.FName = iSchema.getFName();
        this.FidCard = iSchema.getFidCard();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.FAreaCode = iSchema.getFAreaCode();
        this.TaxArea = iSchema.getTaxArea();
        this.InsureArea = iSchema.getInsureArea();
        this.Amount = iSchema.getAmount();
        this.Rate = iSchema.getRate();
        this.ShortRateFlag = iSchema.getShortRateFlag();
        this.ShortRate = iSchema.getShortRate();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        // The dates are copied as already-stored strings rather than through setStartDate and
        // setEndDate, so they are neither run through ChgDate.toFormat nor cut to ten characters
        // again, and a short value cannot trigger the substring exception during a copy.
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.OpCode = iSchema.getOpCode();
        this.OpTime = iSchema.getOpTime();
        this.Validity = iSchema.getValidity();
        this.Remark = iSchema.getRemark();
        this.FPremium = iSchema.getFPremium();
        this.TeamName = iSchema.getTeamName();
        this.CentralPremium = iSchema.getCentralPremium();
        this.ProvincePremium = iSchema.getProvincePremium();
        this.CityPremium = iSchema.getCityPremium();
        this.TownPremium = iSchema.getTownPremium();
        this.OtherPremium = iSchema.getOtherPremium();
        this.ChgInsureArea = iSchema.getChgInsureArea();
        this.ChgSumAmount = iSchema.getChgSumAmount();
        this.ChgSumPremium = iSchema.getChgSumPremium();
        this.FieldSource = iSchema.getFieldSource();
        this.Flag = iSchema.getFlag();
        this.MulchDate = iSchema.getMulchDate();
        // The assignments follow declaration order, ending with the last declared field; a field
        // added to the class but not to this list keeps this object's previous value after a copy.
        this.MulchType = iSchema.getMulchType();
    }
   
}
