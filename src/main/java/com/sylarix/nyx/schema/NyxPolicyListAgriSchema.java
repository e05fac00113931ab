/*
 * Holds one row of an agricultural insurance list as a serializable bean of codes, names,
 * quantities, amounts, funding shares and dates, exposed through getters and setters. Most String
 * setters and getters pass values through Str.rightTrim, while BigDecimal and Date fields are
 * stored and returned exactly as given. The start and end date setters first reformat their input
 * with ChgDate and keep only a ten-character prefix. setSchema copies another row into this one by
 * reading that row's getters, so the copy holds getter-processed strings. Each instance keeps only
 * its own fields, and the setters can be called in any order.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so a new row starts with every field at its
 * declared default. No method is synchronized, so a row shared between threads needs outside
 * locking.
 */
public class NyxPolicyListAgriSchema implements Serializable {

    /**
     * 农险
     * */
    private  String    InusreListCode= "";//投保编码
    private  String    BusinessNo= "";//农险业务编码
    private  String    KindCode= "";//险种编码
    private  String    ItemCode= "";//档次编码
    private  String    IndexCode= "";//指标编码
    private  String    Fcode= "";//被保险人编码
    private  String    FIdCard= "";//证件号码

    private  String    Fname= "";//被保险人姓名
    private  String    ZhiBuKa= "";//直补卡

    private  String    Phone= "";//电话
    private  String    Bank= "";//开户银行
    private  String    BankCard= "";//银行卡号
    /**
     * The quantity and area BigDecimal fields start at ZERO, so a fresh row returns zero from
     * their getters rather than null.
     */
    private  BigDecimal  InsureNumber= BigDecimal.ZERO;//投保数量
    private  String    BreedingAreaCode= "";//养殖场地编码
    private  String    Species= "";//品种编码
    private  String    BreedingKind= "";//养殖品种
    private  BigDecimal  BreedingNumber= BigDecimal.ZERO;//养殖数量
    private  String    BreedingAreaName= "";//养殖场地名称
    private  BigDecimal  SettleNumber= BigDecimal.ZERO;//投保份数
    private  String    ClassCode= "";//险类编码
    private  String    RiskCode= "";//险种代码
    private  String    FareaCode= "";//地址编码
    private  BigDecimal  TaxArea= BigDecimal.ZERO;//计税面积
    private  BigDecimal  InsureArea= BigDecimal.ZERO;//投保面积

    /**
     * Amount has no initializer, so getAmount returns null until it is set. Rate, SumAmount,
     * SumPremium, Fpremium and OpTime behave the same way.
     */
    private  BigDecimal  Amount;//保额
    private  BigDecimal  Rate;//费率
    private  String    ShortRateFlag= "";//短期费率标志
    /**
     * ShortRate starts at ZERO, unlike Rate just above it, which starts at null.
     */
    private  BigDecimal  ShortRate= BigDecimal.ZERO;
    private  BigDecimal  SumAmount;//总保额
    private  BigDecimal  SumPremium;//保费金额


    /**
     * When set through setStartDate or setEndDate, these two fields hold either "" or exactly ten
     * characters. setSchema instead stores whatever the source row's getter returns.
     */
    private  String    StartDate= "";//保险起期
    private  String    EndDate= "";//保险止期
    private  String    StartTime= "";//保险起时
    private  String    EndTime= "";//保险止时
    private  String    CalculateFlag= "";//算费标记
    private  String    OpCode= "";//操作人员
    /**
     * A Date is mutable, and this field is stored and returned by reference, so whoever holds that
     * Date can change this row's value.
     */
    private  Date OpTime;//操作日期
    private  String    Validity= "";//有效标记

