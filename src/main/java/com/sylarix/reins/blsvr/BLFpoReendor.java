/*
 * Buffers FpoReendor rows in a list and exchanges them with the FpoReendor table through
 * DBFpoReendor. A caller either appends rows with setArr and persists them with save, or runs
 * query and walks the result with getSize and getArr. Methods given a DbPool use it without
 * committing. The parameterless save opens a connection named by the DDCCDATASOURCE setting, wraps
 * the inserts in one transaction and closes it.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFpoReendor;
import com.sylarix.reins.schema.FpoReendorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFpoReendor {
    /**
     * Holds FpoReendorSchema objects only by convention, since getArr and save cast each element;
     * query swaps in a new Vector.
     */
    private Vector schemas = new Vector();

    public BLFpoReendor() {
    }

    public void initArr() throws Exception {
        this.schemas = new Vector();
    }

    public void setArr(FpoReendorSchema iFpoReendorSchema) throws Exception {
        try {
            this.schemas.add(iFpoReendorSchema);
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Out-of-range indexes raise the Vector's own index exception, which the catch rethrows as is.
     */
    public FpoReendorSchema getArr(int index) throws Exception {
        FpoReendorSchema FpoReendorSchema = null;
        try {
            FpoReendorSchema = (FpoReendorSchema) this.schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return FpoReendorSchema;
    }

    public void remove(int index) throws Exception {
        try {
            this.schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * query
     * 查询条件，所有对象均初始化
     *
     * @param iWherePart String：sql查询条件（不包含select * from 表 where 这部分语句）
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The default cap is read from QUERY_LIMIT_COUNT and trimmed; parsing fails with an
        // exception if it is not an integer.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * query
     * 查询条件，所有对象均初始化
     *
     * @param iWherePart  String：sql查询条件（不包含select * from 表 where 这部分语句）
     * @param iLimitCount int：限制输出的纪录数（小于等于0时，不限制输出数）
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFpoReendor dpdb = new DBFpoReendor();
        // The check precedes initArr, so exceeding the cap throws with the previous list kept.
        // With a cap of 50, a where clause matching 51 rows throws and one matching 50 loads; a
        // cap of 0 or less never counts.
        if (iLimitCount > 0) {
            if (dpdb.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLFpoReendor.query");
            }
        }
        this.initArr(); //初始化所有的数据对象

        strSqlStatement = " SELECT * FROM FpoReendor WHERE " + iWherePart;
        this.schemas = dpdb.findByConditions(strSqlStatement);
    }

    /**
     * query
     * 查询条件，所有对象均初始化
     *
     * @param dbpool      DbPool：通过该数据库连接进行操作，不自动提交数据
     * @param iWherePart  String：sql查询条件（不包含select * from 表 where 这部分语句）
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * query
     * 查询条件，所有对象均初始化
     *
     * @param dbpool      DbPool：通过该数据库连接进行操作，不自动提交数据
     * @param iWherePart  String：sql查询条件（不包含select * from 表 where 这部分语句）
     * @param iLimitCount int：限制输出的纪录数（小于等于0时，不限制输出数）
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFpoReendor dpdb = new DBFpoReendor();
        if (iLimitCount > 0) {
            // The count here does not receive the pool; only findByConditions below runs on it.
            if (dpdb.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLFpoReendor.query");
            }
        }
        this.initArr(); //初始化所有的数据对象

        strSqlStatement = " SELECT * FROM FpoReendor WHERE " + iWherePart;
        this.schemas = dpdb.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts rows front to back through a single reused DBFpoReendor on the caller's pool, with
     * no commit; an empty list is a no-op.
     */
    public void save(DbPool dbpool) throws Exception {
        DBFpoReendor dpdb = new DBFpoReendor();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dpdb.setSchema((FpoReendorSchema) this.schemas.get(i));
            dpdb.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // A failure on any insert rolls back the whole batch and is rethrown; the finally
            // block closes the connection on both paths.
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

    public static void main(String[] args) {
    }

}
