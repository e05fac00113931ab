/*
 * Holds the three parts of a confirm reply, each null until set. A getter on an unfilled reply
 * returns null, so callers reading the detail's responseCode need a null check on
 * getTaxBusiDetailDto first.
 */
package com.sylarix.sinoiaci.dto.custom.carship.tianjin.insureconfirm;

import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxBusiDetailDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxBusiHeadDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.TaxCommonDto;

import java.io.Serializable;

/**
 * 车船税承保确认应答: the message parts of the platform's reply.
 */
public class TaxInsureConfirmResDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private TaxCommonDto taxCommonDto = null;
    private TaxBusiHeadDto taxBusiHeadDto = null;
    /**
     * Shares its type with the request DTO, so one instance may be placed in both; changes made
     * through either holder are seen by both.
     */
    private TaxBusiDetailDto taxBusiDetailDto = null;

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
