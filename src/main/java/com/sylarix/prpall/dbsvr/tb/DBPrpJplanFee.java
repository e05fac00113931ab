/*
 * Maps rows of the PrpJplanFee table onto the schema bean this class extends, where each bean
 * field corresponds to one column. Every operation comes in two forms: one works on a DbPool the
 * caller supplies, and one opens its own pool on the data source named by the DDCCDATASOURCE
 * property and then delegates to the first. Single rows are addressed by the four columns
 * CertiType, CertiNo, SerialNo and PayRefReason. insert binds values as statement parameters,
 * while delete, update and getInfo build literal SQL with quoted, escaped values. Reads copy
 * columns back through the bean setters and turn date columns into text.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance serves as both the record and its accessor: insert and update read this object's
 * inherited fields, and getInfo overwrites them. findByConditions instead returns fresh plain
 * schema objects and leaves this instance untouched.
 */
public class DBPrpJplanFee extends PrpJplanFeeSchema {
	
	public DBPrpJplanFee() {
		
	}

	/**
	 * 转义SQL字符串字面量中的单引号
	 */
	private static String escapeSql( String value ) {
		// Doubling a quote keeps it inside the SQL literal, so a'b becomes a''b. A null passes
		// through unchanged, and the callers then concatenate it as the four characters null
		// between quotes, which is not SQL NULL.
		return value == null ? null : value.replace( "'", "''" );
	}

	/**
	 * 插入一条数据到数据库
	 * 
	 * @throw SQLException:JDBC错误
	 * @throw NamingException:命名错误
	 */

