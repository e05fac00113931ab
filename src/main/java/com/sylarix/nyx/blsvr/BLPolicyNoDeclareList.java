/*
 * Keeps a working vector of declared-policy schemas and moves it to and from the
 * PolicyNoDeclareList table through the ddccDataSource pool. The query, getQueryData and getData
 * methods reassign the shared vector, setArr, getArr, remove and getSize read or edit it, and save
 * inserts its entries in index order. Methods that take a DbPool work inside the caller's
 * connection and transaction, while their no-pool forms open ddccDataSource themselves, add a
 * transaction where they write, and close it. The three-argument query instead returns a page of
 * raw POLICYNO, RISKCODE and AREACODE values and leaves the vector alone.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPolicyNoDeclareList;
import com.sylarix.nyx.schema.PolicyNoDeclareListSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * <p>
 * Description: 申报保单列表
 * </p>
 */
public class BLPolicyNoDeclareList {

	/**
	 * Reassigned, not cleared in place, by every query variant.
	 */
	private Vector schemas = new Vector();

	// public methods
	public Collection query(String iWherePart, int intPageNum, int intPageCount)
			throws UserException, Exception {
		// RowNum is assigned after the innermost select sorts by POLICYNO, so each page is a slice
		// of that order; the outer ORDER BY sorts the slice again.
		String strSqlStatement = "";

		int intStartNum = 0, intEndNum = 0;

		// Page numbering starts at 1: page 1 of size 15 yields start 0 and end 15, so rows
		// numbered 1 to 15 are returned.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		Collection returnCollection = new ArrayList(intPageCount);

//		POLICYNO ,RISKCODE,AREACODE
		strSqlStatement = new StringBuilder()
				.append(
						" SELECT POLICYNO ,RISKCODE,AREACODE  FROM ")
				.append(
						" ( Select RowNum As LineNum,T.* From ( select * from PolicyNoDeclareList t where ")
				.append(iWherePart).append(" Order By POLICYNO) T Where RowNum<=")
				.append(intEndNum).append(") Where LineNum>")
				.append(intStartNum).append(" Order By POLICYNO").toString();
		
		DbPool db = new DbPool();
		db.open("ddccDataSource");
		try {
			ResultSet strResultSet = db.query(strSqlStatement);

			while (strResultSet.next()) {
				// Each row becomes a three-element list; a null AREACODE is stored as Integer 0, a
				// null POLICYNO or RISKCODE as an empty string.
				ArrayList tmpStatement = new ArrayList();
				
				// POLICYNO ,RISKCODE,AREACODE
					if (strResultSet.getObject(1) == null) {
						tmpStatement.add("");
					} else {
						tmpStatement.add(strResultSet.getObject(1));
					}
					
					if (strResultSet.getObject(2) == null) {
						tmpStatement.add("");
					} else {
						tmpStatement.add(strResultSet.getObject(2));
					}
					
					if (strResultSet.getObject(3) == null) {
						tmpStatement.add(0);
					} else {
						tmpStatement.add(strResultSet.getObject(3));
					}
										
					returnCollection.add(tmpStatement);
			}
			strResultSet.close();
			db.close();
		} catch (SQLException ex) {
			db.close();
			throw ex;
		} finally {
			db.close();
		}
		return returnCollection;
	}

