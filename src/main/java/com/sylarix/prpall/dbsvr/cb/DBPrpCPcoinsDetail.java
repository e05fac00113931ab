/*
 * Maps rows of the PrpCPcoinsDetail table, keyed by PolicyNo, SerialNo and Currency, to and from
 * the fields inherited from PrpCPcoinsDetailSchema. Writes and single-row reads come in pairs. One
 * form takes the caller's DbPool and only prepares, binds, runs and closes one statement inside
 * any transaction the caller holds. The other opens its own connection from the DDCCDATASOURCE
 * setting, delegates, and closes it, with insert, update and delete also committing or rolling
 * back. Lists come back as Vectors of new PrpCPcoinsDetailSchema objects, and every column is
 * bound and read as a string, so amounts and fees pass through as text.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

	/**
	 * DB对象: PrpCPcoinsDetail
	 <li>功能一: 根据条件SQL查找，返回PrpCPcoinsDetail的集合</li>
	 <li>功能二: 根据条件SQL求总数</li>
	 <li>功能四: 根据Key求单个PrpCPcoinsDetail数据对象</li>
	 <li>功能五: 建立PrpCPcoinsDetail数据新记录</li>
	 <li>功能六: 删除PrpCPcoinsDetail数据表记录</li>
	 <li>功能七: 更新PrpCPcoinsDetail中的一条记录</li>
	 */

public class DBPrpCPcoinsDetail extends PrpCPcoinsDetailSchema {

	/**
	 * Adds nothing to the superclass constructor; fields are set through the inherited setters or
	 * filled by getInfo.
	 */
	public DBPrpCPcoinsDetail () {
	}

		
	/**
	  * 数据新增, 向 PrpCPcoinsDetail 中插入一条新记录
	  * @param dbpool  数据库连接池
	  * @exception	java.lang.Exception  数据库异常
	  */
	public void insert( DbPool dbpool ) throws Exception {
		
		// Eleven placeholders, bound below in this same order with setString, the amount and fee
		// columns included.
		String strSQL = " Insert Into PrpCPcoinsDetail( " +
						" PolicyNo, " +
						" SerialNo, " +
						" CoinsCode, " +
						" CoinsName, " +
						" Currency, " +
						" CoinsAmount, " +
						" CoinsPremium, " +
						" AgentFee, " +
						" OperateFee, " +
						" Flag, " +
						" MiddleCostFee) values(" +
						"?,?,?,?,?,?,?,?,?,?,?" +
                        ")";
		
		dbpool.prepareStatement( strSQL );
		// Each index++ moves to the next placeholder, so the setString calls must follow the
		// column list exactly; a new column goes at the same position in both places.
		int index=1;
		
		dbpool.setString( index++, this.getPolicyNo() );
		dbpool.setString( index++, this.getSerialNo() );
		dbpool.setString( index++, this.getCoinsCode() );
		dbpool.setString( index++, this.getCoinsName() );
		dbpool.setString( index++, this.getCurrency() );
		dbpool.setString( index++, this.getCoinsAmount() );
		dbpool.setString( index++, this.getCoinsPremium() );
		dbpool.setString( index++, this.getAgentFee() );
		dbpool.setString( index++, this.getOperateFee() );
		dbpool.setString( index++, this.getFlag() );
		dbpool.setString( index++, this.getMiddleCostFee() );
		
		// Runs inside the caller's transaction on this pool; nothing here commits or rolls back.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 数据新增, 向 PrpCPcoinsDetail 中插入一条新记录
	 * @exception	java.lang.Exception  数据库异常
	 */
	public void insert() throws Exception {
		// Uses a connection of its own, so this insert commits by itself; use insert(DbPool) to
		// group it with other writes.
		DbPool  dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
		try{
			dbpool.beginTransaction();
			insert( dbpool );
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			// On any failure the work is rolled back and the same exception is rethrown.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
		    dbpool.close();
		}	
	}

	/**
	  * 数据删除, 删除一条PrpCPcoinsDetail记录
	  * @param dbpool DbPool  数据库连接池
	  * @param  iPolicyNo
	  * @param  iSerialNo
	  * @param  iCurrency
	  * @exception	java.lang.Exception  数据库异常
	  */
	public void delete( DbPool dbpool, String iPolicyNo , String iSerialNo , String iCurrency ) throws Exception {
		// All three key parts must match, so rows under the same PolicyNo and SerialNo with
		// another Currency are left in place.
		String strSQL = " Delete From PrpCPcoinsDetail Where PolicyNo = ? And SerialNo = ? And Currency = ?";
		dbpool.prepareStatement( strSQL );
		int index=1;
		
		dbpool.setString( index++, iPolicyNo );
		dbpool.setString( index++, iSerialNo );
		dbpool.setString( index++, iCurrency );
						
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		
	}
	/**
	 * 数据删除, 删除一条PrpCPcoinsDetail记录
	 * @param  iPolicyNo
	 * @param  iSerialNo
	 * @param  iCurrency
	 * @exception	java.lang.Exception  数据库异常
	 */
	public void delete( String  iPolicyNo, String  iSerialNo, String  iCurrency ) throws Exception {
		// Same connection and commit/rollback handling as insert(), around delete(DbPool, ...).
		DbPool  dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete( dbpool, iPolicyNo, iSerialNo, iCurrency );
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
		    dbpool.close();
		}
	}

