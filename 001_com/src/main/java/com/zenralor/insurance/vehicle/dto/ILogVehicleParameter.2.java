package com.zenralor.insurance.vehicle.dto;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTcarDevice;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainSub;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainTractorSub;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTmainTractorSubSchema;
import com.sylarix.utiall.blsvr.BLPrpDclass;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.visa.blsvr.BLVsCodeSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ILogVehicleParameter {
	private String nowUserCode = null;
	/**
	 * 辅助类SimpleDateFormat
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

	public VehicleProposalDTO dealTParameter(final String certiType, VehicleProposalDTO vehicleProposalDto, String strProposalNo,String strUserCode)
			throws Exception {
		if(strUserCode != null && strUserCode.startsWith("null_")){
			nowUserCode = strUserCode.replace("null_", "");
			strUserCode = "";
		}
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		BLPrpTfee blPrpTfee = new BLPrpTfee();
		BLVsCodeSet blVsCodeSet = new BLVsCodeSet();
		BLPrpTcarDevice blPrpTcarDevice = new BLPrpTcarDevice();
		BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		ILogVehicleGParPre iLogVehicleGParPre = new ILogVehicleGParPre();
		ILogVehicleTParPre iLogVehicleTParPre = new ILogVehicleTParPre();
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		VehicleRequestDTO vehicleRequestDto = new VehicleRequestDTO();
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		List<DriverDTO> listDriver = new ArrayList<DriverDTO>();
		TaxDTO tax = new TaxDTO();
		List<SpecialTermItemListDTO> listSYXItem = new ArrayList<SpecialTermItemListDTO>();
		List<CompulsoryInsuranceSpecialTermDTO> listJQXItem = new ArrayList<CompulsoryInsuranceSpecialTermDTO>();
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		List<NewEquipmentDTO> listNewEquipment = new ArrayList<NewEquipmentDTO>();
		CorrectProposalDTO correctProposalDTO = new CorrectProposalDTO();
		HandlingchargeDTO handlingchargeDTO = new HandlingchargeDTO();
		String strTmainSubCon = "";// 商投主附表SQL条件
		String strTitemKindCon = "";// 险别表SQL条件
		String strPrpCmainCon = "";// 保单主表SQL条件
		String strBLPrpTfeeCon = "";// 保费项目表SQL条件
		String strPrpTcarDeviceCon = "";// 车辆新增设备表SQL条件
		String strClassCode = "";
		String strRiskCode = "";
		String strLanguage = "";
		String strEditType = "";
		String strTmainSubFlag = "";
		String strCIInsurerType = "";
		String strCIInsuredNewFlag = "";
		String strMilitaryVehicleFlag = "";
		boolean isFGYWFlag = false;
		String strBusinessType = "";
		String strBusinessNature = "";
		String strPaymentType = "";
		String strPaymentTypeCN = "";
		String strComCode = "";
		String strPolicyNo = "";
		String strRenewalPolicyNo = "";
		String strEngineNo = "";
		String strFrameNo = "";
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 获取投保数据所需变量 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		// 获取险种大类代码及其中文名称
		strClassCode = vehicleProposalDto.getInsuranceClass();
		vehicleProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
		// 获取险种代码及其中文名称
		strRiskCode = vehicleProposalDto.getInsuranceType();
		vehicleProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
		// 获取语言类型及其中文名称
		strLanguage = vehicleProposalDto.getLanguageType();
		vehicleProposalDto.setLanguageTypeCN(blPrpDcode.translateCode("Language", strLanguage, true));
		// 获取投保类型及其中文名称
		strEditType = vehicleProposalDto.getEditType();
		if("NEW".equals(strEditType)){
			vehicleProposalDto.setEditTypeCN("新保");
		}else if("COPY_PROPOSAL".equals(strEditType)){
			vehicleProposalDto.setEditTypeCN("复制投保单");
		}else if("COPY_POLICY".equals(strEditType)){
			vehicleProposalDto.setEditTypeCN("复制保单");
		}else if("RENEWAL".equals(strEditType)){
			vehicleProposalDto.setEditTypeCN("续保");
		}
		strTmainSubCon=" PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ";//set查询条件
		blPrpTmainSub.query(strTmainSubCon);
		isFGYWFlag = ILogVehicle.isFGYW(strProposalNo);
		// 获取是否投保交强险及其中文名称
		if ("0506".equals(strRiskCode) || "0576".equals(strRiskCode) || "0586".equals(strRiskCode) || "0546".equals(strRiskCode) || "0556".equals(strRiskCode)
				|| "0566".equals(strRiskCode) || "0596".equals(strRiskCode)|| "0526".equals(strRiskCode)) {
			if (blPrpTmainSub.getSize() > 0) {
				strTmainSubFlag = blPrpTmainSub.getArr(0).getFlag();
				strCIInsurerType = strTmainSubFlag.substring(0, 1);
				strCIInsuredNewFlag = strTmainSubFlag.substring(1, 2);
				strMilitaryVehicleFlag = strTmainSubFlag.substring(2, 3);
				if ("1".equals(strCIInsurerType)) {
					vehicleProposalDto.setCompulsoryInsuranceMark("1");
					vehicleProposalDto.setCompulsoryInsuranceMarkCN("是");
					vehicleProposalDto.setCompulsoryInsuranceCompany("国元农业保险股份有限公司");// 保险公司
				} else {
					vehicleProposalDto.setCompulsoryInsuranceMark("0");
					vehicleProposalDto.setCompulsoryInsuranceMarkCN("否");
					vehicleProposalDto.setCompulsoryInsuranceCompany(blPrpTmainSub.getArr(0).getRemark());
				}
				vehicleProposalDto.setCompulsoryInsuranceCode(blPrpTmainSub.getArr(0).getMainPolicyNo());//关联保单号
				vehicleProposalDto.setCompulsoryInsuranceMarkFlag(strCIInsuredNewFlag);
				vehicleProposalDto.setMilitaryVehicleFlag("0");
			} else {
				vehicleProposalDto.setMilitaryVehicleFlag("1");
			}
			if(isFGYWFlag){
				vehicleProposalDto.setMilitaryVehicleFlag(strMilitaryVehicleFlag);
			}
		}
		// 获取业务来源及其中文名称
		strBusinessType = vehicleProposalDto.getBusinessType();
		vehicleProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType,
				true));
		// 获取业务性质及其中文名称
		strBusinessNature = vehicleProposalDto.getBusinessNature();
		vehicleProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature,
				true));
		// 获取支付方式及其中文名称
		strPaymentType = vehicleProposalDto.getPaymentType();
		if("0".equals(strPaymentType)){
			strPaymentTypeCN = "现金";
		}else if("1".equals(strPaymentType)){
			strPaymentTypeCN = "银行转账";
		}else if("2".equals(strPaymentType)){
			strPaymentTypeCN = "刷卡";
		}else if("3".equals(strPaymentType)){
			strPaymentTypeCN = "支票";
		}
		vehicleProposalDto.setPaymentTypeCN(strPaymentTypeCN);
		strTitemKindCon=" PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ";//set查询条件
		blPrpTitemKind.query(strTitemKindCon);
		if (blPrpTitemKind.getSize() > 0) {
			vehicleProposalDto.setShortTermRateMode(blPrpTitemKind.getArr(0).getShortRateFlag());
			if(blPrpTitemKind.getArr(0).getRegionRate() != null && !"".equals(blPrpTitemKind.getArr(0).getRegionRate())){
				if("0".equals(blPrpTitemKind.getArr(0).getRegionRate())){
					vehicleProposalDto.setRegionRate("不浮动");
				}else if("1".equals(blPrpTitemKind.getArr(0).getRegionRate())){
					vehicleProposalDto.setRegionRate("上浮30%");
				}
			}
			vehicleProposalDto.setShortRate(Double.parseDouble(blPrpTitemKind.getArr(0).getShortRate()));
			for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
				if (("D3".equals(blPrpTitemKind.getArr(i).getKindCode()) || "003".equals(blPrpTitemKind.getArr(i).getKindCode()))
						&& blPrpTitemKind.getArr(i).getQuantity() != null && !"".equals(blPrpTitemKind.getArr(i).getQuantity())) {
					vehicleProposalDto.setSeatDriver((int)Double.parseDouble(blPrpTitemKind.getArr(i).getQuantity()));
				}
				if (("D4".equals(blPrpTitemKind.getArr(i).getKindCode()) || "006".equals(blPrpTitemKind.getArr(i).getKindCode()))
						&& blPrpTitemKind.getArr(i).getQuantity() != null && !"".equals(blPrpTitemKind.getArr(i).getQuantity())) {
					vehicleProposalDto.setSeatPassenger((int)Double.parseDouble(blPrpTitemKind.getArr(i).getQuantity()));
				}
				if ("C".equals(blPrpTitemKind.getArr(i).getKindCode())) {
					if(blPrpTitemKind.getArr(i).getQuantity() != null && !"".equals(blPrpTitemKind.getArr(i).getQuantity())){
						vehicleProposalDto.setReplaceWalkCarDays((int)Double.parseDouble(blPrpTitemKind.getArr(i).getQuantity()));
					}
					if(blPrpTitemKind.getArr(i).getUnitAmount() != null && !"".equals(blPrpTitemKind.getArr(i).getUnitAmount())){
						vehicleProposalDto.setReplaceWalkCarPrice(Double.parseDouble(blPrpTitemKind.getArr(i).getUnitAmount()));
					}
				}
				if ("T".equals(blPrpTitemKind.getArr(i).getKindCode())) {
					if(blPrpTitemKind.getArr(i).getQuantity() != null && !"".equals(blPrpTitemKind.getArr(i).getQuantity())){
						vehicleProposalDto.setStopTravelDays((int)Double.parseDouble(blPrpTitemKind.getArr(i).getQuantity()));
					}
					if(blPrpTitemKind.getArr(i).getUnitAmount() != null && !"".equals(blPrpTitemKind.getArr(i).getUnitAmount())){
						vehicleProposalDto.setStopTravelPrice(Double.parseDouble(blPrpTitemKind.getArr(i).getUnitAmount()));
					}
				}
				if ("F".equals(blPrpTitemKind.getArr(i).getKindCode()) || "201".equals(blPrpTitemKind.getArr(i).getKindCode())) {
					VehicleDTO vehicleDto = new VehicleDTO();
					vehicleDto = vehicleProposalDto.getVehicleOBJ();
					vehicleDto.setGlassOrigin(blPrpTitemKind.getArr(i).getModeName());
					vehicleProposalDto.setVehicleOBJ(vehicleDto);
				}
				if ("NX".equals(blPrpTitemKind.getArr(i).getKindCode())) {
					String strModeCode = blPrpTitemKind.getArr(i).getModeCode();
					if("1".equals(strModeCode)){
						vehicleProposalDto.setResetConditionA("恢复费用达到50%新车购置价");
					}else if("2".equals(strModeCode)){
						vehicleProposalDto.setResetConditionA("恢复费用达到60%新车购置价");
					}else if("3".equals(strModeCode)){
						vehicleProposalDto.setResetConditionA("恢复费用达到70%新车购置价");
					}
				}
				if ("NY".equals(blPrpTitemKind.getArr(i).getKindCode())) {
					String strModeCode = blPrpTitemKind.getArr(i).getModeCode();
					if("1".equals(strModeCode)){
						vehicleProposalDto.setResetConditionB("恢复费用达到50%新车购置价");
					}else if("2".equals(strModeCode)){
						vehicleProposalDto.setResetConditionB("恢复费用达到60%新车购置价");
					}else if("3".equals(strModeCode)){
						vehicleProposalDto.setResetConditionB("恢复费用达到70%新车购置价");
					}
				}
			}
			listPlans = iLogVehicleTParPre.dealPlans(blPrpTitemKind);
			vehicleProposalDto.setPlansOBJLIST(listPlans);
		}
		// 获取管理机构及其中文名称
		strComCode = vehicleProposalDto.getDeptCode();
		vehicleProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
		
		vehicleProposalDto.setTogetherType("0");
		vehicleProposalDto.setTogetherTypeCN("交商分离");
		strRenewalPolicyNo = vehicleProposalDto.getRenewalProposalCode();//续保保单赋值
		strPrpCmainCon = " POLICYNO = '"+escapeSqlLiteral(strRenewalPolicyNo)+"'";
		blPrpCmain.query(strPrpCmainCon);
		if(blPrpCmain.getSize() > 0) {
			vehicleProposalDto.setLastYearStartDate(sdf.parse(blPrpCmain.getArr(0).getStartDate() + " 00:00:00"));
			vehicleProposalDto.setLastYearEndDate(sdf.parse(blPrpCmain.getArr(0).getEndDate() + " 24:00:00"));
			if(blPrpCmain.getArr(0).getSumPremium() != null && !"".equals(blPrpCmain.getArr(0).getSumPremium())) {
				vehicleProposalDto.setLastYearPolicyPremium(Double.parseDouble(blPrpCmain.getArr(0).getSumPremium()));
			}
		}
		/*
		 * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ 获取投保数据所需变量 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
		 */
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 处理手续费率类 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		handlingchargeDTO = iLogVehicleTParPre.dealHandlingcharge(strProposalNo,strRiskCode);
		vehicleProposalDto.setHandlingchargeOBJ(handlingchargeDTO);
		strBLPrpTfeeCon = " PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ";//set查询条件
		blPrpTfee.query(strBLPrpTfeeCon);
		if ("0507".equals(strRiskCode) || "0577".equals(strRiskCode) || "0587".equals(strRiskCode) || "0597".equals(strRiskCode)) {
			vehicleProposalDto.setCompulsoryInsuranceBeginDate(vehicleProposalDto.getInsuranceStartDate());//保险起始日期
			vehicleProposalDto.setCompulsoryInsuranceEndDate(vehicleProposalDto.getInsuranceEndDate());//保险终止日期
			if (blPrpTfee.getSize() > 0) {
				vehicleProposalDto.setCompulsoryInsurancePremium(vehicleProposalDto.getTotalPolicyPremium());
			}
			tax = iLogVehicleTParPre.dealTax(strProposalNo);
			vehicleProposalDto.setTaxOBJ(tax);
			listJQXItem = iLogVehicleTParPre.dealCompulsoryInsuranceSpecialTerm(strRiskCode,strProposalNo);
			vehicleProposalDto.setCompulsoryInsuranceSpecialTermOBJLIST(listJQXItem);
		} else if (("0506".equals(strRiskCode) || "0576".equals(strRiskCode) || "0586".equals(strRiskCode) || "0546".equals(strRiskCode) || "0556".equals(strRiskCode)
				|| "0566".equals(strRiskCode) || "0596".equals(strRiskCode) || "0526".equals(strRiskCode))&&("1".equals(vehicleProposalDto.getMilitaryVehicleFlag()))) {
			vehicleProposalDto.setBusinessInsurancePremium(vehicleProposalDto.getTotalPolicyPremium());
			listSYXItem = iLogVehicleTParPre.dealSpecialTermItem(strRiskCode,strProposalNo);
			vehicleProposalDto.setSpecialTermItemOBJLIST(listSYXItem);
		} else if (("0506".equals(strRiskCode) || "0576".equals(strRiskCode) || "0586".equals(strRiskCode) || "0546".equals(strRiskCode) || "0556".equals(strRiskCode)
				|| "0566".equals(strRiskCode) || "0526".equals(strRiskCode) || "0596".equals(strRiskCode))&&("0".equals(strCIInsurerType))) {// 判断商业险及是否投保交强险
			if (blPrpTfee.getSize() > 0) {
				vehicleProposalDto.setBusinessInsurancePremium(vehicleProposalDto.getTotalPolicyPremium());
			}
			if(blPrpTmainSub.getSize() > 0){
				DBPrpTmain dbprpTmain = new DBPrpTmain();
				dbprpTmain.getInfo(blPrpTmainSub.getArr(0).getMainPolicyNo());
				if(dbprpTmain != null && dbprpTmain.getEffectiveImmediatelyFlag() != null && "Y".equals(dbprpTmain.getEffectiveImmediatelyFlag())){//判断关联保单是否重新起保
					if(dbprpTmain.getNewStartDate() != null && !"".equals(dbprpTmain.getNewStartDate())){
						vehicleProposalDto.setCompulsoryInsuranceBeginDate(sdf.parse(dbprpTmain.getNewStartDate()));//关联保单的起保日期
					}
					if(dbprpTmain.getNewEndDate() != null && !"".equals(dbprpTmain.getNewEndDate())){
						vehicleProposalDto.setCompulsoryInsuranceEndDate(sdf.parse(dbprpTmain.getNewEndDate()));//关联保单的终保日期
					}
				}else{
					if(dbprpTmain != null && dbprpTmain.getStartDate() != null  && dbprpTmain.getEndDate() != null && dbprpTmain.getStartDate().length()>5){//起止日期补全时分秒
						vehicleProposalDto.setCompulsoryInsuranceBeginDate(sdf.parse(dbprpTmain.getStartDate().toString()+" 00:00:00"));//关联保单的起保日期
						vehicleProposalDto.setCompulsoryInsuranceEndDate(sdf.parse(dbprpTmain.getEndDate().toString()+" 24:00:00"));//关联保单的终保日期
					}
				}
			}
			listSYXItem = iLogVehicleTParPre.dealSpecialTermItem(strRiskCode,strProposalNo);
			vehicleProposalDto.setSpecialTermItemOBJLIST(listSYXItem);
			
		} else {// 其余情况：交强险在国元投保的商业险，或其他险种
			double douAmount = 0.0;
			double douPremium = 0.0;
			douAmount = vehicleProposalDto.getSumInsured();
			douPremium = vehicleProposalDto.getTotalPolicyPremium();
			vehicleProposalDto.setBusinessInsurancePremium(vehicleProposalDto.getTotalPolicyPremium());
			listSYXItem = iLogVehicleTParPre.dealSpecialTermItem(strRiskCode,strProposalNo);
			vehicleProposalDto.setSpecialTermItemOBJLIST(listSYXItem);
			if ("0".equals(strCIInsuredNewFlag)) {
				strPolicyNo = vehicleProposalDto.getCompulsoryInsuranceCode();// 交强险保单号
				strPrpCmainCon = " POLICYNO = '"+escapeSqlLiteral(strPolicyNo)+"' ";// 条件
				blPrpCmain.query(strPrpCmainCon);
				if (blPrpCmain.getSize() > 0) {
					if(blPrpCmain.getArr(0).getEffectiveImmediatelyFlag() != null && "Y".equals(blPrpCmain.getArr(0).getEffectiveImmediatelyFlag())){//判断主表是否重新起保
						vehicleProposalDto.setCompulsoryInsuranceBeginDate(sdf.parse(blPrpCmain.getArr(0).getNewStartDate()));// 强险起保日期
						vehicleProposalDto.setCompulsoryInsuranceEndDate(sdf.parse(blPrpCmain.getArr(0).getNewEndDate()));// 强险终保日期
					}else{
						if(blPrpCmain.getArr(0).getStartDate().length()>10){
							vehicleProposalDto.setCompulsoryInsuranceBeginDate(sdf.parse(blPrpCmain.getArr(0).getStartDate().substring(0, 10) + " 00:00:00"));// 强险起保日期
						}else{
							vehicleProposalDto.setCompulsoryInsuranceBeginDate(sdf.parse(blPrpCmain.getArr(0).getStartDate() + " 00:00:00"));// 强险起保日期
						}
						if(blPrpCmain.getArr(0).getEndDate().length()>10){
							vehicleProposalDto.setCompulsoryInsuranceEndDate(sdf.parse(blPrpCmain.getArr(0).getEndDate().substring(0, 10) + " 24:00:00"));// 强险终保日期
						}else{
							vehicleProposalDto.setCompulsoryInsuranceEndDate(sdf.parse(blPrpCmain.getArr(0).getEndDate() + " 24:00:00"));// 强险终保日期
						}
					}
					vehicleProposalDto.setCompulsoryInsurancePremium(Double.parseDouble(blPrpCmain.getArr(0).getSumPremium()));// 强险保费
					douAmount += Double.parseDouble(blPrpCmain.getArr(0).getSumAmount());// 累加至商投保
					douPremium += Double.parseDouble(blPrpCmain.getArr(0).getSumPremium());// 累加至商投保
					vehicleProposalDto.setSumInsured(douAmount);// 商投强
					vehicleProposalDto.setTotalPolicyPremium(douPremium);// 商投强
					String strJQXRiskCode = "";//交强险险种
					String strJQXProposalNo = "";//交强险投保单号
					strJQXRiskCode = blPrpCmain.getArr(0).getRiskCode();
					strJQXProposalNo = blPrpCmain.getArr(0).getProposalNo();
					tax = iLogVehicleTParPre.dealTax(strJQXProposalNo);//交强险税金信息
					vehicleProposalDto.setTaxOBJ(tax);
					listJQXItem = iLogVehicleTParPre.dealCompulsoryInsuranceSpecialTerm(strJQXRiskCode,strJQXProposalNo);//交强险特别约定事项信息(商投强)
					vehicleProposalDto.setCompulsoryInsuranceSpecialTermOBJLIST(listJQXItem);
				}
			} else {
				if(blPrpTmainSub.getSize() > 0){
					DBPrpTmain dbprpTmain = new DBPrpTmain();
					dbprpTmain.getInfo(blPrpTmainSub.getArr(0).getMainPolicyNo());
					if(dbprpTmain != null && dbprpTmain.getEffectiveImmediatelyFlag() != null && "Y".equals(dbprpTmain.getEffectiveImmediatelyFlag())){//判断关联保单是否重新起保
						if(dbprpTmain.getNewStartDate() != null && !"".equals(dbprpTmain.getNewStartDate())){
							vehicleProposalDto.setCompulsoryInsuranceBeginDate(sdf.parse(dbprpTmain.getNewStartDate()));//关联保单的起保日期
						}
						if(dbprpTmain.getNewEndDate() != null && !"".equals(dbprpTmain.getNewEndDate())){
							vehicleProposalDto.setCompulsoryInsuranceEndDate(sdf.parse(dbprpTmain.getNewEndDate()));//关联保单的终保日期
						}
					}else{
						if(dbprpTmain != null && dbprpTmain.getStartDate() != null  && dbprpTmain.getEndDate() != null && dbprpTmain.getStartDate().length()>5){//起止日期补全时分秒
							vehicleProposalDto.setCompulsoryInsuranceBeginDate(sdf.parse(dbprpTmain.getStartDate().toString()+" 00:00:00"));//关联保单的起保日期
							vehicleProposalDto.setCompulsoryInsuranceEndDate(sdf.parse(dbprpTmain.getEndDate().toString()+" 24:00:00"));//关联保单的终保日期
						}
					}
					DBPrpTmain dbPrpTmainIn = new DBPrpTmain();
					dbPrpTmainIn.getInfo(blPrpTmainSub.getArr(0).getMainPolicyNo());// 从DBPrpTmain对象中取关联保单
					if(dbPrpTmainIn != null && dbPrpTmainIn.getProposalNo() != null && !"".equals(dbPrpTmainIn.getProposalNo())){
						vehicleProposalDto.setCompulsoryInsurancePremium(Double.parseDouble(dbPrpTmainIn.getSumPremium()));// 强险保费
						douAmount += Double.parseDouble(dbPrpTmainIn.getSumAmount());// 累加至商投保
						douPremium += Double.parseDouble(dbPrpTmainIn.getSumPremium());// 累加至商投保
					}
					vehicleProposalDto.setSumInsured(douAmount);// 商投强
					vehicleProposalDto.setTotalPolicyPremium(douPremium);// 商投强
					String strJQXRiskCode = "";//交强险险种
					String strJQXProposalNo = "";//交强险投保单号
					String strDLComCode = "";//代理网点代码
					String editType = "";
					strJQXRiskCode = dbPrpTmainIn.getRiskCode();
					strJQXProposalNo = dbPrpTmainIn.getProposalNo();
					strDLComCode = vehicleProposalDto.getOrgCode();
					editType = vehicleProposalDto.getEditType();
					tax = iLogVehicleTParPre.dealTax(strJQXProposalNo);//交强险税金信息
					vehicleProposalDto.setTaxOBJ(tax);
					listJQXItem = iLogVehicleTParPre.dealCompulsoryInsuranceSpecialTerm(strJQXRiskCode,strJQXProposalNo);//交强险特别约定事项信息(商投强)
					vehicleProposalDto.setCompulsoryInsuranceSpecialTermOBJLIST(listJQXItem);
					//------------------------------------------------------强险单特殊处理------------------------------------------------//
					vehicleProposalDto.setTogetherType("1");//同保交强险
					vehicleProposalDto.setTogetherTypeCN("同保交强险");
					//同保强险单更正信息OBJ
					correctProposalDTO = dealCorrectProposal(editType, strJQXProposalNo, strDLComCode, strUserCode);//同保交强险单更正处理
					correctProposalDTO.setSumInsured(vehicleProposalDto.getSumInsured());//保险单是商投强的保费金额
					correctProposalDTO.setTotalPolicyPremium(vehicleProposalDto.getTotalPolicyPremium());//保险单是商投强的保费金额
					vehicleProposalDto.setCorrectProposalOBJ(correctProposalDTO);
					HandlingchargeDTO handlingchargeJQXDTO = new HandlingchargeDTO();
					
					handlingchargeJQXDTO = iLogVehicleTParPre.dealHandlingcharge(strJQXProposalNo,strJQXRiskCode);//商投强需另取手续费信息
					
					handlingchargeDTO.setHandlingRateJQ(handlingchargeJQXDTO.getHandlingRateJQ());
					handlingchargeDTO.setHandlingInsuredJQ(handlingchargeJQXDTO.getHandlingInsuredJQ());
					handlingchargeDTO.setHandlingRateBeginJQ(handlingchargeJQXDTO.getHandlingRateBeginJQ());
					handlingchargeDTO.setHandlingRateEndJQ(handlingchargeJQXDTO.getHandlingRateEndJQ());
					vehicleProposalDto.setHandlingchargeOBJ(handlingchargeDTO);
				}
			}
		}
		/*
		 * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ 处理手续费率类 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
		 */
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 处理车辆配置 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		strPrpTcarDeviceCon=" PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ";// 条件
		blPrpTcarDevice.query(strPrpTcarDeviceCon);
		if (blPrpTcarDevice.getSize() > 0) {
			double sumPrice = 0.0;
			double sumValue = 0.0;
			for (int i = 0; i < blPrpTcarDevice.getSize(); i++) {
				if(blPrpTcarDevice.getArr(i).getPurchasePrice() != null && !"".equals(blPrpTcarDevice.getArr(i).getPurchasePrice())){
					sumPrice = sumPrice + Double.parseDouble(blPrpTcarDevice.getArr(i).getPurchasePrice());//新增设备购置价
				}
				if(blPrpTcarDevice.getArr(i).getActualValue() != null && !"".equals(blPrpTcarDevice.getArr(i).getActualValue())){
					sumValue = sumValue + Double.parseDouble(blPrpTcarDevice.getArr(i).getActualValue());//新增设备实际价值
				}
			}
			vehicleProposalDto.setNewEPurchasingSumPrice(sumPrice);
			vehicleProposalDto.setNewEActualSumValue(sumValue);
			listNewEquipment = iLogVehicleTParPre.dealNewEquipment(blPrpTcarDevice);
			vehicleProposalDto.setNewEquipmentOBJLIST(listNewEquipment);
		}
		/*
		 * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ 处理车辆配置 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
		 */
		strEngineNo=vehicleProposalDto.getVehicleOBJ().getEngineCode();//发动机号
    	strFrameNo=vehicleProposalDto.getVehicleOBJ().getFrameCode();//车架号
		String strTimesAmount = "0/0.0";// 初值
		String[] strTA = null;// 赔款次数/总赔款
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 查询商业赔款额 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		if ("0506".equals(strRiskCode) || "0576".equals(strRiskCode) || "0586".equals(strRiskCode) || "0546".equals(strRiskCode)
				|| "0556".equals(strRiskCode) || "0566".equals(strRiskCode) || "0526".equals(strRiskCode)|| "0596".equals(strRiskCode)) {//商业险单
			strTimesAmount = iLogVehicleGParPre.dealTimesMoney(strProposalNo,strRiskCode,strEngineNo,strFrameNo,"0");
			strTA = strTimesAmount.split("/");
			vehicleProposalDto.setRiskNum(Integer.parseInt(strTA[0]));//赔款次数
			vehicleProposalDto.setLastYearClaimAmount(Double.parseDouble(strTA[1]));//赔款总额
		}else if ("0507".equals(strRiskCode) || "0577".equals(strRiskCode) || "0587".equals(strRiskCode) || "0597".equals(strRiskCode)) {//交强险单
			strTimesAmount = iLogVehicleGParPre.dealTimesMoney(strProposalNo,strRiskCode,strEngineNo,strFrameNo,"0");
			strTA = strTimesAmount.split("/");
			vehicleProposalDto.setRiskNum_JQ(Integer.parseInt(strTA[0]));//赔款次数
			vehicleProposalDto.setLastYearClaimAmount(Double.parseDouble(strTA[1]));//赔款总额
		}
		/*
		 * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ 查询商业赔款额 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
		 */
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 查询商业损失率 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		double douPFL = 0.0;//损失率
		douPFL = iLogVehicleGParPre.dealLossRate(strRiskCode,strEngineNo,strFrameNo);//该险种商业损失率
		vehicleProposalDto.setAttributeD(douPFL);
    	douPFL = iLogVehicleGParPre.dealLossRate("0000",strEngineNo,strFrameNo);//全部险种商业损失率
    	vehicleProposalDto.setAttributeE(douPFL);
		/*
		 * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ 查询商业损失率 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
		 */
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 获取可上传的影像资料类型 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		listImageInformation = iLogVehicleGParPre.dealImageInformation(strProposalNo);
		vehicleProposalDto.setImageInformationOBJLIST(listImageInformation);
		/*
		 * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ 获取可上传的影像资料类型 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
		 */
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 获取车辆请求信息 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		vehicleRequestDto = dealVehicleRequest(certiType,strClassCode,strRiskCode,strProposalNo,"");
		vehicleProposalDto.setVehicleRequestOBJ(vehicleRequestDto);
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 获取驾驶员信息 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		listDriver = iLogVehicleTParPre.dealDriver(strProposalNo);
		vehicleProposalDto.setDriverOBJLIST(listDriver);
		/*
		 * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ 获取驾驶员信息 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
		 */
		/*
		 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 获取按服务收费的收费表 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
		 */
		listChargeScheduleEOForService  = iLogVehicleTParPre.dealChargeScheduleEOForService(strProposalNo);
		vehicleProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
		/*
		 * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ 获取按服务收费的收费表 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
		 */
		if(vehicleProposalDto.getUnderWritingAuthority() != null){
			if(!"".equals(vehicleProposalDto.getUnderWritingAuthority())){
			}
		}
		/*******************挂车******************************/
		BLPrpTmainTractorSub blPrpTmainTractorSub = new BLPrpTmainTractorSub();
		String tsql = "proposalno = '"+escapeSqlLiteral(strProposalNo)+"'";
		blPrpTmainTractorSub.query(tsql);
		if(blPrpTmainTractorSub.getSize()>0){
			PrpTmainTractorSubSchema prpTmainTractorSubSchema = blPrpTmainTractorSub.getArr(0);
			vehicleProposalDto.setAttributeF(prpTmainTractorSubSchema.getMainPolicyNo());
		}
		return vehicleProposalDto;
	}

	/**
	 * 将值转为SQL字符串常量内容（单引号加倍）
	 */
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
