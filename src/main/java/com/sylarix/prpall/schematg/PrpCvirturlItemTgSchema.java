/*
 * Holds one insurance item record as String fields, each starting as the empty string, with a
 * getter and setter for each field and a setSchema method that copies another instance into this
 * one. Most setters and getters pass the value through Str.rightTrim, so a value goes through that
 * step when stored and again when read. ProposalNo, QuantityOld, housetype, risktype, kitcount and
 * CustomerSequenceNo skip it and are kept exactly as given, null included. setSchema reads the
 * source through its getters, so copied values arrive in the form those getters return. No method
 * checks the content of any value.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpCvirturlItemTgSchema
 * </p>
 */

public class PrpCvirturlItemTgSchema implements Serializable {
	// @Field
	/** 投保单号 */
	private String ProposalNo = "";
	/** 保单号 */
	private String PolicyNo = "";
	/** 险种编码 */
	private String RiskCode = "";
	/** 标的顺序号 */
	private String ItemKindNo = "";
	/** 标的类型 */
	private String RationType = "";
	/** 被保险人名称 */
	private String AppliName = "";
	/** 家庭成员顺序号 */
	private String FamilyNo = "";
	/** 姓名 */
	private String FamilyName = "";
	/** 性别 */
	private String FamilySex = "";
	/** 年龄 */
	private String FamilyAge = "";
	/** 职业编码 */
	private String FamilyJobCode = "";
	/** 职业名称 */
	private String FamilyJobName = "";
	/** 房屋所在地序号 */
	private String AddressNo = "";
	/** 房屋所在地- 座落地址 */
	private String Address = "";
	/** 东 */
	private String East = "";
	/** 西 */
	private String West = "";
	/** 南 */
	private String South = "";
	/** 北 */
	private String North = "";
	/** 证件类型 */
	private String IdentifyType = "";
	/** 证件号码 */
	private String IdentifyNumber = "";
	/** 团体标志 */
	private String SocietyFlag = "";
	/** 收益人名称 */
	private String BenName = "";
	/** 收益人性别 */
	private String BenSex = "";
	/** 收益人证件号码 */
	private String BenIdentifyNumber = "";
	/** 险别代码 */
	private String KindCode = "";
	/** 险别名称 */
	private String KindName = "";
	/** 项目序号 */
	private String ItemNo = "";
	/** 标的代码 */
	private String ItemCode = "";
	/** 标的名称 */
	private String ItemDetailName = "";
	/** 币别 */
	private String Currency = "";
	/** 共保份额 */
	private String Proportion = "";
	/** 标的保险金额单价 */
	private String UnitAmount = "";
	/** 标的数量 */
	private String Quantity = "";
	/** 标的单位 */
	private String Unit = "";
	/** 标的保险金额 */
	private String Amount = "";
	/** 费率 */
	private String Rate = "";
	/** 折扣率 */
	private String Discount = "";
	/** 折旧率 */
	private String DepreciationRate = "";
	/** 标的保险费 */
	private String Premium = "";
	/** 备注 */
	private String Remark = "";
	/** 室内 */
	private String RoomQuantity = "";
	/** 是否实际基准保额 */
	private String AmountFlag = "";
	/** 虚假标志 */
	private String VirturlFlag = "";
	/** 处理标志 */
	private String Flag = "";
	/**
	 * Unlike the trimmed fields, QuantityOld is stored and returned exactly as passed, so a null
	 * or padded value given to setQuantityOld comes back unchanged from getQuantityOld.
	 */
	private String QuantityOld = "";
	/** 门牌号 */
	private String HouseNumber = "";
	/** 主被保险人 */
	private String MainInsuredFlag = "";
	/**
	 * BrandCode and CarNumber have no field comment, but like most fields here they go through
	 * Str.rightTrim in both their setter and their getter.
	 */
	private String BrandCode = "";
	private String CarNumber = "";
	/** 房屋类型 */
	private String housetype = "";
	/** 投保标的 */
	private String risktype = "";
	/** 座位数 */
	private String kitcount = "";
	/**
	 * CustomerSequenceNo bypasses Str.rightTrim in its accessors, so whatever
	 * setCustomerSequenceNo receives is what getCustomerSequenceNo returns and what setSchema
	 * copies.
	 */
	private String CustomerSequenceNo = "";

