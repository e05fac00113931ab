package com.sylarix.common_prpall.dto;

/**
 * <p>Description: 车船税纳税申报日请求, the argument of CIJQInsureService.carShipTaxDelcareDate; no caller
 * fills a field of it.</p>
 */
public class CICarShipTaxDeclareDateRequestDto {

    /**
     * Declares no fields, so every instance carries no data.
     */
    public CICarShipTaxDeclareDateRequestDto() {
    }
}