	/**
	  * 数据修改，更新PrpCPcoinsDetail的一条记录
	  * @param dbpool DbPool  数据库连接池
	  * @exception	java.lang.Exception  数据库异常
	  */
	public void update( DbPool dbpool ) throws Exception {
		// Every column is rewritten, keys included, but WHERE uses the same three getters, so
		// PolicyNo, SerialNo and Currency only get their current values again; changing the
		// currency of a row needs a delete and an insert. If no row has this key, nothing changes.
		String strSQL = " Update PrpCPcoinsDetail Set " +
						" PolicyNo = ?, " +
						" SerialNo = ?, " +
						" CoinsCode = ?, " +
						" CoinsName = ?, " +
						" Currency = ?, " +
						" CoinsAmount = ?, " +
						" CoinsPremium = ?, " +
						" AgentFee = ?, " +
						" OperateFee = ?, " +
						" Flag = ?, " +
						" MiddleCostFee = ? " +
						" Where PolicyNo = ? And SerialNo = ? And Currency = ?";
		
		dbpool.prepareStatement( strSQL );
		// Fourteen bindings: the eleven SET values in column order, then PolicyNo, SerialNo and
		// Currency for WHERE.
		int index=1;
		
		dbpool.setString( index++, this.getPolicyNo() );
		dbpool.setString( index++, this.getSerialNo() );
		dbpool.setString( index++, this.getCoinsCode() );
		dbpool.setString( index++, this.getCoinsName() );
		dbpool.setString( index++, this.getCurrency() );
		dbpool.setString( index++, this.getCoinsAmount() );
		dbpool.setString( index++, this.getCoinsPremium() );
		dbpool.setString( index++, this.getAgentFee() );
		dbpool.setString( index++, this.getOperateFee() );
		dbpool.setString( index++, this.getFlag() );
		dbpool.setString( index++, this.getMiddleCostFee() );
		dbpool.setString( index++, this.getPolicyNo() );
		dbpool.setString( index++, this.getSerialNo() );
		dbpool.setString( index++, this.getCurrency() );
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 数据修改，更新PrpCPcoinsDetail的一条记录
	 * @exception	java.lang.Exception  数据库异常
	 */
	public void update() throws Exception {
		// Commits the update on its own connection; on failure rolls back and rethrows.
		DbPool  dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update( dbpool );
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
		    dbpool.close();
		}
	}

