/*
 * Groups the seven endorsement-related business objects so they are loaded, deleted and rewritten
 * together under one endorsement number. save() opens a pool on DDCCDATASOURCE and wraps
 * save(DbPool) in one transaction. save(DbPool) first cancels everything stored for the number
 * taken from the first blFpoEndor record, then writes the in-memory objects back, so stored data
 * is replaced rather than merged. getData fills the objects from the database by endorsement
 * number, and saveWithoutCancel writes without the prior delete.
 */
package com.sylarix.reins.interf;

import com.sylarix.reins.blsvr.BLFpoClause;
import com.sylarix.reins.blsvr.BLFpoCoins;
import com.sylarix.reins.blsvr.BLFpoEndor;
import com.sylarix.reins.blsvr.BLFpoItem;
import com.sylarix.reins.blsvr.BLFpoPlane;
import com.sylarix.reins.blsvr.BLFpoTot;
import com.sylarix.reins.blsvr.BLFsoPlan;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;

/*
 * <p>ClassName: BLReinsEndor </p>
 * <p>Description: BLSchema 类文件 </p>
 */
public class BLReinsEndor implements Cloneable
{
    /**业务逻辑处理层对应的表结构*/

    //批单主表
    private BLFpoEndor blFpoEndor = new BLFpoEndor();

    //受累分保单险别表
    private BLFpoItem blFpoItem = new BLFpoItem();

    //受累分保单保险责任表
    private BLFpoTot blFpoTot = new BLFpoTot();

    //受累分保单免赔项目表
    private BLFpoClause blFpoClause = new BLFpoClause();

    //受累合作单位分保比例表
    private BLFpoCoins blFpoCoins = new BLFpoCoins();

    //受累飞机基本信息表
    private BLFpoPlane blFpoPlane = new BLFpoPlane();

    //受累首席分出单变化信息表
    private BLFsoPlan blFsoPlan = new BLFsoPlan();

    /**获取业务逻辑处理层对应的表结构*/

    public BLFpoEndor getBLFpoEndor()
    {
        return blFpoEndor;
    }

    public BLFpoItem getBLFpoItem()
    {
        return blFpoItem;
    }

    public BLFpoTot getBLFpoTot()
    {
        return blFpoTot;
    }

    public BLFpoClause getBLFpoClause()
    {
        return blFpoClause;
    }

    public BLFpoCoins getBLFpoCoins()
    {
        return blFpoCoins;
    }

    public BLFpoPlane getBLFpoPlane()
    {
        return blFpoPlane;
    }

    public BLFsoPlan getBLFsoPlan()
    {
        return blFsoPlan;
    }

    /**设置业务逻辑处理层中要操作的表结构*/

    public void setBLFpoEndor(BLFpoEndor iBLFpoEndor)
    {
        blFpoEndor = iBLFpoEndor;
    }

    public void setBLFpoItem(BLFpoItem iBLFpoItem)
    {
        blFpoItem = iBLFpoItem;
    }

    public void setBLFpoTot(BLFpoTot iBLFpoTot)
    {
        blFpoTot = iBLFpoTot;
    }

    public void setBLFpoClause(BLFpoClause iBLFpoClause)
    {
        blFpoClause = iBLFpoClause;
    }

    public void setBLFpoCoins(BLFpoCoins iBLFpoCoins)
    {
        blFpoCoins = iBLFpoCoins;
    }

    public void setBLFpoPlane(BLFpoPlane iBLFpoPlane)
    {
        blFpoPlane = iBLFpoPlane;
    }

    public void setBLFsoPlan(BLFsoPlan iBLFsoPlan)
    {
        blFsoPlan = iBLFsoPlan;
    }

    /**存储整个业务逻辑处理层中的对表结构的更新操作*/

    public void save() throws UserException, SQLException, Exception
    {
        // Both catch blocks roll back and rethrow, and finally closes the pool, so a failure in
        // any one table leaves none of the delete-and-rewrite applied.
        DbPool sDbPool = new DbPool();
        sDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            sDbPool.beginTransaction();

            save(sDbPool);

            sDbPool.commitTransaction();

        }
        catch (SQLException sqle)
        {
            sDbPool.rollbackTransaction();
            sqle.printStackTrace();
            throw sqle;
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

    public void save(DbPool sDbPool) throws UserException, SQLException, Exception
    {
        // The endorsement number comes from element 0 of blFpoEndor, so at least one endorsement
        // record must be present before saving; all stored rows for that number are replaced.
        String strEndorNo = blFpoEndor.getArr(0).getEndorNo();
        try
        {
            //删除批单号对应的所有纪录
            cancel(sDbPool, strEndorNo);

            // These writes run only after cancel has removed the old rows, inside whatever
            // transaction the caller holds on sDbPool; this method neither begins nor commits one.
            blFpoEndor.save(sDbPool);
            blFpoItem.save(sDbPool);
            blFpoTot.save(sDbPool);
            blFpoClause.save(sDbPool);
            blFpoCoins.save(sDbPool);
            blFpoPlane.save(sDbPool);

        }
        catch (SQLException sqle)
        {
            sqle.printStackTrace();

            System.out.println("异常抛出 blWfLog submit");
            throw sqle;

        }
        catch (Exception ex)
        {

            throw ex;

        }

    }

    /**
     * Each object loads its own data by the given number; no shared connection or transaction is
     * passed, so the seven reads are separate.
     */
    public void getData(String iEndorNo) throws UserException, Exception
    {
        blFpoEndor.getData(iEndorNo);
        blFpoItem.getData(iEndorNo);
        blFpoTot.getData(iEndorNo);
        blFpoClause.getData(iEndorNo);
        blFpoCoins.getData(iEndorNo);
        blFpoPlane.getData(iEndorNo);
        blFsoPlan.getData(iEndorNo);
    }

    public void cancel(DbPool sDbPool, String iEndorNo) throws UserException, Exception
    {
        // Deletes run in the reverse of the save order, with the main endorsement table last.
        blFsoPlan.cancel(sDbPool, iEndorNo);
        blFpoPlane.cancel(sDbPool, iEndorNo);
        blFpoCoins.cancel(sDbPool, iEndorNo);
        blFpoClause.cancel(sDbPool, iEndorNo);
        blFpoTot.cancel(sDbPool, iEndorNo);
        blFpoItem.cancel(sDbPool, iEndorNo);
        blFpoEndor.cancel(sDbPool, iEndorNo);
    }

    /**
     * Begins and commits its own transaction on the supplied pool and closes that pool in finally,
     * so the caller cannot reuse it afterwards. All seven objects, blFsoPlan included, are
     * written.
     */
    public void saveWithoutCancel(DbPool sDbPool) throws UserException, Exception
    {
        try
        {
            sDbPool.beginTransaction();

            blFpoEndor.save(sDbPool);
            blFpoItem.save(sDbPool);
            blFpoTot.save(sDbPool);
            blFpoClause.save(sDbPool);
            blFpoCoins.save(sDbPool);
            blFpoPlane.save(sDbPool);
            blFsoPlan.save(sDbPool);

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
     * Object.clone copies field references only, so the copy shares the same seven business
     * objects with this one.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
