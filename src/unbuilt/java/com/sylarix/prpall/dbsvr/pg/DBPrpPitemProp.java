/*
 * Stores and loads rows of the PrpPitemProp table using the field values this object inherits from
 * PrpPitemPropSchema. Insert, update, delete, getInfo, getCount and findByConditions each come as
 * a pair of overloads. One overload runs on a DbPool the caller supplies, so several statements
 * can share one connection and transaction. The other opens its own pool on the configured data
 * source, delegates to the first, and closes the pool. Rows are addressed by the EndorseNo and
 * ItemNo pair, and reads either fill this object or build new schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemPropSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpPitemProp </p>
 * <p>Description: Java类 </p>
 */
@SuppressWarnings("unused")
public class DBPrpPitemProp extends com.sylarix.prpall.schema.PrpPitemPropSchema {
	/**
	 * 插入数据
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column order fixes the parameter indexes used below: ten placeholders are filled 1
		// through 10 in this same order, so adding a column means adding a name, a placeholder and
		// a setter at matching positions.
		String strSQL =
			" Insert Into PrpPitemProp(" +
				" EndorseNo," +
				" PolicyNo," +
				" RiskCode," +
				" ItemNo," +
				" RiskGrade," +
				" Remark," +
				" Flag," +
				" GrossProfitMonths," +
				" WageMonths," +
				" WageHeadWeeks" +
				") values(?,?,?,?,?,?,?,?,?,?)";
		int iParam = 1;
		// The statement runs on the caller's pool and nothing is committed here, so the caller
		// decides the transaction around it.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(iParam++, this.getEndorseNo());
		dbpool.setString(iParam++, this.getPolicyNo());
		dbpool.setString(iParam++, this.getRiskCode());
		// ItemNo and the three month and week counts are bound as numbers; every other column is
		// bound as a string.
		dbpool.setLong(iParam++, this.getItemNo());
		dbpool.setString(iParam++, this.getRiskGrade());
		dbpool.setString(iParam++, this.getRemark());
		dbpool.setString(iParam++, this.getFlag());
		dbpool.setInt(iParam++, this.getGrossProfitMonths());
		dbpool.setInt(iParam++, this.getWageMonths());
		dbpool.setInt(iParam++, this.getWageHeadWeeks());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 插入数据
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Opens a pool of its own on the data source named by the DDCCDATASOURCE setting, so this
		// write does not join any transaction the caller may hold.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The single insert gets its own transaction: it commits on success, and on any
			// exception it rolls back, closes the pool and rethrows the same exception.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block closes the pool on every path, including after the earlier close
			// calls.
			dbpool.close();
		}
	}
	
	/**
	 * 删除记录
	 * @param dbpool DbPool
	 * @param PnEndorseNo String
	 * @param PnItemNo String
	 * @throws Exception
	 */
	public void delete( DbPool dbpool, String PnEndorseNo, String PnItemNo) throws Exception {
		// Both keys are bound as strings, and only rows matching both EndorseNo and ItemNo are
		// removed; keys that match nothing affect no rows.
		String strSQL = " Delete From PrpPitemProp Where EndorseNo = ? And ItemNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, PnEndorseNo);
		dbpool.setString(2, PnItemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * 删除数据
	 * @param PnEndorseNo String
	 * @param PnItemNo String
	 * @throws Exception
	 */
	public void delete(String PnEndorseNo, String PnItemNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Same open, begin, delegate, commit pattern as insert(), with rollback and rethrow on
			// failure.
			delete(dbpool, PnEndorseNo, PnItemNo);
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
	 * 更新记录数据
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// The WHERE clause takes its keys from this object's current EndorseNo and ItemNo, the
		// same values written into the SET list. The matched row is therefore the one whose keys
		// already equal these values, so this method cannot move a row to new keys.
		String strSQL =
			" Update PrpPitemProp Set" +
				" EndorseNo = ?," +
				" PolicyNo = ?," +
				" RiskCode = ?," +
				" ItemNo = ?," +
				" RiskGrade = ?," +
				" Remark = ?," +
				" Flag = ?," +
				" GrossProfitMonths = ?," +
				" WageMonths = ?," +
				" WageHeadWeeks = ?" +
				" Where EndorseNo = ? And ItemNo = ? ";
		int iParam = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(iParam++, this.getEndorseNo());
		dbpool.setString(iParam++, this.getPolicyNo());
		dbpool.setString(iParam++, this.getRiskCode());
		dbpool.setLong(iParam++, this.getItemNo());
		dbpool.setString(iParam++, this.getRiskGrade());
		dbpool.setString(iParam++, this.getRemark());
		dbpool.setString(iParam++, this.getFlag());
		dbpool.setInt(iParam++, this.getGrossProfitMonths());
		dbpool.setInt(iParam++, this.getWageMonths());
		dbpool.setInt(iParam++, this.getWageHeadWeeks());
		// Placeholders 11 and 12 are the WHERE keys, bound after the ten SET values.
		dbpool.setString(iParam++, this.getEndorseNo());
		dbpool.setLong(iParam++, this.getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 更新数据
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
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
	 * 根据条件获取数据记录
	 * @param dbpool DbPool
	 * @param PnEndorseNo String
	 * @param PnItemNo String
	 * @return int
	 * @throws Exception
	 */
	public int getInfo( DbPool dbpool, String PnEndorseNo, String PnItemNo) throws Exception {
		// Returns 0 when a row was found and copied into this object. Returns 100 when no row
		// matched, and then leaves the fields unchanged.
		int intResult = 0;
		// Keys are embedded as quoted literals after escapeLiteral doubles their single quotes;
		// keys E1 and 3 give Where EndorseNo = 'E1' And ItemNo = '3'. StringBuilder appends a null
		// key as the text null, giving = 'null'.
		String strSQL =
			new StringBuilder(" Select * From PrpPitemProp Where EndorseNo = '").append(escapeLiteral(PnEndorseNo)
					).append("'").append(" And ItemNo = ").append("'").append(escapeLiteral(PnItemNo)).append("'"
					).toString();
			ResultSet rs = dbpool.query(strSQL);
			// Only the first matching row is read. JDBC getInt returns 0 for SQL NULL, so a null
			// ItemNo becomes the text "0" and a null count becomes 0.
			if(rs.next()) {
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setItemNo(rs.getInt("itemNo") + "");
			this.setRiskGrade(rs.getString("riskGrade"));
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));
			this.setGrossProfitMonths(rs.getInt("grossProfitMonths"));
			this.setWageMonths(rs.getInt("wageMonths"));
			this.setWageHeadWeeks(rs.getInt("wageHeadWeeks"));
			intResult = 0;
			} else {
			intResult = 100;
			}
			rs.close();
			return intResult;
	}
	
	/**
	 * 根据PnEndorseNo, PnItemNo获取数据记录
	 * @param PnEndorseNo String
	 * @param PnItemNo String
	 * @return int
	 * @throws Exception
	 */
	public int getInfo( String PnEndorseNo, String PnItemNo) throws Exception {
		int intResult = 0;
		// Reads without a transaction: opens a pool on the configured data source, delegates,
		// closes the pool on every path, and rethrows any exception unchanged.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, PnEndorseNo, PnItemNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}
	
	/**
	 * Doubles each single quote so the value stays inside its quoted SQL literal; for example,
	 * O'Hara becomes O''Hara. Null is returned as null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void open(String strSQL) {
	}

	public void fetch(int intfetchs) {
	}

	public void close() {
	}
	
	/**
	 * 根据传入的条件串返回记录数
	 * @param dbpool dbpool
	 * @param strWhere String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended unchanged after WHERE, so it must be a complete condition. For
		// example, Flag = '1' gives SELECT COUNT(*) FROM PrpPitemProp WHERE Flag = '1', which is
		// then passed through SqlUtils.getWherePartForGetCount before it runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPitemProp WHERE ").append(
				strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = null;
		rs = dbpool.query(strSQL);
		// Returns 0 when the query yields no row; otherwise returns the first column of the first
		// row.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	/**
	 * 根据传入的条件串返回记录数
	 * @param strWhere String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		// Counting runs without a transaction on a pool opened and closed here.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}
	
	/**
	 * 根据传入的SQL语句查询返回数据记录
	 * @param condition String
	 * @return Vector
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String condition) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		// Only SQLException and NamingException are caught and rethrown by name; any other
		// exception still passes through finally, which closes the pool.
		try {
			vector = findByConditions(dbpool, condition);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vector;
	}
	
	/**
	 * 根据传入的SQL语句查询返回数据记录
	 * @param dbpool DbPool
	 * @param condition String
	 * @return Vector
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String condition) throws SQLException,
			NamingException {
		Vector vector = new Vector();
		PrpPitemPropSchema prpPitemPropSchema = null;
		// condition is a whole SQL statement run as given, not a WHERE fragment, and its result
		// must expose the ten column names read below.
		ResultSet rs = dbpool.query(condition);
		while (rs.next()) {
			// Each row gets a fresh PrpPitemPropSchema, added in result order; a query with no
			// rows returns an empty Vector.
			prpPitemPropSchema = new PrpPitemPropSchema();
			prpPitemPropSchema.setEndorseNo(rs.getString("endorseNo"));
			prpPitemPropSchema.setPolicyNo(rs.getString("policyNo"));
			prpPitemPropSchema.setRiskCode(rs.getString("riskCode"));
			prpPitemPropSchema.setItemNo(rs.getInt("itemNo") + "");
			prpPitemPropSchema.setRiskGrade(rs.getString("riskGrade"));
			prpPitemPropSchema.setRemark(rs.getString("remark"));
			prpPitemPropSchema.setFlag(rs.getString("flag"));
			prpPitemPropSchema.setGrossProfitMonths(rs.getInt("grossProfitMonths"));
			prpPitemPropSchema.setWageMonths(rs.getInt("wageMonths"));
			prpPitemPropSchema.setWageHeadWeeks(rs.getInt("wageHeadWeeks"));
			vector.add(prpPitemPropSchema);
		}
		rs.close();
		return vector;
	}
	
	public static void main (String[] args){
	}
}
