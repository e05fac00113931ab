/*
 * Serializable holder for one row of a household insurance list: the insured person's identity and
 * address, rates, insured amount and premium split by payer, cover dates, housing measurements and
 * household-status flags. String setters mostly pass input through StringUtils.rightTrim, the five
 * measurement setters store input untouched, and the two date setters reformat through ChgDate and
 * keep ten characters. Several getters replace a stored null with "" or a single space. setSchema
 * copies another instance field by field through those getters, so their null defaults apply
 * during the copy.
 */
package com.sylarix.nyx.schema;

import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * String fields start as "" while BigDecimal and Date fields start as null, so numeric and time
 * values must be null-checked by callers until set.
 */
public class HouseinsurancelistSchema implements Serializable{

   /**
    * A fixed serialVersionUID keeps the serialized-form compatibility check stable; changing it
    * makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   private String  inusrelistcode =""; //险种编码	
   private String  kindcode =""; //险种代码	
   private String  indexcode =""; //序号	
   private String  name =""; //参保人姓名	
   private String  idcard =""; //证件号码	
   private String  address =""; //详细地址	
   private String  areacode =""; //行政区域编码	
   /**
    * Amount and rate fields keep whatever scale the caller supplies; nothing here rounds or
    * rescales them.
    */
   private BigDecimal  rate ; //费率	
   private String  riskcode =""; //险种适用险类编码	
   private String  classcode =""; //险类编码	
   private String  shortrateflag =""; //短期费率标志
   private BigDecimal  shortrate ; //短期费率
   private BigDecimal  sumamount ; //保险金额	
   private BigDecimal  sumpremium ; //总保费	
   private BigDecimal  fpremium ; //统筹自筹部分	
   private BigDecimal  centralpremium ; //中央财政补贴部分保费	
   private BigDecimal  provincepremium ; //省级财政补贴部分保费	
   private BigDecimal  citypremium ; //市级财政补贴部分保费	
   private BigDecimal  townpremium ; //市县财补贴部分保费
   private BigDecimal  otherpremium ; //其他补贴部分保费	
   private String  startdate =""; //保险起期	
   private String  enddate =""; //保险止期	
   private String  opcode =""; //操作人	
   private Date  optime ; //操作时间	
   private String  calculateflag =""; //计算过程标志	
   private String  validity =""; //生效状态 Y-生效 N-失效	
   private String  remark =""; //备注	
   private String  hukoubu =""; //是否是户口簿户主,1为是,0,2为否，3未查到
   private String  floor =""; //所住楼层
   
   /**
    * These five fields hold their values as text, not numbers, and unlike most other strings they
    * are never right-trimmed on the way in.
    */
   private String  buildingnumber =""; //构建面积
   private String  zhuannumber =""; //门窗面积
   private String  wanumber =""; //顶层面积
   private String  kitchennumber =""; //地下室面积
   private String  othernumber =""; //附加面积
   private String  phone =""; //联系电话
   
   /**
    * The eight household-group flags below share one rule: their getters turn a stored null into a
    * single space, not the empty string used by the other guarded getters.
    */
   private String  wubaohu =""; //是否是五保户1是，0否
   private String  dibaohu =""; //是否是低保户
   private String  pinkunhu =""; //是否是贫困户
   private String  yibanhu =""; //是否是一般户
   private String  isdanhousegroup =""; //是单户
   private String  notdanhousegroup =""; //不是单户
   private String  iskeyentitledgroup =""; //是建档立卡
   private String  notkeyentitledgroup =""; //不是建档立卡

  public void setInusrelistcode(String inusrelistcode){
      this.inusrelistcode = StringUtils.rightTrim(inusrelistcode);
  }
  
  public String getInusrelistcode(){
      return this.inusrelistcode;
  }
  public void setKindcode(String kindcode){
      this.kindcode = StringUtils.rightTrim(kindcode);
  }
  
  public String getKindcode(){
      return this.kindcode;
  }
  public void setIndexcode(String indexcode){
      this.indexcode = StringUtils.rightTrim(indexcode);
  }
  
