/*
 * Holds one row of settlement-list data as a mutable, serializable bean whose text fields are
 * right-trimmed both when stored and when read, and whose numeric fields are kept as BigDecimal.
 * Each column has a getter and a setter. setSchema copies a whole row from another instance
 * through that instance's getters. Only setSettleDate reshapes its input: it runs the value
 * through ChgDate and keeps the first ten characters. The instance has no validation, no locking
 * and no link between fields, so the caller decides the order in which fields are filled.
 */
package com.sylarix.temblor.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/*
 * <p>ClassName: TemblorSettlelistSchema </p>
 * <p>Description: DB表对应的Schema类</p>
 * <p>Table: TemblorSettlelist </p>
 */
public class TemblorSettlelistSchema implements Serializable {
	// =======================================================属性定义
	private String SettlelistCode = "";		// 序列号
	/**
	 * Numeric fields start at BigDecimal.ZERO and text fields start at "", so a fresh instance
	 * reads as zeros and empty strings rather than null; the setters accept null, so that default
	 * holds only until a field is set.
	 */
	private BigDecimal IndexOfSettle = BigDecimal.ZERO;		// 项次

	/**
	 * From here to InusrelistCode the text columns go through Str.rightTrim in both the setter and
	 * the getter.
	 */
	private String KindCode = "";		// Kind_code
	private String ItemCode = "";		// Item_code
	private String ClassCode = "";		// Class_code
	private String RiskCode = "";		// Risk_code
	private String CountryCode = "";		// Country_code
	private String CityCode = "";		// City_code
	private String Address = "";		// Address
	private String ZipCode = "";		// Zip_code
	/**
	 * Coordinates are stored exactly as given, with no range check, scale or rounding.
	 */
	private BigDecimal Longitude = BigDecimal.ZERO;		// Longitude
	private BigDecimal Latitude = BigDecimal.ZERO;		// Latitude
	private String ItemType = "";		// Item_type
	private String Building = "";		// Building
	private BigDecimal Floor = BigDecimal.ZERO;		// Floor
	private String Architecture = "";		// Architecture
	private String Remark = "";		// Remark
	private BigDecimal Area = BigDecimal.ZERO;		// Area
	private String BuildTime = "";		// Build_time
	private String Repair = "";		// Repair
	private String RepairTime = "";		// Repair_time
	private String PropcertType = "";		// Propcert_type
	private String PropcertNo = "";		// Propcert_no
	private String InusrelistCode = "";		// INUSRELIST_CODE


	/**
	 * Loss, claim and settlement columns follow; only SettleDate among them has its own formatting
	 * rule.
	 */
	private BigDecimal LossRate = BigDecimal.ZERO;		// Loss_rate
	private String Opcode = "";		// Opcode
	private String Optime = "";		// Optime
	private String Validity = "";		// Validity
	/**
	 * When set through setSettleDate this field holds either "" or exactly ten characters;
	 * setSchema copies it without that step.
	 */
	private String SettleDate = "";		// Settle_date
	private BigDecimal ClaimRate = BigDecimal.ZERO;		// Claim_rate
	private String NodeType = "";		// Node_type
	private String DamageLevel = "";		// Damage_level
	private BigDecimal LossAmount = BigDecimal.ZERO;		// Loss_amount
	private BigDecimal SettleSum = BigDecimal.ZERO;		// Settle_sum
	private BigDecimal PrePay = BigDecimal.ZERO;		// Pre_pay
	private BigDecimal SupplyPrepay = BigDecimal.ZERO;		// Supply_prepay

	/**
	 * The identity columns at the end are trimmed the same way as the other text fields.
	 */
	private String Idcard = "";		// Idcard
	private String CardType = "";		// Card_type
	private String Name = "";		// Name


	// =======================================================set方法
	public void setSettlelistCode(String SettlelistCode) {
		// Trailing whitespace is stripped on input, and the getter strips again, so a value placed
		// straight into the field by setSchema also comes out trimmed.
		this.SettlelistCode = Str.rightTrim(SettlelistCode);
	}

