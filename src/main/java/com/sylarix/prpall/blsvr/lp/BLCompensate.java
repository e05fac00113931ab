package com.sylarix.prpall.blsvr.lp;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

/**
 * <p>Title: BLCompensate</p>
 * <p>Description: 赔款计算书: the compensation (PrpLcompensate) with its loss items (PrpLloss), charges
 * (PrpLcharge) and personal losses (PrpLpersonLoss), read together by the compensation number.</p>
 */
public class BLCompensate {
    private BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
    private BLPrpLloss blPrpLloss = new BLPrpLloss();
    private BLPrpLcharge blPrpLcharge = new BLPrpLcharge();
    private BLPrpLpersonLoss blPrpLpersonLoss = new BLPrpLpersonLoss();

    public BLPrpLcompensate getBLPrpLcompensate() {
        return blPrpLcompensate;
    }

    public BLPrpLloss getBLPrpLloss() {
        return blPrpLloss;
    }

    public BLPrpLcharge getBLPrpLcharge() {
        return blPrpLcharge;
    }

    public BLPrpLpersonLoss getBLPrpLpersonLoss() {
        return blPrpLpersonLoss;
    }

    /** Reads the compensation and its parts on one connection. */
    public void getData(String iCompensateNo) throws Exception {
        // All four parts are read through one connection that is opened here and closed in every
        // case. If one read throws, the parts after it are not read.
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            blPrpLcompensate.getData(dbpool, iCompensateNo);
            blPrpLloss.getData(dbpool, iCompensateNo);
            blPrpLcharge.getData(dbpool, iCompensateNo);
            blPrpLpersonLoss.getData(dbpool, iCompensateNo);
        } finally {
            dbpool.close();
        }
    }
}