	public void insert( DbPool dbpool ) throws Exception {
		
		// The column list and the placeholder groups below must stay in the same order and number,
		// 70 of each. Adding a column means adding a name here, a placeholder, and a setString
		// call at the matching position.
		String strSQL = " Insert Into PrpJplanFee(" + 
			" CertiType," +
			" CertiNo," +
			" PolicyNo," +
			" SerialNo," +
			" PayRefReason," +
			" ClaimNo," +
			" CaseNo," +
			" ClassCode," +
			" RiskCode," +
			" ContractNo," +
			" AppliCode," +
			" AppliName," +
			" InsuredCode," +
			" InsuredName," +
			" StartDate," +
			" EndDate," +
			" InputDate," +
			" ValidDate," +
			" PayNo," +
			" Currency1," +
			" PlanFee," +
			" PlanDate," +
			" ComCode," +
			" MakeCom," +
			" AgentCode," +
			" AgentName," +
			" Handler1Code," +
			" HandlerCode," +
			" UnderWriteDate," +
			" UnderWriterCode," +
			" CoinsFlag," +
			" CoinsCode," +
			" CoinsName," +
			" CoinsType," +
			" CenterCode," +
			" StageType," +
			" PayDate," +
			" PayCurrency," +
			" Margin," +
			" Handler1Name," +
			" JfeeFlag," +
			" SignDate," +
			" PackFlag," +
			" PackNo," +
			" Flag," +
			" underWriteFlag," +
			" donateFlag," +
			" protocolFlag," +
			" farmFlag," +
			" BranchCode," +
			" AccBookType," +
			" AccBookCode," +
			" YearMonth," +
			" VoucherNo," +
			" ExchangeRate," +
			" PlanFeeCNY," +
			" PayRefFee," +
			" RealPayRefFee," +
			" BusinessNautre," +
			" OthFlag," +
			" LocationFlag," +
			" REGISTNO," +
			" PAYREFCODE," +
			" PRINTFLAG," +
			" NewRiskCode," +
			" receivableDate," +
			" CONDITIONTYPE1," +
			" CONDITIONTYPE2," +
			" CONDITIONTYPE3," +
			" CONDITIONTYPE4" +
			") values(" +
			"?,?,?,?,?," + //1-5
			"?,?,?,?,?," + //6-10
			"?,?,?,?,?," + //11-15
			"?,?,?,?,?," + //16-20
			"?,?,?,?,?," + //21-25
			"?,?,?,?,?," + //26-30
			"?,?,?,?,?," + //31-35
			"?,?,?,?,?," + //36-40
			"?,?,?,?,?," + //41-45
			"?,?,?,?,?," + //46-50
			"?,?,?,?,?," + //51-55
			"?,?,?,?,?," + //56-60
			"?,?,?,?,?," + //61-65
			"?,?,?,?,?" + //66-70
			")";
		// The statement is prepared on the pool itself, so the setString calls and the execute
		// that follow all act on this one pending statement.
		dbpool.prepareStatement( strSQL );
		// JDBC parameter positions start at 1. Post-incrementing makes each call bind the next
		// placeholder, so the order of the calls below is the only link between a value and its
		// column.
		int index = 1;
  // Every value is bound as a string, including numbers and dates. Converting them to the column
  // types is left to the driver and database, so the text must be in a form they accept.
  dbpool.setString( index++, getCertiType( ) );
  dbpool.setString( index++, getCertiNo( ) );
  dbpool.setString( index++, getPolicyNo( ) );
  dbpool.setString( index++, getSerialNo( ) );
  dbpool.setString( index++, getPayRefReason( ) );
  dbpool.setString( index++, getClaimNo( ) );
  dbpool.setString( index++, getCaseNo( ) );
  dbpool.setString( index++, getClassCode( ) );
  dbpool.setString( index++, getRiskCode( ) );
  dbpool.setString( index++, getContractNo( ) );
  dbpool.setString( index++, getAppliCode( ) );
  dbpool.setString( index++, getAppliName( ) );
  dbpool.setString( index++, getInsuredCode( ) );
  dbpool.setString( index++, getInsuredName( ) );
  // Dates travel as whatever text the bean holds. After a getInfo round trip this is the
  // yyyy-mm-dd form produced by java.sql.Date, or the text null for an empty column.
  dbpool.setString( index++, getStartDate( ) );
  dbpool.setString( index++, getEndDate( ) );
  dbpool.setString( index++, getInputDate( ) );
  dbpool.setString( index++, getValidDate( ) );
  dbpool.setString( index++, getPayNo( ) );
  dbpool.setString( index++, getCurrency1( ) );
  dbpool.setString( index++, getPlanFee( ) );
  dbpool.setString( index++, getPlanDate( ) );
  dbpool.setString( index++, getComCode( ) );
  dbpool.setString( index++, getMakeCom( ) );
  dbpool.setString( index++, getAgentCode( ) );
  dbpool.setString( index++, getAgentName( ) );
  dbpool.setString( index++, getHandler1Code( ) );
  dbpool.setString( index++, getHandlerCode( ) );
  dbpool.setString( index++, getUnderWriteDate( ) );
  dbpool.setString( index++, getUnderWriterCode( ) );
  dbpool.setString( index++, getCoinsFlag( ) );
  dbpool.setString( index++, getCoinsCode( ) );
  dbpool.setString( index++, getCoinsName( ) );
  dbpool.setString( index++, getCoinsType( ) );
  dbpool.setString( index++, getCenterCode( ) );
  dbpool.setString( index++, getStageType( ) );
  dbpool.setString( index++, getPayDate( ) );
  dbpool.setString( index++, getPayCurrency( ) );
  dbpool.setString( index++, getMargin( ) );
  dbpool.setString( index++, getHandler1Name( ) );
  dbpool.setString( index++, getJfeeFlag( ) );
  dbpool.setString( index++, getSignDate( ) );
  dbpool.setString( index++, getPackFlag( ) );
  dbpool.setString( index++, getPackNo( ) );
  dbpool.setString( index++, getFlag( ) );
  dbpool.setString( index++, getUnderWriteFlag( ) );
  dbpool.setString( index++, getDonateFlag( ) );
  dbpool.setString( index++, getProtocolFlag( ) );
  dbpool.setString( index++, getFarmFlag( ) );
  dbpool.setString( index++, getBranchCode( ) );
  dbpool.setString( index++, getAccBookType( ) );
  dbpool.setString( index++, getAccBookCode( ) );
  dbpool.setString( index++, getYearMonth( ) );
  dbpool.setString( index++, getVoucherNo( ) );
  dbpool.setString( index++, getExchangeRate( ) );
  dbpool.setString( index++, getPlanFeeCNY( ) );
  dbpool.setString( index++, getPayRefFee( ) );
  dbpool.setString( index++, getRealPayRefFee( ) );
  dbpool.setString( index++, getBusinessNautre( ) );
  dbpool.setString( index++, getOthFlag( ) );
  dbpool.setString( index++, getLocationFlag( ) );
  dbpool.setString( index++, getREGISTNO( ) );
  dbpool.setString( index++, getPAYREFCODE( ) );
  dbpool.setString( index++, getPRINTFLAG( ) );
  dbpool.setString( index++, getNewRiskCode( ) );
  dbpool.setString( index++, getReceivableDate( ) );
  dbpool.setString( index++, getCONDITIONTYPE1( ) );
  dbpool.setString( index++, getCONDITIONTYPE2( ) );
  dbpool.setString( index++, getCONDITIONTYPE3( ) );
  // This is the 70th binding, matching the last placeholder. A count mismatch would only show up
  // when the statement executes.
  dbpool.setString( index++, getCONDITIONTYPE4( ) );


		// The row is written inside whatever transaction the caller's pool has open. Committing is
		// the caller's job, as the no-argument insert shows.
		dbpool.executePreparedUpdate( );
		// Closing the prepared statement lets the same pool prepare another statement for the next
		// insert.
		dbpool.closePreparedStatement( );
	}