	public String getSettlelistCode() {
		return Str.rightTrim(this.SettlelistCode);
	}

	public void setIndexOfSettle(BigDecimal IndexOfSettle) {
		// BigDecimal setters keep the caller's reference as it is, with no trimming, scaling or
		// null check; passing null replaces the ZERO default with null.
		this.IndexOfSettle = IndexOfSettle;
	}

	public BigDecimal getIndexOfSettle() {
		return this.IndexOfSettle;
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(this.ItemCode);
	}

	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(this.ClassCode);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setCountryCode(String CountryCode) {
		this.CountryCode = Str.rightTrim(CountryCode);
	}

	public String getCountryCode() {
		return Str.rightTrim(this.CountryCode);
	}

	public void setCityCode(String CityCode) {
		this.CityCode = Str.rightTrim(CityCode);
	}

	public String getCityCode() {
		return Str.rightTrim(this.CityCode);
	}

	public void setAddress(String Address) {
		this.Address = Str.rightTrim(Address);
	}

	public String getAddress() {
		return Str.rightTrim(this.Address);
	}

	public void setZipCode(String ZipCode) {
		this.ZipCode = Str.rightTrim(ZipCode);
	}

	public String getZipCode() {
		return Str.rightTrim(this.ZipCode);
	}

	/**
	 * Longitude and latitude setters do no bounds check, so any BigDecimal, negative or out of
	 * range, is accepted.
	 */
	public void setLongitude(BigDecimal Longitude) {
		this.Longitude = Longitude;
	}

	public BigDecimal getLongitude() {
		return this.Longitude;
	}

	public void setLatitude(BigDecimal Latitude) {
		this.Latitude = Latitude;
	}

	public BigDecimal getLatitude() {
		return this.Latitude;
	}

	public void setItemType(String ItemType) {
		this.ItemType = Str.rightTrim(ItemType);
	}

	public String getItemType() {
		return Str.rightTrim(this.ItemType);
	}

	public void setBuilding(String Building) {
		this.Building = Str.rightTrim(Building);
	}

	public String getBuilding() {
		return Str.rightTrim(this.Building);
	}

	/**
	 * Floor is a BigDecimal, so fractional values are stored unchanged.
	 */
	public void setFloor(BigDecimal Floor) {
		this.Floor = Floor;
	}

	public BigDecimal getFloor() {
		return this.Floor;
	}

	public void setArchitecture(String Architecture) {
		this.Architecture = Str.rightTrim(Architecture);
	}

