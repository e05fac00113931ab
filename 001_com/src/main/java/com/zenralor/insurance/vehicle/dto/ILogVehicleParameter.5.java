package com.zenralor.insurance.vehicle.dto;

import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTcarDevice;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainSub;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemCar;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemCarExt;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTrenewal;
import com.sylarix.utiall.blsvr.BLPrpDclass;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.visa.blsvr.BLVsCodeSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ILogVehicleParameter {
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    private SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
    private String nowUserCode = null;
    public CorrectProposalDTO dealCorrectProposal(String editType,String strProposalNo,String strDLComCode,String strUserCode) throws Exception{

        // a "null_" prefix carries the current user code without an underwriting user
        if((strUserCode != null) && (strUserCode.startsWith("null_"))){
            nowUserCode = strUserCode.replace("null_", "");
            strUserCode = "";
        }
        CorrectProposalDTO correctProposalDTO = new CorrectProposalDTO();
        DBPrpTmain dbPrpTmain = new DBPrpTmain();
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
        DBPrpTitemCar dbPrpTitemCar = new DBPrpTitemCar();
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        DBPrpTitemCarExt dbPrpTitemCarExt = new DBPrpTitemCarExt();
        BLPrpDclass blPrpDclass = new BLPrpDclass();
        BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        BLPrpTfee blPrpTfee = new BLPrpTfee();
        BLVsCodeSet blVsCodeSet = new BLVsCodeSet();
        BLPrpTcarDevice blPrpTcarDevice = new BLPrpTcarDevice();
        BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
        BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
        ILogVehicleGParPre iLogVehicleGParPre = new ILogVehicleGParPre();
        ILogVehicleTParPre iLogVehicleTParPre = new ILogVehicleTParPre();
        VehicleDTO vehicleDto = new VehicleDTO();
        ApplicantDTO applicantDto = new ApplicantDTO();
        InsuredDTO insuredDto = new InsuredDTO();
        FactorsDTO factorsDto = new FactorsDTO();
        VehicleOwnerDTO vehicleOwnerDto = new VehicleOwnerDTO();
        VehicleReferenceDTO vehicleReference = new VehicleReferenceDTO();
        List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
        VehicleRequestDTO vehicleRequestDto = new VehicleRequestDTO();
        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
        List<DriverDTO> listDriver = new ArrayList<DriverDTO>();
        TaxDTO tax = new TaxDTO();
        List<PremiumDTO> listPremium = new ArrayList<PremiumDTO>();
        List<CompulsoryInsuranceSpecialTermDTO> listJQXItem = new ArrayList<CompulsoryInsuranceSpecialTermDTO>();
        List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
        List<NewEquipmentDTO> listNewEquipment = new ArrayList<NewEquipmentDTO>();
        String strTmainSubCon = "";
        String strTitemKindCon = "";
        String strPrpCmainCon = "";
        String strBLPrpTfeeCon = "";
        String strPrpTcarDeviceCon = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strLanguage = "";
        String strEditType = "";
        String strTmainSubFlag = "";
        String strCIInsurerType = "";
        String strCIInsuredNewFlag = "";
        String strBusinessType = "";
        String strBusinessNature = "";
        String strPaymentType = "";
        String strPaymentTypeCN = "";
        String strComCode = "";
        String strPolicyNo = "";
        String strRenewalPolicyNo = "";
        String strEngineNo = "";
        String strFrameNo = "";
        dbPrpTmain.getInfo(strProposalNo);
        dbPrpTrenewal.getInfo(strProposalNo);
        dbPrpTitemCar.getInfo(strProposalNo,"1");
        dbPrpTitemCarExt.getInfo(strProposalNo,"1");
        strRiskCode = dbPrpTmain.getRiskCode();
        correctProposalDTO.setInsuranceClass(dbPrpTmain.getClassCode());
        correctProposalDTO.setInsuranceType(strRiskCode);
        correctProposalDTO.setLanguageType(dbPrpTmain.getLanguage());
        correctProposalDTO.setProposalCode(strProposalNo);
        correctProposalDTO.setAgreementCode(dbPrpTmain.getAgreementNo());
        correctProposalDTO.setPolicySort(dbPrpTmain.getPolicySort());
        correctProposalDTO.setBusinessType(dbPrpTmain.getBusinessType());
        correctProposalDTO.setPolicyType(dbPrpTmain.getBusinessType1());
        if(dbPrpTrenewal.getCount(" PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ") > 0){
            correctProposalDTO.setRenewalFlag("续保");
            strRenewalPolicyNo = dbPrpTrenewal.getOldPolicyNo();
            correctProposalDTO.setRenewalProposalCode(strRenewalPolicyNo);
        }
       else{
           correctProposalDTO.setRenewalFlag("非续保");
        }
        strPrpCmainCon = " POLICYNO = '"+escapeSqlLiteral(strRenewalPolicyNo)+"'";
        blPrpCmain.query(strPrpCmainCon);
        if(blPrpCmain.getSize() > 0){
            correctProposalDTO.setLastYearStartDate(sdf.parse(blPrpCmain.getArr(0).getStartDate()+" 00:00:00"));
            correctProposalDTO.setLastYearEndDate(sdf.parse(blPrpCmain.getArr(0).getEndDate()+" 24:00:00"));
            if(!(blPrpCmain.getArr(0).getSumPremium() == null || ("").equals(blPrpCmain.getArr(0).getSumPremium()))){
                correctProposalDTO.setLastYearPolicyPremium(Double.parseDouble(blPrpCmain.getArr(0).getSumPremium()));
            }
        }
        correctProposalDTO.setBusinessNature(dbPrpTmain.getBusinessNature());
        correctProposalDTO.setPaymentType(dbPrpTmain.getAutoTransRenewFlag());
        correctProposalDTO.setDescribe(dbPrpTmain.getRemark());
        correctProposalDTO.setDisputeResolve(dbPrpTmain.getArgueSolution());
        correctProposalDTO.setFreeInspectionReasons(dbPrpTitemCar.getCarCheckReason());
        correctProposalDTO.setVehicleInspection(dbPrpTitemCar.getCarCheckStatus());
        correctProposalDTO.setCarChecker(dbPrpTitemCar.getCarChecker());
        if(!(dbPrpTitemCar.getCarCheckTime() == null || ("").equals(dbPrpTitemCar.getCarCheckTime()))){
            correctProposalDTO.setCarCheckerTime(sdf.parse(dbPrpTitemCar.getCarCheckTime()+":00"));
        }
        correctProposalDTO.setDeptCode(dbPrpTmain.getComCode());
        correctProposalDTO.setOperatorCode(dbPrpTmain.getHandler1Code());
        correctProposalDTO.setAttributeC(dbPrpTmain.getGroupFlag());
        correctProposalDTO.setRealityOperatorCode(dbPrpTmain.getHandlerCode());
        correctProposalDTO.setBrokerCode(dbPrpTmain.getAgentCode());
        correctProposalDTO.setAgencyDealCode(dbPrpTmain.getAgreementNo());
        String strNCarPerPflag = dbPrpTmain.getNCarPerPflag();
        correctProposalDTO.setObjectName(blPrpDcode.translateCode("ProjectName",strNCarPerPflag,true));
        correctProposalDTO.setGroupTreatyCode(dbPrpTmain.getGroupNo());
        correctProposalDTO.setOrgCode(strDLComCode);
        dbPrpDcompany.getInfo(strDLComCode);
        correctProposalDTO.setOrgLevel(dbPrpDcompany.getComLevel());
        if("0576".equals(dbPrpTmain.getRiskCode()) || "0577".equals(dbPrpTmain.getRiskCode()) || "0586".equals(dbPrpTmain.getRiskCode()) || "0587".equals(dbPrpTmain.getRiskCode())||"0596".equals(strRiskCode)||"0526".equals(strRiskCode)){
            correctProposalDTO.setPolicyDocumentCode(dbPrpTmain.getVisaCode());
            correctProposalDTO.setPolicyPrintCode(dbPrpTmain.getPrintNo());
            correctProposalDTO.setInsuranceDocumentCode(dbPrpTitemCar.getInsuranceSignType());
            correctProposalDTO.setInsurancePrintCode(dbPrpTitemCar.getCarDealerCode());
        }
        correctProposalDTO.setCurrencyType(dbPrpTmain.getCurrency());
        if((dbPrpTmain.getEffectiveImmediatelyFlag() != null) && ("Y".equals(dbPrpTmain.getEffectiveImmediatelyFlag()))){
            correctProposalDTO.setInsuranceStartDate(sdf.parse(dbPrpTmain.getNewStartDate()));
            correctProposalDTO.setInsuranceEndDate(sdf.parse(dbPrpTmain.getNewEndDate()));
        }
        else if(!(dbPrpTmain == null || dbPrpTmain.getStartDate() == null||dbPrpTmain.getEndDate() == null||(dbPrpTmain.getStartDate().length() <= 5))){
            correctProposalDTO.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate()+" 00:00:00"));
            correctProposalDTO.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate()+" 24:00:00"));
        }
        correctProposalDTO.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate()+" 00:00:00"));
        correctProposalDTO.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount()));
        correctProposalDTO.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium()));
        correctProposalDTO.setPolicyDiscountPrice(Double.parseDouble(dbPrpTmain.getSumDiscount()));
        if((strUserCode != null) && (!("").equals(strUserCode))){
            correctProposalDTO.setUnderWritingCode(strUserCode);
            PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
            correctProposalDTO.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
        }
        vehicleReference = iLogVehicleGParPre.dealVehicleReference(dbPrpTitemCar.getModelCode());
        correctProposalDTO.setVehicleReferenceOBJ(vehicleReference);
        vehicleDto = iLogVehicleTParPre.dealVehicle(strRiskCode,dbPrpTitemCar,dbPrpTitemCarExt.getCarKindFlag(),vehicleReference.getVehiclePrice(),sdfDay.parse(dbPrpTmain.getStartDate()));
        correctProposalDTO.setVehicleOBJ(vehicleDto);
        strEngineNo = correctProposalDTO.getVehicleOBJ().getEngineCode();
        strFrameNo = correctProposalDTO.getVehicleOBJ().getFrameCode();
        // claim count and amount come back as "count/amount"
        String strTimesAmount = "0/0.0";
        if(("0507").equals(strRiskCode) || ("0577").equals(strRiskCode) || ("0587").equals(strRiskCode) || ("0597").equals(strRiskCode)){
            strTimesAmount =  iLogVehicleGParPre.dealTimesMoney(strProposalNo,strRiskCode,strEngineNo,strFrameNo,"0");
            String[] strTA = strTimesAmount.split("/");
            correctProposalDTO.setRiskNum_JQ(Integer.parseInt(strTA[0]));
            correctProposalDTO.setLastYearClaimAmount(Double.parseDouble(strTA[1]));
        }
        double douPFL = 0.0;
        douPFL = iLogVehicleGParPre.dealLossRate(strRiskCode,strEngineNo,strFrameNo);
        correctProposalDTO.setAttributeD(douPFL);
        applicantDto = iLogVehicleTParPre.dealApplicant(strRiskCode,strProposalNo);
        correctProposalDTO.setApplicantOBJ(applicantDto);
        insuredDto = iLogVehicleTParPre.dealInsured(strProposalNo);
        correctProposalDTO.setInsuredOBJ(insuredDto);
        if("6".equals(strRiskCode.substring(3,4))){
            factorsDto = iLogVehicleTParPre.dealFactors(dbPrpTitemCar,dbPrpTitemCarExt,strProposalNo);
            correctProposalDTO.setFactorsOBJ(factorsDto);
        }
        vehicleOwnerDto = iLogVehicleTParPre.dealVehicleOwner(dbPrpTitemCar);
        correctProposalDTO.setVehicleOwnerOBJ(vehicleOwnerDto);
        strClassCode = correctProposalDTO.getInsuranceClass();
        correctProposalDTO.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode,true));
        strRiskCode = correctProposalDTO.getInsuranceType();
        correctProposalDTO.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode,true));
        strLanguage = correctProposalDTO.getLanguageType();
        correctProposalDTO.setLanguageTypeCN(blPrpDcode.translateCode("Language",strLanguage,true));
        strEditType = correctProposalDTO.getEditType();
        if("NEW".equals(strEditType)){
            correctProposalDTO.setEditTypeCN("新保");
        }
        else if("COPY_PROPOSAL".equals(strEditType)){
            correctProposalDTO.setEditTypeCN("复制投保单");
        }
        else if("COPY_POLICY".equals(strEditType)){
            correctProposalDTO.setEditTypeCN("复制保单");
        }
        else if("RENEWAL".equals(strEditType)){
            correctProposalDTO.setEditTypeCN("续保");
        }
        strTmainSubCon = " PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ";
        blPrpTmainSub.query(strTmainSubCon);
        strBusinessType = correctProposalDTO.getBusinessType();
        correctProposalDTO.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0",strBusinessType,true));
        strBusinessNature = correctProposalDTO.getBusinessNature();
        correctProposalDTO.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",strBusinessNature,true));
        strPaymentType = correctProposalDTO.getPaymentType();
        if("0".equals(strPaymentType)){
            strPaymentTypeCN = "现金";
        }
        else if("1".equals(strPaymentType)){
            strPaymentTypeCN = "银行转账";
        }
        else if("2".equals(strPaymentType)){
            strPaymentTypeCN = "刷卡";
        }
        else if("3".equals(strPaymentType)){
            strPaymentTypeCN = "支票";
        }
        correctProposalDTO.setPaymentTypeCN(strPaymentTypeCN);
        strTitemKindCon = " PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ";
        blPrpTitemKind.query(strTitemKindCon);
        if(blPrpTitemKind.getSize() > 0){
            correctProposalDTO.setShortTermRateMode(blPrpTitemKind.getArr(0).getShortRateFlag());
            if(!(blPrpTitemKind.getArr(0).getRegionRate() == null || ("").equals(blPrpTitemKind.getArr(0).getRegionRate()))){
                if(("0").equals(blPrpTitemKind.getArr(0).getRegionRate())){
                    correctProposalDTO.setRegionRate("不浮动");
                }
                else if(("1").equals(blPrpTitemKind.getArr(0).getRegionRate())){
                    correctProposalDTO.setRegionRate("上浮30%");
                }
            }
            correctProposalDTO.setShortRate(Double.parseDouble(blPrpTitemKind.getArr(0).getShortRate()));
            listPlans = iLogVehicleTParPre.dealPlans(blPrpTitemKind);
            correctProposalDTO.setPlansOBJLIST(listPlans);
        }
        strComCode = correctProposalDTO.getDeptCode();
        correctProposalDTO.setDeptCN(blPrpDcompany.translateCode(strComCode,true));
        if("0576".equals(strRiskCode) || "0577".equals(strRiskCode) || "0586".equals(strRiskCode) || "0587".equals(strRiskCode)||"0596".equals(strRiskCode)||"0526".equals(strRiskCode)){
            String strVisaCode = correctProposalDTO.getPolicyDocumentCode();
            String strInsuranceSignType = correctProposalDTO.getInsuranceDocumentCode();
            String strVsCodeSetCon = "";
            strVsCodeSetCon = " VISACODE = '"+escapeSqlLiteral(strVisaCode)+"' AND RISKCODE = '"+escapeSqlLiteral(strRiskCode)+"'"+" AND VALIDSTATUS = '1' ";
            blVsCodeSet.query(strVsCodeSetCon);
            if(blVsCodeSet.getSize() > 0){
                correctProposalDTO.setPolicyDocumentCode(blVsCodeSet.getArr(0).getVisaName());
            }
            strVsCodeSetCon = " VISACODE = '"+escapeSqlLiteral(strInsuranceSignType)+"' ";
            blVsCodeSet.query(strVsCodeSetCon);
            if(blVsCodeSet.getSize() > 0){
                correctProposalDTO.setInsuranceDocumentCode(blVsCodeSet.getArr(0).getVisaName());
            }
        }
        strBLPrpTfeeCon = " PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ";
        blPrpTfee.query(strBLPrpTfeeCon);
        if("7".equals(strRiskCode.substring(3,4))){
            correctProposalDTO.setCompulsoryInsuranceBeginDate(correctProposalDTO.getInsuranceStartDate());
            correctProposalDTO.setCompulsoryInsuranceEndDate(correctProposalDTO.getInsuranceEndDate());
            if(blPrpTfee.getSize() > 0){
                correctProposalDTO.setCompulsoryInsurancePremium(correctProposalDTO.getTotalPolicyPremium());
            }
            tax = iLogVehicleTParPre.dealTax(strProposalNo);
            correctProposalDTO.setTaxOBJ(tax);
            listJQXItem = iLogVehicleTParPre.dealCompulsoryInsuranceSpecialTerm(strRiskCode,strProposalNo);
            correctProposalDTO.setCompulsoryInsuranceSpecialTermOBJLIST(listJQXItem);
        }
        strPrpTcarDeviceCon = " PROPOSALNO = '"+escapeSqlLiteral(strProposalNo)+"' ";
        blPrpTcarDevice.query(strPrpTcarDeviceCon);
        double sumPrice = 0.0,sumValue = 0.0;
        if(blPrpTcarDevice.getSize() > 0){
            for(int i = 0;i < blPrpTcarDevice.getSize();i++){
                sumPrice = sumPrice + Double.parseDouble(blPrpTcarDevice.getArr(i).getPurchasePrice());
                sumValue = sumValue + Double.parseDouble(blPrpTcarDevice.getArr(i).getActualValue());
            }
            correctProposalDTO.setNewEPurchasingSumPrice(sumPrice);
            correctProposalDTO.setNewEActualSumValue(sumValue);
            listNewEquipment = iLogVehicleTParPre.dealNewEquipment(blPrpTcarDevice);
            correctProposalDTO.setNewEquipmentOBJLIST(listNewEquipment);
        }listImageInformation = iLogVehicleGParPre.dealImageInformation(strProposalNo);
        correctProposalDTO.setImageInformationOBJLIST(listImageInformation);
        listDriver = iLogVehicleTParPre.dealDriver(strProposalNo);
        correctProposalDTO.setDriverOBJLIST(listDriver);
        listChargeScheduleEOForService = iLogVehicleTParPre.dealChargeScheduleEOForService(strProposalNo);
        correctProposalDTO.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

        return correctProposalDTO;
    }

    private static String escapeSqlLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }
   }
