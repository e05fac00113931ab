/*
 * Reads and writes rows of the PrpCration table through the fields inherited from
 * PrpCrationSchema, with JDBC access going through DbPool. A row is keyed by the three columns
 * PolicyNo, FamilyNo and RationType, which delete, update and getInfo all take. Methods that
 * receive a DbPool run on the caller's connection and leave commits to it. Their overloads without
 * one open a pool on the DDCCDATASOURCE data source, delegate, and close it, adding a transaction
 * only around writes.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCration extends PrpCrationSchema{


    /**
     * Binds the eight fields as strings in column-list order. The statement is closed afterwards,
     * and the commit is left to the caller.
     */
    public void insert( DbPool dbpool) throws Exception {

		String strSQL = " Insert Into PrpCration( "+
            " PolicyNo, FamilyNo, "+
            " FamilyName, RationType, "+
            " Currency, Amount, "+
            " Invest, Premium "+
            ") values(?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);

        int n =1 ;		
                  dbpool.setString(n++, getPolicyNo());
                  dbpool.setString(n++, getFamilyNo());
                  dbpool.setString(n++, getFamilyName());
                  dbpool.setString(n++, getRationType());
                  dbpool.setString(n++, getCurrency());
                  dbpool.setString(n++, getAmount());
                  dbpool.setString(n++, getInvest());
                  dbpool.setString(n++, getPremium());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }

    /**
     * Commits the single insert, or rolls back and rethrows on any exception; the pool is closed
     * however it ends.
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
     * All three key parts are bound, and a row is removed only when each one equals its argument.
     */
    public void delete(DbPool dbpool, String prmPolicyNo, String prmFamilyNo, String prmRationType) throws Exception {
         String strSQL = " Delete From PrpCration Where "+
                         " PolicyNo = ? And "+
                         " FamilyNo = ? And "+
                         " RationType = ?";

         dbpool.prepareStatement(strSQL);

        int n =1 ;
		dbpool.setString(n++, prmPolicyNo);
		dbpool.setString(n++, prmFamilyNo);
		dbpool.setString(n++, prmRationType);

         dbpool.executePreparedUpdate();
         dbpool.closePreparedStatement();
    }

     /**
      * Transactional wrapper around the three-key delete, rolled back if it throws.
      */
     public void delete(String prmPolicyNo, String prmFamilyNo, String prmRationType) throws Exception {
        DbPool dbpool = new DbPool();
         dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();

            delete(dbpool, prmPolicyNo, prmFamilyNo, prmRationType);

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
	 * The SET overwrites all eight columns. The WHERE takes its three key values from the same
	 * getters, so the row updated is the one whose key already equals this object's fields, and
	 * those key columns keep their values.
	 */
	public void update( DbPool dbpool) throws Exception {

        String strSQL = " Update PrpCration Set "+
                        " PolicyNo = ?, "+
                        " FamilyNo = ?, "+
                        " FamilyName = ?, "+
                        " RationType = ?, "+
                        " Currency = ?, "+
                        " Amount = ?, "+
                        " Invest = ?, "+
                        " Premium = ? "+
                        " Where "+
                        " PolicyNo = ? And "+
                        " FamilyNo = ? And "+
                        " RationType = ?";

        dbpool.prepareStatement(strSQL);

        int n = 1;                      
                  dbpool.setString(n++, getPolicyNo());
                  dbpool.setString(n++, getFamilyNo());
                  dbpool.setString(n++, getFamilyName());
                  dbpool.setString(n++, getRationType());
                  dbpool.setString(n++, getCurrency());
                  dbpool.setString(n++, getAmount());
                  dbpool.setString(n++, getInvest());
                  dbpool.setString(n++, getPremium());
						// Parameters 9 to 11 belong to the WHERE clause and must stay in PolicyNo,
						// FamilyNo, RationType order.
						dbpool.setString(n++, getPolicyNo());
						dbpool.setString(n++, getFamilyNo());
						dbpool.setString(n++, getRationType());
                         
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs update(DbPool) as one transaction, committed on success and rolled back if it throws.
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
     * Copies the first matching row into this object and returns 0. When nothing matches it
     * returns 100 and leaves the fields unchanged.
     */
    public int getInfo(DbPool dbpool, String prmPolicyNo, String prmFamilyNo, String prmRationType) throws Exception {
        ResultSet rs = null;
        int i = 0;
        String strSQL = " Select * From PrpCration Where "+
                        " PolicyNo = ? And "+
                        " FamilyNo = ? And "+
                        " RationType = ? ";
        dbpool.prepareStatement(strSQL);

        int n=1;
        dbpool.setString(n++, prmPolicyNo);
        dbpool.setString(n++, prmFamilyNo);
        dbpool.setString(n++, prmRationType);
        rs = dbpool.executePreparedQuery();

        if (rs.next()) {
            setPolicyNo(rs.getString("policyNo"));             
            // FamilyNo is read as an int, so a stored 2 becomes "2" and an SQL NULL becomes "0".
            setFamilyNo(String.valueOf(rs.getInt("familyNo"))); 
            setFamilyName(rs.getString("familyName"));         
            setRationType(rs.getString("rationType"));         
            setCurrency(rs.getString("currency"));             
            // Amount, Invest and Premium are read as doubles, so 500 becomes "500.0" and NULL
            // becomes "0.0".
            setAmount(String.valueOf(rs.getDouble("amount")));              
            setInvest(String.valueOf(rs.getDouble("invest")));              
            setPremium(String.valueOf(rs.getDouble("premium")));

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
     * A read-only lookup, so it opens a pool without a transaction and passes getInfo's 0 or 100
     * back.
     */
    public int getInfo(String prmPolicyNo, String prmFamilyNo, String prmRationType) throws Exception {

        int retValue = 0;
        DbPool dbpool = new DbPool();
        String datasoruce = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(datasoruce);
        try {
            retValue = getInfo(dbpool, prmPolicyNo, prmFamilyNo, prmRationType);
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
     * Empty, as are fetch and close; none of them touches the database.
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
     * strWhere is inserted verbatim after WHERE, so it must be a non-empty SQL condition. The
     * result is 0 when the query returns no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
      int count = 0;
      String strSQL = " SELECT COUNT(*) FROM PrpCration "+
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
     * Expects a complete SELECT statement and closes the pool it opens before returning.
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
	  * Each result row becomes a fresh PrpCrationSchema, added in result order. Columns are read
	  * by name, so the query must return all eight. The pool is left open.
	  */
	 public Vector findByConditions(DbPool dbpool,String strSql) throws SQLException,NamingException {
	 		   Vector tVector = new Vector();
	 		   PrpCrationSchema aSchema = null;
				ResultSet rs = dbpool.query(strSql);
				while (rs.next()) {
					   aSchema = new PrpCrationSchema();

                aSchema.setPolicyNo(rs.getString("PolicyNo"));
                aSchema.setFamilyNo(String.valueOf(rs.getInt("FamilyNo")));
                aSchema.setFamilyName(rs.getString("FamilyName"));
                aSchema.setRationType(rs.getString("RationType"));
                aSchema.setCurrency(rs.getString("Currency"));
                aSchema.setAmount(String.valueOf(rs.getDouble("Amount")));
                aSchema.setInvest(String.valueOf(rs.getDouble("Invest")));
                aSchema.setPremium(String.valueOf(rs.getDouble("Premium")));

			      tVector.add(aSchema);
				}
				rs.close();
				return tVector;
	 }

	 /**
	  * Lists every ration row of one policy using a bound parameter. The prepared statement is
	  * closed, but the pool stays with the caller.
	  */
	 public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
       Vector tVector = new Vector();
       PrpCrationSchema aSchema = null;

       String strSQL = " Select * From PrpCration Where "+
                       " PolicyNo = ?";

       dbpool.prepareStatement(strSQL);
       dbpool.setString(1, iPolicyNo);

       ResultSet rs = dbpool.executePreparedQuery();

       while (rs.next()) {
             aSchema = new PrpCrationSchema();

            aSchema.setPolicyNo(rs.getString("PolicyNo"));
         aSchema.setFamilyNo(String.valueOf(rs.getInt("FamilyNo")));
         aSchema.setFamilyName(rs.getString("FamilyName"));
         aSchema.setRationType(rs.getString("RationType"));
         aSchema.setCurrency(rs.getString("Currency"));
         aSchema.setAmount(String.valueOf(rs.getDouble("Amount")));
         aSchema.setInvest(String.valueOf(rs.getDouble("Invest")));
         aSchema.setPremium(String.valueOf(rs.getDouble("Premium")));

         tVector.add(aSchema);
       }

       rs.close();
       dbpool.closePreparedStatement();
       return tVector;
     }

	 /**
	  * Has an empty body, so running the class does nothing.
	  */
	 public static void main(String[] args)
	 {
	 }

}
