/*
 * Maps one PrpLreplevyDetail row to and from the fields inherited from PrpLreplevyDetailSchema,
 * with rows identified by ClaimNo and SerialNo. Each operation comes in two forms: one takes a
 * caller's DbPool and only does the SQL work, and the other opens its own DbPool on the data
 * source named by the DDCCDATASOURCE setting and delegates to the first. The self-opening insert,
 * update and delete run the call inside a transaction that commits on success and rolls back and
 * rethrows on failure, while reads run without one. Writes bind values through prepared
 * statements; keyed reads and deletes build quoted literals escaped by escapeQuote.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLreplevyDetailSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds persistence to the inherited schema bean: its getters supply the values written, and a
 * keyed read fills it through its setters.
 */
public class DBPrpLreplevyDetail extends PrpLreplevyDetailSchema {

    public DBPrpLreplevyDetail() {
    }

    /**
     * 带连接的插入
     * @param dbpool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // The twenty columns listed here must stay in the same order as the bind calls below,
        // because each value is matched to its placeholder by position.
        String strSQL = " Insert Into PrpLreplevyDetail( ClaimNo, PolicyNo, Times, SerialNo, ReplevyTypeCode, RightTransferDate, RepleviedName, ReplevyReason, ItemCode, ItemName, Currency, ReplevyFee, ValidFee, ReplevyCharge, ReclaimDate, HandlerCode, OperatorCode, InputDate, Note, Flag)"
                + " values("
        +  "?,"
                +	"?,"
                +	"?,"
                +	"?,"
                +	"?,"
                +  "?,"
                +	"?,"
                +	"?,"
                +   "?,"
                +	"?,"
                +	"?,"
                +	"?,"
                + 	"?,"
                +  "?,"
                +	"?,"
                +	"?,"
                + 	"?,"
                +	"?,"
                +	"?,"
                + 	"?)";

                // Prepared-statement parameters are 1-based, so index starts at 1. Each bind
                // post-increments it, which leaves it at 21 after the last one.
                int index = 1;
                dbpool.prepareStatement(strSQL);
                dbpool.setString(index++, getClaimNo());
                dbpool.setString(index++, getPolicyNo());
                // Times is bound as a double and SerialNo as an int, so both go to the database as
                // numbers rather than text.
                dbpool.setDouble(index++, getTimes());
                dbpool.setInt(index++, getSerialNo());
                dbpool.setString(index++, getReplevyTypeCode());
                dbpool.setDateTime(index++, getRightTransferDate());
                dbpool.setString(index++, getRepleviedName());
                dbpool.setString(index++, getReplevyReason());
                dbpool.setString(index++, getItemCode());
                dbpool.setString(index++, getItemName());
                dbpool.setString(index++, getCurrency());
                dbpool.setDouble(index++, getReplevyFee());
                dbpool.setDouble(index++, getValidFee());
                dbpool.setDouble(index++, getReplevyCharge());
                dbpool.setDateTime(index++, getReclaimDate());
                dbpool.setString(index++, getHandlerCode());
                dbpool.setString(index++, getOperatorCode());
                dbpool.setDateTime(index++, getInputDate());
                dbpool.setString(index++, getNote());
                dbpool.setString(index++, getFlag());
                // If executePreparedUpdate throws, closePreparedStatement is not reached. The
                // self-opening wrapper's close of the pool is what runs on that path.
                dbpool.executePreparedUpdate();
                dbpool.closePreparedStatement();
    }

    /**
     * insert
     * @throws Exception
     */
    public void insert() throws Exception {
        // A fresh pool is opened for each call, so this insert commits on its own and cannot join
        // a caller's transaction. Use insert(DbPool) for that.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rollback undoes any partial write before the pool is closed, and the original
            // exception is rethrown unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

    }

