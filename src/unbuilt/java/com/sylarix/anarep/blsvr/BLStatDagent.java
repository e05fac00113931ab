/*
 * Keeps an in-memory list of StatDagent records and moves them between the database and callers.
 * Queries fill the list from StatDagent through DBStatDagent, and can refuse to run when the
 * matching row count exceeds a limit. The save methods insert every listed record in list order.
 * createAgentCode instead refreshes StatDagent from PrpDagent: it first deletes the target rows in
 * one committed transaction, then reads the source rows and inserts each one in its own
 * transaction. Rows that fail to copy are recorded through DBStatFailure and skipped, so one bad
 * row does not stop the rest.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDagent;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDagentSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLStatDagent {

	//引入logger
	private static final Log logger = LogFactory.getLog(BLStatDagent.class);


 	/**
 	 * Records held in the order they were added or returned by the last query; each query replaces
 	 * the whole list rather than appending to it.
 	 */
 	private Vector schemas = new Vector();




  public void initArr() throws Exception
  {
  schemas = new Vector();
  }

  /**
   * Appends to the end, so the new record's index equals the size before the call.
   */
  public void setArr(StatDagentSchema  iStatDagentSchema) throws Exception
  {
  try
  {
  	schemas.add(iStatDagentSchema);
  }
  catch(Exception e) {throw e;}
  }

  /**
   * An index outside 0 to size minus one makes Vector.get throw ArrayIndexOutOfBoundsException,
   * which is rethrown unchanged.
   */
  public StatDagentSchema getArr(int index) throws Exception
  {
  StatDagentSchema  iStatDagentSchema = null;
  try
  {
  iStatDagentSchema = (StatDagentSchema)schemas.get(index);
  }
  catch(Exception e) {throw e;}

    return iStatDagentSchema;
  }

  public void remove(int index) throws Exception
  {
  try
  {
  	schemas.remove(index);
  }
  catch(Exception e) {throw e;}
  }

  public int getSize() throws Exception
  {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception
  {
  	// The default limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a
  	// non-numeric value makes Integer.parseInt throw before any database work.
  	query(iWherePart, 
  				Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception
  {
    //局部变量
    String strSqlStatement = ""; //查询数据库的SQL语句

    DBStatDagent dbStatDagent = new DBStatDagent();

		// Only a positive limit enables the count check: with a limit of 500, 501 matching rows
		// throw the user error and 500 rows pass, while a limit of 0 skips counting entirely.
		if (iLimitCount > 0)
			if (dbStatDagent.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException(-98, -1003, "BLStatDagent.query");
			}

  // Clearing first means that if findByConditions throws, the list is left empty rather than
  // holding the previous results.
  initArr();

    // The condition is pasted in as given after WHERE, so the caller must supply a complete,
    // non-empty SQL condition.
    strSqlStatement = " SELECT * FROM StatDagent WHERE " + iWherePart;

    schemas = dbStatDagent.findByConditions(strSqlStatement);

  }

  public void query(com.sylarix.utility.database.DbPool dbpool, 
  									String iWherePart) throws UserException, Exception
  {
  	query(dbpool, iWherePart, 
  				Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * Behaves like the other limited query, except that the rows are fetched through the caller's
   * pool.
   */
  public void query(com.sylarix.utility.database.DbPool dbpool, 
  									String iWherePart, int iLimitCount) throws UserException, Exception
  {
          //局部变量
    String strSqlStatement = ""; //查询数据库的SQL语句

    DBStatDagent dbStatDagent = new DBStatDagent();

		if (iLimitCount > 0)
			if (dbStatDagent.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException(-98, -1003, "BLStatDagent.query");
			}

    initArr();

    strSqlStatement = " SELECT * FROM StatDagent WHERE " + iWherePart;

    schemas = dbStatDagent.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * Inserts every held record in list order through one reused DBStatDagent; it neither begins nor
   * commits a transaction, so the caller's pool decides whether the batch is atomic.
   */
  public void save(com.sylarix.utility.database.DbPool dbpool) throws Exception
  {

DBStatDagent dbStatDagent = new DBStatDagent();
int i = 0;

  for ( i = 0; i < schemas.size(); i++)
  {
  dbStatDagent.setSchema((StatDagentSchema)schemas.get(i));
  dbStatDagent.insert(dbpool);
  }

  }

  public void save() throws Exception
  {

// Opens its own pool on the DDCCDATASOURCE source so that the whole list is saved in one
// transaction.
DbPool dbpool = new DbPool();

dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

try
{
  dbpool.beginTransaction();

  save(dbpool);

  dbpool.commitTransaction();
} catch (Exception e) {
  // A failed insert rolls back the inserts already made in this call, so the table gets either all
  // records or none.
  dbpool.rollbackTransaction();
  throw e;
}finally{
  // Runs on both paths, so the pool is released after a commit or a rollback.
  dbpool.close();
}

  }

	//清空中间库的中介机构代码表后，从PrpDagent提取数据逐条插入StatDagent
	 public void createAgentCode(DbPool prpDbPool, DbPool statDbPool, 
	 						DbPool prpDbPoolOther, String strWhere) throws SQLException,Exception		{
		try
		  {
		  	if (logger.isDebugEnabled()) {
				logger.debug("createAgentCode(DbPool, DbPool, DbPool, String) - " + "[" + AnaDateTime.getCurrentDateTime() + "]t开始从中间库中删除中介机构代码信息!");
			}
				FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]	开始从中间库中删除中介机构代码信息!");
				// The deletion is committed in its own transaction before copying starts; if it
				// fails, it is rolled back and rethrown, and nothing is copied.
				statDbPool.beginTransaction();
				String strDelSql=" delete from StatDagent nologging ";
				// The same condition filters both this delete and the select below, so only the
				// matching subset of StatDagent is replaced; without a condition the whole table
				// is cleared and refilled.
				if((strWhere!=null) && (!strWhere.equals(""))) {
		  		strDelSql += " where "+strWhere+" ";
		  }
				statDbPool.delete(strDelSql);
				statDbPool.commitTransaction();
				if (logger.isDebugEnabled()) {
					logger.debug("createAgentCode(DbPool, DbPool, DbPool, String) - " + "[" + AnaDateTime.getCurrentDateTime() + "]t开始从中间库中删除中介机构代码信息!");
			}
				FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]	开始从中间库中删除中介机构代码信息!");
			
		  }catch(Exception e){
		  	  statDbPool.rollbackTransaction();
		  	  if (logger.isDebugEnabled()) {
					logger.debug("createAgentCode(DbPool, DbPool, DbPool, String) - " + "[" + AnaDateTime.getCurrentDateTime() + "]t中介机构代码信息删除出错!t" + e.getMessage());
				}
					FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]	中介机构代码信息删除出错!	" + e.getMessage());
					FILELOG.printException("[" + AnaDateTime.getCurrentDateTime() + "]	中介机构代码信息删除出错!	" + e.getMessage());
					FILELOG.printException("错误原因：	" + e.getCause() + "\n错误轨迹:	");
					FILELOG.printException(e);
		  	  throw e;
		  }	

		//确定SQL语句
		String sqlStatement = "select AgentCode, AgentName, AddressName, PostCode, AgentType, PermitNo, LinkerName, BargainDate, PhoneNumber, FaxNumber, ComCode, HandlerCode, UpperAgentCode, NewAgentCode, ValidStatus, ArticleCode, Flag, AgentEName, PerMitFlag, PrincipalName, Mobile, Email, NetAddress, Bank, Account, LowerViewFlag, AgentShortName from PrpDagent ";
		
		if((strWhere!=null) && (!strWhere.equals(""))) {
			sqlStatement += " where "+strWhere+" ";
		}	
		
		
		if (logger.isDebugEnabled()) {
			logger.debug("createAgentCode(DbPool, DbPool, DbPool, String) - " + "[" + AnaDateTime.getCurrentDateTime() + "]t开始执行提取中介机构代码信息的SQL!");
		}
			if (logger.isDebugEnabled()) {
				logger.debug("createAgentCode(DbPool, DbPool, DbPool, String) - " + sqlStatement);
			}
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]	开始执行提取中介机构代码信息的SQL!");
			FILELOG.println(sqlStatement);
		ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);

		//执行操作
		int size = 0;
		// size counts every source row read, including rows whose copy later failed, so the final
		// total is rows attempted, not rows inserted.
		while (resultSet.next()) {
			size++;
			//读取字段出错时尚未开启事务，无需回滚
			boolean selectError = true;
			DBStatDagent dbStatDagent = new DBStatDagent();
			try {
				dbStatDagent.setAgentCode(resultSet.getString("agentCode"));
				
				dbStatDagent.setAgentName(resultSet.getString("agentName"));
				dbStatDagent.setAddressName(resultSet.getString("addressName"));
				dbStatDagent.setPostCode(resultSet.getString("postCode"));
				dbStatDagent.setAgentType(resultSet.getString("agentType"));
				dbStatDagent.setPermitNo(resultSet.getString("permitNo"));
				dbStatDagent.setLinkerName(resultSet.getString("linkerName"));
				dbStatDagent.setBargainDate(resultSet.getDate("bargainDate") + "");
				dbStatDagent.setPhoneNumber(resultSet.getString("phoneNumber"));
				dbStatDagent.setFaxNumber(resultSet.getString("faxNumber"));
				dbStatDagent.setComCode(resultSet.getString("comCode"));
				dbStatDagent.setHandlerCode(resultSet.getString("handlerCode"));
				dbStatDagent.setUpperAgentCode(resultSet.getString("upperAgentCode"));
				dbStatDagent.setNewAgentCode(resultSet.getString("newAgentCode"));
				dbStatDagent.setValidStatus(resultSet.getString("validStatus"));
				dbStatDagent.setArticleCode(resultSet.getString("articleCode"));
				dbStatDagent.setFlag(resultSet.getString("flag"));
				dbStatDagent.setAgentEName(resultSet.getString("agentEName"));
				dbStatDagent.setPerMitFlag(resultSet.getString("perMitFlag"));
				dbStatDagent.setPrincipalName(resultSet.getString("principalName"));
				dbStatDagent.setMobile(resultSet.getString("mobile"));
				dbStatDagent.setEmail(resultSet.getString("email"));
				dbStatDagent.setNetAddress(resultSet.getString("netAddress"));
				dbStatDagent.setBank(resultSet.getString("bank"));
				dbStatDagent.setAccount(resultSet.getString("account"));
				dbStatDagent.setLowerViewFlag(resultSet.getString("lowerViewFlag"));
				dbStatDagent.setAgentShortName(resultSet.getString("agentShortName"));
								
				// From here on a transaction is open, so the catch block rolls back only when the
				// failure came from the insert, not from reading a column.
				selectError = false;
				
				// Each row gets its own transaction, so a failed insert undoes only that row while
				// earlier rows stay committed.
				statDbPool.beginTransaction();
				dbStatDagent.insert(statDbPool);
				statDbPool.commitTransaction();
			} catch (Exception e) {
				if (!selectError)
					statDbPool.rollbackTransaction();
				// The agent code identifies the failed row in the failure record, which is tagged
				// with the type "1006".
				String certiNo = dbStatDagent.getAgentCode();
				DBStatFailure dbStatFailure = new DBStatFailure();
				dbStatFailure.setCertiNo(certiNo);
				dbStatFailure.setCertiType("1006");
				dbStatFailure.setException(e);
				dbStatFailure.print();
				dbStatFailure.log();
				// If storing the failure record itself fails, that second error is only printed
				// and logged, and the loop moves on to the next row.
				try {
					dbStatFailure.insert(statDbPool);
				} catch (Exception ee) {
					dbStatFailure.setException(ee);
					dbStatFailure.print();
					dbStatFailure.log();
				}
			}
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("createAgentCode(DbPool, DbPool, DbPool, String) - " + "[" + AnaDateTime.getCurrentDateTime() + "]t提取中介机构代码信息结束!");
		}
			if (logger.isDebugEnabled()) {
				logger.debug("createAgentCode(DbPool, DbPool, DbPool, String) - " + "总共提取了" + size + "条数据");
			}
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]	提取中介机构代码信息结束!");
			FILELOG.println("总共提取了" + size + "条数据\n");
		//关闭连接
		resultSet.close();
	}


}
