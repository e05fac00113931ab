package com.sylarix.prpall.schematg;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCcoinsTg;
import com.sylarix.prpall.schema.PrpTcoinsSchema;
import com.sylarix.utility.string.Str;

/**
 * Row of table PrpTcoinsTg, which has the columns of PrpTcoins; the fields and accessors come from
 * PrpTcoinsSchema, plus the column CoinsTreatyNo that only the Tg table has.
 */
public class PrpTcoinsTgSchema extends PrpTcoinsSchema {
    private String CoinsTreatyNo = "";

    public void setCoinsTreatyNo(String CoinsTreatyNo) {
        this.CoinsTreatyNo = Str.rightTrim(CoinsTreatyNo);
    }

    public String getCoinsTreatyNo() {
        return Str.rightTrim(this.CoinsTreatyNo);
    }

    /**
     * Builds the policy row (PrpCcoinsTg) from iSchema under strPolicyNo; the proposal number is
     * not carried. strCoinsFlag is the proposal's coinsurance flag.
     */
    public DBPrpCcoinsTg Evaluate(PrpTcoinsTgSchema iSchema, String strPolicyNo, String strCoinsFlag) throws Exception {
        // Only iSchema is read; the receiver's fields are ignored.
        DBPrpCcoinsTg db = new DBPrpCcoinsTg();
        db.setPolicyNo(strPolicyNo);
        // Coinsurance flag 1 or 3: this policy is the main policy; else the main proposal's number is kept.
        if ("1".equals(strCoinsFlag) || "3".equals(strCoinsFlag)) {
            db.setMainPolicyNo(strPolicyNo);
        } else {
            db.setMainPolicyNo(iSchema.getMainProposalNo());
        }
        db.setSerialNo(iSchema.getSerialNo());
        db.setCoinsCode(iSchema.getCoinsCode());
        db.setCoinsName(iSchema.getCoinsName());
        db.setCoinsType(iSchema.getCoinsType());
        db.setCoinsRate(iSchema.getCoinsRate());
        db.setFlag(iSchema.getFlag());
        db.setChiefFlag(iSchema.getChiefFlag());
        db.setProportionFlag(iSchema.getProportionFlag());
        // CoinsTreatyNo arrives right-trimmed through this class's getter.
        db.setCoinsTreatyNo(iSchema.getCoinsTreatyNo());
        return db;
    }
}
