/*
 * Holds an in-memory list of PrpGrant rows and loads it from the database through DBPrpGrant.
 * Callers either build the list themselves with initArr and setArr, or fill it with query. They
 * then read it back by position with getArr and getSize. The two-argument query counts the
 * matching rows first and refuses the load when a positive limit is exceeded.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpGrant;
import com.sylarix.utiall.schema.PrpGrantSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class  BLPrpGrant{

		/**
		 * Rows are added, read and removed by position; query swaps in the vector returned by
		 * DBPrpGrant.findByConditions.
		 */
		private Vector schemas = new Vector();
		/**
		 * 类的构造函数：
		 */
		public BLPrpGrant()
		{
		}
		/**
		 * 初始化PrpGrant数组
		 */
		public void initArr() throws Exception
		{
			schemas = new Vector();
		}
		/**
		 * 将PrpGrant数组的下iPrpGrantSchema加到最后
		 * @param iPrpGrantSchema PrpGrantSchema
		 */
		public void setArr(PrpGrantSchema iPrpGrantSchema) throws Exception
		{
			try
			{
				schemas.add(iPrpGrantSchema);	
			}
			catch(Exception ex)
			{
				throw ex;
			}
		}
		/**
		 * 得到PrpGrant数组的制定下标处的数据
		 * @param index int 欲得到数据的下标
		 */
		public PrpGrantSchema getArr(int index) throws Exception
		{
			PrpGrantSchema strItem = null;
			try
			{
				strItem=(PrpGrantSchema)(schemas.get(index));
				return strItem;
			}
			catch(Exception ex)
			{
				throw ex;
			}
		}
		/**
		 * 删除PrpGrant数组的指定下标处的数据
		 * @param index int 欲删除数据的下标
		 */
		public void  remove(int index) throws Exception
		{
			try
			{
				schemas.remove(index);	
			}
			catch(Exception ex)
			{
				throw ex;
			}
		}
		/**
		 * 取PrpGrant数组的大小.
		 */
		public int getSize() throws Exception
		{
			return schemas.size();
		}
		public void query(String iWherePart) throws UserException, Exception
		{
			// The limit is read from the QUERY_LIMIT_COUNT setting and trimmed before parsing, so
			// a non-numeric value makes parseInt throw before any database call.
			query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
		}
		/**
		 * 根据查询条件查询符合条件的数据
		 * @param iWherePart String
		 * @param iLimitCount int
		 */
		public void query(String iWherePart, int iLimitCount) throws UserException, Exception
		{
			String strSqlStatement = "";
			DBPrpGrant dbPrpGrant = new DBPrpGrant();
			// A limit of zero or less skips the count check entirely; with limit 500, 501 matching
			// rows throw while 500 rows load.
			if(iLimitCount > 0)
			{
				if (dbPrpGrant.getCount(iWherePart)>iLimitCount)
				{
					throw new UserException(-98,-1003,"BLPrpGrant.query");
				}
			}
			// Reached only after the count check, so a refused query leaves the previously held
			// list unchanged.
			this.initArr();
			// iWherePart is appended as-is after WHERE, so it must be a complete condition without
			// the keyword.
			strSqlStatement = new StringBuilder(" SELECT * FROM PrpGrant WHERE ").
								 append(iWherePart).
								 toString();
			schemas = dbPrpGrant.findByConditions(strSqlStatement);		
		}
			public static void main(String[] args)
		{

		}
}
