/*
 * Groups the five claim-payment business objects so they are loaded, deleted and rewritten
 * together under one claim number. save() runs save(DbPool) in a single transaction on a new
 * DDCCDATASOURCE pool. save(DbPool) deletes all stored rows for the claim number of the first
 * blFloPay record, then writes the five objects in a fixed order. saveWithoutCancel skips the
 * delete.
 */
package com.sylarix.reins.interf;

import com.sylarix.reins.blsvr.BLFloCharge;
import com.sylarix.reins.blsvr.BLFloItem;
import com.sylarix.reins.blsvr.BLFloPay;
import com.sylarix.reins.blsvr.BLFloPersonLoss;
import com.sylarix.reins.blsvr.BLFloTot;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

/*
 * <p>ClassName: BLReinsPay </p>
 * <p>Description: BLSchema 类文件 </p>
 */
public class BLReinsPay implements Cloneable
{
    /**业务逻辑处理层对应的表结构*/

    //理赔/给付通知书主表
    private BLFloPay blFloPay = new BLFloPay();

    //受累分保单险别表
    private BLFloItem blFloItem = new BLFloItem();

    /**
     * Loaded, cancelled and saved under the same claim number as the other four objects.
     */
    private BLFloCharge blFloCharge = new BLFloCharge();

    /**
     * Handled together with the other objects by claim number in getData, cancel and save.
     */
    private BLFloPersonLoss blFloPersonLoss = new BLFloPersonLoss();

    //受累理赔计算书
    private BLFloTot blFloTot = new BLFloTot();

    /**获取业务逻辑处理层对应的表结构*/

    public BLFloPay getBLFloPay()
    {
        return blFloPay;
    }


    public BLFloItem getBLFloItem()
    {
        return blFloItem;
    }


    public BLFloCharge getBLFloCharge()
    {
        return blFloCharge;
    }


    public BLFloPersonLoss getBLFloPersonLoss()
    {
        return blFloPersonLoss;
    }


    public BLFloTot getBLFloTot()
    {
        return blFloTot;
    }

    /**设置业务逻辑处理层中要操作的表结构*/

    public void setBLFloPay(BLFloPay iBLFloPay)
    {
        blFloPay = iBLFloPay;
    }

    public void setBLFloItem(BLFloItem iBLFloItem)
    {
        blFloItem = iBLFloItem;
    }

    public void setBLFloCharge(BLFloCharge iBLFloCharge)
    {
        blFloCharge = iBLFloCharge;
    }

    public void setBLFloPersonLoss(BLFloPersonLoss iBLFloPersonLoss)
    {
        blFloPersonLoss = iBLFloPersonLoss;
    }

    public void setBLFloTot(BLFloTot iBLFloTot)
    {
        blFloTot = iBLFloTot;
    }

    /**存储整个业务逻辑处理层中的对表结构的更新操作*/

    public void save() throws UserException, Exception
    {
        // On any exception the whole delete-and-rewrite is rolled back and the exception rethrown;
        // the pool is closed in finally.
        DbPool sDbPool = new DbPool();
        sDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            sDbPool.beginTransaction();

            save(sDbPool);

            sDbPool.commitTransaction();

        }
        catch (Exception ex)
        {
            sDbPool.rollbackTransaction();
            throw ex;
        }
        finally
        {
            sDbPool.close();
        }

    }

    public void save(DbPool sDbPool) throws UserException, Exception
    {
        // Requires at least one blFloPay record, since the claim number that keys the replacement
        // is read from element 0. The caller owns the transaction.
        String strClaimNo = blFloPay.getArr(0).getClaimNo();
        cancel(sDbPool, strClaimNo);

        blFloPay.save(sDbPool);
        blFloItem.save(sDbPool);
        blFloCharge.save(sDbPool);
        blFloPersonLoss.save(sDbPool);
        blFloTot.save(sDbPool);

    }


    /**
     * Each object fetches by claim number on its own, outside any shared transaction.
     */
    public void getData(String strClaimNo) throws UserException, Exception
    {
        blFloPay.getData(strClaimNo);
        blFloItem.getData(strClaimNo);
        blFloCharge.getData(strClaimNo);
        blFloPersonLoss.getData(strClaimNo);
        blFloTot.getData(strClaimNo);
    }


    public void cancel(DbPool sDbPool, String strClaimNo) throws UserException, Exception
    {
        // Deletes run in the same order as the saves, starting with blFloPay.
        blFloPay.cancel(sDbPool, strClaimNo);
        blFloItem.cancel(sDbPool, strClaimNo);
        blFloCharge.cancel(sDbPool, strClaimNo);
        blFloPersonLoss.cancel(sDbPool, strClaimNo);
        blFloTot.cancel(sDbPool, strClaimNo);
    }

    /**
     * Starts and commits its own transaction on the passed pool and closes the pool in finally, so
     * the caller cannot use it afterwards.
     */
    public void saveWithoutCancel(DbPool sDbPool) throws UserException, Exception
    {
        try
        {
            sDbPool.beginTransaction();
            blFloPay.save(sDbPool);
            blFloItem.save(sDbPool);
            blFloCharge.save(sDbPool);
            blFloPersonLoss.save(sDbPool);
            blFloTot.save(sDbPool);
            sDbPool.commitTransaction();
        }
        catch (Exception ex)
        {
            sDbPool.rollbackTransaction();
            throw ex;
        }
        finally
        {
            sDbPool.close();
        }
    }

    /**
     * Shallow copy: the clone holds the same five business objects as this one.
     */
    @Override
    public Object clone()
            throws CloneNotSupportedException
    {
        return super.clone();
    }
}
