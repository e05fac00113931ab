package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpPmainConstructSchema;

/**
 * Row of table PrpPmainConstructTg, which has the columns of PrpPmainConstruct; the fields and
 * accessors come from PrpPmainConstructSchema, plus the column PremiumPerSquare that only the Tg
 * table has.
 */
public class PrpPmainConstructTgSchema extends PrpPmainConstructSchema {
    /**
     * Primitive double defaulting to 0, so an unset PremiumPerSquare cannot be told apart from one
     * set to 0.
     */
    private double PremiumPerSquare = 0;

    public void setPremiumPerSquare(double PremiumPerSquare) {
        this.PremiumPerSquare = PremiumPerSquare;
    }

    public double getPremiumPerSquare() {
        return this.PremiumPerSquare;
    }
}
