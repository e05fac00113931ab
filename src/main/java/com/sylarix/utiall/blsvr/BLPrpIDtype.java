/*
 * Keeps an in-memory list of PrpIDtype rows that DBPrpIDtype loads from the database. Callers
 * either fill the list through initArr and setArr or load it with query. They then read it by
 * index through getArr and getSize. The two-argument query counts matches first and throws instead
 * of loading when a positive limit is exceeded.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpIDtype;
import com.sylarix.utiall.schema.PrpIDtypeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class  BLPrpIDtype{

		/**
		 * Entries are PrpIDtypeSchema objects; query replaces the whole vector with the one
		 * returned by findByConditions.
		 */
		private Vector schemas = new Vector();
		/**
		 * 类的构造函数：
		 */
		public BLPrpIDtype()
		{
		}
		/**
		 * 初始化PrpIDtype数组
		 */
		public void initArr() throws Exception
		{
			schemas = new Vector();
		}
		/**
		 * 将PrpIDtype数组的下iPrpIDtypeSchema加到最后
		 * @param iPrpIDtypeSchema PrpIDtypeSchema
		 */
		public void setArr(PrpIDtypeSchema iPrpIDtypeSchema) throws Exception
		{
			try
			{
				schemas.add(iPrpIDtypeSchema);	
			}
			catch(Exception ex)
			{
				throw ex;
			}
		}
		/**
		 * 得到PrpIDtype数组的制定下标处的数据
		 * @param index int 欲得到数据的下标
		 */
		public PrpIDtypeSchema getArr(int index) throws Exception
		{
			PrpIDtypeSchema strItem = null;
			try
			{
				strItem=(PrpIDtypeSchema)(schemas.get(index));
				return strItem;
			}
			catch(Exception ex)
			{
				throw ex;
			}
		}
		/**
		 * 删除PrpIDtype数组的指定下标处的数据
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
		 * 取PrpIDtype数组的大小.
		 */
		public int getSize() throws Exception
		{
			return schemas.size();
		}
		public void query(String iWherePart) throws UserException, Exception
		{
			// Parses the trimmed QUERY_LIMIT_COUNT setting as the limit; a non-numeric setting
			// throws NumberFormatException.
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
			DBPrpIDtype dbPrpIDtype = new DBPrpIDtype();
			// A non-positive limit disables the count check; with limit 50, 51 matching rows throw
			// a UserException and 50 rows load.
			if(iLimitCount > 0)
			{
				if (dbPrpIDtype.getCount(iWherePart)>iLimitCount)
				{
					throw new UserException(-98,-1003,"BLPrpIDtype.query");
				}
			}
			// Clearing happens only after the limit check, so the old list survives a refused
			// query.
			this.initArr();
			// The condition is appended verbatim after WHERE and must form valid SQL.
			strSqlStatement = new StringBuilder(" SELECT * FROM PrpIDtype WHERE ").
								 append(iWherePart).
								 toString();
			schemas = dbPrpIDtype.findByConditions(strSqlStatement);		
		}
			public static void main(String[] args)
		{

		}
}
