/*
 * Holds a tax declare date reply: one head object and a list of error entries. Like the check
 * reply class, autoCICarShipTaxDeclareDateErrorResponseDto appends a blank error entry, and the
 * indexed getter reaches entries by position, so callers add an entry first and then fill it by
 * index.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.util.ArrayList;

public class CICarShipTaxDeclareDateResponseDto {

    private CIJQInsureDemandRes_HeadDto ciJQInsureDemandRes_HeadDto = new CIJQInsureDemandRes_HeadDto();
    ArrayList<CICarShipTaxDeclareDateErrorResponseDto> ciCarShipTaxDeclareDateErrorResponseDtoList =
            new ArrayList<CICarShipTaxDeclareDateErrorResponseDto>();

    public ArrayList<CICarShipTaxDeclareDateErrorResponseDto> getCiCarShipTaxDeclareDateErrorResponseDto() {
        return ciCarShipTaxDeclareDateErrorResponseDtoList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later auto calls append to that same
     * list.
     */
    public void setCiCarShipTaxDeclareDateErrorResponseDto(ArrayList<CICarShipTaxDeclareDateErrorResponseDto>
                                                               ciCarShipTaxDeclareDateErrorResponseDto) {
        this.ciCarShipTaxDeclareDateErrorResponseDtoList = ciCarShipTaxDeclareDateErrorResponseDto;
    }

    public void autoCICarShipTaxDeclareDateErrorResponseDto()
    {
        ciCarShipTaxDeclareDateErrorResponseDtoList.add(new CICarShipTaxDeclareDateErrorResponseDto());
    }

    /**
     * Throws IndexOutOfBoundsException for i outside 0..size-1; after two auto calls on an empty
     * list, only 0 and 1 are valid.
     */
    public CICarShipTaxDeclareDateErrorResponseDto getCICarShipTaxDeclareDateErrorResponseDtoList(int i) {
        return ciCarShipTaxDeclareDateErrorResponseDtoList.get(i);
    }

    public CIJQInsureDemandRes_HeadDto getCiJQInsureDemandRes_HeadDto() {
        return ciJQInsureDemandRes_HeadDto;
    }

    public void setCiJQInsureDemandRes_HeadDto(CIJQInsureDemandRes_HeadDto ciJQInsureDemandRes_HeadDto) {
        this.ciJQInsureDemandRes_HeadDto = ciJQInsureDemandRes_HeadDto;
    }
}
