/*
 * Maps records of the PrpLassure table onto the inherited schema fields and moves them between
 * this object and the database with prepared and plain statements. Each operation comes in two
 * forms: one takes a caller's DbPool so several calls can share a connection and transaction, and
 * one opens its own pool from the DDCCDATASOURCE setting, hands that pool to the first form and
 * closes it afterwards. Insert and update read every value from the schema getters, while getInfo
 * writes a selected row back through the setters, so a loaded object can be changed and saved
 * again. findByConditions fills new schema objects instead of this one.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLassureSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/*
 * <p>ClassName: DBPrpLassure </p>
 * <p>Description: DB对象 </p>
 * @Database: DDCC
 * @Table: PrpLassure
 */
public class DBPrpLassure extends PrpLassureSchema
{
	/**
	 * Writes this object's 43 fields as one new row on the caller's pool, without opening,
	 * committing or closing it, so the caller controls the transaction.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		// The column list and the 43 placeholders must stay in the same order as the setString
		// calls below; the placeholders come as eight groups of five plus three.
		String strSQL=
		" Insert Into PrpLassure( "+
		"AssureNo, RelativeAssureNo, AssureTypeCode, AssureNatureCode, AssureReason, "+
		"ClaimNo, RiskCode, PolicyNo, ShipName, ShipEName, "+
		"ShipOwner, Voyage, StartSiteName, ViaSiteName, EndSiteName, "+
		"CountName, ArtificialPerson, Piservice, BytortiousUnit, BytortiousObject, "+
		"Currency, ReverseAmount, CommissionCharge, SumLoss, LegalCost, "+
		"Accrual, OtherFee, QuashAssure, Assurer, ReceiveDate, "+
		"ApproverCode, HandlerCode, ClaimDescribe, ReturnDate, ReturnHandlerCode, "+
		"ReverseCautioner, Purveyor, ChiefText, ApplicationText, SuperText, "+
		"AssureDate, InputDate, Flag) values("+
		"?,?,?,?,?,"+
		"?,?,?,?,?,"+
		"?,?,?,?,?,"+
		"?,?,?,?,?,"+
		"?,?,?,?,?,"+
		"?,?,?,?,?,"+
		"?,?,?,?,?,"+
		"?,?,?,?,?,"+
		"?,?,?)";

		// The statement must be prepared before any value is bound to it.
		dbpool.prepareStatement(strSQL);
		// Placeholders are numbered from 1, and the post-increment gives each call the next slot,
		// so inserting or removing a call shifts every later value to a different column.
		int index=1;
		dbpool.setString(index++,getAssureNo());
		dbpool.setString(index++,getRelativeAssureNo());
		dbpool.setString(index++,getAssureTypeCode());
		dbpool.setString(index++,getAssureNatureCode());
		dbpool.setString(index++,getAssureReason());
		dbpool.setString(index++,getClaimNo());
		dbpool.setString(index++,getRiskCode());
		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getShipName());
		dbpool.setString(index++,getShipEName());
		dbpool.setString(index++,getShipOwner());
		dbpool.setString(index++,getVoyage());
		dbpool.setString(index++,getStartSiteName());
		dbpool.setString(index++,getViaSiteName());
		dbpool.setString(index++,getEndSiteName());
		dbpool.setString(index++,getCountName());
		dbpool.setString(index++,getArtificialPerson());
		dbpool.setString(index++,getPiservice());
		dbpool.setString(index++,getBytortiousUnit());
		dbpool.setString(index++,getBytortiousObject());
		dbpool.setString(index++,getCurrency());
		dbpool.setString(index++,getReverseAmount());
		dbpool.setString(index++,getCommissionCharge());
		dbpool.setString(index++,getSumLoss());
		dbpool.setString(index++,getLegalCost());
		dbpool.setString(index++,getAccrual());
		dbpool.setString(index++,getOtherFee());
		dbpool.setString(index++,getQuashAssure());
		dbpool.setString(index++,getAssurer());
		dbpool.setString(index++,getReceiveDate());
		dbpool.setString(index++,getApproverCode());
		dbpool.setString(index++,getHandlerCode());
		dbpool.setString(index++,getClaimDescribe());
		dbpool.setString(index++,getReturnDate());
		dbpool.setString(index++,getReturnHandlerCode());
		dbpool.setString(index++,getReverseCautioner());
		dbpool.setString(index++,getPurveyor());
		dbpool.setString(index++,getChiefText());
		dbpool.setString(index++,getApplicationText());
		dbpool.setString(index++,getSuperText());
		dbpool.setString(index++,getAssureDate());
		dbpool.setString(index++,getInputDate());
		dbpool.setString(index++,getFlag());
		// Amounts and dates are bound as text like every other column, so their getters must hold
		// text the database can convert to the column's type.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the insert in its own transaction on a newly opened pool: commit on success, rollback
	 * and rethrow on any exception.
	 */
	public void insert() throws Exception
	{
		 DbPool dbpool = new DbPool();
		 // The data source is looked up by the DDCCDATASOURCE configuration key on every call; no
		 // connection is kept between calls.
		 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		 try
		 {
		 	dbpool.beginTransaction();
		 	insert(dbpool);
		 	dbpool.commitTransaction();
			dbpool.close();
		 }
		 catch(Exception e)
		 {
		 	// Rolls back before rethrowing so a failed insert leaves no partial work behind, and
		 	// the caller still receives the original exception.
		 	dbpool.rollbackTransaction();
			dbpool.close();
		  	throw e;
		 }
		 finally
		 {
			// The finally block closes the pool whether or not the body threw.
			dbpool.close();
		 }

	}

