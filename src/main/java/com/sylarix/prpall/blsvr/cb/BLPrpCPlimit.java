/*
 * Keeps an in-memory list of PrpCPlimit rows and moves it to and from the database through
 * DBPrpCPlimit. Rows come in three ways: from query, which checks a row count against a limit
 * before selecting; from getData, which loads one policy number; or as schemas added by the
 * caller, often built with Evaluate or PEvaluateC, which copy limit fields from PrpTlimitSchema or
 * PrpPlimitSchema records. save inserts every held row and cancel deletes a policy's rows. The
 * overloads without a DbPool open their own pool from the DDCCDATASOURCE setting and close it when
 * done, while the DbPool overloads leave transaction control to the caller.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPlimit;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPlimit {
	/**
	 * The working row list. initArr, query and getData replace the whole Vector rather than
	 * clearing it, so a reference taken earlier from getSchemas keeps the old rows.
	 */
	private Vector schemas = new Vector();

	public BLPrpCPlimit() {}
	
	/**
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	
	/**
	 * @param iPrpCPlimitSchema PrpCPlimitSchema
	 * @throws Exception
	 */
	public void setArr(PrpCPlimitSchema iPrpCPlimitSchema)
			throws Exception {
		try {
			// Appends at the end without checking for an entry that has the same limit number,
			// type and currency.
			schemas.add(iPrpCPlimitSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * @param index int
	 * @throws Exception
	 * @return PrpCPlimitSchema
	 */
	public PrpCPlimitSchema getArr(int index) throws Exception {
		PrpCPlimitSchema prpClimitSchema = null;
		try {
			// An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, which the catch
			// rethrows unchanged.
			prpClimitSchema = (PrpCPlimitSchema) schemas.get(index);
			return prpClimitSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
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
		// Reads the row cap from the QUERY_LIMIT_COUNT setting; a non-numeric value throws
		// NumberFormatException before any database access.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 *
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpCPlimit dbPrpCPlimit = new DBPrpCPlimit();

		// A positive limit runs a count over the same where part first and aborts with
		// UserException when more rows match; a limit of zero or less skips the count. Example:
		// with a limit of 500, 620 matching rows throw, while exactly 500 rows proceed.
		if(iLimitCount > 0 && dbPrpCPlimit.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98,-1003,"BLPrpCPlimit.query");
        }
		// The list is cleared only after the count check passes, so a rejected query leaves the
		// previous rows in place.
		initArr();
		// iWherePart is appended verbatim after WHERE, so callers must pass a complete SQL
		// condition with any literals already quoted.
		strSqlStatement = new StringBuilder(
				" SELECT * FROM PrpCPlimit WHERE ").append(iWherePart).toString();
		schemas = dbPrpCPlimit.findByConditions(strSqlStatement);
	}

	/**
	 *
	 * @param dbpool DbPool
	 * @param iWherePart String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
		}

	/**
	 *
	 * @param dbpool DbPool
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCPlimit dbPrpCPlimit = new DBPrpCPlimit();

		// The count call takes no pool, while the select below runs on dbpool.
		if(iLimitCount > 0 && dbPrpCPlimit.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98,-1003,"BLPrpCPlimit.query");
        }
		initArr();
		strSqlStatement = new StringBuilder(
				" SELECT * FROM PrpCPlimit WHERE ").append(iWherePart).toString();
		schemas = dbPrpCPlimit.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 *
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		// One DB object is reused and its schema swapped before each insert, so rows are written
		// in list order; a failed insert ends the loop, and the earlier inserts are left to the
		// caller's transaction.
		DBPrpCPlimit dbPrpCPlimit = new DBPrpCPlimit();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			dbPrpCPlimit.setSchema((PrpCPlimitSchema) schemas.get(i));
			dbPrpCPlimit.insert(dbpool);
		}
	}

	/**
	 *
	 * @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts commit together; any exception rolls them all back and is rethrown, and
			// the finally closes the pool either way.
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

	/**
	 *
	 * @param dbpool DbPool
	 * @param iPolicyNo String
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		// single quotes are doubled so the policy number stays a literal
		strSqlStatement = new StringBuilder(" DELETE FROM PrpCPlimit WHERE PolicyNo= '")
				.append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
		// With a null policy number the StringBuilder appends the text null, so the condition
		// becomes PolicyNo= 'null'.
		dbpool.delete(strSqlStatement);
	}

	/**
	 *
	 * @param iPolicyNo String
	 * @throws Exception
	 */
	public void cancel(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * @throws java.lang.Exception
	 */
	public void getData(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// This is a read only, so no transaction is opened; the finally closes the pool even
			// when the lookup throws.
			getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * @param iPolicyNo
	 * @param dbpool
	 * @throws java.lang.Exception
	 */
	public void getData(DbPool dbpool,String iPolicyNo) throws Exception {
		DBPrpCPlimit dbPrpCPlimit = new DBPrpCPlimit();
		
		// Replaces the held list with the rows found for the policy number, without the
		// QUERY_LIMIT_COUNT check that query applies.
		schemas = dbPrpCPlimit.findByPolicyNo(dbpool, iPolicyNo);
	}

	/**
	 * 
	 * @return Vector
	 * @throws Exception
	 */
	public Vector getSchemas() throws Exception {
		return schemas;
	}

	/**
	 *
	 * @param iPrpTlimitSchema PrpTlimitSchema
	 * @param strPolicyNo String
	 * @throws Exception
	 * @return PrpCPlimitSchema
	 */
	public PrpCPlimitSchema Evaluate(PrpTlimitSchema iPrpTlimitSchema,String strPolicyNo) throws Exception {
		// Builds a new row from iPrpTlimitSchema, copying nine fields and taking PolicyNo from
		// strPolicyNo. The result is not added to the list; callers store it with setArr or
		// append.
		PrpCPlimitSchema prpClimitSchema = new PrpCPlimitSchema();

			prpClimitSchema.setPolicyNo(strPolicyNo);
			prpClimitSchema.setRiskCode(iPrpTlimitSchema.getRiskCode());
			prpClimitSchema.setLimitGrade(iPrpTlimitSchema.getLimitGrade());
			prpClimitSchema.setLimitNo(iPrpTlimitSchema.getLimitNo());
			prpClimitSchema.setLimitType(iPrpTlimitSchema.getLimitType());
			prpClimitSchema.setCurrency(iPrpTlimitSchema.getCurrency());
			prpClimitSchema.setLimitFee(iPrpTlimitSchema.getLimitFee());
			prpClimitSchema.setCalculateFlag(iPrpTlimitSchema.getCalculateFlag());
			prpClimitSchema.setLimitFlag(iPrpTlimitSchema.getLimitFlag());
			prpClimitSchema.setFlag(iPrpTlimitSchema.getFlag());


		return prpClimitSchema;
	}

	/**
	 *
	 * @param iPolicyNo String
	 * @throws Exception
	 */
	public void setPolicyNo(String iPolicyNo) throws Exception {
		int i = 0;
		PrpCPlimitSchema prpClimitSchema = null;
		// Overwrites PolicyNo on every held row. The stored object is changed in place, so the set
		// call puts the same object back.
		for(i = 0; i <schemas.size(); i++) {
			prpClimitSchema = new PrpCPlimitSchema();
			prpClimitSchema = (PrpCPlimitSchema) schemas.get(i);
			prpClimitSchema.setPolicyNo(iPolicyNo);
			schemas.set(i, prpClimitSchema);
        }
	}

	/**
	 *
	 * @param iLimitNo String
	 * @param iLimitType String
	 * @param iCurrency String
	 * @throws Exception
	 * @return int
	 */
	public int search(String iLimitNo, String iLimitType, String iCurrency)
			throws Exception {
		int i = 0;
		int icurr = 0;
	    int iFindFlag = 0;
			// Scans the whole list without stopping at a match, so the result is the last matching
			// index. Example: matches at 0 and 2 give 2, and no match gives -1.
			for(i = 0; i<schemas.size(); i++) {

				// Stored values are trimmed but the arguments are not, so a stored "L01 " matches
				// an argument of "L01" but not "L01 ".
				if (getArr(i).getLimitNo().trim().equals(iLimitNo) &&
					getArr(i).getLimitType().trim().equals(iLimitType) &&
					getArr(i).getCurrency().trim().equals(iCurrency) )
				{
					icurr = i;
					iFindFlag = 1;
				}
			}
			if(iFindFlag == 0) {
				icurr = -1;
			}

		return icurr;
	}

	/**
	 *
	 * @param icurr int
	 * @param iprpClimitSchema PrpCPlimitSchema
	 * @throws Exception
	 */
	public void append(int icurr, PrpCPlimitSchema iprpClimitSchema) throws Exception
	{
		try {
			// Inserts at icurr and shifts the entry there and all later ones up by one. icurr may
			// equal the size, which appends; a larger value throws.
			schemas.add(icurr, iprpClimitSchema);
		}
		catch(Exception e) {
			throw e;
		}
	}

	/**
	 *
	 * @param icurr int
	 * @param iprpClimitSchema PrpCPlimitSchema
	 * @throws Exception
	 */
	public void setArr(int icurr, PrpCPlimitSchema iprpClimitSchema) throws Exception
    {
        try {
			// Replaces the entry at icurr; unlike append, icurr must be below the size.
			schemas.set(icurr, iprpClimitSchema);
        }
        catch(Exception e) {
			throw e;
		}
    }

	/**
	 *
	 * @param iPrpPlimitSchema PrpPlimitSchema
	 * @throws Exception
	 * @return PrpCPlimitSchema
	 */
	public PrpCPlimitSchema PEvaluateC(PrpPlimitSchema iPrpPlimitSchema) throws
			Exception {
		// Copies the same ten fields as Evaluate, but PolicyNo is taken from iPrpPlimitSchema
		// itself rather than from a separate argument.
		PrpCPlimitSchema prpClimitSchema = new PrpCPlimitSchema();

		prpClimitSchema.setPolicyNo(iPrpPlimitSchema.getPolicyNo());
		prpClimitSchema.setRiskCode(iPrpPlimitSchema.getRiskCode());
		prpClimitSchema.setLimitGrade(iPrpPlimitSchema.getLimitGrade());
		prpClimitSchema.setLimitNo(iPrpPlimitSchema.getLimitNo());
		prpClimitSchema.setLimitType(iPrpPlimitSchema.getLimitType());
		prpClimitSchema.setCurrency(iPrpPlimitSchema.getCurrency());
		prpClimitSchema.setLimitFee(iPrpPlimitSchema.getLimitFee());
		prpClimitSchema.setCalculateFlag(iPrpPlimitSchema.getCalculateFlag());
		prpClimitSchema.setLimitFlag(iPrpPlimitSchema.getLimitFlag());
		prpClimitSchema.setFlag(iPrpPlimitSchema.getFlag());

		return prpClimitSchema;
	}

	/**
	 *
	 * @param args String[]
	 */
    public static void main(String[] args) {
    }

}
