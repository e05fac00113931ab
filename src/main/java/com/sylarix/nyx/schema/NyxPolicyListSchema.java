/*
 * Holds one row of the underwriting list as a serializable bean whose only logic is normalizing
 * values in its accessors. String fields start as empty strings. Nearly all of them pass through
 * Str.rightTrim both when set and when read, so a value that reaches a field by any route still
 * comes back right-trimmed; Flag and KindCodeName are the exceptions and are kept exactly as
 * given. BigDecimal fields and OpTime are stored and returned as the same references. Some amount
 * fields start at BigDecimal.ZERO, while Amount, Rate, SumAmount, SumPremium, Fpremium and OpTime
 * start as null. The date setters reformat through ChgDate, and setSchema copies another instance
 * through its getters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/*
 * <P>Description: 承保清单表字段</P>
 */
public class NyxPolicyListSchema implements Serializable {
    /**
     * 投保单号码
     */
    private String InusreListCode="";
    /**承保清单对应的批改申请单的投保单号码**/
    private String BusinessNo="";
    /**
     * 险种代码
     */
    private String KindCode="";
    /**
     * 条款项目代码
     */
    private String ItemCode="";
    /**
     * 择损项目代码
     */
    private String IndexCode="";
    /**
     * 农户号
     */
    private String Fcode="";
    /**
     * 身份证号
     */
    private String FIdCard="";
    /**
     * 农户名称
     */
    private String Fname="";
    /**
     * 直补卡
     */
    private String ZhiBuKa="";
    /**
     * 农户号联系方式
     */
    private String Phone="";
    /**
     * 银行
     */
    private String Bank="";
    /**
     * 银行卡号
     */
    private String BankCard="";
    /**
     * 投保数量
     */
    private BigDecimal InsureNumber=BigDecimal.ZERO;
    /**
     * 养殖地址所属县代码
     */
    private String BreedingAreaCode="";
    /**
     * 畜别
     */
    private String Species="";
    /**
     * 品种类型
     */
    private String BreedingKind="";
    /**
     * 养殖头数
     */
    private BigDecimal BreedingNumber=BigDecimal.ZERO;
    /**
     * 养殖地址名称
     */
    private String BreedingAreaName="";
    /**
     * 理赔数量
     */
    private BigDecimal SettleNumber=BigDecimal.ZERO;
    /**
     * 险种分类代码
     */
    private String ClassCode="";
    /**
     * 产品代码
     */
    private String RiskCode="";
    /**
     * Has no descriptive comment; like the other code fields it starts empty and is right-trimmed
     * by both its setter and its getter.
     */
    private String FareaCode="";
    /**
     * Starts at BigDecimal.ZERO, but setTaxArea stores whatever it is given, so a null argument
     * replaces that default and getTaxArea then returns null.
     */
    private BigDecimal TaxArea=BigDecimal.ZERO;
    /**
     * 投保面积
     */
    private BigDecimal InsureArea=BigDecimal.ZERO;
    /**
     * 保险金额
     */
    private BigDecimal Amount;
    /**
     * 费率
     */
    private BigDecimal Rate;
    /**
     * 短期费率标记
     */
    private String ShortRateFlag="";
    /**
     * 短期费率
     */
    private BigDecimal ShortRate=BigDecimal.ZERO;
    /**
     * 累计保险金额
     */
    private BigDecimal SumAmount;
    /**
     * 保费小计
     */
    private BigDecimal SumPremium;
    /**
     * 保险起期
     */
    private String StartDate="";
    /**
     * 保险止期
     */
    private String EndDate="";
    /**
     * 保险起期—时
     */
    private String StartTime="";
    /**
     * 保险止期—时
     */
    private String EndTime="";
    /**
     * 计算标记
     */
    private String CalculateFlag="";
    /**
     * 操作员代码
     */
    private String OpCode="";

