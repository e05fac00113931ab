/*
 * Bundles a tax-query request: three plain string selectors plus the common header, the business
 * header and one detail record. Strings default to empty and the parts to null, and every setter
 * stores the reference it gets. No check ties the selectors to what the parts contain.
 */
package com.sylarix.sinoiaci.dto.custom.carship.tianjin.taxinsurequery;

import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxBusiDetailDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxBusiHeadDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxCommonDto;

import java.io.Serializable;

/**
 * 车船税查询请求 (B01/B02): the request type (the policy's tax type), company and owner type, and
 * the message parts.
 */
public class TaxInsureQueryReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String requestType = "";
    /**
     * Distinct from TaxBusiDetailDto's taxComCode; the two are separate fields, and neither is
     * filled from the other here.
     */
    private String comCode = "";
    /**
     * Stored as given; nothing here checks it against whether commonPersonDto or taxPayerDto is
     * filled in the detail.
     */
    private String carOwnerType = "";
    private TaxCommonDto taxCommonDto = null;
    private TaxBusiHeadDto taxBusiHeadDto = null;
    private TaxBusiDetailDto taxBusiDetailDto = null;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setCarOwnerType(String carOwnerType) {
        this.carOwnerType = carOwnerType;
    }

    public String getCarOwnerType() {
        return carOwnerType;
    }

    public void setTaxCommonDto(TaxCommonDto taxCommonDto) {
        this.taxCommonDto = taxCommonDto;
    }

    public TaxCommonDto getTaxCommonDto() {
        return taxCommonDto;
    }

    public void setTaxBusiHeadDto(TaxBusiHeadDto taxBusiHeadDto) {
        this.taxBusiHeadDto = taxBusiHeadDto;
    }

    public TaxBusiHeadDto getTaxBusiHeadDto() {
        return taxBusiHeadDto;
    }

    public void setTaxBusiDetailDto(TaxBusiDetailDto taxBusiDetailDto) {
        this.taxBusiDetailDto = taxBusiDetailDto;
    }

    public TaxBusiDetailDto getTaxBusiDetailDto() {
        return taxBusiDetailDto;
    }
}
