/*
 * Holds one flat record of text codes, dates and decimal amounts, with a constructor that gives
 * most fields an empty-string or zero default and a getter/setter pair for each field. String
 * setters and most string getters route values through Str.rightTrim. The two date setters instead
 * normalise input with ChgDate.toFormat and keep its first ten characters, and decimal fields are
 * stored exactly as handed in. setSchema fills every field of this object from another instance by
 * calling that instance's getters, so it copies what those getters return rather than the raw
 * stored values. No call order is required, and the class keeps no static or shared state.
 */
package com.sylarix.temblor.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable, so every field type must be serializable too; String and BigDecimal
 * both are, and any added field of another type would need to be as well.
 */
public class TemblorCPEndorChgDetailSchema implements Serializable {

  /** 业务归属机构 */
  private String InusrelistCode;
  /** 批单号 */
  private String BusinessNo;
  /** 险别 */
  private String KindCode;
  /** 标的编号 */
  private String ItemCode;
  /** 标的索引号 */
  private String IndexCode;
  /** 国家代码 */
  private String CountryCode;
  /** 地区代码 */
  private String CityCode;
  /** 地址 */
  private String Address;
  /** 邮政编码 */
  private String ZipCode;
  /** 地址经度 */
  private BigDecimal Longitude;
  /** 地址纬度 */
  private BigDecimal Latitude;
  /** 主标的标识 */
  private String ItemType;
  /** 楼号 */
  private String Building;
  /** 楼层 */
  private BigDecimal Floor;
  /** 建筑结构 */
  private String Architecture;
  /** 标识 */
  private String Remark;
  /** 面积 */
  private BigDecimal Area;
  /** 建筑年份 */
  private String BuildTime;
  /** 翻新标识 */
  private String Repair;
  /** 翻新年份 */
  private String RepairTime;
  /** 证件类型 */
  private String PropcertType;
  /** 证件号码 */
  private String PropcertNo;
  /** 险类 */
  private String ClassCode;
  /** 险种代码 */
  private String RiskCode;
  /** 保险金额 */
  private BigDecimal Amount;
  /** 费率 */
  private BigDecimal Rate;
  /** 保费 */
  private BigDecimal Premium;
  /** 短期费率标志 */
  private String ShortrateFlag;
  /** 短期费率 */
  private BigDecimal ShortRate;
  /** 批单金额 */
  private BigDecimal SumAmount;
  /** 批单保费 */
  private BigDecimal SumPremium;
  /** 起保日期 */
  private String StartDate;
  /** 终保日期 */
  private String EndDate;
  /** 起保时间 */
  private String StartTime;
  /** 终保时间 */
  private String EndTime;
  /** 试算标志 */
  private String CalculateFlag;
  /** 操作员 */
  private String Opcode;
  /** 操作时间 */
  private String Optime;
  /** 有效标志 */
  private String Validity;
  /** 自负保费 */
  private BigDecimal FPremium;
  /** 中央财政保费 */
  private BigDecimal CentralPremium;
  /** 省级财政保费 */
  private BigDecimal ProvincePremium;
  /** 市县级财政保费 */
  private BigDecimal CityPremium;
  /** 乡镇级财政保费 */
  private BigDecimal TownPremium;
  /** 其他财政支持保费 */
  private BigDecimal OtherPremium;
  /** 备用字段1 */
  private String Temp1;
  /** 备用字段2 */
  private String Temp2;
  /** 备用字段3 */
  private String Temp3;
  /** 备用字段4 */
  private String Temp4;
  /** 备用字段5 */
  private String Temp5;
  /** 身份证号码 */
  private String Idcard;
  /** 费率调整（绝对值） */
  private BigDecimal RateAdjust1;
  /** 费率调整（百分比） */
  private BigDecimal RateAdjust2;
  /** 证件种类 */
  private String CardType;
  /** 姓名 */
  private String Name;


