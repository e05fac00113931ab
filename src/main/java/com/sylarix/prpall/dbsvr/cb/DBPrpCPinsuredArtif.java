/*
 * Maps rows of the PrpCPinsuredArtif table, keyed by PolicyNo and SerialNo, to and from the fields
 * this class inherits from PrpCPinsuredArtifSchema. Most operations come in two forms. One takes a
 * DbPool the caller already opened and runs a single statement without touching transactions or
 * the connection. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * setting, delegates to the first form, and closes the pool. Insert and update write this object's
 * current field values, getInfo fills this object, and the finders return new schema objects in a
 * Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPinsuredArtif extends PrpCPinsuredArtifSchema 
{
    /**
     * Description: Data access component of PrpCPinsuredArtif to the database operations.
     */	  
    
	/**
     * Description: Add one row to PrpCPinsuredArtif
     * @param dbPool the connection pool to use
     * @return none
     * @exception Exception
     **/ 
    public void insert(DbPool dbPool) throws Exception
    {
        // The eleven placeholders follow the column list, so the setString calls below must stay
        // in this order; JDBC parameter indexes start at 1, which is why num starts there.
        String strSQL = " Insert Into PrpCPinsuredArtif( PolicyNo, SerialNo, InsuredFlag, LeaderName, LeaderID, PhoneNumber, PostCode, BusinessCode, RevenueRegistNo, CarType, Flag) values(?,?,?,?,?,?,?,?,?,?,?)";
        dbPool.prepareStatement(strSQL);
		int num = 1;
        dbPool.setString(num++, getPolicyNo());
        dbPool.setString(num++, getSerialNo());
        dbPool.setString(num++, getInsuredFlag());
        dbPool.setString(num++, getLeaderName());
        dbPool.setString(num++, getLeaderID());
        dbPool.setString(num++, getPhoneNumber());
        dbPool.setString(num++, getPostCode());
        dbPool.setString(num++, getBusinessCode());
        dbPool.setString(num++, getRevenueRegistNo());
        dbPool.setString(num++, getCarType());
        dbPool.setString(num++, getFlag());
        dbPool.executePreparedUpdate();
        // Only the statement is released here; committing and closing the connection stay with
        // whoever owns dbPool.
        dbPool.closePreparedStatement();
    }
    /**
     * The insert runs in its own transaction: any exception from insert(dbPool) rolls it back and
     * is rethrown unchanged, and the finally block closes the pool on every path.
     */
    public void insert() throws Exception
    {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch(Exception e)
        {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        }
        finally
        {
            dbPool.close();
        }
    }

    public void delete(DbPool dbPool, String policyNo, String serialNo) throws Exception
    {
        // Both key columns must match; no row count is returned, so deleting a key that does not
        // exist ends without error.
        String strSQL = " Delete From PrpCPinsuredArtif Where PolicyNo = ? And SerialNo = ?";
        dbPool.prepareStatement(strSQL);
		int num = 1;
        dbPool.setString(num++, policyNo);
        dbPool.setString(num++, serialNo);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }
    /**
     * Same transaction pattern as insert(): begin, delegate, commit, or roll back and rethrow on
     * failure.
     */
    public void delete(String policyNo, String serialNo) throws Exception
    {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbPool.beginTransaction();
            delete(dbPool, policyNo, serialNo);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch(Exception e)
        {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        }
        finally
        {
            dbPool.close();
       }
    }

    public void update(DbPool dbPool) throws Exception
    {
        // Parameters 12 and 13 bind the same getPolicyNo and getSerialNo values as parameters 1
        // and 2. The row to change is therefore found by this object's own key, and the key
        // columns are rewritten with the same values; for example, PolicyNo "P1" and SerialNo "2"
        // update only the row P1/2. Changing a key field first makes the update target a different
        // row.
        String strSQL =  " Update PrpCPinsuredArtif Set PolicyNo = ?, SerialNo = ?, InsuredFlag = ?, LeaderName = ?, LeaderID = ?, PhoneNumber = ?, PostCode = ?, BusinessCode = ?, RevenueRegistNo = ?, CarType = ?, Flag = ? Where PolicyNo = ? And SerialNo = ?";
        dbPool.prepareStatement(strSQL);
		int num = 1;
        dbPool.setString(num++,getPolicyNo());
        dbPool.setString(num++,getSerialNo());
        dbPool.setString(num++,getInsuredFlag());
        dbPool.setString(num++,getLeaderName());
        dbPool.setString(num++,getLeaderID());
        dbPool.setString(num++,getPhoneNumber());
        dbPool.setString(num++,getPostCode());
        dbPool.setString(num++,getBusinessCode());
        dbPool.setString(num++,getRevenueRegistNo());
        dbPool.setString(num++,getCarType());
        dbPool.setString(num++,getFlag());
        dbPool.setString(num++,getPolicyNo());
        dbPool.setString(num++,getSerialNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }
    /**
     * Wraps update(dbPool) in its own transaction, rolling back and rethrowing on any exception.
     */
    public void update() throws Exception
    {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception e)
        {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        }
        finally
        {
            dbPool.close();
        }
    }
    

    public int getInfo(DbPool dbPool, String policyNo, String serialNo) throws Exception
    {
        // The return code is 0 when a row is found and 100 when none matches; on 100 this object's
        // fields keep their previous values.
        int intResult = 0;
        String strSQL = " Select * From PrpCPinsuredArtif Where PolicyNo = ? And SerialNo = ? ";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1,policyNo);
        dbPool.setString(2,serialNo);
        ResultSet rs = dbPool.executePreparedQuery();
        if (rs.next())
        {
            setPolicyNo(rs.getString("policyNo"));
            // SerialNo is read as an int and turned back into text, so 3 becomes "3"; a SQL NULL
            // comes back from getInt as 0 and becomes "0".
            setSerialNo(rs.getInt("serialNo") + "");
            setInsuredFlag(rs.getString("insuredFlag"));
            setLeaderName(rs.getString("leaderName"));
            setLeaderID(rs.getString("leaderID"));
            setPhoneNumber(rs.getString("phoneNumber"));
            setPostCode(rs.getString("postCode"));
            setBusinessCode(rs.getString("businessCode"));
            setRevenueRegistNo(rs.getString("revenueRegistNo"));
            setCarType(rs.getString("carType"));
            setFlag(rs.getString("flag"));     
            intResult = 0;
        }else{
            intResult = 100;
        }
        rs.close();
        dbPool.closePreparedStatement();
        return intResult;
    }
    /**
     * Read-only, so no transaction is opened; it returns the same 0 or 100 code as getInfo(dbPool,
     * ...).
     */
    public int getInfo(String policyNo, String serialNo) throws Exception
    {
        int intResult = 0; 
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try
        {
            intResult = getInfo(dbPool, policyNo, serialNo);
            dbPool.close();
        }
        catch (Exception e)
        {
            dbPool.close();
            throw e;
        }
        finally
        {
           dbPool.close();
        }
        return intResult;
    }
   

    public void open(String strSQL)
    {
    }
    public void fetch(int rows)
    {
    }    
    public void close()
    {
    }

    //得到资料数量的方法
    public int getCount(DbPool dbPool , String sql) throws Exception
    {
        // The sql argument is a bare condition pasted after WHERE, for example "PolicyNo = 'P1'"
        // gives SELECT COUNT(*) FROM PrpCPinsuredArtif WHERE PolicyNo = 'P1'. It must be
        // non-empty, and "1=1" counts every row.
        int count = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpCPinsuredArtif WHERE " + sql;
        ResultSet rs = dbPool.query(strSQL);
        if( rs.next() )
          {
            count =  rs.getInt( 1 );
            rs.close();
          }
          // Stays 0 if the query yields no row.
          return count;
    }

    /**
     * Opens its own pool for a single count, without a transaction, and closes it in the finally
     * block.
     */
    public int getCount( String sql) throws Exception
    {
        int count = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {                    
            count = getCount( dbPool , sql);
            dbPool.close();
        }
        catch (Exception e)
        {
            dbPool.close();
            throw e;
        }
        finally
        {
            dbPool.close();
        }
        return count;
      }        
	  
    /**
     * Delegates to findByConditions(dbPool, strSQL) on a pool opened from DDCCDATASOURCE and
     * returns its Vector.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
    	Vector v = new Vector();
    	DbPool dbPool = new DbPool();
    	dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try{
    	   v = findByConditions(dbPool, strSQL);
    	   dbPool.close();
      }catch(SQLException se){
         dbPool.close();
         throw se;
    	}catch(NamingException ne){
    		dbPool.close();
    		throw ne;
    	}finally{
    		dbPool.close();
    	}
    	return v;
    }

    /**
     * strSQL is run exactly as given, so it must be a complete query that returns the columns read
     * below by name. Each row becomes a new PrpCPinsuredArtifSchema, not a DBPrpCPinsuredArtif,
     * and is added in result order. No rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException
    {
        Vector vet = new Vector();
        PrpCPinsuredArtifSchema dBPrpCInsuredArtif =null;

        ResultSet rs = dbPool.query(strSQL);
        while(rs.next())
        {
            dBPrpCInsuredArtif = new PrpCPinsuredArtifSchema();
            dBPrpCInsuredArtif.setPolicyNo(rs.getString("policyNo"));
            dBPrpCInsuredArtif.setSerialNo(rs.getInt("serialNo") + "");
            dBPrpCInsuredArtif.setInsuredFlag(rs.getString("insuredFlag"));
            dBPrpCInsuredArtif.setLeaderName(rs.getString("leaderName"));
            dBPrpCInsuredArtif.setLeaderID(rs.getString("leaderID"));
            dBPrpCInsuredArtif.setPhoneNumber(rs.getString("phoneNumber"));
            dBPrpCInsuredArtif.setPostCode(rs.getString("postCode"));
            dBPrpCInsuredArtif.setBusinessCode(rs.getString("businessCode"));
            dBPrpCInsuredArtif.setRevenueRegistNo(rs.getString("revenueRegistNo"));
            dBPrpCInsuredArtif.setCarType(rs.getString("carType"));
            dBPrpCInsuredArtif.setFlag(rs.getString("flag"));
            vet.add(dBPrpCInsuredArtif);
        }
        rs.close();
        return vet;
    }

    /**
     * Returns every row of one policy, one schema object per SerialNo in the order the database
     * returns them. The policy number is bound as a parameter rather than pasted into the SQL, and
     * an empty Vector means the policy has no rows.
     */
    public Vector findByPolicyNo(DbPool dbPool, String iPolicyNo) throws Exception
    {
       Vector vet = new Vector();
       PrpCPinsuredArtifSchema dBPrpCInsuredArtif =null;

       String strSQL = " Select * From PrpCPinsuredArtif Where PolicyNo = ?";
       dbPool.prepareStatement(strSQL);
       dbPool.setString(1, iPolicyNo);
       ResultSet rs = dbPool.executePreparedQuery();
       while(rs.next())
       {
            dBPrpCInsuredArtif = new PrpCPinsuredArtifSchema();
            dBPrpCInsuredArtif.setPolicyNo(rs.getString("policyNo"));
            dBPrpCInsuredArtif.setSerialNo(rs.getInt("serialNo") + "");
            dBPrpCInsuredArtif.setInsuredFlag(rs.getString("insuredFlag"));
            dBPrpCInsuredArtif.setLeaderName(rs.getString("leaderName"));
            dBPrpCInsuredArtif.setLeaderID(rs.getString("leaderID"));
            dBPrpCInsuredArtif.setPhoneNumber(rs.getString("phoneNumber"));
            dBPrpCInsuredArtif.setPostCode(rs.getString("postCode"));
            dBPrpCInsuredArtif.setBusinessCode(rs.getString("businessCode"));
            dBPrpCInsuredArtif.setRevenueRegistNo(rs.getString("revenueRegistNo"));
            dBPrpCInsuredArtif.setCarType(rs.getString("carType"));
            dBPrpCInsuredArtif.setFlag(rs.getString("flag"));
            vet.add(dBPrpCInsuredArtif);
       }
       rs.close();
       // Releases the statement prepared above; the connection in dbPool stays open for the
       // caller.
       dbPool.closePreparedStatement();
       return vet;
    }

    public static void main(String[] args)
    {

    }
}