	// @Constructor
	public PrpCvirturlItemTgSchema() {
	}

	/**
	 * Each trimmed field follows this pattern: the setter stores Str.rightTrim of the argument and
	 * the getter applies Str.rightTrim again on read. A value written into the field by setSchema,
	 * which bypasses the setters, is therefore still passed through Str.rightTrim when it is read
	 * back.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(this.ItemKindNo);
	}

	public void setRationType(String RationType) {
		this.RationType = Str.rightTrim(RationType);
	}

	public String getRationType() {
		return Str.rightTrim(this.RationType);
	}

	public void setFamilyNo(String FamilyNo) {
		this.FamilyNo = Str.rightTrim(FamilyNo);
	}

	public String getFamilyNo() {
		return Str.rightTrim(this.FamilyNo);
	}

	public void setFamilyName(String FamilyName) {
		this.FamilyName = Str.rightTrim(FamilyName);
	}

	public String getFamilyName() {
		return Str.rightTrim(this.FamilyName);
	}

	/**
	 * From here some setters assign without the this. prefix because the parameter name starts in
	 * lower case and does not hide the field; they behave the same as the this.-qualified setters.
	 */
	public String getFamilySex() {
		return Str.rightTrim(this.FamilySex);
	}

	public void setFamilySex(String familySex) {
		FamilySex = Str.rightTrim(familySex);
	}

	public String getFamilyAge() {
		return Str.rightTrim(this.FamilyAge);
	}

	public void setFamilyAge(String familyAge) {
		FamilyAge = Str.rightTrim(familyAge);
	}

	public String getFamilyJobCode() {
		return Str.rightTrim(this.FamilyJobCode);
	}

	public void setFamilyJobCode(String familyJobCode) {
		FamilyJobCode = Str.rightTrim(familyJobCode);
	}

	public String getFamilyJobName() {
		return Str.rightTrim(this.FamilyJobName);
	}

	public void setFamilyJobName(String familyJobName) {
		FamilyJobName = Str.rightTrim(familyJobName);
	}

	public void setAddressNo(String AddressNo) {
		this.AddressNo = Str.rightTrim(AddressNo);
	}

	public String getAddressNo() {
		return Str.rightTrim(this.AddressNo);
	}

	public void setAddress(String Address) {
		this.Address = Str.rightTrim(Address);
	}

	public String getAddress() {
		return Str.rightTrim(this.Address);
	}

	public void setEast(String East) {
		this.East = Str.rightTrim(East);
	}

	public String getEast() {
		return Str.rightTrim(this.East);
	}

	public void setWest(String West) {
		this.West = Str.rightTrim(West);
	}

	public String getWest() {
		return Str.rightTrim(this.West);
	}

	public void setSouth(String South) {
		this.South = Str.rightTrim(South);
	}

	public String getSouth() {
		return Str.rightTrim(this.South);
	}

	public void setNorth(String North) {
		this.North = Str.rightTrim(North);
	}

	public String getNorth() {
		return Str.rightTrim(this.North);
	}

	public void setIdentifyType(String IdentifyType) {
		this.IdentifyType = Str.rightTrim(IdentifyType);
	}

	public String getIdentifyType() {
		return Str.rightTrim(this.IdentifyType);
	}

	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	public String getIdentifyNumber() {
		return Str.rightTrim(this.IdentifyNumber);
	}

	public String getSocietyFlag() {
		return Str.rightTrim(this.SocietyFlag);
	}

	public void setSocietyFlag(String societyFlag) {
		SocietyFlag = Str.rightTrim(societyFlag);
	}

	public String getBenName() {
		return Str.rightTrim(this.BenName);
	}

	public void setBenName(String benName) {
		BenName = Str.rightTrim(benName);
	}

	public String getBenSex() {
		return Str.rightTrim(this.BenSex);
	}

	public void setBenSex(String benSex) {
		BenSex = Str.rightTrim(benSex);
	}

	public String getBenIdentifyNumber() {
		return Str.rightTrim(this.BenIdentifyNumber);
	}

