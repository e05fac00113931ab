/*
 * Holds one row of an insurance list as mutable fields with paired getters and setters: farmer
 * identity and bank details, areas, amount per unit, rate, totals, premium shares by funding
 * level, operator data, a WoodlandArea value and an item code. Most string setters and getters
 * call Str.rightTrim, but FieldSource and ItemCode are stored and returned exactly as given. Date
 * strings go through ChgDate and are cut to 10 characters, the operator time is kept as a
 * java.util.Date, and getWoodlandArea never returns null. setSchema copies every field from
 * another instance through its getters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 中原分公司投保清单
 *
 */
public  class PlantingInsuranceListAgriSchema implements Serializable  {

    //投保清单表编号
    private String InusreListCode= "";

    //农户代码
    private String FCode= "";

    //作物代码
    private String KindCode= "";

    //种植地块编码
    private String IndexCode= "";

    //农户联系电话
    private String Phone= "";

    //银行卡号
    private String Bank= "";

    //是否支持一折不卡
    private String ZhiBuKa= "";

    //农户姓名
    private String FName= "";

    //农户身份证号
    private String FidCard= "";

    //保险编码
    private String ClassCode= "";

    //作物代码
    private String RiskCode= "";

    //区域代码
    private String FAreaCode= "";

    //投保亩数
    private BigDecimal TaxArea;

    //承保亩数
    private BigDecimal InsureArea;

    //每亩保额（每亩损失）
    private BigDecimal Amount;

    //费率
    private BigDecimal Rate;

    //短期费率标记
    private String ShortRateFlag= "";

    //短期费率
    private BigDecimal ShortRate;

    //总保额
    private BigDecimal SumAmount;

    //总保费
    private BigDecimal SumPremium;

    //防疫防控保费
    private BigDecimal FPremium;

    //投保起期
    private String StartDate;

    //投保止期
    private String EndDate;

    //费率算费标记
    private String CalculateFlag= "";

    //操作员代码
    private String OpCode= "";

    //操作时间
    private Date OpTime;

    //有效标记
    private String Validity= "";

    //备注
    private String Remark= "";

    //农户类型标志
    private String FieldSource = "";

    //渠道代码
    private String TeamName = "";

    //中央保费
    private BigDecimal CentralPremium;
    //省级保费
    private BigDecimal ProvincePremium;
    //市级保费
    private BigDecimal CityPremium;
    //镇保费
    private BigDecimal TownPremium;
    //其它保费
    private BigDecimal OtherPremium;
    
    //是否超十亩保单
    private String  Warrant;

    /** 所在行政区域编码 */
    private String  AtArea = "";
    
    /** 站号 */
    private String LittleAreaName = "";
    /** 树龄*/
    private BigDecimal WoodlandArea=new BigDecimal("0");
    
  //作物小项代码
    private String ItemCode;

    /**
     * InsureArea is stored apart from TaxArea; nothing here derives one from the other or compares
     * them.
     */
    public BigDecimal getInsureArea() {
        return InsureArea;
    }

    public void setInsureArea(BigDecimal insureArea) {
        InsureArea = insureArea;
    }

    /**
     * Amount is returned as stored; nothing in this class multiplies it by an area to produce
     * SumAmount.
     */
    public BigDecimal getAmount() {
        return Amount;
    }

    public void setAmount(BigDecimal amount) {
        Amount = amount;
    }

    /**
     * Rate is returned with no scale or rounding applied, and no method in this class computes
     * SumPremium from it.
     */
    public BigDecimal getRate() {
        return Rate;
    }
    
    /**
     * 所在行政区域编码
     * @param atArea
     */
    public void setAtArea(String atArea){this.AtArea = Str.rightTrim(atArea);}

    /**
     * AtArea starts as "" and is trimmed both on set and on get.
     */
    public String getAtArea(){
        return Str.rightTrim(this.AtArea);
    } 
    
    /**
     * 站号
     * @param littleAreaName
     */
    public void setLittleAreaName(String littleAreaName){this.LittleAreaName = Str.rightTrim(littleAreaName);}