  /**
   * Starts string fields at "" and decimal fields at BigDecimal.ZERO so that getters return a
   * value before any setter runs. Floor, Amount, Rate and Premium are not assigned here and stay
   * null, so code reading them from a fresh instance must handle null.
   */
  public TemblorCPEndorChgDetailSchema() {
    InusrelistCode = "";
    BusinessNo = "";
    KindCode = "";
    ItemCode = "";
    IndexCode = "";
    CountryCode = "";
    CityCode = "";
    Address = "";
    ZipCode = "";
    Longitude = BigDecimal.ZERO;
    Latitude = BigDecimal.ZERO;
    ItemType = "";
    Building = "";
    Architecture = "";
    Remark = "";
    Area = BigDecimal.ZERO;
    BuildTime = "";
    Repair = "";
    RepairTime = "";
    PropcertType = "";
    PropcertNo = "";
    ClassCode = "";
    RiskCode = "";
    ShortrateFlag = "";
    ShortRate = BigDecimal.ZERO;
    SumAmount = BigDecimal.ZERO;
    SumPremium = BigDecimal.ZERO;
    StartDate = "";
    EndDate = "";
    StartTime = "";
    EndTime = "";
    CalculateFlag = "";
    Opcode = "";
    Optime = "";
    Validity = "";
    FPremium = BigDecimal.ZERO;
    CentralPremium = BigDecimal.ZERO;
    ProvincePremium = BigDecimal.ZERO;
    CityPremium = BigDecimal.ZERO;
    TownPremium = BigDecimal.ZERO;
    OtherPremium = BigDecimal.ZERO;
    Temp1 = "";
    Temp2 = "";
    Temp3 = "";
    Temp4 = "";
    Temp5 = "";
    Idcard = "";
    CardType = "";
    Name = "";
    RateAdjust1 = BigDecimal.ZERO;
    RateAdjust2 = BigDecimal.ZERO;
  }

  /**
   * Applies Str.rightTrim when storing, and getInusrelistCode applies it again on read; most plain
   * string fields below follow this same set-and-get pattern.
   */
  public void setInusrelistCode(String aInusrelistCode) {
    InusrelistCode = Str.rightTrim(aInusrelistCode);
  }

  public String getInusrelistCode() {
    return Str.rightTrim(InusrelistCode);
  }
  public void setBusinessNo(String aBusinessNo) {
    BusinessNo = Str.rightTrim(aBusinessNo);
  }

  public String getBusinessNo() {
    return Str.rightTrim(BusinessNo);
  }
  public void setKindCode(String aKindCode) {
    KindCode = Str.rightTrim(aKindCode);
  }

  public String getKindCode() {
    return Str.rightTrim(KindCode);
  }
  public void setItemCode(String aItemCode) {
    ItemCode = Str.rightTrim(aItemCode);
  }

  public String getItemCode() {
    return Str.rightTrim(ItemCode);
  }
  public void setIndexCode(String aIndexCode) {
    IndexCode = Str.rightTrim(aIndexCode);
  }

  public String getIndexCode() {
    return Str.rightTrim(IndexCode);
  }
  public void setCountryCode(String aCountryCode) {
    CountryCode = Str.rightTrim(aCountryCode);
  }

  public String getCountryCode() {
    return Str.rightTrim(CountryCode);
  }
  public void setCityCode(String aCityCode) {
    CityCode = Str.rightTrim(aCityCode);
  }

  public String getCityCode() {
    return Str.rightTrim(CityCode);
  }
  public void setAddress(String aAddress) {
    Address = Str.rightTrim(aAddress);
  }

  public String getAddress() {
    return Str.rightTrim(Address);
  }
  public void setZipCode(String aZipCode) {
    ZipCode = Str.rightTrim(aZipCode);
  }

  public String getZipCode() {
    return Str.rightTrim(ZipCode);
  }
  /**
   * Decimal setters store the reference as given, with no trimming or scaling. A null argument
   * therefore makes the getter return null instead of the constructor's zero. BigDecimal is
   * immutable, so sharing the instance with the caller cannot change it later.
   */
  public void setLongitude(BigDecimal aLongitude) {
    Longitude = aLongitude;
  }

  public BigDecimal getLongitude() {
    return Longitude;
  }
  public void setLatitude(BigDecimal aLatitude) {
    Latitude = aLatitude;
  }

  public BigDecimal getLatitude() {
    return Latitude;
  }
  public void setItemType(String aItemType) {
    ItemType = Str.rightTrim(aItemType);
  }

  public String getItemType() {
    return Str.rightTrim(ItemType);
  }
  public void setBuilding(String aBuilding) {
    Building = Str.rightTrim(aBuilding);
  }

  public String getBuilding() {
    return Str.rightTrim(Building);
  }
  /**
   * Floor has no constructor default, so getFloor returns null until this setter is called.
   */
  public void setFloor(BigDecimal aFloor) {
    Floor = aFloor;
  }