	public void setBenIdentifyNumber(String benIdentifyNumber) {
		BenIdentifyNumber = Str.rightTrim(benIdentifyNumber);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}

	public String getKindName() {
		return Str.rightTrim(this.KindName);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(this.ItemCode);
	}

	public void setItemDetailName(String ItemDetailName) {
		this.ItemDetailName = Str.rightTrim(ItemDetailName);
	}

	public String getItemDetailName() {
		return Str.rightTrim(this.ItemDetailName);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setProportion(String Proportion) {
		this.Proportion = Str.rightTrim(Proportion);
	}

	public String getProportion() {
		return Str.rightTrim(this.Proportion);
	}

	public void setUnitAmount(String UnitAmount) {
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	public String getUnitAmount() {
		return Str.rightTrim(this.UnitAmount);
	}

	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(this.Quantity);
	}

	public void setUnit(String Unit) {
		this.Unit = Str.rightTrim(Unit);
	}

	public String getUnit() {
		return Str.rightTrim(this.Unit);
	}

	/**
	 * Amount, Rate, Discount, Premium and the other amount and rate fields are held as text, so
	 * nothing here parses them or checks a range; callers must convert them.
	 */
	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}

	public void setRate(String Rate) {
		this.Rate = Str.rightTrim(Rate);
	}

	public String getRate() {
		return Str.rightTrim(this.Rate);
	}

	public void setDiscount(String Discount) {
		this.Discount = Str.rightTrim(Discount);
	}

	public String getDiscount() {
		return Str.rightTrim(this.Discount);
	}

	public void setDepreciationRate(String DepreciationRate) {
		this.DepreciationRate = Str.rightTrim(DepreciationRate);
	}

	public String getDepreciationRate() {
		return Str.rightTrim(this.DepreciationRate);
	}

	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setRoomQuantity(String RoomQuantity) {
		this.RoomQuantity = Str.rightTrim(RoomQuantity);
	}

	public String getRoomQuantity() {
		return Str.rightTrim(this.RoomQuantity);
	}

	public void setAmountFlag(String AmountFlag) {
		this.AmountFlag = Str.rightTrim(AmountFlag);
	}

	public String getAmountFlag() {
		return Str.rightTrim(this.AmountFlag);
	}

	public void setVirturlFlag(String VirturlFlag) {
		this.VirturlFlag = Str.rightTrim(VirturlFlag);
	}

