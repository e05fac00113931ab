/*
 * Maps rows of the PrpPprofitDetail table to and from the string fields inherited from
 * PrpPprofitDetailSchema, and adds insert, update, delete, keyed lookup, count and list queries.
 * Most operations come in two forms: one runs a single statement on a DbPool the caller has
 * already opened and leaves the pool open, and the other opens its own pool from the
 * DDCCDATASOURCE setting, calls the first, and closes the pool. The write wrappers also begin,
 * commit or roll back a transaction around that call. A row is found by five columns: EndorseNo,
 * ProfitType, ItemKindNo, ProfitCode and SerialNo. The readers turn numeric columns back into
 * strings.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpPprofitDetail </p>
 * <p>Description: DB data layer for PrpPprofitDetail</p>
 */

public class DBPrpPprofitDetail extends PrpPprofitDetailSchema {

    public DBPrpPprofitDetail() {
    }


    /**
     * 函数名：insert
     * 功能：插入一条数据库记录。
     * 参数：如下。
     * dbpool:数据库连接池
     * 返回：无
     */
    public void insert(DbPool dbpool) throws Exception {

        // The 17 placeholders follow the column list in order, and the 17 setString calls below
        // must keep that same order. Every value is bound as a string, so converting it to a
        // numeric column type is left to the driver or database.
        String strSQL = " Insert Into PrpPprofitDetail( EndorseNo, PolicyNo, RiskCode, ProfitType, ProfitPeriod, ItemKindNo, KindCode, KindName, ProfitCode, ProfitName, SerialNo, Condition, FieldValue, ProfitRate, ChooseFlag, Flag, ConditionCode) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        dbpool.prepareStatement( strSQL );
        // Each setString uses the current index and then moves it on by one. Inserting, removing
        // or swapping one call shifts every later value into the wrong column without any error.
        int index = 1;

        dbpool.setString(index++, this.getEndorseNo() );
        dbpool.setString(index++, this.getPolicyNo() );
        dbpool.setString(index++, this.getRiskCode() );
        dbpool.setString(index++, this.getProfitType() );
        dbpool.setString(index++, this.getProfitPeriod() );
        dbpool.setString(index++, this.getItemKindNo() );
        dbpool.setString(index++, this.getKindCode() );
        dbpool.setString(index++, this.getKindName() );
        dbpool.setString(index++, this.getProfitCode() );
        dbpool.setString(index++, this.getProfitName() );
        dbpool.setString(index++, this.getSerialNo() );
        dbpool.setString(index++, this.getCondition() );
        dbpool.setString(index++, this.getFieldValue() );
        dbpool.setString(index++, this.getProfitRate() );
        dbpool.setString(index++, this.getChooseFlag() );
        dbpool.setString(index++, this.getFlag() );
        dbpool.setString(index++, this.getConditionCode() );


        dbpool.executePreparedUpdate();

        dbpool.closePreparedStatement();
    }
    /**
     * Opens a private pool and runs the pooled insert inside its own transaction. On failure it
     * rolls back and rethrows the same exception, so the caller sees the driver's error and
     * nothing is committed.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // Every self-opening method in this class reads the data source name from this one config
        // key, so all of them reach the same database.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            // close runs on the success or error path and then again here, so DbPool.close must
            // accept being called more than once on the same pool.
            dbpool.close();
        }
    }

    /**
     * 函数名：delete
     * 功能：删除一条数据库记录。
     * 返回：无
     */
    public void delete(DbPool dbpool, String iEndorseNo, String iProfitType,
                     String iItemKindNo, String iProfitCode, String iSerialNo) throws Exception {
        // Removes only the row matching all five key values. This method does not look at how many
        // rows were removed, so it cannot tell a caller that a key had no row.
        String strSQL = " Delete From PrpPprofitDetail Where EndorseNo = ? And ProfitType = ? And ItemKindNo = ? And ProfitCode = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;

        dbpool.setString(index++, iEndorseNo);
        dbpool.setString(index++, iProfitType);
        dbpool.setString(index++, iItemKindNo);
        dbpool.setString(index++, iProfitCode);
        dbpool.setString(index++, iSerialNo);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same open, begin, commit-or-rollback and close sequence as the no-argument insert, with the
     * key passed straight through to the pooled delete.
     */
    public void delete(String iEndorseNo, String iProfitType,
                     String iItemKindNo, String iProfitCode, String iSerialNo) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            delete(dbpool, iEndorseNo, iProfitType, iItemKindNo, iProfitCode, iSerialNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 函数名：update
     * 功能：更新一条数据库记录。
     * 参数：如下。
     * dbpool:数据库连接池
     * 返回：无
     */
    public void update(DbPool dbpool) throws Exception {

        // Has 22 placeholders: the first 17 set every column, and the last 5 match the row by its
        // key.
        String strSQL = " Update PrpPprofitDetail Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ProfitType = ?, ProfitPeriod = ?, ItemKindNo = ?, KindCode = ?, KindName = ?, ProfitCode = ?, ProfitName = ?, SerialNo = ?, Condition = ?, FieldValue = ?, ProfitRate = ?, ChooseFlag = ?, Flag = ?, ConditionCode = ? Where EndorseNo = ? And ProfitType = ? And ItemKindNo = ? And ProfitCode = ? And SerialNo = ?";
        dbpool.prepareStatement( strSQL );
        int index = 1;

        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getProfitType());
        dbpool.setString(index++, this.getProfitPeriod());
        dbpool.setString(index++, this.getItemKindNo());
        dbpool.setString(index++, this.getKindCode());
        dbpool.setString(index++, this.getKindName());
        dbpool.setString(index++, this.getProfitCode());
        dbpool.setString(index++, this.getProfitName());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getCondition());
        dbpool.setString(index++, this.getFieldValue());
        dbpool.setString(index++, this.getProfitRate());
        dbpool.setString(index++, this.getChooseFlag());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getConditionCode());
        // The WHERE values come from the same getters that filled the SET list. Example: with
        // EndorseNo E1 and SerialNo 3, the statement both matches and writes E1 and 3. So a row
        // cannot be given a new key through this method, and a key with no stored row updates
        // nothing.
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getProfitType());
        dbpool.setString(index++, this.getItemKindNo());
        dbpool.setString(index++, this.getProfitCode());
        dbpool.setString(index++, this.getSerialNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * Wraps the pooled update in its own pool and transaction, rolling back and rethrowing on any
     * exception.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /*
     * getInfo 通过主键取得一条数据库记录。返回：0 找到记录，100 无记录
     */
    public int getInfo(DbPool dbpool, String iEndorseNo, String iProfitType,
        String iItemKindNo, String iProfitCode, String iSerialNo)
        throws Exception {
        String strSQL;
        int intResult = 0;

        // All five key values are bound as parameters, not concatenated, so their text never
        // becomes part of the SQL.
        strSQL = " Select * From PrpPprofitDetail Where EndorseNo = ? And ProfitType = ? And ItemKindNo = ? And ProfitCode = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iEndorseNo);
        dbpool.setString(2, iProfitType);
        dbpool.setString(3, iItemKindNo);
        dbpool.setString(4, iProfitCode);
        dbpool.setString(5, iSerialNo);
        ResultSet resultSet = dbpool.executePreparedQuery();

        // Only the first matching row is copied into this object. When no row matches, this
        // object's fields keep whatever they held before and 100 is returned instead of 0.
        if (resultSet.next()) {
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setProfitType(resultSet.getString("profitType"));
            // JDBC getInt returns 0 for SQL NULL, so a null ProfitPeriod is stored here as "0",
            // not null. The same holds for ItemKindNo and SerialNo.
            this.setProfitPeriod(resultSet.getInt("profitPeriod") + "");
            this.setItemKindNo(resultSet.getInt("itemKindNo") + "");
            this.setKindCode(resultSet.getString("kindCode"));
            this.setKindName(resultSet.getString("kindName"));
            this.setProfitCode(resultSet.getString("profitCode"));
            this.setProfitName(resultSet.getString("profitName"));
            this.setSerialNo(resultSet.getInt("serialNo") + "");
            this.setCondition(resultSet.getString("condition"));
            // Concatenating a double uses Java's double text. Example: a stored 12 becomes "12.0"
            // and 0.05 stays "0.05", so the string read back can differ from the one that was
            // inserted. A null gives "0.0".
            this.setFieldValue(resultSet.getDouble("fieldValue") + "");
            this.setProfitRate(resultSet.getDouble("profitRate") + "");
            this.setChooseFlag(resultSet.getString("chooseFlag"));
            this.setFlag(resultSet.getString("flag"));
            // Column labels passed to ResultSet getters are matched without regard to case, so
            // "ConditionCode" and the lower-case labels above resolve the same way.
            this.setConditionCode(resultSet.getString("ConditionCode"));

            intResult = 0;
        } else
            intResult = 100;

        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }
    /**
     * A read-only wrapper with no transaction. It returns the pooled getInfo result of 0 or 100
     * and fills this object's fields the same way.
     */
    public int getInfo(String iEndorseNo, String iProfitType,
        String iItemKindNo, String iProfitCode, String iSerialNo)
        throws Exception {

        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool, iEndorseNo, iProfitType, iItemKindNo, iProfitCode, iSerialNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

   public void open(String strWhere) {
   }

   public void fetch(int intCount) {
   }

   public void close() {
   }


   /**
    * 功能：通过传入数据库连接池和WHERE条件得到符合条件的表中记录的数量
    * 参数：如下。
    *     dbpool:数据库连接池
    *     whereClause:SQL之where条件部分
    * 返回：记录数量
    */
   public int getCount(DbPool dbpool, String whereClause)
               throws Exception {
      int count = 0;
      ResultSet result = null;
      // whereClause is concatenated, not bound. It must be a complete SQL condition with any
      // literals already quoted, because no parameters are set before the query runs.
      String strSQL = " SELECT COUNT(*) FROM PrpPprofitDetail WHERE " + whereClause;

      result = dbpool.query(strSQL);
      // COUNT(*) yields one row, so the count comes from its first column. count stays 0 only if
      // no row comes back.
      if (result.next()) {
         count = result.getInt(1);
         result.close();
      }

      return count;
   }
   /**
    * 功能：通过传入WHERE条件得到符合条件的表中记录的数量
    * 参数：whereClause:SQL之where条件部分
    * 返回：记录数量
    */
   public int getCount(String strWhere) throws Exception {
      int count = 0;
      DbPool dbpool = new DbPool();
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);

      try {
         count = getCount(dbpool, strWhere);
         dbpool.close();
      } catch (Exception e) {
         dbpool.close();
         throw e;
      } finally {
         dbpool.close();
      }

      return count;
   }

   //根据Where条件SQL字串取得记录向量
   public Vector findByConditions(String sql) throws Exception,
           SQLException, NamingException {

       // Only SQLException and NamingException are caught and rethrown explicitly. Any other
       // exception still reaches the finally block, which closes the pool before the exception
       // propagates.
       Vector v = new Vector();
       DbPool dbpool = new DbPool();
       String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
       dbpool.open(strDataSource);

       try {
           v = findByConditions(dbpool, sql);
           dbpool.close();
       } catch (SQLException ex) {
           dbpool.close();
           throw ex;
       } catch (NamingException exn) {
           dbpool.close();
           throw exn;
       } finally {
           dbpool.close();
       }

       return v;
   }
   //根据Where条件SQL字串取得记录向量
   public Vector findByConditions(DbPool dbpool,
           String sql) throws SQLException, NamingException {

       Vector vData = new Vector();
       PrpPprofitDetailSchema dataObj = null;

       // Despite the name, sql is the whole statement and runs exactly as given. It must return
       // every column read by name below, or getString and getInt will fail for the missing label.
       ResultSet resultSet = dbpool.query(sql);

       while (resultSet.next()) {
           // A new schema object is made for each row, so entries in the Vector do not share
           // state. If the query returns no rows, an empty Vector is returned, not null.
           dataObj = new PrpPprofitDetailSchema();
           dataObj.setEndorseNo(resultSet.getString("endorseNo"));
           dataObj.setPolicyNo(resultSet.getString("policyNo"));
           dataObj.setRiskCode(resultSet.getString("riskCode"));
           dataObj.setProfitType(resultSet.getString("profitType"));
           // Same NULL-to-"0" and double-to-text conversions as getInfo, so objects from both
           // readers format numeric fields the same way.
           dataObj.setProfitPeriod(resultSet.getInt("profitPeriod") + "");
           dataObj.setItemKindNo(resultSet.getInt("itemKindNo") + "");
           dataObj.setKindCode(resultSet.getString("kindCode"));
           dataObj.setKindName(resultSet.getString("kindName"));
           dataObj.setProfitCode(resultSet.getString("profitCode"));
           dataObj.setProfitName(resultSet.getString("profitName"));
           dataObj.setSerialNo(resultSet.getInt("serialNo") + "");
           dataObj.setCondition(resultSet.getString("condition"));
           dataObj.setFieldValue(resultSet.getDouble("fieldValue") + "");
           dataObj.setProfitRate(resultSet.getDouble("profitRate") + "");
           dataObj.setChooseFlag(resultSet.getString("chooseFlag"));
           dataObj.setFlag(resultSet.getString("flag"));
           dataObj.setConditionCode(resultSet.getString("ConditionCode"));

           vData.add(dataObj);
       }
       resultSet.close();

       return vData;
   }

    /*
     * findByEndorseNo 根据批单号取得记录向量
     */
    public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo)
        throws Exception {
        String strSQL;
        Vector vData = new Vector();
        PrpPprofitDetailSchema dataObj = null;

        // Matches on the endorsement number alone. It returns every row of that endorsement across
        // all profit types, item kinds, profit codes and serial numbers, in whatever order the
        // database produces, since there is no ORDER BY.
        strSQL = " Select * From PrpPprofitDetail Where EndorseNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iEndorseNo);
        ResultSet resultSet = dbpool.executePreparedQuery();

        while (resultSet.next()) {
            dataObj = new PrpPprofitDetailSchema();
            dataObj.setEndorseNo(resultSet.getString("endorseNo"));
            dataObj.setPolicyNo(resultSet.getString("policyNo"));
            dataObj.setRiskCode(resultSet.getString("riskCode"));
            dataObj.setProfitType(resultSet.getString("profitType"));
            dataObj.setProfitPeriod(resultSet.getInt("profitPeriod") + "");
            dataObj.setItemKindNo(resultSet.getInt("itemKindNo") + "");
            dataObj.setKindCode(resultSet.getString("kindCode"));
            dataObj.setKindName(resultSet.getString("kindName"));
            dataObj.setProfitCode(resultSet.getString("profitCode"));
            dataObj.setProfitName(resultSet.getString("profitName"));
            dataObj.setSerialNo(resultSet.getInt("serialNo") + "");
            dataObj.setCondition(resultSet.getString("condition"));
            dataObj.setFieldValue(resultSet.getDouble("fieldValue") + "");
            dataObj.setProfitRate(resultSet.getDouble("profitRate") + "");
            dataObj.setChooseFlag(resultSet.getString("chooseFlag"));
            dataObj.setFlag(resultSet.getString("flag"));
            dataObj.setConditionCode(resultSet.getString("ConditionCode"));

            vData.add(dataObj);
        }
        resultSet.close();
        // The result set is closed before the prepared statement, the same order getInfo uses. The
        // caller's pool stays open for further statements.
        dbpool.closePreparedStatement();
        return vData;
    }

    public static void main(String args[]) {
    }
}