  public BigDecimal getFloor() {
    return Floor;
  }
  public void setArchitecture(String aArchitecture) {
    Architecture = Str.rightTrim(aArchitecture);
  }

  public String getArchitecture() {
    return Str.rightTrim(Architecture);
  }
  public void setRemark(String aRemark) {
    Remark = Str.rightTrim(aRemark);
  }

  public String getRemark() {
    return Str.rightTrim(Remark);
  }
  public void setArea(BigDecimal aArea) {
    Area = aArea;
  }

  public BigDecimal getArea() {
    return Area;
  }
  public void setBuildTime(String aBuildTime) {
    BuildTime = Str.rightTrim(aBuildTime);
  }

  public String getBuildTime() {
    return Str.rightTrim(BuildTime);
  }
  public void setRepair(String aRepair) {
    Repair = Str.rightTrim(aRepair);
  }

  public String getRepair() {
    return Str.rightTrim(Repair);
  }
  public void setRepairTime(String aRepairTime) {
    RepairTime = Str.rightTrim(aRepairTime);
  }

  public String getRepairTime() {
    return Str.rightTrim(RepairTime);
  }
  public void setPropcertType(String aPropcertType) {
    PropcertType = Str.rightTrim(aPropcertType);
  }

  public String getPropcertType() {
    return Str.rightTrim(PropcertType);
  }
  public void setPropcertNo(String aPropcertNo) {
    PropcertNo = Str.rightTrim(aPropcertNo);
  }

  public String getPropcertNo() {
    return Str.rightTrim(PropcertNo);
  }
  public void setClassCode(String aClassCode) {
    ClassCode = Str.rightTrim(aClassCode);
  }

  public String getClassCode() {
    return Str.rightTrim(ClassCode);
  }
  public void setRiskCode(String aRiskCode) {
    RiskCode = Str.rightTrim(aRiskCode);
  }

  public String getRiskCode() {
    return Str.rightTrim(RiskCode);
  }
  /**
   * Amount, Rate and Premium also lack a constructor default and read as null until set.
   */
  public void setAmount(BigDecimal aAmount) {
    Amount = aAmount;
  }

  public BigDecimal getAmount() {
    return Amount;
  }
  public void setRate(BigDecimal aRate) {
    Rate = aRate;
  }

  public BigDecimal getRate() {
    return Rate;
  }
  public void setPremium(BigDecimal aPremium) {
    Premium = aPremium;
  }

  public BigDecimal getPremium() {
    return Premium;
  }
  public void setShortrateFlag(String aShortrateFlag) {
    ShortrateFlag = Str.rightTrim(aShortrateFlag);
  }

  public String getShortrateFlag() {
    return Str.rightTrim(ShortrateFlag);
  }
  public void setShortRate(BigDecimal aShortRate) {
    ShortRate = aShortRate;
  }

  public BigDecimal getShortRate() {
    return ShortRate;
  }
  public void setSumAmount(BigDecimal aSumAmount) {
    SumAmount = aSumAmount;
  }

  public BigDecimal getSumAmount() {
    return SumAmount;
  }
  public void setSumPremium(BigDecimal aSumPremium) {
    SumPremium = aSumPremium;
  }

  public BigDecimal getSumPremium() {
    return SumPremium;
  }
  /**
   * Runs the input through a fresh ChgDate's toFormat, then keeps characters 0 to 9 of the result;
   * for a formatted result of 19 characters, the last 9 are dropped. A null or empty result stores
   * "" instead. A non-empty result shorter than ten characters makes substring throw
   * StringIndexOutOfBoundsException, so toFormat's output must be at least ten characters whenever
   * it is non-empty.
   */
  public void setStartDate(String aStartDate) {
    ChgDate tChgDate = new ChgDate();
    aStartDate = tChgDate.toFormat(aStartDate);
    if (aStartDate != null && aStartDate.length() != 0) {
      StartDate = aStartDate.substring(0, 10);
    } else {
      StartDate = "";
    }
  }

  /**
   * Returns the stored value directly, since setStartDate already produced either "" or a
   * ten-character string.
   */
  public String getStartDate() {
    return StartDate;
  }
  /**
   * Same normalisation as setStartDate: format through a new ChgDate, keep the first ten
   * characters, or store "" when the result is null or empty.
   */
  public void setEndDate(String aEndDate) {
    ChgDate tChgDate = new ChgDate();
    aEndDate = tChgDate.toFormat(aEndDate);
    if (aEndDate != null && aEndDate.length() != 0) {
      EndDate = aEndDate.substring(0, 10);
    } else {
      EndDate = "";
    }
  }

