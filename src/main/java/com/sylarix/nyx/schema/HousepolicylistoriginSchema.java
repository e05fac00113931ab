/*
 * Holds one list entry as a serializable bean of 43 fields: text codes and personal details as
 * Strings, rate and premium amounts as BigDecimal, cover dates as ten-character Strings, and the
 * operator time as a Date. Each setter normalizes its input according to type. String setters
 * route through StringUtils.rightTrim, the start and end date setters reformat through ChgDate and
 * cut to ten characters, and BigDecimal and Date setters store the argument unchanged. setSchema
 * copies all 43 fields from another instance by reading its getters and writing the fields
 * directly, so a copy carries getter output without re-running any setter logic.
 */
package com.sylarix.nyx.schema;

import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Text fields start as "" while BigDecimal and Date fields start as null, so code reading an unset
 * instance gets empty text but must null-check amounts and optime before arithmetic or formatting.
 */
public class HousepolicylistoriginSchema implements Serializable
{
  /**
   * Declared explicitly so the serialized form keeps one fixed class version number instead of one
   * the JVM would compute from the class shape, which changes when members are added or removed.
   */
  private static final long serialVersionUID = 1L;

  /** 投保清单批次号 */
  private String inusrelistcode = "";

  /** 投保清单序号 */
  private String kindcode = "";

  /** 业务号 */
  private String indexcode = "";

  /** 被保人 */
  private String name = "";

  /** 被保人身份证号 */
  private String idcard = "";

  /** 被保人地址 */
  private String address = "";

  /** 居民性质 */
  private String areacode = "";

  /** 费率 */
  private BigDecimal rate;

  /** 险种 */
  private String riskcode = "";

  /** 险种分类 */
  private String classcode = "";

  /** 短期费率标志 */
  private String shortrateflag = "";

  /** 短期费率 */
  private BigDecimal shortrate;

  /** 房屋保险金额 */
  private BigDecimal sumamount;

  /** 房屋总保险费 */
  private BigDecimal sumpremium;

  /** 房屋自缴保险费 */
  private BigDecimal fpremium;

  /** 中央保费补贴 */
  private BigDecimal centralpremium;

  /** 省级保费补贴 */
  private BigDecimal provincepremium;

  /** 市级保费补贴 */
  private BigDecimal citypremium;

  /** 县级保费补贴 */
  private BigDecimal townpremium;

  /** 自定义保费补贴 */
  private BigDecimal otherpremium;

  /** 起保日期 */
  private String startdate = "";

  /** 终保日期 */
  private String enddate = "";

  /** 经办人代码 */
  private String opcode = "";

  /** 经办时间 */
  private Date optime;

  /** 费用计算标志 */
  private String calculateflag = "";

  /** 有效标志 */
  private String validity = "";

  /** 备注 */
  private String remark = "";

  /** 户口簿编号 */
  private String hukoubu = "";

  /** 室号 */
  private String floor = "";

  /** 楼栋数 */
  private String buildingnumber = "";

  /** 幢数 */
  private String zhuannumber = "";

  /** 卫数 */
  private String wanumber = "";

  /** 厨数 */
  private String kitchennumber = "";

  /** 其它数 */
  private String othernumber = "";

  /** 电话 */
  private String phone = "";

  /** 五保户 */
  private String wubaohu = "";

  /** 低保户 */
  private String dibaohu = "";

  /** 贫困户 */
  private String pinkunhu = "";

  /** 一般户 */
  private String yibanhu = "";

  /** 是否单户团队险 */
  private String isdanhousegroup = "";

  /** 非单户团队险 */
  private String notdanhousegroup = "";

  /** 是否低收入人群团队险 */
  private String iskeyentitledgroup = "";

  /** 非低收入人群团队险 */
  private String notkeyentitledgroup = "";

  /**
   * Adds nothing beyond the field initializers, so a new instance carries the empty-string and
   * null defaults.
   */
  public HousepolicylistoriginSchema()
  {
    super();

  }

  public void setInusrelistcode(String inusrelistcode)
  {
    // The stored value is whatever StringUtils.rightTrim returns for the argument; the other
    // String setters follow the same rule, so their getters hand back that normalized value rather
    // than the raw input.
    this.inusrelistcode = StringUtils.rightTrim(inusrelistcode);
  }

