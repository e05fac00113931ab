/*
 * Maps rows of the PrpCPcoins table, keyed by PolicyNo and SerialNo, to and from the fields
 * inherited from PrpCPcoinsSchema. Each write and each single-row read comes as a pair. One form
 * takes the caller's DbPool and only prepares, binds, runs and closes one statement. The other
 * opens its own connection from the DDCCDATASOURCE setting, delegates to the first, and closes it;
 * its insert, update and delete also commit or roll back. Reads fill this object (getInfo) or a
 * Vector of new schema objects, and writes take every value from this object's getters, so fill
 * the fields before insert or update.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPcoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

	/**
	 * DB对象: PrpCPcoins
	 <li>功能一: 根据条件SQL查找，返回PrpCPcoins的集合</li>
	 <li>功能二: 根据条件SQL求总数</li>
	 <li>功能四: 根据Key求单个PrpCPcoins数据对象</li>
	 <li>功能五: 建立PrpCPcoins数据新记录</li>
	 <li>功能六: 删除PrpCPcoins数据表记录</li>
	 <li>功能七: 更新PrpCPcoins中的一条记录</li>
	 */

public class DBPrpCPcoins extends PrpCPcoinsSchema {

	/**
	 * Adds nothing to the superclass constructor; fields are set through the inherited setters or
	 * filled by getInfo.
	 */
	public DBPrpCPcoins () {
	}

		
	/**
	  * 数据新增, 向 PrpCPcoins 中插入一条新记录
	  * @param dbpool  数据库连接池
	  * @exception	java.lang.Exception  数据库异常
	  */
	public void insert( DbPool dbpool ) throws Exception {
		
		// Twelve placeholders, bound below in this same column order, and every one with
		// setString, including SerialNo and CoinsRate, which getInfo reads back as int and double.
		String strSQL = " Insert Into PrpCPcoins( " +
						" PolicyNo, " +
						" SerialNo, " +
						" MainPolicyNo, " +
						" CoinsCode, " +
						" CoinsName, " +
						" CoinsType, " +
						" CoinsRate, " +
						" Flag, " +
						" ChiefFlag, " +
						" ProportionFlag, " +
						" ReinsCiFlag, " +
						" CoinsFlag) values(" +
						"?,?,?,?,?,?,?,?,?,?,?,?" +
                        ")";
		
		dbpool.prepareStatement( strSQL );
		// Each index++ moves to the next placeholder, so the setString calls must follow the
		// column list exactly; a new column has to be added at the same position in both places.
		int index=1;
		
		dbpool.setString( index++, this.getPolicyNo() );
		dbpool.setString( index++, this.getSerialNo() );
		dbpool.setString( index++, this.getMainPolicyNo() );
		dbpool.setString( index++, this.getCoinsCode() );
		dbpool.setString( index++, this.getCoinsName() );
		dbpool.setString( index++, this.getCoinsType() );
		dbpool.setString( index++, this.getCoinsRate() );
		dbpool.setString( index++, this.getFlag() );
		dbpool.setString( index++, this.getChiefFlag() );
		dbpool.setString( index++, this.getProportionFlag() );
		dbpool.setString( index++, this.getReinsCiFlag() );
		dbpool.setString( index++, this.getCoinsFlag() );
		
		// Runs inside whatever transaction the caller began on this pool; nothing here commits or
		// rolls back, so several calls can share one transaction.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 数据新增, 向 PrpCPcoins 中插入一条新记录
	 * @exception	java.lang.Exception  数据库异常
	 */
	public void insert() throws Exception {
		// Uses a connection of its own, so this insert commits by itself and cannot join a larger
		// transaction; use insert(DbPool) for that.
		DbPool  dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
		try{
			dbpool.beginTransaction();
			insert( dbpool );
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			// On any failure the work is rolled back and the same exception is rethrown to the
			// caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
		    dbpool.close();
		}	
	}

	/**
	  * 数据删除, 删除一条PrpCPcoins记录
	  * @param dbpool DbPool  数据库连接池
	  * @param  iPolicyNo
	  * @param  iSerialNo
	  * @exception	java.lang.Exception  数据库异常
	  */
	public void delete( DbPool dbpool, String iPolicyNo , String iSerialNo ) throws Exception {
		// Both key parts must match; if no row has this key, the statement changes nothing.
		String strSQL = " Delete From PrpCPcoins Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement( strSQL );
		int index=1;
		
		dbpool.setString( index++, iPolicyNo );
		dbpool.setString( index++, iSerialNo );
						
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		
	}
	/**
	 * 数据删除, 删除一条PrpCPcoins记录
	 * @param  iPolicyNo
	 * @param  iSerialNo
	 * @exception	java.lang.Exception  数据库异常
	 */
	public void delete( String  iPolicyNo, String  iSerialNo ) throws Exception {
		// Same connection and commit/rollback handling as insert(), around delete(DbPool, ...).
		DbPool  dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete( dbpool, iPolicyNo, iSerialNo );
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
	  * 数据修改，更新PrpCPcoins的一条记录
	  * @param dbpool DbPool  数据库连接池
	  * @exception	java.lang.Exception  数据库异常
	  */
	public void update( DbPool dbpool ) throws Exception {
		// Every column is rewritten, the key columns included, but WHERE takes PolicyNo and
		// SerialNo from the same getters, so the key only gets its current value again; moving a
		// record to a new key needs a delete and an insert. If no row has this key, nothing
		// changes.
		String strSQL = " Update PrpCPcoins Set " +
						" PolicyNo = ?, " +
						" SerialNo = ?, " +
						" MainPolicyNo = ?, " +
						" CoinsCode = ?, " +
						" CoinsName = ?, " +
						" CoinsType = ?, " +
						" CoinsRate = ?, " +
						" Flag = ?, " +
						" ChiefFlag = ?, " +
						" ProportionFlag = ?, " +
						" ReinsCiFlag = ?, " +
						" CoinsFlag = ? " +
						" Where PolicyNo = ? And SerialNo = ?";
		
		dbpool.prepareStatement( strSQL );
		// Fourteen bindings: the twelve SET values in column order, then the two key values for
		// WHERE.
		int index=1;
		
		dbpool.setString( index++, this.getPolicyNo() );
		dbpool.setString( index++, this.getSerialNo() );
		dbpool.setString( index++, this.getMainPolicyNo() );
		dbpool.setString( index++, this.getCoinsCode() );
		dbpool.setString( index++, this.getCoinsName() );
		dbpool.setString( index++, this.getCoinsType() );
		dbpool.setString( index++, this.getCoinsRate() );
		dbpool.setString( index++, this.getFlag() );
		dbpool.setString( index++, this.getChiefFlag() );
		dbpool.setString( index++, this.getProportionFlag() );
		dbpool.setString( index++, this.getReinsCiFlag() );
		dbpool.setString( index++, this.getCoinsFlag() );
		dbpool.setString( index++, this.getPolicyNo() );
		dbpool.setString( index++, this.getSerialNo() );
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 数据修改，更新PrpCPcoins的一条记录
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
	  * 根据参数，获取PrpCPcoins数据对象
	  * @param dbpool DbPool  数据库连接池
	  * @param  iPolicyNo
	  * @param  iSerialNo
	  * @exception	java.lang.Exception  数据库异常
	  * @return int  返回错误代码，0为正常
	  */
	public int getInfo( DbPool dbpool,String iPolicyNo,String iSerialNo ) throws Exception {
		// Result code: 0 when a row is found and copied into this object, 100 when none matches,
		// in which case every field keeps its earlier value.
		int intResult = 0;
		String strSQL = " Select * From PrpCPcoins Where PolicyNo = ? And SerialNo = ? ";
		dbpool.prepareStatement( strSQL );
		dbpool.setString(1,iPolicyNo);
		dbpool.setString(2,iSerialNo);
		
		ResultSet resultSet = dbpool.executePreparedQuery();
		
		// Only the first row is copied, even if the key matched more than one.
		if( resultSet.next() ) {
			this.setPolicyNo( resultSet.getString( "policyNo" ) );
			// SerialNo goes through an int: a stored 3 becomes "3", and SQL NULL becomes "0"
			// because getInt returns 0 for null.
			this.setSerialNo( resultSet.getInt( "serialNo" )+"" );
			this.setMainPolicyNo( resultSet.getString( "mainPolicyNo" ) );
			this.setCoinsCode( resultSet.getString( "coinsCode" ) );
			this.setCoinsName( resultSet.getString( "coinsName" ) );
			this.setCoinsType( resultSet.getString( "coinsType" ) );
			// CoinsRate goes through a double, so a stored 50 becomes "50.0" and NULL becomes
			// "0.0"; a later update writes back this text.
			this.setCoinsRate( resultSet.getDouble( "coinsRate" )+"" );
			this.setFlag( resultSet.getString( "flag" ) );
			this.setChiefFlag(resultSet.getString("ChiefFlag"));
			this.setProportionFlag(resultSet.getString("ProportionFlag"));
			this.setReinsCiFlag(resultSet.getString("ReinsCiFlag"));
			this.setCoinsFlag(resultSet.getString("CoinsFlag"));
			intResult = 0;
		}else{ intResult = 100; }
	
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 根据参数，获取PrpCPcoins数据对象
	 * @param  iPolicyNo
	 * @param  iSerialNo
	 * @exception	java.lang.Exception  数据库异常
	 * @return int  返回错误代码，0为正常
	 */
	public int getInfo( String iPolicyNo , String iSerialNo ) throws Exception {
		// Reads without a transaction: opens a connection, delegates, closes it, and passes the
		// 0/100 code through unchanged.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo( dbpool, iPolicyNo, iSerialNo );			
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
	 * Empty body, like fetch and close below; calling them has no effect on the database or on
	 * this object.
	 */
	public void open(String strWhere){}

	public void fetch(int limit){}

	public void close(){}

	/**
	  * 获取数据表的总数，由Where指定的条件
	  * @param dbpool DbPool  数据库连接池
	  * @param strWhere String SQL中条件部分
	  * @exception	java.lang.Exception  数据库异常
	  * @return int  PrpCPcoins中数据的总数
	  */
	public int getCount( DbPool dbpool, String strWhere ) throws Exception {
		int intCount = 0;
		// strWhere is appended as raw SQL after WHERE, so it must be a complete condition: for
		// PolicyNo = 'P1' the statement becomes SELECT COUNT(*) FROM PrpCPcoins WHERE PolicyNo =
		// 'P1'.
		String strSQL=" SELECT COUNT(*) FROM PrpCPcoins WHERE " + strWhere;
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
	 * @return int  PrpCPcoins中数据的总数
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
	  * @return Vector PrpCPcoinsSchema
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	  */
	public Vector findByConditions( String strWhere ) throws Exception ,SQLException,NamingException {
		// Despite its name, strWhere must be a whole SELECT statement returning the columns read
		// by findByConditions(DbPool, String), for example Select * From PrpCPcoins Where PolicyNo
		// = 'P1'.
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
	  * @return Vector PrpCPcoinsSchema的集合
	  */
	public Vector findByConditions( DbPool dbPool, String strWhere ) throws SQLException ,NamingException {
		// Builds one new PrpCPcoinsSchema per row in result order; with no rows the Vector is
		// empty, not null.
		Vector vector = new Vector();
		PrpCPcoinsSchema aPrpCPcoinsSchema = null;
		// Runs strWhere unchanged with no bound parameters, and columns are read by name, so the
		// statement must select every column used below.
		ResultSet resultSet = dbPool.query(strWhere);

		while(resultSet.next()){
			aPrpCPcoinsSchema = new PrpCPcoinsSchema();
			aPrpCPcoinsSchema.setPolicyNo( resultSet.getString( "policyNo" ) );
			// SerialNo and CoinsRate get the same int and double conversions as in getInfo.
			aPrpCPcoinsSchema.setSerialNo( resultSet.getInt( "serialNo" )+"" );
			aPrpCPcoinsSchema.setMainPolicyNo( resultSet.getString( "mainPolicyNo" ) );
			aPrpCPcoinsSchema.setCoinsCode( resultSet.getString( "coinsCode" ) );
			aPrpCPcoinsSchema.setCoinsName( resultSet.getString( "coinsName" ) );
			aPrpCPcoinsSchema.setCoinsType( resultSet.getString( "coinsType" ) );
			aPrpCPcoinsSchema.setCoinsRate( resultSet.getDouble( "coinsRate" )+"" );
			aPrpCPcoinsSchema.setFlag( resultSet.getString( "flag" ) );
			aPrpCPcoinsSchema.setChiefFlag(resultSet.getString("ChiefFlag"));
			aPrpCPcoinsSchema.setProportionFlag(resultSet.getString("ProportionFlag"));
			aPrpCPcoinsSchema.setReinsCiFlag(resultSet.getString("ReinsCiFlag"));
			aPrpCPcoinsSchema.setCoinsFlag(resultSet.getString("CoinsFlag"));
			vector.add(aPrpCPcoinsSchema);
	   }
       resultSet.close();
	   return vector;
    }

	/**
	 * Returns every row for one policy number as new schema objects; the caller supplies an open
	 * pool and keeps ownership of it.
	 */
	public Vector findByPolicyNo( DbPool dbPool,String iPolicyNo) throws Exception{
		Vector vector = new Vector();
		PrpCPcoinsSchema aPrpCPcoinsSchema = null;
		String strSQL = " Select * From PrpCPcoins Where PolicyNo = ?";

		// Unlike findByConditions, the policy number is bound as a parameter instead of being
		// written into the SQL text.
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, iPolicyNo);
		ResultSet resultSet = dbPool.executePreparedQuery();
		while(resultSet.next()){
			aPrpCPcoinsSchema = new PrpCPcoinsSchema();
			aPrpCPcoinsSchema.setPolicyNo( resultSet.getString( "policyNo" ) );
			aPrpCPcoinsSchema.setSerialNo( resultSet.getInt( "serialNo" )+"" );
			aPrpCPcoinsSchema.setMainPolicyNo( resultSet.getString( "mainPolicyNo" ) );
			aPrpCPcoinsSchema.setCoinsCode( resultSet.getString( "coinsCode" ) );
			aPrpCPcoinsSchema.setCoinsName( resultSet.getString( "coinsName" ) );
			aPrpCPcoinsSchema.setCoinsType( resultSet.getString( "coinsType" ) );
			aPrpCPcoinsSchema.setCoinsRate( resultSet.getDouble( "coinsRate" )+"" );
			aPrpCPcoinsSchema.setFlag( resultSet.getString( "flag" ) );
			aPrpCPcoinsSchema.setChiefFlag(resultSet.getString("ChiefFlag"));
			aPrpCPcoinsSchema.setProportionFlag(resultSet.getString("ProportionFlag"));
			aPrpCPcoinsSchema.setReinsCiFlag(resultSet.getString("ReinsCiFlag"));
			aPrpCPcoinsSchema.setCoinsFlag(resultSet.getString("CoinsFlag"));
			vector.add(aPrpCPcoinsSchema);
		}
		resultSet.close();
		// Only the statement is closed here; the pool stays open for the caller's next call.
		dbPool.closePreparedStatement();
		return vector;
	}
	
	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static  void main(String args[]) {
		
	}
}
