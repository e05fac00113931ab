/*
 * Carries one ship record as a serializable value object. Each field has a matching getter and
 * setter, and there is no other logic or cross-field check. String setters pass their input
 * through StringUtils.rightTrim before storing it, while numeric and DateTime setters store the
 * argument unchanged. Each field starts from a non-null default (an empty string, zero, or a fresh
 * DateTime), so a newly built object can be read before anything is set. No setter reads another
 * field, so setters can be called in any order.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit public no-argument constructor is the only way to
 * create one, and it leaves every field at the initializer value shown below.
 */
public class PrpCitemShipDtoBase implements Serializable {
	/**
	 * A fixed serialization version means Java keeps reading streams whose class shape differs
	 * only compatibly. A field absent from the stream being read is left at null or 0, not at its
	 * initializer below, because deserializing a Serializable class does not run its own field
	 * initializers.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Strings default to "" rather than null, so getters on a fresh object never return null.
	 */
	private String policyNo = "";
	private String riskCode = "";
	/**
	 * As a primitive long, itemNo cannot be null, so a fresh object's 0 cannot be told apart from
	 * a caller explicitly setting 0.
	 */
	private long itemNo = 0L;
	private String riskKind = "";
	private String fleetNo = "";
	private String shipCode = "";
	private String shipCName = "";
	private String shipEName = "";
	private String oldShipName = "";
	private String shipOwner = "";
	private String oldShipOwner = "";
	private String associate = "";
	private String makeYearMonth = "";
	private String countryCode = "";
	private String makeFactory = "";
	private String makeDock = "";
	private String shipWayType = "";
	private String applyCriterion = "";
	private String makeContractNo = "";
	/**
	 * Each DateTime default is a new instance per object, so two fresh objects never share a date
	 * instance. What a no-argument DateTime holds is decided by that class.
	 */
	private DateTime makeStartDate = new DateTime();
	private DateTime makeEndDate = new DateTime();
	private String preBuildCyc = "";
	private String stepHull = "";
	private String oldStepHull = "";
	private String shipFlag = "";
	private String shipTypeCode = "";
	private String useNatureCode = "";
	private String shipUsage = "";
	private String shipStruct = "";
	private String registrySite = "";
	/**
	 * Measurements are primitive doubles defaulting to 0.0. Nothing checks their sign or range, so
	 * a negative tonnage is stored as given.
	 */
	private double tonCount = 0.0D;
	private double netTonCount = 0.0D;
	private double horsePower = 0.0D;
	private String powerUnit = "";
	private long seatCount = 0L;
	private double loadTon = 0.0D;
	private double shipLength = 0.0D;
	private double shipWidth = 0.0D;
	private double shipDepth = 0.0D;
	private String trySailPeriod = "";
	private String trySailArea = "";
	private String shipPort = "";
	private DateTime launchDate = new DateTime();
	private String sailAreaCode = "";
	private String sailAreaName = "";
	private String sailScope = "";
	private String sailModeCode = "";
	private String voyage = "";
	private double shipValue = 0.0D;
	private double incrementRate = 0.0D;
	private double incrementValue = 0.0D;
	private String currency = "";
	/**
	 * The suspend start and end dates are stored independently, like the make start and end dates.
	 * No check keeps a start before its end.
	 */
	private DateTime suspendStartDate = new DateTime();
	private DateTime suspendEndDate = new DateTime();
	private String mortgageName = "";
	private String remark = "";
	private String flag = "";
	private String oldShipEName = "";
	private String shipOperator = "";
	private String shipManager = "";
	private String makeArea = "";
	private String rebuildCountryCode = "";
	private String rebuildArea = "";
	private String rebuildFactory = "";
	private DateTime rebuildStartDate = new DateTime();
	private String machineModel = "";
	private DateTime productDate = new DateTime();
	private long machineQuantity = 0L;

	public void setPolicyNo(String policyNo) {
		// Each String setter stores the result of StringUtils.rightTrim rather than the raw
		// argument, so a getter may return something other than what was passed. What happens on
		// null is decided by that method.
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		// Getters return the stored field directly, with no further processing.
		return this.policyNo;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return this.riskCode;
	}

	public void setItemNo(long itemNo) {
		// Primitive setters take the value as is, with no validation, so any long, including a
		// negative one, is accepted.
		this.itemNo = itemNo;
	}

