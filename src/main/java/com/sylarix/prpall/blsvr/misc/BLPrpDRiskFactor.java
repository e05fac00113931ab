/*
 * Holds a list of PrpDRiskFactorSchema rows in memory and moves it to and from the PrpDRiskFactor
 * table through DBPrpDRiskFactor. Query methods build a SELECT from a caller-supplied WHERE
 * fragment. They may refuse it when the matching row count exceeds a limit, and otherwise replace
 * the list with the result. getData and getDataByRiskFactorCodeDistinct build that fragment from a
 * risk code and skip the limit. save inserts every held row and cancel deletes by risk code; their
 * variants without a DbPool open their own pool on DDCCDATASOURCE, wrap the write in a transaction
 * and close the pool in a finally block.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpDRiskFactor;
import com.sylarix.prpall.schema.PrpDRiskFactorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDRiskFactor
{
    private Vector schemas;

    public BLPrpDRiskFactor()
    {
        schemas = new Vector();
    }

    //清空数据集
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    //设置数据
    public void setArr(PrpDRiskFactorSchema iPrpDRiskFactorSchema) throws Exception
    {
        try {
              schemas.add(iPrpDRiskFactorSchema);
        } catch (Exception e) {
              throw e;
        }
    }

    //取得数据
    public PrpDRiskFactorSchema getArr(int index) throws Exception
    {
        PrpDRiskFactorSchema prpDRiskFactorSchema = null;
        try {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index outside
            // 0..getSize()-1, and the caller receives it unchanged.
            prpDRiskFactorSchema  = (PrpDRiskFactorSchema)schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpDRiskFactorSchema;
    }

    //删除数据
    public void remove(int index) throws Exception
    {
        try {
              // Removing shifts every later element down one place, so after remove(0) on three
              // rows the former third row is read with getArr(1).
              schemas.remove(index);
        } catch (Exception e) {
              throw e;
        }
    }

    //取得数据集大小
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    //查询数据
    //iWherePart:查询条件
    public void query(String iWherePart) throws UserException, Exception
    {
        // The limit comes from the QUERY_LIMIT_COUNT property; spaces are trimmed, but a
        // non-numeric value fails here before any database call.
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //iWherePart:查询条件
    //iLimitCount:查询限制条数
    public void query(String iWherePart,int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpDRiskFactor dbPrpDRiskFactor = new DBPrpDRiskFactor();
        // Only a positive limit triggers the count check; 0, as getData passes, fetches without
        // counting. With a limit of 500, 501 matching rows raise the error, while exactly 500 are
        // fetched.
        if (iLimitCount>0)
        {
            if (dbPrpDRiskFactor.getCount(iWherePart)>iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPrpDRiskFactor.query"); //所需查询的数据量超出上限
            }
        }
        // Clearing first means a fetch that throws leaves an empty list rather than the previous
        // query's rows.
        initArr();
        // iWherePart is appended as is, so the caller supplies the whole condition, quoting
        // included.
        strSqlStatement =  " SELECT * FROM PrpDRiskFactor WHERE "+iWherePart;
        schemas = dbPrpDRiskFactor.findByConditions(strSqlStatement);
    }

    //查询数据
    //iWherePart:查询条件
    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //iWherePart:查询条件
    //iLimitCount:查询限制条数
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpDRiskFactor dbPrpDRiskFactor = new DBPrpDRiskFactor();
        if (iLimitCount>0)
        {
            if (dbPrpDRiskFactor.getCount(iWherePart)>iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPrpDRiskFactor.query"); //所需查询的数据量超出上限
            }
        }
        initArr();
        strSqlStatement =  " SELECT * FROM PrpDRiskFactor WHERE "+iWherePart;
        schemas = dbPrpDRiskFactor.findByConditions(dbpool,strSqlStatement);
    }

    //保存数据
    //dbpool:数据库连接池
    public void save(DbPool dbpool) throws Exception {

        DBPrpDRiskFactor dbPrpDRiskFactor = new DBPrpDRiskFactor();
        int i = 0;
        // One DB object is reused: each row is loaded into it and inserted in list order.
        for (i=0;i<schemas.size();i++)
        {
            dbPrpDRiskFactor.setSchema((PrpDRiskFactorSchema)schemas.get(i));
            dbPrpDRiskFactor.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try
        {
            // The transaction starts before the first insert so a failure on any row rolls back
            // the rows already inserted; the exception is then rethrown.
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

    //删除数据
    //dbpool:数据库连接池
    public void cancel(DbPool dbpool,String RiskCode) throws Exception {
        String strSqlStatement = "";

    
		// Deletes every row for the risk code; doubling quotes keeps a quote inside the code from
		// ending the literal early.
		strSqlStatement =
				" DELETE FROM PrpDRiskFactor WHERE RiskCode= '"
						+ escapeSqlLiteral(RiskCode)
						+ "'";
        dbpool.delete(strSqlStatement);
        
    }

    //删除数据
    public void cancel(String RiskCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try
        {
            dbpool.beginTransaction();
            cancel(dbpool,RiskCode);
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
    
    //用于抽取描述信息查询
    public void getData(String RiskCode) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool,RiskCode);
        } finally {
            dbpool.close();
        }
    }
        
    //用于抽取描述信息查询
    public void getData(DbPool dbpool,String RiskCode) throws Exception
    {
        String strWherePart = "";
	        strWherePart = "RiskCode= '"
					+ escapeSqlLiteral(RiskCode)
					+ "'";
        // A limit of 0 skips the row-count check, so all rows for the risk code are loaded.
        query(dbpool,strWherePart,0);
    }
    
    //用于抽取指标信息查询
    public void getDataByRiskFactorCodeDistinct(String RiskCode) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getDataByRiskFactorCodeDistinct(dbpool,RiskCode);
        } finally {
            dbpool.close();
        }
    }
        
    //用于抽取指标信息查询
    public void getDataByRiskFactorCodeDistinct(DbPool dbpool,String RiskCode) throws Exception
    {
        String strWherePart = "";
	        strWherePart = "RiskCode= '"
					+ escapeSqlLiteral(RiskCode)
					+ "'";
        queryByRiskFactorCodeDistinct(dbpool,strWherePart,0);
    }

    private static String escapeSqlLiteral(String value)
    {
        // Doubles each single quote, e.g. A'B becomes A''B. A null input stays null, and string
        // concatenation then writes the text null, giving RiskCode= 'null'.
        return value == null ? null : value.replaceAll("'", "''");
    }


    //用于抽取指标信息查询
    public void queryByRiskFactorCodeDistinct(DbPool dbpool, String iWherePart,
        int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpDRiskFactor dbPrpDRiskFactor = new DBPrpDRiskFactor();

        if (iLimitCount > 0) {

            if (dbPrpDRiskFactor.getCount(iWherePart) > iLimitCount) {
                throw new UserException( -98, -1003,
                    "BLPrpDRiskFactor.query"); //所需查询的数据量超出上限
            }
        }

        initArr();
    			// The select list holds only the distinct RISKFACTORCODE column, which is why a
    			// separate finder reads the result instead of findByConditions.
    			strSqlStatement = " SELECT distinct(RISKFACTORCODE) FROM PrpDRiskFactor WHERE "
    					+ iWherePart;
        schemas = dbPrpDRiskFactor.findByConditionsByRiskFactorCodeDistinct(dbpool, strSqlStatement);
    }
    public static void main(String args[]){
    }

}
