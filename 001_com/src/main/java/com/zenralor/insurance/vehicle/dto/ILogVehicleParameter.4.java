package com.zenralor.insurance.vehicle.dto;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.indiv.ci.schema.CIInsureDemandSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCPcarDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPheadSub;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpPheadSubSchema;
import com.sylarix.utiall.blsvr.BLPrpDclass;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ILogVehicleParameter {
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

    public VehicleProposalDTO dealEParameter(VehicleProposalDTO vehicleProposalDto,String strEndorseNo) throws Exception
    {
    	//BL类
    	BLPrpDclass blPrpDclass = new BLPrpDclass();
    	BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
    	BLPrpDcode blPrpDcode = new BLPrpDcode();
    	BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    	BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
    	BLPrpCPcarDevice blPrpCPcarDevice = new BLPrpCPcarDevice();
    	BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
    	BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
    	BLPrpCommission blPrpCommission = new BLPrpCommission();
    	BLPrpPtext blPrpPtext = new BLPrpPtext();
    	BLPrpPheadSub blPrpPheadSub = new BLPrpPheadSub();
    	BLPrpCmain blPrpCmain = new BLPrpCmain();
    	//变量
    	String strClassCode = "";
    	String strRiskCode = "";
    	String strLanguage = "";
    	String strBusinessType = "";
    	String strBusinessNature = "";
    	String strPaymentType = "";
    	String strPaymentTypeCN = "";
    	String strComCode = "";
    	String strPolicyNo = "";
    	String strDeptCode = "";
    	String strCorrectText = "";
    	double douDisFee = 0.00;
    	String strRenewalPolicyNo = "";
    	//查询语句
    	String strPrpCPitemKindCon = "";
    	String strPrpCPcarDeviceCon = "";
    	String strCIEndorValidCon = "";
    	String strCIInsureDemandCon = "";
    	String strPrpPtextCon = "";
    	String strPrpCommissionCon = "";
    	String strPrpPheadSubCon = "";
    	String strPrpCPmainCon = "";
    	//方法类
    	ILogVehicleGParPre iLogVehicleGParPre = new ILogVehicleGParPre();
    	ILogVehicleEParPre iLogVehicleEParPre = new ILogVehicleEParPre();
    	//列表
    	List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
    	List<NewEquipmentDTO> listNewEquipment = new ArrayList<NewEquipmentDTO>();
    	//保单代码
    	strClassCode = vehicleProposalDto.getInsuranceClass();
    	strRiskCode = vehicleProposalDto.getInsuranceType();
    	strLanguage = vehicleProposalDto.getLanguageType();
    	strBusinessType = vehicleProposalDto.getBusinessType();
    	strBusinessNature = vehicleProposalDto.getBusinessNature();
    	strPaymentType = vehicleProposalDto.getPaymentType();
    	strPolicyNo = vehicleProposalDto.getPolicyCode();
    	//保单对应汉字
		vehicleProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		vehicleProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		vehicleProposalDto.setLanguageTypeCN(blPrpDcode.translateCode("Language", strLanguage, true));
		vehicleProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, true));
		vehicleProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, true));
		//支付方式对应汉字
		strPaymentType = vehicleProposalDto.getPaymentType();
		if("0".equals(strPaymentType))
		{
			strPaymentTypeCN = "现金";
		}
		else if("1".equals(strPaymentType))
		{
			strPaymentTypeCN = "银行转账";
		}
		else if("2".equals(strPaymentType))
		{
			strPaymentTypeCN = "刷卡";
		}
		else if("3".equals(strPaymentType))
		{
			strPaymentTypeCN = "支票";
		}
		vehicleProposalDto.setPaymentTypeCN(strPaymentTypeCN);
		//原保单起止日期及保费
		strRenewalPolicyNo = vehicleProposalDto.getRenewalProposalCode();
		strPrpCPmainCon = " POLICYNO = '"+String.valueOf(strRenewalPolicyNo).replace("'", "''")+"'";
		blPrpCmain.query(strPrpCPmainCon);
		if(blPrpCmain.getSize()>0)
		{
			vehicleProposalDto.setLastYearStartDate(sdf.parse(blPrpCmain.getArr(0).getStartDate()+" 00:00:00"));
			vehicleProposalDto.setLastYearEndDate(sdf.parse(blPrpCmain.getArr(0).getEndDate()+" 24:00:00"));
			if(blPrpCmain.getArr(0).getSumPremium()!=null && !"".equals(blPrpCmain.getArr(0).getSumPremium()))
			{
				vehicleProposalDto.setLastYearPolicyPremium(Double.parseDouble(blPrpCmain.getArr(0).getSumPremium()));
			}
			
		}
    	//获取保单险种信息
		strPrpCPitemKindCon = " POLICYNO = '"+String.valueOf(strPolicyNo).replace("'", "''")+"'";
		blPrpCPitemKind.query(strPrpCPitemKindCon);
		if(blPrpCPitemKind.getSize() >0)
		{
			PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
			prpCPitemKindSchema = blPrpCPitemKind.getArr(0);
			
			vehicleProposalDto.setCorrectShortTermRateMode(prpCPitemKindSchema.getShortRateFlag());
			if("1".equals(prpCPitemKindSchema.getShortRateFlag()))
			{
				vehicleProposalDto.setCorrectShortTermRateModeCN("按短期费率表");
			}
			else if("2".equals(prpCPitemKindSchema.getShortRateFlag()))
			{
				vehicleProposalDto.setCorrectShortTermRateModeCN("日比例");
			}
			else if("3".equals(prpCPitemKindSchema.getShortRateFlag()))
			{
				vehicleProposalDto.setCorrectShortTermRateModeCN("不计/全额退保");
			}
			else if("4".equals(prpCPitemKindSchema.getShortRateFlag()))
			{
				vehicleProposalDto.setCorrectShortTermRateModeCN("月比例");
			}
			
			if(prpCPitemKindSchema.getRegionRate() !=null && !"".equals(prpCPitemKindSchema.getRegionRate()))
			{
				if("0".equals(prpCPitemKindSchema.getRegionRate()))
				{
					vehicleProposalDto.setRegionRate("不浮动");
				}
				else if("1".equals(prpCPitemKindSchema.getRegionRate()))
				{
					vehicleProposalDto.setRegionRate("上浮30%");
				}
			}
			if(prpCPitemKindSchema.getShortRate() !=null && !"".equals(prpCPitemKindSchema.getShortRate()))
			{
				vehicleProposalDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
			}
			
			for(int i=0;i<blPrpCPitemKind.getSize();i++)
			{
				PrpCPitemKindSchema pcpks = new PrpCPitemKindSchema();
				pcpks = blPrpCPitemKind.getArr(i);
				
				if("D3".equals(pcpks.getKindCode()) || "003".equals(pcpks.getKindCode()))
				{
					if(pcpks.getQuantity()!=null &&!"".equals(pcpks.getQuantity()))
					{
						vehicleProposalDto.setSeatDriver((int) Double.parseDouble(pcpks.getQuantity()));
					}
					
				}
				if("D4".equals(pcpks.getKindCode()) || "006".equals(pcpks.getKindCode()))
				{
					if(pcpks.getQuantity()!=null &&!"".equals(pcpks.getQuantity()))
					{
						vehicleProposalDto.setSeatPassenger((int) Double.parseDouble(pcpks.getQuantity()));
					}	
				}
				if("C".equals(pcpks.getKindCode()))
				{
					if(pcpks.getQuantity()!=null &&!"".equals(pcpks.getQuantity()))
					{
						vehicleProposalDto.setReplaceWalkCarDays((int) Double.parseDouble(pcpks.getQuantity()));
					}
					
					if(pcpks.getUnitAmount()!=null &&!"".equals(pcpks.getUnitAmount()))
					{
						vehicleProposalDto.setReplaceWalkCarPrice(Double.parseDouble(pcpks.getUnitAmount()));
					}
				}
				if("T".equals(pcpks.getKindCode()))
				{
					
					if(pcpks.getQuantity()!=null &&!"".equals(pcpks.getQuantity()))
					{
						vehicleProposalDto.setStopTravelDays((int) Double.parseDouble(pcpks.getQuantity()));
					}
					if(pcpks.getUnitAmount()!=null &&!"".equals(pcpks.getUnitAmount()))
					{
						vehicleProposalDto.setStopTravelPrice(Double.parseDouble(pcpks.getUnitAmount()));
					}		
				}
				if("F".equals(pcpks.getKindCode()) || "201".equals(pcpks.getKindCode()))
				{
					VehicleDTO vehicleDto = new VehicleDTO();
					vehicleDto = vehicleProposalDto.getVehicleOBJ();
					vehicleDto.setGlassOrigin(pcpks.getModeName());
					vehicleProposalDto.setVehicleOBJ(vehicleDto);
				}
				if("NX".equals(pcpks.getKindCode()))
				{
					String strModeCode = pcpks.getModeCode();
					if("1".equals(strModeCode))
					{
						vehicleProposalDto.setResetConditionA("恢复费用达到50%新车购置价");
					}
					else if("2".equals(strModeCode))
					{
						vehicleProposalDto.setResetConditionA("恢复费用达到60%新车购置价");
					}
					else if("3".equals(strModeCode))
					{
						vehicleProposalDto.setResetConditionA("恢复费用达到70%新车购置价");
					}
				}
				if("NY".equals(pcpks.getKindCode()))
				{
					String strModeCode = pcpks.getModeCode();
					if("1".equals(strModeCode))
					{
						vehicleProposalDto.setResetConditionB("恢复费用达到50%新车购置价");
					}
					else if("2".equals(strModeCode))
					{
						vehicleProposalDto.setResetConditionB("恢复费用达到60%新车购置价");
					}
					else if("3".equals(strModeCode))
					{
						vehicleProposalDto.setResetConditionB("恢复费用达到70%新车购置价");
					}
				}
			}
			listPlans = iLogVehicleEParPre.dealEPlans(strPolicyNo,strEndorseNo, "end");
			vehicleProposalDto.setPlansOBJLIST(listPlans);
		}
		
		
		//必录项处理部分
		strComCode = vehicleProposalDto.getDeptCode();
		//承保机构对应汉字
		vehicleProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		
		//新设备信息处理部分
		strPrpCPcarDeviceCon = " POLICYNO = '" + String.valueOf(strPolicyNo).replace("'", "''") +"' ";
		blPrpCPcarDevice.query(strPrpCPcarDeviceCon);
			
		if(blPrpCPcarDevice.getSize()>0)
		{
			double sumPrice = 0;
			double sumValue = 0;
			for(int i=0;i<blPrpCPcarDevice.getSize();i++)
			{
				if(blPrpCPcarDevice.getArr(i).getPurchasePrice()!=null &&!"".equals(blPrpCPcarDevice.getArr(i).getPurchasePrice()))
				{
					sumPrice +=Double.parseDouble(blPrpCPcarDevice.getArr(i).getPurchasePrice());
					
				}
				if(blPrpCPcarDevice.getArr(i).getActualValue()!=null && !"".equals(blPrpCPcarDevice.getArr(i).getActualValue()))
				{
					sumValue +=Double.parseDouble(blPrpCPcarDevice.getArr(i).getActualValue());
				}
			}
			vehicleProposalDto.setNewEPurchasingSumPrice(sumPrice);
			vehicleProposalDto.setNewEActualSumValue(sumValue);
			
			listNewEquipment = iLogVehicleEParPre.dealENewEquipment(strPolicyNo,strEndorseNo, "end");
			vehicleProposalDto.setNewEquipmentOBJLIST(listNewEquipment);
		}
		//信息录入部分
		strCIEndorValidCon = " ENDORSENO = '" +String.valueOf(strEndorseNo).replace("'", "''")+ "' AND POLICYNO = '" + String.valueOf(strPolicyNo).replace("'", "''") + "' ";
		blCIEndorValid.query(strCIEndorValidCon);
		if(blCIEndorValid.getSize()>0)
		{
			CIEndorValidSchema cIEndorValidSchema = new CIEndorValidSchema();
			cIEndorValidSchema = blCIEndorValid.getArr(0);
			vehicleProposalDto.setOwnerPromptDescribe(blPrpDcode.translateCode("OwnerMessageType", cIEndorValidSchema.getOwnerMessageType(), true));
			vehicleProposalDto.setClaimsFloatDescribe(blPrpDcode.translateCode("CL_ADJUST_REASON_CI", cIEndorValidSchema.getClaimAdjustReason(), true));
			vehicleProposalDto.setViolateFloatDescribe(blPrpDcode.translateCode("PCY_ADJUST_REASON_CI", cIEndorValidSchema.getPeccAdjustReason(), true));
			vehicleProposalDto.setNoFloatDescribe(blPrpDcode.translateCode("RATE_FLOAT_CI", cIEndorValidSchema.getRateFloatFlag(), true));
			if(cIEndorValidSchema.getClaimCoeff()!=null && !"".equals(cIEndorValidSchema.getClaimCoeff()))
			{
				vehicleProposalDto.setClaimsFactorValue(Double.parseDouble(cIEndorValidSchema.getClaimCoeff()));
			}
			if(cIEndorValidSchema.getPeccancyCoeff()!=null &&!"".equals(cIEndorValidSchema.getPeccancyCoeff()))
			{
				vehicleProposalDto.setViolateFactorValue(Double.parseDouble(cIEndorValidSchema.getPeccancyCoeff()));
				
				FactorsDTO factorsDto = new FactorsDTO();
				factorsDto = vehicleProposalDto.getFactorsOBJ();
				factorsDto.setJtwfFactor(Double.parseDouble(cIEndorValidSchema.getPeccancyCoeff()));
				vehicleProposalDto.setFactorsOBJ(factorsDto);
			}
		}
		
		//风险提示词
		strCIInsureDemandCon = " POLICYNO = '" +String.valueOf(strPolicyNo).replace("'", "''")+ "' ";
		blCIInsureDemand.query(strCIInsureDemandCon);
		if(blCIInsureDemand.getSize()>0)
		{
			CIInsureDemandSchema cIInsureDemandSchema = new CIInsureDemandSchema();
			cIInsureDemandSchema = blCIInsureDemand.getArr(0);
			vehicleProposalDto.setRiskPromptDescribe(blPrpDcode.translateCode("RiskWarningType", cIInsureDemandSchema.getRiskWarningType(), true));
		}
		strDeptCode = vehicleProposalDto.getCorrectDeptCode();
		vehicleProposalDto.setCorrectDeptName(blPrpDcompany.translateCode(strDeptCode, true));
		strPrpPtextCon = " ENDORSENO = '" +String.valueOf(strEndorseNo).replace("'", "''")+ "' AND POLICYNO = '" +String.valueOf(strPolicyNo).replace("'", "''")+ "' ORDER BY LINENO";
		blPrpPtext.query(strPrpPtextCon);
		for(int i=0;i<blPrpPtext.getSize();i++)
		{
			strCorrectText = strCorrectText + blPrpPtext.getArr(i).getEndorseText();
		}
		vehicleProposalDto.setCorrectText(strCorrectText);
		strPrpCommissionCon = " CERTINO = '" +String.valueOf(strEndorseNo).replace("'", "''")+ "' " ;
		blPrpCommission.query(strPrpCommissionCon);
		for(int i=0;i<blPrpCommission.getSize();i++)
		{
			PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
			prpCommissionSchema = blPrpCommission.getArr(i);
			if(prpCommissionSchema.getDisFee()!=null && !"".equals(prpCommissionSchema.getDisFee()))
			{
				douDisFee += Double.parseDouble(prpCommissionSchema.getDisFee());
			}
		}
		vehicleProposalDto.setProcedureChange(douDisFee);
		strPrpPheadSubCon = " ENDORSENO = '" +String.valueOf(strEndorseNo).replace("'", "''")+ "' ";
		blPrpPheadSub.query(strPrpPheadSubCon);
		if(blPrpPheadSub.getSize()>0)
		{
			PrpPheadSubSchema prpPheadSubSchema = new PrpPheadSubSchema();
			prpPheadSubSchema = blPrpPheadSub.getArr(0);
			vehicleProposalDto.setStopDriveCode(prpPheadSubSchema.getRegisterStopNo());
			if(prpPheadSubSchema.getPauseDate()!=null &&!"".equals(prpPheadSubSchema.getPauseDate()))
			{
				vehicleProposalDto.setStopDriveBeginDate(sdf.parse(prpPheadSubSchema.getPauseDate()+" 00:00:00"));
			}
			if(prpPheadSubSchema.getComebackDate()!=null && ! "".equals(prpPheadSubSchema.getComebackDate()))
			{
				vehicleProposalDto.setStopDriveEndDate(sdf.parse(prpPheadSubSchema.getComebackDate()+" 24:00:00"));
			}
			vehicleProposalDto.setStopDriveCode(prpPheadSubSchema.getRegisterRestartNo());
		}
		
    	return vehicleProposalDto;
    }

}