	/**
	 * Counts matching rows on its own ddccDataSource connection after
	 * SqlUtils.getWherePartForGetCount processes the statement, returning 0 when no row comes
	 * back.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool db = new DbPool();
		db.open("ddccDataSource");

		try {
			String strSQL = new StringBuilder().append(
					" SELECT COUNT(*) FROM PolicyNoDeclareList WHERE ")
					.append(strWhere).toString();

			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet strResultSet = db.query(strSQL);

			if (strResultSet.next()) {
				intCount = strResultSet.getInt(1);
				strResultSet.close();
			}
			db.close();
		} catch (Exception ex) {
			db.close();
			throw ex;
		} finally {
			db.close();
		}
		return intCount;
	}

	public void initArr() throws Exception {
		// Swaps in a new empty vector instead of clearing the old one.
		schemas = new Vector();
		return;
	}

	public void setArr(PolicyNoDeclareListSchema policyNoDeclareListSchema)
			throws Exception {
		try {
			this.schemas.add(policyNoDeclareListSchema);
		} catch (Exception ex) // Catch Exception
		{
			throw ex;
		}
		return;
	}

	/**
	 * Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size minus 1, and
	 * the catch rethrows it as is.
	 */
	public PolicyNoDeclareListSchema getArr(int index) throws Exception {
		PolicyNoDeclareListSchema tmpPolicyNoDeclareListSchema = null;
		try {
			tmpPolicyNoDeclareListSchema = (PolicyNoDeclareListSchema) this.schemas
					.get(index);
		} catch (Exception ex) // Catch Exception
		{
			throw ex;
		}
		return tmpPolicyNoDeclareListSchema;
	}

	/**
	 * Later elements shift down by one, so earlier-read indexes may now name a different schema.
	 */
	public void remove(int index) throws Exception {
		try {
			this.schemas.remove(index);
		} catch (Exception ex) // Catch Exception
		{
			throw ex;
		}
		return;
	}

	public int getSize() throws Exception {
		return this.schemas.size();
	}

	/**
	 * The limit comes from the trimmed QUERY_LIMIT_COUNT property; a non-numeric value throws
	 * NumberFormatException.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart,
				Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT")
						.trim()));
		return;
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";

		DBPolicyNoDeclareList dbPolicyNoDeclareList = new DBPolicyNoDeclareList();

		// A limit of zero or less skips the check; a count above the limit throws before initArr,
		// leaving the old vector in place.
		if (iLimitCount > 0) {
			if (dbPolicyNoDeclareList.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPolicyNoDeclareList.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder().append(
				" SELECT * FROM policyNoDeclareList WHERE ").append(
				iWherePart).toString();
		this.schemas = dbPolicyNoDeclareList
				.findByConditions(strSqlStatement);
		return;
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
		return;
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";

		DBPolicyNoDeclareList dbPolicyNoDeclareList = new DBPolicyNoDeclareList();

		if (iLimitCount > 0) {
			if (dbPolicyNoDeclareList.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPolicyNoDeclareList.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder().append(
				" SELECT * FROM PolicyNoDeclareList WHERE ").append(
				iWherePart).toString();
		// The fetch runs on the caller's pool, so it sees that connection's uncommitted work.
		this.schemas = dbPolicyNoDeclareList.findByConditions(dbpool,
				strSqlStatement);
		return;
	}

	/**
	 * Inserts the schemas in vector order through one DB object, setting its schema before each
	 * insert; the caller's pool decides commit or rollback.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPolicyNoDeclareList dbPolicyNoDeclareList = new DBPolicyNoDeclareList();

		for (int i = 0; i < this.schemas.size(); i++) {
			dbPolicyNoDeclareList
					.setSchema((PolicyNoDeclareListSchema) this.schemas
							.get(i));
			dbPolicyNoDeclareList.insert(dbpool);
		}
		return;
	}

	/**
	 * One transaction covers every insert, so a failure on any entry rolls back those already
	 * inserted before the exception is rethrown.
	 */
	public void save() throws Exception {
		DbPool db = new DbPool();
		db.open("ddccDataSource");
		try {
			db.beginTransaction();
			save(db);
			db.commitTransaction();
		} catch (Exception ex) {
			db.rollbackTransaction();
			throw ex;
		} finally {
			db.close();
		}
	}

	/**
	 * Deletes all rows with the matching InusreListCode; escaping turns A'1 into 'A''1', and a
	 * null code becomes the literal 'null'.
	 */
	public void cancel(DbPool dbpool, String iInusreListCode) throws Exception {
		String strSqlStatement = "";
		strSqlStatement = new StringBuilder()
				.append(" DELETE FROM PolicyNoDeclareList WHERE InusreListCode= '")
				.append(escapeSql(iInusreListCode)).append("'").toString();
		dbpool.delete(strSqlStatement);
		return;
	}

