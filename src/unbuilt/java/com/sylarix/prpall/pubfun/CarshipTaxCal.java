/*
 * Computes vehicle and vessel tax for proposals, policies and endorsements. Each overload reads
 * its inputs from the first record of the main, car item and tax collections, looks up the annual
 * unit tax through BLPrpDTaxRate, and writes the due, current-year, back-pay, late-fee and total
 * amounts into the first tax record before returning the same object. Each public method opens its
 * own DbPool on the DDCCDATASOURCE data source inside a transaction, commits once the values are
 * set, rolls back and rethrows on any exception, and closes the pool in a finally block. Three
 * private helpers are shared across the overloads: one turns a calculation mode into months due,
 * one counts years of back tax, and one counts the days behind the late fee. The later overloads
 * choose the calculation mode themselves, split back tax between old and new rate sets, and halve
 * amounts for car models matched in an electric model table.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.ciplatform.utility.StringUtilDB;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.utiall.blsvr.BLPrpDTaxRate;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDelectriccarModel;
import com.sylarix.utiall.dbsvr.DBPrpDelectriccarModel;
import com.sylarix.utiall.schema.PrpDelectriccarModelSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;

import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 车船税计算类。
 */
public class CarshipTaxCal {

	/**
     * 日志.
     */
    private static final Log logger = LogFactory.getLog(CarshipTaxCal.class);
	
	/**
	 * 计算车船税
	 * 
	 * @param iBLProposal 要计算车船税的投保单累计信息；
	 * @return 计算车船税后的累计信息。
	 * @throws IndexOutOfBoundsException 
	 * @throws NullPointerException
	 */
	public BLProposal carshipTaxCalShell(BLProposal iBLProposal)
		throws IndexOutOfBoundsException, NullPointerException, Exception {

		//声明变量
		String comCode = "";							//机构代码
		// Older proposal calculation. The rate is always looked up with the "old" flag, the
		// calculation mode comes from the stored tax record, and months due come from the input
		// and end dates. Back tax and late fee apply only when the mode is not 2, 3 or 4.
		String validDate = "";							//生效日期
		String taxItemCode = "";						//税率项目代码
		String taxItemDetailCode = "";					//税率项目明细代码
		String calculateMode = "";						//计税方式
		double dblTaxUnit = 0.00;						//计税基础
		double dblTaxDue = 0.00;						//年单位税额
		double dblTaxRelief = 0.00;						//减免税额
		double dblTaxActual = 0.00;						//当年应缴
		double dblPreviousPay = 0.00;					//往年补缴
		double dblLateFee = 0.00;						//滞纳金
		double dblSumPayTax = 0.00;						//合计
		Date endDate = null;							//终止日期
		Date startDate = null;							//起始日期
		String payLastYear = "";						//往年补缴至几年
		Date hisPolicyEndDate = null;					//原保单止期
		Date enrollDate = null;							//注册日期
		int iDutyMonth = 0;								//应缴税的月数
		int iTaxPeriod = 1;								//税期
		BLPrpDTaxRate blPrpDTaxRate = new BLPrpDTaxRate();		//税率基础信息类
		//以0.00格式对数值类变量进行初始化
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		//打开数据库连接
		DbPool dbpool = new DbPool();
		// The pool is created before the try so the catch and finally blocks can reach it; a
		// failure inside open is still followed by rollback and close.
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			
			//取到参与计算的变量的值
			comCode = iBLProposal.getBLPrpTmain().getArr(0).getComCode();
			// The operate date is the date passed to the rate lookup, while the tax year's start
			// date is taken from the input date rather than from the policy start date.
			validDate = iBLProposal.getBLPrpTmain().getArr(0).getOperateDate();
			startDate = new Date(iBLProposal.getBLPrpTmain().getArr(0).getInputDate());
			endDate = new Date(iBLProposal.getBLPrpTmain().getArr(0).getEndDate());
			payLastYear = iBLProposal.getBLPrpTcarshipTax().getArr(0).getPayLastYear();
			if (null != iBLProposal.getBLPrpTcarshipTax().getArr(0).getHisPolicyEndDate()
				    && iBLProposal.getBLPrpTcarshipTax().getArr(0).getHisPolicyEndDate().trim().length() > 0) {
				hisPolicyEndDate = new Date(iBLProposal.getBLPrpTcarshipTax().getArr(0).getHisPolicyEndDate());
			}
			enrollDate = new Date(iBLProposal.getBLPrpTitemCar().getArr(0).getEnrollDate());
			taxItemCode = iBLProposal.getBLPrpTcarshipTax().getArr(0).getTaxItemCode();
			taxItemDetailCode = iBLProposal.getBLPrpTcarshipTax().getArr(0).getTaxItemDetailCode();
			calculateMode = iBLProposal.getBLPrpTcarshipTax().getArr(0).getCalculateMode();
			// Tax unit and relief pass through ChgData.chgStrZero before Double.parseDouble, so a
			// blank value is read as a number rather than rejected.
			dblTaxUnit = Double.parseDouble(ChgData.chgStrZero(iBLProposal.getBLPrpTcarshipTax().getArr(0).getTaxUnit()));
			dblTaxRelief = Double.parseDouble(ChgData.chgStrZero(iBLProposal.getBLPrpTcarshipTax().getArr(0).getTaxRelief()));

			//取得年单位税率、期限
			blPrpDTaxRate.getTaxRate(dbpool, comCode, iTaxPeriod, taxItemCode, taxItemDetailCode, validDate, "old");
			// Only a lookup returning exactly one rate row is used. With zero or several rows, tax
			// due, current tax, back pay and late fee all stay 0, so the total is 0 and no error
			// is raised.
			if (blPrpDTaxRate.getSize() == 1) {
				dblTaxDue = Double.parseDouble(ChgData.chgStrZero(blPrpDTaxRate.getArr(0).getTaxDue()));

				//计算应缴费月份数
				iDutyMonth = getDutyMonthByCalculateMode(startDate, endDate, calculateMode);
				
				//如果起期和原终止日期是同一个年度的不用补缴税款和滞纳金
				int iStartYear = startDate.get(Date.YEAR);
				// payLastYear must hold a numeric year at this point. An empty or null value makes
				// Integer.parseInt throw before getPreviousPayYears can apply its
				// registration-date fallback, and the catch block rolls back and rethrows.
				int lastYear=Integer.parseInt(payLastYear);
				// When the paid-up year equals the start year, for example 2012 with an input date
				// in 2012, months due drop to 0, so the current-year tax computed next is 0.00.
				if (lastYear==iStartYear)
					iDutyMonth = 0;
				//计算当年应缴
				dblTaxActual = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue * ((double) iDutyMonth / (double) 12)));

