package com.sylarix.prpall.schematg;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCrenewalTg;
import com.sylarix.prpall.schema.PrpTrenewalSchema;

/**
 * Row of table PrpTrenewalTg, which has the columns of PrpTrenewal; the fields and accessors come
 * from PrpTrenewalSchema.
 */
public class PrpTrenewalTgSchema extends PrpTrenewalSchema {

    /**
     * Builds the policy row (PrpCrenewalTg) from iSchema under strPolicyNo; the proposal number is
     * not carried.
     */
    public DBPrpCrenewalTg Evaluate(PrpTrenewalTgSchema iSchema, String strPolicyNo) throws Exception {
        DBPrpCrenewalTg db = new DBPrpCrenewalTg();
        // The policy number comes from the argument, not from iSchema; only the old policy number
        // and the flag are copied.
        db.setPolicyNo(strPolicyNo);
        db.setOldPolicyNo(iSchema.getOldPolicyNo());
        db.setFlag(iSchema.getFlag());
        return db;
    }
}
