/*
 * Reads and writes rows of the PrpLreinsTrial table, keyed by CertiNo, DangerNo and SerialNo,
 * using the inherited schema fields as the row's values. Each operation has two forms. One takes a
 * caller's DbPool and only prepares, binds, runs and closes its statement. The other opens its own
 * DbPool on the "DDCCDATASOURCE" data source and delegates to the first form. Writes in the
 * self-opening form run inside their own transaction, while the DbPool forms leave begin, commit
 * and rollback to the caller.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLreinsTrialSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The instance is itself the row: insert and update read its getters, and getInfo fills its
 * setters.
 */
public class DBPrpLreinsTrial extends PrpLreinsTrialSchema
{
	/**
	 * Works on an already opened pool, so the insert joins whatever transaction the caller has
	 * begun and is not committed here.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		// The 17 placeholders follow the column list, and the setString calls below must keep that
		// same order. Every value, including ShareRate and the sums, is bound as a string.
		String strSQL = " Insert Into PrpLreinsTrial( CertiNo, CertiType, ClaimNo, PolicyNo, DangerNo, SerialNo, DangerDesc, ReinsMode, TreatyNo, SectionNo, ShareRate, Currency, SumClaim, SumPaid, SumFee, SumNoPaid, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getCertiNo());
		dbpool.setString(index++, this.getCertiType());
		dbpool.setString(index++, this.getClaimNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getDangerNo());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.setString(index++, this.getDangerDesc());
		dbpool.setString(index++, this.getReinsMode());
		dbpool.setString(index++, this.getTreatyNo());
		dbpool.setString(index++, this.getSectionNo());
		dbpool.setString(index++, this.getShareRate());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getSumClaim());
		dbpool.setString(index++, this.getSumPaid());
		dbpool.setString(index++, this.getSumFee());
		dbpool.setString(index++, this.getSumNoPaid());
		dbpool.setString(index++, this.getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Opens a private pool and wraps the single insert in a transaction. It commits on success,
	 * rolls back on any exception and rethrows it.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
		 	dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e){
			// Rollback runs before close, so a failed insert leaves no partial row behind.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * Removes the rows matching all three key values, bound in the order CertiNo, DangerNo,
	 * SerialNo. It neither begins nor commits a transaction.
	 */
	public void delete(DbPool dbpool, String certiNo, String dangerNo, String serialNo) throws Exception
	{
		String strSQL = " Delete From PrpLreinsTrial Where CertiNo = ? And DangerNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, certiNo);
		dbpool.setString(2, dangerNo);
		dbpool.setString(3, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Same transaction pattern as insert(): it commits on success, or rolls back and rethrows.
	 */
	public void delete(String certiNo, String dangerNo, String serialNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
		 	dbpool.beginTransaction();
			this.delete(dbpool, certiNo, dangerNo, serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * Rewrites all 17 columns of the row whose key matches this object's current CertiNo, DangerNo
	 * and SerialNo. The statement binds 17 SET values followed by 3 WHERE values, 20 in all.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL = " Update PrpLreinsTrial Set CertiNo= ?, CertiType= ?, ClaimNo= ?, PolicyNo= ?, DangerNo= ?, SerialNo= ?, DangerDesc= ?, ReinsMode= ?, TreatyNo= ?, SectionNo= ?, ShareRate= ?, Currency= ?, SumClaim= ?, SumPaid= ?, SumFee= ?, SumNoPaid= ?, Flag= ? Where CertiNo= ? And DangerNo= ? And SerialNo= ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getCertiNo());
		dbpool.setString(index++, this.getCertiType());
		dbpool.setString(index++, this.getClaimNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getDangerNo());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.setString(index++, this.getDangerDesc());
		dbpool.setString(index++, this.getReinsMode());
		dbpool.setString(index++, this.getTreatyNo());
		dbpool.setString(index++, this.getSectionNo());
		dbpool.setString(index++, this.getShareRate());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getSumClaim());
		dbpool.setString(index++, this.getSumPaid());
		dbpool.setString(index++, this.getSumFee());
		dbpool.setString(index++, this.getSumNoPaid());
		dbpool.setString(index++, this.getFlag());
		// The WHERE values come from the same getters as the SET values. The key columns are
		// therefore written back with the values they already hold, so this method cannot move a
		// row to a new key.
		dbpool.setString(index++, this.getCertiNo());
		dbpool.setString(index++, this.getDangerNo());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Transactional wrapper around update(dbpool), committing or rolling back as in insert().
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
		 	dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Loads the row with the given key into this object's fields and returns 0 when found. When no
	 * row matches, the fields keep their previous values.
	 */
	public int getInfo(DbPool dbpool, String certiNo, String dangerNo, String serialNo) throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From PrpLreinsTrial Where CertiNo = ? And DangerNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, certiNo);
		dbpool.setString(2, dangerNo);
		dbpool.setString(3, serialNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first row is read, so if several rows share the key, the rest are ignored.
		if(resultSet.next()){
			this.setCertiNo(resultSet.getString("certiNo"));
			this.setCertiType(resultSet.getString("certiType"));
			this.setClaimNo(resultSet.getString("claimNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setDangerNo(resultSet.getString("dangerNo"));
			this.setSerialNo(resultSet.getString("serialNo"));
			this.setDangerDesc(resultSet.getString("dangerDesc"));
			this.setReinsMode(resultSet.getString("reinsMode"));
			this.setTreatyNo(resultSet.getString("treatyNo"));
			this.setSectionNo(resultSet.getString("sectionNo"));
			this.setShareRate(resultSet.getString("shareRate"));
			this.setCurrency(resultSet.getString("currency"));
			this.setSumClaim(resultSet.getString("sumClaim"));
			this.setSumPaid(resultSet.getString("sumPaid"));
			this.setSumFee(resultSet.getString("sumFee"));
			this.setSumNoPaid(resultSet.getString("sumNoPaid"));
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			// 100 means no matching record
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		
		return intResult;
	}
	
	/**
	 * A read-only lookup on a private pool with no transaction. It returns the 0 or 100 code from
	 * getInfo(dbpool, ...) and closes the pool whether or not an exception occurs.
	 */
	public int getInfo(String certiNo, String dangerNo, String serialNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, certiNo, dangerNo, serialNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL)
	{
	}

	public void fetch(int index)
	{
	}

	public void close()
	{
	}
	/**
	 * Counts rows matching a condition that is appended verbatim after WHERE. For example,
	 * strWhere "Flag = '1'" gives " SELECT COUNT(*) FROM PrpLreinsTrial WHERE Flag = '1'".
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception {
		int intCount = 0;
		String strSQL=new StringBuilder(" SELECT COUNT(*) FROM PrpLreinsTrial WHERE ").append(strWhere).toString();
		ResultSet resultSet=dbpool.query(strSQL);
		// COUNT(*) normally yields one row. The count stays 0 only if the result set has no row at
		// all.
		if(resultSet.next()){
			intCount=resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	/**
	 * Runs the count on a private pool without a transaction and propagates any exception after
	 * closing the pool.
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
		 	intCount = this.getCount(dbpool,strWhere);
			dbpool.close();
		} catch (Exception e){
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Opens a private pool and returns the rows from findByConditions(dbpool, strSQL). Exceptions
	 * are rethrown unchanged, and the pool is closed in finally.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Executes strSQL exactly as given, so it must be a complete query returning columns named
	 * certiNo through flag. Each row becomes one element of the returned Vector, in result order.
	 * No rows yields an empty Vector, not null.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException{
		Vector vector = new Vector();
		PrpLreinsTrialSchema prpLreinsTrialSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A fresh plain PrpLreinsTrialSchema is created per row, so each element holds its own
			// values and none is a DBPrpLreinsTrial.
			prpLreinsTrialSchema = new PrpLreinsTrialSchema();
			prpLreinsTrialSchema.setCertiNo(resultSet.getString("certiNo"));
			prpLreinsTrialSchema.setCertiType(resultSet.getString("certiType"));
			prpLreinsTrialSchema.setClaimNo(resultSet.getString("claimNo"));
			prpLreinsTrialSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpLreinsTrialSchema.setDangerNo(resultSet.getString("dangerNo"));
			prpLreinsTrialSchema.setSerialNo(resultSet.getString("serialNo"));
			prpLreinsTrialSchema.setDangerDesc(resultSet.getString("dangerDesc"));
			prpLreinsTrialSchema.setReinsMode(resultSet.getString("reinsMode"));
			prpLreinsTrialSchema.setTreatyNo(resultSet.getString("treatyNo"));
			prpLreinsTrialSchema.setSectionNo(resultSet.getString("sectionNo"));
			prpLreinsTrialSchema.setShareRate(resultSet.getString("shareRate"));
			prpLreinsTrialSchema.setCurrency(resultSet.getString("currency"));
			prpLreinsTrialSchema.setSumClaim(resultSet.getString("sumClaim"));
			prpLreinsTrialSchema.setSumPaid(resultSet.getString("sumPaid"));
			prpLreinsTrialSchema.setSumFee(resultSet.getString("sumFee"));
			prpLreinsTrialSchema.setSumNoPaid(resultSet.getString("sumNoPaid"));
			prpLreinsTrialSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpLreinsTrialSchema);
		}
		resultSet.close();
		return vector;
	}
	
	public static void main(String[] args){
		}
	}
