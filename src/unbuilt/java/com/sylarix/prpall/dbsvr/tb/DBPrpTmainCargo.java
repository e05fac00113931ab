/*
 * Stores and loads rows of the PrpTmainCargo table, keyed by ProposalNo, using the fields this
 * class inherits from PrpTmainCargoSchema. Each operation comes in two forms. The first takes a
 * DbPool the caller has already opened and only prepares, binds and runs its statement, leaving
 * transaction control to the caller. The second opens its own pool on the data source named by the
 * DDCCDATASOURCE property, calls the first form and closes the pool; the writes also wrap the call
 * in a transaction. Writes bind their values from this object's getters, getInfo copies one row
 * into this object, and findByConditions builds a new schema object for each row.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainCargoSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Declares no fields of its own, so the row it writes or reads is whatever the inherited schema
 * fields hold at the time of the call.
 */
public class DBPrpTmainCargo extends PrpTmainCargoSchema
{
	
	 /**
	  * Inserts one row built from the current field values. It never begins or commits a
	  * transaction, so the caller's pool decides when the row becomes permanent.
	  */
	 public void insert(DbPool pool) throws Exception 
	  {
		 // 1-based JDBC parameter index, incremented after every bind. Each setter call must
		 // therefore come in the same order as its column in the column list: 54 columns give
		 // indexes 1 through 54, and m ends at 55.
		 int m = 1;
		 String strSQL;
		 strSQL = " Insert Into PrpTmainCargo( ProposalNo, ConveyDateDesc, RiskCode, PriceCondition, LadingNo, InvoiceNo, InvoiceCurrency, InvoiceAmount, PlusRate, CreditNo, ShipNoteNo, BargainNo, Conveyance, BLName, CarryBillNo, " + 
	              " TransferConveyance, BLNo, VoyageNo, PreserveInfo, TonCount, StartSiteCode, StartSiteName, ViaSiteCode, ViaSiteName, ReshipSiteName, EndSiteCode, EndSiteName, EndDetailName, CheckAgentCode, " + 
	              " ClaimSite, TransferBank, OriginalCount, Remark, RiskKind, CargoTypeRate, PackTypeRate, DeckGoodsRate , ScaleTypeRate , ShippingTypeRate , InternalAreaRate , TransportTypeRate , FreightTypeRate , ExpectLossRate1 , SpecialRiskRate , CargoTypeValue , " +
	              " PackTypeValue , DeckGoodsValue , ScaleTypeValue , ShippingTypeValue , InternalAreaValue , TransportTypeValue, FreightTypeValue , ExpectLossValue , Flag) " + 
	              " values ";
	                 // The placeholder group is appended separately, but it must still hold
	                 // exactly one ? per listed column, or the bind calls below will not line up.
	                 strSQL += "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	              // The statement must be prepared before any setString/setDouble call, because
	              // the binds apply to the statement prepared here.
	              pool.prepareStatement(strSQL);
	              pool.setString(m++, getProposalNo());
	               pool.setString(m++, getConveyDateDesc());
                   pool.setString(m++, getRiskCode());
                   pool.setString(m++, getPriceCondition());
                   pool.setString(m++, getLadingNo());
                   pool.setString(m++, getInvoiceNo());
                   pool.setString(m++, getInvoiceCurrency());
                   // Amount, rate and ton count are bound as doubles and the original count as a
                   // long; every other column, including the many Rate and Value columns, is bound
                   // as a string.
                   pool.setDouble(m++, getInvoiceAmount());
                   pool.setDouble(m++, getPlusRate());
                   pool.setString(m++, getCreditNo());
                   pool.setString(m++, getShipNoteNo());
                   pool.setString(m++, getBargainNo());
                   pool.setString(m++, getConveyance());
                   pool.setString(m++, getBLName());
                   pool.setString(m++, getCarryBillNo());
                   pool.setString(m++, getTransferConveyance());
                   pool.setString(m++, getBLNo());
                   pool.setString(m++, getVoyageNo());
                   pool.setString(m++, getPreserveInfo());
                   pool.setDouble(m++, getTonCount());
                   pool.setString(m++, getStartSiteCode());
                   pool.setString(m++, getStartSiteName());
                   pool.setString(m++, getViaSiteCode());
                   pool.setString(m++, getViaSiteName());
                   pool.setString(m++, getReshipSiteName());
                   pool.setString(m++, getEndSiteCode());
                   pool.setString(m++, getEndSiteName());
                   pool.setString(m++, getEndDetailName());
                   pool.setString(m++, getCheckAgentCode());
                   pool.setString(m++, getClaimSite());
                   pool.setString(m++, getTransferBank());
                   pool.setLong(m++, getOriginalCount());
                   pool.setString(m++, getRemark());
                   pool.setString(m++, getRiskKind());
                   pool.setString(m++, getCargoTypeRate());
                   pool.setString(m++, getPackTypeRate());
                   pool.setString(m++, getDeckGoodsRate());
                   pool.setString(m++, getScaleTypeRate());
                   pool.setString(m++, getShippingTypeRate());
                   pool.setString(m++, getInternalAreaRate());
                   pool.setString(m++, getTransportTypeRate());
                   pool.setString(m++, getFreightTypeRate());
                   pool.setString(m++, getExpectLossRate1());
                   pool.setString(m++, getSpecialRiskRate());
                   pool.setString(m++, getCargoTypeValue());
                   pool.setString(m++, getPackTypeValue());
                   pool.setString(m++, getDeckGoodsValue());
                   pool.setString(m++, getScaleTypeValue());
                   pool.setString(m++, getShippingTypeValue());
                   pool.setString(m++, getInternalAreaValue());
                   pool.setString(m++, getTransportTypeValue());
                   pool.setString(m++, getFreightTypeValue());
                   pool.setString(m++, getExpectLossValue());
                   pool.setString(m++,getFlag());
                   
		  
	                 // Closing the prepared statement after execution lets the same pool prepare
	                 // the next statement, as the transactional wrapper may need.
	                 pool.executePreparedUpdate();
	                 pool.closePreparedStatement();
	}
	 
