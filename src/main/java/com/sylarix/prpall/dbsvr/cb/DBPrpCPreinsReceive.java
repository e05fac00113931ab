/*
 * Copies rows of the PrpCPreinsReceive table to and from PrpCPreinsReceiveSchema objects, keyed by
 * PolicyNo plus SerialNo. Most operations come in two forms. One takes a caller's DbPool and only
 * prepares, binds, runs and closes its own statement, leaving the connection and any transaction
 * to the caller. The other opens a pool on the DDCCDATASOURCE data source, delegates to the first
 * form and closes the pool. The inherited schema fields are the source of values for insert and
 * update and the target that getInfo fills.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPreinsReceiveSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * PrpCPreinsReceive 表的数据库访问类
 */
public class DBPrpCPreinsReceive extends PrpCPreinsReceiveSchema{

	/**
	 * Constructor Declaration
	 */
	public DBPrpCPreinsReceive(){
	}

	/**
	 * 保存一条PRPCPreinsReceive记录到数据库
	 * @return void
	 * @exception Exception
	 */
	public void insert(DbPool dbpool) throws Exception{
		// The column list and the fourteen placeholders must stay in the same order as the
		// setString calls below; every value, including the four rates, is bound as a string, so
		// the database has to convert those.
		String strSQL = " Insert Into PrpCPreinsReceive( "
				+ "PolicyNo, RiskCode, SerialNo, ReinsCode, ReinsName, "
				+ "FinalReinsCode, FinalReinsName, PayCode, PayName, ShareRate, "
				+ "CommRate, TaxRate, OthRate, Flag) "
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);

