/*
 * Reads and writes rows of the FpiRecoins table, mapping its ten columns to the fields inherited
 * from FpiRecoinsSchema, with rows addressed by ReendorNo and SerialNo. Each operation comes in a
 * pair: one form takes a caller's DbPool and only prepares, binds and runs SQL, and the other
 * opens its own DbPool on the data source named by the DDCCDATASOURCE property and delegates to
 * the first. For writes, that delegating form wraps the call in a transaction, commits on success,
 * and rolls back and rethrows on failure. getInfo fills this object's own fields, while
 * findByConditions returns new schema objects.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpiRecoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Program name:再保联共保信息表
 * <p>
 * Description:对应再保联共保信息表相关数据库操作
 * </p>
 * 
 */
public class DBFpiRecoins extends FpiRecoinsSchema {

	
	/**插入*/
	public void insert(DbPool tDbPool) throws Exception {
		
		// The column list order must match the setString calls below, parameters 1 to 10; every
		// value, ShareRate included, is bound as a string.
		String sql = " Insert Into FpiRecoins( ReendorNo, RepolicyNo, YourEndorNo, YourPolicyNo, SerialNo, CoinsType, CoinsCode, CoinsName, ShareRate, Flag) values(?,?,?,?,?,?,?,?,?,?)";
		int index = 1;

		// The setString calls and executePreparedUpdate act on the statement prepared here, so
		// this call must come first.
		tDbPool.prepareStatement(sql);
		tDbPool.setString(index++, this.getReendorNo());
		tDbPool.setString(index++, this.getRepolicyNo());
		tDbPool.setString(index++, this.getYourEndorNo());
		tDbPool.setString(index++, this.getYourPolicyNo());
		tDbPool.setString(index++, this.getSerialNo());
		tDbPool.setString(index++, this.getCoinsType());
		tDbPool.setString(index++, this.getCoinsCode());
		tDbPool.setString(index++, this.getCoinsName());
		tDbPool.setString(index++, this.getShareRate());
		tDbPool.setString(index++, this.getFlag());

		tDbPool.executePreparedUpdate();
		tDbPool.closePreparedStatement();
	}

	/**
	 * 插入
	 */
	public void insert() throws Exception {
		
		// Uses a fresh connection, so the insert is committed on its own and cannot join a
		// caller's transaction; use insert(DbPool) for that.
		DbPool tDbPool = new DbPool();
		tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try {
			tDbPool.beginTransaction();
			insert(tDbPool);
			tDbPool.commitTransaction();
			tDbPool.close();
		}catch(Exception e){
			// Rolling back before rethrowing means a failed insert leaves nothing behind and the
			// caller still sees the original exception.
			tDbPool.rollbackTransaction();
			tDbPool.close();
			throw e;
		}finally{
			tDbPool.close();
		}
	}
	
	/**删除*/
	public void delete(DbPool tDbPool, String tReendorNo, String tSerialNo) throws Exception {
		
		// Removes every row matching both key values; the result of executePreparedUpdate is not
		// checked, so a key with no row passes silently.
		String sql = " Delete From FpiRecoins Where ReendorNo = ? And SerialNo = ?";

		tDbPool.prepareStatement(sql);
		tDbPool.setString(1, tReendorNo);
		tDbPool.setString(2, tSerialNo);

		tDbPool.executePreparedUpdate();
		tDbPool.closePreparedStatement();
	}

	/**
	 * 删除
	 */
	public void delete(String tReendorNo, String tSerialNo) throws Exception {
		
		DbPool tDbPool = new DbPool();
		tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try {
			// Same transaction pattern as insert(): commit only after the delete runs, roll back
			// and rethrow on any exception.
			tDbPool.beginTransaction();
			delete(tDbPool, tReendorNo, tSerialNo);
			tDbPool.commitTransaction();
			tDbPool.close();
		}catch(Exception e){
			tDbPool.rollbackTransaction();
			tDbPool.close();
			throw e;
		}finally{
			tDbPool.close();
		}
	}
	
