/*
 * Keeps an in-memory list of key records read from UtiKey, or of five-column rows read from a join
 * of PrpMaxNo and UtiKey, and runs delete and update statements against PrpMaxNo. Each query
 * method empties the list before filling it, so a new query replaces the previous results. Methods
 * that open their own pool use the DDCCDATASOURCE datasource, append the caller's text to a fixed
 * SQL prefix, and close the pool whether the statement succeeds or fails.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpMaxNo;
import com.sylarix.utiall.dbsvr.DBUtiKey;
import com.sylarix.utiall.schema.UtiKeySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

public class BLUtiKey {
	/**
	 * Holds UtiKeySchema objects after query or setArr, and String[5] rows after queryTableName;
	 * read each entry with the getter that matches how it was added.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(UtiKeySchema iUtiKeySchema) throws Exception {
		try {
			schemas.add(iUtiKeySchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * The cast works only for rows added by queryTableName; a UtiKeySchema entry throws
	 * ClassCastException, and a bad index throws from Vector.get.
	 */
	public String[] getTableNameArr(int index) throws Exception {
		String strItem[] = null;
		try {
			strItem = (String[]) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return strItem;
	}

	public UtiKeySchema getArr(int index) throws Exception {
		UtiKeySchema utiKeySchema = null;
		try {
			utiKeySchema = (UtiKeySchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return utiKeySchema;
	}

	/**
	 * Delete Interface
	 * 
	 * @param String
	 *            strWherePart --- Base Query Conditions
	 */

	public void deleteData(String strWherePart) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The overload runs on this pool without closing it, so the close calls here are the
			// only ones.
			deleteData(dbpool, strWherePart);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Delete Interface
	 * 
	 * @param DbPool
	 * @param String
	 *            strWherePart --- Base Query Conditions
	 */

	public void deleteData(DbPool dbpool, String strWherePart)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
		DBUtiKey dbUtiKey = new DBUtiKey();

		strSqlStatement = new StringBuilder(" delete from PrpMaxNo where ").append(strWherePart).toString();
		dbpool.delete(strSqlStatement);

	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Query Interface
	 * 
	 * @param String
	 *            iWherePart --- Base Query Conditions
	 * @exception UserException --- Query Result Size>QUERY_LIMIT_COUNT Throw A
	 *            Excepion Object
	 */

	public void query(String iWherePart) throws UserException, Exception {
		// The property is trimmed and parsed first; a missing or non-numeric value throws before
		// any database access.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Update Interface
	 * 
	 * @param String
	 *            strWherePart --- Set Clause And Conditions For PrpMaxNo
	 */

	public void updateMaxNo(String strWherePart) throws UserException, Exception {
		String strSqlStatement = "";
		DbPool dbpool = new DbPool();
		DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
		DBUtiKey dbUtiKey = new DBUtiKey();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// strWherePart must carry both the set list and any condition, e.g. "MaxNo='5' where
		// TableName='X'".
		strSqlStatement = new StringBuilder(" Update PrpMaxNo set ").append(strWherePart).toString();
		try {
			dbpool.update(strSqlStatement);
		} finally {
			dbpool.close();
		}
	}

	public void queryTableName(String strWherePart) throws UserException, Exception {
		String strSqlStatement = "";
		ResultSet rs = null;
		String strItem[] = null;
		DbPool dbpool = new DbPool();
		DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
		DBUtiKey dbUtiKey = new DBUtiKey();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		initArr();
		// The statement has no join condition of its own, so strWherePart must relate A to B.
		strSqlStatement = new StringBuilder(" SELECT B.FieldMeaning ,A.MaxNo,A.TableName,B.HeadID,B.FieldName FROM ")
				.append("PrpMaxNo A,UtiKey B WHERE ").append(strWherePart).toString();
		try {
			rs = dbpool.query(strSqlStatement);
			while (rs.next()) {
				// Row layout is 0 FieldMeaning, 1 TableName, 2 FieldName, 3 HeadID, 4 MaxNo, which
				// is not the select order.
				strItem = new String[5];
				strItem[0] = rs.getString("FieldMeaning");
				strItem[1] = rs.getString("TableName");
				strItem[2] = rs.getString("FieldName");
				strItem[3] = rs.getString("HeadID");
				strItem[4] = rs.getString("MaxNo");
				schemas.add(strItem);
			}
		} finally {
			// The nested finally still closes the pool when rs.close throws.
			try {
				if (rs != null) {
					rs.close();
				}
			} finally {
				dbpool.close();
			}
		}
	}

	/**
	 * Query Interface
	 * 
	 * @param String
	 *            iWherePart --- Base Query Conditions
	 * @param int
	 *            iLimitCount --- If iLimitCount<=0 Then No Check
	 * @exception UserException --- Query Result Size> iLimitCount Throw A
	 *            Excepion Object
	 */

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBUtiKey dbUtiKey = new DBUtiKey();

		// A limit of zero or less skips the count. With a limit of 500 and 501 matching rows, the
		// exception is thrown before initArr, so the earlier list stays intact.
		if (iLimitCount > 0) {
			if (dbUtiKey.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLUtiKey.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM UtiKey WHERE ").append(iWherePart).toString();
		// The list returned by findByConditions replaces the empty one that initArr just created.
		schemas = dbUtiKey.findByConditions(strSqlStatement);
	}

	public static void main(String argv[]) {

	}
}
