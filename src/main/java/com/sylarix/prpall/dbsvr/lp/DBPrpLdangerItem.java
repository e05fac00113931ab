/*
 * Reads and writes rows of the PrpLdangerItem table, using the fields inherited from
 * PrpLdangerItemSchema as the image of one row. Each operation comes in two forms. One takes a
 * DbPool and runs on the caller's connection and transaction. The other opens its own DbPool on
 * the data source named by the DDCCDATASOURCE property, delegates to the first form and closes the
 * pool. A row is keyed by CertiNo, DangerNo and SerialNo; getInfo loads one row into this object,
 * while findByConditions returns a Vector of new schema objects.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLdangerItemSchema;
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
 * <td>表名：</td><td>PRPLDANGERITEM</td>
 * </tr>
 * </table>
 * 
 */
public class DBPrpLdangerItem extends PrpLdangerItemSchema {

	public DBPrpLdangerItem() {
	}

	/**
	 * Writes all 14 fields of this object as one new row. The column list, the placeholders and
	 * the bind calls must stay in the same order, so a new column needs a name and a bind call at
	 * the same position. Nothing is committed here; the caller's transaction on dbpool decides.
	 */
	public void insert(DbPool dbpool) throws Exception {
		int Index=1;
		String strSQL=" Insert Into PrpLdangerItem( CertiNo, RiskCode, DangerNo, SerialNo, KindFlag, KindCode, KindName, PostCode, AddressName, Currency, SumPaid, SumFee, Flag, ClaimAddTimes ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(Index++,getCertiNo());
		dbpool.setString(Index++,getRiskCode());
		dbpool.setInt(Index++,getDangerNo());
		dbpool.setInt(Index++,getSerialNo());
		dbpool.setString(Index++,getKindFlag());
		dbpool.setString(Index++,getKindCode());
		dbpool.setString(Index++,getKindName());
		dbpool.setString(Index++,getPostCode());
		dbpool.setString(Index++,getAddressName());
		dbpool.setString(Index++,getCurrency());
		dbpool.setDouble(Index++,getSumPaid());
		dbpool.setDouble(Index++,getSumFee());
		dbpool.setString(Index++,getFlag());
		dbpool.setInt(Index++,getClaimAddTimes());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens a dedicated pool and transaction so this one insert commits or rolls back on its own.
	 * On failure the rollback runs before the exception is rethrown.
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
	 * Deletes every row that matches all three key values and commits nothing itself. A key set
	 * that matches no row deletes nothing and raises no error.
	 */
	public void delete(DbPool dbpool,String CertiNo,String DangerNo,String SerialNo) throws Exception {
		String strSQL=" Delete From PrpLdangerItem "
			+"Where CertiNo = ? And DangerNo = ? And SerialNo = ?";
		int Index=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(Index++,CertiNo);
		dbpool.setString(Index++,DangerNo);
		dbpool.setString(Index++,SerialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String CertiNo,String DangerNo,String SerialNo) throws Exception {
		DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, CertiNo, DangerNo, SerialNo);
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
	 * Rewrites all 14 columns of the row whose key equals this object's current CertiNo, DangerNo
	 * and SerialNo. The same getters feed both the SET list and the WHERE clause, so the key
	 * columns are written back with the values they were matched on, and this method cannot move a
	 * row to a new key.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL=" Update PrpLdangerItem Set "
+"CertiNo = ?, "
+"RiskCode = ?, "
+"DangerNo = ?, "
+"SerialNo = ?, "
+"KindFlag = ?, "
+"KindCode = ?, "
+"KindName = ?, "
+"PostCode = ?, "
+"AddressName = ?, "
+"Currency = ?, "
+"SumPaid = ?, "
+"SumFee = ?, "
+"Flag =  ?, "
+"ClaimAddTimes = ?"
		+" Where CertiNo = ?"
+" And DangerNo = ?"
+" And SerialNo = ?";
		int Index=1;
		dbpool.prepareStatement(strSQL);
		// Parameters 1 to 14 fill the SET list in column order and 15 to 17 fill the WHERE clause,
		// 17 in all.
		dbpool.setString(Index++,getCertiNo());
		dbpool.setString(Index++,getRiskCode());
		dbpool.setInt(Index++,getDangerNo());
		dbpool.setInt(Index++,getSerialNo());
		dbpool.setString(Index++,getKindFlag());
		dbpool.setString(Index++,getKindCode());
		dbpool.setString(Index++,getKindName());
		dbpool.setString(Index++,getPostCode());
		dbpool.setString(Index++,getAddressName());
		dbpool.setString(Index++,getCurrency());
		dbpool.setDouble(Index++,getSumPaid());
		dbpool.setDouble(Index++,getSumFee());
		dbpool.setString(Index++,getFlag());
		dbpool.setInt(Index++,getClaimAddTimes());
		dbpool.setString(Index++,getCertiNo());
		dbpool.setInt(Index++,getDangerNo());
		dbpool.setInt(Index++,getSerialNo());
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
	 * Loads the first row that matches the three keys into this object and returns 0. When no row
	 * matches it returns 100 and leaves the fields untouched. The keys go into the SQL text as
	 * quoted literals rather than bound parameters, so each is passed through escapeLiteral first.
	 */
	public int getInfo(DbPool dbpool,String CertiNo,String DangerNo,String SerialNo) throws Exception {
      	int intResult=0;
		// Doubling quotes keeps a key inside its literal: a CertiNo of AB'12 becomes 'AB''12',
		// which the database reads back as AB'12.
		String strSQL=new StringBuilder(" Select * From PrpLdangerItem "
			+"Where CertiNo = '").append(escapeLiteral(CertiNo)).append("'")
			.append(" And DangerNo = ").append("'").append(escapeLiteral(DangerNo)).append("'")
			.append(" And SerialNo = ").append("'").append(escapeLiteral(SerialNo)).append("'").toString();
		ResultSet result = dbpool.query(strSQL);
		if(result.next()) {
			setCertiNo(result.getString("certiNo"));
			setRiskCode(result.getString("riskCode"));
			setDangerNo(result.getString("dangerNo"));
			setSerialNo(result.getString("serialNo"));
			setKindFlag(result.getString("kindFlag"));
			setKindCode(result.getString("kindCode"));
			setKindName(result.getString("kindName"));
			setPostCode(result.getString("postCode"));
			setAddressName(result.getString("addressName"));
			setCurrency(result.getString("currency"));
			setSumPaid(result.getString("sumPaid"));
			setSumFee(result.getString("sumFee"));
			setFlag(result.getString("flag"));
			setClaimAddTimes(result.getString("ClaimAddTimes"));
			intResult = 0;
		}else {
			intResult = 100;
		}
		result.close();
		return intResult;
	}

	/**
	 * Null is returned unchanged; StringBuilder.append then writes the text null between the
	 * quotes, so a null key is compared against that word rather than against SQL NULL.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public int getInfo(String CertiNo,String DangerNo,String SerialNo) throws Exception {
      	int intResult=0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, CertiNo, DangerNo, SerialNo);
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
	 * strWhere is appended after WHERE as raw SQL text, so the caller supplies a complete
	 * condition. The assembled statement then goes through SqlUtils.getWherePartForGetCount before
	 * it runs. Returns 0 when the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount=0;
		String strSQL=new StringBuilder(" SELECT COUNT(*) FROM PrpLdangerItem WHERE ").append(strWhere).toString();
		strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet result=dbpool.query(strSQL);
		if(result.next()) {
			intCount = result.getInt(1);
			result.close();
		}
		return intCount;
	}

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
	 * Closes its own pool on every path: SQLException and NamingException are rethrown after
	 * closing, and any other exception still passes through the finally block.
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
	 * Runs strSQL exactly as given, so it must be a whole SELECT whose columns include every label
	 * read below. Each result row becomes a new PrpLdangerItemSchema, kept in result order, and a
	 * query with no rows yields an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpLdangerItemSchema prpLdangerItemSchema = null;
		ResultSet result = dbpool.query(strSQL);
		while(result.next()) {
			prpLdangerItemSchema = new PrpLdangerItemSchema();
			prpLdangerItemSchema.setCertiNo(result.getString("certiNo"));
			prpLdangerItemSchema.setRiskCode(result.getString("riskCode"));
			prpLdangerItemSchema.setDangerNo(result.getString("dangerNo"));
			prpLdangerItemSchema.setSerialNo(result.getString("serialNo"));
			prpLdangerItemSchema.setKindFlag(result.getString("kindFlag"));
			prpLdangerItemSchema.setKindCode(result.getString("kindCode"));
			prpLdangerItemSchema.setKindName(result.getString("kindName"));
			prpLdangerItemSchema.setPostCode(result.getString("postCode"));
			prpLdangerItemSchema.setAddressName(result.getString("addressName"));
			prpLdangerItemSchema.setCurrency(result.getString("currency"));
			prpLdangerItemSchema.setSumPaid(result.getString("sumPaid"));
			prpLdangerItemSchema.setSumFee(result.getString("sumFee"));
			prpLdangerItemSchema.setFlag(result.getString("flag"));
			prpLdangerItemSchema.setClaimAddTimes(result.getString("claimAddTimes"));
			vector.add(prpLdangerItemSchema);
		}
		result.close();
		return vector;
	}

	public static void main(String[] args) {
	}
}