  public String getInusrelistcode()
  {
    // Returns the field as stored; the getters from here down to getPhone do no further processing
    // and rely on the setter having already normalized the value.
    return inusrelistcode;
  }

  public void setKindcode(String kindcode)
  {
    this.kindcode = StringUtils.rightTrim(kindcode);
  }

  public String getKindcode()
  {
    return kindcode;
  }

  public void setIndexcode(String indexcode)
  {
    this.indexcode = StringUtils.rightTrim(indexcode);
  }

  public String getIndexcode()
  {
    return indexcode;
  }

  public void setName(String name)
  {
    this.name = StringUtils.rightTrim(name);
  }

  public String getName()
  {
    return name;
  }

  public void setIdcard(String idcard)
  {
    this.idcard = StringUtils.rightTrim(idcard);
  }

  public String getIdcard()
  {
    return idcard;
  }

  public void setAddress(String address)
  {
    this.address = StringUtils.rightTrim(address);
  }

  public String getAddress()
  {
    return address;
  }

  public void setAreacode(String areacode)
  {
    this.areacode = StringUtils.rightTrim(areacode);
  }

  public String getAreacode()
  {
    return areacode;
  }

  public void setRate(BigDecimal rate)
  {
    // Amount setters keep the caller's BigDecimal as given, with no rounding, scale change or null
    // check, so whatever scale the caller used reaches later reads unchanged.
    this.rate = rate;
  }

  public BigDecimal getRate()
  {
    return rate;
  }

  public void setRiskcode(String riskcode)
  {
    this.riskcode = StringUtils.rightTrim(riskcode);
  }

  public String getRiskcode()
  {
    return riskcode;
  }

  public void setClasscode(String classcode)
  {
    this.classcode = StringUtils.rightTrim(classcode);
  }

  public String getClasscode()
  {
    return classcode;
  }

  public void setShortrateflag(String shortrateflag)
  {
    this.shortrateflag = StringUtils.rightTrim(shortrateflag);
  }

  public String getShortrateflag()
  {
    return shortrateflag;
  }

  public void setShortrate(BigDecimal shortrate)
  {
    this.shortrate = shortrate;
  }

  public BigDecimal getShortrate()
  {
    return shortrate;
  }

  public void setSumamount(BigDecimal sumamount)
  {
    this.sumamount = sumamount;
  }

  public BigDecimal getSumamount()
  {
    return sumamount;
  }

  public void setSumpremium(BigDecimal sumpremium)
  {
    this.sumpremium = sumpremium;
  }

  public BigDecimal getSumpremium()
  {
    return sumpremium;
  }

  public void setFpremium(BigDecimal fpremium)
  {
    this.fpremium = fpremium;
  }

  public BigDecimal getFpremium()
  {
    return fpremium;
  }

  public void setCentralpremium(BigDecimal centralpremium)
  {
    this.centralpremium = centralpremium;
  }

  public BigDecimal getCentralpremium()
  {
    return centralpremium;
  }

  public void setProvincepremium(BigDecimal provincepremium)
  {
    this.provincepremium = provincepremium;
  }

  public BigDecimal getProvincepremium()
  {
    return provincepremium;
  }

  public void setCitypremium(BigDecimal citypremium)
  {
    this.citypremium = citypremium;
  }

  public BigDecimal getCitypremium()
  {
    return citypremium;
  }

  public void setTownpremium(BigDecimal townpremium)
  {
    this.townpremium = townpremium;
  }

  public BigDecimal getTownpremium()
  {
    return townpremium;
  }

  public void setOtherpremium(BigDecimal otherpremium)
  {
    this.otherpremium = otherpremium;
  }

  public BigDecimal getOtherpremium()
  {
    return otherpremium;
  }

  public void setStartdate(String startdate)
  {
    // A fresh ChgDate per call means the setter keeps no formatting state between calls.
    ChgDate chgDate = new ChgDate();
    // The parameter is replaced by toFormat's result, so the null and empty test below judges the
    // formatted text, not the raw argument.
    startdate = chgDate.toFormat(startdate);
    if (startdate == null || startdate.length() == 0)
    {
      // An empty formatted result clears the field to "" rather than null, matching the default of
      // the other text fields.
      this.startdate = "";
    }
    else
    {
      // Trims, then keeps characters 0 to 9. A trimmed result of 19 characters is cut to its first
      // 10, while one shorter than 10 makes substring throw StringIndexOutOfBoundsException and
      // leaves the field unchanged.
      this.startdate = startdate.trim().substring(0, 10);
    }

  }