    /**
     * 带参数的删除
     * @param dbpool
     * @param claimNo
     * @param serialNo
     * @throws Exception
     */
    public void delete(DbPool dbpool, String claimNo,
                       String serialNo)
            throws Exception {
          // Both keys are embedded as quoted literals, so SerialNo is compared against text such
          // as '3'. escapeQuote doubles any single quote, so a value like O'Hara stays inside its
          // literal.
          String strSQL = new String(" Delete From PrpLreplevyDetail Where ClaimNo = "
                                  + "'" + escapeQuote(claimNo)
                                  + "'"
                                  + " And SerialNo = "
                                  + "'" + escapeQuote(serialNo)
                                  + "'");
        // The built text is run through DbPool.delete, and nothing here checks how many rows were
        // removed.
        dbpool.delete(strSQL);

    }

    /**
     * 带参数的删除
     * @param claimNo
     * @param serialNo
     * @throws Exception
     */
    public void delete(String claimNo, String serialNo) throws Exception {
        // Same transaction pattern as insert(): commit on success, or roll back and rethrow on any
        // exception.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, claimNo, serialNo);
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

    /**
     * 带参数的修改
     * @param dbpool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // The SET list overwrites every column, including the two key columns, from the object's
        // current values.
        String strSQL = " Update PrpLreplevyDetail "
                + "Set ClaimNo = ?,"
                + " PolicyNo = ?,"
                + " Times = ?,"
                + " SerialNo = ?,"
                + " ReplevyTypeCode = ?,"
                + " RightTransferDate = ?,"
                + " RepleviedName = ?,"
                + " ReplevyReason = ?, "
                + " ItemCode = ?,"
                + " ItemName = ?,"
                + " Currency = ?,"
                + " ReplevyFee = ?,"
                + " ValidFee = ?,"
                + " ReplevyCharge = ?,"
                + " ReclaimDate = ?,"
                + " HandlerCode = ?, "
                + " OperatorCode = ?,"
                + " InputDate = ?,"
                + " Note = ?,"
                + " Flag = ?";


        // The row is located through the same ClaimNo and SerialNo getters that feed the SET list.
        // The keys are therefore written back as they are, and only the other eighteen columns can
        // change.
        strSQL = strSQL
                + "  Where ClaimNo = ?"
                + " And SerialNo = ?";

        // Binding order is the twenty SET values first, then the two WHERE keys, filling
        // parameters 1 to 22.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getClaimNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setDouble(index++, getTimes());
        dbpool.setInt(index++, getSerialNo());
        dbpool.setString(index++, getReplevyTypeCode());
        dbpool.setDateTime(index++, getRightTransferDate());
        dbpool.setString(index++, getRepleviedName());
        dbpool.setString(index++, getReplevyReason());
        dbpool.setString(index++, getItemCode());
        dbpool.setString(index++, getItemName());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getReplevyFee());
        dbpool.setDouble(index++, getValidFee());
        dbpool.setDouble(index++, getReplevyCharge());
        dbpool.setDateTime(index++, getReclaimDate());
        dbpool.setString(index++, getHandlerCode());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setDateTime(index++, getInputDate());
        dbpool.setString(index++, getNote());
        dbpool.setString(index++, getFlag());

        // Parameters 21 and 22 fill the WHERE clause, so these binds must come after all the SET
        // bindings.
        dbpool.setString(index++, getClaimNo());
        dbpool.setInt(index++, getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**
     * update
     * @throws Exception
     */
    public void update() throws Exception {
        // Same transaction pattern as insert(): commit on success, or roll back and rethrow on any
        // exception.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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

    /**
     * 带参数的查询
     * @param dbpool
     * @param claimNo
     * @param serialNo
     * @return int 0 找到记录, 100 无记录
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String claimNo,
                       String serialNo) throws Exception {
        int intResult = 0;
        ResultSet resultSet;
        // The keys are quoted and escaped as in delete. Because this is Select *, every column
        // name read below must exist in the table.
        String strSQL = new String(" Select * From PrpLreplevyDetail Where ClaimNo = "
                                  + "'" +  escapeQuote(claimNo)
                                  + "'"
                                  + " And SerialNo = "
                                  + "'" + escapeQuote(serialNo)
                                  + "'");

        resultSet = dbpool.query(strSQL);
        // Only the first matching row is copied into this object; any further rows are ignored.
        if (resultSet.next()) {
            setClaimNo(resultSet.getString("claimNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            // Numeric columns are read with getInt or getDouble and converted to text for the
            // schema setters. getInt returns 0 for SQL NULL, which becomes "0".
            setTimes(String.valueOf(resultSet.getInt("times")));
            setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
            setReplevyTypeCode(resultSet.getString("replevyTypeCode"));
            // String.valueOf on a java.sql.Date gives yyyy-mm-dd text, and it gives the text null
            // when the column is NULL.
            setRightTransferDate(String.valueOf(resultSet.getDate("rightTransferDate")));
            setRepleviedName(resultSet.getString("repleviedName"));
            setReplevyReason(resultSet.getString("replevyReason"));
            setItemCode(resultSet.getString("itemCode"));
            setItemName(resultSet.getString("itemName"));
            setCurrency(resultSet.getString("currency"));
            // Fees are read via getDouble, so an amount of 1500 becomes the text 1500.0.
            setReplevyFee(String.valueOf(resultSet.getDouble("replevyFee")));
            setValidFee(String.valueOf(resultSet.getDouble("validFee")));
            setReplevyCharge(String.valueOf(resultSet.getDouble("replevyCharge")));
            setReclaimDate(String.valueOf(resultSet.getDate("reclaimDate")));
            setHandlerCode(resultSet.getString("handlerCode"));
            setOperatorCode(resultSet.getString("operatorCode"));
            setInputDate(String.valueOf(resultSet.getDate("inputDate")));
            setNote(resultSet.getString("note"));
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        resultSet.close();

        return intResult;
    }

    /**
     * 带参数的查询
     * @param claimNo
     * @param serialNo
     * @return int
     * @throws Exception
     */
    public int getInfo(String claimNo, String serialNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
         // Reads need no transaction, so this wrapper only opens the pool, delegates and closes
         // it. Any exception is rethrown after the pool is closed.
         dbpool.open(strDataSource);
        try {
             intResult = getInfo(dbpool,claimNo,serialNo);
             dbpool.close();
        } catch (Exception ex) {
             dbpool.close();
             throw ex;
          } finally {
                dbpool.close();
          }
        return intResult;
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void open(String strClaimNo) {
    }

    public void fetch(int intSerialNo) {
    }

    public void close() {
    }

    /**
     * getCount
     * @param dbpool
     * @param strWhere String
     * @throws Exception
     * @return int
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
      // strWhere is appended after WHERE as raw SQL, so the caller is responsible for its syntax
      // and any quoting.
      int intCount = 0;
      ResultSet resultSet;
      String strSQL = new String(" SELECT COUNT(*) FROM PrpLreplevyDetail WHERE " + strWhere);
      // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and whatever
      // text that call returns is what runs.
      strSQL = SqlUtils.getWherePartForGetCount(strSQL);
      resultSet = dbpool.query(strSQL);
      // COUNT(*) returns one row whose first column is the count. If no row comes back, 0 is
      // returned.
      if (resultSet.next()) {
        intCount = resultSet.getInt(1);
        resultSet.close();
      }

      return intCount;
    }

    /**
     * getCount
     * @param strWhere String
     * @throws Exception
     * @return int
     */
    public int getCount(String strWhere) throws Exception {
      int intCount = 0;
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
        intCount = getCount(dbpool,strWhere);
        dbpool.close();
      } catch (Exception ex) {
        dbpool.close();
        throw ex;
      } finally {
        dbpool.close();
      }
      return intCount;
    }


    /**
     * findByConditions
     * @param strWhere String
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findByConditions(String strWhere) throws
        Exception, SQLException, NamingException {
      Vector vector = new Vector();
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
        // The argument goes straight to findByConditions(DbPool, String), which runs it as the
        // whole query text. It must therefore be a complete SELECT, not just a condition.
        vector = findByConditions(dbpool,strWhere);
        dbpool.close();
      } catch (SQLException ex) {
        dbpool.close();
        throw ex;
      } catch (NamingException ex) {
        dbpool.close();
        throw ex;
      } finally {
        dbpool.close();
      }
      return vector;
    }



    /**
     * findByConditions 带DATAPOOL连接的条件查询
     * @param dbpool DbPool
     * @param strSQL String
     * @throws SQLException
     * @return Vector
     * @throws  NamingException
     */

    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        // Each row produces a new PrpLreplevyDetailSchema. The returned elements are plain schema
        // beans, and this object's own fields are left untouched.
        Vector vector = new Vector();
        PrpLreplevyDetailSchema prpLreplevyDetailSchema = null;
        ResultSet resultSet;

          // strSQL is passed to dbpool.query unchanged, so it must be a full statement that
          // returns the columns read below.
          resultSet = dbpool.query(strSQL);
          // If there are no rows, the method returns an empty Vector, not null.
          while (resultSet.next()) {
            prpLreplevyDetailSchema = new PrpLreplevyDetailSchema();
            prpLreplevyDetailSchema.setClaimNo(resultSet.getString("claimNo"));
            prpLreplevyDetailSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpLreplevyDetailSchema.setTimes(String.valueOf(resultSet.getInt("times")));
            prpLreplevyDetailSchema.setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
            prpLreplevyDetailSchema.setReplevyTypeCode(resultSet.getString("replevyTypeCode"));
            prpLreplevyDetailSchema.setRightTransferDate(String.valueOf(resultSet.getDate("rightTransferDate")));
            prpLreplevyDetailSchema.setRepleviedName(resultSet.getString("repleviedName"));
            prpLreplevyDetailSchema.setReplevyReason(resultSet.getString("replevyReason"));
            prpLreplevyDetailSchema.setItemCode(resultSet.getString("itemCode"));
            prpLreplevyDetailSchema.setItemName(resultSet.getString("itemName"));
            prpLreplevyDetailSchema.setCurrency(resultSet.getString("currency"));
            prpLreplevyDetailSchema.setReplevyFee(String.valueOf(resultSet.getDouble("replevyFee")));
            prpLreplevyDetailSchema.setValidFee(String.valueOf(resultSet.getDouble("validFee")));
            prpLreplevyDetailSchema.setReplevyCharge(String.valueOf(resultSet.getDouble("replevyCharge")));
            prpLreplevyDetailSchema.setReclaimDate(String.valueOf(resultSet.getDate("reclaimDate")));
            prpLreplevyDetailSchema.setHandlerCode(resultSet.getString("handlerCode"));
            prpLreplevyDetailSchema.setOperatorCode(resultSet.getString("operatorCode"));
            prpLreplevyDetailSchema.setInputDate(String.valueOf(resultSet.getDate("inputDate")));
            prpLreplevyDetailSchema.setNote(resultSet.getString("note"));
            prpLreplevyDetailSchema.setFlag(resultSet.getString("flag"));
           vector.add(prpLreplevyDetailSchema);
          }
           resultSet.close();
         return vector;
    }

    /**
     * 转义SQL字符串常量中的单引号
     * @param value String
     * @return String
     */
    private static String escapeQuote(String value) {
        // Doubles every single quote so the value stays inside a quoted SQL literal; for example,
        // O'Hara becomes O''Hara. A null argument is returned as null.
        return value == null ? null : Str.replace(value, "'", "''");
    }

    public static void main(String[] args) {
    }
}