    /**
     * Trimmed on read as well as in setLittleAreaName, declared on one line above.
     */
    public String getLittleAreaName(){
        return Str.rightTrim(this.LittleAreaName);
    } 

    public void setRate(BigDecimal rate) {
        Rate = rate;
    }

    /**
     * ShortRate is stored apart from ShortRateFlag, and nothing ties the two together.
     */
    public BigDecimal getShortRate() {
        return ShortRate;
    }

    public void setShortRate(BigDecimal shortRate) {
        ShortRate = shortRate;
    }

    public BigDecimal getSumAmount() {
        return SumAmount;
    }

    public void setSumAmount(BigDecimal sumAmount) {
        SumAmount = sumAmount;
    }

    /**
     * SumPremium is independent of the five funding-level premiums; no check makes them add up to
     * it.
     */
    public BigDecimal getSumPremium() {
        return SumPremium;
    }

    public void setSumPremium(BigDecimal sumPremium) {
        SumPremium = sumPremium;
    }

    /**
     * FPremium starts null and is returned as stored.
     */
    public BigDecimal getFPremium() {
        return FPremium;
    }

    public void setFPremium(BigDecimal fPremium) {
        FPremium = fPremium;
    }

    /**
     * 中央保费
     * @return
     */
    public BigDecimal getCentralPremium(){return CentralPremium;}

    /**
     * Like the other premium setters, this stores the reference, including null, without rounding.
     */
    public void setCentralPremium(BigDecimal centralPremium) {
        CentralPremium = centralPremium;
    }

    public BigDecimal getProvincePremium(){return ProvincePremium;}

    public void setProvincePremium(BigDecimal provincePremium) {
        ProvincePremium = provincePremium;
    }

    public BigDecimal getCityPremium(){return CityPremium;}

    public void setCityPremium(BigDecimal cityPremium) {
        CityPremium = cityPremium;
    }

    public BigDecimal getTownPremium() {
        return TownPremium;
    }

    public void setTownPremium(BigDecimal townPremium) {
        TownPremium = townPremium;
    }

    public BigDecimal getOtherPremium(){return OtherPremium;}

