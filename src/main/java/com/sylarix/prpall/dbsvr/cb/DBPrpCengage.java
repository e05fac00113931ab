/*
 * Reads and writes rows of the PrpCengage table using the fields inherited from PrpCengageSchema.
 * Each operation comes in two forms. One takes the caller's DbPool and runs inside whatever
 * transaction that caller manages. The other opens a pool on the DDCCDATASOURCE data source, wraps
 * writes in its own transaction and closes the pool. Rows are located by policy number, serial
 * number and line number. The Clauses CLOB is written through a locked CLOB locator in
 * updatePrpCengage and read back line by line by the two finders.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.sql.ResultSet;
import java.util.Vector;

import weblogic.jdbc.vendor.oracle.OracleThinClob;

/**
 * insert, update and getInfo work on this object's own inherited fields, while the finders build
 * and return new PrpCengageSchema objects.
 */
public class DBPrpCengage extends PrpCengageSchema {

	public DBPrpCengage() {

	}

	/**
	 * Clauses is not in the column list, so the new row's clause text is not set here;
	 * updatePrpCengage can write it afterwards.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCengage( " + " PolicyNo, " 
				+ " RiskCode, " + " SerialNo, " 
				+ " LineNo, " + " TitleName, " 
				+ " ClauseCode, " + " TitleFlag, " + " Flag, " 
				+ " ClauseCodeType)" + " values(?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// The placeholder index advances once per setString, so the call order must match the
		// nine-column list exactly.
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getLineNo());
		dbpool.setString(index++, getTitleName());
		dbpool.setString(index++, getClauseCode());
		dbpool.setString(index++, getTitleFlag());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getClauseCodeType());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/*
	*更新正文表
	*/
	public void updatePrpCengage(PrpCengageSchema prpCengageSchema,DbPool dbpool) throws Exception{
		
		// 先将条款内容置为空clob
		String sql1 = "UPDATE prpcengage SET Clauses = empty_clob() WHERE POLICYNO = ?"
			+" and SERIALNO = ?"
			+" and LINENO = ?"
			+" and CLAUSECODE = ?";
		
			
		// The first statement resets Clauses to an empty CLOB so the row holds a writable locator.
		// The second selects that locator FOR UPDATE, locking the row, and writes the text into
		// it. Keys come from the argument, not from this object, and the match includes the clause
		// code. The lock is held until the caller's transaction ends, since this method neither
		// begins nor commits one.
		dbpool.prepareStatement(sql1);
		dbpool.setString(1, prpCengageSchema.getPolicyNo());
		dbpool.setString(2, prpCengageSchema.getSerialNo());
		dbpool.setString(3, prpCengageSchema.getLineNo());
		dbpool.setString(4, prpCengageSchema.getClauseCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
			
		// 锁定该行后写入条款内容
		String sql2 = "select t.Clauses from prpcengage t where t.POLICYNO = ?"
			+" and t.SERIALNO = ?"
			+" and t.LINENO = ?"
			+" and t.CLAUSECODE = ?  for update";
			
		dbpool.prepareStatement(sql2);
		dbpool.setString(1, prpCengageSchema.getPolicyNo());
		dbpool.setString(2, prpCengageSchema.getSerialNo());
		dbpool.setString(3, prpCengageSchema.getLineNo());
		dbpool.setString(4, prpCengageSchema.getClauseCode());
		// With no matching row the loop never runs and nothing is written; with several, each gets
		// the same text.
		ResultSet rset = dbpool.executePreparedQuery();
		while(rset.next()){
			// The cast needs the driver to return WebLogic's Oracle thin CLOB type, otherwise a
			// ClassCastException is thrown. Offset 1 writes from the first character.
			OracleThinClob clob = (OracleThinClob)rset.getClob(1);
				clob.putString(1L, prpCengageSchema.getClauses());
		}
		rset.close();
		dbpool.closePreparedStatement();
		
	}
	
	public void insert() throws Exception {
		// The pool is opened with the data source name read from SysConfig. The insert is
		// committed on success, or rolled back with the exception rethrown. The finally block
		// closes the pool on every path, so the earlier close calls are repeats.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {

			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();

			throw e;
		} finally {
			dbpool.close();

		}

	}

