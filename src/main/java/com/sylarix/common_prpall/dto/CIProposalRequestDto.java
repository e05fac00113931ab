/*
 * Carries a proposal request: centre and risk codes, one main record, one car item, one vehicle
 * and vessel tax record, and lists of item kinds and drivers. Besides plain getters and setters,
 * each list has a count accessor that returns the size as text and an index accessor that returns
 * one element. Together they let a caller walk a list by position. All fields start non-null, with
 * strings empty and nested objects and lists freshly built.
 */
package com.sylarix.common_prpall.dto;

import java.util.ArrayList;

public class CIProposalRequestDto {

    private String centerCode = ""; //数据源中心代码

    private String riskCode = ""; //险种代码

    private CIPrpTmainDto ciPrpTmainDto = new CIPrpTmainDto();

    private CIPrpTitemCarDto ciPrpTitemCarDto = new CIPrpTitemCarDto();

    private ArrayList<CIPrpTitemKindDto> ciPrpTitemKindDtoList = new ArrayList<CIPrpTitemKindDto>();

    private ArrayList<CIPrpTcarDriverDto> ciPrpTcarDriverList = new ArrayList<CIPrpTcarDriverDto>();

    private CIPrpTcarshipTaxDto ciPrpTcarshipTaxDto = new CIPrpTcarshipTaxDto();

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

    // 总条数
    public String getCiPrpTitemKindDtoListSize(){
        // Concatenating with "" turns the int size into text, so three kinds give "3" and an empty
        // list gives "0". If the list was set to null, this throws NullPointerException.
        return ""+ciPrpTitemKindDtoList.size();
    }

    public CIPrpTitemKindDto getCiPrpTitemKindDto(int i){
        // Reads straight from the list, so i must run from 0 to size minus one. Any other index
        // makes ArrayList throw IndexOutOfBoundsException.
        return ciPrpTitemKindDtoList.get(i);
    }

    public ArrayList<CIPrpTcarDriverDto> getCiPrpTcarDriverList() {
        return ciPrpTcarDriverList;
    }

    public void setCiPrpTcarDriverList(ArrayList<CIPrpTcarDriverDto> ciPrpTcarDriverList) {
        this.ciPrpTcarDriverList = ciPrpTcarDriverList;
    }

    // 总条数
    public String getCiPrpTcarDriverListSize(){
        // Uses the same conversion as the kind count, so two drivers give "2".
        return ""+ciPrpTcarDriverList.size();
    }

    public CIPrpTcarDriverDto getCiPrpTcarDriverDto(int i){
        // Valid indexes run from 0 up to the number returned by the driver count, minus one.
        return ciPrpTcarDriverList.get(i);
    }

    public CIPrpTcarshipTaxDto getCiPrpTcarshipTaxDto() {
        return ciPrpTcarshipTaxDto;
    }

    public void setCiPrpTcarshipTaxDto(CIPrpTcarshipTaxDto ciPrpTcarshipTaxDto) {
        this.ciPrpTcarshipTaxDto = ciPrpTcarshipTaxDto;
    }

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
}