    /**
     * 操作日期
     */
    private Date OpTime;
    /**
     * 是否有效标志
     */
    private String Validity="";
    /**
     * 备注
     */
    private String Remark="";
    /**
     * 保费
     */
    private BigDecimal Fpremium;
    /**
     * 承保班组名称
     */
    private String TeamName="";
    /**
     * 中央补贴金额
     */
    private BigDecimal CentralPremium=BigDecimal.ZERO;
    /**
     * 省级(自治区、直辖市)补贴金额
     */
    private BigDecimal ProvincePremium=BigDecimal.ZERO;
    /**
     * 地级市(州、盟)补贴金额
     */
    private BigDecimal CityPremium=BigDecimal.ZERO;
    /**
     * 区县级市补贴金额
     */
    private BigDecimal TownPremium=BigDecimal.ZERO;
    /**
     * 其他补贴金额
     */
    private BigDecimal OtherPremium=BigDecimal.ZERO;
    /**
     * 归属面积
     */
    private BigDecimal AreaNumber=BigDecimal.ZERO;
    /**
     * 田块来源
     */
    private String FieldSource="";
    /**
     * 小区面积
     */
    private String LitterArea="";
    /**
     * 紧邻沟渠
     */
    private String AtArea="";
    /**
     * 地表覆膜时间
     */
    private String MulchDate="";
    /**
     * 地表覆膜类型
     */
    private String MulchType="";
    /**
     * 权证信息
     */
    private String WARRANT="";
    /**扩展字段**/
    private String Temp1="";
    /**扩展字段**/
    private String Temp2="";
    /**扩展字段**/
    private String Temp3="";
    /**扩展字段**/
    private String Temp4="";
    /**扩展字段**/
    private String Temp5="";
    /** 审批通过标志 */
    private String Flag="";

	/**
	 * Returns Flag exactly as stored, with no Str.rightTrim, unlike most string getters here, so
	 * trailing spaces set by a caller survive the read.
	 */
	public String getFlag() {
		return Flag;
	}

	/**
	 * Stores the argument unchanged, including null, because Flag skips the trimming applied to
	 * the other code fields; setSchema copies it the same way.
	 */
	public void setFlag(String flag) {
		Flag = flag;
	}

	/**
	 * Trims trailing whitespace on the way in, and getInusreListCode trims again on the way out,
	 * so setting and then reading gives the same right-trimmed value.
	 */
	public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

   /**
    * Right-trims the ID card number before storing it; setSchema copies this field near the end of
    * its list, which has no effect because each assignment there is independent.
    */
   public void setFIdCard(String FIdCard) {
       this.FIdCard = Str.rightTrim(FIdCard);
   }

    /**
     * Applies Str.rightTrim again on read, so the result is right-trimmed even if the field was
     * assigned without going through setFIdCard.
     */
    public String getFIdCard() {
        return Str.rightTrim(FIdCard);
    }

    public String getInusreListCode() {
        return Str.rightTrim(InusreListCode);
    }

    /**
     * Right-trims the business number on set; the matching getter trims again, the same pairing
     * used by every trimmed string field in the class.
     */
    public void setBusinessNo(String BusinessNo) {
        this.BusinessNo = Str.rightTrim(BusinessNo);
    }

