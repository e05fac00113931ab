/*
 * Carries one coverage line of a proposal-confirm request: codes, an amount limit, a deductible
 * figure and three premium amounts, all as plain bean properties. String setters apply
 * StringUtils.rightTrim, except setUnderInsuranceFlag, which stores its argument as is. The
 * doubles and serialno are stored unchanged.
 */
package com.sylarix.prpallsy.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYProposalCfReq_CoverageIDtoBase implements Serializable{

      private static final long serialVersionUID = 1L;
      
     /*
	 * 主键
	 */
	private String uuid = "";

	/*
	 * 顺序号
	 */
	private int serialno = 0;

	/*
	 * 险别分类代码
	 */
	private String coverageClassCode = "";

	/*
	 * 险别代码
	 */
	private String coverageCode = "";

	/*
	 * 保险金额
	 */
	private double sumLimit = 0.0;

	/*
	 * 免赔额/免赔率
	 */
	private double discountValue = 0.0;

	/*
	 * 基本保费
	 */
	private double basicPremium = 0.0;
	
	/*
	 * 基准保费
	 */
	private double standardPremuim = 0.0;
	
	/*
	 * 保费
	 */
	private double premuim = 0.0;

	/*
	 * 不计免赔标志
	 */
	private String  UnderInsuranceFlag ;

      
     public void setUuid(java.lang.String uuid){
          this.uuid = StringUtils.rightTrim(uuid);
     }
     
     public java.lang.String getUuid(){
          return uuid;
     }
      
     public void setSerialno(int serialno){
          this.serialno = serialno;
     }
     
     public int getSerialno(){
          return serialno;
     }
      
     public void setCoverageClassCode(java.lang.String coverageClassCode){
          this.coverageClassCode = StringUtils.rightTrim(coverageClassCode);
     }
     
     public java.lang.String getCoverageClassCode(){
          return coverageClassCode;
     }
     
     public void setCoverageCode(java.lang.String coverageCode){
          this.coverageCode = StringUtils.rightTrim(coverageCode);
     }
     
     public java.lang.String getCoverageCode(){
          return coverageCode;
     }
      
     public void setSumLimit(double sumLimit){
          this.sumLimit = sumLimit;
     }
     
     public double getSumLimit(){
          return sumLimit;
     }
      
     /**
      * One double holds either an amount or a rate, and nothing here records which of the two it
      * is.
      */
     public void setDiscountValue(double discountValue){
          this.discountValue = discountValue;
     }
     
     public double getDiscountValue(){
          return discountValue;
     }
      
     /**
      * basicPremium, standardPremuim and premuim are stored independently; nothing here derives
      * one from another or checks their sum against any total.
      */
     public void setBasicPremium(double basicPremium){
          this.basicPremium = basicPremium;
     }
     
     public double getBasicPremium(){
          return basicPremium;
     }
     
     public void setStandardPremuim(double standardPremuim){
          this.standardPremuim = standardPremuim;
     }
     
     public double getStandardPremuim(){
          return standardPremuim;
     }
     
     public void setPremuim(double premuim){
          this.premuim = premuim;
     }
     
     public double getPremuim(){
          return premuim;
     }

	/**
	 * UnderInsuranceFlag has no initializer, so this returns null until the setter runs, unlike
	 * every other String here, which starts empty.
	 */
	public String getUnderInsuranceFlag() {
		return UnderInsuranceFlag;
	}
	
	/**
	 * JavaBeans introspection maps this pair to the property underInsuranceFlag, while the field
	 * itself is named UnderInsuranceFlag. Code that binds by field name rather than by accessor
	 * therefore sees the capitalised form.
	 */
	public void setUnderInsuranceFlag(String underInsuranceFlag) {
		UnderInsuranceFlag = underInsuranceFlag;
	}

}
