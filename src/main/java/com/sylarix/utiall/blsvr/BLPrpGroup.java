/*
 * Holds an in-memory list of PrpGroup rows and loads it from the database through DBPrpGroup.
 * Callers fill the list by hand with initArr and setArr, or load it with query. They then read it
 * by index with getArr and getSize. The two-argument query first counts matching rows and throws a
 * UserException instead of loading when a positive limit is exceeded.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpGroup;
import com.sylarix.utiall.schema.PrpGroupSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class  BLPrpGroup{

		/**
		 * Rows are kept in the order added or returned; query replaces this vector with the one
		 * built by DBPrpGroup.findByConditions.
		 */
		private Vector schemas = new Vector();
		/**
		 * 类的构造函数：
		 */
		public BLPrpGroup()
		{
		}
		/**
		 * 初始化PrpGroup数组
		 */
		public void initArr() throws Exception
		{
			schemas = new Vector();
		}
		/**
		 * 将PrpGroup数组的下iPrpGroupSchema加到最后
		 * @param iPrpGroupSchema PrpGroupSchema
		 */
		public void setArr(PrpGroupSchema iPrpGroupSchema) throws Exception
		{
			try
			{
				schemas.add(iPrpGroupSchema);	
			}
			catch(Exception ex)
			{
				throw ex;
			}
		}
		/**
		 * 得到PrpGroup数组的制定下标处的数据
		 * @param index int 欲得到数据的下标
		 */
		public PrpGroupSchema getArr(int index) throws Exception
		{
			PrpGroupSchema strItem = null;
			try
			{
				strItem=(PrpGroupSchema)(schemas.get(index));
				return strItem;
			}
			catch(Exception ex)
			{
				throw ex;
			}
		}
		/**
		 * 删除PrpGroup数组的指定下标处的数据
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
		 * 取PrpGroup数组的大小.
		 */
		public int getSize() throws Exception
		{
			return schemas.size();
		}
		public void query(String iWherePart) throws UserException, Exception
		{
			// Uses the QUERY_LIMIT_COUNT setting, trimmed and parsed as an int, as the row limit
			// for the two-argument query.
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
			DBPrpGroup dbPrpGroup = new DBPrpGroup();
			// Only a positive limit triggers the count; for example, a limit of 100 with 120
			// matching rows throws, while a limit of 0 loads all 120.
			if(iLimitCount > 0)
			{
				if (dbPrpGroup.getCount(iWherePart)>iLimitCount)
				{
					throw new UserException(-98,-1003,"BLPrpGroup.query");
				}
			}
			// The list is cleared only after the count check passes, so a failed limit check keeps
			// the old contents.
			this.initArr();
			// The caller's condition text follows WHERE unchanged and must be valid SQL on its
			// own.
			strSqlStatement = new StringBuilder(" SELECT * FROM PrpGroup WHERE ").
								 append(iWherePart).
								 toString();
			schemas = dbPrpGroup.findByConditions(strSqlStatement);		
		}
			public static void main(String[] args)
		{

		}
}
