/*
 * Keeps an in-memory list of StatDuserSchema rows and moves them to and from the StatDuser table,
 * and copies user-code rows from a source pool's PrpDuser table into StatDuser on an intermediate
 * pool. The query overloads replace the list with the rows that match a WHERE fragment, but refuse
 * first if the match count exceeds a limit. The save overloads insert every held schema, either
 * inside the caller's pool or in one transaction on a pool they open themselves. createUserCode
 * first deletes matching StatDuser rows and commits, then streams PrpDuser rows and inserts each
 * one separately, recording failures through DBStatFailure instead of stopping.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDuser;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDuserSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLStatDuser {
	/**
	 * Raw Vector of StatDuserSchema; query replaces it with the object returned by
	 * findByConditions, so earlier references keep pointing at the old list.
	 */
	private Vector schemas = new Vector();
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	public void setArr(StatDuserSchema iStatDuserSchema) throws Exception {
		try{
			schemas.add(iStatDuserSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	public StatDuserSchema getArr(int index) throws Exception {
		StatDuserSchema statDuserSchema = null;
		try {
			statDuserSchema = (StatDuserSchema)schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return statDuserSchema;
	}
	public void remove(int index) throws Exception {
		try{
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}
	public int getSize() throws Exception{
		return schemas.size();
	}
	public void query(String iWherePart) throws UserException, Exception {
		// The limit is the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric value
		// throws NumberFormatException before any database access.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = ""; 		
		DBStatDuser dbStatDuser = new DBStatDuser();
		// A limit of zero or below skips the count check; with limit 500 and 501 matching rows,
		// UserException is thrown and the held list stays unchanged.
		if ( (iLimitCount > 0) && (dbStatDuser.getCount(iWherePart) > iLimitCount) ){
			throw new UserException(-98, -1003, "BLStatDuser.query");
		}
		initArr();
		// iWherePart is appended right after WHERE, so it must be a complete condition such as a
		// column comparison.
		strSqlStatement = " SELECT * FROM StatDuser WHERE " + iWherePart;
		schemas = dbStatDuser.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = ""; 		
		DBStatDuser dbStatDuser = new DBStatDuser();
		if ( (iLimitCount > 0) && (dbStatDuser.getCount(iWherePart) > iLimitCount) ){
			throw new UserException(-98, -1003, "BLStatDuser.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM StatDuser WHERE " + iWherePart;
		schemas = dbStatDuser.findByConditions(dbpool, strSqlStatement);
	}
	public void save(DbPool dbpool) throws Exception {
		DBStatDuser dbStatDuser = new DBStatDuser();
		int i = 0;
		// Every schema is loaded into the same DBStatDuser and inserted through the caller's pool;
		// no transaction is begun here, so the caller decides when to commit.
		for(i=0; i < schemas.size(); i++){
			dbStatDuser.setSchema((StatDuserSchema)schemas.get(i));			
			dbStatDuser.insert(dbpool);
		}
	}
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		// Opens the DDCCDATASOURCE data source; the inserts either all commit or, on any
		// exception, roll back and the exception is rethrown, and the pool is closed in both
		// cases.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	//源库连接prpDbPool,中间库连接statDbPool,strWhere为删除和提取的条件
	public void createUserCode(DbPool prpDbPool,DbPool statDbPool,DbPool prpDbPoolOther,String strWhere) throws SQLException, Exception{
		try{
	       		System.out.println("["+AnaDateTime.getCurrentDateTime()+"]\t开始从中间库中删除用户代码信息!");
	       		FILELOG.println("["+AnaDateTime.getCurrentDateTime()+"]\t开始从中间库中删除用户代码信息!");
		
	       		// The delete commits before extraction starts, so if extraction fails later, the
	       		// matching StatDuser rows are already gone.
	       		statDbPool.beginTransaction();
	       		String strDelSql = " delete from StatDuser nologging ";
	       		// A null or empty strWhere deletes every StatDuser row; the same strWhere also
	       		// filters the PrpDuser select below, so its columns must exist in both tables.
	       		if (strWhere!=null && !strWhere.equals("")){
	       			strDelSql +=" where "+strWhere+" ";
	       		}
         		statDbPool.delete(strDelSql);
	       		statDbPool.commitTransaction();
	       		
	       		System.out.println("["+AnaDateTime.getCurrentDateTime()+"]\t开始从中间库中删除用户代码信息!");
	       		FILELOG.println("["+AnaDateTime.getCurrentDateTime()+"]\t开始从中间库中删除用户代码信息!");
		}catch(Exception e){
			statDbPool.rollbackTransaction();
	  		System.out.println("["+AnaDateTime.getCurrentDateTime()+"]\t用户代码信息删除出错!\t"+e.getMessage());
	  		System.out.println("\t详细信息请查看异常日志！");
	  		FILELOG.printException("["+AnaDateTime.getCurrentDateTime()+"]\t用户代码信息删除出错!\t"+e.getMessage());
	  		FILELOG.printException("产生此错误的原因可能是："+e.getCause());
	  		FILELOG.printException("产生此错误的轨迹是："+e.getStackTrace());
	  		// After a delete failure the transaction is rolled back and the exception rethrown, so
	  		// no extraction runs.
	  		throw e;
	  	}
//		从PrpDuser提取用户代码信息,strWhere非空时作为过滤条件
		String sqlStatement = "select UserCode, UserName, UserEName, Password, Seal, PasswordSetDate, "+
			"PasswordExpireDate, ComCode, MakeCom, AccountCode, Phone, Mobile, Address, PostCode, "+
			"Email, UserFlag, LoginSystem, NewUserCode, VALIDSTATUS, ArticleCode, FLAG from PrpDuser ";
		if (strWhere!=null && !strWhere.equals("")){
			sqlStatement +=" where "+strWhere+" ";
		}
       		System.out.println("["+AnaDateTime.getCurrentDateTime()+"]\t开始执行提取用户代码信息的SQL!");
       		System.out.println(sqlStatement);		
       		FILELOG.println("["+AnaDateTime.getCurrentDateTime()+"]\t开始执行提取用户代码信息的SQL!");
       		FILELOG.println(sqlStatement);
		ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);
		int size = 0;
		while(resultSet.next()){
			// size counts every fetched row, including rows whose insert fails, so the logged
			// total is rows read, not rows stored.
			size++;
			// selectError stays true until every column read succeeds, so the catch rolls back
			// only once the transaction has actually begun.
			boolean selectError = true;
			DBStatDuser dbStatDuser = new DBStatDuser();
			try{
				dbStatDuser.setUserCode(resultSet.getString("userCode"));
				dbStatDuser.setUserName(resultSet.getString("userName"));
				dbStatDuser.setUserEName(resultSet.getString("userEName"));
				dbStatDuser.setPassword(resultSet.getString("password"));
				dbStatDuser.setSeal(resultSet.getString("seal"));
				// getDate returns null for a NULL column, which concatenates to the text "null";
				// otherwise the date's yyyy-mm-dd text is stored.
				dbStatDuser.setPasswordSetDate(resultSet.getDate("passwordSetDate")+"");
				dbStatDuser.setPasswordExpireDate(resultSet.getDate("passwordExpireDate")+"");
				dbStatDuser.setComCode(resultSet.getString("comCode"));
				dbStatDuser.setMakeCom(resultSet.getString("makeCom"));
				dbStatDuser.setAccountCode(resultSet.getString("accountCode"));
				dbStatDuser.setPhone(resultSet.getString("phone"));
				dbStatDuser.setMobile(resultSet.getString("mobile"));
				dbStatDuser.setAddress(resultSet.getString("address"));
				dbStatDuser.setPostCode(resultSet.getString("postCode"));
				dbStatDuser.setEmail(resultSet.getString("email"));
				dbStatDuser.setUserFlag(resultSet.getString("userFlag"));
				dbStatDuser.setLoginSystem(resultSet.getString("loginSystem"));
				dbStatDuser.setNewUserCode(resultSet.getString("newUserCode"));
				dbStatDuser.setValidStatus(resultSet.getString("vALIDSTATUS"));
				dbStatDuser.setArticleCode(resultSet.getString("articleCode"));
				dbStatDuser.setFlag(resultSet.getString("fLAG"));
				
				selectError = false;
				// Each row commits separately, so one bad row does not undo rows already copied.
				statDbPool.beginTransaction();
				dbStatDuser.insert(statDbPool);
				statDbPool.commitTransaction();
			}catch(Exception e){
				if(!selectError){
					statDbPool.rollbackTransaction();
				}
				DBStatFailure dbStatFailure = new DBStatFailure();
				// The failure record holds the user code set before the error, together with
				// certificate type 1005 and the exception.
				String certiNo = dbStatDuser.getUserCode();
				dbStatFailure.setCertiNo(certiNo);
				dbStatFailure.setCertiType("1005");
				dbStatFailure.setException(e);
				dbStatFailure.print();
				dbStatFailure.log();
				// If storing the failure record itself fails, the second exception is only printed
				// and logged, and the loop moves on to the next row.
				try{
					dbStatFailure.insert(statDbPool);
				}catch(Exception ee){
					dbStatFailure.setException(ee);
					dbStatFailure.print();
					dbStatFailure.log();
				}
			}
		}	
		System.out.println("["+AnaDateTime.getCurrentDateTime()+"]\t提取用户代码信息结束!");
		System.out.println("总共提取了"+size+"条数据");
		FILELOG.println("["+AnaDateTime.getCurrentDateTime()+"]\t提取用户代码信息结束!");
		FILELOG.println("总共提取了"+size+"条数据\n");		
		resultSet.close();
	}
}