	public long getItemNo() {
		return this.itemNo;
	}

	public void setRiskKind(String riskKind) {
		this.riskKind = StringUtils.rightTrim(riskKind);
	}

	public String getRiskKind() {
		return this.riskKind;
	}

	public void setFleetNo(String fleetNo) {
		this.fleetNo = StringUtils.rightTrim(fleetNo);
	}

	public String getFleetNo() {
		return this.fleetNo;
	}

	public void setShipCode(String shipCode) {
		this.shipCode = StringUtils.rightTrim(shipCode);
	}

	public String getShipCode() {
		return this.shipCode;
	}

	public void setShipCName(String shipCName) {
		this.shipCName = StringUtils.rightTrim(shipCName);
	}

	public String getShipCName() {
		return this.shipCName;
	}

	public void setShipEName(String shipEName) {
		this.shipEName = StringUtils.rightTrim(shipEName);
	}

	public String getShipEName() {
		return this.shipEName;
	}

	public void setOldShipName(String oldShipName) {
		// Old and current values are separate fields. Setting shipCName does not move the previous
		// value into oldShipName; callers fill each one themselves.
		this.oldShipName = StringUtils.rightTrim(oldShipName);
	}

	public String getOldShipName() {
		return this.oldShipName;
	}

	public void setShipOwner(String shipOwner) {
		this.shipOwner = StringUtils.rightTrim(shipOwner);
	}

	public String getShipOwner() {
		return this.shipOwner;
	}

	public void setOldShipOwner(String oldShipOwner) {
		this.oldShipOwner = StringUtils.rightTrim(oldShipOwner);
	}

	public String getOldShipOwner() {
		return this.oldShipOwner;
	}

	public void setAssociate(String associate) {
		this.associate = StringUtils.rightTrim(associate);
	}

	public String getAssociate() {
		return this.associate;
	}

	public void setMakeYearMonth(String makeYearMonth) {
		this.makeYearMonth = StringUtils.rightTrim(makeYearMonth);
	}

	public String getMakeYearMonth() {
		return this.makeYearMonth;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = StringUtils.rightTrim(countryCode);
	}

	public String getCountryCode() {
		return this.countryCode;
	}

	public void setMakeFactory(String makeFactory) {
		this.makeFactory = StringUtils.rightTrim(makeFactory);
	}

	public String getMakeFactory() {
		return this.makeFactory;
	}

	public void setMakeDock(String makeDock) {
		this.makeDock = StringUtils.rightTrim(makeDock);
	}

	public String getMakeDock() {
		return this.makeDock;
	}

	public void setShipWayType(String shipWayType) {
		this.shipWayType = StringUtils.rightTrim(shipWayType);
	}

	public String getShipWayType() {
		return this.shipWayType;
	}

	public void setApplyCriterion(String applyCriterion) {
		this.applyCriterion = StringUtils.rightTrim(applyCriterion);
	}

	public String getApplyCriterion() {
		return this.applyCriterion;
	}

	public void setMakeContractNo(String makeContractNo) {
		this.makeContractNo = StringUtils.rightTrim(makeContractNo);
	}

	public String getMakeContractNo() {
		return this.makeContractNo;
	}

	public void setMakeStartDate(DateTime makeStartDate) {
		// DateTime setters store the given reference without trimming, copying or a null check.
		// Passing null therefore replaces the non-null default with null, and later getters return
		// null.
		this.makeStartDate = makeStartDate;
	}

	public DateTime getMakeStartDate() {
		// Returns the stored instance itself. If DateTime is mutable, changes a caller makes
		// through it show up in this object.
		return this.makeStartDate;
	}

	public void setMakeEndDate(DateTime makeEndDate) {
		this.makeEndDate = makeEndDate;
	}

	public DateTime getMakeEndDate() {
		return this.makeEndDate;
	}

	public void setPreBuildCyc(String preBuildCyc) {
		this.preBuildCyc = StringUtils.rightTrim(preBuildCyc);
	}

	public String getPreBuildCyc() {
		return this.preBuildCyc;
	}

	public void setStepHull(String stepHull) {
		this.stepHull = StringUtils.rightTrim(stepHull);
	}

	public String getStepHull() {
		return this.stepHull;
	}

	public void setOldStepHull(String oldStepHull) {
		// Like the other old-value fields, oldStepHull is not updated when setStepHull is called.
		this.oldStepHull = StringUtils.rightTrim(oldStepHull);
	}

