package com.sylarix.prpall.schematg;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCaddressTg;
import com.sylarix.prpall.schema.PrpTaddressSchema;

/**
 * Row of table PrpTaddressTg, which has the columns of PrpTaddress; the fields and accessors come
 * from PrpTaddressSchema.
 */
public class PrpTaddressTgSchema extends PrpTaddressSchema {

    /**
     * Builds the policy row (PrpCaddressTg) from iSchema under strPolicyNo; the proposal number is
     * not carried.
     */
    public DBPrpCaddressTg Evaluate(PrpTaddressTgSchema iSchema, String strPolicyNo) throws Exception {
        // Only iSchema is read. The fields of the instance this runs on play no part, so any
        // PrpTaddressTgSchema can serve as the receiver.
        DBPrpCaddressTg db = new DBPrpCaddressTg();
        db.setPolicyNo(strPolicyNo);
        db.setRiskCode(iSchema.getRiskCode());
        db.setProjectName(iSchema.getProjectName());
        db.setAddressNo(iSchema.getAddressNo());
        db.setAddressCode(iSchema.getAddressCode());
        db.setAddressName(iSchema.getAddressName());
        db.setFlag(iSchema.getFlag());
        return db;
    }
}