	/**
	 * Self-contained variant: it opens a pool, runs the insert in its own transaction, and commits
	 * it. It is for use when no surrounding transaction is needed.
	 */
	public void insert( ) throws Exception {
		DbPool dbpool = new DbPool( );
		// The data source name comes from configuration, so every self-managed method here talks
		// to the same configured database.
		String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
		dbpool.open( strDataSource );
		try {
			// The transaction is begun before the insert so that any failure inside insert(dbpool)
			// can be rolled back below.
			dbpool.beginTransaction( );
			insert( dbpool );
			dbpool.commitTransaction( );
			dbpool.close( );
		} catch( Exception ex ) {
			// Any exception rolls back the transaction before being rethrown to the caller
			// unchanged.
			dbpool.rollbackTransaction( );
			dbpool.close( );
			throw ex;
		} finally {
			// The finally block closes the pool whether the work succeeded or failed.
			dbpool.close( );
		}
	}

	/**
	 * 从数据库中删除一条数据
	 * 
	 * @throw SQLException:JDBC错误
	 */

	public void delete( DbPool dbpool, 
		String certiType,
		String certiNo,
		String serialNo,
		String payRefReason
	) throws Exception {
		// Matching on all four key columns targets at most the one row for that key. PolicyNo and
		// other columns play no part in the match. Each value is quoted and escaped, so a null
		// argument is compared against the text null.
		String strSQL = " Delete From PrpJplanFee Where CertiType = "
			+ "'" + escapeSql( certiType ) + "'" + " And CertiNo = "
			+  "'" + escapeSql( certiNo ) + "'" + " And SerialNo = "
			+  "'" + escapeSql( serialNo ) + "'" + " And PayRefReason = "
			+  "'" + escapeSql( payRefReason ) + "'";

		// The statement runs on the caller's pool and within the caller's transaction, if one is
		// open.
		dbpool.delete( strSQL );
	}


	/**
	 * Opens its own pool and wraps the delete in a transaction with commit on success and rollback
	 * on failure, mirroring the no-argument insert.
	 */
	public void delete( 
		String certiType,
		String certiNo,
		String serialNo,
		String payRefReason
		) throws Exception {
		DbPool dbpool = new DbPool( );
		String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
		dbpool.open( strDataSource );
		try {
			// The pool and transaction are set up here so that the four key arguments are passed
			// straight through to delete(dbpool, ...).
			dbpool.beginTransaction( );
			delete( dbpool, certiType, certiNo, serialNo, payRefReason );
			dbpool.commitTransaction( );
			dbpool.close( );
		} catch( Exception ex ) {
			dbpool.rollbackTransaction( );
			dbpool.close( );
			throw ex;
		} finally {
			dbpool.close( );
		}
	}

	/**
	 * 更新数据库中的一条数据
	 * 
	 * @throw SQLException:JDBC错误
	 */

