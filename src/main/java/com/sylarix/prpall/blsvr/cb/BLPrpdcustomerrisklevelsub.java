/*
 * Keeps Prpdcustomerrisklevelsub records in an in-memory Vector and moves them to and from the
 * database through DBPrpdcustomerrisklevelsub. query builds a SELECT from a condition the caller
 * writes, refuses when the row count passes a positive limit, and replaces the list with the rows
 * found; getData uses it to load rows by certino. Evaluate builds a copy of one record tied to a
 * policy number, setPolicyNo retags all held records, and save inserts them. The pool-less save
 * and cancel open the DDCCDATASOURCE data source and run the pooled version in one transaction,
 * rolling back and rethrowing on failure.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpdcustomerrisklevelsub;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpdcustomerrisklevelsubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * Prpdcustomerrisklevelsub表操作类
 */

public class BLPrpdcustomerrisklevelsub
{

    // 存放Prpdcustomerrisklevelsub表数据记录
    private Vector schemas = new Vector();

    /**
     * 初始化schemas:
     */
    public void initArr() throws Exception
    {
        try
        {
            schemas = new Vector();
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 加入一条记录到数组中
     * 
     * @param iPrpCinsuredSchema
     */
    public void setArr(PrpdcustomerrisklevelsubSchema iPrpCinsuredSchema)
            throws Exception
    {
        try
        {
            // Stores the reference itself, so later changes to that schema object show in the
            // list.
            schemas.add(iPrpCinsuredSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 从数组取出一条记录
     * 
     * @param index
     */
    public PrpdcustomerrisklevelsubSchema getArr(int index) throws Exception
    {
    	PrpdcustomerrisklevelsubSchema prpCinsuredSchema = null;
        try
        {
            // The cast assumes the element at index is a PrpdcustomerrisklevelsubSchema; an index
            // outside 0..size-1 throws.
            prpCinsuredSchema = (PrpdcustomerrisklevelsubSchema) schemas.get(index);
            return prpCinsuredSchema;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 删除数组中的一行记录
     * 
     * @param index
     * @throws Exception
     */
    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }

    }

    /**
     * 取得schemas的大小
     */
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * 在指定连接池DbPool句柄和指定条件的查询
     * 
     * @param dbpool
     * @param iWherePart
     * @param iLimitCount
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpdcustomerrisklevelsub dbPrpdcustomerrisklevelsub = new DBPrpdcustomerrisklevelsub();

        // A limit of 0 or less skips counting. With limit 100 and 150 matching rows, the
        // UserException is thrown before initArr, leaving the held rows untouched.
        if (iLimitCount > 0
                && dbPrpdcustomerrisklevelsub.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, -1003, "DBPrpdcustomerrisklevelsub");
        }

        initArr();
        // iWherePart follows WHERE directly, so it must be a complete condition, e.g.
        // "certino='X'".
        strSqlStatement = new StringBuilder(
                " SELECT * FROM Prpdcustomerrisklevelsub WHERE ").append(iWherePart)
                .toString();

        // If findByConditions throws, the list stays empty from initArr instead of keeping earlier
        // rows.
        schemas = dbPrpdcustomerrisklevelsub.findByConditions(dbpool,
                strSqlStatement);
    }

    /**
     * 保存当前表的信息
     * 
     * @param dbpool
     */
    public void save(DbPool dbpool) throws Exception
    {
    	DBPrpdcustomerrisklevelsub dbPrpCinsured = new DBPrpdcustomerrisklevelsub();
        int i = 0;

        // Inserts run in list order through one reused helper. The first failure stops the loop,
        // and the remaining records are not inserted.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpCinsured
                    .setSchema((PrpdcustomerrisklevelsubSchema) schemas.get(i));
            dbPrpCinsured.insert(dbpool);
        }
    }

    /**
     * 保存当前表的信息
     */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction begins before any insert, so the rollback below covers rows inserted
            // earlier in this call.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 按CUSTOMERRISKLEVELID删除记录
     * 
     * @param dbpool
     * @param iPolicyNo
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
    {
        // The value is matched against CUSTOMERRISKLEVELID. A null iPolicyNo is appended as the
        // text null, giving CUSTOMERRISKLEVELID= 'null'.
        String strSqlStatement = "";
        // 单引号转义,防止SQL注入
        strSqlStatement = new StringBuilder(
                " DELETE FROM Prpdcustomerrisklevelsub WHERE CUSTOMERRISKLEVELID= '")
                .append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * 按CUSTOMERRISKLEVELID删除记录
     * 
     * @param iPolicyNo
     */
    public void cancel(String iPolicyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            // The transaction begins before the delete so the commit or rollback covers it as one
            // unit.
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 取得数据信息
     */
    public Vector getSchemas() throws Exception
    {
        return schemas;
    }

    /**
     * 设置所有记录的iPolicyNo节点
     * 
     * @param iPolicyNo
     */
    public void setPolicyNo(String iPolicyNo) throws Exception
    {
        int i = 0;
        PrpdcustomerrisklevelsubSchema prpCinsuredSchema = null;

        // Writes iPolicyNo into the certino field of every held record in place, so callers who
        // fetched those objects see the change.
        for (i = 0; i < schemas.size(); i++)
        {
            prpCinsuredSchema = new PrpdcustomerrisklevelsubSchema();
            prpCinsuredSchema = (PrpdcustomerrisklevelsubSchema) schemas.get(i);
            prpCinsuredSchema.setCertino(iPolicyNo);
            schemas.set(i, prpCinsuredSchema);
        }
    }

    /**
     * 在指定位置插入一条记录
     * 
     * @param icurr
     * @param iprpCinsuredSchema
     */
    public void append(int icurr,PrpCinsuredSchema iprpCinsuredSchema) throws Exception
    {
        try
        {
            // add at icurr shifts the element there and all later ones one place right. An icurr
            // equal to the size appends; a larger one throws.
            schemas.add(icurr,iprpCinsuredSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }
    
    /**
     * 加入一条记录,替换原来的数据记录
     * 
     * @param icurr
     * @param iprpCinsuredSchema
     */
    public void setArr(int icurr,PrpCinsuredSchema iprpCinsuredSchema) throws Exception
    {
        try
        {
            // set replaces the element at icurr without shifting; icurr must be below the size.
            schemas.set(icurr,iprpCinsuredSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 复制一条记录并关联到指定保单
     * 
     * @param prpdcustomerrisklevelsubSchema
     * @param policyNo
     */
	public PrpdcustomerrisklevelsubSchema Evaluate(PrpdcustomerrisklevelsubSchema prpdcustomerrisklevelsubSchema,String policyNo)
    {
    	// Builds a new record rather than editing the input. certino is set to policyNo, certitype
    	// to P and operatedate to the current time; every other field shown is copied from the
    	// input.
    	PrpdcustomerrisklevelsubSchema prpdcustomerrisklevelsubSchema1 = new PrpdcustomerrisklevelsubSchema();
    	prpdcustomerrisklevelsubSchema1.setCertino(policyNo);
    	prpdcustomerrisklevelsubSchema1.setCertitype("P");
    	prpdcustomerrisklevelsubSchema1.setChangereason(prpdcustomerrisklevelsubSchema.getChangereason());
    	prpdcustomerrisklevelsubSchema1.setComcode(prpdcustomerrisklevelsubSchema.getComcode());
    	prpdcustomerrisklevelsubSchema1.setCustomercode(prpdcustomerrisklevelsubSchema.getCustomercode());
    	prpdcustomerrisklevelsubSchema1.setCustomerrisklevelid(prpdcustomerrisklevelsubSchema.getCustomerrisklevelid());
    	prpdcustomerrisklevelsubSchema1.setMoneyinvolved(prpdcustomerrisklevelsubSchema.getMoneyinvolved());
    	prpdcustomerrisklevelsubSchema1.setNodeno(prpdcustomerrisklevelsubSchema.getNodeno());
    	// A new formatter is created on each call and gives yyyy-MM-dd hh:mm:ss text in the
    	// default time zone.
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    	prpdcustomerrisklevelsubSchema1.setOperatedate(sdf.format(new Date()));
    	prpdcustomerrisklevelsubSchema1.setOperatercode(prpdcustomerrisklevelsubSchema.getOperatercode());
    	prpdcustomerrisklevelsubSchema1.setOperatername(prpdcustomerrisklevelsubSchema.getOperatername());
    	prpdcustomerrisklevelsubSchema1.setReserved1(prpdcustomerrisklevelsubSchema.getReserved1());
    	prpdcustomerrisklevelsubSchema1.setReserved2(prpdcustomerrisklevelsubSchema.getReserved2());
    	prpdcustomerrisklevelsubSchema1.setReserved3(prpdcustomerrisklevelsubSchema.getReserved3());
    	prpdcustomerrisklevelsubSchema1.setReserved4(prpdcustomerrisklevelsubSchema.getReserved4());
    	prpdcustomerrisklevelsubSchema1.setRiskcode(prpdcustomerrisklevelsubSchema.getRiskcode());
    	prpdcustomerrisklevelsubSchema1.setRisklevel(prpdcustomerrisklevelsubSchema.getRisklevel());
    	prpdcustomerrisklevelsubSchema1.setSerialno(prpdcustomerrisklevelsubSchema.getSerialno());
    	    	
    	return prpdcustomerrisklevelsubSchema1;
    }
    
	/**
	 * Loads all records whose certino equals proposalNo through the caller's pool, replacing the
	 * held list. A null proposalNo matches certino= 'null'.
	 */
	public void getData(DbPool dbpool, String proposalNo) throws Exception
    {
        String strWherePart = "";
        // 单引号转义,防止SQL注入
        strWherePart = new StringBuilder("certino= '")
                .append(proposalNo == null ? null : proposalNo.replace("'", "''"))
                .append("'").toString();
        // Limit 0 makes query skip getCount, so every matching row is loaded, whatever the number.
        query(dbpool, strWherePart, 0);
    }
    public static void main(String[] args)
    {
    }
}
