package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCPbatchSchema;
import com.sylarix.prpall.schema.PrpCPmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCPmainPropSchema;
import com.sylarix.prpall.schema.PrpCPmainSubSchema;
import com.sylarix.prpall.schema.PrpCPnameSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCPprofitSchema;
import com.sylarix.prpall.schema.PrpCPrationSchema;
import com.sylarix.prpall.schema.PrpCPrenewalSchema;
import com.sylarix.prpall.schema.PrpCPshipDriverSchema;
import com.sylarix.prpall.schema.PrpCbatchSchema;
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
import com.sylarix.utility.error.UserException;

public class BLCPolicy implements Cloneable{

	private void generatePrpCPmainProp(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPmainPropSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCmainPropSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCmainProp().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCmainProp().getArr(i);
	        schemaChild=new PrpCPmainPropSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setRiskCode(schemaBase.getRiskCode());
	          schemaChild.setPossessNature(schemaBase.getPossessNature());
	          schemaChild.setBusinessSource(schemaBase.getBusinessSource());
	          schemaChild.setBusinessSort(schemaBase.getBusinessSort());
	          schemaChild.setBusinessCode(schemaBase.getBusinessCode());
	          schemaChild.setBusinessDetail(schemaBase.getBusinessDetail());
	          schemaChild.setBusinessSite(schemaBase.getBusinessSite());
	          schemaChild.setInsureArea(schemaBase.getInsureArea());
	          schemaChild.setStructure(schemaBase.getStructure());
	          schemaChild.setBuildArea(schemaBase.getBuildArea());
	          schemaChild.setHouseCertificate(schemaBase.getHouseCertificate());
	          schemaChild.setRiskKind(schemaBase.getRiskKind());
	          schemaChild.setQuakeFlag(schemaBase.getQuakeFlag());
	          schemaChild.setRemark(schemaBase.getRemark());
	          schemaChild.setFlag(schemaBase.getFlag());
	        //向子对象中加入单个schema
	        getBLPrpCPmainProp().setArr(schemaChild);
	      }
	  }

	private void generatePrpCPname(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPnameSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCnameSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCname().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCname().getArr(i);
	        schemaChild=new PrpCPnameSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setRiskCode(schemaBase.getRiskCode());
	          schemaChild.setSerialNo(schemaBase.getSerialNo());
	          schemaChild.setEmployeeCode(schemaBase.getEmployeeCode());
	          schemaChild.setEmployeeName(schemaBase.getEmployeeName());
	          schemaChild.setSex(schemaBase.getSex());
	          schemaChild.setAge(schemaBase.getAge());
	          schemaChild.setHealth(schemaBase.getHealth());
	          schemaChild.setKindCode(schemaBase.getKindCode());
	          schemaChild.setKindName(schemaBase.getKindName());
	          schemaChild.setItemCode(schemaBase.getItemCode());
	          schemaChild.setItemDetailName(schemaBase.getItemDetailName());
	          schemaChild.setJobCode(schemaBase.getJobCode());
	          schemaChild.setJobName(schemaBase.getJobName());
	          schemaChild.setIdentifyNumber(schemaBase.getIdentifyNumber());
	          schemaChild.setIdentifyType(schemaBase.getIdentifyType());
	          schemaChild.setJobUnit(schemaBase.getJobUnit());
	          schemaChild.setCurrency(schemaBase.getCurrency());
	          schemaChild.setMonthWage(schemaBase.getMonthWage());
	          schemaChild.setCurrency1(schemaBase.getCurrency1());
	          schemaChild.setSumLimit(schemaBase.getSumLimit());
	          schemaChild.setStartDate(schemaBase.getStartDate());
	          schemaChild.setStartHour(schemaBase.getStartHour());
	          schemaChild.setEndDate(schemaBase.getEndDate());
	          schemaChild.setEndHour(schemaBase.getEndHour());
	          schemaChild.setFlag(schemaBase.getFlag());
	        //向子对象中加入单个schema
	        getBLPrpCPname().setArr(schemaChild);
	      }
	  }

	private void generatePrpCPplan(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPplanSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCplanSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCplan().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCplan().getArr(i);
	        schemaChild=new PrpCPplanSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setEndorseNo(schemaBase.getEndorseNo());
	          schemaChild.setSerialNo(schemaBase.getSerialNo());
	          schemaChild.setPayNo(schemaBase.getPayNo());
	          schemaChild.setPayReason(schemaBase.getPayReason());
	          schemaChild.setPlanDate(schemaBase.getPlanDate());
	          schemaChild.setCurrency(schemaBase.getCurrency());
	          schemaChild.setPlanFee(schemaBase.getPlanFee());
	          schemaChild.setDelinquentFee(schemaBase.getDelinquentFee());
	          schemaChild.setFlag(schemaBase.getFlag());
	          schemaChild.setPlanStartDate(schemaBase.getPlanStartDate());
	        //向子对象中加入单个schema
	        getBLPrpCPplan().setArr(schemaChild);
	      }
	  }

	private void generatePrpCPshipDriver(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPshipDriverSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCshipDriverSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCshipDriver().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCshipDriver().getArr(i);
	        schemaChild=new PrpCPshipDriverSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setRiskCode(schemaBase.getRiskCode());
	          schemaChild.setItemNo(schemaBase.getItemNo());
	          schemaChild.setSerialNo(schemaBase.getSerialNo());
	          schemaChild.setDriverName(schemaBase.getDriverName());
	          schemaChild.setDriverSex(schemaBase.getDriverSex());
	          schemaChild.setDriverTypeCode(schemaBase.getDriverTypeCode());
	          schemaChild.setBirthday(schemaBase.getBirthday());
	          schemaChild.setDriverGrade(schemaBase.getDriverGrade());
	          schemaChild.setDriverSeaRoute(schemaBase.getDriverSeaRoute());
	          schemaChild.setDrivingLicenseNo(schemaBase.getDrivingLicenseNo());
	          schemaChild.setReceiveLicenseDate(schemaBase.getReceiveLicenseDate());
	          schemaChild.setDrivingShipType(schemaBase.getDrivingShipType());
	          schemaChild.setDrivingYear(schemaBase.getDrivingYear());
	          schemaChild.setChangelessFlag(schemaBase.getChangelessFlag());
	          schemaChild.setFlag(schemaBase.getFlag());
	          schemaChild.setQuantity(schemaBase.getQuantity());
	          schemaChild.setSeniorDriverOrigin(schemaBase.getSeniorDriverOrigin());
	          schemaChild.setMinorDriverOrigin(schemaBase.getMinorDriverOrigin());
	        //向子对象中加入单个schema
	        getBLPrpCPshipDriver().setArr(schemaChild);
	      }
	  }

	private void generatePrpCPmainCoeff(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPmainCoeffSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCmainCoeffSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCmainCoeff().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCmainCoeff().getArr(i);
	        schemaChild=new PrpCPmainCoeffSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setRiskCode(schemaBase.getRiskCode());
	          schemaChild.setCoefficient1(schemaBase.getCoefficient1());
	          schemaChild.setCoefficient2(schemaBase.getCoefficient2());
	          schemaChild.setCoefficient3(schemaBase.getCoefficient3());
	          schemaChild.setCoefficient4(schemaBase.getCoefficient4());
	          schemaChild.setCoefficient5(schemaBase.getCoefficient5());
	          schemaChild.setCoefficient6(schemaBase.getCoefficient6());
	          schemaChild.setRemark(schemaBase.getRemark());
	          schemaChild.setFlag(schemaBase.getFlag());
	        //向子对象中加入单个schema
	        getBLPrpCPmainCoeff().setArr(schemaChild);
	      }
	  }

	private void generatePrpCPprofit(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPprofitSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCprofitSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCprofit().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCprofit().getArr(i);
	        schemaChild=new PrpCPprofitSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setRiskCode(schemaBase.getRiskCode());
	          schemaChild.setProfitType(schemaBase.getProfitType());
	          schemaChild.setItemKindNo(schemaBase.getItemKindNo());
	          schemaChild.setKindCode(schemaBase.getKindCode());
	          schemaChild.setCurrency(schemaBase.getCurrency());
	          schemaChild.setDiscount(schemaBase.getDiscount());
	          schemaChild.setTotalProfit(schemaBase.getTotalProfit());
	          schemaChild.setMinusFlag(schemaBase.getMinusFlag());
	          schemaChild.setHandlerCode(schemaBase.getHandlerCode());
	          schemaChild.setApproverCode(schemaBase.getApproverCode());
	          schemaChild.setOperatorCode(schemaBase.getOperatorCode());
	          schemaChild.setInputDate(schemaBase.getInputDate());
	          schemaChild.setFlag(schemaBase.getFlag());
	        //向子对象中加入单个schema
	        getBLPrpCPprofit().setArr(schemaChild);
	      }
	  }

	private void generatePrpCPprofitDetail(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPprofitDetailSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCprofitDetailSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCprofitDetail().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCprofitDetail().getArr(i);
	        schemaChild=new PrpCPprofitDetailSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setRiskCode(schemaBase.getRiskCode());
	          schemaChild.setProfitType(schemaBase.getProfitType());
	          schemaChild.setProfitPeriod(schemaBase.getProfitPeriod());
	          schemaChild.setItemKindNo(schemaBase.getItemKindNo());
	          schemaChild.setKindCode(schemaBase.getKindCode());
	          schemaChild.setKindName(schemaBase.getKindName());
	          schemaChild.setProfitCode(schemaBase.getProfitCode());
	          schemaChild.setProfitName(schemaBase.getProfitName());
	          schemaChild.setSerialNo(schemaBase.getSerialNo());
	          schemaChild.setCondition(schemaBase.getCondition());
	          schemaChild.setFieldValue(schemaBase.getFieldValue());
	          schemaChild.setProfitRate(schemaBase.getProfitRate());
	          schemaChild.setChooseFlag(schemaBase.getChooseFlag());
	          schemaChild.setFlag(schemaBase.getFlag());
	          schemaChild.setConditionCode(schemaBase.getConditionCode());
	        //向子对象中加入单个schema
	        getBLPrpCPprofitDetail().setArr(schemaChild);
	      }
	  }

	private void generatePrpCPration(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPrationSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCrationSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCration().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCration().getArr(i);
	        schemaChild=new PrpCPrationSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setFamilyNo(schemaBase.getFamilyNo());
	          schemaChild.setFamilyName(schemaBase.getFamilyName());
	          schemaChild.setRationType(schemaBase.getRationType());
	          schemaChild.setCurrency(schemaBase.getCurrency());
	          schemaChild.setAmount(schemaBase.getAmount());
	          schemaChild.setInvest(schemaBase.getInvest());
	          schemaChild.setPremium(schemaBase.getPremium());
	        //向子对象中加入单个schema
	        getBLPrpCPration().setArr(schemaChild);
	      }
	  }

	private void generatePrpCPrenewal(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPrenewalSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCrenewalSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCrenewal().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCrenewal().getArr(i);
	        schemaChild=new PrpCPrenewalSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setOldPolicyNo(schemaBase.getOldPolicyNo());
	          schemaChild.setFlag(schemaBase.getFlag());
	        //向子对象中加入单个schema
	        getBLPrpCPrenewal().setArr(schemaChild);
	      }
	  }

	private void generatePrpCPmainSub(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPmainSubSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCmainSubSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCmainSub().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCmainSub().getArr(i);
	        schemaChild=new PrpCPmainSubSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setMainPolicyNo(schemaBase.getMainPolicyNo());
	          schemaChild.setEndorseNo(schemaBase.getEndorseNo());
	          schemaChild.setFlag(schemaBase.getFlag());
	        //向子对象中加入单个schema
	        getBLPrpCPmainSub().setArr(schemaChild);
	      }
	  }

	private void generatePrpCPbatch(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPbatchSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCbatchSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCbatch().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCbatch().getArr(i);
	        schemaChild=new PrpCPbatchSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setRiskCode(schemaBase.getRiskCode());
	          schemaChild.setSerialNo(schemaBase.getSerialNo());
	          schemaChild.setVisaCode(schemaBase.getVisaCode());
	          schemaChild.setBillStartNo(schemaBase.getBillStartNo());
	          schemaChild.setBillEndNo(schemaBase.getBillEndNo());
	          schemaChild.setBillCount(schemaBase.getBillCount());
	          schemaChild.setVisaStatus(schemaBase.getVisaStatus());
	          schemaChild.setCurrency(schemaBase.getCurrency());
	          schemaChild.setSumAmount(schemaBase.getSumAmount());
	          schemaChild.setSumPremium(schemaBase.getSumPremium());
	          schemaChild.setFlag(schemaBase.getFlag());
	        //向子对象中加入单个schema
	        getBLPrpCPbatch().setArr(schemaChild);
	      }
	  }


}
