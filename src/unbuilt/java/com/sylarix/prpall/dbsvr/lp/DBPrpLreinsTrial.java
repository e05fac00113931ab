/*
 * Writes and reads rows of the PrpLreinsTrial table using the field values held by the inherited
 * schema. Most operations come in two forms. One takes the caller's DbPool and only runs the
 * statement. The other opens its own pool on the data source named by the DDCCDATASOURCE property,
 * wraps writes in a transaction, and closes the pool. Rows are keyed by CertiNo, DangerNo,
 * SerialNo and ClaimAddTimes; insert and update bind values as prepared parameters, while delete
 * and getInfo build SQL text from escaped string arguments.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLreinsTrialSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpLreinsTrial extends PrpLreinsTrialSchema{

	public DBPrpLreinsTrial(){
		super();
	}

	// 转义单引号，防止拼接SQL时被注入
	private static String escapeSql(String value){
		// Doubling each quote keeps a value such as O'Neil inside the quoted literal as O''Neil; a
		// null comes back as null, and StringBuilder then appends it as the text null, giving a
		// predicate like CertiNo = 'null'.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Binds the eighteen placeholders by a running index starting at 1, in the same order as the
	 * column list, so adding or moving a column means changing both the list and the matching set
	 * call.
	 */
	public void insert(DbPool dbPool) throws Exception{
		int index = 1;
		String sql = " Insert Into PrpLreinsTrial( "
				   + "CertiNo, "
				   + "CertiType, "
				   + "ClaimNo, "
				   + "PolicyNo, "
				   + "DangerNo, "
				   + "SerialNo, "
				   + "DangerDesc, "
				   + "ReinsMode, "
				   + "TreatyNo, "
				   + "SectionNo, "
				   + "ShareRate, "
				   + "Currency, "
				   + "SumClaim, "
				   + "SumPaid, "
				   + "SumFee, "
				   + "SumNoPaid, "
				   + "Flag, "
				   + "ClaimAddTimes"
				   + ") values"
				   + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbPool.prepareStatement(sql);
		dbPool.setString(index++,getCertiNo());
		dbPool.setString(index++,getCertiType());
		dbPool.setString(index++,getClaimNo());
		dbPool.setString(index++,getPolicyNo());
		dbPool.setInt(index++,getDangerNo());
		dbPool.setInt(index++,getSerialNo());
		dbPool.setString(index++,getDangerDesc());
		dbPool.setString(index++,getReinsMode());
		dbPool.setString(index++,getTreatyNo());
		dbPool.setString(index++,getSectionNo());
		dbPool.setInt(index++,getShareRate());
		dbPool.setString(index++,getCurrency());
		dbPool.setDouble(index++,getSumClaim());
		dbPool.setDouble(index++,getSumPaid());
		dbPool.setDouble(index++,getSumFee());
		dbPool.setDouble(index++,getSumNoPaid());
		dbPool.setString(index++,getFlag());
		dbPool.setInt(index++,getClaimAddTimes());
		dbPool.executePreparedUpdate();
		// The prepared statement is closed only after a successful update; if
		// executePreparedUpdate throws, this line is skipped and the exception reaches the caller.
		dbPool.closePreparedStatement();
	}

	/**
	 * Runs insert(dbPool) in its own transaction and commits; any exception rolls back and is
	 * rethrown, and the finally block closes the pool on every path.
	 */
	public void insert() throws Exception{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}catch(Exception e){
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}finally{
         dbPool.close();
      }
	}

	/**
	 * Each key arrives as a string and is wrapped in single quotes, so numeric columns are
	 * compared with quoted literals; certiNo A1 and dangerNo 2 give CertiNo = 'A1' And DangerNo =
	 * '2'.
	 */
	public void delete(DbPool dbPool,String certiNo,String dangerNo,String serialNo,String ClaimAddTimes) throws Exception{
		String sql = new StringBuilder(" Delete From PrpLreinsTrial Where ")
				   .append("CertiNo = ").append("'").append(escapeSql(certiNo)).append("'")
				   .append(" And DangerNo = ").append("'").append(escapeSql(dangerNo)).append("'")
				   .append(" And SerialNo = ").append("'").append(escapeSql(serialNo)).append("'")
				   .append(" And ClaimAddTimes = ").append("'").append(escapeSql(ClaimAddTimes)).append("'")
				   .toString();
		dbPool.delete(sql);
	}

	/**
	 * Same open, transaction, rollback-and-rethrow pattern as insert(), around the pool-taking
	 * delete.
	 */
	public void delete(String certiNo,String dangerNo,String serialNo,String ClaimAddTimes) throws Exception{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbPool.beginTransaction();
			delete(dbPool,certiNo,dangerNo,serialNo,ClaimAddTimes);
			dbPool.commitTransaction();
			dbPool.close();
		}catch(Exception e){
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}finally{
         dbPool.close();
      }
	}

	/**
	 * The SET list writes seventeen columns and leaves ClaimAddTimes out, while the WHERE clause
	 * matches on this object's own CertiNo, DangerNo, SerialNo and ClaimAddTimes, so the key
	 * fields must already hold the target row's values.
	 */
	public void update(DbPool dbPool) throws Exception{
		int index = 1;
		String sql = " Update PrpLreinsTrial Set "
				   + "CertiNo = ?, "
				   + "CertiType = ?, "
				   + "ClaimNo = ?, "
				   + "PolicyNo = ?, "
				   + "DangerNo = ?, "
				   + "SerialNo = ?, "
				   + "DangerDesc = ?, "
				   + "ReinsMode = ?, "
				   + "TreatyNo = ?, "
				   + "SectionNo = ?, "
				   + "ShareRate = ?, "
				   + "Currency = ?, "
				   + "SumClaim = ?, "
				   + "SumPaid = ?, "
				   + "SumFee = ?, "
				   + "SumNoPaid = ?, "
				   + "Flag = ? "
				   + "Where CertiNo = ? "
				   + "And DangerNo = ? "
				   + "And SerialNo = ? "
				   + "And ClaimAddTimes = ?";
		dbPool.prepareStatement(sql);
		dbPool.setString(index++,getCertiNo());
		dbPool.setString(index++,getCertiType());
		dbPool.setString(index++,getClaimNo());
		dbPool.setString(index++,getPolicyNo());
		dbPool.setInt(index++,getDangerNo());
		dbPool.setInt(index++,getSerialNo());
		dbPool.setString(index++,getDangerDesc());
		dbPool.setString(index++,getReinsMode());
		dbPool.setString(index++,getTreatyNo());
		dbPool.setString(index++,getSectionNo());
		dbPool.setInt(index++,getShareRate());
		dbPool.setString(index++,getCurrency());
		dbPool.setDouble(index++,getSumClaim());
		dbPool.setDouble(index++,getSumPaid());
		dbPool.setDouble(index++,getSumFee());
		dbPool.setDouble(index++,getSumNoPaid());
		dbPool.setString(index++,getFlag());
		// Parameters 18 to 21 bind the WHERE key in the order CertiNo, DangerNo, SerialNo,
		// ClaimAddTimes, after the seventeen SET values.
		dbPool.setString(index++,getCertiNo());
		dbPool.setInt(index++,getDangerNo());
		dbPool.setInt(index++,getSerialNo());
		dbPool.setInt(index++,getClaimAddTimes());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Wraps update(dbPool) in its own transaction, rolling back and rethrowing on failure.
	 */
	public void update() throws Exception{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}catch(Exception e){
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}finally{
         dbPool.close();
      }
	}

	/**
	 * Returns 0 and loads the first matching row into this object, or returns 100 when nothing
	 * matches, leaving the fields as they were; any further matching rows are ignored.
	 */
	public int getInfo(DbPool dbPool,String certiNo,String dangerNo,String serialNo,String ClaimAddTimes) throws Exception{
		int intResult = 0;
		String sql = new StringBuilder(" Select * From PrpLreinsTrial Where ")
				   .append("CertiNo = ").append("'").append(escapeSql(certiNo)).append("'")
				   .append(" And DangerNo = ").append("'").append(escapeSql(dangerNo)).append("'")
				   .append(" And SerialNo = ").append("'").append(escapeSql(serialNo)).append("'")
				   .append(" And ClaimAddTimes = ").append("'").append(escapeSql(ClaimAddTimes)).append("'")
				   .toString();
		ResultSet rs = dbPool.query(sql);
		if(rs.next()){
			// Every column is read with getString and passed to the schema's string setters,
			// including numeric ones such as DangerNo and SumClaim.
			this.setCertiNo(rs.getString("certiNo"));
			this.setCertiType(rs.getString("certiType"));
			this.setClaimNo(rs.getString("claimNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setDangerNo(rs.getString("dangerNo"));
			this.setSerialNo(rs.getString("serialNo"));
			this.setDangerDesc(rs.getString("dangerDesc"));
			this.setReinsMode(rs.getString("reinsMode"));
			this.setTreatyNo(rs.getString("treatyNo"));
			this.setSectionNo(rs.getString("sectionNo"));
			this.setShareRate(rs.getString("shareRate"));
			this.setCurrency(rs.getString("currency"));
			this.setSumClaim(rs.getString("sumClaim"));
			this.setSumPaid(rs.getString("sumPaid"));
			this.setSumFee(rs.getString("sumFee"));
			this.setSumNoPaid(rs.getString("sumNoPaid"));
			this.setFlag(rs.getString("flag"));
			this.setClaimAddTimes(rs.getString("claimAddTimes"));
			intResult = 0;
		}else{
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * Read only, so no transaction is begun; it opens a pool, delegates to the pool-taking getInfo
	 * and passes through its 0 or 100 result.
	 */
	public int getInfo(String certiNo,String dangerNo,String serialNo,String ClaimAddTimes) throws Exception{
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try{
			intResult = getInfo(dbPool,certiNo,dangerNo,serialNo,ClaimAddTimes);
			dbPool.close();
		}catch(Exception e){
			dbPool.close();
			throw e;
		}finally{
         dbPool.close();
      }
      return intResult;
	}

	//下面几个方法暂时没有什么用处，暂时无视
	public void open(String sql){}

	public void fetch(int count){}

	public void close(){}

	/**
	 * wherePart is appended as raw text after WHERE with no escaping, and the assembled statement
	 * goes through SqlUtils.getWherePartForGetCount before it runs.
	 */
	public int getCount(DbPool dbPool,String wherePart) throws Exception{
		int intResult = 0;
		String sql = new StringBuilder("")
				   .append(" SELECT COUNT(*) FROM PrpLreinsTrial WHERE ")
				   .append(wherePart)
				   .toString();
		sql = SqlUtils.getWherePartForGetCount(sql);
		ResultSet rs = dbPool.query(sql);
		// COUNT(*) yields one row, so the result is its first column; if no row came back, the
		// method returns 0.
		if (rs.next()) {
			intResult = rs.getInt(1);
			rs.close();
		}
		return intResult;
	}

	/**
	 * Opens its own pool, delegates to getCount(dbPool, wherePart) and closes the pool without a
	 * transaction.
	 */
	public int getCount(String wherePart) throws Exception{
		int intResult = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			intResult = getCount(dbPool,wherePart);
			dbPool.close();
		}catch(Exception e){
			dbPool.close();
			throw e;
		}finally{
         dbPool.close();
      }
      return intResult;
	}

	/**
	 * Only SQLException and NamingException have explicit handlers; other exceptions still pass
	 * through finally, which closes the pool.
	 */
	public Vector findByConditions(String whereStr) throws Exception,SQLException,NamingException {
		Vector schemas = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			schemas = findByConditions(dbPool, whereStr);
		  dbPool.close();
		}catch(SQLException e){
			dbPool.close();
			throw e;
		}catch(NamingException e){
			dbPool.close();
			throw e;
		}finally{
         dbPool.close();
      }
      return schemas;
	}

	/**
	 * whereStr is run as the whole query text, not appended to a SELECT, so the caller must pass a
	 * complete statement returning these columns by name.
	 */
	public Vector findByConditions(DbPool dbPool,String whereStr) throws SQLException,NamingException{
		Vector schemas = new Vector();
		PrpLreinsTrialSchema tSchema = null;
		ResultSet rs = dbPool.query(whereStr);
		while(rs.next()){
			// Each row becomes a fresh PrpLreinsTrialSchema, not a DBPrpLreinsTrial, and is added
			// in result-set order; an empty result gives an empty Vector.
			tSchema = new PrpLreinsTrialSchema();
			tSchema.setCertiNo(rs.getString("certiNo"));
			tSchema.setCertiType(rs.getString("certiType"));
			tSchema.setClaimNo(rs.getString("claimNo"));
			tSchema.setPolicyNo(rs.getString("policyNo"));
			tSchema.setDangerNo(rs.getString("dangerNo"));
			tSchema.setSerialNo(rs.getString("serialNo"));
			tSchema.setDangerDesc(rs.getString("dangerDesc"));
			tSchema.setReinsMode(rs.getString("reinsMode"));
			tSchema.setTreatyNo(rs.getString("treatyNo"));
			tSchema.setSectionNo(rs.getString("sectionNo"));
			tSchema.setShareRate(rs.getString("shareRate"));
			tSchema.setCurrency(rs.getString("currency"));
			tSchema.setSumClaim(rs.getString("sumClaim"));
			tSchema.setSumPaid(rs.getString("sumPaid"));
			tSchema.setSumFee(rs.getString("sumFee"));
			tSchema.setSumNoPaid(rs.getString("sumNoPaid"));
			tSchema.setFlag(rs.getString("flag"));
			tSchema.setClaimAddTimes(rs.getString("claimAddTimes"));
			schemas.add(tSchema);
		}
		rs.close();
		return schemas;
	}
	public static void main(String[] args){

	}
}
