/*
 * Reads and writes rows of the PrpCPcost table, keyed by PolicyNo and Currency, through this
 * object's inherited schema fields. Most operations come in two forms. One runs on the caller's
 * DbPool and leaves the transaction and the connection to the caller. The other opens a connection
 * from the DDCCDATASOURCE property of SysConfig, calls the first form, and closes it. Insert,
 * delete and update run in a transaction that commits on success and rolls back on an exception.
 * Reads use getInfo to fill this object, or findByConditions and findByPolicyNo to build a Vector
 * of new schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPcostSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance carries the fourteen columns of a single row: the base currency values plus two
 * further sets of currency, exchange rate, amount and premium.
 */
public class DBPrpCPcost extends PrpCPcostSchema {

	public DBPrpCPcost() {
	}

	/**
	 * 插入本表的一条信息
	 * @param dbpool 传入的数据库连接
	 * @exception java.lang.Exception
	 */
	public void insert(DbPool dbpool) throws Exception {


		// The fourteen placeholders match the column list by position, and the setString calls
		// below must follow the same order.
		String strSQL =
			" Insert Into PrpCPcost( PolicyNo, RiskCode, Currency, Amount, Premium, Flag, Currency1, ExchangeRate1, Amount1, Premium1, Currency2, ExchangeRate2, Amount2, Premium2) values("
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?"
				+ ")";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		// The bind index rises by one per call: PolicyNo is 1, Flag is 6, Currency1 is 7, and
		// Premium2 is 14.
		dbpool.setString(i++, this.getPolicyNo());			
		dbpool.setString(i++, this.getRiskCode());			
		dbpool.setString(i++, this.getCurrency());			
		dbpool.setString(i++, this.getAmount());			
		dbpool.setString(i++, this.getPremium());			
		dbpool.setString(i++, this.getFlag());
		dbpool.setString(i++, this.getCurrency1());			
		dbpool.setString(i++, this.getExchangeRate1());			
		dbpool.setString(i++, this.getAmount1());			
		dbpool.setString(i++, this.getPremium1());
		dbpool.setString(i++, this.getCurrency2());
		dbpool.setString(i++, this.getExchangeRate2());
		dbpool.setString(i++, this.getAmount2());
		dbpool.setString(i++, this.getPremium2());		
		dbpool.executePreparedUpdate();
		// The statement is closed, but the transaction stays open for the caller to commit or roll
		// back.
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入本表的一条信息
	 * @exception java.lang.Exception
	 */
	public void insert() throws Exception {			

		DbPool dbpool = new DbPool();		

		// Reads the datasource name from SysConfig, while the coinsurance table's class reads it
		// from SysConst.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));		

		try {	
			//设置事务不自动提交
			dbpool.beginTransaction();
			
			// The commit is reached only if the insert returns normally.
			this.insert(dbpool);
            dbpool.commitTransaction();
			dbpool.close();
			
		} catch (Exception ex) {
			// The rollback undoes the insert before the exception is rethrown to the caller
			// unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除一条信息
	 * @param dbpool 传入的数据库连接
	 * @exception java.lang.Exception
	 */
	public void delete(DbPool dbpool,String strpolicyno, String strcurrency)
		throws Exception {
		

		// The composite key here is PolicyNo with Currency, not a serial number; the affected-row
		// count is not checked.
		String strSQL =
			" Delete From PrpCPcost Where PolicyNo = ? And Currency = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, strpolicyno);	
		dbpool.setString(i++, strcurrency);	
		dbpool.executePreparedUpdate();	
		dbpool.closePreparedStatement();	
	}


    /**
	 * 删除一条信息
	 * @exception java.lang.Exception
	 */
	public void delete(String strpolicyno, String strcurrency)
		throws Exception {			

		DbPool dbpool = new DbPool();		

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));	

		try {	
			//设置事务不自动提交
			dbpool.beginTransaction();
			
			// Delete and commit share one transaction, so the commit is skipped if the delete
			// throws.
			this.delete(dbpool,strpolicyno,strcurrency);
            dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		
	}

	/**
	 * 修改本表的一条信息
	 * @param dbpool 传入的数据库连接
	 * @exception java.lang.Exception
	 */
	public void update(DbPool dbpool) throws Exception {

		// Sets all fourteen columns, including the two key columns, and then locates the row by
		// the same PolicyNo and Currency getters. The key therefore cannot be changed through
		// update; changing it needs a delete followed by an insert.
		String strSQL =
			" Update PrpCPcost Set " +
			"PolicyNo = ?, RiskCode = ?, Currency = ?, Amount = ?, Premium = ?, Flag = ?, Currency1 = ?,"+
			" ExchangeRate1 = ?, Amount1 = ?, Premium1 = ?, Currency2 = ?, ExchangeRate2 = ?, Amount2 = ?, Premium2 = ?"
				+ " Where PolicyNo = ? And Currency = ?";
		dbpool.prepareStatement(strSQL);		
		int i = 1;
		dbpool.setString(i++, this.getPolicyNo());			
		dbpool.setString(i++, this.getRiskCode());			
		dbpool.setString(i++, this.getCurrency());			
		dbpool.setString(i++, this.getAmount());			
		dbpool.setString(i++, this.getPremium());			
		dbpool.setString(i++, this.getFlag());
		dbpool.setString(i++, this.getCurrency1());			
		dbpool.setString(i++, this.getExchangeRate1());			
		dbpool.setString(i++, this.getAmount1());			
		dbpool.setString(i++, this.getPremium1());
		dbpool.setString(i++, this.getCurrency2());
		dbpool.setString(i++, this.getExchangeRate2());
		dbpool.setString(i++, this.getAmount2());
		dbpool.setString(i++, this.getPremium2());		
		// Binds 15 and 16 fill the WHERE clause from the same getters used for binds 1 and 3.
		dbpool.setString(i++, this.getPolicyNo());			
		dbpool.setString(i++, this.getCurrency());				
		dbpool.executePreparedUpdate();		
		dbpool.closePreparedStatement();

	}

	/**
	 * 修改本表的一条信息
	 * @exception java.lang.Exception
	 */
	public void update() throws Exception {
		
		DbPool dbpool = new DbPool();
		
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try {	
			//设置事务不自动提交
			dbpool.beginTransaction();
			
			// Runs the update in a transaction that commits only when the update returns normally.
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
			
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	
	
	/**
	 * 按主键查询本表的一条信息，找到返回0，否则返回100
	 * @param dbpool 传入的数据库连接
	 * @exception java.lang.Exception
	 */
	
	public int getInfo(DbPool dbpool,String strPolicyNo,String strCurrency)
		throws Exception {
		int intResult = 0;
		String strSQL =
			" Select * From "
				+ "PrpCPcost"
				+ " Where PolicyNo = ? And Currency = ? ";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,strPolicyNo);
		dbpool.setString(2,strCurrency);
		// Only the first matching row is read; each column is copied into this object through its
		// setter.
		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()) {			
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setCurrency(resultSet.getString("currency"));
			this.setAmount(resultSet.getString("amount"));
			this.setPremium(resultSet.getString("premium"));
			this.setFlag(resultSet.getString("flag"));
			this.setCurrency1(resultSet.getString("currency1"));
			this.setExchangeRate1(resultSet.getString("exchangeRate1"));
			this.setAmount1(resultSet.getString("amount1"));
			this.setPremium1(resultSet.getString("premium1"));
			this.setCurrency2(resultSet.getString("currency2"));
			this.setExchangeRate2(resultSet.getString("exchangeRate2"));
			this.setAmount2(resultSet.getString("amount2"));
			this.setPremium2(resultSet.getString("premium2"));
			intResult = 0;
		}
		else
		{
			// When no row matches, 100 is returned and this object keeps the values it already
			// had.
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	/**
	 * 按主键查询本表的一条信息
	 * @exception java.lang.Exception
	 */
	public int getInfo(String strPolicyNo,String strCurrency)
		throws Exception {
		
		int intResult = 0;
		
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		
		try {			
			
			// No transaction is begun here, because the call only reads.
			intResult = this.getInfo(dbpool,strPolicyNo,strCurrency);
			dbpool.close();
			
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intResult;
	}
	
	public void open(String strSQL) {
	}


	public void fetch(int intFetchCount) {
	}

	public void close() {
	}
	
	/**
	 * 根据条件获取查询返回的总数
	 * 返回记录的个数
	 * @param dbpool com.sylarix.utility.database.DbPool
	 * @param strWhere
	 * @exception java.lang.Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {		

		int nCount = 0;
		
		// strWhere is appended verbatim after WHERE and must be a non-empty condition; for
		// example, "1=1" counts every row in PrpCPcost.
		String strSQL = " SELECT COUNT(*) FROM PrpCPcost WHERE " + strWhere;
				
		ResultSet resultSet = dbpool.query(strSQL);
		
		if(resultSet.next()){
								
			// COUNT(*) always yields one row, so the 0 default applies only if the result set is
			// empty.
			nCount = resultSet.getInt(1);		
			
			resultSet.close();
		}
		
		return nCount;
	}

	/**
	 * 根据条件获取查询返回的总数
	 * 返回记录的个数
	 * @param strWhere
	 * @exception java.lang.Exception
	 */
	public int getCount(String strWhere) throws Exception {
		
		int nCount = 0;
		
		//取得数据源
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try {
			
			// Delegates to the DbPool form; the pool is closed on both the success and the failure
			// path.
			nCount = getCount(dbpool,strWhere);
			
			dbpool.close();
			
		} catch (Exception ex) {
			
			dbpool.close();
			
			throw ex;
			
		} finally {
			dbpool.close();
		}
		
		return nCount;
	}
	
	
	/**
	 * 根据条件查询本表的信息
	 * 返回值： PrpCPcostSchema 的 Vector
	 * @param strSQL 查询语句
	 * @exception java.lang.Exception
	 * @exception java.sql.SQLException
	 * @exception javax.naming.NamingException
	 */
	public Vector findByConditions(String strSQL)
		throws Exception,
			SQLException,
			NamingException {
		Vector result = new Vector();
		//取得数据源
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try {			
			
			// Only SQLException and NamingException are caught by name; other exceptions still
			// reach finally, which closes the pool.
			result = findByConditions(dbpool, strSQL);
			
			dbpool.close();
			
		} catch (SQLException sqlE) {
			dbpool.close();
			throw sqlE;			
		} catch (NamingException jnE) {
			dbpool.close();
			throw jnE;			
		} finally{
			dbpool.close();
		}
		return result;
	}
	
	/**
	 * 根据条件查询本表的信息
	 * 返回值： PrpCPcostSchema 的 Vector
	 * @param dbpool DbPool 传入的数据库连接
	 * @param strSQL 查询语句
	 * @exception java.sql.SQLException
	 * @exception javax.naming.NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
		throws SQLException, NamingException {
		Vector vecReturn = new Vector();

		PrpCPcostSchema prpCPcostSchema = null;

		// strSQL must be a full query. Columns are read by name, so all fourteen must be present
		// in the result, as with Select *.
		ResultSet resultSet = dbpool.query(strSQL);
		
		while (resultSet.next()) {
			
			// Creates a fresh schema object per row, so the results do not share state with this
			// instance.
			prpCPcostSchema = new PrpCPcostSchema();
						
			prpCPcostSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCPcostSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCPcostSchema.setCurrency(resultSet.getString("currency"));
			prpCPcostSchema.setAmount(resultSet.getString("amount"));
			prpCPcostSchema.setPremium(resultSet.getString("premium"));						
			prpCPcostSchema.setFlag(resultSet.getString("flag"));
			prpCPcostSchema.setCurrency1(resultSet.getString("currency1"));
			prpCPcostSchema.setExchangeRate1(resultSet.getString("exchangeRate1"));
			prpCPcostSchema.setAmount1(resultSet.getString("amount1"));
			prpCPcostSchema.setPremium1(resultSet.getString("premium1"));						
			prpCPcostSchema.setCurrency2(resultSet.getString("currency2"));
			prpCPcostSchema.setExchangeRate2(resultSet.getString("exchangeRate2"));
			prpCPcostSchema.setAmount2(resultSet.getString("amount2"));
			prpCPcostSchema.setPremium2(resultSet.getString("premium2"));
			
			vecReturn.add(prpCPcostSchema);
		}

		// Returns an empty Vector when no rows match.
		resultSet.close();
		
		return vecReturn;
	}
	
	/**
	 * 按保单号查询本表的所有信息
	 * @param dbpool 传入的数据库连接
	 * @exception java.lang.Exception
	 */

	public Vector findByPolicyNo(DbPool dbpool,String iPolicyNo)
		throws Exception {
		Vector vecReturn = new Vector();
		PrpCPcostSchema prpCPcostSchema = null;
		
		// Binds only PolicyNo, so the result holds one entry for each currency row of that policy.
		String strSQL =
			" Select * From "
				+ "PrpCPcost"
				+ " Where PolicyNo = ?"; 
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iPolicyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Copies the same fourteen columns as findByConditions into a new object per row.
		while (resultSet.next()) {
		    prpCPcostSchema = new PrpCPcostSchema();
			prpCPcostSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCPcostSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCPcostSchema.setCurrency(resultSet.getString("currency"));
			prpCPcostSchema.setAmount(resultSet.getString("amount"));
			prpCPcostSchema.setPremium(resultSet.getString("premium"));						
			prpCPcostSchema.setFlag(resultSet.getString("flag"));
			prpCPcostSchema.setCurrency1(resultSet.getString("currency1"));
			prpCPcostSchema.setExchangeRate1(resultSet.getString("exchangeRate1"));
			prpCPcostSchema.setAmount1(resultSet.getString("amount1"));
			prpCPcostSchema.setPremium1(resultSet.getString("premium1"));						
			prpCPcostSchema.setCurrency2(resultSet.getString("currency2"));
			prpCPcostSchema.setExchangeRate2(resultSet.getString("exchangeRate2"));
			prpCPcostSchema.setAmount2(resultSet.getString("amount2"));
			prpCPcostSchema.setPremium2(resultSet.getString("premium2"));

			vecReturn.add(prpCPcostSchema);			
		}
		resultSet.close();
		// Closes the statement; the connection stays with the caller.
		dbpool.closePreparedStatement();
		
		return vecReturn;
	}
	
    public static void main(String[] args){
 
    }

}
