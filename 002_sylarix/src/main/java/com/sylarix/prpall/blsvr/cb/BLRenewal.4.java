package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.misc.BLPrpRcarDevice;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainCoeff;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainSub;
import com.sylarix.prpall.blsvr.misc.BLPrpRname;
import com.sylarix.prpall.blsvr.misc.BLPrpRplan;
import com.sylarix.prpall.blsvr.misc.BLPrpRprofit;
import com.sylarix.prpall.blsvr.misc.BLPrpRprofitDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpRration;
import com.sylarix.prpall.blsvr.misc.BLPrpRrenewal;
import com.sylarix.prpall.blsvr.misc.BLPrpRshipDriver;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpRmainCoeffSchema;
import com.sylarix.prpall.schema.PrpRmainPropSchema;
import com.sylarix.prpall.schema.PrpRmainSubSchema;
import com.sylarix.prpall.schema.PrpRnameSchema;
import com.sylarix.prpall.schema.PrpRplanSchema;
import com.sylarix.prpall.schema.PrpRprofitDetailSchema;
import com.sylarix.prpall.schema.PrpRprofitSchema;
import com.sylarix.prpall.schema.PrpRrationSchema;
import com.sylarix.prpall.schema.PrpRrenewalSchema;
import com.sylarix.prpall.schema.PrpRshipDriverSchema;

// Generators that copy each policy sub-record into a renewal record, plus the
// getters and setters for the renewal holder objects.
public class BLRenewal {
	
