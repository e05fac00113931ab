/*
 * Keeps an in-memory list of PrpCPlimitReinsCi rows and loads, inserts and deletes them through
 * DBPrpCPlimitReinsCi, reading settings from SysConst. query selects by a raw where part after an
 * optional row-count check. getData builds a PolicyNo condition and calls the pooled query with a
 * limit of zero, so that check is skipped. save inserts each held row and cancel deletes by policy
 * number; their overloads without a DbPool open one from the DDCCDATASOURCE setting, run inside a
 * transaction that rolls back and rethrows on any exception, and close the pool at the end.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPlimitReinsCi;
import com.sylarix.prpall.schema.PrpCPlimitReinsCiSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPlimitReinsCi {
	/**
	 * Replaced wholesale by initArr and query rather than cleared, so a reference taken earlier
	 * keeps the old rows.
	 */
	private Vector schemas = new Vector();

	public BLPrpCPlimitReinsCi() {}

	/**
	 *
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 *
	 * @param iPrpCPlimitReinsCiSchema PrpCPlimitReinsCiSchema
	 * @throws Exception
	 */
	public void setArr(PrpCPlimitReinsCiSchema
					   iPrpCPlimitReinsCiSchema) throws Exception {
		try {
			schemas.add(iPrpCPlimitReinsCiSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 *
	 * @param index int
	 * @throws Exception
	 * @return PrpCPlimitReinsCiSchema
	 */
	public PrpCPlimitReinsCiSchema getArr(int index) throws Exception {
		PrpCPlimitReinsCiSchema prpCPlimitReinsCiSchema = null;
		try {
			// An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, which the catch
			// rethrows unchanged.
			prpCPlimitReinsCiSchema = (PrpCPlimitReinsCiSchema) schemas.get(index);
			return prpCPlimitReinsCiSchema;
        } catch (Exception e) {
			throw e;
		}
	}

	/**
	 *
	 * @param index int
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 *
	 * @throws Exception
	 * @return int
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 *
	 * @param iWherePart String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// A non-numeric QUERY_LIMIT_COUNT value throws NumberFormatException before any database
		// access.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").
									   trim()));
	}

	/**
	 *
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws
			UserException, Exception {
		String strSqlStatement = "";
		DBPrpCPlimitReinsCi dbPrpCPlimitReinsCi = new DBPrpCPlimitReinsCi();
		// A positive limit counts the matches first and aborts when there are more. Example: a
		// limit of 500 with 501 matching rows throws; zero or a negative limit skips the count.
		if (iLimitCount > 0 && dbPrpCPlimitReinsCi.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpCPlimitReinsCi.query");
		}
		// The list is cleared only after the count check passes, so a rejected query leaves the
		// previous rows in place.
		initArr();
		// The where part is appended verbatim, so it must be a complete SQL condition with its
		// literals already quoted.
		strSqlStatement = new StringBuilder(
				" SELECT * FROM PrpCPlimitReinsCi WHERE ").append(iWherePart).toString();
		schemas = dbPrpCPlimitReinsCi.findByConditions(strSqlStatement);
	}

	/**
	 *
	 * @param dbpool DbPool
	 * @param iWherePart String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").
									   trim()));
	}

	/**
	 * @param dbpool DbPool
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpCPlimitReinsCi dbPrpCPlimitReinsCi = new DBPrpCPlimitReinsCi();
		// The count call takes no pool, while the select below runs on dbpool.
		if (iLimitCount > 0 && dbPrpCPlimitReinsCi.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpCPlimitReinsCi.query");
            }
		initArr();
		strSqlStatement = new StringBuilder(
				" SELECT * FROM PrpCPlimitReinsCi WHERE ").append(iWherePart).toString();
		schemas = dbPrpCPlimitReinsCi.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpCPlimitReinsCi dbPrpCPlimitReinsCi = new DBPrpCPlimitReinsCi();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			// One DB object is reused, so rows are inserted in list order; the first failure stops
			// the loop and leaves the outcome to the caller's transaction.
			dbPrpCPlimitReinsCi.setSchema( (PrpCPlimitReinsCiSchema) schemas.get(i));
			dbPrpCPlimitReinsCi.insert(dbpool);
		}
	}

	/**
	 *
	 * @throws Exception
	 */
	public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
        // All inserts commit together or are rolled back together, and the exception is rethrown.
        dbpool.beginTransaction();
        save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
			throw e;
        } finally {
            dbpool.close();
        }
	}

	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		// single quotes are doubled so the policy number stays a literal
		strSqlStatement = new StringBuilder(
				" DELETE FROM PrpCPlimitReinsCi WHERE PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append(
						"'").toString();
		// A null policy number appends the text null, so the delete targets PolicyNo= 'null'.
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
        dbpool.beginTransaction();
        cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
			throw e;
        } finally {
            dbpool.close();
		}
    }

	/**
	 * 
	 * @param iPolicyNo
	 */
	public void getData(String iPolicyNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // No transaction is opened for this read; the finally closes the pool even if the
            // query throws.
            getData(dbpool,iPolicyNo);
        } finally {
            dbpool.close();
        }
    }
	
	/**
	 * 
	 *@param iPolicyNo
	 *@param dbpool
	 */
	public void getData(DbPool dbpool,String iPolicyNo) throws Exception{
        String strWherePart = "";
		// Doubling single quotes keeps the policy number a single SQL literal; a null becomes the
		// text null.
		strWherePart = new StringBuilder("PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
        // A limit of 0 skips the count check, so every row for the policy is loaded however many
        // there are.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {

    }

}
