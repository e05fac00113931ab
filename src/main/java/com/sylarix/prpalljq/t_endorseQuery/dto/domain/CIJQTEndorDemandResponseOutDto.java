/*
 * Carries the parts of one response message: head, base part, tax main part and a list of tax sub
 * entries. Field initializers create each part, so on a new instance the getters return empty
 * objects rather than null, unless a setter stores null. Getters return the stored references, so
 * callers populate the message in place, for example by adding to the list from
 * getCiJQTEndorDemandRes_TaxSubDtoList.
 */
package com.sylarix.prpalljq.t_endorseQuery.dto.domain;

import java.util.ArrayList;

/**
 * 响应报文对象
 * 
 **/
public class CIJQTEndorDemandResponseOutDto {

    /**
     * Empty body; the parts come from the field initializers.
     */
    public CIJQTEndorDemandResponseOutDto() {
    }

    /**
     * 描述 报文头
     * 
     */
    private CIJQTEndorDemandRes_HeadDto ciJQTEndorDemandRes_HeadDto = new CIJQTEndorDemandRes_HeadDto();

    /**
     * 描述 车船税主信息段
     */
    private CIJQTEndorDemandRes_BasePartDto ciJQTEndorDemandRes_BasePartDto = new CIJQTEndorDemandRes_BasePartDto();

    /**
     * 描述 缴税信息汇总段
     */
    private CIJQTEndorDemandRes_TaxMainDto ciJQTEndorDemandRes_TaxMainDto = new CIJQTEndorDemandRes_TaxMainDto();

    /**
     * 描述 车船税特别信息段
     */
    private ArrayList<CIJQTEndorDemandRes_TaxSubDto> ciJQTEndorDemandRes_TaxSubDtoList = new ArrayList<CIJQTEndorDemandRes_TaxSubDto>();

    /**
     * 描述 报文头
     * 
     */
    public CIJQTEndorDemandRes_HeadDto getCiJQTEndorDemandRes_HeadDto() {
        return this.ciJQTEndorDemandRes_HeadDto;
    }

    /**
     * 描述 报文头
     * 
     */
    public void setCiJQTEndorDemandRes_HeadDto(CIJQTEndorDemandRes_HeadDto value) {
        // Keeps the passed head object itself, so edits made to it afterwards are visible here.
        this.ciJQTEndorDemandRes_HeadDto = value;
    }

    /**
     * 描述 车船税主信息段
     */
    public CIJQTEndorDemandRes_BasePartDto getCiJQTEndorDemandRes_BasePartDto() {
        return this.ciJQTEndorDemandRes_BasePartDto;
    }

    /**
     * 描述 车船税主信息段
     */
    public void setCiJQTEndorDemandRes_BasePartDto(CIJQTEndorDemandRes_BasePartDto value) {
        this.ciJQTEndorDemandRes_BasePartDto = value;
    }

    /**
     * 描述 缴税信息汇总段
     */
    public CIJQTEndorDemandRes_TaxMainDto getCiJQTEndorDemandRes_TaxMainDto() {
        return this.ciJQTEndorDemandRes_TaxMainDto;
    }

    /**
     * 描述 缴税信息汇总段
     */
    public void setCiJQTEndorDemandRes_TaxMainDto(CIJQTEndorDemandRes_TaxMainDto value) {
        this.ciJQTEndorDemandRes_TaxMainDto = value;
    }

    /**
     * 描述 车船税特别信息段
     */
    public ArrayList<CIJQTEndorDemandRes_TaxSubDto> getCiJQTEndorDemandRes_TaxSubDtoList() {
        // Returns the same ArrayList this object holds, so changes made through it change the
        // response.
        return this.ciJQTEndorDemandRes_TaxSubDtoList;
    }

    /**
     * 描述 车船税特别信息段
     */
    public void setCiJQTEndorDemandRes_TaxSubDtoList(ArrayList<CIJQTEndorDemandRes_TaxSubDto> value) {
        // Replaces the held list; a null argument makes the getter return null from then on.
        this.ciJQTEndorDemandRes_TaxSubDtoList = value;
    }
}