  public String getIndexcode(){
      return this.indexcode;
  }
  public void setName(String name){
      this.name = StringUtils.rightTrim(name);
  }
  
  /**
   * The null guard means callers always get a non-null name, whatever the setter or setSchema
   * stored.
   */
  public String getName(){
	  if(name==null){
		  return "";
	  }
      return this.name;
  }
  public void setIdcard(String idcard){
      this.idcard = StringUtils.rightTrim(idcard);
  }
  
  public String getIdcard(){
      return this.idcard;
  }
  public void setAddress(String address){
      this.address = StringUtils.rightTrim(address);
  }
  
  public String getAddress(){
	  if(address==null){
		  return "";
	  }
      return this.address;
  }
  public void setAreacode(String areacode){
      this.areacode = StringUtils.rightTrim(areacode);
  }
  
  public String getAreacode(){
      return this.areacode;
  }
  /**
   * Stored as given, with no range check, so a negative rate or null is accepted.
   */
  public void setRate(BigDecimal  rate){
      this.rate = rate;
  }
  
  public BigDecimal  getRate(){
      return this.rate;
  }
  public void setRiskcode(String riskcode){
      this.riskcode = StringUtils.rightTrim(riskcode);
  }
  
  public String getRiskcode(){
      return this.riskcode;
  }
  public void setClasscode(String classcode){
      this.classcode = StringUtils.rightTrim(classcode);
  }
  
  public String getClasscode(){
      return this.classcode;
  }
  public void setShortrateflag(String shortrateflag){
      this.shortrateflag = StringUtils.rightTrim(shortrateflag);
  }
  
  public String getShortrateflag(){
      return this.shortrateflag;
  }
  
  /**
   * Nothing ties this value to shortrateflag; a short rate can be set while the flag says
   * otherwise, and the class does not choose between rate and shortrate.
   */
  public void setShortrate(BigDecimal  shortrate){
	  this.shortrate = shortrate;
  }
  
  public BigDecimal  getShortrate(){
      return this.shortrate;
  }
  
  public void setSumamount(BigDecimal  sumamount){
      this.sumamount = sumamount;
  }
  
  public BigDecimal  getSumamount(){
      return this.sumamount;
  }
  /**
   * The total is stored independently of fpremium and the five subsidy parts; the class neither
   * computes nor checks that the parts add up to it.
   */
  public void setSumpremium(BigDecimal  sumpremium){
      this.sumpremium = sumpremium;
  }
  
  public BigDecimal  getSumpremium(){
      return this.sumpremium;
  }
  public void setFpremium(BigDecimal  fpremium){
      this.fpremium = fpremium;
  }
  
  public BigDecimal  getFpremium(){
      return this.fpremium;
  }
  public void setCentralpremium(BigDecimal  centralpremium){
      this.centralpremium = centralpremium;
  }
  
  public BigDecimal  getCentralpremium(){
      return this.centralpremium;
  }
  public void setProvincepremium(BigDecimal  provincepremium){
      this.provincepremium = provincepremium;
  }
  
  public BigDecimal  getProvincepremium(){
      return this.provincepremium;
  }
  public void setCitypremium(BigDecimal  citypremium){
      this.citypremium = citypremium;
  }
  
  public BigDecimal  getCitypremium(){
      return this.citypremium;
  }
  public void setTownpremium(BigDecimal  townpremium){
      this.townpremium = townpremium;
  }
  
  public BigDecimal  getTownpremium(){
      return this.townpremium;
  }
  public void setOtherpremium(BigDecimal  otherpremium){
      this.otherpremium = otherpremium;
  }
  
  public BigDecimal  getOtherpremium(){
      return this.otherpremium;
  }
  /**
   * The input is first normalized by ChgDate.toFormat; a null or empty result is stored as "" so
   * the getter never returns null. Otherwise the value is trimmed and its first ten characters
   * kept, so a value shaped yyyy-MM-dd HH:mm:ss keeps only its yyyy-MM-dd part.
   */
  public void setStartdate(String startdate){
      ChgDate chgDate = new ChgDate();
      startdate = chgDate.toFormat(startdate);
      if( startdate == null || startdate.length() == 0 ){
          this.startdate = "";
          return;
      }
	  // A trimmed result shorter than ten characters makes substring throw
	  // StringIndexOutOfBoundsException, so toFormat must yield at least a full ten-character
	  // date.
	  this.startdate = startdate.trim().substring(0,10);
  }
  