	public void update( DbPool dbpool ) throws Exception {
		// Every column is rewritten from the bean's current fields, including the four key
		// columns. The WHERE clause uses those same getters, so the key columns are set to the
		// values they already match. Changing a key therefore takes a delete followed by an
		// insert. All values, numeric and date columns included, are sent as quoted text.
		String strSQL = " Update PrpJplanFee Set CertiType = " + 
			"'" + escapeSql( getCertiType( ) ) + "'" + "," +
			" CertiNo = "  +
			"'" + escapeSql( getCertiNo( ) ) + "'" + "," +
			" PolicyNo = "  +
			"'" + escapeSql( getPolicyNo( ) ) + "'" + "," +
			" SerialNo = "  +
			"'" + escapeSql( getSerialNo( ) ) + "'" + "," +
			" PayRefReason = "  +
			"'" + escapeSql( getPayRefReason( ) ) + "'" + "," +
			" ClaimNo = "  +
			"'" + escapeSql( getClaimNo( ) ) + "'" + "," +
			" CaseNo = "  +
			"'" + escapeSql( getCaseNo( ) ) + "'" + "," +
			" ClassCode = "  +
			"'" + escapeSql( getClassCode( ) ) + "'" + "," +
			" RiskCode = "  +
			"'" + escapeSql( getRiskCode( ) ) + "'" + "," +
			" ContractNo = "  +
			"'" + escapeSql( getContractNo( ) ) + "'" + "," +
			" AppliCode = "  +
			"'" + escapeSql( getAppliCode( ) ) + "'" + "," +
			" AppliName = "  +
			"'" + escapeSql( getAppliName( ) ) + "'" + "," +
			" InsuredCode = "  +
			"'" + escapeSql( getInsuredCode( ) ) + "'" + "," +
			" InsuredName = "  +
			"'" + escapeSql( getInsuredName( ) ) + "'" + "," +
			" StartDate = "  +
			"'" + escapeSql( getStartDate( ) ) + "'" + "," +
			" EndDate = "  +
			"'" + escapeSql( getEndDate( ) ) + "'" + "," +
			" InputDate = "  +
			"'" + escapeSql( getInputDate( ) ) + "'" + "," +
			" ValidDate = "  +
			"'" + escapeSql( getValidDate( ) ) + "'" + "," +
			" PayNo = "  +
			"'" + escapeSql( getPayNo( ) ) + "'" + "," +
			" Currency1 = "  +
			"'" + escapeSql( getCurrency1( ) ) + "'" + "," +
			" PlanFee = "  +
			"'" + escapeSql( getPlanFee( ) ) + "'" + "," +
			" PlanDate = "  +
			"'" + escapeSql( getPlanDate( ) ) + "'" + "," +
			" ComCode = "  +
			"'" + escapeSql( getComCode( ) ) + "'" + "," +
			" MakeCom = "  +
			"'" + escapeSql( getMakeCom( ) ) + "'" + "," +
			" AgentCode = "  +
			"'" + escapeSql( getAgentCode( ) ) + "'" + "," +
			" AgentName = "  +
			"'" + escapeSql( getAgentName( ) ) + "'" + "," +
			" Handler1Code = "  +
			"'" + escapeSql( getHandler1Code( ) ) + "'" + "," +
			" HandlerCode = "  +
			"'" + escapeSql( getHandlerCode( ) ) + "'" + "," +
			" UnderWriteDate = "  +
			"'" + escapeSql( getUnderWriteDate( ) ) + "'" + "," +
			" UnderWriterCode = "  +
			"'" + escapeSql( getUnderWriterCode( ) ) + "'" + "," +
			" CoinsFlag = "  +
			"'" + escapeSql( getCoinsFlag( ) ) + "'" + "," +
			" CoinsCode = "  +
			"'" + escapeSql( getCoinsCode( ) ) + "'" + "," +
			" CoinsName = "  +
			"'" + escapeSql( getCoinsName( ) ) + "'" + "," +
			" CoinsType = "  +
			"'" + escapeSql( getCoinsType( ) ) + "'" + "," +
			" CenterCode = "  +
			"'" + escapeSql( getCenterCode( ) ) + "'" + "," +
			" StageType = "  +
			"'" + escapeSql( getStageType( ) ) + "'" + "," +
			" PayDate = "  +
			"'" + escapeSql( getPayDate( ) ) + "'" + "," +
			" PayCurrency = "  +
			"'" + escapeSql( getPayCurrency( ) ) + "'" + "," +
			" Margin = "  +
			"'" + escapeSql( getMargin( ) ) + "'" + "," +
			" Handler1Name = "  +
			"'" + escapeSql( getHandler1Name( ) ) + "'" + "," +
			" JfeeFlag = "  +
			"'" + escapeSql( getJfeeFlag( ) ) + "'" + "," +
			" SignDate = "  +
			"'" + escapeSql( getSignDate( ) ) + "'" + "," +
			" PackFlag = "  +
			"'" + escapeSql( getPackFlag( ) ) + "'" + "," +
			" PackNo = "  +
			"'" + escapeSql( getPackNo( ) ) + "'" + "," +
			" Flag = "  +
			"'" + escapeSql( getFlag( ) ) + "'" + "," +
			" underWriteFlag = "  +
			"'" + escapeSql( getUnderWriteFlag( ) ) + "'" + "," +
			" donateFlag = "  +
			"'" + escapeSql( getDonateFlag( ) ) + "'" + "," +
			" protocolFlag = "  +
			"'" + escapeSql( getProtocolFlag( ) ) + "'" + "," +
			" farmFlag = "  +
			"'" + escapeSql( getFarmFlag( ) ) + "'" + "," +
			" BranchCode = "  +
			"'" + escapeSql( getBranchCode( ) ) + "'" + "," +
			" AccBookType = "  +
			"'" + escapeSql( getAccBookType( ) ) + "'" + "," +
			" AccBookCode = "  +
			"'" + escapeSql( getAccBookCode( ) ) + "'" + "," +
			" YearMonth = "  +
			"'" + escapeSql( getYearMonth( ) ) + "'" + "," +
			" VoucherNo = "  +
			"'" + escapeSql( getVoucherNo( ) ) + "'" + "," +
			" ExchangeRate = "  +
			"'" + escapeSql( getExchangeRate( ) ) + "'" + "," +
			" PlanFeeCNY = "  +
			"'" + escapeSql( getPlanFeeCNY( ) ) + "'" + "," +
			" PayRefFee = "  +
			"'" + escapeSql( getPayRefFee( ) ) + "'" + "," +
			" RealPayRefFee = "  +
			"'" + escapeSql( getRealPayRefFee( ) ) + "'" + "," +
			" BusinessNautre = "  +
			"'" + escapeSql( getBusinessNautre( ) ) + "'" + "," +
			" OthFlag = "  +
			"'" + escapeSql( getOthFlag( ) ) + "'" + "," +
			" LocationFlag = "  +
			"'" + escapeSql( getLocationFlag( ) ) + "'" + "," +
			" REGISTNO = "  +
			"'" + escapeSql( getREGISTNO( ) ) + "'" + "," +
			" PAYREFCODE = "  +
			"'" + escapeSql( getPAYREFCODE( ) ) + "'" + "," +
			" PRINTFLAG = "  +
			"'" + escapeSql( getPRINTFLAG( ) ) + "'" + "," +
			" NewRiskCode = "  +
			"'" + escapeSql( getNewRiskCode( ) ) + "'" + "," +
			" receivableDate = "  +
			"'" + escapeSql( getReceivableDate( ) ) + "'" + "," +
			" CONDITIONTYPE1 = "  +
			"'" + escapeSql( getCONDITIONTYPE1( ) ) + "'" + "," +
			" CONDITIONTYPE2 = "  +
			"'" + escapeSql( getCONDITIONTYPE2( ) ) + "'" + "," +
			" CONDITIONTYPE3 = "  +
			"'" + escapeSql( getCONDITIONTYPE3( ) ) + "'" + "," +
			" CONDITIONTYPE4 = "  +
			"'" + escapeSql( getCONDITIONTYPE4( ) ) + "'" +
			" Where CertiType = "  +
			"'" + escapeSql( getCertiType( ) ) + "'" + " And CertiNo = "  +
			"'" + escapeSql( getCertiNo( ) ) + "'" + " And SerialNo = "  +
			"'" + escapeSql( getSerialNo( ) ) + "'" + " And PayRefReason = "  +
			"'" + escapeSql( getPayRefReason( ) ) + "'"
		;

		// If no row matches the key, no row is updated. That outcome is not reported back here.
		dbpool.update( strSQL );
	}