    private  String    Remark= "";//备注
    private  BigDecimal  Fpremium;//规费
    private  String    TeamName= "";//农作物行政村名称
    /**
     * These five funding shares default to zero. Nothing in this class adds them up or checks them
     * against SumPremium.
     */
    private  BigDecimal  CentralPremium= BigDecimal.ZERO;//中央财政
    private  BigDecimal  ProvincePremium= BigDecimal.ZERO;//省级财政
    private  BigDecimal  CityPremium= BigDecimal.ZERO;//地市级财政
    private  BigDecimal  TownPremium= BigDecimal.ZERO;//县级财政
    private  BigDecimal  OtherPremium= BigDecimal.ZERO;//其他渠道
    private  BigDecimal  AreaNumber= BigDecimal.ZERO;//面积数量
    private  String    FieldSource= "";//田货源券编号
    private  String    LitterArea= "";//幼树面积
    private  String    AtArea= "";//灭失或损坏面积
    private  String    MulchDate= "";//地膜覆盖时间
    private  String    MulchType= "";//地膜种类
    private  String    WARRANT= "";//出单方式
    private  String    Temp1= "";//备用字段1
    private  String    Temp2= "";//备用字段2
    private  String    Temp3= "";//备用字段3
    private  String    Temp4= "";//备用字段4
    private  String    Temp5= "";//备用字段5

    /**
     * Not trimmed by its setter.
     */
    private String Flag = "";
    /**
     * KindCodeName is a plain field with no trimming. setSchema leaves it untouched, so after a
     * copy each row keeps its own value.
     */
    private String KindCodeName = "";


    /**
     * Returns Flag exactly as stored, which may be null if null was set.
     */
    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    /**
     * Stores the argument after Str.rightTrim. The same pattern is used by every String setter
     * below except the two date setters, setFlag and setKindCodeName.
     */
    public void setInusreListCode(String InusreListCode)
    {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public void setFIdCard(String FIdCard)
    {
        this.FIdCard = Str.rightTrim(FIdCard);
    }

    /**
     * The getter applies Str.rightTrim again on read, so a value placed in the field without this
     * setter still passes through it before it is returned.
     */
    public String getFIdCard()
    {
        return Str.rightTrim(this.FIdCard);
    }


    public String getInusreListCode()
    {
        return Str.rightTrim(this.InusreListCode);
    }

    public void setBusinessNo(String BusinessNo)
    {
        this.BusinessNo = Str.rightTrim(BusinessNo);
    }
    public String getBusinessNo()
    {
        return Str.rightTrim(this.BusinessNo);
    }

    public void setKindCode(String KindCode)
    {
        this.KindCode = Str.rightTrim(KindCode);
    }
    public String getKindCode()
    {
        return Str.rightTrim(this.KindCode);
    }

    public void setItemCode(String ItemCode)
    {
        this.ItemCode = Str.rightTrim(ItemCode);
    }
    public String getItemCode()
    {
        return Str.rightTrim(this.ItemCode);
    }

    public void setIndexCode(String IndexCode)
    {
        this.IndexCode = Str.rightTrim(IndexCode);
    }
    public String getIndexCode()
    {
        return Str.rightTrim(this.IndexCode);
    }

    public void setFcode(String Fcode)
    {
        this.Fcode = Str.rightTrim(Fcode);
    }
    public String getFcode()
    {
        return Str.rightTrim(this.Fcode);
    }

    public void setFname(String Fname)
    {
        this.Fname = Str.rightTrim(Fname);
    }
    public String getFname()
    {
        return Str.rightTrim(this.Fname);
    }

    public void setZhiBuKa(String ZhiBuKa)
    {
        this.ZhiBuKa = Str.rightTrim(ZhiBuKa);
    }
    public String getZhiBuKa()
    {
        return Str.rightTrim(this.ZhiBuKa);
    }

    public void setPhone(String Phone)
    {
        this.Phone = Str.rightTrim(Phone);
    }
    public String getPhone()
    {
        return Str.rightTrim(this.Phone);
    }

    public void setBank(String Bank)
    {
        this.Bank = Str.rightTrim(Bank);
    }
    public String getBank()
    {
        return Str.rightTrim(this.Bank);
    }

    public void setBankCard(String BankCard)
    {
        this.BankCard = Str.rightTrim(BankCard);
    }
    public String getBankCard()
    {
        return Str.rightTrim(this.BankCard);
    }

    /**
     * BigDecimal setters assign the argument directly, with no null check, scale or sign rule.
     * Passing null replaces the ZERO default, and the getter then returns null.
     */
    public void setInsureNumber(BigDecimal InsureNumber)
    {
        this.InsureNumber = InsureNumber;
    }
    public BigDecimal getInsureNumber()
    {
        return this.InsureNumber;
    }

    public void setBreedingAreaCode(String BreedingAreaCode)
    {
        this.BreedingAreaCode = Str.rightTrim(BreedingAreaCode);
    }
    public String getBreedingAreaCode()
    {
        return Str.rightTrim(this.BreedingAreaCode);
    }

    public void setSpecies(String Species)
    {
        this.Species = Str.rightTrim(Species);
    }
    public String getSpecies()
    {
        return Str.rightTrim(this.Species);
    }

    public void setBreedingKind(String BreedingKind)
    {
        this.BreedingKind = Str.rightTrim(BreedingKind);
    }
    public String getBreedingKind()
    {
        return Str.rightTrim(this.BreedingKind);
    }

    /**
     * Stored as given. Nothing here ties BreedingNumber to InsureNumber or SettleNumber.
     */
    public void setBreedingNumber(BigDecimal BreedingNumber)
    {
        this.BreedingNumber = BreedingNumber;
    }
    public BigDecimal getBreedingNumber()
    {
        return this.BreedingNumber;
    }

    public void setBreedingAreaName(String BreedingAreaName)
    {
        this.BreedingAreaName = Str.rightTrim(BreedingAreaName);
    }
    public String getBreedingAreaName()
    {
        return Str.rightTrim(this.BreedingAreaName);
    }

    public void setSettleNumber(BigDecimal SettleNumber)
    {
        this.SettleNumber = SettleNumber;
    }
    public BigDecimal getSettleNumber()
    {
        return this.SettleNumber;
    }

    public void setClassCode(String ClassCode)
    {
        this.ClassCode = Str.rightTrim(ClassCode);
    }
    public String getClassCode()
    {
        return Str.rightTrim(this.ClassCode);
    }

    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
    }

