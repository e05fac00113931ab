/*
 * Reads and writes rows of the PrpGJBHriskProfit table, using the fields inherited from
 * PrpGJBHriskProfitSchema as the one current row. Each operation has a form that takes the
 * caller's DbPool and only runs the SQL. A second form opens its own DbPool on DDCCDATASOURCE, and
 * for insert, delete and update it commits, or rolls back and rethrows. Inserts, deletes and
 * updates use bound prepared statements, while getInfo, getCount and findByConditions run SQL
 * built as text. Unlike the other key columns, update matches rows on endorseNo alone.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHriskProfitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * getInfo fills the inherited fields, and insert and update read them back through the getters.
 * The same object can therefore load a row, have fields changed, and write it out.
 */
public class DBPrpGJBHriskProfit extends PrpGJBHriskProfitSchema {
	
	public DBPrpGJBHriskProfit() {
	
	}
	
	/**
	 * Eighteen placeholders are bound in column-list order. SerialNo, Grade, Quantity and
	 * ChgQuantity go in as ints and the money and amount fields as doubles, so any new column
	 * needs a matching entry in both the list and the binds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL =
				" Insert Into PrpGJBHriskProfit"
						+ "( EndorseNo, PolicyNo, RiskCode, SerialNo, KindCode, ItemCode, Grade, GradeDesc, Currency, UnitAmount, Quantity, Amount, Premium, Remark, Flag, ChgQuantity, ChgAmount, ChgPremium) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;

		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setInt(index++, getSerialNo());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getItemCode());
		dbpool.setInt(index++, getGrade());
		dbpool.setString(index++, getGradeDesc());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getUnitAmount());
		dbpool.setInt(index++, getQuantity());
		dbpool.setDouble(index++, getAmount());
		dbpool.setDouble(index++, getPremium());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setInt(index++, getChgQuantity());
		dbpool.setDouble(index++, getChgAmount());
		dbpool.setDouble(index++, getChgPremium());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Uses its own connection and transaction, so the row commits independently of any caller
	 * transaction. A failed insert is rolled back before the exception is rethrown.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block closes the pool even when rollbackTransaction throws.
			dbpool.close();
		}
	}
	
	/**
	 * Deletes all rows carrying this endorseNo in one statement.
	 */
	public void delete(DbPool dbpool, String endorseNo) throws Exception {
		String strSQL =
				" Delete From PrpGJBHriskProfit Where endorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void delete(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, endorseNo);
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
	 * The Where clause uses endorseNo only, so every row with that endorseNo receives all eighteen
	 * values from this object. For example, if endorsement E1 has rows with serialNo 1 and 2 and
	 * this object holds serialNo 1, both rows end up with serialNo 1 and identical contents.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL =
				" Update PrpGJBHriskProfit Set" + " endorseNo = ?"
						+ "," + " policyNo = ?" + ","
						+ " riskCode = ?" + ","
						+ " serialNo = ?" + ","
						+ " kindCode = ?" + ","
						+ " itemCode = ?" + ","
						+ " grade = ?" + ","
						+ " gradeDesc = ?" + ","
						+ " currency = ?" + ","
						+ " unitAmount = ?" + ","
						+ " quantity = ?" + ","
						+ " amount = ?" + ","
						+ " premium = ?" + ","
						+ " remark = ?" + ","
						+ " flag = ?" + ","
						+ " chgQuantity = ?" + ","
						+ " chgAmount = ?" + ","
						+ " chgPremium = ?"
						+ " Where endorseNo = ?";
		int index = 1;

		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setInt(index++, getSerialNo());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getItemCode());
		dbpool.setInt(index++, getGrade());
		dbpool.setString(index++, getGradeDesc());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getUnitAmount());
		dbpool.setInt(index++, getQuantity());
		dbpool.setDouble(index++, getAmount());
		dbpool.setDouble(index++, getPremium());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setInt(index++, getChgQuantity());
		dbpool.setDouble(index++, getChgAmount());
		dbpool.setDouble(index++, getChgPremium());
		// This nineteenth bind fills the Where clause. endorseNo is also set above to the same
		// value, so it is rewritten unchanged.
		dbpool.setString(index++, getEndorseNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * Loads the record with the given endorseNo into this object.
	 * Returns 0 when found, 100 when no record exists.
	 */
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
		int intResult = 0;
		// The endorseNo is inlined into the SQL text, so it is passed through escapeSql. When
		// several rows share it, only the first returned row is copied into this object.
		String strSQL =
				" Select * From PrpGJBHriskProfit Where endorseNo = " + "'" + escapeSql(endorseNo) + "'";
		
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setSerialNo(resultSet.getString("serialNo"));
			setKindCode(resultSet.getString("kindCode"));
			setItemCode(resultSet.getString("itemCode"));
			setGrade(resultSet.getString("grade"));
			setGradeDesc(resultSet.getString("gradeDesc"));
			setCurrency(resultSet.getString("currency"));
			setUnitAmount(resultSet.getString("unitAmount"));
			setQuantity(resultSet.getString("quantity"));
			setAmount(resultSet.getString("amount"));
			setPremium(resultSet.getString("premium"));
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
			setChgQuantity(resultSet.getString("chgQuantity"));
			setChgAmount(resultSet.getString("chgAmount"));
			setChgPremium(resultSet.getString("chgPremium"));

			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	
	/**
	 * This is a read, so no transaction is opened. The finally block closes the connection on
	 * success and failure alike.
	 */
	public int getInfo(String endorseNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, endorseNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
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
	 * strWhere is pasted after WHERE without escaping, so it must be a full condition such as
	 * endorseNo = 'E1'. The count stays 0 when no row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL =
				" SELECT COUNT(*) FROM PrpGJBHriskProfit WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * SQLException and NamingException are caught by name and rethrown. Any other exception still
	 * reaches the finally block that closes the connection.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex1) {
			dbpool.close();
			throw ex1;
		} catch (javax.naming.NamingException ex2) {
			dbpool.close();
			throw ex2;
		} finally {
			dbpool.close();
		}
		return vector;
	}
	
	/**
	 * strSQL is run as written. It must return every column read below by name, or getString
	 * throws SQLException. Each row becomes a fresh schema object added in query order, and a
	 * query with no rows returns an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpGJBHriskProfitSchema prpGJBHriskProfitSchema = null;
		ResultSet resultSet = null;
		
		resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpGJBHriskProfitSchema = new PrpGJBHriskProfitSchema();
			prpGJBHriskProfitSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpGJBHriskProfitSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpGJBHriskProfitSchema.setRiskCode(resultSet.getString("riskCode"));
			prpGJBHriskProfitSchema.setSerialNo(resultSet.getString("serialNo"));
			prpGJBHriskProfitSchema.setKindCode(resultSet.getString("kindCode"));
			prpGJBHriskProfitSchema.setItemCode(resultSet.getString("itemCode"));
			prpGJBHriskProfitSchema.setGrade(resultSet.getString("grade"));
			prpGJBHriskProfitSchema.setGradeDesc(resultSet.getString("gradeDesc"));
			prpGJBHriskProfitSchema.setCurrency(resultSet.getString("currency"));
			prpGJBHriskProfitSchema.setUnitAmount(resultSet.getString("unitAmount"));
			prpGJBHriskProfitSchema.setQuantity(resultSet.getString("quantity"));
			prpGJBHriskProfitSchema.setAmount(resultSet.getString("amount"));
			prpGJBHriskProfitSchema.setPremium(resultSet.getString("premium"));
			prpGJBHriskProfitSchema.setRemark(resultSet.getString("remark"));
			prpGJBHriskProfitSchema.setFlag(resultSet.getString("flag"));
			prpGJBHriskProfitSchema.setChgQuantity(resultSet.getString("chgQuantity"));
			prpGJBHriskProfitSchema.setChgAmount(resultSet.getString("chgAmount"));
			prpGJBHriskProfitSchema.setChgPremium(resultSet.getString("chgPremium"));

			vector.add(prpGJBHriskProfitSchema);
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * Doubles single quotes so a value can be placed inside a SQL string literal.
	 */
	private static String escapeSql(String value) {
		// For example, O'Brien becomes O''Brien, so the quote inside the literal does not end the
		// string.
		return value == null ? null : value.replace("'", "''");
	}
	
	public static void main(String[] args) {
	
	}
	
}
