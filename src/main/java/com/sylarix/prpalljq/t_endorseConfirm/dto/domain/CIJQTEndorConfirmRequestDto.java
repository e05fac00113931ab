package com.sylarix.prpalljq.t_endorseConfirm.dto.domain;

import java.util.ArrayList;

/**
 * Every part starts as a fresh instance and the tax sub list starts empty, so a new request
 * exposes no null parts until a setter replaces one.
 */
public class CIJQTEndorConfirmRequestDto{
    
    private CIJQTEndorValidReq_HeadDto 
        ciJQTEndorValidReq_HeadDto = new CIJQTEndorValidReq_HeadDto();

    private CIJQTEndorValidReq_BasePartDto 
        ciJQTEndorValidReq_BasePartDto = new CIJQTEndorValidReq_BasePartDto();

    private CIJQTEndorValidReq_TaxMainDto 
        ciJQTEndorValidReq_TaxMainDto = new CIJQTEndorValidReq_TaxMainDto();

    private ArrayList<CIJQTEndorValidReq_TaxSubDto>
        ciJQTEndorValidReq_TaxSubDtoList = new ArrayList<CIJQTEndorValidReq_TaxSubDto>();

    public CIJQTEndorConfirmRequestDto() {
        super();
    }

    /**
     * return the property value of ciJQTEndorValidReq_HeadDto
     */
    public CIJQTEndorValidReq_HeadDto getCiJQTEndorValidReq_HeadDto() {
        return ciJQTEndorValidReq_HeadDto;
    }

    /**
     * auto generate the property of ciJQTEndorValidReq_TaxSubDto
     */
    public void autoCIJQTEndorValidReq_TaxSubDto() {
        // Appends one blank entry at the end. Callers then fill it through
        // getCiJQTEndorValidReq_TaxSubDto(size - 1); each call grows the list by one.
        ciJQTEndorValidReq_TaxSubDtoList.add(new CIJQTEndorValidReq_TaxSubDto());
    }

    /**
     * set the property value of ciJQTEndorValidReq_HeadDto
     */
    public void setCiJQTEndorValidReq_HeadDto(
        CIJQTEndorValidReq_HeadDto ciJQTEndorValidReq_HeadDto) {
        this.ciJQTEndorValidReq_HeadDto = ciJQTEndorValidReq_HeadDto;
    }

    /**
     * return the property value of ciJQTEndorValidReq_BasePartDto
     */
    public CIJQTEndorValidReq_BasePartDto getCiJQTEndorValidReq_BasePartDto() {
        return ciJQTEndorValidReq_BasePartDto;
    }

    /**
     * set the property value of ciJQTEndorValidReq_BasePartDto
     */
    public void setCiJQTEndorValidReq_BasePartDto(
        CIJQTEndorValidReq_BasePartDto ciJQTEndorValidReq_BasePartDto) {
        this.ciJQTEndorValidReq_BasePartDto = ciJQTEndorValidReq_BasePartDto;
    }

    /**
     * return the property value of ciJQTEndorValidReq_TaxMainDto
     */
    public CIJQTEndorValidReq_TaxMainDto getCiJQTEndorValidReq_TaxMainDto() {
        return ciJQTEndorValidReq_TaxMainDto;
    }

    /**
     * set the property value of ciJQTEndorValidReq_TaxMainDto
     */
    public void setCiJQTEndorValidReq_TaxMainDto(
        CIJQTEndorValidReq_TaxMainDto ciJQTEndorValidReq_TaxMainDto) {
        this.ciJQTEndorValidReq_TaxMainDto = ciJQTEndorValidReq_TaxMainDto;
    }

    /**
     * return the property value of ciJQTEndorValidReq_TaxSubDtoList
     */
    public ArrayList<CIJQTEndorValidReq_TaxSubDto> getCiJQTEndorValidReq_TaxSubDtoList() {
        // Returns the live list, so adding or removing through it changes this request directly.
        return ciJQTEndorValidReq_TaxSubDtoList;
    }

    /**
     * set the property value of ciJQTEndorValidReq_TaxSubDtoList
     */
    public void setCiJQTEndorValidReq_TaxSubDtoList(
        ArrayList<CIJQTEndorValidReq_TaxSubDto> ciJQTEndorValidReq_TaxSubDtoList) {
        // Keeps the caller's list as given, so a null here makes the indexed getter and the auto
        // method throw.
        this.ciJQTEndorValidReq_TaxSubDtoList = ciJQTEndorValidReq_TaxSubDtoList;
    }

    /**
     * return the property value of ciJQTEndorValidReq_TaxSubDto
     */
    public CIJQTEndorValidReq_TaxSubDto getCiJQTEndorValidReq_TaxSubDto(int i) {
        // Throws IndexOutOfBoundsException unless 0 <= i < list size; on an empty list every index
        // fails.
        return ciJQTEndorValidReq_TaxSubDtoList.get(i);
    }

}
