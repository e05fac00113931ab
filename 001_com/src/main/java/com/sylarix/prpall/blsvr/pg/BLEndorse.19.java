package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPitemCargoSchema;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {
    private static final Log logger = LogFactory.getLog(BLEndorse.class);

    private void generatePrpPcarshipTax(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        int j = 0;
        PrpPcarshipTaxSchema prpPcarshipTaxSchema = null;
        PrpCcarshipTaxSchema prpCcarshipTaxOldSchema = null;
        PrpCcarshipTaxSchema prpCcarshipTaxNewSchema = null;
        Boolean comcodeString=false;
        String strComCode = iPolicyOld.getBLPrpCmain().getArr(0).getComCode();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        String carShipComCode = blPrpDcompany.getDaaPlatformComCode(strComCode);
        if(carShipComCode.equals("420000")){
        	comcodeString=true;
        }
        if(carShipComCode.equals("410000") &&PubTools.compareDate(iPolicyOld.getBLPrpCmain().getArr(0).getInputDate(), AppConfig.get("sysconst.HNOPENDATE")) !=-1){
        	comcodeString=true;
        }
        
        if (iPolicyNew.getBLPrpCcarshipTax().getSize() < iPolicyOld.getBLPrpCcarshipTax().getSize()) {
            return;
        }
        /*
         * Rows flagged 'I' are newly inserted and have no old counterpart; every other new row is
         * paired in order with the next old row. When the old policy has no rows, a zero-valued
         * placeholder stands in for the old row.
         */
        for (i = 0; i < iPolicyNew.getBLPrpCcarshipTax().getSize(); i++) {
            prpCcarshipTaxNewSchema = iPolicyNew.getBLPrpCcarshipTax().getArr(i);
            if (prpCcarshipTaxNewSchema.getFlag().length() > 0 && prpCcarshipTaxNewSchema.getFlag().charAt(0) == 'I') {
                // 新插入的记录没有对应的旧记录
                prpCcarshipTaxOldSchema = prpCcarshipTaxNewSchema;
            } else {
                if (iPolicyOld.getBLPrpCcarshipTax().getSize() == 0) {
                    // 初始化，然后预估字段和0相加
                    prpCcarshipTaxOldSchema = new PrpCcarshipTaxSchema();
                    // 主键及不能为空的信息字段
                    prpCcarshipTaxOldSchema.setPolicyNo(prpCcarshipTaxNewSchema.getPolicyNo());
                    prpCcarshipTaxOldSchema.setSerialNo(prpCcarshipTaxNewSchema.getSerialNo()); // 序号
                    prpCcarshipTaxOldSchema.setRiskCode(prpCcarshipTaxNewSchema.getRiskCode());
                    prpCcarshipTaxOldSchema.setAreaCode(prpCcarshipTaxNewSchema.getAreaCode());
                    prpCcarshipTaxOldSchema.setLicenseNo(prpCcarshipTaxNewSchema.getLicenseNo());
                    prpCcarshipTaxOldSchema.setLicenseType(prpCcarshipTaxNewSchema.getLicenseType());
                    prpCcarshipTaxOldSchema.setCarKindCode(prpCcarshipTaxNewSchema.getCarKindCode());
                    prpCcarshipTaxOldSchema.setTaxItemCode("无");
                    prpCcarshipTaxOldSchema.setTaxItemName("无");
                    prpCcarshipTaxOldSchema.setTaxItemDetailCode("无");
                    prpCcarshipTaxOldSchema.setTaxItemDetailName("无");
                    prpCcarshipTaxOldSchema.setTaxpayerCode("无");
                    prpCcarshipTaxOldSchema.setTaxpayerName("无");
                    prpCcarshipTaxOldSchema.setIdentifyNumber("无");
                    prpCcarshipTaxOldSchema.setTaxpayerIdentifier("无");
                    prpCcarshipTaxOldSchema.setTaxComCode("无");
                    prpCcarshipTaxOldSchema.setTaxComName("无");
                    prpCcarshipTaxOldSchema.setPaidFreeCertificate("无");
                    prpCcarshipTaxOldSchema.setFreeRate((new Double(0)).toString());
                    prpCcarshipTaxOldSchema.setTaxUnit((new Double(0)).toString());
                    prpCcarshipTaxOldSchema.setCompleteKerbMass((new Double(0)).toString());
                    prpCcarshipTaxOldSchema.setTaxDue((new Double(0)).toString());
                    prpCcarshipTaxOldSchema.setTaxActual((new Double(0)).toString());
                    prpCcarshipTaxOldSchema.setTaxRelief((new Double(0)).toString());
                    prpCcarshipTaxOldSchema.setPreviousPay((new Double(0)).toString());
                    prpCcarshipTaxOldSchema.setLateFee((new Double(0)).toString());
                    prpCcarshipTaxOldSchema.setSumPayTax((new Double(0)).toString());
                } else {
                    prpCcarshipTaxOldSchema = iPolicyOld.getBLPrpCcarshipTax().getArr(j++);
                }
            }

            prpPcarshipTaxSchema = new PrpPcarshipTaxSchema();
            prpPcarshipTaxSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPcarshipTaxSchema.setPolicyNo(prpCcarshipTaxOldSchema.getPolicyNo());
            prpPcarshipTaxSchema.setSerialNo(prpCcarshipTaxOldSchema.getSerialNo()); // 序号
            prpPcarshipTaxSchema.setRiskCode(prpCcarshipTaxOldSchema.getRiskCode());
            prpPcarshipTaxSchema.setAreaCode(prpCcarshipTaxOldSchema.getAreaCode());
            prpPcarshipTaxSchema.setLicenseNo(prpCcarshipTaxOldSchema.getLicenseNo());
            prpPcarshipTaxSchema.setLicenseType(prpCcarshipTaxOldSchema.getLicenseType());
            prpPcarshipTaxSchema.setCarKindCode(prpCcarshipTaxOldSchema.getCarKindCode());
            prpPcarshipTaxSchema.setTaxItemCode(prpCcarshipTaxOldSchema.getTaxItemCode());
            prpPcarshipTaxSchema.setTaxItemName(prpCcarshipTaxOldSchema.getTaxItemName());
            prpPcarshipTaxSchema.setTaxItemDetailCode(prpCcarshipTaxOldSchema.getTaxItemDetailCode());
            prpPcarshipTaxSchema.setTaxItemDetailName(prpCcarshipTaxOldSchema.getTaxItemDetailName());
            prpPcarshipTaxSchema.setBaseTaxation(prpCcarshipTaxOldSchema.getBaseTaxation());
            prpPcarshipTaxSchema.setTaxpayerCode(prpCcarshipTaxOldSchema.getTaxpayerCode());
            prpPcarshipTaxSchema.setTaxpayerName(prpCcarshipTaxOldSchema.getTaxpayerName());
            prpPcarshipTaxSchema.setIdentifyNumber(prpCcarshipTaxOldSchema.getIdentifyNumber());
            prpPcarshipTaxSchema.setTaxpayerIdentifier(prpCcarshipTaxOldSchema.getTaxpayerIdentifier());
            prpPcarshipTaxSchema.setTaxRelifFlag(prpCcarshipTaxOldSchema.getTaxRelifFlag());
            prpPcarshipTaxSchema.setRelifReason(prpCcarshipTaxOldSchema.getRelifReason());
            prpPcarshipTaxSchema.setFreeRate(prpCcarshipTaxOldSchema.getFreeRate());
            prpPcarshipTaxSchema.setFreeRateText(prpCcarshipTaxOldSchema.getFreeRateText());
            prpPcarshipTaxSchema.setTaxComCode(prpCcarshipTaxOldSchema.getTaxComCode());
            prpPcarshipTaxSchema.setTaxComName(prpCcarshipTaxOldSchema.getTaxComName());
            prpPcarshipTaxSchema.setPaidFreeCertificate(prpCcarshipTaxOldSchema.getPaidFreeCertificate());
            prpPcarshipTaxSchema.setTaxUnit(prpCcarshipTaxOldSchema.getTaxUnit());
            prpPcarshipTaxSchema.setTaxUnitText(prpCcarshipTaxOldSchema.getTaxUnitText());
            prpPcarshipTaxSchema.setCompleteKerbMass(prpCcarshipTaxOldSchema.getCompleteKerbMass());
            prpPcarshipTaxSchema.setCalculateMode(prpCcarshipTaxOldSchema.getCalculateMode());
            prpPcarshipTaxSchema.setCalculateFlag(prpCcarshipTaxOldSchema.getCalculateFlag());
            prpPcarshipTaxSchema.setPayLastYear(prpCcarshipTaxOldSchema.getPayLastYear());
            prpPcarshipTaxSchema.setHisPolicyEndDate(prpCcarshipTaxOldSchema.getHisPolicyEndDate());
            prpPcarshipTaxSchema.setTaxDue(prpCcarshipTaxOldSchema.getTaxDue());
            prpPcarshipTaxSchema.setTaxActual(prpCcarshipTaxOldSchema.getTaxActual());
            prpPcarshipTaxSchema.setTaxRelief(prpCcarshipTaxOldSchema.getTaxRelief());
            prpPcarshipTaxSchema.setPayStartDate(prpCcarshipTaxOldSchema.getPayStartDate());
            prpPcarshipTaxSchema.setPayEndDate(prpCcarshipTaxOldSchema.getPayEndDate());
            prpPcarshipTaxSchema.setPreviousPay(prpCcarshipTaxOldSchema.getPreviousPay());
            prpPcarshipTaxSchema.setLateFee(prpCcarshipTaxOldSchema.getLateFee());
            prpPcarshipTaxSchema.setLateFeeStartDate(prpCcarshipTaxOldSchema.getLateFeeStartDate());
            prpPcarshipTaxSchema.setLateFeeEndDate(prpCcarshipTaxOldSchema.getLateFeeEndDate());
            prpPcarshipTaxSchema.setSumPayTax(prpCcarshipTaxOldSchema.getSumPayTax());
            prpPcarshipTaxSchema.setLeviedDate(prpCcarshipTaxOldSchema.getLeviedDate());
            prpPcarshipTaxSchema.setPayTaxTimes(prpCcarshipTaxOldSchema.getPayTaxTimes());
            prpPcarshipTaxSchema.setFinalFlag(prpCcarshipTaxOldSchema.getFinalFlag());
            prpPcarshipTaxSchema.setExtendChar1(prpCcarshipTaxOldSchema.getExtendChar1());
            prpPcarshipTaxSchema.setExtendChar2(prpCcarshipTaxOldSchema.getExtendChar2());
            prpPcarshipTaxSchema.setExtendNum1(prpCcarshipTaxOldSchema.getExtendNum1());
            prpPcarshipTaxSchema.setExtendNum2(prpCcarshipTaxOldSchema.getExtendNum2());
            prpPcarshipTaxSchema.setExtendDate1(prpCcarshipTaxOldSchema.getExtendDate1());
            prpPcarshipTaxSchema.setExtendDate2(prpCcarshipTaxOldSchema.getExtendDate2());
            prpPcarshipTaxSchema.setCompleteSeatCount(prpCcarshipTaxOldSchema.getCompleteSeatCount());
            prpPcarshipTaxSchema.setCompleteExHaustScale(prpCcarshipTaxOldSchema.getCompleteExHaustScale());
            prpPcarshipTaxSchema.setTaxAmount_Flag(prpCcarshipTaxOldSchema.getTaxAmount_Flag());
            prpPcarshipTaxSchema.setDeductionDueType(prpCcarshipTaxOldSchema.getDeductionDueType());
            prpPcarshipTaxSchema.setFuelType(prpCcarshipTaxOldSchema.getFuelType());
            prpPcarshipTaxSchema.setUnitRate(prpCcarshipTaxOldSchema.getUnitRate());
            prpPcarshipTaxSchema.setTotalAmount(prpCcarshipTaxOldSchema.getTotalAmount());
            prpPcarshipTaxSchema.setOverDueYear(prpCcarshipTaxOldSchema.getOverDueYear());
            prpPcarshipTaxSchema.setAnnualTaxAmount(prpCcarshipTaxOldSchema.getAnnualTaxAmount());
            prpPcarshipTaxSchema.setExceedDate(prpCcarshipTaxOldSchema.getExceedDate());
            prpPcarshipTaxSchema.setExceedDaysCount(prpCcarshipTaxOldSchema.getExceedDaysCount());
            prpPcarshipTaxSchema.setAnnualTaxDue(prpCcarshipTaxOldSchema.getAnnualTaxDue());
            prpPcarshipTaxSchema.setSumTaxDefault(prpCcarshipTaxOldSchema.getSumTaxDefault());
            prpPcarshipTaxSchema.setVehicleStyle(prpCcarshipTaxOldSchema.getVehicleStyle());
            prpPcarshipTaxSchema.setFuelUse(prpCcarshipTaxOldSchema.getFuelUse());
            prpPcarshipTaxSchema.setBShape(prpCcarshipTaxOldSchema.getBShape());
            prpPcarshipTaxSchema.setBGrade(prpCcarshipTaxOldSchema.getBGrade());

            // I加数据方式有不同处理
            prpPcarshipTaxSchema.setFlag(prpCcarshipTaxNewSchema.getFlag());
            if (prpPcarshipTaxSchema.getFlag().length() > 0) {
                if (prpPcarshipTaxSchema.getFlag().charAt(0) == 'I') { // 不做任何上升和减少的处理
                    prpPcarshipTaxSchema.setChgTaxActual(prpCcarshipTaxNewSchema.getTaxActual());
                    prpPcarshipTaxSchema.setChgPreviousPay(prpCcarshipTaxNewSchema.getPreviousPay());
                    prpPcarshipTaxSchema.setChgLateFee(prpCcarshipTaxNewSchema.getLateFee());
                    prpPcarshipTaxSchema.setChgSumPayTax(prpCcarshipTaxNewSchema.getSumPayTax());
                } else { // 有上升和减少的处理
                    double dblTaxActualNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxNewSchema.getTaxActual())), 2);
                    double dblTaxActualOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxOldSchema.getTaxActual())), 2);
                    double dblTaxActual = Str.round(dblTaxActualNew - dblTaxActualOld, 2);
                    prpPcarshipTaxSchema.setChgTaxActual(String.valueOf(dblTaxActual));

                    double dblPreviousPayNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxNewSchema.getPreviousPay())), 2);
                    double dblPreviousPayOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxOldSchema.getPreviousPay())), 2);
                    double dblPreviousPay = Str.round(dblPreviousPayNew - dblPreviousPayOld, 2);
                    prpPcarshipTaxSchema.setChgPreviousPay(String.valueOf(dblPreviousPay));

                    double dblLateFeeNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxNewSchema.getLateFee())), 2);
                    double dblLateFeeOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxOldSchema.getLateFee())), 2);
                    double dblLateFee = Str.round(dblLateFeeNew - dblLateFeeOld, 2);
                    prpPcarshipTaxSchema.setChgLateFee(String.valueOf(dblLateFee));

                    double dblSumPayTaxNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxNewSchema.getSumPayTax())), 2);
                    double dblSumPayTaxOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxOldSchema.getSumPayTax())), 2);
                    double dblSumPayTax = Str.round(dblSumPayTaxNew - dblSumPayTaxOld, 2);
                    prpPcarshipTaxSchema.setChgSumPayTax(String.valueOf(dblSumPayTax));
                }
            }

            getBLPrpPcarshipTax().setArr(prpPcarshipTaxSchema);
        }
    }


    private void generatePrpPitemCargo(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        int j = 0;
        PrpPitemCargoSchema prpPitemCargoSchema = null;
        PrpCitemCargoSchema prpCitemCargoOldSchema = null;
        PrpCitemCargoSchema prpCitemCargoNewSchema = null;

        if (iPolicyNew.getBLPrpCitemCargo().getSize() < iPolicyOld.getBLPrpCitemCargo().getSize()) {
            logger.error("generatePrpPitemCargo(BLPolicy, BLPolicy) - BLEndorse.generatePrpPitemCargo: new.size<old.size !!!", null);
            return;
        }


        for (i = 0; i < iPolicyNew.getBLPrpCitemCargo().getSize(); i++) {
            prpCitemCargoNewSchema = iPolicyNew.getBLPrpCitemCargo().getArr(i);
            if (prpCitemCargoNewSchema.getFlag().length() > 0 && prpCitemCargoNewSchema.getFlag().charAt(0) == 'I') {
                prpCitemCargoOldSchema = prpCitemCargoNewSchema;
            } else {
                prpCitemCargoOldSchema = iPolicyOld.getBLPrpCitemCargo().getArr(j++);
            }

            prpPitemCargoSchema = new PrpPitemCargoSchema();
            prpPitemCargoSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPitemCargoSchema.setPolicyNo(prpCitemCargoOldSchema.getPolicyNo());
            prpPitemCargoSchema.setRiskCode(prpCitemCargoOldSchema.getRiskCode());
            prpPitemCargoSchema.setItemNo(prpCitemCargoOldSchema.getItemNo());
            prpPitemCargoSchema.setLineNo(prpCitemCargoOldSchema.getLineNo());
            prpPitemCargoSchema.setMarks(prpCitemCargoOldSchema.getMarks());
            prpPitemCargoSchema.setQuantity(prpCitemCargoOldSchema.getQuantity());
            prpPitemCargoSchema.setItemDescription(prpCitemCargoOldSchema.getItemDescription());
            prpPitemCargoSchema.setFlag(prpCitemCargoNewSchema.getFlag());
            getBLPrpPitemCargo().setArr(prpPitemCargoSchema);
        }
    }
}
