/*
 * Bundles the inputs for an endorsement confirmation request: a centre code, a risk code, a cancel
 * query number, a head object, a vehicle tax object and a list of pending tax items. Unlike the
 * other DTOs in this package, its accessors store and return values directly, with no
 * Str.rightTrim call and no copying.
 */
package com.sylarix.common_prpall.dto;

import com.sylarix.prpalljq.t_endorseQuery.dto.domain.CIJQTEndorDemandRes_TaxSubDto;

import java.util.ArrayList;

/**
 * 批改确认请求对象
 */
public class CITEndorConfirmRequestDto {


    //机构编码
    private String centerCode = "";

    //险种代码
    private String riskCode = "";

    //退保查询号
    private String cancelQueryNo = "";

    /**
     * It has no access modifier, so classes in this package can read or replace it without going
     * through the accessors.
     */
    CIPrpPheadDto ciPrpPheadDto = new CIPrpPheadDto();

    //车辆税费
    private CIPrpCPcarshipTaxDto ciPrpCPcarshipTaxDto = new CIPrpCPcarshipTaxDto();

    //待缴税基础信息列表
    ArrayList<CIJQTEndorDemandRes_TaxSubDto> ciJQTEndorDemandRes_TaxSubDtoList = new ArrayList<>();

    public String getCenterCode() {
        return centerCode;
    }

    public void setCenterCode(String centerCode) {
        // Stored exactly as passed, null included, because there is no Str.rightTrim step.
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

    public void setCiPrpCPcarshipTaxDto(CIPrpCPcarshipTaxDto ciPrpCPcarshipTaxDto) {
        // Replaces the default instance outright; passing null leaves later getters returning
        // null.
        this.ciPrpCPcarshipTaxDto = ciPrpCPcarshipTaxDto;
    }

    public CIPrpPheadDto getCiPrpPheadDto() {
        return ciPrpPheadDto;
    }

    public void setCiPrpPheadDto(CIPrpPheadDto ciPrpPheadDto) {
        this.ciPrpPheadDto = ciPrpPheadDto;
    }

    public String getCancelQueryNo() {
        return cancelQueryNo;
    }

    public void setCancelQueryNo(String cancelQueryNo) {
        this.cancelQueryNo = cancelQueryNo;
    }

    /**
     * Returns the live list, so adding items to the returned list changes this request directly.
     */
    public ArrayList<CIJQTEndorDemandRes_TaxSubDto> getCiJQTEndorDemandRes_TaxSubDtoList() {
        return ciJQTEndorDemandRes_TaxSubDtoList;
    }

    /**
     * Replaces the default empty list; a null argument makes the getter return null instead of an
     * empty list.
     */
    public void setCiJQTEndorDemandRes_TaxSubDtoList(ArrayList<CIJQTEndorDemandRes_TaxSubDto> ciJQTEndorDemandRes_TaxSubDtoList) {
        this.ciJQTEndorDemandRes_TaxSubDtoList = ciJQTEndorDemandRes_TaxSubDtoList;
    }
}