				//只有机动车、拖拉机回老家申请过户需补缴上路行驶的往年税款及滞纳金
				if (!"2".equals(calculateMode) && !"3".equals(calculateMode) && !"4".equals(calculateMode)) {
					//计算往年补缴
					dblPreviousPay = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue * getPreviousPayYears(payLastYear, startDate, enrollDate)));
					
					//计算滞纳金
					int iDays = getLateFeeDays(payLastYear, startDate, enrollDate);
					// Each pass charges 5 per 10000 of the annual tax per day on the days beyond
					// one year, then removes a year. Example with unit 1, tax due 480 and 800
					// days: 435 × 0.24 = 104.4, then 70 × 0.24 = 16.8, and the loop stops at 70
					// days, giving 121.2.
					while (iDays - 365 > 0) {
						dblLateFee += (iDays - 365) * dblTaxUnit * dblTaxDue * 5.0 / 10000.0;
						iDays -= 365;
					}
					// The accumulated fee is rounded once to two decimals through
					// DecimalFormat("0.00"), which uses half-even rounding by default, and is then
					// parsed back into a double.
					dblLateFee = Double.parseDouble(idecimalFormat.format(dblLateFee));
					//如果起期和原终止日期是同一个年度的不用补缴税款和滞纳金
					if (lastYear==iStartYear){
						// This repeats the same-year rule for the amounts computed just above, so
						// a vehicle already paid up for the start year owes no back tax or late
						// fee on top of the zero current-year tax.
						dblLateFee = 0;
						dblPreviousPay = 0;
					}				
					
				}
			}
			
			//计算减免税额
			if ((dblTaxActual - dblTaxRelief) >= 0) {
				// Relief reduces only the current-year amount and is floored at zero. For example,
				// 360.00 with a relief of 400 becomes 0, while back pay and late fee are added to
				// the total unchanged.
				dblTaxActual = dblTaxActual - dblTaxRelief;
			} else {
				dblTaxActual = 0;
			}

			//计算合计
			dblSumPayTax = Double.parseDouble(idecimalFormat.format(dblTaxActual + dblPreviousPay + dblLateFee));
			
			//设置值
			iBLProposal.getBLPrpTcarshipTax().getArr(0).setTaxDue(dblTaxDue + "");
			// Values are stored through double-to-string concatenation rather than the 0.00
			// format, so 480 is written as "480.0" and 121.2 as "121.2".
			iBLProposal.getBLPrpTcarshipTax().getArr(0).setPreviousPay(dblPreviousPay + "");
			iBLProposal.getBLPrpTcarshipTax().getArr(0).setLateFee(dblLateFee + "");
			iBLProposal.getBLPrpTcarshipTax().getArr(0).setTaxActual(dblTaxActual + "");
			iBLProposal.getBLPrpTcarshipTax().getArr(0).setSumPayTax(dblSumPayTax + "");

			// The commit is reached only after every value has been set on the record.
			dbpool.commitTransaction();
		} catch (Exception ex) {
			// The record's setters run only as the last steps, so an exception raised earlier
			// leaves the proposal's tax amounts as they were. The same exception object is
			// rethrown to the caller.
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			// The pool is closed on both the success path and the failure path.
			dbpool.close();
		}

		return iBLProposal;
	}
	
	/**
	 * 计算车船税(新算法)
	 * 
	 * @param iBLProposal 要计算车船税的投保单累计信息；
	 * @return 计算车船税后的累计信息。
	 * @throws IndexOutOfBoundsException 
	 * @throws NullPointerException
	 */
	public BLProposal carshipTaxCalShellNew(BLProposal iBLProposal)
		throws IndexOutOfBoundsException, NullPointerException, Exception {

		//声明变量
		String comCode = "";							//机构代码
		// New proposal algorithm. The calculation mode is derived instead of read, the rate set is
		// chosen by input date, relief follows the unit-text type, back tax may be split at 2011
		// between old and new rates, and amounts may be halved for matched car models.
		// IsElectricFlag is also set on the record when a type 11 model row is found.
		String validDate = "";							//生效日期
		String taxItemCode = "";						//税率项目代码
		String taxItemDetailCode = "";					//税率项目明细代码
		String calculateMode = "";						//计税方式
		String taxRelifFlag = "";						//减免税标志
		double dblTaxUnit = 0.00;						//计税基础
		double dblTaxDue = 0.00;						//年单位税额
		double dblTaxRelief = 0.00;						//减免税额
		double dbFreeRate = 0.00;						//免税比例
		String dbTaxUnitText = "";						//计税单位文本（"E/"完全免税,"A/"绝对免税,"P/"比例免税）
		double dblTaxActual = 0.00;						//当年应缴
		double dblPreviousPay = 0.00;					//往年补缴
		double dblLateFee = 0.00;						//滞纳金
		double dblSumPayTax = 0.00;						//合计
		// This is the system's current date, not the input date. The new-car test below therefore
		// depends on the year the calculation runs.
		Date curryDate = new Date();					//当前日期
		Date inputDate = null;							//投保日期
		Date startDate = null;							//起始日期
		String payLastYear = "";						//往年补缴至几年
		Date hisPolicyEndDate = null;					//原保单止期
		Date enrollDate = null;							//注册日期
		int iDutyMonth = 0;								//应缴税的月数
		int iTaxPeriod = 1;								//税期
		String flag = "";								//税率区间标志
		BLPrpDTaxRate blPrpDTaxRate = new BLPrpDTaxRate();		//税率基础信息类
		//以0.00格式对数值类变量进行初始化
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		// The first tax and car records are read before the pool exists. An empty collection fails
		// here, before any connection or transaction is opened.
		PrpTcarshipTaxSchema prpTcarshipTaxSchema = iBLProposal.getBLPrpTcarshipTax().getArr(0);
		PrpTitemCarSchema prpTitemCarSchema = iBLProposal.getBLPrpTitemCar().getArr(0);
		// The special-car flag overrides the new-car mode further down, because mode 3 is assigned
		// after mode 2.
		String specialCarFlag = prpTitemCarSchema.getSpecialCarFlag(); 							//获取特种车标志判断是否为抵押、质押车辆

		//打开数据库连接
		DbPool dbpool = new DbPool();
		double dblTaxDueOld = 0.00;						//年单位税额
		double dblLateFeeOld = 0.00;					//滞纳金
		double dblPreviousPayOld = 0.00;				//补缴部分

		BLPrpDTaxRate blPrpDTaxRateOld = new BLPrpDTaxRate();	//老税种税率基础信息类
		
		//老税种代码对照及车型比对使用的车辆信息
		String CarKindCode = iBLProposal.getBLPrpTitemCar().getArr(0).getCarKindCode();
		String CompleteSeatCount = iBLProposal.getBLPrpTcarshipTax().getArr(0).getCompleteSeatCount();
		String CompleteExHaustScale =iBLProposal.getBLPrpTcarshipTax().getArr(0).getCompleteExHaustScale();
		//整备质量
		String CompleteKerbMass =iBLProposal.getBLPrpTcarshipTax().getArr(0).getCompleteKerbMass();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();

			//取到参与计算的变量的值
			comCode = iBLProposal.getBLPrpTmain().getArr(0).getComCode();
			// In this overload the rate lookup date is the input date, whereas the older overloads
			// pass the operate date.
			validDate = iBLProposal.getBLPrpTmain().getArr(0).getInputDate();
			enrollDate = new Date(iBLProposal.getBLPrpTitemCar().getArr(0).getEnrollDate());
			inputDate = new Date(iBLProposal.getBLPrpTmain().getArr(0).getInputDate());
			startDate = new Date(iBLProposal.getBLPrpTmain().getArr(0).getInputDate());
			taxItemCode = prpTcarshipTaxSchema.getTaxItemCode();
			taxItemDetailCode = prpTcarshipTaxSchema.getTaxItemDetailCode();
			taxRelifFlag = prpTcarshipTaxSchema.getTaxRelifFlag();
			dblTaxUnit = Double.parseDouble(ChgData.chgStrZero(prpTcarshipTaxSchema.getTaxUnit()));
			dblTaxRelief = Double.parseDouble(ChgData.chgStrZero(prpTcarshipTaxSchema.getTaxRelief()));
			dbFreeRate = Double.parseDouble(ChgData.chgStrZero(prpTcarshipTaxSchema.getFreeRate()));
			dbTaxUnitText = prpTcarshipTaxSchema.getTaxUnitText();
			payLastYear = prpTcarshipTaxSchema.getPayLastYear();

			//根据承保机构原机构代码获取执行旧费率的机构代码
			String carShipComCode =blPrpDcompany.getDaaPlatformComCode(comCode);

			//新老税种代码存放变量
			String taxItemCodeOld = "";

			//新车：如果注册年度与当前年度相同，按剩余月份计算应缴税额
			if (enrollDate.toUtilDate().getYear() == curryDate.toUtilDate().getYear()) {
				calculateMode = "2";
			}
			//对质押、抵押的车辆（特殊车标记为3）按投保年度的剩余月份计算应缴税额
			if(carShipComCode.equals("340000")){
				if("3".equals(specialCarFlag)){
					calculateMode = "3";
				}
			}else{
				if ("3".equals(specialCarFlag)||"4".equals(specialCarFlag)) {
					calculateMode = "3";
				}
			}


			//取得年单位税率、期限
			//判断投保日期所处的税率区间
			if (PubTools.compareDate(iBLProposal.getBLPrpTmain().getArr(0).getInputDate(), "2012-01-01") == -1) {
				flag = "old";
			} else {
				flag = "new";
			}
			blPrpDTaxRate.getTaxRate(dbpool, comCode, iTaxPeriod, taxItemCode, taxItemDetailCode, validDate, flag);
			// The same single-row rule applies here: with no unique match, current tax and tax due
			// stay 0, although the back-tax branch below still runs using a tax due of 0.
			if (blPrpDTaxRate.getSize() == 1) {
				dblTaxDue = Double.parseDouble(ChgData.chgStrZero(blPrpDTaxRate.getArr(0).getTaxDue()));

				//计算当年应缴  
				//新车及质押、抵押车按剩余月份计算，其他车辆按全年计算
				if ("2".equals(calculateMode)) {
					//新车按注册日期所在月份起的剩余月份计算
					iDutyMonth = getDutyMonthByCalculateModeNew(enrollDate, calculateMode);
					dblTaxActual = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue * ((double) iDutyMonth / (double) 12)));
				}else if("3".equals(calculateMode)){
					//质押、抵押车按投保日期所在月份起的剩余月份计算
					iDutyMonth = getDutyMonthByCalculateModeNew(inputDate, calculateMode);
					dblTaxActual = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue * ((double) iDutyMonth / (double) 12)));
				} else {
					// Any other mode charges a full year: tax unit times annual tax due, for
					// example 2 × 480 = 960.00.
					dblTaxActual = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue));
				}
			}
			
			//计算减免税额
			//对减免或免税
			if(("2".equals(taxRelifFlag))||("3".equals(taxRelifFlag))){
				if("E".equals(dbTaxUnitText)){
					dblTaxActual = 0.00; //完全免税
				}else if("A".equals(dbTaxUnitText)){
					if ((dblTaxActual - dblTaxRelief) >= 0) {
						dblTaxActual = dblTaxActual - dblTaxRelief;  //绝对免税
					} else {
						dblTaxActual = 0;
					}
				}else if("P".equals(dbTaxUnitText)){
					if(dblTaxActual != 0){
						dblTaxActual = (dblTaxActual * (1-dbFreeRate));  //根据免税比例进行免税
					}
				}			
			}


			//判断是否补缴税款
			//如果起期和原终止日期是同一个年度的不用补缴税款和滞纳金
			int iStartYear = startDate.get(Date.YEAR);
			// Integer.parseInt requires a numeric payLastYear; blank or null throws and aborts the
			// calculation with a rollback.
			int lastYear=Integer.parseInt(payLastYear);
			if (lastYear==iStartYear){
				iDutyMonth = 0;
			}
			//只有机动车、拖拉机回老家申请过户需补缴上路行驶的往年税款及滞纳金
			if (!"2".equals(calculateMode) && !"3".equals(calculateMode)&& !"4".equals(calculateMode)) {
				//补缴年度早于2011年时，2011年以前的部分按老税率计算
				if(PubTools.compareDate(payLastYear +"-12-31","2011-01-01") == -1){
					//根据第三方机构获取老税种代码
					if(carShipComCode.equals("340000")){
						// Only platform codes 340000 and 410000 produce a mapping. For any other
						// code taxItemCodeOld stays empty, split yields one element, and
						// taxItemCodeOld1[1] throws ArrayIndexOutOfBoundsException.
						taxItemCodeOld =PubTools.getOldtaxItemCode(CarKindCode, CompleteSeatCount, CompleteExHaustScale);
					}else if(carShipComCode.equals("410000")){
						taxItemCodeOld =PubTools.getOldtaxItemCode41(CarKindCode, CompleteSeatCount, CompleteExHaustScale);
					}
					// The mapped string holds two parts separated by "%". Part 0 is passed to
					// getTaxRate as the detail code and part 1 as the item code, matching that
					// method's argument order.
					String[] taxItemCodeOld1 = taxItemCodeOld.split("%");
					
					blPrpDTaxRateOld.getTaxRate(dbpool, comCode, iTaxPeriod, taxItemCodeOld1[1],taxItemCodeOld1[0], validDate,"old");
					// getArr(0) assumes the old-rate lookup returned at least one row. Back pay is
					// split at 2012: old-rate years run from payLastYear to 2012-01-01 and
					// new-rate years from 2011 to the start date. Example with payLastYear 2008
					// and a start in 2014: 2012 - 2008 - 1 = 3 old years and 2014 - 2011 - 1 = 2
					// new years.
					dblTaxDueOld = Double.parseDouble(ChgData.chgStrZero(blPrpDTaxRateOld.getArr(0).getTaxDue()));
					
					//按老税率计算补缴至2012年1月1日的部分
					dblPreviousPayOld = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDueOld * getPreviousPayYears(payLastYear,new Date("2012-01-01"), enrollDate)));
					
					//计算老税率部分的滞纳金
					int iDaysOld = getLateFeeDays(payLastYear, startDate, enrollDate);
					int iDaysFlag = getLateFeeDays("2011", startDate, enrollDate);
					// The old-rate loop keeps charging while the remaining days less a year are
					// still at least the post-2011 days. Example with 1200 old days and 400
					// boundary days: 835 is charged, then 470 is charged, then 105 < 400 stops the
					// loop.
					while (iDaysOld - 365 >= iDaysFlag) {
						dblLateFeeOld += (iDaysOld - 365) * dblTaxUnit * dblTaxDueOld * 5.0 / 10000.0;
						iDaysOld -= 365;
					}
					
					
					//计算补缴2011年起的税费部分
					dblPreviousPay =dblPreviousPayOld + Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue * getPreviousPayYears("2011", startDate, enrollDate)));

					//计算2011年起的滞纳金
					int iDaysNew = getLateFeeDays("2011", startDate, enrollDate);
					int iDays = iDaysNew;
					while (iDays - 365 > 0) {
						dblLateFee += (iDays - 365) * dblTaxUnit * dblTaxDue * 5.0 / 10000.0;
						iDays -= 365;
					}
					// The old-rate fee is added unrounded; the combined amount is rounded once
					// below.
					dblLateFee += dblLateFeeOld;
					
				}else{
					// When the paid-up year is 2011 or later, all back years and late-fee days use
					// the current rate found above.
					dblPreviousPay = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue * getPreviousPayYears(payLastYear, startDate, enrollDate)));
					//计算滞纳金
					int iDays = getLateFeeDays(payLastYear, startDate, enrollDate);
					while (iDays - 365 > 0) {
						dblLateFee += (iDays - 365) * dblTaxUnit * dblTaxDue * 5.0 / 10000.0;
						iDays -= 365;
					}
				}
				// This rounds the late fee from whichever branch ran, before the same-year reset
				// and before any halving.
				dblLateFee = Double.parseDouble(idecimalFormat.format(dblLateFee));

				//如果起期和原终止日期是同一个年度的不用补缴税款和滞纳金
				if (lastYear==iStartYear){
					// The same-year rule clears back pay and late fee even after the old/new split
					// was computed.
					dblLateFee = 0;
					dblPreviousPay = 0;
				}
			}
			
			/*****************************************特殊机动车车船税减半计算*****************************************/
			String BrandName =iBLProposal.getBLPrpTitemCar().getArr(0).getBrandName(); //品牌型号
			String FuelUse =iBLProposal.getBLPrpTcarshipTax().getArr(0).getFuelUse(); //燃料种类
			String BShape =iBLProposal.getBLPrpTcarshipTax().getArr(0).getBShape(); //车身形式
			String BGrade =iBLProposal.getBLPrpTcarshipTax().getArr(0).getBGrade(); //车身等级
			
			String strVehicleModel = "";
			String CarType = "";//车辆类型
			double carRate = 1.00;//税额折算比例
			String strArr[] = new String[3];
			
			if(!"".equals(BrandName)){
				// groupByCH splits the brand text into three parts. Index 1 is taken as the model
				// code; an empty brand skips the split and leaves the code empty.
				strArr = StringUtilDB.groupByCH(BrandName);
				strVehicleModel = strArr[1];  // 3 个参数（名称，编码，模糊查询名称）
			}
			// Single quotes in the model code are doubled so that it stays one SQL string literal
			// inside the condition passed to query.
			String conditions=" 1=1 and modelcode='"+(strVehicleModel == null ? null : strVehicleModel.replace("'", "''"))+"'";
			BLPrpDelectriccarModel blPrpDcarModel =new BLPrpDelectriccarModel();
			new DBPrpDelectriccarModel();
			PrpDelectriccarModelSchema CarModelSchema = null ;//车型
			Boolean sameFlag = true;

			// Every returned model row is examined in turn, and a later row can raise carRate
			// after an earlier row has left it at 1.
			blPrpDcarModel.query(conditions);
			int tySize = blPrpDcarModel.getSize();
			if(tySize > 0){
				//循环取到全部
				for(int i=0; i< tySize; i++){
					CarModelSchema = blPrpDcarModel.getArr(i);
					CarType = CarModelSchema.getCarType();
	            	// For type 11, each configured field lists comma-separated accepted values.
	            	// The car must equal one of them, or sameFlag is cleared. Blank configured
	            	// fields are skipped. For example, an exhaust list "1.5,1.6" accepts a car
	            	// value of 1.6.
	            	if("11".equals(CarType)){
	            		//车型参数中有一项与投保车辆不一致则不减半
	            		if (CarModelSchema.getExhaustScale() != null && !"".equals(CarModelSchema.getExhaustScale())) {
	            			Boolean ExhaustScaleFlag = true;
	            			String[] ExhaustScaleArr = CarModelSchema.getExhaustScale().split(",");
	            			for (int j = 0; j < ExhaustScaleArr.length; j++) {
								// CompleteExHaustScale is parsed through chgStrZero, so an empty
								// car value counts as zero.
								if(Double.parseDouble(ExhaustScaleArr[j]) == Double.parseDouble(ChgData.chgStrZero(CompleteExHaustScale))){
									ExhaustScaleFlag = false;
								}
							}
	            			if (ExhaustScaleFlag) {
	            				sameFlag = false;
							}
						}
	            		// Body shape and grade compare the trimmed car value with the configured
	            		// text exactly; a null car value skips the check.
	            		if (BShape != null && CarModelSchema.getBShape() != null && !"".equals(CarModelSchema.getBShape()) &&
	            				!(BShape.trim().equals(CarModelSchema.getBShape()))) {
	            			sameFlag = false;
						}
	            		if (BGrade != null && CarModelSchema.getBGrade() != null && !"".equals(CarModelSchema.getBGrade()) &&
	            				!(BGrade.trim().equals(CarModelSchema.getBGrade()))) {
	            			sameFlag = false;
						}
	            		if (CompleteKerbMass != null && CarModelSchema.getComplementCount() != null && !"".equals(CarModelSchema.getComplementCount())) {
	            			// The car's kerb mass is multiplied by 1000 before comparison, so 1.2
	            			// matches a configured value of 1200.
	            			double KerbMass = Double.parseDouble(ChgData.chgStrZero(CompleteKerbMass)) * 1000;
	            			Boolean KerbMassFlag = true;
	            			String[] ComplementCount = CarModelSchema.getComplementCount().split(",");
	            			for (int j = 0; j < ComplementCount.length; j++) {
								if (Double.parseDouble(ChgData.chgStrZero(ComplementCount[j])) == KerbMass) {
									KerbMassFlag = false;
								}
							}
	            			if (KerbMassFlag) {
	            				sameFlag = false;
							}
	            		}
	            		if (FuelUse != null && CarModelSchema.getFuelUse() != null && !"".equals(CarModelSchema.getFuelUse())) {
							Boolean FuelUseFlag = true;
							String[] FuelUseArr = CarModelSchema.getFuelUse().split(",");
							for (int j = 0; j < FuelUseArr.length; j++) {
	            				// Fuel use is compared numerically. A configured value that is not
	            				// numeric makes Double.parseDouble throw and abort the
	            				// calculation.
	            				if (Double.parseDouble(ChgData.chgStrZero(FuelUse)) == Double.parseDouble(FuelUseArr[j])) {
	            					FuelUseFlag = false;
								}
							}
							if (FuelUseFlag) {
								sameFlag = false;
							}
	            		}
	            		// Seat counts are compared as numbers after chgStrZero, so "5" and "5.0"
	            		// match.
	            		if (CompleteSeatCount != null && CarModelSchema.getSeatCount() != null && !"".equals(CarModelSchema.getSeatCount())) {
	            			String[] SeatCount = CarModelSchema.getSeatCount().split(",");
	            			Boolean SeatCountFlag = true;
	            			for (int j = 0; j < SeatCount.length; j++)
							{
								if (Double.parseDouble(ChgData.chgStrZero(SeatCount[j] ))== Double.parseDouble(ChgData.chgStrZero(CompleteSeatCount))) {
									SeatCountFlag = false;
								}
							}
	            			if (SeatCountFlag) {
	            				sameFlag = false;
							}
	            		}
	            		// sameFlag starts true once before the loop and is only ever cleared, so
	            		// halving here requires every type 11 row examined so far to have matched
	            		// on all configured fields.
	            		if (sameFlag) {
	            			carRate = 2;
						}
	            		// The electric flag is set for any type 11 row, whether or not the
	            		// parameters matched.
	            		iBLProposal.getBLPrpTcarshipTax().getArr(0).setIsElectricFlag("11");
	            	}else if("21".equals(CarType)){
	            		// A type 21 row halves the amounts without any parameter checks.
	            		carRate = 2;
	            	}
				}
				
			}
			//税额按比例折算
			dblTaxActual = Double.parseDouble(idecimalFormat.format(dblTaxActual/carRate));
			dblPreviousPay = Double.parseDouble(idecimalFormat.format(dblPreviousPay/carRate));
			dblLateFee = Double.parseDouble(idecimalFormat.format(dblLateFee/carRate));
			/*****************************************特殊机动车车船税计算end*******************************************/
			//计算合计
			dblSumPayTax = Double.parseDouble(idecimalFormat.format(dblTaxActual + dblPreviousPay + dblLateFee));

			//设置值
			iBLProposal.getBLPrpTcarshipTax().getArr(0).setTaxDue(dblTaxDue + "");
			iBLProposal.getBLPrpTcarshipTax().getArr(0).setPreviousPay(dblPreviousPay + "");
			iBLProposal.getBLPrpTcarshipTax().getArr(0).setLateFee(dblLateFee + "");
			iBLProposal.getBLPrpTcarshipTax().getArr(0).setTaxActual(dblTaxActual + "");
			iBLProposal.getBLPrpTcarshipTax().getArr(0).setSumPayTax(dblSumPayTax + "");

			// Commit happens only after the five values have been written to the first tax record.
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}

		return iBLProposal;
	}
	
	/**
	 * 计算车船税(新算法)
	 * 
	 * @param iBLPolicy 要计算车船税的保单累计信息；
	 * @return 计算车船税后的累计信息。
	 * @throws IndexOutOfBoundsException 
	 * @throws NullPointerException
	 */
	public BLPolicy carshipTaxCalShellNew(BLPolicy iBLPolicy)
		throws IndexOutOfBoundsException, NullPointerException, Exception {

		//声明变量
		String comCode = "";							//机构代码
		// Policy variant of the new algorithm without back tax, late fees or model halving. It
		// uses only the new-car and flag-3 modes, applies relief, and writes fixed "0.00" back pay
		// and late fee with a total equal to the current-year tax.
		String validDate = "";							//生效日期
		String taxItemCode = "";						//税率项目代码
		String taxItemDetailCode = "";					//税率项目明细代码
		String calculateMode = "";						//计税方式
		String taxRelifFlag = "";						//减免税标志
		double dblTaxUnit = 0.00;						//计税基础
		double dblTaxDue = 0.00;						//年单位税额
		double dblTaxRelief = 0.00;						//减免税额
		double dbFreeRate = 0.00;						//免税比例
		String dbTaxUnitText = "";						//免税类别（"E/"完全免税,"A/"绝对免税,"P/"比例免税）
		double dblTaxActual = 0.00;						//当年应缴
		double dblSumPayTax = 0.00;						//合计
		Date curryDate = new Date();					//当前日期
		Date inputDate = null;							//投保日期
		Date enrollDate = null;							//注册日期
		int iDutyMonth = 0;								//应缴税的月数
		int iTaxPeriod = 1;								//税期
		String flag = "";								//税率区间标志
		BLPrpDTaxRate blPrpDTaxRate = new BLPrpDTaxRate();		//税率基础信息类
		//以0.00格式对数值类变量进行初始化
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		// Reading the first records before the try means an empty collection fails before the pool
		// is opened.
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = iBLPolicy.getBLPrpCcarshipTax().getArr(0);
		PrpCitemCarSchema prpCitemCarSchema = iBLPolicy.getBLPrpCitemCar().getArr(0);
		String specialCarFlag = prpCitemCarSchema.getSpecialCarFlag(); 							//获取特种车标志判断是否为抵押、质押车辆

		//打开数据库连接
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();

			//取到参与计算的变量的值
			comCode = iBLPolicy.getBLPrpCmain().getArr(0).getComCode();
			validDate = iBLPolicy.getBLPrpCmain().getArr(0).getInputDate();
			enrollDate = new Date(iBLPolicy.getBLPrpCitemCar().getArr(0).getEnrollDate());
			inputDate = new Date(iBLPolicy.getBLPrpCmain().getArr(0).getInputDate());
			taxItemCode = prpCcarshipTaxSchema.getTaxItemCode();
			taxItemDetailCode = prpCcarshipTaxSchema.getTaxItemDetailCode();
			dblTaxUnit = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxSchema.getTaxUnit()));
			dblTaxRelief = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxSchema.getTaxRelief()));
			dbFreeRate = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxSchema.getFreeRate()));
			dbTaxUnitText = prpCcarshipTaxSchema.getTaxUnitText();
			taxRelifFlag = prpCcarshipTaxSchema.getTaxRelifFlag();

			//判断投保日期所处的税率区间
			if (PubTools.compareDate(iBLPolicy.getBLPrpCmain().getArr(0).getInputDate(), "2012-01-01") == -1) {
				flag = "old";
			} else {
				flag = "new";
			}
			
			//新车及质押、抵押车辆按剩余月份计算应缴税额
			//新车：如果注册年度与当前年度相同，按剩余月份计算应缴税额
			if (enrollDate.toUtilDate().getYear() == curryDate.toUtilDate().getYear()) {
				// The year comparison uses the system clock through curryDate, as in the proposal
				// variant.
				calculateMode = "2";
			}
			//质押/抵押车需要按实际保险起期算
			if ("3".equals(specialCarFlag)) {
				// Unlike the overloads that use platform codes, only flag 3 selects mode 3 here,
				// and it replaces a new-car mode 2.
				calculateMode = "3";
			}

			//取得年单位税率、期限
			blPrpDTaxRate.getTaxRate(dbpool, comCode, iTaxPeriod, taxItemCode, taxItemDetailCode, validDate, flag);
			if (blPrpDTaxRate.getSize() == 1) {
				dblTaxDue = Double.parseDouble(ChgData.chgStrZero(blPrpDTaxRate.getArr(0).getTaxDue()));

				//计算当年应缴
				//新车及质押车按剩余月份计算，其他车辆按全年计算
				if ("2".equals(calculateMode)) {
					iDutyMonth = getDutyMonthByCalculateModeNew(enrollDate, calculateMode);
					dblTaxActual = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue * ((double) iDutyMonth / (double) 12)));
				}else if("3".equals(specialCarFlag)){
					iDutyMonth = getDutyMonthByCalculateModeNew(inputDate, calculateMode);
					dblTaxActual = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue * ((double) iDutyMonth / (double) 12)));
				} else{
					dblTaxActual = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue));
				}
			}

			//对减免或免税
			if(("2".equals(taxRelifFlag))||("3".equals(taxRelifFlag))){
				// A null or blank unit text is screened out before the E, A and P comparisons, so
				// no relief is applied in that case.
				if(dbTaxUnitText != null && !"".equals(dbTaxUnitText.trim())){
						if("E".equals(dbTaxUnitText)){
							dblTaxActual = 0.00; //完全免税
						}else if("A".equals(dbTaxUnitText)){
							if ((dblTaxActual - dblTaxRelief) >= 0) {
								dblTaxActual = dblTaxActual - dblTaxRelief;  //绝对免税
							} else {
								dblTaxActual = 0;
							}
						}else if("P".equals(dbTaxUnitText)){
							if(dblTaxActual != 0){
								dblTaxActual = (dblTaxActual * (1-dbFreeRate));  //根据免税比例进行免税
							}
						}					
				}
			}
			
			//计算合计,补缴置为0
			dblSumPayTax = Double.parseDouble(idecimalFormat.format(dblTaxActual));
			
			//设置值
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setTaxDue(dblTaxDue + "");
			// Back pay and late fee are written as the literal "0.00", while the other amounts use
			// double-to-string text such as "480.0".
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setPreviousPay("0.00");
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setLateFee("0.00");
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setTaxActual(dblTaxActual + "");
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setSumPayTax(dblSumPayTax + "");

			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}

		return iBLPolicy;
	}

	
	/**
	 * 计算车船税(新算法)
	 * 
	 * @param iBLPolicy 要计算车船税的保单累计信息；
	 * @return 计算车船税后的累计信息。
	 * @throws IndexOutOfBoundsException 
	 * @throws NullPointerException
	 */
	public BLPolicy carshipTaxCalShellNew0404(BLPolicy iBLPolicy)
		throws IndexOutOfBoundsException, NullPointerException, Exception {

		//声明变量
		String comCode = "";							//机构代码
		// Policy counterpart of the proposal's new algorithm, with the same mode choice, relief,
		// old/new back-tax split and model halving. Input dates before 2012 skip back tax and late
		// fees entirely, and IsElectricFlag is not set.
		String validDate = "";							//生效日期
		String taxItemCode = "";						//税率项目代码
		String taxItemDetailCode = "";					//税率项目明细代码
		String calculateMode = "";						//计税方式
		String taxRelifFlag = "";						//减免税标志
		double dblTaxUnit = 0.00;						//计税基础
		double dblTaxDue = 0.00;						//年单位税额
		double dblTaxRelief = 0.00;						//减免税额
		double dbFreeRate = 0.00;						//免税比例
		String dbTaxUnitText = "";						//免税类别（"E/"完全免税,"A/"绝对免税,"P/"比例免税）
		double dblTaxActual = 0.00;						//当年应缴
		double dblPreviousPay = 0.00;					//往年补缴
		double dblLateFee = 0.00;						//滞纳金
		double dblSumPayTax = 0.00;						//合计
		Date curryDate = new Date();					//当前日期
		Date inputDate = null;							//投保日期
		Date startDate = null;							//起始日期
		String payLastYear = "";						//往年补缴至几年
		Date enrollDate = null;							//注册日期
		int iDutyMonth = 0;								//应缴税的月数
		int iTaxPeriod = 1;								//税期
		String flag = "";								//税率区间标志
		BLPrpDTaxRate blPrpDTaxRate = new BLPrpDTaxRate();		//税率基础信息类
		//以0.00格式对数值类变量进行初始化
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		PrpCcarshipTaxSchema prpCcarshipTaxSchema = iBLPolicy.getBLPrpCcarshipTax().getArr(0);
		PrpCitemCarSchema prpCitemCarSchema = iBLPolicy.getBLPrpCitemCar().getArr(0);
		String specialCarFlag = prpCitemCarSchema.getSpecialCarFlag(); 							//获取特种车标志判断是否为抵押、质押车辆

		//打开数据库连接
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();

			//取到参与计算的变量的值
			comCode = iBLPolicy.getBLPrpCmain().getArr(0).getComCode();
			validDate = iBLPolicy.getBLPrpCmain().getArr(0).getInputDate();
			enrollDate = new Date(iBLPolicy.getBLPrpCitemCar().getArr(0).getEnrollDate());
			inputDate = new Date(iBLPolicy.getBLPrpCmain().getArr(0).getInputDate());
			startDate = new Date(iBLPolicy.getBLPrpCmain().getArr(0).getInputDate());
			taxItemCode = prpCcarshipTaxSchema.getTaxItemCode();
			taxItemDetailCode = prpCcarshipTaxSchema.getTaxItemDetailCode();
			dblTaxUnit = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxSchema.getTaxUnit()));
			dblTaxRelief = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxSchema.getTaxRelief()));
			dbFreeRate = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxSchema.getFreeRate()));
			dbTaxUnitText = prpCcarshipTaxSchema.getTaxUnitText();
			taxRelifFlag = prpCcarshipTaxSchema.getTaxRelifFlag();
			payLastYear = prpCcarshipTaxSchema.getPayLastYear();

			//根据承保机构原机构代码获取执行旧费率的机构代码
			String carShipComCode =blPrpDcompany.getDaaPlatformComCode(comCode);

			//新老税种代码存放变量
			String taxItemCodeOld = "";

			// These old-rate working values are declared inside the try, so they exist only for
			// this calculation.
			double dblTaxDueOld = 0.00;						//年单位税额
			double dblLateFeeOld = 0.00;					//滞纳金
			double dblPreviousPayOld = 0.00;				//补缴部分
			
			BLPrpDTaxRate blPrpDTaxRateOld = new BLPrpDTaxRate();	//老税种税率基础信息类
			
			//老税种代码对照及车型比对使用的车辆信息
			String CarKindCode = iBLPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
			String CompleteSeatCount = iBLPolicy.getBLPrpCcarshipTax().getArr(0).getCompleteSeatCount();
			String CompleteExHaustScale =iBLPolicy.getBLPrpCcarshipTax().getArr(0).getCompleteExHaustScale();
			//整备质量
			String CompleteKerbMass =iBLPolicy.getBLPrpCcarshipTax().getArr(0).getCompleteKerbMass();
			


			//判断投保日期所处的税率区间
			if (PubTools.compareDate(iBLPolicy.getBLPrpCmain().getArr(0).getInputDate(), "2012-01-01") == -1) {
				flag = "old";
			} else {
				flag = "new";
			}
			//新车：如果注册年度与当前年度相同，按剩余月份计算应缴税额
			if (enrollDate.toUtilDate().getYear() == curryDate.toUtilDate().getYear()) {
				calculateMode = "2";
			}
			//对质押、抵押的车辆（特殊车标记为3）按投保年度的剩余月份计算应缴税额
			if(carShipComCode.equals("340000")){
				if("3".equals(specialCarFlag)){
					calculateMode = "3";
				}
			}else{
				if ("3".equals(specialCarFlag)||"4".equals(specialCarFlag)) {
					calculateMode = "3";
				}
			}
			
			//取得年单位税率、期限
			blPrpDTaxRate.getTaxRate(dbpool, comCode, iTaxPeriod, taxItemCode, taxItemDetailCode, validDate, flag);
			if (blPrpDTaxRate.getSize() == 1) {
				dblTaxDue = Double.parseDouble(ChgData.chgStrZero(blPrpDTaxRate.getArr(0).getTaxDue()));

				//计算当年应缴
				//新车及质押车按剩余月份计算，其他车辆按全年计算
				if ("2".equals(calculateMode)) {
					iDutyMonth = getDutyMonthByCalculateModeNew(enrollDate, calculateMode);
					dblTaxActual = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue * ((double) iDutyMonth / (double) 12)));
				}else if("3".equals(calculateMode)){
					iDutyMonth = getDutyMonthByCalculateModeNew(inputDate, calculateMode);
					dblTaxActual = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue * ((double) iDutyMonth / (double) 12)));
				} else{
					dblTaxActual = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue));
				}
			}

			//对减免或免税
			if(("2".equals(taxRelifFlag))||("3".equals(taxRelifFlag))){
				if(dbTaxUnitText != null && !"".equals(dbTaxUnitText.trim())){
						if("E".equals(dbTaxUnitText)){
							dblTaxActual = 0.00; //完全免税
						}else if("A".equals(dbTaxUnitText)){
							if ((dblTaxActual - dblTaxRelief) >= 0) {
								dblTaxActual = dblTaxActual - dblTaxRelief;  //绝对免税
							} else {
								dblTaxActual = 0;
							}
						}else if("P".equals(dbTaxUnitText)){
							if(dblTaxActual != 0){
								dblTaxActual = (dblTaxActual * (1-dbFreeRate));  //根据免税比例进行免税
							}
						}					
				}
			}
			//2012年以前投保的不计补缴和滞纳金
			if (PubTools.compareDate(iBLPolicy.getBLPrpCmain().getArr(0).getInputDate(), "2012-01-01") == -1) {
				// For an input date before 2012-01-01, back pay and late fee stay zero and
				// payLastYear is never parsed, so a blank value does not fail on this path.
				dblPreviousPay=0.00;
				dblLateFee=0.00;
			}else{
				//判断是否补缴税款
				//如果起期和原终止日期是同一个年度的不用补缴税款和滞纳金
				int iStartYear = startDate.get(Date.YEAR);
				// From 2012 onward payLastYear must be numeric, or parseInt throws and the
				// transaction is rolled back.
				int lastYear=Integer.parseInt(payLastYear);
				if (lastYear==iStartYear){
					iDutyMonth = 0;
				}
				//只有机动车、拖拉机回老家申请过户需补缴上路行驶的往年税款及滞纳金
				if (!"2".equals(calculateMode) && !"3".equals(calculateMode)&& !"4".equals(calculateMode)) {
					//补缴年度早于2011年时，2011年以前的部分按老税率计算
					if(PubTools.compareDate(payLastYear +"-12-31","2011-01-01") == -1){
						//根据第三方机构获取老税种代码
						if(carShipComCode.equals("340000")){
							taxItemCodeOld =PubTools.getOldtaxItemCode(CarKindCode, CompleteSeatCount, CompleteExHaustScale);
						}else if(carShipComCode.equals("410000")){
							taxItemCodeOld =PubTools.getOldtaxItemCode41(CarKindCode, CompleteSeatCount, CompleteExHaustScale);
						}
						// As in the proposal overload, part 0 becomes the detail code and part 1
						// the item code. An empty mapping for other platform codes fails at index
						// 1.
						String[] taxItemCodeOld1 = taxItemCodeOld.split("%");
						
						blPrpDTaxRateOld.getTaxRate(dbpool, comCode, iTaxPeriod, taxItemCodeOld1[1],taxItemCodeOld1[0], validDate,"old");
						dblTaxDueOld = Double.parseDouble(ChgData.chgStrZero(blPrpDTaxRateOld.getArr(0).getTaxDue()));
						
						//按老税率计算补缴至2012年1月1日的部分
						dblPreviousPayOld = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDueOld * getPreviousPayYears(payLastYear,new Date("2012-01-01"), enrollDate)));
						
						//计算老税率部分的滞纳金
						int iDaysOld = getLateFeeDays(payLastYear, startDate, enrollDate);
						int iDaysFlag = getLateFeeDays("2011", startDate, enrollDate);
						// The old-rate fee charges yearly steps while the remaining days less a
						// year stay at or above the days counted from the end of 2011.
						while (iDaysOld - 365 >= iDaysFlag) {
							dblLateFeeOld += (iDaysOld - 365) * dblTaxUnit * dblTaxDueOld * 5.0 / 10000.0;
							iDaysOld -= 365;
						}
						
						
						//计算补缴2011年起的税费部分
						dblPreviousPay =dblPreviousPayOld + Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue * getPreviousPayYears("2011", startDate, enrollDate)));

						//计算2011年起的滞纳金
						int iDays = getLateFeeDays("2011", startDate, enrollDate);
						while (iDays - 365 > 0) {
							dblLateFee += (iDays - 365) * dblTaxUnit * dblTaxDue * 5.0 / 10000.0;
							iDays -= 365;
						}
						dblLateFee += dblLateFeeOld;
						
					}else{
						// A paid-up year of 2011 or later uses one rate for all back years and
						// days.
						dblPreviousPay = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue * getPreviousPayYears(payLastYear, startDate, enrollDate)));
						//计算滞纳金
						int iDays = getLateFeeDays(payLastYear, startDate, enrollDate);
						while (iDays - 365 > 0) {
							dblLateFee += (iDays - 365) * dblTaxUnit * dblTaxDue * 5.0 / 10000.0;
							iDays -= 365;
						}
					}
					dblLateFee = Double.parseDouble(idecimalFormat.format(dblLateFee));

					//如果起期和原终止日期是同一个年度的不用补缴税款和滞纳金
					if (lastYear==iStartYear){
						dblLateFee = 0;
						dblPreviousPay = 0;
					}
				}
			}
		
			/*****************************************特殊机动车车船税减半计算*****************************************/
			String BrandName =iBLPolicy.getBLPrpCitemCar().getArr(0).getBrandName(); //品牌型号
			String FuelUse =iBLPolicy.getBLPrpCcarshipTax().getArr(0).getFuelUse(); //燃料种类
			String BShape =iBLPolicy.getBLPrpCcarshipTax().getArr(0).getBShape(); //车身形式
			String BGrade =iBLPolicy.getBLPrpCcarshipTax().getArr(0).getBGrade(); //车身等级
			
			String strVehicleModel = "";
			String CarType = "";//车辆类型
			double carRate = 1.00;//税额折算比例
			String strArr[] = new String[3];
			
			if(!"".equals(BrandName)){
				strArr = StringUtilDB.groupByCH(BrandName);
				strVehicleModel = strArr[1];  // 3 个参数（名称，编码，模糊查询名称）
			}
			String conditions=" 1=1 and modelcode='"+(strVehicleModel == null ? null : strVehicleModel.replace("'", "''"))+"'";
			BLPrpDelectriccarModel blPrpDcarModel =new BLPrpDelectriccarModel();
			new DBPrpDelectriccarModel();
			PrpDelectriccarModelSchema CarModelSchema = null ;//车型
			Boolean sameFlag = true;

			blPrpDcarModel.query(conditions);
			int tySize = blPrpDcarModel.getSize();
			if(tySize > 0){
				//循环取到全部
				for(int i=0; i< tySize; i++){
					CarModelSchema = blPrpDcarModel.getArr(i);
					CarType = CarModelSchema.getCarType();
	            	if("11".equals(CarType)){
	            		//车型参数中有一项与投保车辆不一致则不减半
	            		if (CarModelSchema.getExhaustScale() != null && !"".equals(CarModelSchema.getExhaustScale())) {
	            			Boolean ExhaustScaleFlag = true;
	            			String[] ExhaustScaleArr = CarModelSchema.getExhaustScale().split(",");
	            			for (int j = 0; j < ExhaustScaleArr.length; j++) {
								// The car's exhaust value is parsed directly here rather than
								// through chgStrZero, so a blank or null value throws whenever the
								// model row lists exhaust scales.
								if(Double.parseDouble(ExhaustScaleArr[j]) == Double.parseDouble(CompleteExHaustScale)){
									ExhaustScaleFlag = false;
								}
							}
	            			if (ExhaustScaleFlag) {
	            				sameFlag = false;
							}
						}
	            		if (BShape != null && CarModelSchema.getBShape() != null && !"".equals(CarModelSchema.getBShape()) &&
	            				!(BShape.trim().equals(CarModelSchema.getBShape()))) {
	            			sameFlag = false;
						}
	            		if (BGrade != null && CarModelSchema.getBGrade() != null && !"".equals(CarModelSchema.getBGrade()) &&
	            				!(BGrade.trim().equals(CarModelSchema.getBGrade()))) {
	            			sameFlag = false;
						}
	            		if (CompleteKerbMass != null && CarModelSchema.getComplementCount() != null && !"".equals(CarModelSchema.getComplementCount())) {
	            			// The kerb mass is scaled by 1000 before matching the configured
	            			// values.
	            			double KerbMass = Double.parseDouble(ChgData.chgStrZero(CompleteKerbMass)) * 1000;
	            			Boolean KerbMassFlag = true;
	            			String[] ComplementCount = CarModelSchema.getComplementCount().split(",");
	            			for (int j = 0; j < ComplementCount.length; j++) {
								if (Double.parseDouble(ChgData.chgStrZero(ComplementCount[j])) == KerbMass) {
									KerbMassFlag = false;
								}
							}
	            			if (KerbMassFlag) {
	            				sameFlag = false;
							}
	            		}
	            		if (FuelUse != null && CarModelSchema.getFuelUse() != null && !"".equals(CarModelSchema.getFuelUse())) {
							Boolean FuelUseFlag = true;
							String[] FuelUseArr = CarModelSchema.getFuelUse().split(",");
							for (int j = 0; j < FuelUseArr.length; j++) {
	            				if (Double.parseDouble(ChgData.chgStrZero(FuelUse)) == Double.parseDouble(FuelUseArr[j])) {
	            					FuelUseFlag = false;
								}
							}
							if (FuelUseFlag) {
								sameFlag = false;
							}
	            		}
	            		if (CompleteSeatCount != null && CarModelSchema.getSeatCount() != null && !"".equals(CarModelSchema.getSeatCount())) {
	            			String[] SeatCount = CarModelSchema.getSeatCount().split(",");
	            			Boolean SeatCountFlag = true;
	            			for (int j = 0; j < SeatCount.length; j++) {
								if (Double.parseDouble(ChgData.chgStrZero(SeatCount[j] ))== Double.parseDouble(ChgData.chgStrZero(CompleteSeatCount))) {
									SeatCountFlag = false;
								}
							}
	            			if (SeatCountFlag) {
	            				sameFlag = false;
							}
	            		}
	            		// As in the proposal overload, sameFlag is shared across all rows and
	            		// never reset to true.
	            		if (sameFlag) {
	            			carRate = 2;
						}
	            	}else if("21".equals(CarType)){
	            		carRate = 2;
	            	}
				}
				
			}
			/*****************************************特殊机动车车船税计算end*******************************************/
			
			//税额除以相对应比例
			dblTaxActual = Double.parseDouble(idecimalFormat.format(dblTaxActual/carRate));
			dblPreviousPay = Double.parseDouble(idecimalFormat.format(dblPreviousPay/carRate));
			dblLateFee = Double.parseDouble(idecimalFormat.format(dblLateFee/carRate));
			
			//计算合计
			dblSumPayTax = Double.parseDouble(idecimalFormat.format(dblTaxActual + dblPreviousPay + dblLateFee));
			//设置值
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setTaxDue(dblTaxDue + "");
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setPreviousPay(dblPreviousPay + "");
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setLateFee(dblLateFee + "");
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setTaxActual(dblTaxActual + "");
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setSumPayTax(dblSumPayTax + "");

			// Commit follows the writes of all five amounts.
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}

		return iBLPolicy;
	}
	
	
	/**
	 * 计算车船税
	 * 
	 * @param iBLPolicy 要计算车船税的保单累计信息；
	 * @return 计算车船税后的累计信息。
	 * @throws IndexOutOfBoundsException 
	 * @throws NullPointerException
	 */
	public BLPolicy carshipTaxCalShell(BLPolicy iBLPolicy)
		throws IndexOutOfBoundsException, NullPointerException, Exception {

		//声明变量
		String comCode = "";							//机构代码
		// Older policy calculation, mirroring the proposal version: "old" rate set, mode read from
		// the record, months from input and end dates, and back tax and late fee only outside
		// modes 2, 3 and 4.
		String validDate = "";							//生效日期
		String taxItemCode = "";						//税率项目代码
		String taxItemDetailCode = "";					//税率项目明细代码
		String calculateMode = "";						//计税方式
		double dblTaxUnit = 0.00;						//计税基础
		double dblTaxDue = 0.00;						//年单位税额
		double dblTaxRelief = 0.00;						//减免税额
		double dblTaxActual = 0.00;						//当年应缴
		double dblPreviousPay = 0.00;					//往年补缴
		double dblLateFee = 0.00;						//滞纳金
		double dblSumPayTax = 0.00;						//合计
		Date endDate = null;							//终止日期
		Date startDate = null;							//起始日期
		String payLastYear = "";						//往年补缴至几年
		Date hisPolicyEndDate = null;					//原保单止期
		Date enrollDate = null;							//注册日期
		int iDutyMonth = 0;								//应缴税的月数
		int iTaxPeriod = 1;								//税期
		BLPrpDTaxRate blPrpDTaxRate = new BLPrpDTaxRate();		//税率基础信息类
		//以0.00格式对数值类变量进行初始化
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		//打开数据库连接
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();

			//取到参与计算的变量的值
			comCode = iBLPolicy.getBLPrpCmain().getArr(0).getComCode();
			// The operate date drives the rate lookup, while the input date starts the tax year.
			validDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();
			startDate = new Date(iBLPolicy.getBLPrpCmain().getArr(0).getInputDate());
			endDate = new Date(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
			payLastYear = iBLPolicy.getBLPrpCcarshipTax().getArr(0).getPayLastYear();
			if (iBLPolicy.getBLPrpCcarshipTax().getArr(0).getHisPolicyEndDate() != null
				    &&iBLPolicy.getBLPrpCcarshipTax().getArr(0).getHisPolicyEndDate().trim().length() >0) {
				hisPolicyEndDate = new Date(iBLPolicy.getBLPrpCcarshipTax().getArr(0).getHisPolicyEndDate());
			}
			enrollDate = new Date(iBLPolicy.getBLPrpCitemCar().getArr(0).getEnrollDate());
			taxItemCode = iBLPolicy.getBLPrpCcarshipTax().getArr(0).getTaxItemCode();
			taxItemDetailCode = iBLPolicy.getBLPrpCcarshipTax().getArr(0).getTaxItemDetailCode();
			calculateMode = iBLPolicy.getBLPrpCcarshipTax().getArr(0).getCalculateMode();
			dblTaxUnit = Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCcarshipTax().getArr(0).getTaxUnit()));
			dblTaxRelief = Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCcarshipTax().getArr(0).getTaxRelief()));

			//取得年单位税率、期限
			blPrpDTaxRate.getTaxRate(dbpool, comCode, iTaxPeriod, taxItemCode, taxItemDetailCode, validDate, "old");
			// With no unique rate row, every computed amount stays 0.
			if (blPrpDTaxRate.getSize() == 1) {
				dblTaxDue = Double.parseDouble(ChgData.chgStrZero(blPrpDTaxRate.getArr(0).getTaxDue()));

				//计算应缴费月份数
				iDutyMonth = getDutyMonthByCalculateMode(startDate, endDate, calculateMode);
				
				//如果起期和原终止日期是同一个年度的不用补缴税款和滞纳金
				int iStartYear = startDate.get(Date.YEAR);
				// A non-numeric payLastYear throws here, and the exception rolls back and
				// rethrows.
				int lastYear=Integer.parseInt(payLastYear);
				if (lastYear==iStartYear)
					iDutyMonth = 0;
				//计算当年应缴
				dblTaxActual = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue * ((double) iDutyMonth / (double) 12)));

				//只有机动车、拖拉机回老家申请过户需补缴上路行驶的往年税款及滞纳金
				if (!"2".equals(calculateMode) && !"3".equals(calculateMode)&& !"4".equals(calculateMode)) {
					//计算往年补缴
					dblPreviousPay = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue * getPreviousPayYears(payLastYear, startDate, enrollDate)));
					
					//计算滞纳金
					int iDays = getLateFeeDays(payLastYear, startDate, enrollDate);
					// Same late-fee loop: 5 per 10000 of the annual tax per day beyond each year,
					// repeated while more than 365 days remain.
					while (iDays - 365 > 0) {
						dblLateFee += (iDays - 365) * dblTaxUnit * dblTaxDue * 5.0 / 10000.0;
						iDays -= 365;
					}
					dblLateFee = Double.parseDouble(idecimalFormat.format(dblLateFee));
					//如果起期和原终止日期是同一个年度的不用补缴税款和滞纳金
					if (lastYear==iStartYear){
						dblLateFee = 0;
						// A paid-up year equal to the start year cancels back pay and late fee,
						// just as months due were zeroed above.
						dblPreviousPay = 0;
					}				
					
				}
			}
			
			//计算减免税额
			if ((dblTaxActual - dblTaxRelief) >= 0) {
				// Relief only lowers the current-year amount and never takes it below 0.
				dblTaxActual = dblTaxActual - dblTaxRelief;
			} else {
				dblTaxActual = 0;
			}

			//计算合计
			dblSumPayTax = Double.parseDouble(idecimalFormat.format(dblTaxActual + dblPreviousPay + dblLateFee));
			
			//设置值
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setTaxDue(dblTaxDue + "");
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setPreviousPay(dblPreviousPay + "");
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setLateFee(dblLateFee + "");
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setTaxActual(dblTaxActual + "");
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setSumPayTax(dblSumPayTax + "");

			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}

		return iBLPolicy;
	}
	
	
	/**
	 * 计算车船税
	 * 
	 * @param iBLPolicy 要计算车船税的保单累计信息；
	 * @param iBLEndorse 传入的批改信息；
	 * @return 计算车船税后的保单累计信息。
	 * @throws IndexOutOfBoundsException 
	 * @throws NullPointerException
	 */
	public BLPolicy carshipTaxCalShell(BLPolicy iBLPolicy, BLEndorse iBLEndorse)
		throws IndexOutOfBoundsException, NullPointerException, Exception {

		//声明变量
		String comCode = "";							//机构代码
		// Endorsement recalculation. It recomputes tax due and current-year tax from the policy
		// dates and the stored mode, keeps the back pay and late fee already on the policy, and
		// writes back only tax due, current tax and total. The endorsement valid date and type are
		// read for debug logging only.
		String validDate = "";							//生效日期
		String taxItemCode = "";						//税率项目代码
		String taxItemDetailCode = "";					//税率项目明细代码
		String calculateMode = "";						//计税方式
		double dblTaxUnit = 0.00;						//计税基础
		double dblTaxDue = 0.00;						//年单位税额
		double dblTaxRelief = 0.00;						//减免税额
		double dblTaxActual = 0.00;						//当年应缴
		double dblPreviousPay = 0.00;					//往年补缴
		double dblLateFee = 0.00;						//滞纳金
		double dblSumPayTax = 0.00;						//合计
		Date endDate = null;							//终止日期
		Date startDate = null;							//起始日期
		int iDutyMonth = 0;								//应缴税的月数
		int iTaxPeriod = 1;								//税期
		String endorValidDate = "";						//批改生效日期
		String endorType = "";							//批改类型
		BLPrpDTaxRate blPrpDTaxRate = new BLPrpDTaxRate();		//税率基础信息类
		//以0.00格式对数值类变量进行初始化
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		//打开数据库连接
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();

			//取到批改生效日期及批改类型
			endorValidDate = iBLEndorse.getBLPrpPhead().getArr(0).getValidDate();
			endorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
			
			//取到参与计算的变量的值
			comCode = iBLPolicy.getBLPrpCmain().getArr(0).getComCode();
			validDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();
			// Here the tax period begins at the policy start date, whereas the other overloads use
			// the input date.
			startDate = new Date(iBLPolicy.getBLPrpCmain().getArr(0).getStartDate());
			endDate = new Date(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
			taxItemCode = iBLPolicy.getBLPrpCcarshipTax().getArr(0).getTaxItemCode();
			taxItemDetailCode = iBLPolicy.getBLPrpCcarshipTax().getArr(0).getTaxItemDetailCode();
			calculateMode = iBLPolicy.getBLPrpCcarshipTax().getArr(0).getCalculateMode();
			dblTaxUnit = Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCcarshipTax().getArr(0).getTaxUnit()));
			dblTaxRelief = Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCcarshipTax().getArr(0).getTaxRelief()));
			// Previous pay and late fee are carried from the stored record into the new total, so
			// an endorsement does not recompute them.
			dblPreviousPay = Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCcarshipTax().getArr(0).getPreviousPay()));
			dblLateFee = Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCcarshipTax().getArr(0).getLateFee()));
	
			// Each debug line is guarded, so the string concatenation happens only when debug
			// logging is enabled.
			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - ---------------------------------批改车船税计算------------------------------------");
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - 批改生效日期--------:" + endorValidDate);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - 批改类型------------:" + endorType);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - 起保日期------------:" + startDate);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - 终保日期------------:" + endDate);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - 归属机构------------:" + comCode);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - 税目税额期次--------:" + iTaxPeriod);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - 税目代码------------:" + taxItemCode);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - 税目明细代码--------:" + taxItemDetailCode);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - 生效日期------------:" + validDate);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - ---------------------------------------------------------------------");
			}

			//取得年单位税率、期限
			blPrpDTaxRate.getTaxRate(dbpool, comCode, iTaxPeriod, taxItemCode, taxItemDetailCode, validDate, "old");
			// Without a unique rate row, tax due and current tax are 0 and the total equals the
			// carried back pay plus late fee.
			if (blPrpDTaxRate.getSize() == 1) {
				dblTaxDue = Double.parseDouble(ChgData.chgStrZero(blPrpDTaxRate.getArr(0).getTaxDue()));

				//计算应缴费月份数
				iDutyMonth = getDutyMonthByCalculateMode(startDate, endDate, calculateMode);
				
				//计算当年应缴
				dblTaxActual = Double.parseDouble(idecimalFormat.format(dblTaxUnit * dblTaxDue * ((double) iDutyMonth / (double) 12)));
				
			}

			//计算减免税额
			if ((dblTaxActual - dblTaxRelief) >= 0) {
				dblTaxActual = dblTaxActual - dblTaxRelief;
			} else {
				dblTaxActual = 0;
			}

			//计算合计
			dblSumPayTax = Double.parseDouble(idecimalFormat.format(dblTaxActual + dblPreviousPay + dblLateFee));

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - --------------------------------批改前-----------------------------------------");
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - 批改后年单位税额--------:" + dblTaxDue);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - 批改后计税单位值(吨/辆)-:" + dblTaxUnit);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - 批改后减免税额----------:" + dblTaxRelief);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - 批改后当年应缴----------:" + dblTaxActual);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - 批改后往年补缴----------:" + dblPreviousPay);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - 批改后滞纳金------------:" + dblLateFee);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("carshipTaxCalShell(BLPolicy, BLEndorse) - 批改后合计--------------:" + dblSumPayTax);
			}

			//设置值
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setTaxDue(dblTaxDue + "");
			// PreviousPay and LateFee are not rewritten, so their stored text stays as it was.
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setTaxActual(dblTaxActual + "");
			iBLPolicy.getBLPrpCcarshipTax().getArr(0).setSumPayTax(dblSumPayTax + "");

			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}

		return iBLPolicy;
	}

	/**
	 * 取得应缴税月份数
	 * 
	 * @param startDate 起保日期；
	 * @param endDate 终保日期；
	 * @param calculateMode 计税方式；
	 * @return 当年应缴税的月份数。
	 * @throws Exception
	 */
	private int getDutyMonthByCalculateMode(Date startDate, Date endDate, String calculateMode) throws Exception {
		// Maps a calculation mode to months due. Mode 2 counts from the start month to December.
		// Modes 3, 4 and 5 count the inclusive span from the start month to the end month. Any
		// other mode, including empty or null, gives 12.
		int iDutyMonth = 0;
		int iStartMonth = 0;
		int iEndMonth = 0;
		int iStartYear = 0;
		int iEndYear = 0;

		if ("2".equals(calculateMode)) {
			//新车
			//应缴税的月数根据起保日期所在月份起的剩余月份计算
			iStartMonth = startDate.get(Date.MONTH);
			// The start month itself is counted: a month value of 5 gives 12 - 5 + 1 = 8 months.
			iDutyMonth = 12 - iStartMonth + 1;
			
			if (logger.isDebugEnabled()) {
				logger.debug("getDutyMonthByCalculateMode(Date, Date, String) - 新车税额计算：");
			}
		} else if ("3".equals(calculateMode)||"4".equals(calculateMode)||"5".equals(calculateMode) ) {
			//境外机动车临时入境、机动车临时上道路行驶、机动车距规定的报废期限不足一年而购买短期“交强险”的车辆
			//应缴税的月数根据起保日期、终保日期进行计算
			iStartMonth = startDate.get(Date.MONTH);
			iEndMonth = endDate.get(Date.MONTH);
			iStartYear = startDate.get(Date.YEAR);
			iEndYear = endDate.get(Date.YEAR);
			// The span is inclusive and crosses years. A start month value of 3 and an end month
			// value of 8 in the same year give 6, and a start in month 11 with an end in month 2
			// of the next year gives 12 + 2 - 11 + 1 = 4.
			iDutyMonth = (iEndYear - iStartYear) * 12 + iEndMonth - iStartMonth + 1;

			if (logger.isDebugEnabled()) {
				logger.debug("getDutyMonthByCalculateMode(Date, Date, String) - 境外机动车临时入境、机动车临时上道路行驶、机动车距规定的报废期限不足一年而购买短期“交强险”的车辆：");
			}
		} else {
			//其他车辆
			//应缴税的月数按一年（12个月）计算
			iDutyMonth = 12;

			if (logger.isDebugEnabled()) {
				logger.debug("getDutyMonthByCalculateMode(Date, Date, String) - 其他车辆：");
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("getDutyMonthByCalculateMode(Date, Date, String) - 应纳税月份数--------:" + iDutyMonth);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("getDutyMonthByCalculateMode(Date, Date, String) - ---------------------------------------------------------------------");
		}

		return iDutyMonth;
	}

	/**
	 * 计算往年补缴费的年数。
	 * 
	 * @param strPayLastYear 
	 * @param startDate 
	 * @param enrollDate 
	 * @return 往年补缴费的年数。
	 * @throws Exception
	 */
	private double getPreviousPayYears(String strPayLastYear, Date startDate, Date enrollDate) throws Exception {
		// Returns possibly fractional years of back tax. It uses the paid-up year when given;
		// otherwise it falls back to the registration date, with a cut-off year of 2007.
		double previousPayYears = 0.00;
		int currentYear = startDate.get(Date.YEAR);
		int enrollYear = enrollDate.get(Date.YEAR);
		int enrollMonth = enrollDate.get(Date.MONTH);
		
		//传入往年补缴至年信息
		if (!"".equals(strPayLastYear) && strPayLastYear != null) {
			// "".equals(null) is false, so a null year reaches the null check, which fails, and
			// the method takes the registration-date branch just like an empty string. A
			// non-numeric year throws NumberFormatException.
			int payLastYear = Integer.parseInt(strPayLastYear);
			// The years strictly between the paid-up year and the start year are counted: paid to
			// 2009 with a start in 2012 gives 2012 - 2009 - 1 = 2.
			previousPayYears = currentYear - payLastYear - 1;
		
		//如果传入往年补缴至年信息为空，按注册日期计算
		} else {
			//如果注册年小于2007，则按已缴至2006年计算
			if (2007 > enrollYear) {
				// Registration before 2007 is treated as paid up to 2006: a start in 2012 gives
				// 2012 - 2006 - 1 = 5 years.
				previousPayYears = currentYear - 2006 - 1;
			//注册年不小于2007
			} else {
				// The registration year counts from its registration month, plus the full years
				// after it. A registration month value of 5 in 2009 with a start in 2012 gives 8 /
				// 12 + 2 ≈ 2.667 years.
				previousPayYears = (12 - enrollMonth + 1) / (double) 12 + (currentYear - enrollYear - 1);
			}
		}

		return previousPayYears;
	}

	/**
	 * 计算滞纳金的天数。
	 * 
	 * @param strPayLastYear 
	 * @param startDate 
	 * @param enrollDate 
	 * @return 滞纳金的天数。
	 * @throws Exception
	 */
	private int getLateFeeDays(String strPayLastYear, Date startDate, Date enrollDate) throws Exception {
		// Counts late-fee days from 31 December of the paid-up year to the start date. When no
		// year is given, it uses 2005 for cars registered before 2007, or the year before
		// registration for the rest.
		int lateFeeDays = 0;						//滞纳金的天数
		int enrollYear = enrollDate.get(Date.YEAR);
		int payLastYear = 0;
		Date payLastYearEndDate = null;

		//传入往年补缴至年信息
		if (!"".equals(strPayLastYear) && strPayLastYear != null) {
			// A non-numeric year throws NumberFormatException, while empty and null both use the
			// registration-date fallback.
			payLastYear = Integer.parseInt(strPayLastYear);
		
		//如果传入往年补缴至年信息为空，按注册日期确定
		} else {
			//如果注册年小于2007，则补缴至2005年
			if (2007 > enrollYear) {
				// The fallback here is 2005, whereas getPreviousPayYears assumes payment through
				// 2006 for the same cars, so the days reach one year further back than the
				// back-pay years.
				payLastYear = 2005;
			//注册年不小于2007
			} else {
				// A car registered in 2009 with no paid-up year counts days from 2008-12-31.
				payLastYear = enrollYear - 1;
			}
		}

		payLastYearEndDate = new Date(payLastYear + "-12-31");
		PubTools pubTools = new PubTools();
		// The day count comes from PubTools.getDayMinus between the year-end date and the start
		// date, called with the fixed arguments 24 and 0.
		lateFeeDays = pubTools.getDayMinus(payLastYearEndDate, 24, startDate, 0);

		return lateFeeDays;
	}
	
	
	/**
	 * 取得应缴税月份数(新车辆税额计算)
	 * 
	 * @param startDate 计算起始日期；
	 * @param calculateMode 计税方式；
	 * @return 当年应缴税的月份数。
	 * @throws Exception
	 */
	private int getDutyMonthByCalculateModeNew(Date startDate, String calculateMode) throws Exception {
		// Modes 2 and 3 count the months left in the year from the given date's month, inclusive.
		// For example, a month value of 10 gives 3. Any other mode gives 12. Callers pass the
		// registration date for mode 2 and the input date for mode 3.
		int iDutyMonth = 0;
		int iStartMonth = 0;

		if ("2".equals(calculateMode)||"3".equals(calculateMode)) {
			//新车及质押、抵押车
			//应缴税的月数根据起始日期所在月份起的剩余月份计算
			iStartMonth = startDate.get(Date.MONTH);
			iDutyMonth = 12 - iStartMonth + 1;
			
			if (logger.isDebugEnabled()) {
				logger.debug("getDutyMonthByCalculateMode(Date, Date, String) - 新车税额计算：");
			}
		} else {
			//其他车辆
			//应缴税的月数按一年（12个月）计算
			iDutyMonth = 12;
		}

		if (logger.isDebugEnabled()) {
			logger.debug("getDutyMonthByCalculateMode(Date, Date, String) - 应纳税月份数--------:" + iDutyMonth);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("getDutyMonthByCalculateMode(Date, Date, String) - ---------------------------------------------------------------------");
		}

		return iDutyMonth;
	}
}
