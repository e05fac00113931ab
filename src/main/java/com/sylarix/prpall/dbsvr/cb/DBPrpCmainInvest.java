/*
 * Maps the PrpCmainInvest table onto the inherited schema fields. It binds eleven string
 * properties in column order for insert and keyed update, deletes by policy number, reads one row
 * into this object or many into a Vector, and counts rows. Pooled overloads leave transaction and
 * closing to the caller. The no-pool overloads open a DbPool on DDCCDATASOURCE, wrap writes in
 * begin, commit and rollback, and close the pool in finally.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * 报单分投保资金单位表
 */
public class DBPrpCmainInvest extends com.sylarix.prpall.schema.PrpCmainInvestSchema {

	/**
	 * 插入新纪录
	 * @param dbpool 联接池对象
	 * @throws Exception
	 */
  	public void insert(DbPool dbpool) throws Exception {
 
 		// Eleven columns and eleven placeholders; the setString calls below must keep this order,
 		// with PolicyNo at 1 through Flag at 11.
 		String strSQL = " Insert Into PrpCmainInvest( " +	 			
	 			" PolicyNo, " +
	 			" RiskCode, " +
	 			" UnitAmount, " +
	 			" Quantity, " + 				
	 			" Currency, " +
   				" Investment, " +
 				" InsuredYear, " +
 				" IncomeRate, " +
 				" Interest, " +
 				" BackAmount, " +
 				" Flag) " +
 				" values(?,?,?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);
		int j = 1;
		dbpool.setString(j++, this.getPolicyNo());
		dbpool.setString(j++, this.getRiskCode());
		dbpool.setString(j++, this.getUnitAmount());
		dbpool.setString(j++, this.getQuantity());
		dbpool.setString(j++, this.getCurrency());
		dbpool.setString(j++, this.getInvestment());
		dbpool.setString(j++, this.getInsuredYear());
		dbpool.setString(j++, this.getIncomeRate());
		dbpool.setString(j++, this.getInterest());
		dbpool.setString(j++, this.getBackAmount());
		dbpool.setString(j++, this.getFlag());
		// Runs on the caller's connection without committing, so several writes sharing one pool
		// can commit or roll back together.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
 
  	}

	/**
	 * 插入新纪录
	 * 对dbpool进行初始化，启动事务，并且自行进行关闭联接池操作,根据其它数据状态决定是否进行回退
	 * @return 无
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
 
		// Begin, insert and commit share one try. Any failure rolls back and rethrows the same
		// exception, and finally closes the pool on every path.
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) { 
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close(); 
		}
	} 

	/**
	 * 根据保单号删除PrpCmainInvest表中的记录
	 * @param dbpool 联接池对象
	 * @param iPolicyNo 保单号
	 * @throws Exception
	*/
	public void delete(DbPool dbpool, String iPolicyNo) throws Exception{
		
 		// Removes all rows carrying this policy number, and the affected-row count is not checked.
 		String strSQL = " Delete From PrpCmainInvest Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	
	}