	/**
	 * Runs update(dbpool) in its own committed transaction, with rollback on failure, following
	 * the same pattern as insert and delete.
	 */
	public void update( ) throws Exception {
		DbPool dbpool = new DbPool( );
		String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
		dbpool.open( strDataSource );
		try {
			dbpool.beginTransaction( );
			update( dbpool );
			dbpool.commitTransaction( );
			dbpool.close( );
		} catch( Exception ex ) {
			dbpool.rollbackTransaction( );
			dbpool.close( );
			throw ex;
		} finally {
			dbpool.close( );
		}
	}

	/**
	 * 从数据库中取出一条数据
	 * 
	 * @throw SQLException:JDBC错误
	 */

	public int getInfo( DbPool dbpool, 
		String certiType,
		String certiNo,
		String serialNo,
		String payRefReason
	) throws Exception {
		// The return code is 0 when the row is found and 100 when it is not. Callers test this
		// value rather than catching an exception.
		int intResult = 0;

		// This uses the same four-column key and escaping as delete, so a key that delete would
		// remove is also the one found here.
		String strSQL = " Select * From PrpJplanFee Where CertiType = "
			+ "'" + escapeSql( certiType ) + "'" + " And CertiNo = "
			+  "'" + escapeSql( certiNo ) + "'" + " And SerialNo = "
			+  "'" + escapeSql( serialNo ) + "'" + " And PayRefReason = "
			+  "'" + escapeSql( payRefReason ) + "'";

		// Select * is used, so the result set must carry every column that is read by name below.
		ResultSet rs = dbpool.query( strSQL );

		// Only the first row is read. With the four-column key this is the single matching row, if
		// any.
		if( rs.next( ) ) {

	// Each column is copied into this object's own fields, replacing whatever it held before, so a
	// later update or insert uses these values.
	setCertiType( rs.getString("certiType") );
 	setCertiNo( rs.getString("certiNo") );
 	setPolicyNo( rs.getString("policyNo") );
 	setSerialNo( rs.getString("serialNo") );
 	setPayRefReason( rs.getString("payRefReason") );
 	setClaimNo( rs.getString("claimNo") );
 	setCaseNo( rs.getString("caseNo") );
 	setClassCode( rs.getString("classCode") );
 	setRiskCode( rs.getString("riskCode") );
 	setContractNo( rs.getString("contractNo") );
 	setAppliCode( rs.getString("appliCode") );
 	setAppliName( rs.getString("appliName") );
 	setInsuredCode( rs.getString("insuredCode") );
 	setInsuredName( rs.getString("insuredName") );
 	// Concatenating with an empty string turns a java.sql.Date into yyyy-mm-dd text. A SQL NULL
 	// date becomes the text null rather than a Java null.
 	setStartDate( rs.getDate("startDate")+"" );
 	setEndDate( rs.getDate("endDate")+"" );
 	setInputDate( rs.getDate("inputDate")+"" );
 	setValidDate( rs.getDate("validDate")+"" );
 	setPayNo( rs.getString("payNo") );
 	setCurrency1( rs.getString("currency1") );
 	setPlanFee( rs.getString("planFee") );
 	setPlanDate( rs.getDate("planDate")+"" );
 	setComCode( rs.getString("comCode") );
 	setMakeCom( rs.getString("makeCom") );
 	setAgentCode( rs.getString("agentCode") );
 	setAgentName( rs.getString("agentName") );
 	setHandler1Code( rs.getString("handler1Code") );
 	setHandlerCode( rs.getString("handlerCode") );
 	setUnderWriteDate( rs.getDate("underWriteDate")+"" );
 	setUnderWriterCode( rs.getString("underWriterCode") );
 	setCoinsFlag( rs.getString("coinsFlag") );
 	setCoinsCode( rs.getString("coinsCode") );
 	setCoinsName( rs.getString("coinsName") );
 	setCoinsType( rs.getString("coinsType") );
 	setCenterCode( rs.getString("centerCode") );
 	setStageType( rs.getString("stageType") );
 	setPayDate( rs.getDate("payDate")+"" );
 	setPayCurrency( rs.getString("payCurrency") );
 	setMargin( rs.getString("margin") );
 	setHandler1Name( rs.getString("handler1Name") );
 	setJfeeFlag( rs.getString("jfeeFlag") );
 	setSignDate( rs.getDate("signDate")+"" );
 	setPackFlag( rs.getString("packFlag") );
 	setPackNo( rs.getString("packNo") );
 	setFlag( rs.getString("flag") );
 	setUnderWriteFlag( rs.getString("underWriteFlag") );
 	setDonateFlag( rs.getString("donateFlag") );
 	setProtocolFlag( rs.getString("protocolFlag") );
 	setFarmFlag( rs.getString("farmFlag") );
 	setBranchCode( rs.getString("branchCode") );
 	setAccBookType( rs.getString("accBookType") );
 	setAccBookCode( rs.getString("accBookCode") );
 	setYearMonth( rs.getString("yearMonth") );
 	setVoucherNo( rs.getString("voucherNo") );
 	setExchangeRate( rs.getString("exchangeRate") );
 	setPlanFeeCNY( rs.getString("planFeeCNY") );
 	setPayRefFee( rs.getString("payRefFee") );
 	setRealPayRefFee( rs.getString("realPayRefFee") );
 	setBusinessNautre( rs.getString("businessNautre") );
 	setOthFlag( rs.getString("othFlag") );
 	setLocationFlag( rs.getString("locationFlag") );
 	// JDBC looks up column labels without regard to case, so rEGISTNO matches the REGISTNO column.
 	// The same applies to the other oddly cased labels below.
 	setREGISTNO( rs.getString("rEGISTNO") );
 	setPAYREFCODE( rs.getString("pAYREFCODE") );
 	setPRINTFLAG( rs.getString("pRINTFLAG") );
 	setNewRiskCode( rs.getString("newRiskCode") );
 	setReceivableDate( rs.getDate("receivableDate")+"" );
 	setCONDITIONTYPE1( rs.getString("cONDITIONTYPE1") );
 	setCONDITIONTYPE2( rs.getString("cONDITIONTYPE2") );
 	setCONDITIONTYPE3( rs.getString("cONDITIONTYPE3") );
 	setCONDITIONTYPE4( rs.getString("cONDITIONTYPE4") );


			// Code 0 signals that the fields were loaded from the database.
			intResult = 0;

		} else
			intResult = 100;

		// The result set is closed before returning, so the pool can be reused by the caller.
		rs.close();
		return intResult;
	}


