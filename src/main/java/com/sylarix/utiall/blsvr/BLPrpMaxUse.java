/*
 * Holds an in-memory list of PrpMaxUseSchema records that callers fill with setArr, read back by
 * position with getArr and getSize, and trim with remove; initArr discards the list by replacing
 * it with a new empty one.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.schema.PrpMaxUseSchema;

import java.util.Vector;

/**
 * <p>Description: 业务逻辑层－车辆使用性质Bl类</p>
 */

public class BLPrpMaxUse {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr( PrpMaxUseSchema iPrpMaxUseSchema ) throws Exception {
        try {
            schemas.add(iPrpMaxUseSchema);
        }
        catch( Exception e ) {
            throw e;
        }
    }

    /**
     * The index must be from 0 to getSize()-1; otherwise Vector.get throws
     * ArrayIndexOutOfBoundsException, which the catch rethrows unchanged.
     */
    public PrpMaxUseSchema getArr(int index) throws Exception {
        PrpMaxUseSchema prpMaxUseSchema = null;
        try {
            prpMaxUseSchema = (PrpMaxUseSchema)schemas.get(index);
        }
        catch( Exception e ) {
            throw e;
        }
        return prpMaxUseSchema;
    }

    public void remove(int index) throws Exception {
        try {
            //删除指定的Schema
            schemas.remove(index);
        }
        catch( Exception e ) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * main method
     * @param args String[]
     */
    public static void main(String[] args) {
    }
}
