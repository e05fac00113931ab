/*
 * Holds a list of planting upload insurance list schemas in memory and moves it to and from the
 * PLANTINGUPLOADINSURANCELIST table through the NXDADataSource pool. The query, getQueryData and
 * getData methods reassign the shared schemas vector, while setArr, getArr, remove and getSize
 * read or edit it, and save walks it in index order. Methods taking a DbPool run on the caller's
 * connection and transaction; their no-pool forms open NXDADataSource, wrap the writes in a
 * transaction, and close the pool. The three-argument query instead returns a page of raw column
 * values and leaves the vector untouched.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlantingUpLoadInsuranceList;
import com.sylarix.nyx.schema.PlantingUpLoadInsuranceListSchema;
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
 * Description: 投保单列表
 * </p>
 */
public class BLPlantingUpLoadInsuranceList {

	/**
	 * Shared working list of schemas; each query variant reassigns it rather than clearing it in
	 * place.
	 */
	private Vector schemas = new Vector();

	// public methods
	public Collection query(String iWherePart, int intPageNum, int intPageCount)
			throws UserException, Exception {
		// The statement below numbers rows with RowNum only after the innermost select has sorted
		// by FCODE, so LineNum follows FCODE order; the middle level keeps rows up to the end row
		// and the outer level drops those at or below the start row.
		String strSqlStatement = "";

		int intStartNum = 0, intEndNum = 0;

		// Page numbers start at 1: page 3 of size 10 gives start 20 and end 30, so rows numbered
		// 21 to 30 are returned.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		// The capacity is only a size hint, but a negative page size makes this constructor throw
		// IllegalArgumentException.
		Collection returnCollection = new ArrayList(intPageCount);

//		FCODE,FNAME,FIDCARD,ZHIBUKA,INSUREAREA,FIELDSOURCE,PHONE,REMARK,TEAMNAME,AtArea,LittleAreaName
		strSqlStatement = new StringBuilder()
				.append(
						" SELECT FCODE,FNAME,FIDCARD,ZHIBUKA,INSUREAREA,FIELDSOURCE,PHONE,REMARK,TEAMNAME,AtArea,LittleAreaName  FROM ")
				.append(
						" ( Select RowNum As LineNum,T.* From ( select * from PLANTINGUPLOADINSURANCELIST t where ")
				.append(iWherePart).append(" Order By FCODE) T Where RowNum<=")
				.append(intEndNum).append(") Where LineNum>")
				.append(intStartNum).append(" Order By FCODE").toString();
		
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			ResultSet strResultSet = dbpool.query(strSqlStatement);

			while (strResultSet.next()) {
				// Each row becomes a list of eleven values in select order, with SQL NULL replaced
				// by a default.
				ArrayList tmpStatement = new ArrayList();
				// FCODE,FNAME,FIDCARD,ZHIBUKA,INSUREAREA,FIELDSOURCE,PHONE,REMARK,TEAMNAME,AtArea,LittleAreaName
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
						// FIDCARD and INSUREAREA (columns 3 and 5) default to Integer 0 when null
						// and every other column to an empty string, so a null FIDCARD shows as 0
						// in the row list.
						tmpStatement.add(0);
					} else {
						tmpStatement.add(strResultSet.getObject(3));
					}
					
					if (strResultSet.getObject(4) == null) {
						tmpStatement.add("");
					} else {
						tmpStatement.add(strResultSet.getObject(4));
					}
					
					if (strResultSet.getObject(5) == null) {
						tmpStatement.add(0);
					} else {
						tmpStatement.add(strResultSet.getObject(5));
					}
						
					if (strResultSet.getObject(6) == null) {
						tmpStatement.add("");
					} else {
						tmpStatement.add(strResultSet.getObject(6));
					}
					
					if (strResultSet.getObject(7) == null) {
						tmpStatement.add("");
					} else {
						tmpStatement.add(strResultSet.getObject(7));
					}
					
					if (strResultSet.getObject(8) == null) {
						tmpStatement.add("");
					} else {
						tmpStatement.add(strResultSet.getObject(8));
					}
					
					if (strResultSet.getObject(9) == null) {
						tmpStatement.add("");
					} else {
						tmpStatement.add(strResultSet.getObject(9));
					}
					
					if (strResultSet.getObject(10) == null) {
						tmpStatement.add("");
					} else {
						tmpStatement.add(strResultSet.getObject(10));
					}
					
					if (strResultSet.getObject(11) == null) {
						tmpStatement.add("");
					} else {
						tmpStatement.add(strResultSet.getObject(11));
					}
										
					returnCollection.add(tmpStatement);
			}
			strResultSet.close();
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return returnCollection;
	}

	/**
	 * Counts matching rows on its own NXDADataSource connection; the built statement passes
	 * through SqlUtils.getWherePartForGetCount before it runs, and 0 is returned when the result
	 * has no row.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			String strSQL = new StringBuilder().append(
					" SELECT COUNT(*) FROM PLANTINGUPLOADINSURANCELIST WHERE ")
					.append(strWhere).toString();

			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet strResultSet = dbpool.query(strSQL);

			if (strResultSet.next()) {
				intCount = strResultSet.getInt(1);
				strResultSet.close();
			}
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	public void initArr() throws Exception {
		// Replaces the vector with a new empty one instead of clearing the old one.
		schemas = new Vector();
		return;
	}

	public void setArr(PlantingUpLoadInsuranceListSchema iPlantingUpLoadInsuranceListSchema)
			throws Exception {
		try {
			this.schemas.add(iPlantingUpLoadInsuranceListSchema);
		} catch (Exception ex) // Catch Exception
		{
			throw ex;
		}
		return;
	}

	/**
	 * Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size minus 1, and
	 * the catch rethrows it unchanged.
	 */
	public PlantingUpLoadInsuranceListSchema getArr(int index) throws Exception {
		PlantingUpLoadInsuranceListSchema tmpPlantingUpLoadInsuranceListSchema = null;
		try {
			tmpPlantingUpLoadInsuranceListSchema = (PlantingUpLoadInsuranceListSchema) this.schemas
					.get(index);
		} catch (Exception ex) // Catch Exception
		{
			throw ex;
		}
		return tmpPlantingUpLoadInsuranceListSchema;
	}

	/**
	 * Removing shifts later elements down by one, so an index read earlier may now point at the
	 * next schema.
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
	 * The row limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric
	 * value throws NumberFormatException.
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

		DBPlantingUpLoadInsuranceList dbPlantingUpLoadInsuranceList = new DBPlantingUpLoadInsuranceList();

		// A limit of zero or less skips the count check; getData relies on this by passing 0.
		if (iLimitCount > 0) {
			if (dbPlantingUpLoadInsuranceList.getCount(iWherePart) > iLimitCount) {
				// Thrown before initArr, so a rejected query leaves the earlier schemas in place;
				// with a limit of 500, a where part matching 501 rows fails here.
				throw new UserException(-98, -1003,
						"BLPlantingUpLoadInsuranceList.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder().append(
				" SELECT * FROM plantingUpLoadInsuranceList WHERE ").append(
				iWherePart).toString();
		// The vector returned by findByConditions becomes the working list, so the empty one from
		// initArr is discarded.
		this.schemas = dbPlantingUpLoadInsuranceList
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

		DBPlantingUpLoadInsuranceList dbPlantingUpLoadInsuranceList = new DBPlantingUpLoadInsuranceList();

		if (iLimitCount > 0) {
			if (dbPlantingUpLoadInsuranceList.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPlantingUpLoadInsuranceList.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder().append(
				" SELECT * FROM plantingUpLoadInsuranceList WHERE ").append(
				iWherePart).toString();
		// The fetch runs on the caller's pool, so it sees that connection's uncommitted work.
		this.schemas = dbPlantingUpLoadInsuranceList.findByConditions(dbpool,
				strSqlStatement);
		return;
	}

	/**
	 * Inserts every schema in vector order through one DB object, setting its schema before each
	 * insert; commit or rollback is left to the caller's pool.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPlantingUpLoadInsuranceList dbPlantingUpLoadInsuranceList = new DBPlantingUpLoadInsuranceList();

		for (int i = 0; i < this.schemas.size(); i++) {
			System.err.println(i);
			dbPlantingUpLoadInsuranceList
					.setSchema((PlantingUpLoadInsuranceListSchema) this.schemas
							.get(i));
			dbPlantingUpLoadInsuranceList.insert(dbpool);
		}
		return;
	}

	/**
	 * All inserts share one transaction: if the third of five fails, the rollback also undoes the
	 * first two, and the exception is rethrown.
	 */
	public void save() throws Exception {
		DbPool db = new DbPool();
		db.open("NXDADataSource");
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
	 * Deletes every row whose InusreListCode matches; the value is escaped before quoting, so A'1
	 * becomes 'A''1', and a null code becomes the literal 'null'.
	 */
	public void cancel(DbPool dbpool, String iInusreListCode) throws Exception {
		String strSqlStatement = "";
		strSqlStatement = new StringBuilder()
				.append(" DELETE FROM plantingUpLoadInsuranceList WHERE InusreListCode= '")
				.append(escapeSql(iInusreListCode)).append("'").toString();
		dbpool.delete(strSqlStatement);
		return;
	}

	/**
	 * Runs the delete in its own transaction, rolled back and rethrown on failure.
	 */
	public void cancel(String iInusreListCode) throws Exception {
		DbPool db = new DbPool();
		db.open("NXDADataSource");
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
		db.open("NXDADataSource");
		try {
			getData(db, iInusreListCode);
		} catch (Exception ex) {
			// Prints the stack trace before rethrowing, so the caller still receives the same
			// exception.
			ex.printStackTrace();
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

		// Limit 0 disables the row-count check, so every schema for the code is loaded whatever
		// their number.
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
		db.open("NXDADataSource");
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
		DBPlantingUpLoadInsuranceList dbPlantingUpLoadInsuranceList = new DBPlantingUpLoadInsuranceList();

		for (int i = 0; i < this.schemas.size(); i++)
			dbPlantingUpLoadInsuranceList
					.setSchema((PlantingUpLoadInsuranceListSchema) this.schemas
							.get(i));
		return;
	}
	public void getQueryData(String iWherePart, int intPageNum,
			int intPageCount) throws UserException, Exception {

		DbPool dbpool = new DbPool();
		// Opening inside the try means the finally block closes the pool even when open itself
		// fails.
		try {
			dbpool.open("NXDADataSource");
			getQueryData(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	public void getQueryData(DbPool dbpool, String iWherePart, int intPageNum,
			int intPageCount) throws UserException, Exception {

		String strSqlStatement = "";

		DBPlantingUpLoadInsuranceList dbPlantingUpLoadInsuranceList = new DBPlantingUpLoadInsuranceList();

		initArr();

		int intStartNum = 0, intEndNum = 0;

		// Page 2 of size 20 gives start 20 and end 40, so rows numbered 21 to 40 are loaded into
		// the vector.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		strSqlStatement = new StringBuilder().append(
				" SELECT * FROM plantingUpLoadInsuranceList WHERE ").append(
				iWherePart).toString();
System.out.println(new StringBuilder().append("[投保单查询结果：]").append(strSqlStatement).toString());
		// Wraps the plain select so RowNum numbers its rows, then keeps only those above the start
		// row.
		strSqlStatement = new StringBuilder().append(
				" SELECT * FROM ( Select RowNum As LineNum,T.* From ( ")
				.append(strSqlStatement).append(") T Where RowNum<=").append(
						intEndNum).append(") Where LineNum>").append(
						intStartNum).toString();
System.out.println(new StringBuilder().append("[投保单查询分页结果：]").append(strSqlStatement).toString());
		this.schemas = dbPlantingUpLoadInsuranceList
				.findByConditions(strSqlStatement);
		return;
	}

	public static void main(String[] args) {
	}
}
