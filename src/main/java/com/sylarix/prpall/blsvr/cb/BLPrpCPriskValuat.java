/*
 * Holds PrpCPriskValuat records in an in-memory Vector and moves them between that list and the
 * PrpCPRiskValuat table through DBPrpCPriskValuat. The query methods and getData replace the whole
 * list from the database, save inserts every listed record, and cancel deletes rows by policy
 * number. The methods without a DbPool open and close their own pool on the DDCCDATASOURCE data
 * source, and those taking a DbPool leave that to the caller. Evaluate and PEvaluateC build new
 * records from PrpTriskValuat and PrpPriskValuat records. search, append and the indexed setArr
 * let callers find a record by its RiskValuatCode and insert or replace records at a given
 * position.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPriskValuat;
import com.sylarix.prpall.schema.PrpCPriskValuatSchema;
import com.sylarix.prpall.schema.PrpPriskValuatSchema;
import com.sylarix.prpall.schema.PrpTriskValuatSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPriskValuat
{
    private Vector schemas = new Vector();

    public BLPrpCPriskValuat()
    {
    }

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpCPriskValuatSchema iPrpCPRiskValuatSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpCPRiskValuatSchema);
        } catch (Exception e)
        {
            throw e;
        }
    }

    public PrpCPriskValuatSchema getArr(int index) throws Exception
    {
        PrpCPriskValuatSchema prpCPRiskValuatSchema = null;
        try
        {
            // The cast needs every element to be a PrpCPriskValuatSchema; an index out of range
            // makes Vector throw, and the catch just rethrows.
            prpCPRiskValuatSchema = (PrpCPriskValuatSchema) schemas.get(index);
            return prpCPRiskValuatSchema;
        } catch (Exception e)
        {
            throw e;
        }
    }

    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove(index);
        } catch (Exception e)
        {
            throw e;
        }
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * 按查询条件，获得记录的集合。 输入参数：iWherePart 查询条件 输出，无
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        // The cap is read from the QUERY_LIMIT_COUNT property, trimmed and parsed as an int, so a
        // non-integer value fails before any database access.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    /**
     * 按查询条件，获得记录的集合。 输入参数： （1）iWherePart 查询条件 （2）iLimitCount 查询结果记录集合可接受的最大数量
     * 输出，无
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCPriskValuat dbPrpCPRiskValuat = new DBPrpCPriskValuat();
        // Only a positive limit runs the count: with a limit of 100 and 150 matching rows a
        // UserException is thrown and the list is kept; a limit of 0 or less skips the check.
        if (iLimitCount > 0)
            if (dbPrpCPRiskValuat.getCount(iWherePart) > iLimitCount) throw new UserException(-98, -1003, "BLPrpCPRiskValuat.query");

        // The list is emptied before the select, so a failed findByConditions leaves no records
        // rather than stale ones.
        this.initArr();
        // iWherePart is appended verbatim after WHERE, so it must be a complete condition with any
        // quoting done by the caller.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPRiskValuat WHERE ").append(iWherePart).toString();
        schemas = dbPrpCPRiskValuat.findByConditions(strSqlStatement);

    }

    /**
     * 按查询条件，获得记录的集合。 输入参数：
     * （1）dbpool 数据库连接池 （2）iWherePart 查询条件 输出，无
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    /**
     * 按查询条件，获得记录的集合。 输入参数： （1）dbpool 数据库连接池 （2）iWherePart 查询条件
     * （3）iLimitCount 查询结果记录集合可接受的最大数量 输出，无
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCPriskValuat dbPrpCPRiskValuat = new DBPrpCPriskValuat();
        if (iLimitCount > 0)
        {
            if (dbPrpCPRiskValuat.getCount(iWherePart) > iLimitCount) throw new UserException(-98, -1003, "BLPrpCPRiskValuat.query");
        }
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPRiskValuat WHERE ").append(iWherePart).toString();
        schemas = dbPrpCPRiskValuat.findByConditions(dbpool, strSqlStatement);

    }

    /**
     * 保存记录 输入参数：
     * （1）dbpool 数据库连接池
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpCPriskValuat dbPrpCPRiskValuat = new DBPrpCPriskValuat();
        int i = 0;
        // One DB object is reused: each record is loaded with setSchema and inserted on the
        // caller's pool, so all inserts share the caller's transaction.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpCPRiskValuat.setSchema((PrpCPriskValuatSchema)schemas.get(i));
            dbPrpCPRiskValuat.insert(dbpool);
        }

    }

    /**
     * 保存记录。
     */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // A failure in any insert rolls back every insert of this call; the pool is closed in
            // finally either way.
            dbpool.beginTransaction();
            save(dbpool); // 保存记录
            dbpool.commitTransaction();
        } catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        } finally
        {
            dbpool.close();
        }

    }

    /**
     * 撤单：删除PrpCPRiskValuat中的数据 输入参数：
     * （1）dbpool 数据库连接池 （2）iPolicyNo保单号
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
    {
        String strSqlStatement = "";
        // 转义单引号
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCPRiskValuat WHERE PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * 撤单：删除PrpCPRiskValuat中的数据。输入参数：iPolicyNo 保单号
     */
    public void cancel(String iPolicyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        } finally
        {
            dbpool.close();
        }

    }


    /**
     * 按iPolicyNo , 获得记录的集合。 输入参数：iPolicyNo 保单号 输出，无
     */
    public void getData(String iPolicyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try
        {
            this.getData(dbpool, iPolicyNo);
        } finally
        {
            dbpool.close();
        }

    }


    /**
     * 按iPolicyNo , 获得记录的集合。 输入参数：
     * （1）dbpool 数据库连接池 （2）iPolicyNo 保单号 输出，无
     */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception
    {
        DBPrpCPriskValuat dbPrpCPriskValuat = new DBPrpCPriskValuat();
        // No row-count limit applies and initArr is not called first, so if findByPolicyNo throws,
        // the earlier list stays in place.
        schemas = dbPrpCPriskValuat.findByPolicyNo(dbpool, iPolicyNo);

    }


    public Vector getSchemas() throws Exception
    {
        // Returns the field's own Vector, so changes a caller makes to it are what save later
        // inserts; after a later query or getData the field holds a new Vector, and the caller's
        // reference no longer follows it.
        return schemas;
    }


    /**
     * 由PrpTriskValuat记录生成PrpCPriskValuat记录
     */
    public PrpCPriskValuatSchema Evaluate(PrpTriskValuatSchema iPrpTRiskValuatSchema,String strPolicyNo) throws Exception
    {
        // Builds a new record from the PrpTriskValuat one, copying RiskCode, RiskValuatCode,
        // RiskValuatValue, SerialNo, ValuatDesc, Remark and Flag, with strPolicyNo as the policy
        // number; the result is returned, not added to the list.
        PrpCPriskValuatSchema prpCRiskValuatSchema = new PrpCPriskValuatSchema();

        prpCRiskValuatSchema.setPolicyNo(strPolicyNo);
        prpCRiskValuatSchema.setRiskCode(iPrpTRiskValuatSchema.getRiskCode());
        prpCRiskValuatSchema.setRiskValuatCode(iPrpTRiskValuatSchema.getRiskValuatCode());
        prpCRiskValuatSchema.setRiskValuatValue(iPrpTRiskValuatSchema.getRiskValuatValue());
        prpCRiskValuatSchema.setSerialNo(iPrpTRiskValuatSchema.getSerialNo());
        prpCRiskValuatSchema.setValuatDesc(iPrpTRiskValuatSchema.getValuatDesc());
        prpCRiskValuatSchema.setRemark(iPrpTRiskValuatSchema.getRemark());
        prpCRiskValuatSchema.setFlag(iPrpTRiskValuatSchema.getFlag());


        return prpCRiskValuatSchema;

    }


    /**
     * 设置所有保单号为新的保单号
     */
    public void setPolicyNo(String iPolicyNo) throws Exception
    {
        int i = 0;

        PrpCPriskValuatSchema prpCRiskValuatSchema = null;
        // Each listed record is changed in place to carry iPolicyNo, and the set call stores the
        // same object back at its index; an empty list leaves nothing to change.
        for (i = 0; i < schemas.size(); i++)
        {
            prpCRiskValuatSchema = new PrpCPriskValuatSchema();
            prpCRiskValuatSchema = (PrpCPriskValuatSchema) schemas.get(i);
            prpCRiskValuatSchema.setPolicyNo(iPolicyNo);
            schemas.set(i,prpCRiskValuatSchema);
        }

    }

    public int search(String iRiskValuatCode) throws Exception {
        int icurr=0;
        int iFindFlag = 0;
        // The whole list is scanned and the last match wins: for codes A, B, A and argument A the
        // result is 2. Stored codes are trimmed but the argument is not, and -1 means no match.
        for(int i=0;i< schemas.size();i++){
            if(getArr(i).getRiskValuatCode().trim().equals(iRiskValuatCode))
            {
                icurr = i;
                iFindFlag =1;
            }
        }
        if (iFindFlag == 0) icurr = -1;
        return icurr;
    }

    public void append(int icurr, PrpCPriskValuatSchema iprpCPRiskValuatSchema) throws Exception
    {
        try {
            // Inserts at icurr and shifts later records up by one; icurr equal to the size appends
            // at the end, and any index outside 0 to size makes Vector throw.
            schemas.add(icurr, iprpCPRiskValuatSchema);

        } catch (Exception e) {
            throw e;
        }

    }

    public void setArr(int icurr, PrpCPriskValuatSchema iprpCPRiskValuatSchema) throws Exception
    {
        try {
            // Replaces the record at icurr without changing the list size; icurr must lie within 0
            // to size-1.
            schemas.set(icurr, iprpCPRiskValuatSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpCPriskValuatSchema PEvaluateC(PrpPriskValuatSchema iPrpPRiskValuatSchema) throws Exception
    {
        // The same field copy as Evaluate, except that the policy number is taken from the
        // PrpPriskValuat record itself.
        PrpCPriskValuatSchema prpCRiskValuatSchema = new PrpCPriskValuatSchema();

        prpCRiskValuatSchema.setPolicyNo(iPrpPRiskValuatSchema.getPolicyNo());
        prpCRiskValuatSchema.setRiskCode(iPrpPRiskValuatSchema.getRiskCode());
        prpCRiskValuatSchema.setRiskValuatCode(iPrpPRiskValuatSchema.getRiskValuatCode());
        prpCRiskValuatSchema.setRiskValuatValue(iPrpPRiskValuatSchema.getRiskValuatValue());
        prpCRiskValuatSchema.setSerialNo(iPrpPRiskValuatSchema.getSerialNo());
        prpCRiskValuatSchema.setValuatDesc(iPrpPRiskValuatSchema.getValuatDesc());
        prpCRiskValuatSchema.setRemark(iPrpPRiskValuatSchema.getRemark());
        prpCRiskValuatSchema.setFlag(iPrpPRiskValuatSchema.getFlag());


        return prpCRiskValuatSchema;

    }

    public static void main(String[] args)
    {
    }

}
