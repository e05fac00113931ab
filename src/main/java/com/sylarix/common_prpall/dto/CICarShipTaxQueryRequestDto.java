package com.sylarix.common_prpall.dto;

/**
 * <p>Description: 车船税交强险税带验证报价请求 (询价), the argument of CIJQInsureService.carShipTaxQuery; no
 * caller fills a field of it.</p>
 */
public class CICarShipTaxQueryRequestDto {

    /**
     * Declares no fields, so every instance carries no data.
     */
    public CICarShipTaxQueryRequestDto() {
    }
}
