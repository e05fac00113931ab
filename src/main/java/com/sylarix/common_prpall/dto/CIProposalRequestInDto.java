/*
 * Holds the same fields as CIProposalRequestDto: centre and risk codes, main record, car item,
 * item kinds, drivers and vehicle and vessel tax. It offers only plain getters and setters,
 * without the count and index helpers. Each field starts non-null, with strings empty and nested
 * objects and lists freshly built.
 */
package com.sylarix.common_prpall.dto;

import java.util.ArrayList;

public class CIProposalRequestInDto {

    private String centerCode = ""; //数据源中心代码

    private String riskCode = ""; //险种代码

    private CIPrpTmainDto ciPrpTmainDto = new CIPrpTmainDto();

    private CIPrpTitemCarDto ciPrpTitemCarDto = new CIPrpTitemCarDto();

    /**
     * The getter returns this list itself, and the setter stores the given list as is. Two DTOs
     * set from one list therefore share it, and changes made through either show in both.
     */
    private ArrayList<CIPrpTitemKindDto> ciPrpTitemKindDtoList = new ArrayList<CIPrpTitemKindDto>();

    private ArrayList<CIPrpTcarDriverDto> ciPrpTcarDriverList = new ArrayList<CIPrpTcarDriverDto>();

    private CIPrpTcarshipTaxDto ciPrpTcarshipTaxDto = new CIPrpTcarshipTaxDto();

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

    public CIPrpTmainDto getCiPrpTmainDto() {
        return ciPrpTmainDto;
    }

    public void setCiPrpTmainDto(CIPrpTmainDto ciPrpTmainDto) {
        this.ciPrpTmainDto = ciPrpTmainDto;
    }

    public CIPrpTitemCarDto getCiPrpTitemCarDto() {
        return ciPrpTitemCarDto;
    }

    public void setCiPrpTitemCarDto(CIPrpTitemCarDto ciPrpTitemCarDto) {
        this.ciPrpTitemCarDto = ciPrpTitemCarDto;
    }

    public ArrayList<CIPrpTitemKindDto> getCiPrpTitemKindDtoList() {
        return ciPrpTitemKindDtoList;
    }

    public void setCiPrpTitemKindDtoList(ArrayList<CIPrpTitemKindDto> ciPrpTitemKindDtoList) {
        this.ciPrpTitemKindDtoList = ciPrpTitemKindDtoList;
    }

    public ArrayList<CIPrpTcarDriverDto> getCiPrpTcarDriverList() {
        return ciPrpTcarDriverList;
    }

    public void setCiPrpTcarDriverList(ArrayList<CIPrpTcarDriverDto> ciPrpTcarDriverList) {
        this.ciPrpTcarDriverList = ciPrpTcarDriverList;
    }

    public CIPrpTcarshipTaxDto getCiPrpTcarshipTaxDto() {
        return ciPrpTcarshipTaxDto;
    }

    public void setCiPrpTcarshipTaxDto(CIPrpTcarshipTaxDto ciPrpTcarshipTaxDto) {
        this.ciPrpTcarshipTaxDto = ciPrpTcarshipTaxDto;
    }
}
