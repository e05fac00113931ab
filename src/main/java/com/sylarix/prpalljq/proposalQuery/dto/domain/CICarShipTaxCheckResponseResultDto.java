/*
 * Carries one tax check result: a check block and two tax amount blocks of the same type, kept
 * apart in the La and Lt fields. Each field is created when the object is built, so the getters
 * return a usable object until a setter replaces it. The field types come from the endorsement
 * query package and are reused here.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseReq_Check_TypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseReq_TaxAmount_TypeDto;

/**
 * 车船税核验回参 <br>
 */

public class CICarShipTaxCheckResponseResultDto {
    CIJQEndorseReq_Check_TypeDto ciJQEndorseReq_Check_TypeDto = new CIJQEndorseReq_Check_TypeDto();
    /**
     * La and Lt start as separate instances, so filling one does not change the other unless a
     * setter makes both fields point at the same object.
     */
    CIJQEndorseReq_TaxAmount_TypeDto ciJQEndorseReq_TaxAmount_TypeDtoLa = new CIJQEndorseReq_TaxAmount_TypeDto();
    CIJQEndorseReq_TaxAmount_TypeDto ciJQEndorseReq_TaxAmount_TypeDtoLt = new CIJQEndorseReq_TaxAmount_TypeDto();

    public CIJQEndorseReq_Check_TypeDto getCiJQEndorseReq_Check_TypeDto() {
        return ciJQEndorseReq_Check_TypeDto;
    }

    public void setCiJQEndorseReq_Check_TypeDto(CIJQEndorseReq_Check_TypeDto ciJQEndorseReq_Check_TypeDto) {
        this.ciJQEndorseReq_Check_TypeDto = ciJQEndorseReq_Check_TypeDto;
    }

    public CIJQEndorseReq_TaxAmount_TypeDto getCiJQEndorseReq_TaxAmount_TypeDtoLa() {
        return ciJQEndorseReq_TaxAmount_TypeDtoLa;
    }

    public void setCiJQEndorseReq_TaxAmount_TypeDtoLa(CIJQEndorseReq_TaxAmount_TypeDto ciJQEndorseReq_TaxAmount_TypeDtoLa) {
        this.ciJQEndorseReq_TaxAmount_TypeDtoLa = ciJQEndorseReq_TaxAmount_TypeDtoLa;
    }

    public CIJQEndorseReq_TaxAmount_TypeDto getCiJQEndorseReq_TaxAmount_TypeDtoLt() {
        return ciJQEndorseReq_TaxAmount_TypeDtoLt;
    }

    public void setCiJQEndorseReq_TaxAmount_TypeDtoLt(CIJQEndorseReq_TaxAmount_TypeDto ciJQEndorseReq_TaxAmount_TypeDtoLt) {
        this.ciJQEndorseReq_TaxAmount_TypeDtoLt = ciJQEndorseReq_TaxAmount_TypeDtoLt;
    }
}
