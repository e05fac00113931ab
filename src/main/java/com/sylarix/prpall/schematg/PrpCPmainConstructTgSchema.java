package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpCPmainConstructSchema;

/**
 * Row of table PrpCPmainConstructTg, which has the columns of PrpCPmainConstruct; the fields and
 * accessors come from PrpCPmainConstructSchema, plus the column PremiumPerSquare that only the Tg
 * table has.
 */
public class PrpCPmainConstructTgSchema extends PrpCPmainConstructSchema {
    private double PremiumPerSquare = 0;

    public void setPremiumPerSquare(double PremiumPerSquare) {
        this.PremiumPerSquare = PremiumPerSquare;
    }

    public double getPremiumPerSquare() {
        return this.PremiumPerSquare;
    }
}
