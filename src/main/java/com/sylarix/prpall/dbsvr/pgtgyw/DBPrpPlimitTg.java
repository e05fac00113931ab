/*
 * Inserts, updates, deletes and reads rows of the PrpPlimitTg table from the fields inherited from
 * PrpPlimitTgSchema, keyed by five parts: EndorseNo, LimitGrade, LimitNo, LimitType and Currency.
 * Each operation comes in two forms. One works on the caller's DbPool, and the other opens its own
 * pool on the DDCCDATASOURCE data source and wraps the write operations in a commit-or-rollback
 * transaction. Writes bind this object's fields as parameters, getInfo fills those fields from one
 * matched row, and findByConditions returns new schema objects for every row of an arbitrary
 * query.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPlimitTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPlimitTg extends PrpPlimitTgSchema {

    /**
     * Binds twelve parameters in column-list order: the two fee columns through setDouble, LimitNo
     * through setLong and the rest as strings. Any change to the column list must be matched in
     * the setter sequence, and the caller owns the connection and the transaction.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpPlimitTg( "
                            + "EndorseNo, "
                            + "PolicyNo, "
                            + "RiskCode, "
                            + "LimitGrade, "
                            + "LimitNo, "
                            + "LimitType, "
                            + "Currency, "
                            + "LimitFee, "
                            + "CalculateFlag, "
                            + "LimitFlag, "
                            + "Flag, "
                            + "ChgLimitFee) "
                            + "values(?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getLimitGrade());
        dbpool.setLong(index++, getLimitNo());
        dbpool.setString(index++, getLimitType());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getLimitFee());
        dbpool.setString(index++, getCalculateFlag());
        dbpool.setString(index++, getLimitFlag());
        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getChgLimitFee());


        dbpool.executePreparedUpdate();
        // Closes only the statement; the connection stays open for further work in the caller's
        // transaction.
        dbpool.closePreparedStatement();
    }


    /**
     * Commits the insert on success; on any exception it rolls back and rethrows the original
     * exception.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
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
     * All five key parts are bound as strings, LimitNo included, and every row matching all five
     * is removed. The affected-row count is not examined, so a key that matches nothing finishes
     * without an exception from this method.
     */
    public void delete(DbPool dbpool, String strEndorseNo, String strLimitGrade, String strLimitNo, String strLimitType, String strCurrency) throws Exception {
        String strSQL = " Delete From PrpPlimitTg Where "
                            + "EndorseNo = ? And "
                            + "LimitGrade = ? And "
                            + "LimitNo = ? And "
                            + "LimitType = ? And "
                            + "Currency = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, strEndorseNo);
        dbpool.setString(index++, strLimitGrade);
        dbpool.setString(index++, strLimitNo);
        dbpool.setString(index++, strLimitType);
        dbpool.setString(index++, strCurrency);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Doubles single quotes for embedding in a quoted SQL literal, so A'B becomes A''B. A null
     * input returns null, which then appears as the text null between the quotes.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * Transactional wrapper around the five-key delete, following the same commit-or-rollback
     * pattern as insert().
     */
    public void delete(String strEndorseNo, String strLimitGrade, String strLimitNo, String strLimitType, String strCurrency) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
           dbpool.beginTransaction();
           delete(dbpool, strEndorseNo, strLimitGrade, strLimitNo, strLimitType, strCurrency);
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
     * Overwrites all twelve columns of the row whose five key parts equal this object's current
     * values. Because the WHERE binds read the same getters as the SET list, the key columns are
     * rewritten to their own values.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpPlimitTg Set "
                         + "EndorseNo = ?, "
                         + "PolicyNo = ?, "
                         + "RiskCode = ?, "
                         + "LimitGrade = ?, "
                         + "LimitNo = ?, "
                         + "LimitType = ?, "
                         + "Currency = ?, "
                         + "LimitFee = ?, "
                         + "CalculateFlag = ?, "
                         + "LimitFlag = ?, "
                         + "Flag = ?, "
                         + "ChgLimitFee = ? "
                         + "Where "
                         + "EndorseNo = ? And "
                         + "LimitGrade = ? And "
                         + "LimitNo = ? And "
                         + "LimitType = ? And "
                         + "Currency = ?";

        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getLimitGrade());
        dbpool.setLong(index++, getLimitNo());
        dbpool.setString(index++, getLimitType());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getLimitFee());
        dbpool.setString(index++, getCalculateFlag());
        dbpool.setString(index++, getLimitFlag());
        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getChgLimitFee());

        // Positions 13 to 17 supply the five-part WHERE clause in the same order as the key
        // columns in the SQL.
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getLimitGrade());
        dbpool.setLong(index++, getLimitNo());
        dbpool.setString(index++, getLimitType());
        dbpool.setString(index++, getCurrency());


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
    public int getInfo(DbPool dbpool, String strEndorseNo, String strLimitGrade, String strLimitNo, String strLimitType, String strCurrency) throws Exception {
        int intResult = 0;
        // Builds the lookup with all five keys as quoted, escaped literals. For example, E1, 1, 2,
        // T and CNY give "... EndorseNo = 'E1' And LimitGrade = '1' And LimitNo = '2' And
        // LimitType = 'T' And Currency = 'CNY'".
        String strSQL = new StringBuilder(" Select * From PrpPlimitTg Where ")
                            .append("EndorseNo")
                            .append(" = ")
                            .append("'")
                            .append(escapeLiteral(strEndorseNo))
                            .append("'").append(" And ")
                            .append("LimitGrade").append(" = ")
                            .append("'")
                            .append(escapeLiteral(strLimitGrade))
                            .append("'").append(" And ")
                            .append("LimitNo").append(" = ")
                            .append("'")
                            .append(escapeLiteral(strLimitNo))
                            .append("'").append(" And ")
                            .append("LimitType").append(" = ")
                            .append("'")
                            .append(escapeLiteral(strLimitType))
                            .append("'").append(" And ")
                            .append("Currency").append(" = ")
                            .append("'")
                            .append(escapeLiteral(strCurrency))
                            .append("'")
                            .toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first matching row is copied into this object.
        if (resultSet.next()) {
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setLimitGrade(resultSet.getString("limitGrade"));
            // A SQL NULL LimitNo reads as 0, so the field becomes "0".
            this.setLimitNo(new StringBuilder().append(resultSet.getInt("limitNo")).toString());
            this.setLimitType(resultSet.getString("limitType"));
            this.setCurrency(resultSet.getString("currency"));
            // Each fee is read as a double and turned into text, so 1500 becomes "1500.0" and a
            // NULL becomes "0.0".
            this.setLimitFee(new StringBuilder().append(resultSet.getDouble("limitFee")).toString());
            this.setCalculateFlag(resultSet.getString("calculateFlag"));
            this.setLimitFlag(resultSet.getString("limitFlag"));
            this.setFlag(resultSet.getString("flag"));
            // The label chglimitFee differs in case from ChgLimitFee used in the insert. JDBC
            // column-label lookup ignores case, so both refer to the same column.
            this.setChgLimitFee(new StringBuilder().append(resultSet.getDouble("chglimitFee")).toString());

            intResult = 0;
        } else {
            // 100 means no row matched, and this object's fields keep their earlier values.
            intResult = 100;

        }
        resultSet.close();
        return intResult;
    }


    /**
     * @return 0 if a record was found and loaded, 100 otherwise
     */
    public int getInfo(String strEndorseNo, String strLimitGrade, String strLimitNo, String strLimitType, String strCurrency) throws Exception {
        // This lookup does not begin a transaction; the pool is opened for the call and closed on
        // every path.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool, strEndorseNo, strLimitGrade, strLimitNo, strLimitType, strCurrency);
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
       // strWhere is inserted verbatim after WHERE, so it must be a complete SQL condition. The
       // statement is then rewritten by SqlUtils.getWherePartForGetCount before it runs.
       int intCount=0;
       
       String strSQL = new StringBuilder(" SELECT COUNT(*) FROM ")
                           .append("PrpPlimitTg")
                           .append(" WHERE ")
                           .append(strWhere).toString();
       strSQL = SqlUtils.getWherePartForGetCount(strSQL);
       ResultSet resultSet = dbpool.query(strSQL);
       if(resultSet.next()){
           // The single COUNT(*) value is read by position. If no row is returned, the method
           // returns 0.
           intCount = resultSet.getInt(1);
           resultSet.close();
       }
      return intCount;
   }
    
      /**
       * Opens a dedicated pool for the count without a transaction and closes it on every path.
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
        // SQLException and NamingException are caught explicitly; any other exception still
        // reaches the finally block, which closes the pool.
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
	 // Executes strSQL unchanged, so its result must expose every column read below by name. The
	 // Vector keeps rows in result order and is empty when nothing matches.
	 Vector v =new Vector();
     PrpPlimitTgSchema vSchema = null;
     ResultSet resultSet = dbpool.query(strSQL);
			while(resultSet.next())
				{
				 // A new base schema object is made per row, so the returned elements are
				 // independent of this DB object.
				 vSchema = new PrpPlimitTgSchema();
                 	     vSchema.setEndorseNo(resultSet.getString("endorseNo"));
                 	     vSchema.setPolicyNo(resultSet.getString("policyNo"));
                 	     vSchema.setRiskCode(resultSet.getString("riskCode"));
                 	     vSchema.setLimitGrade(resultSet.getString("limitGrade"));
                 	     vSchema.setLimitNo(new StringBuilder().append(resultSet.getInt("limitNo")).toString());
                 	     vSchema.setLimitType(resultSet.getString("limitType"));
                 	     vSchema.setCurrency(resultSet.getString("currency"));
                 	     vSchema.setLimitFee(new StringBuilder().append(resultSet.getDouble("limitFee")).toString());
                 	     vSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
                 	     vSchema.setLimitFlag(resultSet.getString("limitFlag"));
                 	     vSchema.setFlag(resultSet.getString("flag"));
                 	     // Same double-to-text conversion as getInfo, with the case-insensitive
                 	     // chglimitFee label.
                 	     vSchema.setChgLimitFee(new StringBuilder().append(resultSet.getDouble("chglimitFee")).toString());
			    v.add(vSchema);

			}
        resultSet.close();
		return v;

	}


    public static void main(String[] args) {
    }

}
