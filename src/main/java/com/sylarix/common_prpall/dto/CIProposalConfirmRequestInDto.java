/*
 * Holds the input for confirming a proposal as a plain mutable bean. It carries the source-centre
 * and risk codes, a service type and operator credentials, and one main record, one car item and
 * one vehicle and vessel tax record. It also carries lists of item kinds, insured parties, policy
 * holders and vehicle owners. Every field starts non-null: strings as "" and nested objects and
 * lists freshly built, so a caller can fill nested parts straight through the getters without
 * setting them first. Unlike the two proposal request DTOs, it carries credentials and party lists
 * but no driver list.
 */
package com.sylarix.common_prpall.dto;

import java.util.ArrayList;

public class CIProposalConfirmRequestInDto {

    private String centerCode = ""; //数据源中心代码

    private String riskCode = ""; //险种代码

    private String serviceType = ""; //服务类型

    private String userCode = ""; //操作人代码

    /**
     * Stored and returned exactly as given, with no check. Setting null makes the getter return
     * null instead of the "" default.
     */
    private String passWord = ""; //操作人密码

    private CIPrpTmainDto ciPrpTmainDto = new CIPrpTmainDto();

    private CIPrpTitemCarDto ciPrpTitemCarDto = new CIPrpTitemCarDto();

    /**
     * The getter hands back this same list object, so adding to the returned list changes the
     * request. The setter replaces the reference without copying the argument, and the other list
     * fields work the same way.
     */
    private ArrayList<CIPrpTitemKindDto> ciPrpTitemKindDtoList = new ArrayList<CIPrpTitemKindDto>();

    private ArrayList<CIPrpTinsuredDto> ciPrpTinsuredList = new ArrayList<CIPrpTinsuredDto>();

    private ArrayList<CIPrpTphDto> ciPrpTphList = new ArrayList<CIPrpTphDto>();

    private CIPrpTcarshipTaxDto ciPrpTcarshipTaxDto = new CIPrpTcarshipTaxDto();

    private ArrayList<CIPrpTVehicleOwner> CIPrpTVehicleOwnerList = new ArrayList<CIPrpTVehicleOwner>();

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

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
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

    public ArrayList<CIPrpTinsuredDto> getCiPrpTinsuredList() {
        return ciPrpTinsuredList;
    }

    public void setCiPrpTinsuredList(ArrayList<CIPrpTinsuredDto> ciPrpTinsuredList) {
        this.ciPrpTinsuredList = ciPrpTinsuredList;
    }

    public ArrayList<CIPrpTphDto> getCiPrpTphList() {
        return ciPrpTphList;
    }

    public void setCiPrpTphList(ArrayList<CIPrpTphDto> ciPrpTphList) {
        this.ciPrpTphList = ciPrpTphList;
    }

    public CIPrpTcarshipTaxDto getCiPrpTcarshipTaxDto() {
        return ciPrpTcarshipTaxDto;
    }

    public void setCiPrpTcarshipTaxDto(CIPrpTcarshipTaxDto ciPrpTcarshipTaxDto) {
        this.ciPrpTcarshipTaxDto = ciPrpTcarshipTaxDto;
    }

    public ArrayList<CIPrpTVehicleOwner> getCIPrpTVehicleOwnerList() {
        return CIPrpTVehicleOwnerList;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this prefix. Passing
     * null leaves the field null, and later reads then return null rather than an empty list.
     */
    public void setCIPrpTVehicleOwnerList(ArrayList<CIPrpTVehicleOwner> prpTVehicleOwnerList) {
        CIPrpTVehicleOwnerList = prpTVehicleOwnerList;
    }
}
