package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpTdangerItemSchema;

/**
 * Row of table PrpTdangerItemTg, which has the columns of PrpTdangerItem; the fields and accessors
 * come from PrpTdangerItemSchema, plus the column DangerKindShare that only the Tg table has.
 */
public class PrpTdangerItemTgSchema extends PrpTdangerItemSchema {
    /**
     * Primitive double defaulting to 0, so an unset DangerKindShare reads the same as an explicit
     * 0.
     */
    private double DangerKindShare = 0;

    public void setDangerKindShare(double DangerKindShare) {
        this.DangerKindShare = DangerKindShare;
    }

    public double getDangerKindShare() {
        return this.DangerKindShare;
    }
}