  public String getStartdate()
  {
    return startdate;
  }

  public void setEnddate(String enddate)
  {
    // Applies the same format step, empty check and ten-character cut as setStartdate, so both
    // cover dates are stored in one shape and share the same length precondition.
    ChgDate chgDate = new ChgDate();
    enddate = chgDate.toFormat(enddate);
    if (enddate == null || enddate.length() == 0)
    {
      this.enddate = "";
    }
    else
    {
      this.enddate = enddate.trim().substring(0, 10);
    }

  }

  public String getEnddate()
  {
    return enddate;
  }

  public void setOpcode(String opcode)
  {
    this.opcode = StringUtils.rightTrim(opcode);
  }

  public String getOpcode()
  {
    return opcode;
  }

  public void setOptime(Date optime)
  {
    // Keeps the caller's Date object itself, so later changes made to that object through the
    // caller's reference show up in this record.
    this.optime = optime;
  }

  public Date getOptime()
  {
    return optime;
  }

  public void setCalculateflag(String calculateflag)
  {
    this.calculateflag = StringUtils.rightTrim(calculateflag);
  }

  public String getCalculateflag()
  {
    return calculateflag;
  }

  public void setValidity(String validity)
  {
    this.validity = StringUtils.rightTrim(validity);
  }

  public String getValidity()
  {
    return validity;
  }

  public void setRemark(String remark)
  {
    this.remark = StringUtils.rightTrim(remark);
  }

  public String getRemark()
  {
    return remark;
  }

  public void setHukoubu(String hukoubu)
  {
    this.hukoubu = StringUtils.rightTrim(hukoubu);
  }

  public String getHukoubu()
  {
    return hukoubu;
  }

  public void setFloor(String floor)
  {
    this.floor = StringUtils.rightTrim(floor);
  }

  public String getFloor()
  {
    return floor;
  }

  public void setBuildingnumber(String buildingnumber)
  {
    this.buildingnumber = StringUtils.rightTrim(buildingnumber);
  }

  public String getBuildingnumber()
  {
    return buildingnumber;
  }

  public void setZhuannumber(String zhuannumber)
  {
    this.zhuannumber = StringUtils.rightTrim(zhuannumber);
  }

  public String getZhuannumber()
  {
    return zhuannumber;
  }

  public void setWanumber(String wanumber)
  {
    this.wanumber = StringUtils.rightTrim(wanumber);
  }

  public String getWanumber()
  {
    return wanumber;
  }

  public void setKitchennumber(String kitchennumber)
  {
    this.kitchennumber = StringUtils.rightTrim(kitchennumber);
  }

  public String getKitchennumber()
  {
    return kitchennumber;
  }

  public void setOthernumber(String othernumber)
  {
    this.othernumber = StringUtils.rightTrim(othernumber);
  }

  public String getOthernumber()
  {
    return othernumber;
  }

  public void setPhone(String phone)
  {
    this.phone = StringUtils.rightTrim(phone);
  }

  public String getPhone()
  {
    return phone;
  }

  public void setWubaohu(String wubaohu)
  {
    this.wubaohu = StringUtils.rightTrim(wubaohu);
  }

  public String getWubaohu()
  {
    // From getWubaohu on, getters apply StringUtils.rightTrim again on read, unlike the getters
    // above. setSchema reads through them, so these household flags pass through rightTrim a
    // second time when copied.
    return StringUtils.rightTrim(wubaohu);
  }

  public void setDibaohu(String dibaohu)
  {
    this.dibaohu = StringUtils.rightTrim(dibaohu);
  }

  public String getDibaohu()
  {
    return StringUtils.rightTrim(dibaohu);
  }

  public void setYibanhu(String yibanhu)
  {
    this.yibanhu = StringUtils.rightTrim(yibanhu);
  }

  public String getYibanhu()
  {
    return StringUtils.rightTrim(yibanhu);
  }

  public void setPinkunhu(String pinkunhu)
  {
    this.pinkunhu = StringUtils.rightTrim(pinkunhu);
  }