	 /**
	  * Inserts the current fields as a single committed row on a pool of its own. On any exception
	  * it rolls back, closes the pool and rethrows the same exception, so the caller sees the
	  * original failure.
	  */
	 public void insert()
	   throws Exception
	   {
	       DbPool pool = new DbPool();
	       // The data source name is read from configuration on every call, so a change to the
	       // property takes effect on the next insert.
	       String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	       pool.open(strDataSource);
	       try
	       {
	           // Beginning the transaction before the nested insert lets the rollback in the catch
	           // block undo a half-applied statement.
	           pool.beginTransaction();
	           insert(pool);
	           pool.commitTransaction();
	           pool.close();
	       }
	       catch(Exception e)
	       {
	           pool.rollbackTransaction();
	           pool.close();
	           throw e;
	       }
	       finally
	       {
	           pool.close();
	       }
	   }
	 
	/**
	 * Deletes every row whose ProposalNo equals the argument; if no row matches, nothing is
	 * removed. Like insert(pool), it runs inside whatever transaction the caller has open.
	 */
	public void delete(DbPool pool, String strProposalNo)
	              throws Exception
	  {
	              String strDelete = " Delete From PrpTmainCargo Where ProposalNo = ?";
	              pool.prepareStatement(strDelete);
	              pool.setString(1, strProposalNo);
	              pool.executePreparedUpdate();
	              pool.closePreparedStatement();
	  }

	/**
	 * Same open, transaction, commit or rollback, close pattern as insert(), applied to the delete
	 * by proposal number.
	 */
	public void delete(String strProposalNo)
	    throws Exception
	    {
	    DbPool pool = new DbPool();
	    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	    pool.open(strDataSource);
	    try {
	        pool.beginTransaction();
	        delete(pool, strProposalNo);
	        pool.commitTransaction();
	       pool.close();
	    }catch(Exception e) {
	       pool.rollbackTransaction();
	      pool.close();
	     throw e;
	    }
	    finally {
	      pool.close();
	   		}
	}
	
