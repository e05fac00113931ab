/*
 * Maps rows of the PrpLdangerUnit table onto the fields that this class inherits from
 * PrpLdangerUnitSchema; the pair CertiNo and DangerNo identifies a row. Every operation has one
 * form that works on a caller-supplied DbPool, sharing its connection and any open transaction. A
 * second, convenience form opens a DbPool on the DDCCDATASOURCE data source, calls the first form
 * and closes the pool. The convenience forms of insert, delete and update add their own
 * transaction, which commits on success and rolls back before the exception is rethrown. Reads
 * either fill this object (getInfo) or build a Vector of new schema objects (findByConditions),
 * and getCount counts rows for a condition the caller writes.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLdangerUnitSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <table>
 * <tr>
 * <td>表名：</td><td>PRPLDANGERUNIT</td>
 * </tr>
 * </table>
 * 
 */
public class DBPrpLdangerUnit extends PrpLdangerUnitSchema {

	public DBPrpLdangerUnit() {
	}

	/**
	 * Inserts this object as a new row across 24 columns. The 24 column names, the 24 placeholders
	 * and the 24 bind calls match only by position, so any change to one of the three lists must
	 * be repeated at the same spot in the other two. Commit and rollback are left to the caller's
	 * transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
		int Index=1;
		String strSQL=" Insert Into PrpLdangerUnit( CertiNo, CertiType, ClaimNo, PolicyNo, RePolicyNo, RiskCode, DangerNo, DangerDesc, AddressName, RiskLevel, RiskLevelDesc, ItemKind, ItemKindDesc, Currency, SumLoss, SumPaid, SumFee, SumNoPaid, DangerShare, RetCurrency, RetentionValue, ReMarks, Flag, ClaimAddTimes) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(Index++,getCertiNo());
		dbpool.setString(Index++,getCertiType());
		dbpool.setString(Index++,getClaimNo());
		dbpool.setString(Index++,getPolicyNo());
		dbpool.setString(Index++,getRePolicyNo());
		dbpool.setString(Index++,getRiskCode());
		dbpool.setInt(Index++,getDangerNo());
		dbpool.setString(Index++,getDangerDesc());
		dbpool.setString(Index++,getAddressName());
		dbpool.setString(Index++,getRiskLevel());
		dbpool.setString(Index++,getRiskLevelDesc());
		dbpool.setString(Index++,getItemKind());
		dbpool.setString(Index++,getItemKindDesc());
		dbpool.setString(Index++,getCurrency());
		dbpool.setDouble(Index++,getSumLoss());
		dbpool.setDouble(Index++,getSumPaid());
		dbpool.setDouble(Index++,getSumFee());
		dbpool.setDouble(Index++,getSumNoPaid());
		dbpool.setDouble(Index++,getDangerShare());
		dbpool.setString(Index++,getRetCurrency());
		dbpool.setDouble(Index++,getRetentionValue());
		dbpool.setString(Index++,getReMarks());
		dbpool.setString(Index++,getFlag());
		dbpool.setString(Index++,getClaimAddTimes());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Gives a single insert its own connection and transaction: it commits after a successful
	 * insert, and rolls back and then rethrows if the insert or the commit fails.
	 */
	public void insert() throws Exception {
		DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex)	{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
	}

