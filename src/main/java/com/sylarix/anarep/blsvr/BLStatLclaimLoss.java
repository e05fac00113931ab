/*
 * Loads, holds and writes StatLclaimLoss records through DBStatLclaimLoss, keeping them in an
 * in-memory list that query fills and save writes back out. The query overloads first check the
 * matching row count against a limit, then replace the list with the fetched rows. The save
 * overloads insert every held record, and the no-argument save wraps them in one transaction of
 * its own. createClaimLoss does not use the list: it reads PrpLclaimLoss rows from one pool, adds
 * CNY and USD exchange rates from another, and inserts each row into a third pool. Rows that fail
 * are recorded as failure entries instead of stopping the run.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.dbsvr.DBStatLclaimLoss;
import com.sylarix.anarep.schema.StatLclaimLossSchema;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLStatLclaimLoss {
    //保存StatLclaimLossSchema
    private Vector schemas = new Vector();
    
    //----------------------------------------------------------------
    /** 
     * 描述：初始化
     */
    public void initArr() throws Exception {
        // Replaces the list rather than clearing it, so any reference to the earlier list keeps
        // its old contents.
        schemas = new Vector();
    }
    
    //----------------------------------------------------------------
    /** 
     * 描述：将StatLclaimLossSchema填入下一个可填充的Arr中
     */
    public void setArr(StatLclaimLossSchema iStatLclaimLossSchema) throws Exception {
        try {
            // Appends at the end; the same schema added twice is held twice.
            schemas.add(iStatLclaimLossSchema);
        }
        catch(Exception e) {
            throw e;
        }
    }
    
    //----------------------------------------------------------------
    /** 
     * 描述：得到schemas中第i个StatLclaimLossSchema
     */
    public StatLclaimLossSchema getArr(int index) throws Exception {
        StatLclaimLossSchema statLclaimLossSchema = null;
        try {
            // An index outside 0..getSize()-1 throws Vector's index exception, which is rethrown
            // unchanged.
            statLclaimLossSchema = (StatLclaimLossSchema)schemas.get( index );
            return statLclaimLossSchema;
        }
        catch(Exception e) {
            throw e;
        }
    }

    //----------------------------------------------------------------
    /** 
     * 描述：删除schemas中第index个StatLclaimLossSchema
     */
    public void remove(int index) throws Exception {
        try {
            // Entries after the removed one shift down by one, so their indexes change.
            schemas.remove(index);
        }
        catch(Exception e) {
            throw e;
        }
    }
    
    //----------------------------------------------------------------
    /** 
     * 描述：得到schemas中记录的个数
     */
    public int getSize() throws Exception {
        return schemas.size();
    }
    //----------------------------------------------------------------
    /**
     * 描述：根据条件查询StatLclaimLoss表中的记录(用新的连接池)。
     */ 
   public void query(String iWherePart)
    throws UserException, Exception
    {
        // The limit comes from the QUERY_LIMIT_COUNT property; a non-numeric value makes parseInt
        // throw NumberFormatException before any query runs.
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    
    public void query(String iWherePart,int iLimitCount)
    throws UserException, Exception
    {
        String strSqlStatement = "";
        DBStatLclaimLoss dbStatLclaimLoss = new DBStatLclaimLoss();
        
        // A limit of zero or less skips the count check. With a limit of 1000 and 1001 matching
        // rows, UserException is thrown before anything is fetched, and the held list stays as it
        // was.
        if(iLimitCount > 0)
            if(dbStatLclaimLoss.getCount( iWherePart ) > iLimitCount)
                throw new UserException(-98,-1003,"BLStatLclaimLoss.query");
        
        initArr();
        // iWherePart is appended verbatim after WHERE, so it must be a complete SQL condition.
        strSqlStatement = " SELECT * FROM StatLclaimLoss WHERE " + iWherePart;
        schemas = dbStatLclaimLoss.findByConditions( strSqlStatement );
    }
    
    //----------------------------------------------------------------
    /**
     * 描述：根据条件查询StatLclaimLoss表中的记录(使用指定的连接池)。
     */
    public void query(DbPool dbpool, String iWherePart)
    throws UserException, Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    
    public void query(DbPool dbpool, String iWherePart,int iLimitCount)
    throws UserException, Exception
    {
        String strSqlStatement = "";
        DBStatLclaimLoss dbStatLclaimLoss = new DBStatLclaimLoss();
        
        // The count call takes no pool; only the fetch below runs on dbpool.
        if(iLimitCount > 0)
            if(dbStatLclaimLoss.getCount( iWherePart ) > iLimitCount)
                throw new UserException(-98,-1003,"BLStatLclaimLoss.query");
        
        initArr();
        strSqlStatement = " SELECT * FROM StatLclaimLoss WHERE " + iWherePart;
        schemas = dbStatLclaimLoss.findByConditions(dbpool, strSqlStatement );
    }
    
    //----------------------------------------------------------------
    /**
     * 描述：保存schemas中所有StatLclaimLoss记录到StatLclaimLoss表(使用指定的连接池)。
     */
    public void save(DbPool dbpool)
    throws Exception {
        // One DB object is reused and setSchema reloads its fields on each pass. Inserts follow
        // list order. No transaction is opened here, so the caller commits or rolls back.
        DBStatLclaimLoss dbStatLclaimLoss = new DBStatLclaimLoss();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbStatLclaimLoss.setSchema((StatLclaimLossSchema)schemas.get(i));
            dbStatLclaimLoss.insert(dbpool);
        }
    }
    
    //----------------------------------------------------------------
    /**
     * 描述：保存schemas中所有StatLclaimLoss记录到StatLclaimLoss表(使用新的连接池)。
     */
    public void save()
        throws Exception
    {
        // All inserts share one transaction, so a failure on any record rolls back the ones
        // inserted before it. The pool is closed in every case.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            save(dbpool);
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
    
    //----------------------------------------------------------------
    /**
     * 描述：用条件的方式创建StatLclaimLoss表的记录(使用指定的连接池)。
     */
    public void createClaimLoss(DbPool prpDbPool, DbPool statDbPool, DbPool prpDbPoolOther, String strWhere) throws SQLException, Exception {
        String sqlStatement = "select ClaimNo, RiskCode, SerialNo, ItemKindNo, KindCode" +
                ", ItemCode, Currency, SumClaim, LossFeeType, InputDate" +
                ", RemarkFlag, FLAG from PrpLclaimLoss ";

        // A null or empty filter copies every PrpLclaimLoss row.
        if (strWhere != null && !strWhere.equals("")) {
            sqlStatement += " where " + strWhere;
        }
        
        System.out.println("[" + AnaDateTime.getCurrentDateTime() + "]\t开始执行提取立案估损信息的SQL!");
    	System.out.println(sqlStatement);
    	FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]\t开始执行提取立案估损信息的SQL!");
    	FILELOG.println(sqlStatement);
    	// Source rows come from prpDbPool, rates from prpDbPoolOther, and writes go to statDbPool.
    	ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);
    	int size = 0;
        while( resultSet.next() ) {
        	size++;
        	// Stays true until the field copy and both rate lookups succeed. An exception while it
        	// is true means no stat transaction was begun, so no rollback is attempted.
        	boolean selectError = true;
        	DBStatLclaimLoss dbStatLclaimLoss = new DBStatLclaimLoss();
            try
            {
              dbStatLclaimLoss.setClaimNo(resultSet.getString("claimNo")); 
              dbStatLclaimLoss.setRiskCode(resultSet.getString("riskCode")); 
              dbStatLclaimLoss.setSerialNo(resultSet.getString("serialNo")); 
              dbStatLclaimLoss.setItemKindNo(resultSet.getString("itemKindNo")); 
              dbStatLclaimLoss.setKindCode(resultSet.getString("kindCode")); 
              dbStatLclaimLoss.setItemCode(resultSet.getString("itemCode")); 
              dbStatLclaimLoss.setCurrency(resultSet.getString("currency")); 
              dbStatLclaimLoss.setSumClaim(resultSet.getString("sumClaim")); 
              dbStatLclaimLoss.setLossFeeType(resultSet.getString("lossFeeType")); 
              // Concatenating with "" turns a null date into the text "null", and that text is
              // then passed to the rate lookups.
              dbStatLclaimLoss.setInputDate(resultSet.getDate("inputDate") + ""); 
              dbStatLclaimLoss.setRemarkFlag(resultSet.getString("remarkFlag")); 
              dbStatLclaimLoss.setFlag(resultSet.getString("fLAG")); 
              
              //汇率 币种对CNY USD
              String currency = dbStatLclaimLoss.getCurrency();
          	  String inputDate = dbStatLclaimLoss.getInputDate();
          	  // Rate from the row's currency to CNY as of its input date, stored as text.
          	  String CNYExchRate = String.valueOf(PubTools.getExchangeRate(prpDbPoolOther, currency, "CNY", inputDate));
          	  dbStatLclaimLoss.setCNYExchRate(CNYExchRate);
          	  String USDExchRate = String.valueOf(PubTools.getExchangeRate(prpDbPoolOther, currency, "USD", inputDate));
          	  dbStatLclaimLoss.setUSDExchRate(USDExchRate);
            
          	  selectError = false;
          	  // Each row is committed in its own transaction, so a later failure never undoes rows
          	  // already copied.
          	  statDbPool.beginTransaction();
              dbStatLclaimLoss.insert(statDbPool);
              statDbPool.commitTransaction();
            } catch ( Exception e ) {
            	if (!selectError) {
            		statDbPool.rollbackTransaction();
            	}
             	DBStatFailure dbStatFailure = new DBStatFailure();
        	    //把当前申报数据的CertiNo记录下来
      		    String certiNo = dbStatLclaimLoss.getClaimNo() + "-" + dbStatLclaimLoss.getSerialNo();
      		    dbStatFailure.setCertiNo(certiNo);
      		    dbStatFailure.setCertiType("0500");
      		    dbStatFailure.setException(e);
      		    dbStatFailure.print();
      		    dbStatFailure.log();
      		    try {
      		    	// If storing the failure entry itself fails, the new exception replaces the
      		    	// original on the entry, which is printed and logged again but not stored; the
      		    	// loop then moves on to the next row.
      		    	dbStatFailure.insert(statDbPool);
      		    } catch (Exception ee) {
      		    	//失败记录写入数据库出错时不再插入，但控制台和LOG文件中仍能查看到错误
      		    	dbStatFailure.setException(ee);
	      		    dbStatFailure.print();
	      		    dbStatFailure.log();
      		    } 
            }
        }
        System.out.println("[" + AnaDateTime.getCurrentDateTime() + "]\t提取立案估损代码信息结束!");
        // size counts every row read, including the rows that failed.
        System.out.println("总共提取了" + size + "条数据");
        FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]\t提取立案估损代码信息结束!");
        FILELOG.println("总共提取了" + size + "条数据\n");
        resultSet.close();
    }

}
