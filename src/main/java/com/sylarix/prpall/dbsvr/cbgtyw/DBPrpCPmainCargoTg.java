/*
 * Maps a single cargo-detail row of the PrpCPmainCargoTg table, keyed by policy number, onto the
 * fields of the inherited schema object, and back again. Each write or read comes in two forms:
 * one that takes an open DbPool and runs only the SQL, and one that opens its own connection from
 * the data source named by the DDCCDATASOURCE property and then calls the first. The insert,
 * update and delete wrappers run inside a transaction that is committed on success and rolled back
 * on failure. The read methods fill either this object or a Vector of new PrpCPmainCargoSchema
 * objects from the result set.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPmainCargoSchema;
import com.sylarix.prpall.schematg.PrpCPmainCargoTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Each instance holds one row; the getters and setters used throughout come from
 * PrpCPmainCargoTgSchema, so the caller fills the fields before insert or update, and getInfo
 * overwrites them from the database.
 */
public class DBPrpCPmainCargoTg extends PrpCPmainCargoTgSchema
{
    
    /**
     * Runs within whatever transaction the caller has opened on p and neither commits nor closes
     * the connection, so several inserts or other writes can share one unit of work.
     */
    public void insert(DbPool p) throws Exception
    {
        String s = getClaimSite();
        s = Str.replace(s, "'", "''");
        // The column list names 54 columns, and the setter calls below bind exactly 54 values in
        // the same order; a column added or moved here must be matched by a setter at the same
        // position, or values land in the wrong columns.
        String sqlInsert = " Insert Into PrpCPmainCargoTg( PolicyNo, RiskCode, ConveyDateDesc, PriceCondition, "
            + "LadingNo, InvoiceNo, InvoiceCurrency, InvoiceAmount, PlusRate, CreditNo, ShipNoteNo, BargainNo, "
            + "Conveyance, BLName, CarryBillNo, TransferConveyance, BLNo, VoyageNo, PreserveInfo, TonCount, "
            + "StartSiteCode, StartSiteName, ViaSiteCode, ViaSiteName, ReshipSiteName, EndSiteCode, EndSiteName, "
            + "EndDetailName, CheckAgentCode, ClaimSite, TransferBank, OriginalCount, Remark, RiskKind, "
            + "CargoTypeRate, PackTypeRate, DeckGoodsRate , ScaleTypeRate , ShippingTypeRate , InternalAreaRate , TransportTypeRate , "
            + "FreightTypeRate , ExpectLossRate1 , SpecialRiskRate , CargoTypeValue , PackTypeValue , DeckGoodsValue , ScaleTypeValue , "
			+ "ShippingTypeValue , InternalAreaValue , TransportTypeValue, FreightTypeValue , ExpectLossValue , Flag)"
            + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			// nPos is the 1-based JDBC parameter index, advanced after each bind, so the order of
			// the calls alone decides which column each value fills.
			int nPos=1;
			// The pool keeps the prepared statement internally, so the set calls and
			// executePreparedUpdate act on it until closePreparedStatement releases it at the end.
			p.prepareStatement(sqlInsert);
			p.setString(nPos++, getPolicyNo());
			p.setString(nPos++, getRiskCode());
			p.setString(nPos++, getConveyDateDesc());
			p.setString(nPos++, getPriceCondition());
			p.setString(nPos++, getLadingNo());
			p.setString(nPos++, getInvoiceNo());
			p.setString(nPos++, getInvoiceCurrency());
			// The amount, the plus rate and the ton count are bound as doubles and the original
			// count as a long, so their getters yield numbers, while all rate and value columns
			// further down are bound as strings.
			p.setDouble(nPos++, getInvoiceAmount());
			p.setDouble(nPos++, getPlusRate());
			p.setString(nPos++, getCreditNo());
			p.setString(nPos++, getShipNoteNo());
			p.setString(nPos++, getBargainNo());
			p.setString(nPos++, getConveyance());
			p.setString(nPos++, getBLName());
			p.setString(nPos++, getCarryBillNo());
			p.setString(nPos++, getTransferConveyance());
			p.setString(nPos++, getBLNo());
			p.setString(nPos++, getVoyageNo());
			p.setString(nPos++, getPreserveInfo());
			p.setDouble(nPos++, getTonCount());
			p.setString(nPos++, getStartSiteCode());
			p.setString(nPos++, getStartSiteName());
			p.setString(nPos++, getViaSiteCode());
			p.setString(nPos++, getViaSiteName());
			p.setString(nPos++, getReshipSiteName());
			p.setString(nPos++, getEndSiteCode());
			p.setString(nPos++, getEndSiteName());
			p.setString(nPos++, getEndDetailName());
			p.setString(nPos++, getCheckAgentCode());
			p.setString(nPos++, getClaimSite());
			p.setString(nPos++, getTransferBank());
			p.setLong(nPos++, getOriginalCount());
			p.setString(nPos++, getRemark());
            p.setString(nPos++, getRiskKind());
			p.setString(nPos++, getCargoTypeRate());
			p.setString(nPos++, getPackTypeRate());
			p.setString(nPos++, getDeckGoodsRate());
			p.setString(nPos++, getScaleTypeRate());
			p.setString(nPos++, getShippingTypeRate());
			p.setString(nPos++, getInternalAreaRate());
			p.setString(nPos++, getTransportTypeRate());
			p.setString(nPos++, getFreightTypeRate());
			p.setString(nPos++, getExpectLossRate1());
			p.setString(nPos++, getSpecialRiskRate());
			p.setString(nPos++, getCargoTypeValue());
			p.setString(nPos++, getPackTypeValue());
			p.setString(nPos++, getDeckGoodsValue());
			p.setString(nPos++, getScaleTypeValue());
			p.setString(nPos++, getShippingTypeValue());
			p.setString(nPos++, getInternalAreaValue());
			p.setString(nPos++, getTransportTypeValue());
			p.setString(nPos++, getFreightTypeValue());
			p.setString(nPos++, getExpectLossValue());
			p.setString(nPos++, getFlag());
			p.executePreparedUpdate();
			p.closePreparedStatement();
	}
    