	public void delete(DbPool dbpool, String iPolicyNo, String iCSerialNo,
			String iLineNo) throws Exception {
		// Every row with these three keys is removed, whatever its clause code. A match count of
		// zero is not treated as an error because the update result is ignored.
		String strSQL = " Delete From PrpCengage" + " Where PolicyNo = ?"
				+ " And SerialNo = ?" + " And LineNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, iPolicyNo);
		dbpool.setString(index++, iCSerialNo);
		dbpool.setString(index++, iLineNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String iPolicyNo, String iCSerialNo, String iLineNo)
			throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {

			dbpool.beginTransaction();
			delete(dbpool, iPolicyNo, iCSerialNo, iLineNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();

			throw e;
		} finally {
			dbpool.close();

		}

	}

	public void update(DbPool dbpool) throws Exception {
		// All ten columns are overwritten on the row found by the current policy, serial and line
		// numbers. Because the WHERE clause binds the same values the SET clause writes, this
		// method cannot move a row to new keys. Clauses is bound with setString here rather than
		// through the locator used by updatePrpCengage.
		java.lang.String strClauses = getClauses();
		String strSQL = " Update PrpCengage Set"+ " PolicyNo = ?,"+ " RiskCode = ?,"
				+ " SerialNo = ?,"+ " LineNo = ?,"
				+ " ClauseCode = ?,"+ " Clauses = ?," + " TitleName = ?,"
				+ " TitleFlag = ?,"
				+ " Flag = ?,"+ " ClauseCodeType = ?"
				+ " Where PolicyNo = ?"
				+ " And SerialNo = ?"+ " And LineNo = ?";
		
		dbpool.prepareStatement(strSQL);
		// There are thirteen placeholders: ten SET values followed by the three WHERE keys, in
		// that order.
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getLineNo());
		dbpool.setString(index++, getClauseCode());
		dbpool.setString(index++, strClauses);
		dbpool.setString(index++, getTitleName());
		dbpool.setString(index++, getTitleFlag());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getClauseCodeType());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getLineNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {

			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();

			throw e;
		} finally {
			dbpool.close();

		}

	}

	/**
	 * @return 100 means not found,else return 0.
	 */
	public int getInfo(DbPool dbpool, String iPolicyNo, String iCSerialNo,
			String iLineNo) throws Exception {

		// Only the first matching row fills this object's fields. serialNo and lineNo are read as
		// ints and turned into strings, so a stored 3 becomes "3", and a SQL NULL becomes "0"
		// because getInt returns 0 for NULL.
		int intResult = 0;
		ResultSet resultSet = null;

		String strSQL = " Select * From PrpCengage" + " Where PolicyNo = ?"
		+ " And SerialNo = ? " + " And LineNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		dbpool.setString(2, iCSerialNo);
		dbpool.setString(3, iLineNo);

		resultSet = dbpool.executePreparedQuery();

		if (resultSet.next()) {
			setPolicyNo(resultSet.getString("policyNo")); //保险单号
			setRiskCode(resultSet.getString("riskCode")); //险种代码
			setSerialNo(resultSet.getInt("serialNo") + ""); //条款序号
			setLineNo(resultSet.getInt("lineNo") + ""); //行号
			setClauseCode(resultSet.getString("clauseCode")); //附加条款代码
			setClauses(resultSet.getString("clauses"));    //基本条款
			setTitleName(resultSet.getString("TitleName")); //条款名称
			setTitleFlag(resultSet.getString("titleFlag"));
			setFlag(resultSet.getString("flag"));
			setClauseCodeType(resultSet.getString("ClauseCodeType"));
			intResult = 0;
		} else {
			intResult = 100;
		}

		resultSet.close();
		dbpool.closePreparedStatement();

		return intResult;
	}

	public int getInfo(String iPolicyNo, String iCSerialNo, String iLineNo)
			throws Exception {
		// This read-only overload opens its own pool but starts no transaction.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {

			intResult = getInfo(dbpool, iPolicyNo, iCSerialNo, iLineNo);

			dbpool.close();
		} catch (Exception e) {
			dbpool.close();

			throw e;
		} finally {
			dbpool.close();

		}

		return intResult;
	}

	public void open(String strSQL) {

	}

	public void fetch(int intNumber) {

	}

	public void close() {

	}

	/**
	 * strWhere is pasted into the SQL text as given. For example, "PolicyNo = 'P1'" yields "SELECT
	 * COUNT(*) FROM PrpCengage WHERE PolicyNo = 'P1'". COUNT(*) returns exactly one row, so next()
	 * succeeds whenever the query runs.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		ResultSet flexQuerySet = null;
		String strSQL = new StringBuffer(" SELECT COUNT(*) FROM PrpCengage ")
				.append(" WHERE ").append(strWhere).toString();
		flexQuerySet = dbpool.query(strSQL);

		if (flexQuerySet.next()) {
			intCount = flexQuerySet.getInt(1);
			flexQuerySet.close();
		}

		return intCount;
	}

	/**
	 * 简化调用
	 */
	public int getCount(String strWhere) throws Exception {
		// The pool is opened on the same data source, with no transaction, and is closed in
		// finally on every path.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {

			intCount = getCount(dbpool, strWhere);

			dbpool.close();
		} catch (Exception e) {
			dbpool.close();

			throw e;
		} finally {
			dbpool.close();

		}

		return intCount;
	}

	public Vector findByConditions(String strSQL) throws Exception,
			java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		// Only SQLException and NamingException are caught by name. Any other exception still
		// propagates, and finally still closes the pool.
		try {

			vector = findByConditions(dbpool, strSQL);

			dbpool.close();
		} catch (java.sql.SQLException e) {
			dbpool.close();

			throw e;
		} catch (javax.naming.NamingException namingException) {
			dbpool.close();

			throw namingException;
		} finally {
			dbpool.close();

		}

		return vector;
	}

	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		PrpCengageSchema prpCengageSchema = null;
		// strSQL runs verbatim and must return every column read below by name, for example a
		// Select * on this table.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpCengageSchema = new PrpCengageSchema();
			prpCengageSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCengageSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCengageSchema.setSerialNo(resultSet.getInt("serialNo") + "");
			prpCengageSchema.setLineNo(resultSet.getInt("lineNo") + "");
			prpCengageSchema.setClauseCode(resultSet.getString("clauseCode"));
			prpCengageSchema.setTitleName(resultSet.getString("TitleName"));
			prpCengageSchema.setTitleFlag(resultSet.getString("titleFlag"));
			prpCengageSchema.setFlag(resultSet.getString("flag"));
			prpCengageSchema.setClauseCodeType(resultSet.getString("ClauseCodeType"));
			// A NULL Clauses column is replaced with the fixed placeholder text rather than left
			// null.
			if (resultSet.getClob("clauses") == null) {
				prpCengageSchema.setClauses("条款暂无内容");
			} else {
				// 按行读取clob内容
				Reader is = resultSet.getClob("clauses").getCharacterStream();
				// readLine strips any line ending and "\n" is appended after each line. So stored
				// "a\r\nb" comes back as "a\nb\n": endings are normalised and a trailing newline
				// is always added. If reading throws, xmlData stays null, Clauses is set to null
				// and the row is still added.
				BufferedReader br = new BufferedReader(is);
				StringBuffer sb = new StringBuffer();
				String xmlData = null;
				try {
					String s = br.readLine();
					while (s != null) {
						sb.append(s);
						sb.append("\n");
						s = br.readLine();
					}
					xmlData = sb.toString();
					br.close();
				} catch (java.io.IOException e) {
					e.printStackTrace();
				} finally {
					try {
						br.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				prpCengageSchema.setClauses(xmlData);
			}

			vector.add(prpCengageSchema);
		}
		resultSet.close();

		return vector;
	}

	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo)
			throws Exception {
		Vector vector = new Vector();
		PrpCengageSchema prpCengageSchema = null;
		ResultSet resultSet = null;
		// The column mapping is the same as in findByConditions, but the policy number is bound as
		// a parameter and the prepared statement is closed before returning.
		String strSQL = " Select * From PrpCengage" + " Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()) {
			prpCengageSchema = new PrpCengageSchema();
			prpCengageSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCengageSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCengageSchema.setSerialNo(resultSet.getInt("serialNo") + "");
			prpCengageSchema.setLineNo(resultSet.getInt("lineNo") + "");
			prpCengageSchema.setClauseCode(resultSet.getString("clauseCode"));
			prpCengageSchema.setTitleName(resultSet.getString("TitleName"));
			prpCengageSchema.setTitleFlag(resultSet.getString("titleFlag"));
			prpCengageSchema.setFlag(resultSet.getString("flag"));
			prpCengageSchema.setClauseCodeType(resultSet.getString("ClauseCodeType"));

			// Rows with a NULL Clauses get the same placeholder text as in findByConditions.
			if (resultSet.getClob("clauses") == null) {
				prpCengageSchema.setClauses("条款暂无内容");
			} else {
				// 按行读取clob内容
				Reader is = resultSet.getClob("clauses").getCharacterStream();
				BufferedReader br = new BufferedReader(is);
				StringBuffer sb = new StringBuffer();
				String xmlData = null;
				try {
					// Each line read gets "\n" appended, as in findByConditions. After an
					// IOException, Clauses is set to null and the row is still returned.
					String s = br.readLine();
					while (s != null) {
						sb.append(s);
						sb.append("\n");
						s = br.readLine();
					}
					xmlData = sb.toString();
					br.close();
				} catch (java.io.IOException e) {
					e.printStackTrace();
				}
				prpCengageSchema.setClauses(xmlData);
			}

			vector.add(prpCengageSchema);
		}
		resultSet.close();
		dbpool.closePreparedStatement();

		return vector;
	}
	

	public static void main(String[] args) {
		
	}
}
