/*
 * Keeps an in-memory list of CICustomerValidSchema rows and moves it to and from the
 * CICustomerValid table through DBCICustomerValid. query counts matching rows against a limit
 * before replacing the list with a SELECT result. save works row by row: for each schema, cancel
 * first deletes any stored row with the same customer number and serial number, then the schema is
 * inserted. The table therefore keeps one row per key as seen by this path. The no-argument save
 * opens its own pool and runs all of this in one transaction.
 */
package com.sylarix.yjxplat.indiv.ci.blsvr;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.yjxplat.indiv.ci.dbsvr.DBCICustomerValid;
import com.sylarix.yjxplat.indiv.ci.schema.CICustomerValidSchema;

import java.util.Vector;

public class BLCICustomerValid {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(CICustomerValidSchema iCICustomerValidSchema) throws Exception {
        try {
            schemas.add(iCICustomerValidSchema);
        } catch (Exception e) {
        	throw e;
        }
    }

    public CICustomerValidSchema getArr(int i) throws Exception {
        CICustomerValidSchema n=null;
        try {
            n = (CICustomerValidSchema) schemas.get(i);
        } catch (Exception e) {
        	throw e;
        }
        return n;
    }

    public void remove(int i) throws Exception {
        try {
            schemas.remove(i);
        } catch (Exception e) {
        	throw e;
        }
    }

    public  int getSize() throws Exception {
        return schemas.size();
    }

    //iWherePart：指定查询记录的条件,不含有"where"
    public void query(String iWherePart) throws UserException,Exception{
        // A non-numeric QUERY_LIMIT_COUNT property throws NumberFormatException before the
        // database is touched.
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //iWherePart：指定查询记录的条件,不含有"where"
    //iLimitCount：限制条数，超出时抛出UserException
    public void query(String iWherePart, int iLimitCount) throws UserException,Exception {
        String strSqlStatement="";
        DBCICustomerValid dbCICustomerValid = new DBCICustomerValid();
        // A limit of 0 or less disables the count check. When the check throws, the list held
        // before the call is left unchanged, because initArr only runs afterwards.
        if (iLimitCount > 0 && dbCICustomerValid.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLCICustomerValid.query");
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM CICustomerValid WHERE " + iWherePart ;
        schemas=dbCICustomerValid.findByConditions(strSqlStatement);
    }
    
    public void query(DbPool dbpool, String iWherePart) throws UserException,Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception {
        String strSqlStatement="";
        DBCICustomerValid dbCICustomerValid = new DBCICustomerValid();
        // getCount is called without dbpool here, so only the fetch uses the caller's pool.
        if (iLimitCount > 0 && dbCICustomerValid.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLCICustomerValid.query");
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM CICustomerValid WHERE " + iWherePart ;
        schemas=dbCICustomerValid.findByConditions(dbpool,strSqlStatement);
    }
    
    //先删除同一客户号和流水号的原有记录，再插入
    public void save(DbPool dbpool) throws Exception {
        DBCICustomerValid dbCICustomerValid = new DBCICustomerValid();
        int i=0;
        for (i=0; i<schemas.size(); i++) {
        	// The delete runs before the insert. If two schemas in the list share a customer
        	// number and serial number, the second iteration deletes the row the first one just
        	// inserted. Only the last of them remains.
        	cancel(dbpool, (CICustomerValidSchema)schemas.get(i));
            dbCICustomerValid.setSchema((CICustomerValidSchema)schemas.get(i));
            dbCICustomerValid.insert(dbpool);
        }

    }

    //更新数据库，出错时回滚
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
        	// Rollback removes both the deletes and the inserts made in this call. The pool is
        	// closed in finally on every path.
        	dbpool.rollbackTransaction();
        	throw e;
        } finally {
            dbpool.close();
        }
    }
    
    //删除客户号和流水号相同的记录
    public void cancel(DbPool iDbPool, CICustomerValidSchema schema) throws Exception {
		String strSqlStatement = "";
		String CUSTOMERNO = "";
		String SERIALNO = "";
		CUSTOMERNO = schema.getCustomerNo();
		SERIALNO = schema.getSerialNo();
		// Each single quote is doubled so the value can sit inside the quoted SQL literal; for
		// example A'B becomes A''B. A null is left as is.
		if (CUSTOMERNO != null) CUSTOMERNO = CUSTOMERNO.replace("'", "''");
		if (SERIALNO != null) SERIALNO = SERIALNO.replace("'", "''");
		// A null value is concatenated as the text null, so the condition then compares against
		// the literal string 'null'.
		strSqlStatement = " DELETE FROM CICustomerValid WHERE Customerno= '"+CUSTOMERNO+"' and SERIALNO = '"+SERIALNO+"'";
		iDbPool.delete(strSqlStatement);
	}
	
    public static void main(String[] args) {
    }
}
