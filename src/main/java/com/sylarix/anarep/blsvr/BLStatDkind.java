/*
 * Keeps a list of StatDkind records that is filled by a limit-checked query or by adding records,
 * and saved by inserting each one, either in the caller's transaction or in a single transaction
 * on its own pool. createKindCode refreshes the StatDkind table from PrpDkind. It first deletes
 * the matching target rows in their own committed transaction, then copies the source rows one at
 * a time, each with its own commit. Rows that fail are written to StatFailure rather than stopping
 * the run. Progress goes both to standard output and to FILELOG.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDkind;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDkindSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLStatDkind
{
    /**
     * Records are kept in insertion order, and the same zero-based index is used by getArr and
     * remove.
     */
    private Vector schemas = new Vector();

    public BLStatDkind()
    {
    }

    public void initArr() throws Exception
    {
    	this.schemas = new Vector();
    }

    public void setArr(StatDkindSchema iStatDkindSchema) throws Exception
    {
        try
        {
        	this.schemas.add(iStatDkindSchema);
        }
        catch (Exception ex)
        {
            throw (ex);
        }
    }

    public StatDkindSchema getArr(int index) throws Exception
    {
        StatDkindSchema tStatDkindSchema = null;

        try
        {
        	tStatDkindSchema = (StatDkindSchema)this.schemas.get(index);
        }
        catch (Exception ex)
        {
            throw (ex);
        }

        return tStatDkindSchema;
    }

    public void remove(int index) throws Exception
    {
        try
        {
        	this.schemas.remove(index);
        }
        catch (Exception ex)
        {
            throw (ex);
        }
    }

    public int getSize() throws Exception
    {
        return this.schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception
    {
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 根据传入的条件 和 最大记录条数 查询对应的StatDkindSchema信息 基本信息
     *
     * @param iWherePart
     *            String 查询条件
     * @param iLimitCount
     *            int 最大记录条数（0或负数表示不限最大记录条数）
     * @throws UserException
     *             抛出系统异常
     * @throws Exception
     *             抛出所有未知异常
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBStatDkind tDBStatDkind = new DBStatDkind();
        // A limit of zero or less skips the count, so with limit 0 every matching row is loaded;
        // otherwise a count above the limit throws and the current list is kept.
        if (iLimitCount > 0 && tDBStatDkind.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLStatDkind.query");
        this.initArr();
        strSqlStatement = " SELECT * FROM StatDkind WHERE " + iWherePart;
        this.schemas = tDBStatDkind.findByConditions(strSqlStatement);
    }


    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBStatDkind tDBStatDkind = new DBStatDkind();
        if (iLimitCount > 0 && tDBStatDkind.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLStatDkind.query");
        this.initArr();
        strSqlStatement = " SELECT * FROM StatDkind WHERE " + iWherePart;
        this.schemas = tDBStatDkind.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Runs one insert per record in order on the caller's pool, and leaves transaction control to
     * the caller.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBStatDkind tDBStatDkind = new DBStatDkind();

        int i = 0;
        for (i = 0; i < this.schemas.size(); i++)
        {
            tDBStatDkind.setSchema((StatDkindSchema) this.schemas.get(i));
            tDBStatDkind.insert(dbpool);
        }
    }

    /**
     * Opens its own pool on the DDCCDATASOURCE property, so all records commit together or none
     * do.
     */
    public void save() throws Exception
    {
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));


        try{
        	dbpool.beginTransaction();
        	this.save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e)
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
 * Both the delete and the select take the same strWhere, so its columns must exist in both
 * StatDkind and PrpDkind; null or empty means every row is deleted and every row is copied.
 */
public void createKindCode(DbPool prpDbPool,
                            DbPool statDbPool,
                            DbPool prpDbPoolOther,
                            String strWhere)
throws SQLException, Exception
{
  //险别代码信息
 try
 {
     System.out.println("[" +
                              AnaDateTime.getCurrentDateTime() +
                              "]\t开始从中间库中删除险别代码信息!");
     FILELOG.println("[" +
                           AnaDateTime.getCurrentDateTime() +
                           "]\t开始从中间库中删除险别代码信息!");
     //删除数据，先删除数据
     statDbPool.beginTransaction();
     String strDelSql = " delete from StatDkind nologging ";
     if(strWhere != null  && !strWhere.equals(""))
     {
       strDelSql += " where " + strWhere + " ";
     }
     // The delete is committed before any copying starts, so if copying later fails the target
     // keeps only the rows copied so far.
     statDbPool.delete(strDelSql);
     statDbPool.commitTransaction();
     System.out.println("[" +
                              AnaDateTime.getCurrentDateTime() +
                              "]\t开始从中间库中删除险别代码信息!");
     FILELOG.println("[" +
                           AnaDateTime.getCurrentDateTime() +
                           "]\t开始从中间库中删除险别代码信息!");
 }
 catch (Exception e)
 {
     // A failed delete is rolled back, logged with cause and stack trace, and rethrown, so no
     // source rows are read.
     statDbPool.rollbackTransaction();
     System.out.println("[" +
                              AnaDateTime.getCurrentDateTime() +
                              "]\t险别代码信息删除出错!\t"+
                              e.getMessage());
     System.out.println("\t详细信息请查看异常日志！");
     FILELOG.printException( "[" +
                                       AnaDateTime.getCurrentDateTime() +
                                       "]\t险别代码信息删除出错!\t"+
                                       e.getMessage());
     FILELOG.printException(    "错误原因：\t"+
                               e.getCause()+
                               "\n错误轨迹:\t");
     FILELOG.printException(e);
     throw e;
 }
 //获取要使用sql
 String sqlStatement = "select RiskCode, KindCode, KindCName, KindEName, CalculateFlag, NewKindCode, VALIDSTATUS, FLAG from PrpDkind ";
 if(strWhere != null  && !strWhere.equals(""))
 {
     sqlStatement += " where " + strWhere + " ";
 }
 System.out.println("[" +
                          AnaDateTime.getCurrentDateTime() +
                          "]\t开始执行提取险别代码信息的SQL!");
 System.out.println(sqlStatement);
 FILELOG.println("[" +
                       AnaDateTime.getCurrentDateTime() +
                       "]\t开始执行提取险别代码信息的SQL!");
 FILELOG.println(sqlStatement);
 // Reads from prpDbPool and writes to statDbPool, so source and target can be different databases.
 ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);
 //执行循环数据
 int size = 0;
 while (resultSet.next())
 {
     size++;
     // Stays true until every column has been read, so a failure while reading the columns skips
     // the rollback because no transaction was started for this row.
     boolean selectError = true;
     DBStatDkind dbStatDkind = new DBStatDkind();
     try
     {
         dbStatDkind.setRiskCode(resultSet.getString("riskCode"));
         dbStatDkind.setKindCode(resultSet.getString("kindCode"));
         dbStatDkind.setKindCName(resultSet.getString("kindCName"));
         dbStatDkind.setKindEName(resultSet.getString("kindEName"));
         dbStatDkind.setCalculateFlag(resultSet.getString("calculateFlag"));
         dbStatDkind.setNewKindCode(resultSet.getString("newKindCode"));
         dbStatDkind.setValidStatus(resultSet.getString("vALIDSTATUS"));
         dbStatDkind.setFlag(resultSet.getString("fLAG"));
         selectError = false;
         // Each row commits by itself, so an earlier row stays in StatDkind even if a later row
         // fails.
         statDbPool.beginTransaction();
         dbStatDkind.insert(statDbPool);
         statDbPool.commitTransaction();
     }
     catch (Exception e)
     {
         // Only a failure in the begin, insert or commit steps reaches this rollback, which undoes
         // that single row.
         if (selectError == false)
         {
             //强制回退事务
             statDbPool.rollbackTransaction();
         }

         //数据提取错误，记录到StatFailure表中
         DBStatFailure dbStatFailure = new DBStatFailure();
         //取CertiNo
         String certiNo = dbStatDkind.getRiskCode() + "-" +
                          dbStatDkind.getKindCode();
         dbStatFailure.setCertiNo(certiNo);
         dbStatFailure.setCertiType("1007");
         dbStatFailure.setException(e);
         dbStatFailure.print();
         dbStatFailure.log();
         // If the failure record itself cannot be inserted, the new exception is printed and
         // logged and the loop moves on to the next row.
         try
         {
             dbStatFailure.insert(statDbPool);
         }
         catch (Exception ee)
         {
             dbStatFailure.setException(ee);
             dbStatFailure.print();
             dbStatFailure.log();
         }
     }
 }
 System.out.println("[" +
                          AnaDateTime.getCurrentDateTime() +
                          "]\t提取险别代码信息结束!");
 // size counts every row read, including rows that failed, so it can be larger than the number of
 // rows inserted.
 System.out.println("总共提取了" + size + "条数据");
 FILELOG.println("[" +
                       AnaDateTime.getCurrentDateTime() +
                       "]\t提取险别代码信息结束!");
 FILELOG.println("总共提取了" + size + "条数据\n");
 resultSet.close();


}

}