	public String getOldStepHull() {
		return this.oldStepHull;
	}

	public void setShipFlag(String shipFlag) {
		this.shipFlag = StringUtils.rightTrim(shipFlag);
	}

	public String getShipFlag() {
		return this.shipFlag;
	}

	public void setShipTypeCode(String shipTypeCode) {
		this.shipTypeCode = StringUtils.rightTrim(shipTypeCode);
	}

	public String getShipTypeCode() {
		return this.shipTypeCode;
	}

	public void setUseNatureCode(String useNatureCode) {
		this.useNatureCode = StringUtils.rightTrim(useNatureCode);
	}

	public String getUseNatureCode() {
		return this.useNatureCode;
	}

	public void setShipUsage(String shipUsage) {
		this.shipUsage = StringUtils.rightTrim(shipUsage);
	}

	public String getShipUsage() {
		return this.shipUsage;
	}

	public void setShipStruct(String shipStruct) {
		this.shipStruct = StringUtils.rightTrim(shipStruct);
	}

	public String getShipStruct() {
		return this.shipStruct;
	}

	public void setRegistrySite(String registrySite) {
		this.registrySite = StringUtils.rightTrim(registrySite);
	}

	public String getRegistrySite() {
		return this.registrySite;
	}

	public void setTonCount(double tonCount) {
		// setTonCount(1234.5) stores exactly 1234.5. No rounding or unit conversion is applied, so
		// the unit is whatever the caller uses.
		this.tonCount = tonCount;
	}

	public double getTonCount() {
		return this.tonCount;
	}

	public void setNetTonCount(double netTonCount) {
		this.netTonCount = netTonCount;
	}

	public double getNetTonCount() {
		return this.netTonCount;
	}

	public void setHorsePower(double horsePower) {
		this.horsePower = horsePower;
	}

	public double getHorsePower() {
		return this.horsePower;
	}

	public void setPowerUnit(String powerUnit) {
		this.powerUnit = StringUtils.rightTrim(powerUnit);
	}

	public String getPowerUnit() {
		return this.powerUnit;
	}

	public void setSeatCount(long seatCount) {
		// seatCount and machineQuantity are longs, so fractional counts cannot be stored. A caller
		// converting from a double would have to truncate or round first.
		this.seatCount = seatCount;
	}

	public long getSeatCount() {
		return this.seatCount;
	}

	public void setLoadTon(double loadTon) {
		this.loadTon = loadTon;
	}

	public double getLoadTon() {
		return this.loadTon;
	}

	public void setShipLength(double shipLength) {
		this.shipLength = shipLength;
	}

	public double getShipLength() {
		return this.shipLength;
	}

	public void setShipWidth(double shipWidth) {
		this.shipWidth = shipWidth;
	}

	public double getShipWidth() {
		return this.shipWidth;
	}

	public void setShipDepth(double shipDepth) {
		this.shipDepth = shipDepth;
	}

	public double getShipDepth() {
		return this.shipDepth;
	}

	public void setTrySailPeriod(String trySailPeriod) {
		this.trySailPeriod = StringUtils.rightTrim(trySailPeriod);
	}

	public String getTrySailPeriod() {
		return this.trySailPeriod;
	}

	public void setTrySailArea(String trySailArea) {
		this.trySailArea = StringUtils.rightTrim(trySailArea);
	}

	public String getTrySailArea() {
		return this.trySailArea;
	}

	public void setShipPort(String shipPort) {
		this.shipPort = StringUtils.rightTrim(shipPort);
	}

	public String getShipPort() {
		return this.shipPort;
	}

	public void setLaunchDate(DateTime launchDate) {
		this.launchDate = launchDate;
	}

	public DateTime getLaunchDate() {
		return this.launchDate;
	}

	public void setSailAreaCode(String sailAreaCode) {
		this.sailAreaCode = StringUtils.rightTrim(sailAreaCode);
	}

	public String getSailAreaCode() {
		return this.sailAreaCode;
	}

	public void setSailAreaName(String sailAreaName) {
		this.sailAreaName = StringUtils.rightTrim(sailAreaName);
	}

	public String getSailAreaName() {
		return this.sailAreaName;
	}

	public void setSailScope(String sailScope) {
		this.sailScope = StringUtils.rightTrim(sailScope);
	}

