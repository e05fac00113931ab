/*
 * Keeps an in-memory list of PrpIDcode rows loaded through DBPrpIDcode, using the same
 * count-then-load query as the other list classes. It also provides two helpers.
 * getLowerComCodeAlter maps company codes through the ReinsComCode entries of PUB and turns the
 * mapped codes into an SQL IN fragment. getNextDate shifts a date string by a number of days.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpIDcode;
import com.sylarix.utiall.schema.PrpIDcodeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class  BLPrpIDcode{

		/**
		 * Filled by setArr or replaced by query; getArr casts each entry back to PrpIDcodeSchema.
		 */
		private Vector schemas = new Vector();
		/**
		 * 类的构造函数：
		 */
		public BLPrpIDcode()
		{
		}
		/**
		 * 初始化PrpIDcode数组
		 */
		public void initArr() throws Exception
		{
			schemas = new Vector();
		}
		/**
		 * 将PrpIDcode数组的下iPrpIDcodeSchema加到最后
		 * @param iPrpIDcodeSchema PrpIDcodeSchema
		 */
		public void setArr(PrpIDcodeSchema iPrpIDcodeSchema) throws Exception
		{
			try
			{
				schemas.add(iPrpIDcodeSchema);	
			}
			catch(Exception ex)
			{
				throw ex;
			}
		}
		/**
		 * 得到PrpIDcode数组的制定下标处的数据
		 * @param index int 欲得到数据的下标
		 */
		public PrpIDcodeSchema getArr(int index) throws Exception
		{
			PrpIDcodeSchema strItem = null;
			try
			{
				strItem=(PrpIDcodeSchema)(schemas.get(index));
				return strItem;
			}
			catch(Exception ex)
			{
				throw ex;
			}
		}
		/**
		 * 删除PrpIDcode数组的指定下标处的数据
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
		 * 取PrpIDcode数组的大小.
		 */
		public int getSize() throws Exception
		{
			return schemas.size();
		}
		public void query(String iWherePart) throws UserException, Exception
		{
			// The row limit comes from the QUERY_LIMIT_COUNT setting; a non-numeric value makes
			// parseInt throw.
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
			DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
			// A limit of zero or less skips the count, and a count above a positive limit throws
			// before the list is touched.
			if(iLimitCount > 0)
			{
				if (dbPrpIDcode.getCount(iWherePart)>iLimitCount)
				{
					throw new UserException(-98,-1003,"BLPrpIDcode.query");
				}
			}
			this.initArr();
			strSqlStatement = new StringBuilder(" SELECT * FROM PrpIDcode WHERE ").
								 append(iWherePart).
								 toString();
			schemas = dbPrpIDcode.findByConditions(strSqlStatement);		
		}
       /**
        * Looks up iMakeComCode first, then each entry of iArrComCode. Every lookup that returns 0
        * adds dbPrpIDcode.getExcodecode() to the IN list, and other results are skipped. For
        * example, if the make code maps to A and the array maps to B plus one miss, the result is
        * " AND MakeComCode IN ('A','B')".
        */
       public String getLowerComCodeAlter(String[] iArrComCode, String iMakeComCode) throws Exception{
        DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
        String strComCondition = "";
        int idcounter = 0,intResult = 0;
        //以iMakeComCode去PUB.ReinsComCode里找交叉索引
        intResult = dbPrpIDcode.getInfo("ReinsComCode","PUB",iMakeComCode);
        // A hit on the make code starts the fragment with its mapped code; a miss leaves the
        // string empty for the loop below.
        if(intResult == 0){
          strComCondition = new StringBuilder(" AND MakeComCode IN ('").
                               append(dbPrpIDcode.getExcodecode()).
                               append("'").toString();
          idcounter = idcounter +1;
        }
        for(int i = 0;i < iArrComCode.length;i++){
          intResult = dbPrpIDcode.getInfo("ReinsComCode","PUB",iArrComCode[i]);
          if(intResult == 0){
            // An empty string (length 0) means no fragment has been started yet, so the IN prefix
            // is written here. Once started, the fragment is always longer than 10 characters, so
            // later hits append ",'code'" instead.
            if(strComCondition.length()<10){
              strComCondition = new StringBuilder(" AND MakeComCode IN ('").
                                   append(dbPrpIDcode.getExcodecode()).
                                   append("'").toString();
            }else{
              strComCondition = new StringBuilder(strComCondition).
                                   append(",'").
                                   append(dbPrpIDcode.getExcodecode()).
                                   append("'").toString();
            }
            idcounter = idcounter +1;
          }
        }
        // idcounter counts successful lookups. With none the method returns an empty string;
        // otherwise the closing parenthesis is added here.
        if(idcounter == 0){
          strComCondition = "";
        }else{
          strComCondition = new StringBuilder(strComCondition).
                               append(")").toString();
        }

        return strComCondition;
      }
      /**
       * 对一个日期字串与一个整型数值求和，返回日期字串
       * @param iDate String
       * @param iDayCount int
       * @return String
       * @throws Exception
       */
      public String getNextDate(String iDate,int iDayCount) throws Exception {
          Date newdate;
          try {
              // yyyy-MM-dd is tried first; text in another form falls back to the lenient
              // Date(String) parser, which throws IllegalArgumentException when it cannot read the
              // text.
              newdate = new SimpleDateFormat("yyyy-MM-dd").parse(iDate);
          } catch (ParseException e) {
              newdate = new Date(iDate);
          }
          // The 24L makes the product long. Thirty days is 2,592,000,000 ms, which is beyond the
          // int maximum. A negative iDayCount moves the date backwards.
          long intdate = newdate.getTime()+iDayCount*24L*60*60*1000;
          newdate = new Date(intdate);
          // The shifted instant is formatted back to yyyy-MM-dd by ChgDate, so the result always
          // uses that pattern whatever the input form.
          ChgDate chgDate = new ChgDate();
          return chgDate.toString(newdate,"yyyy-MM-dd");
      }

		public static void main(String[] args)
		{

		}
}