  public String getPinkunhu()
  {
    return StringUtils.rightTrim(pinkunhu);
  }

  public void setIsdanhousegroup(String isdanhousegroup)
  {
    this.isdanhousegroup = StringUtils.rightTrim(isdanhousegroup);
  }

  public String getIsdanhousegroup()
  {
    return StringUtils.rightTrim(isdanhousegroup);
  }

  public void setNotdanhousegroup(String notdanhousegroup)
  {
    this.notdanhousegroup = StringUtils.rightTrim(notdanhousegroup);
  }

  public String getNotdanhousegroup()
  {
    return StringUtils.rightTrim(notdanhousegroup);
  }

  public void setIskeyentitledgroup(String iskeyentitledgroup)
  {
    this.iskeyentitledgroup = StringUtils.rightTrim(iskeyentitledgroup);
  }

  public String getIskeyentitledgroup()
  {
    return StringUtils.rightTrim(iskeyentitledgroup);
  }

  public void setNotkeyentitledgroup(String notkeyentitledgroup)
  {
    this.notkeyentitledgroup = StringUtils.rightTrim(notkeyentitledgroup);
  }

  public String getNotkeyentitledgroup()
  {
    return StringUtils.rightTrim(notkeyentitledgroup);
  }

  /**
   * 赋值方法
   * @param iSchema HousepolicylistoriginSchema
   */
  public void setSchema(HousepolicylistoriginSchema iSchema)
  {
    // A null iSchema throws NullPointerException here, before any field is written; otherwise each
    // value is assigned straight to the field, bypassing this object's setters.
    this.inusrelistcode = iSchema.getInusrelistcode();
    this.kindcode = iSchema.getKindcode();
    this.indexcode = iSchema.getIndexcode();
    this.name = iSchema.getName();
    this.idcard = iSchema.getIdcard();
    this.address = iSchema.getAddress();
    this.areacode = iSchema.getAreacode();
    // After the copy, both objects refer to the same BigDecimal instances for rate and every
    // amount field.
    this.rate = iSchema.getRate();
    this.riskcode = iSchema.getRiskcode();
    this.classcode = iSchema.getClasscode();
    this.shortrateflag = iSchema.getShortrateflag();
    this.shortrate = iSchema.getShortrate();
    this.sumamount = iSchema.getSumamount();
    this.sumpremium = iSchema.getSumpremium();
    this.fpremium = iSchema.getFpremium();
    this.centralpremium = iSchema.getCentralpremium();
    this.provincepremium = iSchema.getProvincepremium();
    this.citypremium = iSchema.getCitypremium();
    this.townpremium = iSchema.getTownpremium();
    this.otherpremium = iSchema.getOtherpremium();
    // Dates come straight from the getters, so the ChgDate formatting and ten-character cut in
    // setStartdate and setEnddate are not re-applied; the copy holds whatever text the source
    // holds.
    this.startdate = iSchema.getStartdate();
    this.enddate = iSchema.getEnddate();
    this.opcode = iSchema.getOpcode();
    // The copy and the source share one Date instance, so changing it through either record
    // changes both.
    this.optime = iSchema.getOptime();
    this.calculateflag = iSchema.getCalculateflag();
    this.validity = iSchema.getValidity();
    this.remark = iSchema.getRemark();
    this.hukoubu = iSchema.getHukoubu();
    this.floor = iSchema.getFloor();
    this.buildingnumber = iSchema.getBuildingnumber();
    this.zhuannumber = iSchema.getZhuannumber();
    this.wanumber = iSchema.getWanumber();
    this.kitchennumber = iSchema.getKitchennumber();
    this.othernumber = iSchema.getOthernumber();
    this.phone = iSchema.getPhone();
    // These flag getters trim on read, so the copied values are the rightTrim output of the source
    // fields.
    this.wubaohu = iSchema.getWubaohu();
    this.dibaohu = iSchema.getDibaohu();
    this.pinkunhu = iSchema.getPinkunhu();
    this.yibanhu = iSchema.getYibanhu();
    this.isdanhousegroup = iSchema.getIsdanhousegroup();
    this.notdanhousegroup = iSchema.getNotdanhousegroup();
    this.iskeyentitledgroup = iSchema.getIskeyentitledgroup();
    this.notkeyentitledgroup = iSchema.getNotkeyentitledgroup();
  }

}