	public String getSailScope() {
		return this.sailScope;
	}

	public void setSailModeCode(String sailModeCode) {
		this.sailModeCode = StringUtils.rightTrim(sailModeCode);
	}

	public String getSailModeCode() {
		return this.sailModeCode;
	}

	public void setVoyage(String voyage) {
		this.voyage = StringUtils.rightTrim(voyage);
	}

	public String getVoyage() {
		return this.voyage;
	}

	public void setShipValue(double shipValue) {
		this.shipValue = shipValue;
	}

	public double getShipValue() {
		return this.shipValue;
	}

	public void setIncrementRate(double incrementRate) {
		this.incrementRate = incrementRate;
	}

	public double getIncrementRate() {
		return this.incrementRate;
	}

	public void setIncrementValue(double incrementValue) {
		// incrementValue is not derived from shipValue and incrementRate. For example, setting
		// shipValue to 1000.0 and incrementRate to 0.1 on a fresh object leaves incrementValue at
		// 0.0 until setIncrementValue is called.
		this.incrementValue = incrementValue;
	}

	public double getIncrementValue() {
		return this.incrementValue;
	}

	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	public String getCurrency() {
		return this.currency;
	}

	public void setSuspendStartDate(DateTime suspendStartDate) {
		this.suspendStartDate = suspendStartDate;
	}

	public DateTime getSuspendStartDate() {
		return this.suspendStartDate;
	}

	public void setSuspendEndDate(DateTime suspendEndDate) {
		this.suspendEndDate = suspendEndDate;
	}

	public DateTime getSuspendEndDate() {
		return this.suspendEndDate;
	}

	public void setMortgageName(String mortgageName) {
		this.mortgageName = StringUtils.rightTrim(mortgageName);
	}

	public String getMortgageName() {
		return this.mortgageName;
	}

	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}

	public String getRemark() {
		return this.remark;
	}

	public void setFlag(String flag) {
		// flag is a plain string like the rest. This class gives it no meaning and checks no
		// allowed values.
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return this.flag;
	}

	public void setOldShipEName(String oldShipEName) {
		this.oldShipEName = StringUtils.rightTrim(oldShipEName);
	}

	public String getOldShipEName() {
		return this.oldShipEName;
	}

	public void setShipOperator(String shipOperator) {
		this.shipOperator = StringUtils.rightTrim(shipOperator);
	}

	public String getShipOperator() {
		return this.shipOperator;
	}

	public void setShipManager(String shipManager) {
		this.shipManager = StringUtils.rightTrim(shipManager);
	}

	public String getShipManager() {
		return this.shipManager;
	}

	public void setMakeArea(String makeArea) {
		this.makeArea = StringUtils.rightTrim(makeArea);
	}

	public String getMakeArea() {
		return this.makeArea;
	}

	public void setRebuildCountryCode(String rebuildCountryCode) {
		this.rebuildCountryCode = StringUtils.rightTrim(rebuildCountryCode);
	}

	public String getRebuildCountryCode() {
		return this.rebuildCountryCode;
	}

	public void setRebuildArea(String rebuildArea) {
		this.rebuildArea = StringUtils.rightTrim(rebuildArea);
	}

	public String getRebuildArea() {
		return this.rebuildArea;
	}

	public void setRebuildFactory(String rebuildFactory) {
		this.rebuildFactory = StringUtils.rightTrim(rebuildFactory);
	}

	public String getRebuildFactory() {
		return this.rebuildFactory;
	}

	public void setRebuildStartDate(DateTime rebuildStartDate) {
		this.rebuildStartDate = rebuildStartDate;
	}

	public DateTime getRebuildStartDate() {
		return this.rebuildStartDate;
	}

	public void setMachineModel(String machineModel) {
		this.machineModel = StringUtils.rightTrim(machineModel);
	}

	public String getMachineModel() {
		return this.machineModel;
	}

	public void setProductDate(DateTime productDate) {
		this.productDate = productDate;
	}

	public DateTime getProductDate() {
		return this.productDate;
	}

	public void setMachineQuantity(long machineQuantity) {
		// As with every setter here, nothing else changes when this is called, and no derived
		// value is recomputed.
		this.machineQuantity = machineQuantity;
	}

	public long getMachineQuantity() {
		return this.machineQuantity;
	}
}
