/*
 * Holds one coverage line of an endorsement query response as a serializable bean, with type and
 * code, start and end dates, adjustment coefficients with their reasons, flags, and the previous
 * policy's dates. Every field is independent: setters store one value and getters return it, and
 * nothing is computed or cross-checked. Code, reason and flag setters pass their input through
 * StringUtils.rightTrim. The date setters store their input untouched. Numeric setters accept any
 * double.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseRes_COVERAGEDtoBase implements Serializable{
  /**
   * Leaves every field at its declared default: strings empty, serialno 0, and each rate and
   * coefficient 0.00.
   */
  public CIJQEndorseRes_COVERAGEDtoBase() {}

  /**
   * Kept at 1L so serialized instances stay readable across builds; the subclass declares its own
   * value separately.
   */
  private static final long serialVersionUID = 1L;

  //商业主键
  private String uuid = "";

  //序号
  private int serialno = 0;

  //险别类型代码
  private String cOVERAGE_TYPE = "";

  //险别代码
  private String cOVERAGE_CODE = "";

  //投保险种起期
  private String sTART_DATE  = new String();

  //投保险种止期
  private String eND_DATE  = new String();

  //违章调整系数
  private double pECCANCY_ADJUST_VALUE = 0.00;

  //理赔调整系数
  private double cLAIM_ADJUST_VALUE = 0.00;

  //驾驶人费率
  private double dRIVER_RATE = 0.00;

  //地区费率
  private double dISTRICT_RATE = 0.00;

  //加费比例
  private double aDDITION_RATE = 0.00;

  //违章调整原因
  private String pECCANCY_ADJUST_REASON = "";

  //理赔调整原因
  private String cLAIM_ADJUST_REASON = "";

  //驾驶人费率原因
  private String dRIVER_RATE_REASON = "";

  //地区费率原因
  private String dISTRICT_RATE_REASON = "";

  //费率浮动标志
  private String rATE_FLOAT_FLAG = "";

  //是否为再保险业务
  private String rEINSURE_FLAG = "";

  //上次投保日期
  private String lAST_BILL_DATE  = new String();

  //上次保单起期
  private String lAST_START_DATE  = new String();

  //上次保单止期
  private String lAST_END_DATE  = new String();

  public void setUuid(String uuid){
    this.uuid = StringUtils.rightTrim(uuid);
  }

  public String getUuid(){
    return this.uuid;
  }

  /**
   * No range check is made, so 0 and negative values are stored as given.
   */
  public void setSerialno(int serialno){
    this.serialno = serialno;
  }

  public int getSerialno(){
    return this.serialno;
  }

  public void setCOVERAGE_TYPE(String cOVERAGE_TYPE){
    this.cOVERAGE_TYPE = StringUtils.rightTrim(cOVERAGE_TYPE);
  }

  public String getCOVERAGE_TYPE(){
    return this.cOVERAGE_TYPE;
  }

  public void setCOVERAGE_CODE(String cOVERAGE_CODE){
    this.cOVERAGE_CODE = StringUtils.rightTrim(cOVERAGE_CODE);
  }

  public String getCOVERAGE_CODE(){
    return this.cOVERAGE_CODE;
  }

  /**
   * Stored without trimming or date validation, so whatever format the caller supplies is what
   * getSTART_DATE returns. A null argument overwrites the empty default with null.
   */
  public void setSTART_DATE(String sTART_DATE ){
    this.sTART_DATE  = sTART_DATE ;
  }

  public String getSTART_DATE (){
    return this.sTART_DATE ;
  }

  public void setEND_DATE(String eND_DATE ){
    this.eND_DATE  = eND_DATE ;
  }

  public String getEND_DATE (){
    return this.eND_DATE ;
  }

  /**
   * Stored as given with no bounds. Because the default is 0.00, a reader cannot tell an unset
   * coefficient from one explicitly set to zero.
   */
  public void setPECCANCY_ADJUST_VALUE(double pECCANCY_ADJUST_VALUE){
    this.pECCANCY_ADJUST_VALUE = pECCANCY_ADJUST_VALUE;
  }

  public double getPECCANCY_ADJUST_VALUE(){
    return this.pECCANCY_ADJUST_VALUE;
  }

  public void setCLAIM_ADJUST_VALUE(double cLAIM_ADJUST_VALUE){
    this.cLAIM_ADJUST_VALUE = cLAIM_ADJUST_VALUE;
  }

  public double getCLAIM_ADJUST_VALUE(){
    return this.cLAIM_ADJUST_VALUE;
  }

  /**
   * Like the other rates, this is independent of its reason field; setting one never changes the
   * other.
   */
  public void setDRIVER_RATE(double dRIVER_RATE){
    this.dRIVER_RATE = dRIVER_RATE;
  }

  public double getDRIVER_RATE(){
    return this.dRIVER_RATE;
  }

  public void setDISTRICT_RATE(double dISTRICT_RATE){
    this.dISTRICT_RATE = dISTRICT_RATE;
  }

  public double getDISTRICT_RATE(){
    return this.dISTRICT_RATE;
  }

  /**
   * Accepts any double, including negative values or NaN, since no check is made.
   */
  public void setADDITION_RATE(double aDDITION_RATE){
    this.aDDITION_RATE = aDDITION_RATE;
  }

  public double getADDITION_RATE(){
    return this.aDDITION_RATE;
  }

  /**
   * The reason text is stored after StringUtils.rightTrim, unlike the date fields.
   */
  public void setPECCANCY_ADJUST_REASON(String pECCANCY_ADJUST_REASON){
    this.pECCANCY_ADJUST_REASON = StringUtils.rightTrim(pECCANCY_ADJUST_REASON);
  }

  public String getPECCANCY_ADJUST_REASON(){
    return this.pECCANCY_ADJUST_REASON;
  }

  public void setCLAIM_ADJUST_REASON(String cLAIM_ADJUST_REASON){
    this.cLAIM_ADJUST_REASON = StringUtils.rightTrim(cLAIM_ADJUST_REASON);
  }

  public String getCLAIM_ADJUST_REASON(){
    return this.cLAIM_ADJUST_REASON;
  }

  public void setDRIVER_RATE_REASON(String dRIVER_RATE_REASON){
    this.dRIVER_RATE_REASON = StringUtils.rightTrim(dRIVER_RATE_REASON);
  }

  public String getDRIVER_RATE_REASON(){
    return this.dRIVER_RATE_REASON;
  }

  public void setDISTRICT_RATE_REASON(String dISTRICT_RATE_REASON){
    this.dISTRICT_RATE_REASON = StringUtils.rightTrim(dISTRICT_RATE_REASON);
  }

  public String getDISTRICT_RATE_REASON(){
    return this.dISTRICT_RATE_REASON;
  }

  /**
   * The flag is stored after StringUtils.rightTrim. This class does not restrict which values are
   * allowed.
   */
  public void setRATE_FLOAT_FLAG(String rATE_FLOAT_FLAG){
    this.rATE_FLOAT_FLAG = StringUtils.rightTrim(rATE_FLOAT_FLAG);
  }

  public String getRATE_FLOAT_FLAG(){
    return this.rATE_FLOAT_FLAG;
  }

  public void setREINSURE_FLAG(String rEINSURE_FLAG){
    this.rEINSURE_FLAG = StringUtils.rightTrim(rEINSURE_FLAG);
  }

  public String getREINSURE_FLAG(){
    return this.rEINSURE_FLAG;
  }

  /**
   * The three previous-policy date setters store their input untrimmed, matching the START_DATE
   * and END_DATE setters.
   */
  public void setLAST_BILL_DATE(String lAST_BILL_DATE ){
    this.lAST_BILL_DATE  = lAST_BILL_DATE ;
  }

  public String getLAST_BILL_DATE (){
    return this.lAST_BILL_DATE ;
  }

  public void setLAST_START_DATE(String lAST_START_DATE ){
    this.lAST_START_DATE  = lAST_START_DATE ;
  }

  public String getLAST_START_DATE (){
    return this.lAST_START_DATE ;
  }

  public void setLAST_END_DATE(String lAST_END_DATE ){
    this.lAST_END_DATE  = lAST_END_DATE ;
  }

  public String getLAST_END_DATE (){
    return this.lAST_END_DATE ;
  }


}