		// JDBC parameters are one-based, so index starts at 1; each setString advances it, so
		// adding a column means adding one call at the matching position.
		int index = 1;
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.setString(index++, this.getReinsCode());
		dbpool.setString(index++, this.getReinsName());
		dbpool.setString(index++, this.getFinalReinsCode());
		dbpool.setString(index++, this.getFinalReinsName());
		dbpool.setString(index++, this.getPayCode());
		dbpool.setString(index++, this.getPayName());
		dbpool.setString(index++, this.getShareRate());
		dbpool.setString(index++, this.getCommRate());
		dbpool.setString(index++, this.getTaxRate());
		dbpool.setString(index++, this.getOthRate());
		dbpool.setString(index++, this.getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 保存一条 PRPCPreinsReceive 记录到数据库(使用缺省的数据库连接)
	 * @return void
	 * @exception Exception
	 */
	public void insert() throws Exception{
		// Opens a fresh pool on the data source named by the DDCCDATASOURCE configuration entry;
		// this pool lives only for this call.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try{
			// The insert runs inside its own transaction, so a failing statement is rolled back
			// before the same exception is rethrown to the caller.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception exception){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * 从数据库中删除一条 PRPCPreinsReceive 记录
	 * @return void
	 * @exception Exception
	 */
	public void delete(DbPool dbpool, String policyNo, String serialNo) throws Exception{
		// Deletes by the full key; if no row matches, nothing is removed, and this method does not
		// look at how many rows were affected.
		String strSQL = " Delete From PrpCPreinsReceive Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 从数据库中删除一条 PRPCPreinsReceive 记录(使用缺省的数据库连接)
	 * @return void
	 * @exception Exception
	 */
	public void delete(String policyNo, String serialNo) throws Exception{
		DbPool dbpool = new DbPool();
		String strDataSource = com.sylarix.utility.SysConfig
				.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try{
			// Same pattern as insert: commit on success, roll back and rethrow on failure.
			dbpool.beginTransaction();
			this.delete(dbpool, policyNo, serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception exception){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * 更新数据库中的PRPCPreinsReceive记录
	 * @return void
	 * @exception Exception
	 */
	public void update(DbPool dbpool) throws Exception{
		// Sixteen placeholders: fourteen for SET, then two for the WHERE key, bound in that order
		// below.
		String strSQL = " Update PrpCPreinsReceive Set "
				+ "PolicyNo = ?, RiskCode = ?, SerialNo = ?, ReinsCode = ?, ReinsName = ?, "
				+ "FinalReinsCode = ?, FinalReinsName = ?, PayCode = ?, PayName = ?, "
				+ "ShareRate = ?, CommRate = ?, TaxRate = ?, OthRate = ?, Flag = ? "
				+ "Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.setString(index++, this.getReinsCode());
		dbpool.setString(index++, this.getReinsName());
		dbpool.setString(index++, this.getFinalReinsCode());
		dbpool.setString(index++, this.getFinalReinsName());
		dbpool.setString(index++, this.getPayCode());
		dbpool.setString(index++, this.getPayName());
		dbpool.setString(index++, this.getShareRate());
		dbpool.setString(index++, this.getCommRate());
		dbpool.setString(index++, this.getTaxRate());
		dbpool.setString(index++, this.getOthRate());
		dbpool.setString(index++, this.getFlag());
		// The WHERE values are the object's current PolicyNo and SerialNo, the same ones just
		// written in SET. If either key field was changed before calling update, the statement
		// targets the row with the new key, and the row with the old key is left as it was.
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新数据库中的 PRPCPreinsReceive 记录(使用缺省的数据库连接)
	 * @return void
	 * @exception Exception
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		String strDataSource = com.sylarix.utility.SysConfig
				.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try{
			dbpool.beginTransaction();
			// Committed as one transaction; on failure the change is rolled back and the exception
			// rethrown.
			this.update(dbpool);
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
	 * 按主键查询一条 PRPCPreinsReceive 记录
	 * @return int 0 表示找到记录, 100 表示未找到
	 * @exception Exception
	 */
	public int getInfo(DbPool dbpool, String policyNo, String serialNo) throws Exception{
		int intResult = 0;

		// Selects by the full key; only the first returned row is copied into this object.
		String strSQL = " Select * From PrpCPreinsReceive Where PolicyNo = ? And SerialNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, serialNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		if(resultSet.next()){
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// SerialNo is read as an integer and turned back into text, so a stored 3 becomes "3",
			// and SQL NULL reads as 0 and becomes "0".
			this.setSerialNo(resultSet.getInt("serialNo") + "");
			this.setReinsCode(resultSet.getString("reinsCode"));
			this.setReinsName(resultSet.getString("reinsName"));
			this.setFinalReinsCode(resultSet.getString("finalReinsCode"));
			this.setFinalReinsName(resultSet.getString("finalReinsName"));
			this.setPayCode(resultSet.getString("payCode"));
			this.setPayName(resultSet.getString("payName"));
			// Rates go through getDouble, so a stored 0.15 becomes "0.15", a whole 5 becomes
			// "5.0", and NULL becomes "0.0" rather than null.
			this.setShareRate(resultSet.getDouble("shareRate") + "");
			this.setCommRate(resultSet.getDouble("commRate") + "");
			this.setTaxRate(resultSet.getDouble("taxRate") + "");
			this.setOthRate(resultSet.getDouble("othRate") + "");
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		}else{
			// When no row matches, the object's fields keep whatever values they held before the
			// call.
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 按主键查询一条 PRPCPreinsReceive 记录(使用缺省的数据库连接)
	 * @return int 0 表示找到记录, 100 表示未找到
	 * @exception Exception
	 */
	public int getInfo(String policyNo, String serialNo) throws Exception{
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = com.sylarix.utility.SysConfig
				.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try{
			// A read only, so no transaction is begun; the pool is closed whether the lookup
			// returns or throws.
			intResult = this.getInfo(dbpool, policyNo, serialNo);
			dbpool.close();
		}catch(Exception exception){
			dbpool.close();
			throw exception;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Stub
	 */
	public void open(String strSQL){

	}

	public void fetch(int index){

	}

	public void close(){

	}

	/**
	 * 按 Where 条件取 PRPCPreinsReceive 的记录条数
	 * @return int
	 * @exception Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intCount = 0;

		// strWhere is appended unchanged after WHERE, so the caller must pass a complete
		// condition, for example PolicyNo = 'P1'.
		String strSQL = " SELECT COUNT(*) FROM PrpCPreinsReceive WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()){
			// COUNT(*) yields one row, read from column 1; the initial 0 is returned only if no
			// row comes back.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 按 Where 条件取 PRPCPreinsReceive 的记录条数(使用缺省的数据库连接)
	 * @return int
	 * @exception Exception
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = com.sylarix.utility.SysConfig
				.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try{
			// Counting needs no transaction; the pool is closed on every path.
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		}catch(Exception exception){
			dbpool.close();
			throw exception;
		}finally{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 按 Where 条件查询表 PRPCPreinsReceive 返回 Vector 数据集(使用缺省的数据库连接)
	 * @return Vector
	 * @exception Exception
	 *            SQLException
	 *            NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
			NamingException{
		Vector vector = new Vector();

		DbPool dbpool = new DbPool();
		String strDataSource = com.sylarix.utility.SysConfig
				.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try{
			// Only SQLException and NamingException are caught and rethrown here; any other
			// exception still passes through finally, which closes the pool.
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		}catch(java.sql.SQLException ex1){
			dbpool.close();
			throw ex1;
		}catch(javax.naming.NamingException ex2){
			dbpool.close();
			throw ex2;
		}finally{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 按 Where 条件查询表 PRPCPreinsReceive 返回 Vector 数据集
	 * @return Vector
	 * @exception SQLException
	 *            NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
			NamingException{
		Vector vector = new Vector();

		PrpCPreinsReceiveSchema prpCPreinsReceiveSchema = null;

		// Unlike getCount, strSQL is run as the whole query, so it must be a full SELECT whose
		// result has every column read below by name.
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next()){
			// Each row gets a new schema object, so the list entries are independent; an empty
			// result gives an empty Vector, not null.
			prpCPreinsReceiveSchema = new PrpCPreinsReceiveSchema();
			prpCPreinsReceiveSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCPreinsReceiveSchema.setRiskCode(resultSet.getString("riskCode"));
			// Same conversions as getInfo: SerialNo via getInt and the rates via getDouble, each
			// turned into text.
			prpCPreinsReceiveSchema.setSerialNo(resultSet.getInt("serialNo") + "");
			prpCPreinsReceiveSchema.setReinsCode(resultSet.getString("reinsCode"));
			prpCPreinsReceiveSchema.setReinsName(resultSet.getString("reinsName"));
			prpCPreinsReceiveSchema.setFinalReinsCode(resultSet.getString("finalReinsCode"));
			prpCPreinsReceiveSchema.setFinalReinsName(resultSet.getString("finalReinsName"));
			prpCPreinsReceiveSchema.setPayCode(resultSet.getString("payCode"));
			prpCPreinsReceiveSchema.setPayName(resultSet.getString("payName"));
			prpCPreinsReceiveSchema.setShareRate(resultSet.getDouble("shareRate")+"");
			prpCPreinsReceiveSchema.setCommRate(resultSet.getDouble("commRate")+"");
			prpCPreinsReceiveSchema.setTaxRate(resultSet.getDouble("taxRate")+"");
			prpCPreinsReceiveSchema.setOthRate(resultSet.getDouble("othRate")+"");
			prpCPreinsReceiveSchema.setFlag(resultSet.getString("flag"));
	
			vector.add(prpCPreinsReceiveSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * 按 PolicyNo 删除表 PRPCPreinsReceive 的记录
	 * @return void
	 * @exception Exception
	 */
	public void deleteByP(DbPool dbpool, String iPolicyNo) throws Exception{
		String strSQL = " DELETE FROM PrpCPreinsReceive WHERE PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		// trim strips surrounding spaces, so " P1 " matches P1; a null policy number throws
		// NullPointerException here, after the statement has been prepared.
		dbpool.setString(1, iPolicyNo.trim());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 按 PolicyNo 删除表 PRPCPreinsReceive 的记录(使用缺省的数据库连接)
	 * @return void
	 * @exception Exception
	 */
	public void deleteByP(String iPolicyNo) throws Exception{
		DbPool dbpool = new DbPool();
		String strDataSource = com.sylarix.utility.SysConfig
				.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try{
			// Removes every row for the policy, whatever its SerialNo; unlike the other write
			// wrappers, this one begins no transaction and issues no rollback.
			this.deleteByP(dbpool, iPolicyNo);
			dbpool.close();
		}catch(Exception exception){
			dbpool.close();
			throw exception;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * 按PolicyNo 查询表 PrpCPreinsReceive 返回 Vector 数据集
	 * @param dbpool,iPolicyNo
	 * @return Vector
	 * @exception Exception
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception{
		Vector vector = new Vector();

		PrpCPreinsReceiveSchema prpCPreinsReceiveSchema = null;

		// Unlike deleteByP, the policy number is bound without trimming, so any surrounding spaces
		// must match the stored value exactly.
		String strSQL = " Select * From PrpCPreinsReceive Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Rows map the same way as in getInfo; no match gives an empty Vector.
		while(resultSet.next()){
			prpCPreinsReceiveSchema = new PrpCPreinsReceiveSchema();
			prpCPreinsReceiveSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCPreinsReceiveSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCPreinsReceiveSchema.setSerialNo(resultSet.getInt("serialNo") + "");
			prpCPreinsReceiveSchema.setReinsCode(resultSet.getString("reinsCode"));
			prpCPreinsReceiveSchema.setReinsName(resultSet.getString("reinsName"));
			prpCPreinsReceiveSchema.setFinalReinsCode(resultSet.getString("finalReinsCode"));
			prpCPreinsReceiveSchema.setFinalReinsName(resultSet.getString("finalReinsName"));
			prpCPreinsReceiveSchema.setPayCode(resultSet.getString("payCode"));
			prpCPreinsReceiveSchema.setPayName(resultSet.getString("payName"));
			prpCPreinsReceiveSchema.setShareRate(resultSet.getDouble("shareRate") + "");
			prpCPreinsReceiveSchema.setCommRate(resultSet.getDouble("commRate") + "");
			prpCPreinsReceiveSchema.setTaxRate(resultSet.getDouble("taxRate") + "");
			prpCPreinsReceiveSchema.setOthRate(resultSet.getDouble("othRate") + "");
			prpCPreinsReceiveSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpCPreinsReceiveSchema);
		}
		resultSet.close();
		// The result set and the statement are both closed before returning, but the pool stays
		// open for the caller.
		dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args){
	}

}
