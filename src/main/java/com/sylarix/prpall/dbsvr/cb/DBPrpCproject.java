/*
 * Maps rows of the PrpCproject table to and from the fields inherited from PrpCprojectSchema, with
 * all JDBC work going through DbPool. Each operation comes in two forms. One takes a caller's
 * DbPool and leaves connection and transaction handling to that caller. The other opens its own
 * pool on the data source named by the DDCCDATASOURCE setting, delegates to the first form, and
 * closes the pool. Delete, update and getInfo identify a row by PolicyNo plus SerialNo, and
 * numeric and date columns are read through typed getters and turned into text.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCprojectSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCproject extends PrpCprojectSchema{


    /**
     * Binds all eleven inherited fields as strings, in the same order as the column list, so the
     * database converts them to any numeric or date column types. The statement is prepared on the
     * caller's pool and closed after it runs, and the commit is left to the caller.
     */
    public void insert( DbPool dbpool) throws Exception {

		String strSQL = " Insert Into PrpCproject( "+
            " PolicyNo, EndorseNo, "+
            " SerialNo, PayNo, "+
            " PayReason, PlanDate, "+
            " Currency, PlanFee, "+
            " DelinquentFee, Flag, "+
            " PlanStartDate "+
            ") values(?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);

        int n =1 ;		
                  dbpool.setString(n++, getPolicyNo());
                  dbpool.setString(n++, getEndorseNo());
                  dbpool.setString(n++, getSerialNo());
                  dbpool.setString(n++, getPayNo());
                  dbpool.setString(n++, getPayReason());
                  dbpool.setString(n++, getPlanDate());
                  dbpool.setString(n++, getCurrency());
                  dbpool.setString(n++, getPlanFee());
                  dbpool.setString(n++, getDelinquentFee());
                  dbpool.setString(n++, getFlag());
                  dbpool.setString(n++, getPlanStartDate());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) inside its own transaction. It commits on success, and on any exception
     * it rolls back and rethrows, so a failed insert leaves no partial row. The pool is closed on
     * every path.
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
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Both key parts are bound as parameters, and a row is removed only when PolicyNo and SerialNo
     * both equal the arguments.
     */
    public void delete(DbPool dbpool, String prmPolicyNo, String prmSerialNo) throws Exception {
         String strSQL = " Delete From PrpCproject Where "+
                         " PolicyNo = ? And "+
                         " SerialNo = ?";

         dbpool.prepareStatement(strSQL);

        int n =1 ;
		dbpool.setString(n++, prmPolicyNo);
		dbpool.setString(n++, prmSerialNo);

         dbpool.executePreparedUpdate();
         dbpool.closePreparedStatement();
    }

     /**
      * Wraps delete(DbPool, ...) in the same rollback-on-failure transaction as insert().
      */
     public void delete(String prmPolicyNo, String prmSerialNo) throws Exception {
        DbPool dbpool = new DbPool();
         dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();

            delete(dbpool, prmPolicyNo, prmSerialNo);

            dbpool.commitTransaction();
            dbpool.close();

        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
      }

	/**
	 * Rewrites every column of the row keyed by this object's PolicyNo and SerialNo. The WHERE
	 * values come from the same getters as the SET values, so the key columns are written back
	 * with their own values and this method cannot move a row to a new key.
	 */
	public void update( DbPool dbpool) throws Exception {

        String strSQL = " Update PrpCproject Set "+
                        " PolicyNo = ?, "+
                        " EndorseNo = ?, "+
                        " SerialNo = ?, "+
                        " PayNo = ?, "+
                        " PayReason = ?, "+
                        " PlanDate = ?, "+
                        " Currency = ?, "+
                        " PlanFee = ?, "+
                        " DelinquentFee = ?, "+
                        " Flag = ?, "+
                        " PlanStartDate = ? "+
                        " Where "+
                        " PolicyNo = ? And "+
                        " SerialNo = ?";

        dbpool.prepareStatement(strSQL);

        int n = 1;                      
                  dbpool.setString(n++, getPolicyNo());
                  dbpool.setString(n++, getEndorseNo());
                  dbpool.setString(n++, getSerialNo());
                  dbpool.setString(n++, getPayNo());
                  dbpool.setString(n++, getPayReason());
                  dbpool.setString(n++, getPlanDate());
                  dbpool.setString(n++, getCurrency());
                  dbpool.setString(n++, getPlanFee());
                  dbpool.setString(n++, getDelinquentFee());
                  dbpool.setString(n++, getFlag());
                  dbpool.setString(n++, getPlanStartDate());
						// Parameters 12 and 13 fill the WHERE clause and must stay in PolicyNo,
						// SerialNo order.
						dbpool.setString(n++, getPolicyNo());
						dbpool.setString(n++, getSerialNo());
                         
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs update(DbPool) as one transaction, committed if it succeeds and rolled back if it
     * throws.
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
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the first matching row into this object's fields and returns 0. When no row matches it
     * returns 100 and leaves the fields untouched. Numeric columns go through getInt or getDouble,
     * so an SQL NULL in one of them becomes "0" or "0.0", while a null date becomes the text
     * "null".
     */
    public int getInfo(DbPool dbpool, String prmPolicyNo, String prmSerialNo) throws Exception {
        ResultSet rs = null;
        int i = 0;
        String strSQL = " Select * From PrpCproject Where "+
                        " PolicyNo = ? And "+
                        " SerialNo = ? ";
        dbpool.prepareStatement(strSQL);

        int n=1;
        dbpool.setString(n++, prmPolicyNo);
        dbpool.setString(n++, prmSerialNo);
        rs = dbpool.executePreparedQuery();

        if (rs.next()) {
            setPolicyNo(rs.getString("policyNo"));                 
            setEndorseNo(rs.getString("endorseNo"));               
            // SerialNo and PayNo are read as int, so a stored 3 becomes "3".
            setSerialNo(String.valueOf(rs.getInt("serialNo")));    
            setPayNo(String.valueOf(rs.getInt("payNo")));          
            setPayReason(rs.getString("payReason"));               
            // getDate gives a java.sql.Date, whose text form is yyyy-mm-dd with no time part.
            setPlanDate(String.valueOf(rs.getDate("planDate")));   
            setCurrency(rs.getString("currency"));                 
            // A stored fee of 1200 comes back as "1200.0", because String.valueOf(double) always
            // prints a decimal part.
            setPlanFee(String.valueOf(rs.getDouble("planFee")));                  
            setDelinquentFee(String.valueOf(rs.getDouble("delinquentFee")));      
            setFlag(rs.getString("flag"));                         
            setPlanStartDate(String.valueOf(rs.getDate("planStartDate")));

            i =0;
        }
        else {
            i = 100;
        }

        rs.close();
        dbpool.closePreparedStatement();
        return i;
    }

    /**
     * Opens a pool for a single read and closes it, without beginning a transaction since nothing
     * is written. Returns getInfo's 0 or 100 unchanged.
     */
    public int getInfo(String prmPolicyNo, String prmSerialNo) throws Exception {

        int retValue = 0;
        DbPool dbpool = new DbPool();
        String datasoruce = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(datasoruce);
        try {
            retValue = getInfo(dbpool, prmPolicyNo, prmSerialNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return retValue;
    }

    /**
     * An empty method; calling it, fetch or close has no effect on the database.
     */
    public void open(String strWhere) {
       //nothing to do
    }

    public void fetch(int prmNum) {
       //nothing to do
    }

    public void close() {
       //nothing to do
    }

    /**
     * strWhere is pasted after WHERE as raw SQL text, so it must be a complete, non-empty
     * condition. For example, PolicyNo = 'P1' gives SELECT COUNT(*) FROM PrpCproject WHERE
     * PolicyNo = 'P1'. Returns 0 if the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
      int count = 0;
      String strSQL = " SELECT COUNT(*) FROM PrpCproject "+
                      " WHERE "+strWhere;

      ResultSet rs = dbpool.query(strSQL);
      if(rs.next()) {
          count = rs.getInt(1);
          rs.close();
      }

      return count;
    }

    public int getCount(String strWhere) throws Exception {
        int count = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            count = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return count;
    }

    /**
     * Takes a whole SQL statement rather than a WHERE clause and runs it on a pool it opens and
     * closes. The result set must carry every column that findByConditions(DbPool, String) reads
     * by name, or that lookup throws SQLException.
     */
    public Vector findByConditions(String strSql) throws Exception, SQLException, NamingException {
		  Vector tVector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
        	  tVector = findByConditions(dbpool,strSql);
            dbpool.close();
        } catch (SQLException ex1) {
            dbpool.close();
            throw ex1;
        }catch (NamingException ex2) {
            dbpool.close();
            throw ex2;
        }finally {
            dbpool.close();
        }
        return tVector;
	 }

	 /**
	  * Builds a new PrpCprojectSchema for each row, in result order, and returns them in a Vector;
	  * an empty result gives an empty Vector. Only the result set is closed here, and the pool
	  * stays open for the caller.
	  */
	 public Vector findByConditions(DbPool dbpool,String strSql) throws SQLException,NamingException {
	 		   Vector tVector = new Vector();
	 		   PrpCprojectSchema aSchema = null;
				ResultSet rs = dbpool.query(strSql);
				while (rs.next()) {
					   aSchema = new PrpCprojectSchema();

                aSchema.setPolicyNo(rs.getString("PolicyNo"));
                aSchema.setEndorseNo(rs.getString("EndorseNo"));
                aSchema.setSerialNo(String.valueOf(rs.getInt("SerialNo")));
                aSchema.setPayNo(String.valueOf(rs.getInt("PayNo")));
                aSchema.setPayReason(rs.getString("PayReason"));
                aSchema.setPlanDate(String.valueOf(rs.getDate("PlanDate")));
                aSchema.setCurrency(rs.getString("Currency"));
                aSchema.setPlanFee(String.valueOf(rs.getDouble("PlanFee")));
                aSchema.setDelinquentFee(String.valueOf(rs.getDouble("DelinquentFee")));
                aSchema.setFlag(rs.getString("Flag"));
                aSchema.setPlanStartDate(String.valueOf(rs.getDate("PlanStartDate")));

			      tVector.add(aSchema);
				}
				rs.close();
				return tVector;
	 }

    /**
     * Wraps findSumPlanFee(DbPool, String) in the same open, delegate and close pattern as
     * findByConditions.
     */
    public Vector findSumPlanFee(String strSql) throws Exception, SQLException, NamingException {
      Vector tVector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            tVector = findSumPlanFee(dbpool,strSql);
            dbpool.close();
        } catch (SQLException ex1) {
            dbpool.close();
            throw ex1;
        }catch (NamingException ex2) {
            dbpool.close();
            throw ex2;
        }finally {
            dbpool.close();
        }
        return tVector;
	}

    /**
     * Reads only PolicyNo, EndorseNo, Currency and PlanFee from each row, so a query that sums
     * PlanFee must name its result columns with exactly those names. The other schema fields are
     * not set by this method.
     */
    public Vector findSumPlanFee(DbPool dbpool, String strSql) throws SQLException,NamingException {
            Vector tVector = new Vector();
            PrpCprojectSchema aSchema = null;

            ResultSet rs = dbpool.query(strSql);
            while (rs.next()) {
                aSchema = new PrpCprojectSchema();

                aSchema.setPolicyNo(rs.getString("PolicyNo"));
                aSchema.setEndorseNo(rs.getString("EndorseNo"));
                aSchema.setCurrency(rs.getString("Currency"));
                aSchema.setPlanFee(String.valueOf(rs.getDouble("PlanFee")));

                tVector.add(aSchema);
            }
            rs.close();
            return tVector;
    }
    
	 /**
	  * Returns every row for one policy, each as its own PrpCprojectSchema, in whatever order the
	  * database yields since no ORDER BY is given. It closes the prepared statement it uses but
	  * leaves the pool open.
	  */
	 public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
       Vector tVector = new Vector();
       PrpCprojectSchema aSchema = null;

       String strSQL = " Select * From PrpCproject Where "+
                       " PolicyNo = ?";

       dbpool.prepareStatement(strSQL);
       dbpool.setString(1, iPolicyNo);

       ResultSet rs = dbpool.executePreparedQuery();

       while (rs.next()) {
             aSchema = new PrpCprojectSchema();

            aSchema.setPolicyNo(rs.getString("PolicyNo"));
         aSchema.setEndorseNo(rs.getString("EndorseNo"));
         aSchema.setSerialNo(String.valueOf(rs.getInt("SerialNo")));
         aSchema.setPayNo(String.valueOf(rs.getInt("PayNo")));
         aSchema.setPayReason(rs.getString("PayReason"));
         aSchema.setPlanDate(String.valueOf(rs.getDate("PlanDate")));
         aSchema.setCurrency(rs.getString("Currency"));
         aSchema.setPlanFee(String.valueOf(rs.getDouble("PlanFee")));
         aSchema.setDelinquentFee(String.valueOf(rs.getDouble("DelinquentFee")));
         aSchema.setFlag(rs.getString("Flag"));
         aSchema.setPlanStartDate(String.valueOf(rs.getDate("PlanStartDate")));

         tVector.add(aSchema);
       }

       rs.close();
       dbpool.closePreparedStatement();
       return tVector;
     }

	 /**
	  * Has an empty body, so running the class directly does nothing.
	  */
	 public static void main(String[] args)
	 {
	 }

}
