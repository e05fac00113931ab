/*
 * Reads rows of the PrpDemergassistor table, which holds codes, Chinese and English names,
 * domestic and overseas phone numbers, contract end and updater details. findByConditions runs any
 * caller-supplied query and returns each row as a new schema object. getInfo looks up one row by
 * FACILITATORCODE and copies it into this object's inherited fields. Each operation has an
 * overload that takes a caller's DbPool and one that opens and closes its own pool on the
 * DDCCDATASOURCE data source.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDemergassistorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited schema fields act as the buffer that getInfo fills.
 */
public class DBPrpDemergassistorcode extends PrpDemergassistorSchema {

    /**
     * findByConditions
     * @param strSQL String
     * @return Vector
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException {

          Vector vector = new Vector();
          DbPool dbpool = new DbPool();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          try {
            // Only SQLException and NamingException are caught and rethrown; any other exception
            // still passes through finally, which closes the pool.
            vector = findByConditions(dbpool,strSQL);
            dbpool.close();
          } catch (SQLException ex) {
            dbpool.close();
            throw ex;
          } catch (NamingException ex) {
            dbpool.close();
            throw ex;
          }
          finally{
             dbpool.close();
          }
          return vector;
    }

    /**
     * findByConditions
     * @param dbpool DbPool
     * @param strSQL String
     * @return Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool ,String strSQL) throws SQLException, NamingException {
      Vector vector = new Vector();
      PrpDemergassistorSchema obj = null;
      // strSQL must be a full query that returns all eight columns read below by name.
      ResultSet resultSet = dbpool.query(strSQL);
      while (resultSet.next()) {
          obj = new PrpDemergassistorSchema();
          // Every column is read with getString, so the contract end and update time are kept as
          // the driver's text form.
          obj.setFACILITATORCODE(resultSet.getString("FACILITATORCODE"));
          obj.setFACILITATORCNAME(resultSet.getString("FACILITATORCNAME"));
          obj.setFACILITATORENAME(resultSet.getString("FACILITATORENAME"));
          obj.setINTERNALTEL(resultSet.getString("INTERNALTEL"));
          obj.setABROADTEL(resultSet.getString("ABROADTEL"));
          obj.setCONTRACTEND(resultSet.getString("CONTRACTEND"));
          obj.setUPDATERCODE(resultSet.getString("UPDATERCODE"));
          obj.setUPDATETIME(resultSet.getString("UPDATETIME"));

          // The vector keeps the result set's row order, and it is empty when nothing matches.
          vector.add(obj);
      }
      resultSet.close();
      return vector;
    }

    /**
     * getInfo
     * @param strCondition1 String
     * @throws Exception
     */
    public int getInfo(String strCondition1) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // No transaction is started, since this path only reads.
            intResult = getInfo(dbpool,strCondition1);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
        return intResult;
    }
    /**
     * getInfo
     * @param dbpool DbPool
     * @param strCondition1 String
     * @return int
     * @throws Exception
     */
    public int getInfo(DbPool dbpool,String strCondition1) throws Exception {
        int intResult = 0;
        String strSQL =
                " Select * From PrpDemergassistor WHERE FACILITATORCODE=?";
        // The facilitator code is bound as a parameter rather than joined into the SQL text.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, strCondition1);
        ResultSet resultSet = dbpool.executePreparedQuery();
          // Only the first matching row is copied into this object.
          if (resultSet.next()) {
            setFACILITATORCODE(resultSet.getString("FACILITATORCODE"));
            setFACILITATORCNAME(resultSet.getString("FACILITATORCNAME"));
            setFACILITATORENAME(resultSet.getString("FACILITATORENAME"));
            setINTERNALTEL(resultSet.getString("INTERNALTEL"));
            setABROADTEL(resultSet.getString("ABROADTEL"));
            setCONTRACTEND(resultSet.getString("CONTRACTEND"));
            setUPDATERCODE(resultSet.getString("UPDATERCODE"));
            setUPDATETIME(resultSet.getString("UPDATETIME"));
            // A return code of 0 means a row was found and loaded.
            intResult = 0;
          } else {
              // A return code of 100 means no row matched, and the fields keep their earlier
              // values.
              intResult = 100;
          }
          resultSet.close();
          dbpool.closePreparedStatement();
        return intResult;
    }


    public static void main(String[] args) {
    }
}