	/**
	 * Runs the delete in its own transaction, rolled back and rethrown on failure.
	 */
	public void cancel(String iInusreListCode) throws Exception {
		DbPool db = new DbPool();
		db.open("ddccDataSource");
		try {
			db.beginTransaction();
			cancel(db, iInusreListCode);
			db.commitTransaction();
		} catch (Exception ex) {
			db.rollbackTransaction();
			throw ex;
		} finally {
			db.close();
		}
	}

	public void getData(String iInusreListCode) throws Exception {
		DbPool db = new DbPool();
		db.open("ddccDataSource");
		try {
			getData(db, iInusreListCode);
		} catch (Exception ex) {
			throw ex;
		} finally {
			db.close();
		}
	}

	public void getData(DbPool dbpool, String iInusreListCode)
			throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder().append("InusreListCode= '").append(
				escapeSql(iInusreListCode)).append("'").toString();

		// Limit 0 turns off the row-count check, so all rows for the code load however many there
		// are.
		query(dbpool, strWherePart, 0);
		return;
	}

	// Doubles single quotes so a value stays inside its SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Runs update(db) in one transaction, printing the exception message to standard error before
	 * rolling back and rethrowing.
	 */
	public void update() throws Exception {
		DbPool db = new DbPool();
		db.open("ddccDataSource");
		try {
			db.beginTransaction();
			update(db);
			db.commitTransaction();
		} catch (Exception ex) {
			System.err.println(ex.getMessage());
			db.rollbackTransaction();
			throw ex;
		} finally {
			db.close();
		}
	}

	public void update(DbPool dbpool) throws Exception {
		DBPolicyNoDeclareList dbPolicyNoDeclareList = new DBPolicyNoDeclareList();

		for (int i = 0; i < this.schemas.size(); i++)
			dbPolicyNoDeclareList
					.setSchema((PolicyNoDeclareListSchema) this.schemas
							.get(i));
		return;
	}
	public void getQueryData(String iWherePart, int intPageNum,
			int intPageCount) throws UserException, Exception {

		DbPool db = new DbPool();
		// Opening inside the try lets the finally block close the pool even if open fails.
		try {
			db.open("ddccDataSource");
			getQueryData(db, iWherePart, intPageNum, intPageCount);
		} catch (Exception ex) {
			throw ex;
		} finally {
			db.close();
		}
	}

	public void getQueryData(DbPool dbpool, String iWherePart, int intPageNum,
			int intPageCount) throws UserException, Exception {

		String strSqlStatement = "";

		DBPolicyNoDeclareList dbPolicyNoDeclareList = new DBPolicyNoDeclareList();

		initArr();

		int intStartNum = 0, intEndNum = 0;

		// Page 4 of size 25 gives start 75 and end 100, so rows numbered 76 to 100 are loaded into
		// the vector.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		strSqlStatement = new StringBuilder().append(
				" SELECT * FROM PolicyNoDeclareList WHERE ").append(
				iWherePart).toString();
System.out.println(new StringBuilder().append("[申报保单查询结果：]").append(strSqlStatement).toString());
		// Wraps the plain select so RowNum numbers its rows, then keeps only those past the start
		// row.
		strSqlStatement = new StringBuilder().append(
				" SELECT * FROM ( Select RowNum As LineNum,T.* From ( ")
				.append(strSqlStatement).append(") T Where RowNum<=").append(
						intEndNum).append(") Where LineNum>").append(
						intStartNum).toString();
System.out.println(new StringBuilder().append("[申报保单查询分页结果：]").append(strSqlStatement).toString());
		this.schemas = dbPolicyNoDeclareList
				.findByConditions(strSqlStatement);
		return;
	}

	public static void main(String[] args) {
	}
}