	private void generatePrpRmainProp(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRmainPropSchema prpRmainPropSchema = null;
		PrpCmainPropSchema prpCmainPropSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCmainProp().getSize(); i++) {
			prpCmainPropSchema = blPolicy.getBLPrpCmainProp().getArr(i);
			prpRmainPropSchema = new PrpRmainPropSchema();
			prpRmainPropSchema.setBuildArea(prpCmainPropSchema.getBuildArea());
			prpRmainPropSchema.setBusinessCode(prpCmainPropSchema.getBuildGrade());
			prpRmainPropSchema.setBusinessDetail(prpCmainPropSchema.getBusinessDetail());
			prpRmainPropSchema.setBusinessSite(prpCmainPropSchema.getBusinessSite());
			prpRmainPropSchema.setBusinessSort(prpCmainPropSchema.getBusinessSort());
			prpRmainPropSchema.setBusinessSource(prpCmainPropSchema.getBusinessSource());
			prpRmainPropSchema.setFlag(prpCmainPropSchema.getFlag());
			prpRmainPropSchema.setHouseCertificate(prpCmainPropSchema.getHouseCertificate());
			prpRmainPropSchema.setInsureArea(prpCmainPropSchema.getInsureArea());
			prpRmainPropSchema.setPossessNature(prpCmainPropSchema.getPossessNature());
			prpRmainPropSchema.setQuakeFlag(prpCmainPropSchema.getQuakeFlag());
			prpRmainPropSchema.setRemark(prpCmainPropSchema.getRemark());
			prpRmainPropSchema.setReNewalNo(renewalNo);
			prpRmainPropSchema.setRiskCode(prpCmainPropSchema.getRiskCode());
			prpRmainPropSchema.setRiskKind(prpCmainPropSchema.getRiskKind());
			prpRmainPropSchema.setStructure(prpCmainPropSchema.getStructure());
			this.getBlPrpRmainProp().setArr(prpRmainPropSchema);
		}
	}
	
	private BLPrpRname blPrpRname = new BLPrpRname();
	
	public BLPrpRname getBlPrpRname() {
		return blPrpRname;
	}

	public void setBlPrpRname(BLPrpRname blPrpRname) {
		this.blPrpRname = blPrpRname;
	}
	
	private void generatePrpRname(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRnameSchema prpRnameSchema = null;
		PrpCnameSchema prpCnameSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCname().getSize(); i++) {
			prpCnameSchema = blPolicy.getBLPrpCname().getArr(i);
			prpRnameSchema = new PrpRnameSchema();
			prpRnameSchema.setAge(prpCnameSchema.getAge());
			prpRnameSchema.setCurrency(prpCnameSchema.getCurrency());
			prpRnameSchema.setCurrency1(prpCnameSchema.getCurrency1());
			prpRnameSchema.setEmployeeCode(prpCnameSchema.getEmployeeCode());
			prpRnameSchema.setEmployeeName(prpCnameSchema.getEmployeeName());
			prpRnameSchema.setEndDate(prpCnameSchema.getEndDate());
			prpRnameSchema.setEndHour(prpCnameSchema.getEndHour());
			prpRnameSchema.setFlag(prpCnameSchema.getFlag());
			prpRnameSchema.setHealth(prpCnameSchema.getHealth());
			prpRnameSchema.setIdentifyNumber(prpCnameSchema.getIdentifyNumber());
			prpRnameSchema.setIdentifyType(prpCnameSchema.getIdentifyType());
			prpRnameSchema.setItemCode(prpCnameSchema.getItemCode());
			prpRnameSchema.setItemDetailName(prpCnameSchema.getItemDetailName());
			prpRnameSchema.setJobCode(prpCnameSchema.getJobCode());
			prpRnameSchema.setJobName(prpCnameSchema.getJobName());
			prpRnameSchema.setJobUnit(prpCnameSchema.getJobUnit());
			prpRnameSchema.setKindCode(prpCnameSchema.getKindCode());
			prpRnameSchema.setKindName(prpCnameSchema.getKindName());
			prpRnameSchema.setMonthWage(prpCnameSchema.getMonthWage());
			prpRnameSchema.setReNewalNo(renewalNo);
			prpRnameSchema.setRiskCode(prpCnameSchema.getRiskCode());
			prpRnameSchema.setSerialNo(prpCnameSchema.getSerialNo());
			prpRnameSchema.setSex(prpCnameSchema.getSex());
			prpRnameSchema.setStartDate(prpCnameSchema.getStartDate());
			prpRnameSchema.setStartHour(prpCnameSchema.getStartHour());
			prpRnameSchema.setSumLimit(prpCnameSchema.getSumLimit());
			this.getBlPrpRname().setArr(prpRnameSchema);
		}
	}
	
	private BLPrpRplan blPrpRplan = new BLPrpRplan();
	
	public BLPrpRplan getBlPrpRplan() {
		return blPrpRplan;
	}

	public void setBlPrpRplan(BLPrpRplan blPrpRplan) {
		this.blPrpRplan = blPrpRplan;
	}
	
	private void generatePrpRplan(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRplanSchema prpRplanSchema = null;
		PrpCplanSchema prpCplanSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCplan().getSize(); i++) {
			prpCplanSchema = blPolicy.getBLPrpCplan().getArr(i);
			prpRplanSchema = new PrpRplanSchema();
			prpRplanSchema.setCurrency(prpCplanSchema.getCurrency());
			prpRplanSchema.setDelinquentFee(prpCplanSchema.getDelinquentFee());
			prpRplanSchema.setEndorseNo(prpCplanSchema.getEndorseNo());
			prpRplanSchema.setFlag(prpCplanSchema.getFlag());
			prpRplanSchema.setPayNo(prpCplanSchema.getPayNo());
			prpRplanSchema.setPayReason(prpCplanSchema.getPayReason());
			prpRplanSchema.setPlanDate(prpCplanSchema.getPlanDate());
			prpRplanSchema.setPlanFee(prpCplanSchema.getPlanFee());
			prpRplanSchema.setPlanStartDate(prpCplanSchema.getPlanStartDate());
			prpRplanSchema.setReNewalNo(renewalNo);
			prpRplanSchema.setSerialNo(prpCplanSchema.getSerialNo());
			this.getBlPrpRplan().setArr(prpRplanSchema);
		}
	}
	
	private BLPrpRshipDriver blPrpRshipDriver = new BLPrpRshipDriver();
	
	public BLPrpRshipDriver getBlPrpRshipDriver() {
		return blPrpRshipDriver;
	}

	public void setBlPrpRshipDriver(BLPrpRshipDriver blPrpRshipDriver) {
		this.blPrpRshipDriver = blPrpRshipDriver;
	}
	
	private void generatePrpRshipDriver(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRshipDriverSchema prpRshipDriverSchema = null;
		PrpCshipDriverSchema prpCshipDriverSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCshipDriver().getSize(); i++) {
			prpCshipDriverSchema = blPolicy.getBLPrpCshipDriver().getArr(i);
			prpRshipDriverSchema = new PrpRshipDriverSchema();
			prpRshipDriverSchema.setBirthday(prpCshipDriverSchema.getBirthday());
			prpRshipDriverSchema.setChangelessFlag(prpCshipDriverSchema.getChangelessFlag());
			prpRshipDriverSchema.setDriverGrade(prpCshipDriverSchema.getDriverGrade());
			prpRshipDriverSchema.setDriverName(prpCshipDriverSchema.getDriverName());
			prpRshipDriverSchema.setDriverSeaRoute(prpCshipDriverSchema.getDriverSeaRoute());
			prpRshipDriverSchema.setDriverSex(prpCshipDriverSchema.getDriverSex());
			prpRshipDriverSchema.setDriverTypeCode(prpCshipDriverSchema.getDriverTypeCode());
			prpRshipDriverSchema.setDrivingLicenseNo(prpCshipDriverSchema.getDrivingLicenseNo());
			prpRshipDriverSchema.setDrivingShipType(prpCshipDriverSchema.getDrivingShipType());
			prpRshipDriverSchema.setDrivingYear(prpCshipDriverSchema.getDrivingYear());
			prpRshipDriverSchema.setFlag(prpCshipDriverSchema.getFlag());
			prpRshipDriverSchema.setItemNo(prpCshipDriverSchema.getItemNo());
			prpRshipDriverSchema.setMinorDriverOrigin(prpCshipDriverSchema.getMinorDriverOrigin());
			prpRshipDriverSchema.setQuantity(prpCshipDriverSchema.getQuantity());
			prpRshipDriverSchema.setReceiveLicenseDate(prpCshipDriverSchema.getReceiveLicenseDate());
			prpRshipDriverSchema.setReNewalNo(renewalNo);
			prpRshipDriverSchema.setRiskCode(prpCshipDriverSchema.getRiskCode());
			prpRshipDriverSchema.setSeniorDriverOrigin(prpCshipDriverSchema.getSeniorDriverOrigin());
			prpRshipDriverSchema.setSerialNo(prpCshipDriverSchema.getSerialNo());
			this.getBlPrpRshipDriver().setArr(prpRshipDriverSchema);
		}
	}
	
	private BLPrpRmainCoeff blPrpRmainCoeff = new BLPrpRmainCoeff();
	
	public BLPrpRmainCoeff getBlPrpRmainCoeff() {
		return blPrpRmainCoeff;
	}

	public void setBlPrpRmainCoeff(BLPrpRmainCoeff blPrpRmainCoeff) {
		this.blPrpRmainCoeff = blPrpRmainCoeff;
	}
	
	private void generatePrpRmainCoeff(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRmainCoeffSchema prpRmainCoeffSchema = null;
		PrpCmainCoeffSchema prpCmainCoeffSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCmainCoeff().getSize(); i++) {
			prpCmainCoeffSchema = blPolicy.getBLPrpCmainCoeff().getArr(i);
			prpRmainCoeffSchema = new PrpRmainCoeffSchema();
			prpRmainCoeffSchema.setCoefficient1(prpCmainCoeffSchema.getCoefficient1());
			prpRmainCoeffSchema.setCoefficient2(prpCmainCoeffSchema.getCoefficient2());
			prpRmainCoeffSchema.setCoefficient3(prpCmainCoeffSchema.getCoefficient3());
			prpRmainCoeffSchema.setCoefficient4(prpCmainCoeffSchema.getCoefficient4());
			prpRmainCoeffSchema.setCoefficient5(prpCmainCoeffSchema.getCoefficient5());
			prpRmainCoeffSchema.setCoefficient6(prpCmainCoeffSchema.getCoefficient6());
			prpRmainCoeffSchema.setFlag(prpCmainCoeffSchema.getFlag());
			prpRmainCoeffSchema.setRemark(prpCmainCoeffSchema.getRemark());
			prpRmainCoeffSchema.setReNewalNo(renewalNo);
			prpRmainCoeffSchema.setRiskCode(prpCmainCoeffSchema.getRiskCode());
			this.getBlPrpRmainCoeff().setArr(prpRmainCoeffSchema);
		}
	}
	
	private BLPrpRprofit blPrpRprofit = new BLPrpRprofit();
	
	public BLPrpRprofit getBlPrpRprofit() {
		return blPrpRprofit;
	}

	public void setBlPrpRprofit(BLPrpRprofit blPrpRprofit) {
		this.blPrpRprofit = blPrpRprofit;
	}
	
	private void generatePrpRprofit(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRprofitSchema prpRprofitSchema = null;
		PrpCprofitSchema prpCprofitSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCprofit().getSize(); i++) {
			prpCprofitSchema = blPolicy.getBLPrpCprofit().getArr(i);
			prpRprofitSchema = new PrpRprofitSchema();
			prpRprofitSchema.setApproverCode(prpCprofitSchema.getApproverCode());
			prpRprofitSchema.setCurrency(prpCprofitSchema.getCurrency());
			prpRprofitSchema.setDiscount(prpCprofitSchema.getDiscount());
			prpRprofitSchema.setFlag(prpCprofitSchema.getFlag());
			prpRprofitSchema.setHandlerCode(prpCprofitSchema.getHandlerCode());
			prpRprofitSchema.setInputDate(prpCprofitSchema.getInputDate());
			prpRprofitSchema.setItemKindNo(prpCprofitSchema.getItemKindNo());
			prpRprofitSchema.setKindCode(prpCprofitSchema.getKindCode());
			prpRprofitSchema.setMinusFlag(prpCprofitSchema.getMinusFlag());
			prpRprofitSchema.setOperatorCode(prpCprofitSchema.getOperatorCode());
			prpRprofitSchema.setProfitType(prpCprofitSchema.getProfitType());
			prpRprofitSchema.setReNewalNo(renewalNo);
			prpRprofitSchema.setRiskCode(prpCprofitSchema.getRiskCode());
			prpRprofitSchema.setTotalProfit(prpCprofitSchema.getTotalProfit());
			this.getBlPrpRprofit().setArr(prpRprofitSchema);
		}
	}
	
	private BLPrpRprofitDetail blPrpRprofitDetail = new BLPrpRprofitDetail();
	
	public BLPrpRprofitDetail getBlPrpRprofitDetail() {
		return blPrpRprofitDetail;
	}

	public void setBlPrpRprofitDetail(BLPrpRprofitDetail blPrpRprofitDetail) {
		this.blPrpRprofitDetail = blPrpRprofitDetail;
	}
	
	private void generatePrpRprofitDetail(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRprofitDetailSchema prpRprofitDetailSchema = null;
		PrpCprofitDetailSchema prpCprofitDetailSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCprofitDetail().getSize(); i++) {
			prpCprofitDetailSchema = blPolicy.getBLPrpCprofitDetail().getArr(i);
			prpRprofitDetailSchema = new PrpRprofitDetailSchema();
			prpRprofitDetailSchema.setChooseFlag(prpCprofitDetailSchema.getChooseFlag());
			prpRprofitDetailSchema.setCondition(prpCprofitDetailSchema.getCondition());
			prpRprofitDetailSchema.setConditionCode(prpCprofitDetailSchema.getConditionCode());
			prpRprofitDetailSchema.setFieldValue(prpCprofitDetailSchema.getFieldValue());
			prpRprofitDetailSchema.setFlag(prpCprofitDetailSchema.getFlag());
			prpRprofitDetailSchema.setItemKindNo(prpCprofitDetailSchema.getItemKindNo());
			prpRprofitDetailSchema.setKindCode(prpCprofitDetailSchema.getKindCode());
			prpRprofitDetailSchema.setKindName(prpCprofitDetailSchema.getKindName());
			prpRprofitDetailSchema.setProfitCode(prpCprofitDetailSchema.getProfitCode());
			prpRprofitDetailSchema.setProfitName(prpCprofitDetailSchema.getProfitName());
			prpRprofitDetailSchema.setProfitPeriod(prpCprofitDetailSchema.getProfitPeriod());
			prpRprofitDetailSchema.setProfitRate(prpCprofitDetailSchema.getProfitRate());
			prpRprofitDetailSchema.setProfitType(prpCprofitDetailSchema.getProfitType());
			prpRprofitDetailSchema.setReNewalNo(renewalNo);
			prpRprofitDetailSchema.setRiskCode(prpCprofitDetailSchema.getRiskCode());
			prpRprofitDetailSchema.setSerialNo(prpCprofitDetailSchema.getSerialNo());
			this.getBlPrpRprofitDetail().setArr(prpRprofitDetailSchema);
		}
	}
	
	private BLPrpRration blPrpRration = new BLPrpRration();
	
	public BLPrpRration getBlPrpRration() {
		return blPrpRration;
	}

	public void setBlPrpRration(BLPrpRration blPrpRration) {
		this.blPrpRration = blPrpRration;
	}
	
	private void generatePrpRration(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRrationSchema prpRrationSchema = null;
		PrpCrationSchema prpCrationSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCration().getSize(); i++) {
			prpCrationSchema = blPolicy.getBLPrpCration().getArr(i);
			prpRrationSchema = new PrpRrationSchema();
			prpRrationSchema.setAmount(prpCrationSchema.getAmount());
			prpRrationSchema.setCurrency(prpCrationSchema.getCurrency());
			prpRrationSchema.setFamilyName(prpCrationSchema.getFamilyName());
			prpRrationSchema.setFamilyNo(prpCrationSchema.getFamilyNo());
			prpRrationSchema.setInvest(prpCrationSchema.getInvest());
			prpRrationSchema.setPremium(prpCrationSchema.getPremium());
			prpRrationSchema.setRationType(prpCrationSchema.getRationType());
			prpRrationSchema.setReNewalNo(renewalNo);
			this.getBlPrpRration().setArr(prpRrationSchema);
		}
	}
	
	private BLPrpRrenewal blPrpRrenewal = new BLPrpRrenewal();
	
	public BLPrpRrenewal getBlPrpRrenewal() {
		return blPrpRrenewal;
	}

	public void setBlPrpRrenewal(BLPrpRrenewal blPrpRrenewal) {
		this.blPrpRrenewal = blPrpRrenewal;
	}
	
	private void generatePrpRrenewal(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRrenewalSchema prpRrenewalSchema = null;
		PrpCrenewalSchema prpCrenewalSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCrenewal().getSize(); i++) {
			prpCrenewalSchema = blPolicy.getBLPrpCrenewal().getArr(i);
			prpRrenewalSchema = new PrpRrenewalSchema();
			prpRrenewalSchema.setFlag(prpCrenewalSchema.getFlag());
			prpRrenewalSchema.setOldPolicyNo(prpCrenewalSchema.getOldPolicyNo());
			prpRrenewalSchema.setReNewalNo(renewalNo);
			this.getBlPrpRrenewal().setArr(prpRrenewalSchema);
		}
	}
	
	private BLPrpRmainSub blPrpRmainSub = new BLPrpRmainSub();
	
	public BLPrpRmainSub getBlPrpRmainSub() {
		return blPrpRmainSub;
	}

	public void setBlPrpRmainSub(BLPrpRmainSub blPrpRmainSub) {
		this.blPrpRmainSub = blPrpRmainSub;
	}
	
	private void generatePrpRmainSub(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRmainSubSchema prpRmainSubSchema = null;
		PrpCmainSubSchema prpCmainSubSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCmainSub().getSize(); i++) {
			prpCmainSubSchema = blPolicy.getBLPrpCmainSub().getArr(i);
			prpRmainSubSchema = new PrpRmainSubSchema();
			prpRmainSubSchema.setFlag(prpCmainSubSchema.getFlag());
			prpRmainSubSchema.setMainPolicyNo(prpCmainSubSchema.getMainPolicyNo());
			prpRmainSubSchema.setRemark(prpCmainSubSchema.getRemark());
			prpRmainSubSchema.setReNewalNo(renewalNo);
			this.getBlPrpRmainSub().setArr(prpRmainSubSchema);
		}
	}
	
	private BLPrpRcarDevice blPrpRcarDevice = new BLPrpRcarDevice();
	
	public BLPrpRcarDevice getBlPrpRcarDevice() {
		return blPrpRcarDevice;
	}

	public void setBlPrpRcarDevice(BLPrpRcarDevice blPrpRcarDevice) {
		this.blPrpRcarDevice = blPrpRcarDevice;
	}
		
}