    public String getBusinessNo() {
        return Str.rightTrim(BusinessNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(ItemCode);
    }

    public void setIndexCode(String IndexCode) {
        this.IndexCode = Str.rightTrim(IndexCode);
    }

    public String getIndexCode() {
        return Str.rightTrim(IndexCode);
    }

    /**
     * Right-trims the farmer code on set; the getter repeats the trim.
     */
    public void setFcode(String Fcode) {
        this.Fcode = Str.rightTrim(Fcode);
    }

    public String getFcode() {
        return Str.rightTrim(Fcode);
    }

    public void setFname(String Fname) {
        this.Fname = Str.rightTrim(Fname);
    }

    public String getFname() {
        return Str.rightTrim(Fname);
    }

    /**
     * Right-trims the value on set, like the other string setters.
     */
    public void setZhiBuKa(String ZhiBuKa) {
        this.ZhiBuKa = Str.rightTrim(ZhiBuKa);
    }

    public String getZhiBuKa() {
        return Str.rightTrim(ZhiBuKa);
    }

    public void setPhone(String Phone) {
        this.Phone = Str.rightTrim(Phone);
    }

    public String getPhone() {
        return Str.rightTrim(Phone);
    }

    public void setBank(String Bank) {
        this.Bank = Str.rightTrim(Bank);
    }

    public String getBank() {
        return Str.rightTrim(Bank);
    }

    /**
     * Right-trims the card number on set; only trailing whitespace is removed, and leading
     * characters are kept as given.
     */
    public void setBankCard(String BankCard) {
        this.BankCard = Str.rightTrim(BankCard);
    }

    public String getBankCard() {
        return Str.rightTrim(BankCard);
    }

    /**
     * Stores the reference as passed; a null here replaces the BigDecimal.ZERO default, so callers
     * that do arithmetic on getInsureNumber must allow for null.
     */
    public void setInsureNumber(BigDecimal InsureNumber) {
        this.InsureNumber = InsureNumber;
    }

    /**
     * Returns the stored BigDecimal reference without copying or scaling; the value is whatever
     * the last setter or setSchema placed there.
     */
    public BigDecimal getInsureNumber() {
        return this.InsureNumber;
    }

    public void setBreedingAreaCode(String BreedingAreaCode) {
        this.BreedingAreaCode = Str.rightTrim(BreedingAreaCode);
    }

    public String getBreedingAreaCode() {
        return Str.rightTrim(BreedingAreaCode);
    }

    public void setSpecies(String Species) {
        this.Species = Str.rightTrim(Species);
    }

    public String getSpecies() {
        return Str.rightTrim(Species);
    }

    public void setBreedingKind(String BreedingKind) {
        this.BreedingKind = Str.rightTrim(BreedingKind);
    }

    public String getBreedingKind() {
        return Str.rightTrim(BreedingKind);
    }

    /**
     * Stores the head count as given, with no trimming or validation; a null overwrites the ZERO
     * default.
     */
    public void setBreedingNumber(BigDecimal BreedingNumber) {
        this.BreedingNumber = BreedingNumber;
    }

    public BigDecimal getBreedingNumber() {
        return this.BreedingNumber;
    }

    public void setBreedingAreaName(String BreedingAreaName) {
        this.BreedingAreaName = Str.rightTrim(BreedingAreaName);
    }

    public String getBreedingAreaName() {
        return Str.rightTrim(BreedingAreaName);
    }

    /**
     * Stores the settled quantity as given; a null overwrites the ZERO default, as with the other
     * defaulted amounts.
     */
    public void setSettleNumber(BigDecimal SettleNumber) {
        this.SettleNumber = SettleNumber;
    }

    public BigDecimal getSettleNumber() {
        return this.SettleNumber;
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setFareaCode(String FareaCode) {
        this.FareaCode = Str.rightTrim(FareaCode);
    }

    public String getFareaCode() {
        return Str.rightTrim(FareaCode);
    }

    public void setTaxArea(BigDecimal TaxArea) {
        this.TaxArea = TaxArea;
    }

    public BigDecimal getTaxArea() {
        return this.TaxArea;
    }

    /**
     * Stores the insured area as passed; it starts at ZERO, so reading it before any set gives
     * zero rather than null.
     */
    public void setInsureArea(BigDecimal InsureArea) {
        this.InsureArea = InsureArea;
    }

    public BigDecimal getInsureArea() {
        return this.InsureArea;
    }

    /**
     * Amount has no initializer, so getAmount returns null until this setter or setSchema assigns
     * a value.
     */
    public void setAmount(BigDecimal Amount) {
        this.Amount = Amount;
    }

    public BigDecimal getAmount() {
        return this.Amount;
    }

    /**
     * Rate also starts as null, unlike ShortRate, which starts at ZERO; code that reads both has
     * to handle the two defaults differently.
     */
    public void setRate(BigDecimal Rate) {
        this.Rate = Rate;
    }

    public BigDecimal getRate() {
        return this.Rate;
    }

    public void setShortRateFlag(String ShortRateFlag) {
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    public String getShortRateFlag() {
        return Str.rightTrim(ShortRateFlag);
    }

    public void setShortRate(BigDecimal ShortRate) {
        this.ShortRate = ShortRate;
    }

    public BigDecimal getShortRate() {
        return this.ShortRate;
    }

    /**
     * SumAmount starts as null and is only changed by this setter or by setSchema; nothing in the
     * class derives it from Amount or other fields.
     */
    public void setSumAmount(BigDecimal SumAmount) {
        this.SumAmount = SumAmount;
    }

    public BigDecimal getSumAmount() {
        return this.SumAmount;
    }

    /**
     * SumPremium starts as null and is stored as given; it is not computed from Fpremium or the
     * subsidy fields anywhere in this class.
     */
    public void setSumPremium(BigDecimal SumPremium) {
        this.SumPremium = SumPremium;
    }

    public BigDecimal getSumPremium() {
        return this.SumPremium;
    }

    /**
     * Sends the input through ChgDate.toFormat and keeps only the first ten characters of the
     * trimmed result. A null or empty result stores an empty string. For example, a
     * nineteen-character result keeps its first ten characters and drops the other nine. A result
     * that is shorter than ten characters after trimming, including one made only of spaces, makes
     * substring throw StringIndexOutOfBoundsException, and the field keeps its previous value.
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        // The null and length checks protect the substring call below; an empty result falls
        // through to the else branch and stores an empty string.
        if (StartDate != null &&
            StartDate.length() != 0) {
            // Trimming happens before the cut, so leading spaces do not count toward the ten
            // characters kept.
            this.StartDate = StartDate.trim().substring(0, 10);
        } else {
            this.StartDate = "";
        }
    }

    /**
     * The stored value is at most ten characters long when it came through setStartDate, but
     * setSchema assigns it directly from another instance's getter, with no reformatting.
     */
    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * Follows the same steps as setStartDate: reformat through ChgDate, trim, keep ten characters,
     * or store an empty string when the result is null or empty; a short result throws in the same
     * way.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate != null &&
            EndDate.length() != 0) {
            this.EndDate = EndDate.trim().substring(0, 10);
        } else {
            this.EndDate = "";
        }
    }

    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    /**
     * Only right-trims the time text; unlike setStartDate, it does not go through ChgDate and is
     * not cut to a fixed length.
     */
    public void setStartTime(String StartTime) {
        this.StartTime = Str.rightTrim(StartTime);
    }

    public String getStartTime() {
        return Str.rightTrim(StartTime);
    }

    /**
     * Right-trims the end time only, with no reformatting or length limit.
     */
    public void setEndTime(String EndTime) {
        this.EndTime = Str.rightTrim(EndTime);
    }

    public String getEndTime() {
        return Str.rightTrim(EndTime);
    }

    /**
     * Right-trims the calculation flag; no allowed values are checked here.
     */
    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(CalculateFlag);
    }

