package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDclass;
import com.sylarix.utiall.schema.PrpDclassSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds PrpDclass rows for query and batch insert, and looks up class names by code.
 */
public class BLPrpDclass {
	private Vector schemas = new Vector();

	public BLPrpDclass() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpDclassSchema iPrpDclassSchema) throws Exception {
		try {
			schemas.add(iPrpDclassSchema);
		} catch (Exception e) {
			throw e;
		}

	}

	public PrpDclassSchema getArr(int index) throws Exception {
		PrpDclassSchema prpDclassSchema = null;
		try {
			prpDclassSchema = (PrpDclassSchema) schemas.get(index);
			return prpDclassSchema;
		} catch (Exception e) {
			throw e;
		}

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
	 * query(String iWherePart)
	 * 
	 * @param iWherePart
	 *            String
	 * @throws UserException
	 * @throws Exception
	 * @return void
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT must parse as an integer, or this overload throws.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * query(String iWherePart, int iLimitCount)
	 * 
	 * @param iWherePart
	 *            String
	 * @param iLimitCount
	 *            int
	 * @throws UserException
	 * @throws Exception
	 * @return void
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpDclass dbPrpDclass = new DBPrpDclass();

		// A limit of zero or less skips the row-count check.
		if (iLimitCount > 0)
			if (dbPrpDclass.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpDclass.query");
		// The list is replaced only after the limit check passes.
		initArr();

		// iWherePart is appended unchanged and must be a complete condition.
		strSqlStatement = " SELECT * FROM PrpDclass WHERE " + iWherePart;
		schemas = dbPrpDclass.findByConditions(strSqlStatement);

	}

	/**
	 * query(DbPool dbpool, String iWherePart)
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param iWherePart
	 *            String
	 * @throws UserException
	 * @throws Exception
	 * @return void
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * query(DbPool dbpool, String iWherePart, int iLimitCount)
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param iWherePart
	 *            String
	 * @param iLimitCount
	 *            int
	 * @throws UserException
	 * @throws Exception
	 * @return void
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		DBPrpDclass dbPrpDclass = new DBPrpDclass();

		if (iLimitCount > 0)
			if (dbPrpDclass.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpDclass.query");
		initArr();

		strSqlStatement = " SELECT * FROM PrpDclass WHERE " + iWherePart;
		schemas = dbPrpDclass.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * save(DbPool dbpool)
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 * @return void
	 */
	public void save(DbPool dbpool) throws Exception {

		DBPrpDclass dbPrpDclass = new DBPrpDclass();
		int i = 0;
		// Inserts each queued row in order on the caller's pool; the caller handles the
		// transaction.
		for (i = 0; i < schemas.size(); i++) {

			dbPrpDclass.setSchema((PrpDclassSchema) schemas.get(i));

			dbPrpDclass.insert(dbpool);

		}

	}

	/**
	 * save()
	 * 
	 * @throws Exception
	 * @return void
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {

			// All inserts commit together or roll back together.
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
	 * 输入code和语言标志返回险种中文/英文名称,英文名称为空时提取中文名称
	 * isChinese:true为中文
	 * isChinese:false为英文
	 * @param iClassCode
	 * @param isChinese
	 * @return String
	 * @throws UserException
	 * @throws Exception
	 */
	public String translateCode(String iClassCode,boolean isChinese)throws UserException,Exception
	{
		// A null or empty code returns an empty string without reading the database.
		if(iClassCode!=null&&!iClassCode.equals("")){
				DBPrpDclass db=new DBPrpDclass();
				// The getInfo result is not checked, so the name getters return whatever this
				// object holds after the lookup.
				db.getInfo(iClassCode);		
				if(isChinese)
				return db.getClassName();
				else{
					// Falls back to the Chinese name when the English name is null or empty.
					if(db.getClassEName()!=null&&!db.getClassEName().equals(""))
						return db.getClassEName();
					else
						return db.getClassName();
				}
		}
		else{
			return "";
		}
	}

	public static void main(String[] args) {

	}
}