	/**
	 * Overwrites every column of the row that matches this object's proposal number with the
	 * current field values.
	 */
	public void update(DbPool pool)
		throws Exception
		{
		
		   int m = 1;
		   // The SET list repeats the insert column order exactly and appends one extra
		   // placeholder for the WHERE key, so 55 values are bound here.
		   String strSQL = " Update PrpTmainCargo Set ProposalNo = ?, ConveyDateDesc = ?, RiskCode = ?, PriceCondition =?, LadingNo =?, InvoiceNo =?, InvoiceCurrency =?, InvoiceAmount = ?, PlusRate =?, CreditNo =?, ShipNoteNo = ?, BargainNo = ?, Conveyance =?, BLName = ?, CarryBillNo =?, " +
		                   " TransferConveyance = ?, BLNo =?, VoyageNo =?, PreserveInfo =?, TonCount = ?, StartSiteCode =?, StartSiteName =?, ViaSiteCode =?, ViaSiteName =?, ReshipSiteName =?, EndSiteCode =?, EndSiteName =?, EndDetailName = ?, CheckAgentCode =?, " + 
		                   " ClaimSite =?, TransferBank =?, OriginalCount =?, Remark = ?, RiskKind = ?, CargoTypeRate = ?, PackTypeRate = ?, DeckGoodsRate = ?, ScaleTypeRate = ?, ShippingTypeRate = ?, InternalAreaRate = ?, TransportTypeRate = ?, FreightTypeRate = ?, ExpectLossRate1 = ?, SpecialRiskRate = ?, CargoTypeValue = ?, " +
		                   " PackTypeValue = ?, DeckGoodsValue = ?, ScaleTypeValue = ?, ShippingTypeValue = ?, InternalAreaValue = ?, TransportTypeValue = ?, FreightTypeValue = ?, ExpectLossValue = ?, Flag =? Where ProposalNo = ?";
				pool.prepareStatement(strSQL);  
			  
				 pool.setString(m++, getProposalNo());
                 pool.setString(m++, getConveyDateDesc());
                 pool.setString(m++, getRiskCode());
                 pool.setString(m++, getPriceCondition());
                 pool.setString(m++, getLadingNo());
                 pool.setString(m++, getInvoiceNo());
                 pool.setString(m++, getInvoiceCurrency());
                 pool.setDouble(m++, getInvoiceAmount());
                 pool.setDouble(m++, getPlusRate());
                 pool.setString(m++, getCreditNo());
                 pool.setString(m++, getShipNoteNo());
                 pool.setString(m++, getBargainNo());
                 pool.setString(m++, getConveyance());
                 pool.setString(m++, getBLName());
                 pool.setString(m++, getCarryBillNo());
                 pool.setString(m++, getTransferConveyance());
                 pool.setString(m++, getBLNo());
                 pool.setString(m++, getVoyageNo());
                 pool.setString(m++, getPreserveInfo());
                 pool.setDouble(m++, getTonCount());
                 pool.setString(m++, getStartSiteCode());
                 pool.setString(m++, getStartSiteName());
                 pool.setString(m++, getViaSiteCode());
                 pool.setString(m++, getViaSiteName());
                 pool.setString(m++, getReshipSiteName());
                 pool.setString(m++, getEndSiteCode());
                 pool.setString(m++, getEndSiteName());
                 pool.setString(m++, getEndDetailName());
                 pool.setString(m++, getCheckAgentCode());
                 pool.setString(m++, getClaimSite());
                 pool.setString(m++, getTransferBank());
                 pool.setLong(m++, getOriginalCount());
                 pool.setString(m++, getRemark());
                 pool.setString(m++, getRiskKind());
                 pool.setString(m++, getCargoTypeRate());
                 pool.setString(m++, getPackTypeRate());
                 pool.setString(m++, getDeckGoodsRate());
                 pool.setString(m++, getScaleTypeRate());
                 pool.setString(m++, getShippingTypeRate());
                 pool.setString(m++, getInternalAreaRate());
                 pool.setString(m++, getTransportTypeRate());
                 pool.setString(m++, getFreightTypeRate());
                 pool.setString(m++, getExpectLossRate1());
                 pool.setString(m++, getSpecialRiskRate());
                 pool.setString(m++, getCargoTypeValue());
                 pool.setString(m++, getPackTypeValue());
                 pool.setString(m++, getDeckGoodsValue());
                 pool.setString(m++, getScaleTypeValue());
                 pool.setString(m++, getShippingTypeValue());
                 pool.setString(m++, getInternalAreaValue());
                 pool.setString(m++, getTransportTypeValue());
                 pool.setString(m++, getFreightTypeValue());
                 pool.setString(m++, getExpectLossValue());
                 pool.setString(m++,getFlag());
                 // The key for the WHERE clause comes from the same getter as the first SET value.
                 // The statement therefore matches the row by the current ProposalNo and writes
                 // that same value back; it cannot move a row to a new key.
                 pool.setString(m++, getProposalNo());
                 
                
				pool.executePreparedUpdate();	
				pool.closePreparedStatement();	
		}
	
