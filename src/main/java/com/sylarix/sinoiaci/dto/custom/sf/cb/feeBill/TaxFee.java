package com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill;

/**
 * 收付明细 车船税收费: one payment towards the car-ship tax (DataType 4); the same fields as a
 * premium payment.
 */
public class TaxFee extends DetailsFee {
    /**
     * Adds no fields; the inherited ones serialize under DetailsFee's own serialVersionUID.
     */
    private static final long serialVersionUID = 1L;
}
