package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row holder for a house item on a policy. Every setter and getter passes its value through
 * Str.rightTrim, so trailing blanks never reach callers from either direction.
 */
public class PrpCitemHouseSchema extends PrpTitemHouseSchema implements
		Serializable {

	// @Field
	/**
	 * 保险单号 <br>
	 * **** PolicyNo ****
	 */
	private String PolicyNo = "";
	/**
	 * 险种代码 <br>
	 * **** RiskCode ****
	 */
	private String RiskCode = "";
	/**
	 * 标的序号 <br>
	 * **** ItemNo ****
	 */
	private String ItemNo = "";
	/**
	 * 房屋结构 <br>
	 * **** Structure ****
	 */
	private String Structure = "";
	/**
	 * 建筑面积 <br>
	 * **** BuildArea ****
	 */
	private String BuildArea = "";
	/**
	 * 备注 <br>
	 * **** Remark ****
	 */
	private String Remark = "";
	/**
	 * 状态 <br>
	 * **** Flag ****
	 */
	private String Flag = "";

	/**
	 * 单位(平方米)保额（元） <br>
	 * **** UnitValue ****
	 */
	private String UnitValue = "";

	/**
	 * 总保额（元） <br>
	 * **** SumValue ****
	 */
	private String SumValue = "";
	/**
	 * 建筑年份(年) <br>
	 * **** BuildTime ****
	 */
	private String BuildTime = "";

	/**
	 * 房屋用途 <br>
	 * **** Useage ****
	 */
	private String Useage = "";

	/**
	 * Leaves every field declared here as an empty string, so an unset field reads back as ""
	 * rather than null.
	 */
	public PrpCitemHouseSchema() {

	}

	/**
	 * 保险单号IndexCode：1 <br>
	 * **** PolicyNo ****
	 */
	public void setPolicyNo(String PolicyNo) {
		// Trimming on the way in keeps keys comparable when a value arrives padded, for example
		// from a fixed-width column.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * 保险单号IndexCode：1 <br>
	 * **** PolicyNo ****
	 */
	public String getPolicyNo() {
		// Getters trim again, so a value assigned straight to the field, as setSchema does, is
		// still returned without trailing blanks.
		return Str.rightTrim(this.PolicyNo);
	}

	/**
	 * 险种代码IndexCode：2 <br>
	 * **** RiskCode ****
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 险种代码IndexCode：2 <br>
	 * **** RiskCode ****
	 */
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * 标的序号IndexCode：3 <br>
	 * **** ItemNo ****
	 */
	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	/**
	 * 标的序号IndexCode：3 <br>
	 * **** ItemNo ****
	 */
	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	/**
	 * 房屋结构 <br>
	 * **** Structure ****
	 */
	public void setStructure(String Structure) {
		this.Structure = Str.rightTrim(Structure);
	}

	/**
	 * 房屋结构 <br>
	 * **** Structure ****
	 */
	public String getStructure() {
		return Str.rightTrim(this.Structure);
	}

	/**
	 * 建筑面积 <br>
	 * **** BuildArea ****
	 */
	public void setBuildArea(String BuildArea) {
		this.BuildArea = Str.rightTrim(BuildArea);
	}

	/**
	 * 建筑面积 <br>
	 * **** BuildArea ****
	 */
	public String getBuildArea() {
		return Str.rightTrim(this.BuildArea);
	}

	/**
	 * 备注 <br>
	 * **** Remark ****
	 */
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	/**
	 * 备注 <br>
	 * **** Remark ****
	 */
	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	/**
	 * 状态 <br>
	 * **** Flag ****
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 状态 <br>
	 * **** Flag ****
	 */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * These accessors follow the same trimming rule as the ones above. The stored value is kept as
	 * text and is never parsed as a number or year here.
	 */
	public String getBuildTime() {
		return Str.rightTrim(this.BuildTime);
	}

	public void setBuildTime(String buildTime) {
		BuildTime = Str.rightTrim(buildTime);
	}

	/**
	 * SumValue is stored as given. It is not recomputed from UnitValue and BuildArea, so keeping
	 * the three consistent is the caller's job.
	 */
	public String getSumValue() {
		return Str.rightTrim(this.SumValue);
	}

	public void setSumValue(String sumValue) {
		SumValue = Str.rightTrim(sumValue);
	}

	public String getUnitValue() {
		return Str.rightTrim(this.UnitValue);
	}

	public void setUnitValue(String unitValue) {
		UnitValue = Str.rightTrim(unitValue);
	}

	/**
	 * Useage keeps its spelling as it stands, because the getter and setter names are derived from
	 * it.
	 */
	public String getUseage() {

		return Str.rightTrim(this.Useage);

	}

	public void setUseage(String useage) {
		Useage = Str.rightTrim(useage);
	}

	/**
	 * 从别的Schame中取值
	 * 
	 * @param iSchema
	 *            PrpCitemHouseSchema
	 */
	public void setSchema(PrpCitemHouseSchema iSchema) {
		// Assigning the fields directly skips this object's setters. That gives the same result,
		// because the source getters have already trimmed each value.
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.Structure = iSchema.getStructure();
		this.BuildArea = iSchema.getBuildArea();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.UnitValue = iSchema.getUnitValue();
		this.SumValue = iSchema.getSumValue();
		this.BuildTime = iSchema.getBuildTime();
		this.Useage = iSchema.getUseage();
	}
}
