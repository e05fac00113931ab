/*
 * Keeps a list of either PrpMaxNo rows or GroupNo strings, loaded through DBPrpMaxNo or by a
 * direct DbPool query, and offers number-range helpers. save writes every held row back inside one
 * transaction. getMaxMinNo sets the public fields MaxNo, MinNo and Count for a group and table.
 * getMaxNo reads the largest value of any column. Overloads taking a DbPool run on the caller's
 * connection; those without one open the DDCCDATASOURCE data source and close it themselves.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpMaxNo;
import com.sylarix.utiall.schema.PrpMaxNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

public class  BLPrpMaxNo{

		private Vector schemas = new Vector();
		/**
		 * MaxNo, MinNo and Count are set only by getMaxMinNo and keep their initial values until
		 * it runs.
		 */
		public  String MaxNo = "";
		public String MinNo = "";
		public int    Count = 0;
		/**
		 * 类的构造函数：
		 */
		public BLPrpMaxNo()
		{
		}
		/**
		 * 初始化PrpMaxNo数组
		 */
		public void initArr() throws Exception
		{
			schemas = new Vector();
		}
		/**
		 * 将PrpMaxNo数组的下iPrpMaxNoSchema加到最后
		 * @param iPrpMaxNoSchema PrpMaxNoSchema
		 */
		public void setArr(PrpMaxNoSchema iPrpMaxNoSchema) throws Exception
		{
			try
			{
				schemas.add(iPrpMaxNoSchema);	
			}
			catch(Exception ex)
			{
				throw ex;
			}
		}
		/**
		 * 得到PrpMaxNo数组的制定下标处的数据
		 * @param index int 欲得到数据的下标
		 */
		public PrpMaxNoSchema getArr(int index) throws Exception
		{
			PrpMaxNoSchema strItem = null;
			try
			{
				strItem=(PrpMaxNoSchema)(schemas.get(index));
				return strItem;
			}
			catch(Exception ex)
			{
				throw ex;
			}
		}
		/**
		 * 删除PrpMaxNo数组的指定下标处的数据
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
		 * 取PrpMaxNo数组的大小.
		 */
		public int getSize() throws Exception
		{
			return schemas.size();
		}
		public void query(String iWherePart) throws UserException, Exception
		{
			query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
		}
        /**
         * Valid only after queryGroupNo, which stores Strings; after query the entries are
         * PrpMaxNoSchema objects and this cast throws ClassCastException.
         */
        public String getGroupNoArr(int index) throws Exception
        {
            String  strItem = "";
            try
            {
                strItem=(String)(schemas.get(index));
                return strItem;
            }
            catch(Exception ex)
            {
                throw ex;
            }
        }
        public void queryGroupNo(String strWherePart) throws UserException,Exception
        {
            String strSqlStatement = "";
            java.sql.ResultSet rs = null;
            DbPool dbpool = new DbPool();
            DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // Clears the list, then adds each distinct GroupNo in result-set order as a plain
            // String.
            this.initArr();
            strSqlStatement = new StringBuilder(" SELECT DISTINCT GroupNo FROM PrpMaxNo WHERE ").
                                append(strWherePart).
                                toString();
            rs = dbpool.query(strSqlStatement);
            while(rs.next())
            {
                String strItem = "";
                strItem = rs.getString("GroupNo");
                schemas.add(strItem);
            }
           rs.close();
		   dbpool.close();
        }
		/**
		 * 根据查询条件查询符合条件的数据
		 * @param iWherePart String
		 * @param iLimitCount int
		 */
		public void query(String iWherePart,int iLimitCount) throws UserException, Exception
		{
			String strSqlStatement = "";
			DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
			if(iLimitCount > 0)
			{
				if (dbPrpMaxNo.getCount(iWherePart)>iLimitCount)
				{
					// A positive limit below the count of matching rows throws before the list is
					// cleared.
					throw new UserException(-98,-1003,"BLPrpMaxNo.query");
				}
			}
			this.initArr();
			strSqlStatement = new StringBuilder(" SELECT * FROM PrpMaxNo WHERE ").
								append(iWherePart).toString();
			schemas = dbPrpMaxNo.findByConditions(strSqlStatement);
		}
		/**
		 * 在给定连接上逐条删除后重新插入数组中的数据
		 */
		public void save(DbPool dbpool) throws Exception 
		{
			// For each held row, deletes any stored row with the same GroupNo, TableName and
			// MaxNo, then inserts it. Saving a row that is already stored therefore replaces it
			// instead of duplicating it. No commit happens here; the caller owns the transaction.
			DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
			int i = 0;
			for(i = 0; i < schemas.size(); i++){
				dbPrpMaxNo.setSchema((PrpMaxNoSchema)schemas.get(i));
				dbPrpMaxNo.delete(dbpool,
					                ((PrpMaxNoSchema)schemas.get(i)).getGroupNo(),
								    ((PrpMaxNoSchema)schemas.get(i)).getTableName(),
								    ((PrpMaxNoSchema)schemas.get(i)).getMaxNo()
								    );
				dbPrpMaxNo.insert(dbpool);
			}
		}
		/**
		 * 在事务中保存数组中的数据，出错时回滚
		 */
		public void save() throws Exception 
		{
            DbPool dbpool = new DbPool();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// All rows are saved in one transaction: a failure on any row rolls back every earlier
			// delete and insert, and the exception is rethrown.
			try{
				dbpool.beginTransaction();
				save(dbpool);
				dbpool.commitTransaction();
			}catch(Exception e){
				dbpool.rollbackTransaction();
				throw e;
			}finally{
				dbpool.close();
			}
		}
		/**
		 * @param iGroupNo String
		 * @param iTableName String
		 * @return int
		 * @throws Exception
		 */
		public int getMaxMinNo(DbPool dbpool,String iGroupNo, String iTableName)
				throws Exception
		{
			int intResult = 0;
            String[] strMaxMinNo = new String[3];
            String strSql = new StringBuilder(
                " SELECT MAX(MaxNo) MaxNo, MIN(MaxNo) MinNo, COUNT(*) Count").                            
                append(" FROM prpMaxNo ").
                append(" WHERE GroupNo = '").
                append(iGroupNo).
                append("'").
                append(" AND TableName = '").
                append(iTableName).
                append("'").
                toString();
			DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
            // DBPrpMaxNo.getMaxMinNo returns three strings in the order maximum, minimum, count.
            strMaxMinNo = dbPrpMaxNo.getMaxMinNo(dbpool,iGroupNo,iTableName);

			MaxNo = strMaxMinNo[0];
			MinNo = strMaxMinNo[1];
			// A count that is not numeric makes parseInt throw. A count of 3 returns 0, and a
			// count of 0 returns 100.
			Count = Integer.parseInt(strMaxMinNo[2]);
			if (Count > 0)
				intResult = 0;
			else
				intResult = 100; //-未指定该明细表被允许修改的号码段

			return intResult;

		}
		/**
		 * @param iGroupNo String
		 * @param iTableName String
		 * @return int
		 * @throws Exception
		 */
		public int getMaxMinNo(String iGroupNo, String iTableName)
				throws Exception
		{
            // Opens DDCCDATASOURCE, delegates to the DbPool overload and closes the connection
            // whether or not the lookup fails.
            int intResult = 0;
            DbPool dbpool = new DbPool();
            String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
            dbpool.open(strDataSource);
            try{
               intResult = this.getMaxMinNo(dbpool,iGroupNo,iTableName);
               dbpool.close();
            }catch(Exception ex){
                dbpool.close();
                throw ex;
            }finally{
                dbpool.close();
            }
            return intResult;
		}
        /**
         * Opens its own connection and closes it in finally, so the connection is released on both
         * success and failure.
         */
        public int getMaxNo(String fieldNo,String tableName,String part) throws Exception{
           int maxNo = 0;
           DbPool dbpool = new DbPool();
           dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
           try{
               maxNo = getMaxNo(dbpool,fieldNo,tableName,part);
           }catch(Exception e){
               throw e;
           }finally{
               dbpool.close();
           }
           return maxNo;
        }
        public int getMaxNo(DbPool dbpool,String fieldNo,String tableName,String part) throws Exception{
            int maxNo = 0;
            // For example, ("SerialNo", "T", "A=1") builds " SELECT MAX(SerialNo) AS MAXNO FROM T
            // WHERE A=1". DBPrpMaxNo.getMaxNo runs it on the given connection.
            String sql = new StringBuilder(" SELECT MAX(").append(fieldNo).
                                           append(") AS MAXNO FROM ").
                                           append(tableName).append(" WHERE ").
                                           append(part).toString();
            try{
               maxNo = new DBPrpMaxNo().getMaxNo(dbpool,sql);
            }catch(Exception e){
              // Errors are printed to standard error and rethrown, so callers still see the
              // failure.
              e.printStackTrace();
              throw e;
            }
            return maxNo;
        }
        public static void main(String[] args)
		{
		}
}