	/**
	 * Runs update(pool) in its own transaction, rolling back and rethrowing if binding or
	 * execution fails.
	 */
	public void update()
	              throws Exception {
	              DbPool pool = new DbPool();
	              String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	              pool.open(strDataSource);
	              try
	              {
	                              pool.beginTransaction();
	                              update(pool);
	                              pool.commitTransaction();
	                              pool.close();
	              }catch(Exception e) {
	                              pool.rollbackTransaction();
	                              pool.close();
	                              throw e;
	              } finally{
	                              pool.close();
	              }
	  }
		
	/**
	 * Loads one row into this object's fields and returns 0 when a row was found. It builds a
	 * literal SQL string instead of binding a parameter. A null argument is appended by
	 * StringBuilder as the text null, so the query then looks for the key 'null'.
	 */
	public int getInfo(DbPool pool, String strProposalNo)
    		throws Exception
    {
    		int intResult = 0;
    		// single quotes are doubled so the value cannot end the SQL literal
    		String strSQL = new StringBuilder(" Select * From PrpTmainCargo Where ProposalNo = '").append(strProposalNo == null ? null : strProposalNo.replace("'", "''")).append("'").toString();
    		ResultSet rs = pool.query(strSQL);
    		// Only the first row is read; any further rows with the same ProposalNo are ignored.
    		if(rs.next())
    		{
    				setProposalNo(rs.getString("proposalNo"));
                    setConveyDateDesc(rs.getString("conveyDateDesc"));
                    setRiskCode(rs.getString("riskCode"));
                    setPriceCondition(rs.getString("priceCondition"));
                    setLadingNo(rs.getString("ladingNo"));
                    setInvoiceNo(rs.getString("invoiceNo"));
                    setInvoiceCurrency(rs.getString("invoiceCurrency"));
                    // Numeric columns are read as primitives and turned into text before the
                    // string setters receive them. A stored 1500 becomes "1500.0", and a SQL NULL
                    // reads as 0 and becomes "0.0", so an empty column cannot be told apart from
                    // zero here.
                    setInvoiceAmount(new StringBuilder().append(rs.getDouble("invoiceAmount")).toString());
                    setPlusRate(new StringBuilder().append(rs.getDouble("plusRate")).toString());
                    setCreditNo(rs.getString("creditNo"));
                    setShipNoteNo(rs.getString("shipNoteNo"));
                    setBargainNo(rs.getString("bargainNo"));
                    setConveyance(rs.getString("conveyance"));
                    setBLName(rs.getString("bLName"));
                    setCarryBillNo(rs.getString("carryBillNo"));
                    setTransferConveyance(rs.getString("transferConveyance"));
                    setBLNo(rs.getString("bLNo"));
                    setVoyageNo(rs.getString("voyageNo"));
                    setPreserveInfo(rs.getString("preserveInfo"));
                    setTonCount(new StringBuilder().append(rs.getDouble("tonCount")).toString());
                    setStartSiteCode(rs.getString("startSiteCode"));
                    setStartSiteName(rs.getString("startSiteName"));
                    setViaSiteCode(rs.getString("viaSiteCode"));
                    setViaSiteName(rs.getString("viaSiteName"));
                    setReshipSiteName(rs.getString("reshipSiteName"));
                    setEndSiteCode(rs.getString("endSiteCode"));
                    setEndSiteName(rs.getString("endSiteName"));
                    setEndDetailName(rs.getString("endDetailName"));
                    setCheckAgentCode(rs.getString("checkAgentCode"));
                    setClaimSite(rs.getString("claimSite"));
                    setTransferBank(rs.getString("transferBank"));
                    // Read with getInt, although insert and update bind it with setLong. A NULL
                    // becomes "0".
                    setOriginalCount(new StringBuilder().append(rs.getInt("originalCount")).toString());
                    setRemark(rs.getString("remark"));
                    // JDBC matches column labels without regard to case. That is why labels such
                    // as riskkind and bLName still find the columns written as RiskKind and
                    // BLName.
                    setRiskKind(rs.getString("riskkind"));
                    setCargoTypeRate(rs.getString("CargoTypeRate"));
                    setPackTypeRate(rs.getString("PackTypeRate"));
    			    setDeckGoodsRate(rs.getString("DeckGoodsRate"));
    			    setScaleTypeRate(rs.getString("ScaleTypeRate"));
    			    setShippingTypeRate(rs.getString("ShippingTypeRate"));
    				setInternalAreaRate(rs.getString("InternalAreaRate"));
    			    setTransportTypeRate(rs.getString("TransportTypeRate"));
    			    setFreightTypeRate(rs.getString("FreightTypeRate"));
    			    setExpectLossRate1(rs.getString("ExpectLossRate1"));
    			    setSpecialRiskRate(rs.getString("SpecialRiskRate"));
    			    setCargoTypeValue(rs.getString("CargoTypeValue"));
    			    setPackTypeValue(rs.getString("PackTypeValue"));
    			    setDeckGoodsValue(rs.getString("DeckGoodsValue"));
    			    setScaleTypeValue(rs.getString("ScaleTypeValue"));
    			    setShippingTypeValue(rs.getString("ShippingTypeValue"));
    				setInternalAreaValue(rs.getString("InternalAreaValue"));
    			    setTransportTypeValue(rs.getString("TransportTypeValue"));
    			    setFreightTypeValue(rs.getString("FreightTypeValue"));
    			    setExpectLossValue(rs.getString("ExpectLossValue"));
    			    setFlag(rs.getString("flag"));
    			    
    				// Found rows keep the result at 0. Callers test for 0 or 100 rather than for
    				// an exception when the key is absent.
    				intResult = 0;
    			}
    		    else {
    			    // 100: no matching record
    			    intResult = 100;
    				}
    				// The result set is closed only on this normal path; an exception raised by a
    				// getter above propagates before this line runs.
    				rs.close();
    		        return intResult;
     	     }
	