	/**
	 * This read-only variant opens its own pool but no transaction, runs getInfo(dbpool, ...), and
	 * passes on its 0 or 100 code.
	 */
	public int getInfo( 
		String certiType,
		String certiNo,
		String serialNo,
		String payRefReason
		) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool( );
		String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
		dbpool.open( strDataSource );
		try {
			// The result is captured before the pool is closed, so the found or not-found code
			// survives the cleanup in finally.
			intResult = getInfo( dbpool, certiType, certiNo, serialNo, payRefReason );
			dbpool.close( );
		} catch( Exception ex ) {
			dbpool.close( );
			throw ex;
		} finally {
			dbpool.close( );
		}
		return intResult;
	}


	public void open( String strSQL ) {
	}


	public void fetch( int index ) {
	}


	public void close( ) {
	}


	/**
	 * 取得行数
	 * 
	 * @return 结果集的记录条数
	 */

	public int getCount( DbPool dbpool, String strWhere ) throws Exception {

		// Stays 0 if the query yields no row.
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a complete condition, for
		// example CertiNo = 'X'. Any literals in it must already be quoted and escaped by the
		// caller, because escapeSql is not applied here.
		String strSQL = " SELECT COUNT(*) FROM PrpJplanFee WHERE " + strWhere;

		ResultSet resultset = dbpool.query( strSQL );

		// COUNT(*) returns one row even when nothing matches, and in that case the value read is
		// 0.
		if( resultset.next( ) ) {
			intCount = resultset.getInt( 1 );
			resultset.close( );
		}

		// An invalid condition surfaces as an exception from the query rather than as a count.
		return intCount;
	}

	/**
	 * 取得数据行数
	 * 
	 * @throw SQLException SQL操作有问题
	 * @throw NamingException JNDI名字代码有问题
	 */

	public int getCount( String strWhere ) throws Exception {
		// Opens its own pool for the count and closes it on every path, with no transaction
		// because nothing is written.
		int intCount = 0;
		DbPool dbpool = new DbPool( );
		String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
		dbpool.open( strDataSource );

		try {
			// The count is taken on the freshly opened pool, and strWhere is passed through
			// unchanged.
			intCount = getCount( dbpool, strWhere );
			dbpool.close( );
		} catch( Exception ex ) {
			dbpool.close( );
			throw ex;
		} finally {
			dbpool.close( );
		}

		return intCount;
	}

	/**
	 * 从数据库中检索一组数据
	 * 
	 * @throw SQLException:JDBC错误
	 */

	public Vector findByConditions( String strSQL )
		throws Exception, SQLException, NamingException {
		// The argument is a full SELECT statement, not just a condition. Each row it returns must
		// include every column that the mapping loop reads by name.
		Vector vector = new Vector( );
		DbPool dbpool = new DbPool( );
		String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
		dbpool.open( strDataSource );

		try {
			// The rows are fully materialised into the Vector before the pool is closed, so the
			// returned objects do not depend on the connection.
			vector = findByConditions( dbpool, strSQL );
			dbpool.close( );
		} catch( SQLException ex ) {
			dbpool.close( );
			throw ex;
		} catch( NamingException ex ) {
			dbpool.close( );
			throw ex;
		} finally {
			// The pool is closed here on every exit path, including the normal return.
			dbpool.close( );
		}
		return vector;

	}


	/**
	 * 从数据库中检索一组数据
	 * 
	 * @throw SQLException:JDBC错误
	 */

	public Vector findByConditions( DbPool dbpool, String strSQL )
		throws SQLException, NamingException {
		// An empty Vector is returned when the query matches nothing.
		Vector vector = new Vector( );
		PrpJplanFeeSchema pojo = null;
		// The query runs on the caller's pool. Whatever WHERE and ORDER BY clauses strSQL contains
		// decide which rows come back and in what order.
		ResultSet rs = dbpool.query( strSQL );

		// Each iteration handles exactly one result row, and the loop ends when rs.next() returns
		// false.
		while( rs.next( ) ) {

	// A new schema object is created per row, so entries in the Vector never share state with each
	// other or with this instance.
	pojo = new PrpJplanFeeSchema();

	pojo.setCertiType( rs.getString("certiType") );
 	pojo.setCertiNo( rs.getString("certiNo") );
 	pojo.setPolicyNo( rs.getString("policyNo") );
 	pojo.setSerialNo( rs.getString("serialNo") );
 	pojo.setPayRefReason( rs.getString("payRefReason") );
 	pojo.setClaimNo( rs.getString("claimNo") );
 	pojo.setCaseNo( rs.getString("caseNo") );
 	pojo.setClassCode( rs.getString("classCode") );
 	pojo.setRiskCode( rs.getString("riskCode") );
 	pojo.setContractNo( rs.getString("contractNo") );
 	pojo.setAppliCode( rs.getString("appliCode") );
 	pojo.setAppliName( rs.getString("appliName") );
 	pojo.setInsuredCode( rs.getString("insuredCode") );
 	pojo.setInsuredName( rs.getString("insuredName") );
 	// Date columns become yyyy-mm-dd text, or the text null, just as in getInfo.
 	pojo.setStartDate( rs.getDate("startDate")+"" );
 	pojo.setEndDate( rs.getDate("endDate")+"" );
 	pojo.setInputDate( rs.getDate("inputDate")+"" );
 	pojo.setValidDate( rs.getDate("validDate")+"" );
 	pojo.setPayNo( rs.getString("payNo") );
 	pojo.setCurrency1( rs.getString("currency1") );
 	pojo.setPlanFee( rs.getString("planFee") );
 	pojo.setPlanDate( rs.getDate("planDate")+"" );
 	pojo.setComCode( rs.getString("comCode") );
 	pojo.setMakeCom( rs.getString("makeCom") );
 	pojo.setAgentCode( rs.getString("agentCode") );
 	pojo.setAgentName( rs.getString("agentName") );
 	pojo.setHandler1Code( rs.getString("handler1Code") );
 	pojo.setHandlerCode( rs.getString("handlerCode") );
 	pojo.setUnderWriteDate( rs.getDate("underWriteDate")+"" );
 	pojo.setUnderWriterCode( rs.getString("underWriterCode") );
 	pojo.setCoinsFlag( rs.getString("coinsFlag") );
 	pojo.setCoinsCode( rs.getString("coinsCode") );
 	pojo.setCoinsName( rs.getString("coinsName") );
 	pojo.setCoinsType( rs.getString("coinsType") );
 	pojo.setCenterCode( rs.getString("centerCode") );
 	pojo.setStageType( rs.getString("stageType") );
 	pojo.setPayDate( rs.getDate("payDate")+"" );
 	pojo.setPayCurrency( rs.getString("payCurrency") );
 	pojo.setMargin( rs.getString("margin") );
 	pojo.setHandler1Name( rs.getString("handler1Name") );
 	pojo.setJfeeFlag( rs.getString("jfeeFlag") );
 	pojo.setSignDate( rs.getDate("signDate")+"" );
 	pojo.setPackFlag( rs.getString("packFlag") );
 	pojo.setPackNo( rs.getString("packNo") );
 	pojo.setFlag( rs.getString("flag") );
 	pojo.setUnderWriteFlag( rs.getString("underWriteFlag") );
 	pojo.setDonateFlag( rs.getString("donateFlag") );
 	pojo.setProtocolFlag( rs.getString("protocolFlag") );
 	pojo.setFarmFlag( rs.getString("farmFlag") );
 	pojo.setBranchCode( rs.getString("branchCode") );
 	pojo.setAccBookType( rs.getString("accBookType") );
 	pojo.setAccBookCode( rs.getString("accBookCode") );
 	pojo.setYearMonth( rs.getString("yearMonth") );
 	pojo.setVoucherNo( rs.getString("voucherNo") );
 	pojo.setExchangeRate( rs.getString("exchangeRate") );
 	pojo.setPlanFeeCNY( rs.getString("planFeeCNY") );
 	pojo.setPayRefFee( rs.getString("payRefFee") );
 	pojo.setRealPayRefFee( rs.getString("realPayRefFee") );
 	pojo.setBusinessNautre( rs.getString("businessNautre") );
 	pojo.setOthFlag( rs.getString("othFlag") );
 	pojo.setLocationFlag( rs.getString("locationFlag") );
 	pojo.setREGISTNO( rs.getString("rEGISTNO") );
 	pojo.setPAYREFCODE( rs.getString("pAYREFCODE") );
 	pojo.setPRINTFLAG( rs.getString("pRINTFLAG") );
 	pojo.setNewRiskCode( rs.getString("newRiskCode") );
 	pojo.setReceivableDate( rs.getDate("receivableDate")+"" );
 	pojo.setCONDITIONTYPE1( rs.getString("cONDITIONTYPE1") );
 	pojo.setCONDITIONTYPE2( rs.getString("cONDITIONTYPE2") );
 	pojo.setCONDITIONTYPE3( rs.getString("cONDITIONTYPE3") );
 	pojo.setCONDITIONTYPE4( rs.getString("cONDITIONTYPE4") );



			// Rows are appended in the order the query returned them.
			vector.add( pojo );

		} // end of while

		// The result set is closed only after every row has been copied into the Vector.
		rs.close();
		return vector;
	}


	public static void main( String args[] ) {
	}
}