	/**更新*/
	public void update(DbPool tDbPool) throws Exception {
		
		// The WHERE keys come from the same getters as the SET values, so this rewrites the row
		// whose keys equal this object's current ReendorNo and SerialNo and cannot move a row to
		// new keys; with ReendorNo "E1" and SerialNo "1", parameters 11 and 12 are bound to "E1"
		// and "1".
		String sql = " Update FpiRecoins "
				+ "Set ReendorNo = ?, RepolicyNo = ?, YourEndorNo = ?, YourPolicyNo = ?, "
				+ "SerialNo = ?, CoinsType = ?, CoinsCode = ?, CoinsName = ?, ShareRate = ?, Flag = ? "
				+ "Where ReendorNo = ? And SerialNo = ?";
		int index = 1;

		tDbPool.prepareStatement(sql);
		tDbPool.setString(index++, this.getReendorNo());
		tDbPool.setString(index++, this.getRepolicyNo());
		tDbPool.setString(index++, this.getYourEndorNo());
		tDbPool.setString(index++, this.getYourPolicyNo());
		tDbPool.setString(index++, this.getSerialNo());
		tDbPool.setString(index++, this.getCoinsType());
		tDbPool.setString(index++, this.getCoinsCode());
		tDbPool.setString(index++, this.getCoinsName());
		tDbPool.setString(index++, this.getShareRate());
		tDbPool.setString(index++, this.getFlag());

		// Where Part
		tDbPool.setString(index++, this.getReendorNo());
		tDbPool.setString(index++, this.getSerialNo());

		tDbPool.executePreparedUpdate();
		tDbPool.closePreparedStatement();
	}

	/**
	 * 更新
	 */
	public void update() throws Exception {

		DbPool tDbPool = new DbPool();
		tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try {
			tDbPool.beginTransaction();
			update(tDbPool);
			tDbPool.commitTransaction();
			tDbPool.close();
		}catch(Exception e){
			tDbPool.rollbackTransaction();
			tDbPool.close();
			throw e;
		}finally{
			tDbPool.close();
		}	
	}
	
	/*查询明细*/
	public int getInfo(DbPool tDbPool, String tReendorNo, String tSerialNo) throws Exception {
		// Returns 0 when a row is found and 100 when none is.
		int iReturnCode=0;
		String sql=" Select * From FpiRecoins Where ReendorNo = ? And SerialNo = ?";
		
		ResultSet rs=null;
		tDbPool.prepareStatement(sql);
		tDbPool.setString(1, tReendorNo);
		tDbPool.setString(2, tSerialNo);
		rs=tDbPool.executePreparedQuery();
		
		// Only the first matching row is read; when none matches, this object's fields keep their
		// previous values.
		if(rs.next()) {
			setReendorNo(rs.getString("reendorNo"));
			setRepolicyNo(rs.getString("repolicyNo"));
			setYourEndorNo(rs.getString("yourEndorNo"));
			setYourPolicyNo(rs.getString("yourPolicyNo"));
			setSerialNo(rs.getString("serialNo"));
			setCoinsType(rs.getString("coinsType"));
			setCoinsCode(rs.getString("coinsCode"));
			setCoinsName(rs.getString("coinsName"));
			setShareRate(rs.getString("shareRate"));
			setFlag(rs.getString("flag"));
			
			iReturnCode=0;
		}
		else {
			iReturnCode=100;
		}
		
		rs.close();
		tDbPool.closePreparedStatement();
		
		return iReturnCode;
	}
	
	
	/*查询明细*/
	public int getInfo(String tReendorNo, String tSerialNo) throws Exception {
		int tReturnCode=0;
		
		DbPool tDbPool=new DbPool();
		
		String tDataSource =SysConfig.getProperty("DDCCDATASOURCE");
		
		// No transaction is opened here because getInfo only reads.
		tDbPool.open(tDataSource);
		
		try {
			tReturnCode=getInfo(tDbPool, tReendorNo, tSerialNo);
			tDbPool.close();
		}catch(Exception e) {
			tDbPool.close();
			throw e;
		}finally {
			tDbPool.close();
		}
		
		return tReturnCode;
	}
	
