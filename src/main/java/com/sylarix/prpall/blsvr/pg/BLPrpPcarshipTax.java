/*
 * Keeps an in-memory list of PrpPcarshipTax rows that are loaded from or saved to that table, and
 * applies them to a BLPrpCcarshipTax list. Queries are checked against a row limit, save inserts
 * every row, and cancel deletes by EndorseNo. The variants without a pool open a DbPool from the
 * DDCCDATASOURCE setting read through SysConst. getData builds an EndorseNo condition and reuses
 * query with no limit. backWard copies the first row into the core list, while settleBeforeSave
 * filters rows and clears flags and settle pushes flags by SerialNo.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.dbsvr.pg.DBPrpPcarshipTax;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPcarshipTax
{

    /**
     * Rows are stored as raw objects and cast to PrpPcarshipTaxSchema on read; query swaps in the
     * Vector returned by findByConditions instead of filling this one.
     */
    private Vector schemas = new Vector();

	public void initArr() throws Exception
	{

		schemas = new Vector();

	}

	/**
	 * 向schemas中，存储类
	 * @param iPrpPcarshipTaxSchema PrpPcarshipTaxSchema
	 * @throws Exception
	 */
	public void setArr(PrpPcarshipTaxSchema iPrpPcarshipTaxSchema) throws Exception
	{

		try
		{
			schemas.add(iPrpPcarshipTaxSchema);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * 从schemas中，按照变量index中指定的序数读取类
	 * @param index int
	 * @throws Exception
	 * @return PrpPcarshipTaxSchema
	 */
	public PrpPcarshipTaxSchema getArr(int index) throws Exception
	{

		PrpPcarshipTaxSchema prpPcarshipTaxSchema = null;

		try
		{
			// An index out of range throws ArrayIndexOutOfBoundsException, and an element of
			// another type gives a ClassCastException; the catch rethrows both unchanged.
			prpPcarshipTaxSchema = (PrpPcarshipTaxSchema) schemas.get(index);
		}
		catch (Exception e)
		{
			throw e;
		}

		return prpPcarshipTaxSchema;
	}

	/**
	 * 删除Schemas 中index 变量指定的对象
	 * @param index int
	 * @throws Exception
	 */
	public void remove(int index) throws Exception
	{

		try
		{

			schemas.remove(index);

		}
		catch (Exception e)
		{

			throw e;
		}

	}

	/**
	 * 取得Arr中变量的个数
	 * @throws Exception
	 * @return int
	 */
	public int getSize() throws Exception
	{

		return schemas.size();

	}

	/**
	 * query
	 *  //查询方法，通过Where从表PrpPcarshipTax中查询数据
	 * @param iWherePart String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception
	{
		// The limit comes from the QUERY_LIMIT_COUNT setting through SysConst and must parse as an
		// integer after trimming.
		query(iWherePart,
		      Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 *  //查询方法，通过Where从表PrpPcarshipTax中查询数据,包括判断是否超过最大查询记录数
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart,
	                  int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";

		DBPrpPcarshipTax dbPrpPcarshipTax = new DBPrpPcarshipTax();

		// A limit of zero or less skips the count query. Otherwise, more matches than the limit
		// throw before the list is replaced.
		if (iLimitCount > 0 && dbPrpPcarshipTax.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException( -98, -1003, "BLPrpPcarshipTax.query");
		}

		initArr();

		strSqlStatement = " SELECT * FROM PrpPcarshipTax WHERE " + iWherePart;

		schemas = dbPrpPcarshipTax.findByConditions(strSqlStatement);

	}

	/**
	 * query
	 * //查询方法，通过Where从表PrpPcarshipTax中查询数据
	 * @param dbpool DbPool
	 * @param iWherePart String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception
	{
		query(dbpool, iWherePart,
		      Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * query
	 * //查询方法，通过Where从表PrpPcarshipTax中查询数据,包括判断是否超过最大查询记录数
	 * @param dbpool DbPool
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart,
	                  int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";

		DBPrpPcarshipTax dbPrpPcarshipTax = new DBPrpPcarshipTax();

		if (iLimitCount > 0 && dbPrpPcarshipTax.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException( -98, -1003, "BLPrpPcarshipTax.query");
		}

		initArr();

		strSqlStatement = " SELECT * FROM PrpPcarshipTax WHERE " + iWherePart;

		schemas = dbPrpPcarshipTax.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * save
	 * //存盘，将schemas中的所有数据插入库中表PrpPcarshipTax中
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception
	{

		DBPrpPcarshipTax dbPrpPcarshipTax = new DBPrpPcarshipTax();

		int i = 0;
		// One DBPrpPcarshipTax is reused for every row in list order, and the transaction belongs
		// to the caller's pool.
		for (i = 0; i < schemas.size(); i++)
		{

			dbPrpPcarshipTax.setSchema( (PrpPcarshipTaxSchema) schemas.get(i));
			dbPrpPcarshipTax.insert(dbpool);

		}

	}

	/**
	 * save
	 * //存盘，将schemas中的所有数据插入库中表PrpPcarshipTax中 并提交事务
	 * @throws Exception
	 */
	public void save() throws Exception
	{

		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{

			// All inserts commit together, or are rolled back and rethrown together, and the pool
			// is closed in every case.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}

	}

	/**
	 * cancel
	 * 通过EndorseNo,从表PrpPcarshipTax中删除数据
	 * @param dbpool DbPool
	 * @param iEndorseNo String
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception
	{

		// Single quotes are doubled so the number stays one SQL string literal, and a null number
		// becomes the text null.
		String strSqlStatement = "";

		// 转义单引号
		strSqlStatement = " DELETE FROM PrpPcarshipTax WHERE EndorseNo= " +
		    "'" + String.valueOf(iEndorseNo).replace("'", "''") + "'";

		dbpool.delete(strSqlStatement);

	}

	/**
	 * cancel
	 * 通过EndorseNo,从数据库表PrpPcarshipTax中删除数据并提交事务
	 * @param iEndorseNo String
	 * @throws Exception
	 */
	public void cancel(String iEndorseNo) throws Exception
	{

		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{

			dbpool.beginTransaction();
			cancel(dbpool, iEndorseNo);
			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * getData
	 * //查询指定保单的所有数据,从数据库表PrpPcarshipTax中读取数据
	 * @param iEndorseNo String
	 * @throws Exception
	 */
	public void getData(String iEndorseNo) throws Exception
	{

		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		// The finally block closes the pool even when the read throws.
		try
		{
			getData(dbpool, iEndorseNo);
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * getData
	 * 查询指定保单的所有数据,从数据库表PrpPcarshipTax中读取数据
	 * @param dbpool DbPool
	 * @param iEndorseNo String
	 * @throws Exception
	 */

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception
	{

		String strWherePart = "";

		// 转义单引号
		strWherePart = "EndorseNo= " + "'" + String.valueOf(iEndorseNo).replace("'", "''") + "'";

		// A limit of 0 skips the count query, so every row for the endorsement is loaded.
		query(dbpool, strWherePart, 0);

	}

//***************************************************************************
// 逆向循环方法，其用法为：
// 1．将目标类的所有成员的标志位清空；
// 2．调用backWard()方法，完成循环功能；
// 3．将标志位非空的schema结算到数据库中或其它存储类中.
//*******************************************************************************************


	public BLPrpCcarshipTax backWard(BLPrpCcarshipTax blPrpCcarshipTax) throws
			Exception
	{

		PrpPcarshipTaxSchema prpPcarshipTaxSchema = new PrpPcarshipTaxSchema();
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();

		// Only the first row here is used. It is converted, the core row at index 0 is removed and
		// the converted row is appended at the end, so with a single core row this replaces it.
		if (getSize() > 0)
		{

			prpPcarshipTaxSchema = this.getArr(0);

			prpCcarshipTaxSchema = blPrpCcarshipTax.PEvaluateC(
					prpPcarshipTaxSchema);

//          其它字段更新为核心的schema数据

			blPrpCcarshipTax.remove(0);

			blPrpCcarshipTax.setArr(prpCcarshipTaxSchema);

		}

		return blPrpCcarshipTax;
	}

	public static void main(String[] args)
	{
	}

	/**
	 保存前预结算
	 * @param iPolicy BLPolicy
	 * @throws Exception
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception
	{
		//*****************************************************
		// 1.仅保留标志位为U、D、B的记录
		//*****************************************************

		int lv_size = getSize();
		PrpPcarshipTaxSchema prpPcarshipTaxSchema = null;

		// Rows whose flag starts with U, D or B are appended after the originals, and then the
		// first lv_size entries are removed. For example, flags U, I, B become U, B.
		for (int i = 0; i < lv_size; i++)
		{
			prpPcarshipTaxSchema = getArr(i);

			if (prpPcarshipTaxSchema.getFlag().length() != 0)
			{
				if (prpPcarshipTaxSchema.getFlag().substring(0, 1).equals("U") ||
				    prpPcarshipTaxSchema.getFlag().substring(0, 1).equals("D") ||
				    prpPcarshipTaxSchema.getFlag().substring(0, 1).equals("B"))
				{
					setArr(prpPcarshipTaxSchema);
				}

			}
		}

		for (int i = 0; i < lv_size; i++)
		{

			remove(0);

		}

		//*****************************************************
		// 2. 清空核心表中所有记录的标志位
		//*****************************************************

		lv_size = iPolicy.getBLPrpCcarshipTax().getSize();

		PrpCcarshipTaxSchema prpCcarshipTaxSchema = null;

		// Both branches append the row again with an empty flag. After the originals are removed,
		// every core row remains, in its old order, with its flag cleared.
		for (int i = 0; i < lv_size; i++)
		{

			prpCcarshipTaxSchema = iPolicy.getBLPrpCcarshipTax().getArr(i);

			if (prpCcarshipTaxSchema.getFlag().length() <= 0)
			{

				iPolicy.getBLPrpCcarshipTax().setArr( prpCcarshipTaxSchema);

			} else
			{

				prpCcarshipTaxSchema.setFlag("");

				iPolicy.getBLPrpCcarshipTax().setArr(prpCcarshipTaxSchema);

			}

		}

		for (int i = 0; i < lv_size; i++)
		{

			iPolicy.getBLPrpCcarshipTax().remove(0);

		}

	}

	/**
	将标志位结算到核心表中
	 * @param iPolicy BLPolicy
	 * @throws Exception
	 */
	public void settle(BLPolicy iPolicy) throws Exception
	{

		int i = 0;
		int icurr = 0;

		PrpCcarshipTaxSchema prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();

		// Each row's flag is copied onto the core row with the same SerialNo. Other fields are
		// untouched, and rows with no match are ignored.
		for (i = 0; i < this.getSize(); i++)
		{

			//----------------------------------------------

			//  根据主键找到当前要处理的数据在核表中的索引

			icurr = iPolicy.getBLPrpCcarshipTax().search(getArr(i).
			    getSerialNo());

			if (icurr >= 0)
			{

				//  找到,获取当前数据

				prpCcarshipTaxSchema = iPolicy.getBLPrpCcarshipTax().
				    getArr(icurr);

				//  修改标志位

				prpCcarshipTaxSchema.setFlag(getArr(i).getFlag());

				//   设置回核心表

				iPolicy.getBLPrpCcarshipTax().setArr(icurr,
				                                     prpCcarshipTaxSchema);

			}

			//---------------------------------------------

		} //For

	} //End of settle method.

}
