/*
 * Reads and writes PrpLrtext rows, each identified by ClaimNo, TextType, SerialNo and LineNo,
 * using the fields inherited from PrpLrtextSchema. Each operation has a form that takes a caller's
 * DbPool and a form that opens its own DbPool on the data source named by DDCCDATASOURCE and
 * delegates to it. The self-opening insert, update and delete run inside a transaction that
 * commits on success and rolls back and rethrows on failure; reads skip the transaction. Writes
 * use positional prepared-statement binds, while keyed reads and deletes build quoted literals
 * escaped by escapeQuote.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLrtextSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds persistence to the inherited text-line bean: getters supply the values written, and a keyed
 * read fills it through setters.
 */
public class DBPrpLrtext extends PrpLrtextSchema {

    public DBPrpLrtext() {
    }

    /**
     * 带连接的插入
     * @param dbpool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
          // Context is read once into a local and bound as the sixth parameter; every other value
          // comes straight from its getter.
          String context = getContext();
          // Seven columns match seven placeholders, and their order must match the bind calls
          // below.
          String strSQL = " Insert Into PrpLrtext( ClaimNo, TextType, InputDate, SerialNo, LineNo, Context, Flag)"
                + " values("
        +  "?,"
                +	"?,"
                +	"?,"
                +	"?,"
                +	"?,"
                +  "?,"
                +	"?)";

                // Parameters are 1-based and each bind post-increments index, so it ends at 8.
                int index = 1;
                dbpool.prepareStatement(strSQL);
                dbpool.setString(index++, getClaimNo());
                dbpool.setString(index++, getTextType());
                dbpool.setDateTime(index++, getInputDate());
                // SerialNo is bound as an int and LineNo as a double, so both go to the database
                // as numbers.
                dbpool.setInt(index++, getSerialNo());
                dbpool.setDouble(index++, getLineNo());
                dbpool.setString(index++, context);
                dbpool.setString(index++, getFlag());

                // If executePreparedUpdate throws, closePreparedStatement is not reached. On that
                // path the wrapper's close of the pool runs instead.
                dbpool.executePreparedUpdate();
                dbpool.closePreparedStatement();
    }

    /**
     * insert
     * @throws Exception
     */
    public void insert() throws Exception {
        // A fresh pool per call means this insert commits alone. Call insert(DbPool) to join a
        // caller's transaction.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rollback undoes the partial write before the pool is closed, and the original
            // exception is rethrown.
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
     * @param textType
     * @param serialNo
     * @param lineNo
     * @throws Exception
     */
    public void delete(DbPool dbpool, String claimNo, String textType,
                       String serialNo, String lineNo)
        throws Exception {
          // All four key parts are quoted literals, numeric ones included, so a SerialNo of 2 and
          // LineNo of 5 are compared as '2' and '5'. escapeQuote doubles any embedded single
          // quote.
          String strSQL = new String(" Delete From PrpLrtext Where ClaimNo = "
                                  + "'" + escapeQuote(claimNo)
                                  + "'"
                                  + " And TextType = "
                                  + "'" + escapeQuote(textType)
                                  + "'"
                                  + " And SerialNo = "
                                  + "'" + escapeQuote(serialNo)
                                  + "'"
                                  + " And LineNo = "
                                  + "'" + escapeQuote(lineNo)
                                  + "'");
        // Nothing checks how many lines the delete removed.
        dbpool.delete(strSQL);

    }

    /**
     * 带参数的删除
     * @param claimNo
     * @param textType
     * @param serialNo
     * @param lineNo
     * @throws Exception
     */
    public void delete(String claimNo, String textType, String serialNo,
                       String lineNo) throws Exception {
        // Same transaction pattern as insert(): commit on success, or roll back and rethrow on any
        // exception.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, claimNo, textType, serialNo, lineNo);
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
        String context = getContext();
        String strSQL = " Update PrpLrtext "
                + "Set ClaimNo = ?,"
                + " TextType = ?,"
                + " InputDate = ?,"
                + " SerialNo = ?,"
                + " LineNo = ?,"
                + " Context = ?,"
                + " Flag = ?";


        // The row is located by the same four getters that feed the SET list. The key columns are
        // therefore written back unchanged, and only InputDate, Context and Flag can differ.
        strSQL = strSQL
                + "  Where ClaimNo = ?"
                + " And TextType = ?"
                + " And SerialNo = ?"
                + " And LineNo = ?";

        // The seven SET values fill parameters 1 to 7, and the four keys then fill 8 to 11 in
        // WHERE order.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getClaimNo());
        dbpool.setString(index++, getTextType());
        dbpool.setDateTime(index++, getInputDate());
        dbpool.setInt(index++, getSerialNo());
        dbpool.setDouble(index++, getLineNo());
        dbpool.setString(index++, context);
        dbpool.setString(index++, getFlag());

        // The WHERE keys are bound with the same types as in the SET list: ClaimNo and TextType as
        // strings, SerialNo as an int and LineNo as a double.
        dbpool.setString(index++, getClaimNo());
        dbpool.setString(index++, getTextType());
        dbpool.setInt(index++, getSerialNo());
        dbpool.setDouble(index++, getLineNo());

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
     * @param textType
     * @param serialNo
     * @param lineNo
     * @return int 0 找到记录, 100 无记录
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String claimNo, String textType,
                       String serialNo, String lineNo) throws Exception {
        int intResult = 0;
        ResultSet resultSet;
        // Select * with four quoted, escaped keys; the names read below must match the table's
        // columns.
        String strSQL = new String(" Select * From PrpLrtext Where ClaimNo = "
                                  + "'" +  escapeQuote(claimNo)
                                  + "'"
                                  + " And TextType = "
                                  + "'" + escapeQuote(textType)
                                  + "'"
                                  + " And SerialNo = "
                                  + "'" + escapeQuote(serialNo)
                                  + "'"
                                  + " And LineNo = "
                                  + "'" + escapeQuote(lineNo)
                                  + "'");

        resultSet = dbpool.query(strSQL);
        // Only the first matching row is copied into this object.
        if (resultSet.next()) {
            setClaimNo(resultSet.getString("claimNo"));
            setTextType(resultSet.getString("textType"));
            // inputDate becomes yyyy-mm-dd text, or the text null if the column is NULL.
            setInputDate(String.valueOf(resultSet.getDate("inputDate")));
            // SerialNo and LineNo are read via getInt, so a LineNo of 5 is stored as the text 5,
            // and NULL becomes 0.
            setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
            setLineNo(String.valueOf(resultSet.getInt("lineNo")));
            setContext(resultSet.getString("context"));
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
     * @param textType
     * @param serialNo
     * @param lineNo
     * @return int
     * @throws Exception
     */
    public int getInfo(String claimNo, String textType, String serialNo,
                       String lineNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
         // Reads need no transaction, so this wrapper only opens the pool, delegates and closes
         // it, rethrowing after close on failure.
         dbpool.open(strDataSource);
        try {
             intResult = getInfo(dbpool,claimNo,textType,serialNo,lineNo);
             dbpool.close();
        } catch (Exception ex) {
             dbpool.close();
             throw ex;
          } finally {
                dbpool.close();
          }
        return intResult;
    }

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
      int intCount = 0;
      ResultSet resultSet;
      // strWhere is appended after WHERE as raw SQL, so the caller is responsible for its syntax
      // and quoting.
      String strSQL = new String(" SELECT COUNT(*) FROM PrpLrtext WHERE " + strWhere);
      // The statement is passed through SqlUtils.getWherePartForGetCount, and whatever text that
      // call returns is what runs.
      strSQL = SqlUtils.getWherePartForGetCount(strSQL);
      resultSet = dbpool.query(strSQL);
      // The single COUNT(*) row holds the count in its first column. If no row comes back, 0 is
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
        // The argument is run unchanged as the whole query by findByConditions(DbPool, String), so
        // it must be a complete SELECT.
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
        Vector vector = new Vector();
        PrpLrtextSchema prpLrtextSchema = null;
        ResultSet resultSet;

          // strSQL is passed to dbpool.query as is and must return every column read below.
          resultSet = dbpool.query(strSQL);
          while (resultSet.next()) {
            // Each row produces a new PrpLrtextSchema bean, and this object's fields stay
            // untouched.
            prpLrtextSchema = new PrpLrtextSchema();
            prpLrtextSchema.setClaimNo(resultSet.getString("claimNo"));
            prpLrtextSchema.setTextType(resultSet.getString("textType"));
            prpLrtextSchema.setInputDate(String.valueOf(resultSet.getDate("inputDate")));
            prpLrtextSchema.setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
            prpLrtextSchema.setLineNo(String.valueOf(resultSet.getInt("lineNo")));
            prpLrtextSchema.setContext(resultSet.getString("context"));
            prpLrtextSchema.setFlag(resultSet.getString("flag"));
           vector.add(prpLrtextSchema);
          }
           // If there are no rows, the method returns an empty Vector, not null.
           resultSet.close();
         return vector;
    }

    /**
     * 转义SQL字符串常量中的单引号
     * @param value String
     * @return String
     */
    private static String escapeQuote(String value) {
        // Doubles each single quote so the value stays inside a quoted SQL literal, turning O'Hara
        // into O''Hara. A null argument is returned as null.
        return value == null ? null : Str.replace(value, "'", "''");
    }

    public static void main(String[] args) {
    }
}