	/**
	 * Removes every row whose CertiNo and DangerNo both match; both keys are bound as string
	 * parameters. No matching row means nothing is deleted and no error is raised. It does not
	 * commit.
	 */
	public void delete(DbPool dbpool,String CertiNo,String DangerNo) throws Exception {
		String strSQL=" Delete From PrpLdangerUnit "
			+"Where CertiNo = ? And DangerNo = ?";
		int Index=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(Index++,CertiNo);
		dbpool.setString(Index++,DangerNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the delete in its own transaction on a dedicated pool, so the removal is committed or
	 * rolled back independently of any other work.
	 */
	public void delete(String CertiNo,String DangerNo) throws Exception {
		DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, CertiNo, DangerNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex)	{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
	}

	/**
	 * Overwrites every column of the row identified by this object's current CertiNo and DangerNo.
	 * The SET list and the WHERE clause read the key values from the same getters. The key columns
	 * are therefore rewritten with the values used to find the row, so a changed key in this
	 * object matches a different row instead of renaming the old one.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL=" Update PrpLdangerUnit Set "
+"CertiNo = ?, "
+"CertiType  = ?, "
+"ClaimNo  = ?, "
+"PolicyNo = ?, "
+"RePolicyNo = ?, "
+"RiskCode = ?, "
+"DangerNo = ?, "
+"DangerDesc = ?, "
+"AddressName = ?, "
+"RiskLevel = ?, "
+"RiskLevelDesc = ?, "
+"ItemKind  = ?, "
+"ItemKindDesc = ?, "
+"Currency  = ?, "
+"SumLoss  = ?, "
+"SumPaid = ?, "
+"SumFee  = ?, "
+"SumNoPaid  = ?, "
+"DangerShare = ?, "
+"RetCurrency = ?, "
+"RetentionValue = ?, "
+"ReMarks = ?, "
+"Flag  = ?, "
+"ClaimAddTimes  = ?"
		+" Where CertiNo = ?"
+" And DangerNo = ?";
		int Index=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(Index++,getCertiNo());
		dbpool.setString(Index++,getCertiType());
		dbpool.setString(Index++,getClaimNo());
		dbpool.setString(Index++,getPolicyNo());
		dbpool.setString(Index++,getRePolicyNo());
		dbpool.setString(Index++,getRiskCode());
		dbpool.setInt(Index++,getDangerNo());
		dbpool.setString(Index++,getDangerDesc());
		dbpool.setString(Index++,getAddressName());
		dbpool.setString(Index++,getRiskLevel());
		dbpool.setString(Index++,getRiskLevelDesc());
		dbpool.setString(Index++,getItemKind());
		dbpool.setString(Index++,getItemKindDesc());
		dbpool.setString(Index++,getCurrency());
		dbpool.setDouble(Index++,getSumLoss());
		dbpool.setDouble(Index++,getSumPaid());
		dbpool.setDouble(Index++,getSumFee());
		dbpool.setDouble(Index++,getSumNoPaid());
		dbpool.setDouble(Index++,getDangerShare());
		dbpool.setString(Index++,getRetCurrency());
		dbpool.setDouble(Index++,getRetentionValue());
		dbpool.setString(Index++,getReMarks());
		dbpool.setString(Index++,getFlag());
		dbpool.setInt(Index++,getClaimAddTimes());
		// The first 24 parameters fill the SET list in column order, and these last two, 25 and
		// 26, fill the WHERE clause.
		dbpool.setString(Index++,getCertiNo());
		dbpool.setInt(Index++,getDangerNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex)	{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
	}

	/**
	 * Fetches the row for the two keys and copies each column into this object through its setter.
	 * The return is 0 when a row was found and 100 when none matched, and in that case the fields
	 * keep their earlier values. The keys are written into the SQL text as quoted literals, not
	 * bound, so both pass through escapeLiteral.
	 */
	public int getInfo(DbPool dbpool,String CertiNo,String DangerNo) throws Exception {
      	int intResult=0;
		// Each single quote in a key is doubled so the key cannot end its literal early: a
		// DangerNo of 7'A is written as '7''A' and read by the database as 7'A.
		String strSQL=new StringBuilder(" Select * From PrpLdangerUnit "
			+"Where CertiNo = '").append(escapeLiteral(CertiNo)).append("'")
			.append(" And DangerNo = ").append("'").append(escapeLiteral(DangerNo)).append("'").toString();
		ResultSet result = dbpool.query(strSQL);
		// Only the first matching row is copied; any further rows in the result are ignored.
		if(result.next()) {
			setCertiNo(result.getString("certiNo"));
			setCertiType(result.getString("certiType"));
			setClaimNo(result.getString("claimNo"));
			setPolicyNo(result.getString("policyNo"));
			setRePolicyNo(result.getString("rePolicyNo"));
			setRiskCode(result.getString("riskCode"));
			setDangerNo(result.getString("dangerNo"));
			setDangerDesc(result.getString("dangerDesc"));
			setAddressName(result.getString("addressName"));
			setRiskLevel(result.getString("riskLevel"));
			setRiskLevelDesc(result.getString("riskLevelDesc"));
			setItemKind(result.getString("itemKind"));
			setItemKindDesc(result.getString("itemKindDesc"));
			setCurrency(result.getString("currency"));
			setSumLoss(result.getString("sumLoss"));
			setSumPaid(result.getString("sumPaid"));
			setSumFee(result.getString("sumFee"));
			setSumNoPaid(result.getString("sumNoPaid"));
			setDangerShare(result.getString("dangerShare"));
			setRetCurrency(result.getString("retCurrency"));
			setRetentionValue(result.getString("retentionValue"));
			setReMarks(result.getString("reMarks"));
			setFlag(result.getString("flag"));
			setClaimAddTimes(result.getString("claimAddTimes"));
			intResult = 0;
		}else {
			intResult = 100;
		}
		result.close();
		return intResult;
	}

	/**
	 * A null value comes back as null, and StringBuilder.append turns it into the four characters
	 * null inside the quotes, so the lookup compares against that text and not against SQL NULL.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Read-only, so no transaction is started. It opens a pool, delegates, closes the pool on
	 * success or failure, and passes on the 0 or 100 result code.
	 */
	public int getInfo(String CertiNo,String DangerNo) throws Exception {
      	int intResult=0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, CertiNo, DangerNo);
			dbpool.close();
		}
		catch(Exception ex) {
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * Builds SELECT COUNT(*) with strWhere appended verbatim after WHERE, so the argument must be
	 * a full, valid condition. The statement is passed through SqlUtils.getWherePartForGetCount
	 * before it runs. The count is read from column 1 of the first row, and the result stays 0 if
	 * no row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount=0;
		String strSQL=new StringBuilder(" SELECT COUNT(*) FROM PrpLdangerUnit WHERE ").append(strWhere).toString();
		strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet result=dbpool.query(strSQL);
		if(result.next()) {
			intCount = result.getInt(1);
			result.close();
		}
		return intCount;
	}

	/**
	 * Delegates to the pooled form on a newly opened pool, which is closed on success, on
	 * exception and again in finally.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			//调用getCount(DbPool,String)方法
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch(Exception ex) {
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool and delegates. SQLException and NamingException are rethrown after
	 * closing the pool, and any other exception from the call still passes through the finally
	 * block that closes it.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch(SQLException ex) {
			dbpool.close();
			throw ex;
		}catch(NamingException ex1) {
			dbpool.close();
			throw ex1;
		}
		finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Executes strSQL unchanged, so the caller supplies a full SELECT whose result carries every
	 * column label read below. Each row is copied into a new PrpLdangerUnitSchema and added in
	 * result order. An empty result gives an empty Vector, never null.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpLdangerUnitSchema prpLdangerUnitSchema = null;
		ResultSet result = dbpool.query(strSQL);
		while(result.next()) {
			prpLdangerUnitSchema = new PrpLdangerUnitSchema();
			prpLdangerUnitSchema.setCertiNo(result.getString("certiNo"));
			prpLdangerUnitSchema.setCertiType(result.getString("certiType"));
			prpLdangerUnitSchema.setClaimNo(result.getString("claimNo"));
			prpLdangerUnitSchema.setPolicyNo(result.getString("policyNo"));
			prpLdangerUnitSchema.setRePolicyNo(result.getString("rePolicyNo"));
			prpLdangerUnitSchema.setRiskCode(result.getString("riskCode"));
			prpLdangerUnitSchema.setDangerNo(result.getString("dangerNo"));
			prpLdangerUnitSchema.setDangerDesc(result.getString("dangerDesc"));
			prpLdangerUnitSchema.setAddressName(result.getString("addressName"));
			prpLdangerUnitSchema.setRiskLevel(result.getString("riskLevel"));
			prpLdangerUnitSchema.setRiskLevelDesc(result.getString("riskLevelDesc"));
			prpLdangerUnitSchema.setItemKind(result.getString("itemKind"));
			prpLdangerUnitSchema.setItemKindDesc(result.getString("itemKindDesc"));
			prpLdangerUnitSchema.setCurrency(result.getString("currency"));
			prpLdangerUnitSchema.setSumLoss(result.getString("sumLoss"));
			prpLdangerUnitSchema.setSumPaid(result.getString("sumPaid"));
			prpLdangerUnitSchema.setSumFee(result.getString("sumFee"));
			prpLdangerUnitSchema.setSumNoPaid(result.getString("sumNoPaid"));
			prpLdangerUnitSchema.setDangerShare(result.getString("dangerShare"));
			prpLdangerUnitSchema.setRetCurrency(result.getString("retCurrency"));
			prpLdangerUnitSchema.setRetentionValue(result.getString("retentionValue"));
			prpLdangerUnitSchema.setReMarks(result.getString("reMarks"));
			prpLdangerUnitSchema.setFlag(result.getString("flag"));
			prpLdangerUnitSchema.setClaimAddTimes(result.getString("claimAddTimes"));
			vector.add(prpLdangerUnitSchema);
		}
		result.close();
		return vector;
	}

	public static void main(String[] args) {
	}
}