	public String getArchitecture() {
		return Str.rightTrim(this.Architecture);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	/**
	 * Area is kept with whatever scale the caller supplies; nothing rounds it.
	 */
	public void setArea(BigDecimal Area) {
		this.Area = Area;
	}

	public BigDecimal getArea() {
		return this.Area;
	}

	public void setBuildTime(String BuildTime) {
		this.BuildTime = Str.rightTrim(BuildTime);
	}

	public String getBuildTime() {
		return Str.rightTrim(this.BuildTime);
	}

	public void setRepair(String Repair) {
		this.Repair = Str.rightTrim(Repair);
	}

	public String getRepair() {
		return Str.rightTrim(this.Repair);
	}

	public void setRepairTime(String RepairTime) {
		this.RepairTime = Str.rightTrim(RepairTime);
	}

	public String getRepairTime() {
		return Str.rightTrim(this.RepairTime);
	}

	public void setPropcertType(String PropcertType) {
		this.PropcertType = Str.rightTrim(PropcertType);
	}

	public String getPropcertType() {
		return Str.rightTrim(this.PropcertType);
	}

	public void setPropcertNo(String PropcertNo) {
		this.PropcertNo = Str.rightTrim(PropcertNo);
	}

	public String getPropcertNo() {
		return Str.rightTrim(this.PropcertNo);
	}

	public void setInusrelistCode(String InusrelistCode) {
		this.InusrelistCode = Str.rightTrim(InusrelistCode);
	}

	public String getInusrelistCode() {
		return Str.rightTrim(this.InusrelistCode);
	}

	
	/**
	 * Rates are stored as given; nothing here relates LossRate to ClaimRate or to the amounts.
	 */
	public void setLossRate(BigDecimal LossRate) {
		this.LossRate = LossRate;
	}

	public BigDecimal getLossRate() {
		return this.LossRate;
	}

	public void setOpcode(String Opcode) {
		this.Opcode = Str.rightTrim(Opcode);
	}

	public String getOpcode() {
		return Str.rightTrim(this.Opcode);
	}

	public void setOptime(String Optime) {
		this.Optime = Str.rightTrim(Optime);
	}

	public String getOptime() {
		return Str.rightTrim(this.Optime);
	}

	public void setValidity(String Validity) {
		this.Validity = Str.rightTrim(Validity);
	}

	public String getValidity() {
		return Str.rightTrim(this.Validity);
	}

	public void setSettleDate(String SettleDate) {
		// A new ChgDate is made on each call, and its toFormat result replaces the argument before
		// any check is made.
		ChgDate tChgDate = new ChgDate();
		SettleDate = tChgDate.toFormat(SettleDate);
		// A null or empty formatted result clears the field to "" instead of storing null, so
		// getSettleDate then returns an empty string.
		if (SettleDate == null || SettleDate.length() == 0) {
			this.SettleDate = "";
		} else {
			// Only the first ten characters of the formatted value are kept; a 19-character result
			// loses its last nine. A result of one to nine characters makes substring throw
			// StringIndexOutOfBoundsException, and the field keeps its previous value.
			this.SettleDate = SettleDate.substring(0, 10);
		}
	}

	/**
	 * The getter only trims; it does not re-run ChgDate, so whatever the field holds is returned
	 * as is.
	 */
	public String getSettleDate() {
		return Str.rightTrim(this.SettleDate);
	}

	public void setClaimRate(BigDecimal ClaimRate) {
		this.ClaimRate = ClaimRate;
	}

	public BigDecimal getClaimRate() {
		return this.ClaimRate;
	}

	public void setNodeType(String NodeType) {
		this.NodeType = Str.rightTrim(NodeType);
	}

	public String getNodeType() {
		return Str.rightTrim(this.NodeType);
	}

	public void setDamageLevel(String DamageLevel) {
		this.DamageLevel = Str.rightTrim(DamageLevel);
	}

	public String getDamageLevel() {
		return Str.rightTrim(this.DamageLevel);
	}

	/**
	 * The amount fields below (LossAmount, SettleSum, PrePay, SupplyPrepay) are plain references
	 * with no arithmetic or consistency check between them.
	 */
	public void setLossAmount(BigDecimal LossAmount) {
		this.LossAmount = LossAmount;
	}

	public BigDecimal getLossAmount() {
		return this.LossAmount;
	}

	public void setSettleSum(BigDecimal SettleSum) {
		this.SettleSum = SettleSum;
	}

	public BigDecimal getSettleSum() {
		return this.SettleSum;
	}

	public void setPrePay(BigDecimal PrePay) {
		this.PrePay = PrePay;
	}

	public BigDecimal getPrePay() {
		return this.PrePay;
	}

	public void setSupplyPrepay(BigDecimal SupplyPrepay) {
		this.SupplyPrepay = SupplyPrepay;
	}

	public BigDecimal getSupplyPrepay() {
		return this.SupplyPrepay;
	}

	/**
	 * Identity text goes through the same rightTrim on both set and get as the other string
	 * columns.
	 */
	public void setIdcard(String Idcard) {
		this.Idcard = Str.rightTrim(Idcard);
	}

	public String getIdcard() {
		return Str.rightTrim(this.Idcard);
	}

	public void setCardType(String CardType) {
		this.CardType = Str.rightTrim(CardType);
	}

	public String getCardType() {
		return Str.rightTrim(this.CardType);
	}

	public void setName(String Name) {
		this.Name = Str.rightTrim(Name);
	}

	public String getName() {
		return Str.rightTrim(this.Name);
	}

	/**
	 * 使用另外一个 TemblorSettlelistSchema 对象给 Schema 赋值
	 * 
	 * @param: aTemblorSettlelistSchema TemblorSettlelistSchema
	 **/
	public void setSchema(TemblorSettlelistSchema aTemblorSettlelistSchema) {
		// A null argument throws NullPointerException here, before any field is changed. Otherwise
		// every field is overwritten, directly rather than through this object's setters.
		this.SettlelistCode = aTemblorSettlelistSchema.getSettlelistCode();
		// BigDecimal values are shared by reference with the source; BigDecimal is immutable, so a
		// later setter call on either object does not change the other.
		this.IndexOfSettle = aTemblorSettlelistSchema.getIndexOfSettle();

		// Text values arrive already right-trimmed, because the source getters trim them.
		this.KindCode = aTemblorSettlelistSchema.getKindCode();
		this.ItemCode = aTemblorSettlelistSchema.getItemCode();
		this.ClassCode = aTemblorSettlelistSchema.getClassCode();
		this.RiskCode = aTemblorSettlelistSchema.getRiskCode();
		this.CountryCode = aTemblorSettlelistSchema.getCountryCode();
		this.CityCode = aTemblorSettlelistSchema.getCityCode();
		this.Address = aTemblorSettlelistSchema.getAddress();
		this.ZipCode = aTemblorSettlelistSchema.getZipCode();
		this.Longitude = aTemblorSettlelistSchema.getLongitude();
		this.Latitude = aTemblorSettlelistSchema.getLatitude();
		this.ItemType = aTemblorSettlelistSchema.getItemType();
		this.Building = aTemblorSettlelistSchema.getBuilding();
		this.Floor = aTemblorSettlelistSchema.getFloor();
		this.Architecture = aTemblorSettlelistSchema.getArchitecture();
		this.Remark = aTemblorSettlelistSchema.getRemark();
		this.Area = aTemblorSettlelistSchema.getArea();
		this.BuildTime = aTemblorSettlelistSchema.getBuildTime();
		this.Repair = aTemblorSettlelistSchema.getRepair();
		this.RepairTime = aTemblorSettlelistSchema.getRepairTime();
		this.PropcertType = aTemblorSettlelistSchema.getPropcertType();
		this.PropcertNo = aTemblorSettlelistSchema.getPropcertNo();
		this.InusrelistCode = aTemblorSettlelistSchema.getInusrelistCode();

		this.LossRate = aTemblorSettlelistSchema.getLossRate();
		this.Opcode = aTemblorSettlelistSchema.getOpcode();
		this.Optime = aTemblorSettlelistSchema.getOptime();
		this.Validity = aTemblorSettlelistSchema.getValidity();
		// The date is taken from the source as already stored and is not passed through ChgDate
		// again, so any ten-character or empty value carries over as is.
		this.SettleDate = aTemblorSettlelistSchema.getSettleDate();
		this.ClaimRate = aTemblorSettlelistSchema.getClaimRate();
		this.NodeType = aTemblorSettlelistSchema.getNodeType();
		this.DamageLevel = aTemblorSettlelistSchema.getDamageLevel();
		this.LossAmount = aTemblorSettlelistSchema.getLossAmount();
		this.SettleSum = aTemblorSettlelistSchema.getSettleSum();
		this.PrePay = aTemblorSettlelistSchema.getPrePay();
		this.SupplyPrepay = aTemblorSettlelistSchema.getSupplyPrepay();

		this.Idcard = aTemblorSettlelistSchema.getIdcard();
		this.CardType = aTemblorSettlelistSchema.getCardType();
		// Name is the last column copied; after this line the two objects hold equal field values.
		this.Name = aTemblorSettlelistSchema.getName();

	}


}
