/*
 * Holds one row of coinsurance endorsement data as thirteen String fields, each with a setter and
 * getter that both pass the value through Str.rightTrim. The constructor fills every field with an
 * empty string. setSchema copies all thirteen fields from another instance through that instance's
 * getters, so the copy receives the getter-trimmed form rather than the raw field. No field is
 * checked or converted here, so rates and codes stay as text.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
* <p>Title: 共保批改信息表</p>
* <p>Description: 共保批改信息表</p>
*/
public class PrpPcoinsSchema implements Serializable {
  /** 批单号码 */
  private String EndorseNo;

  /** 保单号码 */
  private String PolicyNo;

  /** 序号 */
  private String SerialNo;

  /** 共保主保单号 */
  private String MainPolicyNo;

  /** 分共保人代码 */
  private String CoinsCode;

  /** 共保人 */
  private String CoinsName;

  /** 共保形式 */
  private String CoinsType;

  /** 共保比例 */
  private String CoinsRate;

  /** 控制标志 */
  private String Flag;

  /** 共保首席标志 */
  private String ChiefFlag;

  /** 共保比例类型 */
  private String ProportionFlag;

  /** 再保险信用评级级别 */
  private String ReinsCiFlag;

  /** 共保标志 */
  private String CoinsFlag;

	/**
	 * Every field starts as an empty string, so a getter called before its setter hands
	 * Str.rightTrim an empty value rather than null.
	 */
	public PrpPcoinsSchema() {
		EndorseNo = "";
		PolicyNo = "";
		SerialNo = "";
		MainPolicyNo = "";
		CoinsCode = "";
		CoinsName = "";
		CoinsType = "";
		CoinsRate = "";
		Flag = "";
		ChiefFlag = "";
		ProportionFlag = "";
		ReinsCiFlag = "";
		CoinsFlag = "";
	}

  /**
   * Each setter trims on the way in and each getter trims again on the way out, so a value read
   * back has been through Str.rightTrim twice.
   */
  public void setEndorseNo(String EndorseNo) { this.EndorseNo = Str.rightTrim(EndorseNo); }
  public String getEndorseNo() { return Str.rightTrim(this.EndorseNo); }

  public void setPolicyNo(String PolicyNo) { this.PolicyNo = Str.rightTrim(PolicyNo); }
  public String getPolicyNo() { return Str.rightTrim(this.PolicyNo); }

  public void setSerialNo(String SerialNo) { this.SerialNo = Str.rightTrim(SerialNo); }
  public String getSerialNo() { return Str.rightTrim(this.SerialNo); }

  public void setMainPolicyNo(String MainPolicyNo) { this.MainPolicyNo = Str.rightTrim(MainPolicyNo); }
  public String getMainPolicyNo() { return Str.rightTrim(this.MainPolicyNo); }

  public void setCoinsCode(String CoinsCode) { this.CoinsCode = Str.rightTrim(CoinsCode); }
  public String getCoinsCode() { return Str.rightTrim(this.CoinsCode); }

  public void setCoinsName(String CoinsName) { this.CoinsName = Str.rightTrim(CoinsName); }
  public String getCoinsName() { return Str.rightTrim(this.CoinsName); }

  public void setCoinsType(String CoinsType) { this.CoinsType = Str.rightTrim(CoinsType); }
  public String getCoinsType() { return Str.rightTrim(this.CoinsType); }

  /**
   * The coinsurance rate is kept as text and is not parsed or range-checked here.
   */
  public void setCoinsRate(String CoinsRate) { this.CoinsRate = Str.rightTrim(CoinsRate); }
  public String getCoinsRate() { return Str.rightTrim(this.CoinsRate); }

  public void setFlag(String Flag) { this.Flag = Str.rightTrim(Flag); }
  public String getFlag() { return Str.rightTrim(this.Flag); }

  public void setChiefFlag(String ChiefFlag) { this.ChiefFlag = Str.rightTrim(ChiefFlag); }
  public String getChiefFlag() { return Str.rightTrim(this.ChiefFlag); }

  public void setProportionFlag(String ProportionFlag) { this.ProportionFlag = Str.rightTrim(ProportionFlag); }
  public String getProportionFlag() { return Str.rightTrim(this.ProportionFlag); }

  /**
   * This pair and the ReinsCiFlag pair list the getter before the setter, but they behave the same
   * as every other pair.
   */
  public String getCoinsFlag() { return Str.rightTrim(this.CoinsFlag); }
  public void setCoinsFlag(String CoinsFlag) { this.CoinsFlag = Str.rightTrim(CoinsFlag); }

  public String getReinsCiFlag() { return Str.rightTrim(this.ReinsCiFlag); }
  public void setReinsCiFlag(String ReinsCiFlag) { this.ReinsCiFlag = Str.rightTrim(ReinsCiFlag); }

  /**
   * 给对象属性赋值
   * @param iSchema 源对象
   */
  public void setSchema(PrpPcoinsSchema iSchema) {
        // A null iSchema fails with NullPointerException on this first getter, before any field
        // changes. Otherwise fields are assigned in order, and each gets the source's getter
        // result rather than its raw field.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.MainPolicyNo = iSchema.getMainPolicyNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.CoinsType = iSchema.getCoinsType();
        this.CoinsRate = iSchema.getCoinsRate();
        this.Flag = iSchema.getFlag();
        this.ChiefFlag = iSchema.getChiefFlag();
        this.ProportionFlag = iSchema.getProportionFlag();
		// ReinsCiFlag and CoinsFlag are included here, so all thirteen fields are overwritten and
		// none keeps this object's earlier value.
		this.ReinsCiFlag = iSchema.getReinsCiFlag();
		this.CoinsFlag = iSchema.getCoinsFlag();
    }

}