    public void setOpCode(String OpCode) {
        this.OpCode = Str.rightTrim(OpCode);
    }

    public String getOpCode() {
        return Str.rightTrim(OpCode);
    }

    /**
     * Keeps a reference to the caller's Date, so later changes to that Date object are visible
     * through getOpTime.
     */
    public void setOpTime(Date OpTime) {
        this.OpTime=OpTime;
    }

    public Date getOpTime() {
        return this.OpTime;
    }

    /**
     * Right-trims the validity flag on set; no allowed values are checked here.
     */
    public void setValidity(String Validity) {
        this.Validity = Str.rightTrim(Validity);
    }

    public String getValidity() {
        return Str.rightTrim(Validity);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * Fpremium starts as null, unlike the subsidy fields below, which start at ZERO; getFpremium
     * returns null until this setter or setSchema runs.
     */
    public void setFpremium(BigDecimal Fpremium) {
        this.Fpremium = Fpremium;
    }

    public BigDecimal getFpremium() {
        return this.Fpremium;
    }

    public void setTeamName(String TeamName) {
        this.TeamName = Str.rightTrim(TeamName);
    }

    public String getTeamName() {
        return Str.rightTrim(TeamName);
    }

    /**
     * The subsidy amounts from this setter through setOtherPremium all start at BigDecimal.ZERO
     * and are stored as given, with no check that they add up to any premium field.
     */
    public void setCentralPremium(BigDecimal CentralPremium) {
        this.CentralPremium = CentralPremium;
    }

    public BigDecimal getCentralPremium() {
        return this.CentralPremium;
    }

    public void setProvincePremium(BigDecimal ProvincePremium) {
        this.ProvincePremium = ProvincePremium;
    }

    public BigDecimal getProvincePremium() {
        return this.ProvincePremium;
    }

    public void setCityPremium(BigDecimal CityPremium) {
        this.CityPremium = CityPremium;
    }

    public BigDecimal getCityPremium() {
        return this.CityPremium;
    }

    public void setTownPremium(BigDecimal TownPremium) {
        this.TownPremium = TownPremium;
    }

    public BigDecimal getTownPremium() {
        return this.TownPremium;
    }

    public void setOtherPremium(BigDecimal OtherPremium) {
        this.OtherPremium = OtherPremium;
    }

    public BigDecimal getOtherPremium() {
        return this.OtherPremium;
    }

    /**
     * Stores the area as given; it starts at ZERO and is independent of InsureArea and TaxArea.
     */
    public void setAreaNumber(BigDecimal AreaNumber) {
        this.AreaNumber = AreaNumber;
    }

    public BigDecimal getAreaNumber() {
        return this.AreaNumber;
    }

    public void setFieldSource(String FieldSource) {
        this.FieldSource = Str.rightTrim(FieldSource);
    }

    public String getFieldSource() {
        return Str.rightTrim(FieldSource);
    }

    /**
     * Although the field is described as an area, it is kept as a right-trimmed string rather than
     * a BigDecimal, so no numeric parsing happens here.
     */
    public void setLitterArea(String LitterArea) {
        this.LitterArea = Str.rightTrim(LitterArea);
    }

    public String getLitterArea() {
        return Str.rightTrim(LitterArea);
    }

    public void setAtArea(String AtArea) {
        this.AtArea = Str.rightTrim(AtArea);
    }

    public String getAtArea() {
        return Str.rightTrim(AtArea);
    }

    /**
     * The mulch date is stored only right-trimmed; unlike StartDate and EndDate, it is not
     * reformatted through ChgDate or cut to ten characters.
     */
    public void setMulchDate(String MulchDate) {
        this.MulchDate = Str.rightTrim(MulchDate);
    }

    public String getMulchDate() {
        return Str.rightTrim(MulchDate);
    }

    public void setMulchType(String MulchType) {
        this.MulchType = Str.rightTrim(MulchType);
    }

    public String getMulchType() {
        return Str.rightTrim(MulchType);
    }

    /**
     * Right-trims the text on set; the getter repeats the trim.
     */
    public void setWARRANT(String WARRANT) {
        this.WARRANT = Str.rightTrim(WARRANT);
    }

    public String getWARRANT() {
        return Str.rightTrim(WARRANT);
    }

    /**
     * Temp1 through Temp5 follow the same pattern: right-trim on set and again on get, with no
     * further meaning enforced here.
     */
    public void setTemp1(String Temp1) {
        this.Temp1 = Str.rightTrim(Temp1);
    }

    public String getTemp1() {
        return Str.rightTrim(Temp1);
    }

    public void setTemp2(String Temp2) {
        this.Temp2 = Str.rightTrim(Temp2);
    }

    public String getTemp2() {
        return Str.rightTrim(Temp2);
    }

    public void setTemp3(String Temp3) {
        this.Temp3 = Str.rightTrim(Temp3);
    }

    public String getTemp3() {
        return Str.rightTrim(Temp3);
    }

    public void setTemp4(String Temp4) {
        this.Temp4 = Str.rightTrim(Temp4);
    }

    public String getTemp4() {
        return Str.rightTrim(Temp4);
    }

    public void setTemp5(String Temp5) {
        this.Temp5 = Str.rightTrim(Temp5);
    }

    public String getTemp5() {
        return Str.rightTrim(Temp5);
    }

    /**
     * Copies every field of iSchema into this object through its getters, so each string field
     * arrives already right-trimmed. The BigDecimal fields and OpTime are copied as references, so
     * both objects then hold the same Date instance. KindCodeName is not copied and keeps this
     * object's own value. A null iSchema throws NullPointerException at the first getter call.
     */
    public void setSchema(NyxPolicyListSchema iSchema) {
        this.InusreListCode = iSchema.getInusreListCode();
        this.BusinessNo = iSchema.getBusinessNo();
        this.KindCode = iSchema.getKindCode();
        this.ItemCode = iSchema.getItemCode();
        this.IndexCode = iSchema.getIndexCode();
        this.Fcode = iSchema.getFcode();
        this.Fname = iSchema.getFname();
        this.ZhiBuKa = iSchema.getZhiBuKa();
        this.Phone = iSchema.getPhone();
        this.Bank = iSchema.getBank();
        this.BankCard = iSchema.getBankCard();
        this.InsureNumber = iSchema.getInsureNumber();
        this.BreedingAreaCode = iSchema.getBreedingAreaCode();
        this.Species = iSchema.getSpecies();
        this.BreedingKind = iSchema.getBreedingKind();
        this.BreedingNumber = iSchema.getBreedingNumber();
        this.BreedingAreaName = iSchema.getBreedingAreaName();
        this.SettleNumber = iSchema.getSettleNumber();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.FareaCode = iSchema.getFareaCode();
        this.TaxArea = iSchema.getTaxArea();
        this.InsureArea = iSchema.getInsureArea();
        this.Amount = iSchema.getAmount();
        this.Rate = iSchema.getRate();
        this.ShortRateFlag = iSchema.getShortRateFlag();
        this.ShortRate = iSchema.getShortRate();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        // Assigned straight from the other object's getter rather than through setStartDate, so no
        // ChgDate reformatting or ten-character cut is applied again.
        this.StartDate = iSchema.getStartDate();
        // Copied directly like StartDate, so EndDate keeps whatever form it has in the source
        // object.
        this.EndDate = iSchema.getEndDate();
        this.StartTime = iSchema.getStartTime();
        this.EndTime = iSchema.getEndTime();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.OpCode = iSchema.getOpCode();
        this.OpTime = iSchema.getOpTime();
        this.Validity = iSchema.getValidity();
        this.Remark = iSchema.getRemark();
        this.Fpremium = iSchema.getFpremium();
        this.TeamName = iSchema.getTeamName();
        this.CentralPremium = iSchema.getCentralPremium();
        this.ProvincePremium = iSchema.getProvincePremium();
        this.CityPremium = iSchema.getCityPremium();
        this.TownPremium = iSchema.getTownPremium();
        this.OtherPremium = iSchema.getOtherPremium();
        this.AreaNumber = iSchema.getAreaNumber();
        this.FieldSource = iSchema.getFieldSource();
        this.LitterArea = iSchema.getLitterArea();
        this.AtArea = iSchema.getAtArea();
        this.MulchDate = iSchema.getMulchDate();
        this.MulchType = iSchema.getMulchType();
        this.WARRANT = iSchema.getWARRANT();
        this.FIdCard = iSchema.getFIdCard();
        this.Temp1 = iSchema.getTemp1();
        this.Temp2 = iSchema.getTemp2();
        this.Temp3 = iSchema.getTemp3();
        this.Temp4 = iSchema.getTemp4();
        this.Temp5 = iSchema.getTemp5();
        // getFlag does not trim, so Flag is copied with any trailing spaces it has in the source.
        this.Flag = iSchema.getFlag();
    }


	/**
	 * 对应的险种名称
	 */
	private String KindCodeName="";

	/**
	 * Returns the stored value as is, with no trimming, unlike most string getters in this class.
	 */
	public String getKindCodeName() {
		return KindCodeName;
	}

	/**
	 * Stores the name unchanged, including null.
	 */
	public void setKindCodeName(String kindCodeName) {
		KindCodeName = kindCodeName;
	}
}