	public String getVirturlFlag() {
		return Str.rightTrim(this.VirturlFlag);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * ProposalNo skips Str.rightTrim on both sides, so trailing characters that the trimmed fields
	 * would lose are kept here. setSchema copies it as is, and a null passed to setProposalNo
	 * stays null because only the field initializer supplies the empty-string default.
	 */
	public String getProposalNo() {
		return ProposalNo;
	}

	public void setProposalNo(String proposalNo) {
		ProposalNo = proposalNo;
	}

	/**
	 * Copies the source record into this one by reading each listed field through the source's
	 * getters and assigning the result directly to this object's field, skipping this object's
	 * setters. Trimmed getters have already applied Str.rightTrim, so copied values match what the
	 * source reports, while raw fields pass through unchanged. String references are shared, which
	 * needs no copy because String is immutable. A null iSchema throws NullPointerException at the
	 * first getter call, before any field changes.
	 */
	public void setSchema(PrpCvirturlItemTgSchema iSchema) {
		this.ProposalNo = iSchema.getProposalNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.RationType = iSchema.getRationType();
		this.AppliName = iSchema.getAppliName();
		this.FamilyNo = iSchema.getFamilyNo();
		this.FamilyName = iSchema.getFamilyName();
		this.FamilySex = iSchema.getFamilySex();
		this.FamilyAge = iSchema.getFamilyAge();
		this.FamilyJobCode = iSchema.getFamilyJobCode();
		this.FamilyJobName = iSchema.getFamilyJobName();
		this.AddressNo = iSchema.getAddressNo();
		this.Address = iSchema.getAddress();
		this.East = iSchema.getEast();
		this.West = iSchema.getWest();
		this.South = iSchema.getSouth();
		this.North = iSchema.getNorth();
		this.IdentifyType = iSchema.getIdentifyType();
		this.IdentifyNumber = iSchema.getIdentifyNumber();
		this.SocietyFlag = iSchema.getSocietyFlag();
		this.BenName = iSchema.getBenName();
		this.BenSex = iSchema.getBenSex();
		this.BenIdentifyNumber = iSchema.getBenIdentifyNumber();
		this.KindCode = iSchema.getKindCode();
		this.KindName = iSchema.getKindName();
		this.ItemNo = iSchema.getItemNo();
		this.ItemCode = iSchema.getItemCode();
		this.ItemDetailName = iSchema.getItemDetailName();
		this.Currency = iSchema.getCurrency();
		this.Proportion = iSchema.getProportion();
		this.UnitAmount = iSchema.getUnitAmount();
		this.Quantity = iSchema.getQuantity();
		this.Unit = iSchema.getUnit();
		this.Amount = iSchema.getAmount();
		this.Rate = iSchema.getRate();
		this.Discount = iSchema.getDiscount();
		this.DepreciationRate = iSchema.getDepreciationRate();
		this.Premium = iSchema.getPremium();
		// Each assignment is independent, so the order here, such as RoomQuantity before Remark,
		// has no effect on the result.
		this.RoomQuantity = iSchema.getRoomQuantity();
		this.Remark = iSchema.getRemark();
		this.AmountFlag = iSchema.getAmountFlag();
		this.VirturlFlag = iSchema.getVirturlFlag();
		this.Flag = iSchema.getFlag();
		// getHousetype, getRisktype, getKitcount and getCustomerSequenceNo return their fields
		// untrimmed, so those four copied values keep any padding they had in the source.
		this.HouseNumber = iSchema.getHouseNumber();
		this.MainInsuredFlag = iSchema.getMainInsuredFlag();
		this.BrandCode = iSchema.getBrandCode();
		this.CarNumber = iSchema.getCarNumber();
		this.housetype = iSchema.getHousetype();
		this.risktype = iSchema.getRisktype();
		this.kitcount = iSchema.getKitcount();
		this.CustomerSequenceNo = iSchema.getCustomerSequenceNo();
	}

	public String getQuantityOld() {
		return QuantityOld;
	}

	public void setQuantityOld(String quantityOld) {
		QuantityOld = quantityOld;
	}

	public String getAppliName() {
		return Str.rightTrim(AppliName);
	}

	public void setAppliName(String appliName) {
		AppliName = Str.rightTrim(appliName);
	}

	public String getHouseNumber() {
		return Str.rightTrim(HouseNumber);
	}

	public void setHouseNumber(String houseNumber) {
		HouseNumber = Str.rightTrim(houseNumber);
	}

	public String getMainInsuredFlag() {
		return Str.rightTrim(MainInsuredFlag);
	}

	public void setMainInsuredFlag(String mainInsuredFlag) {
		MainInsuredFlag = Str.rightTrim(mainInsuredFlag);
	}

	public String getBrandCode() {
		return Str.rightTrim(BrandCode);
	}

	public void setBrandCode(String brandCode) {
		BrandCode = Str.rightTrim(brandCode);
	}

	public String getCarNumber() {
		return Str.rightTrim(CarNumber);
	}

	public void setCarNumber(String carNumber) {
		CarNumber = Str.rightTrim(carNumber);
	}

	/**
	 * housetype, risktype and kitcount use the field names as parameter names, so their setters
	 * need this. to reach the field. Without it the assignment would write the parameter to itself
	 * and leave the field unchanged. None of the three is trimmed.
	 */
	public String getHousetype() {
		return housetype;
	}

	public void setHousetype(String housetype) {
		this.housetype = housetype;
	}

	public String getRisktype() {
		return risktype;
	}

	public void setRisktype(String risktype) {
		this.risktype = risktype;
	}

	public String getKitcount() {
		return kitcount;
	}

	public void setKitcount(String kitcount) {
		this.kitcount = kitcount;
	}

	/**
	 * Returns the stored reference as is. The result is null if setCustomerSequenceNo was given
	 * null.
	 */
	public String getCustomerSequenceNo() {
		return CustomerSequenceNo;
	}

	public void setCustomerSequenceNo(String customerSequenceNo) {
		CustomerSequenceNo = customerSequenceNo;
	}
}
