/*
 * Holds PrpExtraBDemandLossSchema records in a Vector and moves them to and from the
 * PrpExtraBDemandLoss table in the data source named by the DDCCDATASOURCE property, with rows
 * keyed by the pair DemandNo and SerialNo. save and update write every held record inside one
 * transaction, while query and getInfo replace the collection with rows mapped by setSchema. Each
 * database method opens its own DbPool connection and closes it in finally.
 */
package com.sylarix.indiv.sh.blsvr;

import com.sylarix.indiv.sh.schema.PrpExtraBDemandLossSchema;
import com.sylarix.indiv.sh.util.Formater;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.util.Vector;

public class BLPrpExtraBDemandLoss implements Serializable
{
	/**
	 * Records are kept in insertion order; every element is a PrpExtraBDemandLossSchema, because
	 * setArr is the only method that adds to the Vector.
	 */
	private Vector schemas = new Vector();
	public BLPrpExtraBDemandLoss()
	{
	}

	//初始化集合
	public void initArr() throws Exception
	{
		schemas = new Vector();
	}
	//向集合添加修改完毕的记录
	public void setArr( PrpExtraBDemandLossSchema iPrpExtraBDemandLossSchema ) throws Exception
	{
		schemas.add( iPrpExtraBDemandLossSchema );
	}
	//从集合中取得数据
	public PrpExtraBDemandLossSchema getArr( int index ) throws Exception
	{
		return (PrpExtraBDemandLossSchema)schemas.get( index );
	}
	//从集合中删除指定位置的记录
	public void remove( int index ) throws Exception
	{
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
		PrpExtraBDemandLossSchema prpExtraBDemandLossSchema = null;
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			db.beginTransaction();
			// One transaction covers all inserts, so a failure on any record rolls back those
			// already inserted in this call before the exception is rethrown.
			for( i=0; i<this.getSize(); i++ )
			{
				prpExtraBDemandLossSchema = (PrpExtraBDemandLossSchema)schemas.get(i);
				strSql = "INSERT INTO PrpExtraBDemandLoss ("+
						PrpExtraBDemandLossSchema.getColumnNameList()+")"+
						"VALUES("+prpExtraBDemandLossSchema.getColumnValueList()+")";
				db.insert( strSql );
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

	public void delete(String iDemandNo,int iSerialNo )throws UserException,Exception
	{
		//根据表生成的删除方法。删除记录：由入参给出条件。
		DbPool db = new DbPool();
		String strSql = "";
		// The integer SerialNo is written inside quotes: delete(" D7 ", 3) yields WHERE DemandNo =
		// 'D7' and SerialNo = '3'. Single quotes in DemandNo are doubled so it stays one literal.
		strSql="DELETE FROM PrpExtraBDemandLoss  WHERE DemandNo  = '" + iDemandNo.trim().replace("'", "''") +
				"' and SerialNo = '" + iSerialNo+"' ";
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
		PrpExtraBDemandLossSchema prpExtraBDemandLossSchema = null;
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			db.beginTransaction();
			for( i=0; i<schemas.size(); i++ )
			{
				prpExtraBDemandLossSchema = (PrpExtraBDemandLossSchema)schemas.get(i);
				// Each record updates the row that matches both its trimmed DemandNo and its
				// SerialNo, setting all listed columns at once through the (cols) = (vals) row
				// form.
				strSql = "UPDATE PrpExtraBDemandLoss  SET ("+
						PrpExtraBDemandLossSchema.getColumnNameList()+")"+
						" =("+prpExtraBDemandLossSchema.getColumnValueList()+")"+
						" WHERE DemandNo  = '" + prpExtraBDemandLossSchema.getDemandNo().trim().replace("'", "''") +
						"'" +" AND SerialNo = '" + prpExtraBDemandLossSchema.getSerialNo() +
						"'";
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
	public void getInfo(String iDemandNo,int iSerialNo )throws UserException,Exception
	{
		String strSql = "";
		PrpExtraBDemandLossSchema prpExtraBDemandLossSchema = null;
		// Selects by the same key pair as delete; after query the collection is empty when no row
		// matches.
		strSql="SELECT * FROM PrpExtraBDemandLoss  WHERE DemandNo  = '" + iDemandNo.trim().replace("'", "''") +
				"' " +" AND SerialNo = '" + iSerialNo +"'";
		query(strSql);
	}

	/**
	 * 根据给定的SQL查询记录，放入集合中
	 */
	public void query(String iSql) throws UserException,Exception
	{
		DbPool db = new DbPool();
		PrpExtraBDemandLossSchema prpExtraBDemandLossSchema = null;
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			ResultSet rs = db.query( iSql );
			// The reset happens only after the query has returned, so a failing query keeps the
			// previous records.
			this.initArr();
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
		Formater formater = new Formater( Formater.DATETIME );
		PrpExtraBDemandLossSchema prpExtraBDemandLossSchema = null;
		// Adds rows to whatever is already held; NULL text columns become "", and a NULL SerialNo
		// or Coeff becomes 0.
		while( rs.next() )
		{
			prpExtraBDemandLossSchema = new PrpExtraBDemandLossSchema();
			if( rs.getString("DemandNo")!=null) {prpExtraBDemandLossSchema.setDemandNo(rs.getString("DemandNo").trim());}
			else {prpExtraBDemandLossSchema.setDemandNo("");}
			if( rs.getString("SerialNo")!=null) {prpExtraBDemandLossSchema.setSerialNo(rs.getInt("SerialNo"));}
			else {prpExtraBDemandLossSchema.setSerialNo(0);}
			// LossTime is stored as the driver's string form, untrimmed and not passed through a
			// Formater.
			if( rs.getString("LossTime")!=null) {prpExtraBDemandLossSchema.setLossTime(rs.getString("LossTime"));}
			else {prpExtraBDemandLossSchema.setLossTime("");}
			if( rs.getString("LossAddress")!=null) {prpExtraBDemandLossSchema.setLossAddress(rs.getString("LossAddress").trim());}
			else {prpExtraBDemandLossSchema.setLossAddress("");}
			if( rs.getString("LossAction")!=null) {prpExtraBDemandLossSchema.setLossAction(rs.getString("LossAction").trim());}
			else {prpExtraBDemandLossSchema.setLossAction("");}
			if( rs.getString("Coeff")!=null) {prpExtraBDemandLossSchema.setCoeff(rs.getDouble("Coeff"));}
			else {prpExtraBDemandLossSchema.setCoeff(0);}
			if( rs.getString("Remarks")!=null) {prpExtraBDemandLossSchema.setRemarks(rs.getString("Remarks").trim());}
			else {prpExtraBDemandLossSchema.setRemarks("");}
			if( rs.getString("Flag")!=null) {prpExtraBDemandLossSchema.setFlag(rs.getString("Flag").trim());}
			else {prpExtraBDemandLossSchema.setFlag("");}
			this.setArr(prpExtraBDemandLossSchema);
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
			// Only the first column of the first row is read, so iSql must return a row, as a
			// COUNT(*) query does.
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