	/**
	 * 根据保单号删除PrpCmainInvest表中的记录
	 * 对dbpool进行初始化，启动事务，并且自行进行关闭联接池操作,根据其它数据状态决定是否进行回退
	 * @param iPolicyNo 保单号
	 * @return 无
	 */
	public void delete(String iPolicyNo) throws Exception{

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
 
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, iPolicyNo);
			dbpool.commitTransaction();
			dbpool.close();

		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close(); 
		}
	}
	/**
	 * 修改PrpCmainInvest表中的一条信息
	 * @param dbpool 联接池对象
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
  		
		// Each SET entry is joined by a separate "," literal. Eleven SET placeholders plus the key
		// make twelve parameters, matching j running from 1 to 12 below.
		String strSQL =  " Update PrpCmainInvest Set " +
  			" PolicyNo = ?" +
  			"," + " RiskCode = ?" +
 			"," + " UnitAmount = ?" +
 			"," + " Quantity = ?" +
  			"," + " Currency = ?" +
  			"," + " Investment = ?" +
   			"," + " InsuredYear = ?" +
   			"," + " IncomeRate = ?" +
  			"," + " Interest = ?" +
  			"," + " BackAmount = ?" +
  			"," + " Flag = ?" +
 			" Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		int j = 1;
		dbpool.setString(j++, this.getPolicyNo());
		dbpool.setString(j++, this.getRiskCode());
		dbpool.setString(j++, this.getUnitAmount());
		dbpool.setString(j++, this.getQuantity());
		dbpool.setString(j++, this.getCurrency());
		dbpool.setString(j++, this.getInvestment());
		dbpool.setString(j++, this.getInsuredYear());
		dbpool.setString(j++, this.getIncomeRate());
		dbpool.setString(j++, this.getInterest());
		dbpool.setString(j++, this.getBackAmount());
		dbpool.setString(j++, this.getFlag());
		// Parameter 12 is the WHERE key, taken from the same getter as parameter 1, so the policy
		// number is rewritten with its own value and all rows for it are updated alike.
		dbpool.setString(j++, this.getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
 	
	}

	/**
	 * 根据主键修改PrpCmainInvest表中的一条信息
	 * 对dbpool进行初始化，启动事务，并且自行进行关闭联接池操作,根据其它数据状态决定是否进行回退
	 * @return 无
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
 
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();

		} catch (Exception ex) { 
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close(); 
		}
	}

	/**
	 * 根据主键提取当前对象的具体信息
	 * @param dbpool 联接池对象
	 * @param iPolicyNo 保单号
	 * @throws Exception 
	 * @return int 0－成功，100－没有找到对象
	 */
	public int getInfo(DbPool dbpool, String iPolicyNo) throws Exception {
		int intResult = 0;
 

 		String strSQL = " Select * From PrpCmainInvest " +
						" Where PolicyNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
 		ResultSet rs = dbpool.executePreparedQuery();

		// Only the first matching row is copied into this object. The method returns 0 when a row
		// was found and 100 when none was, and leaves the fields unchanged in the 100 case.
		if (rs.next()) {
 			this.setPolicyNo(rs.getString("policyNo"));			
		    this.setRiskCode(rs.getString("riskCode"));            
		    this.setUnitAmount(rs.getString("unitAmount"));
		    this.setQuantity(rs.getString("quantity"));
		    this.setCurrency(rs.getString("currency"));
		    this.setInvestment(rs.getString("investment"));
		    this.setInsuredYear(rs.getString("insuredYear"));
		    this.setIncomeRate(rs.getString("incomeRate"));
		    this.setInterest(rs.getString("interest"));
		    this.setBackAmount(rs.getString("backAmount"));
		    this.setFlag(rs.getString("flag"));
 
			intResult = 0; 
		} else {
			intResult = 100;
		}

		rs.close();
		dbpool.closePreparedStatement();
		 
		return intResult;

	}

	/**
	 * 根据主键提取当前对象的具体信息
	 * 对dbpool进行初始化，并且自行进行关闭联接池操作
	 * @param iPolicyNo 保单号
	 * @throws Exception 
	 * @return int 0－成功，100－没有找到对象
	 */
	public int getInfo(String iPolicyNo) throws Exception {
		int intResult = 0;
 
		DbPool dbpool = new DbPool();
		
		// Reads start no transaction: the pool is opened, used once and closed in finally.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {  
			intResult = this.getInfo(dbpool, iPolicyNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close(); 
		}
		return intResult;
	}

	public void open(String sql) {

	}

	public void fetch(int fetchnum) {
	  
	}

	public void close() {
 
	}

	/**
	 * 根据条件获取符合的记录数
	 * @param dbpool 数据库连接池操作对象
	 * @param strWhere 数据查找条件
	 * @throws Exception
	 * @return int 记录数
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int count = 0;
  
		// strWhere is appended verbatim after WHERE and must be a full SQL condition supplied by
		// the caller.
		String strSQL = " SELECT COUNT(*) FROM PrpCmainInvest WHERE " + strWhere;

		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			count = rs.getInt(1);
			rs.close();
		}
		  
		return count;
	} 
 
	/**
	 * Opens its own pool, delegates to the pooled overload, and closes the pool on every path; no
	 * transaction is started for this read.
	 */
	public int getCount(String iWhere) throws Exception {
		int count = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
 
		try {
			count = getCount(dbpool, iWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close(); 
		} 
		return count;
	}

	/**
	 * 执行sql语句,打开连接池
	 * @param strSql sql字符串
	 * @throws SQLException
	 * @throws NamingException
	 * @return Vector
	 */
	public Vector findByConditions(String strSql) throws Exception,
			java.sql.SQLException, javax.naming.NamingException {
		Vector vct = new Vector();

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
 
		// Only SQLException and NamingException have their own handlers, while other exceptions
		// pass through finally, which still closes the pool.
		try { 
			vct = this.findByConditions(dbpool, strSql);
			dbpool.close();
		} catch (java.sql.SQLException sqe) {
			dbpool.close();
			throw sqe;
		}catch (javax.naming.NamingException ne) {
			dbpool.close();
			throw ne;
		}finally{
			dbpool.close(); 
		}

		return vct;
	}

	/**
	 * 执行sql语句
	 * @param dbpool 数据库连接池操作对象
	 * @param strSQL sql字符串
	 * @throws SQLException
	 * @throws NamingException
	 * @return Vector
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, javax.naming.NamingException {
  
		Vector vct = new Vector();
		PrpCmainInvestSchema tTest = null;
 

		// The statement runs as given, so its result must contain every column name read below, or
		// getString throws.
		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			// One new schema object per row; no matches give an empty Vector rather than null.
			tTest = new PrpCmainInvestSchema();
			tTest.setPolicyNo(rs.getString("policyNo"));			
			tTest.setRiskCode(rs.getString("riskCode"));            
			tTest.setUnitAmount(rs.getString("unitAmount"));
			tTest.setQuantity(rs.getString("quantity"));
			tTest.setCurrency(rs.getString("currency"));
			tTest.setInvestment(rs.getString("investment"));
			tTest.setInsuredYear(rs.getString("insuredYear"));
			tTest.setIncomeRate(rs.getString("incomeRate"));
			tTest.setInterest(rs.getString("interest"));
			tTest.setBackAmount(rs.getString("backAmount"));
			tTest.setFlag(rs.getString("flag"));
			
			 
			vct.add(tTest);

		}
		 
		rs.close();
		 
		return vct;
	}
	
 	 
  	 

	public static void main(String argv[]) {
 
  		 
 	}
}
