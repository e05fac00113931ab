/*
 * Reads and writes the PrpCPmainCargo table row for one policy's cargo details, keyed by PolicyNo,
 * using the fields inherited from PrpCPmainCargoSchema as the row's values. Most operations come
 * in pairs. One form takes a DbPool and runs its statement on the caller's connection and
 * transaction. The other opens a DbPool on the data source named by the DDCCDATASOURCE property,
 * delegates to the first, and closes the pool; insert, update and delete also commit, or roll back
 * on failure. Reads copy each column into a setter, turning numeric columns into text by string
 * concatenation.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainCargoSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 
 * <p>
 * Title:DBPrpCPmainCargo
 * </p>
 * 
 * <p>
 * Description:/核心业务/保单信息/货运险信息
 * </p>
 * 
 */
public class DBPrpCPmainCargo extends PrpCPmainCargoSchema {

	/**
	 * 保存到数据库
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL;
		Str.replace(getClaimSite(), "'", "''");
	
		
    	    // The column order here fixes each placeholder's position, so the setter calls below
    	    // must follow the same order; adding a column means adding it here, adding a question
    	    // mark and adding a bind call at the matching spot.
    	    strSQL=" Insert Into PrpCPmainCargo( PolicyNo, RiskCode, ConveyDateDesc, PriceCondition, LadingNo, InvoiceNo, InvoiceCurrency, "+
           " InvoiceAmount, PlusRate, CreditNo, ShipNoteNo, BargainNo, Conveyance, "+
           " BLName, CarryBillNo, TransferConveyance, BLNo, VoyageNo, "+
           " PreserveInfo, TonCount, StartSiteCode, StartSiteName, ViaSiteCode, ViaSiteName, ReshipSiteName, "+
           " EndSiteCode, EndSiteName, EndDetailName, CheckAgentCode, ClaimSite, "+
           " TransferBank, OriginalCount, Remark, RiskKind, CargoTypeRate, PackTypeRate, "+
           " DeckGoodsRate , ScaleTypeRate , ShippingTypeRate , InternalAreaRate , TransportTypeRate , FreightTypeRate , ExpectLossRate1 , SpecialRiskRate , "+
           " CargoTypeValue , PackTypeValue , DeckGoodsValue , ScaleTypeValue , ShippingTypeValue , "+
           " InternalAreaValue , TransportTypeValue, FreightTypeValue , ExpectLossValue , Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
           "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    	    // Placeholder positions are 1-based; index rises by one with each bind, so the 54
    	    // calls below take it from 1 to 54 and leave it at 55.
    	    int index=1;
        // The statement must be prepared before any value is bound, since each setX call fills a
        // placeholder of the statement prepared here.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getPolicyNo() );
        dbpool.setString(index++, this.getRiskCode() );
        dbpool.setString(index++, this.getConveyDateDesc() );
        dbpool.setString(index++, this.getPriceCondition() );
        dbpool.setString(index++, this.getLadingNo() );
        dbpool.setString(index++, this.getInvoiceNo() );
        dbpool.setString(index++, this.getInvoiceCurrency() );
        // Amount and rate fields are bound as doubles rather than strings, so their getters'
        // values reach the database as numbers.
        dbpool.setDouble(index++, this.getInvoiceAmount() );
        dbpool.setDouble(index++, this.getPlusRate() );
        dbpool.setString(index++, this.getCreditNo() );
        dbpool.setString(index++, this.getShipNoteNo() );
        dbpool.setString(index++, this.getBargainNo() );
        dbpool.setString(index++, this.getConveyance() );
        dbpool.setString(index++, this.getBLName() );
        dbpool.setString(index++, this.getCarryBillNo() );
        dbpool.setString(index++, this.getTransferConveyance() );
        dbpool.setString(index++, this.getBLNo() );
        dbpool.setString(index++, this.getVoyageNo() );
        dbpool.setString(index++, this.getPreserveInfo() );
        // TonCount is bound as a double, like the invoice amount and plus rate above.
        dbpool.setDouble(index++, this.getTonCount() );
        dbpool.setString(index++, this.getStartSiteCode() );
        dbpool.setString(index++, this.getStartSiteName() );
        dbpool.setString(index++, this.getViaSiteCode() );
        dbpool.setString(index++, this.getViaSiteName() );
        dbpool.setString(index++, this.getReshipSiteName() );
        dbpool.setString(index++, this.getEndSiteCode() );
        dbpool.setString(index++, this.getEndSiteName() );
        dbpool.setString(index++, this.getEndDetailName() );
        dbpool.setString(index++, this.getCheckAgentCode() );
        dbpool.setString(index++, this.getClaimSite() );
        dbpool.setString(index++, this.getTransferBank() );
        // OriginalCount is the one field bound as a long; every other non-double field is bound as
        // a string.
        dbpool.setLong(index++, this.getOriginalCount() );
        dbpool.setString(index++, this.getRemark() );
        dbpool.setString(index++, this.getRiskKind() );
        // From CargoTypeRate through ExpectLossValue, the rate and value fields are all bound as
        // strings even though their names suggest numbers.
        dbpool.setString(index++, this.getCargoTypeRate() );
        dbpool.setString(index++, this.getPackTypeRate() );
        dbpool.setString(index++, this.getDeckGoodsRate() );
        dbpool.setString(index++, this.getScaleTypeRate() );
        dbpool.setString(index++, this.getShippingTypeRate() );
        dbpool.setString(index++, this.getInternalAreaRate() );
        dbpool.setString(index++, this.getTransportTypeRate() );
        dbpool.setString(index++, this.getFreightTypeRate() );
        dbpool.setString(index++, this.getExpectLossRate1() );
        dbpool.setString(index++, this.getSpecialRiskRate() );
        dbpool.setString(index++, this.getCargoTypeValue() );
        dbpool.setString(index++, this.getPackTypeValue() );
        dbpool.setString(index++, this.getDeckGoodsValue() );
        dbpool.setString(index++, this.getScaleTypeValue() );
        dbpool.setString(index++, this.getShippingTypeValue() );
        dbpool.setString(index++, this.getInternalAreaValue());
        dbpool.setString(index++, this.getTransportTypeValue());
        dbpool.setString(index++, this.getFreightTypeValue() );
        dbpool.setString(index++, this.getExpectLossValue() );
        // Flag fills the last placeholder, position 54.
        dbpool.setString(index++, this.getFlag() );
       
        // Runs the insert; whether the row is kept depends on the caller's transaction, since no
        // commit happens here.
        dbpool.executePreparedUpdate();
        // Releases the prepared statement after execution so the same DbPool can prepare the next
        // statement.
        dbpool.closePreparedStatement();
	}
	
    /**
     *
     * 方法描述 : 数据插入
     * @throws Exception
     */
    public void insert() throws Exception {
        // The pool is opened before the try block, so a failure to open propagates without any
        // rollback being attempted.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Beginning a transaction makes the insert all-or-nothing: either the commit below
            // keeps the row or the rollback in the catch discards it.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch( Exception e ) {
            // On any failure the transaction is rolled back and the same exception is rethrown
            // unchanged to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            // The finally block closes the pool on every path, including when the exception is
            // rethrown.
            dbpool.close();
        }
    }
    
	/**
	 * 数据删除
	 * 
	 * @param dbpool
	 * @param policyNo
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String policyNo) throws Exception {
	    // Removes every row whose PolicyNo equals the argument; if none match, the update affects
	    // zero rows and no error is raised here.
	    String strSQL = " Delete From PrpCPmainCargo Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        // The policy number is bound as a parameter, so quotes inside it are passed as data rather
        // than becoming part of the SQL text.
        dbpool.setString(1, policyNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
	}
	
	/**
     * 方法描述 : 数据删除
     * @param policyNo
     * @throws Exception
     */
	public void delete(String policyNo) throws Exception {
        // Wraps the pooled delete in its own transaction on the DDCCDATASOURCE data source, with
        // the same commit, rollback and rethrow pattern as insert().
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, policyNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch( Exception e ) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
	}
	

	/**
     *
     * 方法描述 : 保存到数据库
     * @param dbpool
     * @throws Exception
     */
	public void update(DbPool dbpool) throws Exception{
	    // The initial empty string is overwritten at once by the statement below.
	    String strSQL="";
	    
	    // Every column, PolicyNo included, is set from the current fields, so any field left null
	    // or unset overwrites the stored value; the WHERE clause matches on this object's own
	    // PolicyNo.
	    strSQL=" Update PrpCPmainCargo Set PolicyNo = ?, RiskCode = ?, ConveyDateDesc = ?, PriceCondition = ?, LadingNo = ?, InvoiceNo = ?, InvoiceCurrency = ?, "+
	           " InvoiceAmount = ?, PlusRate = ?, CreditNo = ?, ShipNoteNo = ?, BargainNo = ?, Conveyance = ?, "+
	           " BLName = ?, CarryBillNo = ?, TransferConveyance = ?, BLNo = ?, VoyageNo = ?, "+
	           " PreserveInfo = ?, TonCount = ?, StartSiteCode = ?, StartSiteName = ?, ViaSiteCode = ?, ViaSiteName = ?, ReshipSiteName = ?, "+
	           " EndSiteCode = ?, EndSiteName = ?, EndDetailName = ?, CheckAgentCode = ?, ClaimSite = ?, "+
	           " TransferBank = ?, OriginalCount = ?, Remark = ?, RiskKind = ?, CargoTypeRate = ?, PackTypeRate = ?, "+
	           " DeckGoodsRate = ?, ScaleTypeRate = ?, ShippingTypeRate = ?, InternalAreaRate = ?, TransportTypeRate = ?, FreightTypeRate = ?, ExpectLossRate1 = ?, SpecialRiskRate = ?, "+
	           " CargoTypeValue = ?, PackTypeValue = ?, DeckGoodsValue = ?, ScaleTypeValue = ?, ShippingTypeValue = ?, "+
	           " InternalAreaValue = ?, TransportTypeValue = ?, FreightTypeValue = ?, ExpectLossValue = ?, Flag = ? Where PolicyNo = ?";
	    // 55 binds follow: 54 for the SET list in the same order as insert, then one more for the
	    // WHERE clause.
	    int index=1;
        dbpool.prepareStatement(strSQL);
        // PolicyNo is bound at position 1 as a SET value and again at position 55 as the key, so
        // the row is found and rewritten under the same policy number.
        dbpool.setString(index++, this.getPolicyNo() );
        dbpool.setString(index++, this.getRiskCode() );
        dbpool.setString(index++, this.getConveyDateDesc() );
        dbpool.setString(index++, this.getPriceCondition() );
        dbpool.setString(index++, this.getLadingNo() );
        dbpool.setString(index++, this.getInvoiceNo() );
        dbpool.setString(index++, this.getInvoiceCurrency() );
        dbpool.setDouble(index++, this.getInvoiceAmount() );
        dbpool.setDouble(index++, this.getPlusRate() );
        dbpool.setString(index++, this.getCreditNo() );
        dbpool.setString(index++, this.getShipNoteNo() );
        dbpool.setString(index++, this.getBargainNo() );
        dbpool.setString(index++, this.getConveyance() );
        dbpool.setString(index++, this.getBLName() );
        dbpool.setString(index++, this.getCarryBillNo() );
        dbpool.setString(index++, this.getTransferConveyance() );
        dbpool.setString(index++, this.getBLNo() );
        dbpool.setString(index++, this.getVoyageNo() );
        dbpool.setString(index++, this.getPreserveInfo() );
        dbpool.setDouble(index++, this.getTonCount() );
        dbpool.setString(index++, this.getStartSiteCode() );
        dbpool.setString(index++, this.getStartSiteName() );
        dbpool.setString(index++, this.getViaSiteCode() );
        dbpool.setString(index++, this.getViaSiteName() );
        dbpool.setString(index++, this.getReshipSiteName() );
        dbpool.setString(index++, this.getEndSiteCode() );
        dbpool.setString(index++, this.getEndSiteName() );
        dbpool.setString(index++, this.getEndDetailName() );
        dbpool.setString(index++, this.getCheckAgentCode() );
        dbpool.setString(index++, this.getClaimSite() );
        dbpool.setString(index++, this.getTransferBank() );
        dbpool.setLong(index++, this.getOriginalCount() );
        dbpool.setString(index++, this.getRemark() );
        dbpool.setString(index++, this.getRiskKind() );
        dbpool.setString(index++, this.getCargoTypeRate() );
        dbpool.setString(index++, this.getPackTypeRate() );
        dbpool.setString(index++, this.getDeckGoodsRate() );
        
        dbpool.setString(index++, this.getScaleTypeRate() );
        dbpool.setString(index++, this.getShippingTypeRate() );
        dbpool.setString(index++, this.getInternalAreaRate() );
        dbpool.setString(index++, this.getTransportTypeRate() );
        dbpool.setString(index++, this.getFreightTypeRate() );
        dbpool.setString(index++, this.getExpectLossRate1() );
        dbpool.setString(index++, this.getSpecialRiskRate() );
        dbpool.setString(index++, this.getCargoTypeValue() );
        dbpool.setString(index++, this.getPackTypeValue() );
        dbpool.setString(index++, this.getDeckGoodsValue() );
        dbpool.setString(index++, this.getScaleTypeValue() );
        dbpool.setString(index++, this.getShippingTypeValue() );
        dbpool.setString(index++, this.getInternalAreaValue());
        dbpool.setString(index++, this.getTransportTypeValue());
        dbpool.setString(index++, this.getFreightTypeValue() );
        dbpool.setString(index++, this.getExpectLossValue() );
        dbpool.setString(index++, this.getFlag() );
        // The 55th parameter selects the row to update; if no row has this PolicyNo, nothing
        // changes and no error is raised here.
        dbpool.setString(index++, this.getPolicyNo() );
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
	}

    /**
     * 方法描述 : 数据更新
     * @throws Exception
     */
    public void update() throws Exception {
        // Runs the pooled update inside its own transaction on the DDCCDATASOURCE data source; a
        // failure rolls back and rethrows.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch( Exception e ) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
    

	/**
     *
     * 方法描述 :根据保单号从数据库获取到记录集
     * @param dbpool
     * @param policyNo
     * @return 获取数据的标志 0:成功 100:没有查询到数据
     * @throws Exception
     */
	public int getInfo(DbPool dbpool, String policyNo) throws Exception{
		String strSQL;
		ResultSet resultSet;
		int intResult = 0;

		// 单引号转义，避免拼接SQL被注入
		String escapedPolicyNo = policyNo == null ? null : policyNo.replace("'", "''");
		// The escaped value is placed inside single quotes, so a policy number such as O'Brien
		// becomes the literal 'O''Brien'; a null argument produces the text 'null' in the query.
		strSQL = " Select * From PrpCPmainCargo Where PolicyNo = '" + escapedPolicyNo + "'";
		resultSet = dbpool.query(strSQL);
		// Only the first matching row is read; any further rows with the same PolicyNo are
		// ignored.
		if (resultSet.next()){
			// Each column is copied into this object's own fields, replacing whatever values it
			// held before the call.
			setPolicyNo(resultSet.getString("policyNo") );
			setRiskCode(resultSet.getString("riskCode") );     
			setConveyDateDesc(resultSet.getString("conveyDateDesc") ); 
			setPriceCondition(resultSet.getString("priceCondition") ); 
			setLadingNo(resultSet.getString("ladingNo")); 
			setInvoiceNo(resultSet.getString("invoiceNo"));      
			setInvoiceCurrency(resultSet.getString("invoiceCurrency")); 
			// Numeric columns are read as doubles and turned into text by concatenation, so a
			// stored 1500 arrives as "1500.0"; under JDBC rules a NULL column reads as 0.0 and
			// becomes "0.0", not null.
			setInvoiceAmount(resultSet.getDouble("invoiceAmount")+ "");  
			setPlusRate(resultSet.getDouble("plusRate") + ""); 
			setCreditNo(resultSet.getString("creditNo"));  
			setShipNoteNo(resultSet.getString("shipNoteNo")); 
			setBargainNo(resultSet.getString("bargainNo"));  
			setConveyance(resultSet.getString("conveyance"));  
			setBLName(resultSet.getString("bLName"));    
			setCarryBillNo(resultSet.getString("carryBillNo"));  
			setTransferConveyance(resultSet.getString("transferConveyance"));  
			setBLNo(resultSet.getString("bLNo"));   
			setVoyageNo(resultSet.getString("voyageNo"));   
			setPreserveInfo(resultSet.getString("preserveInfo"));  
			setTonCount(resultSet.getDouble("tonCount") + "");   
			setStartSiteCode(resultSet.getString("startSiteCode")); 
			setStartSiteName(resultSet.getString("startSiteName")); 
			setViaSiteCode(resultSet.getString("viaSiteCode"));  
			setViaSiteName(resultSet.getString("viaSiteName"));  
			setReshipSiteName(resultSet.getString("reshipSiteName")); 
			setEndSiteCode(resultSet.getString("endSiteCode"));    
			setEndSiteName(resultSet.getString("endSiteName"));    
			setEndDetailName(resultSet.getString("endDetailName")); 
			setCheckAgentCode(resultSet.getString("checkAgentCode"));  
			setClaimSite(resultSet.getString("claimSite"));        
			setTransferBank(resultSet.getString("transferBank"));   
			// OriginalCount is read with getInt, so a stored 3 becomes "3", and a NULL becomes
			// "0".
			setOriginalCount(resultSet.getInt("originalCount") + ""); 
			setRemark(resultSet.getString("remark"));         
			// Column lookups by name are case-insensitive in JDBC, so riskkind here and
			// CargoTypeRate below match regardless of the table's casing.
			setRiskKind(resultSet.getString("riskkind"));         
 			setCargoTypeRate(resultSet.getString("CargoTypeRate"));                              
			setPackTypeRate(resultSet.getString("PackTypeRate"));
			setDeckGoodsRate(resultSet.getString("DeckGoodsRate"));
			setScaleTypeRate(resultSet.getString("ScaleTypeRate"));
			setShippingTypeRate(resultSet.getString("ShippingTypeRate"));
			setInternalAreaRate(resultSet.getString("InternalAreaRate"));
			setTransportTypeRate(resultSet.getString("TransportTypeRate"));
			setFreightTypeRate(resultSet.getString("FreightTypeRate"));
			setExpectLossRate1(resultSet.getString("ExpectLossRate1"));
			setSpecialRiskRate(resultSet.getString("SpecialRiskRate"));
			setCargoTypeValue(resultSet.getString("CargoTypeValue"));
			setPackTypeValue(resultSet.getString("PackTypeValue"));
			setDeckGoodsValue(resultSet.getString("DeckGoodsValue"));
			setScaleTypeValue(resultSet.getString("ScaleTypeValue"));
			setShippingTypeValue(resultSet.getString("ShippingTypeValue"));
			setInternalAreaValue(resultSet.getString("InternalAreaValue"));
			setTransportTypeValue(resultSet.getString("TransportTypeValue"));
			setFreightTypeValue(resultSet.getString("FreightTypeValue"));
			setExpectLossValue(resultSet.getString("ExpectLossValue"));
			setFlag(resultSet.getString("flag"));
			// A return of 0 means the fields were filled from the row; 100 means no row matched
			// and the fields keep their earlier values.
			intResult = 0;
		}else{
			intResult = 100;
		}
		// The result set is closed on both the found and not-found paths before returning.
		resultSet.close();
		return intResult;
	}

	
    /**
     * 获取记录
     * 
     */
    public int getInfo(String policyNo) throws Exception {
        // Defaults to 0, but it is replaced by the pooled getInfo result, which is 0 or 100,
        // unless an exception is thrown.
        int intResult = 0;
        DbPool dbpool;

        //建连接
        dbpool = new DbPool();

        String strDataSource;
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        // Reads use no transaction: the pool is opened, queried once and closed, with nothing to
        // commit or roll back.
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, policyNo);
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.close();
            // Any exception from the query or from reading the row is rethrown after the pool is
            // closed.
            throw e;
        }
        finally {
            dbpool.close();
        }
        return intResult;
    }
    
	//-----------------------------------------主要用于游标-------------------------------------------------------
	/**
	 * Starts a fetch cycle; does nothing here.
	 */
	public void open(String strSQL) {

	}

	/**
	 * Fetches records; does nothing here.
	 */
	public void fetch(int intMaxCount) {
	}

	/**
	 * Ends a fetch cycle; does nothing here.
	 */
	public void close() {

	}

	/**
	 * 统计满足条件的记录数
	 *  
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// Stays 0 when the query returns no row.
		int intCount = 0;
		String strSQL;
		// strWhere is appended verbatim after WHERE, so it must be a complete condition such as
		// PolicyNo = 'X'; any quoting in it is the caller's responsibility.
		strSQL = " SELECT COUNT(*) FROM PrpCPmainCargo WHERE " + strWhere;
		// The statement built above is passed to SqlUtils.getWherePartForGetCount, and whatever
		// text that returns is what runs.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()){
		    // COUNT(*) yields a single row and column, so column 1 holds the number of matching
		    // records.
		    intCount = resultSet.getInt(1);
		    resultSet.close();
		}
		return intCount;
	}
	
	/**
	 * Opens a pool on DDCCDATASOURCE, delegates to the pooled getCount, and closes the pool; no
	 * transaction is begun for this read.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool;
		//建连接
		dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	//-----------------------------------------主要用于查询-------------------------------------------------------
	/**
	 * Returns a Vector of  Schema objects.
	 * @throws Exception 
	 * @throws NamingException 
	 * @throws SQLException 
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
		// Starts empty and is replaced by the pooled call's result, so the caller receives an
		// empty Vector when nothing matches.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	 	try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		}catch (SQLException se){
			dbpool.close();
			throw se;
		}catch (NamingException ne){
			dbpool.close();
			throw ne;
		}finally{
			dbpool.close();
		}
		return vector;
	}
	
	/**
	 * Returns a Vector of  Schema objects
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException{
		// Each matching row becomes a new PrpCPmainCargoSchema added to this Vector in result-set
		// order; this object's own fields are not touched.
		Vector vector = new Vector();
		PrpCPmainCargoSchema prpCmainCargoSchema = null;
		 
		// strSQL is run as a complete query, so it must return every column read below; a query
		// that returns all columns of PrpCPmainCargo meets this.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A fresh schema object per row keeps the Vector's entries independent, since reusing
			// one object would leave every entry holding the last row's values.
			prpCmainCargoSchema = new PrpCPmainCargoSchema();
				prpCmainCargoSchema.setPolicyNo(resultSet.getString("policyNo") );
				prpCmainCargoSchema.setRiskCode(resultSet.getString("riskCode") );     
				prpCmainCargoSchema.setConveyDateDesc(resultSet.getString("conveyDateDesc") ); 
				prpCmainCargoSchema.setPriceCondition(resultSet.getString("priceCondition") ); 
				prpCmainCargoSchema.setLadingNo(resultSet.getString("ladingNo")); 
				prpCmainCargoSchema.setInvoiceNo(resultSet.getString("invoiceNo"));      
				prpCmainCargoSchema.setInvoiceCurrency(resultSet.getString("invoiceCurrency")); 
				// As in getInfo, doubles are stored as text, so a NULL amount becomes "0.0".
				prpCmainCargoSchema.setInvoiceAmount(resultSet.getDouble("invoiceAmount")+ "");  
				prpCmainCargoSchema.setPlusRate(resultSet.getDouble("plusRate") + ""); 
				prpCmainCargoSchema.setCreditNo(resultSet.getString("creditNo"));  
				prpCmainCargoSchema.setShipNoteNo(resultSet.getString("shipNoteNo")); 
				prpCmainCargoSchema.setBargainNo(resultSet.getString("bargainNo"));  
				prpCmainCargoSchema.setConveyance(resultSet.getString("conveyance"));  
				prpCmainCargoSchema.setBLName(resultSet.getString("bLName"));    
				prpCmainCargoSchema.setCarryBillNo(resultSet.getString("carryBillNo"));  
				prpCmainCargoSchema.setTransferConveyance(resultSet.getString("transferConveyance"));  
				prpCmainCargoSchema.setBLNo(resultSet.getString("bLNo"));   
				prpCmainCargoSchema.setVoyageNo(resultSet.getString("voyageNo"));   
				prpCmainCargoSchema.setPreserveInfo(resultSet.getString("preserveInfo"));  
				prpCmainCargoSchema.setTonCount(resultSet.getDouble("tonCount") + "");   
				prpCmainCargoSchema.setStartSiteCode(resultSet.getString("startSiteCode")); 
				prpCmainCargoSchema.setStartSiteName(resultSet.getString("startSiteName")); 
				prpCmainCargoSchema.setViaSiteCode(resultSet.getString("viaSiteCode"));  
				prpCmainCargoSchema.setViaSiteName(resultSet.getString("viaSiteName"));  
				prpCmainCargoSchema.setReshipSiteName(resultSet.getString("reshipSiteName")); 
				prpCmainCargoSchema.setEndSiteCode(resultSet.getString("endSiteCode"));    
				prpCmainCargoSchema.setEndSiteName(resultSet.getString("endSiteName"));    
				prpCmainCargoSchema.setEndDetailName(resultSet.getString("endDetailName")); 
				prpCmainCargoSchema.setCheckAgentCode(resultSet.getString("checkAgentCode"));  
				prpCmainCargoSchema.setClaimSite(resultSet.getString("claimSite"));        
				prpCmainCargoSchema.setTransferBank(resultSet.getString("transferBank"));   
				prpCmainCargoSchema.setOriginalCount(resultSet.getInt("originalCount") + ""); 
				prpCmainCargoSchema.setRemark(resultSet.getString("remark"));         
				prpCmainCargoSchema.setRiskKind(resultSet.getString("riskkind"));         
 				prpCmainCargoSchema.setCargoTypeRate(resultSet.getString("CargoTypeRate"));                              
				prpCmainCargoSchema.setPackTypeRate(resultSet.getString("PackTypeRate"));
				prpCmainCargoSchema.setDeckGoodsRate(resultSet.getString("DeckGoodsRate"));
				prpCmainCargoSchema.setScaleTypeRate(resultSet.getString("ScaleTypeRate"));
				prpCmainCargoSchema.setShippingTypeRate(resultSet.getString("ShippingTypeRate"));
				prpCmainCargoSchema.setInternalAreaRate(resultSet.getString("InternalAreaRate"));
				prpCmainCargoSchema.setTransportTypeRate(resultSet.getString("TransportTypeRate"));
				prpCmainCargoSchema.setFreightTypeRate(resultSet.getString("FreightTypeRate"));
				prpCmainCargoSchema.setExpectLossRate1(resultSet.getString("ExpectLossRate1"));
				prpCmainCargoSchema.setSpecialRiskRate(resultSet.getString("SpecialRiskRate"));
				prpCmainCargoSchema.setCargoTypeValue(resultSet.getString("CargoTypeValue"));
				prpCmainCargoSchema.setPackTypeValue(resultSet.getString("PackTypeValue"));
				prpCmainCargoSchema.setDeckGoodsValue(resultSet.getString("DeckGoodsValue"));
				prpCmainCargoSchema.setScaleTypeValue(resultSet.getString("ScaleTypeValue"));
				prpCmainCargoSchema.setShippingTypeValue(resultSet.getString("ShippingTypeValue"));
				prpCmainCargoSchema.setInternalAreaValue(resultSet.getString("InternalAreaValue"));
				prpCmainCargoSchema.setTransportTypeValue(resultSet.getString("TransportTypeValue"));
				prpCmainCargoSchema.setFreightTypeValue(resultSet.getString("FreightTypeValue"));
				prpCmainCargoSchema.setExpectLossValue(resultSet.getString("ExpectLossValue"));
				prpCmainCargoSchema.setFlag(resultSet.getString("flag"));
				// Rows are appended in result-set order, so the Vector follows any ORDER BY given
				// in strSQL.
				vector.add(prpCmainCargoSchema);
		}
		// The result set is closed after the loop, but the pool stays open; closing it is the
		// caller's job in this overload.
		resultSet.close();
		return vector;
	}
	
	public static void main(String arg[]) {
	}
}