	/**
	 * Deletes every row whose AssureNo equals the given key on the caller's pool; a key that
	 * matches nothing raises no error here.
	 */
	public void delete(DbPool dbpool,String assureNo) throws Exception
	{
		//删除条件
		String strSQL = " Delete From PrpLassure Where AssureNo = ?";
		//设置预编译SQL
		dbpool.prepareStatement(strSQL);
		//设置条件
		int index = 1;
		dbpool.setString(index++,assureNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps the delete in its own begin, commit or rollback sequence on a pool opened from
	 * DDCCDATASOURCE.
	 */
	public void delete(String assureNo) throws Exception
	{

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
		 	dbpool.beginTransaction();
		 	delete(dbpool,assureNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
		  	dbpool.rollbackTransaction();
			dbpool.close();
		  	throw e;
		 }
		finally
		{
			dbpool.close();
		 }
	}

	/**
	 * Overwrites the row whose AssureNo equals this object's current AssureNo with all 43 field
	 * values.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		//SQL
		String strSQL=
		" Update PrpLassure Set "+
		"AssureNo  = ?, "+
		"RelativeAssureNo  = ?, "+
		"AssureTypeCode = ?, "+
		"AssureNatureCode = ?, "+
		"AssureReason = ?, "+
		"ClaimNo = ?, "+
		"RiskCode = ?, "+
		"PolicyNo = ?, "+
		"ShipName = ?, "+
		"ShipEName = ?, "+
		"ShipOwner = ?, "+
		"Voyage = ?, "+
		"StartSiteName = ?, "+
		"ViaSiteName = ?, "+
		"EndSiteName = ?, "+
		"CountName = ?, "+
		"ArtificialPerson = ?, "+
		"Piservice = ?, "+
		"BytortiousUnit = ?, "+
		"BytortiousObject = ?, "+
		"Currency = ?, "+
		"ReverseAmount = ?, "+
		"CommissionCharge = ?, "+
		"SumLoss = ?, "+
		"LegalCost = ?, "+
		"Accrual = ?, "+
		"OtherFee = ?, "+
		"QuashAssure = ?, "+
		"Assurer = ?, "+
		"ReceiveDate = ?, "+
		"ApproverCode = ?, "+
		"HandlerCode = ?, "+
		"ClaimDescribe = ?, "+
		"ReturnDate = ?, "+
		"ReturnHandlerCode = ?, "+
		"ReverseCautioner = ?, "+
		"Purveyor = ?, "+
		"ChiefText = ?, "+
		"ApplicationText = ?, "+
		"SuperText = ?, "+
		"AssureDate = ?, "+
		"InputDate = ?, "+
		"Flag = ? "+
		"Where AssureNo = ?";

		// The statement has 44 placeholders: 43 for the SET list and one for the WHERE key.
		dbpool.prepareStatement(strSQL);
		int index=1;
		dbpool.setString(index++,getAssureNo());
		dbpool.setString(index++,getRelativeAssureNo());
		dbpool.setString(index++,getAssureTypeCode());
		dbpool.setString(index++,getAssureNatureCode());
		dbpool.setString(index++,getAssureReason());
		dbpool.setString(index++,getClaimNo());
		dbpool.setString(index++,getRiskCode());
		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getShipName());
		dbpool.setString(index++,getShipEName());
		dbpool.setString(index++,getShipOwner());
		dbpool.setString(index++,getVoyage());
		dbpool.setString(index++,getStartSiteName());
		dbpool.setString(index++,getViaSiteName());
		dbpool.setString(index++,getEndSiteName());
		dbpool.setString(index++,getCountName());
		dbpool.setString(index++,getArtificialPerson());
		dbpool.setString(index++,getPiservice());
		dbpool.setString(index++,getBytortiousUnit());
		dbpool.setString(index++,getBytortiousObject());
		dbpool.setString(index++,getCurrency());
		dbpool.setString(index++,getReverseAmount());
		dbpool.setString(index++,getCommissionCharge());
		dbpool.setString(index++,getSumLoss());
		dbpool.setString(index++,getLegalCost());
		dbpool.setString(index++,getAccrual());
		dbpool.setString(index++,getOtherFee());
		dbpool.setString(index++,getQuashAssure());
		dbpool.setString(index++,getAssurer());
		dbpool.setString(index++,getReceiveDate());
		dbpool.setString(index++,getApproverCode());
		dbpool.setString(index++,getHandlerCode());
		dbpool.setString(index++,getClaimDescribe());
		dbpool.setString(index++,getReturnDate());
		dbpool.setString(index++,getReturnHandlerCode());
		dbpool.setString(index++,getReverseCautioner());
		dbpool.setString(index++,getPurveyor());
		dbpool.setString(index++,getChiefText());
		dbpool.setString(index++,getApplicationText());
		dbpool.setString(index++,getSuperText());
		dbpool.setString(index++,getAssureDate());
		dbpool.setString(index++,getInputDate());
		dbpool.setString(index++,getFlag());
		// The 44th value is the WHERE key and comes from the same getter as the first SET value,
		// so the key column is written with the value it is matched on and a key cannot be changed
		// through this method.
		dbpool.setString(index++,getAssureNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same transaction wrapper as insert and delete, here around update on a fresh pool.
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
		 	dbpool.beginTransaction();
		 	update(dbpool);
		 	dbpool.commitTransaction();
			dbpool.close();
		 }
		catch(Exception e)
		{
		 	dbpool.rollbackTransaction();
			dbpool.close();
		  	throw e;
		 }
		finally
		{
		 	dbpool.close();
		 }
	}

	/**
	 * Loads the row with the given AssureNo into this object's fields and returns 0 when a row is
	 * found or 100 when none is.
	 */
	public int getInfo(DbPool dbpool,String assureNo) throws Exception
	{
		int intResult=0;

		//SQL
		String strSQL=
		" Select * From PrpLassure "+
		"Where AssureNo = ?";

		dbpool.prepareStatement(strSQL);
		int index =1;
		dbpool.setString(index++,assureNo);

		// Only the first row is read; any further rows with the same key are ignored.
		java.sql.ResultSet resultset = dbpool.executePreparedQuery();
		if(resultset.next())
		{
			setAssureNo(resultset.getString("assureNo"));
			setRelativeAssureNo(resultset.getString("relativeAssureNo"));
			setAssureTypeCode(resultset.getString("assureTypeCode"));
			setAssureNatureCode(resultset.getString("assureNatureCode"));
			setAssureReason(resultset.getString("assureReason"));
			setClaimNo(resultset.getString("claimNo"));
			setRiskCode(resultset.getString("riskCode"));
			setPolicyNo(resultset.getString("policyNo"));
			setShipName(resultset.getString("shipName"));
			setShipEName(resultset.getString("shipEName"));
			setShipOwner(resultset.getString("shipOwner"));
			setVoyage(resultset.getString("voyage"));
			setStartSiteName(resultset.getString("startSiteName"));
			setViaSiteName(resultset.getString("viaSiteName"));
			setEndSiteName(resultset.getString("endSiteName"));
			setCountName(resultset.getString("countName"));
			setArtificialPerson(resultset.getString("artificialPerson"));
			setPiservice(resultset.getString("piservice"));
			setBytortiousUnit(resultset.getString("bytortiousUnit"));
			setBytortiousObject(resultset.getString("bytortiousObject"));
			setCurrency(resultset.getString("currency"));
			// getDouble gives 0 for an SQL NULL, so a missing amount becomes "0.0", while a stored
			// 12.5 becomes "12.5".
			setReverseAmount(String.valueOf(resultset.getDouble("reverseAmount")));
			setCommissionCharge(String.valueOf(resultset.getDouble("commissionCharge")));
			setSumLoss(String.valueOf(resultset.getDouble("sumLoss")));
			setLegalCost(String.valueOf(resultset.getDouble("legalCost")));
			setAccrual(String.valueOf(resultset.getDouble("accrual")));
			setOtherFee(String.valueOf(resultset.getDouble("otherFee")));
			setQuashAssure(resultset.getString("quashAssure"));
			setAssurer(resultset.getString("assurer"));
			// String.valueOf on a java.sql.Date yields yyyy-mm-dd text, and on a null date it
			// yields the four letters "null" instead of a null reference.
			setReceiveDate(String.valueOf(resultset.getDate("receiveDate")));
			setApproverCode(resultset.getString("approverCode"));
			setHandlerCode(resultset.getString("handlerCode"));
			setClaimDescribe(resultset.getString("claimDescribe"));
			setReturnDate(String.valueOf(resultset.getDate("returnDate")));
			setReturnHandlerCode(resultset.getString("returnHandlerCode"));
			setReverseCautioner(resultset.getString("reverseCautioner"));
			setPurveyor(resultset.getString("purveyor"));
			setChiefText(resultset.getString("chiefText"));
			setApplicationText(resultset.getString("applicationText"));
			setSuperText(resultset.getString("superText"));
			setAssureDate(String.valueOf(resultset.getDate("assureDate")));
			setInputDate(String.valueOf(resultset.getDate("inputDate")));
			setFlag(resultset.getString("flag"));
			intResult=0;
		}
		else
		{
			// When no row matches, no setter runs, so the fields keep whatever values the object
			// already held.
			intResult= 100;
		}
		// The result set is closed before the statement; the connection itself stays open for the
		// caller.
		resultset.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Reads one record on a pool opened just for this call; no transaction is begun because
	 * nothing is written.
	 */
	public int getInfo(String assureNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// The 0 or 100 result passes through unchanged.
			intResult=getInfo(dbpool,assureNo);
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}

		return intResult;
	}

	public void open( String strSQL)
	{

	}

	public void fetch(int index)
	{

	}

	public void close()
	{

	}

	/**
	 * Counts the rows matching a condition on the caller's pool and returns 0 when the query gives
	 * no row.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int intCount=0;
		// strWhere is appended as raw SQL after WHERE, so it must be a complete condition; for
		// example "Flag = '1'" gives " SELECT COUNT(*) FROM PrpLassure WHERE Flag = '1'", and an
		// empty string leaves the statement ending in WHERE.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLassure WHERE ").append(strWhere).toString();
		java.sql.ResultSet resultset = dbpool.query(strSQL);
		// COUNT(*) without GROUP BY returns one row, and its first column holds the count.
		if(resultset.next())
		{
			intCount=resultset.getInt(1);
			resultset.close();
		}
		return intCount;
	}

	/**
	 * Counts on a pool opened from DDCCDATASOURCE for this call only.
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount=0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount=getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * Runs a complete caller-written query on a pool opened for this call and returns one schema
	 * object per row.
	 */
	public Vector findByConditions(String strSQL) throws Exception,java.sql.SQLException,javax.naming.NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// SQLException and NamingException are rethrown by name; any other exception also
			// leaves the method, and the finally block still closes the pool.
			vector=findByConditions(dbpool,strSQL);
			dbpool.close();
		}
		catch(java.sql.SQLException se)
		{
			dbpool.close();
			throw se;
		}
		catch(javax.naming.NamingException nme)
		{
			dbpool.close();
			throw nme;
		}
		finally
		{
			dbpool.close();
		}

		return  vector;
	}

