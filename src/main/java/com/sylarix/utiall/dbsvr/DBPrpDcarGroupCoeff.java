/*
 * Reads and writes rows of the PrpDcarGroupCoeff table, using the inherited schema fields as the
 * buffer for one row. Each operation comes in two forms. One runs on a DbPool the caller has
 * already opened, so several calls can share a transaction and the caller commits. The other opens
 * its own connection from the DDCCDATASOURCE property and closes it when done; its write forms
 * also begin and commit a transaction. insert and update read the current field values, getInfo
 * loads a fetched row into them, and findByConditions returns new schema objects instead.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDcarGroupCoeffSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p/>
 * Description: 数据库服务层－投保机动车种类关系</p>
 */

public class DBPrpDcarGroupCoeff extends PrpDcarGroupCoeffSchema {

    public DBPrpDcarGroupCoeff() {
    }
    /**
     * Does not begin or commit a transaction, so the row becomes permanent only when the caller
     * commits on this same DbCon.
     */
    public void insert(DbPool DbCon) throws Exception {
      String strSQL = null;

       strSQL = " Insert Into PrpDcarGroupCoeff(" +
               " GroupCode," +
               " CarKind," +
               " TableNo," +
               " LineNo," +
               " ValidStatus," +
               " Flag) values(?, ?, ?, ?, ?, ?)";

      DbCon.prepareStatement(strSQL);
      // The index i runs from 1 to 6 and must follow the column order in strSQL, so adding a
      // column needs a name, a placeholder and a setString in matching positions.
      int i = 1;
      DbCon.setString(i++, this.getGroupCode());
      DbCon.setString(i++, this.getCarKind());
      DbCon.setString(i++, this.getTableNo());
      DbCon.setString(i++, this.getLineNo());
      DbCon.setString(i++, this.getValidStatus());
      DbCon.setString(i++, this.getFlag());
      DbCon.executePreparedUpdate();
      DbCon.closePreparedStatement();

    }

