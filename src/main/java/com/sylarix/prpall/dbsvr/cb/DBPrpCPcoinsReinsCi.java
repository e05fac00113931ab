/*
 * Reads and writes rows of the PrpCPcoinsReinsCi table, keyed by PolicyNo and SerialNo, through
 * this object's inherited schema fields. Most operations come in two forms. One takes the caller's
 * DbPool and leaves the transaction and the connection to the caller. The other opens a connection
 * from the DDCCDATASOURCE property of SysConst, calls the first form, and closes the connection.
 * The insert, delete and update wrappers run inside a transaction that commits on success and
 * rolls back on an exception; the read wrappers open no transaction.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPcoinsReinsCiSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The instance is both the source of the values that insert and update write and the target that
 * getInfo fills; findByConditions returns separate schema objects instead.
 */
public class DBPrpCPcoinsReinsCi extends PrpCPcoinsReinsCiSchema {

	/**
	 * 构造函数
	 */
	public DBPrpCPcoinsReinsCi() {
	}

	/**
	 * 插入本表的一条信息.
	 * 
	 * @param dbpool 传入的数据库连接
	 * @exception java.lang.Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The nine placeholders match the column list by position, so adding a column means adding
		// a placeholder here and a setString call below in the same order.
		String strSQL =
			" Insert Into PrpCPcoinsReinsCi( PolicyNo, SerialNo, MainPolicyNo, CoinsCode, CoinsName, CoinsType, CoinsFlag, CoinsRate, Flag) values("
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
		// Each setString uses i++, so the bind index follows the column order: PolicyNo gets 1 and
		// Flag gets 9.
		int i = 1;
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getSerialNo());
		dbpool.setString(i++, this.getMainPolicyNo());
		dbpool.setString(i++, this.getCoinsCode());
		dbpool.setString(i++, this.getCoinsName());
		dbpool.setString(i++, this.getCoinsType());
		dbpool.setString(i++, this.getCoinsFlag());
		dbpool.setString(i++, this.getCoinsRate());
		dbpool.setString(i++, this.getFlag());
		dbpool.executePreparedUpdate();
		// No commit happens here; whoever owns the DbPool decides when to commit or roll back.
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 插入本表的一条信息.
	 * @exception java.lang.Exception
	 */
	public void insert() throws Exception {
		
		DbPool dbpool = new DbPool();
		
		// The datasource name is read from the DDCCDATASOURCE property, as in every no-argument
		// wrapper in this class.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try {	
			//设置事务不自动提交
			dbpool.beginTransaction();
			
			// The commit is reached only if the insert returns normally.
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
			
		} catch (Exception ex) {
			// Any exception rolls back the open transaction and is then rethrown unchanged to the
			// caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}	

	/**
	 * 删除一条信息
	 * 
	 * @param dbpool 传入的数据库连接
	 * @exception java.lang.Exception
	 */
	public void delete(DbPool dbpool,String strPolicyNo, String strSerialNo)
		throws Exception {
		// Rows are matched on both key columns; the affected-row count is not checked here.
		String strSQL =
			" Delete From PrpCPcoinsReinsCi Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, strPolicyNo);
		dbpool.setString(i++, strSerialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 删除一条信息
	 * 
	 * @exception java.lang.Exception
	 */
	public void delete(String policyNo, String serialNo)
		throws Exception {
		
		DbPool dbpool = new DbPool();
		
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try {	
			//设置事务不自动提交
			dbpool.beginTransaction();
			
			// Delete and commit run in the same transaction, so a failure in delete rolls back
			// before anything is committed.
			this.delete(dbpool,policyNo,serialNo);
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
	 * 
	 * @param dbpool 传入的数据库连接
	 * @exception java.lang.Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// The SET list includes the key columns, and the WHERE clause uses the same getters. The
		// row is therefore found by the object's current key, and the key is rewritten to its own
		// value. Moving a row to a different key needs a delete followed by an insert.
		String strSQL =
			" Update PrpCPcoinsReinsCi Set " +
			"PolicyNo = ?, SerialNo = ?, MainPolicyNo = ?, CoinsCode = ?, CoinsName = ?, CoinsType = ?, CoinsFlag = ?, CoinsRate = ?, Flag = ?"
				+ " Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getSerialNo());
		dbpool.setString(i++, this.getMainPolicyNo());
		dbpool.setString(i++, this.getCoinsCode());
		dbpool.setString(i++, this.getCoinsName());
		dbpool.setString(i++, this.getCoinsType());
		dbpool.setString(i++, this.getCoinsFlag());
		dbpool.setString(i++, this.getCoinsRate());
		dbpool.setString(i++, this.getFlag());
		// Binds 10 and 11 fill the WHERE clause with the same PolicyNo and SerialNo used in the
		// SET list.
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 修改本表的一条信息
	 * 
	 * @exception java.lang.Exception
	 */
	public void update() throws Exception {	
		
		DbPool dbpool = new DbPool();
		
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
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
	 * 
	 * @param dbpool 传入的数据库连接
	 * @exception java.lang.Exception
	 */
	public int getInfo(DbPool dbpool,String strPolicyNo,String strSerialNo)
		throws Exception {
		int intResult = 0;
		String strSQL =
			" Select * From PrpCPcoinsReinsCi Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,strPolicyNo);
		dbpool.setString(2,strSerialNo);
		// Only the first row is read; the composite key is expected to match at most one row.
		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()) {			
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setSerialNo(resultSet.getString("serialNo"));
			this.setMainPolicyNo(resultSet.getString("mainPolicyNo"));
			this.setCoinsCode(resultSet.getString("coinsCode"));
			this.setCoinsName(resultSet.getString("coinsName"));
			this.setCoinsType(resultSet.getString("coinsType"));
			this.setCoinsFlag(resultSet.getString("coinsFlag"));
			this.setCoinsRate(resultSet.getString("coinsRate"));
			this.setFlag(resultSet.getString("flag"));
			
			intResult = 0;
		}
		else
		{
			// When no row matches, 100 is returned and the fields of this object keep their
			// previous values.
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	
	/**
	 * 按照条件查询本表的一条信息
	 * 
	 * @exception java.lang.Exception
	 */
	public int getInfo(String strPolicyNo,String strSerialNo)
		throws Exception {
		
		int intResult = 0;
		
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		
		try {			
			
			// No transaction is begun here, because the call only reads.
			intResult = this.getInfo(dbpool,strPolicyNo,strSerialNo);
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
		// example, "1=1" gives " SELECT COUNT(*) FROM PrpCPcoinsReinsCi WHERE 1=1", which counts
		// every row.
		String strSQL = " SELECT COUNT(*) FROM PrpCPcoinsReinsCi WHERE " + strWhere;
				
		ResultSet resultSet = dbpool.query(strSQL);
		
		if(resultSet.next()){
								
			// COUNT(*) yields one row, and nCount stays 0 only if no row comes back.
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
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try {
			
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
	 * 返回值： PrpCPcoinsReinsCiSchema 的 Vector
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
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try {			
			
			// Only SQLException and NamingException are caught by name; any other exception still
			// passes through finally, which closes the pool.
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
	 * 返回值： PrpCPcoinsReinsCiSchema 的 Vector
	 * @param dbpool DbPool 传入的数据库连接
	 * @param strSQL 查询语句
	 * @exception java.sql.SQLException
	 * @exception javax.naming.NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
		throws SQLException, NamingException {
		Vector vecReturn = new Vector();

		PrpCPcoinsReinsCiSchema prpCPcoinsReinsCiSchema = null;

		// strSQL must be a complete query. Columns are read by name, so it must return all nine
		// columns, as Select * does.
		ResultSet resultSet = dbpool.query(strSQL);
		
		while (resultSet.next()) {
			
			// Each row gets a new schema object, so the entries of the Vector are independent of
			// this instance and of one another.
			prpCPcoinsReinsCiSchema = new PrpCPcoinsReinsCiSchema();
						
			prpCPcoinsReinsCiSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCPcoinsReinsCiSchema.setSerialNo(resultSet.getString("serialNo"));
			prpCPcoinsReinsCiSchema.setMainPolicyNo(resultSet.getString("mainPolicyNo"));
			prpCPcoinsReinsCiSchema.setCoinsCode(resultSet.getString("coinsCode"));
			prpCPcoinsReinsCiSchema.setCoinsName(resultSet.getString("coinsName"));
			prpCPcoinsReinsCiSchema.setCoinsType(resultSet.getString("coinsType"));
			prpCPcoinsReinsCiSchema.setCoinsFlag(resultSet.getString("coinsFlag"));
			prpCPcoinsReinsCiSchema.setCoinsRate(resultSet.getString("coinsRate"));									
			prpCPcoinsReinsCiSchema.setFlag(resultSet.getString("flag"));
			
			vecReturn.add(prpCPcoinsReinsCiSchema);
		}

		// A query with no matching rows returns an empty Vector rather than null.
		resultSet.close();
		
		return vecReturn;
	}
	
    public static void main(String[] args){
 
    }

}