  public String getStartdate(){
      return this.startdate;
  }
  /**
   * Follows the same rule as setStartdate: toFormat, then "" for null or empty, else the first ten
   * characters of the trimmed value.
   */
  public void setEnddate(String enddate){
      ChgDate chgDate = new ChgDate();
      enddate = chgDate.toFormat(enddate);
      if( enddate == null || enddate.length() == 0 ){
          this.enddate = "";
          return;
      }
	  this.enddate = enddate.trim().substring(0,10);
  }
  
  public String getEnddate(){
      return this.enddate;
  }
  public void setOpcode(String opcode){
      this.opcode = StringUtils.rightTrim(opcode);
  }
  
  public String getOpcode(){
      return this.opcode;
  }
  /**
   * The Date reference itself is kept, so later changes the caller makes to that object show
   * through getOptime.
   */
  public void setOptime(Date optime){
      this.optime = optime;
  }
  
  public Date getOptime(){
      return this.optime;
  }
  public void setCalculateflag(String calculateflag){
      this.calculateflag = StringUtils.rightTrim(calculateflag);
  }
  
  public String getCalculateflag(){
      return this.calculateflag;
  }
  public void setValidity(String validity){
      this.validity = StringUtils.rightTrim(validity);
  }
  
  public String getValidity(){
      return this.validity;
  }
  public void setRemark(String remark){
      this.remark = StringUtils.rightTrim(remark);
  }
  
  public String getRemark(){
	  if(remark==null){
		  return "";
	  }
      return this.remark;
  }
  public void setHukoubu(String hukoubu){
      this.hukoubu = StringUtils.rightTrim(hukoubu);
  }
  
  public String getHukoubu(){
      return this.hukoubu;
  }
  public void setFloor(String floor){
      this.floor = StringUtils.rightTrim(floor);
  }
  
  
  public String getFloor(){
	  if(floor==null){
		  return "";
	  }
      return this.floor;
  }
  
  /**
   * No trimming or validation; a null here is kept and only hidden by the getter, which returns
   * "".
   */
  public void setBuildingnumber(String buildingnumber){
	  this.buildingnumber = buildingnumber;
  }
  
  public String getBuildingnumber(){
	  if(buildingnumber==null){
		  return "";
	  }
	  return this.buildingnumber;
  }
  
  
  public void setZhuannumber(String zhuannumber){
	  this.zhuannumber = zhuannumber;
  }
  
  public String getZhuannumber(){
	  if(zhuannumber==null){
		  return "";
	  }
	  return this.zhuannumber;
  }
  
  public void setWanumber(String wanumber){
	  this.wanumber = wanumber;
  }
  
  public String getWanumber(){
	  if(wanumber==null){
		  return "";
	  }
	  return this.wanumber;
  }
  
  
  public void setKitchennumber(String kitchennumber){
	  this.kitchennumber = kitchennumber;
  }
  
  public String getKitchennumber(){
	  if(kitchennumber==null){
		  return "";
	  }
	  return this.kitchennumber;
  }
  
  public void setOthernumber(String othernumber){
	  this.othernumber = othernumber;
  }
  
  public String getOthernumber(){
	  if(othernumber==null){
		  return "";
	  }
      return this.othernumber;
  }
  
  public void setPhone(String phone){
      this.phone = StringUtils.rightTrim(phone);
  }
  
  public String getPhone(){
	  if(phone==null){
		  return "";
	  }
	  return this.phone;
  }
  
  
  public void setWubaohu(String wubaohu){
      this.wubaohu = StringUtils.rightTrim(wubaohu);
  }
  