  /**
   * Unlike getStartDate, this applies Str.rightTrim on read; the stored value comes from
   * setEndDate, the constructor or setSchema.
   */
  public String getEndDate() {
    return Str.rightTrim(EndDate);
  }
  /**
   * StartTime and EndTime are stored as plain right-trimmed strings with no ChgDate formatting and
   * no ten-character cut, unlike StartDate and EndDate.
   */
  public void setStartTime(String aStartTime) {
    StartTime = Str.rightTrim(aStartTime);
  }

  public String getStartTime() {
    return Str.rightTrim(StartTime);
  }
  public void setEndTime(String aEndTime) {
    EndTime = Str.rightTrim(aEndTime);
  }

  public String getEndTime() {
    return Str.rightTrim(EndTime);
  }
  public void setCalculateFlag(String aCalculateFlag) {
    CalculateFlag = Str.rightTrim(aCalculateFlag);
  }

  public String getCalculateFlag() {
    return Str.rightTrim(CalculateFlag);
  }
  public void setOpcode(String aOpcode) {
    Opcode = Str.rightTrim(aOpcode);
  }

  public String getOpcode() {
    return Str.rightTrim(Opcode);
  }
  public void setOptime(String aOptime) {
    Optime = Str.rightTrim(aOptime);
  }

  public String getOptime() {
    return Str.rightTrim(Optime);
  }
  public void setValidity(String aValidity) {
    Validity = Str.rightTrim(aValidity);
  }

  public String getValidity() {
    return Str.rightTrim(Validity);
  }
  /**
   * FPremium and the five premium-share fields after it are stored independently; this class
   * computes no total from them and does not compare them with Premium or SumPremium.
   */
  public void setFPremium(BigDecimal aFPremium) {
    FPremium = aFPremium;
  }

  public BigDecimal getFPremium() {
    return FPremium;
  }
  public void setCentralPremium(BigDecimal aCentralPremium) {
    CentralPremium = aCentralPremium;
  }

  public BigDecimal getCentralPremium() {
    return CentralPremium;
  }
  public void setProvincePremium(BigDecimal aProvincePremium) {
    ProvincePremium = aProvincePremium;
  }

  public BigDecimal getProvincePremium() {
    return ProvincePremium;
  }
  public void setCityPremium(BigDecimal aCityPremium) {
    CityPremium = aCityPremium;
  }

  public BigDecimal getCityPremium() {
    return CityPremium;
  }
  public void setTownPremium(BigDecimal aTownPremium) {
    TownPremium = aTownPremium;
  }

  public BigDecimal getTownPremium() {
    return TownPremium;
  }
  public void setOtherPremium(BigDecimal aOtherPremium) {
    OtherPremium = aOtherPremium;
  }

  public BigDecimal getOtherPremium() {
    return OtherPremium;
  }
  public void setTemp1(String aTemp1) {
    Temp1 = Str.rightTrim(aTemp1);
  }

  public String getTemp1() {
    return Str.rightTrim(Temp1);
  }
  public void setTemp2(String aTemp2) {
    Temp2 = Str.rightTrim(aTemp2);
  }

  public String getTemp2() {
    return Str.rightTrim(Temp2);
  }
  public void setTemp3(String aTemp3) {
    Temp3 = Str.rightTrim(aTemp3);
  }

  public String getTemp3() {
    return Str.rightTrim(Temp3);
  }
  public void setTemp4(String aTemp4) {
    Temp4 = Str.rightTrim(aTemp4);
  }

  public String getTemp4() {
    return Str.rightTrim(Temp4);
  }
  public void setTemp5(String aTemp5) {
    Temp5 = Str.rightTrim(aTemp5);
  }

  /**
   * Returns the field without Str.rightTrim; setTemp5 already applied it, so values stored through
   * the setter read back trimmed.
   */
  public String getTemp5() {
    return Temp5;
  }
  public void setIdcard(String aIdcard) {
    Idcard = Str.rightTrim(aIdcard);
  }

  public String getIdcard() {
    return Str.rightTrim(Idcard);
  }
  public void setCardType(String aCardType) {
    CardType = Str.rightTrim(aCardType);
  }

