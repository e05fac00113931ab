/*
 * Holds the two message parts of an account-query request as plain references: each getter returns
 * exactly what its setter last stored, with no copy or check, and both parts stay null until they
 * are set.
 */
package com.sylarix.sinoiaci.dto.custom.carship.tianjin.accountQuery;

import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxBusiHeadDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxCommonDto;

import java.io.Serializable;

/**
 * 车船税对账请求 (B10): the message header and the totals of the period.
 */
public class TaxAccountQueryReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null by default, so code that reads through getTaxCommonDto() must set this part first or
     * check it for null.
     */
    private TaxCommonDto taxCommonDto = null;
    private TaxBusiHeadDto taxBusiHeadDto = null;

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
}