    public void setFareaCode(String FareaCode)
    {
        this.FareaCode = Str.rightTrim(FareaCode);
    }
    public String getFareaCode()
    {
        return Str.rightTrim(this.FareaCode);
    }

    /**
     * TaxArea and InsureArea are stored separately, and nothing in this class compares one with
     * the other.
     */
    public void setTaxArea(BigDecimal TaxArea)
    {
        this.TaxArea = TaxArea;
    }
    public BigDecimal getTaxArea()
    {
        return this.TaxArea;
    }

    public void setInsureArea(BigDecimal InsureArea)
    {
        this.InsureArea = InsureArea;
    }
    public BigDecimal getInsureArea()
    {
        return this.InsureArea;
    }

    /**
     * Amount is not checked against SumAmount or Rate, and this class computes no premium from
     * them.
     */
    public void setAmount(BigDecimal Amount)
    {
        this.Amount = Amount;
    }
    public BigDecimal getAmount()
    {
        return this.Amount;
    }

    public void setRate(BigDecimal Rate)
    {
        this.Rate = Rate;
    }
    public BigDecimal getRate()
    {
        return this.Rate;
    }

    public void setShortRateFlag(String ShortRateFlag)
    {
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }
    public String getShortRateFlag()
    {
        return Str.rightTrim(this.ShortRateFlag);
    }

    /**
     * Stored without reference to ShortRateFlag, so the flag and the rate can disagree unless
     * callers keep them matched.
     */
    public void setShortRate(BigDecimal ShortRate)
    {
        this.ShortRate = ShortRate;
    }
    public BigDecimal getShortRate()
    {
        return this.ShortRate;
    }

    public void setSumAmount(BigDecimal SumAmount)
    {
        this.SumAmount = SumAmount;
    }
    public BigDecimal getSumAmount()
    {
        return this.SumAmount;
    }

    public void setSumPremium(BigDecimal SumPremium)
    {
        this.SumPremium = SumPremium;
    }
    public BigDecimal getSumPremium()
    {
        return this.SumPremium;
    }

