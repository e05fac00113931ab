/*
 * Keeps an in-memory Vector of PrpExtraBDemandSchema records and moves them to and from the
 * PrpExtraBDemand table in the data source named by the DDCCDATASOURCE property. Callers fill the
 * collection with setArr and then call save or update, which write every held record inside one
 * transaction. query and getInfo go the other way, replacing the collection with rows mapped by
 * setSchema. Each database method opens its own DbPool connection and closes it in finally, so no
 * connection is held between calls. update, delete and getInfo match rows by DemandNo.
 */
package com.sylarix.indiv.sh.blsvr;

import com.sylarix.indiv.sh.schema.PrpExtraBDemandSchema;
import com.sylarix.indiv.sh.util.Formater;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.util.Vector;

public class BLPrpExtraBDemand implements Serializable
{
	// 保存记录的集合。
	private Vector schemas = new Vector();
	public BLPrpExtraBDemand()
	{
	}

	//初始化集合
	public void initArr() throws Exception
	{
		// Discards all held records; query calls this so that a fetched result replaces, rather
		// than extends, the earlier contents.
		schemas = new Vector();
	}
	//向集合添加修改完毕的记录
	public void setArr( PrpExtraBDemandSchema iPrpExtraBDemandSchema ) throws Exception
	{
		schemas.add( iPrpExtraBDemandSchema );
	}
	//从集合中取得数据
	public PrpExtraBDemandSchema getArr( int index ) throws Exception
	{
		// The index must lie in 0..getSize()-1, otherwise Vector.get throws
		// ArrayIndexOutOfBoundsException.
		return (PrpExtraBDemandSchema)schemas.get( index );
	}
	//从集合中删除指定位置的记录
	public void remove( int index ) throws Exception
	{
		// Later records shift down one place, so removing by ascending index inside a loop skips
		// the record that follows each removed one.
		schemas.remove( index );
	}
	//得到集合中记录的条数
	public int getSize() throws Exception
	{
		return schemas.size();
	}
	/**
	 * 将集合中的所有记录插入数据库
	 */
	public void save() throws UserException,Exception
	{
		DbPool db = new DbPool();
		int i = 0;
		String strSql = "";
		PrpExtraBDemandSchema prpExtraBDemandSchema = null;
		// The connection is opened before the try, so a failed open throws without any rollback or
		// close being attempted.
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// All inserts share one transaction: either every record in the collection is written,
			// or none are once any insert fails; an empty collection commits with no statements.
			db.beginTransaction();
			for( i=0; i<this.getSize(); i++ )
			{
				prpExtraBDemandSchema = this.getArr(i);
				// The static column list is the same for every row, while getColumnValueList
				// supplies this record's values, giving INSERT INTO PrpExtraBDemand
				// (cols)VALUES(vals).
				strSql = "INSERT INTO PrpExtraBDemand ("+
						PrpExtraBDemandSchema.getColumnNameList()+")"+
						"VALUES("+prpExtraBDemandSchema.getColumnValueList()+")";
				db.insert( strSql );
			}
			db.commitTransaction();
		}
		catch( Exception ex)
		{
			// Undoes the inserts already made in this call, then rethrows the original exception
			// to the caller.
			db.rollbackTransaction();
			throw ex;
		}
		finally
		{
			db.close();
		}
	}

	public void delete(String iDemandNo )throws UserException,Exception
	{
		//根据表生成的删除方法。删除记录：由入参给出条件。
		DbPool db = new DbPool();
		String strSql = "";
		// Trims the key and doubles each single quote so the value stays inside one SQL literal: "
		// AB'1 " becomes WHERE DemandNo = 'AB''1'. A null iDemandNo throws NullPointerException
		// before any connection opens.
		strSql="DELETE FROM PrpExtraBDemand  WHERE DemandNo  = '" + iDemandNo.trim().replace("'", "''") + "' ";
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			db.beginTransaction();
			db.delete( strSql );
			db.commitTransaction();
		}catch (Exception e)
		{
			db.rollbackTransaction();
			throw e;
		}
		finally {db.close();}
	}

	/**
	 * 更新所有记录
	 */
	public void update()throws UserException,Exception
	{
		DbPool db = new DbPool();
		int i = 0;
		String strSql = "";
		PrpExtraBDemandSchema prpExtraBDemandSchema = null;
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			db.beginTransaction();
			for( i=0; i<schemas.size(); i++ )
			{
				prpExtraBDemandSchema = (PrpExtraBDemandSchema) schemas.get(i);
				// Uses the row-value form SET (col1, col2, ...) = (val1, val2, ...) to write every
				// listed column of the row whose DemandNo equals the record's trimmed,
				// quote-doubled DemandNo; a record whose key matches no row changes nothing.
				strSql = "UPDATE PrpExtraBDemand  SET ("+
						PrpExtraBDemandSchema.getColumnNameList()+")"+
						" =("+prpExtraBDemandSchema.getColumnValueList()+")"+
						" WHERE DemandNo  = '" + prpExtraBDemandSchema.getDemandNo().trim().replace("'", "''") +  "'" ;
				db.update( strSql );
			}
			db.commitTransaction();
		}
		catch( Exception ex)
		{
			db.rollbackTransaction();
			throw ex;
		}
		finally
		{
			db.close();
		}
	}
	/**
	 * 查询一个对象，放入SCHEMA中
	 */
	public void getInfo(String iDemandNo )throws UserException,Exception
	{
		String strSql = "";
		PrpExtraBDemandSchema prpExtraBDemandSchema = null;
		// Builds the keyed SELECT with the same trimming and quote doubling as delete; after query
		// the collection holds the matching rows, or is empty when none match.
		strSql="SELECT * FROM PrpExtraBDemand  WHERE DemandNo= '" + iDemandNo.trim().replace("'", "''") +"' ";
		query(strSql);
	}

	/**
	 * 根据给定的SQL查询记录，放入集合中
	 */
	public void query(String iSql) throws UserException,Exception
	{
		DbPool db = new DbPool();
		PrpExtraBDemandSchema prpExtraBDemandSchema = null;
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			ResultSet rs = db.query( iSql );
			// The collection is cleared only after db.query has returned, so a failing query
			// leaves the earlier records in place.
			initArr();
			setSchema(rs);
			rs.close();
		}
		catch(Exception ex)
		{
			throw ex;
		}
		finally {db.close();}
	}

	public void setSchema(ResultSet rs) throws Exception
	{
		PrpExtraBDemandSchema prpExtraBDemandSchema = null;
		// Appends to the current collection without clearing it, so a direct call adds to whatever
		// is already held; only query clears first.
		while( rs.next() )
		{
			prpExtraBDemandSchema = new PrpExtraBDemandSchema();
			Formater formater1 = new Formater( Formater.DATE);
			Formater formater2 = new Formater( Formater.DATETOMINUTE );
			// Each column is tested for SQL NULL through getString: text columns become trimmed
			// strings or "", and numeric columns are read with getInt or getDouble or set to 0.
			if( rs.getString("DemandNo")!=null) {prpExtraBDemandSchema.setDemandNo(rs.getString("DemandNo").trim());}
			else {prpExtraBDemandSchema.setDemandNo("");}
			if( rs.getString("ProposalNo")!=null) {prpExtraBDemandSchema.setProposalNo(rs.getString("ProposalNo").trim());}
			else {prpExtraBDemandSchema.setProposalNo("");}
			if( rs.getString("PolicyNo")!=null) {prpExtraBDemandSchema.setPolicyNo(rs.getString("PolicyNo").trim());}
			else {prpExtraBDemandSchema.setPolicyNo("");}
			if( rs.getString("PrecontractNo")!=null) {prpExtraBDemandSchema.setPrecontractNo(rs.getString("PrecontractNo").trim());}
			else {prpExtraBDemandSchema.setPrecontractNo("");}
			if( rs.getString("OldPolicyNo")!=null) {prpExtraBDemandSchema.setOldPolicyNo(rs.getString("OldPolicyNo").trim());}
			else {prpExtraBDemandSchema.setOldPolicyNo("");}
			if( rs.getString("LicenseNo")!=null) {prpExtraBDemandSchema.setLicenseNo(rs.getString("LicenseNo").trim());}
			else {prpExtraBDemandSchema.setLicenseNo("");}
			if( rs.getString("FrameNo")!=null) {prpExtraBDemandSchema.setFrameNo(rs.getString("FrameNo").trim());}
			else {prpExtraBDemandSchema.setFrameNo("");}
			if( rs.getString("EngineNo")!=null) {prpExtraBDemandSchema.setEngineNo(rs.getString("EngineNo").trim());}
			else {prpExtraBDemandSchema.setEngineNo("");}
			if( rs.getString("CarKindCode")!=null) {prpExtraBDemandSchema.setCarKindCode(rs.getString("CarKindCode").trim());}
			else {prpExtraBDemandSchema.setCarKindCode("");}
			if( rs.getString("SeatCount")!=null) {prpExtraBDemandSchema.setSeatCount(rs.getInt("SeatCount"));}
			else {prpExtraBDemandSchema.setSeatCount(0);}
			if( rs.getString("TonCount")!=null) {prpExtraBDemandSchema.setTonCount(rs.getDouble("TonCount"));}
			else {prpExtraBDemandSchema.setTonCount(0);}
			if( rs.getString("ExhaustScale")!=null) {prpExtraBDemandSchema.setExhaustScale(rs.getDouble("ExhaustScale"));}
			else {prpExtraBDemandSchema.setExhaustScale(0);}
			if( rs.getString("UseNatureCode")!=null) {prpExtraBDemandSchema.setUseNatureCode(rs.getString("UseNatureCode").trim());}
			else {prpExtraBDemandSchema.setUseNatureCode("");}
			// Start and end dates are read as timestamps and formatted by the DATE Formater; a
			// NULL date becomes "".
			if( rs.getString("StartDate")!=null) {prpExtraBDemandSchema.setStartDate(formater1.format(rs.getTimestamp("StartDate")));}
			else {prpExtraBDemandSchema.setStartDate("");}
			if( rs.getString("EndDate")!=null) {prpExtraBDemandSchema.setEndDate(formater1.format(rs.getTimestamp("EndDate")));}
			else {prpExtraBDemandSchema.setEndDate("");}
			if( rs.getString("Amount")!=null) {prpExtraBDemandSchema.setAmount(rs.getDouble("Amount"));}
			else {prpExtraBDemandSchema.setAmount(0);}
			if( rs.getString("Premium")!=null) {prpExtraBDemandSchema.setPremium(rs.getDouble("Premium"));}
			else {prpExtraBDemandSchema.setPremium(0);}
			if( rs.getString("BasePremium")!=null) {prpExtraBDemandSchema.setBasePremium(rs.getDouble("BasePremium"));}
			else {prpExtraBDemandSchema.setBasePremium(0);}
			if( rs.getString("LossPremium")!=null) {prpExtraBDemandSchema.setLossPremium(rs.getDouble("LossPremium"));}
			else {prpExtraBDemandSchema.setLossPremium(0);}
			if( rs.getString("AdjustRate")!=null) {prpExtraBDemandSchema.setAdjustRate(rs.getDouble("AdjustRate"));}
			else {prpExtraBDemandSchema.setAdjustRate(0);}
			if( rs.getString("LossCoeff")!=null) {prpExtraBDemandSchema.setLossCoeff(rs.getDouble("LossCoeff"));}
			else {prpExtraBDemandSchema.setLossCoeff(0);}
			if( rs.getString("PayCoeff")!=null) {prpExtraBDemandSchema.setPayCoeff(rs.getDouble("PayCoeff"));}
			else {prpExtraBDemandSchema.setPayCoeff(0);}
			if( rs.getString("ComCode")!=null) {prpExtraBDemandSchema.setComCode(rs.getString("ComCode").trim());}
			else {prpExtraBDemandSchema.setComCode("");}
			if( rs.getString("OperatorCode")!=null) {prpExtraBDemandSchema.setOperatorCode(rs.getString("OperatorCode").trim());}
			else {prpExtraBDemandSchema.setOperatorCode("");}
			// DemandTime is copied as the driver's string form, with no trimming and no Formater.
			if( rs.getString("DemandTime")!=null) {prpExtraBDemandSchema.setDemandTime(rs.getString("DemandTime"));}
			else {prpExtraBDemandSchema.setDemandTime("");}
			if( rs.getString("Remarks")!=null) {prpExtraBDemandSchema.setRemarks(rs.getString("Remarks").trim());}
			else {prpExtraBDemandSchema.setRemarks("");}
			if( rs.getString("Flag")!=null) {prpExtraBDemandSchema.setFlag(rs.getString("Flag").trim());}
			else {prpExtraBDemandSchema.setFlag("");}
			this.setArr(prpExtraBDemandSchema);
		}
	}

	/**
	 * 根据给定的SQL查询记录条数
	 */
	public int getCount(String iSql)throws UserException,Exception
	{
		DbPool db = new DbPool();
		int intCount = 0;
		ResultSet rs = null;
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			rs = db.query( iSql );
			// Reads only the first column of the first row, so iSql must return at least one row
			// with an integer first column, as SELECT COUNT(*) FROM PrpExtraBDemand WHERE ...
			// does.
			rs.next();
			intCount = rs.getInt(1);
			rs.close();
		} catch( Exception ex)
		{
			throw ex;
		}
		finally {db.close();}
		return intCount;
	}

	public static void main( String[] args )
	{
	}
}
