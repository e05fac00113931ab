/*
 * Maps one PrpCmainSub row, keyed by the pair PolicyNo and MainPolicyNo, onto the inherited schema
 * fields and back. Each database operation comes in two forms. One takes a caller's DbPool and
 * runs inside whatever transaction that caller holds. The other opens its own pool on the data
 * source named by the DDCCDATASOURCE property, calls the first form and closes the pool, wrapping
 * writes in a transaction. getInfo fills this object's own fields, while findByConditions and
 * findByPolicyNo build a new object for each row and return them in a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCmainSub extends PrpCmainSubSchema{

    /**
     * The seven fields are bound in the same order as the column list, so adding a column means
     * adding a placeholder and a setter call at the matching position. StartDate and EndDate are
     * sent as the text of the utility Date objects, so both must be set before calling.
     */
    public void insert(DbPool dbpool) throws Exception {
    	String strSQL = " Insert Into PrpCmainSub"+
    		"( PolicyNo, MainPolicyNo, EndorseNo, Flag, Remark, StartDate, EndDate)"+
    		" values"+
    		"(?,?,?,?,?,?,?)";
    	int index = 1;
    	dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getMainPolicyNo());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getRemark());
        dbpool.setDateTime(index++, getStartDate().toString());
        dbpool.setDateTime(index++, getEndDate().toString());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    return;
    }


    /**
     * Commits only after insert(dbpool) returns. Any exception rolls back, closes the pool and is
     * rethrown unchanged, and the finally block closes the pool again on both paths.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
             dbpool.beginTransaction();

             insert(dbpool);

             dbpool.commitTransaction();
             dbpool.close();
        } catch (Exception e) {
             dbpool.rollbackTransaction();
             dbpool.close();
             throw e;
        } finally {
             dbpool.close();
        }
    return;
    }


    /**
     * Removes every row whose PolicyNo and MainPolicyNo both equal the arguments. String.valueOf
     * turns a null key into the text null inside the literal, so a null key matches only rows that
     * literally hold that text.
     */
    public void delete(DbPool dbpool,String PolicyNo , String MainPolicyNo) throws Exception {
        // quotes are doubled so the values stay inside the SQL literals
        String strSQL = new StringBuilder(" Delete From PrpCmainSub")
	      .append(" Where PolicyNo = ").append("'").append(String.valueOf(PolicyNo).replace("'", "''")).append("'")
	      .append(" And MainPolicyNo = ").append("'").append(String.valueOf(MainPolicyNo).replace("'", "''")).append("'")
	      .toString();

        dbpool.delete(strSQL);

        return;
    }

    public void delete(String PolicyNo,String MainPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
             dbpool.beginTransaction();
             delete(dbpool,PolicyNo,MainPolicyNo);
             dbpool.commitTransaction();
             dbpool.close();
             
        } catch (Exception e) {
             dbpool.rollbackTransaction();
             dbpool.close();
             throw e;
        } finally {
             dbpool.close();
        }
        return;
    }



    /**
     * Only the non-key columns are rewritten. The two keys are bound last, as placeholders six and
     * seven, to pick the row, so this object's PolicyNo and MainPolicyNo must already name an
     * existing row or the statement matches nothing.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpCmainSub Set"+
        		" EndorseNo = ?, Flag = ?, Remark = ?, StartDate = ?, EndDate = ?"+
        		" Where PolicyNo = ?"+
        		" And MainPolicyNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getRemark());
        dbpool.setDateTime(index++, getStartDate().toString());
        dbpool.setDateTime(index++, getEndDate().toString());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getMainPolicyNo());
        
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
        return;
    }

    /**
     * Uses the same transaction pattern as the no-pool insert: commit on success, and rollback,
     * close and rethrow on any exception.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
             dbpool.beginTransaction();
             update(dbpool);
             dbpool.commitTransaction();
             dbpool.close();
             
        } catch (Exception e) {
             dbpool.rollbackTransaction();
             dbpool.close();
             throw e;
        } finally {
             dbpool.close();
        }
        return;
    }



    /**
     * Returns 0 and copies the first matching row into this object's fields. When no row matches
     * it returns 100 and leaves the fields untouched.
     */
    public int getInfo(DbPool dbpool,String PolicyNo ,String MainPolicyNo) throws Exception {
        int intResult = 0;

        // quotes are doubled so the values stay inside the SQL literals
        String strSQL = new StringBuilder(" Select * From PrpCmainSub")
	      .append(" Where PolicyNo = ").append("'").append(String.valueOf(PolicyNo).replace("'", "''")).append("'")
	      .append(" And MainPolicyNo = ").append("'").append(String.valueOf(MainPolicyNo).replace("'", "''")).append("'")
	      .toString();
        ResultSet rs = dbpool.query(strSQL);
	  
	  if(rs.next()) {
	   setPolicyNo(rs.getString("policyNo"));
	   setMainPolicyNo(rs.getString("mainPolicyNo"));
	   setEndorseNo(rs.getString("endorseNo"));
	   setFlag(rs.getString("flag"));
	   setRemark(rs.getString("remark"));
	   // A null date column skips the setter, so the field keeps whatever value it held before
	   // this call. A non-null date is rebuilt from the text form of the java.sql.Date.
	   if(rs.getDate("startDate")!=null)
	   	setStartDate(new Date(rs.getDate("startDate").toString()));
	   if(rs.getDate("endDate")!=null)
	   	setEndDate(new Date(rs.getDate("endDate").toString()));
	   intResult = 0;
	  } else {
	   intResult = 100;
	  }
	  rs.close();
	  return intResult;
    }

    /**
     * This path only reads, so no transaction is begun. The pool is closed on both paths and any
     * exception is rethrown.
     */
    public int getInfo(String PolicyNo,String MainPolicyNo) throws Exception {
        int intResult = 0;

        DbPool dbpool = new DbPool();
	 String strDataSource = SysConfig.getProperty(
                "DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
             intResult = getInfo(dbpool,PolicyNo,MainPolicyNo);
             dbpool.close();
             
        } catch (Exception e) {
             dbpool.close();
             throw e;
        } finally {
             dbpool.close();
        }

        return intResult;
    }


  /**
   * This method, fetch and close have empty bodies, so calling them has no effect.
   */
  public void open(String strWhere) {

  }



  public void fetch(int intReadCount) {
  }



  public void close() {
  }

  /**
   * strWhere is appended directly after WHERE, so the caller supplies a complete condition. The
   * assembled text then passes through SqlUtils.getWherePartForGetCount, and whatever that returns
   * is what runs. Returns 0 when the query yields no row.
   */
  public int getCount(DbPool dbpool,String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCmainSub WHERE ")
                                .append(strWhere).toString();

        strSQL = SqlUtils.
                 getWherePartForGetCount(strSQL);

        ResultSet rs = dbpool.query(strSQL);

        if (rs.next()) {
              intCount = rs.getInt(1);

              rs.close();
        }

        return intCount;
    }

    public int getCount(String strWhere) throws Exception {
        int intCount = 0;

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
                intCount = getCount(dbpool,strWhere);
                dbpool.close();
        } catch (Exception e) {
                dbpool.close();
                throw e;
        } finally {
                dbpool.close();
        }

        return intCount;
    }
    
  /**
   * Only SQLException and NamingException get their own catch blocks. Any other exception still
   * passes through the finally block, which closes the pool.
   */
  public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
    Vector vPrpCmainSubs  = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vPrpCmainSubs = findByConditions(dbpool,strWhere);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
                dbpool.close();
        }

        return vPrpCmainSubs;
    }

   /**
    * Despite the parameter name, strWhere is executed as the entire query, so callers pass a full
    * SELECT whose result includes every column read below. Each row becomes a new
    * PrpCmainSubSchema, not a DBPrpCmainSub, kept in the order the query returns. A query with no
    * rows gives an empty Vector.
    */
   public Vector findByConditions(DbPool dbpool,String strWhere) throws SQLException, NamingException {
        Vector vPrpCmainSubs  = new Vector();
        PrpCmainSubSchema aPrpCmainSubSchema  = null;

          // 发布查询SQL
          String strSQL = strWhere;

            ResultSet rs = dbpool.query(strSQL);

            while (rs.next()) {
                    aPrpCmainSubSchema = new PrpCmainSubSchema();
                    aPrpCmainSubSchema.setPolicyNo(rs.getString("policyNo"));
                    aPrpCmainSubSchema.setMainPolicyNo(rs.getString("mainPolicyNo"));
                    aPrpCmainSubSchema.setEndorseNo(rs.getString("endorseNo"));
                    aPrpCmainSubSchema.setFlag(rs.getString("flag"));
                    aPrpCmainSubSchema.setRemark(rs.getString("remark"));
                    // A null date leaves the new object's date field at whatever the schema
                    // constructor gave it.
                    if(rs.getDate("startDate")!=null)
                    	aPrpCmainSubSchema.setStartDate(new Date(rs.getDate("startDate").toString()));
                    if(rs.getDate("endDate")!=null)
                    	aPrpCmainSubSchema.setEndDate(new Date(rs.getDate("endDate").toString()));
                    vPrpCmainSubs.add(aPrpCmainSubSchema);
            }
            rs.close();

        return vPrpCmainSubs;
    }



  public static void main(String[] args) {
  }

    /**
     * The rows of the PolicyNo, one DBPrpCmainSub each (read by getInfo), in MainPolicyNo order.
     */
    public java.util.Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
        // Works in two passes. The first collects every MainPolicyNo for the policy, then closes
        // that result set and statement. The second reads each row in full with getInfo, so the
        // key query is finished before getInfo issues its own queries on the same pool.
        java.util.Vector keys = new java.util.Vector();
        dbpool.prepareInnerStatement("SELECT MainPolicyNo FROM PrpCmainSub WHERE PolicyNo = ? ORDER BY MainPolicyNo");
        dbpool.setString(1, iPolicyNo);
        java.sql.ResultSet resultSet = dbpool.executePreparedQuery();
        while (resultSet.next()) {
            keys.add(resultSet.getString(1));
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        java.util.Vector vector = new java.util.Vector();
        for (int i = 0; i < keys.size(); i++) {
            DBPrpCmainSub row = new DBPrpCmainSub();
            // Each key from the first pass adds one object, in MainPolicyNo order. A policy with
            // no rows gives an empty Vector.
            row.getInfo(dbpool, iPolicyNo, (String) keys.get(i));
            vector.add(row);
        }
        return vector;
    }
}