    /**
     * Opens its own connection and transaction for a single insert; if the insert throws, the
     * transaction is rolled back and the same exception is rethrown to the caller.
     */
    public void insert() throws Exception
    {
        DbPool p = new DbPool();
        p.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            p.beginTransaction();
            this.insert(p);
            p.commitTransaction();
            p.close();
        } 
        catch (Exception ex)
        {
            p.rollbackTransaction();
            p.close();
            throw ex;
        } 
        finally
        {
            p.close();
        }
    }

    /**
     * Removes every row whose PolicyNo equals the argument, which may be more than one if the
     * table holds duplicates, and leaves the commit to the caller.
     */
    public void delete(DbPool p, String sPolicyNo) throws Exception
    {
        // quotes are doubled so the policy number stays a single SQL literal
        String sqlDelete = " Delete From PrpCPmainCargoTg Where PolicyNo = '"
            + (sPolicyNo == null ? null : sPolicyNo.replace("'", "''")) + "'";
        p.delete(sqlDelete);
    }

    /**
     * Wraps the delete in its own transaction; a policy number that matches no row still commits
     * normally, since the shown code does not check how many rows were affected.
     */
    public void delete(String sPolicyNo) throws Exception
    {
        DbPool p = new DbPool();
        p.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            p.beginTransaction();        
            this.delete(p, sPolicyNo);
            p.commitTransaction();
            p.close();
        } 
        catch (Exception ex)
        {
            p.rollbackTransaction();
            p.close();
            throw ex;
        } 
        finally
        {
            p.close();
        }
    }
    
    /**
     * The row to change is found by the object's current policy number, which is bound twice: once
     * as the new PolicyNo value and once in the WHERE clause, so this method cannot move a row to
     * a different key. If no row matches, nothing is changed and no error is raised here.
     */
    public void update(DbPool p) throws Exception
    {
        // The SET list repeats the insert's 54 columns in the same order and adds one more
        // placeholder for the WHERE clause, giving 55 binds in total.
        String sqlUpdate = " Update PrpCPmainCargoTg" 
           		 + " Set PolicyNo = ?, RiskCode = ?, ConveyDateDesc = ?, PriceCondition = ?, LadingNo = ?, InvoiceNo = ?, InvoiceCurrency = ?, InvoiceAmount = ?, PlusRate = ?, CreditNo = ?, ShipNoteNo = ?, BargainNo = ?, Conveyance = ?, BLName = ?, CarryBillNo = ?, TransferConveyance = ?, BLNo = ?, VoyageNo = ?, PreserveInfo = ?, TonCount = ?, StartSiteCode = ?, StartSiteName = ?, ViaSiteCode = ?, ViaSiteName = ?, ReshipSiteName = ?, EndSiteCode = ?, EndSiteName = ?, EndDetailName = ?, CheckAgentCode = ?, ClaimSite = ?, TransferBank = ?, OriginalCount = ?, Remark = ?, RiskKind = ?, CargoTypeRate = ?, PackTypeRate = ?, DeckGoodsRate = ?, ScaleTypeRate = ?, ShippingTypeRate = ?, InternalAreaRate = ?, TransportTypeRate = ?, FreightTypeRate = ?, ExpectLossRate1 = ?, SpecialRiskRate = ?, CargoTypeValue = ?, PackTypeValue = ?, DeckGoodsValue = ?, ScaleTypeValue = ?, ShippingTypeValue = ?, InternalAreaValue = ?, TransportTypeValue = ?, FreightTypeValue = ?, ExpectLossValue = ?, Flag = ?"
           		 + " Where PolicyNo = ?";        
        
			int nPos =1;
			p.prepareStatement(sqlUpdate);
			p.setString(nPos++, getPolicyNo());
			p.setString(nPos++, getRiskCode());
			p.setString(nPos++, getConveyDateDesc());
			p.setString(nPos++, getPriceCondition());
			p.setString(nPos++, getLadingNo());
			p.setString(nPos++, getInvoiceNo());
			p.setString(nPos++, getInvoiceCurrency());
			p.setDouble(nPos++, getInvoiceAmount());
			p.setDouble(nPos++, getPlusRate());
			p.setString(nPos++, getCreditNo());
			p.setString(nPos++, getShipNoteNo());
			p.setString(nPos++, getBargainNo());
			p.setString(nPos++, getConveyance());
			p.setString(nPos++, getBLName());
			p.setString(nPos++, getCarryBillNo());
			p.setString(nPos++, getTransferConveyance());
			p.setString(nPos++, getBLNo());
			p.setString(nPos++, getVoyageNo());
			p.setString(nPos++, getPreserveInfo());
			p.setDouble(nPos++, getTonCount());
			p.setString(nPos++, getStartSiteCode());
			p.setString(nPos++, getStartSiteName());
			p.setString(nPos++, getViaSiteCode());
			p.setString(nPos++, getViaSiteName());
			p.setString(nPos++, getReshipSiteName());
			p.setString(nPos++, getEndSiteCode());
			p.setString(nPos++, getEndSiteName());
			p.setString(nPos++, getEndDetailName());
			p.setString(nPos++, getCheckAgentCode());
			p.setString(nPos++, getClaimSite());
			p.setString(nPos++, getTransferBank());
			p.setLong(nPos++, getOriginalCount());
			p.setString(nPos++, getRemark());
            p.setString(nPos++, getRiskKind());
			p.setString(nPos++, getCargoTypeRate());
			p.setString(nPos++, getPackTypeRate());
			p.setString(nPos++, getDeckGoodsRate());
			p.setString(nPos++, getScaleTypeRate());
			p.setString(nPos++, getShippingTypeRate());
			p.setString(nPos++, getInternalAreaRate());
			p.setString(nPos++, getTransportTypeRate());
			p.setString(nPos++, getFreightTypeRate());
			p.setString(nPos++, getExpectLossRate1());
			p.setString(nPos++, getSpecialRiskRate());
			p.setString(nPos++, getCargoTypeValue());
			p.setString(nPos++, getPackTypeValue());
			p.setString(nPos++, getDeckGoodsValue());
			p.setString(nPos++, getScaleTypeValue());
			p.setString(nPos++, getShippingTypeValue());
			p.setString(nPos++, getInternalAreaValue());
			p.setString(nPos++, getTransportTypeValue());
			p.setString(nPos++, getFreightTypeValue());
			p.setString(nPos++, getExpectLossValue());
			p.setString(nPos++, getFlag());
			// This 55th bind fills the WHERE PolicyNo placeholder; dropping it or binding before
			// the 54 SET values would shift every parameter by one.
			p.setString(nPos++, getPolicyNo());
			p.executePreparedUpdate();
			p.closePreparedStatement();
	   }
    /**
     * Same transaction pattern as insert(): commit on success, rollback and rethrow on any
     * exception.
     */
    public void update() throws Exception
    {
        DbPool p = new DbPool();
        p.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            p.beginTransaction();        
            this.update(p);
            p.commitTransaction();
            p.close();
        } 
        catch (Exception ex)
        {
            p.rollbackTransaction();
            p.close();
            throw ex;
        } 
        finally
        {
            p.close();
        }
    }
    
    /**
     * Returns 0 when a row was found and copied into this object, and 100 when none matched; on
     * 100 the fields keep whatever values they had before the call. If several rows match, only
     * the first one the database returns is used.
     */
    public int getInfo(DbPool p, String sPolicyNo) throws Exception
    {
        int state = 0;
        // quotes are doubled so the policy number stays a single SQL literal
        String sqlQuery = " Select * From PrpCPmainCargoTg Where PolicyNo = '"
            + (sPolicyNo == null ? null : sPolicyNo.replace("'", "''")) + "'";
        ResultSet rs = p.query(sqlQuery);
        if (rs.next())
       {
           setPolicyNo(rs.getString("policyNo"));
           setRiskCode(rs.getString("riskCode"));
           setConveyDateDesc(rs.getString("conveyDateDesc"));
           setPriceCondition(rs.getString("priceCondition"));
           setLadingNo(rs.getString("ladingNo"));
           setInvoiceNo(rs.getString("invoiceNo"));
           setInvoiceCurrency(rs.getString("invoiceCurrency"));
           // Numeric columns are read with getDouble and turned into text by string concatenation,
           // so a stored 1500 becomes "1500.0", and a SQL NULL becomes "0.0" because JDBC's
           // getDouble returns 0 for null.
           setInvoiceAmount(""+rs.getDouble("invoiceAmount"));
           setPlusRate(""+rs.getDouble("plusRate"));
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
           setTonCount(""+rs.getDouble("tonCount"));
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
           // The original count is read with getInt and turned into text, so 12 becomes "12" and a
           // NULL becomes "0"; insert and update bind it back as a long.
           setOriginalCount(""+rs.getInt("originalCount"));
           setRemark(rs.getString("remark")); 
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
           // Reassigning 0 keeps the found case explicit; callers compare against 0 and 100 to
           // tell a hit from a miss.
           state = 0;
        } 
        else
      {
            state = 100;
        }
        // The result set is closed here only on the normal path; if a getter above throws, the
        // exception leaves before this line.
        rs.close();
       return state;
    }
    
    /**
     * Reads without starting a transaction, since getInfo only queries; the connection is closed
     * on both the success and the failure path before the status or the exception reaches the
     * caller.
     */
    public int getInfo(String sPolicyNo) throws Exception
    {
        int state = 0;
        DbPool p = new DbPool();
        String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        p.open(sDataSource);
        try
        {
            state = getInfo(p, sPolicyNo);
            p.close();
        } 
        catch (Exception ex)
        {
            p.close();
            throw ex;
        } 
        finally 
        {
        	    p.close();
        }
        return state;
    }

    public void open(String sqlOpen)
    {
    }

    public void fetch(int FetchNumber)
    {
    }
    
    public void close()
    {
    }
    
    /**
     * sWhereClause is appended as raw SQL text after WHERE, so the caller supplies a complete
     * condition such as PolicyNo = 'X' with its own quoting.
     */
    public int getCount(DbPool p, String sWhereClause) throws Exception
    {
        int count = 0;
        String sqlQuery = " SELECT COUNT(*) FROM PrpCPmainCargoTg WHERE " + sWhereClause;
        // The assembled COUNT statement is passed through SqlUtils.getWherePartForGetCount, and
        // its returned text, not the original string, is what gets executed.
        sqlQuery = SqlUtils.getWherePartForGetCount(sqlQuery);
        ResultSet rs = p.query(sqlQuery);
        // COUNT(*) yields one row, and its first column is the number of matching rows; if no row
        // came back, count stays at 0.
        if(rs.next())
        {
            count = rs.getInt(1);
            rs.close();
        }
        return count;       
    }    
       
    /**
     * Opens a connection just for the count query and returns the number from getCount(p, ...),
     * closing the connection whether the query succeeds or throws.
     */
    public int getCount(String sWhereClause) throws Exception
    {
        int count = 0;
        DbPool p = new DbPool();
        p.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            count = getCount(p, sWhereClause);
            p.close();
        } 
        catch (Exception ex)
        {
            p.close();
            throw ex;
        } 
        finally 
        {
        	p.close();
        }
        return count;
    }

    /**
     * sqlQuery is a complete SELECT statement, not just a condition; it is handed unchanged to the
     * DbPool-based overload below.
     */
    public Vector findByConditions(String sqlQuery) throws Exception
           , java.sql.SQLException, javax.naming.NamingException
    {
        Vector v = new Vector();
        DbPool p = new DbPool();
        p.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The Vector created above is replaced by the one returned here, so when no row
            // matches the caller gets that method's empty Vector.
            v = findByConditions(p, sqlQuery);
            p.close();
        } 
        catch (java.sql.SQLException ex)
        {
            p.close();
            throw ex;
        } 
        catch (javax.naming.NamingException ex)
        {
            p.close();
            throw ex;
        }        
        finally 
        {
        	p.close();
        }
        return v;
    }
    
    /**
     * Each result row must expose every column named below, because getString and getDouble look
     * columns up by name, and a missing column makes the whole call fail with an SQLException.
     */
    public Vector findByConditions(DbPool p, String sqlQuery) throws
           java.sql.SQLException, javax.naming.NamingException
    {
        Vector v = new Vector();
        PrpCPmainCargoSchema schema = null;
        ResultSet rs = p.query(sqlQuery);
        // One new PrpCPmainCargoSchema is built per row and added in result-set order, so the
        // Vector's order is whatever ordering the query itself specifies.
        while(rs.next())
        {
            // The objects collected are of type PrpCPmainCargoSchema rather than this class's own
            // PrpCPmainCargoTgSchema parent, so callers must cast the Vector elements to that
            // type.
            schema = new PrpCPmainCargoSchema();
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setConveyDateDesc(rs.getString("conveyDateDesc"));
			schema.setPriceCondition(rs.getString("priceCondition"));
			schema.setLadingNo(rs.getString("ladingNo"));
			schema.setInvoiceNo(rs.getString("invoiceNo"));
			schema.setInvoiceCurrency(rs.getString("invoiceCurrency"));
			// As in getInfo, numeric columns become text via getDouble or getInt, so a NULL
			// amount, plus rate or ton count is stored in the object as "0.0" and a NULL original
			// count as "0".
			schema.setInvoiceAmount("" + rs.getDouble("invoiceAmount"));
			schema.setPlusRate("" + rs.getDouble("plusRate"));
			schema.setCreditNo(rs.getString("creditNo"));
			schema.setShipNoteNo(rs.getString("shipNoteNo"));
			schema.setBargainNo(rs.getString("bargainNo"));
			schema.setConveyance(rs.getString("conveyance"));
			schema.setBLName(rs.getString("bLName"));
			schema.setCarryBillNo(rs.getString("carryBillNo"));
			schema.setTransferConveyance(rs.getString("transferConveyance"));
			schema.setBLNo(rs.getString("bLNo"));
			schema.setVoyageNo(rs.getString("voyageNo"));
			schema.setPreserveInfo(rs.getString("preserveInfo"));
			schema.setTonCount("" + rs.getDouble("tonCount"));
			schema.setStartSiteCode(rs.getString("startSiteCode"));
			schema.setStartSiteName(rs.getString("startSiteName"));
			schema.setViaSiteCode(rs.getString("viaSiteCode"));
			schema.setViaSiteName(rs.getString("viaSiteName"));
			schema.setReshipSiteName(rs.getString("reshipSiteName"));
			schema.setEndSiteCode(rs.getString("endSiteCode"));
			schema.setEndSiteName(rs.getString("endSiteName"));
			schema.setEndDetailName(rs.getString("endDetailName"));
			schema.setCheckAgentCode(rs.getString("checkAgentCode"));
			schema.setClaimSite(rs.getString("claimSite"));
			schema.setTransferBank(rs.getString("transferBank"));
			schema.setOriginalCount("" + rs.getInt("originalCount"));
			schema.setRemark(rs.getString("remark")); 
			schema.setRiskKind(rs.getString("riskkind"));
			schema.setCargoTypeRate(rs.getString("CargoTypeRate"));
			schema.setPackTypeRate(rs.getString("PackTypeRate"));
			schema.setDeckGoodsRate(rs.getString("DeckGoodsRate"));
			schema.setScaleTypeRate(rs.getString("ScaleTypeRate"));
			schema.setShippingTypeRate(rs.getString("ShippingTypeRate"));
			schema.setInternalAreaRate(rs.getString("InternalAreaRate"));
			schema.setTransportTypeRate(rs.getString("TransportTypeRate"));
			schema.setFreightTypeRate(rs.getString("FreightTypeRate"));
			schema.setExpectLossRate1(rs.getString("ExpectLossRate1"));
			schema.setSpecialRiskRate(rs.getString("SpecialRiskRate"));
			schema.setCargoTypeValue(rs.getString("CargoTypeValue"));
			schema.setPackTypeValue(rs.getString("PackTypeValue"));
			schema.setDeckGoodsValue(rs.getString("DeckGoodsValue"));
			schema.setScaleTypeValue(rs.getString("ScaleTypeValue"));
			schema.setShippingTypeValue(rs.getString("ShippingTypeValue"));
			schema.setInternalAreaValue(rs.getString("InternalAreaValue"));
			schema.setTransportTypeValue(rs.getString("TransportTypeValue"));
			schema.setFreightTypeValue(rs.getString("FreightTypeValue"));
			schema.setExpectLossValue(rs.getString("ExpectLossValue"));
			schema.setFlag(rs.getString("flag"));
            // The schema object is added only after all 54 fields are set, so a failure partway
            // through a row leaves that row out of the Vector, and the exception ends the loop.
            v.add(schema);
        }
        rs.close();
        // An empty Vector, not null, is returned when the query matches no rows, so callers can
        // iterate over the result without a null check.
        return v;
    }
    public static void main(String[] args)
    {
    }
  
}
