package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCPmedCompenStandardSchema;

import java.util.Vector;

/**
 * <p>Title: BLPrpCPmedCompenStandard</p>
 * <p>Description: 表 PrpCPmedCompenStandard (保单批改后工伤赔偿基数) 的业务逻辑层: the rows the policy being endorsed holds.</p>
 */
public class BLPrpCPmedCompenStandard {
    private Vector schemas = new Vector();

    public void setArr(PrpCPmedCompenStandardSchema iPrpCPmedCompenStandardSchema) throws Exception {
        schemas.add(iPrpCPmedCompenStandardSchema);
    }

    public PrpCPmedCompenStandardSchema getArr(int index) throws Exception {
        return (PrpCPmedCompenStandardSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }
}