	public void open(String tWherePart)   {      
    }
    
    public void fetch(int tFetchNo)   {     
    }
    
    public void close()   {             
    }
	
	/**查询数据条数*/
	public int getCount(DbPool tDbPool, String tCondition) throws Exception {
		int tCount = 0;

		// tCondition is appended verbatim after WHERE, so it must be a complete SQL predicate such
		// as ReendorNo = 'E1'.
		String sql = new StringBuilder(" SELECT COUNT(*) FROM FpiRecoins WHERE ")
				.append(tCondition).toString();

		ResultSet rs = tDbPool.query(sql);
		// COUNT(*) yields one row, so the count is normally read; the result set is closed only
		// inside this branch.
		if (rs.next()) {
			tCount = rs.getInt(1);
			rs.close();
		}

		return tCount;
	}
	
	/**查询数据条数*/
	public int getCount(String tCondition) throws Exception {
		int tCount = 0;

		// Reads only, so the connection is opened without a transaction.
		DbPool tDbPool = new DbPool();
		tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try {
			tCount = getCount(tDbPool, tCondition);
			tDbPool.close();
		}catch(Exception e){
			tDbPool.close();
			throw e;
		}finally{
			tDbPool.close();
		}	
		
		return tCount;
	}
	
	/*多条件微查询*/
	public Vector findByConditions(String sqlPart) throws Exception,SQLException, NamingException {
		
		Vector rVector=new Vector();
		
		DbPool tDbPool=new DbPool(); 
		
		String tDataSource =SysConfig.getProperty("DDCCDATASOURCE");

		tDbPool.open(tDataSource);
		
		// Only SQLException and NamingException are caught by name; any other exception still
		// reaches the finally block, which closes the pool.
		try {
			rVector=findByConditions(tDbPool, sqlPart);
			tDbPool.close();
		}catch(SQLException e) {
			tDbPool.close();
			throw e;
		}catch(NamingException e) {
			tDbPool.close();
			throw e;
		}finally{
			tDbPool.close();
		}
		
		return rVector;
	}	
	
	/*多条件微查询*/
	public Vector findByConditions(DbPool tDbPool,String sqlPart) throws SQLException, NamingException {
		
		// sqlPart is run as a complete query, so it must select all ten columns read below by
		// name; each row becomes a new FpiRecoinsSchema in query order, and no rows gives an empty
		// Vector.
		Vector rs=new Vector();
		
		FpiRecoinsSchema tFpiRecoinsSchema=null;
			
		ResultSet tResultSet=tDbPool.query(sqlPart);
			
		while (tResultSet.next()) {	
			// A new object per row keeps each Vector element independent instead of all pointing
			// at one reused instance.
			tFpiRecoinsSchema=new FpiRecoinsSchema();

			tFpiRecoinsSchema.setReendorNo(tResultSet.getString("reendorNo"));
			tFpiRecoinsSchema.setRepolicyNo(tResultSet.getString("repolicyNo"));
			tFpiRecoinsSchema.setYourEndorNo(tResultSet.getString("yourEndorNo"));
			tFpiRecoinsSchema.setYourPolicyNo(tResultSet.getString("yourPolicyNo"));
			tFpiRecoinsSchema.setSerialNo(tResultSet.getString("serialNo"));
			tFpiRecoinsSchema.setCoinsType(tResultSet.getString("coinsType"));
			tFpiRecoinsSchema.setCoinsCode(tResultSet.getString("coinsCode"));
			tFpiRecoinsSchema.setCoinsName(tResultSet.getString("coinsName"));
			tFpiRecoinsSchema.setShareRate(tResultSet.getString("shareRate"));
			tFpiRecoinsSchema.setFlag(tResultSet.getString("flag"));

			rs.add(tFpiRecoinsSchema);
		}
		
		tResultSet.close();
		
		return rs;
	}
	
	public static void main(String[] strAryParameters) {
    }
}
