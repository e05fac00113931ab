/*
 * Carries a confirmation request: center and risk code strings, a CIPrpPheadDto, a
 * CIPrpCPcarshipTaxDto and a list of per-vehicle CIJQTEndorDemandRes_TaxSubDto tax rows. Each of
 * these starts as an empty string, a new object or an empty list, so a fresh instance returns no
 * nulls. The setters replace references without checks, so that holds only until a setter is given
 * null. tansToString is the one piece of logic: it fills each tax row's text fields from its
 * numeric fields, so it has to run on a list before those text fields are read.
 */
package com.sylarix.common_prpall.dto;

import com.sylarix.prpalljq.t_endorseQuery.dto.domain.CIJQTEndorDemandRes_TaxSubDto;

import java.util.ArrayList;

/**
 * @Description: 车船税信息录入(江苏)
 */
@SuppressWarnings("unchecked")
public class CITEndorConfirmRequestInDto {
    //请求中心
    private String centerCode = "";
    //险种
    private String riskCode = "";
    //抄单信息
    CIPrpPheadDto ciPrpPheadDto = new CIPrpPheadDto();
    //车船税信息
    private CIPrpCPcarshipTaxDto ciPrpCPcarshipTaxDto = new CIPrpCPcarshipTaxDto();
    //车辆具体算税
    ArrayList<CIJQTEndorDemandRes_TaxSubDto> ciJQTEndorDemandRes_TaxSubDtoList = new ArrayList<CIJQTEndorDemandRes_TaxSubDto>();

    public String getCenterCode() {
        return centerCode;
    }

    public void setCenterCode(String centerCode) {
        this.centerCode = centerCode;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public CIPrpCPcarshipTaxDto getCiPrpCPcarshipTaxDto() {
        return ciPrpCPcarshipTaxDto;
    }

    public void setCiPrpCPcarshipTaxDto(
            CIPrpCPcarshipTaxDto ciPrpCPcarshipTaxDto) {
        this.ciPrpCPcarshipTaxDto = ciPrpCPcarshipTaxDto;
    }

    public CIPrpPheadDto getCiPrpPheadDto() {
        return ciPrpPheadDto;
    }

    public void setCiPrpPheadDto(CIPrpPheadDto ciPrpPheadDto) {
        this.ciPrpPheadDto = ciPrpPheadDto;
    }

    /**
     * Returns the live list, so adding or changing rows through it changes this request.
     */
    public ArrayList<CIJQTEndorDemandRes_TaxSubDto> getCiJQTEndorDemandRes_TaxSubDtoList() {
        return ciJQTEndorDemandRes_TaxSubDtoList;
    }

    public void setCiJQTEndorDemandRes_TaxSubDtoList(ArrayList<CIJQTEndorDemandRes_TaxSubDto> ciJQTEndorDemandRes_TaxSubDtoList) {
        this.ciJQTEndorDemandRes_TaxSubDtoList = ciJQTEndorDemandRes_TaxSubDtoList;
    }

    /**
     * Mutates each row in place and returns the same list it was given, which is not this object's
     * field unless that very list is passed. An empty list comes back unchanged, and a null list
     * or null element throws NullPointerException. Each of the eight numbers follows one rule: a
     * value equal to zero becomes an empty string, and any other value becomes its default string
     * form, so a double 300.0 gives "300.0" while 0.0 or -0.0 gives "".
     */
    public  ArrayList<CIJQTEndorDemandRes_TaxSubDto> tansToString(ArrayList<CIJQTEndorDemandRes_TaxSubDto> ciJQEndorseRes_TaxSubDtoList) {
        for (CIJQTEndorDemandRes_TaxSubDto ciJQTEndorDemandRes_TaxSubDto :ciJQEndorseRes_TaxSubDtoList) {
            if (ciJQTEndorDemandRes_TaxSubDto.getUnitRate() == 0.0) {
                ciJQTEndorDemandRes_TaxSubDto.setUnitRate1("");
            }else {
                ciJQTEndorDemandRes_TaxSubDto.setUnitRate1(ciJQTEndorDemandRes_TaxSubDto.getUnitRate()+"");
            }
            if (ciJQTEndorDemandRes_TaxSubDto.getAnnualTaxAmount() == 0.0) {
                ciJQTEndorDemandRes_TaxSubDto.setAnNualTaxAmount1("");
            }else {
                ciJQTEndorDemandRes_TaxSubDto.setAnNualTaxAmount1(ciJQTEndorDemandRes_TaxSubDto.getAnnualTaxAmount()+"");
            }

            if (ciJQTEndorDemandRes_TaxSubDto.getDeduction() == 0.0) {
                ciJQTEndorDemandRes_TaxSubDto.setDeduction1("");
            }else {
                ciJQTEndorDemandRes_TaxSubDto.setDeduction1(ciJQTEndorDemandRes_TaxSubDto.getDeduction()+"");
            }

            if (ciJQTEndorDemandRes_TaxSubDto.getOverDue() == 0.0) {
                ciJQTEndorDemandRes_TaxSubDto.setOverDue1("");
            }else {
                ciJQTEndorDemandRes_TaxSubDto.setOverDue1(ciJQTEndorDemandRes_TaxSubDto.getOverDue()+"");
            }

            if (ciJQTEndorDemandRes_TaxSubDto.getTaxDue() == 0.0) {
                ciJQTEndorDemandRes_TaxSubDto.setTaxDue1("");
            }else {
                ciJQTEndorDemandRes_TaxSubDto.setTaxDue1(ciJQTEndorDemandRes_TaxSubDto.getTaxDue()+"");
            }

            if (ciJQTEndorDemandRes_TaxSubDto.getDeductionDueProportion() == 0.0) {
                ciJQTEndorDemandRes_TaxSubDto.setDeductiondueproportion1("");
            }else {
                ciJQTEndorDemandRes_TaxSubDto.setDeductiondueproportion1(ciJQTEndorDemandRes_TaxSubDto.getDeductionDueProportion()+"");
            }

            // The day count is compared with a long zero, so a count of 12 becomes "12" with no
            // decimal part.
            if (ciJQTEndorDemandRes_TaxSubDto.getExceedDaysCount() == 0l) {
                ciJQTEndorDemandRes_TaxSubDto.setExceedDaysCount1("");
            }else {
                ciJQTEndorDemandRes_TaxSubDto.setExceedDaysCount1(ciJQTEndorDemandRes_TaxSubDto.getExceedDaysCount()+"");
            }

            if (ciJQTEndorDemandRes_TaxSubDto.getTotalAmount() == 0.0) {
                ciJQTEndorDemandRes_TaxSubDto.setTotalAmount1("");
            }else {
                ciJQTEndorDemandRes_TaxSubDto.setTotalAmount1(ciJQTEndorDemandRes_TaxSubDto.getTotalAmount()+"");
            }
        }
        // Because the argument itself comes back, the result can go straight into
        // setCiJQTEndorDemandRes_TaxSubDtoList.
        return ciJQEndorseRes_TaxSubDtoList;
    }
}