  public String getCardType() {
    return Str.rightTrim(CardType);
  }
  public void setName(String aName) {
    Name = Str.rightTrim(aName);
  }

  public String getName() {
    return Str.rightTrim(Name);
  }
  /**
   * RateAdjust1 and RateAdjust2 start at zero from the constructor and, like the other decimal
   * fields, keep exactly the reference passed in.
   */
  public void setRateAdjust1(BigDecimal aRateAdjust1) {
    RateAdjust1 = aRateAdjust1;
  }

  public BigDecimal getRateAdjust1() {
    return RateAdjust1;
  }
  public void setRateAdjust2(BigDecimal aRateAdjust2) {
    RateAdjust2 = aRateAdjust2;
  }

  public BigDecimal getRateAdjust2() {
    return RateAdjust2;
  }


  /**
   * Overwrites every field of this object from iSchema through its getters; a null argument throws
   * NullPointerException at the first call. String fields arrive as the source getters return
   * them, so most pass through Str.rightTrim once more, while StartDate and Temp5 are copied as
   * stored. Decimal fields share the source's BigDecimal instances, including any nulls, so the
   * copy has the same null fields as the source.
   */
  public void setSchema(TemblorCPEndorChgDetailSchema iSchema) {
    this.InusrelistCode = iSchema.getInusrelistCode();
    this.BusinessNo = iSchema.getBusinessNo();
    this.KindCode = iSchema.getKindCode();
    this.ItemCode = iSchema.getItemCode();
    this.IndexCode = iSchema.getIndexCode();
    this.CountryCode = iSchema.getCountryCode();
    this.CityCode = iSchema.getCityCode();
    this.Address = iSchema.getAddress();
    this.ZipCode = iSchema.getZipCode();
    this.Longitude = iSchema.getLongitude();
    this.Latitude = iSchema.getLatitude();
    this.ItemType = iSchema.getItemType();
    this.Building = iSchema.getBuilding();
    this.Floor = iSchema.getFloor();
    this.Architecture = iSchema.getArchitecture();
    this.Remark = iSchema.getRemark();
    this.Area = iSchema.getArea();
    this.BuildTime = iSchema.getBuildTime();
    this.Repair = iSchema.getRepair();
    this.RepairTime = iSchema.getRepairTime();
    this.PropcertType = iSchema.getPropcertType();
    this.PropcertNo = iSchema.getPropcertNo();
    this.ClassCode = iSchema.getClassCode();
    this.RiskCode = iSchema.getRiskCode();
    this.Amount = iSchema.getAmount();
    this.Rate = iSchema.getRate();
    this.Premium = iSchema.getPremium();
    this.ShortrateFlag = iSchema.getShortrateFlag();
    this.ShortRate = iSchema.getShortRate();
    this.SumAmount = iSchema.getSumAmount();
    this.SumPremium = iSchema.getSumPremium();
    // Dates are assigned directly rather than through setStartDate and setEndDate, so they are not
    // passed through ChgDate again and keep the source's ten-character or empty form.
    this.StartDate = iSchema.getStartDate();
    this.EndDate = iSchema.getEndDate();
    this.StartTime = iSchema.getStartTime();
    this.EndTime = iSchema.getEndTime();
    this.CalculateFlag = iSchema.getCalculateFlag();
    this.Opcode = iSchema.getOpcode();
    this.Optime = iSchema.getOptime();
    this.Validity = iSchema.getValidity();
    this.FPremium = iSchema.getFPremium();
    this.CentralPremium = iSchema.getCentralPremium();
    this.ProvincePremium = iSchema.getProvincePremium();
    this.CityPremium = iSchema.getCityPremium();
    this.TownPremium = iSchema.getTownPremium();
    this.OtherPremium = iSchema.getOtherPremium();
    this.Temp1 = iSchema.getTemp1();
    this.Temp2 = iSchema.getTemp2();
    this.Temp3 = iSchema.getTemp3();
    this.Temp4 = iSchema.getTemp4();
    this.Temp5 = iSchema.getTemp5();
    this.Idcard = iSchema.getIdcard();
    // Each assignment reads only from iSchema and writes a distinct field, so their order has no
    // effect on the result, and a field added to the class needs its own line here to be copied.
    this.RateAdjust1 = iSchema.getRateAdjust1();
    this.RateAdjust2 = iSchema.getRateAdjust2();
    this.CardType = iSchema.getCardType();
    this.Name = iSchema.getName();
  }
}