	/**
	  * 根据参数，获取PrpCPcoinsDetail数据对象
	  * @param dbpool DbPool  数据库连接池
	  * @param  iPolicyNo
	  * @param  iSerialNo
	  * @param  iCurrency
	  * @exception	java.lang.Exception  数据库异常
	  * @return int  返回错误代码，0为正常
	  */
	public int getInfo( DbPool dbpool,String iPolicyNo,String iSerialNo,String iCurrency ) throws Exception {
		// Result code: 0 when a row is found and copied into this object, 100 when none matches,
		// leaving every field as it was.
		int intResult = 0;
		String strSQL = " Select * From PrpCPcoinsDetail Where PolicyNo = ? And SerialNo = ? And Currency = ? ";
		dbpool.prepareStatement( strSQL );
		dbpool.setString(1,iPolicyNo);
		dbpool.setString(2,iSerialNo);
		dbpool.setString(3,iCurrency);
		
		ResultSet resultSet = dbpool.executePreparedQuery();
		
		// Only the first matching row is copied.
		if( resultSet.next() ) {
			this.setPolicyNo( resultSet.getString( "policyNo" ) );
			// Unlike DBPrpCPcoins.getInfo, SerialNo and the money columns are read with getString,
			// so they keep the driver's text form and a SQL NULL stays null instead of turning
			// into 0.
			this.setSerialNo( resultSet.getString( "serialNo" ) );
			this.setCoinsCode( resultSet.getString( "coinsCode" ) );
			this.setCoinsName( resultSet.getString( "coinsName" ) );
			this.setCurrency( resultSet.getString( "currency" ) );
			this.setCoinsAmount( resultSet.getString( "coinsAmount" ) );
			this.setCoinsPremium( resultSet.getString( "coinsPremium" ) );
			this.setAgentFee( resultSet.getString( "agentFee" ) );
			this.setOperateFee( resultSet.getString( "operateFee" ) );
			this.setFlag( resultSet.getString( "flag" ) );
			this.setMiddleCostFee(resultSet.getString("MiddleCostFee"));
			intResult = 0;
		}else{ intResult = 100; }
	
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 根据参数，获取PrpCPcoinsDetail数据对象
	 * @param  iPolicyNo
	 * @param  iSerialNo
	 * @param  iCurrency
	 * @exception	java.lang.Exception  数据库异常
	 * @return int  返回错误代码，0为正常
	 */
	public int getInfo( String iPolicyNo , String iSerialNo , String iCurrency ) throws Exception {
		// Reads without a transaction: opens a connection, delegates, closes it, and passes the
		// 0/100 code through unchanged.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo( dbpool, iPolicyNo, iSerialNo, iCurrency );			
			dbpool.close();
		}
		catch(Exception ex){
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
		
		return intResult;
	}


	/**
	 * Empty body, like fetch and close below; calling them has no effect.
	 */
	public void open(String strWhere){}

	public void fetch(int limit){}

	public void close(){}

	/**
	  * 获取数据表的总数，由Where指定的条件
	  * @param dbpool DbPool  数据库连接池
	  * @param strWhere String SQL中条件部分
	  * @exception	java.lang.Exception  数据库异常
	  * @return int  PrpCPcoinsDetail中数据的总数
	  */
	public int getCount( DbPool dbpool, String strWhere ) throws Exception {
		int intCount = 0;
		// strWhere is appended as raw SQL after WHERE: for PolicyNo = 'P1' And Currency = 'USD'
		// the statement becomes SELECT COUNT(*) FROM PrpCPcoinsDetail WHERE PolicyNo = 'P1' And
		// Currency = 'USD'.
		String strSQL=" SELECT COUNT(*) FROM PrpCPcoinsDetail WHERE " + strWhere;

        ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) with no GROUP BY returns one row, so the result is the count itself, 0 when
		// nothing matches.
		if(resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 获取数据表的总数，由Where指定的条件
	 * @param strWhere String SQL中条件部分
	 * @exception	java.lang.Exception  数据库异常
	 * @return int  PrpCPcoinsDetail中数据的总数
	 */
	public int getCount( String strWhere ) throws Exception {
		// Counts on a connection of its own, closed afterwards; no transaction is started.
		int intCount = 0;
		DbPool  dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch(Exception ex){
			dbpool.close();
			throw ex;
		} finally{
		    dbpool.close();
		}
		return intCount;
	}

	/**
	  * findByConditions方法查找明细
	  * @param strWhere  String 完整的查询SQL
	  * @return Vector PrpCPcoinsDetailSchema
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	  */
	public Vector findByConditions( String strWhere ) throws Exception ,SQLException,NamingException {
		// strWhere must be a whole SELECT statement returning the columns that
		// findByConditions(DbPool, String) reads by name, such as Select * From PrpCPcoinsDetail
		// Where PolicyNo = 'P1'.
		Vector vector = new Vector();
		DbPool  dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strWhere);
			dbpool.close();
		} catch( SQLException e ) {
			dbpool.close();
			throw e;
		} catch( NamingException e ) {
			dbpool.close();
			throw e;
		} finally{
		    dbpool.close();
		}
		return vector;
	}

