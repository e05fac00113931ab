package com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill;

/**
 * 收付明细 车船税业务: the car-ship tax of a policy or endorsement (DataType 4); the same fields as a
 * premium business.
 */
public class TaxPolicy extends DetailsPolicy {
    /**
     * Declares its own UID; changing it stops stored TaxPolicy objects from deserializing.
     */
    private static final long serialVersionUID = 1L;
}