  /**
   * Returns " " rather than "" for null, so a caller testing for an empty string will not treat an
   * unset flag as empty.
   */
  public String getWubaohu(){
	  if(wubaohu==null){
		  return " ";
	  }
	  return this.wubaohu;
  }
  
  public void setDibaohu(String dibaohu){
      this.dibaohu = StringUtils.rightTrim(dibaohu);
  }
  
  public String getDibaohu(){
	  if(dibaohu==null){
		  return " ";
	  }
	  return this.dibaohu;
  }
  
  public void setYibanhu(String yibanhu){
      this.yibanhu = StringUtils.rightTrim(yibanhu);
  }
  
  public String getYibanhu(){
	  if(yibanhu==null){
		  return " ";
	  }
	  return this.yibanhu;
  }
  
  public void setPinkunhu(String pinkunhu){
      this.pinkunhu = StringUtils.rightTrim(pinkunhu);
  }
  
  public String getPinkunhu(){
	  if(pinkunhu==null){
		  return " ";
	  }
	  return this.pinkunhu;
  }
  
  public void setIsdanhousegroup(String isdanhousegroup){
      this.isdanhousegroup = StringUtils.rightTrim(isdanhousegroup);
  }
  
  public String getIsdanhousegroup(){
	  if(isdanhousegroup==null){
		  return " ";
	  }
	  return this.isdanhousegroup;
  }
  
  public void setNotdanhousegroup(String notdanhousegroup){
      this.notdanhousegroup = StringUtils.rightTrim(notdanhousegroup);
  }
  
  public String getNotdanhousegroup(){
	  if(notdanhousegroup==null){
		  return " ";
	  }
	  return this.notdanhousegroup;
  }
  
  public void setIskeyentitledgroup(String iskeyentitledgroup){
      this.iskeyentitledgroup = StringUtils.rightTrim(iskeyentitledgroup);
  }
  
  public String getIskeyentitledgroup(){
	  if(iskeyentitledgroup==null){
		  return " ";
	  }
	  return this.iskeyentitledgroup;
  }
  
  public void setNotkeyentitledgroup(String notkeyentitledgroup){
      this.notkeyentitledgroup = StringUtils.rightTrim(notkeyentitledgroup);
  }
  
  public String getNotkeyentitledgroup(){
	  if(notkeyentitledgroup==null){
		  return " ";
	  }
	  return this.notkeyentitledgroup;
  }
  
    
  /**
   * Reads through getters rather than fields, so guarded text fields arrive as "" or " " instead
   * of null, while unguarded ones copy null as is. Setters are bypassed, so values are not
   * re-trimmed or re-formatted; date strings are copied exactly as stored. A null iSchema throws
   * NullPointerException on the first call.
   */
  public void setSchema(HouseinsurancelistSchema iSchema){
	this.inusrelistcode = iSchema.getInusrelistcode();
	this.kindcode = iSchema.getKindcode();
	this.indexcode = iSchema.getIndexcode();
	this.name = iSchema.getName();
	this.idcard = iSchema.getIdcard();
	this.address = iSchema.getAddress();
	this.areacode = iSchema.getAreacode();
	// BigDecimal values are shared by reference; that is harmless because BigDecimal is immutable.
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
	this.startdate = iSchema.getStartdate();
	this.enddate = iSchema.getEnddate();
	this.opcode = iSchema.getOpcode();
	// Both instances now hold the same mutable Date object, so calling setTime on it through
	// either one changes what the other returns.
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
	this.wubaohu = iSchema.getWubaohu();
	this.dibaohu = iSchema.getDibaohu();
	this.pinkunhu = iSchema.getPinkunhu();
	this.yibanhu = iSchema.getYibanhu();
	
	// Each of these flags passes through its getter, so a null in the source becomes a single
	// space in this copy.
	this.isdanhousegroup = iSchema.getIsdanhousegroup();
	this.notdanhousegroup = iSchema.getNotdanhousegroup();
	this.iskeyentitledgroup = iSchema.getIskeyentitledgroup();
	this.notkeyentitledgroup = iSchema.getNotkeyentitledgroup();
  }  
}