	/**
	 * strSQL is executed as given, so it must select every column read below by name, as "Select *
	 * From PrpLassure" with a condition does; a missing column makes getString or getDouble throw.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws java.sql.SQLException,javax.naming.NamingException
	{
		Vector vector = new Vector();
		PrpLassureSchema prpLassureSchema = null;
		// No parameters are bound here; any values in the condition must already be written into
		// strSQL.
		java.sql.ResultSet resultset = dbpool.query(strSQL);
		while(resultset.next())
		{
			//Schema类
			prpLassureSchema = new PrpLassureSchema();
			// Each row gets a new schema object, so the vector never holds two references to the
			// same instance.
			prpLassureSchema.setAssureNo(resultset.getString("assureNo"));
			prpLassureSchema.setRelativeAssureNo(resultset.getString("relativeAssureNo"));
			prpLassureSchema.setAssureTypeCode(resultset.getString("assureTypeCode"));
			prpLassureSchema.setAssureNatureCode(resultset.getString("assureNatureCode"));
			prpLassureSchema.setAssureReason(resultset.getString("assureReason"));
			prpLassureSchema.setClaimNo(resultset.getString("claimNo"));
			prpLassureSchema.setRiskCode(resultset.getString("riskCode"));
			prpLassureSchema.setPolicyNo(resultset.getString("policyNo"));
			prpLassureSchema.setShipName(resultset.getString("shipName"));
			prpLassureSchema.setShipEName(resultset.getString("shipEName"));
			prpLassureSchema.setShipOwner(resultset.getString("shipOwner"));
			prpLassureSchema.setVoyage(resultset.getString("voyage"));
			prpLassureSchema.setStartSiteName(resultset.getString("startSiteName"));
			prpLassureSchema.setViaSiteName(resultset.getString("viaSiteName"));
			prpLassureSchema.setEndSiteName(resultset.getString("endSiteName"));
			prpLassureSchema.setCountName(resultset.getString("countName"));
			prpLassureSchema.setArtificialPerson(resultset.getString("artificialPerson"));
			prpLassureSchema.setPiservice(resultset.getString("piservice"));
			prpLassureSchema.setBytortiousUnit(resultset.getString("bytortiousUnit"));
			prpLassureSchema.setBytortiousObject(resultset.getString("bytortiousObject"));
			prpLassureSchema.setCurrency(resultset.getString("currency"));
			prpLassureSchema.setReverseAmount(String.valueOf(resultset.getDouble("reverseAmount")));
			prpLassureSchema.setCommissionCharge(String.valueOf(resultset.getDouble("commissionCharge")));
			prpLassureSchema.setSumLoss(String.valueOf(resultset.getDouble("sumLoss")));
			prpLassureSchema.setLegalCost(String.valueOf(resultset.getDouble("legalCost")));
			prpLassureSchema.setAccrual(String.valueOf(resultset.getDouble("accrual")));
			prpLassureSchema.setOtherFee(String.valueOf(resultset.getDouble("otherFee")));
			prpLassureSchema.setQuashAssure(resultset.getString("quashAssure"));
			prpLassureSchema.setAssurer(resultset.getString("assurer"));
			prpLassureSchema.setReceiveDate(String.valueOf(resultset.getDate("receiveDate")));
			prpLassureSchema.setApproverCode(resultset.getString("approverCode"));
			prpLassureSchema.setHandlerCode(resultset.getString("handlerCode"));
			prpLassureSchema.setClaimDescribe(resultset.getString("claimDescribe"));
			prpLassureSchema.setReturnDate(String.valueOf(resultset.getDate("returnDate")));
			prpLassureSchema.setReturnHandlerCode(resultset.getString("returnHandlerCode"));
			prpLassureSchema.setReverseCautioner(resultset.getString("reverseCautioner"));
			prpLassureSchema.setPurveyor(resultset.getString("purveyor"));
			prpLassureSchema.setChiefText(resultset.getString("chiefText"));
			prpLassureSchema.setApplicationText(resultset.getString("applicationText"));
			prpLassureSchema.setSuperText(resultset.getString("superText"));
			prpLassureSchema.setAssureDate(String.valueOf(resultset.getDate("assureDate")));
			prpLassureSchema.setInputDate(String.valueOf(resultset.getDate("inputDate")));
			prpLassureSchema.setFlag(resultset.getString("flag"));

			// Rows are added in the order the result set returns them, and no matching rows gives
			// an empty vector.
			vector.add(prpLassureSchema);

		}
		resultset.close();
		// The objects in the vector are plain PrpLassureSchema instances, so they carry no insert,
		// update or delete methods of their own.
		return  vector;
	}

	public static void main(String[] args)
	{
	}

}
