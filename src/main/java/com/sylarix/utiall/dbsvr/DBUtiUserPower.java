/*
 * Writes and reads rows of the UtiUserPower table, keyed by UserCode, using the field values
 * inherited from UtiUserPowerSchema. Each operation has two forms. One takes an open DbPool and
 * only builds and runs SQL. The other opens its own pool on the DDCCDATASOURCE data source, wraps
 * writes in a transaction and closes the pool in a finally block. SQL is built by concatenation,
 * with each quoted value passed through escape. getInfo fills this object in place, while
 * findByConditions returns new schema objects.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.UtiUserPowerSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>ClassName: DBUtiUserPower </p>
 * <p>Description: DB数据层类文件(UtiUserPower)</p>
 */
public class DBUtiUserPower extends UtiUserPowerSchema {

    public DBUtiUserPower() {
    }

    /**
     * Prepares a value for placement between single quotes in the generated SQL by doubling each
     * quote, e.g. O'Neil becomes O''Neil. A null value goes through String.valueOf and comes out
     * as the four letters null, so it is stored as that text rather than as SQL NULL.
     */
    private static String escape(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    //插入记录
    public void insert(DbPool dbpool) throws Exception {
        // Builds one INSERT whose fourteen columns are listed in the same order as the values
        // after them, so adding or moving a column means changing both lists together. Every value
        // is sent as a quoted text literal, the Max amount fields included, so the database has to
        // convert numeric columns itself. The padding spaces inside the literals only add
        // whitespace to the statement.
        String strSQL = new StringBuilder(
        "                                                                                                                                     ").append(
        " Insert Into UtiUserPower(                                                                                                           ").append(
        " UserCode,                                                                                                                           ").append(
        " LoginSystem,                                                                                                                        ").append(
        " PermitComCode,                                                                                                                      ").append(
        " ExceptComCode,                                                                                                                      ").append(
        " PermitClassCode,                                                                                                                    ").append(
        " ExceptRiskCode,                                                                                                                     ").append(
        " ExceptFieldCode,                                                                                                                    ").append(
        " MaxAmount,                                                                                                                          ").append(
        " MaxPremium,                                                                                                                         ").append(
        " MaxEndorAmount,                                                                                                                     ").append(
        " MaxEndorPremium,                                                                                                                    ").append(
        " MaxDefLossFee,                                                                                                                      ").append(
        " MaxVerifyLossFee,                                                                                                                   ").append(
        " MaxPaid                                                                                                                             ").append(
        " ) values(                                                                                                                           ").append(
        "'").append(escape(getUserCode())).append("'").append(
        "," ).append(
        "'").append(escape(getLoginSystem())).append("'").append(
        "," ).append(
        "'").append(escape(getPermitComCode())).append("'").append(
        "," ).append(
        "'").append(escape(getExceptComCode())).append("'").append(
        "," ).append(
        "'").append(escape(getPermitClassCode())).append("'").append(
        "," ).append(
        "'").append(escape(getExceptRiskCode())).append("'").append(
        "," ).append(
        "'").append(escape(getExceptFieldCode())).append("'").append(
        "," ).append(
        "'").append(escape(getMaxAmount())).append("'").append(
        "," ).append(
        "'").append(escape(getMaxPremium())).append("'").append(
        "," ).append(
        "'").append(escape(getMaxEndorAmount())).append("'").append(
        "," ).append(
        "'").append(escape(getMaxEndorPremium())).append("'").append(
        "," ).append(
        "'").append(escape(getMaxDefLossFee())).append("'").append(
        "," ).append(
        "'").append(escape(getMaxVerifyLossFee())).append("'").append(
        "," ).append(
        "'").append(escape(getMaxPaid())).append("'").append(
        ")").toString();

        // Runs on the caller's pool without committing. The caller owns both the transaction and
        // the connection.
        dbpool.insert(strSQL);
    }

    /**
     * Self-contained insert that opens a pool and runs insert(DbPool) inside a transaction, so the
     * row is committed only if the statement succeeds.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction begins before the statement so that a failure can be rolled back in
            // the catch block.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Undoes any partial work, closes the pool and rethrows the original exception to the
            // caller. The finally block closes the pool again on every exit from the try.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    //删除数据
    public void delete(DbPool dbpool, String userCode) throws Exception {
        // Deletes every row whose UserCode equals the given code. A code with no match deletes
        // nothing and raises no error here.
        String strSQL = new StringBuilder(
           " Delete From UtiUserPower Where UserCode = '").append( escape(userCode)).append("'").toString();

        dbpool.delete(strSQL);
    }

    /**
     * Wraps delete(DbPool, String) in the same open, begin, commit or roll back, and close
     * sequence as insert().
     */
    public void delete(String userCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, userCode);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw ex;
        } finally {
            dbpool.close();
        }
    }

    //更新数据
    public void update(DbPool dbpool) throws Exception {
        // Rewrites all fourteen columns from this object's current fields for the row whose
        // UserCode matches getUserCode(). The SET clause writes UserCode back to the same value
        // used in WHERE, so this method cannot change a record's key; moving a record means a
        // delete followed by an insert. Whatever every field currently holds is written, so the
        // object is best loaded first, e.g. with getInfo, before some fields are changed.
        String strSQL = new StringBuilder(
        " Update UtiUserPower Set                                                                                                             ").append(
        " UserCode = ").append("'").append(escape(getUserCode())).append("'").append(
        "," ).append(
        " LoginSystem = ").append("'").append(escape(getLoginSystem())).append("'").append(
        "," ).append(
        " PermitComCode = ").append("'").append(escape(getPermitComCode())).append("'").append(
        "," ).append(
        " ExceptComCode = ").append("'").append(escape(getExceptComCode())).append("'").append(
        "," ).append(
        " PermitClassCode = ").append("'").append(escape(getPermitClassCode())).append("'").append(
        "," ).append(
        " ExceptRiskCode = ").append("'").append(escape(getExceptRiskCode())).append("'").append(
        "," ).append(
        " ExceptFieldCode = ").append("'").append(escape(getExceptFieldCode())).append("'").append(
        "," ).append(
        " MaxAmount = ").append("'").append(escape(getMaxAmount())).append("'").append(
        "," ).append(
        " MaxPremium = ").append("'").append(escape(getMaxPremium())).append("'").append(
        "," ).append(
        " MaxEndorAmount = ").append("'").append(escape(getMaxEndorAmount())).append("'").append(
        "," ).append(
        " MaxEndorPremium = ").append("'").append(escape(getMaxEndorPremium())).append("'").append(
        "," ).append(
        " MaxDefLossFee = ").append("'").append(escape(getMaxDefLossFee())).append("'").append(
        "," ).append(
        " MaxVerifyLossFee = ").append("'").append(escape(getMaxVerifyLossFee())).append("'").append(
        "," ).append(
        " MaxPaid = ").append("'").append(escape(getMaxPaid())).append("'").append(
        " Where                                                                                                                               ").append(
        " UserCode = ").append("'").append(escape(getUserCode())).append("'").toString();

        dbpool.update(strSQL);
    }

    /**
     * Transactional wrapper for update(DbPool), following the same commit-or-rollback sequence as
     * insert().
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw ex;
        } finally {
            dbpool.close();
        }
    }

    //查询单条记录
    public int getInfo(DbPool dbpool, String userCode) throws Exception {
        // Status code for the caller: 0 when a row was found and copied into this object, 100 when
        // no row matched.
        int intResult = 0;
        String strSQL = new StringBuilder(
        " Select *                                                                                                                            ").append(
        " From UtiUserPower Where                                                                                                             ").append(
        " UserCode = '").append( escape(userCode)).append("'").toString();

        // query returns an open ResultSet, which this method closes after reading.
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first matching row is read. JDBC column labels are case-insensitive, so the
        // lower-camel names used here match the table's columns. On a match, all fourteen fields
        // of this object are overwritten.
        if (resultSet.next()) {
            setUserCode(resultSet.getString("userCode"));
            setLoginSystem(resultSet.getString("loginSystem"));
            setPermitComCode(resultSet.getString("permitComCode"));
            setExceptComCode(resultSet.getString("exceptComCode"));
            setPermitClassCode(resultSet.getString("permitClassCode"));
            setExceptRiskCode(resultSet.getString("exceptRiskCode"));
            setExceptFieldCode(resultSet.getString("exceptFieldCode"));
            setMaxAmount(resultSet.getString("maxAmount"));
            setMaxPremium(resultSet.getString("maxPremium"));
            setMaxEndorAmount(resultSet.getString("maxEndorAmount"));
            setMaxEndorPremium(resultSet.getString("maxEndorPremium"));
            setMaxDefLossFee(resultSet.getString("maxDefLossFee"));
            setMaxVerifyLossFee(resultSet.getString("maxVerifyLossFee"));
            setMaxPaid(resultSet.getString("maxPaid"));
            intResult = 0;
        }else{
        	// When no row matches, this object's fields keep their earlier values, so callers must
        	// check the return value rather than the fields.
        	intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Read-only wrapper that opens its own pool without a transaction, delegates to
     * getInfo(DbPool, String) and returns its 0 or 100 result unchanged.
     */
    public int getInfo(String userCode) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, userCode);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int index) {

    }

    public void close() {

    }

    /**
     * Counts the rows that match a caller-supplied WHERE fragment, e.g. LoginSystem = 'X'. The
     * fragment is appended unchanged, so it must already be valid SQL, with any quotes escaped by
     * the caller.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM UtiUserPower WHERE " + strWhere;
        // The assembled statement is replaced by whatever SqlUtils.getWherePartForGetCount
        // returns, before it runs.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) yields one row. If no row comes back, the count stays 0.
        if(resultSet.next()){
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool on DDCCDATASOURCE, delegates to getCount(DbPool, String) and closes the
     * pool in every branch.
     */
    public int getCount(String strWhere) throws Exception {
        int iCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            iCount = getCount(dbpool,strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return iCount;
    }

    /**
     * Runs a complete caller-written SELECT on a new pool and returns the mapped rows. The SQL is
     * executed as given, so it must return the column names that findByConditions(DbPool, String)
     * reads.
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException {
        Vector vector = new Vector();
       DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
          vector = findByConditions(dbpool, strSQL);
          dbpool.close();
        } catch (SQLException ex) {
          dbpool.close();
          throw ex;
        }catch (NamingException ex) {
          dbpool.close();
          throw ex;
        } finally {
          dbpool.close();
        }
        return vector;
    }
    // 按条件查找
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException{
    // Maps each row of the query into a new UtiUserPowerSchema. An empty result gives an empty
    // Vector, never null. The query must return all fourteen columns under these names, or
    // getString throws SQLException.
    Vector vector = new Vector();
    UtiUserPowerSchema schema = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while(resultSet.next()){
       // A new object is created for each row because the Vector keeps references; reusing one
       // instance would make every element show the last row.
       schema = new UtiUserPowerSchema();
       schema.setUserCode(resultSet.getString("userCode"));
       schema.setLoginSystem(resultSet.getString("loginSystem"));
       schema.setPermitComCode(resultSet.getString("permitComCode"));
       schema.setExceptComCode(resultSet.getString("exceptComCode"));
       schema.setPermitClassCode(resultSet.getString("permitClassCode"));
       schema.setExceptRiskCode(resultSet.getString("exceptRiskCode"));
       schema.setExceptFieldCode(resultSet.getString("exceptFieldCode"));
       schema.setMaxAmount(resultSet.getString("maxAmount"));
       schema.setMaxPremium(resultSet.getString("maxPremium"));
       schema.setMaxEndorAmount(resultSet.getString("maxEndorAmount"));
       schema.setMaxEndorPremium(resultSet.getString("maxEndorPremium"));
       schema.setMaxDefLossFee(resultSet.getString("maxDefLossFee"));
       schema.setMaxVerifyLossFee(resultSet.getString("maxVerifyLossFee"));
       schema.setMaxPaid(resultSet.getString("maxPaid"));
       // Rows are added in the order the query returns them, so any sorting must come from an
       // ORDER BY in strSQL.
       vector.add(schema);

    }
    resultSet.close();
    return vector;
  }

  public static void main(String[] args) {
  }


}
