/*
 * Stores, changes, removes and reads rows of the PrpallPolicyBak table keyed by PolicyNo, using
 * the field getters and setters inherited from the schema class as the row buffer. Each operation
 * has two forms. One takes a DbPool the caller already opened, and leaves commit and close to that
 * caller. The other opens its own pool on the data source named by the DDCCDATASOURCE property,
 * delegates to the first form, and closes the pool. Writes run inside one transaction that commits
 * on success or rolls back before rethrowing, while reads run without a transaction; getInfo fills
 * this object, whereas findByConditions returns a Vector of new schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpallPolicyBakSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so the same object holds the values that insert and update write and that
 * getInfo fills in.
 */
public class DBPrpallPolicyBak extends PrpallPolicyBakSchema{
    /**
     * Binds all 44 columns from this object's getters and runs the insert on the caller's pool,
     * without beginning, committing or closing anything. Every value, including dates and amounts,
     * is passed with setString, so the database must convert the text to each column's type.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strSQL;

        // The column list and the placeholder list must keep the same length and order as the
        // setString indices below; adding a column means one more name, one more ? and a setString
        // at index 45.
        strSQL =  " Insert Into PrpallPolicyBak( "+
            "PolicyNo, ClassCode, RiskCode, ContractNo, PolicySort, BusinessNature, AppliCode, "+  
            "AppliName, InsuredCode, InsuredName, OperateDate, StartDate, StartHour, EndDate, EndHour, DisRate, CommissionAmt, Discount, Currency, "+
            "SumAmount, SumPremium, ChgSumPremium, LastSumPremium, RealPremium, Payreffee, PayNum, TotalIndemnity, "+
            "StatusFlag, EndorseTimes, ClaimTimes, QucikCaseTimes, MakeCom, OperatorCode, ComCode, HandlerCode, "+
            "Handler1Code, UnderwriteCode, UnderwriteEndDate, AgentCode, CoinsFlag, ValidStatus, OthFlag, Flag, "+
            "BusinessFlag) "+
            "values(?,?,?,?,?,?,?,?,?,?, ?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?,?,?,?, ?,?,?,?,?,?,?,?,?,?, ?,?,?,?)";

        dbpool.prepareStatement( strSQL );
        dbpool.setString(1,getPolicyNo());
        dbpool.setString(2,getClassCode());
        dbpool.setString(3,getRiskCode());
        dbpool.setString(4,getContractNo());
        dbpool.setString(5,getPolicySort());
        dbpool.setString(6,getBusinessNature());
        dbpool.setString(7,getAppliCode());

        dbpool.setString(8,getAppliName());
        dbpool.setString(9,getInsuredCode());
        dbpool.setString(10,getInsuredName());
        dbpool.setString(11,getOperateDate());
        dbpool.setString(12,getStartDate());
        dbpool.setString(13,getStartHour());
        dbpool.setString(14,getEndDate());
        dbpool.setString(15,getEndHour());
        dbpool.setString(16,getDisRate());
        dbpool.setString(17,getCommissionAmt());
        dbpool.setString(18,getDiscount());
        dbpool.setString(19,getCurrency());

        dbpool.setString(20,getSumAmount());
        dbpool.setString(21,getSumPremium());
        dbpool.setString(22,getChgSumPremium());
        dbpool.setString(23,getLastSumPremium());
        dbpool.setString(24,getRealPremium());
        dbpool.setString(25,getPayreffee());
        dbpool.setString(26,getPayNum());
        dbpool.setString(27,getTotalIndemnity());

        dbpool.setString(28,getStatusFlag());
        dbpool.setString(29,getEndorseTimes());
        dbpool.setString(30,getClaimTimes());
        dbpool.setString(31,getQucikCaseTimes());
        dbpool.setString(32,getMakeCom());
        dbpool.setString(33,getOperatorCode());
        dbpool.setString(34,getComCode());
        dbpool.setString(35,getHandlerCode());

        dbpool.setString(36,getHandler1Code());
        dbpool.setString(37,getUnderwriteCode());
        dbpool.setString(38,getUnderwriteEndDate());
        dbpool.setString(39,getAgentCode());
        dbpool.setString(40,getCoinsFlag());
        dbpool.setString(41,getValidStatus());
        dbpool.setString(42,getOthFlag());
        dbpool.setString(43,getFlag());
        dbpool.setString(44,getBusinessFlag());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert: wraps insert(DbPool) in one transaction and, on any exception, rolls
     * back and rethrows that same exception so the caller sees the original cause.
     */
    public void insert() throws Exception
    {
        DbPool dbpool;

        dbpool = new DbPool();

        // open sits outside the try, so a failure to open the pool propagates at once without
        // rollback or close.
        dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
        
        try
        {
        	dbpool.beginTransaction();
            insert( dbpool );
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch( Exception ex )
        {
            // Rollback comes before close so the uncommitted insert is discarded on the connection
            // that made it.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Removes every row whose PolicyNo equals strPolicyNo on the caller's pool; the affected-row
     * count is not checked, so a number with no rows ends normally.
     */
    public void delete(DbPool dbpool, String strPolicyNo) throws Exception
    {
        String strSQL;

        strSQL = " Delete From PrpallPolicyBak Where PolicyNo = ? ";
        dbpool.prepareStatement( strSQL );
        dbpool.setString(1,strPolicyNo);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
  

    }

    /**
     * Same transaction pattern as insert(): the delete is committed as one unit, or rolled back
     * and the exception rethrown.
     */
    public void delete(String strPolicyNo) throws Exception
    {
        DbPool dbpool;

        dbpool = new DbPool();

        dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
       
        try
        {
        	dbpool.beginTransaction();
            delete( dbpool,strPolicyNo );
            dbpool.commitTransaction();
            dbpool.close();
          }
        catch( Exception ex )
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Overwrites the row whose PolicyNo equals this object's PolicyNo with all current field
     * values; every column is written from the getters, so there is no partial update of chosen
     * fields.
     */
    public void update(DbPool dbpool) throws Exception
    {
        String strSQL;

        // PolicyNo appears in both SET and WHERE, and both take getPolicyNo(), so the key is
        // rewritten with its own value and this method cannot move a row to a different policy
        // number.
        strSQL = " Update PrpallPolicyBak Set "+
            "PolicyNo = ?, ClassCode = ?, RiskCode = ?, ContractNo = ?, PolicySort = ?, BusinessNature = ?, AppliCode = ?, AppliName = ?, "+ 
            "InsuredCode = ?, InsuredName = ?, OperateDate = ?, StartDate = ?, StartHour = ?, EndDate = ?, EndHour = ?, DisRate = ?, CommissionAmt = ?, Discount = ?, Currency = ?, "+
            "SumAmount = ?, SumPremium = ?, ChgSumPremium = ?, LastSumPremium = ?, RealPremium = ?, Payreffee = ?, PayNum = ?, TotalIndemnity = ?, "+
            "StatusFlag = ?, EndorseTimes = ?, ClaimTimes = ?, QucikCaseTimes = ?, MakeCom = ?, OperatorCode = ?, ComCode = ?, HandlerCode = ?, "+
            "Handler1Code = ?, UnderwriteCode = ?, UnderwriteEndDate = ?, AgentCode = ?, CoinsFlag = ?, ValidStatus = ?, OthFlag = ?, Flag = ?, "+
            "BusinessFlag = ?  "+
            "Where PolicyNo = ? ";

        dbpool.prepareStatement( strSQL );
        dbpool.setString(1,getPolicyNo());
        dbpool.setString(2,getClassCode());
        dbpool.setString(3,getRiskCode());
        dbpool.setString(4,getContractNo());
        dbpool.setString(5,getPolicySort());
        dbpool.setString(6,getBusinessNature());
        dbpool.setString(7,getAppliCode());

        dbpool.setString(8,getAppliName());
        dbpool.setString(9,getInsuredCode());
        dbpool.setString(10,getInsuredName());
        dbpool.setString(11,getOperateDate());
        dbpool.setString(12,getStartDate());
        dbpool.setString(13,getStartHour());
        dbpool.setString(14,getEndDate());
        dbpool.setString(15,getEndHour());
        dbpool.setString(16,getDisRate());
        dbpool.setString(17,getCommissionAmt());
        dbpool.setString(18,getDiscount());
        dbpool.setString(19,getCurrency());

        dbpool.setString(20,getSumAmount());
        dbpool.setString(21,getSumPremium());
        dbpool.setString(22,getChgSumPremium());
        dbpool.setString(23,getLastSumPremium());
        dbpool.setString(24,getRealPremium());
        dbpool.setString(25,getPayreffee());
        dbpool.setString(26,getPayNum());
        dbpool.setString(27,getTotalIndemnity());

        dbpool.setString(28,getStatusFlag());
        dbpool.setString(29,getEndorseTimes());
        dbpool.setString(30,getClaimTimes());
        dbpool.setString(31,getQucikCaseTimes());
        dbpool.setString(32,getMakeCom());
        dbpool.setString(33,getOperatorCode());
        dbpool.setString(34,getComCode());
        dbpool.setString(35,getHandlerCode());

        dbpool.setString(36,getHandler1Code());
        dbpool.setString(37,getUnderwriteCode());
        dbpool.setString(38,getUnderwriteEndDate());
        dbpool.setString(39,getAgentCode());
        dbpool.setString(40,getCoinsFlag());
        dbpool.setString(41,getValidStatus());
        dbpool.setString(42,getOthFlag());
        dbpool.setString(43,getFlag());
        dbpool.setString(44,getBusinessFlag());

        // Parameter 45 fills the WHERE clause, so it must stay after the 44 SET parameters; it
        // selects the target row by the same key that was just bound into the SET list.
        dbpool.setString(45,getPolicyNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
  
    }

    /**
     * Self-contained update under the same commit-or-rollback pattern as insert().
     */
    public void update() throws Exception
    {
        DbPool dbpool;

        dbpool = new DbPool();

        dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
        
        try
        {
        	dbpool.beginTransaction();
            update( dbpool );
            dbpool.commitTransaction();
            dbpool.close();
         }
        catch( Exception ex )
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Loads the first row whose PolicyNo equals strPolicyNo into this object's fields and returns
     * 0. When no row matches, it returns 100 and the fields keep their earlier values. If several
     * rows share the key, only the first one returned is read.
     */
    public int getInfo(DbPool dbpool, String strPolicyNo) throws Exception
    {
        String strSQL;
        int intResult=0;


        ResultSet rs;

        strSQL = " Select * From PrpallPolicyBak Where PolicyNo = ? ";

        dbpool.prepareStatement( strSQL );
        dbpool.setString(1,strPolicyNo);
        rs = dbpool.executePreparedQuery();

   
        if(rs.next())
        {
            setPolicyNo( rs.getString("policyNo"));
            setClassCode( rs.getString("classCode"));
            setRiskCode( rs.getString("riskCode"));
            setContractNo( rs.getString("contractNo"));
            setPolicySort( rs.getString("policySort"));
            setBusinessNature( rs.getString("businessNature"));
            setAppliCode( rs.getString("appliCode"));

  
            setAppliName( rs.getString("appliName"));
            setInsuredCode( rs.getString("insuredCode"));
            setInsuredName( rs.getString("insuredName"));
            // Date columns are read with getDate and turned into text by concatenation, so a value
            // comes out in java.sql.Date's yyyy-mm-dd form with no time of day, and a NULL column
            // becomes the four-letter text null.
            setOperateDate( rs.getDate("operateDate")+"");
            setStartDate( rs.getDate("startDate")+"");
            setStartHour( rs.getString("startHour"));
            setEndDate( rs.getDate("endDate")+"");
            setEndHour( rs.getString("endHour"));
            setDisRate( rs.getString("disRate"));
            setCommissionAmt( rs.getString("commissionAmt"));
            setDiscount( rs.getString("discount"));
            setCurrency( rs.getString("currency"));

  
            setSumAmount( rs.getString("sumAmount"));
            setSumPremium( rs.getString("sumPremium"));
            setChgSumPremium( rs.getString("chgSumPremium"));
            setLastSumPremium( rs.getString("lastSumPremium"));
            setRealPremium( rs.getString("realPremium"));
            setPayreffee( rs.getString("payreffee"));
            setPayNum( rs.getString("payNum"));
            setTotalIndemnity( rs.getString("totalIndemnity"));

            setStatusFlag( rs.getString("statusFlag"));
            setEndorseTimes( rs.getString("endorseTimes"));
            setClaimTimes( rs.getString("claimTimes"));
            setQucikCaseTimes( rs.getString("qucikCaseTimes"));
            setMakeCom( rs.getString("makeCom"));
            setOperatorCode( rs.getString("operatorCode"));
            setComCode( rs.getString("comCode"));
            setHandlerCode( rs.getString("handlerCode"));

            setHandler1Code( rs.getString("handler1Code"));
            setUnderwriteCode( rs.getString("underwriteCode"));
            // Same getDate-to-text conversion as the other date columns, so a NULL underwrite end
            // date also becomes the text null.
            setUnderwriteEndDate( rs.getDate("underwriteEndDate")+"");
            setAgentCode( rs.getString("agentCode"));
            setCoinsFlag( rs.getString("coinsFlag"));
            setValidStatus( rs.getString("validStatus"));
            setOthFlag( rs.getString("othFlag"));
            setFlag( rs.getString("flag"));

            setBusinessFlag( rs.getString("businessFlag"));
            intResult= 0;

        }
        else
        {
            // 100 marks that no row matched; 0 from the branch above marks a loaded row.
            intResult= 100;
        }
        rs.close();

        return intResult;
    }

    /**
     * Opens its own pool without a transaction, reads through getInfo(DbPool, String), and returns
     * its 0 or 100 code; on an exception the pool is closed and the exception rethrown.
     */
    public int getInfo(String strPolicyNo) throws Exception
    {
        DbPool dbpool ;
        String strDataSource;
        int iCount;

        dbpool = new DbPool();
        strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		
		try
		{
			iCount= getInfo(dbpool,strPolicyNo);

			dbpool.close();
		}
		catch( Exception ex )
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}

        return iCount;
    }
  

    public void open(String strWhere)
    {
    }

    public void fetch(int fetchNum)
    {
    }

    public void close()
    {
    }

    /**
     * Counts rows matching strWhere, which is appended as raw SQL text after WHERE, so it must be
     * a complete condition. For example, strWhere "1=1" gives SELECT COUNT(*) FROM PrpallPolicyBak
     * WHERE 1=1 and counts every row. Returns 0 if the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        String strSQL;
        int intCount=0;

        ResultSet rs;
        
        strSQL = " SELECT COUNT(*) FROM PrpallPolicyBak WHERE " + strWhere;
        // The text is executed as given through dbpool.query; nothing in strWhere is bound as a
        // parameter.
        rs = dbpool.query( strSQL );

        if(rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    /**
     * Opens its own pool for the count and closes it on both the normal and the exception path.
     */
    public int getCount(String strWhere) throws Exception
    {
        DbPool dbpool ;
        int iCount;

        dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        
        try
        {
        	iCount = getCount(dbpool,strWhere);
        	dbpool.close();
        }
        catch( Exception ex )
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }

        return iCount;

    }
    
    /**
     * Opens its own pool and hands strWhere to findByConditions(DbPool, String), which runs it as
     * the complete SQL statement, so the caller must pass a whole SELECT returning the columns
     * read there. Only SQLException and NamingException have explicit handlers; any other
     * exception still passes through finally, which closes the pool.
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException
    {
    	DbPool dbpool;
    	Vector vResult = new Vector();
    	
    	dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        
        try
        {
        	vResult = findByConditions( dbpool, strWhere );
        	dbpool.close();
        }
        catch( SQLException sqlEx )
        {
            dbpool.close();
            throw sqlEx;
        }
        catch( NamingException nameEx )
        {
        	dbpool.close();
        	throw nameEx;
        }
        finally
        {
            dbpool.close();
        }

        
    	return vResult;
    }
    
    /**
     * Runs strSQL as given and builds one new schema object per result row, in result order; an
     * empty result gives an empty Vector. The result must include every column read below by name,
     * or the getString or getDate call throws SQLException.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
    {
    	PrpallPolicyBakSchema cb=null;
		Vector vP = new Vector();
		ResultSet rs = dbpool.query(strSQL);
        while (rs.next())
        {
		  // A fresh object per row keeps the Vector entries independent and leaves this object's
		  // own fields untouched.
		  cb = new PrpallPolicyBakSchema();
		  cb.setPolicyNo( rs.getString("policyNo"));
		  cb.setClassCode( rs.getString("classCode"));
		  cb.setRiskCode( rs.getString("riskCode"));
		  cb.setContractNo( rs.getString("contractNo"));
		  cb.setPolicySort( rs.getString("policySort"));
		  cb.setBusinessNature( rs.getString("businessNature"));
		  cb.setAppliCode( rs.getString("appliCode"));

		  cb.setAppliName( rs.getString("appliName"));
		  cb.setInsuredCode( rs.getString("insuredCode"));
		  cb.setInsuredName( rs.getString("insuredName"));
		  // Dates become text the same way as in getInfo: yyyy-mm-dd, or the text null for a NULL
		  // column.
		  cb.setOperateDate( rs.getDate("operateDate")+"");
		  cb.setStartDate( rs.getDate("startDate")+"");
		  cb.setStartHour( rs.getString("startHour"));
		  cb.setEndDate( rs.getDate("endDate")+"");
		  cb.setEndHour( rs.getString("endHour"));
		  cb.setDisRate( rs.getString("disRate"));
		  cb.setCommissionAmt( rs.getString("commissionAmt"));
		  cb.setDiscount( rs.getString("discount"));
		  cb.setCurrency( rs.getString("currency"));

          cb.setSumAmount( rs.getString("sumAmount"));
		  cb.setSumPremium( rs.getString("sumPremium"));
		  cb.setChgSumPremium( rs.getString("chgSumPremium"));
		  cb.setLastSumPremium( rs.getString("lastSumPremium"));
		  cb.setRealPremium( rs.getString("realPremium"));
		  cb.setPayreffee( rs.getString("payreffee"));
		  cb.setPayNum( rs.getString("payNum"));
		  cb.setTotalIndemnity( rs.getString("totalIndemnity"));

          cb.setStatusFlag( rs.getString("statusFlag"));
		  cb.setEndorseTimes( rs.getString("endorseTimes"));
		  cb.setClaimTimes( rs.getString("claimTimes"));
		  cb.setQucikCaseTimes( rs.getString("qucikCaseTimes"));
		  cb.setMakeCom( rs.getString("makeCom"));
		  cb.setOperatorCode( rs.getString("operatorCode"));
		  cb.setComCode( rs.getString("comCode"));
		  cb.setHandlerCode( rs.getString("handlerCode"));

		  cb.setHandler1Code( rs.getString("handler1Code"));
		  cb.setUnderwriteCode( rs.getString("underwriteCode"));
		  cb.setUnderwriteEndDate( rs.getDate("underwriteEndDate")+"");
		  cb.setAgentCode( rs.getString("agentCode"));
		  cb.setCoinsFlag( rs.getString("coinsFlag"));
		  cb.setValidStatus( rs.getString("validStatus"));
		  cb.setOthFlag( rs.getString("othFlag"));
		  cb.setFlag( rs.getString("flag"));

		  cb.setBusinessFlag( rs.getString("businessFlag"));
		  vP.add(cb);
		  
		}
		// The result set is closed only after the loop has read every row and built every entry.
		rs.close();
		return vP;
    }

    public static void main(String argv[])
    {
    	
    }
}
