/*
 * Keeps a list of PrpPration rows in memory and moves it to and from the PrpPration table. The
 * query and getData methods replace the list with rows read by where-clause or EndorseNo, save
 * inserts each held row, and cancel deletes every row with a given EndorseNo. Methods without a
 * DbPool argument open one on DDCCDATASOURCE and close it themselves, while the pool-taking
 * overloads leave the connection and any transaction to the caller.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpPration;
import com.sylarix.prpall.schema.PrpPrationSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPration {
    /**
     * Replaced wholesale by query and getData with the vector from DBPrpPration, dropping rows
     * added earlier through setArr.
     */
    private Vector schemas = new Vector();

    public BLPrpPration() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpPrationSchema iPrpPrationSchema) throws Exception {
        try {
            schemas.add(iPrpPrationSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpPrationSchema getArr(int index) throws Exception {
        PrpPrationSchema prpPrationSchema = null;
        try {
            prpPrationSchema = (PrpPrationSchema)schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpPrationSchema;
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

    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpPration dbPrpPration = new DBPrpPration();
        // Refuses with UserException when the count exceeds a positive limit, before any rows are
        // read; a limit of zero or less loads everything. E.g. with limit 200, 201 matches throw
        // and 200 load. The one-argument form takes the limit from QUERY_LIMIT_COUNT.
        if(iLimitCount > 0 && dbPrpPration.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98,-1003,"BLPrpPration.query");
        initArr();
        strSqlStatement = " SELECT * FROM PrpPration WHERE " + iWherePart;
        schemas = dbPrpPration.findByConditions(strSqlStatement);
    }
    
    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
        query(dbpool ,iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpPration dbPrpPration = new DBPrpPration();
        // The same count check applies here; only the fetch below uses the given pool.
        if(iLimitCount > 0 && dbPrpPration.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98,-1003,"BLPrpPration.query");
        initArr();
        strSqlStatement = " SELECT * FROM PrpPration WHERE " + iWherePart;
        schemas = dbPrpPration.findByConditions(dbpool,strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
		DBPrpPration dbPrpPration = new DBPrpPration();
		int i = 0;
		// Inserts in list order through one DB object re-pointed by setSchema for each row;
		// existing table rows are left in place.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPration.setSchema((PrpPrationSchema) schemas.get(i));
			dbPrpPration.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// One transaction covers all inserts: a failure rolls back the earlier inserts and
			// rethrows, and the pool closes in every case.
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

    public void cancel(DbPool dbpool,String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// 转义单引号，防止拼接SQL被注入
		String strEndorseNo = iEndorseNo == null ? null : iEndorseNo.replace("'", "''");
		strSqlStatement = " DELETE FROM PrpPration WHERE EndorseNo= '"+strEndorseNo+"'";
		// Deletes all rows for the EndorseNo in the table, whether or not they are held in the
		// list.
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Same commit-or-rollback pattern as save().
			cancel(dbpool,iEndorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// Read-only, so no transaction is opened around the lookup.
		getData(dbpool,iEndorseNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool,String iEndorseNo) throws Exception {
		DBPrpPration dbPrpPration = new DBPrpPration();
		// The list becomes exactly the rows stored under this EndorseNo.
		schemas = dbPrpPration.findByEndorseNo(dbpool,iEndorseNo);
	}
    
    public static void main(String[] args){

	}
}
