package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpMotorcade;
import com.sylarix.prpall.schema.PrpMotorcadeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLPrpMotorcade</p>
 * <p>Description: 表 PrpMotorcade (车队协议) 的业务逻辑层: reads the rows of a fleet contract through the DB class.</p>
 */
public class BLPrpMotorcade {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public PrpMotorcadeSchema getArr(int index) throws Exception {
        return (PrpMotorcadeSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * Opens its own connection on DDCCDATASOURCE and closes it in finally, also when the read
     * throws.
     */
    public void getData(String iContractNo) throws Exception {
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getData(dbpool, iContractNo);
        } finally {
            dbpool.close();
        }
    }

    /** Reads the rows of the ContractNo. */
    public void getData(DbPool dbpool, String iContractNo) throws Exception {
        // Replaces the held rows, and rows held before are dropped.
        schemas = new DBPrpMotorcade().findByContractNo(dbpool, iContractNo);
    }
}