    public void setOtherPremium(BigDecimal otherPremium) {
        OtherPremium = otherPremium;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this row's value
     * too; setSchema makes two rows share one Date the same way.
     */
    public Date getOpTime() {
        return OpTime;
    }

    /**
     * Stores the given Date reference; null is accepted and is what getOpTime will then return.
     */
    public void setOpTime(Date opTime) {
        OpTime = opTime;
    }
    /**
    * 投保清单表编号
    * @param InusreListCode
    */
    public void setInusreListCode(String InusreListCode){
        // The value is right-trimmed here and again in the getter, as for most string fields in
        // this class.
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getInusreListCode(){
        return Str.rightTrim(this.InusreListCode);
    }

    /**
    * 农户代码
    * @param FCode
    */
    public void setFCode(String FCode){
        this.FCode = Str.rightTrim(FCode);
    }

    public String getFCode(){
        return Str.rightTrim(this.FCode);
    }

    /**
    * 作物代码
    * @param KindCode
    */
    public void setKindCode(String KindCode){
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode(){
        return Str.rightTrim(this.KindCode);
    }

    /**
    * 种植地块编码
    * @param IndexCode
    */
    public void setIndexCode(String IndexCode){
        // IndexCode is trimmed on set and on get like the other codes.
        this.IndexCode = Str.rightTrim(IndexCode);
    }

    public String getIndexCode(){
        return Str.rightTrim(this.IndexCode);
    }

    /**
    * 农户联系电话
    * @param Phone
    */
    public void setPhone(String Phone){
        this.Phone = Str.rightTrim(Phone);
    }

    public String getPhone(){
        return Str.rightTrim(this.Phone);
    }

    /**
    * 银行卡号
    * @param Bank
    */
    public void setBank(String Bank){
        this.Bank = Str.rightTrim(Bank);
    }

    public String getBank(){
        return Str.rightTrim(this.Bank);
    }

    /**
    * 是否支持一折不卡
    * @param ZhiBuKa
    */
    public void setZhiBuKa(String ZhiBuKa){
        this.ZhiBuKa = Str.rightTrim(ZhiBuKa);
    }

    public String getZhiBuKa(){
        return Str.rightTrim(this.ZhiBuKa);
    }

    /**
    * 农户姓名
    * @param FName
    */
    public void setFName(String FName){
        this.FName = Str.rightTrim(FName);
    }

    public String getFName(){
        return Str.rightTrim(this.FName);
    }

    /**
    * 农户身份证号
    * @param FidCard
    */
    public void setFidCard(String FidCard){
        this.FidCard = Str.rightTrim(FidCard);
    }

    public String getFidCard(){
        return Str.rightTrim(this.FidCard);
    }

    /**
    * 保险编码
    * @param ClassCode
    */
    public void setClassCode(String ClassCode){
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode(){
        return Str.rightTrim(this.ClassCode);
    }

    /**
    * 作物代码
    * @param RiskCode
    */
    public void setRiskCode(String RiskCode){
        // RiskCode is stored apart from ClassCode and KindCode; nothing here checks that they
        // agree.
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode(){
        return Str.rightTrim(this.RiskCode);
    }

    /**
    * 区域代码
    * @param FAreaCode
    */
    public void setFAreaCode(String FAreaCode){
        this.FAreaCode = Str.rightTrim(FAreaCode);
    }

    public String getFAreaCode(){
        return Str.rightTrim(this.FAreaCode);
    }

    /**
    * 投保亩数
    * @param TaxArea
    */
    public void setTaxArea(BigDecimal TaxArea){
        this.TaxArea = TaxArea;
    }

    public BigDecimal getTaxArea(){
        return this.TaxArea;
    }

    /**
    * 短期费率标记
    * @param ShortRateFlag
    */
    public void setShortRateFlag(String ShortRateFlag){
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    public String getShortRateFlag(){
        return Str.rightTrim(this.ShortRateFlag);
    }

    /**
    * 投保起期
    * @param StartDate
    */
    public void setStartDate(String StartDate){
        // ChgDate.toFormat rewrites the argument first. A null or empty result clears the field to
        // "". Otherwise the trimmed result is cut to its first 10 characters, so a 19-character
        // value keeps characters 0 to 9. The cut needs at least 10 characters after trimming, or
        // String.substring throws StringIndexOutOfBoundsException.
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        // Testing null before length() keeps a null result from toFormat on the empty branch
        // instead of throwing NullPointerException.
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {

            this.StartDate = StartDate.trim().substring(0, 10);  //只保留前10位日期部分
        }
    }

    /**
     * StartDate has no initializer, so until setStartDate runs this getter passes null to
     * Str.rightTrim.
     */
    public String getStartDate(){
        return Str.rightTrim(this.StartDate);
    }

    /**
     * 投保止期
     * @param EndDate
     */
    public void setEndDate(String EndDate){
        // Uses the same reformat-then-cut steps as setStartDate, so both dates are stored either
        // as "" or in the same 10-character form.
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        } else {

            this.EndDate = EndDate.trim().substring(0, 10);  //只保留前10位日期部分
        }
    }

    /**
     * EndDate, like StartDate, is null until its setter runs.
     */
    public String getEndDate(){
        return Str.rightTrim(this.EndDate);
    }

    /**
    * 费率算费标记
    * @param CalculateFlag
    */
    public void setCalculateFlag(String CalculateFlag){
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag(){
        return Str.rightTrim(this.CalculateFlag);
    }

    /**
    * 操作员代码
    * @param OpCode
    */
    public void setOpCode(String OpCode){
        // OpCode is trimmed on set and on get; the operator time is kept separately as a Date in
        // OpTime.
        this.OpCode = Str.rightTrim(OpCode);
    }

    public String getOpCode(){
        return Str.rightTrim(this.OpCode);
    }


    /**
    * 有效标记
    * @param Validity
    */
    public void setValidity(String Validity){
        this.Validity = Str.rightTrim(Validity);
    }

    public String getValidity(){
        return Str.rightTrim(this.Validity);
    }

    /**
    * 备注
    * @param Remark
    */
    public void setRemark(String Remark){
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark(){
        return Str.rightTrim(this.Remark);
    }

    /**
     * Unlike most string setters here, this does not call Str.rightTrim, so trailing characters
     * are kept and null is stored as null; getFieldSource returns the value unchanged.
     */
    public void setFieldSource(String fieldSource) {
        FieldSource = fieldSource;
    }

    public String getFieldSource() {
        return FieldSource;
    }

    /**
     * Trimmed on read as well as in setTeamName, so direct assignment in setSchema still yields a
     * trimmed value.
     */
    public String getTeamName() {
        return Str.rightTrim(this.TeamName);
    }

    public void setTeamName(String teamName) {
        TeamName = Str.rightTrim(teamName);
    }

    /**
     * Every field is overwritten from iSchema through its getters. Trimmed strings are trimmed
     * again, while FieldSource and ItemCode are copied verbatim. BigDecimal and Date fields end up
     * sharing the source's instances, and a null iSchema throws NullPointerException at the first
     * getter call.
     */
    public void setSchema(PlantingInsuranceListAgriSchema iSchema){
        this.InusreListCode = iSchema.getInusreListCode();
        this.FCode = iSchema.getFCode();
        this.KindCode = iSchema.getKindCode();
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
        this.FPremium = iSchema.getFPremium();
        // The dates are assigned directly, so the stored 10-character form is copied without going
        // through ChgDate.toFormat or substring again.
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.OpCode = iSchema.getOpCode();
        // The Date instance is shared with the source, not cloned, so a later mutation through
        // either row shows up in both.
        this.OpTime = iSchema.getOpTime();
        this.Validity = iSchema.getValidity();
        this.Remark = iSchema.getRemark();
        this.FieldSource = iSchema.getFieldSource();
        this.TeamName = iSchema.getTeamName();
        this.CentralPremium = iSchema.getCentralPremium();
        this.ProvincePremium = iSchema.getProvincePremium();
        this.CityPremium = iSchema.getCityPremium();
        this.TownPremium = iSchema.getTownPremium();
        this.OtherPremium = iSchema.getOtherPremium();
        this.Warrant = iSchema.getWarrant();
        this.AtArea = iSchema.getAtArea();
        this.LittleAreaName= iSchema.getLittleAreaName();
        // getWoodlandArea turns a null field into a new zero, so the copy holds a zero even when
        // the source field was null.
        this.WoodlandArea = iSchema.getWoodlandArea();
        this.ItemCode = iSchema.getItemCode();
    }
    
    /**
     * 是否超十亩保单
     * @param warrant
     */
    public void setWarrant(String warrant){this.Warrant = Str.rightTrim(warrant);}

    /**
     * Warrant has no initializer, so before setWarrant runs this passes null to Str.rightTrim.
     */
    public String getWarrant(){
        return Str.rightTrim(this.Warrant);
    }

    /**
     * Returns the stored value, or a new BigDecimal("0") when the field is null. For example,
     * after setWoodlandArea(null) this returns 0 with scale 0, and each such call creates a fresh
     * instance, so compare results with compareTo, not ==.
     */
    public BigDecimal getWoodlandArea() {
		if(this.WoodlandArea!=null){
				return WoodlandArea;}	
	return new BigDecimal("0");
	}

	/**
	 * Accepts null. The field starts at zero from its declaration, so the getter's fallback
	 * applies only after an explicit null is set.
	 */
	public void setWoodlandArea(BigDecimal woodlandArea) {
		this.WoodlandArea = woodlandArea;
	}

	/**
	 * ItemCode has no default and no trimming, so it returns null until set and keeps any trailing
	 * characters it was given.
	 */
	public String getItemCode() {
		return ItemCode;
	}

	public void setItemCode(String itemCode) {
		this.ItemCode = itemCode;
	}


}
