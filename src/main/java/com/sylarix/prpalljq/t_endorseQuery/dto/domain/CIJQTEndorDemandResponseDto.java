/*
 * Bundles one response message: a head object, a base part, a tax main part and a list of tax sub
 * entries. Each is created by its field initializer, so a new instance returns non-null parts
 * until a setter replaces one with null. Getters hand back the held objects themselves, so callers
 * fill the response by changing what the getters return, for example by adding entries to the
 * list.
 */
package com.sylarix.prpalljq.t_endorseQuery.dto.domain;

import java.util.ArrayList;

/**
 * 响应报文对象
 * 
 **/
public class CIJQTEndorDemandResponseDto {

    /**
     * Does no work itself; the four field initializers supply the empty parts.
     */
    public CIJQTEndorDemandResponseDto() {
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
        // Stores the given reference without copying, so later changes to that head object show
        // through this response.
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
        // Returns the live list, not a copy, so an add through this reference appears in the
        // response.
        return this.ciJQTEndorDemandRes_TaxSubDtoList;
    }

    /**
     * 描述 车船税特别信息段
     */
    public void setCiJQTEndorDemandRes_TaxSubDtoList(ArrayList<CIJQTEndorDemandRes_TaxSubDto> value) {
        // Swaps in the given list; entries later added to the previous list no longer appear here.
        this.ciJQTEndorDemandRes_TaxSubDtoList = value;
    }
}
