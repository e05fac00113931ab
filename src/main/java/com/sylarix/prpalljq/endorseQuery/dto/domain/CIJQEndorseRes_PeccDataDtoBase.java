/*
 * Holds one traffic violation entry of a response as a serializable bean, with identifiers,
 * decision number and type, times, place, code, adjustment rate, licence, status, driver name,
 * description and a serial number. Setters and getters act on single fields without cross-checks.
 * Text setters use StringUtils.rightTrim, while the two time setters keep the input as given.
 * serialno is declared and accessed last, which does not affect how the class behaves.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseRes_PeccDataDtoBase implements Serializable{
  /**
   * Strings start empty, ADJUST_RATE starts at 0.00 and serialno at 0.
   */
  public CIJQEndorseRes_PeccDataDtoBase() {}

  /**
   * Fixed at 1L so earlier serialized violation records still deserialize.
   */
  private static final long serialVersionUID = 1L;

  //商业主键
  private String uuid = "";

  //违法/违章信息编号
  private String pECCANCY_ID = "";

  //决定书编号
  private String dECISION_ID = "";

  //决定书种类
  private String dECISION_TYPE = "";

  //违章时间
  private String pECCANCY_TIME  = new String();

  //处理时间
  private String mANAGE_TIME  = new String();

  //违章地点名称
  private String pECCANCY_PLACE = "";

  //违章代码
  private String pECCANCY_CODE = "";

  //调整比率
  private double aDJUST_RATE = 0.00;

  //违章驾驶证号码
  private String dRIVING_LICENCE = "";

  //处理状态
  private String pROCESSING_STATUS = "";

  //违章驾驶人
  private String dRIVER_NAME = "";

  //违章事实描述
  private String pECCANCY_DETAIL = "";

  //序号
  private int serialno = 0;

  public void setUuid(String uuid){
    this.uuid = StringUtils.rightTrim(uuid);
  }

  public String getUuid(){
    return this.uuid;
  }

  /**
   * The violation id is stored after rightTrim. This class does not check it for uniqueness
   * against other records.
   */
  public void setPECCANCY_ID(String pECCANCY_ID){
    this.pECCANCY_ID = StringUtils.rightTrim(pECCANCY_ID);
  }

  public String getPECCANCY_ID(){
    return this.pECCANCY_ID;
  }

  public void setDECISION_ID(String dECISION_ID){
    this.dECISION_ID = StringUtils.rightTrim(dECISION_ID);
  }

  public String getDECISION_ID(){
    return this.dECISION_ID;
  }

  public void setDECISION_TYPE(String dECISION_TYPE){
    this.dECISION_TYPE = StringUtils.rightTrim(dECISION_TYPE);
  }

  public String getDECISION_TYPE(){
    return this.dECISION_TYPE;
  }

  /**
   * Stored without trimming or format validation. A null argument replaces the empty default with
   * null.
   */
  public void setPECCANCY_TIME(String pECCANCY_TIME ){
    this.pECCANCY_TIME  = pECCANCY_TIME ;
  }

  public String getPECCANCY_TIME (){
    return this.pECCANCY_TIME ;
  }

  /**
   * Same handling as PECCANCY_TIME: untrimmed and unvalidated, and nothing checks its order
   * relative to the violation time.
   */
  public void setMANAGE_TIME(String mANAGE_TIME ){
    this.mANAGE_TIME  = mANAGE_TIME ;
  }

  public String getMANAGE_TIME (){
    return this.mANAGE_TIME ;
  }

  public void setPECCANCY_PLACE(String pECCANCY_PLACE){
    this.pECCANCY_PLACE = StringUtils.rightTrim(pECCANCY_PLACE);
  }

  public String getPECCANCY_PLACE(){
    return this.pECCANCY_PLACE;
  }

  public void setPECCANCY_CODE(String pECCANCY_CODE){
    this.pECCANCY_CODE = StringUtils.rightTrim(pECCANCY_CODE);
  }

  public String getPECCANCY_CODE(){
    return this.pECCANCY_CODE;
  }

  /**
   * Stored as given with no bounds. A 0.00 value cannot be told apart from an unset rate.
   */
  public void setADJUST_RATE(double aDJUST_RATE){
    this.aDJUST_RATE = aDJUST_RATE;
  }

  public double getADJUST_RATE(){
    return this.aDJUST_RATE;
  }

  public void setDRIVING_LICENCE(String dRIVING_LICENCE){
    this.dRIVING_LICENCE = StringUtils.rightTrim(dRIVING_LICENCE);
  }

  public String getDRIVING_LICENCE(){
    return this.dRIVING_LICENCE;
  }

  /**
   * The status is stored after rightTrim. This class does not restrict which values are allowed.
   */
  public void setPROCESSING_STATUS(String pROCESSING_STATUS){
    this.pROCESSING_STATUS = StringUtils.rightTrim(pROCESSING_STATUS);
  }

  public String getPROCESSING_STATUS(){
    return this.pROCESSING_STATUS;
  }

  public void setDRIVER_NAME(String dRIVER_NAME){
    this.dRIVER_NAME = StringUtils.rightTrim(dRIVER_NAME);
  }

  public String getDRIVER_NAME(){
    return this.dRIVER_NAME;
  }

  /**
   * Free text trimmed on the right only; leading characters are kept.
   */
  public void setPECCANCY_DETAIL(String pECCANCY_DETAIL){
    this.pECCANCY_DETAIL = StringUtils.rightTrim(pECCANCY_DETAIL);
  }

  public String getPECCANCY_DETAIL(){
    return this.pECCANCY_DETAIL;
  }

  /**
   * No range check is made; 0 is both the default and a storable value.
   */
  public void setSerialno(int serialno){
    this.serialno = serialno;
  }

  public int getSerialno(){
    return this.serialno;
  }


}