    /**
     * Reformats the raw input with ChgDate, then keeps the first ten characters of the trimmed
     * result. No Str.rightTrim is applied here, although getStartDate applies it on read.
     */
    public void setStartDate(String StartDate)
    {
        // A new ChgDate is built on every call, so no formatter state carries over from one call
        // to the next.
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted value, so the checks below test the
        // output of toFormat, not the caller's raw string.
        StartDate = chgDate.toFormat(StartDate);
        // A null or empty formatted value clears the field to "" instead of reaching substring.
        if(StartDate == null || StartDate.length()==0)
        {
            this.StartDate = "";
        }
        else{
            // For example, a trimmed result of 19 characters keeps characters 0 to 9 and drops the
            // other nine. A trimmed result shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException, so toFormat must return at least ten non-blank
            // characters or nothing.
            this.StartDate = StartDate.trim().substring(0,10);
        }
    }
    public String getStartDate()
    {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * Follows the same steps as setStartDate. A change to one date rule should be made in both
     * setters so the two fields stay comparable.
     */
    public void setEndDate(String EndDate)
    {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if(EndDate == null || EndDate.length()==0)
        {
            this.EndDate = "";
        } else{
            // The same ten-character cut applies here. A non-empty formatted value shorter than
            // ten characters after trim throws StringIndexOutOfBoundsException.
            this.EndDate = EndDate.trim().substring(0,10);
        }
    }
    public String getEndDate()
    {
        return Str.rightTrim(this.EndDate);
    }

    /**
     * Unlike the date setters, the time fields only pass through Str.rightTrim. There is no
     * ChgDate formatting and no length cut.
     */
    public void setStartTime(String StartTime)
    {
        this.StartTime = Str.rightTrim(StartTime);
    }
    public String getStartTime()
    {
        return Str.rightTrim(this.StartTime);
    }

    public void setEndTime(String EndTime)
    {
        this.EndTime = Str.rightTrim(EndTime);
    }

    public String getEndTime()
    {
        return Str.rightTrim(this.EndTime);
    }

    public void setCalculateFlag(String CalculateFlag)
    {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }
    public String getCalculateFlag()
    {
        return Str.rightTrim(this.CalculateFlag);
    }

    public void setOpCode(String OpCode)
    {
        this.OpCode = Str.rightTrim(OpCode);
    }

    public String getOpCode()
    {
        return Str.rightTrim(this.OpCode);
    }

    /**
     * Keeps the caller's Date object itself. Changing that object later also changes this row.
     */
    public void setOpTime(Date OpTime)
    {
        this.OpTime = OpTime;
    }

    /**
     * Returns the stored Date object itself, or null if OpTime was never set.
     */
    public Date getOpTime()
    {
        return this.OpTime;
    }

    public void setValidity(String Validity)
    {
        this.Validity = Str.rightTrim(Validity);
    }

    public String getValidity()
    {
        return Str.rightTrim(this.Validity);
    }

    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark()
    {
        return Str.rightTrim(this.Remark);
    }

    /**
     * Fpremium has no default, so it stays null until this setter is called with a value.
     */
    public void setFpremium(BigDecimal Fpremium)
    {
        this.Fpremium = Fpremium;
    }

    public BigDecimal getFpremium()
    {
        return this.Fpremium;
    }

    public void setTeamName(String TeamName)
    {
        this.TeamName = Str.rightTrim(TeamName);
    }

    public String getTeamName()
    {
        return Str.rightTrim(this.TeamName);
    }

    /**
     * Stored as given. A null here replaces the ZERO default.
     */
    public void setCentralPremium(BigDecimal CentralPremium)
    {
        this.CentralPremium = CentralPremium;
    }

    public BigDecimal getCentralPremium()
    {
        return this.CentralPremium;
    }

    public void setProvincePremium(BigDecimal ProvincePremium)
    {
        this.ProvincePremium = ProvincePremium;
    }

    public BigDecimal getProvincePremium()
    {
        return this.ProvincePremium;
    }

    public void setCityPremium(BigDecimal CityPremium)
    {
        this.CityPremium = CityPremium;
    }

    public BigDecimal getCityPremium()
    {
        return this.CityPremium;
    }

    public void setTownPremium(BigDecimal TownPremium)
    {
        this.TownPremium = TownPremium;
    }

    public BigDecimal getTownPremium()
    {
        return this.TownPremium;
    }

    public void setOtherPremium(BigDecimal OtherPremium)
    {
        this.OtherPremium = OtherPremium;
    }

    public BigDecimal getOtherPremium()
    {
        return this.OtherPremium;
    }

    public void setAreaNumber(BigDecimal AreaNumber)
    {
        this.AreaNumber = AreaNumber;
    }

    public BigDecimal getAreaNumber()
    {
        return this.AreaNumber;
    }

    public void setFieldSource(String FieldSource)
    {
        this.FieldSource = Str.rightTrim(FieldSource);
    }

    public String getFieldSource()
    {
        return Str.rightTrim(this.FieldSource);
    }

    /**
     * LitterArea and AtArea are Strings, unlike the BigDecimal area fields, and this class does no
     * numeric parsing of them.
     */
    public void setLitterArea(String LitterArea)
    {
        this.LitterArea = Str.rightTrim(LitterArea);
    }

    public String getLitterArea()
    {
        return Str.rightTrim(this.LitterArea);
    }

    public void setAtArea(String AtArea)
    {
        this.AtArea = Str.rightTrim(AtArea);
    }

    public String getAtArea()
    {
        return Str.rightTrim(this.AtArea);
    }

    /**
     * MulchDate is a plain String passed through Str.rightTrim. It is not run through ChgDate or
     * cut to ten characters, unlike StartDate.
     */
    public void setMulchDate(String MulchDate)
    {
        this.MulchDate = Str.rightTrim(MulchDate);
    }

    public String getMulchDate()
    {
        return Str.rightTrim(this.MulchDate);
    }

    public void setMulchType(String MulchType)
    {
        this.MulchType = Str.rightTrim(MulchType);
    }

    public String getMulchType()
    {
        return Str.rightTrim(this.MulchType);
    }

    /**
     * The accessor names keep the upper-case field name, so a lookup by property name must match
     * WARRANT as written.
     */
    public void setWARRANT(String WARRANT)
    {
        this.WARRANT = Str.rightTrim(WARRANT);
    }

    public String getWARRANT()
    {
        return Str.rightTrim(this.WARRANT);
    }

    /**
     * Temp1 to Temp5 are handled like any other String field, and no code here reads them for any
     * purpose.
     */
    public void setTemp1(String Temp1)
    {
        this.Temp1 = Str.rightTrim(Temp1);
    }

    public String getTemp1()
    {
        return Str.rightTrim(this.Temp1);
    }

    public void setTemp2(String Temp2)
    {
        this.Temp2 = Str.rightTrim(Temp2);
    }

    public String getTemp2()
    {
        return Str.rightTrim(this.Temp2);
    }

    public void setTemp3(String Temp3)
    {
        this.Temp3 = Str.rightTrim(Temp3);
    }

    public String getTemp3()
    {
        return Str.rightTrim(this.Temp3);
    }

    public void setTemp4(String Temp4)
    {
        this.Temp4 = Str.rightTrim(Temp4);
    }

    public String getTemp4()
    {
        return Str.rightTrim(this.Temp4);
    }

    public void setTemp5(String Temp5)
    {
        this.Temp5 = Str.rightTrim(Temp5);
    }

    public String getTemp5()
    {
        return Str.rightTrim(this.Temp5);
    }


    /**
     * Copies every field except KindCodeName from iSchema into this row. iSchema must not
     * be null. Values are read through the getters, so strings arrive right-trimmed. StartDate and
     * EndDate skip ChgDate.toFormat and the ten-character cut, and take whatever the source getter
     * returns. BigDecimal and Date fields are assigned by reference, not duplicated. BigDecimal is
     * immutable, so sharing those is harmless. OpTime, however, is the same Date object in both
     * rows.
     */
    public void setSchema(NyxPolicyListAgriSchema iSchema)
    {
        // Each statement writes a different field of this row from a getter of iSchema, so the
        // order of the statements has no effect on the result.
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
        // The BigDecimal getters hand back the source row's reference. A null in the source
        // becomes null here, even where this row had its ZERO default.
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
        this.StartDate = iSchema.getStartDate();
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
        // FIdCard is copied out of declaration order, which is harmless because it is read and
        // written only once.
        this.FIdCard = iSchema.getFIdCard();
        this.Temp1 = iSchema.getTemp1();
        this.Temp2 = iSchema.getTemp2();
        this.Temp3 = iSchema.getTemp3();
        this.Temp4 = iSchema.getTemp4();
        this.Temp5 = iSchema.getTemp5();
        // Flag is read through its plain getter, so it arrives untrimmed and may be null.
        this.Flag = iSchema.getFlag();
    }

    /**
     * Returns KindCodeName exactly as stored. It is "" on a fresh row, and null is possible if
     * null was set.
     */
    public String getKindCodeName() {
        return KindCodeName;
    }

    /**
     * Stores the argument as given, with no trimming and no null check.
     */
    public void setKindCodeName(String kindCodeName) {
        KindCodeName = kindCodeName;
    }
}
