package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpPcoinsSchema;
import com.sylarix.utility.string.Str;

/**
 * Row of table PrpPcoinsTg, which has the columns of PrpPcoins; the fields and accessors come from
 * PrpPcoinsSchema, plus the columns ChgCoinsRate, CoinsTreatyNo that only the Tg table has.
 */
public class PrpPcoinsTgSchema extends PrpPcoinsSchema {
    /**
     * Only the Tg table has these columns; a plain PrpPcoinsSchema holds neither, so code working
     * through the parent type cannot read them.
     */
    private String ChgCoinsRate = "";
    private String CoinsTreatyNo = "";

    public void setChgCoinsRate(String ChgCoinsRate) {
        this.ChgCoinsRate = Str.rightTrim(ChgCoinsRate);
    }

    public String getChgCoinsRate() {
        return Str.rightTrim(this.ChgCoinsRate);
    }

    public void setCoinsTreatyNo(String CoinsTreatyNo) {
        this.CoinsTreatyNo = Str.rightTrim(CoinsTreatyNo);
    }

    public String getCoinsTreatyNo() {
        return Str.rightTrim(this.CoinsTreatyNo);
    }
}
