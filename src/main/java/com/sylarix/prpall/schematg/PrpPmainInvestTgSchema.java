package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpPmainInvestSchema;
import com.sylarix.utility.string.Str;

/**
 * Row of table PrpPmainInvestTg, which has the columns of PrpPmainInvest; the fields and accessors
 * come from PrpPmainInvestSchema, plus the columns InvestYear, UnitInvestment, InterestRate that
 * only the Tg table has.
 */
public class PrpPmainInvestTgSchema extends PrpPmainInvestSchema {
    /**
     * InvestYear, UnitInvestment and InterestRate are held as text, not numbers. Callers parse
     * them, and equality is textual, so "5" and "5.0" differ.
     */
    private String InvestYear = "";
    private String UnitInvestment = "";
    private String InterestRate = "";

    /**
     * Stored trimmed, and trimmed again when read.
     */
    public void setInvestYear(String InvestYear) {
        this.InvestYear = Str.rightTrim(InvestYear);
    }

    public String getInvestYear() {
        return Str.rightTrim(this.InvestYear);
    }

    public void setUnitInvestment(String UnitInvestment) {
        this.UnitInvestment = Str.rightTrim(UnitInvestment);
    }

    public String getUnitInvestment() {
        return Str.rightTrim(this.UnitInvestment);
    }

    public void setInterestRate(String InterestRate) {
        this.InterestRate = Str.rightTrim(InterestRate);
    }

    public String getInterestRate() {
        return Str.rightTrim(this.InterestRate);
    }
}
