/*
 * Inserts, updates, deletes and reads rows of the PrpPlicenTraceTg table, using the record fields
 * inherited from PrpPlicenTraceTgSchema and keyed by EndorseNo and SerialNo. Each operation comes
 * in two forms. One takes the caller's DbPool and leaves the connection and transaction to the
 * caller. The other opens its own DbPool on the data source named by the DDCCDATASOURCE property,
 * delegates to the first form and closes the pool. The writes bind this object's current field
 * values as statement parameters, and getInfo copies a matched row back into those same fields, so
 * a loaded object can be edited and handed straight to update. findByConditions returns new schema
 * objects and leaves this object unchanged.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPlicenTraceTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPlicenTraceTg extends PrpPlicenTraceTgSchema {

    /**
     * Binds the sixteen parameters in the same order as the column list. The index counter
     * advances once per setter call, so adding or moving a column means changing the list, the
     * placeholders and the setter sequence together. It neither opens, commits nor closes the
     * connection; the caller owns the transaction.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpPlicenTraceTg( "
                            + "EndorseNo, "
                            + "PolicyNo, "
                            + "RiskCode, "
                            + "SerialNo, "
                            + "CarKindCode, "
                            + "OldLicenseNo, "
                            + "OldLicenColorCode, "
                            + "NewLicenseNo, "
                            + "NewLicenColorCode, "
                            + "CurrLicenseNo, "
                            + "CurrLicenColorCode, "
                            + "EndorType, "
                            + "OperatorCode, "
                            + "InputDate, "
                            + "InputHour, "
                            + "Flag) "
                            + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Starts at 1 because JDBC statement parameter positions are 1-based.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getCarKindCode());
        dbpool.setString(index++, getOldLicenseNo());
        dbpool.setString(index++, getOldLicenColorCode());
        dbpool.setString(index++, getNewLicenseNo());
        dbpool.setString(index++, getNewLicenColorCode());
        dbpool.setString(index++, getCurrLicenseNo());
        dbpool.setString(index++, getCurrLicenColorCode());
        dbpool.setString(index++, getEndorType());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setDateTime(index++, getInputDate());
        dbpool.setLong(index++, getInputHour());
        dbpool.setString(index++, getFlag());


        dbpool.executePreparedUpdate();
        // Closes only the statement, so the same open DbPool can run further calls inside the
        // caller's transaction.
        dbpool.closePreparedStatement();
    }


    /**
     * Runs the insert in a transaction of its own. It commits on success; on any exception it
     * rolls back and rethrows the original exception.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // Opened before the try, so a failure to open propagates without any rollback attempt.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
           dbpool.beginTransaction();
           insert(dbpool);
           dbpool.commitTransaction();
           dbpool.close();
        }
        catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }


    /**
     * Binds both key parts as strings and removes every row that matches them. The affected-row
     * count is not examined, so a key that matches nothing finishes without an exception from this
     * method.
     */
    public void delete(DbPool dbpool, String strEndorseNo, String strSerialNo) throws Exception {
        String strSQL = " Delete From PrpPlicenTraceTg Where "
                            + "EndorseNo = ? And "
                            + "SerialNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, strEndorseNo);
        dbpool.setString(index++, strSerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Doubles each single quote so the value can sit between quotes in SQL text, for example
     * O'Neil becomes O''Neil. A null input returns null, which StringBuilder.append then writes as
     * the text null between the quotes.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * Same transactional wrapper as insert(): begin, delegate, commit, or roll back and rethrow.
     */
    public void delete(String strEndorseNo, String strSerialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
           dbpool.beginTransaction();
          delete(dbpool, strEndorseNo, strSerialNo);
           dbpool.commitTransaction();
           dbpool.close();
        }
        catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }


    /**
     * Rewrites every column of the row whose EndorseNo and SerialNo equal this object's current
     * values. The WHERE binds reuse the same getters as the SET list, so the key columns are set
     * to themselves and this method cannot move a row to a new key. For example, with EndorseNo E1
     * and SerialNo 3, only the row (E1, 3) receives all sixteen values.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpPlicenTraceTg Set "
                         + "EndorseNo = ?, "
                         + "PolicyNo = ?, "
                         + "RiskCode = ?, "
                         + "SerialNo = ?, "
                         + "CarKindCode =?, "
                         + "OldLicenseNo = ?, "
                         + "OldLicenColorCode = ?, "
                         + "NewLicenseNo = ?, "
                         + "NewLicenColorCode =?, "
                         + "CurrLicenseNo = ?, "
                         + "CurrLicenColorCode =?, "
                         + "EndorType = ?, "
                         + "OperatorCode = ?, "
                         + "InputDate = ?, "
                         + "InputHour = ?, "
                         + "Flag = ? "
                         + "Where "
                         + "EndorseNo = ? And "
                         + "SerialNo = ?";

        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getCarKindCode());
        dbpool.setString(index++, getOldLicenseNo());
        dbpool.setString(index++, getOldLicenColorCode());
        dbpool.setString(index++, getNewLicenseNo());
        dbpool.setString(index++, getNewLicenColorCode());
        dbpool.setString(index++, getCurrLicenseNo());
        dbpool.setString(index++, getCurrLicenColorCode());
        dbpool.setString(index++, getEndorType());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setDateTime(index++, getInputDate());
        dbpool.setLong(index++, getInputHour());
        dbpool.setString(index++, getFlag());

        // Positions 17 and 18 fill the WHERE clause after the sixteen SET placeholders.
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getSerialNo());


        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Transactional wrapper around update(dbpool), following the same commit-or-rollback pattern
     * as insert().
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }


    /**
     * @return 0 if a record was found and loaded, 100 otherwise
     */
    public int getInfo(DbPool dbpool, String strEndorseNo, String strSerialNo) throws Exception {
        // Defaults to 0, but each branch below sets it explicitly.
        int intResult = 0;
        // Unlike the write methods, this lookup puts both keys into the SQL text as quoted
        // literals, each passed through escapeLiteral first. Keys E1 and 3 give " Select * From
        // PrpPlicenTraceTg Where EndorseNo = 'E1' And SerialNo = '3'".
        String strSQL = new StringBuilder(" Select * From PrpPlicenTraceTg Where ")
                            .append("EndorseNo")
                            .append(" = ")
                            .append("'")
                            .append(escapeLiteral(strEndorseNo))
                            .append("'").append(" And ")
                            .append("SerialNo").append(" = ")
                            .append("'")
                            .append(escapeLiteral(strSerialNo))
                            .append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // Reads only the first row; if the key matches several rows, the rest are ignored.
        if (resultSet.next()) {
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            // The integer column is read with getInt and turned into text for the setter. A SQL
            // NULL reads as 0, so the field becomes "0" rather than null.
            this.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
            this.setCarKindCode(resultSet.getString("carKindCode"));
            this.setOldLicenseNo(resultSet.getString("oldLicenseNo"));
            this.setOldLicenColorCode(resultSet.getString("oldLicenColorCode"));
            this.setNewLicenseNo(resultSet.getString("newLicenseNo"));
            this.setNewLicenColorCode(resultSet.getString("newLicenColorCode"));
            this.setCurrLicenseNo(resultSet.getString("currLicenseNo"));
            this.setCurrLicenColorCode(resultSet.getString("currLicenColorCode"));
            this.setEndorType(resultSet.getString("endorType"));
            this.setOperatorCode(resultSet.getString("operatorCode"));
            // getDate returns a java.sql.Date whose text form is yyyy-mm-dd, so any time of day is
            // dropped. A NULL date is appended as the text "null".
            this.setInputDate(new StringBuilder().append(resultSet.getDate("inputDate")).toString());
            this.setInputHour(new StringBuilder().append(resultSet.getInt("inputHour")).toString());
            this.setFlag(resultSet.getString("flag"));

            intResult = 0;
        } else {
            // When no row is found the method returns 100 and leaves this object's fields as they
            // were before the call.
            intResult = 100;

        }
        resultSet.close();
        return intResult;
    }


    /**
     * @return 0 if a record was found and loaded, 100 otherwise
     */
    public int getInfo(String strEndorseNo, String strSerialNo) throws Exception {
        // This is a read-only path, so no transaction is begun; the pool exists only for this one
        // lookup.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool, strEndorseNo, strSerialNo);
            dbpool.close();
        }
        catch(Exception e) {
             dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return intResult;
    }


    /**
     * @param strSQL
     */
    public void open(String strSQL) {
    }


    /**
     * @param index
     */
    public void fetch(int index) {
    }


    public void close() {
    }

    
    /**
     * @param strWhere
     * @return int
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception {
       // Places strWhere after WHERE as raw SQL text, so the caller supplies a complete condition
       // such as EndorseNo = 'E1'. The assembled statement is passed through
       // SqlUtils.getWherePartForGetCount, and the text it returns is what runs.
       int intCount=0;
       
       String strSQL = new StringBuilder(" SELECT COUNT(*) FROM ")
                           .append("PrpPlicenTraceTg")
                           .append(" WHERE ")
                           .append(strWhere).toString();
       strSQL = SqlUtils.getWherePartForGetCount(strSQL);
       ResultSet resultSet = dbpool.query(strSQL);
       if(resultSet.next()){
           // COUNT(*) yields a single row read by position 1. If no row comes back, intCount stays
           // 0.
           intCount = resultSet.getInt(1);
           resultSet.close();
       }
      return intCount;
   }
    
      /**
       * Opens a pool on DDCCDATASOURCE for this single count, with no transaction, and closes it
       * on every path.
       */
      public int getCount(String strWhere) throws Exception {
      int intCount=0;
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         intCount = getCount(dbpool,strWhere);
         dbpool.close();
      } 
   catch(Exception ex){
      dbpool.close();
      throw ex;
  } 
  finally{  
    dbpool.close();
  } 
  return intCount;
 } 
 
 /**
  * 根据条件查询，并将结果放到Vector中
  * @param strSQL
  * @return Vector
  */
  public Vector findByConditions(String strSQL)throws Exception ,SQLException,NamingException
  { 
        // Only SQLException and NamingException are caught explicitly. Other exceptions still pass
        // through the finally block, which closes the pool.
        Vector v =new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
          v = findByConditions(dbpool,strSQL);
          dbpool.close();
        }
        catch(SQLException ex){
          dbpool.close();         
          throw ex; 
        }
        catch(NamingException ex){
          dbpool.close();         
          throw ex; 
        }
        finally {
            dbpool.close();
        }
        return v;
  }
  
  	 /**
     * 根据条件查询，并将结果放到Vector中
     * @param strSQL
     * @return Vector
     */
  	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
	{
	 // Runs strSQL exactly as given, so it must be a full SELECT whose result includes every
	 // column read below by name. Each row becomes one element in result order, and a query with
	 // no matches returns an empty Vector.
	 Vector v =new Vector();
     PrpPlicenTraceTgSchema vSchema = null;
     ResultSet resultSet = dbpool.query(strSQL);
			while(resultSet.next())
				{
				 // Each row gets a new base schema object rather than this DB object, so the
				 // elements share no fields with one another or with this.
				 vSchema = new PrpPlicenTraceTgSchema();
                 	     vSchema.setEndorseNo(resultSet.getString("endorseNo"));
                 	     vSchema.setPolicyNo(resultSet.getString("policyNo"));
                 	     vSchema.setRiskCode(resultSet.getString("riskCode"));
                 	     vSchema.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
                 	     vSchema.setCarKindCode(resultSet.getString("carKindCode"));
                 	     vSchema.setOldLicenseNo(resultSet.getString("oldLicenseNo"));
                 	     vSchema.setOldLicenColorCode(resultSet.getString("oldLicenColorCode"));
                 	     vSchema.setNewLicenseNo(resultSet.getString("newLicenseNo"));
                 	     vSchema.setNewLicenColorCode(resultSet.getString("newLicenColorCode"));
                 	     vSchema.setCurrLicenseNo(resultSet.getString("currLicenseNo"));
                 	     vSchema.setCurrLicenColorCode(resultSet.getString("currLicenColorCode"));
                 	     vSchema.setEndorType(resultSet.getString("endorType"));
                 	     vSchema.setOperatorCode(resultSet.getString("operatorCode"));
                 	     // Uses the same date-to-text conversion as getInfo: yyyy-mm-dd, or "null"
                 	     // for a missing date.
                 	     vSchema.setInputDate(new StringBuilder().append(resultSet.getDate("inputDate")).toString());
                 	     vSchema.setInputHour(new StringBuilder().append(resultSet.getInt("inputHour")).toString());
                 	     vSchema.setFlag(resultSet.getString("flag"));
			    v.add(vSchema);

			}
        resultSet.close();
		return v;

	}


    public static void main(String[] args) {
    }

}