	/**
	 * Opens its own pool only for reading, with no transaction. The pool is closed on every path,
	 * and the 0 or 100 result from the pool form is passed through unchanged.
	 */
	public int getInfo(String strProposalNo)
	    throws Exception
	    {
	    int intResult = 0;
	    DbPool pool = new DbPool();
	    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	    pool.open(strDataSource);
	    try {
		   intResult = getInfo(pool, strProposalNo);
		   pool.close();
	    } catch(Exception e) {
		    pool.close();
		   throw e;
	    }
	    finally {
		    pool.close();
	    }
	    return intResult;
	}
	
	public void open(String strSQL)
	{
	}
	
	public void fetch(int index)
	{
	}
	
	public void close()
	{
	}
	
	/**
	 * Counts rows that match a caller-supplied condition. The text in strWhere is placed after
	 * WHERE exactly as given, so it must be a complete SQL condition.
	 */
	public int getCount(DbPool pool, String strWhere)
	    throws Exception
	    {
	    int intCount = 0;
	    // For example, strWhere "1=1" gives " SELECT COUNT(*) FROM PrpTmainCargo WHERE 1=1" before
	    // the next step rewrites it.
	    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTmainCargo WHERE ").append(strWhere).toString();
	    // The query that actually runs is whatever SqlUtils.getWherePartForGetCount returns for
	    // the assembled statement, not the raw concatenation.
	    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	    ResultSet rs = pool.query(strSQL);
	    // When no row comes back, the count stays 0.
	    if(rs.next())
	    {
	        intCount = rs.getInt(1);
	        rs.close();
	    }
	    return intCount;
	}
	