	/**
	  * findByConditions方法查找明细
	  * @param dbPool 数据库连接池
	  * @param strWhere String 完整的查询SQL
	  * @exception	java.sql.SQLException  数据库异常
	  * @exception	javax.naming.NamingException  数据库联接池创建异常
	  * @return Vector PrpCPcoinsDetailSchema的集合
	  */
	public Vector findByConditions( DbPool dbPool, String strWhere ) throws SQLException ,NamingException {
		// Builds one new PrpCPcoinsDetailSchema per row in result order; with no rows the Vector
		// is empty, not null.
		Vector vector = new Vector();
		PrpCPcoinsDetailSchema aPrpCPcoinsDetailSchema = null;
		// Runs strWhere unchanged with no bound parameters; every column named below must be in
		// its select list.
		ResultSet resultSet = dbPool.query(strWhere);

		while(resultSet.next()){
			aPrpCPcoinsDetailSchema = new PrpCPcoinsDetailSchema();
			aPrpCPcoinsDetailSchema.setPolicyNo( resultSet.getString( "policyNo" ) );
			aPrpCPcoinsDetailSchema.setSerialNo( resultSet.getString( "serialNo" ) );
			aPrpCPcoinsDetailSchema.setCoinsCode( resultSet.getString( "coinsCode" ) );
			aPrpCPcoinsDetailSchema.setCoinsName( resultSet.getString( "coinsName" ) );
			aPrpCPcoinsDetailSchema.setCurrency( resultSet.getString( "currency" ) );
			aPrpCPcoinsDetailSchema.setCoinsAmount( resultSet.getString( "coinsAmount" ) );
			aPrpCPcoinsDetailSchema.setCoinsPremium( resultSet.getString( "coinsPremium" ) );
			aPrpCPcoinsDetailSchema.setAgentFee( resultSet.getString( "agentFee" ) );
			aPrpCPcoinsDetailSchema.setOperateFee( resultSet.getString( "operateFee" ) );
			aPrpCPcoinsDetailSchema.setFlag( resultSet.getString( "flag" ) );
			aPrpCPcoinsDetailSchema.setMiddleCostFee(resultSet.getString("MiddleCostFee"));
			vector.add(aPrpCPcoinsDetailSchema);
	   }
       resultSet.close();
	   return vector;
    }

	/**
	 * Returns every row for one policy number, across all serial numbers and currencies; the
	 * caller supplies an open pool and keeps ownership of it.
	 */
	public Vector findByPolicyNo( DbPool dbPool,String iPolicyNo) throws Exception{
		Vector vector = new Vector();
		PrpCPcoinsDetailSchema aPrpCPcoinsDetailSchema = null;
		String strSQL = " Select * From PrpCPcoinsDetail Where PolicyNo = ?";

		// The policy number is bound as a parameter, not written into the SQL text as in
		// findByConditions.
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, iPolicyNo);
		ResultSet resultSet = dbPool.executePreparedQuery();
		while(resultSet.next()){
			aPrpCPcoinsDetailSchema = new PrpCPcoinsDetailSchema();
			aPrpCPcoinsDetailSchema.setPolicyNo( resultSet.getString( "policyNo" ) );
			aPrpCPcoinsDetailSchema.setSerialNo( resultSet.getString( "serialNo" ) );
			aPrpCPcoinsDetailSchema.setCoinsCode( resultSet.getString( "coinsCode" ) );
			aPrpCPcoinsDetailSchema.setCoinsName( resultSet.getString( "coinsName" ) );
			aPrpCPcoinsDetailSchema.setCurrency( resultSet.getString( "currency" ) );
			aPrpCPcoinsDetailSchema.setCoinsAmount( resultSet.getString( "coinsAmount" ) );
			aPrpCPcoinsDetailSchema.setCoinsPremium( resultSet.getString( "coinsPremium" ) );
			aPrpCPcoinsDetailSchema.setAgentFee( resultSet.getString( "agentFee" ) );
			aPrpCPcoinsDetailSchema.setOperateFee( resultSet.getString( "operateFee" ) );
			aPrpCPcoinsDetailSchema.setFlag( resultSet.getString( "flag" ) );
			aPrpCPcoinsDetailSchema.setMiddleCostFee(resultSet.getString("MiddleCostFee"));
			vector.add(aPrpCPcoinsDetailSchema);
		}
		resultSet.close();
		// Only the statement is closed; the pool stays open for the caller's next call.
		dbPool.closePreparedStatement();
		return vector;
	}
	
	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static  void main(String args[]) {
		
	}
}
