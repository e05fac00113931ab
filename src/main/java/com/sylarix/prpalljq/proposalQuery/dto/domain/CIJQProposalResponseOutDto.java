/*
 * Collects one response in parts: single head, base policy, car and tax-main objects, plus lists
 * of driver, coverage, violation, claim, claim-coverage and tax-coverage entries. Every field is
 * created when the object is built, so a fresh instance holds empty objects and empty lists, not
 * nulls. Getters return the stored instances themselves, so a caller can fill a part or append to
 * a list in place. Setters replace the stored reference with whatever is passed, null included.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.util.ArrayList;

public class CIJQProposalResponseOutDto {
    /**
     * Created up front so callers can read or fill the head without checking for null first.
     */
    private CIJQInsureDemandRes_HeadDto ciJQInsureDemandRes_HeadDto=new CIJQInsureDemandRes_HeadDto();    //查询请求应答数据集合
    private CIJQInsureDemandRes_BasepartDto ciJQInsureDemandRes_BasepartDto=new CIJQInsureDemandRes_BasepartDto();  //基础保单信息应答数据集合
    private CIJQInsureDemandRes_CarDto ciJQInsureDemandRes_CarDto=new CIJQInsureDemandRes_CarDto();   //车辆信息应答数据集合
    /**
     * Declared as ArrayList rather than List, so the matching setter accepts only an ArrayList or
     * null.
     */
    private ArrayList<CIJQInsureDemandRes_DriverDto> ciJQInsureDemandResDriverDtoList=new ArrayList<CIJQInsureDemandRes_DriverDto>();  //驾驶人应答数据集合
    private ArrayList<CIJQInsureDemandRes_CoverageDto> ciJQInsureDemandResCoverageDtoList=new ArrayList<CIJQInsureDemandRes_CoverageDto>(); //险别应答数据集合
    private ArrayList<CIJQInsureDemandRes_PeccDto> ciJQInsureDemandResPeccDtoList=new ArrayList<CIJQInsureDemandRes_PeccDto>();  //违法记录应答数据集合
    private ArrayList<CIJQInsureDemandRes_ClaimDto> ciJQInsureDemandResClaimDtoList=new ArrayList<CIJQInsureDemandRes_ClaimDto>();  //理赔基本应答数据集合
    /**
     * Kept apart from the claim list above; nothing in this class pairs a claim-coverage entry
     * with its claim, so any link must come from the entries' own data.
     */
    private ArrayList<CIJQInsureDemandRes_ClaimSubDto> ciJQInsureDemandRes_ClaimSubDtoList=new ArrayList<CIJQInsureDemandRes_ClaimSubDto>();  //理赔险别应答数据集合
    /**
     * The single tax-main object sits beside its own list of tax-coverage entries, mirroring how
     * claims have a main list and a sub list.
     */
    private CIJQInsureDemandRes_TaxMainDto ciJQInsureDemandRes_TaxMainDto=new CIJQInsureDemandRes_TaxMainDto();    //税费主信息应答数据集合
    private ArrayList<CIJQInsureDemandRes_TaxSubDto> ciJQInsureDemandRes_TaxSubDtoList=new ArrayList<CIJQInsureDemandRes_TaxSubDto>();  //税费险别应答数据集合

    public CIJQInsureDemandRes_HeadDto getCiJQInsureDemandRes_HeadDto() {
        return ciJQInsureDemandRes_HeadDto;
    }

    public void setCiJQInsureDemandRes_HeadDto(CIJQInsureDemandRes_HeadDto ciJQInsureDemandRes_HeadDto) {
        this.ciJQInsureDemandRes_HeadDto = ciJQInsureDemandRes_HeadDto;
    }

    public CIJQInsureDemandRes_BasepartDto getCiJQInsureDemandRes_BasepartDto() {
        return ciJQInsureDemandRes_BasepartDto;
    }

    public void setCiJQInsureDemandRes_BasepartDto(CIJQInsureDemandRes_BasepartDto ciJQInsureDemandRes_BasepartDto) {
        this.ciJQInsureDemandRes_BasepartDto = ciJQInsureDemandRes_BasepartDto;
    }

    public CIJQInsureDemandRes_CarDto getCiJQInsureDemandRes_CarDto() {
        return ciJQInsureDemandRes_CarDto;
    }

    public void setCiJQInsureDemandRes_CarDto(CIJQInsureDemandRes_CarDto ciJQInsureDemandRes_CarDto) {
        this.ciJQInsureDemandRes_CarDto = ciJQInsureDemandRes_CarDto;
    }

    /**
     * Hands back the live list, not a copy: adding to the result changes this response directly.
     */
    public ArrayList<CIJQInsureDemandRes_DriverDto> getCiJQInsureDemandResDriverDtoList() {
        return ciJQInsureDemandResDriverDtoList;
    }

    /**
     * Swaps in the given list; passing null makes later calls to the getter return null instead of
     * an empty list.
     */
    public void setCiJQInsureDemandResDriverDtoList(ArrayList<CIJQInsureDemandRes_DriverDto> ciJQInsureDemandResDriverDtoList) {
        this.ciJQInsureDemandResDriverDtoList = ciJQInsureDemandResDriverDtoList;
    }

    public ArrayList<CIJQInsureDemandRes_CoverageDto> getCiJQInsureDemandResCoverageDtoList() {
        return ciJQInsureDemandResCoverageDtoList;
    }

    public void setCiJQInsureDemandResCoverageDtoList(ArrayList<CIJQInsureDemandRes_CoverageDto> ciJQInsureDemandResCoverageDtoList) {
        this.ciJQInsureDemandResCoverageDtoList = ciJQInsureDemandResCoverageDtoList;
    }

    public ArrayList<CIJQInsureDemandRes_PeccDto> getCiJQInsureDemandResPeccDtoList() {
        return ciJQInsureDemandResPeccDtoList;
    }

    public void setCiJQInsureDemandResPeccDtoList(ArrayList<CIJQInsureDemandRes_PeccDto> ciJQInsureDemandResPeccDtoList) {
        this.ciJQInsureDemandResPeccDtoList = ciJQInsureDemandResPeccDtoList;
    }

    public ArrayList<CIJQInsureDemandRes_ClaimDto> getCiJQInsureDemandResClaimDtoList() {
        return ciJQInsureDemandResClaimDtoList;
    }

    public void setCiJQInsureDemandResClaimDtoList(ArrayList<CIJQInsureDemandRes_ClaimDto> ciJQInsureDemandResClaimDtoList) {
        this.ciJQInsureDemandResClaimDtoList = ciJQInsureDemandResClaimDtoList;
    }

    public ArrayList<CIJQInsureDemandRes_ClaimSubDto> getCiJQInsureDemandRes_ClaimSubDtoList() {
        return ciJQInsureDemandRes_ClaimSubDtoList;
    }

    public void setCiJQInsureDemandRes_ClaimSubDtoList(ArrayList<CIJQInsureDemandRes_ClaimSubDto> ciJQInsureDemandRes_ClaimSubDtoList) {
        this.ciJQInsureDemandRes_ClaimSubDtoList = ciJQInsureDemandRes_ClaimSubDtoList;
    }

    /**
     * Returns the same object every time until the setter replaces it, so changes made through one
     * reference show through all others.
     */
    public CIJQInsureDemandRes_TaxMainDto getCiJQInsureDemandRes_TaxMainDto() {
        return ciJQInsureDemandRes_TaxMainDto;
    }

    public void setCiJQInsureDemandRes_TaxMainDto(CIJQInsureDemandRes_TaxMainDto ciJQInsureDemandRes_TaxMainDto) {
        this.ciJQInsureDemandRes_TaxMainDto = ciJQInsureDemandRes_TaxMainDto;
    }

    public ArrayList<CIJQInsureDemandRes_TaxSubDto> getCiJQInsureDemandRes_TaxSubDtoList() {
        return ciJQInsureDemandRes_TaxSubDtoList;
    }

    /**
     * Like the other setters, this stores the caller's list itself, so later changes the caller
     * makes to that list also show up here.
     */
    public void setCiJQInsureDemandRes_TaxSubDtoList(ArrayList<CIJQInsureDemandRes_TaxSubDto> ciJQInsureDemandRes_TaxSubDtoList) {
        this.ciJQInsureDemandRes_TaxSubDtoList = ciJQInsureDemandRes_TaxSubDtoList;
    }

}