	/**
	 * Opens a pool, delegates to getCount(pool, strWhere) and closes the pool on every path,
	 * returning the count unchanged.
	 */
	public int getCount(String strWhere)
	    throws Exception
	    {
	    int intCount = 0;
	    DbPool pool = new DbPool();
	    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	    pool.open(strDataSource);
	    try {
		  intCount = getCount(pool, strWhere);
		  pool.close();
	    }catch(Exception e) {
		  pool.close();
		  throw e;
	    }
	    finally {
		  pool.close();
	    }
	    return intCount;
	}
	
	/**
	 * Runs a complete caller-written query on a pool of its own and returns one schema object per
	 * row.
	 */
	public Vector findByConditions(String strSQL)
        throws Exception, SQLException, NamingException
        {
        java.util.Vector v = new Vector();
        DbPool pool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(strDataSource);
        try {
            v = findByConditions(pool, strSQL);
           pool.close();
        }catch(SQLException e) {
            pool.close();
            throw e;
        }catch(NamingException e) {
            pool.close();
           throw e;
       	}
       	finally {
           pool.close();
        }
        // An empty Vector is returned when the query matches no rows.
        return v;
}
	
	/**
	 * The SQL is executed exactly as passed. The query must return every column read below, for
	 * example by selecting all columns of PrpTmainCargo, because a lookup by a label the result
	 * lacks raises SQLException.
	 */
	public Vector findByConditions(DbPool pool, String strSQL)
        throws  SQLException, NamingException
        {
        // Starts empty, so a query that returns no rows yields an empty Vector, not null.
        java.util.Vector v = new Vector();
        PrpTmainCargoSchema aPrpTmainCargoSchema = null;
        ResultSet rs = pool.query(strSQL);
        while(rs.next())
            {
            	// Each row gets a fresh plain PrpTmainCargoSchema, separate from this object.
            	// Unlike getInfo, this method never changes the caller's own fields.
            	aPrpTmainCargoSchema = new PrpTmainCargoSchema();
            	aPrpTmainCargoSchema.setProposalNo(rs.getString("proposalNo"));
                aPrpTmainCargoSchema.setConveyDateDesc(rs.getString("conveyDateDesc"));
                aPrpTmainCargoSchema.setRiskCode(rs.getString("riskCode"));
                aPrpTmainCargoSchema.setPriceCondition(rs.getString("priceCondition"));
                aPrpTmainCargoSchema.setLadingNo(rs.getString("ladingNo"));
                aPrpTmainCargoSchema.setInvoiceNo(rs.getString("invoiceNo"));
                aPrpTmainCargoSchema.setInvoiceCurrency(rs.getString("invoiceCurrency"));
                // Uses the same numeric-to-text conversion as getInfo, so NULL amounts, rates and
                // tonnage become "0.0" and a NULL original count becomes "0".
                aPrpTmainCargoSchema.setInvoiceAmount(new StringBuilder().append(rs.getDouble("invoiceAmount")).toString());
                aPrpTmainCargoSchema.setPlusRate(new StringBuilder().append(rs.getDouble("plusRate")).toString());
                aPrpTmainCargoSchema.setCreditNo(rs.getString("creditNo"));
                aPrpTmainCargoSchema.setShipNoteNo(rs.getString("shipNoteNo"));
                aPrpTmainCargoSchema.setBargainNo(rs.getString("bargainNo"));
                aPrpTmainCargoSchema.setConveyance(rs.getString("conveyance"));
                aPrpTmainCargoSchema.setBLName(rs.getString("bLName"));
                aPrpTmainCargoSchema.setCarryBillNo(rs.getString("carryBillNo"));
                aPrpTmainCargoSchema.setTransferConveyance(rs.getString("transferConveyance"));
                aPrpTmainCargoSchema.setBLNo(rs.getString("bLNo"));
                aPrpTmainCargoSchema.setVoyageNo(rs.getString("voyageNo"));
                aPrpTmainCargoSchema.setPreserveInfo(rs.getString("preserveInfo"));
                aPrpTmainCargoSchema.setTonCount(new StringBuilder().append(rs.getDouble("tonCount")).toString());
                aPrpTmainCargoSchema.setStartSiteCode(rs.getString("startSiteCode"));
                aPrpTmainCargoSchema.setStartSiteName(rs.getString("startSiteName"));
                aPrpTmainCargoSchema.setViaSiteCode(rs.getString("viaSiteCode"));
                aPrpTmainCargoSchema.setViaSiteName(rs.getString("viaSiteName"));
                aPrpTmainCargoSchema.setReshipSiteName(rs.getString("reshipSiteName"));
                aPrpTmainCargoSchema.setEndSiteCode(rs.getString("endSiteCode"));
                aPrpTmainCargoSchema.setEndSiteName(rs.getString("endSiteName"));
                aPrpTmainCargoSchema.setEndDetailName(rs.getString("endDetailName"));
                aPrpTmainCargoSchema.setCheckAgentCode(rs.getString("checkAgentCode"));
                aPrpTmainCargoSchema.setClaimSite(rs.getString("claimSite"));
                aPrpTmainCargoSchema.setTransferBank(rs.getString("transferBank"));
                aPrpTmainCargoSchema.setOriginalCount(new StringBuilder().append(rs.getInt("originalCount")).toString());
                aPrpTmainCargoSchema.setRemark(rs.getString("remark"));
                aPrpTmainCargoSchema.setRiskKind(rs.getString("riskkind"));
                aPrpTmainCargoSchema.setCargoTypeRate(rs.getString("CargoTypeRate"));
                aPrpTmainCargoSchema.setPackTypeRate(rs.getString("PackTypeRate"));
    		    aPrpTmainCargoSchema.setDeckGoodsRate(rs.getString("DeckGoodsRate"));
				aPrpTmainCargoSchema.setScaleTypeRate(rs.getString("ScaleTypeRate"));
    		    aPrpTmainCargoSchema.setShippingTypeRate(rs.getString("ShippingTypeRate"));
    			aPrpTmainCargoSchema.setInternalAreaRate(rs.getString("InternalAreaRate"));
    		    aPrpTmainCargoSchema.setTransportTypeRate(rs.getString("TransportTypeRate"));
    		    aPrpTmainCargoSchema.setFreightTypeRate(rs.getString("FreightTypeRate"));
    		    aPrpTmainCargoSchema.setExpectLossRate1(rs.getString("ExpectLossRate1"));
    		    aPrpTmainCargoSchema.setSpecialRiskRate(rs.getString("SpecialRiskRate"));
    		    aPrpTmainCargoSchema.setCargoTypeValue(rs.getString("CargoTypeValue"));
    		    aPrpTmainCargoSchema.setPackTypeValue(rs.getString("PackTypeValue"));
    		    aPrpTmainCargoSchema.setDeckGoodsValue(rs.getString("DeckGoodsValue"));
                aPrpTmainCargoSchema.setScaleTypeValue(rs.getString("ScaleTypeValue"));
    		    aPrpTmainCargoSchema.setShippingTypeValue(rs.getString("ShippingTypeValue"));
    			aPrpTmainCargoSchema.setInternalAreaValue(rs.getString("InternalAreaValue"));
    		    aPrpTmainCargoSchema.setTransportTypeValue(rs.getString("TransportTypeValue"));
    		    aPrpTmainCargoSchema.setFreightTypeValue(rs.getString("FreightTypeValue"));
    		    aPrpTmainCargoSchema.setExpectLossValue(rs.getString("ExpectLossValue"));
    		    aPrpTmainCargoSchema.setFlag(rs.getString("flag"));
               
                // Rows are appended in the order the result set returns them, so any ordering must
                // come from an ORDER BY in the caller's SQL.
                v.add(aPrpTmainCargoSchema);
            }
            // The result set is closed only after every row has been read; an exception in the
            // loop leaves it to the pool.
            rs.close();
            return v;
      
}
	
	public static void main(String args[])
	{
	}


}
