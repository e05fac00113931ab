package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFpoFac;
import com.sylarix.reins.schema.FpoFacSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Description: BL (business logic)Layer
 */
public class BLFpoFac {
    /**
     * Rows of FpoFac held in memory. query replaces this list and save inserts it as a batch.
     */
    private Vector schemas = new Vector();

    public BLFpoFac() {
    }

    /**
     * 初始化集合
     * @throws Exception
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 向集合中增加数据
     * @param iFpoFacSchema FpoFacSchema
     * @throws Exception
     */
    public void setArr(FpoFacSchema iFpoFacSchema) throws Exception {
        try {
            schemas.add(iFpoFacSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 返回集合中的一条记录
     * @param  index int
     * @return FpoFacSchema
     * @throws Exception
     */
    public FpoFacSchema getArr(int index) throws Exception {
        FpoFacSchema fpoFacSchema = null;
        try {
            // Throws if the index is out of range or the element is not an FpoFacSchema.
            fpoFacSchema = (FpoFacSchema) schemas.get(index);
            return fpoFacSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 删除集合中的一条记录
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
     * 获取集合尺寸
     *
     * @return int
     * @throws Exception
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 从数据库中查询数据
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The limit comes from QUERY_LIMIT_COUNT. Trimmed text must parse as an int or parseInt
        // throws.
        query(iWherePart,
                Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 从数据库中读取数据表
     * 其中带有查询条件,返回的记录数不超过iLimitCount
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBFpoFac dbFpoFac = new DBFpoFac();

        // A limit of 0 or less skips the count. With a limit of 100 and 101 matching rows this
        // throws before the list changes.
        if (iLimitCount > 0 && dbFpoFac.getCount(iWherePart) > iLimitCount)
            throw new UserException( -98, -1003, "BLFpoFac.query");

        // Cleared first, so if findByConditions throws, the list is empty.
        initArr();
        strSqlStatement = " SELECT * FROM FpoFac WHERE " + iWherePart;
        schemas = dbFpoFac.findByConditions(strSqlStatement);
    }

    /**
     * 从数据库中查询数据
     * @param dbpool DbPool
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart,
                Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 从数据库中读取数据表
     * 其中带有查询条件,返回的记录数不超过iLimitCount
     * @param dbpool DbPool
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBFpoFac dbFpoFac = new DBFpoFac();

        if (iLimitCount > 0 && dbFpoFac.getCount(iWherePart) > iLimitCount)
            throw new UserException( -98, -1003, "BLFpoFac.query");

        initArr();
        strSqlStatement = " SELECT * FROM FpoFac WHERE " + iWherePart;
        schemas = dbFpoFac.findByConditions(dbpool, strSqlStatement);

    }

    /**
     * 将本集合的数据存入数据库(批增加)
     * @param dbpool 数据库连接池
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        DBFpoFac dbFpoFac = new DBFpoFac();
        int i = 0;
        // Inserts elements in order on the given pool without a transaction of its own. An empty
        // list does nothing. A failing insert stops the loop, and earlier rows remain until the
        // caller rolls back.
        for (i = 0; i < schemas.size(); i++) {
            dbFpoFac.setSchema( (FpoFacSchema) (schemas.get(i)));
            dbFpoFac.insert(dbpool);
        }
    }

    /**
     * 将本集合的数据存入数据库(批增加)
     * @throws Exception
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The whole batch shares one transaction. Any failure rolls it all back and rethrows,
            // and the pool is closed on both paths.
            dbpool.beginTransaction();
            this.save(dbpool);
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
