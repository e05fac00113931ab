/*
 * Runs six data-extraction steps for one accounting period: policy detail and total, endorsement
 * detail and total, and paid-claim detail and total. Each step calls the matching helper's
 * GenerateData with the same pool, branch code, fee type, period and date range. Entry points
 * either take the period explicitly or derive it from the previous calendar month. They run either
 * one branch or every branch code from BLPrpDcompany, with each branch extracted in its own
 * transaction. Progress and timings are printed to standard output, and the returned number is the
 * value from the last step that ran.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;

@SuppressWarnings("deprecation")
public class BLLegalData implements Cloneable {	

	/**
	 * The six helpers are created once per instance and reused for every branch and step; clone
	 * copies these references, so a clone shares the same helpers.
	 */
	private BLFcrPolicy blFcrPolicy = new BLFcrPolicy(); //保单明细
	private BLFcrTotalPolicy blFcrTotalPolicy = new BLFcrTotalPolicy(); //保单汇总
	private BLFprEndor blFprEndor = new BLFprEndor();	//批单明细
	private BLFprTotalEndor blFprTotalEndor = new BLFprTotalEndor();	//批单汇总
	private BLFlrPay blFlrPay = new BLFlrPay();	//已决明细
	private BLFlrTotalPay blFlrTotalPay = new BLFlrTotalPay();	//已决汇总

	//法定检测的数据提取 开始

	/**
	 * 方法名称：getLegalData <br>
	 * 提取所有机构的批量
	 * @return int  
	 * @exception UserException
	 */
	public int getLegalData(String iAccPeriod, String iStartDate, String iEndDate, String iPayFlag)
			throws UserException, Exception{
		int result = 0;
		
		// No transaction is started here; the pool overload begins and commits one transaction per
		// branch. The pool is closed in the finally block even when the branch lookup throws.
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			result = this.getLegalData(dbPool, iAccPeriod, iStartDate, iEndDate, iPayFlag);
		}catch (Exception e){
			throw e;
			
		}finally{
			dbPool.close();
		}
		
		return result;
	}
	
	/**
	 * 方法名称：getLegalData <br>
	 * 提取所有机构的批量
	 * @return int  
	 * @exception UserException
	 */
	public int getLegalData()
			throws UserException, Exception {
		int result = 0;
		
		// The period defaults to the previous month, and the fee type is fixed to "2".
		String iAccPeriod = ""; //账期
		String iStartDate = "";	//账期起始日期
		String iEndDate = "";	//账期截止日期
		String iPayFlag = "2";	//手续费种类
		
		int iYear = 0; //年
		int iMonth = 0;//月
		
		com.sylarix.utility.string.Date today = new com.sylarix.utility.string.Date();
		iYear = today.get(Date.YEAR); 
        // Subtracting one gives the previous month; a result of 0 is handled next as December of
        // the prior year.
        iMonth = today.get(Date.MONTH) - 1;
        
        //提取账期
        if(iMonth == 0){
        	iYear = iYear - 1;
        	iMonth = 12;
        	iAccPeriod = String.valueOf(iYear) + "-" + String.valueOf(iMonth) + "M";
        }else if(iMonth < 10){
        	iAccPeriod = String.valueOf(iYear) + "-0" + String.valueOf(iMonth) + "M";
        }else{
        	iAccPeriod = String.valueOf(iYear) + "-" + String.valueOf(iMonth) + "M";
        }
        
        //提取账期起止日期 
        //大月
        if(iMonth ==1||iMonth ==3||iMonth ==5||iMonth ==7||iMonth ==8||iMonth ==10||iMonth ==12){
        	// substring(0,7) takes the yyyy-MM prefix, which requires a four-digit year. Months 1,
        	// 3, 5, 7, 8, 10 and 12 end on day 31.
        	iStartDate = iAccPeriod.substring(0,7) + "-01";
        	iEndDate = iAccPeriod.substring(0,7) + "-31";
        }else{
        	//小月  
        	if(iMonth ==2){
        		iStartDate = iAccPeriod.substring(0,7) + "-01";
        		//闰年二月为29天
        		if((iYear % 4 == 0 && iYear % 100 != 0) || iYear % 400 == 0){
        			iEndDate = iAccPeriod.substring(0,7) + "-29";
        		} else {
        			iEndDate = iAccPeriod.substring(0,7) + "-28";
        		}
        	} else {
        		// The remaining months, 4, 6, 9 and 11, end on day 30.
        		iStartDate = iAccPeriod.substring(0,7) + "-01";
        		iEndDate = iAccPeriod.substring(0,7) + "-30";
        	}
        }
        
        System.out.println("AccPeriod="+iAccPeriod);
        System.out.println("StartDate="+iStartDate);
        System.out.println("EndDate="+iEndDate);
        System.out.println("PayFlag="+iPayFlag);
        
		// Same pool handling as the explicit-period overload: no transaction here, and the pool is
		// closed in the finally block.
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			result = this.getLegalData(dbPool, iAccPeriod, iStartDate, iEndDate, iPayFlag);
		}catch (Exception e){
			throw e;
			
		}finally{
			dbPool.close();
		}
		
		return result;
	}

	/**
	 * 方法名称：getLegalData <br>
	 * 提取所有机构的批量
	 * @return int  
	 * @exception UserException
	 */
	public int getLegalData(DbPool dbPool, String iAccPeriod, String iStartDate, String iEndDate, String iPayFlag)
			throws UserException, Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		String  iMakeComCode = "";
		int intResult = 0;
		int i = 0; 
		String[] arrComCode = null;
		// Every branch code is processed in array order on the same pool.
		arrComCode = blPrpDcompany.getAllBranchCode(dbPool);
		for(i = 0; i < arrComCode.length; i++){
			iMakeComCode = arrComCode[i];
			System.out.println("事务开始");
			// Each branch gets its own transaction. A failure rolls back only that branch, prints
			// the stack trace and moves on to the next code instead of rethrowing.
			dbPool.beginTransaction();
			try{
				intResult = this.getLegalData(dbPool, iMakeComCode, iAccPeriod, iStartDate, iEndDate, iPayFlag); 
				dbPool.commitTransaction();
				System.out.println("事务提交完毕");
			}catch (Exception e){
				dbPool.rollbackTransaction();
				e.printStackTrace();
				System.out.println("事务回滚完毕");
			}
		}
		// This holds the value from the last branch whose extraction returned normally. It is 0
		// when there are no branches or none succeeded.
		return intResult;
	}

	/**
	 * 方法名称：getLegalData <br>
	 * 提取单个机构的法定检测数据
	 * @return int  
	 * @exception UserException
	 */
	public int getLegalData(String iComCode, String iAccPeriod, String iStartDate, String iEndDate, String iPayFlag)
			throws UserException, Exception{
		
		int result = 0;
		
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try{
			// Exceptions are printed and swallowed rather than rethrown, so a failure in
			// extraction returns 0, and callers cannot tell it from a real result of 0.
			dbPool.beginTransaction();
			System.out.println("事务开始");
			result = this.getLegalData(dbPool, iComCode, iAccPeriod, iStartDate, iEndDate, iPayFlag);
			System.out.println("result="+result);
			dbPool.commitTransaction();
			System.out.println("事务提交完毕");
		}catch (Exception e){
			dbPool.rollbackTransaction();
			e.printStackTrace();
			System.out.println("事务回滚完毕");
		}finally{
			dbPool.close();
		}
		
		return result;
	}

	/**
	 * 方法名称：getLegalData <br>
	 * 提取单个机构的法定检测数据
	 * @return int  
	 * @exception UserException
	 */
	public int getLegalData(DbPool dbPool, String iComCode, String iAccPeriod, String iStartDate, String iEndDate, String iPayFlag)
			throws UserException, Exception {
		int intResult = 0; //处理结果
		// The steps run in a fixed order on the caller's pool without transaction control. An
		// exception in any step skips the remaining steps and propagates to the caller.
		com.sylarix.utility.string.Date today = new Date();
		
//		1 保单明细
		System.out.println("开始提取保单明细");
		// Time fields are printed as returned, without zero padding.
		System.out.println("开始时间：" +
				today.get(Date.YEAR) + "-" +
				today.get(Date.MONTH) + "-" +
				today.get(Date.DATE) + "   " +
				today.get(Date.HOUR) + ":" +
				today.get(Date.MINUTE) + ":" +
				today.get(Date.SECOND)
				);
		
		// intResult is overwritten by each step, so only the last step's value, the paid-claim
		// total, reaches the caller.
		intResult = blFcrPolicy.GenerateData(dbPool, iComCode, iPayFlag, iAccPeriod, iStartDate, iEndDate);
		System.out.println("intResult="+intResult);
		
		today = new Date();
		System.out.println("结束时间：" +
				today.get(Date.YEAR) + "-" +
				today.get(Date.MONTH) + "-" +
				today.get(Date.DATE) + "   " +
				today.get(Date.HOUR) + ":" +
				today.get(Date.MINUTE) + ":" +
				today.get(Date.SECOND)
				);
		System.out.println("提取保单明细结束");
		
//		2 保单汇总
		System.out.println("开始提取保单汇总");
		today = new Date();
		System.out.println("开始时间：" +
				today.get(Date.YEAR) + "-" +
				today.get(Date.MONTH) + "-" +
				today.get(Date.DATE) + "   " +
				today.get(Date.HOUR) + ":" +
				today.get(Date.MINUTE) + ":" +
				today.get(Date.SECOND)
				);
		
		intResult = blFcrTotalPolicy.GenerateData(dbPool, iComCode, iPayFlag, iAccPeriod, iStartDate, iEndDate);
		System.out.println("intResult="+intResult);
		
		today = new Date();
		System.out.println("结束时间：" +
				today.get(Date.YEAR) + "-" +
				today.get(Date.MONTH) + "-" +
				today.get(Date.DATE) + "   " +
				today.get(Date.HOUR) + ":" +
				today.get(Date.MINUTE) + ":" +
				today.get(Date.SECOND)
				);
		System.out.println("提取保单汇总结束");
	
//		3 批单明细
		System.out.println("开始提取批单明细");
		today = new Date();
		System.out.println("开始时间：" +
				today.get(Date.YEAR) + "-" +
				today.get(Date.MONTH) + "-" +
				today.get(Date.DATE) + "   " +
				today.get(Date.HOUR) + ":" +
				today.get(Date.MINUTE) + ":" +
				today.get(Date.SECOND)
				);
		
		intResult = blFprEndor.GenerateData(dbPool, iComCode, iPayFlag, iAccPeriod, iStartDate, iEndDate);
		System.out.println("intResult="+intResult);
		
		today = new Date();
		System.out.println("结束时间：" +
				today.get(Date.YEAR) + "-" +
				today.get(Date.MONTH) + "-" +
				today.get(Date.DATE) + "   " +
				today.get(Date.HOUR) + ":" +
				today.get(Date.MINUTE) + ":" +
				today.get(Date.SECOND)
				);
		System.out.println("提取批单明细结束");
		
//		4 批单汇总
		System.out.println("开始提取批单汇总");
		today = new Date();
		System.out.println("开始时间：" +
				today.get(Date.YEAR) + "-" +
				today.get(Date.MONTH) + "-" +
				today.get(Date.DATE) + "   " +
				today.get(Date.HOUR) + ":" +
				today.get(Date.MINUTE) + ":" +
				today.get(Date.SECOND)
				);
		
		intResult = blFprTotalEndor.GenerateData(dbPool, iComCode, iPayFlag, iAccPeriod, iStartDate, iEndDate);
		System.out.println("intResult="+intResult);
		
		today = new Date();
		System.out.println("结束时间：" +
				today.get(Date.YEAR) + "-" +
				today.get(Date.MONTH) + "-" +
				today.get(Date.DATE) + "   " +
				today.get(Date.HOUR) + ":" +
				today.get(Date.MINUTE) + ":" +
				today.get(Date.SECOND)
				);
		System.out.println("提取批单汇总结束");
		
//		5 已决明细
		System.out.println("开始提取已决明细");
		today = new Date();
		System.out.println("开始时间：" +
				today.get(Date.YEAR) + "-" +
				today.get(Date.MONTH) + "-" +
				today.get(Date.DATE) + "   " +
				today.get(Date.HOUR) + ":" +
				today.get(Date.MINUTE) + ":" +
				today.get(Date.SECOND)
				);
		
		intResult = blFlrPay.GenerateData(dbPool, iComCode, iPayFlag, iAccPeriod, iStartDate, iEndDate);
		System.out.println("intResult="+intResult);
		
		today = new Date();
		System.out.println("结束时间：" +
				today.get(Date.YEAR) + "-" +
				today.get(Date.MONTH) + "-" +
				today.get(Date.DATE) + "   " +
				today.get(Date.HOUR) + ":" +
				today.get(Date.MINUTE) + ":" +
				today.get(Date.SECOND)
				);
		System.out.println("提取已决明细结束");
		
//		6 已决汇总
		System.out.println("开始提取已决汇总");
		today = new Date();
		System.out.println("开始时间：" +
				today.get(Date.YEAR) + "-" +
				today.get(Date.MONTH) + "-" +
				today.get(Date.DATE) + "   " +
				today.get(Date.HOUR) + ":" +
				today.get(Date.MINUTE) + ":" +
				today.get(Date.SECOND)
				);
		
		intResult = blFlrTotalPay.GenerateData(dbPool, iComCode, iPayFlag, iAccPeriod, iStartDate, iEndDate);
		System.out.println("intResult="+intResult);
		
		today = new Date();
		System.out.println("结束时间：" +
				today.get(Date.YEAR) + "-" +
				today.get(Date.MONTH) + "-" +
				today.get(Date.DATE) + "   " +
				today.get(Date.HOUR) + ":" +
				today.get(Date.MINUTE) + ":" +
				today.get(Date.SECOND)
				);
		System.out.println("提取已决汇总结束");
		// Earlier steps' results were printed but are not returned.
		return intResult;
	}

	//法定检测的数据提取 结束

	//拷贝的实现方法 开始
	public Object clone() throws CloneNotSupportedException{
		// Object.clone makes a shallow copy, so the original and the clone share the six helper
		// objects.
		return super.clone();
	}
	//拷贝的实现方法 结束
}