    /**
     * If insert(DbCon) throws, the transaction is rolled back and the same exception is rethrown,
     * so a failed insert leaves no partial row.
     */
    public void insert() throws Exception {
        DbPool DbCon = new DbPool();
        DbCon.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            DbCon.beginTransaction();
            insert(DbCon);
            DbCon.commitTransaction();
            DbCon.close();
        } catch (Exception ex) {
            DbCon.rollbackTransaction();
            DbCon.close();
            throw ex;
        } finally {
            DbCon.close();
        }
    }

    /**
     * pk1 to pk4 bind in order to GroupCode, CarKind, TableNo and LineNo, the four columns that
     * together pick out one row. The update count is not checked, so a key that matches nothing
     * passes silently.
     */
    public void delete(DbPool DbCon,String pk1, String pk2, String pk3, String pk4) throws
            Exception {
         String strSQL = " Delete From PrpDcarGroupCoeff Where" +
                 " GroupCode = ?" +
                 " And CarKind = ?" +
                 " And TableNo = ?" +
                 " And LineNo = ?";

         DbCon.prepareStatement(strSQL);
         DbCon.setString(1, pk1);
         DbCon.setString(2, pk2);
         DbCon.setString(3, pk3);
         DbCon.setString(4, pk4);
         DbCon.executePreparedUpdate();
         DbCon.closePreparedStatement();
     }

     /**
      * Runs the four-key delete in its own transaction, committing on success and rolling back
      * before rethrowing on failure.
      */
     public void delete(String pk1,String pk2, String pk3, String pk4) throws Exception {
           DbPool DbCon = new DbPool();
           DbCon.open(SysConst.getProperty("DDCCDATASOURCE"));
           try {
               DbCon.beginTransaction();
               delete(DbCon,pk1,pk2,pk3,pk4);
               DbCon.commitTransaction();
               DbCon.close();
           } catch (Exception ex) {
               DbCon.rollbackTransaction();
               DbCon.close();
               throw ex;
           } finally {
               DbCon.close();
           }
       }


    /**
     * Matches on GroupCode alone, so it removes every row of that group whatever the other three
     * key columns hold. It has no self-connecting form, so the caller must supply an open DbPool.
     */
    public void delete(DbPool DbCon, String pk1) throws Exception {
      String strSQL = " Delete From PrpDcarGroupCoeff Where" +
                        " GroupCode = ?";
      DbCon.prepareStatement(strSQL);
      DbCon.setString(1, pk1);
      DbCon.executePreparedUpdate();
      DbCon.closePreparedStatement();
    }

    /**
     * The WHERE values come from the same getters as the SET values, so the row is found by its
     * current key and the key columns are written back unchanged. In effect only ValidStatus and
     * Flag change.
     */
    public void update(DbPool DbCon) throws Exception {
        String strSQL = null;

         strSQL = " Update PrpDcarGroupCoeff Set" +
                 " GroupCode = ?," +
                 " CarKind = ?," +
                 " TableNo = ?," +
                 " LineNo = ?," +
                 " ValidStatus = ?," +
                 " Flag = ?" +
                 " Where" +
                 " GroupCode = ?" +
                 " And CarKind = ?" +
                 " And TableNo = ?" +
                 " And LineNo = ?";

      DbCon.prepareStatement(strSQL);
      int i = 1;
      DbCon.setString(i++, getGroupCode());
      DbCon.setString(i++, getCarKind());
      DbCon.setString(i++, getTableNo());
      DbCon.setString(i++, getLineNo());
      DbCon.setString(i++, getValidStatus());
      DbCon.setString(i++, getFlag());
      // Parameters 7 to 10 fill the WHERE clause, in the same order as the key columns in the SQL.
      DbCon.setString(i++, getGroupCode());
      DbCon.setString(i++, getCarKind());
      DbCon.setString(i++, getTableNo());
      DbCon.setString(i++, getLineNo());
      DbCon.executePreparedUpdate();
      DbCon.closePreparedStatement();
    }

    /**
     * Runs update(DbCon) on a new connection inside one transaction, with a rollback before any
     * exception is rethrown.
     */
    public void update() throws Exception {
        DbPool DbCon = new DbPool();
        DbCon.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            DbCon.beginTransaction();
            update(DbCon);
            DbCon.commitTransaction();
            DbCon.close();
        } catch (Exception ex) {
            DbCon.rollbackTransaction();
            DbCon.close();
            throw ex;
        } finally {
            DbCon.close();
        }
    }

    // returns 0 when the row was found and loaded, 100 when there is no such row
    public int getInfo(DbPool DbCon,String pk1, String pk2, String pk3, String pk4) throws
          Exception {
      int intResult = 0;
      String strSQL = null;
      ResultSet resultSet = null;

      strSQL = " Select * From PrpDcarGroupCoeff Where" +
                 " GroupCode = ?" +
                 " And CarKind = ?" +
                 " And TableNo = ?" +
                 " And LineNo = ?";

      DbCon.prepareStatement(strSQL);
      DbCon.setString(1, pk1);
      DbCon.setString(2, pk2);
      DbCon.setString(3, pk3);
      DbCon.setString(4, pk4);
      resultSet = DbCon.executePreparedQuery();
      // Only the first row is read, since the four key columns are expected to select at most one.
      // JDBC matches column labels without regard to case, so "groupCode" finds GroupCode.
      if (resultSet.next()) {
          setGroupCode(resultSet.getString("groupCode"));
          setCarKind(resultSet.getString("carKind"));
          setTableNo(resultSet.getString("tableNo"));
          setLineNo(resultSet.getString("lineNo"));
          setValidStatus(resultSet.getString("validStatus"));
          setFlag(resultSet.getString("flag"));

          intResult = 0;
      } else
          intResult = 100;
      resultSet.close();
      DbCon.closePreparedStatement();

      return (intResult);
    }

    /**
     * Only selects, so no transaction is begun. It returns getInfo's code unchanged: 0 means the
     * fields now hold the row, and 100 means they are untouched.
     */
    public int getInfo(String pk1,String pk2, String pk3, String pk4) throws Exception {
        int intResult = 0;

           DbPool DbCon = new DbPool();
           String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
           DbCon.open(strDataSource);
           try {
               intResult = getInfo(DbCon,pk1,pk2,pk3,pk4);
               DbCon.close();
           } catch (Exception ex) {
               DbCon.close();
               throw ex;
           } finally {
               DbCon.close();
           }

           return (intResult);
       }

    public void open(String strWhere) {

    }

    public void fetch(int num) {

    }

    public void close() {
 
    }

    /**
     * strWhere is appended after WHERE exactly as given, so it must be a full condition. For
     * example "GroupCode = 'A1'" yields SELECT COUNT(*) FROM PrpDcarGroupCoeff WHERE GroupCode =
     * 'A1'. COUNT(*) returns one row, giving 0 when nothing matches.
     */
    public int getCount(DbPool DbCon, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = null;
        ResultSet resultSet = null;

        strSQL = " SELECT COUNT(*) FROM PrpDcarGroupCoeff WHERE " + strWhere;

        resultSet = DbCon.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return (intCount);
    }

    /**
     * Opens a connection only for the count and closes it on both the normal and the exception
     * path.
     */
    public int getCount(String strWhere) throws Exception {
          int intCount = 0;

          DbPool DbCon = new DbPool();
          DbCon.open(SysConst.getProperty("DDCCDATASOURCE"));
          try {
              intCount = getCount(DbCon, strWhere);
              DbCon.close();
          } catch (Exception ex) {
              DbCon.close();
              throw ex;
          } finally {
              DbCon.close();
          }

          return (intCount);
    }

    /**
     * Here strSQL is a complete query, not a condition. SQLException and NamingException get their
     * own catch blocks, and any other exception still reaches finally, which closes the
     * connection.
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException {
             Vector vector = new Vector();

             DbPool DbCon = new DbPool();
             DbCon.open(SysConst.getProperty("DDCCDATASOURCE"));
             try {
                 vector = findByConditions(DbCon, strSQL);
                 DbCon.close();
             } catch (SQLException ex) {
                 DbCon.close();
                 throw ex;
             } catch (NamingException ex) {
                 DbCon.close();
                 throw ex;
             } finally {
                 DbCon.close();
             }

             return (vector);
         }

    /**
     * Builds a new schema object for each row, so this object's own fields are left unchanged, and
     * a query with no rows gives an empty Vector. The query must return columns named groupCode,
     * carKind, tableNo, lineNo, validStatus and flag, or getString throws SQLException.
     */
    public Vector findByConditions(DbPool DbCon,String strSQL) throws SQLException,NamingException {
          Vector vector = new Vector();
          PrpDcarGroupCoeffSchema DBSchemaPrpDcarGroupCoeff = null;

          ResultSet resultSet = DbCon.query(strSQL);
          while (resultSet.next()) {
              DBSchemaPrpDcarGroupCoeff = new PrpDcarGroupCoeffSchema();
              DBSchemaPrpDcarGroupCoeff.setGroupCode(resultSet.getString("groupCode"));
              DBSchemaPrpDcarGroupCoeff.setCarKind(resultSet.getString("carKind"));
              DBSchemaPrpDcarGroupCoeff.setTableNo(resultSet.getString("tableNo"));
              DBSchemaPrpDcarGroupCoeff.setLineNo(resultSet.getString("lineNo"));
              DBSchemaPrpDcarGroupCoeff.setValidStatus(resultSet.getString("validStatus"));
              DBSchemaPrpDcarGroupCoeff.setFlag(resultSet.getString("flag"));
              vector.add(DBSchemaPrpDcarGroupCoeff);
          }
          resultSet.close();

          return (vector);
      }

    public static void main(String[] args) {
   }

}
