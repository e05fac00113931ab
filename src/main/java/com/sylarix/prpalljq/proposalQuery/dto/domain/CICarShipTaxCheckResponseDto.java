/*
 * Holds a car-and-ship tax check reply: one head object plus a growing list of result entries.
 * Both fields start non-null, so callers can fill the head and append results without setup.
 * autoCICarShipTaxCheckResponseResultDto adds a blank entry, which the indexed getter then reaches
 * by position.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.util.ArrayList;

/**
 * 车船税核验回参 <br>
 */

public class CICarShipTaxCheckResponseDto {
    private CIJQInsureDemandRes_HeadDto ciJQInsureDemandRes_HeadDto = new CIJQInsureDemandRes_HeadDto();
    /**
     * Entries keep the order they were added in, so on a list that starts empty, index i matches
     * the (i+1)-th call to the auto method.
     */
    private ArrayList<CICarShipTaxCheckResponseResultDto> ciCarShipTaxCheckResponseResultDtoList =  new ArrayList<CICarShipTaxCheckResponseResultDto>();


    public void autoCICarShipTaxCheckResponseResultDto(){
        ciCarShipTaxCheckResponseResultDtoList.add(new CICarShipTaxCheckResponseResultDto());
    }

    public ArrayList<CICarShipTaxCheckResponseResultDto> getCICarShipTaxCheckResponseResultDtoList() {
        return ciCarShipTaxCheckResponseResultDtoList;
    }

    /**
     * Throws IndexOutOfBoundsException when i is outside 0..size-1, for example i=0 before any
     * entry has been added.
     */
    public CICarShipTaxCheckResponseResultDto getCICarShipTaxCheckResponseResultDtoList(int i) {
        return ciCarShipTaxCheckResponseResultDtoList.get(i);
    }

    /**
     * Replaces the list reference itself, so later auto calls append to the caller's list; passing
     * null makes the auto and indexed methods throw.
     */
    public void setCiCarShipTaxCheckResponseResultDtoList(ArrayList<CICarShipTaxCheckResponseResultDto> ciCarShipTaxCheckResponseResultDtoList) {
        this.ciCarShipTaxCheckResponseResultDtoList = ciCarShipTaxCheckResponseResultDtoList;
    }

    public CIJQInsureDemandRes_HeadDto getCiJQInsureDemandRes_HeadDto() {
        return ciJQInsureDemandRes_HeadDto;
    }

    public void setCiJQInsureDemandRes_HeadDto(CIJQInsureDemandRes_HeadDto ciJQInsureDemandRes_HeadDto) {
        this.ciJQInsureDemandRes_HeadDto = ciJQInsureDemandRes_HeadDto;
    }

    /**
     * Returns the same list object as the differently capitalised getter above.
     */
    public ArrayList<CICarShipTaxCheckResponseResultDto> getCiCarShipTaxCheckResponseResultDtoList() {
        return ciCarShipTaxCheckResponseResultDtoList;
    }
}
