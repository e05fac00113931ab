package com.sylarix.common_prpall.dto;

/**
 * <p>Description: 车船税减免验证请求, the argument of CIJQInsureService.carShipTaxCheck; no caller fills a
 * field of it.</p>
 */
public class CICarShipTaxCheckRequestDto {

    /**
     * Declares no fields, so every instance carries no data.
     */
    public CICarShipTaxCheckRequestDto() {
    }
}
