package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.schema.PrpPplanCoinsSchema;

import java.util.Vector;

/**
 * <p>Title: BLPrpPplanCoins</p>
 * <p>Description: 表 PrpPplanCoins (批单共保缴费计划) 的业务逻辑层: holds the rows of PrpPplanCoins as schema objects.</p>
 */
public class BLPrpPplanCoins {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpPplanCoinsSchema iPrpPplanCoinsSchema) throws Exception {
        schemas.add(iPrpPplanCoinsSchema);
    }

    public PrpPplanCoinsSchema getArr(int index) throws Exception {
        return (PrpPplanCoinsSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }
}
