/*
 * Keeps an in-memory list of PrpPcarDriver rows and moves them between the database and a
 * BLPrpCcarDriver list. The query and getData methods replace the list from the table, save
 * inserts every row, and cancel deletes by EndorseNo. The variants without a pool open their own
 * DbPool from the DDCCDATASOURCE setting. The remaining methods walk this list and change the core
 * list, either the one passed in or the one held by a BLPolicy. They match rows by SerialNo and
 * act on the first character of each row's flag, so every flag read by backWard and
 * backWardForResume must be non-empty, because that character is taken with substring(0, 1).
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarDriver;
import com.sylarix.prpall.dbsvr.pg.DBPrpPcarDriver;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpPcarDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPcarDriver
{

    /**
     * Rows are stored as raw objects and cast to PrpPcarDriverSchema on read. query and getData
     * swap in a new Vector instead of filling this one, so a reference to the old Vector taken
     * earlier stops following this object.
     */
    private Vector schemas = new Vector();

	/**
	 * Replaces the list instead of clearing it, which leaves any Vector obtained earlier
	 * unchanged.
	 */
	public void initArr() throws Exception
	{

		schemas = new Vector();

	}

	/**
	 * 向schemas中，存储类
	 * @param iPrpPcarDriverSchema PrpPcarDriverSchema
	 * @throws Exception
	 */
	public void setArr(PrpPcarDriverSchema iPrpPcarDriverSchema) throws Exception
	{

		try
		{
			schemas.add(iPrpPcarDriverSchema);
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
	 * @return PrpPcarDriverSchema
	 */
	public PrpPcarDriverSchema getArr(int index) throws Exception
	{

		PrpPcarDriverSchema prpPcarDriverSchema = null;

		try
		{
			// An index out of range makes Vector throw ArrayIndexOutOfBoundsException, and an
			// element of another type gives a ClassCastException; the catch rethrows both
			// unchanged.
			prpPcarDriverSchema = (PrpPcarDriverSchema) schemas.get(index);
		}
		catch (Exception e)
		{
			throw e;
		}

		return prpPcarDriverSchema;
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
	 *  //查询方法，通过Where从表PrpPcarDriver中查询数据
	 * @param iWherePart String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception
	{
		// The row limit comes from the QUERY_LIMIT_COUNT setting, which must parse as an integer
		// after trimming or NumberFormatException is thrown.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 *  //查询方法，通过Where从表PrpPcarDriver中查询数据,包括判断是否超过最大查询记录数
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart,
	                  int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";

		DBPrpPcarDriver dbPrpPcarDriver = new DBPrpPcarDriver();

		// A count query runs first unless the limit is zero or less. If more rows match than the
		// limit allows, the UserException is thrown before initArr, so the rows loaded earlier
		// stay in place.
		if (iLimitCount > 0 && dbPrpPcarDriver.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException( -98, -1003, "BLPrpPcarDriver.query");
		}

		initArr();

		// iWherePart is placed after WHERE exactly as given, so callers must pass a complete
		// condition.
		strSqlStatement = " SELECT * FROM PrpPcarDriver WHERE " + iWherePart;

		schemas = dbPrpPcarDriver.findByConditions(strSqlStatement);

	}

	/**
	 * query
	 * //查询方法，通过Where从表PrpPcarDriver中查询数据
	 * @param dbpool DbPool
	 * @param iWherePart String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception
	{
		query(dbpool, iWherePart,
		      Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * query
	 * //查询方法，通过Where从表PrpPcarDriver中查询数据,包括判断是否超过最大查询记录数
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

		DBPrpPcarDriver dbPrpPcarDriver = new DBPrpPcarDriver();

		// getCount is called without dbpool; only the row fetch below uses the pool.
		if (iLimitCount > 0 && dbPrpPcarDriver.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException( -98, -1003, "BLPrpPcarDriver.query");
		}

		initArr();

		strSqlStatement = " SELECT * FROM PrpPcarDriver WHERE " + iWherePart;

		schemas = dbPrpPcarDriver.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * save
	 * //存盘，将schemas中的所有数据插入库中表PrpPcarDriver中
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception
	{

		DBPrpPcarDriver dbPrpPcarDriver = new DBPrpPcarDriver();

		// One DBPrpPcarDriver is reused, and setSchema loads each row in list order before its
		// insert. Committing or rolling back is left to whoever owns dbpool, including after a
		// failure part way through.
		int i = 0;
		for (i = 0; i < schemas.size(); i++)
		{

			dbPrpPcarDriver.setSchema( (PrpPcarDriverSchema) schemas.get(i));
			dbPrpPcarDriver.insert(dbpool);

		}

	}

	/**
	 * save
	 * //存盘，将schemas中的所有数据插入库中表PrpPcarDriver中 并提交事务
	 * @throws Exception
	 */
	public void save() throws Exception
	{

		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{

			// All inserts share one transaction. Any exception rolls every one back and is
			// rethrown, and the pool is closed in every case.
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
	 * 通过EndorseNo,从表PrpPcarDriver中删除数据
	 * @param dbpool DbPool
	 * @param iEndorseNo String
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception
	{

		// Single quotes in the number are doubled so it stays one SQL string literal; for example
		// O'1 becomes 'O''1'. A null number becomes the literal text null through String.valueOf.
		String strSqlStatement = "";

		// 转义单引号
		strSqlStatement = " DELETE FROM PrpPcarDriver WHERE EndorseNo= " +
		    "'" + String.valueOf(iEndorseNo).replace("'", "''") + "'";

		dbpool.delete(strSqlStatement);

	}

	/**
	 * cancel
	 * 通过EndorseNo,从数据库表PrpPcarDriver中删除数据并提交事务
	 * @param iEndorseNo String
	 * @throws Exception
	 */
	public void cancel(String iEndorseNo) throws Exception
	{

		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{

			// The delete commits on its own, or is rolled back and rethrown, and the pool is
			// closed afterwards either way.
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
	 * //查询指定保单的所有数据,从数据库表PrpPcarDriver中读取数据
	 * @param iEndorseNo String
	 * @throws Exception
	 */
	public void getData(String iEndorseNo) throws Exception
	{

		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		// Delegates to the pool overload with a freshly opened pool and closes it once the read
		// returns.
		getData(dbpool, iEndorseNo);

		dbpool.close();
	}

	/**
	 * getData
	 * 查询指定保单的所有数据,从数据库表PrpPcarDriver中读取数据
	 * @param dbpool DbPool
	 * @param iEndorseNo String
	 * @throws Exception
	 */

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception
	{

		DBPrpPcarDriver dbPrpPcarDriver = new DBPrpPcarDriver();

		// Replaces the list with what findByEndorseNo returns; unlike query, no count check is
		// made here.
		schemas = dbPrpPcarDriver.findByEndorseNo(dbpool, iEndorseNo);

	}

//***************************************************************************
// 逆向循环方法，其用法为：
// 1．将目标类的所有成员的标志位清空；
// 2．调用backWard()方法，完成循环功能；
// 3．将标志位非空的schema结算到数据库中或其它存储类中.
//*******************************************************************************************

	public BLPrpCcarDriver backWard(BLPrpCcarDriver blPrpCcarDriver) throws
			Exception
	{

		PrpPcarDriverSchema prpPcarDriverSchema = new PrpPcarDriverSchema();
		PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();

		int strcurr = 0;
		int iFindFlag = 0;

		if (getSize() > 0)
		{

			for (int i = 0; i < getSize(); i++)
			{
				prpPcarDriverSchema = getArr(i);

//***********************************************************************
//Flag第一位为U操作
// 1.根据主键定位当前存储类schema
// 2.其它字段更新为核心的schema数据
//***********************************************************************

				if (prpPcarDriverSchema.getFlag().substring(0, 1).equals("U"))
				{

					// A result below zero means no core row has this SerialNo.
					strcurr = blPrpCcarDriver.search(prpPcarDriverSchema.getSerialNo());

					if (strcurr >= 0)
					{

						prpCcarDriverSchema = blPrpCcarDriver.PEvaluateC(
								prpPcarDriverSchema);

						blPrpCcarDriver.setArr(strcurr, prpCcarDriverSchema);

					}
				}

//***********************************************************************
//Flag第一位为I操作
// 1.根据主键定位当前存储类schema
// 2.从存储类中将当前schema删除
//***********************************************************************

				if (prpPcarDriverSchema.getFlag().substring(0, 1).equals("I"))
				{

					strcurr = blPrpCcarDriver.search(prpPcarDriverSchema.getSerialNo());

					if (strcurr >= 0)
					{

						//从核心表中将当前schema删除

						blPrpCcarDriver.remove(strcurr);
					}
				}

//***********************************************************************
//Flag第一位为D操作
// 1.将当前存储类schema重新append至核心表中
//***********************************************************************

				if (prpPcarDriverSchema.getFlag().substring(0, 1).equals("D"))
				{

					iFindFlag = 0;
					// The insert position is the first core row whose SerialNo is numerically
					// larger, or the end if there is none, so a list sorted by SerialNo stays
					// sorted. For example, core serials 1, 3, 5 and a D row with serial 4 give
					// position 2. Both SerialNo values must parse as integers.
					for (int j = 0; j < blPrpCcarDriver.getSize(); j++)
					{
						prpCcarDriverSchema = blPrpCcarDriver.getArr(j);

						if (Integer.parseInt(prpPcarDriverSchema.getSerialNo()) <
						    Integer.parseInt(prpCcarDriverSchema.getSerialNo()))
						{
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}

					if (iFindFlag == 0)
						strcurr = blPrpCcarDriver.getSize();

					prpCcarDriverSchema = blPrpCcarDriver.PEvaluateC(prpPcarDriverSchema);

					blPrpCcarDriver.append(strcurr, prpCcarDriverSchema);
				}

//***********************************************************************
//Flag第一位为B操作
// 1.根据主键定位当前存储类schema并更新核心表中的数据
//***********************************************************************

				if (prpPcarDriverSchema.getFlag().substring(0, 1).equals("B"))
				{

					strcurr = blPrpCcarDriver.search(prpPcarDriverSchema.getSerialNo());

					if (strcurr >= 0)
					{

						prpCcarDriverSchema = blPrpCcarDriver.PEvaluateC(
								prpPcarDriverSchema);

						blPrpCcarDriver.setArr(strcurr, prpCcarDriverSchema);

					}
				}

			} //End of for循环体

		}

		return blPrpCcarDriver;
	}

	/**
	 保存前预结算
	 * @param iPolicy BLPolicy
	 * @throws Exception
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception
	{
		//*****************************************************
		// 1.仅保留标志位为I、U、D的记录
		//*****************************************************

		int lv_size = getSize();
		PrpPcarDriverSchema prpPcarDriverSchema = null;

		// Kept rows, whose flag starts with I, U or D, are appended after the originals. The first
		// lv_size entries are then removed, which leaves only the kept rows in their old order.
		// For example, flags I, B, D and empty become I, B, D, empty, I, D and then I, D. Rows
		// with an empty flag are dropped without calling substring.
		for (int i = 0; i < lv_size; i++)
		{
			prpPcarDriverSchema = getArr(i);

			if (prpPcarDriverSchema.getFlag().length() != 0)
			{
				if (prpPcarDriverSchema.getFlag().substring(0, 1).equals("I") ||
				    prpPcarDriverSchema.getFlag().substring(0, 1).equals("U") ||
				    prpPcarDriverSchema.getFlag().substring(0, 1).equals("D"))
				{
					setArr(prpPcarDriverSchema);
				}

			}
		}

		for (int i = 0; i < lv_size; i++)
		{

			remove(0);

		}

		//*****************************************************
		// 2. 去掉核心表中标志位为D的记录，其余记录清空标志位
		//*****************************************************

		String strFlag = "";
		lv_size = iPolicy.getBLPrpCcarDriver().getSize();

		PrpCcarDriverSchema prpCcarDriverSchema = null;

		// Core rows whose flag starts with D are skipped, and every other row is appended again
		// with an empty flag. The loop that follows removes the original lv_size rows, so core
		// flags D, U and empty end as two rows with empty flags.
		for (int i = 0; i < lv_size; i++)
		{

			prpCcarDriverSchema = iPolicy.getBLPrpCcarDriver().getArr(i);

			if (prpCcarDriverSchema.getFlag().length() > 0 &&
			    prpCcarDriverSchema.getFlag().substring(0, 1).equals("D"))
			{
				continue;
			} else
			{
				prpCcarDriverSchema.setFlag("");

				iPolicy.getBLPrpCcarDriver().setArr(prpCcarDriverSchema);
			}
		}

		for (int i = 0; i < lv_size; i++)
		{

			iPolicy.getBLPrpCcarDriver().remove(0);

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

		PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();

		// Each row here gives its flag to the core row with the same SerialNo in the policy's
		// BLPrpCcarDriver. The other fields of the core row stay as they are, and rows with no
		// match are ignored.
		for (i = 0; i < this.getSize(); i++)
		{

			//----------------------------------------------

			//  根据主键找到当前要处理的数据在核表中的索引

			icurr = iPolicy.getBLPrpCcarDriver().search(getArr(i).getSerialNo());

			if (icurr >= 0)
			{

				//  找到,获取当前数据

				prpCcarDriverSchema = iPolicy.getBLPrpCcarDriver().
				    getArr(icurr);

				//  修改标志位

				prpCcarDriverSchema.setFlag(getArr(i).getFlag());

				//   设置回核心表

				iPolicy.getBLPrpCcarDriver().setArr(icurr,
				                                    prpCcarDriverSchema);

			}

			//---------------------------------------------

		} //For

	} //End of settle method.

	/**
	循环变化方法
	 * @param blPrpCcarDriver BLPrpCcarDriver
	 * @throws Exception
	 * @return BLPrpCcarDriver
	 */
	public BLPrpCcarDriver backWardForResume(BLPrpCcarDriver
	                                         blPrpCcarDriver) throws Exception
	{

		PrpPcarDriverSchema prpPcarDriverSchema = new PrpPcarDriverSchema();
		PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();

		String strFlag = "";
		int strcurr = 0;
		int iFindFlag = 0;

		if (getSize() > 0)
		{

			for (int i = 0; i < getSize(); i++)
			{
				prpPcarDriverSchema = getArr(i);

//***********************************************************************
//Flag第一位为U操作
// 1.根据主键定位当前存储类schema
// 2.其它字段更新为核心的schema数据
// 3.标志位第一位置为U
//***********************************************************************

				if (prpPcarDriverSchema.getFlag().substring(0, 1).equals("U"))
				{

					strcurr = blPrpCcarDriver.search(prpPcarDriverSchema.
					                                 getSerialNo());

					if (strcurr >= 0)
					{

						prpCcarDriverSchema = blPrpCcarDriver.PEvaluateC(
								prpPcarDriverSchema);
						strFlag = prpCcarDriverSchema.getFlag();

						if (strFlag.length() >= 1)
							strFlag = "U" +
							    strFlag.substring(1, strFlag.length());
						else
							strFlag = "U";

						prpCcarDriverSchema.setFlag(strFlag);

						blPrpCcarDriver.setArr(strcurr, prpCcarDriverSchema);

					}
				}

//***********************************************************************
//Flag第一位为I操作
// 1.根据主键定位当前存储类schema
// 2.核心表中schema的flag标志为D
//***********************************************************************

				if (prpPcarDriverSchema.getFlag().substring(0, 1).equals("I"))
				{

					strcurr = blPrpCcarDriver.search(prpPcarDriverSchema.
					                                 getSerialNo());

					if (strcurr >= 0)
					{

						prpCcarDriverSchema = blPrpCcarDriver.PEvaluateC(
								prpPcarDriverSchema);
						strFlag = prpCcarDriverSchema.getFlag();

						if (strFlag.length() >= 1)
							strFlag = "D" +
							    strFlag.substring(1, strFlag.length());
						else
							strFlag = "D";

						prpCcarDriverSchema.setFlag(strFlag);

						//核心表中schema的flag标志为D

						blPrpCcarDriver.setArr(strcurr, prpCcarDriverSchema);

					}
				}

//***********************************************************************
//Flag第一位为D操作
// 1.将当前存储类schema重新append至核心表中，flag标志为I
//***********************************************************************

				if (prpPcarDriverSchema.getFlag().substring(0, 1).equals("D"))
				{

					iFindFlag = 0;
					// As in backWard, the position is the first core row with a numerically larger
					// SerialNo, or the end if there is none.
					for (int j = 0; j < blPrpCcarDriver.getSize(); j++)
					{
						prpCcarDriverSchema = blPrpCcarDriver.getArr(j);

						if (Integer.parseInt(prpPcarDriverSchema.getSerialNo()) <
						    Integer.parseInt(prpCcarDriverSchema.getSerialNo()))
						{
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}

					if (iFindFlag == 0)
						strcurr = blPrpCcarDriver.getSize();

					//将当前存储类schema重新append至核心表中

					prpCcarDriverSchema = blPrpCcarDriver.PEvaluateC(
							prpPcarDriverSchema);
					strFlag = prpCcarDriverSchema.getFlag();

					if (strFlag.length() >= 1)
						strFlag = "I" +
						    strFlag.substring(1, strFlag.length());
					else
						strFlag = "I";

					prpCcarDriverSchema.setFlag(strFlag);

					blPrpCcarDriver.append(strcurr, prpCcarDriverSchema);
				}

//***********************************************************************
//Flag第一位为B操作
// 1.根据主键定位当前存储类schema并更新核心表中的数据，flag标志为U
//***********************************************************************

				if (prpPcarDriverSchema.getFlag().substring(0, 1).equals("B"))
				{

					strcurr = blPrpCcarDriver.search(prpPcarDriverSchema.
					                                 getSerialNo());

					if (strcurr >= 0)
					{

						prpCcarDriverSchema = blPrpCcarDriver.PEvaluateC(
								prpPcarDriverSchema);
						strFlag = prpCcarDriverSchema.getFlag();

						if (strFlag.length() >= 1)
							strFlag = "U" +
							    strFlag.substring(1, strFlag.length());
						else
							strFlag = "U";

						prpCcarDriverSchema.setFlag(strFlag);

						blPrpCcarDriver.setArr(strcurr, prpCcarDriverSchema);

					}
				}

			} //End of for循环体

		}

		return blPrpCcarDriver;

	} //End of backWardForResume method.

	/**
	从传递过来的分类中同步到核心表中
	 * @param iBLPolicy BLPolicy
	 * @throws Exception
	 */
	public void settleAll(BLPolicy iBLPolicy) throws Exception
	{
		PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();

		int index = 0;
		int i = 0;
		int j = 0;

		// A row whose SerialNo is already in the policy's core list only passes on its flag. Other
		// rows are converted and inserted in SerialNo order.
		for (i = 0; i < this.getSize(); i++)
		{
			//       存储类处理

			index = iBLPolicy.getBLPrpCcarDriver().search(this.getArr(i).
			    getSerialNo());

			if (index < 0)
			{

				// The value size + 1 marks that no larger SerialNo has been found yet. The loop
				// keeps the smallest j whose SerialNo exceeds this row's, and if none does, the
				// marker falls back to the end. With core serials 2, 4, 6 and a new row 5, j = 2
				// wins and the row goes between 4 and 6.
				index = iBLPolicy.getBLPrpCcarDriver().getSize() + 1;

				for (j = 0; j < iBLPolicy.getBLPrpCcarDriver().getSize(); j++)
				{
					if (Integer.parseInt(this.getArr(i).getSerialNo()) <
					    Integer.parseInt(iBLPolicy.getBLPrpCcarDriver().getArr(j).
					                     getSerialNo()))
					{
						if (index > j)
						{
							index = j;
						}
					}

				} //End of for循环体

				if (index ==
				    iBLPolicy.getBLPrpCcarDriver().getSize() + 1)
					index = iBLPolicy.getBLPrpCcarDriver().getSize();

				prpCcarDriverSchema = iBLPolicy.getBLPrpCcarDriver().PEvaluateC(this.
				    getArr(i));

				iBLPolicy.getBLPrpCcarDriver().append(index, prpCcarDriverSchema);
			} else
			{
				prpCcarDriverSchema = iBLPolicy.getBLPrpCcarDriver().getArr(index);

				prpCcarDriverSchema.setFlag(this.getArr(i).getFlag());

				iBLPolicy.getBLPrpCcarDriver().setArr(index, prpCcarDriverSchema);
			}

		} //End of for

	} //End of settleAll method.

	/**
	 * main
	 * //主方法，用来测试。

	 * @param args String[]
	 */
	public static void main(String[] args)
	{
	}
}
